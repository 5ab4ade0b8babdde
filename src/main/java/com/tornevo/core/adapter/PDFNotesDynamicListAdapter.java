/*
 * Accumulates pages of note models through addData and binds each to a row from the pdf_note_item
 * layout. Whether a note is open is decided once per bind from its free and purchased flags. That
 * value hides or shows the price and is captured by the click lambda. The lambda uses it to choose
 * between launching PdfViewerActivity with url, title and save_flag extras and showing a toast.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * PDF notes of one category, loaded page by page: each row shows the note's image, title and
 * price. A free or purchased note opens in the PDF viewer; any other note says it must be bought
 * first.
 */
public final class PDFNotesDynamicListAdapter extends RecyclerView.Adapter<PDFNotesDynamicListAdapter.NoteHolder> {
    public final Activity activity;
    public final ArrayList<PDFNotesDynamicListDataModel> items = new ArrayList<>();

    public PDFNotesDynamicListAdapter(Activity activity) {
        this.activity = activity;
    }

    /** Appends a page of notes. */
    public void addData(List<PDFNotesDynamicListDataModel> page) {
        // Start is the old size. With 20 notes and a page of 10, rows 20 to 29 are reported as
        // inserted and earlier rows are left untouched.
        int start = this.items.size();
        this.items.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public NoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_note_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteHolder holder, int position) {
        PDFNotesDynamicListDataModel note = this.items.get(position);
        holder.title.setText(note.getTitle());
        AppUtils.loadImage(this.activity, holder.image, note.getImage());
        // Either flag equal to the exact string "1" opens the note. For example, free "0" with
        // purchased "1" is open, while null in both is not.
        boolean open = "1".equals(note.getFreeStatus()) || "1".equals(note.getPurchasedStatus());
        if (open) {
            // Visibility is set in both branches because a recycled row may still show the state
            // of the note it held before.
            holder.price.setVisibility(View.GONE);
        } else {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText("₹ " + note.getPrice());
        }
        // The lambda captures this bind's note and open value, so a tap acts on the note the row
        // shows now.
        holder.itemView.setOnClickListener(v -> {
            if (open) {
                Intent intent = new Intent(this.activity, PdfViewerActivity.class);
                intent.putExtra("url", note.getPdfLink());
                intent.putExtra("title", note.getTitle());
                intent.putExtra("save_flag", note.getSaveFlag());
                this.activity.startActivity(intent);
            } else {
                Toast.makeText(this.activity, "Purchase this note to open it", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** One note row: image, title and price. */
    public static final class NoteHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView price;

        public NoteHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.note_image);
            this.title = (TextView) view.findViewById(R.id.note_title);
            this.price = (TextView) view.findViewById(R.id.note_price);
        }
    }
}
