package unnamed;

import java.net.URI;

/** The site addresses as URL, host and port, index 0 real, 1 test; the same servers as KbInsureConfig. */
public class SiteConfig {

    public static int ISTEST = KbInsureConfig.ISTEST;

    public static String[] SITE_URL = KbInsureConfig.SITE_URL;

    public static String[] SITE_ADDR = {URI.create(SITE_URL[0]).getHost(), URI.create(SITE_URL[1]).getHost()};

    public static int[] SITE_PORT = {URI.create(SITE_URL[0]).getPort(), URI.create(SITE_URL[1]).getPort()};

    /** URL prefixes of the sites a path may be moved between (real first). */
    public static String[] SITE_URL_PREFIX_ARRAY = SITE_URL;

    public static boolean ISREAL() {
        return KbInsureConfig.ISREAL();
    }
}
