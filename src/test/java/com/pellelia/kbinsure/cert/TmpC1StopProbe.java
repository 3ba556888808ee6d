package com.pellelia.kbinsure.cert;

import android.app.Application;
import com.pellelia.kbinsure.KBCertificationPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TmpC1StopProbe {
    private static void where(String job, Throwable t) {
        Throwable c = t; while (c.getCause() != null) c = c.getCause();
        StringBuilder sb = new StringBuilder("PROBE " + job + ": " + c);
        for (StackTraceElement e : c.getStackTrace()) if (e.getClassName().contains("kbinsure") || e.getClassName().contains("unnamed") || e.getClassName().contains("nortevia")) { sb.append(" @ ").append(e); break; }
        for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().contains("kbinsure.cert")) { sb.append(" | ").append(e); break; }
        System.out.println(sb);
    }
    private void run(String job, Runnable r) { try { r.run(); System.out.println("PROBE " + job + ": ran"); } catch (Throwable t) { where(job, t); } }
    @Test public void probe() {
        //run("list", () -> Robolectric.buildActivity(KBCertificationPage.class).setup());
        //run("qr", () -> Robolectric.buildActivity(CommonCertificationQRCodeScan.class).setup());
        //run("finance", () -> Robolectric.buildActivity(FinanceCertificationPage.class).setup());
        //run("bank", () -> Robolectric.buildActivity(KBBankCertificationPage.class).setup());
        for (Object[] f : new Object[][]{{"import", new CommonCertificationImport()}, {"export", new CommonCertificationExport()}, {"password", new CommonCertificationPassword()}}) {
            run((String) f[0], () -> {
                org.robolectric.android.controller.ActivityController<KBCertificationPage> c = Robolectric.buildActivity(KBCertificationPage.class).create();
                c.get().replaceFragment((com.pellelia.kbinsure.common.KBCommonFragment) f[1]);
                c.start();
            });
        }
    }
}
