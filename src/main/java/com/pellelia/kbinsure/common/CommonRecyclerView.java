/*
 * A RecyclerView subclass that adds no behaviour of its own. Its three constructors pass the
 * context, attributes and default style straight to RecyclerView, so it can be built in code or
 * inflated from XML.
 */
package com.pellelia.kbinsure.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CommonRecyclerView extends RecyclerView {
    public CommonRecyclerView(Context context) {
        super(context);
    }

    public CommonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
