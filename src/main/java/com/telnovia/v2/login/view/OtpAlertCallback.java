/*
 * Alert callback for the OTP screen: on a positive action it starts the Login activity from the
 * fragment; otherwise it does nothing.
 */
package com.telnovia.v2.login.view;

import android.content.Intent;

import com.telnovia.v2.utils.IAlertCallback;

class OtpAlertCallback implements IAlertCallback {
	final OTPConfirmationFragment fragment;
	OtpAlertCallback(OTPConfirmationFragment fm) {
		fragment = fm;
	}
	@Override
	public void alertCallback(boolean action, int value) {
		if (action) {
			Intent intent = new Intent(fragment.getActivity(), Login.class);
			fragment.startActivity(intent);
		}
	}
}
