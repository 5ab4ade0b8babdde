/*
 * Hosts ImageUploadFragment in the container. The fragment is added only on a fresh start, so
 * after recreation the fragment manager restores its own copy instead of a second one being
 * placed.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.ImageUploadFragment;

/**
 * Video doubts tile: the doubt upload fragment, which also opens the sample video, the user's own
 * video doubts and the answered doubts.
 */
public class VideoDoubtActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubt);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new ImageUploadFragment()).commit();
        }
    }
}
