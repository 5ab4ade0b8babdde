/*
 * Serves a PdfViewerActivity as both its download listener and its page listener. When a download
 * finishes, it stores the file in the activity and shows it in one of three ways, depending on the
 * activity's key and encrypted flag. A failed download shows a short toast, and progress updates
 * are ignored. Page changes record a one-based page number on the activity.
 */
package com.tornevo.core.activity;

import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FileHeaderXor;

import java.io.File;
import java.io.IOException;

import callbacks.FileDownloadListener;
import crypto.FileDecryptor;
import logging.DebugLog;
import pdf.PageChangeListener;

public final class PdfViewerCallback implements PageChangeListener, FileDownloadListener {
    public final PdfViewerActivity activity;
    public final int mode;

    public PdfViewerCallback(PdfViewerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    @Override
    public void onDownloadComplete(File file, String str) {
        file.getPath();
        DebugLog.debug();
        // The file is stored first because every branch below reads it back through
        // getDownloadedFile.
        PdfViewerActivity.setDownloadedFile(this.activity, file);

        // With no key, the file is shown as downloaded. With a key and the encrypted flag set, it
        // is decrypted with the key into memory and shown from bytes. With a key but no flag,
        // FileHeaderXor is applied to the file with the key, its result is recorded through
        // setDecrypted, and the file is shown from disk.
        if (AppUtils.isNullOrEmpty(PdfViewerActivity.getKey(this.activity))) {
            PdfViewerActivity.showPdfFromFile(this.activity, PdfViewerActivity.getDownloadedFile(this.activity));
        } else if (PdfViewerActivity.isEncrypted(this.activity)) {
            PdfViewerActivity.showPdfFromBytes(this.activity, FileDecryptor.decrypt(PdfViewerActivity.getKey(this.activity), PdfViewerActivity.getDownloadedFile(this.activity), false));
        } else {
            PdfViewerActivity.setFileEnDecryptManager(this.activity, FileHeaderXor.getInstance());
            FileHeaderXor fileEnDecryptManager = PdfViewerActivity.getFileEnDecryptManager(this.activity);
            File downloadedFile = PdfViewerActivity.getDownloadedFile(this.activity);
            String key = PdfViewerActivity.getKey(this.activity);
            fileEnDecryptManager.getClass();
            PdfViewerActivity.setDecrypted(this.activity, FileHeaderXor.obfuscateFile(downloadedFile, key));
            PdfViewerActivity.showPdfFromFile(this.activity, PdfViewerActivity.getDownloadedFile(this.activity));
        }
    }

    @Override
    public void onDownloadFailed(IOException iOException) {
        Toast.makeText(activity, 2132017612, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageChanged(int position, int total) {
        switch (mode) {
            case 0: {
                // The position is zero-based, so position 0 is stored as page 1; both modes store
                // the same value.
                int pageNumber = position + 1;
                this.activity.currentPageNumber = pageNumber;
                return;
            }
            default: {
                int pageNumber = position + 1;
                this.activity.currentPageNumber = pageNumber;
            }
        }
    }
}
