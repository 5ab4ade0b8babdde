/*
 * Serves four kinds of list from one adapter class, with the mode fixed at construction. Mode 0
 * shows StudyModel cards, 1 shows NavigationLiveClassDataModel video rows, 2 shows
 * PDFNotesDynamicDataModel categories, and any other value shows StudyMaterialUniqueCategoryData
 * categories. The mode decides both which holder onCreateViewHolder builds and which model type
 * onBindViewHolder casts each item to, so the items list must hold the type matching the mode, or
 * binding throws ClassCastException. openYoutubePlayer starts the player screen for a live-class
 * item, using the activity field.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import com.tornevo.core.databinding.CardItemBinding;
import com.tornevo.core.databinding.LiveClassItemBinding;
import com.tornevo.core.databinding.PendingItemBinding;
import logging.DebugLog;

public final class MixedListAdapter extends RecyclerView.Adapter {

    public final int mode;
    public List items;
    public MainActivity activity;

    /**
     * This constructor leaves items and activity null. Both must be assigned before the list is
     * shown, or getItemCount and the bind code throw NullPointerException.
     */
    public MixedListAdapter(int n) {
        super();
        this.mode = n;
    }

    public MixedListAdapter(List list, MainActivity mainActivity, int n) {
        super();
        this.mode = n;
        this.items = list;
        this.activity = mainActivity;
    }

    @Override
    public final int getItemCount() {
        // Every mode returns the full list size; the switch does not change the count.
        switch (this.mode) {
            default: {
                return this.items.size();
            }
            case 2: {
                return this.items.size();
            }
            case 1: {
                return this.items.size();
            }
            case 0: {
                return this.items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        switch (this.mode) {
            default: {
                final BindingViewHolder9 bindingViewHolder9 = (BindingViewHolder9)viewHolder;
                // setSelected(true) on the title is what a TextView with marquee ellipsizing needs
                // before it scrolls. The card and the open button get the same listener class,
                // with modes 0 and 1.
                final StudyMaterialUniqueCategoryData allDoubtsTitle = (StudyMaterialUniqueCategoryData)this.items.get(i);
                ((TextView)bindingViewHolder9.binding.titleText).setText((CharSequence)allDoubtsTitle.getCategory());
                ((TextView)bindingViewHolder9.binding.titleText).setSelected(true);
                ((CardView)bindingViewHolder9.binding.card).setOnClickListener((View.OnClickListener)new CategoryClickListener(this, allDoubtsTitle, 0));
                ((Button)bindingViewHolder9.binding.openButton).setOnClickListener((View.OnClickListener)new CategoryClickListener(this, allDoubtsTitle, 1));
                return;
            }
            case 2: {
                final FieldBindingHolder fieldBindingHolder = (FieldBindingHolder)viewHolder;
                // PDF note categories bind the same way as the default mode, but with
                // PdfCategoryClickListener.
                final PDFNotesDynamicDataModel pdfNotesDynamicDataModel = (PDFNotesDynamicDataModel)this.items.get(i);
                ((TextView)fieldBindingHolder.binding.titleText).setText((CharSequence)pdfNotesDynamicDataModel.getCategory());
                ((TextView)fieldBindingHolder.binding.titleText).setSelected(true);
                ((CardView)fieldBindingHolder.binding.card).setOnClickListener((View.OnClickListener)new PdfCategoryClickListener(this, pdfNotesDynamicDataModel, 0));
                ((Button)fieldBindingHolder.binding.openButton).setOnClickListener((View.OnClickListener)new PdfCategoryClickListener(this, pdfNotesDynamicDataModel, 1));
                return;
            }
            case 1: {
                final PendingViewHolder pendingViewHolder = (PendingViewHolder)viewHolder;
                final NavigationLiveClassDataModel liveClassModel = (NavigationLiveClassDataModel)this.items.get(i);
                liveClassModel.getVideoId();
                DebugLog.log();
                if (liveClassModel.getVideoId().startsWith("https://")) {
                    // drop the 24-character URL prefix in front of the video id
                    ((RequestBuilder)Glide.with(this.activity).load(AppUtils.getVideoThumbnailUrl(liveClassModel.getVideoId().substring(24))).error(Glide.with(this.activity).load(AppUtils.getFallbackThumbnailUrl(liveClassModel.getVideoId().substring(24)))).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(pendingViewHolder.binding.thumbnail);
                }
                else {
                    ((RequestBuilder)Glide.with(this.activity).load(AppUtils.getVideoThumbnailUrl(liveClassModel.getVideoId())).error(Glide.with(this.activity).load(AppUtils.getFallbackThumbnailUrl(liveClassModel.getVideoId()))).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(pendingViewHolder.binding.thumbnail);
                }
                pendingViewHolder.binding.titleText.setSelected(true);
                pendingViewHolder.binding.titleText.setText((CharSequence)liveClassModel.getTitle());
                // The whole row and the action button get LiveClassClickListener with modes 0 and
                // 1, so each can run its own action.
                pendingViewHolder.binding.root.setOnClickListener((View.OnClickListener)new LiveClassClickListener(this, liveClassModel, 0));
                pendingViewHolder.binding.actionButton.setOnClickListener((View.OnClickListener)new LiveClassClickListener(this, liveClassModel, 1));
                return;
            }
            case 0: {
                final CourseCardHolder courseCardHolder = (CourseCardHolder)viewHolder;
                final StudyModel studyModel = (StudyModel)this.items.get(i);
                ((TextView)courseCardHolder.binding.titleText).setText((CharSequence)studyModel.getTitle());
                ((TextView)courseCardHolder.binding.titleText).setSelected(true);
                AppUtils.loadImage(((CardView)courseCardHolder.binding.root).getContext(), (ImageView)courseCardHolder.binding.image, studyModel.getImage());
                // The price is written only when the item is neither free nor purchased.
                // Integer.parseInt throws NumberFormatException for a free or purchased status
                // that is not numeric. The tag text is hidden for every item.
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    if (Integer.parseInt(studyModel.getPurchasedStatus()) != 1) {
                        ((TextView)courseCardHolder.binding.priceText).setText((CharSequence) AppUtils.formatPriceText(studyModel.getPrice()));
                    }
                }
                ((TextView)courseCardHolder.binding.tagText).setVisibility(8);
                ((CardView)courseCardHolder.binding.card).setOnClickListener((View.OnClickListener)new StudyItemClickListener(studyModel, courseCardHolder.binding, courseCardHolder, this, 1));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        switch (this.mode) {
            default: {
                // The default mode inflates the same layout id as mode 2 but wraps it in
                // BindingViewHolder9.
                final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131559047, viewGroup, false);
                return new BindingViewHolder9(itemView);
            }
            case 2: {
                // Mode 2 binds the layout first and then stores the binding in the holder's field,
                // which onBindViewHolder later reads through fieldBindingHolder.binding.
                final LiveClassItemBinding itemBinding = LiveClassItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131559047, viewGroup, false));
                final CardView cardView = (CardView)itemBinding.root;
                final FieldBindingHolder fieldBindingHolder = new FieldBindingHolder(cardView);
                fieldBindingHolder.binding = itemBinding;
                return fieldBindingHolder;
            }
            case 1: {
                final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131559041, viewGroup, false);
                final CardView cardView2 = (CardView)itemView;
                int missingId = 2131364439;
                // Mode 1 binds by hand. Each required view is looked up in turn, and missingId tracks
                // the last one tried so the error message names the missing view.
                final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(itemView, 2131364439);
                if (imageView2 != null) {
                    missingId = 2131364461;
                    final TextView textView3 = (TextView)ViewBindings.findChildViewById(itemView, 2131364461);
                    if (textView3 != null) {
                        missingId = 2131364716;
                        final Button button = (Button)ViewBindings.findChildViewById(itemView, 2131364716);
                        if (button != null) {
                            // The root CardView is passed twice, as both the binding's root and
                            // its card view.
                            final PendingItemBinding cardItemBinding = new PendingItemBinding(cardView2, cardView2, imageView2, textView3, button);
                            final PendingViewHolder pendingViewHolder = new PendingViewHolder(cardView2);
                            pendingViewHolder.binding = cardItemBinding;
                            return pendingViewHolder;
                        }
                    }
                }
                // Reached only when one of the three required child views is missing.
                // getResourceName turns missingId into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            case 0: {
                // Mode 0 inflates its own card layout into a CourseCardHolder.
                final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131559040, viewGroup, false);
                return new CourseCardHolder(itemView);
            }
        }
    }

    /**
     * The videoId is passed exactly as stored, including any URL prefix, unlike the thumbnail
     * code, which trims it. Throws NullPointerException if activity was never set.
     */
    public void openYoutubePlayer(NavigationLiveClassDataModel liveClassModel) {
        Intent intent = new Intent((Context) activity, YoutubePlayer2Activity.class);
        liveClassModel.toString();
        DebugLog.log();
        intent.putExtra("videoId", liveClassModel.getVideoId());
        intent.putExtra("title", liveClassModel.getTitle());
        activity.startActivity(intent);
    }
}
