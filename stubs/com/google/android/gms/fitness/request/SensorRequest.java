// Stands in for com.google.android.gms.fitness.request.SensorRequest (Play Services Fitness, not served by the registry).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class SensorRequest {
    private final DataSource dataSource;
    private final DataType dataType;
    private final long samplingRateMicros;

    SensorRequest(DataSource dataSource, DataType dataType, long samplingRateMicros) {
        this.dataSource = dataSource;
        this.dataType = dataType;
        this.samplingRateMicros = samplingRateMicros;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getSamplingRate(TimeUnit unit) {
        return unit.convert(samplingRateMicros, TimeUnit.MICROSECONDS);
    }

    public static final class Builder {
        private DataSource dataSource;
        private DataType dataType;
        private long samplingRateMicros = -1;

        public Builder setDataSource(DataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setSamplingRate(long interval, TimeUnit unit) {
            samplingRateMicros = unit.toMicros(interval);
            return this;
        }

        public SensorRequest build() {
            if (dataSource == null && dataType == null) {
                throw new IllegalStateException("Must call setDataSource() or setDataType()");
            }
            // With both set, the data type wins and is not checked against the source's type; Play
            // services rejects that mismatch as incompatible.
            return new SensorRequest(dataSource, dataType != null ? dataType : dataSource.getDataType(), samplingRateMicros);
        }
    }
}
