package com.tornevo.core.activity;

import android.widget.ImageView;

/**
 * Links the chat screen to the image loader and the recording view's permission check.
 */
public final class AdminUserChatCallbacks implements chat.ChatImageLoader, com.devlomi.record_view.j_2 {
    public final AdminUserChatActivity activity;
    @Override
    public boolean a() {
        // Reports whether recording may begin, based on the activity's permission check.
        return AdminUserChatActivity.hasRecordPermission(this.activity);
    }
    @Override
    public void loadImageIntoView(final ImageView imageView, final String s) {
        AdminUserChatActivity.loadImageIntoView(this.activity, imageView, s);
    }
    public AdminUserChatCallbacks(final AdminUserChatActivity activity) {
        this.activity = activity;
    }
}
