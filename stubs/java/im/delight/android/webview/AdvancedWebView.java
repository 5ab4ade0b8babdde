// Stand-in for delight-im's Android-AdvancedWebView (not the real library): written from this app's
// callers. A WebView that can be handed an HTML string to show.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context) {
        // JavaScript stays off in this stub, unlike the library, which turns it on.
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
