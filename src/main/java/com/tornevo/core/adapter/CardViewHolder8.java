/*
 * Builds a CardItemBinding3 for a card row by looking up twelve required child views in a fixed
 * order. Each id is written to missingId before its lookup, so when a view is absent the nested
 * checks fall through and the constructor throws a NullPointerException naming the first missing
 * resource. Binding is assigned only when every lookup succeeds, and the constructor then returns
 * early.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.utils.ViewFinder;
import com.google.android.material.card.MaterialCardView;

import com.tornevo.core.databinding.CardItemBinding3;

public final class CardViewHolder8 extends RecyclerView.ViewHolder {
    /**
     * Set only on the success path, so a holder that finishes construction has every view in its
     * binding present.
     */
    public final CardItemBinding3 binding;

    public CardViewHolder8(View view) {
        super(view);
        // Holds the id being looked up so a missing view can be reported by name
        int missingId = 2131362125;
        // The cast expects the layout to declare this id as a MaterialCardView; a different widget
        // type throws ClassCastException instead of reaching the missing-view report.
        MaterialCardView downloadIcon = (MaterialCardView) ViewFinder.findChildViewById(2131362125, view);
        if (downloadIcon != null) {
            missingId = 2131362126;
            MaterialCardView shareBtn = (MaterialCardView) ViewFinder.findChildViewById(2131362126, view);
            if (shareBtn != null) {
                missingId = 2131362240;
                TextView title = (TextView) ViewFinder.findChildViewById(2131362240, view);
                if (title != null) {
                    // The row itself is cast here, not a child, so the root must be a
                    // LinearLayout; this runs only after the first three lookups have succeeded.
                    LinearLayout root = (LinearLayout) view;
                    missingId = 2131363303;
                    TextView desc = (TextView) ViewFinder.findChildViewById(2131363303, view);
                    if (desc != null) {
                        missingId = 2131363815;
                        TextView subtitle = (TextView) ViewFinder.findChildViewById(2131363815, view);
                        if (subtitle != null) {
                            missingId = 2131363816;
                            TextView info = (TextView) ViewFinder.findChildViewById(2131363816, view);
                            if (info != null) {
                                missingId = 2131363817;
                                LinearLayout date = (LinearLayout) ViewFinder.findChildViewById(2131363817, view);
                                if (date != null) {
                                    missingId = 2131363818;
                                    TextView price = (TextView) ViewFinder.findChildViewById(2131363818, view);
                                    if (price != null) {
                                        missingId = 2131364447;
                                        TextView previewBtn = (TextView) ViewFinder.findChildViewById(2131364447, view);
                                        if (previewBtn != null) {
                                            missingId = 2131364564;
                                            TextView removeBtn = (TextView) ViewFinder.findChildViewById(2131364564, view);
                                            if (removeBtn != null) {
                                                missingId = 2131364565;
                                                TextView ownedBtn = (TextView) ViewFinder.findChildViewById(2131364565, view);
                                                if (ownedBtn != null) {
                                                    missingId = 2131364722;
                                                    TextView shareIcon = (TextView) ViewFinder.findChildViewById(2131364722, view);
                                                    if (shareIcon != null) {
                                                        // The row root is passed in two argument positions,
                                                        // so both of those binding fields refer to the same
                                                        // LinearLayout.
                                                        this.binding = new CardItemBinding3(
                                                                root,
                                                                downloadIcon,
                                                                shareBtn,
                                                                title,
                                                                root,
                                                                desc,
                                                                subtitle,
                                                                info,
                                                                date,
                                                                price,
                                                                previewBtn,
                                                                removeBtn,
                                                                ownedBtn,
                                                                shareIcon
                                                        );
                                                        // Leaves before the code below; without this return,
                                                        // every fully bound row would still reach the throw.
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
        // Reached only when a lookup returned null, and missingId then holds that view's id; for
        // example, if the first two views exist but the third does not, it holds 2131362240 and
        // that resource's name is reported.
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing during construction reports a layout mismatch as soon as the holder is created,
        // rather than as a later null dereference while binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
