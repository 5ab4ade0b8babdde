/*
 * Collects a testimonial, posts it through TestimonialViewModel and closes the screen once the
 * post succeeds. onCreate wires the submit button to onViewClicked through
 * CustomActivityClickListener. That handler checks the text, shows the wait dialog and passes this
 * activity as the listener, so successfullyPostedTestimonial later dismisses the same dialog and
 * finishes.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.TestimonialViewModel;

import listeners.TestimonialPostListener;

/**
 * Write a testimonial about the app; it is posted for the signed-in user (no batch, id 0).
 */
public class TestimonialActivity extends CustomAppCompatActivity implements TestimonialPostListener {

    private EditText testimonial;
    private TestimonialViewModel viewModel;

    /** The submit button (CustomActivityClickListener type 27). */
    public static void onViewClicked(TestimonialActivity activity, View view) {
        // Trimming means input made only of spaces counts as empty and shows the prompt instead of
        // posting.
        String text = activity.testimonial.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(activity, "Please write your testimonial", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.showPleaseWaitDialog();
        // The activity is passed as TestimonialPostListener, so a successful post comes back to
        // successfullyPostedTestimonial on this screen.
        activity.viewModel.postTestimonial(activity.loginManager.getUserId(), 0, text, activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimonial);
        viewModel = new ViewModelProvider(this).get(TestimonialViewModel.class);
        testimonial = findViewById(R.id.testimonial);
        findViewById(R.id.submit).setOnClickListener(new CustomActivityClickListener(this, 27));
    }

    @Override
    public void successfullyPostedTestimonial() {
        dismissPleaseWaitDialog();
        Toast.makeText(this, "Thank you for your testimonial", Toast.LENGTH_SHORT).show();
        finish();
    }
}
