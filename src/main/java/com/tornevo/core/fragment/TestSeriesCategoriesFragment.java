/*
 * Lists exam categories, shows the test series of the first category, and lets the user search
 * test series by keyword. On view creation it takes the activity-scoped TestSeriesViewModel, shows
 * any cached categories at once and always requests fresh ones. The view model answers through the
 * callbacks here: categories, series by exam id, subjects and testimonials.
 * moveToTestTitleFragment settles the paid flag and fetches the chosen series' subjects.
 * setTestSeriesSubject then opens a subject or title screen, depending on how many subjects come
 * back. Search runs as a cancellable coroutine held in searchJob.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.FolderCourseBinding;

import app.config.ContentType;
import app.config.RemoteConfig;

import com.tornevo.core.R;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesEditorActionListener;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.activity.TextChangeCallback;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.adapter.TestSeriesCategoriesAdapter;
import com.tornevo.core.adapter.TestimonialsAdapter;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.card.MaterialCardView;

import com.tornevo.core.databinding.CategoryLayoutBinding;
import com.tornevo.core.databinding.MaterialCardBinding;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import listeners.MyTestCallback;
import listeners.PlaybillingCallbackPlaceholder;
import listeners.TestSeriesCategoriesCallback;
import listener.TestSeriesListener;
import screencallbacks.TestimonialCallback;

public final class TestSeriesCategoriesFragment extends BaseFragment implements TestSeriesCategoriesCallback, PlaybillingCallbackPlaceholder, TestSeriesListener, MyTestCallback, TestimonialCallback {
    /**
     * Set by moveToTestTitleFragment and forwarded later as the isPurchased extra; it is null
     * until that method has run.
     */
    public String testSeriesIsPaid;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Applied to the filter card in onViewCreated, so a change made after the view exists only
     * shows once the view is created again.
     */
    public boolean cardVisible = true;
    public Job searchJob;

    public FolderCourseBinding binding;

    public TestSeriesCategoriesFragment() {
        RemoteConfig.isShowTestimonials();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Built with the activity as owner, so every fragment that asks with this activity gets
        // the same instance, and it outlives this fragment's view. That is what lets the category
        // cache below survive.
        this.testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        int summaryCardVisibility = this.cardVisible ? View.VISIBLE : View.GONE;
        ((MaterialCardView) this.binding.filterCard).setVisibility(summaryCardVisibility);

        // The request below runs even when the cache was shown, so setTestSeriesCategories can run
        // twice: first with the cache, then with the response.
        if(!AppUtils.isNullOrEmpty(this.testSeriesViewModel.getCachedTestSeriesCategories())) {
            this.setTestSeriesCategories(this.testSeriesViewModel.getCachedTestSeriesCategories());
        }

        testSeriesViewModel.getTestSeriesCategories(this);

        EditText searchEditText = (EditText) binding.filterInput;
        TextChangeCallback textChangeCallback = new TextChangeCallback(4, this, binding);
        searchEditText.addTextChangedListener(new CallbackTextWatcher(textChangeCallback, 12));

        // listener for the done key
        searchEditText.setOnEditorActionListener(new TestSeriesEditorActionListener(1,binding,this));

        ((ImageView) binding.dropDown).setOnClickListener(new BindingClickListener(10, this, binding));
    }

    @Override
    public void onDestroyView() {
        // Setting the field to null afterwards means a later search has no stale job to cancel.
        if (searchJob != null) {
            searchJob.cancel((java.util.concurrent.CancellationException) null);
            searchJob = null;
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated with no parent and attachToRoot false, so the fragment manager attaches the
        // returned root itself.
        View view = layoutInflater.inflate(R.layout.folder_course, null, false);
        // i always holds the id of the view being looked up, so a missing child ends in the
        // exception naming that id.
        int i = 2131362141;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362141);
        if (textView != null) {
            i = R.id.ex_drop_down;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ex_drop_down);
            if (imageView != null) {
                i = R.id.filter_data;
                MaterialCardView materialCardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.filter_data);
                if (materialCardView != null) {
                    i = R.id.filter_title;
                    EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.filter_title);
                    if (editText != null) {
                        i = R.id.folderCourseList;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.folderCourseList);
                        if (recyclerView != null) {
                            i = R.id.my_test_list_rv;
                            RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.my_test_list_rv);
                            if (recyclerView2 != null) {
                                i = R.id.test_series_categories_layout;
                                View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_series_categories_layout);
                                if (findViewById != null) {
                                    CategoryLayoutBinding bind = CategoryLayoutBinding.bind(findViewById);
                                    // The inflated root must be a LinearLayout, or this cast
                                    // throws ClassCastException.
                                    LinearLayout layout = (LinearLayout) view;
                                    binding = new FolderCourseBinding(layout, textView, imageView, materialCardView, editText, recyclerView, recyclerView2, bind);
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void moveToTestTitleFragment(String testSeriesIsPaid1) {
        // With no flag given, it is derived from the selected series. isPaid "0" with an offer
        // price above zero gives "0", isPaid "0" with a price of 0 or less gives "1", and any
        // other isPaid gives "1". Example: isPaid "0" and offerPrice "499" yield "0". parseInt
        // throws NumberFormatException on a price that is not a plain integer, such as "499.00".
        if (testSeriesIsPaid1 == null) {
            if ("0".equals(testSeriesViewModel.getSelectedTestSeries().isPaid())) {
                if (Integer.parseInt(testSeriesViewModel.getSelectedTestSeries().getOfferPrice()) > 0) {
                    testSeriesIsPaid1 = "0";
                }else{
                    testSeriesIsPaid1 = "1";
                }
            } else {
                testSeriesIsPaid1 = "1";
            }
        }
        testSeriesIsPaid = testSeriesIsPaid1;

        MaterialCardBinding buttonAddToCart = new MaterialCardBinding(requireContext());
        buttonAddToCart.configure(testSeriesIsPaid, ContentType.TestSeries, testSeriesViewModel.getSelectedTestSeries().getId());

        // The subjects arrive later through setTestSeriesSubject, which opens the next screen.
        dismissPleaseWaitDialog();
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeriesViewModel.getSelectedTestSeries().getId());
        // A non-null argument is stored as given, so only the exact string "0" posts a demo lead.
        if (testSeriesIsPaid.equals("0")) {
            dashboardViewModel.postDemoLeads(testSeriesViewModel.getSelectedTestSeries().getId(), "3", "2");
        }
    }

    @Override
    public void setTestSeries(List<TestSeriesSubjectDataModel> subjectList) {
        dismissPleaseWaitDialog();
    }

    @Override
    public void setTestSeriesCategories(List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> dataList) {
        // Each call builds a new adapter and starts a fresh by-exam request, so the cached call
        // and the response call each load the first category's series.
        AppUtils.dismissPleaseWaitDialog(requireActivity());
        ((TextView) binding.title).setText("Exam Categories");
        ((RecyclerView) binding.categoryList).setVisibility(View.VISIBLE);
        // An empty list only shows a toast; an adapter set by an earlier call stays in place.
        if (dataList.isEmpty()) {
            Toast.makeText(
                    requireContext(),
                    getString(R.string.no_data_found),
                    Toast.LENGTH_LONG
            ).show();
        } else {
            RecyclerView recyclerView = (RecyclerView) binding.categoryList;
            recyclerView.setAdapter(new TestSeriesCategoriesAdapter(
                    recyclerView.getContext(),
                    dataList,
                    new FragmentHolder2(this)
            ));

            // Only the first category's series are loaded automatically, with an empty third
            // argument. An empty exam id shows the not-found toast instead.
            if (!dataList.isEmpty() && (dataList.get(0).getExamId().length() > 0)) {
                    testSeriesViewModel.getTestSeriesByExamId(
                            TestSeriesCategoriesFragment.this,
                            dataList.get(0).getExamId(), ""
                    );


            }else{
                Toast.makeText(
                        requireContext(),
                        getString(R.string.tst_data_not_found),
                        Toast.LENGTH_LONG
                ).show();
            }
        }
    }

    @Override
    public void setTestSeriesByExamId(List testPassSubscriptions) {
        // An empty result hides the list but keeps its earlier adapter, and a later non-empty
        // result shows the list again.
        if (testPassSubscriptions.isEmpty()) {
            Toast.makeText(
                    requireContext(),
                    getString(R.string.tst_data_not_found),
                    Toast.LENGTH_LONG
            ).show();
            ((RecyclerView) binding.testSeriesList).setVisibility(View.GONE);
        } else {
            RecyclerView recyclerView = (RecyclerView) binding.testSeriesList;
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new MultiViewAdapter(
                    recyclerView.getContext(),
                    testPassSubscriptions,
                    new MultiPurposeFragmentHelper(this,2)
            ));
        }
    }

    public void searchTestSeries(String keyword) {
        // Keywords shorter than three characters are ignored and leave the category view as it is.
        // For example, "ab" does nothing, while "abc" switches the title and hides the categories.
        if (keyword.length() < 3) {
            return;
        }
        ((TextView) binding.title).setText("Test Series");
        ((RecyclerView) binding.categoryList).setVisibility(View.GONE);

        // The fetch runs on the main dispatcher in a new scope that is not tied to the fragment's
        // lifecycle. The job is kept in searchJob; each call cancels the previous one, and it is
        // cancelled when the view is destroyed.
        if (searchJob != null) {
            searchJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // CoroutineStart.DEFAULT schedules the block at once on the main dispatcher.
        // DelayedTestSeriesFetch gets the fragment and the keyword to run the search.
        searchJob = BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new DelayedTestSeriesFetch(this, keyword, null));
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeries) {
    }

    @Override
    public void selectedQuizTestSeries(com.tornevo.core.model.QuizTestSeriesDataModel quizTestSeries, int position) {
        testSeriesViewModel.setSelectedQuizTestSeries(quizTestSeries);
    }

    @Override
    public void setTestSeriesSubject(List<TestSeriesSubjectDataModel> subjectList) {
        // Two or more subjects open the subject picker. Exactly one goes straight to the title
        // screen with that subject's id. Null or empty opens the title screen with no subjectId.
        // In both title-screen cases testid is -1 and title is the literal "title".
        if (!AppUtils.isNullOrEmpty(subjectList)) {
            if (subjectList.size() >= 2) {
                Intent intent = new Intent(requireActivity(), TestSeriesSubjectActivity.class);
                intent.putExtra("type", "test");
                startActivity(intent);
            } else {
                Intent intent = new Intent(requireActivity(), NewTestTitleActivity.class);
                intent.putExtra("isPurchased", testSeriesIsPaid);
                intent.putExtra("title", "title");
                intent.putExtra("subjectId", subjectList.get(0).getSubjectid());
                intent.putExtra("testid", -1);
                startActivity(intent);
            }
        }else{
            Intent intent = new Intent(requireActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", testSeriesIsPaid);
            intent.putExtra("title", "title");
            intent.putExtra("testid", -1);
            startActivity(intent);
        }
    }

    @Override
    public void setTestimonials(List testimonialsDataModels) {
        // A new adapter is attached before its data is set. A null or empty list hides the whole
        // testimonials section.
        if (!AppUtils.isNullOrEmpty(testimonialsDataModels)) {
            ((CategoryLayoutBinding) binding.testimonialsLayout).layout.setVisibility(View.VISIBLE);
            TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
            ((CategoryLayoutBinding) binding.testimonialsLayout).recyclerView.setAdapter(testimonialsAdapter);
            testimonialsAdapter.setTestimonials(testimonialsDataModels);
        } else {
            ((CategoryLayoutBinding) binding.testimonialsLayout).layout.setVisibility(View.GONE);
        }
    }

    /**
     * This callback and the two below have empty bodies, so calls to them change nothing in this
     * fragment.
     */
    @Override
    public void successfullyPostedTestimonial() {

    }

    @Override
    public void setQuizTestSeries(List quizTestSeriesModels) {

    }

    @Override
    public void setMyTest() {

    }
}
