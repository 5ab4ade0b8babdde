/*
 * Called by the chat list for each image. A non-empty URL goes to Glide, bound to the fragment's
 * lifecycle, and the loaded image is cached on disk.
 */
package com.tornevo.core.fragment;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.tornevo.core.utils.AppUtils;

/**
 * Loads the chat images of a fragment's message list (kind 3: the broadcast chat). An empty URL
 * leaves the view as it is; the load stops with the fragment.
 */
public final class ChatImageLoader implements ImageLoader {
    public final Fragment fragment;
    public final int kind;

    public ChatImageLoader(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        if (!AppUtils.isEmpty(url)) {
            // DiskCacheStrategy.ALL keeps both the downloaded and the resized copies, so showing
            // the same image again can be served from disk.
            Glide.with(fragment).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }
}
