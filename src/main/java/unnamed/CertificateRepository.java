/*
 * Loads the user's certificates through KSCertificateLoader and keeps the last loaded list and a
 * selected certificate in static fields that every instance shares. getCertificate returns the
 * last certificate whose subject DN equals the given string. getCertificateList(Context) returns
 * the list after FilterByExpiredTime. getCertificateList(String, Context) returns every match by
 * subject DN. Each loading method overwrites userCerts and turns a KSException into a new
 * KSException with code -3604.
 */
package unnamed;

import android.content.Context;

import com.selvetra.ks.KSCertificate;
import com.selvetra.ks.KSCertificateLoader;
import com.selvetra.ks.KSException;

import java.util.Vector;

public class CertificateRepository {
    /**
     * Created on the first getInstance call; because the other fields are static, every instance
     * sees the same state.
     */
    public static CertificateRepository instance = null;
    public static KSCertificate selectedCert = null;
    public static Vector<KSCertificate> userCerts = null;

    public static CertificateRepository getInstance() {
        if (instance == null) {
            instance = new CertificateRepository();
        }
        return instance;
    }

    public static KSCertificate getSelectedCert() {
        return selectedCert;
    }

    public static void setSelectedCert(KSCertificate selectedCert) {
        CertificateRepository.selectedCert = selectedCert;
    }

    public KSCertificate getCertificate(String str, Context context) throws KSException {
        try {
            userCerts = KSCertificateLoader.getUserCertificateListWithGpki(context);
            KSCertificate certificate = null;
            // The loop starts at 0 or 1, depending on a decoded integer, and a start of 1 skips
            // the first loaded certificate. A null str matches nothing and yields null; among
            // duplicates, the last match is the one kept.
            for (int i = Integer.parseInt(StringDecoder.decodeWithFourKeys(2083070170, -1811914153, -146307860, 1579652838, new byte[]{-95}, false)) > 1 ? 1 : 0; i < userCerts.size(); i++) {
                KSCertificate candidate = userCerts.get(i);
                if (str != null && candidate.getSubjectDn().equals(str)) {
                    certificate = candidate;
                }
            }
            return certificate;
        } catch (KSException e) {
            // The caught exception's message and cause are not kept, so callers see only code
            // -3604.
            throw new KSException(-3604);
        }
    }

    public Vector<KSCertificate> getCertificateList(Context context) throws KSException {
        try {
            userCerts = KSCertificateLoader.getUserCertificateListWithGpki(context);
            // userCerts ends up holding the filtered list, replacing the unfiltered one stored on
            // the line before.
            userCerts = KSCertificateLoader.FilterByExpiredTime(userCerts);
            return userCerts;
        } catch (KSException e) {
            throw new KSException(-3604);
        }
    }

    public Vector<KSCertificate> getCertificateList(String str, Context context) throws KSException {
        try {
            userCerts = KSCertificateLoader.getUserCertificateListWithGpki(context);
            Vector<KSCertificate> vector = new Vector<>();
            for (int i = Integer.parseInt(StringDecoder.decodeWithFourKeys(2083070170, -1811914153, -146307860, 1579652838, new byte[]{-95}, false)) > 1 ? 1 : 0; i < userCerts.size(); i++) {
                KSCertificate candidate = userCerts.get(i);
                // A null str returns an empty vector rather than null, and duplicates are all kept
                // in load order.
                if (str != null && candidate.getSubjectDn().equals(str)) {
                    vector.add(candidate);
                }
            }
            return vector;
        } catch (KSException e) {
            throw new KSException(-3604);
        }
    }
}
