/*
 * Shows one subjective test result. onCreateView inflates the result layout, binds its views, and
 * fills them from the result held by a fragment-scoped TestSubjectiveViewModel, reformatting the
 * attempt and result dates and hiding rows and buttons whose source value is empty. The link
 * buttons get a SubjectiveResultPdfClickListener that carries the result and an index. The video,
 * extra-action and bottom-layout clicks share the SubjectiveClickListener type, told apart by its
 * second argument. RemoteConfig decides at construction whether the extra-action button is shown,
 * and during view creation whether the result-date row is hidden.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.TestSubjectiveResultBinding;
import listeners.FolderContentsHost;

public class SubjectiveFragment extends BaseFragment {
    /**
     * Assigned in onCreateView only after every view has been found; its rootView is what
     * onCreateView returns.
     */
    public TestSubjectiveResultBinding binding;
    /**
     * Obtained from a ViewModelProvider scoped to this fragment, so it lasts as long as the
     * fragment rather than the host activity.
     */
    public TestSubjectiveViewModel viewModel;
    /**
     * The source of the solutions-video link checked in onCreateView; it must be non-null by the
     * time the view is created, or that check throws.
     */
    public TestSubjectiveModel subjectiveModel;
    /**
     * The host activity, cast in onCreateView; hosting this fragment in any other activity class
     * makes that cast throw ClassCastException.
     */
    public TestSubjectiveActivity activity;
    /**
     * Used only in onResume, so it must be non-null whenever the fragment resumes.
     */
    public FolderContentsHost tabController;


    /**
     * Read from RemoteConfig by the no-argument constructor; the int constructor leaves it at its
     * default of false.
     */
    public boolean showExtraAction;

    public SubjectiveFragment() {
        showExtraAction = RemoteConfig.isShowSubjectiveTestTopScorers();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment framework adds the returned root to
        // the container itself.
        View view = inflater.inflate(2131559016, container, false);
        // Holds the id currently being looked up, so that after a break the error message names
        // exactly the view that was not found.
        int id;
        // Bind every view of the layout; the first one missing is reported by its resource name.
        missingView: {
            id = 2131361956;
            TextView attemptDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (attemptDate == null) {
                break missingView;
            }
            id = 2131362108;
            LinearLayout buttonLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (buttonLayout == null) {
                break missingView;
            }
            id = 2131362110;
            TextView buttonText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (buttonText == null) {
                break missingView;
            }
            id = 2131363154;
            TextView marksObtained = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (marksObtained == null) {
                break missingView;
            }
            id = 2131363736;
            TextView rankText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rankText == null) {
                break missingView;
            }
            id = 2131363737;
            LinearLayout rankLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rankLayout == null) {
                break missingView;
            }
            id = 2131363807;
            TextView remarkText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (remarkText == null) {
                break missingView;
            }
            id = 2131363808;
            LinearLayout remarkLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (remarkLayout == null) {
                break missingView;
            }
            id = 2131363842;
            TextView resultDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (resultDate == null) {
                break missingView;
            }
            id = 2131363843;
            LinearLayout resultDateLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (resultDateLayout == null) {
                break missingView;
            }
            id = 2131363944;
            LinearLayout section1Layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section1Layout == null) {
                break missingView;
            }
            id = 2131363945;
            LinearLayout section2Layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section2Layout == null) {
                break missingView;
            }
            id = 2131363946;
            LinearLayout section3Layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section3Layout == null) {
                break missingView;
            }
            id = 2131363947;
            LinearLayout section4Layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section4Layout == null) {
                break missingView;
            }
            id = 2131363948;
            LinearLayout section5Layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section5Layout == null) {
                break missingView;
            }
            id = 2131363949;
            TextView section1Marks = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section1Marks == null) {
                break missingView;
            }
            id = 2131363950;
            TextView section2Marks = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section2Marks == null) {
                break missingView;
            }
            id = 2131363951;
            TextView section3Marks = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section3Marks == null) {
                break missingView;
            }
            id = 2131363952;
            TextView section4Marks = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section4Marks == null) {
                break missingView;
            }
            id = 2131363953;
            TextView section5Marks = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section5Marks == null) {
                break missingView;
            }
            id = 2131363955;
            TextView section1Name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section1Name == null) {
                break missingView;
            }
            id = 2131363956;
            TextView section2Name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section2Name == null) {
                break missingView;
            }
            id = 2131363957;
            TextView section3Name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section3Name == null) {
                break missingView;
            }
            id = 2131363958;
            TextView section4Name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section4Name == null) {
                break missingView;
            }
            id = 2131363959;
            TextView section5Name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (section5Name == null) {
                break missingView;
            }
            id = 2131364488;
            TextView extraActionButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (extraActionButton == null) {
                break missingView;
            }
            id = 2131364739;
            TextView resultPdfButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (resultPdfButton == null) {
                break missingView;
            }
            id = 2131364740;
            TextView solutionPdfButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (solutionPdfButton == null) {
                break missingView;
            }
            id = 2131364741;
            TextView solutionPdf2Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (solutionPdf2Button == null) {
                break missingView;
            }
            id = 2131364743;
            TextView solutionVideoButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (solutionVideoButton == null) {
                break missingView;
            }

            // Reached only when all thirty views were found; the root is cast to LinearLayout, so
            // the layout's top-level element must be one.
            binding = new TestSubjectiveResultBinding((LinearLayout) view, attemptDate, buttonLayout, buttonText,
                    marksObtained, rankText, rankLayout, remarkText, remarkLayout, resultDate, resultDateLayout,
                    section1Layout, section2Layout, section3Layout, section4Layout, section5Layout,
                    section1Marks, section2Marks, section3Marks, section4Marks, section5Marks,
                    section1Name, section2Name, section3Name, section4Name, section5Name,
                    extraActionButton, resultPdfButton, solutionPdfButton, solutionPdf2Button, solutionVideoButton);
            viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
            activity = (TestSubjectiveActivity) getActivity();

            // The result is read once and synchronously; nothing in this method observes later
            // changes in the view model.
            TestSubjectiveResultModel testSubjectiveResult = viewModel.getTestSubjectiveResult();

            // Both formats use the device's default locale, so the month abbreviation in the
            // output follows it; an input of the form year-month-day hours:minutes:seconds becomes
            // two-digit day, abbreviated month and four-digit year, with the time dropped.
            DateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            DateFormat requiredDateFormat = new SimpleDateFormat("dd MMM yyyy");

            // An empty string means no date, and the visibility checks below hide the matching
            // view for it.
            String attemptDatetime = "";
            String resultDatetime = "";

            // A single try covers both parses: if the attempt date fails to parse, the result date
            // is never tried and stays empty, so both dates end up hidden.
            try {
                // An empty value or the all-zero timestamp literal is treated as having no date
                // and is not parsed.
                if(!AppUtils.isEmptyString(testSubjectiveResult.getAttemptDatetime()) && !testSubjectiveResult.getAttemptDatetime().equals("0000-00-00 00:00:00")) {
                    attemptDatetime = requiredDateFormat.format(sourceDateFormat.parse(testSubjectiveResult.getAttemptDatetime()));
                } else {
                    attemptDatetime = "";
                }
                if(!AppUtils.isEmptyString(testSubjectiveResult.getResultDatetime()) && !testSubjectiveResult.getResultDatetime().equals("0000-00-00 00:00:00")) {
                    resultDatetime = requiredDateFormat.format(sourceDateFormat.parse(testSubjectiveResult.getResultDatetime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The marks are always set; no emptiness check hides them.
            binding.marksObtained.setText(testSubjectiveResult.getMarksObtained());

            // Visibility is decided from the formatted strings, so a date that failed to parse is
            // hidden exactly like a missing one.
            binding.attemptDate.setVisibility(AppUtils.isEmptyString(attemptDatetime) ? View.GONE : View.VISIBLE);
            binding.resultDate.setVisibility(AppUtils.isEmptyString(resultDatetime) ? View.GONE : View.VISIBLE);
            binding.attemptDate.setText(attemptDatetime);
            binding.resultDate.setText(resultDatetime);

            // A section row appears only when both its name and its marks are non-empty; otherwise
            // the whole row is hidden and its text views keep whatever the layout gave them. The
            // same rule repeats for sections 2 to 5.
            if(!AppUtils.isEmptyString(testSubjectiveResult.getSection1Name()) && !AppUtils.isEmptyString(testSubjectiveResult.getSection1Marks())) {
                binding.section1Layout.setVisibility(View.VISIBLE);
                binding.section1Name.setText(testSubjectiveResult.getSection1Name());
                binding.section1Marks.setText(testSubjectiveResult.getSection1Marks());
            } else {
                binding.section1Layout.setVisibility(View.GONE);
            }
            if(!AppUtils.isEmptyString(testSubjectiveResult.getSection2Name()) && !AppUtils.isEmptyString(testSubjectiveResult.getSection2Marks())) {
                binding.section2Layout.setVisibility(View.VISIBLE);
                binding.section2Name.setText(testSubjectiveResult.getSection2Name());
                binding.section2Marks.setText(testSubjectiveResult.getSection2Marks());
            } else {
                binding.section2Layout.setVisibility(View.GONE);
            }
            if(!AppUtils.isEmptyString(testSubjectiveResult.getSection3Name()) && !AppUtils.isEmptyString(testSubjectiveResult.getSection3Marks())) {
                binding.section3Layout.setVisibility(View.VISIBLE);
                binding.section3Name.setText(testSubjectiveResult.getSection3Name());
                binding.section3Marks.setText(testSubjectiveResult.getSection3Marks());
            } else {
                binding.section3Layout.setVisibility(View.GONE);
            }
            if(!AppUtils.isEmptyString(testSubjectiveResult.getSection4Name()) && !AppUtils.isEmptyString(testSubjectiveResult.getSection4Marks())) {
                binding.section4Layout.setVisibility(View.VISIBLE);
                binding.section4Name.setText(testSubjectiveResult.getSection4Name());
                binding.section4Marks.setText(testSubjectiveResult.getSection4Marks());
            } else {
                binding.section4Layout.setVisibility(View.GONE);
            }
            if(!AppUtils.isEmptyString(testSubjectiveResult.getSection5Name()) && !AppUtils.isEmptyString(testSubjectiveResult.getSection5Marks())) {
                binding.section5Layout.setVisibility(View.VISIBLE);
                binding.section5Name.setText(testSubjectiveResult.getSection5Name());
                binding.section5Marks.setText(testSubjectiveResult.getSection5Marks());
            } else {
                binding.section5Layout.setVisibility(View.GONE);
            }


            // Each link button is shown only when its link is non-empty, and a listener is
            // attached only to shown buttons; the listener gets the whole result plus an index, 0
            // here and 1 and 2 for the two solution buttons.
            if(AppUtils.isEmptyString(testSubjectiveResult.getResultPdfLink())) {
                binding.resultPdfButton.setVisibility(View.GONE);
            } else {
                binding.resultPdfButton.setVisibility(View.VISIBLE);
                binding.resultPdfButton.setOnClickListener(new SubjectiveResultPdfClickListener(this, testSubjectiveResult, 0));
            }

            if(AppUtils.isEmptyString(testSubjectiveResult.getSolutionPdfLink())) {
                binding.solutionPdfButton.setVisibility(View.GONE);
            } else {
                binding.solutionPdfButton.setVisibility(View.VISIBLE);
                binding.solutionPdfButton.setOnClickListener(new SubjectiveResultPdfClickListener(this, testSubjectiveResult, 1));
            }

            if(AppUtils.isEmptyString(testSubjectiveResult.getSolutionPdfLink2())) {
                binding.solutionPdf2Button.setVisibility(View.GONE);
            } else {
                binding.solutionPdf2Button.setVisibility(View.VISIBLE);
                binding.solutionPdf2Button.setOnClickListener(new SubjectiveResultPdfClickListener(this, testSubjectiveResult, 2));
            }

            // Unlike the other links, the video link is read from subjectiveModel rather than from
            // the view-model result.
            if(AppUtils.isEmptyString(subjectiveModel.getSolutionsVideo())) {
                binding.solutionVideoButton.setVisibility(View.GONE);
            } else {
                binding.solutionVideoButton.setVisibility(View.VISIBLE);
                binding.solutionVideoButton.setOnClickListener(new SubjectiveClickListener(this, 0));
            }

            // The result-date row is hidden only when RemoteConfig reports an updated
            // configuration and the flag is exactly the string "1"; any other value, or no update
            // yet, leaves it visible. This is separate from the visibility of resultDate set
            // above.
            boolean isHideSubjectiveResultDate = RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getTest().getHIDE_TEST_SUBJECTIVE_RESULT_DATE());
            binding.resultDateLayout.setVisibility(isHideSubjectiveResultDate ? View.GONE : View.VISIBLE);
            // An empty remark hides the row; otherwise the remark text is shown as given.
            if(AppUtils.isEmptyString(testSubjectiveResult.getRemark())) {
                binding.remarkLayout.setVisibility(View.GONE);
            } else {
                binding.remarkLayout.setVisibility(View.VISIBLE);
                binding.remarkText.setText(testSubjectiveResult.getRemark());
            }

            if(AppUtils.isEmptyString(testSubjectiveResult.getRank())) {
                binding.rankLayout.setVisibility(View.GONE);
            } else {
                binding.rankLayout.setVisibility(View.VISIBLE);

                // With a total, the rank reads as rank/total, so rank 3 and total 120 give
                // "3/120"; without a total only the rank is shown.
                if(!AppUtils.isEmptyString(testSubjectiveResult.getTotal())) {
                    binding.rankText.setText(testSubjectiveResult.getRank() + "/" + testSubjectiveResult.getTotal());
                } else {
                    binding.rankText.setText(testSubjectiveResult.getRank());
                }
            }

            // The button is only ever made visible here, never hidden, so when the flag is false
            // it keeps the visibility set in the layout; its listener is attached either way.
            if (showExtraAction) {
                binding.extraActionButton.setVisibility(View.VISIBLE);
            }
            binding.extraActionButton.setOnClickListener(new SubjectiveClickListener(this, 1));
            // The video button (0), the extra-action button (1) and the bottom button layout (2)
            // use the same listener type, told apart by the second argument.
            binding.buttonLayout.setOnClickListener(new SubjectiveClickListener(this, 2));
            return binding.rootView;
        }
        // Reached only through a break above; id still holds the lookup that failed, so its
        // resource name identifies the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // The superclass call must run first, as the framework requires for lifecycle callbacks.
        super.onResume();
        // Runs on every resume, including returns from other screens, so the tab position is
        // applied again each time.
        tabController.setTabPosition(2);
    }

    /**
     * Ignores its argument and never reads RemoteConfig, so showExtraAction stays false for
     * fragments created this way.
     */
    public SubjectiveFragment(int i) {}
}
