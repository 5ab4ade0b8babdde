/*
 * Reads the whole bookmark map, appends one entry to this PDF's list and writes the whole map back
 * as JSON, so each save rewrites the bookmarks of every PDF. The page number is taken from the
 * activity's currentPageNumber at the moment of the click.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Save button of PdfViewerActivity's "add bookmark" dialog: stores the current page (1-based)
 * with the typed name under this PDF's link, in the "pdf_bookmarks" map that the bookmark list
 * (ContentListAdapter2) reads as "page_no" and "title", then closes the dialog.
 */
public final class BookmarkSaveListener implements View.OnClickListener {
    public final PdfViewerActivity activity;
    public final EditText titleInput;
    public final Dialog dialog;

    public BookmarkSaveListener(PdfViewerActivity activity, EditText titleInput, Dialog dialog) {
        this.activity = activity;
        this.titleInput = titleInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String title = titleInput.getText().toString().trim();
        // A blank or all-space name is refused, and the dialog stays open for another try.
        if (title.isEmpty()) {
            Toast.makeText(activity, "Please enter bookmark name", Toast.LENGTH_SHORT).show();
            return;
        }
        String key = PdfViewerActivity.getBookmarkKey(activity);
        HashMap<String, List<String>> bookmarks = AppUtils.getBookmarks(activity);
        List entries = bookmarks.get(key);
        // The first bookmark for this PDF starts a new list.
        if (entries == null) {
            entries = new ArrayList();
        }
        HashMap<String, String> bookmark = new HashMap<>();
        bookmark.put("page_no", String.valueOf(activity.currentPageNumber));
        bookmark.put("title", title);
        // Duplicates are not checked, so saving the same page twice under the same name adds two
        // entries.
        entries.add(bookmark);
        bookmarks.put(key, entries);
        AppUtils.getPreferences(activity).edit().putString("pdf_bookmarks", new Gson().toJson(bookmarks)).apply();
        Toast.makeText(activity, "Bookmark added", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
