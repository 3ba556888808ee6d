// Stands in for com.google.android.gms.fitness.data.Field (Play Services Fitness, not served by the registry).
package com.google.android.gms.fitness.data;

public final class Field {
    public static final int FORMAT_INT32 = 1;
    public static final int FORMAT_FLOAT = 2;

    public static final Field FIELD_STEPS = new Field("steps", FORMAT_INT32);
    public static final Field FIELD_CALORIES = new Field("calories", FORMAT_FLOAT);
    public static final Field FIELD_WEIGHT = new Field("weight", FORMAT_FLOAT);
    public static final Field FIELD_AVERAGE = new Field("average", FORMAT_FLOAT);
    public static final Field FIELD_MAX = new Field("max", FORMAT_FLOAT);
    public static final Field FIELD_MIN = new Field("min", FORMAT_FLOAT);

    private final String name;
    private final int format;

    public Field(String name) {
        this(name, FORMAT_FLOAT);
    }

    public Field(String name, int format) {
        this.name = name;
        this.format = format;
    }

    public String getName() {
        return name;
    }

    public int getFormat() {
        return format;
    }

    /**
     * Gives only the bare name; the library's Field.toString also shows the format, as in
     * "steps(i)".
     */
    @Override
    public String toString() {
        return name;
    }
}
