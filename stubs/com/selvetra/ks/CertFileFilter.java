// Stand-in for the certificate SDK's file filter (com.selvetra.ks.CertFileFilter): accepts the
// entries of a certificate folder (sub-folders, certificates and keys).
package com.selvetra.ks;

import java.io.File;
import java.io.FilenameFilter;

public class CertFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        if (new File(dir, name).isDirectory()) {
            return true;
        }
        String lower = name.toLowerCase();
        return lower.endsWith(".der") || lower.endsWith(".key") || lower.endsWith(".cer")
                || lower.endsWith(".cert") || lower.endsWith(".priv");
    }
}
