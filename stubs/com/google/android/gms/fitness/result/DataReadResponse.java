// Stands in for com.google.android.gms.fitness.result.DataReadResponse (Play Services Fitness, not on Maven Central).
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.HashMap;
import java.util.Map;

public final class DataReadResponse {
    private final Map<DataType, DataSet> dataSets = new HashMap<>();

    public void put(DataType type, DataSet set) {
        dataSets.put(type, set);
    }

    public DataSet getDataSet(DataType type) {
        DataSet set = dataSets.get(type);
        return set == null ? new DataSet() : set;
    }
}
