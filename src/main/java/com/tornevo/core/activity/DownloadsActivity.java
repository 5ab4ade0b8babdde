/*
 * Switches between the video and PDF download fragments in one container, driven by two tab views.
 * showTab marks the chosen tab as selected. It then replaces the container with a newly created
 * fragment, so a tab's fragment starts fresh on every switch.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.PdfDownloadFragment;
import com.tornevo.core.fragment.VideoDownloadFragment;

/**
 * Downloads screen with a videos tab and a PDFs tab. The "tab" extra picks the tab shown first
 * (0 videos, 1 PDFs); each tab is the existing download fragment, which lists its downloads
 * through the download view model and adapter.
 */
public class DownloadsActivity extends CustomAppCompatActivity {

    private TextView videosTab;
    private TextView pdfsTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        videosTab = findViewById(R.id.videos_tab);
        pdfsTab = findViewById(R.id.pdfs_tab);
        videosTab.setOnClickListener(v -> showTab(0));
        pdfsTab.setOnClickListener(v -> showTab(1));
        if (savedInstanceState == null) {
            showTab(getIntent().getIntExtra("tab", 0));
        }
    }

    private void showTab(int tab) {
        // Any tab value other than 1 counts as videos, so a missing or out-of-range extra shows
        // videos; for example, tab 5 selects the videos tab.
        videosTab.setSelected(tab != 1);
        pdfsTab.setSelected(tab == 1);
        Fragment fragment = tab == 1 ? new PdfDownloadFragment() : new VideoDownloadFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
