// Stand-in for the certificate SDK's certificate store (com.nortevia.xecure.crypto.CertMgr), which
// no registry serves. It keeps certificates as NPKI folders (NPKI/<issuer>/USER/<serial>/signCert.der,
// signPri.key, kmCert.der, kmPri.key) under the app's data folder, with password-encrypted keys
// (see com.selvetra.ks.KSPkcs8Util); errors are recorded in XCoreUtil.
package com.nortevia.xecure.crypto;

import com.nortevia.xecure.XApplication;
import com.nortevia.xecure.util.XCoreUtil;
import com.selvetra.ks.KSPkcs8Util;
import com.selvetra.ks.KSUtil;
import com.selvetra.ks.KSX509Util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CertMgr {

    public static final int ERR_NO_STORAGE = -1001;
    public static final int ERR_READ = -1002;
    public static final int ERR_NOT_FOUND = -1003;
    public static final int ERR_PASSWORD = -1004;
    public static final int ERR_WRITE = -1005;

    private static CertMgr instance;
    private String root;
    private byte[] certBytes;
    private byte[] keyBytes;
    private byte[] exportRawSignCert;
    private byte[] exportRawSignKey;

    public static synchronized CertMgr getInstance() {
        if (instance == null) {
            instance = new CertMgr();
        }
        return instance;
    }

    /** Where the NPKI folder lies; by default the running application's data folder. */
    public void setStorageRoot(String root) {
        this.root = root;
    }

    private String root() {
        if (root != null) {
            return root;
        }
        XApplication app = XApplication.getCurrent();
        return app == null ? null : app.getApplicationInfo().dataDir;
    }

    private int fail(int code, String message) {
        XCoreUtil.setError(code, message);
        return code;
    }

    /** The certificate folders of the store. */
    private List<File> folders() {
        List<File> result = new ArrayList<>();
        String base = root();
        File[] issuers = base == null ? null : new File(base, "NPKI").listFiles();
        if (issuers == null) {
            return result;
        }
        for (File issuer : issuers) {
            File[] certs = new File(issuer, "USER").listFiles();
            if (certs != null) {
                for (File cert : certs) {
                    if (new File(cert, "signCert.der").exists()) {
                        result.add(cert);
                    }
                }
            }
        }
        return result;
    }

    private static X509Certificate read(File folder) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(KSUtil.readFile(new File(folder, "signCert.der").getPath())));
    }

    private File find(String subjectDN) {
        for (File folder : folders()) {
            try {
                if (read(folder).getSubjectX500Principal().getName().equalsIgnoreCase(subjectDN)) {
                    return folder;
                }
            } catch (Exception e) {
                // unreadable folder: not this one
            }
        }
        return null;
    }

    /**
     * Stores a certificate and its key (and the key-management pair, when given) read from the
     * given files: 0, or an error code.
     */
    public int importCert(int media, String a, String b, String c, String certPath, String keyPath,
                          String kmCertPath, String kmKeyPath) {
        String base = root();
        if (base == null) {
            return fail(ERR_NO_STORAGE, "no storage");
        }
        try {
            byte[] cert = KSUtil.readFile(certPath);
            byte[] key = KSUtil.readFile(keyPath);
            KSX509Util x509 = new KSX509Util(cert);
            File folder = new File(base, "NPKI/" + x509.certInfo.getIssuerName() + "/USER/" + x509.getSerialNumber());
            if (!folder.isDirectory() && !folder.mkdirs()) {
                return fail(ERR_WRITE, "cannot create " + folder);
            }
            KSUtil.saveFileAppend(new File(folder, "signCert.der").getPath(), cert, false);
            KSUtil.saveFileAppend(new File(folder, "signPri.key").getPath(), key, false);
            if (kmCertPath != null && kmKeyPath != null && new File(kmCertPath).exists()) {
                KSUtil.saveFileAppend(new File(folder, "kmCert.der").getPath(), KSUtil.readFile(kmCertPath), false);
                KSUtil.saveFileAppend(new File(folder, "kmPri.key").getPath(), KSUtil.readFile(kmKeyPath), false);
            }
            XCoreUtil.setError(0, "");
            return 0;
        } catch (Exception e) {
            return fail(ERR_READ, String.valueOf(e.getMessage()));
        }
    }

    /**
     * The stored certificates, one a line, fields split by tabs: media, subject DN, subject CN,
     * issuer organisation, expiry (yyyy-MM-dd), policy OID, serial.
     */
    public String getCertTree(int media, int type, int option, int kind, String filter, String issuerFilter) {
        StringBuilder tree = new StringBuilder();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (File folder : folders()) {
            try {
                byte[] der = KSUtil.readFile(new File(folder, "signCert.der").getPath());
                KSX509Util x509 = new KSX509Util(der);
                X509Certificate cert = read(folder);
                String issuer = x509.certInfo.getIssuerName();
                if (issuerFilter != null && !issuerFilter.isEmpty() && !issuerFilter.contains(issuer)) {
                    continue;
                }
                tree.append(media).append('\t')
                        .append(cert.getSubjectX500Principal().getName()).append('\t')
                        .append(x509.certInfo.getSubjectName()).append('\t')
                        .append(issuer).append('\t')
                        .append(day.format(cert.getNotAfter())).append('\t')
                        .append(x509.getPolicyId()).append('\t')
                        .append(x509.getSerialNumber()).append('\n');
            } catch (Exception e) {
                // unreadable folder: not listed
            }
        }
        return tree.toString();
    }

    /** Removes the certificate folder of the subject: 0, or an error code. */
    public int deleteCertificateWithSubjectDN(int media, int option, String subjectDN) {
        File folder = find(subjectDN);
        if (folder == null) {
            return fail(ERR_NOT_FOUND, "no certificate " + subjectDN);
        }
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        return folder.delete() ? 0 : fail(ERR_WRITE, "cannot delete " + folder);
    }

    /** 0 when the password opens the subject's key, else an error code. */
    public int verifyPassword(int media, int condition, String subjectDN, String password) {
        File folder = find(subjectDN);
        if (folder == null) {
            return fail(ERR_NOT_FOUND, "no certificate " + subjectDN);
        }
        if (password == null || KSPkcs8Util.decrypt(new File(folder, "signPri.key").getPath(), password.getBytes()) == null) {
            return fail(ERR_PASSWORD, "wrong password");
        }
        XCoreUtil.setError(0, "");
        return 0;
    }

    public int checkPassword(int media, int condition, String subjectDN, String password) {
        return verifyPassword(media, condition, subjectDN, password);
    }

    /** Loads the subject's certificate and (encrypted) key: 0, or an error code. */
    public int loadCert(int media, String subjectDN) {
        File folder = find(subjectDN);
        if (folder == null) {
            return fail(ERR_NOT_FOUND, "no certificate " + subjectDN);
        }
        try {
            certBytes = KSUtil.readFile(new File(folder, "signCert.der").getPath());
            keyBytes = KSUtil.readFile(new File(folder, "signPri.key").getPath());
            return 0;
        } catch (Exception e) {
            return fail(ERR_READ, String.valueOf(e.getMessage()));
        }
    }

    public byte[] getCertBytes() {
        return certBytes;
    }

    public byte[] getKeyBytes() {
        return keyBytes;
    }

    /** Loads the subject's certificate and key for export: 0, or an error code. */
    public int exportRawCert(int media, String subjectDN) {
        int rc = loadCert(media, subjectDN);
        exportRawSignCert = rc == 0 ? certBytes : null;
        exportRawSignKey = rc == 0 ? keyBytes : null;
        return rc;
    }

    public byte[] getExportRawSignCert() {
        return exportRawSignCert;
    }

    public byte[] getExportRawSignKey() {
        return exportRawSignKey;
    }
}
