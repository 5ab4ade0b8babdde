/*
 * Fills a RecyclerView with course cards, binding each CourseModel's name, price, features,
 * images, live and EMI indicators and purchase buttons, and attaching click handlers that carry
 * the adapter, the course and a per-view code. The layout is fixed at construction: the category
 * constructor filters courses and uses the old card (view type 1), while the other two use the new
 * card (type 0) and turn null entries into placeholder rows (type 2). Remote-config values held in
 * fields decide link sharing, buy text and whether unpurchased courses get a view button.
 * shareCourse and onPayClicked hand work to the fragment and the activity after checking
 * configuration and price.
 */
package com.tornevo.core.adapter;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.fragment.CourseListFragment;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import com.tornevo.core.databinding.CardTextBinding;
import com.tornevo.core.databinding.CourseItemBinding;
import com.tornevo.core.databinding.EmptyItemBinding;

import logging.DebugLog;

import java.util.ArrayList;
import java.util.List;

public final class CourseListAdapter extends RecyclerView.Adapter {
    /**
     * Receives every share request from shareCourse, so it must be non-null before sharing is
     * triggered.
     */
    public final BaseFragment fragment;
    public final ArrayList extraItems;
    /**
     * True for the new card layout (view types 0 and 2) and false for the old one (type 1); only
     * the constructors set it.
     */
    public final boolean useNewLayout;
    public final ExampurStyleCourseActivity activity;
    /**
     * Row source indexed by adapter position. The second constructor keeps the caller's list
     * object, so addCourses also grows that list; the first replaces it with a new filtered list
     * and the third with a new empty one.
     */
    public List courses;
    public final String examCategory;
    public final screencallbacks.FragmentCallback callback;
    public final boolean contactUploadEnabled;
    /**
     * Instance field initializers run before the constructor body, so these three values are taken
     * before this constructor's RemoteConfig.readCourseConfig() call, whereas contactUploadEnabled
     * is read after it.
     */
    public final boolean viewCourseIfNotPurchased = RemoteConfig.isViewCourseIfNotPurchased();
    public final String buyButtonText = RemoteConfig.getBuyNowText();
    public final boolean dynamicLinkEnabled = RemoteConfig.isCourseDynamicLinkSharing();
    public BaseFragment secondaryFragment;

    public CourseListAdapter(ExampurStyleCourseActivity activity, screencallbacks.FragmentCallback callback, List courses, String examCategory, CourseListFragment fragment, ArrayList extraItems, CourseListFragment secondaryFragment) {
        RemoteConfig.readCourseConfig();
        this.contactUploadEnabled = RemoteConfig.isEnableContactUpload();
        this.courses = courses;
        this.activity = activity;
        this.callback = callback;
        this.examCategory = examCategory;
        this.useNewLayout = false;
        this.fragment = fragment;
        this.extraItems = extraItems;
        this.secondaryFragment = secondaryFragment;
        // keep only the courses of the selected exam category
        ArrayList filtered = new ArrayList<>();
        // Every entry is dereferenced here, so this list must hold no nulls; the old layout has no
        // placeholder rows to show them anyway.
        for (CourseModel course : (List<CourseModel>) this.courses) {
            if (AppUtils.isSameCategory(course.getExamCategory(), this.examCategory)) {
                filtered.add(course);
            }
        }
        // Positions now refer to the filtered copy and the caller's list is left untouched; for
        // example, five courses of which two match the category give getItemCount() 2.
        this.courses = filtered;
    }

    /**
     * New-layout constructor for a ready list with no category filtering; examCategory is left
     * empty.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, screencallbacks.FragmentCallback callback, BaseFragment fragment, List courses, ArrayList extraItems, BaseFragment secondaryFragment) {
        RemoteConfig.readCourseConfig();
        this.contactUploadEnabled = RemoteConfig.isEnableContactUpload();
        this.courses = courses;
        this.activity = activity;
        this.callback = callback;
        this.examCategory = "";
        this.useNewLayout = true;
        this.fragment = fragment;
        this.extraItems = extraItems;
        this.secondaryFragment = secondaryFragment;
    }

    /**
     * Starts from an empty list, so the view shows no rows until addCourses supplies courses.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, screencallbacks.FragmentCallback callback, BaseFragment fragment, ArrayList extraItems, BaseFragment secondaryFragment) {
        RemoteConfig.readCourseConfig();
        this.contactUploadEnabled = RemoteConfig.isEnableContactUpload();
        this.secondaryFragment = null;
        this.courses = new ArrayList<>();
        this.activity = activity;
        this.callback = callback;
        this.examCategory = "";
        this.useNewLayout = true;
        this.fragment = fragment;
        this.extraItems = extraItems;
        this.secondaryFragment = secondaryFragment;
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    // a null entry gets its own placeholder row
    @Override
    public final int getItemViewType(int position) {
        // The old layout gives 1 for every position, null or not; the new layout gives 2 for a
        // null entry and 0 otherwise, e.g. [course, null] gives 0 then 2.
        return this.useNewLayout ? (this.courses.get(position) == null) ? 2 : 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        // For a placeholder row this is null, which is why the view-type check comes before any
        // use of it.
        CourseModel courseModel = (CourseModel) this.courses.get(index);
        if (getItemViewType(index) != 2) {
            if (this.useNewLayout) {
                // New-layout card: all views come from holder.binding.
                CourseCardViewHolder2 holder = (CourseCardViewHolder2) viewHolder;
                ((TextView) holder.binding.title).setText(courseModel.getCourseName());
                CourseItemBinding binding = holder.binding;
                // The effective price is chosen by AppUtils.getEffectivePrice from getPrice() and
                // getPriceWithoutGst(), then formatted together with the course and activity.
                binding.priceText.setText(AppUtils.formatPriceLabel(AppUtils.getEffectivePrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false), courseModel, this.activity));

                binding.feature1.setText(courseModel.getCourseFeature1());
                binding.feature2.setText(courseModel.getCourseFeature2());
                binding.feature3.setText(courseModel.getCourseFeature3());
                binding.feature4.setText(courseModel.getCourseFeature4());
                ((TextView) binding.feature5).setText(courseModel.getCourseFeature5());
                AppUtils.loadImage(this.activity, (ImageView) binding.enquireAlt, courseModel.getCourseThumbnail());
                ImageView smallLogo = binding.smallLogo;
                // A non-empty small-logo URL shows and loads that image; otherwise a bundled
                // drawable is loaded into it through Glide with full disk caching, and its
                // visibility is left as it was.
                if(!AppUtils.isEmptyString(courseModel.getSmall_course_logo())) {
                    smallLogo.setVisibility(0);
                    AppUtils.loadImage(this.activity, smallLogo, courseModel.getSmall_course_logo());
                }
                else {
                    Glide.with(this.activity).load(2131230873).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(smallLogo);
                }

                // The root view is shown only when course dynamic-link sharing is enabled in
                // remote config.
                binding.root.setVisibility((this.dynamicLinkEnabled ? 0 : 8));

                // Both animated GIFs are reloaded on every bind; whether they are seen depends on
                // the visibility rules below.
                Glide.with(this.activity).asGif().load(2131231939).into(binding.liveGifAlt);
                Glide.with(this.activity).asGif().load(2131232044).into((ImageView) binding.thumbnail);
                ImageView liveGif = binding.liveGifAlt;
                String liveClassCount = courseModel.getLiveClassCount();
                // A null, empty or non-numeric count hides the live icon.
                if(AppUtils.isNumeric(liveClassCount) && Double.parseDouble(liveClassCount) > 0) {
                    liveGif.setVisibility(0);
                }
                else {
                    liveGif.setVisibility(8);
                }
                ImageView gifView = (ImageView) binding.thumbnail;
                // An empty gifdisplay leaves the GIF's visibility untouched; "0" hides it and any
                // other non-empty value shows it.
                if(!AppUtils.isEmptyString(courseModel.getGifdisplay())) {
                    if("0".equals(courseModel.getGifdisplay())) {
                        gifView.setVisibility(8);
                    }
                    else {
                        gifView.setVisibility(0);
                    }
                }

                int emi = courseModel.getShowEmiPay();
                TextView emiButton = binding.emiButton;
                // Only showEmiPay 1 shows the EMI button; a course with isPaid "1" gets the
                // installment text and others get the resource string.
                if(emi == 1) {
                    emiButton.setVisibility(0);
                    if("1".equals(courseModel.getIsPaid())) {
                        emiButton.setText("Show Installment");
                    }
                    else {
                        emiButton.setText(AppUtils.getResString(2132017328));
                    }
                }
                else {
                    emiButton.setVisibility(8);
                }
                TextView freeLabel = (TextView) binding.freeLabel;
                View discountText = binding.discountText;
                // The free label appears here only for price "-10" with isPaid "0"; every other
                // combination shows the discount text instead.
                if("-10".equals(courseModel.getPrice())) {
                    if("0".equals(courseModel.getIsPaid())) {
                        freeLabel.setVisibility(0);
                        discountText.setVisibility(8);
                    }
                    else {
                        freeLabel.setVisibility(8);
                        discountText.setVisibility(0);
                    }
                }
                else {
                    freeLabel.setVisibility(8);
                    discountText.setVisibility(0);
                }

                TextView buyButton = binding.buyButton;
                TextView enquireButton = (TextView) binding.enquireButton;
                TextView payButton = (TextView) binding.payButton;
                TextView priceText = binding.priceText;
                // Purchase views follow isPaid, then price, compared as exact strings: paid gives
                // only the pay button; "-10" hides the price and shows the free label when isPaid
                // is "0", else the pay button; "0" or "-3" behave like paid; any other price shows
                // price, buy and enquire, plus a view pay button when viewCourseIfNotPurchased. So
                // "0.0" and "499" both take the last branch.
                if("1".equals(courseModel.getIsPaid())) {
                    payButton.setText(this.activity.getResources().getString(2132018779));
                    payButton.setVisibility(0);
                    priceText.setVisibility(8);
                    buyButton.setVisibility(8);
                    freeLabel.setVisibility(8);
                    enquireButton.setVisibility(8);

                }
                else {
                    String price = courseModel.getPrice();
                    if("-10".equals(price)) {
                        priceText.setVisibility(8);
                        if("0".equals(courseModel.getIsPaid())) {
                            freeLabel.setVisibility(0);
                            payButton.setVisibility(8);
                            buyButton.setVisibility(8);
                        }
                        else {
                            freeLabel.setVisibility(8);
                            payButton.setVisibility(0);
                        }
                    }
                    else if("0".equals(price) || "-3".equals(price)) {
                        payButton.setText(this.activity.getResources().getString(2132018779));
                        payButton.setVisibility(0);
                        priceText.setVisibility(8);
                        buyButton.setVisibility(8);
                        freeLabel.setVisibility(8);
                        enquireButton.setVisibility(8);
                    }
                    else {
                        priceText.setVisibility(0);
                        if(this.viewCourseIfNotPurchased) {
                            payButton.setText(this.activity.getResources().getString(2132018781));
                            payButton.setVisibility(0);
                        }
                        buyButton.setVisibility(0);
                        enquireButton.setVisibility(0);
                        ((CardView) binding.cardView).getContext();
                        buyButton.setText(this.buyButtonText);
                        buyButton.setEnabled(true);
                    }
                }
                // The enquire label is set on every path, even when the button has just been
                // hidden.
                enquireButton.setText(this.activity.getResources().getString(2132018783));

                // Listeners are rebuilt on each bind so a recycled card acts on the course now
                // bound. New-layout codes are 0 and 6–11 and old-layout codes are 1–5 and 12–13,
                // so no two views in the adapter share a code.
                payButton.setOnClickListener(new CourseClickListener2(this, courseModel, 0));
                emiButton.setOnClickListener(new CourseClickListener2(this, courseModel, 6));

                freeLabel.setOnClickListener(new CourseClickListener2(this, courseModel, 7));

                discountText.setVisibility(8);
                discountText.setOnClickListener(new CourseClickListener2(this, courseModel, 8));

                buyButton.setOnClickListener(new CourseClickListener2(this, courseModel, 9));
                enquireButton.setOnClickListener(new CourseClickListener2(this, courseModel, 10));

                binding.root.setOnClickListener(new CourseClickListener2(this, courseModel, 11));
                ((CardView) binding.liveContainer).setOnClickListener(new GifListener(holder, 1));
                AppUtils.bindCourseSummary(((CardTextBinding) binding.cardText).root, courseModel);
                // Returning here keeps the old-layout code below from also running on this holder.
                return;
            }
            // Old-layout card: views come from holder.fallbackBinding, and several bound views
            // take other roles. For example, enquireButton shows the course name,
            // feature2–feature5 and freeLabel show features 1–5, payButton shows the struck MRP
            // and title serves as the free label.
            CourseCardViewHolder2 holder = (CourseCardViewHolder2) viewHolder;
            ((TextView) holder.fallbackBinding.enquireButton).setText(courseModel.getCourseName());
            CourseItemBinding fallbackBinding = holder.fallbackBinding;
            TextView priceText = fallbackBinding.priceText;
            ImageView thumbnail = (ImageView) fallbackBinding.thumbnail;
            View root = fallbackBinding.root;
            priceText.setText(AppUtils.formatPriceLabel(AppUtils.getEffectivePrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false), courseModel, this.activity));
            fallbackBinding.feature2.setText(courseModel.getCourseFeature1());
            fallbackBinding.feature3.setText(courseModel.getCourseFeature2());
            fallbackBinding.feature4.setText(courseModel.getCourseFeature3());
            ((TextView) fallbackBinding.feature5).setText(courseModel.getCourseFeature4());
            ((TextView) fallbackBinding.freeLabel).setText(courseModel.getCourseFeature5());
            // The thumbnail is full width (-1 is MATCH_PARENT) with a height taken from one of two
            // dimension resources depending on AppUtils.isTablet; if the dimension is missing, the
            // error is logged and the thumbnail keeps its previous layout parameters.
            try {
                if(AppUtils.isTablet(root.getContext())) {
                    thumbnail.setLayoutParams(new LinearLayout.LayoutParams(-1, root.getContext().getResources().getDimensionPixelSize(2131165421)));
                }
                else {
                    thumbnail.setLayoutParams(new LinearLayout.LayoutParams(-1, root.getContext().getResources().getDimensionPixelSize(2131165399)));
                }
            }
            catch(Resources.NotFoundException ex) {
                DebugLog.logError();
            }

            AppUtils.loadImage(this.activity, thumbnail, courseModel.getCourseThumbnail());
            // There is no fallback image in this layout: an empty small logo leaves the view as it
            // was.
            if(!AppUtils.isEmptyString(courseModel.getSmall_course_logo())) {
                ImageView smallLogo = fallbackBinding.smallLogo;
                smallLogo.setVisibility(0);
                AppUtils.loadImage(this.activity, smallLogo, courseModel.getSmall_course_logo());
            }
            View liveContainer = (LinearLayout) fallbackBinding.liveContainer;
            // The live container's visibility follows the dynamic-link flag, as the new layout's
            // root does.
            liveContainer.setVisibility((this.dynamicLinkEnabled ? 0 : 8));

            ImageView liveGif = fallbackBinding.liveGif;
            // liveGif gets the same animation as the new layout's live icon and liveGifAlt gets
            // the other GIF; only liveGif is then toggled by the live class count.
            Glide.with(this.activity).asGif().load(2131231939).into(liveGif);
            Glide.with(this.activity).asGif().load(2131232044).into(fallbackBinding.liveGifAlt);

            // Same parse rule as the new layout.
            if(AppUtils.isNumeric(courseModel.getLiveClassCount()) && Double.parseDouble(courseModel.getLiveClassCount()) > 0) {
                liveGif.setVisibility(0);
            }
            else {
                liveGif.setVisibility(8);
            }

            int emi = courseModel.getShowEmiPay();
            TextView emiButton = fallbackBinding.emiButton;
            if(emi == 1) {
                emiButton.setVisibility(0);
                if("1".equals(courseModel.getIsPaid())) {
                    emiButton.setText("Show Installment");
                }
                else {
                    emiButton.setText(AppUtils.getResString(2132017328));
                }
            }
            else {
                emiButton.setVisibility(8);
            }

            TextView discountText = fallbackBinding.discountText;
            TextView mrpText = (TextView) fallbackBinding.payButton;
            // Discounted courses show the MRP struck through from index 0 to its full length, plus
            // a discount text built from MRP and price; getMrp() is dereferenced, so such a course
            // needs a non-null MRP.
            if(AppUtils.hasDiscount(courseModel)) {
                mrpText.setVisibility(0);
                discountText.setVisibility(0);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // BufferType.SPANNABLE makes getText() return a Spannable, which the cast on the
                // next line depends on.
                mrpText.setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
                ((Spannable)mrpText.getText()).setSpan(strikethroughSpan, 0, courseModel.getMrp().length(), 33);
                discountText.setText(AppUtils.getDiscountText(courseModel.getMrp(), courseModel.getPrice()));
            }
            else {
                mrpText.setVisibility(8);
                discountText.setVisibility(8);
            }

            TextView buyButton = fallbackBinding.buyButton;
            TextView enquireAlt = (TextView) fallbackBinding.enquireAlt;
            TextView payButtonAlt = (TextView) fallbackBinding.payButtonAlt;
            View freeLabel = (TextView) fallbackBinding.title;
            // The isPaid and price rules match the new layout, except that the price text is never
            // hidden here.
            if("1".equals(courseModel.getIsPaid())) {
                payButtonAlt.setText(this.activity.getResources().getString(2132018779));
                payButtonAlt.setVisibility(0);
                buyButton.setVisibility(8);
                freeLabel.setVisibility(8);
                enquireAlt.setVisibility(8);
            }
            else {
                String price = courseModel.getPrice();
                if("-10".equals(price)) {
                    if("0".equals(courseModel.getIsPaid())) {
                        freeLabel.setVisibility(0);
                        payButtonAlt.setVisibility(8);
                        buyButton.setVisibility(8);
                    }
                    else {
                        freeLabel.setVisibility(8);
                        payButtonAlt.setVisibility(0);
                    }
                }
                else if("0".equals(price) || "-3".equals(price)) {
                    payButtonAlt.setText(this.activity.getResources().getString(2132018779));
                    payButtonAlt.setVisibility(0);
                    buyButton.setVisibility(8);
                    freeLabel.setVisibility(8);
                    enquireAlt.setVisibility(8);
                }
                else {
                    if(this.viewCourseIfNotPurchased) {
                        payButtonAlt.setText(this.activity.getResources().getString(2132018781));
                        payButtonAlt.setVisibility(0);
                    }

                    buyButton.setVisibility(0);
                    enquireAlt.setVisibility(0);
                    root.getContext();
                    buyButton.setText(this.buyButtonText);
                    buyButton.setEnabled(true);
                }
            }

            enquireAlt.setText(this.activity.getResources().getString(2132018783));

            payButtonAlt.setOnClickListener(new CourseClickListener2(this, courseModel, 12));
            emiButton.setOnClickListener(new CourseClickListener2(this, courseModel, 13));
            // Old-layout codes: free label 1, feature1 2, buy 3, enquire 4, live container 5, pay
            // 12, EMI 13; feature1 is hidden but still carries its listener.
            freeLabel.setOnClickListener(new CourseClickListener2(this, courseModel, 1));

            View feature1 = fallbackBinding.feature1;
            feature1.setVisibility(8);
            feature1.setOnClickListener(new CourseClickListener2(this, courseModel, 2));
            buyButton.setOnClickListener(new CourseClickListener2(this, courseModel, 3));
            enquireAlt.setOnClickListener(new CourseClickListener2(this, courseModel, 4));
            liveContainer.setOnClickListener(new CourseClickListener2(this, courseModel, 5));
            ((CardView) fallbackBinding.cardView).setOnClickListener(new GifListener(holder, 0));
            // The summary block is filled from the same course in both layouts.
            AppUtils.bindCourseSummary(((CardTextBinding) fallbackBinding.cardText).root, courseModel);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        boolean useNewLayout = this.useNewLayout;
        if(index == 0) {
            View view = AdapterHelper.inflateView(viewGroup, 2131558760, viewGroup, false);
            return new CourseCardViewHolder2(view, useNewLayout);
        }
        if(index == 2) {
            return new EmptyViewHolder3(EmptyItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131559088, viewGroup, false)).root);
        }
        View view = AdapterHelper.inflateView(viewGroup, 2131558767, viewGroup, false);
        return new CourseCardViewHolder2(view, useNewLayout);
    }

    /**
     * With dynamic links enabled, the fragment builds a Course-type link from the name, base URL
     * and path or image; otherwise it shares baseCourseUrl directly and the other two arguments
     * are not used.
     */
    public final void shareCourse(String courseName, String baseCourseUrl, String pathOrImage) {
        BaseFragment fragment;
        if(this.dynamicLinkEnabled) {
            fragment = this.fragment;
            DynamicLinkModel dynamicLinkModel = new DynamicLinkModel(courseName, baseCourseUrl, AppLinkType.Course, pathOrImage);
            fragment.generateDynamicLink(dynamicLinkModel);
        }
        else {
            fragment = this.fragment;
            fragment.shareWithoutLink(baseCourseUrl);
        }
    }

    /**
     * Appends and then redraws the whole list. Items added this way skip the first constructor's
     * category filter, and in the new layout a null among them becomes a placeholder row.
     */
    public final void addCourses(List list) {
        this.courses.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Checks run in order and each outcome ends the method: a disabled buy option only shows a
     * toast; otherwise the price must parse, since Double.parseDouble throws on null or
     * non-numeric text.
     */
    public final void onPayClicked(CourseModel courseModel) {
        if(RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(this.activity, "This option isn\'t available", 0).show();
            return;
        }

        // Only a positive price continues: "499" passes, while "0", "-3" or "-10" get the toast
        // below.
        if(Double.parseDouble(courseModel.getPrice()) > 0.0) {
            // A course whose Aadhaar flag is "1" goes to the activity's verification first, unless
            // RemoteConfig.isAadhaarCheckOnViewCourse() is true.
            if(!AppUtils.isEmptyString(courseModel.getIsAadharMandatory()) && courseModel.getIsAadharMandatory().equals("1") && !RemoteConfig.isAadhaarCheckOnViewCourse()) {
                this.activity.checkForAadhaarVerification(courseModel);
                return;
            }

            // After that check, broker-id buying takes precedence; with no pricing plans, payment
            // starts with the argument "-1", otherwise the plans dialog is shown.
            if(RemoteConfig.isBuyUsingBrokerId()) {
                this.activity.showBrokerDialog(courseModel);
            }
            else if(AppUtils.isNullOrEmptyList(courseModel.getPricingPlans())) {
                this.activity.proceedToPayment(courseModel, "-1");
            }
            else {
                this.activity.showPricingPlansDialog(courseModel);
            }
        }
        else {
            Toast.makeText(this.activity, this.activity.getResources().getString(2132018372), 0).show();
        }
    }
}
