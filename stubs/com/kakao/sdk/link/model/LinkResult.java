// Stand-in for the Kakao SDK v2 link result (com.kakao.sdk.link.model.LinkResult), which Maven
// Central does not serve: the intent that opens KakaoTalk with the shared message.
package com.kakao.sdk.link.model;

import android.content.Intent;

public class LinkResult {
    private final Intent intent;

    public LinkResult(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() { return intent; }
}
