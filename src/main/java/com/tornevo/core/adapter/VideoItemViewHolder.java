/*
 * Binds a course-detail list item by finding its fourteen child views in a fixed order and packing
 * them, with the root, into a CourseDetailBinding. Each lookup runs only if the previous one
 * succeeded, so the first missing child stops the chain. The variable n holds the ID being looked
 * up. When a lookup fails, the constructor turns that ID into a resource name and throws, so the
 * holder is never built with a partial binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import com.tornevo.core.databinding.CourseDetailBinding;

public final class VideoItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set only when all fourteen lookups succeed; otherwise the constructor throws before
     * assigning it.
     */
    public final CourseDetailBinding binding;

    public VideoItemViewHolder(View view) {
        super(view);
        // n is updated just before each lookup, so after a null result it names the view that was
        // missing rather than the last one found.
        int n = 2131362893;
        // findChildViewById searches the view's descendants. Each cast assumes the layout's view
        // type, and a mismatch throws ClassCastException instead of returning null.
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131362893);
        if (imageView != null) {
            n = 2131363111;
            ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, 2131363111);
            if (imageView2 != null) {
                n = 2131363130;
                CardView imageView3 = (CardView)ViewBindings.findChildViewById(view, 2131363130);
                if (imageView3 != null) {
                    n = 2131363152;
                    TextView imageView4 = (TextView)ViewBindings.findChildViewById(view, 2131363152);
                    if (imageView4 != null) {
                        n = 2131363241;
                        TextView imageView5 = (TextView)ViewBindings.findChildViewById(view, 2131363241);
                        if (imageView5 != null) {
                            n = 2131363303;
                            TextView imageView6 = (TextView)ViewBindings.findChildViewById(view, 2131363303);
                            if (imageView6 != null) {
                                n = 2131363708;
                                TextView imageView7 = (TextView)ViewBindings.findChildViewById(view, 2131363708);
                                if (imageView7 != null) {
                                    n = 2131363756;
                                    LinearLayout imageView8 = (LinearLayout)ViewBindings.findChildViewById(view, 2131363756);
                                    if (imageView8 != null) {
                                        n = 2131364192;
                                        TextView imageView9 = (TextView)ViewBindings.findChildViewById(view, 2131364192);
                                        if (imageView9 != null) {
                                            n = 2131364360;
                                            TextView imageView10 = (TextView)ViewBindings.findChildViewById(view, 2131364360);
                                            if (imageView10 != null) {
                                                n = 2131364634;
                                                LinearLayout imageView11 = (LinearLayout)ViewBindings.findChildViewById(view, 2131364634);
                                                if (imageView11 != null) {
                                                    n = 2131364636;
                                                    TextView imageView12 = (TextView)ViewBindings.findChildViewById(view, 2131364636);
                                                    if (imageView12 != null) {
                                                        n = 2131364736;
                                                        MaterialCardView imageView13 = (MaterialCardView)ViewBindings.findChildViewById(view, 2131364736);
                                                        if (imageView13 != null) {
                                                            n = 2131364738;
                                                            TextView imageView14 = (TextView)ViewBindings.findChildViewById(view, 2131364738);
                                                            if (imageView14 != null) {
                                                                // The root itself is cast to RelativeLayout, so the
                                                                // holder requires an item layout whose top view is a
                                                                // RelativeLayout.
                                                                this.binding = new CourseDetailBinding((RelativeLayout)view, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14);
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
        // Suppose the fourth lookup, a TextView, returns null: control drops out of every nested
        // if with n holding that TextView's ID, and its resource name goes into the message.
        // getResourceName throws Resources.NotFoundException if the ID is not defined.
        String resourceName = view.getResources().getResourceName(n);
        // Throwing here makes a broken layout fail when the holder is created rather than when a
        // missing view is later used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
