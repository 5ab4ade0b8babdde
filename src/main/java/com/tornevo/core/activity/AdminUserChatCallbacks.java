/*
 * Bridges two library callbacks, ChatKit's image loader and the record view's permission check, to
 * static helpers on the chat activity, so one object holding that activity serves both.
 */
package com.tornevo.core.activity;

import android.widget.ImageView;

public final class AdminUserChatCallbacks implements com.stfalcon.chatkit.commons.ImageLoader, com.devlomi.record_view.RecordPermissionHandler {
    public final AdminUserChatActivity activity;
    @Override
    public boolean isPermissionGranted() {
        return AdminUserChatActivity.hasRecordPermission(this.activity);
    }
    @Override
    public void loadImage(final ImageView imageView, final String s) {
        AdminUserChatActivity.loadImageIntoView(this.activity, imageView, s);
    }
    public AdminUserChatCallbacks(final AdminUserChatActivity activity) {
        this.activity = activity;
    }
}
