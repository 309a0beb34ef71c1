// Stand-in for Firebase Authentication's PhoneAuthProvider: verifyPhoneNumber "sends" an SMS code
// and calls onCodeSent with a verification id from the main looper. The code is the one a test
// set with setSmsCode, else six random digits. A number not in E.164 form (+ and 7 to 15 digits)
// fails with ERROR_INVALID_PHONE_NUMBER.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** verification id to {phone number, code sent}. */
    private static final Map<String, String[]> SENT = new HashMap<>();
    private static String smsCode;

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** The code the next SMS carries, for a test; null gives random codes. */
    public static synchronized void setSmsCode(String code) {
        smsCode = code;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /** With the token of an earlier onCodeSent, sends a new code to the same number. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        Handler main = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.")));
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        synchronized (PhoneAuthProvider.class) {
            String code = smsCode != null ? smsCode : String.format("%06d", RANDOM.nextInt(1000000));
            SENT.put(verificationId, new String[]{phoneNumber, code});
        }
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    /** The phone number that credential proves, or null when its code is not the one sent. */
    static synchronized String verifiedPhoneNumber(PhoneAuthCredential credential) {
        String[] sent = SENT.get(credential.getVerificationId());
        return sent != null && sent[1].equals(credential.getSmsCode()) ? sent[0] : null;
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
