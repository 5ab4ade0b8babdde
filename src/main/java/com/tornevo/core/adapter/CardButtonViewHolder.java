/*
 * Builds a VideoDoubtItemBinding by hand from an inflated row whose root must be a CardView. The
 * constructor looks up twelve child views by resource ID in a fixed order, and each lookup runs
 * only after the previous one found its view. When all twelve are found, the binding is stored and
 * the constructor returns. Otherwise control falls through to the end, where the ID being sought
 * is turned into its resource name and thrown in a NullPointerException. A layout that lacks any
 * child therefore fails when the holder is created, not when it is bound.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.VideoDoubtItemBinding;

public final class CardButtonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Non-null once construction finishes, since the constructor either assigns it or throws.
     */
    public final VideoDoubtItemBinding binding;

    public CardButtonViewHolder(View view) {
        super(view);
        // Each required child is looked up in turn; the first missing one is reported below.
        int missingId = 2131362558;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362558);
        if (textView != null) {
            // missingId is updated before each lookup, so after a failure it holds the ID of the
            // child that came back null; for example, if the third lookup fails, it holds the
            // third ID.
            missingId = 2131362893;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
            if (imageView != null) {
                missingId = 2131362922;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362922);
                if (textView2 != null) {
                    missingId = 2131363754;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363754);
                    if (textView3 != null) {
                        missingId = 2131363755;
                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363755);
                        if (linearLayout != null) {
                            missingId = 2131364132;
                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364132);
                            if (textView4 != null) {
                                missingId = 2131364135;
                                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364135);
                                if (linearLayout2 != null) {
                                    missingId = 2131364174;
                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364174);
                                    if (textView5 != null) {
                                        missingId = 2131364244;
                                        TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364244);
                                        if (textView6 != null) {
                                            missingId = 2131364252;
                                            LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364252);
                                            if (linearLayout3 != null) {
                                                missingId = 2131364493;
                                                TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364493);
                                                if (textView7 != null) {
                                                    missingId = 2131364740;
                                                    // This is the last required child; every local above
                                                    // is non-null when this lookup runs.
                                                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364740);
                                                    if (button != null) {
                                                        // The root is cast to CardView, which throws
                                                        // ClassCastException for any other root type; the
                                                        // children follow in lookup order.
                                                        this.binding = new VideoDoubtItemBinding((CardView) view, textView, imageView, textView2, textView3, linearLayout, textView4, linearLayout2, textView5, textView6, linearLayout3, textView7, button);
                                                        // Returning here skips the throw below, which every
                                                        // failed lookup reaches.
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
        // getResourceName turns the numeric ID into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the ID is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        // Every missing child raises this same exception type, so one layout mismatch of any kind
        // looks the same to callers.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
