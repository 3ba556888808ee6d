// Stands in for com.google.android.gms.fitness.data.DataPoint (Play Services Fitness, not served by the registry).
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataType dataType;
    private final Map<Field, Value> values = new HashMap<>();
    private DataSource dataSource;
    private long startNanos;
    private long endNanos;

    public DataPoint(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public DataSource getOriginalDataSource() {
        return dataSource;
    }

    public void setOriginalDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Any field gets a value, made on first use; Play services throws IllegalArgumentException for
     * a field not in the point's data type.
     */
    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            value = new Value(field.getFormat());
            values.put(field, value);
        }
        return value;
    }

    public void setTimeInterval(long start, long end, TimeUnit unit) {
        startNanos = unit.toNanos(start);
        endNanos = unit.toNanos(end);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public long getTimestamp(TimeUnit unit) {
        return getEndTime(unit);
    }
}
