/*
 * WebView that runs pages with JavaScript and DOM storage and switches the host activity's window
 * into and out of full screen. Its MyChrome client shows the page's full-screen video view over
 * the activity's decor view, rotates the activity, then calls enterFullScreen, and undoes all of
 * this in onHideCustomView. Orientation changes also call goFullScreenVideo or hideFullScreen.
 * Both of those methods, and onShowCustomView, reload the activity from SharedState under
 * "myActivity", so one must be stored there before they run.
 */
package com.tornevo.core.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import logging.DebugLog;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppWebViewClient;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;

public class WebViewPlayerView extends WebView {

    private AdvancedWebView webView;
    private ArrayList<String> classes = new ArrayList<String>();
    private Activity activity;

    private Handler handler = new Handler();

    /**
     * Static accessors through which MyChrome reads and replaces the activity field.
     */
    public static Activity getActivity(WebViewPlayerView webViewPlayerView) {
        return webViewPlayerView.activity;
    }

    public static void setActivity(WebViewPlayerView webViewPlayerView, Activity activity) {
        webViewPlayerView.activity = activity;
    }

    public static void enterFullScreen(WebViewPlayerView webViewPlayerView) {
        webViewPlayerView.goFullScreenVideo();
    }

    public static void exitFullScreen(WebViewPlayerView webViewPlayerView) {
        webViewPlayerView.hideFullScreen();
    }

    /** The activity whose window goes full screen with the video (VideoDownloadActivity, A3). */
    public void setInstanseOfActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * "+" moves the page's video 10 seconds forward, any other value 10 seconds back.
     */
    public void forwardBackward(String direction) {
        // Only the first video element on the page moves; a page without one is left as it is.
        evaluateJavascript("var v = document.querySelector('video'); if (v) { v.currentTime "
                + ("+".equals(direction) ? "+" : "-") + "= 10; }", null);
    }

    public WebViewPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The AdvancedWebView is built from the application context and exists only when this
        // constructor is used.
        webView = new AdvancedWebView(context.getApplicationContext());
        initView(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The user agent string is fixed here, and long clicks on the view itself are consumed by
        // ViewLongClickConsumer.
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setUseWideViewPort(true);
        this.getSettings().setLoadWithOverviewMode(true);
        this.getSettings().setDomStorageEnabled(true);
        this.setWebChromeClient(new MyChrome());
        this.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        this.getSettings().setDisplayZoomControls(true);
        this.getSettings().setAllowContentAccess(false);
        this.setWebViewClient(new AppWebViewClient(1));
        this.setOnLongClickListener(new ViewLongClickConsumer());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The same event object is delivered as CANCEL and then as DOWN before the real UP, so the
        // WebView sees a fresh press released at the lift point; the action is restored to UP
        // before the final call.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            event.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(event);
            event.setAction(MotionEvent.ACTION_DOWN);
            super.onTouchEvent(event);
            event.setAction(MotionEvent.ACTION_UP);
        }
        return super.onTouchEvent(event);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a WRAP_CONTENT height, the height is forced to 9/24 of the given width, e.g. 1080
        // px wide gives 405 px tall.
        if (this.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 9 / 24, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Exceptions from either path are caught and only logged, so a configuration change does
        // not throw them.
        try {
            super.onConfigurationChanged(newConfig);
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                hideFullScreen();
            }
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                goFullScreenVideo();
            }
        } catch (Exception e) {
            e.getMessage();
            DebugLog.log();
        }
    }

    private void goFullScreenVideo() {
        DebugLog.log();
        // Overwrites any activity set earlier with the one stored in SharedState.
        this.activity = (Activity) com.tornevo.core.youtube.SharedState.instance.values.get("myActivity");
        Window window = this.activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void hideFullScreen() {
        DebugLog.log();
        this.activity = (Activity) com.tornevo.core.youtube.SharedState.instance.values.get("myActivity");
        Window tempWindow = this.activity.getWindow();
        tempWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Leaving full screen also resets the view to full width and a fixed height, using
        // RelativeLayout parameters.
        setHeightOfVideo();
    }

    private void setHeightOfVideo() {
        try {
            this.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen._160sdp)));
        } catch (Exception e) {
            e.getMessage();
            DebugLog.log();
        }
    }

    public class MyChrome extends WebChromeClient {
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        private int mOriginalSystemUiVisibility;

        /**
         * Returns null while no custom view is showing; otherwise decodes a fixed resource id
         * through the stored activity's resources.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getActivity(WebViewPlayerView.this).getApplicationContext().getResources(), 2130837573);
        }

        /**
         * Removes the full-screen view from the decor view, restores the saved system UI flags,
         * requests a new orientation, notifies the callback once and clears it, and then clears
         * the window's full-screen flag.
         */
        @Override
        @SuppressLint("WrongConstant")
        public void onHideCustomView() {
            ((FrameLayout) getActivity(WebViewPlayerView.this).getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getActivity(WebViewPlayerView.this).getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            getActivity(WebViewPlayerView.this).setRequestedOrientation(1);
            if (this.mCustomViewCallback != null) {
                this.mCustomViewCallback.onCustomViewHidden();
            }
            this.mCustomViewCallback = null;
            WebViewPlayerView.exitFullScreen(WebViewPlayerView.this);
        }

        /**
         * A second show request while a view is already showing hides that view instead of
         * replacing it.
         */
        @Override
        @SuppressLint("WrongConstant")
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            setActivity(WebViewPlayerView.this, (Activity) com.tornevo.core.youtube.SharedState.instance.values.get("myActivity"));
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mCustomView.setLongClickable(true);
            this.mCustomView.setOnLongClickListener(new CustomViewLongClickConsumer());

            // The view is cast to FrameLayout, so it must be one; its direct children also consume
            // long clicks.
            FrameLayout layout = (FrameLayout) paramView;
            int childCount = layout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View v = layout.getChildAt(i);
                if (v != null) {
                    v.setLongClickable(true);
                    v.setOnLongClickListener(new ChildViewLongClickConsumer());
                }
            }

            // Without a stored activity, the view is prepared but never added and no callback is
            // kept.
            if (WebViewPlayerView.getActivity(WebViewPlayerView.this) == null) {
                return;
            }

            // Kept for restoring later in onHideCustomView.
            this.mOriginalSystemUiVisibility = getActivity(WebViewPlayerView.this).getWindow().getDecorView().getSystemUiVisibility();
            // The callback is kept so that onHideCustomView can notify it.
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) getActivity(WebViewPlayerView.this).getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            getActivity(WebViewPlayerView.this).getWindow().getDecorView().setSystemUiVisibility(3846);
            getActivity(WebViewPlayerView.this).setRequestedOrientation(6);
            WebViewPlayerView.enterFullScreen(WebViewPlayerView.this);
        }

    }
}
