// Stands in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served by Maven Central):
// one signed-in state per process; signOut clears it.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private boolean signedIn;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
        signedIn = false;
    }
}
