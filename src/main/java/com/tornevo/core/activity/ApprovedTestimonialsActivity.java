/*
 * Displays one testimonial's image, name, rating and text, taken from a Serializable extra. When
 * the extra is missing, the screen closes before any view is touched.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tornevo.core.R;
import com.tornevo.core.model.TestimonialsDataModel;

/**
 * Shows one approved testimonial in full, passed as the "testimonial" extra.
 */
public class ApprovedTestimonialsActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_testimonials);
        TestimonialsDataModel testimonial = (TestimonialsDataModel) getIntent().getSerializableExtra("testimonial");
        if (testimonial == null) {
            finish();
            return;
        }
        // Glide fetches the image off the main thread and fills the view when it arrives.
        Glide.with(this).load(testimonial.getImage()).into((ImageView) findViewById(R.id.image));
        ((TextView) findViewById(R.id.name)).setText(testimonial.getName());
        ((TextView) findViewById(R.id.rating)).setText(testimonial.getRating());
        ((TextView) findViewById(R.id.testimonial)).setText(testimonial.getTestimonial());
    }
}
