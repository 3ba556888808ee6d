// Stands in for com.google.android.gms.fitness.RecordingClient (Play Services Fitness, not served by the registry):
// keeps the subscribed data types.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

public class RecordingClient {
    /**
     * Held only in this process, for all accounts alike; Play services keeps subscriptions per
     * account until unsubscribed.
     */
    private static final Set<DataType> SUBSCRIBED = new HashSet<>();

    RecordingClient(Context context, GoogleSignInAccount account) {
    }

    public Task<Void> subscribe(DataType dataType) {
        synchronized (SUBSCRIBED) {
            SUBSCRIBED.add(dataType);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribe(DataType dataType) {
        synchronized (SUBSCRIBED) {
            SUBSCRIBED.remove(dataType);
        }
        return Tasks.forResult(null);
    }

    static void clear() {
        synchronized (SUBSCRIBED) {
            SUBSCRIBED.clear();
        }
    }
}
