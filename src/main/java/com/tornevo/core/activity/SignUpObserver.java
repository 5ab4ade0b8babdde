package com.tornevo.core.activity;

/**
 * One result callback serves crop, permission and picker results; the action decides how result is
 * cast, and any value from 4 upward is treated as a picker result.
 */
public final class SignUpObserver implements androidx.activity.result.ActivityResultCallback {
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpObserver(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int action) {
        this.action = action;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.action) {
            case 0:
                SignUpWithExtraFieldsActivity.onImageCropped(this.activity, (com.canhub.cropper.CropImageView.CropResult) result);
                return;
            case 1:
                SignUpWithExtraFieldsActivity.onCameraPermissionResult(this.activity, (Boolean) result);
                return;
            case 2:
                SignUpWithExtraFieldsActivity.onStoragePermissionResult(this.activity, (Boolean) result);
                return;
            case 3:
                SignUpWithExtraFieldsActivity.onMediaPermissionResult(this.activity, (Boolean) result);
                return;
            default:
                SignUpWithExtraFieldsActivity.onPickerResult(this.activity, (androidx.activity.result.ActivityResult) result);
                return;
        }
    }

    // Selects which handler this callback forwards to
    public final int action;
}
