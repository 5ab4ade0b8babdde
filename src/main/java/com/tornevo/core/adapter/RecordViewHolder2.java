/*
 * Binds a row by fetching ten child views by numeric id and packing them, with the root, into a
 * FragmentImageUploadBinding. Each lookup runs only after the previous one succeeded. The first
 * lookup that returns null ends the chain, and the constructor throws an exception naming that
 * view's resource. The root must be a LinearLayout, and each view found must match its cast type,
 * or a ClassCastException is raised instead.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.FragmentImageUploadBinding;

public final class RecordViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * This is final and set only on full success, so any constructed holder has a non-null
     * binding.
     */
    public final FragmentImageUploadBinding binding;

    public RecordViewHolder2(View view) {
        super(view);
        // missingId tracks the id under check so the exception can name the missing view.
        int missingId = 2131362510;
        // findChildViewById searches inside the row's child views. A missing id falls through to
        // the exception below, while a view of the wrong type fails on the cast here.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362510);
        if (textView != null) {
            missingId = 2131362511;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362511);
            if (linearLayout != null) {
                missingId = 2131362885;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362885);
                if (imageView != null) {
                    missingId = 2131363111;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363111);
                    if (imageView2 != null) {
                        missingId = 2131363578;
                        LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363578);
                        if (linearLayout2 != null) {
                            missingId = 2131364447;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364447);
                            if (textView2 != null) {
                                missingId = 2131364450;
                                LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364450);
                                if (linearLayout3 != null) {
                                    missingId = 2131364461;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                                    if (textView3 != null) {
                                        missingId = 2131364711;
                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364711);
                                        if (textView4 != null) {
                                            missingId = 2131364719;
                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364719);
                                            if (textView5 != null) {
                                                // The arguments follow the order of the lookups
                                                // above, with the cast root first. Reordering them
                                                // would hand the wrong view to each binding field.
                                                this.binding = new FragmentImageUploadBinding((LinearLayout) view, textView, linearLayout, imageView, imageView2, linearLayout2, textView2, linearLayout3, textView3, textView4, textView5);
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
        // getResourceName turns the numeric id held in missingId back into its resource name for
        // the message. It can itself throw Resources.NotFoundException if the id is not a known
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
