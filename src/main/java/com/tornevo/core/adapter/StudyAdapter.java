/*
 * Binds StudyModel items to one of two row layouts: items with a non-empty image get a card, the
 * rest a plain list row. Feature flags are read once from AppConfig in the constructor and held in
 * final fields, so a configuration change only affects a newly built adapter. Each bind sets the
 * price, MRP, open, buy, demo and share controls from the item's status strings. Every control
 * gets a click listener built from the holder, the item and a mode number. getItemViewType and
 * onCreateViewHolder share the view-type codes 1 and 0.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import com.tornevo.core.databinding.FragmentImageUploadBinding;

public final class StudyAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final FragmentActivity activity;
    /**
     * Buy-now text from AppConfig. It labels the buy control, and a case-insensitive match with
     * "add to cart" widens that control.
     */
    public final String buttonLabel;
    public final listeners.ContactUploadListener callback;
    /**
     * True only when the configuration has been updated and its e-book link sharing value is
     * exactly "1". It gates both the share control's visibility and generateLink.
     */
    public final boolean dynamicLinkEnabled;
    public final boolean isSubscribed;
    public final screencallbacks.CourseShareHandler linkGenerator;
    public final List<StudyModel> list;
    public final boolean selectable;
    /**
     * True only when the updated configuration's study-material expiry value is "1". An unset
     * configuration or an empty value counts as "0".
     */
    public final boolean showExpiry;

    public StudyAdapter(FragmentActivity activity2, List<StudyModel> list2, boolean selectable2, screencallbacks.CourseShareHandler linkGenerator2, listeners.ContactUploadListener callback2) {
        boolean isEBOOKS_DYNAMIC_LINK_SHARING;
        String showExpiryInStudyMaterial;
        this.activity = activity2;
        this.list = list2;
        this.selectable = selectable2;
        this.linkGenerator = linkGenerator2;
        this.callback = callback2;
        boolean expiryEnabled = false;
        // getConfiguration() is consulted only after isConfigurationUpdated() returns true. Any
        // value other than "1", including null, leaves sharing off.
        if (!config.AppConfig.isConfigurationUpdated() || !"1".equals(config.AppConfig.getConfiguration().getSocial().getEBOOKS_DYNAMIC_LINK_SHARING())) {
            isEBOOKS_DYNAMIC_LINK_SHARING = false;
        } else {
            isEBOOKS_DYNAMIC_LINK_SHARING = true;
        }
        this.dynamicLinkEnabled = isEBOOKS_DYNAMIC_LINK_SHARING;
        this.buttonLabel = config.AppConfig.getBuyNowText();
        // An empty expiry setting falls back to "0", which turns expiry display off.
        if (config.AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(config.AppConfig.getConfiguration().getStudyMaterial().getSHOW_EXPIRY_IN_STUDY_MATERIAL())) {
            showExpiryInStudyMaterial = config.AppConfig.getConfiguration().getStudyMaterial().getSHOW_EXPIRY_IN_STUDY_MATERIAL();
        } else {
            showExpiryInStudyMaterial = "0";
        }
        if ("1".equals(showExpiryInStudyMaterial)) {
            expiryEnabled = true;
        }
        this.showExpiry = expiryEnabled;
        this.isSubscribed = config.AppConfig.isEnableContactUpload();
    }

    // Requests a PDF dynamic link only when link sharing is enabled and a handler is set.
    public static void generateLink(StudyAdapter studyAdapter, String id, String title, String thumbnail) {
        if (studyAdapter.dynamicLinkEnabled && studyAdapter.linkGenerator != null) {
            studyAdapter.linkGenerator.generateDynamicLink(new DynamicLinkModel(id, title, AppLinkType.Pdf, thumbnail));
        }
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 marks an item with an image (card layout) and type 0 one without (list row).
        // onCreateViewHolder maps the same codes to holders.
        if (!AppUtils.isEmpty(this.list.get(position).getImage())) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by recomputing the view type, so the holder cast below matches the
        // holder onCreateViewHolder created for this position.
        int itemViewType = getItemViewType(position);
        List<StudyModel> list2 = this.list;
        list2.get(position).toString();
        logging.DebugLog.trace();
        if (itemViewType == 1) {
            StudyCardHolder studyCardViewHolder = (StudyCardHolder) holder;
            StudyModel studyModel = list2.get(position);
            FragmentImageUploadBinding fragmentImageUploadBinding = studyCardViewHolder.binding;
            ((TextView) fragmentImageUploadBinding.titleText).setText(studyModel.getTitle());
            StudyAdapter studyAdapter = studyCardViewHolder.adapter;
            Context context = studyAdapter.activity;
            // Glide loads the item's image into the card, keyed to the activity and using the disk
            // cache strategy from imagecache.DiskCacheStrategies.defaultStrategy.
            com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(studyModel.getImage()).diskCacheStrategy(imagecache.DiskCacheStrategies.defaultStrategy);
            requestBuilder.into((ImageView) fragmentImageUploadBinding.imageView);
            // 0 is View.VISIBLE and 8 is View.GONE. The share container shows only under the same
            // condition generateLink checks, so a visible share control always has a handler.
            int shareVisibility = studyAdapter.dynamicLinkEnabled && studyAdapter.linkGenerator != null ? 0 : 8;
            ((LinearLayout) fragmentImageUploadBinding.containerLayout).setVisibility(shareVisibility);
            ((LinearLayout) fragmentImageUploadBinding.containerLayout).setOnClickListener(new StudyCardClickListener(studyCardViewHolder, studyModel, 0));
            // The price is hidden when it is empty or exactly "0". Otherwise it is shown with a
            // rupee prefix, e.g. "299" becomes "₹ 299".
            if (AppUtils.isEmpty(studyModel.getPrice()) || studyModel.getPrice().equals("0")) {
                ((TextView) fragmentImageUploadBinding.priceText).setVisibility(8);
            } else {
                ((TextView) fragmentImageUploadBinding.priceText).setVisibility(0);
                ((TextView) fragmentImageUploadBinding.priceText).setText("₹ " + studyModel.getPrice());
                // The struck-out MRP appears only when MRP > price > 0. For example, MRP "500"
                // with price "300" shows it, while MRP "300" with price "300" hides it. Both
                // strings must be integer text on this path, because Integer.parseInt throws
                // NumberFormatException otherwise.
                if (!AppUtils.isEmpty(studyModel.getMrp()) && !AppUtils.isEmpty(studyModel.getPrice()) && Integer.parseInt(studyModel.getMrp()) > Integer.parseInt(studyModel.getPrice()) && Integer.parseInt(studyModel.getMrp()) > 0 && Integer.parseInt(studyModel.getPrice()) > 0) {
                    ((TextView) fragmentImageUploadBinding.mrpText).setVisibility(0);
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    ((TextView) fragmentImageUploadBinding.mrpText).setText(context.getResources().getString(2132018488) + " " + studyModel.getMrp(), TextView.BufferType.SPANNABLE);
                    ((Spannable) ((TextView) fragmentImageUploadBinding.mrpText).getText()).setSpan(strikethroughSpan, 0, ((TextView) fragmentImageUploadBinding.mrpText).getText().toString().length(), 33);
                } else {
                    ((TextView) fragmentImageUploadBinding.mrpText).setVisibility(8);
                }
            }
            // Free items, and otherwise purchased items, show the open button instead of buy.
            // Status is compared with the string "1", so null or any other value counts as not
            // free or not purchased.
            if ("1".equals(studyModel.getFreeStatus())) {
                ((Button) fragmentImageUploadBinding.buyButton).setVisibility(8);
                ((Button) fragmentImageUploadBinding.openButton).setVisibility(0);
            } else if ("1".equals(studyModel.getPurchasedStatus())) {
                ((Button) fragmentImageUploadBinding.buyButton).setVisibility(8);
                ((Button) fragmentImageUploadBinding.openButton).setVisibility(0);
            } else {
                ((Button) fragmentImageUploadBinding.buyButton).setVisibility(0);
                ((Button) fragmentImageUploadBinding.openButton).setVisibility(8);
            }
            ((ImageView) fragmentImageUploadBinding.imageView).setOnClickListener(new StudyCardClickListener(studyCardViewHolder, studyModel, 1));
            ((Button) fragmentImageUploadBinding.openButton).setOnClickListener(new StudyCardClickListener(studyCardViewHolder, studyModel, 2));
            ((CardView) fragmentImageUploadBinding.root).getContext();
            ((Button) fragmentImageUploadBinding.buyButton).setText(studyAdapter.buttonLabel);
            // For an "add to cart" label in any letter case, the buy button's width is set from
            // dpToPx(context, 150).
            if (studyAdapter.buttonLabel.equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams layoutParams = ((Button) fragmentImageUploadBinding.buyButton).getLayoutParams();
                layoutParams.width = formatting.DateStringFormatter.dpToPx(((CardView) fragmentImageUploadBinding.root).getContext(), 150);
                ((Button) fragmentImageUploadBinding.buyButton).setLayoutParams(layoutParams);
            }
            ((Button) fragmentImageUploadBinding.buyButton).setEnabled(true);
            ((Button) fragmentImageUploadBinding.buyButton).setOnClickListener(new StudyCardClickListener(studyCardViewHolder, studyModel, 3));
            // The demo button shows only when the item has a non-empty demo PDF.
            int demoVisibility = AppUtils.isEmpty(studyModel.getDemoPdf()) ? 8 : 0;
            ((Button) fragmentImageUploadBinding.demoPdfButton).setVisibility(demoVisibility);
            // When both the demo and open buttons are gone, the buy button gets new LinearLayout
            // params: zero width, wrap-content height (-2) and weight 1.5. These replace any width
            // set above for "add to cart". The check relies on the visibilities already set
            // earlier in this bind.
            if (((Button) fragmentImageUploadBinding.demoPdfButton).getVisibility() == 8 && ((Button) fragmentImageUploadBinding.openButton).getVisibility() == 8) {
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2);
                layoutParams2.weight = 1.5f;
                ((Button) fragmentImageUploadBinding.buyButton).setLayoutParams(layoutParams2);
            }
            ((Button) fragmentImageUploadBinding.demoPdfButton).setOnClickListener(new StudyCardClickListener(studyCardViewHolder, studyModel, 4));
            MaterialTextView expiryText = (MaterialTextView) fragmentImageUploadBinding.expiryText;
            // Expiry shows only when it is enabled in config, the item has an expiry date, and its
            // purchased status is "1". Otherwise the text is cleared and hidden, so a recycled
            // card does not keep another item's date.
            if (studyAdapter.showExpiry && studyModel.getExpiryDate() != null && studyModel.getPurchasedStatus() != null && "1".equals(studyModel.getPurchasedStatus())) {
                expiryText.setText("Expiry Date: " + AppUtils.formatDate(studyModel.getExpiryDate()));
                expiryText.setVisibility(0);
            } else {
                expiryText.setText("");
                expiryText.setVisibility(8);
            }
        } else if (itemViewType == 0) {
            // The list layout maps its views onto the same FragmentImageUploadBinding fields as
            // the card layout, but with different view types. Each field is therefore cast to the
            // type it holds in this branch.
            ContentViewHolder3 studyListViewHolder = (ContentViewHolder3) holder;
            StudyModel studyModel2 = list2.get(position);
            // Rows alternate background colours by position: position 4 gives parity 0 and the
            // first colour resource, position 5 gives parity 1 and the second.
            int rowParity = position % 2;
            StudyAdapter studyAdapter2 = studyListViewHolder.adapter;
            Context context2 = studyAdapter2.activity;
            FragmentImageUploadBinding listBinding = studyListViewHolder.binding;
            if (rowParity != 0) {
                if (rowParity == 1) {
                    ((LinearLayout) listBinding.rowLayout).setBackgroundColor(context2.getResources().getColor(2131099710));
                }
            } else {
                ((LinearLayout) listBinding.rowLayout).setBackgroundColor(context2.getResources().getColor(2131099711));
            }
            ((TextView) listBinding.titleText).setText(studyModel2.getTitle());
            ((TextView) listBinding.titleText).setSelected(studyAdapter2.selectable);
            // Same share-visibility rule as the card branch: visible only when link sharing is on
            // and a handler is set.
            int shareVisibility2 = studyAdapter2.dynamicLinkEnabled && studyAdapter2.linkGenerator != null ? 0 : 8;
            ((LinearLayout) listBinding.imageView).setVisibility(shareVisibility2);
            ((LinearLayout) listBinding.imageView).setOnClickListener(new StudyListClickListener(studyListViewHolder, studyModel2, 0));
            // A null free status makes the item openable, with listener mode 2 rather than 1.
            // Otherwise an item is openable when its free status is 1, its purchased status is 1,
            // or its non-empty price parses to 0. Purchased status is parsed whenever free status
            // is not 1, so it must then be numeric text.
            if (studyModel2.getFreeStatus() != null) {
                if (Integer.parseInt(studyModel2.getFreeStatus()) == 1 || Integer.parseInt(studyModel2.getPurchasedStatus()) == 1 || (!AppUtils.isEmpty(studyModel2.getPrice()) && Integer.parseInt(studyModel2.getPrice()) == 0)) {
                    ((TextView) listBinding.openButton).setText(context2.getResources().getString(2132018789));
                    ((TextView) listBinding.openButton).setOnClickListener(new StudyListClickListener(studyListViewHolder, studyModel2, 1));
                    ((TextView) listBinding.mrpText).setVisibility(8);
                } else {
                    ((TextView) listBinding.openButton).setText(AppUtils.getString(2132018488) + " " + studyModel2.getPrice());
                    ((TextView) listBinding.mrpText).setVisibility(0);
                    // The MRP line is hidden unless both strings are non-empty and MRP > price >
                    // 0. The demoPdfButton and expiryText fields, which here hold the MRP text and
                    // a LinearLayout, are toggled together.
                    if (AppUtils.isEmpty(studyModel2.getMrp()) || AppUtils.isEmpty(studyModel2.getPrice()) || Integer.parseInt(studyModel2.getMrp()) <= Integer.parseInt(studyModel2.getPrice()) || Integer.parseInt(studyModel2.getMrp()) <= 0 || Integer.parseInt(studyModel2.getPrice()) <= 0) {
                        ((TextView) listBinding.demoPdfButton).setVisibility(8);
                        ((LinearLayout) listBinding.expiryText).setVisibility(8);
                    } else {
                        ((TextView) listBinding.demoPdfButton).setVisibility(0);
                        ((LinearLayout) listBinding.expiryText).setVisibility(0);
                        StrikethroughSpan strikethroughSpan2 = new StrikethroughSpan();
                        ((TextView) listBinding.demoPdfButton).setText("MRP : " + context2.getResources().getString(2132018488) + " " + studyModel2.getMrp(), TextView.BufferType.SPANNABLE);
                        ((Spannable) ((TextView) listBinding.demoPdfButton).getText()).setSpan(strikethroughSpan2, 6, ((TextView) listBinding.demoPdfButton).getText().toString().length(), 33);
                    }
                }
            } else {
                ((TextView) listBinding.openButton).setText(context2.getResources().getString(2132018789));
                ((TextView) listBinding.openButton).setOnClickListener(new StudyListClickListener(studyListViewHolder, studyModel2, 2));
                ((TextView) listBinding.mrpText).setVisibility(8);
            }
            ((LinearLayout) listBinding.root).getContext();
            ((TextView) listBinding.mrpText).setText(studyAdapter2.buttonLabel);
            // In this layout the mrpText field is the buy control: it gets the buy label above,
            // and "add to cart" sets its width from dpToPx(context, 100).
            if (studyAdapter2.buttonLabel.equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams layoutParams3 = ((TextView) listBinding.mrpText).getLayoutParams();
                layoutParams3.width = formatting.DateStringFormatter.dpToPx(((LinearLayout) listBinding.root).getContext(), 100);
                ((TextView) listBinding.mrpText).setLayoutParams(layoutParams3);
            }
            ((TextView) listBinding.mrpText).setEnabled(true);
            ((TextView) listBinding.mrpText).setOnClickListener(new StudyListClickListener(studyListViewHolder, studyModel2, 3));
            // Here the buyButton field holds the demo-PDF LinearLayout, which shows only when the
            // item has a demo PDF.
            int demoVisibility2 = AppUtils.isEmpty(studyModel2.getDemoPdf()) ? 8 : 0;
            ((LinearLayout) listBinding.buyButton).setVisibility(demoVisibility2);
            ((LinearLayout) listBinding.buyButton).setOnClickListener(new StudyListClickListener(studyListViewHolder, studyModel2, 4));
            // When both the demo control and the buy control are visible, the buy control gets
            // RelativeLayout params sized from dimension resources. It is aligned to the parent
            // start (rule 20), placed below containerLayout (rule 3) and given a top margin.
            if (((LinearLayout) listBinding.buyButton).getVisibility() == 0 && ((TextView) listBinding.mrpText).getVisibility() == 0) {
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(context2.getResources().getDimensionPixelSize(2131165435), context2.getResources().getDimensionPixelSize(2131165403));
                layoutParams4.addRule(20);
                layoutParams4.addRule(3, ((LinearLayout) listBinding.containerLayout).getId());
                layoutParams4.topMargin = context2.getResources().getDimensionPixelSize(2131165424);
                ((TextView) listBinding.mrpText).setLayoutParams(layoutParams4);
            }
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // viewType 1 inflates the card layout. Both 0 and any other value fall back to the list
        // row, matching getItemViewType's codes.
        if (viewType == 1) {
            holder = new StudyCardHolder(this, FragmentImageUploadBinding.inflateCard(from, viewGroup));
        } else if (viewType == 0) {
            holder = new ContentViewHolder3(this, FragmentImageUploadBinding.inflate(from, viewGroup));
        } else {
            holder = new ContentViewHolder3(this, FragmentImageUploadBinding.inflate(from, viewGroup));
        }
        return holder;
    }
}
