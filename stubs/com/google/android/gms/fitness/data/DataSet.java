// Stands in for com.google.android.gms.fitness.data.DataSet (Play Services Fitness, not on Maven Central).
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {
    private final List<DataPoint> dataPoints = new ArrayList<>();

    public void add(DataPoint point) {
        dataPoints.add(point);
    }

    public boolean isEmpty() {
        return dataPoints.isEmpty();
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }
}
