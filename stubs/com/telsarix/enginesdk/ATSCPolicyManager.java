package com.telsarix.enginesdk;

/*
 * Stand-in for the telsarix ATSC policy manager (closed SDK; the policy comes from the vendor's
 * policy server). getPolicy waits for the policy task the caller started, up to 10 seconds.
 */

import com.telsarix.enginesdk.mdti.ATSCPolicy;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class ATSCPolicyManager {

    private static final ATSCPolicyManager INSTANCE = new ATSCPolicyManager();

    private ATSCPolicyManager() {
    }

    public static ATSCPolicyManager getInstance() {
        return INSTANCE;
    }

    public ATSCPolicy getPolicy(FutureTask<ATSCPolicy> task) {
        try {
            return task.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            SDKLogger.normalLog("ATSCPolicyManager", "policy: " + e);
            return null;
        }
    }
}
