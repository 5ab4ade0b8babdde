/*
 * Looks up a row layout's child views one at a time and wraps some of them in a ListRowViews
 * binding. If a required child is missing, it throws instead. Each lookup runs only when every
 * earlier one found its view, so the error reports the first missing view by resource name.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;

import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CardViewHolder16 extends RecyclerView.ViewHolder {
  /**
   * Always set once construction finishes, because the constructor throws rather than leave it
   * unassigned.
   */
  public final ListRowViews binding;

  public CardViewHolder16(View rootView) {
    super(rootView);
    // Holds the ID of the first lookup that came back null. It starts at the first ID, so a
    // missing rounded image falls straight through to the exception with the right ID.
    int i = 2131362885;
    RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, 2131362885);
    if (imageView != null) {
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, 2131363111);
      if (imageView1 != null) {
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363132);
        if (linearLayout != null) {
          LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363578);
          if (linearLayout1 != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131364461);
            if (textView != null) {
              TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, 2131364632);
              if (textView1 != null) {
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364634);
                if (linearLayout2 != null) {
                  TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131364637);
                  if (textView2 != null) {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131364711);
                    if (textView3 != null) {
                      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131364719);
                      if (textView4 != null) {
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131364753);
                        if (textView5 != null) {
                          LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364854);
                          if (linearLayout3 != null) {
                            // Only five views go into the binding: the rounded image, the second
                            // image, the first and third text views and the last layout. The other
                            // seven are only checked for presence. The root is cast to
                            // RelativeLayout, so any other root type throws ClassCastException.
                            this.binding = new ListRowViews((RelativeLayout) rootView, imageView, imageView1, textView, textView2, linearLayout3);
                            return;
                          }
                          // Reached only when every earlier lookup succeeded and the last layout
                          // is missing; each else branch below likewise records the ID it just
                          // failed to find.
                          i = 2131364854;
                        }
                        else {
                          i = 2131364753;
                        }
                      }
                      else {
                        i = 2131364719;
                      }
                    }
                    else {
                      i = 2131364711;
                    }
                  }
                  else {
                    i = 2131364637;
                  }
                }
                else {
                  i = 2131364634;
                }
              }
              else {
                i = 2131364632;
              }
            }
            else {
              i = 2131364461;
            }
          }
          else {
            i = 2131363578;
          }
        }
        else {
          i = 2131363132;
        }
      }
      else {
        i = 2131363111;
      }
    }
    // Example: if the lookup for 2131364461 returns null, i holds that ID here and the message
    // names its resource.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
