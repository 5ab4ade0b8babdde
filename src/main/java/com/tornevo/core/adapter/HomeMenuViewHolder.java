package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Binds the course detail row and checks thirteen required child views in a fixed order.
 */
public final class HomeMenuViewHolder extends RecyclerView.ViewHolder {
    public final binding2.CourseDetailBinding binding;

    public HomeMenuViewHolder(View view) {
        super(view);
        // Each lookup first records its id, so the final exception names exactly the view that was
        // missing.
        int missingId = R.id.course_icon_view;
        ImageView courseIconView = com.bumptech.glide.d_2.h(R.id.course_icon_view, view);
        if (courseIconView != null) {
            missingId = R.id.course_workbook_icon;
            ImageView courseWorkbookIcon = com.bumptech.glide.d_2.h(R.id.course_workbook_icon, view);
            if (courseWorkbookIcon != null) {
                missingId = R.id.cv_content;
                CardView cvContent = com.bumptech.glide.d_2.h(R.id.cv_content, view);
                if (cvContent != null) {
                    missingId = R.id.course_title_text;
                    TextView courseTitleText = com.bumptech.glide.d_2.h(R.id.course_title_text, view);
                    if (courseTitleText != null) {
                        missingId = R.id.course_language_text;
                        TextView courseLanguageText = com.bumptech.glide.d_2.h(R.id.course_language_text, view);
                        if (courseLanguageText != null) {
                            missingId = R.id.teacher_name_text;
                            // The view with id teacher_name_text fills the price slot of the
                            // binding.
                            TextView coursePriceText = com.bumptech.glide.d_2.h(R.id.teacher_name_text, view);
                            if (coursePriceText != null) {
                                missingId = R.id.diss_text;
                                TextView disText = com.bumptech.glide.d_2.h(R.id.diss_text, view);
                                if (disText != null) {
                                    missingId = R.id.duration_layout;
                                    LinearLayout durationLayout = com.bumptech.glide.d_2.h(R.id.duration_layout, view);
                                    if (durationLayout != null) {
                                        missingId = R.id.time_text;
                                        // The view with id time_text fills the first separator
                                        // slot.
                                        TextView horizontalSeparator = com.bumptech.glide.d_2.h(R.id.time_text, view);
                                        if (horizontalSeparator != null) {
                                            missingId = R.id.horizontal_separator2;
                                            TextView horizontalSeparator2 = com.bumptech.glide.d_2.h(R.id.horizontal_separator2, view);
                                            if (horizontalSeparator2 != null) {
                                                missingId = R.id.linearLayout10;
                                                LinearLayout linearLayout10 = com.bumptech.glide.d_2.h(R.id.linearLayout10, view);
                                                if (linearLayout10 != null) {
                                                    missingId = R.id.linearLayout7;
                                                    // The id linearLayout7 must resolve to a TextView,
                                                    // because it is stored in the language slot.
                                                    TextView langText = com.bumptech.glide.d_2.h(R.id.linearLayout7, view);
                                                    if (langText != null) {
                                                        missingId = R.id.relative_course_5btn;
                                                        LinearLayout relativeCourse5btn = com.bumptech.glide.d_2.h(R.id.relative_course_5btn, view);
                                                        if (relativeCourse5btn != null) {
                                                            missingId = R.id.text_who_5btn;
                                                            TextView textWho5btn = com.bumptech.glide.d_2.h(R.id.text_who_5btn, view);
                                                            if (textWho5btn != null) {
                                                                // The root must be a RelativeLayout. The cast runs
                                                                // only after all lookups succeed.
                                                                this.binding = new binding2.CourseDetailBinding((RelativeLayout) view, courseIconView, courseWorkbookIcon, cvContent, courseTitleText, courseLanguageText, coursePriceText, disText, durationLayout, horizontalSeparator, horizontalSeparator2, linearLayout10, langText, relativeCourse5btn, textWho5btn);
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
                        }
                    }
                }
            }
        }
        // Only reached when a required view is absent. Its resource name is put into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
