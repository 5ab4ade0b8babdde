/*
 * Serves a user profile screen as both its swipe-to-refresh listener and the receiver of an image
 * crop result. A successful crop stores the cropped image's URI on the fragment, makes the profile
 * image view visible and fills it through Glide. It then uploads the image with a ".jpg" extension
 * through the fragment's image helper view model. A failed crop shows a toast instead. A pull to
 * refresh asks the profile view model to reload the user's details. All state lives on the
 * fragment, whose binding and view models must be set before either callback fires.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.UserProfileViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.tornevo.core.databinding.UserProfileBinding;

public final class ImageCropRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, androidx.activity.result.ActivityResultCallback {
    public final UserProfileFragment fragment;

    public ImageCropRefreshHandler(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public void onActivityResult(Object o) {
        // The callback receives an untyped result, so it is cast here; any other object type
        // throws ClassCastException.
        com.canhub.cropper.CropImageView.CropResult cropResult = (com.canhub.cropper.CropImageView.CropResult) o;
        if (cropResult.isSuccessful()) {
            UserProfileFragment userProfileFragment = this.fragment;
            // The URI is stored first because the Glide load and the upload both read it back from
            // the fragment, not from the local result.
            userProfileFragment.selectedImageUri = cropResult.getUriContent();
            UserProfileBinding userProfileBinding = userProfileFragment.binding;
            // An unassigned binding throws UninitializedPropertyAccessException naming "binding",
            // so a crop result must not arrive before the fragment's binding is set.
            if (userProfileBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            userProfileBinding.profileImage.setVisibility(View.VISIBLE);
            UserProfileFragment userProfileFragment2 = this.fragment;
            UserProfileBinding userProfileBinding2 = userProfileFragment2.binding;
            if (userProfileBinding2 != null) {
                RequestBuilder load = Glide.with(userProfileBinding2.root.getContext()).load(userProfileFragment2.selectedImageUri);
                UserProfileBinding userProfileBinding3 = userProfileFragment2.binding;
                if (userProfileBinding3 != null) {
                    load.into(userProfileBinding3.profileImage);
                    ImageHelperViewModel imageHelperViewModel = userProfileFragment2.imageHelperViewModel;
                    if (imageHelperViewModel != null) {
                        // The fragment is passed along with the URI and the fixed ".jpg"
                        // extension; the last argument is null.
                        imageHelperViewModel.uploadByApi(userProfileFragment2, ".jpg", userProfileFragment2.selectedImageUri, null);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FragmentActivity activity = this.fragment.requireActivity();
            Throwable th = cropResult.getError();
            // When the result carries no error the message ends in "null", for example "Failed to
            // crop image: null".
            Toast.makeText(activity, "Failed to crop image: " + (th != null ? th.getMessage() : null), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        UserProfileFragment userProfileFragment = this.fragment;
        UserProfileViewModel userProfileViewModel = userProfileFragment.userProfileViewModel;
        if (userProfileViewModel != null) {
            // The fragment is passed as the callback for the reloaded details; an unassigned view
            // model throws with the name "viewModel".
            userProfileViewModel.getUserDetails(userProfileFragment);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
