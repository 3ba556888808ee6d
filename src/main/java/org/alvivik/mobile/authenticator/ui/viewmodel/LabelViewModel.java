package org.alvivik.mobile.authenticator.ui.viewmodel;

import org.alvivik.mobile.ui.viewmodel.ViewModel;

/**
 * A string resource the screen shows in its label.
 */
public class LabelViewModel extends ViewModel {

    private final int labelTxtResId;

    public LabelViewModel(int labelTxtResId) {
        this.labelTxtResId = labelTxtResId;
    }

    public int getLabelTxtResId() {
        return labelTxtResId;
    }
}
