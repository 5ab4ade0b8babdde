/*
 * Hosts the pay-later payment page in a WebView and finishes the purchase from its outcome.
 * transactionStatus posts a BharatXWebViewRunnable to the main looper, so the UI work of either
 * task runs on the main thread whatever thread delivers the status. The runnable's number, 0 or 1,
 * picks runPrimaryTask or runSecondaryTask.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.BharatXDataModel;

/**
 * The BharatX pay-later page of a transaction ("url" extra). The transaction created before it is
 * read back from BHARATX_TRANSACTION_MODEL; when the page reaches the platform host, PdfWebViewClient
 * type 0 asks the view model for the transaction's status, which comes back to transactionStatus.
 */
public class BharatXWebViewActivity extends CustomAppCompatActivity {

    public BharatXDataModel transactionModel;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bharat_x_web_view);
        // With nothing saved Gson returns null, so transactionModel can be null here.
        transactionModel = new Gson().fromJson(sharedpreferences.getString("BHARATX_TRANSACTION_MODEL", null), BharatXDataModel.class);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new PdfWebViewClient(this, 0));
        String url = getIntent().getStringExtra("url");
        // Without a url extra nothing is loaded and the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** A successful transaction runs the primary task, any other status the secondary one. */
    @Override
    public void transactionStatus(String status) {
        // The match ignores case, so "success" also counts as 0; null or any other text gives 1.
        new Handler(Looper.getMainLooper()).post(new BharatXWebViewRunnable(this, "SUCCESS".equalsIgnoreCase(status) ? 0 : 1));
    }

    /** Paid: the selected course is marked as bought and the page closes. */
    public static void runPrimaryTask(BharatXWebViewActivity activity) {
        // The course is marked as paid and paymentSuccessful runs before the toast and the screen
        // closing.
        activity.bharatXViewModel.setSelectedCourseAsPaid();
        activity.paymentSuccessful();
        Toast.makeText(activity, "Payment Successful", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /** Not paid: the failure is shown and the page stays, so the user can try again or go back. */
    public static void runSecondaryTask(BharatXWebViewActivity activity) {
        activity.showTransactionFailedDialog();
    }
}
