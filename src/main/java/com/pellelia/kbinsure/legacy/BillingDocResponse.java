package com.pellelia.kbinsure.legacy;

import java.util.ArrayList;
import java.util.List;

/**
 * The file sequence numbers the server returned for the billing documents uploaded so far, in upload
 * order. Retaking a photo drops the last one.
 */
public class BillingDocResponse {
    private final List<String> seqs = new ArrayList<>();

    public List<String> getSeqs() {
        return seqs;
    }

    public void addSeqs(String seq) {
        seqs.add(seq);
    }

    public void removeLastSeqs() {
        if (!seqs.isEmpty()) {
            seqs.remove(seqs.size() - 1);
        }
    }
}
