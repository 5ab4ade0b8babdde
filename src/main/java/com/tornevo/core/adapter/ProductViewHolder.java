/*
 * Looks up a product row's card, image, title, buy button, demo button and action layout once,
 * then sets the action layout's visibility from the type of the adapter's activity. In a
 * StudyMaterialActivity it follows the adapter's freeMode flag, in a TeachersActivity or
 * HomeStoreActivity it is hidden, and in any other activity it keeps the visibility from the
 * layout file.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeachersActivity;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final Button demoButton;
    public final Button buyButton;
    public final TextView titleView;
    public final ImageView imageView;
    public final LinearLayout actionLayout;

    public ProductViewHolder(ProductAdapter adapter, View itemView) {
        super(itemView);
        this.cardView = itemView.findViewById(2131362119);
        this.imageView = itemView.findViewById(2131362893);
        this.titleView = itemView.findViewById(2131364461);
        this.buyButton = itemView.findViewById(2131362082);
        this.demoButton = itemView.findViewById(2131362406);
        this.actionLayout = itemView.findViewById(2131364022);
        // The action row is only shown in StudyMaterialActivity, and only when the adapter flag is set
        FragmentActivity context = adapter.activity;
        // These checks run once at construction, not on each bind, so a holder keeps this
        // visibility for every product it later shows.
        if (context instanceof StudyMaterialActivity) {
            if (adapter.freeMode) {
                actionLayout.setVisibility(0);
            } else {
                actionLayout.setVisibility(8);
            }
        } else if (context instanceof TeachersActivity) {
            actionLayout.setVisibility(8);
        } else if (context instanceof HomeStoreActivity) {
            actionLayout.setVisibility(8);
        }
    }
}
