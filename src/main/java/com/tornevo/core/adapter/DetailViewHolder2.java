/*
 * Binds a course detail row by looking up each required child view of the item view by id and
 * wrapping them all in a CourseDetailBinding held by the holder. Lookups run in a fixed order,
 * each nested inside the success of the one before, so the first missing view stops the chain.
 * When that happens the constructor throws NullPointerException naming the resource of the missing
 * view, so a layout that drops or renames one of these ids fails as soon as a holder is created
 * rather than later when a row is bound.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class DetailViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Complete set of views for the row, built only when every lookup succeeds; it is never partly
     * filled.
     */
    public final com.tornevo.core.databinding.CourseDetailBinding binding;

    public DetailViewHolder2(View view) {
        super(view);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // message after the chain names that view; for example, if buy_btn is absent, i is
        // R.id.buy_btn and the message ends with its resource name.
        int i = R.id.add_to_bookmark;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.add_to_bookmark);
        if (button != null) {
            i = R.id.ass;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ass);
            if (textView != null) {
                i = R.id.ass1;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ass1);
                if (textView2 != null) {
                    i = R.id.buy_btn;
                    Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buy_btn);
                    if (button2 != null) {
                        i = R.id.course_image;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_image);
                        if (imageView != null) {
                            i = R.id.duration_card;
                            View findView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.duration_card);
                            if (findView != null) {
                                // duration_card is an included layout, so its own child views are
                                // bound through CardTextBinding rather than kept as a plain View.
                                com.tornevo.core.databinding.CardTextBinding bind = com.tornevo.core.databinding.CardTextBinding.bind(findView);
                                i = R.id.info;
                                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.info);
                                if (imageView2 != null) {
                                    i = R.id.instructions;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.instructions);
                                    if (textView3 != null) {
                                        i = R.id.l1_1;
                                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.l1_1);
                                        if (linearLayout != null) {
                                            i = R.id.lec;
                                            ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lec);
                                            if (imageView3 != null) {
                                                i = R.id.lec_layout;
                                                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lec_layout);
                                                if (linearLayout2 != null) {
                                                    i = R.id.lec_tip;
                                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lec_tip);
                                                    if (textView4 != null) {
                                                        i = R.id.rv_study_materials;
                                                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_study_materials);
                                                        if (recyclerView != null) {
                                                            i = R.id.validity;
                                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.validity);
                                                            if (textView5 != null) {
                                                                i = R.id.watch_free_demo_btn;
                                                                Button button3 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.watch_free_demo_btn);
                                                                if (button3 != null) {
                                                                    // The item view itself becomes the binding's root
                                                                    // and must be a LinearLayout or the cast throws
                                                                    // ClassCastException; returning here skips the throw
                                                                    // below.
                                                                    this.binding = new com.tornevo.core.databinding.CourseDetailBinding((LinearLayout) view, button, textView, textView2, button2, imageView, bind, imageView2, textView3, linearLayout, imageView3, linearLayout2, recyclerView, textView5, button3);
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
        // Reached only when a lookup failed; getResourceName turns the saved id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
