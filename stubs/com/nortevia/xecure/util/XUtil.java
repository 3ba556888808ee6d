// Stand-in for the certificate SDK's DN helper (com.nortevia.xecure.util.XUtil).
package com.nortevia.xecure.util;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

public class XUtil {

    /** The CN value of a distinguished name, or the text itself when it holds none. */
    public static String getCNFromRDN(String dn) {
        if (dn == null) {
            return null;
        }
        try {
            for (Rdn rdn : new LdapName(dn).getRdns()) {
                if (rdn.getType().equalsIgnoreCase("CN")) {
                    return rdn.getValue().toString();
                }
            }
        } catch (Exception e) {
            // not a DN
        }
        return dn;
    }
}
