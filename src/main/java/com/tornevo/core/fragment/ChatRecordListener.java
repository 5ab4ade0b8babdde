/*
 * Serves AdminChatFragment as the chat kit's image loader and as the permission check the record
 * view calls before recording audio.
 */
package com.tornevo.core.fragment;

import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornevo.core.utils.AppUtils;
import com.devlomi.record_view.RecordPermissionHandler;

import com.stfalcon.chatkit.commons.ImageLoader;

import java.util.Objects;

public final class ChatRecordListener implements ImageLoader, RecordPermissionHandler {

    public final AdminChatFragment fragment;

    public ChatRecordListener(AdminChatFragment adminChatFragment) {
        this.fragment = adminChatFragment;
    }

    @Override
    public boolean isPermissionGranted() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so recording may go ahead at once.
        if (ContextCompat.checkSelfPermission(this.fragment.requireContext(), "android.permission.RECORD_AUDIO") == 0) {
            return true;
        }
        // Without the permission, the system prompt is started with request code 0 and false is
        // returned, so this call does not record.
        ActivityCompat.requestPermissions(this.fragment.requireActivity(), new String[]{"android.permission.RECORD_AUDIO"}, 0);
        return false;
    }

    @Override
    public void loadImage(ImageView imageView, String str) {
        // An empty or null URL skips loading, so the ImageView keeps its current content.
        if (!AppUtils.isEmpty(str)) {
            // DiskCacheStrategy.ALL caches both the downloaded source and the resized result.
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.fragment).load(str)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            Objects.requireNonNull(imageView);
            request.into(imageView);
        }
    }
}
