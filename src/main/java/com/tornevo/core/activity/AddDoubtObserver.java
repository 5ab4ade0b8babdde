/*
 * Serves as one ActivityResultCallback for several AddDoubtActivity launchers. The action code
 * fixed at construction picks the static handler and also decides how the untyped result is cast:
 * to an ActivityResult, a Boolean or a CropResult.
 */
package com.tornevo.core.activity;

public final class AddDoubtObserver implements androidx.activity.result.ActivityResultCallback {
    public final AddDoubtActivity activity;

    public AddDoubtObserver(AddDoubtActivity addDoubtActivity, int action) {
        this.action = action;
        this.activity = addDoubtActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The action must match the launcher this callback is registered with, or the cast throws
        // ClassCastException before any handler runs.
        switch (this.action) {
            case 0:
                AddDoubtActivity.onGalleryResult(this.activity, (androidx.activity.result.ActivityResult) obj);
                return;
            case 1:
                AddDoubtActivity.onCameraPermissionResult(this.activity, (Boolean) obj);
                return;
            case 2:
                AddDoubtActivity.onStoragePermissionResult(this.activity, (Boolean) obj);
                return;
            case 3:
                AddDoubtActivity.onImageCropped(this.activity, (com.canhub.cropper.CropImageView.CropResult) obj);
                return;
            case 4:
                AddDoubtActivity.onMediaPermissionResult(this.activity, (Boolean) obj);
                return;
            // Action 5, or any unlisted value, treats the result as an ActivityResult for
            // onCameraResult.
            default:
                AddDoubtActivity.onCameraResult(this.activity, (androidx.activity.result.ActivityResult) obj);
                return;
        }
    }

    // Selects which handler this callback forwards to
    public final int action;
}
