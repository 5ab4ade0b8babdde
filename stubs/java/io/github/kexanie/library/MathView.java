// Stand-in for kexanie's MathView (not the real library): written from this app's callers. A
// WebView showing the given text inside a page that runs the given MathJax configuration; MathJax
// itself is not bundled here, so the TeX shows as written unless the page can load it.
package io.github.kexanie.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    private String config = "";
    private String text = "";

    public MathView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setBackgroundColor(0);
    }

    public void config(String configScript) {
        this.config = configScript == null ? "" : configScript;
        show();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        show();
    }

    private void show() {
        String page = "<html><head><script type=\"text/x-mathjax-config\">" + config + "</script></head>"
                + "<body>" + text + "</body></html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
