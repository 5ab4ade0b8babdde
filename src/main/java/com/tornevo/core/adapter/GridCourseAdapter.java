/*
 * Shows a course list in three row types chosen per item. Null entries become animated placeholder
 * rows, items typed folder become thumbnail tiles, and any other item becomes a detail row with
 * expiry, MRP, price and badge. getItemViewType picks the type, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it by checking the holder's class. items, courseList
 * and courses name one shared list, so a change made through any of them is seen by the next count
 * or bind.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import bindings.CourseBadge;
import com.tornevo.core.databinding.CourseGridItemBinding;
import com.tornevo.core.adapter.ViewAnimationHelper;
import com.tornevo.core.databinding.CourseDetailItemBinding;
import app.config.RemoteConfig;

public final class GridCourseAdapter extends RecyclerView.Adapter {
    public final ArrayList<CourseModel> items;
    public final Object callback;
    /**
     * View type codes are 0 for folders (returned inline in getItemViewType), 1 for detail rows
     * and -1 for null placeholder entries.
     */
    public final int detailViewType = 1;
    public final int emptyViewType = -1;
    public final boolean expiryDateEnabled;
    // The fragments read the same list as courseList or courses.
    public final ArrayList<CourseModel> courseList;
    public final ArrayList<CourseModel> courses;

    public GridCourseAdapter(YoutubeChannelCallback youtubeChannelCallback) {
        boolean enabled;
        this.callback = youtubeChannelCallback;
        this.items = new ArrayList<>();
        this.courseList = this.items;
        this.courses = this.items;
        // The expiry line is enabled only when remote configuration has been updated and its
        // course EXPIRY_DATE_ENABLED value is exactly "1"; the result is fixed for the adapter's
        // lifetime.
        if (RemoteConfig.isConfigurationUpdated()) {
            enabled = "1".equals(RemoteConfig.getConfiguration().getCourse().getEXPIRY_DATE_ENABLED());
        } else {
            enabled = false;
        }
        this.expiryDateEnabled = enabled;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        CourseModel courseModel = this.items.get(position);
        if (courseModel == null) {
            return this.emptyViewType;
        }
        // The type check ignores case, so Folder and FOLDER also give the folder tile; a null item
        // has already returned the placeholder type before this call.
        String lowerCase = courseModel.getType().toLowerCase(Locale.ROOT);
        if (lowerCase.equals("folder")) {
            return 0;
        }
        return this.detailViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Starts as GONE (8) and becomes VISIBLE (0) only for a detail row with the flag on and a
        // non-empty expiry date.
        int visibility = 8;
        boolean isIconHolder = viewHolder instanceof IconTextViewHolder2;
        ArrayList<CourseModel> arrayList = this.items;
        if (isIconHolder) {
            IconTextViewHolder2 iconTextViewHolder2 = (IconTextViewHolder2) viewHolder;
            CourseModel courseModel = arrayList.get(position);
            CourseGridItemBinding binding = iconTextViewHolder2.binding;
            binding.nameText.setText(courseModel.getCourseName());
            View root = binding.root;
            Glide.with(root).load(courseModel.getCourseThumbnail()).into(binding.thumbnailImage);
            root.setOnClickListener(new CourseClickListener9(this, courseModel));
        } else if (viewHolder instanceof DetailViewHolder5) {
            DetailViewHolder5 detailViewHolder5 = (DetailViewHolder5) viewHolder;
            CourseModel courseModel2 = arrayList.get(position);
            CourseDetailItemBinding binding = detailViewHolder5.binding;
            ((TextView) binding.nameText).setText(courseModel2.getCourseName());
            View root = (LinearLayout) binding.root;
            AppUtils.loadImage(root.getContext(), (ImageView) binding.thumbnailImage, courseModel2.getCourseThumbnail());
            if (this.expiryDateEnabled && !AppUtils.isEmpty(courseModel2.getExpiryDate())) {
                visibility = 0;
            }
            TextView textView2 = (TextView) binding.expiryText;
            textView2.setVisibility(visibility);
            String expiryDate = courseModel2.getExpiryDate();
            // The text is set even while hidden: a date that isValidityTillExam accepts shows the
            // fixed validity label, and any other date is formatted into the 'Expiry Date: ...'
            // form.
            textView2.setText(AppUtils.isValidityTillExam(expiryDate) ? "Validity till exam" : String.format("Expiry Date: %s", Arrays.copyOf(new Object[]{AppUtils.formatDate(expiryDate)}, 1)));
            TextView textView3 = (TextView) binding.mrpText;
            if (AppUtils.isMrpVisible(courseModel2)) {
                textView3.setVisibility(0);
                textView3.setText(AppUtils.formatPrice(courseModel2.getMrp(), courseModel2, textView3.getContext()));
                // OR-ing in 16 (Paint.STRIKE_THRU_TEXT_FLAG) strikes the MRP through while keeping
                // the paint's other flags.
                textView3.setPaintFlags(textView3.getPaintFlags() | 16);
            } else {
                textView3.setVisibility(8);
            }
            String displayPrice = AppUtils.getDisplayPrice(courseModel2.getPrice(), courseModel2.getPriceWithoutGst(), false);
            TextView textView4 = (TextView) binding.priceText;
            textView4.setText(AppUtils.formatPrice(displayPrice, courseModel2, textView4.getContext()));
            root.setOnClickListener(new CourseClickListener9(courseModel2, this));
            AppUtils.applyCourseBadge(((CourseBadge) binding.badge).badgeLayout, courseModel2);
        } else {
            // Placeholder rows receive no data; their content comes entirely from the inflated
            // layout.
            boolean isPlainHolder = viewHolder instanceof PlainViewHolder;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 inflates the detail layout and -1 the placeholder, which is animated in once when
        // created; every other type, including the folder type 0, gets the grid tile.
        if (viewType == this.detailViewType) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            return new DetailViewHolder5(from.inflate(R.layout.offline_refer_item, viewGroup, false));
        } else if (viewType == this.emptyViewType) {
            Context context2 = viewGroup.getContext();
            LayoutInflater from2 = LayoutInflater.from(context2);
            View view = from2.inflate(R.layout.offline_refer_title_item, viewGroup, false);
            PlainViewHolder plainViewHolder = new PlainViewHolder(view);
            ViewAnimationHelper.animateIn(view);
            return plainViewHolder;
        } else {
            Context context3 = viewGroup.getContext();
            LayoutInflater from3 = LayoutInflater.from(context3);
            return new IconTextViewHolder2(from3.inflate(R.layout.grid_item, viewGroup, false));
        }
    }
}
