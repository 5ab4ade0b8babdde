// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. Loads
// a message's image into a view; the app hands one to MessagesListAdapter.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
