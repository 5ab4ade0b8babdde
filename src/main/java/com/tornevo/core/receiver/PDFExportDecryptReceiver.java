/*
 * Runs on any broadcast and reads a key, a file name and an encrypted flag saved in the
 * "demo_app_prefs" preferences. If the name is set, the key passes AppUtils.isExportKeyMissing and
 * the named file exists in the Downloads folder, it shows a toast and processes the file with the
 * key. The file goes to FileDecryptor when the flag is set and to FileHeaderXor otherwise. All
 * three entries are then cleared, so a later broadcast does not process the same file again.
 */
package com.tornevo.core.receiver;

import logging.DebugLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.widget.Toast;

import com.tornevo.core.utils.FileHeaderXor;
import com.tornevo.core.utils.AppUtils;

import crypto.FileDecryptor;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PDFExportDecryptReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("demo_app_prefs", 0);
        String string = sharedPreferences.getString("KEY", null);
        String string2 = sharedPreferences.getString("FILE_NAME", null);
        // The flag defaults to false when absent, which selects the FileHeaderXor branch.
        boolean z = sharedPreferences.getBoolean("IS_ENCRYPTED", false);
        DebugLog.logDebug();
        // Decrypt the downloaded file once it exists in the Downloads folder
        if (string2 != null && !AppUtils.isExportKeyMissing(string) && new File(Environment.getExternalStorageDirectory().getAbsolutePath() + '/' + Environment.DIRECTORY_DOWNLOADS + '/' + string2).exists()) {
            FileHeaderXor instance = FileHeaderXor.getInstance();
            Toast.makeText(context, "Please wait for a few seconds after downloading while we decrypt your file", Toast.LENGTH_LONG).show();
            if (z) {
                FileDecryptor.decryptFile(string, new File(Environment.getExternalStorageDirectory().getAbsolutePath() + '/' + Environment.DIRECTORY_DOWNLOADS + '/' + string2), true);
            } else {
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + '/' + Environment.DIRECTORY_DOWNLOADS + '/' + string2);
                instance.getClass();
                FileHeaderXor.obfuscateFile(file, string);
            }
            // Each removal is a separate asynchronous apply, and each runs only after processing
            // has been started.
            sharedPreferences.edit().remove("KEY").apply();
            sharedPreferences.edit().remove("FILE_NAME").apply();
            sharedPreferences.edit().remove("IS_ENCRYPTED").apply();
        }
    }
}
