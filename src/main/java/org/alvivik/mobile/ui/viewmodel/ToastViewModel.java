package org.alvivik.mobile.ui.viewmodel;

/**
 * A message the screen shows as a toast.
 */
public class ToastViewModel extends ViewModel {

    private final String message;

    public ToastViewModel(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
