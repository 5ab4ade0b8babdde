/*
 * Builds a DetailCardBinding for a card row by looking up each required child of the given root by
 * id, in a fixed order. Before each lookup the id is stored in a local variable. When a lookup
 * returns null, the nesting falls through to one NullPointerException that names the resource of
 * the first missing view. The root itself must be a CardView: it is cast and passed both as the
 * binding root and as its card field.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.core.databinding.DetailCardBinding;

public final class DetailCardViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Final, so the child lookups happen only once per holder, at construction.
     */
    public final DetailCardBinding binding;

    /**
     * The view must already be inflated. Construction stops at the first missing child instead of
     * leaving null fields.
     */
    public DetailCardViewHolder2(View view) {
        super(view);
        // i always holds the id of the lookup in progress. It starts at the first id, so the
        // message is right even when the very first child is missing.
        int i = 2131361943;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131361943);
        if (linearLayout != null) {
            i = 2131361955;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361955);
            if (textView != null) {
                i = 2131361957;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131361957);
                if (textView2 != null) {
                    i = 2131362893;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362893);
                    if (imageView != null) {
                        i = 2131363111;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131363111);
                        if (imageView2 != null) {
                            // This cast runs only after five lookups have succeeded. A root that
                            // is not a CardView therefore fails with ClassCastException, not with
                            // the missing-view message.
                            CardView cardView = (CardView) view;
                            i = 2131363152;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131363152);
                            if (textView3 != null) {
                                i = 2131363241;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131363241);
                                if (textView4 != null) {
                                    i = 2131363303;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131363303);
                                    if (textView5 != null) {
                                        i = 2131363708;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131363708);
                                        if (textView6 != null) {
                                            i = 2131363756;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131363756);
                                            if (linearLayout2 != null) {
                                                i = 2131363819;
                                                // This child is required but not kept. Its absence
                                                // stops construction, yet the binding gets no
                                                // reference to it.
                                                if (((LinearLayout) ViewBindings.findChildViewById(view, 2131363819)) != null) {
                                                    i = 2131364072;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364072);
                                                    if (linearLayout3 != null) {
                                                        i = 2131364084;
                                                        // Looked up as a plain View, so any view type with
                                                        // this id passes the check.
                                                        View h = ViewBindings.findChildViewById(view, 2131364084);
                                                        if (h != null) {
                                                            i = 2131364192;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131364192);
                                                            if (textView7 != null) {
                                                                i = 2131364360;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131364360);
                                                                if (textView8 != null) {
                                                                    i = 2131364634;
                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364634);
                                                                    if (linearLayout4 != null) {
                                                                        i = 2131364636;
                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131364636);
                                                                        if (textView9 != null) {
                                                                            i = 2131364736;
                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364736);
                                                                            if (linearLayout5 != null) {
                                                                                // The arguments are positional and must follow the
                                                                                // order of the DetailCardBinding constructor.
                                                                                // cardView appears twice, as root and as card child,
                                                                                // and the unkept child above has no slot.
                                                                                this.binding = new DetailCardBinding(cardView, linearLayout, textView, textView2, imageView, imageView2, cardView, textView3, textView4, textView5, textView6, linearLayout2, linearLayout3, h, textView7, textView8, linearLayout4, textView9, linearLayout5);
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the child with id 2131361957
        // is missing, i was set to that id just before the failed lookup, so the message carries
        // its resource name. getResourceName itself throws Resources.NotFoundException if the id
        // has no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
