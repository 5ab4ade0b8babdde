/*
 * Renders test series cards in a RecyclerView and handles their selection and sharing. Null list
 * entries become placeholder rows. Every other entry is bound to a CourseDetailBinding card whose
 * buttons, prices, counts, expiry line and GIF row are shown or hidden based on the series' paid
 * flag, its prices and remote-config switches read at construction. Two constructors serve a
 * fragment host with navigator, selection and share callbacks, and the third serves SearchActivity
 * in SEARCH mode; onTestSeriesClicked uses mode to choose between those paths.
 */
package com.tornevo.core.adapter;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.TestSeriesItemListener;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;

import com.tornevo.core.databinding.CourseDetailBinding;
import listeners.TestSeriesListCallback;
import callbacks.TestTitleNavigator;
import androidx.core.content.ContextCompat;
import app.config.RemoteConfig;
import logging.DebugLog;

import java.util.ArrayList;
import java.util.List;

public final class TestSeriesAdapter2 extends RecyclerView.Adapter {
    /**
     * This is empty for the fragment constructors and "SEARCH" for the search constructor;
     * onTestSeriesClicked does nothing for any other value.
     */
    public String mode = "";
    /**
     * These flags are final and read once at construction, so a later config change only reaches
     * adapters built after it; buyEnabled comes from the view-demo setting and controls the demo
     * button.
     */
    public final boolean dynamicLinkEnabled;
    public final boolean buyEnabled;
    public final String buttonText;
    public final boolean showOfferPrice;
    public final boolean showPurchase;
    public final boolean showExpiry;
    /**
     * Set only by the search constructor; navigator, testSeriesHost, shareFragment and fragment
     * are set only by the two fragment constructors and stay null in search mode.
     */
    public SearchActivity searchActivity;
    public TestTitleNavigator navigator;
    public TestSeriesListCallback testSeriesHost;
    public BaseFragment shareFragment;
    public BaseFragment fragment;
    /**
     * The first and third constructors keep the caller's own list, so both sides share one list
     * and any change needs a notify call; a null entry renders as a placeholder row.
     */
    public final List items;
    public Object host = null;


    /**
     * The second parameter is stored as fragment through a cast, so it has to be a
     * BaseFragment or construction throws ClassCastException.
     */
    public TestSeriesAdapter2(List items, TestSeriesListener navigator, TestTitleNavigator courseEnrolledCallback, TestSeriesListCallback shareCallback, BaseFragment fragment, BaseFragment paymentFragment){
        this.dynamicLinkEnabled = RemoteConfig.isTestsDynamicLinkSharing();
        this.buyEnabled = RemoteConfig.isTestSeriesViewDemo();
        this.buttonText = RemoteConfig.getBuyNowText();
        this.showOfferPrice = RemoteConfig.isShowTestSeriesPrice();
        this.showPurchase = RemoteConfig.isEnableContactUpload();
        this.showExpiry = RemoteConfig.isShowExpiryInTestSeries();
        this.fragment = (BaseFragment) navigator;
        this.items = items;
        this.navigator = courseEnrolledCallback;
        this.testSeriesHost = shareCallback;
        this.shareFragment = fragment;
        this.host = paymentFragment;
    }
    /**
     * Starts with its own empty list, which is filled later through the public items field;
     * navigationModel is cast to BaseFragment, just as in the first constructor.
     */
    public TestSeriesAdapter2(TestSeriesListener navigationModel, TestTitleNavigator courseActionNavigator, TestSeriesListCallback detailsCallback, BaseFragment shareCallback, BaseFragment shareDetailCallback){
        this.dynamicLinkEnabled = RemoteConfig.isTestsDynamicLinkSharing();
        this.buyEnabled = RemoteConfig.isTestSeriesViewDemo();
        this.buttonText = RemoteConfig.getBuyNowText();
        this.showOfferPrice = RemoteConfig.isShowTestSeriesPrice();
        this.showPurchase = RemoteConfig.isEnableContactUpload();
        this.showExpiry = RemoteConfig.isShowExpiryInTestSeries();
        fragment = (BaseFragment) navigationModel;
        this.items = new ArrayList<>();
        this.navigator = courseActionNavigator;
        this.testSeriesHost = detailsCallback;
        this.shareFragment = shareCallback;
        this.host = shareDetailCallback;
    }

    /**
     * Search-mode constructor: it sets mode to SEARCH so taps go through searchActivity, and it
     * keeps searchCallback in host.
     */
    public TestSeriesAdapter2(SearchActivity searchActivity, List searchInput, SearchActivity searchCallback) {
        this.dynamicLinkEnabled = RemoteConfig.isTestsDynamicLinkSharing();
        this.buyEnabled = RemoteConfig.isTestSeriesViewDemo();
        this.buttonText = RemoteConfig.getBuyNowText();
        this.showOfferPrice = RemoteConfig.isShowTestSeriesPrice();
        this.showPurchase = RemoteConfig.isEnableContactUpload();
        this.showExpiry = RemoteConfig.isShowExpiryInTestSeries();
        this.items = searchInput;
        this.searchActivity = searchActivity;
        this.mode = "SEARCH";
        this.host = searchCallback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gets view type 1, which onCreateViewHolder answers with an EmptyViewHolder3
        // and which onBindViewHolder skips.
        if (items.get(position) == null) return 1;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType){

            case 0:
                return new ContinueLayoutHolder(AdapterHelper.inflateView(parent, 2131558813, parent, false));

            default:
                return new EmptyViewHolder3(AdapterHelper.inflateView(parent, 2131559088, parent, false));
        }
    }

    public void onTestSeriesClicked(TestSeriesModel testSeriesModel) {
        // Fragment path: calls setMyTest, stores the series, then navigates with "0" for an unpaid
        // series that has a positive offer price and with "1" otherwise.
        if (this.mode.isEmpty()) {
            this.testSeriesHost.setMyTest();
            this.testSeriesHost.setSelectedTestSeries(testSeriesModel);
            // For example, isPaid "0" with offer price "499" passes "0", while isPaid "0" with
            // "0", or isPaid "1", passes "1"; the offer price must parse as an int whenever isPaid
            // is "0".
            this.navigator.moveToTestTitleFragment(testSeriesModel.isPaid().equals("0") && Integer.parseInt(testSeriesModel.getOfferPrice()) > 0 ? "0" : "1");
        } else if ("SEARCH".equals(this.mode)) {
            // setMyTest receives true for any raw flag except "0", read before the next line
            // rewrites the flag to "1" for "true" and to "0" for every other value.
            this.searchActivity.setMyTest(!"0".equals(testSeriesModel.isPaid()));
            testSeriesModel.setPaid("true".equals(testSeriesModel.isPaid()) ? "1" : "0");
            this.searchActivity.setSelectedTestSeries(testSeriesModel);
            testSeriesModel.getId();
            DebugLog.log();
            this.searchActivity.moveToTestTitleFragment();
        }
    }

    public void shareTestSeries(String id, String title, String thumbnail) {
        // With dynamic links on, this asks shareFragment to build a link from the id, title,
        // thumbnail and TestSeries link type; otherwise it shares only the title. Both paths use
        // shareFragment, which only the fragment constructors set.
        if (this.dynamicLinkEnabled) {
            this.shareFragment.generateDynamicLink(new DynamicLinkModel(id, title, AppLinkType.TestSeries, thumbnail));
        } else {
            this.shareFragment.shareWithoutLink(title);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            return;
        }
        ContinueLayoutHolder courseHolder = (ContinueLayoutHolder) holder;
        TestSeriesModel testSeries = (TestSeriesModel) items.get(position);
        // True only when getIsPaid is "0" and the offer price parses to an int above 0; it
        // controls the buy button and, together with buyEnabled, the demo button. An offer price
        // such as "499.5" throws NumberFormatException.
        boolean showOfferBadge = testSeries.getIsPaid().equals("0") &&
                Integer.parseInt(testSeries.getOfferPrice()) > 0;

        CourseDetailBinding binding = courseHolder.binding;

        binding.titleText.setText(testSeries.getTitle());

        // Counts are shown only when all four strings are present and non-empty. Otherwise
        // testCountText is cleared.
        if (testSeries.getFreeTest() != null &&
                testSeries.getTotalTestTitle() != null &&
                testSeries.getFreeTestpdf() != null &&
                testSeries.getPaidTestpdf() != null &&
                !testSeries.getFreeTest().isEmpty() &&
                !testSeries.getTotalTestTitle().isEmpty() &&
                !testSeries.getFreeTestpdf().isEmpty() &&
                !testSeries.getPaidTestpdf().isEmpty()) {

            int freeTestCount = Integer.parseInt(testSeries.getFreeTest());
            int freePdfCount = Integer.parseInt(testSeries.getFreeTestpdf());
            int totalFreeCount = freeTestCount + freePdfCount;

            int paidPdfCount = Integer.parseInt(testSeries.getPaidTestpdf());
            int totalPaidCount = Integer.parseInt(testSeries.getTotalTestTitle()) + paidPdfCount;

            // Despite the names, totalTests is free tests plus free PDFs, and totalPdf is the
            // grand total minus that. For example, freeTest 2, freeTestpdf 1, totalTestTitle 10
            // and paidTestpdf 3 give totalTests 3 and totalPdf 13 - 3 = 10.
            int totalTests = totalFreeCount;
            int totalPdf = totalPaidCount - (Integer.parseInt(testSeries.getFreeTest()) +
                    Integer.parseInt(testSeries.getFreeTestpdf()));

            // A zero count drops its part: when both are zero the text is cleared, when one is
            // zero only the other count shows with its own label, and otherwise both counts are
            // joined with two different labels.
            if (totalTests == 0 && totalPdf == 0) {
                ((TextView) binding.testCountText).setText("");
            } else if (totalTests == 0) {
                ((TextView) binding.testCountText)
                        .setText(totalPdf + " " +
                                holder.itemView.getResources().getString(2132018359));
            } else if (totalPdf == 0) {
                ((TextView) binding.testCountText)
                        .setText(totalTests + " " +
                                holder.itemView.getResources().getString(2132017755));
            } else {
                ((TextView) binding.testCountText).setText(
                        totalTests + " " +
                                holder.itemView.getResources().getString(2132017756) +
                                " " +
                                totalPdf + " " +
                                holder.itemView.getResources().getString(2132018359)
                );
            }
        } else {
            ((TextView) binding.testCountText).setText("");
        }

        AppUtils.loadImage(holder.itemView.getContext(), binding.logoImage,
                testSeries.getLogo());


        binding.buyButton.setVisibility(showOfferBadge ? View.VISIBLE : View.GONE);
        Button btnBuy = (Button) binding.buyButton;
        binding.rootView.getContext();

        btnBuy.setText(buttonText);
        btnBuy.setEnabled(true);

        // Both branches set the demo button's visibility and itemLayout's enabled state, so a
        // recycled row never keeps the previous series' state; itemLayout is disabled whenever the
        // demo button is shown.
        if (buyEnabled && showOfferBadge) {
            binding.demoButton.setVisibility(View.VISIBLE);
            binding.itemLayout.setEnabled(false);
        } else {
            binding.demoButton.setVisibility(View.GONE);
            binding.itemLayout.setEnabled(true);
        }

        // The price block shows only when the config switch is on, isPaid is "0" and the offer
        // price is a positive int; each price is prefixed with a string resource.
        if (showOfferPrice && "0".equals(testSeries.isPaid()) &&
                Integer.parseInt(testSeries.getOfferPrice()) > 0) {
            binding.priceLayout.setVisibility(View.VISIBLE);

            ((TextView) binding.offerPriceText).setText(AppUtils.getString(2132018488) +
                    " " + testSeries.getOfferPrice());

            double originalPrice = Double.parseDouble(testSeries.getPrice());
            double offerPrice = Double.parseDouble(testSeries.getOfferPrice());

            TextView priceText = (TextView) binding.priceText;
            // The original price is shown struck through only when it is above the offer price:
            // 999 against 499 shows it, while 499 against 499 hides it. getPrice must parse as a
            // double.
            if (originalPrice > offerPrice) {
                priceText.setVisibility(View.VISIBLE);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                priceText.setText(
                        AppUtils.getString(2132018488) +
                                " " + testSeries.getPrice(),
                        TextView.BufferType.SPANNABLE
                );
                // BufferType.SPANNABLE makes getText return a Spannable, so this cast holds; the
                // span covers the whole text, including the prefix.
                Spannable spannable = (Spannable) priceText.getText();
                spannable.setSpan(strikethroughSpan, 0, priceText.getText().toString().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                priceText.setVisibility(View.GONE);
            }
        } else {
            binding.priceLayout.setVisibility(View.GONE);
        }


        binding.demoButton.setOnClickListener(
                new ClickActionListener(this, (TestSeriesListener) fragment, testSeries));

        TestSeriesItemListener itemListener =
                new TestSeriesItemListener(this, showOfferBadge, courseHolder, testSeries, 6);
        binding.logoImage.setOnClickListener(itemListener);
        binding.itemLayout.setOnClickListener(new DispatchClickListener(courseHolder, 3));

        // The demo PDF button shows only for an unpaid series whose URL passes
        // AppUtils.isValidUrl, but its listener is attached in every case.
        if ("0".equalsIgnoreCase(testSeries.isPaid()) &&
                AppUtils.isValidUrl(testSeries.getDemoPdfUrl())) {
            binding.demoPdfButton.setVisibility(View.VISIBLE);
        } else {
            binding.demoPdfButton.setVisibility(View.GONE);
        }

        binding.demoPdfButton.setOnClickListener(
                new ActionClickListener(9, courseHolder, testSeries));

        ActionClickListener actionClickListener =
                new ActionClickListener(10, this, testSeries);
        binding.actionLayout.setOnClickListener(actionClickListener);

        ClickActionListener clickCallback =
                new ClickActionListener(courseHolder, testSeries, (TestSeriesListener) fragment);
        btnBuy.setOnClickListener(clickCallback);

        // Rows alternate between two background colors by position parity, and even positions take
        // the first color.
        if (position % 2 == 0) {
            binding.itemLayout.setBackgroundColor(
                    ContextCompat.getColor(binding.rootView.getContext(), 2131099711));
        } else {
            binding.itemLayout.setBackgroundColor(
                    ContextCompat.getColor(binding.rootView.getContext(), 2131099710));
        }

        MaterialTextView expiryTextView = (MaterialTextView) binding.expiryText;
        // The expiry line needs the config switch, a non-null date and a getIsPaid of exactly "1";
        // otherwise it is cleared and hidden so a recycled row shows no stale date.
        if (showExpiry && testSeries.getExpiryDate() != null && testSeries.getIsPaid() != null &&
                "1".equals(testSeries.getIsPaid())) {
            expiryTextView.setText("Expiry Date: " + AppUtils.formatDate(testSeries.getExpiryDate()));
            expiryTextView.setVisibility(View.VISIBLE);
        } else {
            expiryTextView.setText("");
            expiryTextView.setVisibility(View.GONE);
        }

        // With no GIF flag the method returns before gifLayout is touched, so its visibility stays
        // as it was last set on this view.
        if (testSeries.getGifDisplay() == null || testSeries.getGifDisplay().isEmpty()) {
            return;
        }

        // A flag of "0" hides the GIF row; any other non-empty value shows it and has Glide play a
        // bundled GIF resource into gifImage.
        if ("0".equals(testSeries.getGifDisplay())) {
            binding.gifLayout.setVisibility(View.GONE);
        } else {
            binding.gifLayout.setVisibility(View.VISIBLE);
            Glide
                    .with(binding.gifImage.getContext())
                    .asGif()
                    .load(Integer.valueOf(2131232044))
                    .into(binding.gifImage);
        }
    }
}
