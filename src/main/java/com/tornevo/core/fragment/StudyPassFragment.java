/*
 * Lists study passes in a two-column grid under a slider, both inside one NestedScrollView, and
 * grows the grid a page at a time. onViewCreated wires the adapter and a scroll listener, asks
 * DashboardViewModel for the slider and for page 0, and raises loading. Each page then reaches
 * setStudyPassList, which drops the pending null row, lowers loading, and either appends the page
 * or sets finished. The loading and finished flags are the state these answers share with the
 * scroll handling.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.ContentListAdapter;
import com.tornevo.core.databinding.CategoryLayoutBinding;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import listeners.CourseSelectionListener;
import listeners.StudyPassSliderListener;

/**
 * The study passes of MainActivity: the study pass slider on top (DashboardViewModel fills it, as a
 * list in card-slider apps and as the image slider otherwise) and the passes below it, a page at a
 * time. ScrollChangedListener asks for the next page when the scroll view reaches its bottom; a
 * null row stands for the page on its way, and an empty page means every pass is listed. A tapped
 * pass opens its courses through MainActivity.
 */
public class StudyPassFragment extends BaseFragment implements StudyPassSliderListener, CourseSelectionListener {
    /**
     * Fixed from AppConfig when the fragment is constructed, so it cannot change while the
     * fragment lives.
     */
    public final boolean showAsList = AppConfig.isCardTypeSlider();
    public Views binding;
    public DashboardViewModel dataSource;
    public ContentListAdapter studyPassTeachersAdapter;
    /**
     * Raised just before the first page request and lowered by setStudyPassList on every answer,
     * empty or not.
     */
    public boolean loading;
    /**
     * Set by the first null or empty page; nothing in this class sets it back.
     */
    public boolean finished;
    public int loadIndex;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_pass, container, false);
        // onViewCreated reads binding, so it must be set before the view is returned.
        this.binding = new Views(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.dataSource = new ViewModelProvider(this).get(DashboardViewModel.class);
        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        this.studyPassTeachersAdapter = new ContentListAdapter((MainActivity) getActivity(), true);
        this.binding.studyPassList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Nested scrolling is off so the grid lays out at full height and the outer scroll view,
        // whose listener pages the list, does all the scrolling.
        this.binding.studyPassList.setNestedScrollingEnabled(false);
        this.binding.studyPassList.setAdapter(this.studyPassTeachersAdapter);
        // Kind 9 picks this fragment's case in ScrollChangedListener.
        this.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this, 9));
        this.dataSource.fetchStudyPassSlider(this, true);
        this.loading = true;
        this.dataSource.getStackList(this, 0);
    }

    @Override
    public void setStudyPassList(ArrayList<StudyPassDataModel> studyPasses) {
        // The adapter's own list is edited in place, so removals here change what it shows.
        ArrayList items = (ArrayList) this.studyPassTeachersAdapter.items;
        // The null row added while the page loaded goes before the page is shown.
        int last = items.size() - 1;
        // Only a trailing null is removed, and an empty list gives last -1 and is left alone.
        // Example: items [A, B, null] give last 2, so the null goes and notifyItemRemoved(2)
        // animates only that row.
        if (last >= 0 && items.get(last) == null) {
            items.remove(last);
            this.studyPassTeachersAdapter.notifyItemRemoved(last);
        }
        // Lowered before the empty check so an end-of-list answer clears it too.
        this.loading = false;
        if (studyPasses == null || studyPasses.isEmpty()) {
            this.finished = true;
            return;
        }
        // Appends after the present rows, so pages accumulate in arrival order.
        this.studyPassTeachersAdapter.appendItems(studyPasses);
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        // ViewModelProvider(this) gives the CourseViewModel owned by this fragment, not one shared
        // with the activity.
        new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(course);
    }

    @Override
    public void setStackedCategories(List<CourseCategoryItem> courseCategoryItems) {
        // The categories of a pass are shown by the screen its tap opens; here only the wait
        // dialog closes, as on the other answers.
        dismissPleaseWaitDialog();
    }

    /** The views of fragment_study_pass. */
    public static final class Views {
        public final NestedScrollView scrollView;
        public final FrameLayout sliderContainer;
        public final SliderView sliderView;
        public final CategoryLayoutBinding listLayout;
        public final RecyclerView studyPassList;

        public Views(View root) {
            // The layout's root itself must be the NestedScrollView, or this cast throws.
            this.scrollView = (NestedScrollView) root;
            this.sliderContainer = (FrameLayout) root.findViewById(R.id.slider_container);
            this.sliderView = (SliderView) root.findViewById(R.id.slider_view);
            this.listLayout = CategoryLayoutBinding.bind(root.findViewById(R.id.list_layout));
            this.studyPassList = (RecyclerView) root.findViewById(R.id.study_pass_list);
        }
    }
}
