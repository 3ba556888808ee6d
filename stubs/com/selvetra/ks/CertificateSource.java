// Stand-in for the certificate SDK's storage settings (com.selvetra.ks.CertificateSource), which no
// registry serves: the roots under which the NPKI/GPKI certificate folders live.
package com.selvetra.ks;

import android.os.Environment;

public interface CertificateSource {

    /** The external storage root (the NPKI folder lies under it when storage is mounted). */
    String externalRoot = Environment.getExternalStorageDirectory().getPath();

    /** Where certificates are stored for all apps: the external storage root. */
    String storageRoot = externalRoot;
}
