/*
 * Builds a DoubtsFragmentBinding for a row by finding sixteen required child views in a fixed
 * order, each lookup nested inside the previous one's null check. The local id0x7f0a0345 is set to
 * each id just before it is looked up, so when a view is missing control falls out of the nest and
 * the exception names that exact view. After the binding is made, the share layout's visibility is
 * decided: hidden when sharing is disabled or blocked, otherwise shown only when RemoteConfig
 * enables test dynamic-link sharing.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.utils.AppUtils;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBindings;

import app.config.RemoteConfig;

public final class ExpandedItemViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.DoubtsFragmentBinding binding;

    public ExpandedItemViewHolder(View view) {
        super(view);
        // Starts at the first id looked up; every step below overwrites it before its own lookup
        // so a failure always reports the view that was not found.
        int id0x7f0a0345 = 2131362079;
        // findChildViewById searches the row's descendants; a null result at any step skips
        // everything below it and reaches the exception at the end.
        Button button = (Button) ViewBindings.findChildViewById(view, 2131362079);

        if (button != null) {
            id0x7f0a0345 = 2131362191;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362191);

            if (layout != null) {
                id0x7f0a0345 = 2131362408;
                Button button1 = (Button) ViewBindings.findChildViewById(view, 2131362408);

                if (button1 != null) {
                    id0x7f0a0345 = 2131362626;
                    MaterialTextView view1 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362626);

                    if (view1 != null) {
                        id0x7f0a0345 = 2131362893;
                        RoundedImageView view2 = (RoundedImageView) ViewBindings.findChildViewById(view, 2131362893);

                        if (view2 != null) {
                            // The row root itself must be a LinearLayout; this cast runs mid-chain
                            // and throws ClassCastException, not the NullPointerException below,
                            // if it is not.
                            LinearLayout layout1 = (LinearLayout) view;
                            id0x7f0a0345 = 2131363051;
                            LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131363051);

                            if (layout2 != null) {
                                id0x7f0a0345 = 2131363088;
                                ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, 2131363088);

                                if (view3 != null) {
                                    id0x7f0a0345 = 2131363303;
                                    TextView view4 = (TextView) ViewBindings.findChildViewById(view, 2131363303);

                                    if (view4 != null) {
                                        id0x7f0a0345 = 2131363426;
                                        TextView view5 = (TextView) ViewBindings.findChildViewById(view, 2131363426);

                                        if (view5 != null) {
                                            id0x7f0a0345 = 2131363642;
                                            TextView view6 = (TextView) ViewBindings.findChildViewById(view, 2131363642);

                                            if (view6 != null) {
                                                id0x7f0a0345 = 2131363646;
                                                LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131363646);

                                                if (layout3 != null) {
                                                    id0x7f0a0345 = 2131364019;
                                                    // imageButton must exist for the binding to be
                                                    // built, yet it is not passed to the binding.
                                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131364019);

                                                    if (imageButton != null) {
                                                        id0x7f0a0345 = 2131364022;
                                                        LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364022);

                                                        if (shareLayout != null) {
                                                            id0x7f0a0345 = 2131364024;
                                                            // Like imageButton, textView is only checked for
                                                            // presence and is not stored in the binding.
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364024);

                                                            if (textView != null) {
                                                                id0x7f0a0345 = 2131364192;
                                                                TextView view7 = (TextView) ViewBindings.findChildViewById(view, 2131364192);

                                                                if (view7 != null) {
                                                                    id0x7f0a0345 = 2131364728;
                                                                    Button button2 = (Button) ViewBindings.findChildViewById(view, 2131364728);

                                                                    if (button2 != null) {
                                                                        // layout1 appears twice in the argument list, so two
                                                                        // of the binding's slots receive the same root view.
                                                                        com.tornevo.core.databinding.DoubtsFragmentBinding itemBinding = new com.tornevo.core.databinding.DoubtsFragmentBinding(layout1, button, layout, button1, view1, view2, layout1, layout2, view3, view4, view5, view6, layout3, shareLayout, view7, button2);
                                                                        // Assigned only on this path; every other path
                                                                        // throws, so a constructed holder always has a
                                                                        // binding.
                                                                        binding = itemBinding;

                                                                        // Either share flag overrides remote config: if
                                                                        // either is set, the layout is hidden and the
                                                                        // RemoteConfig check never runs.
                                                                        if (AppUtils.isShareDisabled() || AppUtils.isShareBlocked()) {
                                                                            // 8 is View.GONE, so the hidden share area takes no
                                                                            // layout space; 0 below is View.VISIBLE.
                                                                            shareLayout.setVisibility(8);
                                                                            return;
                                                                        }

                                                                        // Checked once per holder at construction, so
                                                                        // holders already created keep their visibility when
                                                                        // the remote value later changes.
                                                                        if (RemoteConfig.isTestsDynamicLinkSharing())
                                                                            shareLayout.setVisibility(0);
                                                                        else
                                                                            shareLayout.setVisibility(8);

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

        // Reached only after a failed lookup; getResourceName turns the last stored id into its
        // package:type/name form for the message.
        String name = view.getResources().getResourceName(id0x7f0a0345);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
