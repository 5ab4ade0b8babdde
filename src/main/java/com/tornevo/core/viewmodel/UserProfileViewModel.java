/*
 * Loads, edits and uploads the signed-in user's profile through REST calls and Firebase Storage,
 * reporting results through screen callbacks or toasts. Every request reads the user's identity
 * (id, name, phone, token) from the login manager inherited from CustomViewModel and runs through
 * enqueue, so results arrive later in callbacks. A photo change is a chain: uploadImage stores the
 * file, onImageUploaded asks for its download URL, and onDownloadUrlReceived hands that URL to
 * updateProfile, which posts it and caches it under "photo". getUserDetails caches the first
 * returned profile as JSON under "USER_DETAILS".
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.utils.AppUtils;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import database.FirebaseDatabaseManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import screencallbacks.AadharListener;
import screencallbacks.ProfileView;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public final class UserProfileViewModel extends CustomViewModel {

    /**
     * Application-wide context, used for toasts, the device id and string resources so those calls
     * need no screen context.
     */
    private final Context appContext;
    /**
     * Supplies the storage root used by uploadImage; set once in the constructor.
     */
    private FirebaseDatabaseManager fireBaseDatabaseManager;

    public UserProfileViewModel(@NonNull Application application) {
        super(application);
        this.appContext = application.getApplicationContext();
        this.fireBaseDatabaseManager = FirebaseDatabaseManager.getInstance(application);
    }

    public final Context getAppContext() {
        return appContext;
    }

    /**
     * When offline, noData is reported and no dialog is shown; otherwise both callbacks dismiss
     * the wait dialog first, so it closes on every outcome.
     */
    public final void getUserDetails(final ProfileView listener) {
        if (!isOnline()) {
            listener.noData();
            return;
        }
        listener.showPleaseWaitDialog();
        // The stored user id is a string; Integer.parseInt throws NumberFormatException for a
        // non-numeric id before any request is sent.
        getApi().fetchUserDetails(Integer.parseInt(getLoginManager().getUserId())).enqueue(new ApiCallback<GeneralResponse>() {
            @Override
            public void onResponse(ApiCall<GeneralResponse> call, ApiResponse<GeneralResponse> apiResponse) {
                listener.dismissPleaseWaitDialog();
                network.RawResponse rawResponse = apiResponse.raw;
                if (rawResponse.isSuccessful()) {
                    GeneralResponse detailsResponse = apiResponse.body;
                    if (detailsResponse == null || detailsResponse.getData() == null) {
                        listener.noData();
                        return;
                    }
                    // Only the first entry is used; an empty list is reported as no data.
                    List<GeneralModel> list = (List<GeneralModel>) detailsResponse.getData();
                    if (list.isEmpty()) {
                        listener.noData();
                        return;
                    }
                    // The JSON cached here is the same entry passed to setProfile just below, and
                    // apply writes it asynchronously.
                    getSharedPreferences().edit()
                            .putString("USER_DETAILS", new Gson().toJson(list.get(0)))
                            .apply();
                    listener.setProfile(list.get(0));
                } else {
                    // On a non-2xx status, handleErrorAuth gets the status code first, then the
                    // screen still gets noData for its empty state.
                    handleErrorAuth(listener, rawResponse.code);
                    listener.noData();
                }
            }

            @Override
            public void onFailure(ApiCall<GeneralResponse> call, Throwable t) {
                listener.dismissPleaseWaitDialog();
                DebugLog.logError();
                listener.noData();
            }
        });
    }

    /**
     * No connectivity check or wait dialog here; the locally stored name changes only after a 2xx
     * reply with data, and every outcome is shown only as a toast on the given context.
     */
    public final void updateName(final Context context, final String newName) {
        final CustomViewModel appViewModelInstance = this;
        getApi().updateName(getLoginManager().getUserId(), newName).enqueue(new ApiCallback<UpdateNameResponse>() {
            @Override
            public void onResponse(ApiCall<UpdateNameResponse> call, ApiResponse<UpdateNameResponse> apiResponse) {
                network.RawResponse rawResponse = apiResponse.raw;
                if (rawResponse.isSuccessful()) {
                    UpdateNameResponse body = apiResponse.body;
                    // A 2xx reply with an empty body is skipped.
                    if (body != null && body.getData() != null) {
                        appViewModelInstance.getLoginManager().setName(newName);
                        Toast.makeText(context, body.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "error " + apiResponse.errorBody, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(ApiCall<UpdateNameResponse> call, Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the whole profile with the new photo URL, re-reading name, phone and token from the
     * login manager on each call.
     */
    public final void updateProfile(final String image) {
        HashMap<String, String> profileMap = new HashMap<>();
        profileMap.put("userid", getLoginManager().getUserId());
        profileMap.put("name", getLoginManager().getName());
        profileMap.put("phone", getLoginManager().getPhone());
        profileMap.put("photo_url", image);
        profileMap.put("devicetoken", getLoginManager().getFbToken());
        profileMap.put("mydeviceid", AppUtils.getDeviceId(appContext));
        final CustomViewModel appViewModelInstance = this;
        getApi().updateUserProfile(profileMap).enqueue(new ApiCallback<StatusResponseModel>() {
            @Override
            public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> apiResponse) {
                network.RawResponse rawResponse = apiResponse.raw;
                if (rawResponse.isSuccessful()) {
                    StatusResponseModel body = apiResponse.body;
                    if (body != null) {
                        // The "photo" preference is written only after a 2xx reply with a body, so
                        // a failed request keeps the previously cached photo.
                        AdapterHelper.saveStringPreference(appViewModelInstance.getLoginManager().preferences, "photo", image);
                        Toast.makeText(appContext, body.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(appContext, "Error " + apiResponse.errorBody, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                Toast.makeText(appContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts to the same endpoint as updateProfile, with the image under "aadhar_image_url" instead
     * of "photo_url"; the map is built before the connectivity check.
     */
    public final void uploadAadharImage(String aadharImageUrl, final AadharListener listener) {
        HashMap<String, String> profileMap = new HashMap<>();
        profileMap.put("userid", getLoginManager().getUserId());
        profileMap.put("name", getLoginManager().getName());
        profileMap.put("phone", getLoginManager().getPhone());
        profileMap.put("aadhar_image_url", aadharImageUrl);
        profileMap.put("devicetoken", getLoginManager().getFbToken());
        profileMap.put("mydeviceid", AppUtils.getDeviceId(appContext));

        if (!isOnline()) {
            // Offline goes through handleError with this code rather than a callback of its own;
            // no dialog has been shown yet, so none is dismissed.
            handleError(listener, 1001);
            return;
        }
        listener.showPleaseWaitDialog();
        getApi().updateUserProfile(profileMap).enqueue(new ApiCallback<StatusResponseModel>() {
            @Override
            public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> apiResponse) {
                listener.dismissPleaseWaitDialog();
                network.RawResponse rawResponse = apiResponse.raw;
                if (rawResponse.isSuccessful()) {
                    StatusResponseModel body = apiResponse.body;
                    if (body != null) {
                        // Status 1 gives onSuccess("success"); status 0 whose message equals
                        // "error" ignoring case gives onSuccess("error"), e.g. message "Error"
                        // maps to onSuccess("error"); any other status or message goes to onError
                        // with that message.
                        if (body.getStatus() == 1) {
                            listener.onSuccess("success");
                        } else {
                            String str = "error";
                            if (body.getStatus() == 0) {
                                String message = body.getMessage();
                                if (StringsKt.equals(message, str, true)) {
                                    listener.onSuccess(str);
                                    return;
                                }
                            }
                            listener.onError(body.getMessage());
                            return;
                        }
                    }
                    // Reached only when a 2xx reply has no body.
                    listener.noData();
                    return;
                }
                // On a non-2xx status the wait dialog was already dismissed above; handleError
                // decides what the listener sees.
                handleError(listener, rawResponse.code);
            }

            @Override
            public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                listener.dismissPleaseWaitDialog();
                DebugLog.logError();
                listener.onError(appContext.getResources().getString(R.string.common_error));
            }
        });
    }

    /**
     * The dialog is shown on the caller's context and stays open until the download URL arrives or
     * the upload fails. Each user's image goes to career_hub/images/<userId>/user_image, so a new
     * upload replaces the previous one at that path.
     */
    public final void uploadImage(final Context context, Uri filePath) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Uploading...");
        progressDialog.show();
        StorageReference firebaseStorage = this.fireBaseDatabaseManager.storageRefInstance
                .child("career_hub")
                .child("images/" + getLoginManager().getUserId() + "/user_image");
        final ProgressDialog finalProgressDialog = progressDialog;
        // Success starts a second async call for the download URL, failure closes the dialog with
        // a toast, and progress updates the dialog text.
        firebaseStorage.putFile(filePath)
                .addOnSuccessListener(taskSnapshot -> onImageUploaded(firebaseStorage, this, finalProgressDialog, taskSnapshot))
                .addOnFailureListener(e -> onUploadFailed(finalProgressDialog, context, e))
                .addOnProgressListener(taskSnapshot -> onUploadProgress(finalProgressDialog, taskSnapshot));
    }

    static kotlin.Unit onImageUploaded(StorageReference firebaseStorage, UserProfileViewModel viewModel,
                                       ProgressDialog progressDialog, UploadTask.TaskSnapshot taskSnapshot) {
        // Only success of the URL lookup is handled, so the dialog is dismissed only when the URL
        // arrives.
        firebaseStorage.getDownloadUrl().addOnSuccessListener(uri -> onDownloadUrlReceived(viewModel, progressDialog, uri));
        return kotlin.Unit.INSTANCE;
    }

    static kotlin.Unit onDownloadUrlReceived(UserProfileViewModel viewModel, ProgressDialog progressDialog, Uri uri) {
        uri.toString();
        DebugLog.log();
        // updateProfile reports its own outcome by toast later; the dialog is closed right after
        // the request is queued, not when it finishes.
        viewModel.updateProfile(uri.toString());
        progressDialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    static void onUploadFailed(ProgressDialog progressDialog, Context context, Exception e) {
        progressDialog.dismiss();
        Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
    }

    /**
     * The percent is truncated by the int cast: 1536 of 4096 bytes gives 37.5, shown as "Uploaded
     * 37%".
     */
    static kotlin.Unit onUploadProgress(ProgressDialog progressDialog, UploadTask.TaskSnapshot taskSnapshot) {
        progressDialog.setMessage(
                "Uploaded " + (int) (taskSnapshot.getBytesTransferred() * 100.0
                        / taskSnapshot.getTotalByteCount()) + "%"
        );
        return kotlin.Unit.INSTANCE;
    }

    // Each invoke* hands a finished task's result, or its progress, to the function built for it.
    static void invokeSuccessCallback(kotlin.jvm.functions.Function1<Object, Object> callback, Object result) {
        callback.invoke(result);
    }

    static void invokeDownloadUrlCallback(kotlin.jvm.functions.Function1<Object, Object> callback, Object result) {
        callback.invoke(result);
    }

    static void invokeProgressCallback(kotlin.jvm.functions.Function1<Object, Object> callback, Object progress) {
        callback.invoke(progress);
    }
}
