/*
 * Serves as the ActivityResultCallback for UploadImageActivity's launchers, with `type` choosing
 * both the handler and the result's cast. Type 0 takes a crop result, types 1 to 3 take Boolean
 * permission results for camera, storage and media, and any other type takes a gallery
 * ActivityResult.
 */
package com.tornevo.core.activity;

public final class UploadImageCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * Must match the output type of the launcher contract it is registered with, since each branch
     * casts the result to that type.
     */
    public final int type;
    public final UploadImageActivity activity;

    public UploadImageCallback(UploadImageActivity uploadImageActivity, int type) {
        this.type = type;
        this.activity = uploadImageActivity;
    }

    @Override
    public final void onActivityResult(Object object) {
        int n = this.type;
        UploadImageActivity uploadImageActivity = this.activity;
        // Each case returns, so only one handler runs per result.
        switch (n) {
            case 0: {
                UploadImageActivity.onImageResult(uploadImageActivity, (com.canhub.cropper.CropImageView.CropResult)object);
                return;
            }
            case 1: {
                UploadImageActivity.onCameraPermissionResult(uploadImageActivity, (Boolean)object);
                return;
            }
            case 2: {
                UploadImageActivity.onStoragePermissionResult(uploadImageActivity, (Boolean)object);
                return;
            }
            case 3: {
                UploadImageActivity.onMediaPermissionResult(uploadImageActivity, (Boolean)object);
                return;
            }
        }
        // Any type outside 0 to 3 ends here, so the object must be an `androidx.activity.result.ActivityResult` or the cast throws.
        UploadImageActivity.onGalleryResult(uploadImageActivity, (androidx.activity.result.ActivityResult)object);
    }
}
