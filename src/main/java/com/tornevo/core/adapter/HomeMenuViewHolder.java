/*
 * Builds a CourseDetailBinding for a course row by looking up fourteen required children under the
 * root in a fixed order. The first child that cannot be found ends the search, and its resource
 * name goes into a NullPointerException. A layout that drops or renames any of these ids therefore
 * fails as soon as the holder is created, not later during binding. Only when all fourteen are
 * present is the root, which must be a RelativeLayout, wrapped together with them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class HomeMenuViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.CourseDetailBinding binding;

    public HomeMenuViewHolder(View view) {
        super(view);
        // missingId is reassigned just before each lookup, so it always names the view being
        // searched for. If the first ten lookups succeed and linearLayout10 is not found, the
        // message names linearLayout10.
        int missingId = R.id.course_icon_view;
        ImageView courseIconView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_icon_view);
        if (courseIconView != null) {
            missingId = R.id.course_workbook_icon;
            ImageView courseWorkbookIcon = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_workbook_icon);
            if (courseWorkbookIcon != null) {
                missingId = R.id.cv_content;
                CardView cvContent = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cv_content);
                if (cvContent != null) {
                    missingId = R.id.course_title_text;
                    TextView courseTitleText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_title_text);
                    if (courseTitleText != null) {
                        missingId = R.id.course_language_text;
                        TextView courseLanguageText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_language_text);
                        if (courseLanguageText != null) {
                            missingId = R.id.teacher_name_text;
                            // The local names here do not match the ids: coursePriceText holds
                            // teacher_name_text, horizontalSeparator holds time_text, and langText
                            // holds linearLayout7. Go by the id, not the variable name, when
                            // changing what a binding slot shows.
                            TextView coursePriceText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.teacher_name_text);
                            if (coursePriceText != null) {
                                missingId = R.id.diss_text;
                                TextView disText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.diss_text);
                                if (disText != null) {
                                    missingId = R.id.duration_layout;
                                    LinearLayout durationLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.duration_layout);
                                    if (durationLayout != null) {
                                        missingId = R.id.time_text;
                                        TextView horizontalSeparator = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.time_text);
                                        if (horizontalSeparator != null) {
                                            missingId = R.id.horizontal_separator2;
                                            TextView horizontalSeparator2 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.horizontal_separator2);
                                            if (horizontalSeparator2 != null) {
                                                missingId = R.id.linearLayout10;
                                                LinearLayout linearLayout10 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.linearLayout10);
                                                if (linearLayout10 != null) {
                                                    missingId = R.id.linearLayout7;
                                                    // findChildViewById returns whatever type the call
                                                    // site asks for, so the view with id linearLayout7
                                                    // must really be a TextView. Any other widget there
                                                    // throws ClassCastException at this assignment
                                                    // instead of a missing-view error.
                                                    TextView langText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.linearLayout7);
                                                    if (langText != null) {
                                                        missingId = R.id.relative_course_5btn;
                                                        LinearLayout relativeCourse5btn = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.relative_course_5btn);
                                                        if (relativeCourse5btn != null) {
                                                            missingId = R.id.text_who_5btn;
                                                            TextView textWho5btn = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_who_5btn);
                                                            if (textWho5btn != null) {
                                                                // Views are passed by position, and the root is cast
                                                                // to RelativeLayout only at this point. Reordering
                                                                // arguments of the same type still compiles but
                                                                // swaps which view each binding field refers to.
                                                                this.binding = new com.tornevo.core.databinding.CourseDetailBinding((RelativeLayout) view, courseIconView, courseWorkbookIcon, cvContent, courseTitleText, courseLanguageText, coursePriceText, disText, durationLayout, horizontalSeparator, horizontalSeparator2, linearLayout10, langText, relativeCourse5btn, textWho5btn);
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
        // getResourceName turns the recorded id into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
