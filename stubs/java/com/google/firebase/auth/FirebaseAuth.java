// Stand-in for Firebase Authentication (firebase-auth is not served; a sign-in service is not
// rebuilt): phone sign-in that runs without Firebase. signInWithCredential succeeds when the
// credential's code is the one PhoneAuthProvider "sent" for its verification id (see there).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String phoneNumber = credential instanceof PhoneAuthCredential
                ? PhoneAuthProvider.verifiedPhoneNumber((PhoneAuthCredential) credential) : null;
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The SMS verification code used to create the phone auth credential is invalid."));
        }
        final FirebaseUser user = new FirebaseUser("phone:" + phoneNumber, phoneNumber);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
