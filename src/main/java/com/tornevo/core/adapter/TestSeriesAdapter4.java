/*
 * Turns a list of TestSeriesModel entries into RecyclerView rows. Null entries become placeholder
 * rows from a second layout; all others get a full row with title, test counts, logo, prices,
 * buttons, expiry date and GIF. RemoteConfig flags read at construction decide which buttons,
 * prices and expiry dates appear. Each bind creates click handlers that carry combinations of the
 * adapter, holder, fragment and model. openTestSeries and openDemo route a chosen series through
 * the HomeFragment5 references, which store it as selected and navigate to its test titles.
 */
package com.tornevo.core.adapter;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import app.config.RemoteConfig;

import listeners.ClickAction;

import com.tornevo.core.activity.ItemClickListener;
import com.tornevo.core.activity.TestSeriesItemListener;
import com.tornevo.core.fragment.HomeFragment5;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class TestSeriesAdapter4 extends RecyclerView.Adapter {

    /**
     * Final and empty, so openTestSeries always takes its first branch.
     */
    public final String sourceType = "";
    public final HomeFragment5 fragment;
    /**
     * Kept by reference, not copied; null entries are allowed and become placeholder rows.
     */
    public final ArrayList testSeries;
    public final HomeFragment5 testTitleFragment;
    public final HomeFragment5 myTestFragment;
    public final HomeFragment5 listFragment;

    /**
     * These flags and the button text are read from RemoteConfig once per adapter, so a config
     * change shows only in adapters created after it.
     */
    public final boolean showPaidBadge = RemoteConfig.isTestsDynamicLinkSharing();
    public final boolean showBuyButton = RemoteConfig.isTestSeriesViewDemo();
    public final String buyButtonText = RemoteConfig.getBuyNowText();
    public final boolean showOfferPrice = RemoteConfig.isShowTestSeriesPrice();
    public final boolean showExpiryDate = RemoteConfig.isShowExpiryInTestSeries();

    public TestSeriesAdapter4(ArrayList testSeries, HomeFragment5 fragment, HomeFragment5 testTitleFragment, HomeFragment5 myTestFragment, HomeFragment5 listFragment) {
        this.fragment = fragment;
        this.testSeries = testSeries;
        this.testTitleFragment = testTitleFragment;
        this.myTestFragment = myTestFragment;
        this.listFragment = listFragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 1 means a null entry, and its placeholder row gets nothing bound.
        if (getItemViewType(position) != 1) {
            ExpandedItemViewHolder expandedItemViewHolder = (ExpandedItemViewHolder) holder;
            TestSeriesModel testSeries = (TestSeriesModel) this.testSeries.get(position);
            String spannable;
            // True when getIsPaid() is "0" and the offer price is positive, e.g. "0" with "199".
            // The offer price must be an integer string, or parseInt throws NumberFormatException.
            // This value drives the buy and demo buttons and two click listeners.
            boolean isPaid = testSeries.getIsPaid().equals("0") && Integer.parseInt(testSeries.getOfferPrice()) > 0;
            expandedItemViewHolder.binding.titleText.setText(testSeries.getTitle());
            // Counts are written only when all four count strings are non-null and non-empty;
            // otherwise the count text is not set.
            if (testSeries.getFreeTest() != null && testSeries.getTotalTestTitle() != null && testSeries.getFreeTestpdf() != null && testSeries.getPaidTestpdf() != null && !testSeries.getFreeTest().isEmpty() && !testSeries.getTotalTestTitle().isEmpty() && !testSeries.getFreeTestpdf().isEmpty() && !testSeries.getPaidTestpdf().isEmpty()) {
                int intValue = Integer.parseInt(testSeries.getFreeTest()) + Integer.parseInt(testSeries.getFreeTestpdf());
                // intValue2 is the total minus the free part. Example: free tests 2, free PDFs 1,
                // paid PDFs 3 and total titles 10 give intValue 3 and intValue2 13 - 3 = 10, so
                // the last branch shows both counts.
                int intValue2 = (Integer.parseInt(testSeries.getPaidTestpdf()) + Integer.parseInt(testSeries.getTotalTestTitle())) - (Integer.parseInt(testSeries.getFreeTest()) + Integer.parseInt(testSeries.getFreeTestpdf()));
                // Zero counts are left out of the text: both zero clears it, and one zero shows
                // only the other count with its label.
                if (intValue == 0 && intValue2 == 0) {
                    ((TextView) expandedItemViewHolder.binding.testCountText).setText("");
                } else if (intValue == 0) {
                    ((TextView) expandedItemViewHolder.binding.testCountText).setText(intValue2 + " " + expandedItemViewHolder.itemView.getResources().getString(2132018359));
                } else if (intValue2 == 0) {
                    ((TextView) expandedItemViewHolder.binding.testCountText).setText(intValue + " " + expandedItemViewHolder.itemView.getResources().getString(2132017755));
                } else {
                    TextView textView = (TextView) expandedItemViewHolder.binding.testCountText;
                    textView.setText(intValue + " " + expandedItemViewHolder.itemView.getResources().getString(2132017756) + " " + intValue2 + " " + expandedItemViewHolder.itemView.getResources().getString(2132018359));
                }
            }
            AppUtils.loadImage(expandedItemViewHolder.itemView.getContext(), (RoundedImageView) expandedItemViewHolder.binding.logoImage, testSeries.getLogo());
            expandedItemViewHolder.binding.buyButton.setVisibility(isPaid ? View.VISIBLE : View.GONE);
            ((Button) expandedItemViewHolder.binding.buyButton).setText(buyButtonText);
            expandedItemViewHolder.binding.buyButton.setEnabled(true);
            // View Demo appears only on rows where the buy button shows and the demo flag is on.
            expandedItemViewHolder.binding.viewDemoButton.setVisibility(showBuyButton && isPaid ? View.VISIBLE : View.GONE);

            // Disabled exactly when View Demo is showing, e.g. flag on and isPaid true gives
            // false.
            expandedItemViewHolder.binding.container.setEnabled(!showBuyButton || !isPaid);

            // The price block shows when the price flag is on, isPaid() is "0" and the offer price
            // is positive.
            if (showOfferPrice && "0".equals(testSeries.isPaid()) && Integer.parseInt(testSeries.getOfferPrice()) > 0) {
                expandedItemViewHolder.binding.priceLayout.setVisibility(View.VISIBLE);
                expandedItemViewHolder.binding.offerPriceText.setText(AppUtils.getResourceString(2132018488) + " " + testSeries.getOfferPrice());
                // The original price is struck through only when it is higher than the offer, e.g.
                // price 500 and offer 299; an equal or lower price is hidden.
                if (Double.parseDouble(testSeries.getPrice()) > Double.parseDouble(testSeries.getOfferPrice())) {
                    TextView priceText = expandedItemViewHolder.binding.priceText;
                    priceText.setVisibility(View.VISIBLE);
                    // The SPANNABLE buffer type makes getText() return a Spannable, which the next
                    // line casts in order to strike through the whole string.
                    priceText.setText(AppUtils.getResourceString(2132018488) + " " + testSeries.getPrice(), TextView.BufferType.SPANNABLE);
                    ((Spannable) priceText.getText()).setSpan(new StrikethroughSpan(), 0, priceText.getText().toString().length(), 33);
                } else {
                    expandedItemViewHolder.binding.priceText.setVisibility(View.GONE);
                }
            } else {
                expandedItemViewHolder.binding.priceLayout.setVisibility(View.GONE);
            }

            // New listeners are created on every bind, so each one captures this row's model. Two
            // different ItemClickListener classes are used: one imported from the activity package
            // and one named in full from this package.
            expandedItemViewHolder.binding.viewDemoButton.setOnClickListener(new ItemClickListener(this, this.fragment, testSeries, 23));
            expandedItemViewHolder.binding.logoImage.setOnClickListener(new TestSeriesItemListener(this, isPaid, expandedItemViewHolder, testSeries, 3));
            expandedItemViewHolder.binding.container.setOnClickListener(new ClickAction(expandedItemViewHolder, 10));
            expandedItemViewHolder.binding.contentLayout.setOnClickListener(new TestSeriesItemListener(this, isPaid, this.fragment, testSeries, 4));
            // The demo PDF button shows only when isPaid() is "0", ignoring case, and the demo PDF
            // URL is non-empty.
            expandedItemViewHolder.binding.demoPdfButton.setVisibility((!"0".equalsIgnoreCase(testSeries.isPaid()) || AppUtils.isNullOrEmpty(testSeries.getDemoPdfUrl())) ? View.GONE : View.VISIBLE);
            expandedItemViewHolder.binding.demoPdfButton.setOnClickListener(new com.tornevo.core.adapter.ItemClickListener(1,expandedItemViewHolder,testSeries));
            expandedItemViewHolder.binding.actionLayout.setOnClickListener(new com.tornevo.core.adapter.ItemClickListener(2,this,testSeries));
            expandedItemViewHolder.binding.buyButton.setOnClickListener(new ItemClickListener(expandedItemViewHolder, testSeries, this.fragment, 24));

            // Row colors alternate by position parity, e.g. position 4 takes the first color and
            // position 5 the second.
            if (position % 2 == 0) {
                expandedItemViewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(expandedItemViewHolder.binding.root.getContext(), 2131099711));
            } else {
                expandedItemViewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(expandedItemViewHolder.binding.root.getContext(), 2131099710));
            }

            // The expiry date shows only when the flag is on, a date exists and getIsPaid() is
            // "1". Otherwise the text is cleared and hidden, so a reused row shows no old date.
            if (showExpiryDate && testSeries.getExpiryDate() != null && testSeries.getIsPaid() != null && "1".equals(testSeries.getIsPaid())) {
                spannable = "Expiry Date: " + AppUtils.formatDate(testSeries.getExpiryDate());
                ((MaterialTextView) expandedItemViewHolder.binding.expiryDateText).setText(spannable);
                expandedItemViewHolder.binding.expiryDateText.setVisibility(View.VISIBLE);
            } else {
                ((MaterialTextView) expandedItemViewHolder.binding.expiryDateText).setText("");
                expandedItemViewHolder.binding.expiryDateText.setVisibility(View.GONE);
            }

            // A null or empty value leaves gifLayout's visibility as it was; "0" hides it, and any
            // other value shows it and loads an animated GIF resource through Glide.
            if(testSeries.getGifDisplay() != null && !testSeries.getGifDisplay().isEmpty()){
                if("0".equals(testSeries.getGifDisplay())){
                    expandedItemViewHolder.binding.gifLayout.setVisibility(View.GONE);
                } else {
                    expandedItemViewHolder.binding.gifLayout.setVisibility(View.VISIBLE);
                    Glide.with(expandedItemViewHolder.binding.gifImage.getContext())
                            .asGif()
                            .load(2131232044)
                            .into(expandedItemViewHolder.binding.gifImage);
                }
            }


        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Null entries get type 1, and all others get type 0.
        return testSeries.get(i) == null ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the placeholder holder.
        if (viewType == 0) {
            return new ExpandedItemViewHolder(AdapterHelper.inflateView(parent, 2131559037, parent, false));
        }
        return new EmptyViewHolder3(AdapterHelper.inflateView(parent, 2131559088, parent, false));
    }

    @Override
    public final int getItemCount() {
        return testSeries.size();
    }

    public final void openTestSeries(TestSeriesModel testSeriesModel) {
        if (sourceType.isEmpty()) {
            // Marks my-test mode and stores the selected series on myTestFragment before
            // testTitleFragment navigates. The argument is "0" under the same condition as isPaid
            // in onBindViewHolder, and "1" otherwise.
            myTestFragment.setMyTest();
            myTestFragment.setSelectedTestSeries(testSeriesModel);
            testTitleFragment.moveToTestTitleFragment(testSeriesModel.isPaid().equals("0") && Integer.parseInt(testSeriesModel.getOfferPrice()) > 0 ? "0" : "1");
        } else if ("SEARCH".equals(sourceType)) {
            "0".equals(testSeriesModel.isPaid());
            throw new NullPointerException();
        }
    }

    /** View Demo on a row: opens the test series, whose free tests are the demo. */
    public final void openDemo(TestSeriesModel testSeriesModel) {
        // Shares openTestSeries fully, so demo and normal opens pass the same "0"/"1" argument.
        openTestSeries(testSeriesModel);
    }
}
