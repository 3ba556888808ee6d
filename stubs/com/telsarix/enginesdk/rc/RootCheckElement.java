package com.telsarix.enginesdk.rc;

/*
 * Stand-in for the telsarix root-check engine's request: the context and the option bits.
 */

import android.content.Context;

public class RootCheckElement {

    private final Context context;
    private final int options;

    private RootCheckElement(Builder builder) {
        this.context = builder.context;
        this.options = builder.options;
    }

    public Context getContext() {
        return context;
    }

    public int getOptions() {
        return options;
    }

    public static class Builder {
        private final Context context;
        private int options;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOptions(int options) {
            this.options = options;
            return this;
        }

        public RootCheckElement build() {
            return new RootCheckElement(this);
        }
    }
}
