package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Binds every required child of the course detail layout at construction, failing fast if one is
 * absent.
 */
public final class DetailViewHolder2 extends RecyclerView.ViewHolder {
    public final binding2.CourseDetailBinding binding;

    public DetailViewHolder2(View view) {
        super(view);
        // i always holds the id being looked up, so the exception below can name the view that was
        // missing.
        int i = R.id.add_to_bookmark;
        Button button = (Button) com.bumptech.glide.d_2.h(R.id.add_to_bookmark, view);
        if (button != null) {
            i = R.id.ass;
            TextView textView = (TextView) com.bumptech.glide.d_2.h(R.id.ass, view);
            if (textView != null) {
                i = R.id.ass1;
                TextView textView2 = (TextView) com.bumptech.glide.d_2.h(R.id.ass1, view);
                if (textView2 != null) {
                    i = R.id.buy_btn;
                    Button button2 = (Button) com.bumptech.glide.d_2.h(R.id.buy_btn, view);
                    if (button2 != null) {
                        i = R.id.course_image;
                        ImageView imageView = (ImageView) com.bumptech.glide.d_2.h(R.id.course_image, view);
                        if (imageView != null) {
                            i = R.id.duration_card;
                            View findView = com.bumptech.glide.d_2.h(R.id.duration_card, view);
                            if (findView != null) {
                                // The duration card is an included layout, bound through its own
                                // binding class.
                                binding2.CardTextBinding bind = binding2.CardTextBinding.bind(findView);
                                i = R.id.info;
                                ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.h(R.id.info, view);
                                if (imageView2 != null) {
                                    i = R.id.instructions;
                                    TextView textView3 = (TextView) com.bumptech.glide.d_2.h(R.id.instructions, view);
                                    if (textView3 != null) {
                                        i = R.id.l1_1;
                                        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.h(R.id.l1_1, view);
                                        if (linearLayout != null) {
                                            i = R.id.lec;
                                            ImageView imageView3 = (ImageView) com.bumptech.glide.d_2.h(R.id.lec, view);
                                            if (imageView3 != null) {
                                                i = R.id.lec_layout;
                                                LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.d_2.h(R.id.lec_layout, view);
                                                if (linearLayout2 != null) {
                                                    i = R.id.lec_tip;
                                                    TextView textView4 = (TextView) com.bumptech.glide.d_2.h(R.id.lec_tip, view);
                                                    if (textView4 != null) {
                                                        i = R.id.rv_study_materials;
                                                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.h(R.id.rv_study_materials, view);
                                                        if (recyclerView != null) {
                                                            i = R.id.validity;
                                                            TextView textView5 = (TextView) com.bumptech.glide.d_2.h(R.id.validity, view);
                                                            if (textView5 != null) {
                                                                i = R.id.watch_free_demo_btn;
                                                                Button button3 = (Button) com.bumptech.glide.d_2.h(R.id.watch_free_demo_btn, view);
                                                                if (button3 != null) {
                                                                    // The root must be a LinearLayout or this cast
                                                                    // throws.
                                                                    this.binding = new binding2.CourseDetailBinding((LinearLayout) view, button, textView, textView2, button2, imageView, bind, imageView2, textView3, linearLayout, imageView3, linearLayout2, recyclerView, textView5, button3);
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
        // Reached only when a lookup above returned null; the message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
