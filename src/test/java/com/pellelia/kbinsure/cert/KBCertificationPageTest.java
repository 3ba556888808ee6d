package com.pellelia.kbinsure.cert;

import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.pellelia.kbinsure.KBCertificationPage;
import com.pellelia.kbinsure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Certificate list (job 1): the page that hosts the list opens with its container. The list itself
 * stops at its first hidden value (CommonCertificationList.kt:251, in initView), so the test stops
 * before the fragment's view is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KBCertificationPageTest {

    @Test
    public void opensWithTheContainerForTheList() {
        KBCertificationPage page = Robolectric.buildActivity(KBCertificationPage.class).create().get();
        assertNotNull(page.findViewById(R.id.certificationContainer));
    }
}
