// Stands in for com.google.android.gms.fitness.request.DataSourcesRequest (Play Services Fitness, not served by the registry).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.Arrays;
import java.util.List;

public final class DataSourcesRequest {
    private final List<DataType> dataTypes;
    private final int[] dataSourceTypes;

    DataSourcesRequest(List<DataType> dataTypes, int[] dataSourceTypes) {
        this.dataTypes = dataTypes;
        this.dataSourceTypes = dataSourceTypes;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public int[] getDataSourceTypes() {
        return dataSourceTypes;
    }

    public static final class Builder {
        private DataType[] dataTypes = new DataType[0];
        private int[] dataSourceTypes = new int[0];

        public Builder setDataTypes(DataType... dataTypes) {
            this.dataTypes = dataTypes;
            return this;
        }

        public Builder setDataSourceTypes(int... dataSourceTypes) {
            this.dataSourceTypes = dataSourceTypes;
            return this;
        }

        public DataSourcesRequest build() {
            if (dataTypes.length == 0) {
                throw new IllegalStateException("Must add at least one data type");
            }
            return new DataSourcesRequest(Arrays.asList(dataTypes), dataSourceTypes);
        }
    }
}
