/*
 * Builds a card row's view binding once, when the holder is created. The constructor looks up
 * three child views by id in a fixed order and keeps the image, the text and the root (cast to
 * CardView) in a CardBinding2. The first lookup that returns null ends the chain, and that view's
 * resource name is reported in a NullPointerException.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.core.databinding.CardBinding2;

public final class CardViewHolder13 extends RecyclerView.ViewHolder {
   public final CardBinding2 binding;

   public CardViewHolder13(View view) {
      super(view);
      // Id of the first required child view that is missing
      int missingId = 2131362869;
      // The RelativeLayout is only checked for presence. It is not stored in the binding.
      if ((RelativeLayout)ViewBindings.findChildViewById(view, 2131362869) != null) {
         missingId = 2131362893;
         ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131362893);
         if (imageView != null) {
            // The root view itself is cast, so this holder expects a layout whose root is a
            // CardView; any other root throws ClassCastException.
            CardView cardView = (CardView)view;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131364461);
            if (textView != null) {
               this.binding = new CardBinding2(imageView, textView, cardView, cardView);
               return;
            }
            missingId = 2131364461;
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
