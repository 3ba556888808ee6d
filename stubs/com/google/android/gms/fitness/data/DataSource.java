// Stands in for com.google.android.gms.fitness.data.DataSource (Play Services Fitness, not served by the registry).
package com.google.android.gms.fitness.data;

import android.content.Context;

public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final DataType dataType;
    private final int type;
    private final String packageName;

    DataSource(DataType dataType, int type, String packageName) {
        this.dataType = dataType;
        this.type = type;
        this.packageName = packageName;
    }

    public DataType getDataType() {
        return dataType;
    }

    public int getType() {
        return type;
    }

    public String getStreamName() {
        return (type == TYPE_RAW ? "raw" : "derived") + ":" + dataType + ":" + (packageName == null ? "" : packageName);
    }

    public static final class Builder {
        private DataType dataType;
        /**
         * Starts at TYPE_RAW, so build() never fails when setType was not called, whereas the
         * library's builder throws IllegalStateException for a missing source type.
         */
        private int type = TYPE_RAW;
        private String packageName;

        public Builder setAppPackageName(Context context) {
            packageName = context.getPackageName();
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public DataSource build() {
            if (dataType == null) {
                throw new IllegalStateException("Must set data type");
            }
            return new DataSource(dataType, type, packageName);
        }
    }
}
