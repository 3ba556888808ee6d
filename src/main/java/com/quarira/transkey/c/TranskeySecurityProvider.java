/*
 * Defines a JCA Provider whose property entries are filled at construction, and installs it once
 * into the process-wide Security provider list. install checks and sets a static flag under the
 * class lock, so concurrent or repeated calls add at most one instance. The constructor hands
 * itself to ProviderRegistrationAction, which runs registerEntries inside
 * AccessController.doPrivileged.
 */
package com.quarira.transkey.c;

import com.quarira.transkey.util.LicenseManager;

import java.security.AccessController;
import java.security.Provider;
import java.security.Security;

public final class TranskeySecurityProvider extends Provider
{
    /**
     * Set only after a successful insert or add, and read and written only under the class lock in
     * install.
     */
    private static boolean installed;
    public static final String info = "";

    public static void install()
    {
        synchronized(TranskeySecurityProvider.class)
        {
            if(!installed)
            try
            {
                TranskeySecurityProvider provider = new TranskeySecurityProvider();
                Provider providers[] = Security.getProviders();
                // Insert in place of the matching provider, or append if none matches
                for(int i = 0; i < providers.length; i++)
                    if(providers[i].getName().equals(LicenseManager.decodeString("")))
                    {
                        // insertProviderAt positions are 1-based, so i + 1 is the matched
                        // provider's own slot. The new provider takes that slot and gains
                        // precedence, while the matched provider and all those after it shift down
                        // by one.
                        Security.insertProviderAt(provider, i + 1);
                        installed = true;
                        return;
                    }

                Security.addProvider(provider);
                installed = true;
            }
            catch(SecurityException e) {
            	// On a SecurityException the flag stays false, so a later install call tries
            	// again.
            	System.out.println(new StringBuilder().insert(0, LicenseManager.decodeString("")).append(e).toString());
            	}
        }
    }

    public TranskeySecurityProvider() {
        // The provider's name and info are empty strings and its version is 0.1.
        super("", 0.1D, "");
        AccessController.doPrivileged(new ProviderRegistrationAction(this));
    }

    /**
     * Registers 23 key/value properties, each key and value produced by
     * LicenseManager.decodeString; a repeated key would overwrite the earlier value in the
     * Provider's property map. It runs from the constructor, before install can add the object to
     * the Security list.
     */
    final void registerEntries()
    {
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
        put(LicenseManager.decodeString(""), LicenseManager.decodeString(""));
    }

    private static final String placeholderKey = "";
}
