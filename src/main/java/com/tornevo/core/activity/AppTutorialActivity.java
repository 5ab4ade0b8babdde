/*
 * Opens the tutorial page in a WebView, taking its address from the drawer configuration stored as
 * JSON under TILES_CONFIG. getTutorialUrl parses that configuration and returns the url of the
 * first drawer entry whose type matches APP_TUTORIAL. When there is none, onCreate shows a toast
 * and closes the screen, so the WebView is set up only for an actual address.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.utils.AppUtils;

/**
 * The app tutorial, opened from the help screen's "watch tutorial" button. The tutorial is the web
 * page of the APP_TUTORIAL entry of the server-driven drawer (tiles configuration), the same page
 * the drawer entry opens.
 */
public class AppTutorialActivity extends CustomAppCompatActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_tutorial);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        String url = getTutorialUrl();
        // finish does not end onCreate, so the return keeps the WebView code from running without
        // an address.
        if (AppUtils.isNullOrEmpty(url)) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        WebView webView = findViewById(R.id.web_view);
        // JavaScript and DOM storage are switched on so script-driven pages and pages using local
        // storage work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
    }

    /** The url of the drawer's APP_TUTORIAL entry, or null when the configuration has none. */
    private String getTutorialUrl() {
        // With no stored configuration Gson returns null, which is handled like a drawer without
        // entries.
        TilesModel tilesModel = new Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesModel == null || AppUtils.isEmptyList(tilesModel.getNavDrawer())) {
            return null;
        }
        for (NavDrawerModel entry : tilesModel.getNavDrawer()) {
            // Comparing from the constant's side keeps an entry with a null type from throwing;
            // only the first match counts.
            if (NavDrawerType.APP_TUTORIAL.getType().equals(entry.getType())) {
                return entry.getUrl();
            }
        }
        return null;
    }
}
