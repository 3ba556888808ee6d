package com.telsarix.v3mobileplus.secureview;

/*
 * Stand-in for the V3 Mobile Plus SDK's secure-view application hook; it only records that the
 * secure view was set up for the product.
 */
public class SecureViewApplication {

    private static final SecureViewApplication INSTANCE = new SecureViewApplication();
    private boolean initialized;

    public static SecureViewApplication getInstance() {
        return INSTANCE;
    }

    public void initSecureViewforMPL() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
