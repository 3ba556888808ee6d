// Stands in for com.google.android.gms.fitness.ConfigClient (Play Services Fitness, not served by the registry): disabling Fit drops the subscriptions.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {
    ConfigClient(Context context, GoogleSignInAccount account) {
    }

    public Task<Void> disableFit() {
        RecordingClient.clear();
        return Tasks.forResult(null);
    }
}
