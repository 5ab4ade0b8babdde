/*
 * Builds a home dashboard of horizontal rows, such as a banner slider, courses, course categories,
 * test series, subscription courses, study categories, live classes and YouTube classes, each
 * inside a section that is hidden when its list is empty. onCreateView inflates the layout and
 * binds its children into binding. onViewCreated obtains seven fragment-scoped view models, wires
 * listeners, fills each row from data the view models already hold, then calls loadAllData to
 * request fresh data with this fragment as callback. Results come back through the implemented
 * callback methods, which rebuild the matching row's adapter on every call. binding, activity and
 * preferences are shared by all of them.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.CommonCallback;
import listeners.CourseListCallback;
import listeners.CourseListView;
import listeners.DashboardCallback;
import callbacks.HomeCallback;
import listeners.NavigationLiveClassCallback;
import listeners.TestSeriesListCallback;
import listeners.SliderDataCallback;
import screencallbacks.StudyListCallback;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.adapter.CourseAdapter2;
import com.tornevo.core.adapter.ImageSliderAdapter;
import com.tornevo.core.adapter.MixedListAdapter;
import com.tornevo.core.adapter.MultiTypeAdapter;
import com.tornevo.core.adapter.MultiTypeAdapter2;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import app.config.ContentType;
import config.FeatureFlags;
import com.tornevo.core.databinding.CategoryLayoutBinding;
import com.tornevo.core.databinding.FragmentHomeBinding;
import com.tornevo.core.databinding.MaterialCardBinding;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements nine callback and view interfaces so the view models can push lists into it. Several
 * callbacks forward to one another, for example setFreeCourses to setYoutubeClassExams and setData
 * to setCategory, so one row can be fed by more than one source, and the last list to arrive
 * decides what it shows.
 */
public class HomeFragment3 extends BaseFragment implements DashboardCallback, CourseListView, NavigationLiveClassCallback, HomeCallback, TestSeriesListCallback, SliderDataCallback, CourseListCallback, StudyListCallback, CommonCallback {

    /**
     * Set in onCreateView only after every required child view has been found, so each method that
     * touches it assumes the view already exists.
     */
    public FragmentHomeBinding binding;
    /**
     * Holds this same instance once onViewCreated runs. loadAllData passes it to fetchSliderData,
     * so loadAllData must not run before onViewCreated.
     */
    public HomeFragment3 fragment;
    /**
     * This and the other view model fields are filled in onViewCreated from a ViewModelProvider
     * owned by this fragment, so they stay null until then. For a given class the provider returns
     * the same instance for as long as the fragment's view-model store lives.
     */
    public DashboardViewModel dashboardViewModel4;
    public CourseViewModel courseViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public PDFNotesDynamicViewModel pdfNotesViewModel;
    public NavigationLiveClassViewModel liveClassViewModel;
    public FreeCoursesViewModel freeCoursesViewModel;
    public StudyMaterialViewModel studyMaterialViewModel;
    /**
     * The slider list last read from dashboardViewModel4 in setupSlider. It is a raw List and is
     * handed as-is to ImageSliderAdapter.
     */
    public List sliderData;
    /**
     * Obtained in onViewCreated. loadAllData writes the requested study-material type into it, so
     * it must be set before that call.
     */
    public SharedPreferences preferences;
    /**
     * Host activity captured in onViewCreated. setCourses reads a string resource through it and
     * setTestSeriesSubject starts activities with it, so both need it set first.
     */
    public FragmentActivity activity;
    /**
     * The adapter last installed on the live-class row by setLiveClasses. It is replaced each time
     * a non-empty list arrives and left unchanged when an empty list hides the row.
     */
    public MixedListAdapter liveClassAdapter;

    public HomeFragment3(){
        FeatureFlags.isVisitorStatsDisabled();
        FeatureFlags.isLiveClassDisabled();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because a fragment's returned view is attached to the container by
        // the fragment manager, not by the inflater.
        View rootView = layoutInflater.inflate(2131559042, viewGroup, false);
        // i always holds the ID of the view currently being looked up. When any lookup returns
        // null, control falls out of the nesting to the throw below with i naming that view. For
        // example, if the RecyclerView looked up third is absent, i already holds its ID and the
        // message reports it.
        int i = 2131362129;
        View categoryGuideView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362129);
        if (categoryGuideView != null) {
            // The first child is wrapped in its own CategoryLayoutBinding and passed on as
            // categoryGuide. setupSlider later hides it through its root.
            CategoryLayoutBinding categoryGuide = CategoryLayoutBinding.bind(categoryGuideView);
            i = 2131362304;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362304);
            if (linearLayout != null) {
                i = 2131362305;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362305);
                if (recyclerView != null) {
                    i = 2131362307;
                    // Lookups like this one only check that the view exists. The view is required,
                    // but it is not passed to FragmentHomeBinding.
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362307) != null) {
                        i = 2131362308;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362308);
                        if (textView != null) {
                            i = 2131362520;
                            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362520);
                            if (linearLayout2 != null) {
                                i = 2131362521;
                                RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362521);
                                if (recyclerView2 != null) {
                                    i = 2131362522;
                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362522);
                                    if (textView2 != null) {
                                        i = 2131362661;
                                        LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362661);
                                        if (linearLayout3 != null) {
                                            i = 2131362662;
                                            RecyclerView recyclerView3 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362662);
                                            if (recyclerView3 != null) {
                                                i = 2131362663;
                                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362663);
                                                if (textView3 != null) {
                                                    i = 2131362664;
                                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362664);
                                                    if (textView4 != null) {
                                                        i = 2131362771;
                                                        LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362771);
                                                        if (linearLayout4 != null) {
                                                            i = 2131362772;
                                                            RecyclerView recyclerView4 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362772);
                                                            if (recyclerView4 != null) {
                                                                i = 2131362773;
                                                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362773);
                                                                if (textView5 != null) {
                                                                    i = 2131363073;
                                                                    LinearLayout linearLayout5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363073);
                                                                    if (linearLayout5 != null) {
                                                                        i = 2131363074;
                                                                        // These two checks are presence-only as well, and so
                                                                        // are the two at the slider-list block further down.
                                                                        if ((RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363074) != null) {
                                                                            i = 2131363075;
                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363075) != null) {
                                                                                i = 2131363769;
                                                                                LinearLayout linearLayout6 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363769);
                                                                                if (linearLayout6 != null) {
                                                                                    i = 2131363770;
                                                                                    RecyclerView recyclerView5 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363770);
                                                                                    if (recyclerView5 != null) {
                                                                                        i = 2131363771;
                                                                                        TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363771);
                                                                                        if (textView6 != null) {
                                                                                            i = 2131363775;
                                                                                            TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363775);
                                                                                            if (textView7 != null) {
                                                                                                i = 2131364055;
                                                                                                SliderView sliderView = (SliderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364055);
                                                                                                if (sliderView != null) {
                                                                                                    i = 2131364056;
                                                                                                    LinearLayout linearLayout7 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364056);
                                                                                                    if (linearLayout7 != null) {
                                                                                                        i = 2131364057;
                                                                                                        if ((RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364057) != null) {
                                                                                                            i = 2131364058;
                                                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364058) != null) {
                                                                                                                i = 2131364059;
                                                                                                                LinearLayout linearLayout8 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364059);
                                                                                                                if (linearLayout8 != null) {
                                                                                                                    i = 2131364154;
                                                                                                                    LinearLayout linearLayout9 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364154);
                                                                                                                    if (linearLayout9 != null) {
                                                                                                                        i = 2131364155;
                                                                                                                        RecyclerView recyclerView6 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364155);
                                                                                                                        if (recyclerView6 != null) {
                                                                                                                            i = 2131364156;
                                                                                                                            TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364156);
                                                                                                                            if (textView8 != null) {
                                                                                                                                i = 2131364169;
                                                                                                                                LinearLayout linearLayout10 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364169);
                                                                                                                                if (linearLayout10 != null) {
                                                                                                                                    i = 2131364170;
                                                                                                                                    RecyclerView recyclerView7 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364170);
                                                                                                                                    if (recyclerView7 != null) {
                                                                                                                                        i = 2131364171;
                                                                                                                                        TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364171);
                                                                                                                                        if (textView9 != null) {
                                                                                                                                            i = 2131364199;
                                                                                                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364199);
                                                                                                                                            if (swipeRefreshLayout != null) {
                                                                                                                                                i = 2131364339;
                                                                                                                                                LinearLayout linearLayout11 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364339);
                                                                                                                                                if (linearLayout11 != null) {
                                                                                                                                                    i = 2131364341;
                                                                                                                                                    RecyclerView recyclerView8 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364341);
                                                                                                                                                    if (recyclerView8 != null) {
                                                                                                                                                        i = 2131364358;
                                                                                                                                                        TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364358);
                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                            // The layout's root view must be a LinearLayout,
                                                                                                                                                            // otherwise this cast throws ClassCastException.
                                                                                                                                                            LinearLayout root = (LinearLayout) rootView;
                                                                                                                                                            // Views are passed by position, so their order must
                                                                                                                                                            // match the FragmentHomeBinding constructor's
                                                                                                                                                            // parameters. The five presence-only views are left
                                                                                                                                                            // out.
                                                                                                                                                            binding = new FragmentHomeBinding(root, categoryGuide, linearLayout, recyclerView, textView,
                                                                                                                                                                    linearLayout2, recyclerView2, textView2, linearLayout3, recyclerView3,
                                                                                                                                                                    textView3, textView4, linearLayout4, recyclerView4, textView5,
                                                                                                                                                                    linearLayout5, linearLayout6, recyclerView5, textView6, textView7,
                                                                                                                                                                    sliderView, linearLayout7, linearLayout8, linearLayout9, recyclerView6,
                                                                                                                                                                    textView8, linearLayout10, recyclerView7, textView9,
                                                                                                                                                                    swipeRefreshLayout, linearLayout11, recyclerView8, textView10);
                                                                                                                                                            // Reached only when every lookup above succeeded.
                                                                                                                                                            // Any null result leads instead to the exception at
                                                                                                                                                            // the end.
                                                                                                                                                            return root;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void setLiveClasses(List liveClassList) {
        // Any list that arrives ends a running swipe-refresh spinner, whether it is empty or not.
        binding.swipeRefresh.setRefreshing(false);
        // An empty list hides the whole live-class section. A non-empty one rebuilds the row from
        // scratch: a new layout manager and a new adapter on every call.
        if (AppUtils.isListEmpty(liveClassList)) {
            binding.liveClassLayout.setVisibility(View.GONE);
        } else {
            binding.liveClassLayout.setVisibility(View.VISIBLE);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the row scrolls sideways. The
            // same setup is repeated for every row in this class.
            binding.liveClassRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.liveClassRecycler.getContext(), 0, false));
            // setHasFixedSize(true) tells RecyclerView that changes to adapter content do not
            // change the RecyclerView's own size, which lets it skip a relayout of itself.
            binding.liveClassRecycler.setHasFixedSize(true);
            // The host must be a MainActivity, otherwise this cast throws ClassCastException. The
            // same holds wherever getActivity is cast below.
            MainActivity mainActivity = (MainActivity) getActivity();
            // Built with its view-type code only, then given its list and host through public
            // fields. setFeaturedCourses instead passes all three to the constructor.
            MixedListAdapter adapter = new MixedListAdapter(1);
            adapter.items = liveClassList;
            adapter.activity = mainActivity;
            liveClassAdapter = adapter;

            binding.liveClassRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // preferences and activity are captured before anything else because steps later in this
        // method read them: setCourses uses activity and loadAllData uses preferences.
        preferences = AppUtils.getPreferences(getActivity());
        fragment = this;
        activity = getActivity();
        // The provider is owned by this fragment, so when the view is recreated on the same
        // fragment instance the existing view models are reused together with the data they
        // already hold.
        dashboardViewModel4 = new ViewModelProvider(this).get(DashboardViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        pdfNotesViewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
        liveClassViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // Each view-all button gets a DashboardClickListener built from this fragment and a
        // distinct integer from 0 to 6. The course view-all, with 7, is wired in setCourses
        // instead.
        binding.testSeriesViewAll.setOnClickListener(new DashboardClickListener(this, 0));
        binding.categoryViewAll.setOnClickListener(new DashboardClickListener(this, 1));
        binding.liveClassViewAll.setOnClickListener(new DashboardClickListener(this, 2));
        binding.youtubeClassViewAll.setOnClickListener(new DashboardClickListener(this, 3));
        binding.subscriptionCourseViewAll.setOnClickListener(new DashboardClickListener(this, 4));
        binding.courseCategoryViewAll.setOnClickListener(new DashboardClickListener(this, 5));
        binding.featuredCourseViewAll.setOnClickListener(new DashboardClickListener(this, 6));

        binding.liveClassRecycler.addOnScrollListener(new PagingScrollListener(this, 8));

        binding.swipeRefresh.setOnRefreshListener(new MultiActionListener(this, 23));
        // These titles are set before the rows fill. setCourses replaces courseTitle with a string
        // resource whenever it gets a non-empty list, so "Recorded Courses" remains only while
        // courses are empty.
        binding.courseTitle.setText("Recorded Courses");
        binding.liveClassTitle.setText("Featured Videos");

        // Each row is first filled synchronously from what the view models currently hold.
        // loadAllData then requests fresh data, and its callbacks redraw the rows when results
        // arrive.
        setupSlider();
        setCourses(courseViewModel.getAllCourse());
        setCourseCategories(courseViewModel.getCourseCategoriesFromCache());
        setTestSeries(testSeriesViewModel.getAllTestSeries());
        setCourseSubs(courseViewModel.getSubscriptionCourses());
        setCategory(pdfNotesViewModel.getAllPDFNotesDynamicList());
        setLiveClasses(liveClassViewModel.getLiveClassesList());


        loadAllData();

    }

    /**
     * Has no body, so recent tests reported here do not appear on this screen. The same is true of
     * setQuizTestSeries, setNoDataLayout and setBanners.
     */
    @Override
    public void setRecentTests(List list) {

    }

    /**
     * Follows the same row pattern as setLiveClasses, but the adapter gets its list, host and
     * view-type code 0 through its constructor. Unlike most rows, it does not stop the refresh
     * spinner.
     */
    @Override
    public void setFeaturedCourses(List list) {
        if (AppUtils.isListEmpty(list)) {
            binding.featuredCourseLayout.setVisibility(View.GONE);
        } else {
            binding.featuredCourseLayout.setVisibility(View.VISIBLE);
            binding.featuredCourseRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.featuredCourseRecycler.getContext(), 0, false));
            binding.featuredCourseRecycler.setHasFixedSize(true);

            MixedListAdapter adapter = new MixedListAdapter(list, ((MainActivity) getActivity()), 0);

            binding.featuredCourseRecycler.setAdapter(adapter);

        }
    }

    /**
     * Fed by the cached categories in onViewCreated and by setCategories. loadAllData hides this
     * section first, so it reappears only once a non-empty list comes through here.
     */
    @Override

    public void setCourseCategories(List list) {
        if (AppUtils.isListEmpty(list)) {
            binding.courseCategoryLayout.setVisibility(View.GONE);
        } else {
            binding.courseCategoryLayout.setVisibility(View.VISIBLE);
            binding.courseCategoryRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.courseCategoryRecycler.getContext(), 0, false));
            binding.courseCategoryRecycler.setHasFixedSize(true);
            // MultiTypeAdapter2 receives the plain activity rather than a cast MainActivity, so
            // this row places no host-type requirement on the activity.
            MultiTypeAdapter2 adapter = new MultiTypeAdapter2(getActivity(), list);

            binding.courseCategoryRecycler.setAdapter(adapter);

        }
    }

    @Override
    public void setQuizTestSeries(List quizList) {

    }

    /**
     * Hides only the YouTube class section. The other rows keep whatever they currently show.
     */
    @Override
    public void noData() {
        binding.youtubeClassLayout.setVisibility(View.GONE);
    }


    /**
     * Resets the my-test flag through setMyTest, stores the chosen series and clears its
     * hide-solution flag, then records the series' paid flag, content type and id through
     * MaterialCardBinding. The subject request comes last, after the selection is stored, and
     * passes this fragment, so setTestSeriesSubject is expected to receive the resulting subject
     * list.
     */
    public void openTestSeries(TestSeriesModel testSeriesModel) {
        setMyTest();
        setSelectedTestSeries(testSeriesModel);
        new MaterialCardBinding(context)
                .record(testSeriesModel.getIsPaid(), ContentType.TestSeries, testSeriesModel.getId());
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeriesModel.getId());
    }

    /**
     * Requests fresh data from every view model, each with this fragment as callback, so results
     * arrive through the callback methods rather than as return values. It needs onViewCreated to
     * have run, because it reads fragment, the view models and preferences.
     */
    public void loadAllData() {
        dashboardViewModel4.fetchSliderData(fragment, false);
        courseViewModel.fetchAllCourses(this);
        // Hides the cached categories that onViewCreated may have shown, until setCategories or
        // setCourseCategories receives a non-empty list.
        binding.courseCategoryLayout.setVisibility(View.GONE);
        pdfNotesViewModel.getPDFNotesDynamic(this, false);
        testSeriesViewModel.fetchAllTestSeries(this, 0, "");
        liveClassViewModel.fetchNavigationLiveClasses(this, 0);
        freeCoursesViewModel.getFreeCourses(this);
        courseViewModel.fetchSubscriptionCourses(this, false);
        // Requests study materials of type "1" and stores that same string under
        // STUDY_MATERIAL_TYPE, so the saved preference matches the type just requested.
        studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(1), this);
        preferences.edit().putString("STUDY_MATERIAL_TYPE", String.valueOf(1)).apply();

    }

    @Override
    public void setCategory(List pdfNotesDynamicList) {
        // Shares categoryLayout and categoryRecycler with setStudyMaterialUniqueCategory.
        // Whichever runs last decides what the row shows, and an empty list from either one hides
        // it.
        if (AppUtils.isListEmpty(pdfNotesDynamicList)) {
            binding.categoryLayout.setVisibility(View.GONE);
        } else {
            binding.categoryLayout.setVisibility(View.VISIBLE);
            binding.categoryRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.categoryRecycler.getContext(), 0, false));
            binding.categoryRecycler.setHasFixedSize(true);

            MainActivity mainActivity = (MainActivity) getActivity();
            // Built with view-type code 2 and filled through its public fields, the same way as
            // the live-class adapter.
            MixedListAdapter adapter = new MixedListAdapter(2);
            adapter.items = pdfNotesDynamicList;
            adapter.activity = mainActivity;

            binding.categoryRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void setCourseSubs(List courseList) {
        // Subscription courses use CourseAdapter2 with false as its third argument, while
        // setCourses passes true for the main course row.
        if (AppUtils.isListEmpty(courseList)) {
            binding.subscriptionCourseLayout.setVisibility(View.GONE);
        } else {
            binding.subscriptionCourseLayout.setVisibility(View.VISIBLE);
            binding.subscriptionCourseRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.subscriptionCourseRecycler.getContext(), 0, false));
            binding.subscriptionCourseRecycler.setHasFixedSize(true);

            CourseAdapter2 adapter = new CourseAdapter2(courseList, ((MainActivity) getActivity()), false);

            binding.subscriptionCourseRecycler.setAdapter(adapter);

        }

    }

    @Override
    public void setCourses(List courseList) {
        // Ends the refresh spinner and hides the other-course section on every call, whatever the
        // list holds.
        binding.swipeRefresh.setRefreshing(false);
        binding.otherCourseLayout.setVisibility(View.GONE);
        if (AppUtils.isListEmpty(courseList)) {
            binding.courseLayout.setVisibility(View.GONE);
        } else {
            binding.courseLayout.setVisibility(View.VISIBLE);
            // Replaces the title set in onViewCreated with a string resource. This reads the
            // activity field, which onViewCreated sets before its first call here.
            binding.courseTitle.setText(activity.getResources().getString(2132017221));
            binding.courseRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.courseRecycler.getContext(), 0, false));
            binding.courseRecycler.setHasFixedSize(true);
            CourseAdapter2 adapter = new CourseAdapter2(courseList, ((MainActivity) getActivity()), true);

            binding.courseRecycler.setAdapter(adapter);


        }


        // Installed here rather than with the other view-all buttons, and installed again on every
        // call, including the first cached call from onViewCreated, so the listener exists even
        // when the course list is empty.
        binding.courseViewAll.setOnClickListener(new DashboardClickListener(this, 7));

    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }


    @Override
    public void setLayoutForNoConnection() {
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Clears the view model's my-test-series flag. openTestSeries calls this before storing a new
     * selection.
     */
    @Override
    public void setMyTest() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    /**
     * An alternative feed for the category row, using view-type code 3. requireActivity throws
     * IllegalStateException when the fragment is not attached to an activity.
     */
    @Override
    public void setStudyMaterialUniqueCategory(List pdfNotesDynamicList) {

        if (AppUtils.isListEmpty(pdfNotesDynamicList)) {
            binding.categoryLayout.setVisibility(View.GONE);
        } else {
            binding.categoryLayout.setVisibility(View.VISIBLE);
            binding.categoryRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.categoryRecycler.getContext(), 0, false));
            binding.categoryRecycler.setHasFixedSize(true);
            MixedListAdapter adapter = new MixedListAdapter(pdfNotesDynamicList, (MainActivity) requireActivity(), 3);

            binding.categoryRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void setNoDataLayout(boolean flag) {

    }

    /**
     * Turns the hide-solution flag off before storing the series, so every selection made through
     * this method starts with that flag off.
     */
    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    /**
     * The list must be non-null, because it is iterated before any emptiness check.
     */
    @Override
    public void setTestSeries(List testSeriesList) {
        binding.swipeRefresh.setRefreshing(false);

        ArrayList<TestSeriesModel> arrayList = new ArrayList<>();

        // Only series with at least one test title or test PDF are shown
        for (TestSeriesModel item : (List<TestSeriesModel>) testSeriesList) {
            // Counts arrive as strings. A null count adds nothing, and a non-numeric count makes
            // Integer.parseInt throw NumberFormatException. Example: title "3" with pdf null gives
            // 3, so the series is kept; "0" and "0" give 0, so it is skipped.
            int totalTester = 0;

            if (item.getTotalTestTitle() != null) totalTester += Integer.parseInt(item.getTotalTestTitle());

            if (item.getTotaltestpdf() != null) totalTester += Integer.parseInt(item.getTotaltestpdf());

            if (totalTester > 0) arrayList.add(item);

        }

        // The row is shown only if at least one series passed the filter, so a list made up
        // entirely of empty series hides it, just as an empty list does.
        if (AppUtils.isListEmpty(arrayList)) {
            binding.testSeriesLayout.setVisibility(View.GONE);
        } else {
            binding.testSeriesLayout.setVisibility(View.VISIBLE);
            binding.testSeriesRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.testSeriesRecycler.getContext(), 0, false));
            binding.testSeriesRecycler.setHasFixedSize(true);

            // MultiViewAdapter gets the filtered list, the host activity, this fragment and
            // view-type code 7.
            MultiViewAdapter adapter = new MultiViewAdapter(arrayList, (MainActivity) getActivity(), this, 7);

            binding.testSeriesRecycler.setAdapter(adapter);
        }
    }

    /**
     * Chooses the next screen from the subject count. Two or more subjects open
     * TestSeriesSubjectActivity with type "test". Exactly one opens NewTestTitleActivity with
     * testid -1 and that subject's id. An empty list opens NewTestTitleActivity with testid -1 and
     * no subjectId. For example, three subjects go to the subject screen, while one subject skips
     * it.
     */
    @Override
    public void setTestSeriesSubject(List list) {
        if (!AppUtils.isListEmpty(list)) {
            if (list.size() >= 2) {
                Intent intent = new Intent(activity, TestSeriesSubjectActivity.class);
                intent.putExtra("type", "test");
                activity.startActivity(intent);
            } else {
                Intent intent2 = new Intent(activity, NewTestTitleActivity.class);
                intent2.putExtra("testid", -1);
                // Only the single element is read, and it must be a TestSeriesSubjectDataModel for
                // this cast to succeed.
                intent2.putExtra("subjectId", ((TestSeriesSubjectDataModel) list.get(0)).getSubjectid());
                activity.startActivity(intent2);
            }
        } else {
            Intent intent3 = new Intent(activity, NewTestTitleActivity.class);
            intent3.putExtra("testid", -1);
            activity.startActivity(intent3);
        }
    }

    @Override
    public void setYoutubeClassExams(List classList) {
        // Ends the refresh spinner before looking at the list, so the spinner stops in both
        // branches.
        binding.swipeRefresh.setRefreshing(false);
        if (AppUtils.isListEmpty(classList)) {
            binding.youtubeClassLayout.setVisibility(View.GONE);
        } else {
            binding.youtubeClassLayout.setVisibility(View.VISIBLE);
            binding.youtubeClassRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.youtubeClassRecycler.getContext(), 0, false));
            binding.youtubeClassRecycler.setHasFixedSize(true);
            // Keeps exams whose totalvideos is not "0" (compared ignoring case) and drops repeats.
            // getTotalvideos must not return null. Example: A with "4", B with "0", then A again
            // gives [A].
            ArrayList<YoutubeClassExamListModel> finalList = new ArrayList<>();
            for (YoutubeClassExamListModel youtubeClassExamListModel : (List<YoutubeClassExamListModel>) classList) {
                if (!youtubeClassExamListModel.getTotalvideos().equalsIgnoreCase("0")) {
                    // contains relies on the model's equals, so repeats are removed only as far as
                    // equals treats them as equal. Each check scans the whole list built so far.
                    if (!finalList.contains(youtubeClassExamListModel)) finalList.add(youtubeClassExamListModel);

                }
            }

            MultiTypeAdapter adapter = new MultiTypeAdapter(0, finalList);
            binding.youtubeClassRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void setBanners(List bannersList) {

    }

    /**
     * Takes no parameter and reads whatever slider list dashboardViewModel4 currently holds.
     * onViewCreated calls it directly, before loadAllData asks for fresh slider data.
     */
    @Override
    public void setupSlider() {
        binding.swipeRefresh.setRefreshing(false);
        sliderData = dashboardViewModel4.getSliderData();
        // Both branches hide the slider-list section and the category guide. Only sliderLayout
        // depends on whether the list is empty.
        if (AppUtils.isListEmpty(sliderData)) {
            binding.sliderListLayout.setVisibility(View.GONE);
            binding.sliderLayout.setVisibility(View.GONE);
            binding.categoryGuide.root.setVisibility(View.GONE);
        } else {
            binding.sliderListLayout.setVisibility(View.GONE);
            binding.categoryGuide.root.setVisibility(View.GONE);
            binding.sliderLayout.setVisibility(View.VISIBLE);
            ImageSliderAdapter adapter = new ImageSliderAdapter(this.getActivity(), sliderData, false);
            binding.imageSlider.setSliderAdapter(adapter);
            binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            binding.imageSlider.setAutoCycleDirection(2);
            binding.imageSlider.setIndicatorSelectedColor(Color.WHITE);
            binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
            // The slider advances every 10 seconds. startAutoCycle runs last so that cycling
            // begins with all the settings above already applied.
            binding.imageSlider.setScrollTimeInSec(10);
            binding.imageSlider.startAutoCycle();
        }
    }

    /**
     * Empty, like hideDialog and loadingData below, so these calls change nothing on this screen.
     */
    @Override
    public void categorizedOnClick(String classType) {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void loadingData(boolean isVisible) {

    }

    /** The exams from FreeCoursesViewModel.getFreeCourses fill the YouTube classes row. */
    @Override
    public void setFreeCourses(List<com.tornevo.core.model.YoutubeClassExamListModel> youtubeClassExamListModels) {
        // Routed through setYoutubeClassExams, so the same filtering of "0" totals and repeats
        // applies, and the refresh spinner is stopped.
        setYoutubeClassExams(youtubeClassExamListModels);
    }

    /** The categories from CourseViewModel are shown like the cached ones (setCourseCategories). */
    @Override
    public void setCategories(List<com.tornevo.core.model.CourseCategoryItem> courseCategoryItems) {
        // Routed through setCourseCategories, which makes the section visible again, after
        // loadAllData hid it, whenever this list is non-empty.
        setCourseCategories(courseCategoryItems);
    }

    /** NavigationLiveClassViewModel reports the live classes here; they show in the live class section. */
    @Override
    public void setClassList(List<com.tornevo.core.model.NavigationLiveClassDataModel> classes) {
        // Also ends the refresh spinner, because setLiveClasses does so, and replaces the adapter
        // kept in liveClassAdapter.
        setLiveClasses(classes);
    }

    /** The study materials requested in onViewCreated show in the category section. */
    @Override
    public void setData(List materials) {
        // Takes the same setCategory path, with view-type code 2, that the cached notes list takes
        // in onViewCreated.
        setCategory(materials);
    }
}
