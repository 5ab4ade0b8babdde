package app.actions;

import android.os.Bundle;
import android.widget.Toast;

import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FileHeaderXor;

import crypto.FileDecryptor;

import com.tornevo.core.databinding.ActivityWebViewPlayerBinding;

import java.io.File;
import java.io.IOException;

import callback.FileDownloadCallback;

import platform.BundleProvider;
import platform.Session;

import com.facebook.share.internal.LegacyNativeDialogParameters;

import com.facebook.share.model.ShareContent;

import logging.DebugLog;

import com.facebook.share.internal.NativeDialogParameters;

/**
 * The same class serves as a bundle provider and as a PDF download callback. The target and extra
 * fields hold different types depending on which role an instance is used for.
 */
public final class PdfDownloadCallback implements BundleProvider, FileDownloadCallback {

    public final Object target;

    public final boolean flag;

    public final int type;

    /** The content for the bundle providers, or the file key for the download callbacks. */
    public final Object extra;

    public PdfDownloadCallback(int type, Object target, Object extra, boolean flag) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final Bundle createArchiveBundle() {
        // Every case makes the same call, so in this method type has no effect on the result.
        switch (this.type) {
            case 0:
                return LegacyNativeDialogParameters.create(((Session) this.target).getId(), (ShareContent) this.extra, this.flag);
            case 1:
                return LegacyNativeDialogParameters.create(((Session) this.target).getId(), (ShareContent) this.extra, this.flag);
            default:
                return LegacyNativeDialogParameters.create(((Session) this.target).getId(), (ShareContent) this.extra, this.flag);
        }
    }

    @Override
    public final Bundle createBundle() {
        switch (this.type) {
            case 0:
                return NativeDialogParameters.create(((Session) this.target).getId(), (ShareContent) this.extra, this.flag);
            case 1:
                return NativeDialogParameters.create(((Session) this.target).getId(), (ShareContent) this.extra, this.flag);
            default:
                return NativeDialogParameters.create(((Session) this.target).getId(), (ShareContent) this.extra, this.flag);
        }
    }

    @Override
    public final void onFileError(IOException exception) {
        // A download error only shows a toast. The downloaded file and the progress views stay as
        // they were.
        Toast.makeText((WebViewPlayerActivityNew) this.target, 2132017612, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFileReady(File file, String url) {
        file.getPath();
        DebugLog.trace();
        WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
        // The file is saved on the activity before any decoding, so later steps read it from
        // there.
        webViewPlayerActivityNew.downloadedFile = file;
        String key = (String) this.extra;
        // With an empty or null key the file is shown as downloaded. Otherwise flag chooses
        // between a separate decrypted file and an in-place header transform.
        if (AppUtils.isNullOrEmpty(key)) {
            webViewPlayerActivityNew.displayPdfFromFile(webViewPlayerActivityNew.downloadedFile);
        } else if (this.flag) {
            File decryptedFile = FileDecryptor.decrypt(key, webViewPlayerActivityNew.downloadedFile, false);
            webViewPlayerActivityNew.displayPdfFromFile(decryptedFile);
        } else {
            FileHeaderXor fileHeaderXor = FileHeaderXor.getInstance();
            webViewPlayerActivityNew.fileEnDecryptManager = fileHeaderXor;
            // This branch changes the downloaded file itself and records the result in
            // isDecrypted, then shows that same file.
            webViewPlayerActivityNew.isDecrypted = FileHeaderXor.obfuscateFile(webViewPlayerActivityNew.downloadedFile, key);
            webViewPlayerActivityNew.displayPdfFromFile(webViewPlayerActivityNew.downloadedFile);
        }
    }

    @Override
    public final void onProgressUpdate(int progress, int max) {
        WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
        ActivityWebViewPlayerBinding binding = webViewPlayerActivityNew.binding;
        binding.downloadProgress.progressBar.setMax(max);
        binding.downloadProgress.progressBar.setProgress(progress);
        // This gives a whole-number percentage, so 37 of 80 becomes 46. If max is 0, the float
        // division gives NaN or infinity and Math.round turns that into 0 or Integer.MAX_VALUE.
        int percent = Math.round((float) progress / max * 100);
        binding.downloadProgress.progressText.setText(percent + " %");
    }
}
