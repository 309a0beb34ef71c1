/*
 * Confirms the one-time code, using state that SignUpFragment keeps in static fields: the number,
 * the verification id and the resend token, so the code must already have been sent from there.
 * Verify combines the stored id with the typed code into a Firebase credential and signs in.
 * Resend requests verification again with the stored token; onCodeSent replaces the id and token
 * and restarts the countdown. A successful sign-in shows an alert handled by OtpAlertCallback, and
 * a failure shows the invalid-code alert.
 */
package com.telnovia.v2.login.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.OtpValidationScreenBinding;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.CommonProgressDialog;

import java.util.concurrent.TimeUnit;

/**
 * Second step of the QR-code sign-up: the one-time code sent to the number of SignUpFragment.
 * The code can be sent again once the countdown has run out; a confirmed code leads to Login.
 */
public class OTPConfirmationFragment extends Fragment {

    /**
     * Serves both as the countdown length and as the verification timeout passed to Firebase, in
     * seconds.
     */
    static final int RESEND_SECONDS = 60;

    OtpValidationScreenBinding binding;
    /**
     * Seconds left before the code can be sent again, shown by OtpResendTimer.
     */
    int counter;
    /**
     * Replaced on each restart; onDestroyView cancels the latest one.
     */
    private OtpResendTimer resendTimer;
    private Alerts alerts;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.otp_validation_screen, container, false);
        alerts = new Alerts(getActivity());
        binding.txtOtpSentTo.setText(getString(R.string.otp_sent_to, SignUpFragment.phoneNumber));
        binding.btnVerifyOtp.setOnClickListener(v -> verifyOtp());
        binding.otpResend.setOnClickListener(v -> resendOtp());
        startResendTimer();
        return binding.getRoot();
    }

    private void startResendTimer() {
        counter = RESEND_SECONDS;
        // Resend is disabled at the start of every countdown, including after a resend.
        binding.otpResend.setEnabled(false);
        // 60 × 1000 gives 60000 ms in total, ticking every 1000 ms; the long literal keeps the
        // multiplication in long.
        resendTimer = new OtpResendTimer(this, RESEND_SECONDS * 1000L, 1000);
        resendTimer.start();
    }

    private void verifyOtp() {
        String otp = binding.edtOtp.getText().toString().trim();
        // A blank code stops here with an alert, before any loader or credential is made.
        if (otp.isEmpty()) {
            alerts.singleButtonAlertDialog(getString(R.string.please_enter_otp), getString(R.string.ok), null, 0);
            return;
        }
        CommonProgressDialog.showLoader(getActivity());
        // The id stored when the code was sent is paired with the typed code; a wrong code fails
        // the task and shows invalid_otp.
        FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential(SignUpFragment.verificationId, otp))
                .addOnCompleteListener(task -> {
                    CommonProgressDialog.hideLoader();
                    if (task.isSuccessful()) {
                        alerts.singleButtonAlertDialog(getString(R.string.sign_up_verified), getString(R.string.ok),
                                new OtpAlertCallback(this), 0);
                    } else {
                        alerts.singleButtonAlertDialog(getString(R.string.invalid_otp), getString(R.string.ok), null, 0);
                    }
                });
    }

    private void resendOtp() {
        CommonProgressDialog.showLoader(getActivity());
        // Passing the stored token asks Firebase to resend to the same number.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(SignUpFragment.phoneNumber, RESEND_SECONDS, TimeUnit.SECONDS,
                getActivity(), new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        // Firebase can verify the number without the typed code; that credential
                        // signs in the same way as verifyOtp.
                        FirebaseAuth.getInstance().signInWithCredential(credential)
                                .addOnCompleteListener(task -> {
                                    CommonProgressDialog.hideLoader();
                                    if (task.isSuccessful()) {
                                        alerts.singleButtonAlertDialog(getString(R.string.sign_up_verified), getString(R.string.ok),
                                                new OtpAlertCallback(OTPConfirmationFragment.this), 0);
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
                        // The new id replaces the old one, so verifyOtp pairs the typed code with
                        // the latest send.
                        SignUpFragment.verificationId = id;
                        SignUpFragment.resendToken = token;
                        startResendTimer();
                    }
                }, SignUpFragment.resendToken);
    }

    @Override
    public void onDestroyView() {
        if (resendTimer != null) {
            // Cancelling stops further ticks from reaching a binding whose view is gone.
            resendTimer.cancel();
        }
        super.onDestroyView();
    }
}
