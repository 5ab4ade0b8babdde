/*
 * Handles the results of the doubts screen's activity-result launchers for one DoubtsFragment. The
 * type fixed at construction says how to read the untyped result. Types 0, 2 and 4 receive a
 * Boolean; type 1 receives a crop result; types 3 and the default receive an ActivityResult
 * carrying a picked URI. Photos and picked media go to the fragment's handleMediaUri. A cropped
 * image is shown in the preview, and a picked audio file is size-checked, named in the audio
 * layout and stored in fragment.audioUri.
 */
package com.tornevo.core.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

public final class MediaPickerCallback implements androidx.activity.result.ActivityResultCallback {

    /**
     * Must match the launcher this callback is registered on, since each branch casts the result
     * to a different type.
     */
    public final int type;
    public final DoubtsFragment fragment;

    public MediaPickerCallback(DoubtsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        switch (type){
            case 0:
                // True means the camera wrote the photo to fragment.takePhotoPath, which must
                // already hold that path.
                if ((boolean) o) {
                    File photoFile = new File(fragment.takePhotoPath);
                    Uri photoURI = Uri.fromFile(photoFile);
                    fragment.handleMediaUri(photoURI);
                } else {
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                // On success the cropped URI is kept in the fragment and shown in the preview; on
                // failure the toast shows the error message, or the word null when no error is
                // attached.
                com.canhub.cropper.CropImageView.CropResult result = (com.canhub.cropper.CropImageView.CropResult) o;
                if (result.isSuccessful()) {
                    // Image cropped successfully, now use the cropped image
                    fragment.croppedImageUri = result.getUriContent();
                    ((ImageView) fragment.binding.imagePreview).setVisibility(View.VISIBLE);
                    ((ImageView) fragment.binding.imagePreview).setImageURI(fragment.croppedImageUri);
                } else {
                    // Cropping failed, show the error
                    Toast.makeText(fragment.requireActivity(), "Failed to crop image: " + (result.getError() != null ? result.getError().getMessage() : null), Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                // Only a denied permission reacts, with a toast; a grant does nothing here.
                if (!(boolean) o) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                androidx.activity.result.ActivityResult result1 = (androidx.activity.result.ActivityResult) o;
                // A result with no data Intent, such as a cancelled pick, is ignored without a
                // message.
                if (result1.getData() != null) {
                    Uri selectedMediaUri = result1.getData().getData();
                    if (selectedMediaUri != null) {
                        fragment.handleMediaUri(selectedMediaUri);
                    } else {
                        Toast.makeText(fragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 4:
                if (!(boolean) o) {
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) o;
                if (result2.getData() != null) {
                    Uri selectedAudioUri = result2.getData().getData();
                    if (selectedAudioUri != null) {
                        Cursor cursor = null;
                        // Stays -1 when the size is unknown, and -1 passes the limit check below.
                        int size = -1;
                        try {
                            String[] proj = {OpenableColumns.SIZE};
                            cursor = fragment.context.getContentResolver().query(selectedAudioUri, proj, null, null, null);
                            int sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                            if (cursor.moveToFirst() && !cursor.isNull(sizeIndex)) {
                                // The size column is read as text and parsed as an int.
                                size = Integer.parseInt(cursor.getString(sizeIndex));
                            }
                            logging.DebugLog.b();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // The limit is 5 × 1024 × 1024 = 5,242,880 bytes, so a file of 6,000,000
                        // bytes is rejected and the previous audioUri is kept.
                        if (size > 1024 * 1024 * 5) {
                            Toast.makeText(fragment.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                        } else {
                            // A second query asks for all columns to read the display name, which
                            // then labels the audio layout.
                            fragment.binding.audioLayout.setVisibility(View.VISIBLE);

                            String displayName = null;
                            Cursor cursorName = fragment.context.getContentResolver().query(selectedAudioUri, null, null, null, null);
                            if (cursorName != null) {
                                cursorName.moveToFirst();
                            }
                            if (cursorName != null) {
                                displayName = cursorName.getString(cursorName.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                            }
                            if (cursorName != null) {
                                cursorName.close();
                            }
                            fragment.binding.audioFileName.setText(displayName);
                            // The URI is stored only after the size check passes.
                            fragment.audioUri = selectedAudioUri;
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }

    }
}
