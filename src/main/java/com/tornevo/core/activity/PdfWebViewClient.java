/*
 * Shared WebViewClient for several web-view screens. The constructor's type picks the screen, and
 * each callback casts the activity to that screen's class. Page-finish handling requests BharatX
 * payment status, hides progress or loading views, launches a stock-tracker task and injects the
 * VideoJsPlayer script once. Page-start, error and URL-override callbacks change only some types
 * and leave the rest to WebViewClient's defaults. Type and activity must agree, or the casts throw
 * ClassCastException.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.viewmodel.BharatXViewModel;

import com.tornevo.core.databinding.ActivityStockTrackerWebViewBinding;
import com.tornevo.core.databinding.ActivityWebViewPlayerBinding;

public final class PdfWebViewClient extends WebViewClient {
    // Selects which activity this client serves
    public final int type;
    /**
     * Declared as the common base class; each case casts it to the concrete activity its type
     * stands for.
     */
    public final CustomAppCompatActivity activity;

    public PdfWebViewClient(CustomAppCompatActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.type) {
            case 0:
                logging.DebugLog.b();
                // Only pages whose URL contains platform.example start a status lookup, using the
                // id of the transaction stored on the activity.
                if (url.contains("platform.example")) {
                    BharatXWebViewActivity activity = (BharatXWebViewActivity) this.activity;
                    BharatXViewModel bharatXViewModel = activity.bharatXViewModel;
                    BharatXDataModel model = activity.transactionModel;
                    bharatXViewModel.getStatus(activity, model.getTransactionId());
                }
                return;
            case 1:
                // Type 1 hides the progress bar that onPageStarted shows, so the bar is visible
                // only while a page loads; 8 is View.GONE.
                super.onPageFinished(view, url);
                ((NewsWebViewActivity) this.activity).getProgressBar().setVisibility(8);
                return;
            case 2:
                {
                    StockTrackerWebViewActivity activity = (StockTrackerWebViewActivity) this.activity;
                    ActivityStockTrackerWebViewBinding binding = activity.binding;
                    binding.contentLayout.setVisibility(0);
                    ActivityStockTrackerWebViewBinding binding1 = activity.binding;
                    binding1.loadingView.setVisibility(8);
                    // The task is launched in a new scope on the main dispatcher, so it runs after
                    // this callback returns and is not cancelled with the activity.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StockTrackerPageLoadTask(activity, view, null));
                    return;
                }
            case 3:
                {
                    super.onPageFinished(view, url);
                    VideoJsPlayer activity = (VideoJsPlayer) this.activity;
                    // The player script is injected on the first page load only
                    if (activity.getCount() == 0) {
                        activity.injectPlayerScript();
                    }
                    // The counter rises on every finish, so any later onPageFinished sees a count
                    // above 0 and skips the injection.
                    activity.setCount(activity.getCount() + 1);
                    return;
                }
            // Types 5 and 6 only swap the loading view for the content layout; type 6 reads its
            // binding through a static accessor.
            case 5:
                {
                    WebViewPlayerActivity activity = (WebViewPlayerActivity) this.activity;
                    com.tornevo.core.databinding.ActivityWebviewPlayerBinding binding = activity.binding;
                    binding.contentLayout.setVisibility(0);
                    com.tornevo.core.databinding.ActivityWebviewPlayerBinding binding1 = activity.binding;
                    binding1.loadingView.setVisibility(8);
                    return;
                }
            case 6:
                {
                    WebViewPlayerActivityLiveNew activity = (WebViewPlayerActivityLiveNew) this.activity;
                    WebViewPlayerActivityLiveNew.getBinding(activity).contentLayout.setVisibility(0);
                    WebViewPlayerActivityLiveNew.getBinding(activity).loadingView.setVisibility(8);
                    return;
                }
            // Type 4 and any type without a case here get the default behaviour.
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.type) {
            case 1:
                // Type 1 shows the progress bar at each page start, and onPageFinished hides it
                // again.
                super.onPageStarted(view, url, favicon);
                ((NewsWebViewActivity) this.activity).getProgressBar().setVisibility(0);
                return;
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.type) {
            case 3:
                {
                    super.onReceivedError(view, request, error);
                    // Only the numeric WebView error code is shown; an error code of -6 gives the
                    // text "Code2 : -6". The 0 passed to makeText is Toast.LENGTH_SHORT.
                    String message = "Code2 : " + error.getErrorCode();
                    Toast.makeText((VideoJsPlayer) this.activity, message, 0).show();
                    return;
                }
            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.type) {
            case 1:
                // Type 1 loads every link in this same view and returns true, so the default
                // handling never runs; with a null request the string "null" is loaded.
                if (view != null) {
                    view.loadUrl(String.valueOf(request != null ? request.getUrl() : null));
                }
                return true;
            case 4:
                {
                    // The URL is stored on the activity before the scheme check, so getCurrentUrl
                    // reflects the last link followed, even one handed off to another app.
                    String url = request.getUrl().toString();
                    WebViewActivity activity = (WebViewActivity) this.activity;
                    WebViewActivity.setCurrentUrl(activity, url);
                    boolean handled;
                    // Non-http(s) links are handled here; intent links are launched as intents
                    if (WebViewActivity.getCurrentUrl(activity) != null && !WebViewActivity.getCurrentUrl(activity).startsWith("http://")
                            && !WebViewActivity.getCurrentUrl(activity).startsWith("https://")) {
                        // Any non-http(s) URL returns true whether or not it starts with intent,
                        // so the WebView never loads it itself; other schemes are dropped here.
                        boolean startsWith = WebViewActivity.getCurrentUrl(activity).startsWith("intent");
                        handled = true;
                        if (startsWith) {
                            try {
                                // Flag 1 is Intent.URI_INTENT_SCHEME, for parsing intent: URIs.
                                // Adding BROWSABLE and clearing component and selector limits the
                                // launch to activities that accept browsable links, rather than a
                                // component named in the URI.
                                Intent intent = Intent.parseUri(WebViewActivity.getCurrentUrl(activity), 1);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                    view.getContext().startActivity(intent);
                                } else {
                                    // When nothing resolves, the URI's url extra is opened with a
                                    // VIEW intent; if that extra is missing, Uri.parse throws and
                                    // the catch below absorbs it.
                                    String fallbackUrl = intent.getStringExtra("url");
                                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fallbackUrl)));
                                }
                            } catch (Exception e) {
                                // Parse and launch failures are swallowed, and true is still
                                // returned.
                                e.toString();
                            }
                        }
                    } else {
                        // http and https links return false, so the WebView loads them itself.
                        handled = false;
                    }
                    return handled;
                }
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.type) {
            case 3:
                view.loadUrl(url);
                return true;
            case 4:
                view.loadUrl(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
