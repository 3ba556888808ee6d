// Stands in for com.google.android.gms.fitness.data.DataSet (Play Services Fitness, not served by the registry).
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {
    private final DataType dataType;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    public DataSet() {
        this(null);
    }

    public DataSet(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    /**
     * Adds the point without any check, unlike the Fitness library's DataSet.add, which throws
     * IllegalArgumentException for an invalid data point.
     */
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
