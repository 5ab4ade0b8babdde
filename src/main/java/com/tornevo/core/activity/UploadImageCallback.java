package com.tornevo.core.activity;

/**
 * Routes one result callback to a fixed handler on the activity. The `type` is chosen at
 * construction and never changes. Types 0 to 3 each have their own handler, and any other value is
 * treated as the gallery result.
 */
public final class UploadImageCallback implements f.b_2 {
    public final int type;
    public final UploadImageActivity activity;

    public UploadImageCallback(UploadImageActivity uploadImageActivity, int n) {
        this.type = n;
        this.activity = uploadImageActivity;
    }

    @Override
    public final void b(Object object) {
        int n = this.type;
        UploadImageActivity uploadImageActivity = this.activity;
        switch (n) {
            case 0: {
                UploadImageActivity.onImageResult((UploadImageActivity)uploadImageActivity, (Z1.y_2)object);
                return;
            }
            case 1: {
                UploadImageActivity.onCameraPermissionResult((UploadImageActivity)uploadImageActivity, (Boolean)object);
                return;
            }
            case 2: {
                UploadImageActivity.onStoragePermissionResult((UploadImageActivity)uploadImageActivity, (Boolean)object);
                return;
            }
            case 3: {
                UploadImageActivity.onMediaPermissionResult((UploadImageActivity)uploadImageActivity, (Boolean)object);
                return;
            }
        }
        // Any type outside 0 to 3 ends here, so the object must be an `f.a_2` or the cast throws.
        UploadImageActivity.onGalleryResult((UploadImageActivity)uploadImageActivity, (f.a_2)object);
    }
}
