/*
 * Feeds a RecyclerView with either course cards or test series rows, chosen once per adapter by
 * the constructor through viewtype, 0 for courses and 1 for test series. Course-mode constructors
 * store the list and at once narrow it with filterItems by exam category and sub-category, while
 * test series modes keep the list as given or start empty. Creating and binding rows both switch
 * on viewtype and set text, images, visibility and click listeners from AppConfig flags and the
 * model's price and paid fields. The share and open methods cast the Object-typed fields to
 * whatever the matching constructor stored there, so each needs a mode that set those types.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.viewmodel.CourseViewModel;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.fragment.CategorizedCourseFragment2;
import com.tornevo.core.fragment.CourseListFragment;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.TestSeriesListFragment;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.tornevo.core.databinding.ButtonRowBinding;
import com.tornevo.core.databinding.CourseDetailBinding;
import screencallbacks.AdapterListener;
import screencallbacks.BaseScreenCallback;
import screencallbacks.FragmentCallback;
import logging.DebugLog;
import config.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CourseAndTestSeriesAdapter extends RecyclerView.Adapter {

    /**
     * Fixed by the constructor: 0 selects course cards and 1 test series rows, both when creating
     * view holders and when binding them.
     */
    public final int viewtype;

    /**
     * Read from the course or test dynamic link sharing setting; it shows gstView on course cards
     * and makes shareCourse and shareTestSeries build a dynamic link instead of sharing the name
     * alone.
     */
    public final boolean gstEnabled;

    /**
     * In course mode, from the view-course-if-not-purchased setting, it picks between the
     * actionButton and freeLayout branch and the buyButton-only branch; in test series mode, from
     * the view-demo setting, it lets liveButton show for free tests.
     */
    public final boolean showBuyButton;

    /**
     * Read from the contact upload setting in every constructor.
     */
    public final boolean showScreenshotGuard;

    /**
     * Holds CourseModel objects, already filtered, in course mode and QuizTestSeriesDataModel
     * objects in test series mode; the casts in onBindViewHolder and filterItems depend on this.
     */
    public List items;

    /**
     * A String in course mode, the buy-now text put on buyButton; the test series list constructor
     * stores its fragment here instead.
     */
    public Object buttonText;

    /**
     * The CategorizedCourseActivity in course mode, used for inflating, resources, Glide and image
     * loading; the TestSeriesListFragment in the test series list mode.
     */
    public Object context;

    /**
     * The share target that shareCourse casts to BaseFragment and, in search mode, the
     * SearchActivity that openTestSeries drives.
     */
    public Object host;

    public Object listener;

    /**
     * A FragmentCallback or CategorizedCourseFragment2 in course mode and a BaseScreenCallback in
     * the test series list mode, where openTestSeries uses it to move to the test title screen.
     */
    public Object navigator;

    /**
     * A String sub-category filter in course mode, where empty means no sub-category filter; in
     * the test series list mode it holds the TestSeriesListFragment that shareTestSeries casts it
     * back to.
     */
    public Object subCategory;

    /**
     * Course mode uses it as the exam category filter; test series modes set "" for the fragment
     * list and "SEARCH" for the search screen, which is how openTestSeries tells them apart.
     */
    public String examCategory;

    // The course view model of the CategorizedCourseActivity host, set by the course-mode
    // constructors; the course row clicks select and purchase through it.
    public CourseViewModel viewModel;

    // Set by the course-mode constructors from AppConfig: sharing a course first asks for contact
    // access when contact upload is on; shareData is the host that handles the share.
    public boolean shareWithPermission;
    public Object shareData;

    /**
     * Course mode with both exam category and sub-category filters; the ViewModelProvider is
     * scoped to the activity, so fragments of that activity get the same CourseViewModel.
     */
    public CourseAndTestSeriesAdapter(CategorizedCourseActivity context, CategorizedCourseFragment2 navigator, CategorizedCourseFragment2 host, List items, String examCategory, String subCategory, CategorizedCourseFragment2 listener) {
        this.viewtype = 0;
        this.subCategory = "";
        this.gstEnabled = AppConfig.isCourseDynamicLinkSharing();
        this.showBuyButton = AppConfig.isViewCourseIfNotPurchased();
        this.buttonText = AppConfig.getBuyNowText();
        this.showScreenshotGuard = AppConfig.isEnableContactUpload();
        this.items = items;
        this.context = context;
        this.navigator = navigator;
        this.examCategory = examCategory;
        this.subCategory = subCategory;
        this.host = host;
        this.listener = listener;
        this.viewModel = new androidx.lifecycle.ViewModelProvider(context).get(CourseViewModel.class);
        this.shareWithPermission = this.showScreenshotGuard;
        this.shareData = host;
        // Must run after items, examCategory and subCategory are set, since it reads all three; it
        // builds a new list, so the caller's list is not changed.
        filterItems();
    }

    /**
     * Course mode with only an exam category: subCategory stays "", so filterItems keeps every
     * item whose exam category matches.
     */
    public CourseAndTestSeriesAdapter(CategorizedCourseActivity context, FragmentCallback navigator, CourseListFragment host, List items, String examCategory, CourseListFragment listener) {
        this.viewtype = 0;
        this.subCategory = "";
        this.gstEnabled = AppConfig.isCourseDynamicLinkSharing();
        this.showBuyButton = AppConfig.isViewCourseIfNotPurchased();
        this.buttonText = AppConfig.getBuyNowText();
        this.showScreenshotGuard = AppConfig.isEnableContactUpload();
        this.items = items;
        this.context = context;
        this.navigator = navigator;
        this.examCategory = examCategory;
        this.host = host;
        this.listener = listener;
        this.viewModel = new androidx.lifecycle.ViewModelProvider(context).get(CourseViewModel.class);
        this.shareWithPermission = this.showScreenshotGuard;
        this.shareData = host;
        filterItems();
    }

    /**
     * Search mode for test series: items are used as given and only host is stored besides them;
     * examCategory ends as "SEARCH" so openTestSeries takes its search branch.
     */
    public CourseAndTestSeriesAdapter(SearchActivity host, List items) {
        this.viewtype = 1;
        this.examCategory = "";
        this.gstEnabled = AppConfig.isTestsDynamicLinkSharing();
        this.showBuyButton = AppConfig.isTestSeriesViewDemo();
        this.showScreenshotGuard = AppConfig.isEnableContactUpload();
        this.listener = null;
        this.items = items;
        this.host = host;
        this.examCategory = "SEARCH";
    }

    /**
     * Test series list mode: the list starts empty and examCategory stays "", which makes
     * openTestSeries cast context to TestSeriesListFragment and navigator to BaseScreenCallback.
     */
    public CourseAndTestSeriesAdapter(TestSeriesListFragment buttonText, TestSeriesListFragment context, BaseScreenCallback navigator, TestSeriesListFragment subCategory, TestSeriesListFragment listener) {
        this.viewtype = 1;
        this.examCategory = "";
        this.gstEnabled = AppConfig.isTestsDynamicLinkSharing();
        this.showBuyButton = AppConfig.isTestSeriesViewDemo();
        this.showScreenshotGuard = AppConfig.isEnableContactUpload();
        this.listener = null;
        this.buttonText = buttonText;
        // Starts empty, so getItemCount returns 0 until items is filled or replaced.
        this.items = new ArrayList();
        this.context = context;
        this.navigator = navigator;
        // The same fragment also lands in subCategory, which is where shareTestSeries reads it
        // from.
        this.subCategory = subCategory;
        this.listener = listener;
    }

    /**
     * Binds by viewtype, not by the row's view type; position indexes items, whose element type
     * must match the mode.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position){
        switch (this.viewtype) {
            case 0: //Course
                // Course mode needs context to be the CategorizedCourseActivity passed to a course
                // constructor.
                AppCompatActivity context = (CategorizedCourseActivity) this.context;
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                final CourseModel model = (CourseModel) this.items.get(position);

                holder.binding.courseName.setText(model.getCourseName());
                holder.binding.priceView.setText(AppUtils.formatPrice(model.getPrice(), model.getPriceWithoutGst(), false));
                holder.binding.feature1View.setText(model.getCourseFeature1());
                holder.binding.feature2View.setText(model.getCourseFeature2());
                holder.binding.feature3View.setText(model.getCourseFeature3());
                holder.binding.feature4View.setText(model.getCourseFeature4());
                holder.binding.feature5View.setText(model.getCourseFeature5());
                AppUtils.loadImage(context, holder.binding.examLogoView, model.getExamLogo());
                AppUtils.loadImage(context, holder.binding.thumbnailView, model.getCourseThumbnail());
                // Both GIFs load from fixed resource IDs on every bind; liveClassView's visibility
                // is set below from the live class count, gifView's only when gifdisplay is
                // non-empty.
                RequestBuilder<GifDrawable> loadgif1 = Glide.with(context).asGif().load(2131231939);
                loadgif1.into(holder.binding.liveClassView);
                RequestBuilder<GifDrawable> loadgif2 = Glide.with(context).asGif().load(2131232044);
                loadgif2.into(holder.binding.gifView);

                // A price of "-3" or isPaid "1" hides statusBadge; any other pair, null values
                // included, shows it, since equals is called on the literal.
                if ("-3".equals(model.getPrice()) || "1".equals(model.getIsPaid())) {
                    holder.binding.statusBadge.setVisibility(8);
                } else {
                    holder.binding.statusBadge.setVisibility(0);
                }

                // 8 and 0 are View.GONE and View.VISIBLE, used that way throughout this method.
                int gstVisibility = 8;
                if (gstEnabled) {
                    gstVisibility = 0;
                }
                holder.binding.gstView.setVisibility(gstVisibility);
                // A non-integer value hides them, and a null price throws first. The strike-through
                // MRP and discount appear only when MRP > price > 0, e.g. MRP 999 and price 499.
                if (model.getMrp() != null && !model.getMrp().isEmpty()
                        && !model.getPrice().isEmpty()
                        && parseAmount(model.getMrp()) > parseAmount(model.getPrice())
                        && parseAmount(model.getMrp()) > 0 && parseAmount(model.getPrice()) > 0) {
                    // Later branches set buyButton's visibility again in every case except
                    // showBuyButton off with isPaid "1" or price "0", where this value stays.
                    if (model.getPrice().equals("-3")) {
                        holder.binding.buyButton.setVisibility(8);
                    } else {
                        holder.binding.buyButton.setVisibility(0);
                    }
                    holder.binding.mrpText.setVisibility(0);
                    holder.binding.discountText.setVisibility(0);
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    // The SPANNABLE buffer type lets getText be cast to Spannable so the
                    // strike-through covers the whole MRP string.
                    holder.binding.mrpText.setText(model.getMrp(), TextView.BufferType.SPANNABLE);
                    ((Spannable) holder.binding.mrpText.getText()).setSpan(strikethroughSpan, 0, model.getMrp().length(), 33);
                    holder.binding.discountText.setText(AppUtils.getDiscountText(model.getMrp(), model.getPrice()));
                } else {
                    holder.binding.mrpText.setVisibility(8);
                    holder.binding.discountText.setVisibility(8);
                }

                // With showBuyButton on, price "-10" with isPaid "0" shows freeLayout in place of
                // actionButton.
                if (showBuyButton) {
                    if ("-10".equals(model.getPrice()) && "0".equals(model.getIsPaid())) {
                        holder.binding.freeLayout.setVisibility(0);
                        holder.binding.actionButton.setVisibility(8);
                    } else {
                        holder.binding.freeLayout.setVisibility(8);
                        holder.binding.actionButton.setVisibility(0);
                    }
                    // Unpaid courses priced other than "0" and "-3" get the first action text and
                    // a visible, enabled buyButton with buttonText; the rest hide buyButton and
                    // secondaryLayout. With isPaid not "1", a null price throws at the "-3" check.
                    if (!"1".equals(model.getIsPaid()) && !"0".equals(model.getPrice())
                            && !model.getPrice().equals("-3")) {
                        holder.binding.actionButton.setText(context.getResources().getString(2132018781));
                        holder.binding.buyButton.setVisibility(0);
                        holder.binding.secondaryLayout.setVisibility(0);
                        View root = holder.binding.root;
                        root.getContext();
                        // buttonText is cast to String, so this needs a course-mode constructor,
                        // where it holds the buy-now text.
                        holder.binding.buyButton.setText((String) this.buttonText);
                        holder.binding.buyButton.setEnabled(true);
                    } else {
                        holder.binding.buyButton.setVisibility(8);
                        holder.binding.actionButton.setText(context.getResources().getString(2132018779));
                        DebugLog.log();
                        holder.binding.secondaryLayout.setVisibility(8);
                    }
                } else {
                    // Without showBuyButton, actionButton is hidden and buyButton alone carries
                    // the state: isPaid "1" or price "0" only changes its text and hides
                    // secondaryLayout, otherwise a "-3" price hides it and any other price shows
                    // it with buttonText.
                    holder.binding.actionButton.setVisibility(8);
                    if ("1".equals(model.getIsPaid()) || "0".equals(model.getPrice())) {
                        holder.binding.buyButton.setText(context.getResources().getString(2132018779));
                        holder.binding.secondaryLayout.setVisibility(8);
                    } else {
                        if (model.getPrice().equals("-3")) {
                            holder.binding.buyButton.setVisibility(8);
                        } else {
                            holder.binding.buyButton.setVisibility(0);
                        }
                        View root = holder.binding.root;
                        root.getContext();
                        holder.binding.buyButton.setText((String) this.buttonText);
                        holder.binding.buyButton.setEnabled(true);
                        holder.binding.secondaryLayout.setVisibility(0);
                    }
                }

                // Each listener gets this adapter, the model and an index from 0 to 5 telling
                // which view was tapped; they are replaced on every bind, so a recycled row acts
                // on its current model.
                holder.binding.freeLayout.setOnClickListener(new CategorizedCourseClickListener(this, model, 0));
                holder.binding.actionButton.setOnClickListener(new CategorizedCourseClickListener(this, model, 1));
                holder.binding.secondaryLayout.setOnClickListener(new CategorizedCourseClickListener(this, model, 2));
                holder.binding.buyButton.setOnClickListener(new CategorizedCourseClickListener(this, model, 3));
                holder.binding.gstView.setOnClickListener(new CategorizedCourseClickListener(this, model, 4));
                holder.binding.cardLayout.setOnClickListener(new CategorizedCourseClickListener(this, model, 5));
                // A null, empty or non-numeric live class count hides the live class view.
                if (AppUtils.isNumeric(model.getLiveClassCount()) && Double.parseDouble(model.getLiveClassCount()) > 0) {
                    holder.binding.liveClassView.setVisibility(0);
                } else {
                    holder.binding.liveClassView.setVisibility(8);
                }

                // A null or empty gifdisplay leaves gifView's visibility unchanged; "0" hides it
                // and any other value shows it.
                if (model.getGifdisplay() != null && !model.getGifdisplay().isEmpty()) {
                    if (model.getGifdisplay().equals("0")) {
                        holder.binding.gifView.setVisibility(8);
                    } else {
                        holder.binding.gifView.setVisibility(0);
                    }
                }
                // Fills the included footer layout from the same model.
                AppUtils.bindCourseFooter(holder.binding.footer.root, model);

                break;

            case 1: // TestSeries
                ItemViewHolder4 holder2 = (ItemViewHolder4) viewHolder;
                // Test series rows; items must hold QuizTestSeriesDataModel objects here.
                final QuizTestSeriesDataModel pdfModel = (QuizTestSeriesDataModel) items.get(position);
                final boolean isAvailableFreeTest;

                // A free test is available when isPaid is "0" and the offer price parses above 0,
                // e.g. "0" with "199"; a null isPaid throws, and with isPaid "0" a non-integer
                // offer price throws NumberFormatException.
                if (pdfModel.getIsPaid().equals("0") && Integer.parseInt(pdfModel.getOfferPrice()) > 0) {
                    isAvailableFreeTest = true;
                } else {
                    isAvailableFreeTest = false;
                }
                // Rows alternate between two background colours by position parity.
                if (position % 2 == 0) {
                    holder2.binding.itemLayout.setBackgroundColor(holder2.binding.contextView.getResources().getColor(2131101002));
                } else {
                    holder2.binding.itemLayout.setBackgroundColor(holder2.binding.contextView.getResources().getColor(2131099710));
                }
                AppUtils.loadImage(holder2.binding.contextView.getContext(), holder2.binding.logoView, pdfModel.getLogo());
                holder2.binding.titleView.setText(pdfModel.getTitle());
                holder2.binding.containerLayout.setVisibility(View.VISIBLE);

                // liveButton shows and itemLayout is disabled only when the view-demo flag is on
                // and the free test check holds.
                if (showBuyButton && isAvailableFreeTest) {
                    holder2.binding.liveButton.setVisibility(View.VISIBLE);
                    holder2.binding.itemLayout.setEnabled(false);
                } else {
                    holder2.binding.liveButton.setVisibility(View.GONE);
                    holder2.binding.itemLayout.setEnabled(true);
                }
                // The summary is written only when all four counts are non-empty, otherwise
                // summaryView keeps its earlier text; non-integer counts throw. freeTests is
                // freetest plus freetestpdf, and subjective is paidtestpdf plus totaltesttitle
                // minus freeTests. E.g. 2, 1, 3 and 10 give freeTests 3 and subjective 13 − 3 =
                // 10, so the text reads 3, a label, 10 and another label. Both zero gives empty
                // text; only one non-zero shows that count with its own label.
                if (pdfModel.getFreetest() != null && pdfModel.getTotaltesttitle() != null
                        && pdfModel.getFreetestpdf() != null && pdfModel.getPaidtestpdf() != null
                        && !pdfModel.getFreetest().isEmpty() && !pdfModel.getTotaltesttitle().isEmpty()
                        && !pdfModel.getFreetestpdf().isEmpty() && !pdfModel.getPaidtestpdf().isEmpty()) {
                    int freeTests = Integer.parseInt(pdfModel.getFreetest()) + Integer.parseInt(pdfModel.getFreetestpdf());
                    int paidTests = Integer.parseInt(pdfModel.getPaidtestpdf()) + Integer.parseInt(pdfModel.getTotaltesttitle());
                    int subjective = paidTests - (Integer.parseInt(pdfModel.getFreetest()) + Integer.parseInt(pdfModel.getFreetestpdf()));
                    if (freeTests == 0 && subjective == 0) {
                        holder2.binding.summaryView.setText("");
                    } else if (freeTests != 0) {
                        if (subjective == 0) {
                            holder2.binding.summaryView.setText(freeTests + " " + holder2.binding.contextView.getResources().getString(2132017755));
                        } else {
                            holder2.binding.summaryView.setText(freeTests + " " + holder2.binding.contextView.getResources().getString(2132017756)
                                    + " " + subjective + " " + holder2.binding.contextView.getResources().getString(2132018359));
                        }
                    } else {
                        holder2.binding.summaryView.setText(subjective + " " + holder2.binding.contextView.getResources().getString(2132018359));
                    }
                }

                // itemLayout's listener gets the free test flag, liveButton and freeButton share a
                // listener class told apart by 0 and 1, and containerLayout's dispatcher gets the
                // position with a fixed code 12.
                holder2.binding.itemLayout.setOnClickListener(new PdfClickListener3(this, isAvailableFreeTest, pdfModel));
                holder2.binding.liveButton.setOnClickListener(new TestSeriesClickListener(this, pdfModel, 0));
                holder2.binding.containerLayout.setOnClickListener(new ItemClickDispatcher(position, 12, this));
                // freeButton shows only for rows that pass the free test check, whatever the
                // view-demo flag.
                int visibilty = 8;
                if (isAvailableFreeTest) {
                    visibilty = 0;
                }
                holder2.binding.freeButton.setVisibility(visibilty);
                holder2.binding.freeButton.setOnClickListener(new TestSeriesClickListener(this, pdfModel, 1));
                break;
        }
    }

    /**
     * Course rows are inflated with the activity's inflater and wrapped as a ButtonRowBinding in a
     * BindingViewHolder, test series rows with the parent's context as a CourseDetailBinding in an
     * ItemViewHolder4; the casts in onBindViewHolder rely on this pairing.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        RecyclerView.ViewHolder holder = null;

        switch (this.viewtype) {
            case 0: // Course
                LayoutInflater inflater = LayoutInflater.from((CategorizedCourseActivity) this.context);
                View view = inflater.inflate(2131558765, parent, false);
                holder = new BindingViewHolder(ButtonRowBinding.inflate(view));
                break;

            case 1: // TestSeries
                LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                View root = inflater2.inflate(2131558813, parent, false);
                holder = new ItemViewHolder4(CourseDetailBinding.inflate(root));
                break;
        }

        return holder;
    }

    /**
     * Both modes count items, which for the course constructors is the filtered list.
     */
    @Override
    public final int getItemCount(){
        int i;

        switch (this.viewtype) {
            case 0: //Course
            case 1: //TestSeries
                i = items.size();
                break;

            default:
                i = 0;
                break;
        }

        return i;
    }

    /**
     * Course rows report view type 1 and test series rows the superclass default of 0; neither
     * value picks the layout, which follows viewtype.
     */
    @Override
    public int getItemViewType(int position){
        int viewType;

        switch (this.viewtype) {
            case 0: //Course
                viewType = 1;
                break;

            default:
                viewType = super.getItemViewType(position);
                break;
        }

        return viewType;
    }

    /**
     * Keeps each course whose exam category matches examCategory through AppUtils.matchesCategory,
     * and when subCategory is non-empty its sub-category must match too. E.g. with subCategory ""
     * every exam match stays, with "X" only those also matching "X". The casts need items to hold
     * CourseModel objects and subCategory a String.
     */
    public void filterItems() {
        ArrayList filteredItems = new ArrayList();
        Iterator iterator = this.items.iterator();

        while (true) {
            if (iterator.hasNext()) {
                CourseModel courseModel = (CourseModel) iterator.next();
                if (AppUtils.matchesCategory(courseModel.getExamCategory(), this.examCategory)) {
                    if (!((String) this.subCategory).isEmpty() && AppUtils.matchesCategory(courseModel.getSubCategory(), (String) this.subCategory)) {
                        filteredItems.add(courseModel);
                    } else if (((String) this.subCategory).isEmpty()) {
                        filteredItems.add(courseModel);
                    }
                }
            } else {
                break;
            }
        }

        this.items = filteredItems;
    }

    /**
     * Branches on examCategory: "" is the fragment list mode, "SEARCH" the search screen, and any
     * other value, as in course mode, does nothing.
     */
    public void openTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        if (this.examCategory.isEmpty()) {
            TestSeriesListFragment tscreen2 = (TestSeriesListFragment) this.context;
            // The fragment's view model is set to show solutions and given the selection before
            // navigating.
            tscreen2.setMyTest();
            tscreen2.viewModel.setHideSolution(false);
            tscreen2.viewModel.setSelectedQuizTestSeries(quizTestSeriesDataModel);
            // payStatus is "0" only when the same free test check used in binding holds, e.g.
            // isPaid "0" with offer price "99"; otherwise it stays "1".
            String payStatus = "1";
            if (quizTestSeriesDataModel.getIsPaid().equals("0") && Integer.parseInt(quizTestSeriesDataModel.getOfferPrice()) > 0) {
                payStatus = "0";
            }
            ((BaseScreenCallback) this.navigator).moveToTestTitleFragment(payStatus);
        } else if ("SEARCH".equals(this.examCategory)) {
            SearchActivity tscreen = (SearchActivity) this.host;

            // setMyTest gets false for isPaid "0" and true for any other value, null included.
            if ("0".equals(quizTestSeriesDataModel.getIsPaid())) {
                tscreen.setMyTest(false);
            } else {
                tscreen.setMyTest(true);
            }

            // isPaid is rewritten on the model itself: "true" becomes "1" and anything else, null
            // included, becomes "0"; setMyTest above saw the value before this rewrite.
            if (quizTestSeriesDataModel.getIsPaid() == null || !quizTestSeriesDataModel.getIsPaid().equals("true"))
                quizTestSeriesDataModel.setIsPaid("0");
            else
                quizTestSeriesDataModel.setIsPaid("1");

            tscreen.setSelectedQuizSeries(quizTestSeriesDataModel);
            quizTestSeriesDataModel.getId();
            DebugLog.log();
            tscreen.moveToTestTitleFragment();
        }
    }

    /**
     * host must be a BaseFragment here.
     */
    public void shareCourse(String courseId, String courseName, String thumbnail) {
        // gstEnabled picks a dynamic link of type Course built from the id, name and thumbnail;
        // otherwise only the name is shared.
        if (gstEnabled) {
            ((BaseFragment) this.host).generateDynamicLink(new DynamicLinkModel(courseId, courseName, AppLinkType.Course, thumbnail));
        } else {
            ((BaseFragment) this.host).shareWithoutLink(courseName);
        }
    }

    /**
     * Test series counterpart of shareCourse; the fragment comes from subCategory, so it needs the
     * test series list constructor, the only one that stores a TestSeriesListFragment there.
     */
    public void shareTestSeries(String id, String testseriesName, String thumbnail) {
        if (gstEnabled) {
            ((TestSeriesListFragment) this.subCategory).generateDynamicLink(new DynamicLinkModel(id, testseriesName, AppLinkType.TestSeries, thumbnail));
        } else {
            ((TestSeriesListFragment) this.subCategory).shareWithoutLink(testseriesName);
        }
    }

    /**
     * Parses a whole-number amount and returns -1 for text that is not an integer, such as
     * "499.00", so the MRP check treats it as not positive; null also gives -1, since
     * Integer.parseInt throws NumberFormatException for null.
     */
    private static int parseAmount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
