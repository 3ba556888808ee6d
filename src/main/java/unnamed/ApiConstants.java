/*
 * Defines result codes for a connection attempt and the request names a caller pairs with
 * SERVER_DOMAIN. Success is 0 and each failure kind has its own negative value, so a caller can
 * test for success with == CONNECTION_SUCCESS or for any failure with < 0.
 */
package unnamed;

public interface ApiConstants {
    int CONNECTION_EXCEPTION = -3;
    int CONNECTION_FAIL = -1;
    int CONNECTION_NOT_FOUND = -4;
    int CONNECTION_SUCCESS = 0;
    int CONNECTION_TIMEOUT = -2;

    /**
     * StringDecoder produces each String here when the interface is first initialized, so these
     * Strings are not compile-time constants. The int codes above are compile-time constants, and
     * reading only those does not trigger the decoding.
     */
    String REQ_SIGN = StringDecoder.decodeStringWithKeys(-1947899610, -393247766, 977428076, 364725608, new byte[]{}, false);

    String QUERY_AUTO_LOGIN_STATUS = StringDecoder.decodeStringWithSeed(216126890, 1143245275, -1877142356, new byte[]{}, false);

    String LOGIN_BY_CERTIFICATION = StringDecoder.decodeStringWithSeed(new byte[]{}, -922291983, -1544647345, 2114064042, false);
    String LOGIN_PATTERN = StringDecoder.decodeStringWithKeys(1557519875, 442660791, new byte[]{}, 2077014423, -597874595, false);
    String UPDATE_TOKEN = StringDecoder.decodeStringWithSeed(new byte[]{}, -1816417241, 758133690, 1515499890, false);
    String RE_REGISTRATION = StringDecoder.decodeStringWithSeed(119527862, new byte[]{}, 489854852, 1479868813, false);

    String KB_CERTIFICATION_REQUEST_CERTIFICATION = StringDecoder.decodeString(-800256599, 1120341219, new byte[]{}, false);
    String KB_CERTIFICATION_CONFIRM_CERTIFICATION = StringDecoder.decodeStringWithSeed(1877984626, 387204048, new byte[]{}, 31923159, false);
    String KB_CERTIFICATION_SIGN = StringDecoder.decodeStringWithKeys(-520341956, 2000820528, new byte[]{}, -1588194236, -2064585986, false);

    String KB_EXTENT_LOGIN_SESSION = StringDecoder.decodeString(1905100002, 76717834, new byte[]{}, false);
    String VALIDATE_SSO = StringDecoder.decodeString(new byte[]{}, -642974803, 1161739066, false);

    String REGISTRATION_BIO_AUTH = StringDecoder.decodeString(1469146494, new byte[]{}, 741315392, false);
    String unREGISTRATION_BIO_AUTH = StringDecoder.decodeStringWithSeed(936391466, 1188224953, new byte[]{}, -1890067536, false);

    /**
     * Picks the base address from SiteConfig.SITE_URL using SiteConfig.ISTEST as the index, so
     * ISTEST must be a valid index into that array.
     */
    String SERVER_DOMAIN = SiteConfig.SITE_URL[SiteConfig.ISTEST];
}
