package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentImageUploadBinding;

/**
 * Looks up every required child view and fails at creation if any is missing.
 */
public final class RecordViewHolder2 extends RecyclerView.ViewHolder {
    public final FragmentImageUploadBinding binding;

    public RecordViewHolder2(View view) {
        super(view);
        // i8 tracks the id under check so the exception can name the missing view.
        int i8 = 2131362510;
        TextView textView = (TextView) com.bumptech.glide.d_2.h(2131362510, view);
        if (textView != null) {
            i8 = 2131362511;
            LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.h(2131362511, view);
            if (linearLayout != null) {
                i8 = 2131362885;
                ImageView imageView = (ImageView) com.bumptech.glide.d_2.h(2131362885, view);
                if (imageView != null) {
                    i8 = 2131363111;
                    ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.h(2131363111, view);
                    if (imageView2 != null) {
                        i8 = 2131363578;
                        LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.d_2.h(2131363578, view);
                        if (linearLayout2 != null) {
                            i8 = 2131364447;
                            TextView textView2 = (TextView) com.bumptech.glide.d_2.h(2131364447, view);
                            if (textView2 != null) {
                                i8 = 2131364450;
                                LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.d_2.h(2131364450, view);
                                if (linearLayout3 != null) {
                                    i8 = 2131364461;
                                    TextView textView3 = (TextView) com.bumptech.glide.d_2.h(2131364461, view);
                                    if (textView3 != null) {
                                        i8 = 2131364711;
                                        TextView textView4 = (TextView) com.bumptech.glide.d_2.h(2131364711, view);
                                        if (textView4 != null) {
                                            i8 = 2131364719;
                                            TextView textView5 = (TextView) com.bumptech.glide.d_2.h(2131364719, view);
                                            if (textView5 != null) {
                                                // The binding is built only after all ten children
                                                // were found.
                                                this.binding = new FragmentImageUploadBinding((LinearLayout) view, textView, linearLayout, imageView, imageView2, linearLayout2, textView2, linearLayout3, textView3, textView4, textView5);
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
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i8)));
    }
}
