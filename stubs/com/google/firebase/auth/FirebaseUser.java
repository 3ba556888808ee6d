// Stands in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served by Maven Central):
// the signed-in user; its e-mail is the "email" claim of the Google ID token it signed in with.
package com.google.firebase.auth;

import org.json.JSONObject;

public class FirebaseUser {
    private final String email;

    FirebaseUser(AuthCredential credential) {
        String found = null;
        try {
            String[] parts = credential.idToken.split("\\.");
            byte[] payload = java.util.Base64.getUrlDecoder().decode(parts[1]);
            found = new JSONObject(new String(payload, "UTF-8")).optString("email", null);
        } catch (Exception e) {
            found = null;
        }
        email = found;
    }

    public String getEmail() {
        return email;
    }
}
