package unnamed;

import java.io.Serializable;

// Written in Java (it was ResultCallback.kt): its callers override these methods with both nullable and
// non-null parameters (onFailure(LoginResponse?, String) and (LoginResponse?, String?), onSuccess(LoginResponse?)
// and onSuccess(SecretNoResponse)), which Kotlin accepts only for a Java interface.
public interface ResultCallback<R extends ResponseBase> extends Serializable {
    void onSuccess(R response);

    // do nothing
    default void onFailure(R response, String errorMessage) {
    }

    // do nothing
    default void onTimeout(String errorMessage) {
    }
}
