// Stands in for com.google.android.gms.fitness.data.DataPoint (Play Services Fitness, not on Maven Central).
package com.google.android.gms.fitness.data;

public final class DataPoint {
    private final DataType dataType;

    public DataPoint(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }
}
