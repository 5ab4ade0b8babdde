/*
 * Builds the app's home screen: a greeting, an image slider and a three-column grid of nine
 * shortcut tiles, each tap opening another screen. onCreateView builds the full tile catalogue in
 * allTiles, copies it into homeTiles, replaces the first nine entries and trims the rest, then
 * stores that list as JSON under "HOME_TILES". The grid adapter reports taps through
 * onPositionSelected, which maps each tile's last constructor argument to the screen to start. The
 * slider is requested from DashboardViewModel with this fragment as the callback, and setupSlider
 * fills whichever slider kind the remote config picked.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.adapter.ImageSliderAdapter;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.adapter.PositionListener;
import com.tornevo.core.adapter.SliderAdapter;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.GridSpacingDecoration;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import helpers.ProgressStepLog;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import formatting.DateStringFormatter;
import app.config.RemoteConfig;
import screencallbacks.CounsellingCallback;
import listeners.DashboardCallback;
import listeners.FeedCallback;
import listeners.SliderDataCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ui.FragmentClickListener;

/**
 * Serves as the listener for several callback interfaces at once. The dashboard slider result, the
 * counselling and feed results and the grid taps all land on this one instance.
 */
public class HomeFragment extends BaseFragment implements DashboardCallback, SliderDataCallback, CounsellingCallback, FeedCallback, PositionListener {

    /**
     * Remote-config switch read once in the constructor: true shows the card pager inside
     * sliderContainer, false shows sliderView.
     */
    public final boolean useCardSlider;
    public FrameLayout hiddenContainer;
    /**
     * Full tile catalogue in display order. Only its first nine entries, after the replacements in
     * onCreateView, reach the home grid.
     */
    public ArrayList allTiles;
    public final int scrollTimeInSec;
    public RelativeLayout bannerLayout;
    public TextView greetingText;
    /**
     * The nine tiles actually bound to the grid and saved to preferences under "HOME_TILES".
     */
    public ArrayList homeTiles;
    /**
     * Set in onAttach and cleared in onDetach, so it is only valid while the fragment is attached.
     */
    public FragmentActivity hostActivity;
    public final boolean useExampurStyle;
    public List youtubeApiList;
    public final String filterMain;
    public final String filterAlt;
    public final String filterBooks;
    public final String filterBooksAlt;
    public SessionPrefs session;
    public View rootView;
    public CardSliderViewPager cardSliderViewPager;
    public final String folderFilterA;
    public final String folderFilterB;
    public final String folderFilterC;
    public final String folderFilterD;
    public final String folderFilterE;
    /**
     * Holds the same object as this and is handed to fetchSliderData as the SliderDataCallback.
     */
    public HomeFragment self;
    public SharedPreferences prefs;
    public DashboardViewModel dashboardViewModel2;
    public CourseViewModel courseViewModel;
    public SliderView sliderView;
    public SettingViewModel settingViewModel;
    public List sliderData;
    public RecyclerView recyclerView;
    public Resources resources;
    public View sliderContainer;

    /**
     * Every remote-config value is copied once into a final field here. A config change made after
     * this instance is built only takes effect when a new HomeFragment is constructed, for example
     * when Android recreates the fragment through this no-argument constructor.
     */
    public HomeFragment() {
        useCardSlider = RemoteConfig.isCardSliderEnabled();
        scrollTimeInSec = RemoteConfig.getSliderScrollTime();
        useExampurStyle = RemoteConfig.isExampurStyleEnabled();
        filterMain = RemoteConfig.getFilterMain();
        filterAlt = RemoteConfig.getFilterAlt();
        filterBooks = RemoteConfig.getFilterBooks();
        filterBooksAlt = RemoteConfig.getFilterBooksAlt();
        folderFilterA = RemoteConfig.getFolderFilterA();
        folderFilterB = RemoteConfig.getFolderFilterB();
        folderFilterC = RemoteConfig.getFolderFilterC();
        folderFilterD = RemoteConfig.getFolderFilterD();
        folderFilterE = RemoteConfig.getFolderFilterE();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity. Any other Context throws
        // ClassCastException at attach time.
        hostActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Private preferences file used for the "HOME_TILES" snapshot written in onCreateView and
        // the "YOUTUBE_API_LIST" read in onViewCreated.
        prefs = requireContext().getSharedPreferences("career_prep_prefs", Context.MODE_PRIVATE);
        this.youtubeApiList = new ArrayList();

        self = this;

        // ViewModelProvider(this) scopes each view model to this fragment, so the same instances
        // survive a configuration change while the fragment itself is retained.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel2 = new ViewModelProvider(this).get(DashboardViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);

        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel fvm = new ViewModelProvider(this).get(FeedViewModel.class);

        // Runs once per fragment creation rather than on every view rebuild, since onCreate does
        // not rerun when only the view is recreated.
        courseViewModel.fetchCategories();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2131558914, container, false);
        resources = hostActivity.getResources();
        session = new SessionPrefs(hostActivity);

        // initialize all views
        greetingText = rootView.findViewById(2131364674);
        sliderView = rootView.findViewById(2131364055);
        sliderContainer = rootView.findViewById(2131362129);
        // The card pager is looked up inside sliderContainer, not rootView. setupSlider toggles
        // the container's visibility, and that shows or hides the pager along with it.
        cardSliderViewPager = sliderContainer.findViewById(2131362128);
        hiddenContainer = rootView.findViewById(2131362660);
        bannerLayout = rootView.findViewById(2131363021);

        // greet the user by name when one is stored
        if(session.getName() != null && !session.getName().isEmpty() && session.getName().length() > 0) {
            String name = session.getName();
            // Capitalises only the first letter and lowercases the rest, for example "hELLO"
            // becomes "H" + "ello" = "Hello". The substring calls are safe because the check above
            // rejects empty names.
            name = name.substring(0,1).toUpperCase().concat(name.substring(1).toLowerCase());
            String greetingHey = resources.getString(2132017795);
            // Html.fromHtml turns any markup in the name into plain styled text, and the %s format
            // then takes its string form. onResume runs after this and overwrites the greeting
            // anyway.
            String greeting = String.format("%s, %s!",greetingHey,Html.fromHtml(name));
            greetingText.setText(greeting);
        }else{
            String greetingHey = resources.getString(2132017796);
            greetingText.setText(greetingHey);
        }

        // The banner starts hidden. Its click listener below only matters once some other path
        // makes it visible.
        bannerLayout.setVisibility(View.GONE);

        this.homeTiles = new ArrayList();
        this.allTiles = new ArrayList();
        // Each GridModel's last argument is the code onPositionSelected switches on. Every code
        // listed here has a case there. Some codes repeat, such as 16 for both "Paid Courses" and
        // a "Books" entry, so those tiles open the same screen.
        allTiles.add(new GridModel("Paid Classes",2131231670,2131232094,0,1));
        allTiles.add(new GridModel("Paid Courses",2131231670,2131232094,0,16));
        allTiles.add(new GridModel("\u090d\u092a \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940",2131231444,2131232317,0,3));
        allTiles.add(new GridModel("Free Courses",2131231498,2131232317,0,2));
        allTiles.add(new GridModel("Paid Test Series",2131231842,2131232272,0,4));
        allTiles.add(new GridModel("Quiz Series",2131231391,2131231043,0,7));
        allTiles.add(new GridModel("Study Material",2131231796,2131232227,0,5));
        allTiles.add(new GridModel("Current Affairs",2131231373,2131231036,0,6));
        allTiles.add(new GridModel("Job Alerts",2131231551,2131231922,0,13));
        allTiles.add(new GridModel("Previous Year Papers",2131231718,2131232122,0,11));
        allTiles.add(new GridModel("PDF Class Notes",2131231651,2131232048,0,15));
        allTiles.add(new GridModel("Books",2131231270,2131232272,0,12));
        allTiles.add(new GridModel("Discussion",2131231406,2131231066,0,14));
        allTiles.add(new GridModel("Blog",2131231262,2131231036,0,10));
        allTiles.add(new GridModel("E-Books",2131231420,2131231087,0,17));
        allTiles.add(new GridModel("QR Code",2131231728,2131231036,0,18));
        allTiles.add(new GridModel("Books",2131231728,2131231036,0,19));
        allTiles.add(new GridModel("Previous Year",2131231718,2131232122,0,20));
        allTiles.add(new GridModel("My TimeTable",2131231869,2131232283,0,9));
        allTiles.add(new GridModel("Mock Test PDF",2131231597,2131232122,0,22));
        allTiles.add(new GridModel("Syllabus",2131231809,2131232234,0,21));
        allTiles.add(new GridModel("Telegram Group",2131231826,2131232122,0,23));
        allTiles.add(new GridModel("Pen Drive Courses",2131231703,2131232103,0,24));
        allTiles.add(new GridModel("Google Drive Courses",2131231518,2131231201,0,25));
        allTiles.add(new GridModel("Teachers",2131231819,2131232256,0,26));
        allTiles.add(new GridModel("Teachers",2131231819,2131232256,0,27));
        allTiles.add(new GridModel("Timetable",2131231696,2131232102,0,28));
        allTiles.add(new GridModel("Zoom Classes",2131231905,2131231905,0,30));
        allTiles.add(new GridModel("Free Weekly Tests",2131231743,2131231043,0,8));
        allTiles.add(new GridModel("Audio",2131231253,2131230884,0,33));
        allTiles.add(new GridModel("Telegram",2131231718,2131231718,0,34));
        allTiles.add(new GridModel("PDF Notes",2131231685,2131232101,0,35));
        allTiles.add(new GridModel("",2131231570,2131231930,0,36));
        allTiles.add(new GridModel("",2131231571,2131231931,0,41));
        allTiles.add(new GridModel("",2131231572,2131231932,0,49));
        allTiles.add(new GridModel("",2131231573,2131231933,0,50));
        allTiles.add(new GridModel("Books",2131231728,2131231036,0,16));
        allTiles.add(new GridModel("External Books",2131231420,2131232227,0,39));
        allTiles.add(new GridModel("Quick Links",2131231732,2131232132,0,40));
        allTiles.add(new GridModel("Bytes",2131231373,2131230962,0,42));
        allTiles.add(new GridModel("Feed",2131231453,2131232122,0,43));
        allTiles.add(new GridModel("Offline Centres",2131231660,2131232325,0,44));
        allTiles.add(new GridModel("Counselling",2131231359,2131231023,0,45));
        allTiles.add(new GridModel("REDIRECT",2131231749,2131232146,0,46));
        allTiles.add(new GridModel("Special Class",2131231791,2131232222,0,48));
        allTiles.add(new GridModel("Courses",2131231466,2131231190,0,52));
        allTiles.add(new GridModel("Courses",2131231570,2131231930,0,53));
        allTiles.add(new GridModel("Courses",2131231571,2131231931,0,54));
        allTiles.add(new GridModel("Courses",2131231572,2131231932,0,56));
        allTiles.add(new GridModel("Courses",2131231573,2131231933,0,57));
        allTiles.add(new GridModel("Courses",2131231574,2131231934,0,59));
        allTiles.add(new GridModel("Video Doubts",2131231899,2131232295,0,51));
        allTiles.add(new GridModel("Blogs",2131231637,2131232036,0,55));
        allTiles.add(new GridModel("Folder Level Courses",2131231479,2131231192,0,58));
        allTiles.add(new GridModel("Shorts",2131231771,2131232215,0,60));

        // homeTiles begins as a full copy so that set(index, ...) below can replace positions 0 to
        // 8 without going out of bounds.
        homeTiles.addAll(allTiles);

        hiddenContainer.setVisibility(View.GONE);
        // These nine replacements give the grid, in order: codes 1, 2, 8, 4, 15, 12, 21, 28 and
        // 11. All nine share the same third constructor argument instead of the per-tile value
        // from the catalogue. The order of these set calls does not matter because each targets a
        // different index.
        homeTiles.set(0,new GridModel("Paid Classes",2131231670,2131231064,0, 1));
        homeTiles.set(1, new GridModel("Free Courses",2131231498,2131231064,0,2));
        homeTiles.set(3, new GridModel("Paid Test Series", 2131231842, 2131231064,0,4));
        homeTiles.set(8, new GridModel("Previous Year Papers", 2131231718, 2131231064,0,11));
        homeTiles.set(4, new GridModel("PDF Class Notes", 2131231651, 2131231064,0,15));
        homeTiles.set(5, new GridModel("Books", 2131231270, 2131231064,0,12));
        homeTiles.set(6, new GridModel("Syllabus", 2131231809, 2131231064,0,21));
        homeTiles.set(7, new GridModel("Timetable", 2131231696, 2131231064,0,28));
        homeTiles.set(2, new GridModel("Free Weekly Tests", 2131231743, 2131231064,0,8));
        // the home grid shows only the first nine tiles
        while(homeTiles.size() > 9) homeTiles.remove(9);
        
        // initialize views
        recyclerView = rootView.findViewById(2131363784);
        // The span count of 3 here must match the 3 passed to GridSpacingDecoration, or the
        // spacing is computed for the wrong column layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(hostActivity, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The spacing is converted from zero density units, so tiles sit edge to edge.
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, DateStringFormatter.toPixels(hostActivity, 0)));
        recyclerView.setHasFixedSize(true);
        // Saved after trimming, so the stored JSON holds exactly the nine home tiles, not the
        // catalogue.
        prefs.edit().putString("HOME_TILES", new Gson().toJson(homeTiles)).apply();
        // Passing this registers the fragment as the PositionListener, so grid taps come back to
        // onPositionSelected.
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(getContext(), (List) homeTiles, this,  6);
        recyclerView.setAdapter(multiViewAdapter);

        RecyclerView hiddenTiles = rootView.findViewById(2131362665);


        // Passing self registers this fragment for the slider result, which arrives through the
        // SliderDataCallback methods such as setupSlider.
        dashboardViewModel2.fetchSliderData(self, false);

        // The listener is bound even though the banner was set to GONE above.
        bannerLayout.setOnClickListener(new FragmentClickListener(this, 6));
        
        return rootView;
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so that code running after detachment cannot reach the old
        // activity through this field.
        this.hostActivity = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the stored study-pass selection each time the home screen returns to the
        // foreground, so a selection made on another screen does not persist back here.
        userPreferences.edit().remove("SELECTED_STUDYPASS").apply();
        if(session.getName() != null && !session.getName().isEmpty() && session.getName().length() > 0) {
            // Rebuilds the greeting on every resume, using a format string resource and
            // AppUtils.formatName. A name changed on another screen therefore shows when the user
            // comes back. Because onResume always follows onCreateView, this is the greeting that
            // is actually displayed.
            greetingText.setText(String.format(AppUtils.getStringResource(2132018814), resources.getString(2132017795), AppUtils.formatName(session.getName())));
        }else{
            String greetingHey = resources.getString(2132017796);
            greetingText.setText(greetingHey);
        }
    }

    @Override
    public void hideDialog() {
        // The cast assumes the host is MainActivity. Any other host throws ClassCastException
        // here.
        MainActivity activity = (MainActivity) getActivity();
        activity.dismissPleaseWaitDialog();
    }

    @Override
    public void onFeedLoaded(FeedDataModel feedDataModel) {

    }

    /** A feed item's picture opens full screen, as on the feed screen. */
    @Override
    public void onItemClick(FeedDataModel feed) {
        // A blank image URL means nothing opens. Otherwise the URL is passed under the "image"
        // extra.
        if (!AppUtils.isBlank(feed.getImageUrl())) {
            Intent intent = new Intent(getContext(), FullImageViewActivity.class);
            intent.putExtra("image", feed.getImageUrl());
            startActivity(intent);
        }
    }

    /**
     * The home screen lists no course categories: onCreate fetches them only so CourseViewModel's
     * cache is fresh for the course screens.
     */
    @Override
    public void setCategories(List<com.tornevo.core.model.CourseCategoryItem> courseCategoryItems) {
    }

    @Override
    public void onListLoaded(List sliderDataList) {

    }

    @Override
    public void onPositionSelected(int position) {
        // Dispatches on the tile code, not the adapter index. Several cases share a target: 5 and
        // 12 both open StudyMaterialActivity, and 9 and 31 both open the timetable video screen.
        // Codes with no case, such as 29, 38 or 47, do nothing through the default branch.
        switch (position) {
            case 1:
                // Code 1 is the one tile whose destination depends on remote config:
                // useExampurStyle picks between the two course screens.
                if (useExampurStyle) {
                    startActivity(new Intent(getContext(), ExampurStyleCourseActivity.class));
                } else {
                    startActivity(new Intent(getContext(), CourseActivity.class));
                }
                return;

            case 2:
                startActivity(new Intent(getContext(), FreeClassActivity.class));
                return;

            case 3:
                startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                return;

            case 4:
                startActivity(new Intent(getContext(), TestSeriesActivity.class));
                return;

            case 5:
            case 12:
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                return;

            case 6:
                startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                return;

            case 7:
                startActivity(new Intent(getContext(), DailyQuizActivity.class));
                return;

            case 8:
                startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
                return;

            case 9:
            case 31:
                startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                return;

            case 10:
                startActivity(new Intent(getContext(), BlogActivity.class));
                return;

            case 11:
                startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                return;

            case 13:
                startActivity(new Intent(getContext(), JobAlertActivity.class));
                return;

            case 14:
                // DoubtActivity receives isMyDoubt = false here, so this tile opens the general
                // doubt list rather than the user's own.
                Intent intent14 = new Intent(getContext(), DoubtActivity.class);
                intent14.putExtra("isMyDoubt", false);
                startActivity(intent14);
                return;

            case 15:
                startActivity(new Intent(getContext(), NoteActivity.class));
                return;

            case 16:
                startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                return;

            case 17:
                Intent intent17 = new Intent(getContext(), StudyMaterialActivity.class);
                intent17.putExtra("isEBook", true);
                startActivity(intent17);
                break;

            case 18:
                startActivity(new Intent(getContext(), QRScannerActivity.class));
                return;

            case 19:
                // Code 19 opens StudyMaterialActivity in its plain-books form (isBook, onlyBook,
                // not categorised). Code 37 below sets the opposite flags for a categorised view.
                Intent intent19 = new Intent(getContext(), StudyMaterialActivity.class);
                intent19.putExtra("isBook", true);
                intent19.putExtra("categorizedBook", false);
                intent19.putExtra("onlyBook", true);
                startActivity(intent19);
                return;

            case 20:
                startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                return;

            case 21:
                startActivity(new Intent(getContext(), SyllabusActivity.class));
                return;

            case 22:
                startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                return;

            case 23:
                AppUtils.openTelegram(hostActivity, "");
                return;

            case 24:
                startActivity(new Intent(getContext(), HomeStoreActivity.class));
                return;

            case 25:
                startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                return;

            case 26:
                startActivity(new Intent(getContext(), TeachersActivity.class));
                return;

            case 27:
                Intent intent27 = new Intent(getContext(), TestSeriesActivity.class);
                intent27.putExtra("CTET", true);
                startActivity(intent27);
                return;

            case 28:
                startActivity(new Intent(getContext(), TableActivity.class));
                return;

            case 30:
                startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                return;

            case 32:
                Intent intent32 = new Intent(getContext(), CourseActivity.class);
                intent32.putExtra("is_paid_free_course", true);
                startActivity(intent32);
                return;

            case 33:
                startActivity(new Intent(getContext(), AudioActivity.class));
                return;

            case 34:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                return;

            case 35:
                startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                return;

            case 36:
                // Codes 36, 41, 49 and 50 all open CourseActivity and differ only in which
                // remote-config filter string goes in the "filter" extra.
                Intent intent36 = new Intent(getContext(), CourseActivity.class);
                intent36.putExtra("filter", filterMain);
                startActivity(intent36);
                return;

            case 37:
                Intent intent37 = new Intent(getContext(), StudyMaterialActivity.class);
                intent37.putExtra("isBook", true);
                intent37.putExtra("categorizedBook", true);
                intent37.putExtra("onlyBook", false);
                startActivity(intent37);
                return;

            case 39:
                startActivity(new Intent(getContext(), ExternalBookActivity.class));
                return;

            case 40:
                startActivity(new Intent(getContext(), QuickLinksActivity.class));
                return;

            case 41:
                Intent intent41 = new Intent(getContext(), CourseActivity.class);
                intent41.putExtra("filter", filterAlt);
                startActivity(intent41);
                return;

            case 42:
                startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
                return;

            case 43:
                startActivity(new Intent(getContext(), FeedActivity.class));
                return;

            case 44:
                startActivity(new Intent(getContext(), OfflineCenterActivity.class));
                return;

            case 45:
                startActivity(new Intent(getContext(), CounsellingActivity.class));
                return;

            case 46:
                Intent intent46 = new Intent("android.intent.action.VIEW", Uri.parse(""));
                intent46.putExtra("url", "");
                startActivity(intent46);
                return;

            case 48:
                startActivity(new Intent(getContext(), SpecialClassActivity.class));
                return;

            case 49:
                Intent intent49 = new Intent(getContext(), CourseActivity.class);
                intent49.putExtra("filter", filterBooks);
                startActivity(intent49);
                return;

            case 50:
                Intent intent50 = new Intent(getContext(), CourseActivity.class);
                intent50.putExtra("filter", filterBooksAlt);
                startActivity(intent50);
                return;

            case 51:
                startActivity(new Intent(getContext(), VideoDoubtActivity.class));
                return;

            // Code 52 opens FolderCoursesActivity without writing NEW_COURSE_FILTER, so that
            // screen sees whatever filter a previous tile last stored.
            case 52:
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;

            case 53:
                // The filter must be written before starting the activity. apply() updates the
                // in-memory preferences at once, so the new screen can read the value even though
                // the disk write finishes later. Codes 53, 54, 56, 57 and 59 each store a
                // different remote-config filter the same way.
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderFilterA).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;

            case 54:
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderFilterB).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;

            case 55:
                startActivity(new Intent(getContext(), NewBlogActivity.class));
                return;

            case 56:
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderFilterC).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;

            case 57:
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderFilterD).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;

            case 58:
                startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class));
                return;

            case 59:
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderFilterE).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;

            case 60:
                startActivity(new Intent(getContext(), ShortsActivity.class));
                return;

            default:
                return;
        }
    }

    @Override
    public void setCounsellingData(List counsellingDataList) {
        // An empty or null list shows the toast "No counselling" and stays here. Any data opens
        // CounsellingActivity instead.
        if(AppUtils.isNullOrEmpty(counsellingDataList))
            Toast.makeText(getActivity(), "No " + "Counselling".toLowerCase(), Toast.LENGTH_SHORT).show();
        else startActivity(new Intent(getContext(), CounsellingActivity.class));
    }

    @Override
    public void setView(List feedList) {
        // Same pattern as setCounsellingData: "No feed" for an empty or null list, otherwise
        // FeedActivity. The intent is built from hostActivity rather than getContext.
        if(AppUtils.isNullOrEmpty(feedList))
            Toast.makeText(getActivity(), "No " + "Feed".toLowerCase(), Toast.LENGTH_SHORT).show();
        else startActivity(new Intent(hostActivity, FeedActivity.class));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The token's type tells Gson which element type to build for the list, so the later casts
        // to YoutubeApiResponseItem work on the parsed items.
        Type moduleResponseList = new YoutubeItemListToken().getType();

        youtubeApiList = new ArrayList();
        // With no stored "YOUTUBE_API_LIST", getString returns null and Gson.fromJson(null)
        // returns null. That case is handled on the next line.
        this.youtubeApiList = (List)new Gson().fromJson(prefs.getString("YOUTUBE_API_LIST", (String)null), moduleResponseList);

        // Falls back to an empty list so the loop below runs zero times instead of throwing
        // NullPointerException.
        if (this.youtubeApiList == null) this.youtubeApiList = new ArrayList();

        ProgressStepLog.refresh();

        for (int i = 0; i < this.youtubeApiList.size(); i++) {
            ((YoutubeApiResponseItem)this.youtubeApiList.get(i)).getAPIKEY();
            ProgressStepLog.refresh();
        }
    }

    @Override
    public void setupSlider() {
        // get new sliderData
        this.sliderData = dashboardViewModel2.getSliderData();

        // Exactly one slider kind is made visible, and this happens even when sliderData turns out
        // to be null. In that case the chosen slider area shows with nothing bound to it.
        sliderView.setVisibility(useCardSlider ? View.GONE : View.VISIBLE);
        sliderContainer.setVisibility(useCardSlider ? View.VISIBLE : View.GONE);

        // A null result skips adapter setup entirely. The card path returns right after binding,
        // so none of the auto-cycle settings below apply to it.
        if(sliderData != null) {
            if(useCardSlider) {
                SliderAdapter adapter = new SliderAdapter(sliderData);
                cardSliderViewPager.setAdapter(adapter);
                return;
            }

            // The image slider gets the list and auto-cycles. Indicator colours are white for the
            // selected page and gray for the others.
            ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(this.getActivity(), this.sliderData,false);
            this.sliderView.setSliderAdapter(imageSliderAdapter);
            this.sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
            this.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            this.sliderView.setAutoCycleDirection(2);
            this.sliderView.setIndicatorSelectedColor(Color.WHITE);
            this.sliderView.setIndicatorUnselectedColor(Color.GRAY);
            // The scroll interval comes from remote config as read in the constructor, in seconds.
            // startAutoCycle must run after the adapter and interval are set so the first cycle
            // uses them.
            this.sliderView.setScrollTimeInSec(scrollTimeInSec);
            this.sliderView.startAutoCycle();
        }
    }
}
