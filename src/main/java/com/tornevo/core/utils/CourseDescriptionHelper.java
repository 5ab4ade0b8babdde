/*
 * Renders a course description in one of two ways: as styled HTML in a WebView, or as trimmed,
 * expandable text in a TextView. The choice depends on whether a WebView is passed and on a
 * remote-config flag. Copy protection is decided once, when the class loads, from a second flag
 * and is applied to whichever view shows the text. setExpandableText only forwards to
 * bindCourseDescription.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.activity.LongClickListener;

import app.config.RemoteConfig;
import text.ExpandableTextHelper;

public abstract class CourseDescriptionHelper {

    /**
     * Copy stays allowed unless the configuration has been updated and its flag holds a non-empty
     * value other than "1". For example, flag "0" disables copy, while an unset flag or a
     * not-yet-updated configuration enables it. Being static final, it is computed once at class
     * load, so later config updates do not change it.
     */
    public static final boolean COPY_ENABLED =
            !RemoteConfig.isConfigurationUpdated() || AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getENABLE_COPY_IN_TEXT_VIEW_HELPER()) ||
            "1".equals(RemoteConfig.getConfiguration().getBasic().getENABLE_COPY_IN_TEXT_VIEW_HELPER());

    /**
     * courseDescription must be non-null because its length is read first, and max caps the
     * characters shown in the TextView path.
     */
    public static void bindCourseDescription(
            String courseDescription,
            TextView descriptionTextView,
            int max,
            android.webkit.WebView webView
    ) {
        String.valueOf(courseDescription.length() <= 500 ? courseDescription.length() / 2 : 500);
        logging.DebugLog.b();
        if (webView != null) {
            // The WebView is used only when the config is updated and its flag is exactly "1"; any
            // other state falls back to the TextView.
            boolean enableWebView =
                    RemoteConfig.isConfigurationUpdated()
                            && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getWEBVIEW_IN_COURSE_DESCRIPTION())
                            && "1".equals(RemoteConfig.getConfiguration().getBasic().getWEBVIEW_IN_COURSE_DESCRIPTION());
            if (enableWebView) {
                // Hides the TextView and shows the WebView, so only one view holds the
                // description.
                descriptionTextView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);

                webView.getSettings().setJavaScriptEnabled(true);

                webView.setWebChromeClient(new WebChromeClient());
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);

                // Masking with 0xFFFFFF drops the alpha byte so the colour fits a six-digit CSS
                // hex value; for example, opaque 0xFF212121 becomes #212121.
                int textColor = webView.getContext().getColor(R.color.app_black) & 0xFFFFFF;
                String hexTextColor = String.format("#%06X", textColor);
                int backgroundColor = webView.getContext().getColor(R.color.app_background) & 0xFFFFFF;
                String hexBackgroundColor = String.format("#%06X", backgroundColor);
                // A null base URL loads the HTML without an origin. The description is wrapped
                // with a viewport tag and CSS that scales images to the page width and applies the
                // app colours. The replace calls turn the &#39; entity into an apostrophe and
                // strip full-height and full-width inline styles from the whole page.
                webView.loadDataWithBaseURL(
                        null,
                        ("<html><head><meta name='viewport' " +
                        "content='width=device-width, initial-scale=1.0'>" +
                        "<style>img { max-width: 100%; height: auto; } " +
                        "body{" +
                        "color: " + hexTextColor + "; " +
                        "background-color: " + hexBackgroundColor + ";" +
                        "}" +
                        "</style>" +
                        "</head><body>" + courseDescription + "<body></html>")
                                .replace("&#39;", "'")
                                .replace("height:100%;", "")
                                .replace("width:100%", ""),
                        "text/html",
                        "utf-8",
                        null
                );

                // Without copy permission, a long-click listener plus disabled long-click and
                // context menu keep text selection from starting.
                if (!COPY_ENABLED) {
                    webView.setOnLongClickListener(new LongClickListener(8));
                    webView.setLongClickable(false);
                    webView.setOnCreateContextMenuListener(null);
                }

            } else {
                descriptionTextView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);

                // Caps the shown length at max; for example, 800 characters with max 300 shows 300
                // and marks the text trimmed so the helper can offer expansion.
                int maxLength = (courseDescription.length() > max) ? max : courseDescription.length();
                boolean isTrimmed = (courseDescription.length() > max);
                ExpandableTextHelper.expandText(descriptionTextView,
                        courseDescription, maxLength, isTrimmed,
                        new HtmlImageGetter(descriptionTextView.getContext(), descriptionTextView)
                );
                if (!COPY_ENABLED) {
                    descriptionTextView.setOnLongClickListener(new LongClickListener(8));
                    descriptionTextView.setLongClickable(false);
                    descriptionTextView.setTextIsSelectable(false);
                }
            }

        } else {
            // With no WebView, the text path runs without copy restrictions and leaves view
            // visibility untouched.
            int maxLength = (courseDescription.length() > max) ? max : courseDescription.length();
            boolean isTrimmed = (courseDescription.length() > max);
            ExpandableTextHelper.expandText(descriptionTextView,
                    courseDescription, maxLength, isTrimmed,
                    new HtmlImageGetter(descriptionTextView.getContext(), descriptionTextView)
            );
        }
    }

    /** Shows the description trimmed to max characters and expandable (in webView when one is given). */
    public static void setExpandableText(String courseDescription, TextView descriptionTextView, int max, WebView webView) {
        bindCourseDescription(courseDescription, descriptionTextView, max, webView);
    }
}
