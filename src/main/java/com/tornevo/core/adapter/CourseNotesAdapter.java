/*
 * A RecyclerView adapter that runs in one of two modes, fixed by the constructor used. Mode 0
 * lists CourseModel rows with price, content counts, exam chips, a GIF badge and buy, view and
 * share controls. Mode 1 lists PDF notes as plain rows or image cards with price, demo, buy and
 * share buttons. Several Object-typed fields change meaning with the mode, so each method switches
 * on viewMode before casting. Click listeners built during binding receive this adapter and the
 * row's model, and sharing comes back through shareCourse, openCourse or sharePdf.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ItemClickListener;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.CourseDetailBinding;
import com.tornevo.core.databinding.EmptyItemBinding;
import com.tornevo.core.databinding.IncludedCourseBinding;
import listeners.ContactUploadListener;
import screencallbacks.CourseShareHandler;
import logging.DebugLog;
import collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import strings.StringConcat;
import text.StringMatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive as the base ViewHolder type and
 * onBindViewHolder tells them apart with instanceof.
 */
public final class CourseNotesAdapter extends RecyclerView.Adapter {
    // Mode 0 holds the course list; mode 1 holds the share listener.
    public Object data;
    /**
     * Supplies resources for prices and colours and the context for currency symbols. In mode 1 it
     * is the FragmentActivity passed in.
     */
    public final Activity activity;
    /**
     * Read once when the adapter is built. It decides whether share layouts are shown, and in
     * shareCourse whether a dynamic link is built or only the name is shared.
     */
    public final boolean dynamicLinkSharingEnabled;
    public final boolean allowDemo;
    // Mode 0 holds the contact upload listener; mode 1 holds the share handler.
    public final Object contactUploadListener;
    // The contact upload listener asked before a course is shared (ItemClickListener kind 22).
    public final Object demoListener;

    // Mode 0 holds the course action listener; mode 1 holds the PDF notes list.
    public final Object items;
    // Mode 0 holds the share handler; mode 1 holds the buy button text.
    public final Object dynamicLinkListener;

    /**
     * Mode 0 takes it from the caller. In mode 1 it gates the expiry-date line on image cards of
     * purchased notes.
     */
    public final boolean showExpiry;

    // 0: course list, 1: PDF notes list
    public final int viewMode;

    /**
     * Builds mode 0. Each argument goes through a Kotlin Intrinsics null check, so a null throws
     * here rather than at first use. The sharing and demo flags are sampled from RemoteConfig only
     * now, so a later config change does not reach an adapter that already exists.
     */
    public CourseNotesAdapter(Activity activity, CourseActionListener2 listener, boolean showExpiry,
                              CourseShareHandler dynamicLinkListener, ContactUploadListener contactUploadListener) {
        super();
        this.viewMode = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(dynamicLinkListener, "dynamicLinkListener");
        Intrinsics.checkNotNullParameter(contactUploadListener, "contactUploadListener");
        this.activity = activity;
        this.items = listener;
        this.showExpiry = showExpiry;
        this.dynamicLinkListener = dynamicLinkListener;
        this.contactUploadListener = contactUploadListener;
        // Starts as an empty mutable list, so getItemCount returns 0 and addItems can append
        // before setData is ever called.
        this.data = new ArrayList();
        this.demoListener = contactUploadListener;
        this.dynamicLinkSharingEnabled = RemoteConfig.isDynamicLinkSharingEnabled();
        this.allowDemo = RemoteConfig.isDemoAllowed();
    }

    /**
     * Builds mode 1 without any null checks. The share handler goes into contactUploadListener,
     * and the contact upload listener into both data and demoListener. The dynamicLinkListener
     * field receives the buy-button text from RemoteConfig. A null share handler hides the share
     * layouts and makes sharePdf do nothing.
     */
    public CourseNotesAdapter(FragmentActivity activity, CourseShareHandler dynamicLinkListener,
                              ContactUploadListener contactUploadListener) {
        super();
        this.viewMode = 1;
        this.dynamicLinkListener = RemoteConfig.getBuyButtonText();
        // True only when the config is loaded and SHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC is non-empty
        // and exactly "1". A missing config, an empty value or any other value gives false.
        this.showExpiry = RemoteConfig.isConfigAvailable()
                && !AppUtils.isNullOrEmpty(RemoteConfig.getConfig().getBasic().getSHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC())
                ? "1".equals(RemoteConfig.getConfig().getBasic().getSHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC()) : false;
        // Unlike mode 0, this reads the social EBOOKS_DYNAMIC_LINK_SHARING flag directly. It is
        // false whenever the config is unavailable.
        this.dynamicLinkSharingEnabled = RemoteConfig.isConfigAvailable()
                ? "1".equals(RemoteConfig.getConfig().getSocial().getEBOOKS_DYNAMIC_LINK_SHARING()) : false;
        this.allowDemo = RemoteConfig.isDemoAllowed();
        this.activity = activity;
        this.contactUploadListener = dynamicLinkListener;
        this.data = contactUploadListener;
        // The notes list starts empty and grows only through addItems.
        this.items = new ArrayList<>();
        this.demoListener = contactUploadListener;
    }

    /**
     * Appends a page of rows. Mode 0 null-checks the list, adds it to data and redraws every row.
     * Mode 1 announces only the inserted range, so existing rows keep their state. A null list in
     * mode 1 throws from ArrayList.addAll.
     */
    public void addItems(List list) {
        switch (this.viewMode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(list, "data");
                ((List) this.data).addAll(list);
                notifyDataSetChanged();
            }
            default -> {
                // The size must be read before addAll, because it is the start of the new range.
                // For example, 10 rows plus 5 new gives notifyItemRangeInserted(10, 5); reading
                // the size afterwards would give 15.
                int size = ((ArrayList) this.items).size();
                ((ArrayList) this.items).addAll(list);
                notifyItemRangeInserted(size, list.size());
            }
        }
    }

    /**
     * The codes returned here are the ones onCreateViewHolder maps to holders. In mode 0 a null
     * list entry gives 1, the empty placeholder, and any course gives 0. In mode 1 a note with a
     * non-empty image gives 1, the image card, and one without gives 0, the plain row.
     */
    public int getItemViewType(int position) {
        return switch (this.viewMode) {
            case 0 ->
                    ((CourseModel) ((List) this.data).get(position)) == null ? 1 : 0;
            default -> {
                PDFNotesDynamicListDataModel item = (PDFNotesDynamicListDataModel) ((ArrayList) this.items).get(position);
                yield !(AppUtils.isNullOrEmpty(item.getImage())) ? 1 : 0;
            }
        };
    }

    /**
     * Counts whichever list the mode keeps its rows in. The other Object fields hold listeners or
     * text, not rows.
     */
    public int getItemCount() {
        return switch (this.viewMode) {
            case 0 -> ((List) this.data).size();
            default -> ((ArrayList) this.items).size();
        };
    }

    /**
     * Turns the type from getItemViewType into a holder. In mode 0, type 0 inflates the layout for
     * CourseDetailViewHolder whatever showExpiry is, and any other type inflates the empty-item
     * layout. In mode 1, type 1 gets the card binding and every other type gets the row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewMode) {
            case 0 -> {
                RecyclerView.ViewHolder holder;
                switch (viewType) {
                    case 0 -> holder = this.showExpiry
                            ? new CourseDetailViewHolder(
                            LayoutInflater.from(parent.getContext()).inflate(2131558860, parent, false)
                    )
                            : new CourseDetailViewHolder(
                            LayoutInflater.from(parent.getContext()).inflate(2131558860, parent, false)
                    );
                    case 1 -> {
                        View view = LayoutInflater.from(parent.getContext()).inflate(2131559088, parent, false);
                        holder = new EmptyViewHolder(view);
                        EmptyItemBinding.bind(view);
                    }
                    default -> {
                        View view = LayoutInflater.from(parent.getContext()).inflate(2131559088, parent, false);
                        holder = new EmptyViewHolder(view);
                        EmptyItemBinding.bind(view);
                    }
                }
                return holder;
            }
            default -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return switch (viewType) {
                    // Image cards, for notes whose image is non-empty.
                    case 1 -> new CardViewHolder4(com.tornevo.core.databinding.FragmentImageUploadBinding.inflateCard(inflater, parent));
                    // Plain rows use the same binding class as cards but a different layout. This
                    // is why the two mode-1 bind branches cast the same binding field to different
                    // widget types, such as containerOrImage as a LinearLayout here but as an
                    // ImageView on cards.
                    default -> new CourseViewHolder4(com.tornevo.core.databinding.FragmentImageUploadBinding.bind(inflater.inflate(2131559091, parent, false)));
                };
            }
        }
    }

    /**
     * Fills a recycled holder from the row at position. Mode 0 binds only CourseDetailViewHolder
     * and leaves empty placeholders as they were inflated. Mode 1 binds plain rows and cards with
     * the same price rules but different widgets. Most visibilities are set on both sides of each
     * test, because a view left untouched keeps the state of the row the holder showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewMode) {
            case 0 -> {
                if (holder instanceof CourseDetailViewHolder courseHolder) {
                    Object item = ((List) this.data).get(position);
                    // Cannot fail for this holder, because a null entry gets view type 1 and an
                    // EmptyViewHolder, which never enters this branch.
                    Intrinsics.checkNotNull(item);
                    CourseModel model = (CourseModel) item;
                    model.getCourseName();
                    DebugLog.log();

                    CourseDetailBinding binding = courseHolder.binding;
                    ((TextView) binding.courseName).setText(model.getCourseName());

                    View itemView = binding.root;
                    AppUtils.loadImage(itemView.getContext(), binding.thumbnail, model.getCourseThumbnail());

                    Activity activity = this.activity;
                    // The price text is the currency symbol, a space, then the display price
                    // worked out from price and price-without-GST. For example, symbol S and
                    // display price 499 give "S 499".
                    String sb = AppUtils.getCurrencySymbol(activity, model) + " " +
                            AppUtils.getDisplayPrice(model.getPrice(), model.getPriceWithoutGst(), false);
                    ((TextView) binding.price).setText(sb);

                    // Builds the content summary from five counts, skipping any that are null,
                    // empty or "0". Every part but quizzes ends in ", ". So 3 videos and 2 tests
                    // read "3 video(s), 2 test(s), ", while any summary that includes quizzes ends
                    // in "quiz(s)".
                    String videosCount = !AppUtils.isNullOrEmpty(model.getVideosCount()) && !Intrinsics.areEqual(model.getVideosCount(), "0")
                            ? StringConcat.concat("", model.getVideosCount(), " video(s), ")
                            : "";
                    if (!(AppUtils.isNullOrEmpty(model.getFilesCount())) && !Intrinsics.areEqual(model.getFilesCount(), "0")) {
                        videosCount = videosCount + model.getFilesCount() + " file(s), ";
                    }
                    if (!(AppUtils.isNullOrEmpty(model.getTestsCount())) && !Intrinsics.areEqual(model.getTestsCount(), "0")) {
                        videosCount = videosCount + model.getTestsCount() + " test(s), ";
                    }
                    if (!(AppUtils.isNullOrEmpty(model.getImagesCount())) && !Intrinsics.areEqual(model.getImagesCount(), "0")) {
                        videosCount = videosCount + model.getImagesCount() + " image(s), ";
                    }
                    if (!(AppUtils.isNullOrEmpty(model.getQuizCount())) && !Intrinsics.areEqual(model.getQuizCount(), "0")) {
                        videosCount = videosCount + model.getQuizCount() + " quiz(s)";
                    }

                    // An empty summary means every count was missing or zero, so the line is
                    // removed. Here 8 is View.GONE and 0 is View.VISIBLE.
                    if (AppUtils.isNullOrEmpty(videosCount)) {
                        binding.contentCount.setVisibility(8);
                    } else {
                        binding.contentCount.setVisibility(0);
                        binding.contentCount.setText(videosCount);
                    }

                    // MRP and discount are hidden when MRP is empty, "0", "-10" or equal to the
                    // price. The comparison is on strings, so "500" against "500" hides them but
                    // "500" against "500.0" shows them.
                    if (AppUtils.isNullOrEmpty(model.getMrp()) || Intrinsics.areEqual(model.getMrp(), "0") ||
                            Intrinsics.areEqual(model.getMrp(), "-10") || Intrinsics.areEqual(model.getMrp(), model.getPrice())) {
                        binding.mrp.setVisibility(8);
                        binding.discount.setVisibility(8);
                    } else {
                        // The MRP is struck through by OR-ing 16, Paint.STRIKE_THRU_FLAG, into the
                        // existing paint flags. The discount is computed from the MRP and the same
                        // display price used for the price line.
                        binding.mrp.setVisibility(0);
                        binding.discount.setVisibility(0);
                        ((TextView) binding.mrp).setText(AppUtils.getCurrencySymbol(activity, model) + " " + model.getMrp());
                        ((TextView) binding.mrp).setPaintFlags(((TextView) binding.mrp).getPaintFlags() | 16);
                        ((TextView) binding.discount).setText(AppUtils.getDiscountText(model.getMrp(),
                                AppUtils.getDisplayPrice(model.getPrice(), model.getPriceWithoutGst(), false)));
                    }

                    // The exam names arrive as one comma-separated string, and each piece becomes
                    // an item in a horizontal list (orientation 0). A new TestSubmitAdapter is
                    // made on every bind, so a recycled row never shows the previous course's
                    // exams.
                    if (!AppUtils.isNullOrEmpty(model.getExamName())) {
                        TestSubmitAdapter adapter = new TestSubmitAdapter(0);
                        RecyclerView rv = (RecyclerView) binding.examList;
                        rv.setVisibility(0);
                        itemView.getContext();
                        rv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), 0, false));
                        rv.setAdapter(adapter);

                        String examNames = model.getExamName();
                        Intrinsics.checkNotNull(examNames);
                        List examList = StringMatcher.split(examNames, new String[]{","}, 0, 6);
                        // The split pieces go to the adapter's list differ. The null second
                        // argument means no callback runs when the list is applied.
                        adapter.differ.submitList(examList, null);
                    } else {
                        binding.examList.setVisibility(8);
                    }

                    // The GIF badge shows only when gifdisplay is exactly "1". Null, empty or any
                    // other value hides it.
                    if (!AppUtils.isNullOrEmpty(model.getGifdisplay())) {
                        if (model.getGifdisplay().equals("1")) {
                            Glide.with(itemView.getContext())
                                    .asGif()
                                    .load(Integer.valueOf(2131232044))
                                    .into(binding.gifImage);
                            binding.gifImage.setVisibility(0);
                        } else {
                            binding.gifImage.setVisibility(8);
                        }
                    } else {
                        binding.gifImage.setVisibility(8);
                    }

                    // An isPaid of "0" shows the purchase controls, and a price of "-10" then
                    // swaps them for noPriceButton. Any other isPaid value, including null, shows
                    // the view button instead.
                    if (Intrinsics.areEqual(model.getIsPaid(), "0")) {
                        binding.purchaseLayout.setVisibility(0);
                        binding.viewButton.setVisibility(8);
                        if ("-10".equals(model.getPrice())) {
                            binding.purchaseLayout.setVisibility(8);
                            binding.noPriceButton.setVisibility(0);
                        } else {
                            binding.noPriceButton.setVisibility(8);
                        }
                    } else {
                        binding.purchaseLayout.setVisibility(8);
                        binding.noPriceButton.setVisibility(8);
                        binding.viewButton.setVisibility(0);
                        if (model.getShowEmiPay() == 1) {
                            ((Button) binding.viewButton).setText("View Installments");
                        }
                    }

                    // The listeners are rebuilt on each bind so they carry this row's model. The
                    // integer argument tells CoursePurchaseClickListener2 which control was
                    // tapped.
                    binding.noPriceButton.setOnClickListener(new CoursePurchaseClickListener2(this, model));
                    binding.viewButton.setOnClickListener(new CoursePurchaseClickListener2(model, this, 1));
                    itemView.setOnClickListener(new CoursePurchaseClickListener2(model, this, 2));

                    // Follows the flag captured at construction. The share click listener is
                    // attached either way.
                    if (this.dynamicLinkSharingEnabled) {
                        binding.shareLayout.setVisibility(0);
                    } else {
                        binding.shareLayout.setVisibility(8);
                    }
                    binding.shareLayout.setOnClickListener(new ItemClickListener(this, binding, model, 22));

                    AppUtils.bindCourseInfo(((IncludedCourseBinding) binding.includedLayout).container, model);
                } else if (!(holder instanceof EmptyViewHolder)) {
                }
            }
            default -> {
                // A plain row, meaning a note without an image. Its click codes 0 to 4 and the
                // card's 5 to 8 tell PdfItemClickListener which control fired. The share layout
                // shows only when sharing is on and a share handler is held in
                // contactUploadListener.
                if (holder instanceof CourseViewHolder4 viewHolder) {
                    PDFNotesDynamicListDataModel model = (PDFNotesDynamicListDataModel) ((ArrayList) this.items).get(position);
                    // Rows alternate between two background colours: even positions use the first,
                    // odd positions the second.
                    switch (position % 2) {
                        case 0 -> {
                            ((LinearLayout) viewHolder.binding.containerOrImage).setBackgroundColor(
                                    this.activity.getResources().getColor(2131099711));
                        }
                        case 1 -> {
                            ((LinearLayout) viewHolder.binding.containerOrImage).setBackgroundColor(
                                    this.activity.getResources().getColor(2131099710));
                        }
                    }

                    ((TextView) viewHolder.binding.titleOrShareLayout).setText(model.getTitle());
                    ((TextView) viewHolder.binding.titleOrShareLayout).setSelected(true);
                    ((TextView) viewHolder.binding.mrpOrExpiry).setVisibility(8);
                    if (!(AppUtils.isNullOrEmpty(model.getImage())))
                        Glide.with(((LinearLayout) viewHolder.binding.root).getContext())
                                .load(model.getImage())
                                .into((ImageView) viewHolder.binding.imageOrDemoButton);
                    // A missing freeStatus hides the buy button. Otherwise the values are read
                    // with Integer.parseInt, so a non-numeric or null purchasedStatus, MRP or
                    // price throws NumberFormatException while binding. A free or purchased note
                    // hides buy. MRP 500 with price 300 shows both prices, and any other
                    // combination shows only the price.
                    if (!(AppUtils.isNullOrEmpty(model.getFreeStatus()))) {
                        if (Integer.parseInt(model.getFreeStatus()) == 1 ||
                                Integer.parseInt(model.getPurchasedStatus()) == 1) {
                            ((TextView) viewHolder.binding.buyButton).setVisibility(8);
                        } else if (!(AppUtils.isNullOrEmpty(model.getMrp()))
                                && !(AppUtils.isNullOrEmpty(model.getPrice()))
                                && Integer.parseInt(model.getMrp()) > Integer.parseInt(model.getPrice())
                                && Integer.parseInt(model.getMrp()) > 0
                                && Integer.parseInt(model.getPrice()) > 0) {
                            ((LinearLayout) viewHolder.binding.priceLayoutOrPrice).setVisibility(0);
                            ((TextView) viewHolder.binding.mrpOrExpiry).setVisibility(0);
                            // The span runs from index 6 of "Price : ", which is the colon, to the
                            // end of the text, so the symbol and MRP are struck through. Flag 33
                            // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                            ((TextView) viewHolder.binding.mrpOrExpiry).setText("Price : " + this.activity.getResources().getString(2132018488) + " " + model.getMrp(), TextView.BufferType.SPANNABLE);
                            ((Spannable) ((TextView) viewHolder.binding.mrpOrExpiry).getText()).setSpan(strikethroughSpan, 6, ((TextView) viewHolder.binding.mrpOrExpiry).getText().toString().length(), 33);
                            ((LinearLayout) viewHolder.binding.priceLayoutOrPrice).setVisibility(0);
                            ((TextView) viewHolder.binding.priceOrMrp).setText(this.activity.getResources().getString(2132018488) + " " + model.getPrice());
                            // A price of "0" hides buy and shows the view button. Any other price
                            // shows buy and hides view.
                            TextView buyNow2 = (TextView) viewHolder.binding.buyButton;
                            String price2 = model.getPrice();
                            buyNow2.setVisibility("0".equals(price2) ? 8 : 0);
                            ((TextView) viewHolder.binding.viewButtonOrTitle).setVisibility("0".equals(model.getPrice()) ? 0 : 8);
                        } else {
                            ((LinearLayout) viewHolder.binding.priceLayoutOrPrice).setVisibility(8);
                            ((LinearLayout) viewHolder.binding.priceLayoutOrPrice).setVisibility(0);
                            ((TextView) viewHolder.binding.priceOrMrp).setText(this.activity.getResources().getString(2132018488) + " " + model.getPrice());
                            // The MRP line stays hidden from earlier in this bind, so only the
                            // price shows. A price of "0" again swaps buy for view.
                            TextView buyNow = (TextView) viewHolder.binding.buyButton;
                            String price = model.getPrice();
                            buyNow.setVisibility("0".equals(price) ? 8 : 0);
                            ((TextView) viewHolder.binding.viewButtonOrTitle).setVisibility("0".equals(model.getPrice()) ? 0 : 8);
                        }
                    } else {
                        ((TextView) viewHolder.binding.buyButton).setVisibility(8);
                    }
                    ((LinearLayout) viewHolder.binding.root).getContext();
                    ((TextView) viewHolder.binding.buyButton).setText((String) this.dynamicLinkListener);
                    ((TextView) viewHolder.binding.buyButton).setEnabled(true);
                    ((TextView) viewHolder.binding.buyButton).setOnClickListener(new PdfItemClickListener(this, model, 0));
                    ((TextView) viewHolder.binding.demoOrViewButton).setVisibility(AppUtils.isNullOrEmpty(model.getDemoPdf()) ? 8 : 0);
                    ((TextView) viewHolder.binding.viewButtonOrTitle).setOnClickListener(new PdfItemClickListener(this, model, 1));
                    ((LinearLayout) viewHolder.binding.containerOrImage).setOnClickListener(new PdfItemClickListener(this, model, 2));
                    ((TextView) viewHolder.binding.demoOrViewButton).setOnClickListener(new PdfItemClickListener(this, model, 3));
                    ((LinearLayout) viewHolder.binding.shareLayoutOrPriceLayout).setVisibility(this.dynamicLinkSharingEnabled && this.contactUploadListener != null ? 0 : 8);
                    ((LinearLayout) viewHolder.binding.shareLayoutOrPriceLayout).setOnClickListener(new PdfItemClickListener(this, model, 4));
                } else if (holder instanceof CardViewHolder4 viewHolder) {
                    // An image card uses the same price tests as the plain row. A free or
                    // purchased note, or one with no freeStatus, shows the view button and hides
                    // the price layout.
                    PDFNotesDynamicListDataModel model = (PDFNotesDynamicListDataModel) ((ArrayList) this.items).get(position);
                    ((TextView) viewHolder.binding.viewButtonOrTitle).setText(model.getTitle());
                    ((TextView) viewHolder.binding.viewButtonOrTitle).setSelected(true);
                    ((TextView) viewHolder.binding.priceOrMrp).setVisibility(8);
                    // The image is loaded without an empty check, because only notes with a
                    // non-empty image get this holder.
                    Glide.with(((CardView) viewHolder.binding.root).getContext())
                            .load(model.getImage())
                            .into((ImageView) viewHolder.binding.containerOrImage);
                    if (!(AppUtils.isNullOrEmpty(model.getFreeStatus()))) {
                        if (Integer.parseInt(model.getFreeStatus()) == 1 ||
                                Integer.parseInt(model.getPurchasedStatus()) == 1) {
                            ((Button) viewHolder.binding.buyButton).setVisibility(8);
                            ((Button) viewHolder.binding.demoOrViewButton).setVisibility(0);
                            ((LinearLayout) viewHolder.binding.shareLayoutOrPriceLayout).setVisibility(8);
                        } else if (!(AppUtils.isNullOrEmpty(model.getMrp()))
                                && !(AppUtils.isNullOrEmpty(model.getPrice()))
                                && Integer.parseInt(model.getMrp()) > Integer.parseInt(model.getPrice())
                                && Integer.parseInt(model.getMrp()) > 0
                                && Integer.parseInt(model.getPrice()) > 0) {
                            ((LinearLayout) viewHolder.binding.shareLayoutOrPriceLayout).setVisibility(0);
                            ((TextView) viewHolder.binding.priceOrMrp).setVisibility(0);
                            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                            ((TextView) viewHolder.binding.priceOrMrp).setText("Price : " + this.activity.getResources().getString(2132018488) + " " + model.getMrp(), TextView.BufferType.SPANNABLE);
                            ((Spannable) ((TextView) viewHolder.binding.priceOrMrp).getText()).setSpan(strikethroughSpan, 6, ((TextView) viewHolder.binding.priceOrMrp).getText().toString().length(), 33);
                            ((LinearLayout) viewHolder.binding.shareLayoutOrPriceLayout).setVisibility(0);
                            ((TextView) viewHolder.binding.priceLayoutOrPrice).setText(this.activity.getResources().getString(2132018488) + " " + model.getPrice());
                            // A price of "0" leaves only the view button. Any other price leaves
                            // only buy.
                            Button buyNow2 = (Button) viewHolder.binding.buyButton;
                            String price2 = model.getPrice();
                            buyNow2.setVisibility("0".equals(price2) ? 8 : 0);
                            Button buyNow22 = (Button) viewHolder.binding.demoOrViewButton;
                            String price22 = model.getPrice();
                            buyNow22.setVisibility("0".equals(price22) ? 0 : 8);
                        } else {
                            ((LinearLayout) viewHolder.binding.shareLayoutOrPriceLayout).setVisibility(8);
                            ((LinearLayout) viewHolder.binding.shareLayoutOrPriceLayout).setVisibility(0);
                            ((TextView) viewHolder.binding.priceLayoutOrPrice).setText(this.activity.getResources().getString(2132018488) + " " + model.getPrice());
                            Button buyNow = (Button) viewHolder.binding.buyButton;
                            String price = model.getPrice();
                            buyNow.setVisibility("0".equals(price) ? 8 : 0);
                            Button buyNow2 = (Button) viewHolder.binding.demoOrViewButton;
                            String price2 = model.getPrice();
                            buyNow2.setVisibility("0".equals(price2) ? 0 : 8);
                        }
                    } else {
                        ((Button) viewHolder.binding.buyButton).setVisibility(8);
                        ((Button) viewHolder.binding.demoOrViewButton).setVisibility(0);
                        ((LinearLayout) viewHolder.binding.shareLayoutOrPriceLayout).setVisibility(8);
                    }
                    ((CardView) viewHolder.binding.root).getContext();
                    ((Button) viewHolder.binding.buyButton).setText((String) this.dynamicLinkListener);
                    ((Button) viewHolder.binding.buyButton).setEnabled(true);
                    ((Button) viewHolder.binding.buyButton).setOnClickListener(new PdfItemClickListener(this, model, 5));
                    ((Button) viewHolder.binding.imageOrDemoButton).setVisibility(AppUtils.isNullOrEmpty(model.getDemoPdf()) ? 8 : 0);
                    ((Button) viewHolder.binding.demoOrViewButton).setOnClickListener(new PdfItemClickListener(this, model, 6));
                    ((Button) viewHolder.binding.imageOrDemoButton).setOnClickListener(new PdfItemClickListener(this, model, 7));

                    // The expiry line appears only when showExpiry is on, the expiry date is
                    // non-null and purchasedStatus is exactly "1". Otherwise the text is also
                    // cleared, so a recycled card shows no old date.
                    if (this.showExpiry && model.getExpiryDate() != null && "1".equals(model.getPurchasedStatus())) {
                        ((MaterialTextView) viewHolder.binding.mrpOrExpiry).setText("Expiry Date: " + AppUtils.formatDate(model.getExpiryDate()));
                        ((MaterialTextView) viewHolder.binding.mrpOrExpiry).setVisibility(0);
                    } else {
                        ((MaterialTextView) viewHolder.binding.mrpOrExpiry).setText("");
                        ((MaterialTextView) viewHolder.binding.mrpOrExpiry).setVisibility(8);
                    }
                    ((LinearLayout) viewHolder.binding.titleOrShareLayout).setVisibility(this.dynamicLinkSharingEnabled && this.contactUploadListener != null ? 0 : 8);
                    ((LinearLayout) viewHolder.binding.titleOrShareLayout).setOnClickListener(new PdfItemClickListener(this, model, 8));
                }
            }
        }
    }

    /**
     * Replaces data with the list from CollectionUtils.asMutableList, so later addItems calls can
     * append to it, then redraws every row. Only mode 0 reads data as rows.
     */
    public void setData(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = CollectionUtils.asMutableList(data);
        notifyDataSetChanged();
    }

    /**
     * For mode 0, where dynamicLinkListener holds the share handler. With dynamic links on, it
     * asks the handler for a FolderCourse link from the id, name and thumbnail. Otherwise it
     * shares only the name.
     */
    public void shareCourse(String id, String name, String thumbnail) {
        if (this.dynamicLinkSharingEnabled) {
            ((CourseShareHandler) this.dynamicLinkListener).generateDynamicLink(new DynamicLinkModel(id, name, AppLinkType.FolderCourse, thumbnail));
        } else {
            ((CourseShareHandler) this.dynamicLinkListener).shareWithoutLink(name);
        }
    }

    /**
     * For mode 1, where the share handler sits in contactUploadListener, it builds a Pdf-type
     * link. When dynamic links are off or no handler is held, nothing happens, unlike shareCourse,
     * which falls back to sharing the name.
     */
    public void sharePdf(String id, String name, String thumbnail) {
        if (this.dynamicLinkSharingEnabled) {
            Object listener = this.contactUploadListener;
            if (listener != null) {
                CourseShareHandler shareHandler = (CourseShareHandler) listener;
                shareHandler.generateDynamicLink(new DynamicLinkModel(id, name, AppLinkType.Pdf, thumbnail));
            }
        }
    }

    /** Share click on a course row, after the contacts question if one was asked. */
    public void openCourse(String id, String name, String thumbnail) {
        // Follows the same dynamic-link setting as any other course share.
        shareCourse(id, name, thumbnail);
    }
}
