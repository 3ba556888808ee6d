// Stands in for com.google.android.gms.fitness.data.Field (Play Services Fitness, not on Maven Central).
package com.google.android.gms.fitness.data;

public final class Field {
    private final String name;

    public Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
