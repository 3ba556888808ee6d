// Stands in for com.google.android.gms.fitness.request.OnDataPointListener (Play Services Fitness, not served by the registry).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataPoint;

public interface OnDataPointListener {
    void onDataPoint(DataPoint dataPoint);
}
