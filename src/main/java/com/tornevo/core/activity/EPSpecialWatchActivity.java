/*
 * Shows an exam special's title from the intent's "data" extra and, from the watch button, runs
 * the storage permission flow that ends in downloadVideo. onCreate opens a writable database
 * through DownloadDatabase, inflates the data-binding layout and wires the button.
 * requestStoragePermission either calls downloadVideo at once or asks for both storage permissions
 * under STORAGE_PERMISSION_REQUEST, and onRequestPermissionsResult handles the answer. initencrypt
 * separately points encryptedFile at a file in app-internal storage and builds a cipher through
 * VideoCipherFactory, logging and continuing if that fails.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.work.OneTimeWorkRequest;

import com.tornevo.core.R;
import com.tornevo.core.model.ExamSpecialModel;

import flags.BuildFlags;
import cache.DownloadDatabase;
import com.tornevo.core.databinding.ActivityEpspecialWatchBinding;
import logging.DebugLog;
import util.VideoCipherFactory;

import java.io.File;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class EPSpecialWatchActivity extends CustomAppCompatActivity {
    private static final String TAG = "EPSpecialWatchActivity";
    /**
     * Request code that ties requestPermissions to the matching branch in
     * onRequestPermissionsResult; both permission calls must pass this same value.
     */
    private int STORAGE_PERMISSION_REQUEST = 10011;
    ActivityEpspecialWatchBinding binding;
    private File encryptedFile;
    private String encryptedfileName;
    DownloadDatabase tinyDb;
    SQLiteDatabase db;
    private ExamSpecialModel special;
    private String[] links = {
            "http://mirrors.standaloneinstaller.com/video-sample/Panasonic_HDC_TM_700_P_50i.mp4",
            "http://mirrors.standaloneinstaller.com/video-sample/page18-movie-4.mp4"};
    List<OneTimeWorkRequest> oneTimeWorkRequests = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With BuildFlags.debugEnabled true, FLAG_SECURE keeps the window's content out of
        // screenshots and non-secure displays.
        if(BuildFlags.debugEnabled)getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        tinyDb = new DownloadDatabase(this);
        db = tinyDb.getWritableDatabase();
        binding = ActivityEpspecialWatchBinding.inflate(getLayoutInflater()); setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        if (getIntent() != null) {
            // getSerializableExtra yields null when the extra is absent, so the title is bound
            // only when a model came in.
            special = (ExamSpecialModel) getIntent().getSerializableExtra("data");
            if (special != null) {
                binding.setTitle(special.getTitle());
            }
        }
        // The button starts the permission flow; downloadVideo runs at once when both permissions
        // are held, or from onRequestPermissionsResult after a grant.
        binding.watchButton.setOnClickListener(v -> requestStoragePermission(v));

    }

    /**
     * A zero-length file counts as absent, as does a null reference or a path that does not exist.
     */
    private boolean hasFile() {
        return encryptedFile != null && encryptedFile.exists() && encryptedFile.length() > 0;
    }

    public void initencrypt() {
        encryptedfileName = "test3.epv";
        // getFilesDir() is the app's private internal directory, so no storage permission is
        // needed for this file.
        encryptedFile = new File(getFilesDir(), encryptedfileName);
        Cipher cipher = null;
        try {
            cipher = VideoCipherFactory.createCipher(this);
        } catch ( InvalidAlgorithmParameterException | InvalidKeyException | NoSuchPaddingException | NoSuchAlgorithmException e) {
            // Any of the four cipher setup exceptions is logged and dropped, leaving cipher null.
            DebugLog.log();
        }
        if (cipher != null) {
            hasFile();
        }
    }

    // The watch button's click (CustomActivityClickListener).
    static void requestStoragePermission(EPSpecialWatchActivity activity, View view) {
        activity.requestStoragePermission(view);
    }

    private void requestStoragePermission(View view) {
        // When both permissions are already held, downloadVideo is called directly.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // Both permissions are already granted; nothing to request.
            downloadVideo();
        } else {
            // The system dialog is requested directly while no rationale is due for either permission;
            // once a rationale is due, a toast is shown before requesting again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        STORAGE_PERMISSION_REQUEST);

            } else {
                Toast.makeText(this, getResources().getString(R.string.storage_permission_denied_message), Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        STORAGE_PERMISSION_REQUEST);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION_REQUEST) {
            // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE in the order
            // requested; an empty array, as when the dialog is interrupted, fails the length test.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadVideo();
                return;
            }
            // Reached for a denial or an empty result on this request code; downloadVideo is not
            // called.
            Toast.makeText(this, getResources().getString(2132017231), Toast.LENGTH_SHORT).show();
        }
    }

    public void downloadVideo() {
    }
}
