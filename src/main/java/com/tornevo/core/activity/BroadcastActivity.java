/*
 * Shows the broadcast chat fragment under an optional "title" extra, and has a static helper that
 * opens a picture's url in FullImageViewActivity.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.tornevo.core.R;
import com.tornevo.core.fragment.BroadcastChatFragment;

/**
 * The admin's broadcast messages: the broadcast chat fragment, whose pictures open full screen
 * when tapped (CustomAppCompatActivityCallbacks.onImageSelected).
 */
public class BroadcastActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // Added only on first creation, because a restored activity keeps the fragment that the
        // fragment manager brought back.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new BroadcastChatFragment()).commit();
        }
    }

    /** Opens a tapped picture full screen. */
    public static void onImageClick(BroadcastActivity activity, ImageView imageView, String url) {
        Intent intent = new Intent(activity, FullImageViewActivity.class);
        intent.putExtra("image", url);
        activity.startActivity(intent);
    }
}
