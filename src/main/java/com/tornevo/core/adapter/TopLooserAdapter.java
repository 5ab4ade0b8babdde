/*
 * Shows TopLooser entries in a RecyclerView, picking for each position either a placeholder row or
 * one of two card layouts. getItemViewType maps each item to a type, onCreateViewHolder inflates
 * the holder for that type, and onBindViewHolder fills in the title, the price and a signed change
 * line whose arrow icon and color follow the sign of the percent change. The rows come from the
 * public items field, which starts empty. The code here never calls a notify method, so
 * RecyclerView only picks up later changes to items when the caller notifies it.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;
import com.tornevo.core.model.TopLooser;
import androidx.core.content.ContextCompat;
import com.tornevo.core.databinding.CardBinding;
import com.tornevo.core.adapter.ViewAnimationHelper;

import java.util.ArrayList;
import java.util.List;

public final class TopLooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once at construction, so every non-null row in one adapter uses the same card layout.
     */
    public final boolean altLayout;
    public final FragmentActivity activity;
    /**
     * Stored as Object, although the constructor only accepts a TopLooserListener.
     */
    public final Object listener;
    /**
     * Public and mutable; getItemCount and every bind read it directly, so its size and order
     * define the rows.
     */
    public List<TopLooser> items;

    public TopLooserAdapter(FragmentActivity activity, TopLooserListener listener, boolean altLayout) {
        this.activity = activity;
        this.listener = listener;
        this.altLayout = altLayout;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        TopLooser item = items.get(position);
        // A null entry becomes type 1, the placeholder row. A non-null entry gets type 2 with
        // altLayout and type 0 without it, so with altLayout false the list [a, null] yields types
        // 0 and 1.
        if (item == null) return 1;
        return altLayout ? 2 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the position, decides which binding is used. This follows from
        // onCreateViewHolder mapping type 0 to ViewBindingHolder and type 2 to FolderViewHolder.
        if (holder instanceof ViewBindingHolder) {
            ViewBindingHolder viewHolder = (ViewBindingHolder) holder;
            // Any failure here, such as a non-numeric percent change or a null field, is
            // swallowed. The row's change text is then cleared.
            try {
                TopLooser model = items.get(position);
                CardBinding itemBinding = viewHolder.binding;
                ((TextView) itemBinding.titleText).setText(model.getTitle());
                ((TextView) itemBinding.priceText).setText(model.getLTP());
                ((CardView) itemBinding.root).setOnClickListener(new TopLooserClickListener(this, model, 0));
                ((ImageView) itemBinding.upIcon).setVisibility(View.GONE);
                ((ImageView) itemBinding.downIcon).setVisibility(View.GONE);

                // Worked case: pChange "1.5" and change "0.3" give 1.5 > 0, so the up icon shows
                // and the text reads 1.5% (0.3). An empty or non-numeric pChange throws
                // NumberFormatException and ends in the catch.
                double pChange = Double.parseDouble(model.getPChange());
                TextView changeView = (TextView) itemBinding.changeText;
                // Both icons were hidden above, and at most one is set to visible per bind.
                if (pChange > 0.0) {
                    ((ImageView) itemBinding.upIcon).setVisibility(View.VISIBLE);
                    changeView.setText(Double.parseDouble(model.getPChange()) + "% (" + Double.parseDouble(model.getChange()) + ")");
                    changeView.setTextColor(ContextCompat.getColor(activity, 2131100059));
                } else if (Double.parseDouble(model.getPChange()) < 0.0) {
                    ((ImageView) itemBinding.downIcon).setVisibility(View.VISIBLE);
                    changeView.setText(Double.parseDouble(model.getPChange()) + "% (" + Double.parseDouble(model.getChange()) + ")");
                    changeView.setTextColor(ContextCompat.getColor(activity, 2131100849));
                } else {
                    changeView.setText(Double.parseDouble(model.getPChange()) + "% (" + Double.parseDouble(model.getChange()) + ")");
                    // Zero lands here, and so does any value that is neither above nor below zero,
                    // such as NaN. In both cases neither icon is shown.
                    changeView.setTextColor(ContextCompat.getColor(activity, 2131101002));
                }
            } catch (Exception e) {
                // ignore
                ((TextView) viewHolder.binding.changeText).setText("");
            }
        } else if (holder instanceof FolderViewHolder) {
            // A malformed price, percent or change value clears the change text instead of
            // throwing from onBindViewHolder.
            FolderViewHolder viewHolder = (FolderViewHolder) holder;
            TopLooser model = items.get(position);
            ListRowViews itemBinding = viewHolder.binding;
            ((TextView) itemBinding.titleText).setText(model.getTitle());
            // The third argument differs from the other card branch, which passes 0.
            TopLooserClickListener clickListener = new TopLooserClickListener(this, model, 1);
            ((CardView) itemBinding.root).setOnClickListener(clickListener);
            TextView changeView = (TextView) itemBinding.changeText;
            ((ImageView) itemBinding.upIcon).setVisibility(View.GONE);
            ((ImageView) itemBinding.downIcon).setVisibility(View.GONE);
            try {
                // Here the price is set inside the try, so a null LTP also ends in the catch. The
                // change text is cleared, and the price text keeps whatever the recycled view last
                // showed.
                String ltp = model.getLTP().toString();
                ((TextView) itemBinding.priceText).setText(ltp);
                if (Double.parseDouble(model.getPChange()) > 0.0) {
                    ((ImageView) itemBinding.upIcon).setVisibility(View.VISIBLE);
                    // Shows the same values as the other layout but without the space, so -2 and
                    // -0.4 render as -2.0%(-0.4).
                    changeView.setText(Double.parseDouble(model.getPChange()) + "%(" + Double.parseDouble(model.getChange()) + ")");
                    changeView.setTextColor(ContextCompat.getColor(activity, 2131100059));
                } else if (Double.parseDouble(model.getPChange()) < 0.0) {
                    ((ImageView) itemBinding.downIcon).setVisibility(View.VISIBLE);
                    changeView.setText(Double.parseDouble(model.getPChange()) + "%(" + Double.parseDouble(model.getChange()) + ")");
                    changeView.setTextColor(ContextCompat.getColor(activity, 2131100849));
                } else {
                    changeView.setText(Double.parseDouble(model.getPChange()) + "%(" + Double.parseDouble(model.getChange()) + ")");
                    changeView.setTextColor(ContextCompat.getColor(activity, 2131101002));
                }
            } catch (Exception e) {
                changeView.setText("");
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 2 inflate two different card layouts. Type 1 and any unknown type inflate
        // the same placeholder layout.
        switch (viewType) {
            case 0:
                View inflated = android.view.LayoutInflater.from(parent.getContext()).inflate(2131559104, parent, false);
                return new ViewBindingHolder(inflated);
            case 1:
                View empty = android.view.LayoutInflater.from(parent.getContext()).inflate(2131559088, parent, false);
                // onBindViewHolder only has branches for ViewBindingHolder and FolderViewHolder,
                // so this holder is returned without any item data bound to it.
                LoadingViewHolder holder = new LoadingViewHolder(empty);
                // animate is called once per created view, not on each bind, so a recycled
                // placeholder is not animated again by this adapter.
                ViewAnimationHelper.animate(empty);
                return holder;
            case 2:
                View inflated2 = android.view.LayoutInflater.from(parent.getContext()).inflate(2131559103, parent, false);
                return new FolderViewHolder(inflated2);
            default:
                View empty3 = android.view.LayoutInflater.from(parent.getContext()).inflate(2131559088, parent, false);
                LoadingViewHolder holder3 = new LoadingViewHolder(empty3);
                ViewAnimationHelper.animate(empty3);
                return holder3;
        }
    }
}
