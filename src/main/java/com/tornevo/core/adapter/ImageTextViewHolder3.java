/*
 * Row holder that builds a SocialHelpBinding by hand from the item view, which must be a CardView
 * holding an icon image and a name text. The constructor looks up each required child in turn and
 * stops at the first one that is absent. It then throws NullPointerException naming that child's
 * id.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SocialHelpBinding;

import com.tornevo.core.R;

public final class ImageTextViewHolder3 extends RecyclerView.ViewHolder {

    public final SocialHelpBinding binding;

    public ImageTextViewHolder3(View view) {
        super(view);
        int id = R.id.icon_iv3;
        ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.icon_iv3);
        if (iconView != null) {
            id = R.id.name_tv3;
            TextView nameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name_tv3);
            if (nameView != null) {
                this.binding = new SocialHelpBinding((CardView) view, iconView, nameView);
                return;
            }
        }
        // id always holds the last id looked up, so the message names whichever child was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
