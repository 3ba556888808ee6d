// Stand-in for the Facebook Share SDK's share dialog (com.facebook.share.widget.ShareDialog): with no
// Facebook service here, show() hands the link (and its title) to the system share sheet.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(ShareContent content) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (content.getContentUrl() != null) {
            send.putExtra(Intent.EXTRA_TEXT, content.getContentUrl().toString());
        }
        if (content instanceof ShareLinkContent && ((ShareLinkContent) content).getContentTitle() != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, ((ShareLinkContent) content).getContentTitle());
        }
        activity.startActivity(Intent.createChooser(send, null));
    }
}
