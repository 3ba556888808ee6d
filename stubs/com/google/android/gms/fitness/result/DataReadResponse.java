// Stands in for com.google.android.gms.fitness.result.DataReadResponse (Play Services Fitness, not served by the registry).
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DataReadResponse {
    private final Map<DataType, DataSet> dataSetsByType = new LinkedHashMap<>();
    private final List<Bucket> buckets = new ArrayList<>();

    public void put(DataType type, DataSet set) {
        dataSetsByType.put(type, set);
    }

    public void addBucket(Bucket bucket) {
        buckets.add(bucket);
    }

    public DataSet getDataSet(DataType type) {
        DataSet set = dataSetsByType.get(type);
        return set == null ? new DataSet(type) : set;
    }

    public List<DataSet> getDataSets() {
        return new ArrayList<>(dataSetsByType.values());
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }

    /**
     * Always success in this stub; the library's response carries the read's actual status, which
     * can be a failure.
     */
    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }
}
