// Stands in for com.google.android.gms.fitness.request.DataReadRequest (Play Services Fitness, not served by the registry).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final List<DataType> aggregatedOutputTypes;
    private final long startMillis;
    private final long endMillis;
    private final long bucketMillis;

    DataReadRequest(Builder b) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(b.dataTypes));
        aggregatedOutputTypes = Collections.unmodifiableList(new ArrayList<>(b.aggregatedOutputTypes));
        startMillis = b.startMillis;
        endMillis = b.endMillis;
        bucketMillis = b.bucketMillis;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<DataType> getAggregatedDataTypes() {
        return aggregatedOutputTypes;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private final List<DataType> aggregatedOutputTypes = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private long bucketMillis;

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        /**
         * The input type is ignored, so no pairing of input and output is checked, as Play
         * services does.
         */
        public Builder aggregate(DataType inputType, DataType outputType) {
            aggregatedOutputTypes.add(outputType);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            // Aggregating without bucketByTime passes here, with no buckets; Play services rejects
            // an aggregate request that has no bucketing strategy.
            if (dataTypes.isEmpty() && aggregatedOutputTypes.isEmpty()) {
                throw new IllegalStateException("Must add at least one data source (aggregated or detailed)");
            }
            if (startMillis <= 0 || endMillis < startMillis) {
                throw new IllegalStateException("Invalid start/end time");
            }
            return new DataReadRequest(this);
        }
    }
}
