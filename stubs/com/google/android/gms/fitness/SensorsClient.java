// Stands in for com.google.android.gms.fitness.SensorsClient (Play Services Fitness, not served by the registry):
// this device has no fitness sensors, so no data source is found and registered listeners are kept but never called.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SensorsClient {
    private static final Map<OnDataPointListener, SensorRequest> LISTENERS = new HashMap<>();

    SensorsClient(Context context, GoogleSignInAccount account) {
    }

    public Task<List<DataSource>> findDataSources(DataSourcesRequest request) {
        return Tasks.forResult((List<DataSource>) new ArrayList<DataSource>());
    }

    public Task<Void> add(SensorRequest request, OnDataPointListener listener) {
        synchronized (LISTENERS) {
            LISTENERS.put(listener, request);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> remove(OnDataPointListener listener) {
        synchronized (LISTENERS) {
            LISTENERS.remove(listener);
        }
        return Tasks.forResult(null);
    }
}
