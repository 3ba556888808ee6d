// Stands in for com.google.android.gms.fitness.data.Value (Play Services Fitness, not served by the registry).
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    private float value;

    public Value(int format) {
        this.format = format;
    }

    public int getFormat() {
        return format;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) {
            throw new IllegalStateException("Value is not in int format");
        }
        return (int) value;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Value is not in float format");
        }
        return value;
    }

    /**
     * Stored as a float, so 16777217 reads back 16777216; Play services keeps ints exact.
     */
    public void setInt(int value) {
        this.value = value;
    }

    public void setFloat(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return format == Field.FORMAT_INT32 ? Integer.toString((int) value) : Float.toString(value);
    }
}
