/*
 * Inflates a card layout, checks that it has a CardView and a TextView child, and keeps the card
 * in a MultiPurposeFragmentHelper. When the view is created, a SwitchClickListener is attached to
 * that card. onCreateView must succeed first, because onViewCreated reads binding.target.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class DeveloperAccessFragment extends BaseFragment {
    public MultiPurposeFragmentHelper binding;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131558889, null, false);
        // ID reported if a required child view is missing
        int missingId = 2131363937;
        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363937);
        if (cardView != null) {
            missingId = 2131364461;
            // The text view is only checked for presence and is not stored.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461) != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                this.binding = new MultiPurposeFragmentHelper(linearLayout, cardView, 10);
                return linearLayout;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The card listener is given the fragment's root view and code 3.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((CardView) binding.target).setOnClickListener(new SwitchClickListener(view,3));
    }
}
