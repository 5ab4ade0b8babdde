/*
 * Shows the PDF actions for the selected subjective test. One view always opens a PDF, and two
 * solution views are shown only when their PDF field is non-empty and the remote solutions flag is
 * on. onCreateView resolves three TextViews into a BindingHolder, gets a view model scoped to this
 * fragment, reads its selected test and attaches PdfOpenClickListener with indexes 0, 1 and 2.
 * onResume resets the tab host to position 0 on every resume.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import holders.BindingHolder;
import app.config.RemoteConfig;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import listeners.FolderContentsHost;

public class TestSubjectiveDetailFragment extends BaseFragment {

    public FolderContentsHost tabHost;
    public TestSubjectiveViewModel viewModel;
    public BindingHolder binding2;
    public TestSubjectiveActivity activity;

    /**
     * The no-argument constructor is what the framework uses when it recreates the fragment.
     */
    public TestSubjectiveDetailFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each lookup first records its id in missingId, so the exception below names the first
        // TextView that was not found.
        View view = inflater.inflate(2131559015, null, false);
        // Look up each required view; the first missing one is reported below
        int missingId = 2131361854;
        TextView firstView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361854);
        if (firstView != null) {
            missingId = 2131364755;
            TextView secondView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364755);
            if (secondView != null) {
                missingId = 2131364756;
                TextView thirdView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364756);
                if (thirdView != null) {
                    // The root is cast to LinearLayout, so the inflated layout's root must be one.
                    binding2 = new BindingHolder((LinearLayout) view, firstView, secondView, thirdView, 22);

                    // ViewModelProvider(this) scopes the view model to this fragment, not to the
                    // host activity.
                    viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);

                    // The host must be a TestSubjectiveActivity or this cast throws
                    // ClassCastException.
                    activity = (TestSubjectiveActivity) getActivity();

                    // The model is used below without a null check, so the view model must return
                    // a non-null selected test.
                    TestSubjectiveModel model = viewModel.getSelectedTestSubjective();

                    ((TextView) binding2.firstView).setOnClickListener(new PdfOpenClickListener(this, model, 0));

                    // The second view depends on getSolutionsPdf2 and the third on
                    // getSolutionsPdf. Each check is separate: for example, with the flag on, an
                    // empty Pdf2 and a non-empty Pdf, only the third view is shown.
                    if(!AppUtils.isEmpty(model.getSolutionsPdf2()) && RemoteConfig.isShowSolutionsOnSubjectiveTest()) {
                        ((TextView) binding2.secondView).setVisibility(View.VISIBLE);
                        ((TextView) binding2.secondView).setOnClickListener(new PdfOpenClickListener(this, model, 1));
                    }else ((TextView) binding2.secondView).setVisibility(View.GONE);
                    if(!AppUtils.isEmpty(model.getSolutionsPdf()) && RemoteConfig.isShowSolutionsOnSubjectiveTest()) {
                        ((TextView) binding2.thirdView).setVisibility(View.VISIBLE);
                        ((TextView) binding2.thirdView).setOnClickListener(new PdfOpenClickListener(this, model, 2));
                    }else ((TextView) binding2.thirdView).setVisibility(View.GONE);

                    return (LinearLayout) binding2.root;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Uses the field tabHost, which is never assigned in this class, so it must be set
        // elsewhere before this runs.
        super.onResume();
        tabHost.setTabPosition(0);
    }

    /**
     * The int argument is ignored, so this leaves the fragment in the same state as the
     * no-argument constructor.
     */
    public TestSubjectiveDetailFragment(int ignored) {
    }
}
