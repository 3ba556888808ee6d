// Stands in for com.google.firebase.auth.GoogleAuthProvider (firebase-auth is not served by Maven Central).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken, accessToken);
    }
}
