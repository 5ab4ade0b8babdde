/*
 * Binds lists of LiveVideoModel rows in one of three layouts, picked by the variant fixed in
 * whichever constructor built the adapter. getItemViewType, onCreateViewHolder and
 * onBindViewHolder each switch on variant. The view holders and click listeners they create read
 * the adapter's shared fields (context, items, extra, flag, playButton, callback) back through
 * their reference to it. Picking a recorded video either starts StreamingActivity at once or shows
 * a quality dialog. That dialog's choice comes back through qualityButtonOnClick, which hands a
 * record to the callback, starts streaming and clicks the stored playButton. openPdfLink and
 * openPdfLink2 open the first or second PDF attachment in PdfViewerActivity.
 */
package com.tornevo.core.adapter;

import analytics.AnalyticsTracker;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickDispatcher;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.fragment.LiveClassesFragment;
import com.tornevo.core.fragment.LiveClassesFragment2;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements QualityClickListener and LiveStreamListener because openVideo passes this adapter as
 * the callback argument of the ContentListAdapter2 it shows.
 */
public final class LiveVideoAdapter extends RecyclerView.Adapter implements QualityClickListener, LiveStreamListener {
    // Selects which of the three list layouts this adapter serves.
    public final int variant;
    public Context context;
    public List items;
    // Purchase flag string (variant 0) or the host activity (variant 1).
    public Object extra;
    /**
     * Variant 0 stores the screen's AdapterListener here and variant 1 the quality Dialog;
     * openVideo casts it to LiveClassesFragment2 to hand over the chosen record.
     */
    public Object listener;
    /**
     * Variant 0 takes it from AppConfig and variant 2 copies videoQuizEnabled in setupItems, where
     * it gates the quiz badge. Variant 1 keeps the caller's value; when true, binding skips the
     * striped backgrounds and the small-screen relayout.
     */
    public boolean flag;
    /**
     * Variant 0 holds a LiveClassesFragment here. openVideo stores the quality dialog's close
     * button, and onStreamSelected and qualityButtonOnClick cast it to ImageView and click it.
     */
    public Object playButton;
    /**
     * Receives the chosen record: a LiveClassListener in variant 1 and the second fragment in
     * variant 0. Outside variant 1, qualityButtonOnClick casts it to LiveClassesFragment2.
     */
    public screencallbacks.BaseScreenCallback callback;
    // Copy of flag taken by the constructors: narrows the cards in variant 1 and makes unpurchased
    // items check isFree in variant 0.
    public boolean highlightDisabled;
    // The host activity of variant 1 (the same object as extra), used for window metrics and
    // starting screens.
    public Object courseType;

    /**
     * Builds a variant 2 adapter with every other field left unset. Binding reads context, items,
     * activity and flag, and openVideo reads dialog and listener, so the owner assigns those
     * before use.
     */
    public LiveVideoAdapter() {
        this.variant = 2;
    }

    // Variant 2 (recorded classes, filled in by LiveClassesFragment2): whether a quiz badge is
    // shown, the host activity, the quality dialog; listener is the fragment.
    public boolean videoQuizEnabled;
    public Activity activity;
    public Dialog dialog;

    /** Variant 2: call once videoQuizEnabled and items are set; rows keep their positions as ids. */
    public void setupItems() {
        this.flag = this.videoQuizEnabled;
        // setHasStableIds throws IllegalStateException once the adapter has registered observers,
        // so this has to run before the adapter is attached to a RecyclerView.
        setHasStableIds(true);
    }

    /**
     * Variant 2 click path. With no download-link list, an AllRecordModel is built from the model,
     * handed to the fragment held in listener, and StreamingActivity starts with the
     * special-course extras. Otherwise the adapter's own dialog shows a ContentListAdapter2 of the
     * links. The dialog's close button is saved in playButton so that a later quality choice can
     * click it.
     */
    public static void openVideo(LiveVideoAdapter adapter, LiveVideoModel liveVideoModel) {
        // A null list and an empty list both take the direct path.
        if (liveVideoModel.getDownloadLinks() == null || liveVideoModel.getDownloadLinks().isEmpty()) {
            AllRecordModel allRecord = new AllRecordModel(liveVideoModel.getChatStatus(), "", "", liveVideoModel.getId(), liveVideoModel.getTitle(), liveVideoModel.getDownloadLink2(), liveVideoModel.getDownloadLink(), liveVideoModel.getThumbnail());
            // The primary download link becomes the current URL and the second link the secondary
            // one, on top of what the constructor received.
            allRecord.setCurrentUrl(liveVideoModel.getDownloadLink());
            allRecord.setSecondaryUrl(liveVideoModel.getDownloadLink2());
            allRecord.setYtFlag(liveVideoModel.getYtFlag());
            allRecord.setCourseId(liveVideoModel.getCourseId());
            ((LiveClassesFragment2) adapter.listener).setSelectedRecordVideo(allRecord);
            allRecord.toString();
            AnalyticsTracker.DebugLog.log();
            Intent intent = new Intent(adapter.context, StreamingActivity.class);
            intent.putExtra("specialClass", true);
            intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
            adapter.context.startActivity(intent);
        } else {
            Dialog dialog = adapter.dialog;
            // setContentView replaces the dialog's layout on each call, so a dialog reused across
            // clicks shows only the latest video's links.
            dialog.setContentView(R.layout.content_quality_list_layout);
            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
            adapter.playButton = (ImageView) dialog.findViewById(R.id.close_btn);
            // With a transparent window background, only the inflated layout draws behind the
            // list.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ContentListAdapter2 liveStreamContentAdapter = new ContentListAdapter2(liveVideoModel.getDownloadLinks(), liveVideoModel, adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context));
            recyclerView.setAdapter(liveStreamContentAdapter);
            ((ImageView) adapter.playButton).setOnClickListener(new DispatchClickListener(adapter, 0));
            dialog.show();
        }
    }

    /**
     * Variant 1: context must be an Activity, since it is cast and kept as both extra and
     * courseType; the Dialog is stored in listener and the caller's flag in both flag and
     * highlightDisabled.
     */
    public LiveVideoAdapter(Context context, List arrayList, Dialog dialog, boolean flag, screencallbacks.LiveClassListener liveClassListener) {
        this.variant = 1;
        this.context = context;
        this.items = arrayList;
        this.extra = (Activity) context;
        this.listener = dialog;
        this.flag = flag;
        this.callback = liveClassListener;
        this.highlightDisabled = flag;
        this.courseType = this.extra;
    }

    /**
     * Variant 0: extra is the String read by isFree, flag comes from AppConfig rather than a
     * parameter, and the two fragments go into playButton and callback.
     */
    public LiveVideoAdapter(FragmentActivity fragmentActivity, screencallbacks.AdapterListener adapterListener, List list, String extra, LiveClassesFragment liveClassesFragment, LiveClassesFragment liveClassesFragment2) {
        this.variant = 0;
        this.flag = config.AppConfig.isViewCourseIfNotPurchased();
        this.context = fragmentActivity;
        this.items = list;
        this.extra = extra;
        this.listener = adapterListener;
        this.playButton = liveClassesFragment;
        this.callback = liveClassesFragment2;
        this.highlightDisabled = this.flag;
    }

    @Override
    public void onStreamSelected(LiveStreamModel liveStreamModel, AllRecordModel allRecordModel) {
        // Only a non-null record clicks the stored close button; the stream model itself is never
        // read.
        if (allRecordModel != null) {
            ((ImageView) playButton).callOnClick();
        }
    }

    @Override
    public final int getItemCount() {
        // Every variant returns the list size. Variant 1 reads it through an ArrayList cast, so
        // that variant's list must be an ArrayList.
        switch (this.variant) {
            case 0:
                return this.items.size();
            case 1:
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // Only variant 2 reports the position as the id, which matches setupItems turning on
        // stable ids. The other variants defer to RecyclerView, which returns NO_ID.
        return this.variant != 2 ? super.getItemId(position) : position;
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.variant) {
            case 1:
                // Live status "1" gives type 1 and "3" gives type 2, compared ignoring case;
                // anything else gives 0. onCreateViewHolder sends type 0 to the section row and
                // both other types to the card row.
                return ((LiveVideoModel) ((ArrayList) items).get(position)).getLiveStatus().equalsIgnoreCase("1") ? 1 : ((LiveVideoModel) ((ArrayList) items).get(position)).getLiveStatus().equalsIgnoreCase("3") ? 2 : 0;
            case 2:
                // Material type "PDF" in any case gives type 0, the title-only row, and anything
                // else type 1, the thumbnail row; the material type must be non-null.
                return !((LiveVideoModel) this.items.get(position)).getMaterialType().equalsIgnoreCase("PDF") ? 1 : 0;
            default:
                // Variant 0 has a single view type, the default 0.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.variant) {
            case 0: {
                LiveVideoModel liveVideoModel = (LiveVideoModel) items.get(position);
                LayoutBindingHolder bindingHolder = (LayoutBindingHolder) holder;
                // isFree holds only when extra and the item's free flag are both exactly "0". Such
                // rows are drawn at 0.8 alpha with the selected icon shown and clickArea tinted
                // black_overlay.
                boolean free = isFree(liveVideoModel);
                com.tornevo.core.databinding.ItemBinding binding = bindingHolder.binding;
                if (free) {
                    binding.rowLayout.setAlpha(0.8f);
                    // 0 and 8 are View.VISIBLE and View.GONE, here and in every setVisibility call
                    // below.
                    binding.selectedIcon.setVisibility(0);
                    int color = androidx.core.content.ContextCompat.getColor((Context) context, R.color.black_overlay);
                    binding.clickArea.setBackgroundColor(color);
                } else {
                    binding.rowLayout.setAlpha(1.0f);
                    binding.selectedIcon.setVisibility(8);
                }
                binding.titleText.setText(liveVideoModel.getTitle());
                // Tablets keep the thumbnail's aspect ratio with CENTER_INSIDE; phones stretch it
                // to the view's bounds with FIT_XY.
                if (AppUtils.isTablet((Context) context)) {
                    binding.thumbnailImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    binding.thumbnailImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // With no thumbnail URL, the image is taken from the file link instead.
                if (!AppUtils.isEmpty(liveVideoModel.getThumbnail())) {
                    AppUtils.loadImage((Context) context, binding.thumbnailImage, liveVideoModel.getThumbnail());
                } else {
                    AppUtils.loadFileImage((Context) context, binding.thumbnailImage, liveVideoModel.getFileLink());
                }
                // Rows alternate by position parity: position 4 gives 0 and #FCFCFC, and position
                // 5 gives 1 and #F5F5F5. Adapter positions are never negative, so the nonzero
                // branch always meets n == 1.
                int n = (position % 2);
                if (n != 0) {
                    if (n == 1) {
                        binding.rowLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    }
                } else {
                    binding.rowLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                }
                // Both the row and the click area go through SafeClickListener. The row click
                // reaches the holder's CardClickAction, and the click area reaches
                // VideoSelectAction with this adapter and the model.
                binding.rowLayout.setOnClickListener(new screencallbacks.SafeClickListener(new CardClickAction(bindingHolder, 5)));
                binding.clickArea.setOnClickListener(new screencallbacks.SafeClickListener(new VideoSelectAction(this, liveVideoModel, 0)));
                // The four PDF cases: with neither link, both buttons are hidden. With only link2
                // or only link1, button 1 alone shows, with LiveVideoClickListener3 code 0 or 1.
                // With both links, buttons 1 and 2 get codes 2 and 3. Each case returns, ending
                // the bind.
                if (AppUtils.isEmpty(liveVideoModel.getPdfLink()) && AppUtils.isEmpty(liveVideoModel.getPdfLink2())) {
                    binding.pdfButton1.setVisibility(8);
                    binding.pdfButton2.setVisibility(8);
                    return;
                } else if (AppUtils.isEmpty(liveVideoModel.getPdfLink()) && !AppUtils.isEmpty(liveVideoModel.getPdfLink2())) {
                    binding.pdfButton1.setVisibility(0);
                    binding.pdfButton2.setVisibility(8);
                    binding.pdfButton1.setOnClickListener(new LiveVideoClickListener3(this, liveVideoModel, 0));
                    return;
                } else if (!AppUtils.isEmpty(liveVideoModel.getPdfLink()) && AppUtils.isEmpty(liveVideoModel.getPdfLink2())) {
                    binding.pdfButton1.setVisibility(0);
                    binding.pdfButton2.setVisibility(8);
                    binding.pdfButton1.setOnClickListener(new LiveVideoClickListener3(this, liveVideoModel, 1));
                    return;
                } else if (!AppUtils.isEmpty(liveVideoModel.getPdfLink()) && !AppUtils.isEmpty(liveVideoModel.getPdfLink2())) {
                    binding.pdfButton2.setVisibility(0);
                    binding.pdfButton1.setVisibility(0);
                    binding.pdfButton1.setOnClickListener(new LiveVideoClickListener3(this, liveVideoModel, 2));
                    binding.pdfButton2.setOnClickListener(new LiveVideoClickListener3(this, liveVideoModel, 3));
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                // Type 0 (status neither "1" nor "3") binds the section row; types 1 and 2 fall
                // through to the card row below.
                if (getItemViewType(position) == 0) {
                    CourseSectionViewHolder sectionHolder = (CourseSectionViewHolder) holder;
                    LiveVideoModel liveVideoModel2 = (LiveVideoModel) ((ArrayList) items).get(position);
                    sectionHolder.titleText.setText(liveVideoModel2.getTitle());
                    if (!AppUtils.isEmpty(liveVideoModel2.getThumbnail())) {
                        AppUtils.loadImage(sectionHolder.host.context, sectionHolder.iconImage, liveVideoModel2.getThumbnail());
                    } else {
                        AppUtils.loadFileImage(sectionHolder.host.context, sectionHolder.iconImage, liveVideoModel2.getFileLink());
                    }
                    // The count text is the "live at" string from the host activity's resources, a
                    // space, then the model's date and time.
                    sectionHolder.countText.setText(((Activity) sectionHolder.host.extra).getResources().getString(R.string.live_at) + " " + liveVideoModel2.getDateAndTime());
                    sectionHolder.contentLayout.setOnClickListener(new ClickDispatcher(sectionHolder, 4));
                    // When the host flag is true, the row keeps its layout background. Otherwise
                    // even positions get gray_25 and odd ones white; for example, position 3 is
                    // white.
                    if (sectionHolder.host.flag) {
                        return;
                    }
                    if ((position % 2) == 0) {
                        sectionHolder.cardLayout.setBackgroundColor(sectionHolder.host.context.getResources().getColor(R.color.gray_25));
                        return;
                    } else {
                        sectionHolder.cardLayout.setBackgroundColor(sectionHolder.host.context.getResources().getColor(R.color.white));
                        return;
                    }
                }
                CardViewHolder3 cardHolder = (CardViewHolder3) holder;
                LiveVideoModel liveVideoModel3 = (LiveVideoModel) ((ArrayList) items).get(position);
                cardHolder.titleText.setText(liveVideoModel3.getTitle());
                if (!AppUtils.isEmpty(liveVideoModel3.getThumbnail())) {
                    AppUtils.loadImage((Activity) cardHolder.host.extra, cardHolder.imageView, liveVideoModel3.getThumbnail());
                } else {
                    AppUtils.loadFileImage((Activity) cardHolder.host.extra, cardHolder.imageView, liveVideoModel3.getFileLink());
                }
                // The section and card clicks use LiveVideoClickListener code 0 and ClickAction
                // 29; the PDF branches below use codes 1 to 4.
                cardHolder.sectionLayout.setOnClickListener(new LiveVideoClickListener(cardHolder, liveVideoModel3, 0));
                cardHolder.cardLayout.setOnClickListener(new listeners.ClickAction(cardHolder, 29));
                // Same four-way PDF choice as variant 0, with subtitleText as the first button and
                // priceText as the second.
                if (AppUtils.isEmpty(liveVideoModel3.getPdfLink()) && AppUtils.isEmpty(liveVideoModel3.getPdfLink2())) {
                    cardHolder.subtitleText.setVisibility(8);
                    cardHolder.priceText.setVisibility(8);
                } else if (AppUtils.isEmpty(liveVideoModel3.getPdfLink()) && !AppUtils.isEmpty(liveVideoModel3.getPdfLink2())) {
                    cardHolder.subtitleText.setVisibility(0);
                    cardHolder.priceText.setVisibility(8);
                    cardHolder.subtitleText.setOnClickListener(new LiveVideoClickListener(cardHolder, liveVideoModel3, 1));
                } else if (!AppUtils.isEmpty(liveVideoModel3.getPdfLink()) && AppUtils.isEmpty(liveVideoModel3.getPdfLink2())) {
                    cardHolder.subtitleText.setVisibility(0);
                    cardHolder.priceText.setVisibility(8);
                    cardHolder.subtitleText.setOnClickListener(new LiveVideoClickListener(cardHolder, liveVideoModel3, 2));
                } else if (!AppUtils.isEmpty(liveVideoModel3.getPdfLink()) && !AppUtils.isEmpty(liveVideoModel3.getPdfLink2())) {
                    cardHolder.priceText.setVisibility(0);
                    cardHolder.subtitleText.setVisibility(0);
                    cardHolder.subtitleText.setOnClickListener(new LiveVideoClickListener(cardHolder, liveVideoModel3, 3));
                    cardHolder.priceText.setOnClickListener(new LiveVideoClickListener(cardHolder, liveVideoModel3, 4));
                }
                // With flag set, the method returns before both the striping and the small-screen
                // relayout.
                if (cardHolder.host.flag) {
                    return;
                }
                if ((position % 2) == 0) {
                    cardHolder.cardLayout.setBackgroundColor(cardHolder.host.context.getResources().getColor(R.color.gray_25));
                } else {
                    cardHolder.cardLayout.setBackgroundColor(cardHolder.host.context.getResources().getColor(R.color.white));
                }
                // flag is already false at this point, so only screen size decides: at 4.5 inches
                // or more the XML layout stays, and smaller screens are relaid out below.
                if (cardHolder.host.flag || AppUtils.getScreenInches((Activity) cardHolder.host.extra) > 4.5d) {
                    return;
                }
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The card takes weight 7, and the
                // action and footer sections take zero width with weights 2 and 4, so the weights
                // alone set their share. Margins of 10 and padding of 5 are in pixels.
                cardHolder.cardLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 7.0f));
                LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(0, -1, 2.0f);
                actionParams.setMargins(10, 0, 0, 0);
                cardHolder.actionLayout.setLayoutParams(actionParams);
                LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(0, -2, 4.0f);
                footerParams.setMargins(10, 0, 0, 0);
                cardHolder.footerLayout.setLayoutParams(footerParams);
                cardHolder.cardLayout.setPadding(5, 5, 5, 5);
                return;
            }
            default: {
                // PDF material shows only the title, and its click goes to ActionClickListener
                // with the holder and the model.
                if (getItemViewType(position) == 0) {
                    ItemViewHolder3 item_view_holder = (ItemViewHolder3) holder;
                    LiveVideoModel liveVideoModel4 = (LiveVideoModel) items.get(position);
                    item_view_holder.nameView.setText(liveVideoModel4.getTitle());
                    item_view_holder.contentLayout.setOnClickListener(new ActionClickListener(1, item_view_holder, liveVideoModel4));
                    return;
                } else if (getItemViewType(position) == 1) {
                    ExamViewHolder bookViewHolder = (ExamViewHolder) holder;
                    LiveVideoModel liveVideoModel5 = (LiveVideoModel) items.get(position);
                    bookViewHolder.titleView.setText(liveVideoModel5.getTitle());
                    if (!AppUtils.isEmpty(liveVideoModel5.getThumbnail())) {
                        AppUtils.loadImage(bookViewHolder.adapter.context, bookViewHolder.thumbnailView, liveVideoModel5.getThumbnail());
                    } else {
                        AppUtils.loadFileImage(bookViewHolder.adapter.context, bookViewHolder.thumbnailView, liveVideoModel5.getFileLink());
                    }
                    // Footer, first container and badge clicks all go to LiveVideoClickListener2,
                    // told apart by codes 0, 1 and 2. The PDF buttons below use codes 3 to 6 in
                    // the same four-way pattern as the other variants.
                    bookViewHolder.footerLayout.setOnClickListener(new LiveVideoClickListener2(bookViewHolder, liveVideoModel5, 0));
                    bookViewHolder.containerOne.setOnClickListener(new LiveVideoClickListener2(bookViewHolder, liveVideoModel5, 1));
                    bookViewHolder.badgeView.setOnClickListener(new LiveVideoClickListener2(bookViewHolder, liveVideoModel5, 2));
                    if (AppUtils.isEmpty(liveVideoModel5.getPdfLink()) && AppUtils.isEmpty(liveVideoModel5.getPdfLink2())) {
                        bookViewHolder.subtitleView.setVisibility(8);
                        bookViewHolder.detailView.setVisibility(8);
                    } else if (AppUtils.isEmpty(liveVideoModel5.getPdfLink()) && !AppUtils.isEmpty(liveVideoModel5.getPdfLink2())) {
                        bookViewHolder.subtitleView.setVisibility(0);
                        bookViewHolder.detailView.setVisibility(8);
                        bookViewHolder.subtitleView.setOnClickListener(new LiveVideoClickListener2(bookViewHolder, liveVideoModel5, 3));
                    } else if (!AppUtils.isEmpty(liveVideoModel5.getPdfLink()) && AppUtils.isEmpty(liveVideoModel5.getPdfLink2())) {
                        bookViewHolder.subtitleView.setVisibility(0);
                        bookViewHolder.detailView.setVisibility(8);
                        bookViewHolder.subtitleView.setOnClickListener(new LiveVideoClickListener2(bookViewHolder, liveVideoModel5, 4));
                    } else if (!AppUtils.isEmpty(liveVideoModel5.getPdfLink()) && !AppUtils.isEmpty(liveVideoModel5.getPdfLink2())) {
                        bookViewHolder.detailView.setVisibility(0);
                        bookViewHolder.subtitleView.setVisibility(0);
                        bookViewHolder.subtitleView.setOnClickListener(new LiveVideoClickListener2(bookViewHolder, liveVideoModel5, 5));
                        bookViewHolder.detailView.setOnClickListener(new LiveVideoClickListener2(bookViewHolder, liveVideoModel5, 6));
                    }
                    // The quiz badge shows only when flag is set and the quiz title id parses
                    // above zero: "12" shows it, "0" hides it. The id is parsed only when flag is
                    // true, and then it must be a decimal integer string, or parseInt throws
                    // NumberFormatException.
                    if (bookViewHolder.adapter.flag) {
                        if (Integer.parseInt(liveVideoModel5.getQuizTitleId()) > 0) {
                            bookViewHolder.badgeView.setVisibility(0);
                        } else {
                            bookViewHolder.badgeView.setVisibility(8);
                        }
                    } else {
                        bookViewHolder.badgeView.setVisibility(8);
                    }
                    // Screen size is measured on the adapter's activity field, not on context; 4.5
                    // inches or more keeps the XML layout.
                    if (AppUtils.getScreenInches(bookViewHolder.adapter.activity) > 4.5d) {
                        return;
                    }
                    // On smaller screens the footer takes weight 7 at full width, containerTwo a
                    // zero-width weight-4 share, and the footer gets 5 px padding.
                    bookViewHolder.footerLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 7.0f));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 4.0f);
                    bookViewHolder.containerTwo.setLayoutParams(layoutParams);
                    bookViewHolder.footerLayout.setPadding(5, 5, 5, 5);
                    return;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.variant) {
            case 0: {
                // Variant 0 builds its ItemBinding by hand. Each required child is looked up in
                // turn, with i tracking the id being checked, so a missing view throws a
                // NullPointerException naming exactly that resource. The clickArea and textView8
                // lookups serve only as presence checks.
                View itemView = LayoutInflater.from((FragmentActivity) context).inflate(R.layout.item, viewGroup, false);
                int i = R.id.clickArea;
                if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.clickArea)) != null) {
                    i = R.id.thumbnail_image;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.thumbnail_image);
                    if (imageView != null) {
                        i = R.id.row_layout;
                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.row_layout);
                        if (linearLayout != null) {
                            i = R.id.selected_icon;
                            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.selected_icon);
                            if (imageView2 != null) {
                                i = R.id.textView8;
                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.textView8)) != null) {
                                    i = R.id.title_text;
                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.title_text);
                                    if (textView != null) {
                                        i = R.id.tv_download_btn;
                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_download_btn);
                                        if (textView2 != null) {
                                            i = R.id.tv_freetext;
                                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_freetext);
                                            if (textView3 != null) {
                                                i = R.id.tv_row_one;
                                                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_row_one);
                                                if (linearLayout2 != null) {
                                                    // The root is cast to LinearLayout, so R.layout.item
                                                    // needs a LinearLayout at its top.
                                                    return new LayoutBindingHolder(new com.tornevo.core.databinding.ItemBinding((LinearLayout) itemView, imageView, linearLayout, imageView2, textView, textView2, textView3, linearLayout2));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
            }
            case 1: {
                // View type 0 inflates row_live_item into a CourseSectionViewHolder; types 1 and 2
                // both inflate row_live_card_item into a CardViewHolder3.
                RecyclerView.ViewHolder viewHolder = (viewType == 0) ? new CourseSectionViewHolder(this, AdapterHelper.inflateView(viewGroup, R.layout.row_live_item, viewGroup, false)) : new CardViewHolder3(this, AdapterHelper.inflateView(viewGroup, R.layout.row_live_card_item, viewGroup, false));
                return viewHolder;
            }
            default: {
                // Type 0 (PDF) uses row_live_video_adapter_new, and type 1 uses
                // row_material_layout inflated from context; both holders keep this adapter to
                // read its fields while binding.
                return (viewType == 0) ? new ItemViewHolder3(this, AdapterHelper.inflateView(viewGroup, R.layout.row_live_video_adapter_new, viewGroup, false)) : new ExamViewHolder(this, LayoutInflater.from(context).inflate(R.layout.row_material_layout, viewGroup, false));
            }
        }
    }

    /**
     * The AllRecordModel overload does nothing; a choice takes effect only through the
     * LiveVideoModel overload below.
     */
    @Override
    public void qualityButtonOnClick(QualityModel qualityModel, AllRecordModel allRecordModel) {
    }

    /**
     * Turns a chosen quality into a playback record and starts streaming. Variant 1 hands the
     * record to its LiveClassListener; every other variant casts callback to LiveClassesFragment2.
     * In both branches, StreamingActivity then starts with the special-course extras and the
     * stored playButton is clicked.
     */
    @Override
    public void qualityButtonOnClick(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
        switch (this.variant) {
            case 1:
                // Compared with openVideo's direct path, the record takes the quiz title id, an
                // empty second link and the chosen quality's path as its main link. The thumbnail
                // falls back to one derived from the file link, and setShowQualities(false) is
                // applied.
                AllRecordModel allRecordModel = new AllRecordModel(liveVideoModel.getChatStatus(), liveVideoModel.getQuizTitleId(), "", liveVideoModel.getId(), liveVideoModel.getTitle(), "", qualityModel.getPath(), !AppUtils.isEmpty(liveVideoModel.getThumbnail()) ? liveVideoModel.getThumbnail() : AppUtils.getThumbnailFromFileLink(liveVideoModel.getFileLink()));
                allRecordModel.setCourseId(liveVideoModel.getCourseId());
                allRecordModel.setYtFlag(liveVideoModel.getYtFlag());
                allRecordModel.setShowQualities(false);
                ((screencallbacks.LiveClassListener) this.callback).setSelectedRecordVideo(allRecordModel);
                Intent intent = new Intent(this.context, StreamingActivity.class);
                intent.putExtra("specialClass", true);
                intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
                this.context.startActivity(intent);
                ((ImageView) this.playButton).callOnClick();
                return;
            default:
                AllRecordModel allRecordModel2 = new AllRecordModel(liveVideoModel.getChatStatus(), liveVideoModel.getQuizTitleId(), "", liveVideoModel.getId(), liveVideoModel.getTitle(), "", qualityModel.getPath(), !AppUtils.isEmpty(liveVideoModel.getThumbnail()) ? liveVideoModel.getThumbnail() : AppUtils.getThumbnailFromFileLink(liveVideoModel.getFileLink()));
                allRecordModel2.setCourseId(liveVideoModel.getCourseId());
                allRecordModel2.setYtFlag(liveVideoModel.getYtFlag());
                allRecordModel2.setShowQualities(false);
                ((LiveClassesFragment2) this.callback).setSelectedRecordVideo(allRecordModel2);
                Intent intent2 = new Intent(this.context, StreamingActivity.class);
                intent2.putExtra("specialClass", true);
                intent2.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
                this.context.startActivity(intent2);
                ((ImageView) this.playButton).callOnClick();
                return;
        }
    }

    private void onQualityDismissed(QualityModel qualityModel, AllRecordModel allRecordModel) {
    }

    private void onQualitySelected(QualityModel qualityModel, AllRecordModel allRecordModel) {
    }

    /**
     * Uses equals on the literals, so a null free flag just gives false. It is called only from
     * variant 0, where extra is a String; the cast fails for the Activity that variant 1 stores.
     */
    public boolean isFree(LiveVideoModel liveVideoModel) {
        return "0".equals((String) extra) && "0".equals(liveVideoModel.getFreeFlag());
    }

    /**
     * Opens the first attachment with its URL, title and save flag. The key is added only when the
     * encrypted marker is "1", and the encrypted extra only when the encryption version is "2", so
     * either can be sent without the other. Both fields must be non-null, and context must be a
     * FragmentActivity, as in variant 0.
     */
    public void openPdfLink(LiveVideoModel liveVideoModel) {
        Intent intent = new Intent((FragmentActivity) context, PdfViewerActivity.class);
        intent.putExtra("url", liveVideoModel.getPdfLink());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
        if (liveVideoModel.getIsPdfEncrypted().equals("1")) {
            intent.putExtra("key", liveVideoModel.getPdfEncryptionKey());
        }
        if (liveVideoModel.getPdf_encryption_version().equals("2")) {
            intent.putExtra("encrypted", true);
        }
        ((FragmentActivity) context).startActivity(intent);
    }

    /**
     * Mirrors openPdfLink for the second attachment, reading pdfLink2 and its own encryption
     * marker, key and version.
     */
    public void openPdfLink2(LiveVideoModel liveVideoModel) {
        Intent intent = new Intent((FragmentActivity) context, PdfViewerActivity.class);
        intent.putExtra("url", liveVideoModel.getPdfLink2());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
        if (liveVideoModel.getIsPdf2Encrypted().equals("1")) {
            intent.putExtra("key", liveVideoModel.getPdf2EncryptionKey());
        }
        if (liveVideoModel.getPdf2_encryption_version().equals("2")) {
            intent.putExtra("encrypted", true);
        }
        ((FragmentActivity) context).startActivity(intent);
    }
}
