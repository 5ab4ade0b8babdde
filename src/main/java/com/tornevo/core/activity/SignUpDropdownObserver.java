package com.tornevo.core.activity;

/**
 * One result callback serves the crop, permission and picker results; the action decides how result
 * is cast, so a wrong action causes a ClassCastException.
 */
public final class SignUpDropdownObserver implements androidx.activity.result.ActivityResultCallback {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpDropdownObserver(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity, int action) {
        this.action = action;
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.action) {
            case 0: {
                SignUpWithDropdownExtraFieldsActivity.onImageCropped(this.activity, (com.canhub.cropper.CropImageView.CropResult) result);
                return;
            }
            case 1: {
                SignUpWithDropdownExtraFieldsActivity.onCameraPermissionResult(this.activity, (Boolean) result);
                return;
            }
            case 2: {
                SignUpWithDropdownExtraFieldsActivity.onStoragePermissionResult(this.activity, (Boolean) result);
                return;
            }
            case 3: {
                SignUpWithDropdownExtraFieldsActivity.onMediaPermissionResult(this.activity, (Boolean) result);
                return;
            }
            // Any action value from 4 upward is treated as a picker result.
            default: {
                SignUpWithDropdownExtraFieldsActivity.onPickerResult(this.activity, (androidx.activity.result.ActivityResult) result);
                return;
            }

        }
    }

    // Selects which handler this callback forwards to
    public final int action;
}
