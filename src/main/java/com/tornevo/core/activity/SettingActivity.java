/*
 * Lets the user turn screenshot and screen-recording blocking off or back on. Allowing them asks
 * for a PIN in a dialog, then fetches the remote config. Only when the fetched value matches does
 * it store the choice and the PIN in shared preferences and clear both BuildFlags. Blocking needs
 * no PIN and sets both flags again. Clicks reach the static handlers through SettingClickListener
 * kinds 0 and 1, and the fetch result arrives through MultiSuccessListener and
 * CustomFailureListener.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import flags.BuildFlags;

/**
 * Settings: screenshots can be allowed with the PIN the remote config holds as
 * "screenshot_enable_code" (the splash screen checks it again on each start), or blocked again.
 * Either change restarts the app from the splash screen so the window flags apply everywhere.
 */
public class SettingActivity extends CustomAppCompatActivity {

    /**
     * Holds the typed PIN between verifyPin and the asynchronous fetch callback that compares it.
     */
    private long enteredPin;

    /** Allow screenshots: asks for the PIN. */
    public static void onFirstClick(SettingActivity activity, View view) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_screenshot_pin);
        EditText pin = dialog.findViewById(R.id.pin);
        dialog.findViewById(R.id.close).setOnClickListener(new DialogClickListener(dialog, 8));
        dialog.findViewById(R.id.submit).setOnClickListener(v -> {
            // An empty or blank PIN keeps the dialog open with a prompt; only non-blank input
            // dismisses it and is verified.
            if (pin.getText().toString().trim().isEmpty()) {
                Toast.makeText(activity, "Enter the PIN", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            activity.verifyPin(Long.parseLong(pin.getText().toString().trim()));
        });
        dialog.show();
    }

    /** Block screenshots again. */
    public static void onSecondClick(SettingActivity activity, View view) {
        // The flag is cleared and the stored PIN removed in a single edit, so a later start finds
        // no PIN to check.
        activity.sharedpreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", false).remove("SS_PIN").apply();
        BuildFlags.screenshotsBlocked = true;
        BuildFlags.recordingBlocked = true;
        activity.restart("Screenshot Disabled. Restarting app");
    }

    /** The PIN is accepted only when it equals the remote "screenshot_enable_code". */
    public static void onRemoteConfigFetched(SettingActivity activity, FirebaseRemoteConfig config, Boolean fetched) {
        // The wait dialog shown by verifyPin is closed here on success and in onTaskFailure on
        // failure.
        activity.dismissPleaseWaitDialog();
        // The comparison is between longs, so a typed "0042" parses to 42 and leading zeros make
        // no difference.
        if (config.getLong("screenshot_enable_code") != activity.enteredPin) {
            Toast.makeText(activity, "Invalid PIN", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.sharedpreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).putLong("SS_PIN", activity.enteredPin).apply();
        BuildFlags.screenshotsBlocked = false;
        BuildFlags.recordingBlocked = false;
        activity.restart("Screenshot Enabled. Restarting app");
    }

    public static void onTaskFailure(SettingActivity activity, Exception e) {
        activity.dismissPleaseWaitDialog();
        Toast.makeText(activity, "Fetch Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.enable_screenshot).setOnClickListener(new SettingClickListener(this, 0));
        findViewById(R.id.disable_screenshot).setOnClickListener(new SettingClickListener(this, 1));
    }

    private void verifyPin(long pin) {
        enteredPin = pin;
        showPleaseWaitDialog();
        // Reads the remote config instance named "firebase" from the default FirebaseApp.
        FirebaseRemoteConfig config = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
        // fetchAndActivate makes the newest remote values active before the success listener reads
        // them; the handlers are onRemoteConfigFetched and onTaskFailure above.
        config.fetchAndActivate().addOnSuccessListener(new MultiSuccessListener(0, this, config))
                .addOnFailureListener(new CustomFailureListener(this, 1));
    }

    private void restart(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TOP together with NEW_TASK starts the splash screen fresh, and finish removes this
        // screen so the new flags apply from the start.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
