/*
 * Lists a series' test titles in a RecyclerView, where a null entry is the loading row added by
 * showLoading. getItemViewType returns 1 for null, 3 for paid users or when
 * RemoteConfig.isNewTestTitleUi() is true, else 0, and onCreateViewHolder maps 0 and 3 to two card
 * holders and anything else to EmptyViewHolder3. onBindViewHolder fills either card in the same
 * order: header text and logo, summed duration, section visibility from the time window and
 * attempt state, then lock styling. selectTest reuses that time window and attempt state to route
 * a chosen test to the listener fragment, and openPdf starts PdfViewerActivity.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardItemBinding;
import com.tornevo.core.databinding.DetailCardBinding;
import imagecache.DiskCacheStrategies;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import androidx.core.content.ContextCompat;
import app.config.RemoteConfig;
import logging.DebugLog;
import screencallbacks.BaseScreenCallback;
import screencallbacks.QuizTestTitleCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class TestTitleAdapter extends RecyclerView.Adapter {

    /**
     * Supplies resources and colours for every bind, acts as the Glide context and launches
     * PdfViewerActivity in openPdf.
     */
    public final FragmentActivity activity;
    public final BaseFragment fragment;
    /**
     * The QuizTestTitleCallback given to the constructor, cast to BaseFragment; bind and
     * selectTest ask it whether a local test paper exists for a model, and selectTest hands it the
     * chosen test.
     */
    public final BaseFragment listener;
    /**
     * May be null, in which case neither card loads a logo.
     */
    public final TestSeriesModel series;
    /**
     * Raw list of TestTitleModel entries, with null marking a loading row; bind casts each
     * non-null entry to TestTitleModel.
     */
    public List items;
    /**
     * True only when remote config has been updated and its test setting equals "1"; locked rows
     * then also hide their attempt, reattempt and PDF sections.
     */
    public final boolean hideButtonsOnLock;
    /**
     * A row is locked when its free flag is "0" and this filter is null or "0"; any other filter
     * value shows every row unlocked.
     */
    public final String freeFlagFilter;
    /**
     * Parses start, end and upcoming times; SimpleDateFormat is not thread-safe, so use from a
     * thread other than the binding one needs its own instance or synchronisation.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    /**
     * Formats the parsed upcoming time for the upcoming label.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a z");
    /**
     * Taken once when the adapter is created, so every window check in bind and selectTest
     * compares against that moment; a window opening or closing later goes unnoticed unless this
     * field is reassigned.
     */
    public Long currentTime = System.currentTimeMillis();
    /**
     * Per-row scratch flag kept as a field: each bind resets it, the closed-window and completed
     * branches set it, and later steps read it to hide the attempt button, enable the card and
     * keep the highlight colour.
     */
    public boolean hasActiveTest = false;
    public final boolean isPremium;

    /**
     * Both config flags are read once here, so config changes after construction do not affect
     * this adapter.
     */
    public TestTitleAdapter(
            FragmentActivity activity, QuizTestTitleCallback quizTestTitleCallback, TestSeriesModel testSeriesModel,
            Refreshable refreshable, String freeFlagFilter) {
        // Config must be loaded before the two flags below are read from it.
        RemoteConfig.ensureLoaded();
        this.hideButtonsOnLock = RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getTest().getHIDE_TEST_BUTTONS_ON_LOCK());
        this.isPremium = RemoteConfig.isNewTestTitleUi();
        // The hosting activity must implement BaseScreenCallback
        BaseScreenCallback blockListListener = (BaseScreenCallback) activity;
        this.items = new ArrayList();
        this.activity = activity;
        // Both casts throw ClassCastException unless the callback and the refreshable are
        // BaseFragment instances.
        this.listener = (BaseFragment) quizTestTitleCallback;
        this.series = testSeriesModel;
        this.fragment = (BaseFragment) refreshable;
        this.freeFlagFilter = freeFlagFilter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Loading rows (null) get type 1; a real row's type depends only on paid status and isPremium,
     * never on the model, so all cards built under the same settings share one layout.
     */
    @Override
    public int getItemViewType(int i) {
        if (items.get(i) == null)
            return 1;

        return AppUtils.isPaidUser() || isPremium ? 3 : 0;
    }

    /**
     * Holders of any other type, such as the loading row, are left as inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int holderPosition) {
        // Layout type 0 (DetailCardBinding): attemptLayout is the attempt button, pdfLayout the
        // PDF section, reattemptLayout the reattempt button and upcomingLayout the upcoming
        // notice.
        if (holder instanceof DetailCardViewHolder2) {
            DetailCardViewHolder2 detailCardViewHolder2 = (DetailCardViewHolder2) holder;
            TestTitleModel testTitleModel = (TestTitleModel) items.get(holderPosition);

            DetailCardBinding binder = detailCardViewHolder2.binding;

            if (this.series != null) {
                // Glide is started with the activity, so the image request follows the activity's
                // lifecycle.
                Glide.with((Context) this.activity).load(this.series.getLogo())
                        .diskCacheStrategy(DiskCacheStrategies.DEFAULT)
                        .into(binder.logoImage);
            }

            TextView textView1 = (TextView) binder.titleText;
            textView1.setText(testTitleModel.getTitle());

            // The secondary title gets the same text but stays hidden on this card.
            binder.secondaryTitleText.setText(testTitleModel.getTitle());
            binder.secondaryTitleText.setVisibility(View.GONE);

            String question = testTitleModel.getQuestions() + " " + activity.getResources().getString(2132018399);
            ((TextView) binder.questionsText).setText(question);

            String marks = testTitleModel.getMarks() + " " + activity.getResources().getString(2132017970);
            binder.marksText.setText(marks);
            // Starts as today so that, if parsing the fixed date failed, the day difference below
            // would be 0 and the figure would reduce to the model id.
            Date date = Calendar.getInstance().getTime();
            try {
                date = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Enrolment figure grows with the days since a fixed start date; the view stays hidden
            TextView textView3 = (TextView) binder.studentsText;
            long difference = AppUtils.daysBetween(date, Calendar.getInstance().getTime());
            // Even positions multiply the day count by 2245 and odd ones by 2276; for example 40
            // days at position 3 gives 91040, and Long.parseLong then adds the model id, throwing
            // NumberFormatException if the id is not numeric.
            long abc = holderPosition % 2 == 0 ? difference * 2245 : difference * 2276;
            long daysFromCreation = abc + Long.parseLong(testTitleModel.getId());
            // Once the multiplied count reaches 100000, for example 45 days at an even position
            // giving 101025, a fixed two-string label replaces the number.
            if(abc >= 100000) {
                textView3.setText(String.format("%s %s", activity.getResources().getString(2132018776), activity.getResources().getString(2132017277)));
            }
            else {
                textView3.setText(daysFromCreation + " " + activity.getResources().getString(2132017277));
            }
            textView3.setVisibility(View.GONE);

            // Reset for each row because the field is shared between binds; only the branches
            // below for this row may set it again.
            hasActiveTest = false;
            // The attempt button starts visible; the time-window, status, upcoming and lock steps
            // below may hide it again.
            LinearLayout linearLayout1 = (LinearLayout) binder.attemptLayout;
            linearLayout1.setVisibility(View.VISIBLE);

            // The PDF section and its divider show only for a non-null, non-empty URL.
            if (testTitleModel.getPdfUrl() != null && testTitleModel.getPdfUrl().length() > 0) {
                binder.pdfDivider.setVisibility(View.VISIBLE);
                ((LinearLayout) binder.pdfLayout).setVisibility(View.VISIBLE);
            } else {
                binder.pdfDivider.setVisibility(View.GONE);
                ((LinearLayout) binder.pdfLayout).setVisibility(View.GONE);
            }

            TextView textView4 = (TextView) binder.timeText;
            // A duration like "30+45" or "30,45" is shown as its sum, 75; "+" is tested first, so
            // "10+20,5" splits into "10" and "20,5" and parseInt throws NumberFormatException, as
            // it also does for parts with spaces around them.
            if (testTitleModel.getTime().contains("+")) {
                int sum = 0;
                String[] time = testTitleModel.getTime().split("\\+");
                for (String string : time) {
                    sum += Integer.parseInt(string);
                }
                textView4.setText(String.format("%d %s", sum, activity.getResources().getString(2132018043)));
            } else if (testTitleModel.getTime().contains(",")) {
                int sum = 0;
                String[] time = testTitleModel.getTime().split(",");
                for (String string : time) {
                    sum += Integer.parseInt(string);
                }
                textView4.setText(String.format("%d %s", sum, activity.getResources().getString(2132018043)));
            } else {
                // Any other value, including an empty one, is shown unchanged before the unit
                // string.
                textView4.setText(testTitleModel.getTime() + " " + activity.getResources().getString(2132018043));
            }

            // Reattempt shows only when a local paper exists or the test is completed, and
            // attempts are enabled with "1".
            if ((this.listener.isTestPaperPresent(testTitleModel) || testTitleModel.isCompleted())
                    && "1".equals(testTitleModel.getAttemptEnabled())) {
                ((LinearLayout) binder.reattemptLayout).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) binder.reattemptLayout).setVisibility(View.GONE);
            }

            long startDateInMillis = AppUtils.parseDateTime(testTitleModel.getDateTime(), dateFormat);
            long endDateInMillis = AppUtils.parseDateTime(testTitleModel.getEndDateTime(), dateFormat);
            // True when now lies between start and end, when both times parse to the same value,
            // or when now is past the start and the end precedes it; e.g. start 100, end 50, now
            // 120 passes the third clause.
            boolean withinTimeRange =
                    currentTime >= startDateInMillis && currentTime <= endDateInMillis
                            || startDateInMillis == endDateInMillis
                            || currentTime >= startDateInMillis && startDateInMillis > endDateInMillis;

            TextView textView7 = (TextView) binder.statusText;
            TextView textView8 = (TextView) binder.messageText;
            CardView cardView2 = (CardView) binder.cardRoot;

            if (withinTimeRange) {
                textView8.setVisibility(View.GONE);
                cardView2.setEnabled(true);
                linearLayout1.setVisibility(View.VISIBLE);
            }

            else if (AppUtils.isBeforeStart(testTitleModel.getDateTime())) {
                // Before the start time the card is disabled and both attempt buttons are hidden;
                // the message text is filled in but its view stays hidden.
                textView8.setVisibility(View.GONE);
                textView8.setText(activity.getResources().getString(2132018642) + " " + AppUtils.formatDateTime(testTitleModel.getDateTime()));
                cardView2.setEnabled(false);
                linearLayout1.setVisibility(View.GONE);
                ((LinearLayout) binder.reattemptLayout).setVisibility(View.GONE);
            }

            else if (AppUtils.isDateMatchingPattern(testTitleModel.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") && startDateInMillis <= endDateInMillis) {
                // Reached when the row is neither inside its window nor before its start, the end
                // time matches the pattern and start does not follow end; hasActiveTest becomes
                // true, so the status step below hides the attempt button for an unattempted test
                // and enables the card.
                textView8.setVisibility(View.VISIBLE);
                textView7.setText(activity.getResources().getString(2132018795));
                linearLayout1.setBackgroundColor(ContextCompat.getColor(cardView2.getContext(), 2131100953));
                hasActiveTest = true;
                textView8.setText(activity.getResources().getString(2132018641));
                cardView2.setEnabled(true);
                linearLayout1.setVisibility(View.VISIBLE);
                ((LinearLayout) binder.reattemptLayout).setVisibility(View.GONE);
            }
            // Applied to every row, so the colour chosen in the branch above is replaced here; the
            // completed branch and the lock step below may change it again.
            linearLayout1.setBackgroundColor(ContextCompat.getColor(cardView2.getContext(), 2131100952));

            CardView cardView1 = (CardView) binder.card;
            // Completed through the local paper or the model: the attempt button's activated state
            // follows showResult "1". Neither paper nor attempt: it follows attemptEnabled, and a
            // true hasActiveTest hides it and enables the card. Otherwise the test counts as in
            // progress.
            if ((listener.isTestPaperPresent(testTitleModel) &&
                    listener.getTestPaperPresent(testTitleModel).isCompleted()) || (testTitleModel.isAttempted() && testTitleModel.isCompleted())) {
                textView7.setText(activity.getResources().getString(2132018795));
                linearLayout1.setBackgroundColor(ContextCompat.getColor(cardView2.getContext(), 2131100953));
                hasActiveTest = true;
                linearLayout1.setActivated("1".equals(testTitleModel.getShowResult()));
            } else if (!(listener.isTestPaperPresent(testTitleModel) || testTitleModel.isAttempted())) {
                textView7.setText(activity.getResources().getString(2132017269));
                linearLayout1.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
                if (hasActiveTest) {
                    linearLayout1.setVisibility(View.GONE);
                }
                cardView1.setEnabled(hasActiveTest);
            } else {
                textView7.setText(activity.getResources().getString(2132018481));
                linearLayout1.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
            }

            // A non-blank upcoming time that matches the pattern hides the upcoming notice; any
            // other value hides the attempt button and shows the notice, parsed with dateFormat
            // and reformatted with displayDateFormat, and a ParseException leaves the label text
            // unchanged.
            if (!AppUtils.isBlankDate(testTitleModel.getUpcomingDateTime())) {
                if (AppUtils.isDateMatchingPattern(testTitleModel.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z")) {
                    ((LinearLayout) binder.upcomingLayout).setVisibility(View.GONE);
                } else {
                    linearLayout1.setVisibility(View.GONE);
                    ((LinearLayout) binder.upcomingLayout).setVisibility(View.VISIBLE);
                    try {
                        Date date11 = dateFormat.parse(testTitleModel.getUpcomingDateTime());
                        ((TextView) binder.upcomingText).setText(activity.getResources().getString(2132017927) + " " + displayDateFormat.format(date11));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Listeners are created on every bind so a recycled card acts on the model now bound;
            // codes 0 and 1 separate attempt from reattempt, and the card's DispatchClickListener
            // gets code 5 here and 6 in the other branch.
            linearLayout1.setOnClickListener(new TestTitleClickListener(this, testTitleModel, detailCardViewHolder2, 0));
            cardView1.setOnClickListener(new DispatchClickListener(detailCardViewHolder2, 5));
            ((LinearLayout) binder.reattemptLayout).setOnClickListener(new TestTitleClickListener(this, testTitleModel, detailCardViewHolder2, 1));
            ((LinearLayout) binder.pdfLayout).setOnClickListener(new TestTitleClickListener2(this, testTitleModel, 0));
            ((LinearLayout) binder.extraActionLayout).setOnClickListener(new TestTitleClickListener2(this, testTitleModel, 1));

            // Locked rows drop to 0.8 alpha with the logo hidden and a fixed background, losing
            // their buttons when hideButtonsOnLock is set; unlocked rows restore alpha and logo
            // and reset the background unless hasActiveTest keeps the highlight.
            if ("0".equals(testTitleModel.getFreeFlag()) && (freeFlagFilter == null || "0".equals(freeFlagFilter))) {
                binder.lockView.setVisibility(View.VISIBLE);
                if (hideButtonsOnLock) {
                    ((LinearLayout) binder.pdfLayout).setVisibility(View.GONE);
                    linearLayout1.setVisibility(View.GONE);
                    ((LinearLayout) binder.reattemptLayout).setVisibility(View.GONE);
                }
                cardView1.setAlpha(0.8F);
                binder.logoImage.setVisibility(View.GONE);
                linearLayout1.setBackgroundColor(activity.getResources().getColor(2131100056));
            } else {
                binder.lockView.setVisibility(View.GONE);
                cardView1.setAlpha(1.0F);
                binder.logoImage.setVisibility(View.VISIBLE);
                if (!hasActiveTest) {
                    linearLayout1.setBackgroundColor(ContextCompat.getColor(cardView2.getContext(), 2131100952));
                }
            }
        } else if (holder instanceof ItemBindingViewHolder) {
            // Layout type 3 (CardItemBinding) runs the same steps, but the binding's fields play
            // other roles: upcomingLayout is the attempt button, extraActionLayout the PDF
            // section, pdfLayout the reattempt button and reattemptLayout the upcoming notice.
            ItemBindingViewHolder itemBindingViewHolder = (ItemBindingViewHolder) holder;
            TestTitleModel testTitleModel = (TestTitleModel) items.get(holderPosition);

            CardItemBinding binder = itemBindingViewHolder.binding;
            if (this.series != null) {
                Glide.with((Context) this.activity).load(this.series.getLogo())
                        .diskCacheStrategy(DiskCacheStrategies.DEFAULT)
                        .into(binder.logoImage);
            }

            TextView textView1 = (TextView) binder.titleText;
            textView1.setText(testTitleModel.getTitle());

            binder.secondaryTitleText.setText(testTitleModel.getTitle());
            binder.secondaryTitleText.setVisibility(View.GONE);

            String question = testTitleModel.getQuestions() + " " + activity.getResources().getString(2132018399);
            ((TextView) binder.questionsText).setText(question);

            String marks = testTitleModel.getMarks() + " " + activity.getResources().getString(2132017970);
            binder.marksText.setText(marks);
            Date date = Calendar.getInstance().getTime();
            try {
                date = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Enrolment figure grows with the days since a fixed start date; the view stays hidden
            TextView textView3 = (TextView) binder.studentsText;
            // Same arithmetic as the first card: day count times 2245 or 2276 by position parity,
            // plus the numeric id.
            long difference = AppUtils.daysBetween(date, Calendar.getInstance().getTime());
            long abc = holderPosition % 2 == 0 ? difference * 2245 : difference * 2276;
            long daysFromCreation = abc + Long.parseLong(testTitleModel.getId());
            if(abc >= 100000) {
                textView3.setText(String.format("%s %s", activity.getResources().getString(2132018776), activity.getResources().getString(2132017277)));
            }
            else {
                textView3.setText(daysFromCreation + " " + activity.getResources().getString(2132017277));
            }
            textView3.setVisibility(View.GONE);

            // Reset per row, as in the first branch, because the flag is shared.
            hasActiveTest = false;
            MaterialCardView materialCardView1 = (MaterialCardView) binder.upcomingLayout;
            materialCardView1.setVisibility(View.VISIBLE);

            if (testTitleModel.getPdfUrl() != null && testTitleModel.getPdfUrl().length() > 0) {
                binder.pdfDivider.setVisibility(View.VISIBLE);
                ((LinearLayout) binder.extraActionLayout).setVisibility(View.VISIBLE);
            } else {
                binder.pdfDivider.setVisibility(View.GONE);
                ((LinearLayout) binder.extraActionLayout).setVisibility(View.GONE);
            }

            TextView textView4 = (TextView) binder.timeText;
            if (testTitleModel.getTime().contains("+")) {
                int sum = 0;
                String[] time = testTitleModel.getTime().split("\\+");
                for (String string : time) {
                    sum += Integer.parseInt(string);
                }
                textView4.setText(String.format("%d %s", sum, activity.getResources().getString(2132018043)));
            } else if (testTitleModel.getTime().contains(",")) {
                int sum = 0;
                String[] time = testTitleModel.getTime().split(",");
                for (String string : time) {
                    sum += Integer.parseInt(string);
                }
                textView4.setText(String.format("%d %s", sum, activity.getResources().getString(2132018043)));
            } else {
                textView4.setText(testTitleModel.getTime() + " " + activity.getResources().getString(2132018043));
            }

            // Same reattempt rule as the first card, applied to pdfLayout.
            if ((this.listener.isTestPaperPresent(testTitleModel) || testTitleModel.isCompleted())
                    && "1".equals(testTitleModel.getAttemptEnabled())) {
                ((MaterialCardView) binder.pdfLayout).setVisibility(View.VISIBLE);
            } else {
                ((MaterialCardView) binder.pdfLayout).setVisibility(View.GONE);
            }

            long startDateInMillis = AppUtils.parseDateTime(testTitleModel.getDateTime(), dateFormat);
            long endDateInMillis = AppUtils.parseDateTime(testTitleModel.getEndDateTime(), dateFormat);
            final boolean withinTimeRange =
                    currentTime >= startDateInMillis && currentTime <= endDateInMillis
                            || startDateInMillis == endDateInMillis
                            || currentTime >= startDateInMillis && startDateInMillis > endDateInMillis;

            TextView textView7 = (TextView) binder.statusText;
            TextView textView8 = (TextView) binder.messageText;
            CardView cardView2 = (CardView) binder.cardRoot;
            if (withinTimeRange) {
                textView8.setVisibility(View.GONE);
                cardView2.setEnabled(true);
                materialCardView1.setVisibility(View.VISIBLE);
            }

            else if (AppUtils.isBeforeStart(testTitleModel.getDateTime())) {
                textView8.setVisibility(View.GONE);
                textView8.setText(activity.getResources().getString(2132018642) + AppUtils.formatDateTime(testTitleModel.getDateTime()));
                cardView2.setEnabled(false);
                materialCardView1.setVisibility(View.GONE);
                ((MaterialCardView) binder.pdfLayout).setVisibility(View.GONE);
            }

            else if (AppUtils.isDateMatchingPattern(testTitleModel.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") && startDateInMillis <= endDateInMillis) {
                textView8.setVisibility(View.VISIBLE);
                textView7.setText(activity.getResources().getString(2132018795));
                materialCardView1.setBackgroundColor(ContextCompat.getColor(cardView2.getContext(), 2131100953));
                hasActiveTest = true;
                textView8.setText(activity.getResources().getString(2132018641));
                cardView2.setEnabled(true);
                materialCardView1.setVisibility(View.VISIBLE);
                ((MaterialCardView) binder.pdfLayout).setVisibility(View.GONE);
            }
            // As in the first card, this runs for every row and replaces the colour chosen in the
            // branch above.
            materialCardView1.setBackgroundColor(ContextCompat.getColor(cardView2.getContext(), 2131100952));

            CardView cardView1 = (CardView) binder.card;
            if ((listener.isTestPaperPresent(testTitleModel) &&
                    listener.getTestPaperPresent(testTitleModel).isCompleted()) || (testTitleModel.isAttempted() && testTitleModel.isCompleted())) {
                textView7.setText(activity.getResources().getString(2132018795));
                materialCardView1.setBackgroundColor(ContextCompat.getColor(cardView2.getContext(), 2131100953));
                hasActiveTest = true;
                materialCardView1.setActivated("1".equals(testTitleModel.getShowResult()));
            } else if (!(listener.isTestPaperPresent(testTitleModel) || testTitleModel.isAttempted())) {
                textView7.setText(activity.getResources().getString(2132017269));
                materialCardView1.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
                if (hasActiveTest) {
                    materialCardView1.setVisibility(View.GONE);
                }
                cardView1.setEnabled(hasActiveTest);
            } else {
                textView7.setText(activity.getResources().getString(2132018481));
                materialCardView1.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
            }

            // Upcoming handling mirrors the first card, with reattemptLayout acting as the notice.
            if (!AppUtils.isBlankDate(testTitleModel.getUpcomingDateTime())) {
                if (AppUtils.isDateMatchingPattern(testTitleModel.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z")) {
                    ((LinearLayout) binder.reattemptLayout).setVisibility(View.GONE);
                } else {
                    materialCardView1.setVisibility(View.GONE);
                    ((LinearLayout) binder.reattemptLayout).setVisibility(View.VISIBLE);
                    try {
                        Date date11 = dateFormat.parse(testTitleModel.getUpcomingDateTime());
                        ((TextView) binder.upcomingText).setText(activity.getResources().getString(2132017927) + " " + displayDateFormat.format(date11));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Attempt and reattempt use TestTitleClickListener3 with codes 0 and 1; the PDF
            // section and attemptLayout get TestTitleClickListener2 codes 2 and 3, where the first
            // card used 0 and 1.
            materialCardView1.setOnClickListener(new TestTitleClickListener3(this, testTitleModel, itemBindingViewHolder, 0));
            cardView1.setOnClickListener(new DispatchClickListener(itemBindingViewHolder, 6));
            ((MaterialCardView) binder.pdfLayout).setOnClickListener(new TestTitleClickListener3(this, testTitleModel, itemBindingViewHolder, 1));
            ((LinearLayout) binder.extraActionLayout).setOnClickListener(new TestTitleClickListener2(this, testTitleModel, 2));
            ((LinearLayout) binder.attemptLayout).setOnClickListener(new TestTitleClickListener2(this, testTitleModel, 3));

            // Same lock rule and styling as the first card, applied to this layout's views.
            if ("0".equals(testTitleModel.getFreeFlag()) && (freeFlagFilter == null || "0".equals(freeFlagFilter))) {
                binder.lockView.setVisibility(View.VISIBLE);
                if (hideButtonsOnLock) {
                    ((LinearLayout) binder.extraActionLayout).setVisibility(View.GONE);
                    materialCardView1.setVisibility(View.GONE);
                    ((MaterialCardView) binder.pdfLayout).setVisibility(View.GONE);
                }
                cardView1.setAlpha(0.8F);
                binder.logoImage.setVisibility(View.GONE);
                materialCardView1.setBackgroundColor(activity.getResources().getColor(2131100056));
            } else {
                binder.lockView.setVisibility(View.GONE);
                cardView1.setAlpha(1.0F);
                binder.logoImage.setVisibility(View.VISIBLE);
                if (!hasActiveTest) {
                    materialCardView1.setBackgroundColor(ContextCompat.getColor(cardView2.getContext(), 2131100952));
                }
            }
        }
    }

    /**
     * position receives the value from getItemViewType: 0 and 3 inflate the two card layouts, and
     * any other value, in practice 1 for null rows, inflates the loading layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view;
        if (position == 0) {
            view = AdapterHelper.inflateView(parent, 2131558815, parent, false);
            return new DetailCardViewHolder2(view);
        } else if(position == 3) {
            view = AdapterHelper.inflateView(parent, 2131558810, parent, false);
            return new ItemBindingViewHolder(view);
        } else {
            view = AdapterHelper.inflateView(parent, 2131559088, parent, false);
            return new EmptyViewHolder3(view);
        }
    }

    /**
     * Appends a page and rebinds every row; null entries in the page would show as loading rows.
     */
    public void addItems(List paramList) {
        this.items.addAll(paramList);
        notifyDataSetChanged();
    }

    /**
     * Adds a null entry, which getItemViewType maps to 1, at the end and notifies that single
     * insertion at index size - 1.
     */
    public void showLoading() {
        this.items.add(null);
        notifyItemInserted(this.items.size() - 1);
    }

    /**
     * Removes the last entry whatever it is, so it must follow showLoading; on an empty list
     * remove(-1) throws IndexOutOfBoundsException. After removal the size equals the old last
     * index, e.g. 5 entries become 4 and index 4 is notified.
     */
    public void hideLoading() {
        this.items.remove(this.items.size() - 1);
        notifyItemRemoved(this.items.size());
    }

    /**
     * Mode 3 is chosen when the test is completed through the local paper or the model, or when
     * its window has closed with a matching end time and start not after end. Otherwise a test
     * with neither paper nor attempt goes to getTestAttemptsCount(model, false) without a mode,
     * and anything else, such as an unfinished paper inside its window, gets mode 2.
     */
    public void selectTest(TestTitleModel model) {
        this.listener.isTestPaperPresent(model);
        DebugLog.log();
        model.toString();
        DebugLog.log();
        // Uses the construction-time currentTime and the same window formula as onBindViewHolder,
        // so a change to one should be made in both.
        long startDateInMillis = AppUtils.parseDateTime(model.getDateTime(), this.dateFormat);
        long endDateInMillis = AppUtils.parseDateTime(model.getEndDateTime(), this.dateFormat);
        boolean withinTimeRange = this.currentTime >= startDateInMillis && this.currentTime <= endDateInMillis || startDateInMillis == endDateInMillis || this.currentTime >= startDateInMillis && startDateInMillis > endDateInMillis;
        if ((withinTimeRange || AppUtils.isBeforeStart(model.getDateTime()) || !AppUtils.isDateMatchingPattern(model.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") || startDateInMillis > endDateInMillis) && (!this.listener.isTestPaperPresent(model) || !this.listener.getTestPaperPresent(model).isCompleted()) && (!model.isAttempted() || !model.isCompleted())) {
            if (!(this.listener.isTestPaperPresent(model) || model.isAttempted())) {
                this.listener.getTestAttemptsCount(model, false);
                return;
            }
            this.listener.setTestMode(2);
            this.listener.selectTestTitle(model);
            return;
        }
        this.listener.setTestMode(3);
        this.listener.selectTestTitle(model);
    }

    /**
     * Extras go under "title", "save_flag" and "url"; renaming a key needs the same change where
     * PdfViewerActivity reads it.
     */
    public void openPdf(TestTitleModel testTitleModel) {
        testTitleModel.toString();
        DebugLog.log();
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("title", testTitleModel.getTitle());
        intent.putExtra("save_flag", testTitleModel.getSaveFlag());
        intent.putExtra("url", testTitleModel.getPdfUrl());
        this.activity.startActivity(intent);
    }

}
