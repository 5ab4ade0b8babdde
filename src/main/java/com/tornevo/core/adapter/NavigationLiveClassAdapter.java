/*
 * Lists live class videos in one of three row layouts, chosen once per adapter by viewType: 0 is a
 * plain row with a gif marker for live items, 1 is a card, and any other value is a row with an
 * optional date line. The list constructor always selects that last layout. Each bind sets the
 * title, loads a thumbnail through Glide from the video id, and sets click listeners that receive
 * the adapter together with the position, the model or the holder. onCreateViewHolder and
 * onBindViewHolder both switch on the same field, so the holder class that is created always
 * matches the cast made when binding. The int constructor sets only viewType, so activity and
 * items must be assigned before the RecyclerView asks for a count or a row.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import com.tornevo.core.databinding.LiveClassItemBinding;
import compat.ContextDrawableCompat;
import com.tornevo.core.databinding.CardItemBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import listeners.ClickAction;
import analytics.AnalyticsTracker;
import pl.droidsonroids.gif.GifImageView;
import config.AppConfig;

public final class NavigationLiveClassAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide requests, for resources and, on tablets, for the window size. It is null
     * after the int constructor.
     */
    public FragmentActivity activity;
    public List items;
    /**
     * Intent for YoutubePlayer2Activity, created only when the list constructor gets a non-null
     * activity.
     */
    public Intent youtubeIntent;
    /**
     * Set only by the list constructor. It picks the button drawable and widens cards in layout 1.
     */
    public boolean tabletMode;
    public final int viewType;

    public NavigationLiveClassAdapter(int i) {
        super();
        this.viewType = i;
    }

    /**
     * Reads the tablet flag once, so later layout changes do not reach existing adapters.
     */
    public NavigationLiveClassAdapter(FragmentActivity fragmentActivity, List list) {
        super();
        // This constructor always selects the default layout.
        this.viewType = 2;
        tabletMode = AppConfig.isTabletLayout();
        this.items = list;
        this.activity = fragmentActivity;
        if (fragmentActivity != null) {
            fragmentActivity.getApplicationContext().getSharedPreferences("login-check", 0).edit();
            this.youtubeIntent = new Intent(this.activity.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }

    @Override
    public final int getItemCount() {
        // Every case returns the list size, so a null items list throws NullPointerException
        // whatever the layout.
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        switch (viewType) {
            case 0:
                SimpleViewHolder4 viewHolder0 = (SimpleViewHolder4) viewHolder;

                ((TextView) viewHolder0.binding.title).setText(((NavigationLiveClassDataModel) items.get(position)).getTitle());
                // videoId holds either a full https URL or a bare id; both branches below load the
                // same pair of thumbnails.
                String videoId = ((NavigationLiveClassDataModel) items.get(position)).getVideoId();

                ImageView imageView = (ImageView) viewHolder0.binding.thumbnail;
                // Glide shows the placeholder while loading and starts the fallback thumbnail
                // request only if the primary one fails. An https value shorter than 24 characters
                // makes substring throw.
                DiskCacheStrategy diskCacheStrategy =  DiskCacheStrategy.AUTOMATIC;
                // full URLs carry the id after a fixed 24-character prefix
                if (videoId.startsWith("https://")) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(AppUtils.getThumbnailUrl(videoId.substring(24))).error(Glide.with(activity).load(AppUtils.getFallbackThumbnailUrl(videoId.substring(24)))).diskCacheStrategy(diskCacheStrategy)).placeholder(2131230873)).into(imageView);
                } else {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(AppUtils.getThumbnailUrl(videoId)).error(Glide.with(activity).load(AppUtils.getFallbackThumbnailUrl(videoId))).diskCacheStrategy(diskCacheStrategy)).placeholder(2131230873)).into(imageView);
                }
                // Row colours alternate: positions 0, 2 and 4 get the first colour, 1, 3 and 5 the
                // second. Both branches set a colour, so a recycled row never keeps a stale one.
                if (position % 2 == 0) {
                    ((LinearLayout) viewHolder0.binding.layout).setBackgroundColor(activity.getResources().getColor(2131101002));
                } else {
                    ((LinearLayout) viewHolder0.binding.layout).setBackgroundColor(activity.getResources().getColor(2131099710));
                }
                // Only the exact string "1" shows the live gif. Any other value hides it, and a
                // null status throws.
                if (((NavigationLiveClassDataModel) items.get(position)).getLiveStatus().equals("1")) {
                    ((GifImageView) viewHolder0.binding.gif).setVisibility(View.VISIBLE);
                } else {
                    ((GifImageView) viewHolder0.binding.gif).setVisibility(View.GONE);
                }
                ((Button) viewHolder0.binding.button).setOnClickListener(new ItemClickDispatcher(position, 3, this));
                // Tablet and phone layouts put different start drawables on the button.
                Drawable menuDrawable8 = tabletMode ? ContextDrawableCompat.getDrawable(activity, 2131231682) : ContextDrawableCompat.getDrawable(activity, 2131231712);
                ((Button) viewHolder0.binding.button).setCompoundDrawablesRelativeWithIntrinsicBounds(menuDrawable8, null, null, null);
                return;
            case 1:
                BindingViewHolder8 bindingViewHolder = (BindingViewHolder8) viewHolder;

                // The model is read once here and shared by the title, the thumbnail and the
                // button listener.
                NavigationLiveClassDataModel liveClassModel = (NavigationLiveClassDataModel) items.get(position);
                bindingViewHolder.binding.title.setText(liveClassModel.getTitle());
                ImageView imageView2 = bindingViewHolder.binding.thumbnail;
                DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
                // Same split between URL and bare id as layout 0, with no trimming of long ids.
                if (liveClassModel.getVideoId().startsWith("https://")) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(AppUtils.getThumbnailUrl(liveClassModel.getVideoId().substring(24))).error(Glide.with(activity).load(AppUtils.getFallbackThumbnailUrl(liveClassModel.getVideoId().substring(24)))).diskCacheStrategy(strategy)).placeholder(2131230873)).into(imageView2);
                } else {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(AppUtils.getThumbnailUrl(liveClassModel.getVideoId())).error(Glide.with(activity).load(AppUtils.getFallbackThumbnailUrl(liveClassModel.getVideoId()))).diskCacheStrategy(strategy)).placeholder(2131230873)).into(imageView2);
                }
                // The button listener receives the adapter and this model; the card listener
                // receives only the holder.
                bindingViewHolder.binding.button.setOnClickListener(new ClickActionListener2(23, this, liveClassModel));
                bindingViewHolder.binding.cardView.setOnClickListener(new ClickAction(bindingViewHolder, 4));
                return;
            default:
                BasicItemViewHolder viewHolder3 = (BasicItemViewHolder) viewHolder;

                NavigationLiveClassDataModel yTModel = (NavigationLiveClassDataModel) items.get(position);
                yTModel.toString();
                AnalyticsTracker.log();
                viewHolder3.titleView.setText(yTModel.getTitle());

                String youtubeId = yTModel.getVideoId();
                ImageView thumbnailView = viewHolder3.thumbnail;
                DiskCacheStrategy diskCacheStrategy7 = DiskCacheStrategy.AUTOMATIC;
                if (youtubeId.startsWith("https://")) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(AppUtils.getThumbnailUrl(youtubeId.substring(24))).error(Glide.with(activity).load(AppUtils.getFallbackThumbnailUrl(youtubeId.substring(24)))).diskCacheStrategy(diskCacheStrategy7)).placeholder(2131230873)).into(thumbnailView);
                } else {
                    // Bare ids longer than 11 characters are cut to their first 11, so
                    // "abcdefghijkXY" becomes "abcdefghijk". Only this layout trims, and https
                    // values are never trimmed.
                    if (youtubeId.length() > 11) {
                        youtubeId = youtubeId.substring(0, 11);
                    }
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(AppUtils.getThumbnailUrl(youtubeId)).error(Glide.with(activity).load(AppUtils.getFallbackThumbnailUrl(youtubeId))).diskCacheStrategy(diskCacheStrategy7)).placeholder(2131230873)).into(thumbnailView);
                }

                // The date line is hidden for a null or empty value and shown otherwise. Setting
                // visibility on both paths keeps recycled rows consistent.
                if (AppUtils.isNullOrEmpty(yTModel.getDateAndTime())) {
                    viewHolder3.subtitleView.setVisibility(View.GONE);
                } else {
                    viewHolder3.subtitleView.setVisibility(View.VISIBLE);
                    viewHolder3.subtitleView.setText(yTModel.getDateAndTime());
                }
                // The action button gets the adapter and model, while the whole row uses a
                // ClickAction built from the holder.
                ItemClickListener onClick = new ItemClickListener(18, this, yTModel);
                viewHolder3.actionButton.setOnClickListener(onClick);
                viewHolder3.container.setOnClickListener(new ClickAction(viewHolder3, 25));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The requested view type i is ignored; the layout comes from the viewType field.
        switch (viewType) {
            case 0:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131559086, viewGroup, false);
                // i4 tracks the id being checked, so the exception below names the first missing
                // child.
                int i4 = 2131363088;
                GifImageView gifImageView = (GifImageView) ViewBindings.findChildViewById(inflate2, 2131363088);
                if (gifImageView != null) {
                    i4 = 2131364699;
                    Button button2 = (Button) ViewBindings.findChildViewById(inflate2, 2131364699);
                    if (button2 != null) {
                        i4 = 2131364700;
                        // This child must exist but is not kept in the binding.
                        if (((TextView) ViewBindings.findChildViewById(inflate2, 2131364700)) != null) {
                            // The root is cast to LinearLayout and passed twice: as root and as
                            // the layout that gets the alternating colour.
                            LinearLayout linearLayout2 = (LinearLayout) inflate2;
                            i4 = 2131364702;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, 2131364702);
                            if (imageView != null) {
                                i4 = 2131364703;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, 2131364703);
                                if (textView != null) {
                                    LiveClassItemBinding liveClassItemBinding = new LiveClassItemBinding(linearLayout2, gifImageView, button2, linearLayout2, imageView, textView);
                                    SimpleViewHolder4 viewHolder0 = new SimpleViewHolder4(linearLayout2);
                                    viewHolder0.binding = liveClassItemBinding;
                                    return viewHolder0;
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child of the plain row layout is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4)));
            case 1:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558844, viewGroup, false);
                int i2 = 2131362118;
                // Same pattern as above: i2 names the first missing child, and two children are
                // checked without being kept.
                if (((CardView) ViewBindings.findChildViewById(inflate, 2131362118)) != null) {
                    i2 = 2131362266;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362266)) != null) {
                        i2 = 2131362893;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362893);
                        if (imageView2 != null) {
                            CardView cardView = (CardView) inflate;
                            i2 = 2131363132;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363132);
                            if (linearLayout3 != null) {
                                i2 = 2131363303;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363303);
                                if (textView2 != null) {
                                    i2 = 2131363578;
                                    Button button3 = (Button) ViewBindings.findChildViewById(inflate, 2131363578);
                                    if (button3 != null) {
                                        CardItemBinding cardItemBinding = new CardItemBinding(cardView, imageView2, cardView, linearLayout3, textView2, button3);
                                        BindingViewHolder8 viewHolder8 = new BindingViewHolder8(cardView);
                                        viewHolder8.binding = cardItemBinding;
                                        // On tablets the content width becomes the screen width
                                        // divided by 1.45, so a 1450 px screen gives 1000 px. The
                                        // params cast needs FrameLayout.LayoutParams on this view,
                                        // and activity must be non-null here.
                                        if (tabletMode) {
                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                            double width = displayMetrics.widthPixels / 1.45d;
                                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linearLayout3.getLayoutParams();
                                            layoutParams.width = (int) width;
                                            linearLayout3.setLayoutParams(layoutParams);
                                        }
                                        return viewHolder8;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                // This layout uses findViewById without checks, so a missing child leaves its
                // holder field null instead of throwing here.
                View inflate3 = AdapterHelper.inflateView(viewGroup, 2131559087, viewGroup, false);
                BasicItemViewHolder viewHolder3 = new BasicItemViewHolder(inflate3);
                viewHolder3.thumbnail = (ImageView) inflate3.findViewById(2131364702);
                viewHolder3.titleView = (TextView) inflate3.findViewById(2131364703);
                GifImageView liveGifView = (GifImageView) inflate3.findViewById(2131363088);
                viewHolder3.subtitleView = (TextView) inflate3.findViewById(2131364700);
                viewHolder3.actionButton = (Button) inflate3.findViewById(2131364699);
                viewHolder3.container = (LinearLayout) inflate3.findViewById(2131364701);
                return viewHolder3;
        }
    }
}
