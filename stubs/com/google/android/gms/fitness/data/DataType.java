// Stands in for com.google.android.gms.fitness.data.DataType (Play Services Fitness, not served by the registry).
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", Collections.singletonList(Field.FIELD_STEPS));
    public static final DataType TYPE_STEP_COUNT_CUMULATIVE = new DataType("com.google.step_count.cumulative", Collections.singletonList(Field.FIELD_STEPS));
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", Collections.singletonList(Field.FIELD_WEIGHT));
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", Collections.singletonList(Field.FIELD_CALORIES));
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;
    public static final DataType AGGREGATE_CALORIES_EXPENDED = TYPE_CALORIES_EXPENDED;
    public static final DataType AGGREGATE_WEIGHT_SUMMARY = new DataType("com.google.weight.summary", Arrays.asList(Field.FIELD_AVERAGE, Field.FIELD_MAX, Field.FIELD_MIN));

    private final String name;
    private final List<Field> fields;

    /**
     * Without equals or hashCode, two types made with one name differ as map or set keys, unlike
     * Play services, which compares name and fields.
     */
    public DataType(String name, List<Field> fields) {
        this.name = name;
        this.fields = fields == null ? Collections.<Field>emptyList() : fields;
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        return name;
    }
}
