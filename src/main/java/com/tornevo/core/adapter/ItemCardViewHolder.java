/*
 * Builds a CardBinding for a row with date, subtitle, teacher and time text, checking required
 * children in order and throwing with the resource name of the first one absent. Three ids,
 * linearLayout19, view33 and view5, are only checked for presence and never stored. The layout
 * must still contain them even though no field refers to them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class ItemCardViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.CardBinding binding;
    public final View rootView;

    public ItemCardViewHolder(View view) {
        super(view);
        // rootView is stored before the lookups because the failure message at the end resolves
        // the id's name through its resources.
        this.rootView = view;
        int missingId = R.id.date_time_text;
        TextView timeText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.date_time_text);
        if (timeText != null) {
            missingId = R.id.linearLayout19;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.linearLayout19) != null) {
                // The root must be a LinearLayout, but this cast runs only after the first two
                // children are found. A root of another type that lacks date_time_text therefore
                // reports the missing view rather than a ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                missingId = R.id.sub_title_text;
                TextView subTitleText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.sub_title_text);
                if (subTitleText != null) {
                    missingId = R.id.teacher_name_text;
                    TextView teacherNameText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.teacher_name_text);
                    if (teacherNameText != null) {
                        missingId = R.id.textView53;
                        TextView textView53 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textView53);
                        if (textView53 != null) {
                            missingId = R.id.time_text;
                            TextView timeText2 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.time_text);
                            if (timeText2 != null) {
                                missingId = R.id.view33;
                                if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view33) != null) {
                                    missingId = R.id.view5;
                                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view5) != null) {
                                        // Two different time views go in: date_time_text first and
                                        // time_text last, with the LinearLayout root passed twice.
                                        this.binding = new com.tornevo.core.databinding.CardBinding(linearLayout, timeText, linearLayout, subTitleText, teacherNameText, textView53, timeText2);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(this.rootView.getResources().getResourceName(missingId)));
    }
}
