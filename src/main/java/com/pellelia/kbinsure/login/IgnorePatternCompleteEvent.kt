/*
 * A pattern-lock completion handler that accepts each event and does nothing with it, for places
 * that require a handler.
 */
package com.pellelia.kbinsure.login

import com.andrognito.rxpatternlockview.events.PatternLockCompleteEvent

object IgnorePatternCompleteEvent : Function1<@ParameterName(name = "event") PatternLockCompleteEvent, Unit> {
    override fun invoke(event: PatternLockCompleteEvent) {
        // Completion events are ignored here.
    }
}
