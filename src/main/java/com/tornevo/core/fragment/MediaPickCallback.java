/*
 * Handles, for AskDoubtFragment, the results of permission requests and of the photo, image and
 * audio pickers, with kind choosing the handler. Kinds 0 and 1 only warn when storage or camera
 * permission is refused. Kind 2 passes a successfully captured photo at the fragment's
 * takePhotoPath to cropImage, and kind 4 does the same with a picked image Uri. Kind 3 receives
 * the crop result and shows the cropped image. Any other kind accepts a picked audio file of at
 * most 5 MB and shows its display name.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import checks.NullChecks;
import com.canhub.cropper.CropImageView;
import com.tornevo.core.databinding.FragmentDoubtBinding;
import helpers.ProgressStepLog;
import callbacks.ResultCallback;

import java.io.File;

public final class MediaPickCallback implements ResultCallback {
    // Selects which of the merged result handlers this instance runs.
    public final int kind;
    /**
     * The fragment this callback reads and updates; it must still be attached when a result
     * arrives, since requireContext and requireActivity throw otherwise.
     */
    public final AskDoubtFragment fragment;

    public MediaPickCallback(AskDoubtFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                // result is the Boolean permission grant, and a grant needs no further action
                // here.
                if (((Boolean) result).booleanValue()) {
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.fragment.requireContext(), "Need Storage Permission to upload images / audio", 0).show();
                return;
            case 1:
                if (((Boolean) result).booleanValue()) {
                    return;
                }
                Toast.makeText(this.fragment.requireContext(), "Need Camera Permission to upload images", 0).show();
                return;
            case 2:
                // result reports whether the camera wrote a photo to the Uri it was given.
                boolean booleanValue = ((Boolean) result).booleanValue();
                AskDoubtFragment askDoubtFragment = this.fragment;
                if (!booleanValue) {
                    Toast.makeText(askDoubtFragment.requireActivity(), "Failed to take a photo", 0).show();
                    return;
                }
                // takePhotoPath is set by the camera option in PickerOptionClickListener before
                // the capture is launched.
                String photoPath = askDoubtFragment.takePhotoPath;
                if (photoPath != null) {
                    // Cropping starts from a file Uri built from that path.
                    askDoubtFragment.cropImage(Uri.fromFile(new File(photoPath)));
                    return;
                } else {
                    NullChecks.throwUninitialized("takePhotoPath");
                    throw null;
                }
            case 3:
                CropImageView.CropResult cropResult = (CropImageView.CropResult) result;
                boolean isSuccess = cropResult.isSuccessful();
                AskDoubtFragment askDoubtFragment2 = this.fragment;
                if (isSuccess) {
                    // The cropped content Uri is stored on the fragment, so later steps read the
                    // same image that is previewed.
                    askDoubtFragment2.selectedImageUri = cropResult.getUriContent();
                    // Visibility 0 is View.VISIBLE.
                    askDoubtFragment2.binding.imageView.setVisibility(0);
                    // Glide loads the Uri asynchronously into the preview ImageView.
                    RequestBuilder load = Glide.with(askDoubtFragment2.binding.root.getContext()).load(askDoubtFragment2.selectedImageUri);
                    com.tornevo.core.databinding.DoubtsFragmentBinding fragmentDoubtBinding = askDoubtFragment2.binding;
                    if (fragmentDoubtBinding != null) {
                        load.into((ImageView) fragmentDoubtBinding.imageView);
                        return;
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                FragmentActivity activity = askDoubtFragment2.requireActivity();
                Throwable error = cropResult.getError();
                // A failed crop may carry no error, in which case string concatenation makes the
                // message end in "null".
                Toast.makeText(activity, "Failed to crop image: " + (error != null ? error.getMessage() : null), 0).show();
                return;
            case 4:
                // result is the picked image Uri, and null means nothing was chosen.
                Uri uri = (Uri) result;
                AskDoubtFragment askDoubtFragment3 = this.fragment;
                if (uri != null) {
                    askDoubtFragment3.cropImage(uri);
                    return;
                } else {
                    Toast.makeText(askDoubtFragment3.requireContext(), "Failed to get the photo", 0).show();
                    return;
                }
            default:
                Uri audioUri = (Uri) result;
                AskDoubtFragment askDoubtFragment4 = this.fragment;
                if (audioUri != null) {
                    Context context = askDoubtFragment4.context;
                    NullChecks.checkExpressionNotNull(context, "context");
                    Cursor cursor = null;
                    String sizeValue = null;
                    try {
                        // Only the "_size" column is requested for the size check.
                        String[] projection = {"_size"};
                        cursor = context.getContentResolver().query(audioUri, projection, null, null, null);
                        NullChecks.checkNotNull(cursor);
                        int columnIndexOrThrow = cursor.getColumnIndexOrThrow(projection[0]);
                        // The first row is read, and the size comes back as text to be parsed
                        // below.
                        cursor.moveToFirst();
                        sizeValue = cursor.getString(columnIndexOrThrow);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // A size the provider does not report passes the check.
                    long parseInt = sizeValue != null ? Long.parseLong(sizeValue) : 0;
                    // The progress log is dismissed before either outcome is shown.
                    ProgressStepLog.dismiss();
                    // 5242880 is 5 × 1024 × 1024 bytes. A 6,000,000-byte file gets the toast
                    // below, while a 4,000,000-byte file passes.
                    if (parseInt <= 5242880) {
                        com.tornevo.core.databinding.DoubtsFragmentBinding fragmentDoubtBinding2 = askDoubtFragment4.binding;
                        if (fragmentDoubtBinding2 != null) {
                            fragmentDoubtBinding2.audioLayout.setVisibility(0);
                            com.tornevo.core.databinding.DoubtsFragmentBinding fragmentDoubtBinding3 = askDoubtFragment4.binding;
                            if (fragmentDoubtBinding3 != null) {
                                Context queryContext = askDoubtFragment4.context;
                                NullChecks.checkExpressionNotNull(queryContext, "context");
                                // A second query with no projection fetches the display name shown
                                // in the audio layout.
                                Cursor query = queryContext.getContentResolver().query(audioUri, null, null, null, null);
                                String displayName = null;
                                if (query != null) {
                                    query.moveToFirst();
                                }
                                if (query != null) {
                                    // The name is read from the "_display_name" column of the
                                    // first row.
                                    displayName = query.getString(query.getColumnIndex("_display_name"));
                                }
                                if (query != null) {
                                    query.close();
                                }
                                fragmentDoubtBinding3.fileName.setText(displayName);
                                // Stored only after the size check passes, so an oversized file
                                // never replaces the current selection.
                                askDoubtFragment4.selectedAudioUri = audioUri;
                                return;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    Toast.makeText(askDoubtFragment4.requireContext(), "Please select a file below 5 MB", 0).show();
                    return;
                }
                Toast.makeText(askDoubtFragment4.requireContext(), "Failed to get the audio", 0).show();
                return;
        }
    }
}
