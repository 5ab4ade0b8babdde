/*
 * Binds a list of course models into card rows for a RecyclerView and routes each card's controls
 * to purchase, detail and share flows. Every constructor reads four RemoteConfig values once, so
 * changing those settings affects only adapters built afterwards. onBindViewHolder fills the row
 * binding, decides which of the enroll, buy, free and pricing controls appear from the paid flag
 * and the price string, then attaches one CourseClickListener12 per control with its own action
 * code. The last step of startPurchase and openCourseDetail depends on the concrete type of the
 * hosting activity. removeItem, addCourses and insertItem change the shared courses list and
 * notify the RecyclerView.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ButtonRowBinding;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.CourseListFragment;
import com.tornevo.core.fragment.CourseListFragment3;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import app.config.RemoteConfig;
import listeners.CourseListView;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter extends RecyclerView.Adapter {
    /**
     * Backing list for every row, read by getItemCount and onBindViewHolder. Most constructors
     * keep the caller's list itself, so removeItem and addCourses write through to it; the second
     * constructor swaps in a filtered copy instead.
     */
    public List courses;
    public final Activity activity;
    /**
     * Receives the tapped course in openCourseDetail before any navigation happens.
     */
    public final CourseListView courseSelector;
    public boolean selectable;
    /**
     * Used only by the second constructor, as the key for filtering courses by exam category.
     */
    public String examCategory;
    public boolean hideBuyButton;
    /**
     * Read once at construction; it controls both whether the divider row is shown and whether
     * shareCourse builds a link or shares the name only.
     */
    public final boolean dynamicLinksEnabled;
    /**
     * Consulted only in the priced branch of onBindViewHolder, the one with no paid flag and no
     * special price.
     */
    public final boolean showEnrollButton;
    public final boolean pricingEnabled;
    /**
     * Fixed per adapter; getItemViewType returns 0 when true and 1 otherwise.
     */
    public final boolean simpleMode;
    /**
     * Target of shareCourse; when null, shareCourse returns without sharing.
     */
    public BaseFragment fragment;
    public final String buyButtonText;
    public final BaseFragment listener;

    /**
     * Sets simpleMode and an empty examCategory, does no filtering, and leaves selectable at its
     * default of false.
     */
    public CourseAdapter(FragmentActivity activity, CourseListView courseSelector, List courses, CourseListFragment3 fragment, boolean hideBuyButton, CourseListFragment3 listener) {
        this.hideBuyButton = false;
        dynamicLinksEnabled = RemoteConfig.isCourseDynamicLinkSharing();
        showEnrollButton = RemoteConfig.isViewCourseIfNotPurchased();
        buyButtonText = RemoteConfig.getBuyNowText();
        pricingEnabled = RemoteConfig.isEnableContactUpload();
        this.courses = courses;
        this.activity = activity;
        this.courseSelector = courseSelector;
        this.fragment = fragment;
        examCategory = "";
        this.hideBuyButton = hideBuyButton;
        simpleMode = true;
        this.listener = listener;
    }

    /**
     * Keeps only the courses for which AppUtils.matchesExamCategory accepts the given category, in
     * their input order. An empty input list gives an empty adapter.
     */
    public CourseAdapter(FragmentActivity activity, CourseListView courseSelector, List courses, String examCategory, CourseListFragment fragment, boolean hideBuyButton, CourseListFragment listener) {
        this.hideBuyButton = false;
        dynamicLinksEnabled = RemoteConfig.isCourseDynamicLinkSharing();
        showEnrollButton = RemoteConfig.isViewCourseIfNotPurchased();
        buyButtonText = RemoteConfig.getBuyNowText();
        pricingEnabled = RemoteConfig.isEnableContactUpload();
        this.courses = courses;
        this.activity = activity;
        this.courseSelector = courseSelector;
        this.examCategory = examCategory;
        simpleMode = false;
        this.fragment = fragment;
        selectable = false;
        this.hideBuyButton = hideBuyButton;
        this.listener = listener;
        ArrayList<CourseModel> s = new ArrayList<>();
        // The unchecked cast means every element must be a CourseModel, or iteration throws
        // ClassCastException.
        for (CourseModel courseModel : (List<CourseModel>) this.courses) {
            if (AppUtils.matchesExamCategory(courseModel.getExamCategory(), this.examCategory)) {
                s.add(courseModel);
            }
        }
        // From this point courses is a new list, so later paging updates do not touch the list the
        // caller passed in.
        this.courses = s;
    }

    /**
     * Same as the second constructor but with no category filtering; the caller's list is kept as
     * is.
     */
    public CourseAdapter(FragmentActivity activity, CourseListView courseListView, ArrayList courses, CourseListFragment coursePaymentFragment, boolean buyButtonHidden, CourseListFragment coursePaymentFragment2) {
        hideBuyButton = false;
        dynamicLinksEnabled = RemoteConfig.isCourseDynamicLinkSharing();
        showEnrollButton = RemoteConfig.isViewCourseIfNotPurchased();
        buyButtonText = RemoteConfig.getBuyNowText();
        pricingEnabled = RemoteConfig.isEnableContactUpload();
        this.courses = courses;
        this.activity = activity;
        this.courseSelector = courseListView;
        this.simpleMode = false;
        this.fragment = coursePaymentFragment;
        this.selectable = false;
        this.hideBuyButton = buyButtonHidden;
        this.listener = coursePaymentFragment2;
    }

    /**
     * This constructor leaves fragment and listener null, so shareCourse shares nothing when built
     * this way.
     */
    public CourseAdapter(FragmentActivity activity, CourseListView courseSelector, List courses, boolean simpleMode) {
        hideBuyButton = false;
        dynamicLinksEnabled = RemoteConfig.isCourseDynamicLinkSharing();
        showEnrollButton = RemoteConfig.isViewCourseIfNotPurchased();
        buyButtonText = RemoteConfig.getBuyNowText();
        pricingEnabled = RemoteConfig.isEnableContactUpload();
        listener = null;
        this.courses = courses;
        this.activity = activity;
        this.courseSelector = courseSelector;
        this.selectable = false;
        this.examCategory = "";
        this.simpleMode = simpleMode;
    }

    /**
     * The only constructor that takes selectable from the caller; containerView becomes listener.
     */
    public CourseAdapter(Activity activity, CourseListView courseSelector, List courses, BaseFragment fragment, boolean selectable, BaseFragment containerView) {
        hideBuyButton = false;
        dynamicLinksEnabled = RemoteConfig.isCourseDynamicLinkSharing();
        showEnrollButton = RemoteConfig.isViewCourseIfNotPurchased();
        buyButtonText = RemoteConfig.getBuyNowText();
        pricingEnabled = RemoteConfig.isEnableContactUpload();
        this.courses = courses;
        this.activity = activity;
        this.courseSelector = courseSelector;
        simpleMode = false;
        this.fragment = fragment;
        this.selectable = selectable;
        listener = containerView;
    }

    @Override
    public final int getItemCount() {
        return courses.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the same for every position and is fixed for the adapter's lifetime.
        return simpleMode ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read here, so both view types inflate the same layout; the holder takes
        // the adapter as well as the view.
        View view = ViewInflater.inflate(parent, 2131558765, parent, false);
        return new TabletWidthViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TabletWidthViewHolder vh = (TabletWidthViewHolder) holder;
        CourseModel courseModel = (CourseModel) courses.get(position);
        ButtonRowBinding b = vh.binding;
        b.courseName.setText(courseModel.getCourseName());
        // A TextView has to be selected for a marquee ellipsis to scroll, if the layout turns one
        // on.
        b.courseName.setSelected(true);
        String price = AppUtils.formatPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false);
        b.price.setText(price);
        b.feature1.setText(courseModel.getCourseFeature1());
        b.feature2.setText(courseModel.getCourseFeature2());
        b.feature3.setText(courseModel.getCourseFeature3());
        b.feature4.setText(courseModel.getCourseFeature4());
        b.feature5.setText(courseModel.getCourseFeature5());
        // The divider carries the share action (code 5), so hiding it also removes sharing from
        // the row.
        b.divider.setVisibility(dynamicLinksEnabled ? View.VISIBLE : View.GONE);

        View root = b.root;

        // Width -1 is MATCH_PARENT; only the height changes between the tablet and phone
        // dimensions.
        if (AppUtils.isTablet(root.getContext())) {
            b.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(-1, root.getContext().getResources().getDimensionPixelSize(2131165421)));
        } else {
            b.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(-1, root.getContext().getResources().getDimensionPixelSize(2131165399)));
        }
        AppUtils.loadImage(activity, b.thumbnail, courseModel.getCourseThumbnail());
        AppUtils.loadImage(activity, b.examLogo, courseModel.getExamLogo());
        // Both GIFs are loaded on every bind, even when the checks below go on to hide their
        // views.
        Glide.with(activity).asGif().load(2131231939).into(b.liveClassIcon);
        Glide.with(activity).asGif().load(2131232044).into(b.gifIcon);
        // A null, empty or non-numeric live class count hides the icon.
        if (hasPositiveCount(courseModel.getLiveClassCount())) {
            b.liveClassIcon.setVisibility(View.VISIBLE);
        } else {
            b.liveClassIcon.setVisibility(View.GONE);
        }
        // "0" hides the GIF icon and any other non-empty value shows it; a null or empty value
        // skips both calls.
        if (!AppUtils.isNullOrEmpty(courseModel.getGifdisplay())) {
            if ("0".equals(courseModel.getGifdisplay())) {
                b.gifIcon.setVisibility(View.GONE);
            } else {
                b.gifIcon.setVisibility(View.VISIBLE);
            }
        }
        // The ribbon is hidden for every course.
        b.ribbon.setVisibility(View.GONE);
        // The EMI button appears only when showEmiPay is exactly 1, and its label depends on
        // whether isPaid is "1".
        if (courseModel.getShowEmiPay() == 1) {
            b.emiButton.setVisibility(View.VISIBLE);
            if ("1".equals(courseModel.getIsPaid())) {
                b.emiButton.setText("Show Installment");
            } else {
                b.emiButton.setText(AppUtils.getString(2132017328));
            }
        } else {
            b.emiButton.setVisibility(View.GONE);
        }

        // Both the struck-through MRP and the discount label are shown or hidden together.
        if (!AppUtils.hasDiscount(courseModel)) {
            b.mrpText.setVisibility(View.GONE);
            b.discountText.setVisibility(View.GONE);
        } else {
            b.mrpText.setVisibility(View.VISIBLE);
            b.discountText.setVisibility(View.VISIBLE);
            StrikethroughSpan strikeThroughTag = new StrikethroughSpan();
            // The span covers the whole MRP text, from index 0 to its length, so getMrp must not
            // be null when a discount applies.
            b.mrpText.setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
            ((Spannable) b.mrpText.getText()).setSpan(strikeThroughTag, 0, courseModel.getMrp().length(), 33);
            b.discountText.setText(AppUtils.getDiscountLabel(courseModel.getMrp(), courseModel.getPrice()));
        }

        // The prices are compared as exact strings, so "0.0" or "00" do not count as free2 and
        // fall through to the priced branch.
        boolean paid = "1".equals(courseModel.getIsPaid());
        boolean free = "-10".equals(courseModel.getPrice());
        boolean free2 = "0".equals(courseModel.getPrice());
        boolean free3 = "-3".equals(courseModel.getPrice());

        // The paid check comes first, so a paid course shows the enroll button even if its price
        // is "-10", "0" or "-3".
        if (paid) {
            b.enrollButton.setText(activity.getResources().getString(2132018779));
            b.enrollButton.setVisibility(View.VISIBLE);
            b.buyRow.setVisibility(View.GONE);
            b.buyButton.setVisibility(View.GONE);
            b.freeRow.setVisibility(View.GONE);
            b.pricingRow.setVisibility(View.GONE);
        } else if (free) {
            b.buyRow.setVisibility(View.GONE);
            b.pricingRow.setVisibility(View.GONE);
            if ("0".equals(courseModel.getIsPaid())) {
                b.freeRow.setVisibility(View.VISIBLE);
                b.enrollButton.setVisibility(View.GONE);
                b.buyButton.setVisibility(View.GONE);
            } else {
                b.freeRow.setVisibility(View.GONE);
                b.buyButton.setVisibility(View.GONE);
                b.enrollButton.setText(activity.getResources().getString(2132018779));
                b.enrollButton.setVisibility(View.VISIBLE);
            }
        } else if (free2 || free3) {
            b.enrollButton.setText(activity.getResources().getString(2132018779));
            b.enrollButton.setVisibility(View.VISIBLE);
            b.buyRow.setVisibility(View.GONE);
            b.buyButton.setVisibility(View.GONE);
            b.freeRow.setVisibility(View.GONE);
            b.pricingRow.setVisibility(View.GONE);
        } else {
            // Any other price, such as "499", reaches this branch, which shows the buy row and the
            // pricing row.
            b.buyRow.setVisibility(View.VISIBLE);
            // When showEnrollButton is false, the enroll button is hidden.
            if (showEnrollButton) {
                // This label is a different string from the one the paid and free branches use.
                b.enrollButton.setText(activity.getResources().getString(2132018781));
                b.enrollButton.setVisibility(View.VISIBLE);
            } else {
                b.enrollButton.setVisibility(View.GONE);
            }
            b.freeRow.setVisibility(View.GONE);
            // hideBuyButton has an effect only in this branch; the other branches hide the buy
            // button in any case.
            b.buyButton.setVisibility(hideBuyButton ? View.GONE : View.VISIBLE);
            b.pricingRow.setVisibility(View.VISIBLE);
            b.buyButton.setText(buyButtonText);
            b.buyButton.setEnabled(true);
        }

        // A new listener is attached to each control on every bind, including hidden controls, so
        // a recycled row acts on its current course; codes 0 to 6 each mark a different control.
        b.buyButton.setOnClickListener(new CourseClickListener12(this, courseModel, 0));
        b.emiButton.setOnClickListener(new CourseClickListener12(this, courseModel, 1));
        b.freeRow.setOnClickListener(new CourseClickListener12(this, courseModel, 2));
        b.enrollButton.setOnClickListener(new CourseClickListener12(this, courseModel, 3));
        b.pricingRow.setOnClickListener(new CourseClickListener12(this, courseModel, 4));
        b.divider.setOnClickListener(new CourseClickListener12(this, courseModel, 5));
        CourseClickListener12 openListener = new CourseClickListener12(this, courseModel, 6);
        b.detailsButton.setOnClickListener(openListener);

        // The included info layout is filled from the same model through AppUtils.
        AppUtils.bindCourseInfo(b.infoBinding.root, courseModel);
    }

    /**
     * With dynamic links on, the fragment builds a course link. Otherwise only the name is shared.
     * Without a fragment nothing is shared.
     */
    /** Removes the row at position (the trailing loading row when paging). */
    public final void removeItem(int position) {
        // position is an int, so this removes by index and not by value; an out-of-range index
        // throws before any notification is sent.
        this.courses.remove(position);
        notifyItemRemoved(position);
    }

    /** Appends a page of courses after the rows already shown. */
    public final void addCourses(List page) {
        // start is read before addAll, so the inserted range begins at the first new row; for
        // example, 10 rows plus a page of 5 notifies positions 10 to 14.
        int start = this.courses.size();
        this.courses.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    /** Announces a row already added to courses at position. */
    public final void insertItem(int position) {
        notifyItemInserted(position);
    }

    public final void shareCourse(String id, String name, String url) {
        if (fragment == null) {
            return;
        }
        if (dynamicLinksEnabled) {
            // The fragment builds the link from the id, name and url with the Course link type.
            fragment.generateDynamicLink(new DynamicLinkModel(id, name, AppLinkType.Course, url));
        } else {
            fragment.shareWithoutLink(name);
        }
    }

    /**
     * The checks run in a fixed order, and the first one that applies shows a toast or hands the
     * model to the activity, then returns. Only the last step depends on the host activity type.
     */
    public final void startPurchase(CourseModel model) {
        if (AppUtils.isPaymentDisabled(model)) {
            Toast.makeText(activity, "Payment is disabled for this Course", 0).show();
            return;
        }
        // A global RemoteConfig switch that blocks buying for every course, checked after the
        // per-course payment flag.
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(activity, "This option isn't available", 0).show();
            return;
        }
        // The price must parse as a double here. For example, "-10" with isPaid "0" gets a toast,
        // while "-10" with isPaid "1" moves on to the next checks.
        if (Double.parseDouble(model.getPrice()) < 0.0 && "0".equals(model.getIsPaid())) {
            Toast.makeText(activity, activity.getResources().getString(2132018372), 0).show();
            return;
        }
        // This runs only when the model marks Aadhaar as mandatory and the check is not already
        // done when viewing the course. The host activity must be a CustomAppCompatActivity for
        // the cast.
        if (!AppUtils.isNullOrEmpty(model.getIsAadharMandatory()) && model.getIsAadharMandatory().equals("1") && !RemoteConfig.isAadhaarCheckOnViewCourse()) {
            ((CustomAppCompatActivity) activity).checkForAadhaarVerification(model);
            return;
        }
        // When brokers are turned on, every purchase that passed the earlier checks goes through
        // the broker dialog, and the activity-specific steps below are skipped.
        if (RemoteConfig.isBuyUsingBrokerId()) {
            ((CustomAppCompatActivity) activity).showBrokerDialog(model);
            return;
        }
        Activity a = activity;
        if (a instanceof CourseActivity) {
            // With no pricing plans, payment goes ahead directly with the argument "-1"; otherwise
            // the user first picks from the plans dialog.
            if (AppUtils.isEmptyList(model.getPricingPlans())) {
                ((CourseActivity) activity).proceedToPayment(model, "-1");
            } else {
                ((CourseActivity) activity).showPricingPlansDialog(model);
            }
        } else if (a instanceof MainActivity) {
            if (AppUtils.isEmptyList(model.getPricingPlans())) {
                ((MainActivity) activity).proceedToPayment(model, "-1");
            } else {
                ((MainActivity) activity).showPricingPlansDialog(model);
            }
        } else if (a instanceof UpTeacherDetailsActivity) {
            ((UpTeacherDetailsActivity) activity).showBottomPaymentDialog(Integer.parseInt(model.getId()), PurchaseType.Course.getKey(), model.getCourseName(), model.getPrice(), activity, 0, 0);
        }
    }

    /**
     * The selection is stored first; in any host other than the three activities it is stored but
     * no navigation happens.
     */
    public final void openCourseDetail(CourseModel model) {
        courseSelector.setSelectedCourse(model);
        Activity a = activity;
        if (a instanceof CourseActivity) {
            ((CourseActivity) a).moveToCourseDetailFragment();
        } else if (a instanceof MainActivity) {
            ((MainActivity) a).moveToCourseDetailFragment();
        } else if (a instanceof UpTeacherDetailsActivity) {
            ((UpTeacherDetailsActivity) a).moveToCourseDetailFragment();
        }
    }

    /**
     * null returns false before parsing. "3" gives true, "0" and "-2" give false, and "", "x" or "
     * 3" throw NumberFormatException, which is caught and gives false.
     */
    private static boolean hasPositiveCount(String count) {
        try {
            return count != null && Integer.parseInt(count) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
