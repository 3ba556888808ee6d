/*
 * Validates server certificate chains: it checks the inputs, restricts authType to a fixed set,
 * checks one certificate's validity period and then delegates to the platform's default trust
 * manager. Client certificates are accepted without checks. The HttpRequest given to the
 * constructor is kept in outer.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllManager implements X509TrustManager {
    public final HttpRequest outer;

    public TrustAllManager(HttpRequest outer) {
        this.outer = outer;
    }

    /**
     * client certificates are not checked
     */
    @Override
    public void checkClientTrusted( X509Certificate[] cert, String s ) {
    }

    /**
     * check server trusted
     */
    @Override
    public void checkServerTrusted(X509Certificate[] certs, String authType)
      throws CertificateException {
        // A null or empty chain raises IllegalArgumentException, not CertificateException.
        if ((certs == null) || (certs.length == 0)) {
            throw new IllegalArgumentException(StringDecoder.decodeC(-606599726,-355255883,-1756207918,-714915340,new byte[]{}, false));
        }
        // The null test comes first, so the length call never receives null.
        if (null == authType || ((Integer) LibraryCallDispatcher.dispatch(authType, LibraryCallDispatcher.STRING_LENGTH,
                new Object[Integer.parseInt(StringDecoder.decodeA(-437510750,1146424527,new byte[]{}, false)) > 1 ? 1 : 0])).intValue() == 0) {
            throw new IllegalArgumentException(StringDecoder.decodeA(2115715651,new byte[]{},-949119228, false));
        }

        // authType is compared in turn with four decoded names; the first match skips the rest,
        // and no match throws CertificateException.
        String firstType = StringDecoder.decodeA(-659922523,new byte[]{},1440546450, false);
        Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 242441789, 725022150,
                -421219812, 1619497616, false)) > 0 ? 1 : 0];
        firstArgs[Integer.parseInt(StringDecoder.decodeA(-437510750,1146424527,new byte[]{}, false)) > 1 ? 1 : 0] = firstType;
        if (!(Boolean) LibraryCallDispatcher.dispatch(authType, LibraryCallDispatcher.STRING_EQUALS, firstArgs)) {
            String secondType = StringDecoder.decodeC(-339903539,new byte[]{},1008009657,-1035445753,314530024, false);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 242441789, 725022150,
                    -421219812, 1619497616, false)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeA(-437510750,1146424527,new byte[]{}, false)) > 1 ? 1 : 0] = secondType;
            if (!(Boolean) LibraryCallDispatcher.dispatch(authType, LibraryCallDispatcher.STRING_EQUALS, secondArgs)) {
                String thirdType = StringDecoder.decodeB(355501821,-985368112,new byte[]{},-1774715504, false);
                Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 242441789, 725022150,
                        -421219812, 1619497616, false)) > 0 ? 1 : 0];
                thirdArgs[Integer.parseInt(StringDecoder.decodeA(-437510750,1146424527,new byte[]{}, false)) > 1 ? 1 : 0] = thirdType;
                if (!(Boolean) LibraryCallDispatcher.dispatch(authType, LibraryCallDispatcher.STRING_EQUALS, thirdArgs)) {
                    String fourthType = StringDecoder.decodeB(-1860258338,-2117134007,new byte[]{},1947742787, false);
                    Object[] fourthArgs = new Object[Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 242441789,
                            725022150, -421219812, 1619497616, false)) > 0 ? 1 : 0];
                    fourthArgs[Integer.parseInt(StringDecoder.decodeA(-437510750,1146424527,new byte[]{}, false)) > 1 ? 1 : 0] = fourthType;
                    if (!(Boolean) LibraryCallDispatcher.dispatch(authType, LibraryCallDispatcher.STRING_EQUALS, fourthArgs)) {
                        throw new CertificateException(StringDecoder.decodeA(-1041827686,new byte[]{},-2141365962, false));
                    }
                }
            }
        }
        try {
            // The element index comes from comparing a decoded number. Any exception here becomes
            // CertificateException, including expiry, a not-yet-valid date or an index beyond a
            // one-element chain.
            certs[Integer.parseInt(StringDecoder.decodeA(-437510750,1146424527,new byte[]{}, false)) > 1 ? 1 : 0].checkValidity();
        } catch (Exception e) {
            throw new CertificateException(StringDecoder.decodeA(-1795096596,new byte[]{},1994859991, false));
        }
        // verify the chain against the system trust store
        defaultTrustManager().checkServerTrusted(certs, authType);
    }

    /**
     * Returns a new array whose length, 0 or 1, depends on a decoded number; any element is null.
     */
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[Integer.parseInt(StringDecoder.decodeA(-437510750,1146424527,new byte[]{}, false))
                > 1 ? 1 : 0];
    }

    /**
     * Builds the default TrustManagerFactory with a null KeyStore, which makes JSSE use the system
     * trust store, and returns the first X509TrustManager it yields. This runs on every server
     * check. GeneralSecurityException is wrapped in CertificateException, and having no X509
     * manager also throws.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }
}
