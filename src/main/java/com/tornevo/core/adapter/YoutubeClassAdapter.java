/*
 * Shows recorded classes as PDF rows or video rows, split by getItemViewType from each model's
 * material type. onCreateViewHolder and onBindViewHolder both rely on the same 0/1 split, so the
 * holder cast in bind matches the layout inflated for it. Video rows get a title, concept,
 * thumbnail and listeners for the row, its info area and up to two PDF buttons. openPdfLink and
 * openPdfLink2 start the PDF viewer on the first or second link.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import app.config.RemoteConfig;
import listeners.ClickAction;

/**
 * Recorded class list: PDF items use the teacher row layout and other items use the video row
 * layout.
 */
public final class YoutubeClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Dialog dialog;
    /**
     * A raw list whose every access casts to AllRecordYoutubeClassModel, so any other element type
     * fails when its row is typed or bound.
     */
    public final List allRecordYoutubeClassModels;
    /**
     * Anything that reads this must allow for null.
     */
    public final listeners.YoutubeVideoLinksListener callback;
    /**
     * Read once when the adapter is built. Until the configuration is updated, redirecting to
     * YouTube stays off.
     */
    public final boolean isYoutubeRedirectEnabled = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getCourse().getREDIRECT_FREE_VIDEOS_TO_YOUTUBE()) : false;

    // Callers pass their screen (a Context) or null; only a screen that is a
    // YoutubeVideoLinksListener becomes the callback.
    public YoutubeClassAdapter(Activity activity, List allRecordYoutubeClassModels, Object callback) {
        this.activity = activity;
        this.allRecordYoutubeClassModels = allRecordYoutubeClassModels;
        this.callback = callback instanceof listeners.YoutubeVideoLinksListener ? (listeners.YoutubeVideoLinksListener) callback : null;
        this.dialog = new Dialog(activity);
    }

    @Override
    public int getItemCount() {
        // The caller's list is held, not copied, so later changes to it show only after the
        // adapter is notified.
        return this.allRecordYoutubeClassModels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
        // View type 0 is a PDF item and every other type is a video item, matching
        // getItemViewType.
        if (ViewType == 0) {
            // Inflated with the parent supplying layout params but not attached, as RecyclerView
            // requires. The holder keeps the adapter so its listeners can reach the activity.
            View view3 = AdapterHelper.inflateView(parent, 2131559244, parent, false);
            return new TeacherViewHolder(this, view3);
        } else {
            View view3 = AdapterHelper.inflateView(parent, 2131559404, parent, false);
            return new CourseViewHolder7(this, view3);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the model, so it matches the holder made in
        // onCreateViewHolder only while this item keeps its material type.
        int ViewType = this.getItemViewType(position);
        if (ViewType == 0) {
            TeacherViewHolder teacherViewHolder = (TeacherViewHolder) holder;
            AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) this.allRecordYoutubeClassModels.get(position);
            teacherViewHolder.nameView.setText(model.getTitle());
            // A new listener on each bind, so a recycled holder's tap carries the model bound now.
            teacherViewHolder.layout.setOnClickListener(new ClickActionListener2(26, teacherViewHolder, model));
        } else if (ViewType == 1) {
            CourseViewHolder7 courseViewHolder7 = (CourseViewHolder7) holder;
            AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) this.allRecordYoutubeClassModels.get(position);
            courseViewHolder7.titleView.setText(model.getTitle());
            courseViewHolder7.subtitleView.setText(model.getConcept());
            // A video with no thumbnail URL gets a frame taken from its file link instead.
            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                // Both loaders take the adapter's activity as their context.
                AppUtils.loadImage(courseViewHolder7.adapter.activity, (ImageView) courseViewHolder7.imageView, model.getThumbnail());
            } else {
                AppUtils.loadVideoThumbnail(courseViewHolder7.adapter.activity, (ImageView) courseViewHolder7.imageView, model.getFile_link());
            }
            courseViewHolder7.footerLayout.setOnClickListener(new RecordClickListener4(courseViewHolder7, model, 0));
            courseViewHolder7.infoLayout.setOnClickListener(new ClickAction(courseViewHolder7, 8));
            // Show one button per available PDF link
            if (AppUtils.isNullOrEmpty(model.getPdf_link()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                // Visibility is set in every case because holders are recycled. A row without
                // links would otherwise keep buttons shown for an earlier row.
                courseViewHolder7.primaryButton.setVisibility(View.GONE);
                courseViewHolder7.secondaryButton.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(model.getPdf_link()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                courseViewHolder7.primaryButton.setVisibility(View.VISIBLE);
                courseViewHolder7.secondaryButton.setVisibility(View.GONE);
                courseViewHolder7.primaryButton.setOnClickListener(new RecordClickListener4(courseViewHolder7, model, 1));
            } else if (AppUtils.isNullOrEmpty(model.getPdf_link()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                courseViewHolder7.primaryButton.setVisibility(View.VISIBLE);
                courseViewHolder7.secondaryButton.setVisibility(View.GONE);
                courseViewHolder7.primaryButton.setOnClickListener(new RecordClickListener4(courseViewHolder7, model, 2));
            } else if (!AppUtils.isNullOrEmpty(model.getPdf_link()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                courseViewHolder7.primaryButton.setVisibility(View.VISIBLE);
                courseViewHolder7.secondaryButton.setVisibility(View.VISIBLE);
                courseViewHolder7.primaryButton.setOnClickListener(new RecordClickListener4(courseViewHolder7, model, 3));
                courseViewHolder7.secondaryButton.setOnClickListener(new RecordClickListener4(courseViewHolder7, model, 4));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The match is case-insensitive, so "pdf" also counts. A null material type throws here.
        return ((AllRecordYoutubeClassModel) this.allRecordYoutubeClassModels.get(position)).getMaterial_type().equalsIgnoreCase("PDF") ? 0 : 1;
    }

    /**
     * Opens the first PDF link in the viewer. The save flag is passed through so the viewer can
     * decide whether saving is allowed.
     */
    public static void openPdfLink(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel video) {
        // The extras use the keys "url", "title" and "save_flag", which the viewer must read under
        // the same names.
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", video.getPdf_link());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("save_flag", video.getSave_flag());
        adapter.activity.startActivity(intent);
    }

    /**
     * Same as openPdfLink but for the second link.
     */
    public static void openPdfLink2(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel video) {
        // Only the url extra differs from openPdfLink; the title and save flag come from the same
        // model.
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", video.getPdfLink2());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("save_flag", video.getSave_flag());
        adapter.activity.startActivity(intent);
    }
}
