/*
 * Binds AllRecordModel entries to recent-video tiles and routes their taps. Binding sets the title
 * and thumbnail, shows each PDF button only when its link is real, and attaches listeners carrying
 * the record. A tile tap fills the one shared Dialog with the options layout. openPrimaryPdf and
 * openSecondaryPdf launch PdfViewerActivity with the chosen link. playVideo stores the prepared
 * record on the home fragment before starting StreamingActivity.
 */
package com.tornevo.core.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.fragment.HomeFragment6;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent videos on the home screen. Each tile shows the video's thumbnail and title and, when the
 * record has them, buttons for its two PDFs. A tap on the tile opens the options dialog: download,
 * play in the YouTube player, or play directly.
 */
public final class RecordListAdapter2 extends RecyclerView.Adapter<RecordListAdapter2.RecordHolder> {
    public final HomeFragment6 listener;
    public final Dialog dialog;
    public final Context context;
    public final HomeFragment6 videoFragment;
    public final FragmentActivity activity;
    /**
     * Raw list assigned directly by callers, who must notify the adapter themselves; each element
     * is cast to AllRecordModel at bind.
     */
    public List items = new ArrayList();

    public RecordListAdapter2(HomeFragment6 listener, Dialog dialog, Context context, HomeFragment6 videoFragment, FragmentActivity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.videoFragment = videoFragment;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        AllRecordModel record = (AllRecordModel) this.items.get(position);
        holder.title.setText(record.getTitle());
        // The thumbnail comes from RecordListAdapter.resolveThumbnail, the same helper playVideo
        // uses for the record's imageUrl, so the two agree.
        AppUtils.loadImage(this.context, holder.thumbnail, RecordListAdapter.resolveThumbnail(record));
        // Visibility is set on every bind because a recycled tile may still carry the previous
        // record's buttons.
        holder.pdfOne.setVisibility(hasLink(record.getPdfLink()) ? View.VISIBLE : View.GONE);
        holder.pdfTwo.setVisibility(hasLink(record.getPdfLink2()) ? View.VISIBLE : View.GONE);
        // Listeners are rebuilt on each bind with the current record; the last argument, 0 or 1,
        // is the only difference between the two.
        holder.pdfOne.setOnClickListener(new PdfClickListener3(false, this, record, 0));
        holder.pdfTwo.setOnClickListener(new PdfClickListener3(false, this, record, 1));
        holder.itemView.setOnClickListener(v -> showOptionsDialog(record));
    }

    private static boolean hasLink(String link) {
        // A link counts as real when it is non-empty and not the string "0". So null, "" and "0"
        // hide the button, while "notes.pdf" shows it.
        return !AppUtils.isNullOrEmpty(link) && !"0".equals(link);
    }

    /** Offers download, the YouTube player or direct playback for the record. */
    public void showOptionsDialog(AllRecordModel record) {
        // The same Dialog is reused for every record. Setting the content view again replaces its
        // views, so the listeners below attach to fresh views and hold only this record.
        this.dialog.setContentView(R.layout.record_options_dialog);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView close = this.dialog.findViewById(R.id.option_close);
        // Each action listener receives the close icon along with the record; the play option uses
        // the other constructor.
        this.dialog.findViewById(R.id.option_download).setOnClickListener(new RecordActionClickListener(this, record, close, 0));
        this.dialog.findViewById(R.id.option_youtube).setOnClickListener(new RecordActionClickListener(this, record, close, 1));
        this.dialog.findViewById(R.id.option_play).setOnClickListener(new RecordActionClickListener(record, close, this));
        close.setOnClickListener(new DialogDismissListener2(this, 0));
        this.dialog.show();
    }

    /** Opens the record's first PDF in the viewer. */
    public void openPrimaryPdf(AllRecordModel record) {
        openPdf(record.getPdfLink(), record);
    }

    /** Opens the record's second PDF in the viewer. */
    public void openSecondaryPdf(AllRecordModel record) {
        openPdf(record.getPdfLink2(), record);
    }

    private void openPdf(String link, AllRecordModel record) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", link);
        intent.putExtra("title", record.getTitle());
        intent.putExtra("save_flag", record.getSaveFlag());
        this.activity.startActivity(intent);
    }

    /**
     * Plays the record in the streaming screen; the links and thumbnail travel on the selected
     * record held by the home fragment.
     */
    public void playVideo(AllRecordModel record, String currentUrl, String secondaryUrl, boolean showQualities) {
        if (this.videoFragment != null) {
            // Skipped when no video fragment was given; the listener below is still required.
            this.videoFragment.updateVideoView(record.getId(), record.getYtFlag());
        }
        // These setters change the record object itself, which is also the element held in items.
        record.setShowQualities(showQualities);
        record.setCurrentUrl(currentUrl);
        record.setSecondaryUrl(secondaryUrl);
        record.setImageUrl(RecordListAdapter.resolveThumbnail(record));
        // Stored before the activity starts, because StreamingActivity receives no extras from
        // this intent.
        this.listener.setSelectedRecordVideo(record);
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }

    /** One recent video tile. */
    public static final class RecordHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;
        public final View pdfOne;
        public final View pdfTwo;

        public RecordHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.record_thumbnail);
            this.title = (TextView) view.findViewById(R.id.record_title);
            this.pdfOne = view.findViewById(R.id.record_pdf_one);
            this.pdfTwo = view.findViewById(R.id.record_pdf_two);
        }
    }
}
