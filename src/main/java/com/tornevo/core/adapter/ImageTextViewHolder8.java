/*
 * Builds an IconTextItemBinding for a row after confirming seven child views exist, keeping only
 * the root, the image view and one text view. Each lookup is nested in the previous one's null
 * check, and id0x7f0a0345 is updated before each lookup so a missing view is reported by its
 * resource name through a NullPointerException.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ImageTextViewHolder8 extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.IconTextItemBinding binding;

    public ImageTextViewHolder8(View view) {
        super(view);
        int id0x7f0a0345 = 2131362893;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362893);
        if (imageView != null) {
            id0x7f0a0345 = 2131363262;
            // Views checked inline like this one must be present, but their references are
            // dropped; only imageView and textView reach the binding.
            if ((TextView) ViewBindings.findChildViewById(view, 2131363262) != null) {
                id0x7f0a0345 = 2131363643;
                if ((TextView) ViewBindings.findChildViewById(view, 2131363643) != null) {
                    id0x7f0a0345 = 2131364392;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364392);
                    if (textView != null) {
                        id0x7f0a0345 = 2131364464;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131364464) != null) {
                            id0x7f0a0345 = 2131364678;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131364678) != null) {
                                id0x7f0a0345 = 2131364709;
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131364709) != null) {
                                    // The root must be a LinearLayout; this cast throws
                                    // ClassCastException even after every lookup has passed.
                                    binding = new com.tornevo.core.databinding.IconTextItemBinding((LinearLayout) view, imageView, textView);

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached after a failed lookup, with id0x7f0a0345 still holding that lookup's id;
        // e.g. if the third view is missing, the message names the third id, since later ids were
        // never stored.
        String name = view.getResources().getResourceName(id0x7f0a0345);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
