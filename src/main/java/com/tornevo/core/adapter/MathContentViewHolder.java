/*
 * Holds a study row's bound views: it finds a text view, a MathView and a second text view inside
 * the inflated LinearLayout, and throws NullPointerException with the first missing child's
 * resource name.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.StudyItemBinding;
import io.github.kexanie.library.MathView;

public final class MathContentViewHolder extends RecyclerView.ViewHolder {
    public final StudyItemBinding binding;

    public MathContentViewHolder(View view) {
        super(view);
        // missingId tracks the child being looked up, so the message always names the view that
        // was not found; the third lookup sets it only after failing.
        int missingId = 2131362168;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362168);
        if (textView != null) {
            missingId = 2131363693;
            MathView mathView = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363693);
            if (mathView != null) {
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364174);
                if (textView2 != null) {
                    // The row root must be a LinearLayout, or this cast throws ClassCastException.
                    this.binding = new StudyItemBinding((LinearLayout) view, textView, mathView, textView2, 27);
                    return;
                }
                missingId = 2131364174;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
