/*
 * Collects the country calling code and mobile number and starts Firebase phone verification. The
 * spinner is filled from the argument list "utility/list/Country". The send button is handled by
 * SignUpClickListener, which is given this fragment. The number, verification id and resend token
 * are kept in static fields that OTPConfirmationFragment reads and updates. Once Firebase reports
 * the code as sent, the host activity is told through InteractFragmentListener to show the OTP
 * step. If Firebase verifies the number without a code, sign-in happens here and leads to Login.
 */
package com.telnovia.v2.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.SignUpLayoutBinding;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.CommonProgressDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * First step of the QR-code sign-up: the country calling code and the mobile number, to which
 * Firebase phone authentication sends a one-time code; then OTPConfirmationFragment.
 */
public class SignUpFragment extends Fragment {

    SignUpLayoutBinding binding;
    /**
     * The number the code was sent to, and what confirming or resending it needs. Kept here
     * because the OTP step is opened without arguments.
     */
    static String phoneNumber;
    /**
     * Set in onCodeSent; OTPConfirmationFragment pairs it with the typed code to build the
     * credential.
     */
    static String verificationId;
    /**
     * Passed back to Firebase when the OTP step asks for the code again.
     */
    static PhoneAuthProvider.ForceResendingToken resendToken;
    private Alerts alerts;
    private InteractFragmentListener listener;

    /**
     * The activity that shows the OTP step once the code is sent.
     */
    public interface InteractFragmentListener {
        void interactListener();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement InteractFragmentListener, or this cast throws
        // ClassCastException.
        listener = (InteractFragmentListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sign_up_layout, container, false);
        alerts = new Alerts(getActivity());
        ArrayList<String> countryCodes = getArguments() != null ? getArguments().getStringArrayList("utility/list/Country") : null;
        // Without this list the spinner has no adapter, so its selected item is null and
        // checkValidation stops at the country-code alert.
        if (countryCodes != null) {
            binding.spinnerMobileCountryCode.setAdapter(new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item, countryCodes));
        }
        binding.btnSendOtp.setOnClickListener(new SignUpClickListener(this));
        return binding.getRoot();
    }

    /**
     * A country code and a mobile number of 7 to 15 digits, as ForgotPassword asks for.
     */
    boolean checkValidation() {
        String number = binding.edtMobileNumber.getText().toString().trim();
        // The country code is checked first, so a missing code is reported even when the number is
        // also wrong.
        if (binding.spinnerMobileCountryCode.getSelectedItem() == null) {
            alerts.singleButtonAlertDialog(getString(R.string.please_enter_country_code), getString(R.string.ok), null, 0);
            return false;
        }
        // Digits only, after trimming: "9876543" passes, while "98765-43210" or a 16-digit number
        // fails.
        if (!number.matches("[0-9]{7,15}")) {
            alerts.singleButtonAlertDialog(getString(R.string.please_enter_mobile), getString(R.string.ok), null, 0);
            return false;
        }
        return true;
    }

    /**
     * Sends the one-time code to the number; the OTP step opens once it is sent.
     */
    void generateFirebaseAuth(String phoneNumber) {
        // Stored before the request, so the OTP step can show the number it was sent to.
        SignUpFragment.phoneNumber = phoneNumber;
        // No resend token is passed, so this is a first send; Firebase times out after
        // RESEND_SECONDS.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, OTPConfirmationFragment.RESEND_SECONDS, TimeUnit.SECONDS, getActivity(),
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(task -> {
                            // Each callback hides the loader, whichever way verification ends.
                            CommonProgressDialog.hideLoader();
                            if (task.isSuccessful()) {
                                alerts.singleButtonAlertDialog(getString(R.string.sign_up_verified), getString(R.string.ok), (action, value) -> {
                                    // Login opens only when the alert reports a positive action.
                                    if (action) {
                                        startActivity(new Intent(getActivity(), Login.class));
                                    }
                                }, 0);
                            } else {
                                alerts.singleButtonAlertDialog(getString(R.string.invalid_otp), getString(R.string.ok), null, 0);
                            }
                        });
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        CommonProgressDialog.hideLoader();
                        alerts.singleButtonAlertDialog(e.getLocalizedMessage(), getString(R.string.ok), null, 0);
                    }

                    @Override
                    public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                        CommonProgressDialog.hideLoader();
                        // Stored before the listener runs, so the OTP step finds the id and token
                        // as soon as it opens.
                        verificationId = id;
                        resendToken = token;
                        listener.interactListener();
                    }
                });
    }
}
