package listeners;

import screencallbacks.BlockListListener;

/**
 * What ImageHelperViewModel tells the screen whose file it uploads: the wait dialog, and the
 * uploaded address (empty when the upload failed).
 */
public interface ImageUploadListener extends BlockListListener {
    void uploadedSuccessfully(String path);
}
