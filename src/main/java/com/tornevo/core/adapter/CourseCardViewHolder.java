package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.bumptech.glide.d_2;

import cache.AppCacheManager;

/**
 * Binds the course card layout, checking each required child view in turn.
 */
public final class CourseCardViewHolder extends RecyclerView.ViewHolder {
    public final AppCacheManager binding;

    public CourseCardViewHolder(View view) {
        // id tracks the view being looked up so the exception names the first one missing.
        super(view);
        int id = R.id.course_image;
        ImageView imageView = (ImageView) d_2.h(R.id.course_image, view);
        if (imageView != null) {
            id = R.id.course_name;
            TextView textView = (TextView) d_2.h(R.id.course_name, view);
            if (textView != null) {
                id = R.id.demo_image_view;
                ImageView imageView2 = (ImageView) d_2.h(R.id.demo_image_view, view);
                if (imageView2 != null) {
                    id = R.id.download_icon;
                    ImageView imageView3 = (ImageView) d_2.h(R.id.download_icon, view);
                    if (imageView3 != null) {
                        id = R.id.king_icon_image_view;
                        ImageView imageView4 = (ImageView) d_2.h(R.id.king_icon_image_view, view);
                        if (imageView4 != null) {
                            // The root view itself must be a CardView, or this cast throws.
                            CardView cardView = (CardView) view;
                            id = R.id.llDownloadable;
                            // llDownloadable is only checked for presence; it is not kept in the
                            // binding.
                            if (((LinearLayout) d_2.h(R.id.llDownloadable, view)) != null) {
                                id = R.id.main_linear_layout;
                                CardView cardView2 = (CardView) d_2.h(R.id.main_linear_layout, view);
                                if (cardView2 != null) {
                                    id = R.id.tvRating;
                                    TextView textView2 = (TextView) d_2.h(R.id.tvRating, view);
                                    if (textView2 != null) {
                                        id = R.id.tvValidityUpto;
                                        TextView textView3 = (TextView) d_2.h(R.id.tvValidityUpto, view);
                                        if (textView3 != null) {
                                            this.binding = new AppCacheManager(cardView, imageView, textView, imageView2, imageView3, imageView4, cardView2, textView2, textView3);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
