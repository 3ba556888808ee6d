/*
 * A PrivilegedAction whose run only calls registerEntries on the provider passed to its
 * constructor, and returns null.
 */
package com.quarira.transkey.c;

import java.security.PrivilegedAction;

class ProviderRegistrationAction
    implements PrivilegedAction<Void>
{
	@Override
    public Void run()
    {
        provider.registerEntries();
        return null;
    }

    ProviderRegistrationAction(TranskeySecurityProvider securityProvider)
    {
        provider = securityProvider;
    }

    final TranskeySecurityProvider provider;
}
