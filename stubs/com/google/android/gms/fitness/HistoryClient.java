// Stands in for com.google.android.gms.fitness.HistoryClient (Play Services Fitness, not served by the registry):
// no history is recorded on this device, so a read answers, in the shape the request asks for, with data sets that hold no points.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

public class HistoryClient {
    HistoryClient(Context context, GoogleSignInAccount account) {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        DataReadResponse response = new DataReadResponse();
        for (DataType type : request.getDataTypes()) {
            response.put(type, new DataSet(type));
        }
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long step = request.getBucketDuration(TimeUnit.MILLISECONDS);
        if (step > 0) {
            for (long from = start; from < end; from += step) {
                Bucket bucket = new Bucket(from, Math.min(from + step, end));
                for (DataType type : request.getAggregatedDataTypes()) {
                    bucket.getDataSets().add(new DataSet(type));
                }
                response.addBucket(bucket);
            }
        } else {
            for (DataType type : request.getAggregatedDataTypes()) {
                response.put(type, new DataSet(type));
            }
        }
        return Tasks.forResult(response);
    }
}
