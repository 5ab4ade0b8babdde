/*
 * Downloads a script from a fixed address and runs it in the given WebView, as an extension on
 * StockTrackerWebViewActivity.
 */
package com.tornevo.core.activity

import android.webkit.WebView
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StockTrackerWebViewActivity.loadStockTrackerPage(webView: WebView) {
    val javascriptUrl = URL("https://assets.example/fintech.js")
    // Blocks on the caller's dispatcher until the full text arrives.
    val scriptContent = javascriptUrl.readText()

    // The script is injected on the main thread, where the WebView lives
    withContext(Dispatchers.Main) {
        webView.evaluateJavascript(scriptContent, null)
    }
}
