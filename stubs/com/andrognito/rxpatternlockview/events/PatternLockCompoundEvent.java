/*
 * Stand-in for the reactive PatternLockView module (com.andrognito.patternlockview:patternlockview-reactive),
 * which no registry this build uses serves: only the members this app calls. 
 */
package com.andrognito.rxpatternlockview.events;

import com.andrognito.patternlockview.PatternLockView;

import java.util.ArrayList;
import java.util.List;

public class PatternLockCompoundEvent {

    public static final class EventType {
        public static final int PATTERN_STARTED = 0;
        public static final int PATTERN_PROGRESS = 1;
        public static final int PATTERN_COMPLETE = 2;
        public static final int PATTERN_CLEARED = 3;
    }

    private final int eventType;
    private final List<PatternLockView.Dot> pattern;

    public PatternLockCompoundEvent(int eventType, List<PatternLockView.Dot> pattern) {
        this.eventType = eventType;
        this.pattern = pattern == null ? null : new ArrayList<>(pattern);
    }

    public int getEventType() {
        return eventType;
    }

    public List<PatternLockView.Dot> getPattern() {
        return pattern;
    }
}
