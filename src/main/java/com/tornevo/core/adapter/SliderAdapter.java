/*
 * Binds promotional slider cards to a card slider. Each card loads its image, and its click
 * handler reads the routing flags on this adapter. The flags are read from RemoteConfig once, in
 * the constructor, so a change in remote settings only takes effect for a newly built adapter. The
 * list is held as given, and its size is the card count.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ItemClickListener;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.utils.AppUtils;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.TextPairBinding;

import java.util.List;

public final class SliderAdapter extends com.github.islamkhsh.CardSliderAdapter<RecyclerView.ViewHolder> {
    public final List sliders;
    /**
     * Read from remote config at construction and never refreshed while this adapter lives.
     */
    public final boolean showFolderDetailTab;
    public final boolean openExternalLink;
    // Names the slider click handler (ItemClickListener) reads: a web slider opens outside the
    // app, and a folder course opens the explore screen unless the detail tab is shown.
    public final boolean openInBrowser;
    public final boolean exploreFolderCourses;

    public SliderAdapter(List sliderList) {
        super();
        this.sliders = sliderList;
        this.showFolderDetailTab = RemoteConfig.isShowFolderDetailTabOnSlider();
        this.openExternalLink = RemoteConfig.isOpenExternalLinkFromSlider();
        // A direct copy of openExternalLink, kept under the name the click handler reads.
        this.openInBrowser = this.openExternalLink;
        // The reverse of showFolderDetailTab: folder courses open the explore screen only when the
        // detail tab is off.
        this.exploreFolderCourses = !this.showFolderDetailTab;
    }

    @Override
    public final int getItemCount() {
        return this.sliders.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every slide uses the same layout inflated into a CardViewHolder5, without attaching it
        // to the parent, as RecyclerView requires.
        return new CardViewHolder5(android.view.LayoutInflater.from(parent.getContext()).inflate(2131558661, parent, false));
    }

    @Override
    public final void bindVH(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder5 cardViewHolder = (CardViewHolder5) holder;
        SliderModel dataModel = (SliderModel) this.sliders.get(position);
        TextPairBinding binding = cardViewHolder.binding;
        // The image is loaded with the card's own context, from the URL or path stored on the
        // model.
        AppUtils.loadImage(((CardView)binding.card).getContext(), (ImageView) binding.image, dataModel.getImage());

        // A new listener is made on each bind, so a recycled card always acts on the slide now at
        // this position; 10 picks the listener's slider branch.
        ItemClickListener itemClickListener = new ItemClickListener(dataModel, binding, this, 10);
        ((CardView)binding.card).setOnClickListener(itemClickListener);
    }

}
