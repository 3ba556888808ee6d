package kr.or.alvivik.openauth;

import android.os.Bundle;

/**
 * Receives the result of a bio open auth call: "0000" with its data, or an error code.
 */
public interface OnCompleteListener {
    void onComplete(String resCode, Bundle data);
}
