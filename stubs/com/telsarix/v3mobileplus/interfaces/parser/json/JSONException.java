package com.telsarix.v3mobileplus.interfaces.parser.json;

/*
 * Stand-in for the JSON parser the V3 Mobile Plus SDK carries repackaged (JSON-java): its
 * exception is unchecked.
 */
public class JSONException extends RuntimeException {
    public JSONException(String message) {
        super(message);
    }

    public JSONException(Throwable cause) {
        super(cause);
    }
}
