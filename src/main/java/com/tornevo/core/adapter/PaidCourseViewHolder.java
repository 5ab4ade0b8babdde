/*
 * Card holder for a paid-course row that finds all its child views by id once, at construction. It
 * then hides the price text and footer layout, and makes the course image taller by scaling its
 * layout-params height by 1.3.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class PaidCourseViewHolder extends RecyclerView.ViewHolder {
   public final CardView cardView;
   public final ImageView courseImage;
   public final ImageView iconImage;
   public final TextView titleText;
   public final TextView priceText;
   public final LinearLayout detailsLayout;
   public final ImageView badgeImage;
   public final TextView subtitleText;
   public final LinearLayout footerLayout;

   public PaidCourseViewHolder(View itemView) {
      super(itemView);
      this.cardView = itemView.findViewById(2131362303);
      this.courseImage = itemView.findViewById(2131364439);
      this.iconImage = itemView.findViewById(2131363072);
      this.titleText = itemView.findViewById(2131363303);
      this.priceText = itemView.findViewById(2131364730);
      this.detailsLayout = itemView.findViewById(2131364246);
      TextView textView = itemView.findViewById(2131362648);
      TextView textView2 = itemView.findViewById(2131362649);
      TextView textView3 = itemView.findViewById(2131362650);
      TextView textView4 = itemView.findViewById(2131362651);
      TextView textView5 = itemView.findViewById(2131362652);
      TextView textView6 = itemView.findViewById(2131362652);
      this.badgeImage = itemView.findViewById(2131362566);
      this.subtitleText = itemView.findViewById(2131362302);
      this.footerLayout = itemView.findViewById(2131364022);
      // Both views must exist in the layout, or these calls throw NullPointerException.
      this.priceText.setVisibility(8);
      this.footerLayout.setVisibility(8);
      // Course image is drawn 30% taller than its layout height
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.courseImage.getLayoutParams();
      // Example: a height of 200 px becomes 260, and 101 becomes 131 because the cast truncates.
      // The special values -1 and -2 scale to -1.3 and -2.6, and truncation toward zero leaves
      // them unchanged.
      layoutParams.height = (int)((double)layoutParams.height * 1.3D);
      layoutParams.width = layoutParams.width;
      this.courseImage.setLayoutParams(layoutParams);
   }
}
