/*
 * Restores the full HTML held in a text view's tag, loading its images through the getter, and
 * then hands the view to AppUtils to cut it to maxLines behind a suffix.
 */
package links;

import android.text.Html;
import android.widget.TextView;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.HtmlImageGetter;

/**
 * The "more"/"less" link of an HTML text view: shows the whole HTML text kept in the view's tag
 * again (its images loaded through the image getter), then cuts it to maxLines behind the given
 * suffix.
 */
public final class LinkHandler {

    public static void handleLink(TextView textView, String suffix, int maxLines, boolean expandable, HtmlImageGetter imageGetter) {
        // Setting the same layout params again requests a new layout, so the view is measured with
        // the full text before it is cut.
        textView.setLayoutParams(textView.getLayoutParams());
        // The tag must hold the full HTML string, and a view without a tag throws here.
        textView.setText(Html.fromHtml(textView.getTag().toString(), imageGetter, null), TextView.BufferType.SPANNABLE);
        textView.invalidate();
        AppUtils.makeTextViewResizable(textView, maxLines, suffix, expandable);
    }
}
