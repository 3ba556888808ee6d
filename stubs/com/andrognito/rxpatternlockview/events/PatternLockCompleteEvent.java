/*
 * Stand-in for the reactive PatternLockView module (com.andrognito.patternlockview:patternlockview-reactive),
 * which no registry this build uses serves: only the members this app calls. 
 */
package com.andrognito.rxpatternlockview.events;

import com.andrognito.patternlockview.PatternLockView;

import java.util.ArrayList;
import java.util.List;

public class PatternLockCompleteEvent {
    private final List<PatternLockView.Dot> pattern;

    public PatternLockCompleteEvent(List<PatternLockView.Dot> pattern) {
        this.pattern = pattern == null ? null : new ArrayList<>(pattern);
    }

    public List<PatternLockView.Dot> getPattern() {
        return pattern;
    }
}
