/*
 * Binds a list row that also keeps the MaterialAdapter it was created with, resolving thirteen
 * child views one after another into a CardItemBinding3. Each id is stored in missingId before its
 * lookup, so the first absent view stops the chain and the constructor ends by throwing a
 * NullPointerException with that view's resource name. The adapter field is assigned before any
 * lookup, but on the failing path the constructor throws and no holder is produced.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.utils.ViewFinder;

import com.tornevo.core.databinding.CardItemBinding3;

public final class ContentViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * The adapter passed in, exposed as a public field for code that holds this view holder;
     * nothing in the constructor reads it again.
     */
    public final MaterialAdapter adapter;
    public final CardItemBinding3 binding;

    public ContentViewHolder2(MaterialAdapter materialAdapter, View view) {
        super(view);

        this.adapter = materialAdapter;

        // Holds the id being looked up so a missing view can be reported by name
        int missingId = 2131361944;
        // Each cast expects the id to be declared with the matching widget type in the row layout;
        // a mismatch throws ClassCastException instead of the missing-view error below.
        TextView textView = (TextView) ViewFinder.findChildViewById(2131361944, view);
        if (textView != null) {
            missingId = 2131362394;
            LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(2131362394, view);
            if (layout != null) {
                missingId = 2131362885;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362885, view);
                if (imageView != null) {
                    missingId = 2131363025;
                    LinearLayout layout1 = (LinearLayout) ViewFinder.findChildViewById(2131363025, view);
                    if (layout1 != null) {
                        missingId = 2131363111;
                        ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(2131363111, view);
                        if (imageView1 != null) {
                            missingId = 2131363578;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131363578, view);
                            if (imageView2 != null) {
                                missingId = 2131364151;
                                TextView textView1 = (TextView) ViewFinder.findChildViewById(2131364151, view);
                                if (textView1 != null) {
                                    missingId = 2131364708;
                                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(2131364708, view);
                                    if (imageView3 != null) {
                                        missingId = 2131364753;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(2131364753, view);
                                        if (textView2 != null) {
                                            missingId = 2131364754;
                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(2131364754, view);
                                            if (textView3 != null) {
                                                missingId = 2131364848;
                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(2131364848, view);
                                                if (textView4 != null) {
                                                    missingId = 2131364849;
                                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(2131364849, view);
                                                    if (textView5 != null) {
                                                        missingId = 2131364854;
                                                        LinearLayout layout2 = (LinearLayout) ViewFinder.findChildViewById(2131364854, view);
                                                        if (layout2 != null) {
                                                            // The row itself is cast to LinearLayout only after
                                                            // all thirteen lookups succeed, so a root of another
                                                            // type fails here even when every child was found.
                                                            this.binding = new CardItemBinding3(
                                                                    (LinearLayout) view,
                                                                    textView,
                                                                    layout,
                                                                    imageView,
                                                                    layout1,
                                                                    imageView1,
                                                                    imageView2,
                                                                    textView1,
                                                                    imageView3,
                                                                    textView2,
                                                                    textView3,
                                                                    textView4,
                                                                    textView5,
                                                                    layout2
                                                            );
                                                            // Skips the throw below; without this return, a
                                                            // fully resolved row would still fail.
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
        }
        // Reached only when a lookup returned null; for example, if the first twelve views exist
        // but 2131364854 does not, missingId still holds 2131364854 and that id's resource name
        // goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
