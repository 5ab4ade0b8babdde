/*
 * Static helpers that a chat screen's image-upload task calls when it ends. invokeCallback runs
 * the prepared function with the task's result, and the two outcome handlers then close the upload
 * for the AdminChatListener.
 */
package com.tornevo.core.viewmodel;

import android.content.Context;
import android.widget.Toast;

import com.google.firebase.storage.UploadTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import screencallbacks.AdminChatListener;

/**
 * Image-upload callbacks of the course interactive chat. The listener gets the storage path of the
 * uploaded image, or "" when the upload failed.
 */
public final class CourseInteractiveViewModel {

    /** Hands the finished upload task's result to the function built for it. */
    static void invokeCallback(Function1<Object, Object> callback, Object result) {
        callback.invoke(result);
    }

    static Unit onUploadSuccess(AdminChatListener listener, String path, UploadTask.TaskSnapshot taskSnapshot) {
        listener.uploadedSuccessfully(path);
        // Returning Unit.INSTANCE lets this method serve as the body of a Kotlin Function1 called
        // from Java.
        return Unit.INSTANCE;
    }

    static void onUploadFailed(AdminChatListener listener, Context context, Exception e) {
        listener.uploadedSuccessfully("");
        Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
    }
}
