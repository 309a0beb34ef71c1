// Stand-in for Firebase Authentication's AuthCredential: what FirebaseAuth signs in with.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }

    public abstract String getProvider();
}
