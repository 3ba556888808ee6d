/*
 * Stand-in for the PatternLockView library (com.andrognito.patternlockview:patternlockview), which
 * no registry this build uses serves: only the members this app calls. 
 */
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public final class PatternLockUtils {

    private PatternLockUtils() {
    }

    /** The pattern as the ids of its dots, in order (row * dot count + column), e.g. "0124". */
    public static String patternToString(PatternLockView view, List<PatternLockView.Dot> pattern) {
        if (pattern == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            out.append(dot.getRow() * view.getDotCount() + dot.getColumn());
        }
        return out.toString();
    }
}
