/*
 * Shows the view model's cached quick links first, then requests page 0. The answer arrives
 * through the QuickLinkListener callbacks: loading, setList and setLayoutForNoResult. Only a
 * non-empty result replaces the adapter's list, so an empty or failed refresh keeps the links
 * already shown. onClick sorts a tap in a fixed order: PDF suffix first, then the external
 * markers, then the web view.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.QuickLinksAdapter;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.viewmodel.QuickLinkViewModel;

import java.util.List;

import screencallbacks.QuickLinkListener;

/**
 * Quick links tile: the cached links at once, then the first page from the server, with
 * pull-to-refresh. A tapped link opens like a home-screen quick link: PDFs in the PDF viewer,
 * social, video, chat and store links in their app, anything else in the in-app web view.
 */
public class QuickLinksActivity extends CustomAppCompatActivity implements QuickLinkListener {

    /**
     * Substrings, not hosts. isExternal matches them anywhere in the link, so any link whose path
     * contains "youtube" also opens outside the app.
     */
    private static final String[] EXTERNAL_LINKS = {"instagram", "youtube", "https://yt", "https://youtu.be", "t.me",
            "https://api.whatsapp.com/", "https://whatsapp.com/", "https://www.whatsapp.com/", "https://www.facebook.com/",
            "https://play.google.com/"};

    private QuickLinkViewModel viewModel;
    private QuickLinksAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private TextView emptyView;

    // Pull-to-refresh (CustomAppCompatActivityCallbacks type 14) reloads the first page.
    public static void refreshData(QuickLinksActivity activity) {
        // Offset 0 is the first page; the results arrive on the listener callbacks.
        activity.viewModel.getQuickLinks(activity, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_links);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        emptyView = findViewById(R.id.empty_view);
        adapter = new QuickLinksAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(new CustomAppCompatActivityCallbacks(this, 14));
        viewModel = new ViewModelProvider(this).get(QuickLinkViewModel.class);
        // The cached list shows before the network call; a null or empty cache changes nothing on
        // screen.
        setList(viewModel.getQuickLinkData());
        refreshData(this);
    }

    /** Opens a tapped link (QuickLinkClickListener). */
    public void onClick(QuickLinkDataModel link) {
        Intent intent;
        // Checked first, so a PDF on an external host still opens in the PDF viewer. endsWith is
        // case-sensitive, so a ".PDF" link goes on to the later checks.
        if (link.getLink().endsWith(".pdf")) {
            intent = new Intent(this, PdfViewerActivity.class);
            intent.putExtra("url", link.getLink());
            intent.putExtra("title", link.getTitle());
        } else if (isExternal(link.getLink())) {
            // The system resolves the link to an installed app or a browser.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getLink()));
        } else {
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", link.getLink());
            intent.putExtra("title", link.getTitle());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }

    /**
     * Returns on the first marker found; a link that matches none falls through to the web view.
     */
    private static boolean isExternal(String link) {
        for (String host : EXTERNAL_LINKS) {
            if (link.contains(host)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void loading(boolean flag) {
        // The refresh spinner also serves as the loading indicator.
        swipeRefresh.setRefreshing(flag);
    }

    @Override
    public void setList(List<QuickLinkDataModel> quickLinks) {
        // Stops the spinner before the empty check, so an empty result still ends the refresh.
        swipeRefresh.setRefreshing(false);
        // An empty result keeps the current links; the empty view is left to setLayoutForNoResult.
        if (quickLinks == null || quickLinks.isEmpty()) {
            return;
        }
        // Replaces rather than appends, since every load here asks for page 0.
        adapter.arrayList_QuickLink.clear();
        adapter.arrayList_QuickLink.addAll(quickLinks);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        swipeRefresh.setRefreshing(false);
        // The message shows only when the list is empty, so a failed refresh over cached links
        // leaves them visible.
        if (adapter.getItemCount() == 0) {
            emptyView.setText(msg);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
