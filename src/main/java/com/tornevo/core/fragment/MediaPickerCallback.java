package com.tornevo.core.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

public final class MediaPickerCallback implements f.b_2 {

    public final int type;
    public final DoubtsFragment fragment;

    public MediaPickerCallback(DoubtsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object o) {
        switch (type){
            case 0:
                if ((boolean) o) {
                    File photoFile = new File(fragment.takePhotoPath);
                    Uri photoURI = Uri.fromFile(photoFile);
                    fragment.handleMediaUri(photoURI);
                } else {
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                Z1.y_2 result = (Z1.y_2) o;
                if (result.a()) {
                    // Image cropped successfully, now use the cropped image
                    fragment.croppedImageUri = result.b;
                    ((ImageView) fragment.binding.imagePreview).setVisibility(View.VISIBLE);
                    ((ImageView) fragment.binding.imagePreview).setImageURI(fragment.croppedImageUri);
                } else {
                    // Cropping failed, show the error
                    Toast.makeText(fragment.requireActivity(), "Failed to crop image: " + (result.c != null ? result.c.getMessage() : null), Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if (!(boolean) o) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                f.a_2 result1 = (f.a_2) o;
                if (result1.b != null) {
                    Uri selectedMediaUri = result1.b.getData();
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
                f.a_2 result2 = (f.a_2) o;
                if (result2.b != null) {
                    Uri selectedAudioUri = result2.b.getData();
                    if (selectedAudioUri != null) {
                        Cursor cursor = null;
                        int size = -1;
                        try {
                            String[] proj = {OpenableColumns.SIZE};
                            cursor = fragment.context.getContentResolver().query(selectedAudioUri, proj, null, null, null);
                            int sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                            cursor.moveToFirst();
                            size = Integer.parseInt(cursor.getString(sizeIndex));
                            B6.a_2.b();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        if (size > 1024 * 1024 * 5) {
                            Toast.makeText(fragment.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                        } else {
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
