/*
 * A screen must check the path for emptiness before using it, because failures also arrive through
 * uploadedSuccessfully.
 */
package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * What ImageHelperViewModel tells the screen whose file it uploads: the wait dialog, and the
 * uploaded address (empty when the upload failed).
 */
public interface ImageUploadListener extends BaseScreenCallback {
    void uploadedSuccessfully(String path);
}
