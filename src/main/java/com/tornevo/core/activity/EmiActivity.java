/*
 * Collects a name, email and phone for an EMI request on the item named by the "itemId" extra, and
 * shows a success or failure dialog when told to through EmiListener. onCreate binds the fields,
 * obtains a CourseViewModel and gives the request button a ButtonClickListener with kind 2. Each
 * dialog callback builds its own borderless dialog and gives its close button an
 * EmiDialogClickListener, with kind 0 for success and 1 for failure.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.CourseViewModel;

import flags.BuildFlags;
import listeners.EmiListener;

public class EmiActivity extends CustomAppCompatActivity implements EmiListener {
    Button request_emi;
    EditText name, email, phone;
    CourseViewModel courseViewModel;
    String itemId;

    @Override
    public void onBackPressed() {
        // Back finishes directly without calling super, and the toolbar home button goes through
        // here too.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_emi);
        if(BuildFlags.debugEnabled)getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        name = findViewById(R.id.et_name);
        email = findViewById(R.id.et_email);
        phone = findViewById(R.id.et_phone);
        request_emi = findViewById(R.id.request_emi);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // Null when the intent has no "itemId" extra; it is stored as is.
        itemId = getIntent().getStringExtra("itemId");
        request_emi.setOnClickListener(new ButtonClickListener(this, 2));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showEMISuccessDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.emi_success_dialog);
        // Back presses and outside taps do not dismiss it, so the close button's listener is the
        // route the code wires.
        dialog.setCancelable(false);
        View close = dialog.findViewById(R.id.close_button);

        close.setOnClickListener(new EmiDialogClickListener(this, dialog, 0));

        dialog.show();
    }

    @Override
    public void showEMIFailureDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.emi_failure_dialog);
        // Same setup as the success dialog, but the background is set after the content view; both
        // orders work, since the window exists once the dialog is constructed.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        View close = dialog.findViewById(R.id.close_button);

        close.setOnClickListener(new EmiDialogClickListener(this, dialog, 1));

        dialog.show();
    }
}
