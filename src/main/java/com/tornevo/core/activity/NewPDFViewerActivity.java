/*
 * Downloads a PDF from the "url" extra and shows it in a PDFView under the "title" extra. onCreate
 * starts the download through ToolbarBinding, together with a main-looper Handler and an
 * ActivityCallback of type 7. displayPdfFromFile then hides the progress bar and loads the file. A
 * missing url closes the screen before any download starts.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ToolbarBinding;

import java.io.File;

import flags.BuildFlags;

/**
 * The alternate PDF viewer, opened from the PDF viewer ("url", "title"): the PDF is downloaded to
 * a file (the download reports to ActivityCallback type 7) and shown page by page.
 */
public class NewPDFViewerActivity extends CustomAppCompatActivity {

    private PDFView pdfView;
    private View progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before setContentView when the build flag asks for it. It stops
        // screenshots and screen recording of the window.
        if (BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_new_pdf_viewer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        pdfView = findViewById(R.id.pdf_view);
        progressBar = findViewById(R.id.progress_bar);
        String url = getIntent().getStringExtra("url");
        // A missing url shows a toast and ends the screen. The return stops the download code
        // below from running.
        if (url == null) {
            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The Handler is bound to the main looper, so anything posted through it runs on the UI
        // thread, where views may be changed.
        new ToolbarBinding(this, new Handler(Looper.getMainLooper()), new ActivityCallback(this, 7), 11).startDownload(url);
    }

    /** The PDF is downloaded: it is shown from the file. */
    public void displayPdfFromFile(File file) {
        progressBar.setVisibility(View.GONE);
        // Swiping between pages is turned on before load.
        pdfView.fromFile(file).enableSwipe(true).load();
    }
}
