/*
 * Scans QR codes with the camera and acts on what they hold. onCreate hides the fragment container
 * and shows the scanner view; start, run once camera permission is granted (at once or in
 * onRequestPermissionsResult), begins continuous decoding into an ActivityCallback. That callback
 * reaches the scanner, DashboardViewModel and lastText through the static accessors. Through the
 * QrScannerListener methods, redirectToMyCourses swaps the scanner for MyCoursesFragment, and
 * showFailedMessage shows a toast and closes the screen; nextActivity opens MyCourseActivity with
 * a course id and a video id.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.fragment.MyCoursesFragment;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import flags.BuildFlags;
import androidx.core.content.ContextCompat;
import listeners.QrScannerListener;
import permissions.PermissionCompat;

public class QRScannerActivity extends CustomAppCompatActivity implements QrScannerListener {

    /**
     * Request code for the camera permission; onRequestPermissionsResult acts only on results
     * carrying it.
     */
    public static final int CAMERA = 10001;

    private DecoratedBarcodeView barcodeScannerView;
    /**
     * Reset to "" in onCreate; after that only the scan callback reads and writes it, through the
     * accessors.
     */
    private String lastText;

    private DashboardViewModel dashboardViewModel;
    private FrameLayout frameLayout;

    // Accessors used by the scan callback.
    public static DecoratedBarcodeView getBarcodeScannerView(QRScannerActivity activity) {
        return activity.barcodeScannerView;
    }

    public static DashboardViewModel getDashboardViewModel(QRScannerActivity activity) {
        return activity.dashboardViewModel;
    }

    public static String getLastText(QRScannerActivity activity) {
        return activity.lastText;
    }

    public static void setLastText(QRScannerActivity activity, String lastText) {
        activity.lastText = lastText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_r_scanner);

        if (BuildFlags.screenshotsBlocked){
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_button);
        }

        this.frameLayout = findViewById(R.id.fragment_container);
        this.frameLayout.setVisibility(View.GONE);

        this.dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);

        this.barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        this.barcodeScannerView.setVisibility(View.VISIBLE);
        this.lastText = "";

        // Without permission, decoding waits for onRequestPermissionsResult; onResume still
        // resumes the view meanwhile.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            String[] permission = new String[]{Manifest.permission.CAMERA};
            PermissionCompat.requestPermissions(this, permission, CAMERA);
        } else {
            start();
        }
    }

    private void start() {
        // Scan settings are read from the launching intent, which must happen before decoding
        // starts.
        this.barcodeScannerView.initializeFromIntent(getIntent());
        this.barcodeScannerView.decodeContinuous(this.callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera preview follows the activity lifecycle: resumed here, paused in onPause.
        this.barcodeScannerView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.barcodeScannerView.pause();
    }

    /**
     * pause, resume and triggerScan take a View so they match the signature that android:onClick
     * handlers need.
     */
    public void pause(View view) {
        this.barcodeScannerView.pause();
    }

    public void resume(View view) {
        this.barcodeScannerView.resume();
    }

    public void triggerScan(View view) {
        // decodeSingle stops after one result, unlike the continuous mode started in start.
        this.barcodeScannerView.decodeSingle(this.callback);
    }

    /**
     * Field initializers run before onCreate's body, so callback already exists when start uses
     * it.
     */
    private BarcodeCallback callback = new ActivityCallback(this, 10);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CAMERA)
        {
            // An empty grantResults, as when the request is interrupted, counts as denied: the
            // toast shows and scanning never starts.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                start();
            else
                Toast.makeText(this,getString(R.string.no_camera_permission),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key event first; only keys it doesn't consume reach the
        // default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    public void nextActivity(String courseId, String videoId) {
        // The video id is passed under the "testid" extra, next to the course id under "courseid".
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", videoId);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home)
        {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void redirectToMyCourses() {
        // The scanner is paused before it is hidden so the camera stops while the fragment is
        // shown.
        this.barcodeScannerView.pause();
        this.barcodeScannerView.setVisibility(View.GONE);
        this.frameLayout.setVisibility(View.VISIBLE);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container, new MyCoursesFragment(), null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // With exactly one back-stack entry, back closes the activity instead of popping it;
        // otherwise default handling applies.
        if(getSupportFragmentManager().getBackStackEntryCount() == 1)
            finish();
        else
            super.onBackPressed();
    }

    @Override
    public void showFailedMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The screen closes right after the toast, so a failed scan never leaves the scanner
        // running.
        finish();
    }
}
