/*
 * Gathers facts about the device and the app: a digest of the app's signing certificate, a hashed
 * device ID, the list of offered auth technology codes and the fingerprint status. getAuthTechList
 * relies on the codes from checkFingerPrint: -1 means no permission, 0 means ready, 1 means
 * unsupported or failed, and 2 means hardware is present but no finger is enrolled.
 */
package kr.or.alvivik.openauth;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import androidx.core.app.ActivityCompat;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

public class KFTCBioOpenDeviceInfo implements KFTCBioOpenConst {

    private static Context mContext;

    /**
     * Parses the first signature as an X.509 certificate and takes a SHA-1 digest of its encoded
     * form. It returns the digest in Base64 (no padding, no line wrap), then '|', then the issuer
     * DN. Any exception gives null.
     */
    public static String getAppSignData(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] signature = packageInfo.signatures[0].toByteArray();

            InputStream tIS = new ByteArrayInputStream(signature);

            CertificateFactory cf = CertificateFactory.getInstance("X509");
            X509Certificate tCert = (X509Certificate) cf.generateCertificate(tIS);  // 인증서 정보 얻기 성공!!
            KFTCBioOpenDebug.print("getIssuerDN : " + tCert.getIssuerDN());
            KFTCBioOpenDebug.print("getSubjectDN : " + tCert.getSubjectDN());

            MessageDigest md;
            md = MessageDigest.getInstance("SHA1");
            byte[] publicKey;
            publicKey = md.digest(tCert.getEncoded());
            // A 20-byte SHA-1 digest encodes to 27 Base64 characters when there is no padding.
            String hexString = Base64.encodeToString(publicKey, Base64.NO_PADDING|Base64.NO_WRAP);
            String apkKeyHashInfo = "android:apk-key-hash:" + hexString;
            KFTCBioOpenDebug.print("[AppSignData] : " + hexString + "|" + tCert.getIssuerDN());
            return hexString + "|" + tCert.getIssuerDN();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Device ID
    public static String getDeviceId(Context context) throws KFTCBioOpenException {

        // ANDROID_ID is joined to a fixed suffix, passed to KFTCBioOpenCrypto.sha256 and then to
        // KFTCBioOpenUtil.hexEncode. The value is computed twice, once for the log and once for
        // the return.
        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        KFTCBioOpenDebug.print("[DeviceInfo] Android Id : " + android_id);

        String token = android_id + "moOTxngVUubA049HyJhUjMkQjFaltjDmhzss9SKOV46ZEteuiCaHy1iBJXiWHFps";

        KFTCBioOpenDebug.print("[DeviceInfo] Device ID : " + KFTCBioOpenUtil.hexEncode(KFTCBioOpenCrypto.sha256(token)));
        return (KFTCBioOpenUtil.hexEncode(KFTCBioOpenCrypto.sha256(token)));
    }

    public static String[] getAuthTechList(Context context) throws KFTCBioOpenException {

        ArrayList<String> i_authTechList = new ArrayList<String>();

        try {
            int fp_status = checkFingerPrint(context);
            // Code 100 is offered for status 0 or 2, that is whenever fingerprint hardware is
            // found, even with no finger enrolled. Status -1 and 1 leave it out.
            if(fp_status == 0 || fp_status == 2) i_authTechList.add("100");	// 지문인식	-- "사용자가 지문을 등록하지 않아도 리스트에 제공"
        }
        catch(KFTCBioOpenException e) {
            throw new KFTCBioOpenException("[Fido Check] Not Found FIDO Client");
        }

        // 121 and 116 are always added, so the list has two or three entries, e.g. {"100", "121",
        // "116"} on a device with fingerprint hardware.
        i_authTechList.add("121");
        i_authTechList.add("116");

        int idx = 0;

        // Copies the list into an array in the order the codes were added.
        String[] temp = new String[i_authTechList.size()];
        for(String s:i_authTechList) {
            temp[idx++] = s;
        }

        return temp;
    }

    // Fingerprint
    public static int checkFingerPrint(Context context) throws KFTCBioOpenException {
        try {
            // Fingerprint APIs need API 23 (M), so older devices get 1, the same code as missing
            // hardware.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // The permission is checked before the fingerprint service is used. Without it the
                // result is -1.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    KFTCBioOpenDebug.print("[FINGERPRINT] Has no permissions");
                    return -1;
                }

                FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

                if (!fingerprintManager.isHardwareDetected()) {
                    KFTCBioOpenDebug.print("[FINGERPRINT] Device doesn't support fingerprint authentication");
                    return 1;
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    KFTCBioOpenDebug.print("[FINGERPRINT] User hasn't enrolled any fingerprints to authenticate with");
                    return 2;
                }
                else {
                    KFTCBioOpenDebug.print("[FINGERPRINT] Everything is ready for fingerprint authentication");
                    return 0;
                }
            } else {
                return 1;
            }
        }
        catch (Exception e) {
            return 1;   // 예외 발생 시 미지원으로 처리
        }
    }
}
