/*
 * Stand-in for the PatternLockView library (com.andrognito.patternlockview:patternlockview), which
 * no registry this build uses serves: only the members this app calls. 
 */
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternLockViewListener {
    void onStarted();

    void onProgress(List<PatternLockView.Dot> progressPattern);

    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}
