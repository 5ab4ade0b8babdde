package com.tornevo.core.activity;

/**
 * One result callback serves crop, permission and picker results; the action decides how obj is
 * cast, and any value from 4 upward is treated as a picker result.
 */
public final class SignUpObserver implements androidx.activity.result.ActivityResultCallback {
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpObserver(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int action) {
        this.action = action;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0:
                SignUpWithExtraFieldsActivity.onImageCropped(this.activity, (com.canhub.cropper.CropImageView.CropResult) obj);
                return;
            case 1:
                SignUpWithExtraFieldsActivity.onCameraPermissionResult(this.activity, (Boolean) obj);
                return;
            case 2:
                SignUpWithExtraFieldsActivity.onStoragePermissionResult(this.activity, (Boolean) obj);
                return;
            case 3:
                SignUpWithExtraFieldsActivity.onMediaPermissionResult(this.activity, (Boolean) obj);
                return;
            default:
                SignUpWithExtraFieldsActivity.onPickerResult(this.activity, (androidx.activity.result.ActivityResult) obj);
                return;
        }
    }

    // Selects which handler this callback forwards to
    public final int action;
}
