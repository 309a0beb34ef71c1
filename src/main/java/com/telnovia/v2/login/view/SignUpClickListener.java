/*
 * Click handler for the sign-up submit. When the fragment's validation passes, it shows a loader
 * and passes the selected country code text, joined to the trimmed mobile number, to
 * generateFirebaseAuth.
 */
package com.telnovia.v2.login.view;

import android.view.View;

import com.telnovia.v2.utils.CommonProgressDialog;

class SignUpClickListener implements View.OnClickListener {
    final SignUpFragment fragment;
    SignUpClickListener(SignUpFragment fm) {
        fragment = fm;
    }
    @Override
    public void onClick(View v) {
        if (fragment.checkValidation()) {
            CommonProgressDialog.showLoader(fragment.getActivity());
            Object _cc = fragment.binding.spinnerMobileCountryCode.getSelectedItem();
            String _cn = fragment.binding.edtMobileNumber.getText().toString().trim();
            String phoneNumber = _cc.toString() + _cn;
            fragment.generateFirebaseAuth(phoneNumber);
        }
    }
}
