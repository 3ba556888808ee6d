/*
 * Finds certificate files in the app data directory or under externalRoot, loads them as
 * KSCertificate objects, and filters the lists. Before scanning, the public list methods usually
 * call createStorageDirs to build NPKI/<CA> and GPKI/Certificate/class1 and class2 under each
 * root. The private loaders each read one folder layout: a recursive ".der" search in CA folders,
 * signCert.der and signPri.key pairs in USER folders, "_sig.cer" files in GPKI class folders, and
 * PEM ".cert" files in VCard. The public methods join these results in a fixed order without
 * removing duplicates. The AsVector wrappers turn IOException into KSException(-3604), and the
 * filters match pipe-separated tokens against issuer CN, issuer DN or OID, ignoring case.
 */
package com.selvetra.ks;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Every method is static and the class declares no fields, so each call reads the file system
 * again and nothing is cached between calls.
 */
public class KSCertificateLoader implements CertificateSource {

    /**
     * Returns a new list holding only the elements whose isExpired() is false, in input order, and
     * leaves the input unchanged. Every element must be a KSCertificate, otherwise the cast throws
     * ClassCastException. An empty input gives an empty list.
     */
    public static Iterable FilterByExpiredTime(Iterable vc) {
        List vc2 = new ArrayList();
        Iterator itor = vc.iterator();
        while (itor.hasNext()) {
            KSCertificate cert = (KSCertificate) itor.next();
            if (!cert.isExpired()) vc2.add(cert);
        }
        return vc2;
    }

    /**
     * Vector form of the filter above: it walks by index and copies non-expired certificates into
     * a fresh Vector, keeping order. For example, a three-element input whose middle entry is
     * expired yields a Vector of the first and third.
     */
    public static Vector FilterByExpiredTime(Vector vc) {
        Vector vc2 = new Vector();
        for (int i = 0; i < vc.size(); i++) {
            KSCertificate cert = (KSCertificate) vc.get(i);
            if (!(cert.isExpired()))
                vc2.add(vc.get(i));
        }
        return vc2;
    }

    /**
     * Copies an Iterable of certificates into a new Vector in iteration order. A null argument
     * yields an empty Vector rather than an exception. The AsVector wrappers use this to convert
     * what getCertificateList and getCertificateListWithGpki return.
     */
    public static Vector IterableToVector(Iterable vc) {
        Vector result = new Vector();
        if (vc == null) return result;
        Iterator itor = vc.iterator();

        while (itor.hasNext()) {
            result.add((KSCertificate) itor.next());
        }

        return result;
    }

    /**
     * Loads the single file signCert.der from the given folder; the CA and root list methods call
     * it once per CA folder. Returns null when the file does not exist or when the KSCertificate
     * constructor throws KSException.
     */
    private static KSCertificate loadCertificateFromDir(String dirPath) {
        KSCertificate cert = null;
        String certPath = dirPath + "/signCert.der";
        File file = new File(certPath);

        // Returning null here keeps CA folders without a certificate out of the result, since the
        // callers skip null values.
        if (!file.exists()) return null;

        byte[] certEncData = null;

        // load certificate
        try {
            // A failed read only prints the stack trace and leaves certEncData null; the
            // constructor is still called with that null array.
            certEncData = KSUtil.readFile(certPath);
        } catch (IOException e4) {

            e4.printStackTrace();
        }

        try {
            // The private-key argument is the literal text "null", not a path; the folder path and
            // the certificate file path are passed as they are.
            cert = new KSCertificate(certEncData, dirPath, certPath, "null");
        } catch (KSException e) {

            e.printStackTrace();
        }

        return cert;

    }

    /**
     * Builds a path by putting a slash before each item unless the text so far already ends with
     * one. Because the start value is empty, the first item always gets a leading slash:
     * joinPath("sdcard", "NPKI") goes from "" to "/sdcard", then to "/sdcard/", then to
     * "/sdcard/NPKI".
     */
    private static String joinPath(String... paths) {
        String path = "";
        for (String item : paths) {
            if (!path.endsWith("/"))
                path += "/";
            path += item;
        }

        return path;
    }

    /**
     * Walks a directory tree depth-first and collects valid-format certificates from entries whose
     * names contain ".der". It returns null, not an empty list, when the folder cannot be listed
     * or has no entries, so callers must check for null. A read or parse failure throws out of the
     * whole walk rather than skipping that one file.
     */
    private static List loadCertificatesRecursive(String directoryPath)
            throws KSException, IOException {
        final File parent = new File(directoryPath);
        String[] dirs = parent.list();

        // list() returns null when the path is not a directory or cannot be read.
        if (dirs == null) return null;
        if (dirs.length == 0) return null;

        List certificates = new ArrayList();

        for (String fileName : dirs) {
            File nestedDir = new File(directoryPath + "/" + fileName);
            // The recursive call has already checked the format of subfolder results; only
            // certificates that pass isValidFormat again are added here.
            if (nestedDir.isDirectory()) {

                List loaded = loadCertificatesRecursive(directoryPath + "/"
                        + fileName);

                if (loaded != null) {
                    for (Object certObj : loaded) {
                        KSCertificate cert = (KSCertificate) certObj;
                        if (cert.isValidFormat()) certificates.add(cert);
                    }
                }
            }

            // The test is a substring match, so any name containing ".der", such as signCert.der,
            // qualifies.
            if (fileName.contains(".der")) {
                File fileObj = new File(directoryPath + "/" + fileName);
                // parentName is the last part of directoryPath, so for a file in the KISA folder
                // it is "KISA".
                String parentName = fileObj.getParentFile().getName();

                // certificates lying directly in a CA directory are skipped
                String[] caNames = getCaDirectoryNames();
                // inCaDir is true only when the containing folder's name equals one of the CA
                // names exactly, with case counting. Certificates nested deeper, for example under
                // KISA/USER/name, are still loaded.
                boolean inCaDir = false;

                for (String caName : caNames) {
                    inCaDir |= parentName.equals(caName);
                }

                // Files whose names contain "kmCert" are left out, as are files lying directly in
                // a CA folder; every other ".der" match is read.
                if (!inCaDir && !fileName.contains("kmCert")) {
                    byte[] certEncData = KSUtil.readFile(directoryPath + "/"
                            + fileName);
                    if (certEncData != null) {
                        // This two-argument constructor gets only the containing folder with a
                        // trailing slash. No certificate or key file path is passed, unlike the
                        // other loaders.
                        KSCertificate cert = new KSCertificate(certEncData,
                                directoryPath + "/");

                        if (cert.isValidFormat()) certificates.add(cert);
                    }
                }
            }

        }

        return certificates;
    }

    /**
     * Treats each entry of dirPath as a certificate folder holding signCert.der and signPri.key,
     * and builds one KSCertificate per folder. A missing or non-directory dirPath gives an empty
     * Vector. A directory that exists but cannot be listed throws, and the callers catch that.
     */
    private static Vector loadUserCertificates(String dirPath) throws Exception {
        File file = new File(dirPath);
        String[] dirs = null;
        KSCertificate cert = null;
        Vector certificates = new Vector();

        if (file.exists() && file.isDirectory()) {
            dirs = file.list();
            // The bare Exception lets the caller's catch block handle a folder that exists but
            // cannot be listed.
            if (dirs == null) throw new Exception();
            for (int i = 0; i < dirs.length; i++) {
                String certDirPath = dirPath + "/" + dirs[i];
                String certPath = "";
                String privateKeyPath = "";
                byte[] certEncData = null;

                // Any failure for one folder, such as a missing file, a read error or a
                // constructor error, is swallowed; that folder is skipped and the loop moves on to
                // the next entry.
                try {
                    // certificate path
                    certPath = certDirPath + "/signCert.der";
                    // private key path
                    privateKeyPath = certDirPath + "/signPri.key";
                    // load certificate
                    certEncData = KSUtil.readFile(certPath);


                    // The certificate folder, the certificate file path and the private-key file
                    // path are handed to the certificate; the key file itself is not read here.
                    cert = new KSCertificate(certEncData, certDirPath, certPath, privateKeyPath);

                    certificates.addElement(cert);
                } catch (Exception e) {
                }
            }
        }

        return certificates;
    }

    /**
     * Builds the storage tree under the root chosen by getDefaultStorageRoot, which follows the
     * current external storage state.
     */
    private static void ensureStorageDirs(Context context) {
        createStorageDirs(getDefaultStorageRoot(context), context);
    }

    /**
     * Creates, when absent, path/NPKI with one subfolder per CA name, plus
     * path/GPKI/Certificate/class1 and class2. The list methods call this before scanning so that
     * the folders they list exist. The results of mkdirs are not checked, so a failure to create a
     * folder shows up later only as a folder that cannot be listed.
     */
    static void createStorageDirs(String path, Context context) {
        File ospath = new File(path + "/NPKI");
        File caDir;
        if (!ospath.exists()) {
            ospath.mkdirs();
        }

        String[] caNames = getCaDirectoryNames();

        // One folder per entry of getCaDirectoryNames, for example path/NPKI/KISA.
        for (String caName : caNames) {
            caDir = new File(path + "/NPKI/" + caName);
            if (!caDir.exists()) {
                caDir.mkdirs();
            }
        }

        // Each step creates its folder only when it is missing, so repeated calls leave existing
        // folders and their contents untouched.
        ospath = new File(path + "/GPKI");
        if (!ospath.exists()) {
            ospath.mkdirs();
        }

        ospath = new File(path + "/GPKI/Certificate");
        if (!ospath.exists()) {
            ospath.mkdirs();
        }

        ospath = new File(path + "/GPKI/Certificate/class1");
        if (!ospath.exists()) {
            ospath.mkdirs();
        }

        ospath = new File(path + "/GPKI/Certificate/class2");
        if (!ospath.exists()) {
            ospath.mkdirs();
        }
    }

    /**
     * True only when the storage state string equals MEDIA_MOUNTED; other states, including a
     * read-only mount, count as not mounted.
     */
    private static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Loads every entry whose name contains ".cert" as PEM text and pairs it with a key path in
     * which ".cert" is replaced by ".priv". Returns null for a folder that cannot be listed or is
     * empty. Unlike the NPKI and GPKI user loaders, any read or decode failure propagates and
     * drops the whole folder's result.
     */
    private static KSCertificate[] loadIspCertificates(final String directoryPath) throws IOException, KSException {
        final File parent = new File(directoryPath);
        String[] dirs = parent.list();

        if (dirs == null) return null;
        if (dirs.length == 0) return null;

        Vector vec = new Vector();

        for (int i = 0; i < dirs.length; i++) {
            if (dirs[i].contains(".cert") == false) continue;

            // The bytes become a String through the platform default charset before KSPem.decode.
            // For "a.cert" the key path is directoryPath + "/a.priv"; replace changes every
            // occurrence of ".cert" in the name.
            byte[] certificate = KSUtil.readFile(directoryPath + "/" + dirs[i]);

            KSCertificate ksCert = new KSCertificate(
                    KSPem.decode(new String(certificate)),
                    directoryPath,
                    directoryPath + "/" + dirs[i],
                    directoryPath + "/" + dirs[i].replace(".cert", ".priv"));
            vec.add(ksCert);
        }

        // Copies the Vector into an array of exact size, so an existing folder with no ".cert"
        // entry yields a zero-length array, not null.
        KSCertificate[] ITR = new KSCertificate[vec.size()];
        for (int i = 0; i < vec.size(); i++)
            ITR[i] = (KSCertificate) vec.get(i);

        return ITR;
    }

    /**
     * Returns a fresh array on each call, so a caller that changes it does not affect others. This
     * order decides the order in which CA folders are created and scanned, and so the order of
     * certificates in the results.
     */
    private static String[] getCaDirectoryNames() {
        return new String[]{"KISA", "yessign", "SignKorea", "KICA", "CrossCert", "TradeSign", "NCASign"};
    }

    /**
     * Loads every entry of dirPath whose name contains "_sig.cer", taking the key path by
     * replacing "_sig.cer" with "_sig.key", so "x_sig.cer" pairs with "x_sig.key". A missing
     * dirPath gives an empty Vector; an existing path that cannot be listed throws. It never
     * returns null.
     */
    private static Vector loadGpkiCertificates(String dirPath) throws Exception {

        File file = new File(dirPath);
        String[] dirs = null;
        KSCertificate cert = null;

        Vector certificates = new Vector();

        if (file.exists()) {
            dirs = file.list();
            if (dirs == null)
                throw new Exception();

            for (int i = 0; i < dirs.length; i++) {

                if (dirs[i].indexOf("_sig.cer") == -1) continue;

                String certDirPath = dirPath + "/" + dirs[i];
                String certPath = "";
                String privateKeyPath = "";
                byte[] certEncData = null;

                // Failures for each file are swallowed, so a certificate that cannot be read or
                // parsed is skipped and the rest still load.
                try {
                    // certificate path
                    certPath = certDirPath;
                    // private key path
                    privateKeyPath = certDirPath.replace("_sig.cer", "_sig.key");
                    // load certificate

                    certEncData = KSUtil.readFile(certPath);


                    // The folder argument here is dirPath, the class folder shared by all its
                    // certificates, whereas the NPKI user loader passes each certificate's own
                    // folder.
                    cert = new KSCertificate(certEncData, dirPath, certPath, privateKeyPath);

                    certificates.addElement(cert);


                } catch (Exception e) {

                }
            }
        }
        return certificates;
    }


    /**
     * Keeps certificates whose issuer CN equals, ignoring case, any token of the pipe-separated
     * subjectCN. Empty or null criteria give an empty list. A certificate is added once per
     * matching token, so "CA|ca" adds a matching certificate twice. The output keeps input order.
     */
    public static Iterable cnCertFilter(Iterable vc, String subjectCN) {
        List vc2 = new ArrayList();


        // The empty check comes first because "".equals(null) is false, so a null value reaches
        // the next line's check instead of throwing.
        if ("".equals(subjectCN)) return vc2;
        if (subjectCN == null) return vc2;

        // String.split drops trailing empty tokens, so "|" gives zero tokens and an empty result,
        // while "A|" gives the single token "A".
        String[] saCN = subjectCN.split("\\|");

        if (saCN == null || saCN.length == 0) return vc2;

        Iterator itor = vc.iterator();


        while (itor.hasNext()) {
            KSCertificate cert = (KSCertificate) itor.next();

            for (String searchCN : saCN) {
                // toLowerCase uses the default locale on both sides before the exact comparison.
                if (cert.getIssuerCn().toLowerCase()
                        .equals(searchCN.toLowerCase())) {
                    vc2.add(cert);
                }
            }
        }

        return vc2;
    }

    /**
     * Vector form with a different rule for missing criteria: a null or empty subjectCN returns
     * the input Vector itself, unfiltered, instead of an empty one. Otherwise it matches issuer CN
     * ignoring case, with the same duplicates and order as the Iterable form.
     */
    public static Vector cnCertFilter(Vector vc, String subjectCN) throws KSException {
        Vector vc2 = new Vector();

        if (subjectCN == null || subjectCN.equals(""))
            return vc;

        String[] saCN = subjectCN.split("\\|");
        if (saCN == null || saCN.length == 0)
            return vc2;

        for (int i = 0; i < vc.size(); i++) {
            KSCertificate cert = (KSCertificate) vc.get(i);
            for (int k = 0; k < saCN.length; k++) {
                if (cert.getIssuerCn().toLowerCase().equals(saCN[k].toLowerCase()))
                    vc2.add(cert);
            }
        }
        return vc2;
    }

    /**
     * Shortcut with extra set to "/", giving the chosen root followed by a single slash.
     */
    public static String getAbsolutePath(String path, Context context) {
        return getAbsolutePath(path, "/", context);
    }

    /**
     * Picks a root by comparing path with the literal MEDIA_MOUNTED string, not by querying the
     * storage state: "mounted" picks the external storage directory, and any other value, such as
     * "app", picks the app data directory. extra is first wrapped in slashes, so "abc" becomes
     * "/abc/" and getAbsolutePath("app", "abc", ctx) yields dataDir + "/abc/".
     */
    public static String getAbsolutePath(String path, String extra, Context context) {
        if (!extra.endsWith("/")) {
            extra = extra + "/";
        }
        if (!extra.startsWith("/")) {
            extra = "/" + extra;
        }
        if (!Environment.MEDIA_MOUNTED.equals(path)) {
            return context.getApplicationInfo().dataDir + extra;

        } else {
            return Environment.getExternalStorageDirectory().getPath() + extra;
        }
    }

    /**
     * Loads signCert.der from each CA folder under the default root's NPKI, creating the folders
     * first. The result holds at most one certificate per CA name, seven at most, in CA name
     * order; folders without the file add nothing.
     */
    public static Vector getCACertificateList(Context context) {
        Vector vc = new Vector();
        String path = joinPath(getDefaultStorageRoot(context), "NPKI");

        // Creating the tree first means every CA folder exists; empty ones simply add nothing.
        ensureStorageDirs(context);

        String[] caNames = getCaDirectoryNames();

        for (String caName : caNames) {
            // A one-slot array used only to hold the loaded value.
            KSCertificate[] certs = new KSCertificate[1];
            certs[0] = loadCertificateFromDir(path + "/" + caName);
            if (certs[0] != null)
                vc.addElement(certs[0]);
        }

        return vc;
    }


    /**
     * Same as the three-argument form with pki set to "NPKI".
     */
    public static Iterable getCertificateList(Context context, String[] pathList) throws KSException, IOException {
        return getCertificateList(context, pathList, "NPKI");
    }

    /**
     * For each root in pathList, creates the storage tree and then scans either NPKI, with a
     * recursive ".der" search in every CA folder, or GPKI, with class2 before class1. Only
     * valid-format certificates are kept. Any other pki value returns an empty list. Roots are
     * processed in array order and the results are joined without removing duplicates.
     */
    public static Iterable getCertificateList(Context context, String[] pathList, String pki) throws KSException, IOException {
        List vc = new ArrayList();
        String[] caNames;
        List certs;

        if ("NPKI".equals(pki)) {
            for (String path : pathList) {
                createStorageDirs(path, context);

                caNames = getCaDirectoryNames();
                for (String caName : caNames) {
                    String jointPath = path + "/" + pki + "/" + caName + "/";
                    certs = loadCertificatesRecursive(jointPath);

                    // An empty or unlistable CA folder yields null and is skipped; an exception
                    // from reading a file inside a folder propagates out of this method.
                    if (certs == null) continue;


                    for (Object cert : certs) {
                        KSCertificate der = (KSCertificate) cert;

                        if (der.isValidFormat()) vc.add(der);
                    }
                }
            }
        } else if ("GPKI".equals(pki)) {
            for (String path : pathList) {
                createStorageDirs(path, context);
                // In GPKI mode, failures are caught per root: if loading class1 throws, the class2
                // certificates already added for that root stay, and the loop moves on to the next
                // root.
                try {
                    certs = loadGpkiCertificates(path + "/" + pki + "/Certificate/class2");
                    if (certs != null)

                        for (Object cert : certs) {
                            KSCertificate der = (KSCertificate) cert;

                            if (der.isValidFormat()) vc.add(der);
                        }

                    certs = loadGpkiCertificates(path + "/" + pki + "/Certificate/class1");
                    if (certs != null)
                        for (Object cert : certs) {
                            KSCertificate der = (KSCertificate) cert;

                            if (der.isValidFormat()) vc.add(der);
                        }
                } catch (Exception e) {

                }
            }
        }

        return vc;
    }


    /**
     * IOException from the scan becomes KSException(-3604); a KSException passes through
     * unchanged.
     */
    public static Vector getCertificateListAsVector(Context context, String[] pathList) throws KSException {
        try {
            return IterableToVector(getCertificateList(context, pathList));
        } catch (IOException e) {
            throw new KSException(-3604);
        }
    }


    /**
     * Scans all roots for NPKI first, then all roots again for GPKI, and returns the NPKI
     * certificates followed by the GPKI ones. Each pass calls createStorageDirs on every root.
     */
    public static Iterable getCertificateListWithGpki(Context context, String[] pathList) throws KSException, IOException {
        List list = new ArrayList();
        Iterable certList = getCertificateList(context, pathList, "NPKI");
        Iterable certList2 = getCertificateList(context, pathList, "GPKI");
        Iterator itor = certList.iterator();
        while (itor.hasNext()) {
            KSCertificate cert = (KSCertificate) itor.next();
            list.add(cert);
        }
        itor = certList2.iterator();
        while (itor.hasNext()) {
            KSCertificate cert2 = (KSCertificate) itor.next();
            list.add(cert2);
        }

        return list;
    }


    /**
     * Vector form of getCertificateListWithGpki with IOException mapped to KSException(-3604).
     */
    public static Vector getCertificateListWithGpkiAsVector(Context context, String[] pathList) throws KSException {
        try {
            return IterableToVector(getCertificateListWithGpki(context, pathList));
        } catch (IOException e) {

            throw new KSException(-3604);
        }
    }


    /**
     * getAbsolutePath("app") resolves to the app data directory plus "/", and that single root is
     * scanned for NPKI certificates.
     */
    public static Iterable getCertificateListfromApp(Context context) throws KSException, IOException {
        String[] path = new String[1];
        path[0] = getAbsolutePath("app", context);
        return getCertificateList(context, path);
    }


    /**
     * Does the same scan as getCertificateListfromApp inline, returns a Vector, and maps
     * IOException to KSException(-3604).
     */
    public static Vector getCertificateListfromAppAsVector(Context context) throws KSException {
        try {
            return IterableToVector(getCertificateList(context, new String[]{getAbsolutePath("app", context)}));
        } catch (IOException e) {

            throw new KSException(-3604);
        }
    }


    /**
     * NPKI then GPKI certificates from the app data directory as the only root.
     */
    public static Iterable getCertificateListfromAppWithGpki(Context context) throws KSException, IOException {
        String[] path = new String[1];
        path[0] = getAbsolutePath("app", context);
        return getCertificateListWithGpki(context, path);
    }


    /**
     * dest is appended straight after the trailing slash, so dest "sub" scans dataDir + "/sub".
     */
    public static Iterable getCertificateListfromAppWithGpki(Context context, String dest) throws KSException, IOException {
        String[] path = new String[1];
        path[0] = getAbsolutePath("app", context) + dest;
        return getCertificateListWithGpki(context, path);
    }


    /**
     * Vector form of the app data NPKI-plus-GPKI scan, with IOException mapped to
     * KSException(-3604).
     */
    public static Vector getCertificateListfromAppWithGpkiAsVector(Context context) throws KSException {
        try {
            return IterableToVector(getCertificateListWithGpki(context, new String[]{getAbsolutePath("app", context)}));
        } catch (IOException e) {

            throw new KSException(-3604);
        }
    }


    /**
     * Delegates to the dest overload and converts the result, mapping IOException to
     * KSException(-3604).
     */
    public static Vector getCertificateListfromAppWithGpkiAsVector(Context context, String dest) throws KSException {
        try {
            return IterableToVector(getCertificateListfromAppWithGpki(context, dest));
        } catch (IOException e) {

            throw new KSException(-3604);
        }
    }


    /**
     * Passing "mounted" makes getAbsolutePath use the external storage directory without checking
     * whether it is currently mounted.
     */
    public static Iterable getCertificateListfromSDCard(Context context) throws KSException, IOException {
        return getCertificateList(context, new String[]{getAbsolutePath("mounted", context)});
    }


    /**
     * Vector form of the external storage NPKI scan, mapping IOException to KSException(-3604).
     */
    public static Vector getCertificateListfromSDCardAsVector(Context context) throws KSException {
        try {
            return IterableToVector(getCertificateList(context, new String[]{getAbsolutePath("mounted", context)}));
        } catch (IOException e) {

            throw new KSException(-3604);
        }
    }


    /**
     * NPKI then GPKI certificates from the external storage directory.
     */
    public static Iterable getCertificateListfromSDCardWithGpki(Context context) throws KSException, IOException {
        return getCertificateListWithGpki(context, new String[]{getAbsolutePath("mounted", context)});
    }


    /**
     * Vector form of the external storage NPKI-plus-GPKI scan, mapping IOException to
     * KSException(-3604).
     */
    public static Vector getCertificateListfromSDCardWithGpkiAsVector(Context context) throws KSException {
        try {
            return IterableToVector(getCertificateListWithGpki(context, new String[]{getAbsolutePath("mounted", context)}));
        } catch (IOException e) {

            throw new KSException(-3604);
        }
    }

    /**
     * Uses externalRoot when external storage is mounted and the app data directory otherwise.
     * joinPath with a single item returns that item with a slash put in front.
     */
    public static String getDefaultStorageRoot(Context context) {
        if (isExternalStorageMounted()) {
            return joinPath(externalRoot);
        } else {
            return context.getApplicationInfo().dataDir;
        }
    }

    /**
     * Gathers GPKI certificates. When external storage is not mounted it loads app data class2 and
     * then class1. When it is mounted it loads external class2, app data class2 if present,
     * external class1, then app data class1 if present, in that order. Each load catches its own
     * failure, so one bad folder does not stop the others.
     */
    public static Vector getGpkiUserCertificateList(Context context) throws KSException {
        Vector certificates = new Vector();
        Vector loaded = new Vector();

        boolean isExternal = false;

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED))
            isExternal = true;


        if (!isExternal) {

            try {
                loaded = loadGpkiCertificates(context.getApplicationInfo().dataDir
                        + "/GPKI/Certificate/class2");
                for (int i = 0; i < loaded.size(); i++) {
                    certificates.addElement(loaded.elementAt(i));
                }
            } catch (Exception e) {
                loaded = new Vector();
            }


            try {
                loaded = loadGpkiCertificates(context.getApplicationInfo().dataDir
                        + "/GPKI/Certificate/class1");
                for (int i = 0; i < loaded.size(); i++) {
                    certificates.addElement(loaded.elementAt(i));
                }
            } catch (Exception e) {
                loaded = new Vector();
            }

        } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                loaded = loadGpkiCertificates(externalRoot
                        + "/GPKI/Certificate/class2");
                for (int i = 0; i < loaded.size(); i++) {
                    certificates.addElement(loaded.elementAt(i));
                }
            } catch (Exception e) {
                loaded = new Vector();
            }
            // The app data folder is also searched while external storage is mounted, so
            // certificates kept in either place come back together.
            File sdCard = new File(context.getApplicationInfo().dataDir + "/GPKI/Certificate/class2");
            if (sdCard.exists()) {
                try {
                    loaded = loadGpkiCertificates(context.getApplicationInfo().dataDir
                            + "/GPKI/Certificate/class2");
                    for (int i = 0; i < loaded.size(); i++) {
                        certificates.addElement(loaded.elementAt(i));
                    }
                } catch (Exception e) {
                    loaded = new Vector();
                }
            }
            try {
                loaded = loadGpkiCertificates(externalRoot
                        + "/GPKI/Certificate/class1");
                for (int i = 0; i < loaded.size(); i++) {
                    certificates.addElement(loaded.elementAt(i));
                }
            } catch (Exception e) {
                loaded = new Vector();
            }

            sdCard = new File(context.getApplicationInfo().dataDir + "/GPKI/Certificate/class1");
            if (sdCard.exists()) {
                try {
                    loaded = loadGpkiCertificates(context.getApplicationInfo().dataDir
                            + "/GPKI/Certificate/class1");
                    for (int i = 0; i < loaded.size(); i++) {
                        certificates.addElement(loaded.elementAt(i));
                    }
                } catch (Exception e) {
                    loaded = new Vector();
                }
            }

        }
        return certificates;
    }

    /**
     * Picks dataDir/VCard/ when external storage is not mounted and externalRoot/VCard/ when it
     * is, then loads the ".cert" files from that one folder.
     */
    public static Vector getISPCertificateList(Context context) throws IOException, KSException {
        String path = null;
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = context.getApplicationInfo().dataDir + "/VCard/";
        } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = externalRoot + "/VCard/";
        }
        return getISPCertificateList(context, new String[]{path});
    }

    /**
     * Loads ISP certificates from each path in order. Paths that are missing or empty are skipped,
     * but a read or decode error in any file propagates and discards everything gathered so far.
     */
    public static Vector getISPCertificateList(Context context, String[] pathList) throws IOException, KSException {
        Vector loadedList = new Vector();
        KSCertificate[] certList;
        for (String path : pathList) {
            certList = loadIspCertificates(path);
            if (certList == null) continue;
            for (KSCertificate cert : certList) {
                loadedList.add(cert);
            }
        }

        return loadedList;
    }

    /**
     * Same steps as getCACertificateList: one signCert.der per CA folder under the default root's
     * NPKI, at most seven, in CA name order.
     */
    public static Vector getRootCertificateList(Context context) {
        Vector vc = new Vector();
        String path = joinPath(getDefaultStorageRoot(context), "NPKI");

        ensureStorageDirs(context);

        String[] caNames = getCaDirectoryNames();

        for (String caName : caNames) {
            KSCertificate[] certs = new KSCertificate[1];
            certs[0] = loadCertificateFromDir(path + "/" + caName);
            if (certs[0] != null)
                vc.addElement(certs[0]);
        }

        return vc;
    }

    /**
     * Returns the index of the first certificate in getUserCertificateList whose subject DN equals
     * subjectDN once both are trimmed and lower-cased. Returns -3006 when subjectDN is null or
     * nothing matches. The index only fits a list built the same way, so it shifts if certificate
     * folders change between calls.
     */
    public static int getUserCertificate(String subjectDN, Context context) throws UnsupportedEncodingException, KSException {
        int result = -3006;
        Vector userCerts = null;

        if (subjectDN == null)
            return result;

        userCerts = getUserCertificateList(context);

        for (int i = 0; i < userCerts.size(); i++) {
            KSCertificate cert = (KSCertificate) userCerts.elementAt(i);

            String itemDN = cert.getSubjectDn().toLowerCase().trim();
            String compareDN = subjectDN.toLowerCase().trim();

            if (itemDN.equals(compareDN)) {
                result = i;
                break;
            }
        }

        return result;
    }

    /**
     * Gathers NPKI user certificates from the USER subfolder of every entry in NPKI. Without
     * external storage only dataDir is scanned. With it, externalRoot's NPKI comes first and
     * dataDir's after, so a certificate stored in both places appears twice. Failures for each
     * entry are swallowed.
     */
    public static Vector getUserCertificateList(Context context) throws KSException {
        Vector certificates = new Vector();
        Vector loaded = new Vector();
        Vector certificates_app = new Vector();
        File file = null;

        boolean isExternal = false;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            isExternal = true;

        if (!isExternal) {
            // createStorageDirs runs first so that dataDir/NPKI exists and list() returns its
            // entries, including the CA folders.
            createStorageDirs(context.getApplicationInfo().dataDir, context);

            String[] list = new File(context.getApplicationInfo().dataDir + "/NPKI").list();
            for (int i = 0; i < list.length; i++) {
                try {
                    // Every NPKI entry is tried, not only the CA names; an entry without a USER
                    // folder yields an empty Vector.
                    certificates_app = loadUserCertificates(context.getApplicationInfo().dataDir + "/NPKI/" + list[i] + "/USER");
                    for (int j = 0; j < certificates_app.size(); j++) {
                        certificates.addElement(certificates_app.elementAt(j));
                    }
                } catch (Exception e) {
                    certificates_app = new Vector();
                }
            }

        } else {
            // The storage state is read again; if it became unmounted after the first read, this
            // throws KSException instead of falling back to app data.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                throw new KSException("Error : No Certificate Saving Place");

            createStorageDirs(externalRoot, context);

            String[] list = new File(externalRoot + "/NPKI").list();

            // The null guard means an external NPKI folder that cannot be listed yields no
            // certificates instead of failing.
            for (int i = 0; list != null && i < list.length; i++) {
                try {
                    certificates_app = loadUserCertificates(externalRoot + "/NPKI/" + list[i] + "/USER");
                    for (int j = 0; j < certificates_app.size(); j++) {
                        certificates.addElement(certificates_app.elementAt(j));
                    }
                } catch (Exception e) {
                    certificates_app = new Vector();
                }
            }

            // Certificates from app data are appended after the external ones.
            file = new File(context.getApplicationInfo().dataDir + "/NPKI");
            createStorageDirs(context.getApplicationInfo().dataDir, context);

            list = file.list();
            for (int i = 0; i < list.length; i++) {
                try {
                    loaded = loadUserCertificates(context.getApplicationInfo().dataDir + "/NPKI/" + list[i] + "/USER");
                    for (int j = 0; j < loaded.size(); j++) {
                        certificates.addElement(loaded.elementAt(j));
                    }
                } catch (Exception e) {
                    loaded = new Vector();
                }
            }
        }
        return certificates;
    }

    /**
     * Like getUserCertificateList, but also appends GPKI class2 and then class1 certificates after
     * each root's NPKI user certificates. With external storage mounted, the order is external
     * NPKI, external GPKI, app data NPKI (only when dataDir/NPKI exists), then app data GPKI
     * class2 and class1, each only when present.
     */
    public static Vector getUserCertificateListWithGpki(Context context) throws KSException {
        Vector certificates = new Vector();
        Vector loaded = new Vector();
        Vector certificates_app = new Vector();
        File file = null;

        boolean isExternal = false;
        certificates.clear();
        certificates.removeAllElements();
        loaded.clear();
        loaded.removeAllElements();

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED))
            isExternal = true;

        if (!isExternal) {
            createStorageDirs(context.getApplicationInfo().dataDir, context);

            String[] list = new File(context.getApplicationInfo().dataDir + "/NPKI").list();
            for (int i = 0; i < list.length; i++) {
                try {
                    certificates_app = loadUserCertificates(context.getApplicationInfo().dataDir + "/NPKI/" + list[i] + "/USER");
                    for (int j = 0; j < certificates_app
                            .size(); j++) {
                        certificates.addElement(certificates_app.elementAt(j));
                    }
                } catch (Exception e) {
                    certificates_app = new Vector();
                }
            }

            try {
                loaded = loadGpkiCertificates(context.getApplicationInfo().dataDir
                        + "/GPKI/Certificate/class2");
                for (int i = 0; i < loaded.size(); i++) {
                    certificates.addElement(loaded.elementAt(i));
                }
            } catch (Exception e) {
                loaded = new Vector();
            }

            try {
                loaded = loadGpkiCertificates(context.getApplicationInfo().dataDir
                        + "/GPKI/Certificate/class1");
                for (int i = 0; i < loaded.size(); i++) {
                    certificates.addElement(loaded.elementAt(i));
                }
            } catch (Exception e) {
                loaded = new Vector();
            }
        } else {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                throw new KSException("Error : No Certificate Saving Place");

            createStorageDirs(externalRoot, context);
            String[] list = null;
            list = new File(externalRoot + "/NPKI").list();
            String tempPath;
            for (int i = 0; list != null && i < list.length; i++) {
                try {
                    tempPath = externalRoot + "/" + "NPKI" + "/" + list[i] + "/" + "USER";

                    // When a lowercase "user" folder exists for a CA entry, it is used instead of
                    // "USER".
                    if (new File(externalRoot + "/NPKI" + "/" + list[i] + "/" + "user" + "/").exists())
                        tempPath = externalRoot + "/" + "NPKI" + "/" + list[i] + "/" + "user";
                    certificates_app = loadUserCertificates(tempPath);
                    for (int j = 0; j < certificates_app
                            .size(); j++) {
                        certificates.addElement(certificates_app.elementAt(j));
                    }
                } catch (Exception e) {
                    certificates_app = new Vector();
                }
            }

            try {
                loaded = loadGpkiCertificates(externalRoot
                        + "/GPKI/Certificate/class2");
                for (int i = 0; i < loaded.size(); i++) {
                    certificates.addElement(loaded.elementAt(i));
                }
            } catch (Exception e) {
                loaded = new Vector();
            }


            try {
                loaded = loadGpkiCertificates(externalRoot
                        + "/GPKI/Certificate/class1");
                for (int i = 0; i < loaded.size(); i++) {
                    certificates.addElement(loaded.elementAt(i));
                }
            } catch (Exception e) {
                loaded = new Vector();
            }

            file = new File(context.getApplicationInfo().dataDir + "/NPKI");
            // The app data NPKI tree is created and scanned only when it already exists, whereas
            // the unmounted branch always creates it.
            if (file.exists()) {
                createStorageDirs(context.getApplicationInfo().dataDir, context);

                list = file.list();
                for (int i = 0; i < list.length; i++) {
                    try {
                        loaded = loadUserCertificates(context.getApplicationInfo().dataDir
                                + "/NPKI/" + list[i] + "/USER");
                        for (int j = 0; j < loaded
                                .size(); j++) {
                            certificates.addElement(loaded.elementAt(j));
                        }
                    } catch (Exception e) {
                        loaded = new Vector();
                    }
                }
            }
            if (new File(context.getApplicationInfo().dataDir + "/GPKI/Certificate/class2").exists()) {
                try {
                    loaded = loadGpkiCertificates(context.getApplicationInfo().dataDir
                            + "/GPKI/Certificate/class2");
                    for (int i = 0; i < loaded.size(); i++) {
                        certificates.addElement(loaded.elementAt(i));
                    }
                } catch (Exception e) {
                    loaded = new Vector();
                }
            }

            if (new File(context.getApplicationInfo().dataDir + "/GPKI/Certificate/class1").exists()) {
                try {
                    loaded = loadGpkiCertificates(context.getApplicationInfo().dataDir
                            + "/GPKI/Certificate/class1");
                    for (int i = 0; i < loaded.size(); i++) {
                        certificates.addElement(loaded.elementAt(i));
                    }
                } catch (Exception e) {
                    loaded = new Vector();
                }
            }

        }
        return certificates;
    }

    // Loads NPKI user and GPKI certificates stored under the given root path
    public static Vector getUserCertificateListWithGpki(String path, Context context) throws KSException {
        Vector certificates = new Vector();
        Vector loaded = new Vector();
        Vector certificates_app = new Vector();

        // Creates the NPKI and GPKI folders under path first. It then loads each NPKI entry's user
        // folder, preferring lowercase "user" over "USER", followed by GPKI class2 and class1.
        // Each step catches its own failures, so a bad folder removes only its own certificates
        // from the result.
        createStorageDirs(path, context);

        String[] list = null;
        list = new File(path + "/NPKI").list();
        String tempPath;
        for (int i = 0; list != null && i < list.length; i++) {
            try {
                tempPath = path + "/" + "NPKI" + "/" + list[i] + "/" + "USER";

                if (new File(path + "/NPKI" + "/" + list[i] + "/" + "user" + "/").exists())
                    tempPath = path + "/" + "NPKI" + "/" + list[i] + "/" + "user";
                certificates_app = loadUserCertificates(tempPath);
                for (int j = 0; j < certificates_app
                        .size(); j++) {
                    certificates.addElement(certificates_app.elementAt(j));
                }
            } catch (Exception e) {
                certificates_app = new Vector();
            }
        }

        try {
            loaded = loadGpkiCertificates(path + "/GPKI/Certificate/class2");
            for (int i = 0; i < loaded.size(); i++) {
                certificates.addElement(loaded.elementAt(i));
            }
        } catch (Exception e) {
            loaded = new Vector();
        }


        try {
            loaded = loadGpkiCertificates(path + "/GPKI/Certificate/class1");
            for (int i = 0; i < loaded.size(); i++) {
                certificates.addElement(loaded.elementAt(i));
            }
        } catch (Exception e) {
            loaded = new Vector();
        }

        return certificates;
    }

    /**
     * Same matching rules as the Iterable cnCertFilter, applied to the issuer DN. Null or empty
     * criteria give an empty list, and a certificate is added once for each token it matches.
     */
    public static Iterable issuerCertFilter(Iterable vc, String issuerDN) {
        List vc2 = new ArrayList();

        if ("".equals(issuerDN)) return vc2;
        if (issuerDN == null) return vc2;

        String[] saIssuerDN = issuerDN.split("\\|");

        if (saIssuerDN == null || saIssuerDN.length == 0) return vc2;

        Iterator itor = vc.iterator();
        while (itor.hasNext()) {
            KSCertificate cert = (KSCertificate) itor.next();
            for (String searchIssuerDN : saIssuerDN) {
                if (cert.getIssuerDn().toLowerCase()
                        .equals(searchIssuerDN.toLowerCase())) {
                    vc2.add(cert);
                }
            }
        }

        return vc2;
    }

    /**
     * Vector form: a null or empty issuerDN returns the input Vector itself; otherwise it matches
     * issuer DN ignoring case, with duplicates for repeated tokens.
     */
    public static Vector issuerCertFilter(Vector vc, String issuerDN) throws KSException {
        Vector vc2 = new Vector();

        if (issuerDN == null || issuerDN.equals(""))
            return vc;

        String[] saIssuerDN = issuerDN.split("\\|");
        if (saIssuerDN == null || saIssuerDN.length == 0)
            return vc2;

        for (int i = 0; i < vc.size(); i++) {
            KSCertificate cert = (KSCertificate) vc.get(i);
            for (int k = 0; k < saIssuerDN.length; k++) {
                if (cert.getIssuerDn().toLowerCase().equals(saIssuerDN[k].toLowerCase()))
                    vc2.add(cert);
            }
        }
        return vc2;
    }

    /**
     * Keeps certificates whose getOID() value equals any pipe-separated token of OID, ignoring
     * case. Null or empty criteria give an empty list, and "|" alone splits into zero tokens with
     * the same result.
     */
    public static Iterable policyOidCertFilter(Iterable vc, String OID) {
        List vc2 = new ArrayList();

        if ("".equals(OID)) return vc2;
        if (OID == null) return vc2;

        String[] saOID = OID.split("\\|");

        if (saOID == null || saOID.length == 0) return vc2;

        Iterator itor = vc.iterator();
        while (itor.hasNext()) {
            KSCertificate cert = (KSCertificate) itor.next();
            for (String searchCN : saOID) {
                if (cert.getOID().toLowerCase()
                        .equals(searchCN.toLowerCase())) {
                    vc2.add(cert);
                }
            }
        }

        return vc2;
    }

    /**
     * Vector form: a null or empty OID returns the input Vector unfiltered; otherwise it matches
     * getOID() ignoring case, adding a certificate once for each token it matches.
     */
    public static Vector policyOidCertFilter(Vector vc, String OID) throws KSException {
        Vector vc2 = new Vector();
        if (OID == null || OID.equals(""))
            return vc;

        String[] saOID = OID.split("\\|");
        if (saOID == null || saOID.length == 0)
            return vc2;

        for (int i = 0; i < vc.size(); i++) {
            KSCertificate cert = (KSCertificate) vc.get(i);
            for (int k = 0; k < saOID.length; k++) {
                if (cert.getOID().toLowerCase().equals(saOID[k].toLowerCase()))
                    vc2.add(cert);
            }
        }
        return vc2;
    }

}
