// Stand-in for EasyImage 1.x (pl.aprilapps.easyphotopicker), which Maven Central does not serve.
package pl.aprilapps.easyphotopicker;

/** Callbacks whose error and cancel answers do nothing unless overridden. */
public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
