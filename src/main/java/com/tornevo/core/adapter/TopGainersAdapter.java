/*
 * Lists top-gaining stocks in one of two card styles chosen by the compact flag, and shows null
 * entries as placeholder rows. getItemViewType maps a null item to 1 and any other item to 2 when
 * compact or to 0 otherwise, and onCreateViewHolder turns those codes into holders.
 * onBindViewHolder fills in the title, the getLTP value and the percent and absolute change,
 * picking an arrow and a text color by the sign of the change. Card taps go to
 * TopGainerClickListener with code 1 for the full style and code 0 for the compact style.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TopGainerX;

import com.tornevo.core.adapter.ViewAnimationHelper;
import com.tornevo.core.databinding.CardBinding;
import checks.PreconditionChecks;
import androidx.core.content.ContextCompat;
import holders.ListRowViews;

import java.util.ArrayList;
import java.util.List;

public final class TopGainersAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    public final Object listener;
    public List items;
    /**
     * Fixed at construction, it makes every non-null item use view type 2 instead of 0.
     */
    public final boolean compact;

    public TopGainersAdapter(FragmentActivity fragmentActivity, TopGainerShareListener topGainerShareListener, boolean compact) {
        PreconditionChecks.checkNotNullParameter(fragmentActivity, "activity");
        this.activity = fragmentActivity;
        this.listener = topGainerShareListener;
        this.compact = compact;
        // The list starts empty, so getItemCount is 0 until the list is filled or replaced through
        // the public items field.
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        if ((TopGainerX) this.items.get(i) == null) {
            return 1;
        }
        return this.compact ? 2 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 inflates the full card and type 2 the compact one; type 1, and any code other
        // than 0 and 2, gets a placeholder row.
        if (viewType == 0) {
            return new ViewBindingHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131559104, parent, false));
        } else if (viewType != 1) {
            if (viewType != 2) {
                // The placeholder uses the same layout in both branches, and its view is passed to
                // ViewAnimationHelper.applyAnimation before it is returned.
                View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(2131559088, parent, false);
                PlaceholderViewHolder holder = new PlaceholderViewHolder(itemView);
                ViewAnimationHelper.applyAnimation(itemView);
                return holder;
            } else {
                View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(2131559103, parent, false);
                return new BannerViewHolder3(itemView);
            }
        } else {
            View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(2131559088, parent, false);
            PlaceholderViewHolder holder = new PlaceholderViewHolder(itemView);
            ViewAnimationHelper.applyAnimation(itemView);
            return holder;

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FragmentActivity activity = this.activity;
        // Binding dispatches on the holder's class rather than on the view type, and placeholder
        // holders get nothing bound.
        if (holder instanceof ViewBindingHolder) {
            ViewBindingHolder cardViewHolder = (ViewBindingHolder) holder;
            Object item = this.items.get(position);
            // A row that got a card holder came from a non-null item, because getItemViewType
            // sends nulls to placeholders.
            PreconditionChecks.checkNotNull(item);
            TopGainerX gainer = (TopGainerX) item;

            CardBinding cardBinding = cardViewHolder.binding;

            ((TextView) cardBinding.titleText).setText(gainer.getTitle());

            ((CardView) cardBinding.card).setOnClickListener(new TopGainerClickListener(this, gainer, 1));

            ((TextView) cardBinding.priceText).setText(gainer.getLTP().toString());

            // Both arrows are hidden first so a recycled row never keeps the arrow from its
            // previous item.
            TextView changeText = (TextView) cardBinding.changeText;
            ((ImageView) cardBinding.upIcon).setVisibility(View.GONE);
            ((ImageView) cardBinding.downIcon).setVisibility(View.GONE);
            // The sign of getPChange chooses the arrow and the color. For example, "2.5" with
            // change "12.4" shows the up arrow and "2.5%(12.4)", and "0" shows no arrow, a third
            // color and "0.0%(...)". Both strings must parse as doubles.
            if (Double.parseDouble(gainer.getPChange()) > 0.0d) {
                ((ImageView) cardBinding.upIcon).setVisibility(View.VISIBLE);
                // The values are printed from the parsed doubles, so "2" shows as "2.0".
                changeText.setText(Double.parseDouble(gainer.getPChange()) + "%(" + Double.parseDouble(gainer.getChange()) + ")");
                changeText.setTextColor(ContextCompat.getColor(activity, 2131100059));
                return;
            } else if (Double.parseDouble(gainer.getPChange()) < 0.0d) {
                ((ImageView) cardBinding.downIcon).setVisibility(View.VISIBLE);
                changeText.setText(Double.parseDouble(gainer.getPChange()) + "%(" + Double.parseDouble(gainer.getChange()) + ")");
                changeText.setTextColor(ContextCompat.getColor(activity, 2131100849));
                return;
            } else {
                changeText.setText(Double.parseDouble(gainer.getPChange()) + "%(" + Double.parseDouble(gainer.getChange()) + ")");
                changeText.setTextColor(ContextCompat.getColor(activity, 2131101002));
                return;
            }
        } else if (holder instanceof BannerViewHolder3) {
            // The compact card goes through the same steps as the full card; only the click code
            // differs, 0 here instead of 1.
            BannerViewHolder3 statViewHolder = (BannerViewHolder3) holder;
            Object item2 = this.items.get(position);
            PreconditionChecks.checkNotNull(item2);
            TopGainerX gainer2 = (TopGainerX) item2;

            ListRowViews statBinding = statViewHolder.binding;

            ((TextView) statBinding.titleText).setText(gainer2.getTitle());

            ((CardView) statBinding.card).setOnClickListener(new TopGainerClickListener(this, gainer2, 0));

            ((TextView) statBinding.priceText).setText(gainer2.getLTP().toString());

            TextView changeText2 = (TextView) statBinding.changeText;
            ((ImageView) statBinding.upIcon).setVisibility(View.GONE);
            ((ImageView) statBinding.downIcon).setVisibility(View.GONE);
            if (Double.parseDouble(gainer2.getPChange()) > 0.0d) {
                ((ImageView) statBinding.upIcon).setVisibility(View.VISIBLE);
                changeText2.setText(Double.parseDouble(gainer2.getPChange()) + "%(" + Double.parseDouble(gainer2.getChange()) + ")");
                changeText2.setTextColor(ContextCompat.getColor(activity, 2131100059));
                return;
            } else if (Double.parseDouble(gainer2.getPChange()) < 0.0d) {
                ((ImageView) statBinding.downIcon).setVisibility(View.VISIBLE);
                changeText2.setText(Double.parseDouble(gainer2.getPChange()) + "%(" + Double.parseDouble(gainer2.getChange()) + ")");
                changeText2.setTextColor(ContextCompat.getColor(activity, 2131100849));
                return;
            } else {
                changeText2.setText(Double.parseDouble(gainer2.getPChange()) + "%(" + Double.parseDouble(gainer2.getChange()) + ")");
                changeText2.setTextColor(ContextCompat.getColor(activity, 2131101002));
                return;
            }
        } else if (holder instanceof PlaceholderViewHolder) {
            return;
        } else {
            return;
        }
    }
}
