/*
 * When clicked, collects the entries of the fragment's item list whose value under a given key
 * equals a fixed string into selectedItems. It then starts one activity per selected entry, using
 * an intent whose data URI is a fixed prefix followed by that entry's stored string.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.WellaVik.mVaccine.b2b2c.util.LogStrings;
import com.alvilin.picker.StringSelector;

import java.util.ArrayList;
import java.util.Map;

final class ResultClickListener implements View.OnClickListener {
    public final UiScanResultFragment fragment;

    public void onClick(View view) {
        // With an empty item list the click does nothing.
        if (fragment.items.size() < 1) {
            return;
        }

        // Each entry must hold a String under the tested key, since the value is cast and equals()
        // is called on it.
        for (final Map map : (ArrayList<Map>) fragment.items) {
            if (((String) map.get(StringSelector.decode(""))).equals("")) {
                fragment.selectedItems.add(map);
            }
        }

        if (fragment.selectedItems.size() > 0) {
            for (int index = 0; index < fragment.selectedItems.size(); ++index) {
                final Map map = (Map) fragment.selectedItems.get(index);
                final String dataString = (String) map.get(LogStrings.pick((Object) ""));
                final Intent intent = new Intent(StringSelector.decode(""));
                // String.valueOf turns a null stored value into the text null inside the URI.
                final String string = LogStrings.pick((Object) "").concat(String.valueOf(dataString));
                intent.setData(Uri.parse(string));
                // The request code is the entry's position in selectedItems, and it comes back in
                // onActivityResult; for example, the third selected entry starts with request code
                // 2.
                fragment.startActivityForResult(intent, index);
            }
        }
    }

    public ResultClickListener(UiScanResultFragment uiScanResultFragment) {
        fragment = uiScanResultFragment;
    }
}
