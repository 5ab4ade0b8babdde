/*
 * Callbacks an activity receives when an image is picked, when a navigation menu item is chosen
 * and when a PDF has loaded with its page count.
 */
package images;

import android.view.MenuItem;
import android.widget.ImageView;

/**
 * Callbacks implemented by CustomAppCompatActivityCallbacks.
 */
public interface ImageLoadListener {
    void onImageSelected(ImageView imageView, String imageUrl);
    boolean onNavigationItemSelected(MenuItem menuItem);
    void onPdfLoaded(int pageCount);
}
