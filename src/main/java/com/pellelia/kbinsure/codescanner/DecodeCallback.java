/*
 * A callback that receives the ZXing Result once a code is decoded.
 */
package com.pellelia.kbinsure.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
