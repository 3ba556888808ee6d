// Stands in for com.google.firebase.auth.AuthCredential (firebase-auth is not served by Maven Central):
// the provider's tokens handed to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;
    final String accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
