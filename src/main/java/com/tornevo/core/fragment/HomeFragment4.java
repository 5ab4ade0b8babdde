/*
 * Builds the folder home screen from fragment_home_folder. onCreateView wraps the layout in Views.
 * onViewCreated creates the fragment-scoped view models, fills the tile titles from RemoteConfig,
 * sets up the two featured lists, wires every button and posts FeaturedCoursesLoader. Every
 * featured-course callback ends in showCourses, and row taps come back to openCourse. The video
 * methods forward to VideoRecordViewModel, turning the folder flag into a boolean on the way.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;

import com.tornevo.core.R;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.FeaturedCoursesListener;
import screencallbacks.VideoDetailsCallback;

/**
 * A home page of folder-course apps: two folder-filter tiles and the main tile, the featured
 * folder courses and featured courses (FeaturedCoursesLoader shows the cached ones, then asks
 * FolderCourseViewModel and CourseViewModel again), and the social links, language switch,
 * membership and testimonials buttons (ActionClickListener2). The recorded-video adapters of the
 * page (RecordListAdapter, VideoRecordAdapter) report views, the chosen video and details
 * requests back here, and they go to VideoRecordViewModel.
 */
public class HomeFragment4 extends BaseFragment implements FeaturedCoursesListener,
        listeners.FeaturedFolderCoursesListener, listeners.FolderCourseContentListener {
    /**
     * Read once from RemoteConfig when the fragment object is created, so a later config change
     * does not reach this instance.
     */
    public final boolean showNewLayout = RemoteConfig.isNewUiInFolderCourses();
    public final boolean isPromoEnabled = RemoteConfig.isFeaturedFolderCoursesInHome();
    public final boolean showPaidTiles = RemoteConfig.isFeaturedNormalCoursesInHome();
    /**
     * Set in onCreateView and used by every later method.
     */
    public Views binding;
    public Context fragmentContext;
    /**
     * Assigned in onViewCreated to the same preferences object as userPreferences.
     */
    public SharedPreferences sharedPreferences;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;
    public DashboardViewModel dataSource;
    public SettingViewModel settingViewModel;
    public VideoRecordViewModel videoRecordViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_folder, container, false);
        this.binding = new Views(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragmentContext = requireContext();
        this.sharedPreferences = this.userPreferences;
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.dataSource = new ViewModelProvider(this).get(DashboardViewModel.class);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.binding.tileOneTitle.setText(RemoteConfig.getFolderCoursesFilterOne());
        this.binding.tileTwoTitle.setText(RemoteConfig.getFolderCoursesFilterTwo());
        this.binding.secondaryTileTitle.setText(RemoteConfig.getSecondaryMainTileTitleInHome());
        // The secondary tile hides unless RemoteConfig enables it; its title is set either way.
        this.binding.secondaryTile.setVisibility(RemoteConfig.isSecondaryMainTileInHome() ? View.VISIBLE : View.GONE);
        this.binding.featuredFolderList.setLayoutManager(new LinearLayoutManager(this.fragmentContext, RecyclerView.HORIZONTAL, false));
        this.binding.featuredCourseList.setLayoutManager(new LinearLayoutManager(this.fragmentContext));
        // Nested scrolling is off so the vertical course list scrolls with the outer
        // NestedScrollView instead of on its own.
        this.binding.featuredCourseList.setNestedScrollingEnabled(false);
        // A button's index here is the kind ActionClickListener2 gets. The nulls at 6 and 7 keep
        // the later kinds fixed: linkedin 8, language 10, tile one 11, tile two 12, membership 14
        // and view all 16.
        View[] buttons = {this.binding.facebook, this.binding.instagram, this.binding.youtube, this.binding.telegram,
                this.binding.twitter, this.binding.contact, null, null, this.binding.linkedin, this.binding.socialLinks,
                this.binding.languageButton, this.binding.tileOne, this.binding.tileTwo, this.binding.secondaryTile,
                this.binding.membershipButton, this.binding.testimonialsButton, this.binding.viewAllButton};
        for (int kind = 0; kind < buttons.length; kind++) {
            // Null slots get no listener.
            if (buttons[kind] != null) {
                buttons[kind].setOnClickListener(new ActionClickListener2(this, kind));
            }
        }
        // The main tile opens the first folder filter; "view all" forwards to it (kind 16).
        this.binding.includedLayout.rootLayout.setOnClickListener(new ActionClickListener2(this, 11));
        // Posted so the loader runs on the main thread after onViewCreated returns, when both
        // lists already have their layout managers.
        new Handler(Looper.getMainLooper()).post(new FeaturedCoursesLoader(this, 0));
    }

    /** The Facebook page in the Facebook app when it is installed, else in the browser. */
    public static String getFacebookPageUrl(Context context) {
        // getPackageInfo throws NameNotFoundException when the Facebook app is absent, which
        // selects the web address. Otherwise the address is wrapped in the app's link scheme.
        String pageUrl = "https://www.facebook.com/sampleacademy";
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return "fb://facewebmodal/f?href=" + pageUrl;
        } catch (PackageManager.NameNotFoundException e) {
            return pageUrl;
        }
    }

    public void showFeaturedFolderCourses(List<CourseModel> courses) {
        showCourses(this.binding.featuredFolderLayout, this.binding.featuredFolderList, courses, true);
    }

    public void showFeaturedCourses(List<CourseModel> courses) {
        showCourses(this.binding.featuredCourseLayout, this.binding.featuredCourseList, courses, false);
    }

    /**
     * Both listener callbacks route through the public show methods, so every source draws the
     * rows the same way.
     */
    @Override
    public void setFeaturedCourses(List<CourseModel> courses) {
        showFeaturedCourses(courses);
    }

    @Override
    public void setFeaturedFolderCourses(List<CourseModel> courses) {
        showFeaturedFolderCourses(courses);
    }

    /** The first page of folder courses under the current filter fills the folder row. */
    @Override
    public void setFolderCourses(List<CourseModel> courses, int total) {
        showFeaturedFolderCourses(courses);
    }

    /**
     * Both featured rows share this method, and folders decides whether a tap opens a folder or a
     * course. It does nothing once the fragment is detached, and a null or empty list hides the
     * section.
     */
    private void showCourses(View layout, RecyclerView list, List<CourseModel> courses, boolean folders) {
        if (!isAdded()) {
            return;
        }
        boolean empty = AppUtils.isEmptyList(courses);
        layout.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // Each call replaces the old adapter with a new one over a copy of the list.
            list.setAdapter(new CourseRowAdapter(this, new ArrayList<>(courses), folders));
        }
    }

    /** A folder opens its level courses; a course opens its page. */
    public void openCourse(CourseModel course, boolean folder) {
        if (folder) {
            // The folder id is stored as the course filter before the activity starts. apply()
            // updates the in-memory preferences at once, so the value is already readable when the
            // next screen starts.
            this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", course.getId()).apply();
            startActivity(new Intent(this.fragmentContext, FolderLevelCoursesActivity.class));
        } else {
            openCourseOrAadhaar(course);
        }
    }

    public void updateVideoView(String recordId, int callId) {
        // The fragment passes itself as the callback, and callId goes through unchanged.
        this.videoRecordViewModel.updateVideoViews(this, recordId, callId);
    }

    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        this.videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    public void getVideoDetailsById(VideoDetailsCallback listener, String courseId, String ytFlag, String videoId, String folderWiseCourse) {
        // Only the exact string "1" turns on the folder-wise lookup; "0", any other text or null
        // gives false.
        this.videoRecordViewModel.getVideoDetailsById(listener, courseId, ytFlag, videoId, "1".equals(folderWiseCourse));
    }

    /**
     * True when screenshots must be blocked before a video plays: the setting is off and the
     * window is not already secure; the user is told so.
     */
    public boolean isScreenshotEnabled() {
        int flags = requireActivity().getWindow().getAttributes().flags;
        // An absent setting counts as false. For example, with the setting absent and FLAG_SECURE
        // clear, enabled is false, the toast shows and true is returned. With the setting true,
        // nothing shows and false is returned.
        boolean enabled = this.userPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) || (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        if (!enabled) {
            Toast.makeText(getContext(), AppUtils.getResString(R.string.screenshot_not_enabled_msg), Toast.LENGTH_SHORT).show();
        }
        return !enabled;
    }

    /** Featured courses and folders: image and name; a tap opens it. */
    static final class CourseRowAdapter extends RecyclerView.Adapter<CourseRowAdapter.Holder> {
        /**
         * The fragment receives the taps, and items is the copy made by showCourses.
         */
        final HomeFragment4 fragment;
        final List<CourseModel> items;
        final boolean folders;

        CourseRowAdapter(HomeFragment4 fragment, List<CourseModel> items, boolean folders) {
            this.fragment = fragment;
            this.items = items;
            this.folders = folders;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_row_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CourseModel course = this.items.get(position);
            holder.name.setText(course.getCourseName());
            AppUtils.loadImage(holder.itemView.getContext(), holder.image, course.getCourseThumbnail());
            // The listener is set on every bind so that a recycled row opens the course it now
            // shows.
            holder.itemView.setOnClickListener(v -> this.fragment.openCourse(course, this.folders));
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView name;

            Holder(View view) {
                super(view);
                this.image = (ImageView) view.findViewById(R.id.folder_image);
                this.name = (TextView) view.findViewById(R.id.folder_name);
            }
        }
    }

    /** The main tile, included in fragment_home_folder. */
    public static final class TileViews {
        public final LinearLayout rootLayout;

        public TileViews(View root) {
            // The included view must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            this.rootLayout = (LinearLayout) root;
        }
    }

    /** The views of fragment_home_folder. */
    public static final class Views {
        public final NestedScrollView scrollView;
        public final TileViews includedLayout;
        public final View tileOne;
        public final TextView tileOneTitle;
        public final View tileTwo;
        public final TextView tileTwoTitle;
        public final View secondaryTile;
        public final TextView secondaryTileTitle;
        public final View viewAllButton;
        public final View featuredFolderLayout;
        public final RecyclerView featuredFolderList;
        public final View featuredCourseLayout;
        public final RecyclerView featuredCourseList;
        public final View facebook;
        public final View instagram;
        public final View youtube;
        public final View telegram;
        public final View twitter;
        public final View contact;
        public final View linkedin;
        public final View socialLinks;
        public final View languageButton;
        public final View membershipButton;
        public final View testimonialsButton;

        public Views(View root) {
            // The layout's root view must be the NestedScrollView, or this cast throws
            // ClassCastException.
            this.scrollView = (NestedScrollView) root;
            // The main tile is the included view with id home_main_tile; its root receives the
            // click listener set in onViewCreated.
            this.includedLayout = new TileViews(root.findViewById(R.id.home_main_tile));
            this.tileOne = root.findViewById(R.id.home_tile_one);
            this.tileOneTitle = (TextView) root.findViewById(R.id.home_tile_one_title);
            this.tileTwo = root.findViewById(R.id.home_tile_two);
            this.tileTwoTitle = (TextView) root.findViewById(R.id.home_tile_two_title);
            this.secondaryTile = root.findViewById(R.id.home_secondary_tile);
            this.secondaryTileTitle = (TextView) root.findViewById(R.id.home_secondary_tile_title);
            this.viewAllButton = root.findViewById(R.id.home_view_all);
            this.featuredFolderLayout = root.findViewById(R.id.home_featured_folder_layout);
            this.featuredFolderList = (RecyclerView) root.findViewById(R.id.home_featured_folder_list);
            this.featuredCourseLayout = root.findViewById(R.id.home_featured_course_layout);
            this.featuredCourseList = (RecyclerView) root.findViewById(R.id.home_featured_course_list);
            this.facebook = root.findViewById(R.id.home_facebook);
            this.instagram = root.findViewById(R.id.home_instagram);
            this.youtube = root.findViewById(R.id.home_youtube);
            this.telegram = root.findViewById(R.id.home_telegram);
            this.twitter = root.findViewById(R.id.home_twitter);
            this.contact = root.findViewById(R.id.home_contact);
            this.linkedin = root.findViewById(R.id.home_linkedin);
            this.socialLinks = root.findViewById(R.id.home_social_links);
            this.languageButton = root.findViewById(R.id.home_language);
            this.membershipButton = root.findViewById(R.id.home_membership);
            this.testimonialsButton = root.findViewById(R.id.home_testimonials);
        }
    }
}
