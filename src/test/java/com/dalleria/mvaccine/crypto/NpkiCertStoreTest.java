package com.dalleria.mvaccine.crypto;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The certificate list over an NPKI USER folder. listCertificates itself stops first: it compares the
 * storage state with a hidden value (NpkiCertStore.java:20), so the folder scan is run directly.
 */
public class NpkiCertStoreTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listEntriesReadsEachCertificateAndSkipsOtherFiles() throws Exception {
        File user = folder.newFolder("yessign", "USER");
        TestKeys keys = new TestKeys("CN=Hong,OU=Personal,O=yessign,C=KR", 20);
        File cert = TestKeys.write(user, "cert1", keys.certificate);
        TestKeys.write(user, "notes.txt", "not a certificate".getBytes());

        Vector<?> found = NpkiCertStore.listEntries(user.getPath());
        assertEquals(1, found.size());
        CertificateValidity info = (CertificateValidity) found.get(0);
        assertEquals(cert.getPath(), info.getTimeString());
        SimpleDateFormat day = new SimpleDateFormat("yyMMdd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals(day.format(new Date(System.currentTimeMillis() + 20 * 86400000L)), info.getSubject());
        assertEquals("RSA", info.detectType());
        assertEquals("yessign", info.getAsString());
    }
}
