/*
 * Feeds a RecyclerView with the tests of one test series, in one of two modes fixed by the
 * constructor: mode 0 shows PDF and OMR tests (TestPdfModel), mode 1 shows subjective tests
 * (TestSubjectiveModel). getItemViewType turns each entry into type 0, 3 or 1 (a null entry),
 * onCreateViewHolder maps mode and type to a holder, and onBindViewHolder picks its branch from
 * the holder's class. Each bind fills the title and counts, then compares parsed start and end
 * times with lastUpdateTime to decide whether the test is open, not yet started or ended. It then
 * applies the upcoming-date notice, the lock styling driven by free flags, and the completion
 * state taken from the hosting fragment. addItems fills the list, and handleTestClick and
 * openPdfViewer act on a single PDF/OMR test.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import screencallbacks.QuizTestTitleCallback;
import androidx.core.content.ContextCompat;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.CourseDetailBinding;
import com.tornevo.core.databinding.EmptyItemBinding;
import com.tornevo.core.databinding.ProductDetailsBinding;
import logging.Logger;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.TestSeriesDetailFragment;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.google.android.material.card.MaterialCardView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one flat list of rows. The int view type returned per position is the only link between
 * getItemViewType and onCreateViewHolder, and onBindViewHolder then picks its branch from the
 * concrete holder class, not from the type.
 */
public final class TestSeriesAdapter extends RecyclerView.Adapter {

    /**
     * 0 when built with the TestSeriesDetailFragment constructor, 1 when built with the callback
     * constructor; every overridden method switches on it, and it decides which model class the
     * items are cast to (TestPdfModel for 0, TestSubjectiveModel for 1).
     */
    public final int viewMode;
    /**
     * Used as the inflater context in mode 1, and for image loading, resources and starting the
     * PDF viewer.
     */
    public final FragmentActivity activity;
    /**
     * Reference instant in epoch milliseconds for every window check. Both constructors set it
     * once to the clock at that moment, so rows keep the open or closed state of that instant
     * until this field is reassigned and the list rebound.
     */
    public Long lastUpdateTime;

    /**
     * May be null; each bind branch checks it before loading its logo into the row.
     */
    public final TestSeriesModel testSeries;
    /**
     * Cast at use sites to TestSeriesDetailFragment in mode 0 and to QuizTestTitleCallback in mode
     * 1; each cast throws ClassCastException if the held object lacks that type.
     */
    public final BaseFragment fragment;

    /**
     * Parses the start, end and upcoming strings of the models. Mode 0 expects a trailing zone
     * ("yyyy-MM-dd HH:mm:ss z") and mode 1 does not, so a string in one shape fails to parse with
     * the other pattern.
     */
    public final SimpleDateFormat dateTimeFormat;
    /**
     * Renders the parsed upcoming instant for the "available on" label, again with a zone suffix
     * only in mode 0.
     */
    public final SimpleDateFormat displayDateFormat;

    /**
     * Course-level flag compared with "0" in the lock checks. In mode 0 a null flag also counts as
     * "0"; in mode 1 a null flag leaves the row unlocked.
     */
    public final String flag;
    /**
     * Read once from remote config at construction. When false, the lock styling blocks are
     * skipped entirely, and the lock icon, alpha and button colours are left as they are.
     */
    public final boolean freeCourseFlag;
    /**
     * Also read once; when true it forces card view type 3 even if the card layout switch in
     * AppUtils is off.
     */
    public final boolean showResultFlag;

    /**
     * Raw list shared by both modes. Entries are TestPdfModel in mode 0, TestSubjectiveModel in
     * mode 1, or null, and a null entry renders as an empty row.
     */
    public ArrayList items;

    /**
     * Mode 0 constructor for PDF and OMR tests; the zone-bearing date patterns are set up here.
     */
    public TestSeriesAdapter(FragmentActivity fragmentActivity, TestSeriesModel testSeriesModel, String flag, TestSeriesDetailFragment testSeriesDetailFragment) {
        this.viewMode = 0;
        // Fixes the reference time used by every later window check and by handleTestClick.
        this.lastUpdateTime = System.currentTimeMillis();
        this.dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
        this.displayDateFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a z");
        // Both remote config flags are read now and stay fixed for the adapter's lifetime.
        this.freeCourseFlag = RemoteConfig.isViewCourseIfNotPurchased();
        this.showResultFlag = RemoteConfig.isNewTestTitleUi();
        this.items = new ArrayList();
        this.activity = fragmentActivity;
        this.testSeries = testSeriesModel;
        this.flag = flag;
        this.fragment = testSeriesDetailFragment;
    }

    /**
     * Mode 1 constructor. The callback is cast to BaseFragment, so any other
     * QuizTestTitleCallback implementation fails with ClassCastException right here.
     */
    public TestSeriesAdapter(FragmentActivity fragmentActivity, QuizTestTitleCallback quizTestTitleCallback, TestSeriesModel testSeriesModel, String str) {
        this.viewMode = 1;
        // Mode 1 patterns carry no zone field, matching the zone-less pattern passed to
        // isDatePassed in the subjective bind branches.
        this.dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.displayDateFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a");
        this.lastUpdateTime = System.currentTimeMillis();
        this.freeCourseFlag = RemoteConfig.isViewCourseIfNotPurchased();
        this.showResultFlag = RemoteConfig.isNewTestTitleUi();
        this.items = new ArrayList();
        this.activity = fragmentActivity;
        // Keeps the callback as the fragment field, which the subjective bind branches cast back
        // to QuizTestTitleCallback.
        this.fragment = (BaseFragment) quizTestTitleCallback;
        this.testSeries = testSeriesModel;
        this.flag = str;
    }

    /**
     * Counts null entries too, since they are shown as empty rows; both switch arms return the
     * same size.
     */
    @Override
    public final int getItemCount() {
        switch (viewMode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }


    /**
     * Returns type 1 for a null entry, 3 when either the AppUtils card layout switch or
     * showResultFlag is on, and otherwise 0. Example: a non-null item with the card switch off and
     * showResultFlag true gives 3. The same rule applies in both modes, and onCreateViewHolder
     * maps these codes to holders.
     */
    @Override
    public final int getItemViewType(int position) {
        switch (viewMode) {
            case 0:
                return (items.get(position) == null) ? 1 : (AppUtils.isCardLayoutEnabled() || showResultFlag) ? 3 : 0;
            default:
                return (items.get(position) == null) ? 1 : (AppUtils.isCardLayoutEnabled() || showResultFlag) ? 3 : 0;
        }
    }

    /**
     * Dispatches on the holder's class: HomeMenuViewHolder and VideoItemViewHolder in mode 0,
     * RelativeBindingViewHolder and RelativeViewHolder in mode 1. An EmptyViewHolder matches no
     * branch, so null entries are never cast or read.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewMode) {
            case 0:
                // Full-width PDF/OMR row, created for type 0 in mode 0.
                if (holder instanceof HomeMenuViewHolder) {
                    HomeMenuViewHolder homeMenuViewHolder = (HomeMenuViewHolder) holder;
                    // In mode 0 every non-null entry must be a TestPdfModel, or this cast throws
                    // ClassCastException.
                    TestPdfModel testPdfModel = (TestPdfModel) items.get(position);
                    CourseDetailBinding binding = homeMenuViewHolder.binding;
                    if (this.testSeries != null) {
                        // Every row shows the series logo, not a per-test image.
                        AppUtils.loadImage(this.activity, binding.logo, this.testSeries.getLogo());
                    }
                    ((TextView) binding.title).setText(testPdfModel.getTitle());
                    ((TextView) binding.titleSecondary).setText(testPdfModel.getTitle());
                    ((TextView) binding.titleSecondary).setVisibility(View.GONE);
                    ((TextView) binding.questions).setText(testPdfModel.getQuestions() + " Questions");
                    binding.marks.setText(testPdfModel.getMarks() + " Marks");
                    ((TextView) binding.time).setText(testPdfModel.getTime() + " Minutes");
                    // Initial action label by test kind: "omr" is matched case-insensitively, and
                    // any other type, including an empty one, gets the open-PDF label.
                    if (!AppUtils.isEmpty(testPdfModel.getType()) && testPdfModel.getType().equalsIgnoreCase("omr")) {
                        ((TextView) binding.actionText).setText(AppUtils.getString(R.string.attempt_omr_sheet));
                    } else {
                        ((TextView) binding.actionText).setText(AppUtils.getString(R.string.open_pdf));
                    }

                    // Mode 0 relies on the fragment being a TestSeriesDetailFragment, which
                    // reports whether a stored OMR record exists for this test.
                    TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment) this.fragment;
                    // The secondary button appears only while an OMR record for this test exists.
                    if (testSeriesDetailFragment.isTestOmrPresent(testPdfModel)) {
                        binding.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.secondaryButton.setVisibility(View.GONE);
                    }

                    // Completion state decides the final label. A completed OMR record or the
                    // model's attempted flag shows the completed text and activates the action
                    // button only when showResult is "1". An unfinished OMR record shows the pause
                    // label, and anything else shows the OMR attempt label.
                    if ((testSeriesDetailFragment.isTestOmrPresent(testPdfModel) && testSeriesDetailFragment.getTestOmr(testPdfModel).getCompleted()) || testPdfModel.getIs_test_attempted()) {
                        ((TextView) binding.actionText).setText(this.activity.getResources().getString(R.string.test_completed));
                        ((LinearLayout) binding.actionButton).setActivated("1".equals(testPdfModel.getShowResult()));
                    } else if (testSeriesDetailFragment.isTestOmrPresent(testPdfModel)) {
                        ((TextView) binding.actionText).setText(this.activity.getResources().getString(R.string.pause_test));
                    } else {
                        ((TextView) binding.actionText).setText(AppUtils.getString(R.string.attempt_omr_sheet));
                    }

                    // Start and end are turned into epoch milliseconds with the mode's pattern so
                    // they can be compared with lastUpdateTime.
                    long startTime = AppUtils.toMillis(testPdfModel.getDateTime(), this.dateTimeFormat);
                    long endTime = AppUtils.toMillis(testPdfModel.getEndDateTime(), this.dateTimeFormat);
                    // The row is open when the reference time lies in [start, end], when start
                    // equals end, or when start is after end and has been reached. Example: start
                    // 1000, end 500 and reference 2000 fail the first clause but match the third,
                    // so the row stays enabled. Otherwise a future start shows a countdown and
                    // disables the row, and a passed end with start not after end shows the
                    // completed label on a green button.
                    if ((this.lastUpdateTime >= startTime && this.lastUpdateTime <= endTime) || startTime == endTime || (this.lastUpdateTime >= startTime && startTime > endTime)) {
                        ((TextView) binding.status).setVisibility(View.GONE);
                        ((RelativeLayout) binding.rootLayout).setEnabled(true);
                        ((LinearLayout) binding.actionButton).setVisibility(View.VISIBLE);
                    } else if (AppUtils.isFutureDate(testPdfModel.getDateTime())) {
                        ((TextView) binding.status).setVisibility(View.VISIBLE);
                        ((TextView) binding.status).setText(activity.getResources().getString(R.string.test_starts_in) + " " + AppUtils.getTimeUntil(testPdfModel.getDateTime()));
                        ((RelativeLayout) binding.rootLayout).setEnabled(false);
                        ((LinearLayout) binding.actionButton).setVisibility(View.GONE);
                        // Before the start time the secondary button is hidden, even when an OMR
                        // record made it visible above.
                        binding.secondaryButton.setVisibility(View.GONE);
                    } else if (AppUtils.isDatePassed(testPdfModel.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") && startTime <= endTime) {
                        ((TextView) binding.status).setVisibility(View.VISIBLE);
                        ((TextView) binding.actionText).setText(activity.getResources().getString(R.string.test_completed));
                        ((LinearLayout) binding.actionButton).setBackgroundColor(ContextCompat.getColor(((RelativeLayout) binding.rootLayout).getContext(), R.color.lightestGreen));
                        ((TextView) binding.status).setText(activity.getResources().getString(R.string.test_active));
                        ((RelativeLayout) binding.rootLayout).setEnabled(true);
                        ((LinearLayout) binding.actionButton).setVisibility(View.VISIBLE);
                        // The ended state also hides the secondary button, overriding the
                        // visibility chosen from the OMR record.
                        binding.secondaryButton.setVisibility(View.GONE);
                    }

                    // An upcoming date, when present, is checked after the window logic and
                    // overrides the action button visibility chosen there.
                    if (!AppUtils.isEmpty(testPdfModel.getUpcomingDateTime())) {
                        // Once the upcoming instant has passed, the action button shows and the
                        // upcoming notice hides.
                        if (AppUtils.isDatePassed(testPdfModel.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z")) {
                            ((LinearLayout) binding.actionButton).setVisibility(View.VISIBLE);
                            binding.upcomingLayout.setVisibility(View.GONE);
                        } else {
                            ((LinearLayout) binding.actionButton).setVisibility(View.GONE);
                            // Before that instant, the action button hides and the notice shows
                            // the date reformatted from dateTimeFormat to displayDateFormat.
                            binding.upcomingLayout.setVisibility(View.VISIBLE);
                            try {
                                ((TextView) binding.upcomingText).setText(activity.getResources().getString(R.string.available_on) + " " + displayDateFormat.format(dateTimeFormat.parse(testPdfModel.getUpcomingDateTime())));
                            } catch (ParseException parseException) {
                                // On a parse failure the label keeps whatever text it had, only
                                // the stack trace is printed, and the notice stays visible.
                                parseException.printStackTrace();
                            }
                        }
                    }
                    ((LinearLayout) binding.actionButton).setOnClickListener(new PdfClickListener2(this, testPdfModel, 0));
                    // Each button gets its own listener carrying the model and a code: 0 for the
                    // action button and 1 for the secondary button in this row kind, and 2 and 3
                    // in the card row.
                    binding.secondaryButton.setOnClickListener(new PdfClickListener2(this, testPdfModel, 1));
                    // Lock styling applies only with the remote flag on. A test whose free flag is
                    // "0", in a course whose flag is null or "0", shows the lock, dims the logo
                    // card to 0.8 alpha, hides the logo and paints the action button errorRed; any
                    // other combination restores the unlocked look.
                    if (this.freeCourseFlag) {
                        if ("0".equals(testPdfModel.getFreeFlag()) && (this.flag == null || "0".equals(this.flag))) {
                            binding.lockIcon.setVisibility(View.VISIBLE);
                            ((CardView) binding.logoCard).setAlpha(0.8f);
                            binding.logo.setVisibility(View.GONE);
                            ((LinearLayout) binding.actionButton).setBackgroundColor(activity.getResources().getColor(R.color.errorRed));
                        } else {
                            binding.lockIcon.setVisibility(View.GONE);
                            ((CardView) binding.logoCard).setAlpha(1.0f);
                            binding.logo.setVisibility(View.VISIBLE);
                            ((LinearLayout) binding.actionButton).setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                        }
                    }
                } else if (holder instanceof VideoItemViewHolder) {
                    // Card-style PDF/OMR row, created for type 3 in mode 0. It binds like the
                    // full-width row, but its action button is a MaterialCardView.
                    VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
                    TestPdfModel testPdfModel2 = (TestPdfModel) items.get(position);
                    CourseDetailBinding binding2 = videoItemViewHolder.binding;
                    if (this.testSeries != null) {
                        AppUtils.loadImage(this.activity, binding2.logo, this.testSeries.getLogo());
                    }
                    ((TextView) binding2.title).setText(testPdfModel2.getTitle());
                    ((TextView) binding2.titleSecondary).setText(testPdfModel2.getTitle());
                    ((TextView) binding2.titleSecondary).setVisibility(View.GONE);
                    ((TextView) binding2.questions).setText(testPdfModel2.getQuestions() + " Questions");
                    binding2.marks.setText(testPdfModel2.getMarks() + " Marks");
                    ((TextView) binding2.time).setText(testPdfModel2.getTime() + " Minutes");
                    if (!AppUtils.isEmpty(testPdfModel2.getType()) && testPdfModel2.getType().equalsIgnoreCase("omr")) {
                        ((TextView) binding2.actionText).setText(AppUtils.getString(R.string.attempt_omr_sheet));
                    } else {
                        ((TextView) binding2.actionText).setText(AppUtils.getString(R.string.open_pdf));
                    }
                    // Same OMR record lookup on the fragment as in the full-width branch.
                    TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment) this.fragment;
                    if (testSeriesDetailFragment.isTestOmrPresent(testPdfModel2)) {
                        binding2.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        binding2.secondaryButton.setVisibility(View.GONE);
                    }

                    if ((testSeriesDetailFragment.isTestOmrPresent(testPdfModel2) && testSeriesDetailFragment.getTestOmr(testPdfModel2).getCompleted()) || testPdfModel2.getIs_test_attempted()) {
                        ((TextView) binding2.actionText).setText(this.activity.getResources().getString(R.string.test_completed));
                        ((MaterialCardView) binding2.actionButton).setActivated("1".equals(testPdfModel2.getShowResult()));
                    } else if (testSeriesDetailFragment.isTestOmrPresent(testPdfModel2)) {
                        ((TextView) binding2.actionText).setText(this.activity.getResources().getString(R.string.pause_test));
                    } else {
                        ((TextView) binding2.actionText).setText(AppUtils.getString(R.string.attempt_omr_sheet));
                    }
                    // Same window computation as the full-width branch, against the same reference
                    // time.
                    long startTime2 = AppUtils.toMillis(testPdfModel2.getDateTime(), this.dateTimeFormat);
                    long endTime2 = AppUtils.toMillis(testPdfModel2.getEndDateTime(), this.dateTimeFormat);
                    Logger.log();
                    // Same open, not-yet-started and ended cases as the full-width row.
                    if ((this.lastUpdateTime >= startTime2 && this.lastUpdateTime <= endTime2) || startTime2 == endTime2 || (this.lastUpdateTime >= startTime2 && startTime2 > endTime2)) {
                        ((TextView) binding2.status).setVisibility(View.GONE);
                        ((RelativeLayout) binding2.rootLayout).setEnabled(true);
                        ((MaterialCardView) binding2.actionButton).setVisibility(View.VISIBLE);
                    } else if (AppUtils.isFutureDate(testPdfModel2.getDateTime())) {
                        ((TextView) binding2.status).setVisibility(View.VISIBLE);
                        ((TextView) binding2.status).setText(activity.getResources().getString(R.string.test_starts_in) + AppUtils.getTimeUntil(testPdfModel2.getDateTime()));
                        ((RelativeLayout) binding2.rootLayout).setEnabled(false);
                        ((MaterialCardView) binding2.actionButton).setVisibility(View.GONE);
                        binding2.secondaryButton.setVisibility(View.GONE);
                    } else if (AppUtils.isDatePassed(testPdfModel2.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") && startTime2 <= endTime2) {
                        ((TextView) binding2.status).setVisibility(View.VISIBLE);
                        ((TextView) binding2.actionText).setText(activity.getResources().getString(R.string.test_completed));
                        ((MaterialCardView) binding2.actionButton).setBackgroundColor(ContextCompat.getColor(((RelativeLayout) binding2.rootLayout).getContext(), R.color.lightestGreen));
                        ((TextView) binding2.status).setText(activity.getResources().getString(R.string.test_active));
                        ((RelativeLayout) binding2.rootLayout).setEnabled(true);
                        ((MaterialCardView) binding2.actionButton).setVisibility(View.VISIBLE);
                        binding2.secondaryButton.setVisibility(View.GONE);
                    }
                    // The upcoming check again runs last, so it decides the final action button
                    // visibility.
                    if (!AppUtils.isEmpty(testPdfModel2.getUpcomingDateTime())) {
                        if (AppUtils.isDatePassed(testPdfModel2.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z")) {
                            ((MaterialCardView) binding2.actionButton).setVisibility(View.VISIBLE);
                            binding2.upcomingLayout.setVisibility(View.GONE);
                        } else {
                            ((MaterialCardView) binding2.actionButton).setVisibility(View.GONE);
                            binding2.upcomingLayout.setVisibility(View.VISIBLE);
                            try {
                                ((TextView) binding2.upcomingText).setText(activity.getResources().getString(R.string.available_on) + " " + displayDateFormat.format(dateTimeFormat.parse(testPdfModel2.getUpcomingDateTime())));
                            } catch (ParseException parseException2) {
                                parseException2.printStackTrace();
                            }
                        }
                    }
                    ((MaterialCardView) binding2.actionButton).setOnClickListener(new PdfClickListener2(this, testPdfModel2, 2));
                    // Codes 2 and 3 distinguish these card buttons from the full-width row's 0 and
                    // 1.
                    binding2.secondaryButton.setOnClickListener(new PdfClickListener2(this, testPdfModel2, 3));
                    // Same lock rule as the full-width row, with a null course flag counting as
                    // "0".
                    if (this.freeCourseFlag) {
                        if ("0".equals(testPdfModel2.getFreeFlag()) && (this.flag == null || "0".equals(this.flag))) {
                            binding2.lockIcon.setVisibility(View.VISIBLE);
                            ((CardView) binding2.logoCard).setAlpha(0.8f);
                            binding2.logo.setVisibility(View.GONE);
                            ((MaterialCardView) binding2.actionButton).setBackgroundColor(activity.getResources().getColor(R.color.errorRed));
                        } else {
                            binding2.lockIcon.setVisibility(View.GONE);
                            ((CardView) binding2.logoCard).setAlpha(1.0f);
                            binding2.logo.setVisibility(View.VISIBLE);
                            ((MaterialCardView) binding2.actionButton).setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                        }
                    }
                }
                // Ends mode 0, so the subjective branches below are not reached.
                break;
            // Mode 1: subjective tests.
            default:
                // Row created for type 0 in mode 1 from exam_quiz_item_1. Its primary layout
                // carries the click listener, and its secondary layout is shown instead of it
                // until the upcoming instant passes.
                if (holder instanceof RelativeBindingViewHolder) {
                    RelativeBindingViewHolder relativeBindingViewHolder = (RelativeBindingViewHolder) holder;
                    // In mode 1 every non-null entry must be a TestSubjectiveModel, or this cast
                    // throws ClassCastException.
                    TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) items.get(position);
                    ProductDetailsBinding binding3 = relativeBindingViewHolder.binding;
                    if (this.testSeries != null) {
                        AppUtils.loadImage(this.activity, binding3.logo, this.testSeries.getLogo());
                    }
                    binding3.title.setText(testSubjectiveModel.getTitle());
                    binding3.titleSecondary.setText(testSubjectiveModel.getTitle());
                    binding3.titleSecondary.setVisibility(View.GONE);
                    binding3.questions.setText(testSubjectiveModel.getQuestions() + " Questions");
                    binding3.marks.setText(testSubjectiveModel.getMarks() + " Marks");
                    binding3.time.setText(testSubjectiveModel.getTime() + " Minutes");
                    ((LinearLayout) binding3.primaryLayout).setOnClickListener(new TestSubjectiveClickListener(this, testSubjectiveModel, 1));

                    // In mode 1 a null course flag does not lock the row: both the free flag and a
                    // non-null course flag must be "0".
                    if (this.freeCourseFlag) {
                        if ("0".equals(testSubjectiveModel.getFreeFlag()) && this.flag != null && "0".equals(this.flag)) {
                            ((ImageView) binding3.lockIcon).setVisibility(View.VISIBLE);
                            ((CardView) binding3.logoCard).setAlpha(0.8f);
                            binding3.logo.setVisibility(View.GONE);
                            ((LinearLayout) binding3.primaryLayout).setBackgroundColor(ContextCompat.getColor(((RelativeLayout) binding3.rootLayout).getContext(), R.color.errorRed));
                        } else {
                            ((ImageView) binding3.lockIcon).setVisibility(View.GONE);
                            ((CardView) binding3.logoCard).setAlpha(1.0f);
                            binding3.logo.setVisibility(View.VISIBLE);
                            ((LinearLayout) binding3.primaryLayout).setBackgroundColor(ContextCompat.getColor(((RelativeLayout) binding3.rootLayout).getContext(), R.color.colorPrimary));
                        }
                    }
                    // Here the upcoming check runs before the window check, so the window logic
                    // below can still change the primary layout's visibility.
                    if (!AppUtils.isEmpty(testSubjectiveModel.getUpcomingDateTime())) {
                        // Uses the zone-less pattern, matching the mode 1 dateTimeFormat.
                        if (AppUtils.isDatePassed(testSubjectiveModel.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss")) {
                            ((LinearLayout) binding3.primaryLayout).setVisibility(View.VISIBLE);
                            ((LinearLayout) binding3.secondaryLayout).setVisibility(View.GONE);
                        } else {
                            ((LinearLayout) binding3.primaryLayout).setVisibility(View.GONE);
                            ((LinearLayout) binding3.secondaryLayout).setVisibility(View.VISIBLE);
                            try {
                                // Parses with dateTimeFormat and prints with displayDateFormat; a
                                // parse failure leaves the previous text in place.
                                binding3.upcomingText.setText(activity.getResources().getString(R.string.available_on) + " " + displayDateFormat.format(dateTimeFormat.parse(testSubjectiveModel.getUpcomingDateTime())));
                            } catch (ParseException parseException3) {
                                parseException3.printStackTrace();
                            }
                        }
                    }
                    // Window limits come from the subjective model's start and end strings.
                    long startTime3 = AppUtils.toMillis(testSubjectiveModel.getDateTime(), dateTimeFormat);
                    long endTime3 = AppUtils.toMillis(testSubjectiveModel.getEndDateTime(), dateTimeFormat);
                    // Same open rule as the PDF rows: inside [start, end], equal limits, or a
                    // reached start with an end before it.
                    if ((this.lastUpdateTime >= startTime3 && this.lastUpdateTime <= endTime3) || startTime3 == endTime3 || (this.lastUpdateTime >= startTime3 && startTime3 > endTime3)) {
                        binding3.status.setVisibility(View.GONE);
                        ((RelativeLayout) binding3.rootLayout).setEnabled(true);
                        ((LinearLayout) binding3.primaryLayout).setVisibility(View.VISIBLE);
                    } else if (AppUtils.isFutureDate(testSubjectiveModel.getDateTime())) {
                        binding3.status.setVisibility(View.VISIBLE);
                        binding3.status.setText(activity.getResources().getString(R.string.test_starts_in) + " " + AppUtils.getTimeUntil(testSubjectiveModel.getDateTime()));
                        ((RelativeLayout) binding3.rootLayout).setEnabled(false);
                        ((LinearLayout) binding3.primaryLayout).setVisibility(View.GONE);
                    } else {
                        // Reached only when the test is not open and its start is not in the
                        // future. It then shows the active status once the end has passed,
                        // provided start is not after end.
                        if (AppUtils.isDatePassed(testSubjectiveModel.getEndDateTime(), "yyyy-MM-dd HH:mm:ss") && startTime3 <= endTime3) {
                            binding3.status.setVisibility(View.VISIBLE);
                            binding3.status.setText(activity.getResources().getString(R.string.test_active));
                            ((RelativeLayout) binding3.rootLayout).setEnabled(true);
                            ((LinearLayout) binding3.primaryLayout).setVisibility(View.VISIBLE);
                        }
                    }
                    ((LinearLayout) binding3.primaryLayout).setBackgroundColor(ContextCompat.getColor(((RelativeLayout) binding3.rootLayout).getContext(), R.color.white));
                    // Completion comes from the callback. A stored, completed attempt shows the
                    // completed label on a green background and activates the layout only when a
                    // solutions PDF is set; a stored but unfinished attempt shows the pause label.
                    if (((QuizTestTitleCallback) fragment).isTestSubjectivePresent(testSubjectiveModel) && ((QuizTestTitleCallback) fragment).getTestSubjectivePresent(testSubjectiveModel).getCompleted()) {
                        binding3.actionText.setText(activity.getResources().getString(R.string.test_completed));
                        ((LinearLayout) binding3.primaryLayout).setBackgroundColor(ContextCompat.getColor(((RelativeLayout) binding3.rootLayout).getContext(), R.color.lightestGreen));
                        ((LinearLayout) binding3.primaryLayout).setActivated(!AppUtils.isEmpty(testSubjectiveModel.getSolutionsPdf()));
                    } else if (((QuizTestTitleCallback) fragment).isTestSubjectivePresent(testSubjectiveModel)) {
                        binding3.actionText.setText(activity.getResources().getString(R.string.pause_test));
                    } else {
                        // With no stored attempt, the row shows the attempt label and disables the
                        // logo card.
                        binding3.actionText.setText(activity.getResources().getString(R.string.attempt));
                        // Re-shows the primary layout only if the window logic left the row
                        // enabled, so a not-yet-started test stays hidden.
                        if (((RelativeLayout) binding3.rootLayout).isEnabled()) {
                            ((LinearLayout) binding3.primaryLayout).setVisibility(View.VISIBLE);
                        }
                        ((CardView) binding3.logoCard).setEnabled(false);
                    }
                } else if (holder instanceof RelativeViewHolder) {
                    // Row created for type 3 in mode 1 from exam_quiz_item. Here the secondary
                    // layout, a MaterialCardView, is the action area with listener code 0, and the
                    // primary layout is shown instead of it until the upcoming instant passes.
                    RelativeViewHolder relativeViewHolder = (RelativeViewHolder) holder;
                    TestSubjectiveModel testSubjectiveModel2 = (TestSubjectiveModel) items.get(position);
                    ProductDetailsBinding binding4 = relativeViewHolder.binding;
                    if (this.testSeries != null) {
                        AppUtils.loadImage(this.activity, binding4.logo, this.testSeries.getLogo());
                    }
                    binding4.title.setText(testSubjectiveModel2.getTitle());
                    binding4.titleSecondary.setText(testSubjectiveModel2.getTitle());
                    binding4.titleSecondary.setVisibility(View.GONE);
                    binding4.questions.setText(testSubjectiveModel2.getQuestions() + " Questions");
                    binding4.marks.setText(testSubjectiveModel2.getMarks() + " Marks");
                    binding4.time.setText(testSubjectiveModel2.getTime() + " Minutes");
                    ((MaterialCardView) binding4.secondaryLayout).setOnClickListener(new TestSubjectiveClickListener(this, testSubjectiveModel2, 0));
                    // Same lock rule as the other subjective row, applied to the secondary layout.
                    if (this.freeCourseFlag) {
                        if ("0".equals(testSubjectiveModel2.getFreeFlag()) && this.flag != null && "0".equals(this.flag)) {
                            ((ImageView) binding4.lockIcon).setVisibility(View.VISIBLE);
                            ((CardView) binding4.logoCard).setAlpha(0.8f);
                            binding4.logo.setVisibility(View.GONE);
                            ((MaterialCardView) binding4.secondaryLayout).setBackgroundColor(activity.getResources().getColor(R.color.errorRed));
                        } else {
                            ((ImageView) binding4.lockIcon).setVisibility(View.GONE);
                            ((CardView) binding4.logoCard).setAlpha(1.0f);
                            binding4.logo.setVisibility(View.VISIBLE);
                            ((MaterialCardView) binding4.secondaryLayout).setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                        }
                    }
                    // A passed upcoming instant shows the action card and hides the primary
                    // layout; otherwise the reverse happens, with the "available on" label filled
                    // in.
                    if (!AppUtils.isEmpty(testSubjectiveModel2.getUpcomingDateTime())) {
                        if (AppUtils.isDatePassed(testSubjectiveModel2.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss")) {
                            ((MaterialCardView) binding4.secondaryLayout).setVisibility(View.VISIBLE);
                            ((LinearLayout) binding4.primaryLayout).setVisibility(View.GONE);
                        } else {
                            ((MaterialCardView) binding4.secondaryLayout).setVisibility(View.GONE);
                            ((LinearLayout) binding4.primaryLayout).setVisibility(View.VISIBLE);
                            try {
                                binding4.upcomingText.setText(activity.getResources().getString(R.string.available_on) + " " + displayDateFormat.format(dateTimeFormat.parse(testSubjectiveModel2.getUpcomingDateTime())));
                            } catch (ParseException parseException4) {
                                parseException4.printStackTrace();
                            }
                        }
                    }
                    // Java's && binds tighter than ||, so this reads as (stored attempt present
                    // and completed) or the model's own completed flag. Either case shows the
                    // completed label in green, activated only when a solutions PDF exists.
                    if (((QuizTestTitleCallback) fragment).isTestSubjectivePresent(testSubjectiveModel2) && ((QuizTestTitleCallback) fragment).getTestSubjectivePresent(testSubjectiveModel2).getCompleted() || testSubjectiveModel2.getCompleted()) {
                        binding4.actionText.setText(activity.getResources().getString(R.string.test_completed));
                        ((MaterialCardView) binding4.secondaryLayout).setBackgroundColor(ContextCompat.getColor(((RelativeLayout) binding4.rootLayout).getContext(), R.color.lightestGreen));
                        ((MaterialCardView) binding4.secondaryLayout).setActivated(!AppUtils.isEmpty(testSubjectiveModel2.getSolutionsPdf()));
                    } else if (((QuizTestTitleCallback) fragment).isTestSubjectivePresent(testSubjectiveModel2) || testSubjectiveModel2.getIsattenpted()) {
                        // A stored attempt or the model's attempted flag, without completion,
                        // shows a fixed "Attempted" label that is not taken from resources.
                        binding4.actionText.setText("Attempted");
                    } else {
                        // Nothing attempted: attempt label, action card shown, logo card disabled.
                        binding4.actionText.setText(activity.getResources().getString(R.string.attempt));
                        ((MaterialCardView) binding4.secondaryLayout).setVisibility(View.VISIBLE);
                        ((CardView) binding4.logoCard).setEnabled(false);
                    }
                    // Here the window check runs after the completion check, so it has the last
                    // word on action card visibility. For example, a future start hides the card
                    // even after the attempt branch showed it.
                    long startTime4 = AppUtils.toMillis(testSubjectiveModel2.getDateTime(), dateTimeFormat);
                    long endTime4 = AppUtils.toMillis(testSubjectiveModel2.getEndDateTime(), dateTimeFormat);
                    if ((this.lastUpdateTime >= startTime4 && this.lastUpdateTime <= endTime4) || startTime4 == endTime4 || (this.lastUpdateTime >= startTime4 && startTime4 > endTime4)) {
                        binding4.status.setVisibility(View.GONE);
                        ((RelativeLayout) binding4.rootLayout).setEnabled(true);
                        ((MaterialCardView) binding4.secondaryLayout).setVisibility(View.VISIBLE);
                    } else if (AppUtils.isFutureDate(testSubjectiveModel2.getDateTime())) {
                        binding4.status.setVisibility(View.VISIBLE);
                        binding4.status.setText(activity.getResources().getString(R.string.test_starts_in) + AppUtils.getTimeUntil(testSubjectiveModel2.getDateTime()));
                        ((RelativeLayout) binding4.rootLayout).setEnabled(false);
                        ((MaterialCardView) binding4.secondaryLayout).setVisibility(View.GONE);
                    } else {
                        // Runs only when the test is neither open nor scheduled for the future: a
                        // passed end, with start not after end, shows the active status and the
                        // action card.
                        if (AppUtils.isDatePassed(testSubjectiveModel2.getEndDateTime(), "yyyy-MM-dd HH:mm:ss") && startTime4 <= endTime4) {
                            binding4.status.setVisibility(View.VISIBLE);
                            binding4.status.setText(activity.getResources().getString(R.string.test_active));
                            ((RelativeLayout) binding4.rootLayout).setEnabled(true);
                            ((MaterialCardView) binding4.secondaryLayout).setVisibility(View.VISIBLE);
                        }
                    }
                }
        }
    }


    /**
     * Builds holders by mode and view type. Mode 1 inflates and checks each child view by hand,
     * while mode 0 inflates through AdapterHelper. Any type other than 0 or 3, which is type 1 for
     * null entries, gets an EmptyViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (viewMode) {
            case 1:
                // Inflates with the activity rather than the parent's context.
                LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
                if (type == 0) {
                    // attachToRoot is false because RecyclerView attaches item views itself.
                    View view = layoutInflater.inflate(R.layout.exam_quiz_item_1, viewGroup, false);
                    // The labelled block reassigns id before every lookup, so the id reported in
                    // the exception names the view that was not found.
                    int id = 2131361955;
                    // Each required child view is looked up in turn; the first missing one is reported
                    missingView:
                    {
                        id = 2131361943;
                        LinearLayout actionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        // break missingView leaves the block early and falls through to the throw,
                        // with id still holding the failed lookup's resource id.
                        if (actionLayout == null) break missingView;
                        id = 2131361955;
                        TextView actionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (actionText == null) break missingView;
                        id = 2131362893;
                        ImageView logo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (logo == null) break missingView;
                        id = 2131363111;
                        ImageView lockIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (lockIcon == null) break missingView;
                        id = 2131363130;
                        CardView logoCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (logoCard == null) break missingView;
                        id = 2131363152;
                        TextView marks = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (marks == null) break missingView;
                        id = 2131363241;
                        TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (time == null) break missingView;
                        id = 2131363303;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (title == null) break missingView;
                        id = 2131363708;
                        TextView questions = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (questions == null) break missingView;
                        id = 2131364192;
                        TextView titleSecondary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (titleSecondary == null) break missingView;
                        id = 2131364360;
                        TextView status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (status == null) break missingView;
                        id = 2131364634;
                        LinearLayout upcomingLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (upcomingLayout == null) break missingView;
                        id = 2131364636;
                        TextView upcomingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (upcomingText == null) break missingView;
                        // All required views were found. The inflated root must be a
                        // RelativeLayout, or this cast throws.
                        ProductDetailsBinding productDetailsBinding = new ProductDetailsBinding((RelativeLayout) view, actionLayout,
                                actionText, logo, lockIcon, logoCard, marks, time, title, questions, titleSecondary,
                                status, upcomingLayout, upcomingText);
                        // Type 0 in mode 1 yields RelativeBindingViewHolder, whose bind branch
                        // treats the primary layout as a LinearLayout.
                        return new RelativeBindingViewHolder(productDetailsBinding);
                    }
                    // Reached only through a break; the message names the missing view by its
                    // resource name.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                } else if (type == 3) {
                    // Card layout for type 3, with the same checks, except that the first view is
                    // looked up as a MaterialCardView.
                    View view = layoutInflater.inflate(R.layout.exam_quiz_item, viewGroup, false);
                    int id = 2131361955;
                    // Each required child view is looked up in turn; the first missing one is reported
                    missingView:
                    {
                        id = 2131361943;
                        MaterialCardView actionCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (actionCard == null) break missingView;
                        id = 2131361955;
                        TextView actionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (actionText == null) break missingView;
                        id = 2131362893;
                        ImageView logo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (logo == null) break missingView;
                        id = 2131363111;
                        ImageView lockIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (lockIcon == null) break missingView;
                        id = 2131363130;
                        CardView logoCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (logoCard == null) break missingView;
                        id = 2131363152;
                        TextView marks = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (marks == null) break missingView;
                        id = 2131363241;
                        TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (time == null) break missingView;
                        id = 2131363303;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (title == null) break missingView;
                        id = 2131363708;
                        TextView questions = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (questions == null) break missingView;
                        id = 2131364192;
                        TextView titleSecondary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (titleSecondary == null) break missingView;
                        id = 2131364360;
                        TextView status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (status == null) break missingView;
                        id = 2131364634;
                        LinearLayout upcomingLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (upcomingLayout == null) break missingView;
                        id = 2131364636;
                        TextView upcomingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (upcomingText == null) break missingView;
                        ProductDetailsBinding productDetailsBinding = new ProductDetailsBinding((RelativeLayout) view, actionCard,
                                actionText, logo, lockIcon, logoCard, marks, time, title, questions, titleSecondary,
                                status, upcomingLayout, upcomingText);
                        // Type 3 in mode 1 yields RelativeViewHolder, which is bound by the card
                        // branch.
                        return new RelativeViewHolder(productDetailsBinding);
                    }
                    // Reached only through a break, with the same resource-name message as the
                    // type 0 case.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                } else {
                    // Null entries in mode 1 get the empty layout, bound through EmptyItemBinding
                    // to its root.
                    return new EmptyViewHolder(EmptyItemBinding.bind(layoutInflater.inflate(R.layout.empty_item, viewGroup, false)).rootLayout);
                }
            // Mode 0 inflates its layouts through AdapterHelper, with the parent passed both as
            // the context source and as the parent.
            default:
                if (type == 0) {
                    // Type 0 gives the full-width PDF/OMR row.
                    return new HomeMenuViewHolder(AdapterHelper.inflateView(viewGroup, R.layout.course_detail_full_width, viewGroup, false));
                } else if (type == 3) {
                    // Type 3 gives the card PDF/OMR row.
                    return new VideoItemViewHolder(AdapterHelper.inflateView(viewGroup, 2131558808, viewGroup, false));
                } else {
                    // Any other type, which means a null entry, gives an empty row.
                    return new EmptyViewHolder(AdapterHelper.inflateView(viewGroup, R.layout.empty_item, viewGroup, false));
                }
        }
    }

    /**
     * Appends in the given order and refreshes the whole list. A null list throws
     * NullPointerException from addAll, and null elements become empty rows. No removal or reset
     * exists here, so repeated calls accumulate entries.
     */
    public void addItems(List object) {
        this.items.addAll(object);
        notifyDataSetChanged();
    }

    /**
     * Starts PdfViewerActivity with the test's title, save flag and PDF URL as extras under the
     * keys "title", "save_flag" and "url"; nothing is read back from that activity.
     */
    public void openPdfViewer(TestPdfModel testPdfModel) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("title", testPdfModel.getTitle());
        intent.putExtra("save_flag", testPdfModel.getSaveFlag());
        intent.putExtra("url", testPdfModel.getPdfUrl());
        this.activity.startActivity(intent);
    }

    /**
     * Decides what a tap on a PDF/OMR test does, and needs the fragment to be a
     * TestSeriesDetailFragment. The test counts as attemptable when any time condition holds and
     * there is neither a completed OMR record nor a set completed flag on the model. Otherwise the
     * test is marked ended, and its result opens if showResult is "1".
     */
    public void handleTestClick(TestPdfModel testPdfModel) {
        long startTime = AppUtils.toMillis(testPdfModel.getDateTime(), this.dateTimeFormat);
        long endTime = AppUtils.toMillis(testPdfModel.getEndDateTime(), this.dateTimeFormat);
        TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment) this.fragment;
        // The time clause is wide: an open window, a future start, an end not yet passed, or start
        // after end. Example: start 500, end 1000 and reference 2000, with the end passed, fail
        // the first three conditions, and start is not after end, so the tap falls through to the
        // ended path.
        if (((this.lastUpdateTime >= startTime && this.lastUpdateTime <= endTime) || startTime == endTime || (this.lastUpdateTime >= startTime && startTime > endTime)
                || AppUtils.isFutureDate(testPdfModel.getDateTime())
                || !AppUtils.isDatePassed(testPdfModel.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") || startTime > endTime)
                && (!testSeriesDetailFragment.isTestOmrPresent(testPdfModel) || !testSeriesDetailFragment.getTestOmr(testPdfModel).getCompleted())
                && !testPdfModel.isCompleted()) {
            // A stored, unfinished OMR attempt sets RESUME on the fragment's view model before
            // openTestInstructions runs.
            if (testSeriesDetailFragment.isTestOmrPresent(testPdfModel)) {
                TestOmrViewModel testOmrViewModel = testSeriesDetailFragment.testOmrViewModel;
                testOmrViewModel.setTestStatus(TestOmrTestStatus.RESUME);
                testSeriesDetailFragment.openTestInstructions(testPdfModel);
                return;
            }

            // With no stored OMR record, the tap goes to the fragment's attempt check, with false
            // as the flag argument.
            testSeriesDetailFragment.checkTestAttempts(testPdfModel, false);
            return;
        }
        // The test can no longer be attempted: mark it ended and show the result if it is released
        TestOmrViewModel testOmrViewModel = testSeriesDetailFragment.testOmrViewModel;
        // ENDED is set on the fragment's view model before either outcome below.
        testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
        if ("1".equals(testPdfModel.getShowResult())) {
            testSeriesDetailFragment.openTestResult(testPdfModel);
            return;
        }
        // When the result is not released, only a toast is shown, through AdapterHelper.
        AdapterHelper.showToast(this.activity, 2132018571, this.activity, 0);
    }

}
