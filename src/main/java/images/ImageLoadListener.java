package images;

import android.view.MenuItem;
import android.widget.ImageView;

/**
 * Callbacks implemented by CustomAppCompatActivityCallbacks.
 */
public interface ImageLoadListener {
    void onImageSelected(ImageView imageView, String string2);
    boolean onNavigationItemSelected(MenuItem menuItem);
    void onPdfLoaded(int n);
}
