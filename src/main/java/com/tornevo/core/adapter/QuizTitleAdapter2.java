/*
 * Lists top scorers, one row per TopScorerItem, showing rank, name, marks and an optional round
 * photo. showPhoto is read once when the adapter is created. The top-scorer layout flag is read on
 * every row creation to choose between two layouts, and at bind time when showPhoto is off, where
 * it forces the photo visible. onCreateViewHolder builds the TopScorerBinding by hand and stores
 * it on the holder, so binding is set before any bind.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import com.tornevo.core.databinding.TopScorerBinding;
import app.config.RemoteConfig;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class QuizTitleAdapter2 extends RecyclerView.Adapter<TopScorerViewHolder> {
    /**
     * True until remote config has loaded; afterwards only a value of exactly "1" keeps photos on.
     */
    public final boolean showPhoto = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getTest().getPHOTO_IN_TOP_SCORERS()) : true;
    public final Context context;
    public final List<TopScorerItem> scorers;

    public QuizTitleAdapter2(Context context, List<TopScorerItem> list) {
        this.context = context;
        this.scorers = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<TopScorerItem> list = this.scorers;
        // A null list counts as empty rather than throwing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(TopScorerViewHolder topScorerViewHolder, int position) {
        // The rank int is turned into text with String.valueOf, because setText given a raw int
        // reads it as a string resource id.
        TopScorerItem topScorerItem = this.scorers.get(position);
        ((TextView) topScorerViewHolder.binding.rankText).setText(String.valueOf(topScorerItem.getRank()));
        TopScorerBinding topScorerBinding = topScorerViewHolder.binding;
        ((TextView) topScorerBinding.nameText).setText(topScorerItem.getName());
        ((TextView) topScorerBinding.marksText).setText(topScorerItem.getMarks());
        CircleImageView photo = (CircleImageView) topScorerBinding.photo;
        // Visibility 0 is VISIBLE and 8 is GONE; the photo shows when either flag is on.
        photo.setVisibility((this.showPhoto || RemoteConfig.isTopScorerLayoutEnabled()) ? 0 : 8);
        // An empty photo URL skips loading and shows the placeholder image instead.
        if (!AppUtils.isEmpty(topScorerItem.getPhoto())) {
            Glide.with(((LinearLayout) topScorerBinding.layout).getContext()).load(topScorerItem.getPhoto()).placeholder(2131231896).into(photo);
        } else {
            // Clearing cancels any load still running from the row's earlier item, so a late
            // result cannot overwrite the placeholder on a recycled row.
            Glide.with(((LinearLayout) topScorerBinding.layout).getContext()).clear(photo);
            photo.setImageResource(2131231896);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TopScorerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int layout;
        // Both layouts must contain the same four child ids, because the lookup below runs
        // identically for either.
        if (RemoteConfig.isTopScorerLayoutEnabled()) {
            layout = 2131559392;
        } else {
            layout = 2131559391;
        }
        View itemView = LayoutInflater.from(this.context).inflate(layout, viewGroup, false);
        TopScorerViewHolder topScorerViewHolder = new TopScorerViewHolder(itemView);
        // id tracks the view being looked up, so a failure names the first missing child.
        int id = 2131363303;
        View findView = androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363303);
        if (findView != null) {
            id = 2131363563;
            View findView2 = androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363563);
            if (findView2 != null) {
                CircleImageView circleImageView = (CircleImageView) findView2;
                id = 2131363893;
                View findView3 = androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363893);
                if (findView3 != null) {
                    TextView textView = (TextView) findView3;
                    id = 2131363903;
                    View findView4 = androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363903);
                    if (findView4 != null) {
                        topScorerViewHolder.binding = new TopScorerBinding((LinearLayout) itemView, (TextView) findView, circleImageView, textView, (TextView) findView4);
                        return topScorerViewHolder;
                    }
                }
            }
        }
        // Reached only when a lookup fails; the message gives the resource name of that missing
        // child.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
