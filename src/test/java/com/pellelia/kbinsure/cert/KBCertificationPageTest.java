package com.pellelia.kbinsure.cert;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pellelia.kbinsure.IntegratedOfapvCertSelectListener;
import com.pellelia.kbinsure.KBCertificationPage;
import com.pellelia.kbinsure.KBWebViewMainPageExportCertSelector;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.RemoveCertSelectListener;
import com.pellelia.kbinsure.ReqSignCertSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.IntegratedAuthInfo;

/**
 * Certificate list (job 1): the page that hosts the list opens with its container. The list itself
 * stops at its first hidden value (CommonCertificationList.kt:251, in initView), so the tests stop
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

    /** The mode the main page opens the page in decides what a picked certificate leads to. */
    @Test
    public void eachModeAnswersAPickedCertificateItsOwnWay() {
        assertTrue(listenerOf(KBCertificationPage.Mode.SIGN) instanceof ReqSignCertSelectListener);
        assertTrue(listenerOf(KBCertificationPage.Mode.INTEGRATED_AUTH) instanceof IntegratedOfapvCertSelectListener);
        assertTrue(listenerOf(KBCertificationPage.Mode.REMOVE) instanceof RemoveCertSelectListener);
        assertTrue(listenerOf(KBCertificationPage.Mode.EXPORT) instanceof KBWebViewMainPageExportCertSelector);
        assertNull(listenerOf(null));
        assertTrue(screenOf(KBCertificationPage.Mode.IMPORT) instanceof CommonCertificationImport);
    }

    /**
     * Import screen: a tap on confirm before the relay session is prepared (or after the storage
     * permission was refused) does nothing; it used to crash the app from the import coroutine.
     */
    @Test
    public void confirmBeforeTheImportIsPreparedDoesNothing() throws Exception {
        CommonCertificationImport screen = (CommonCertificationImport) screenOf(KBCertificationPage.Mode.IMPORT);
        assertNull(screen.getIcrp());
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, thrown) -> crash.set(thrown));
        try {
            Method startImport = CommonCertificationImport.class.getDeclaredMethod("startImport");
            startImport.setAccessible(true);
            startImport.invoke(screen);
            Thread.sleep(1000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertNull(crash.get());
    }

    private Fragment screenOf(KBCertificationPage.Mode mode) {
        Intent intent = mode == null
                ? new Intent(RuntimeEnvironment.getApplication(), KBCertificationPage.class)
                : KBCertificationPage.Companion.intent(RuntimeEnvironment.getApplication(), mode, "done", null,
                        new IntegratedAuthInfo("{}", "done"));
        KBCertificationPage page = Robolectric.buildActivity(KBCertificationPage.class, intent).create().get();
        page.getSupportFragmentManager().executePendingTransactions();
        return page.getSupportFragmentManager().findFragmentById(R.id.certificationContainer);
    }

    private Object listenerOf(KBCertificationPage.Mode mode) {
        return ((CommonCertificationList) screenOf(mode)).getSelectionListener();
    }
}
