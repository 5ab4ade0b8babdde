/*
 * Shows one level of a folder tree of courses and lets the user move down into folders and back
 * up. On create it reads a saved folder filter from shared preferences and asks
 * FolderCourseViewModel for that level, passing itself as the listener, so the items arrive in
 * setFolderLevelCourses. That method splits them by type into a folder grid and a course list, or
 * shows a no-data message when the level is empty. Tapping a folder requests its contents, and
 * back asks for the parent level, whose callback setParentFolderLevelCourse reloads through
 * getFolderContents. parentFolderId is rewritten by each loaded level and is compared in
 * onBackPressed with the starting filter to choose between going up and leaving.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import collections.CollectionJoiner;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.CategorizedFolderLevelCoursesBinding;
import com.tornevo.core.databinding.NoDataLayoutBinding;
import logging.DebugLog;
import com.tornevo.core.databinding.ToolbarBinding;

public final class CategorizedFolderLevelCoursesActivity extends CustomAppCompatActivity implements
        screencallbacks.FolderLevelListener, com.tornevo.core.adapter.CourseActionListener3,
        com.tornevo.core.adapter.ChromeUpdateClickListener,
        com.tornevo.core.adapter.CourseActionListener {

    /**
     * Names of the folders entered so far, used as a stack: folderOnClick pushes a name and
     * setParentFolderLevelCourse pops the last one.
     */
    private List<String> folderDirectory;
    /**
     * "-1" marks the top level in onCreate and onBackPressed; after each load it holds the parent
     * id of the level on screen.
     */
    private String parentFolderId = "-1";
    /**
     * Id of the folder whose contents getFolderContents requests next.
     */
    private String currentFolderId = "-1";
    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * True only when the remote configuration has been updated and FOLDER_CONTENT_SEARCH is
     * exactly "1"; before the configuration arrives it is false, and because it is computed once
     * per instance a later change shows only on a new activity.
     */
    private final boolean folderContentSearch =
            RemoteConfig.isConfigurationUpdated() ?
                    "1".equals(
                            RemoteConfig.getConfiguration()
                                    .getCourse()
                                    .getFOLDER_CONTENT_SEARCH()
                    ) : false;

    /**
     * Computed once when the activity object is built, before onCreate runs.
     */
    private final int categoryFolderLevelCoursesGridSpan = getConfiguredGridSpan();

    private final boolean searchInFolderCourses = RemoteConfig.isSearchInFolderCourses();
    private final boolean newUiInFolderCourses = RemoteConfig.isNewUiInFolderCourses();


    private FolderCourseViewModel folderCourseViewModel;
    private CourseViewModel courseViewModel;
    private com.tornevo.core.adapter.CourseAdapter3 courseAdapter;
    private com.tornevo.core.adapter.FolderCourseAdapter folderLevelCourseAdapter;
    private com.tornevo.core.adapter.FolderAdapter folderAdapter;
    private CategorizedFolderLevelCoursesBinding binding;
    /**
     * Holds the folder id the screen was opened on; it stays empty when the saved filter is the
     * top level, so in that case onBackPressed goes up from any level whose parent is not "-1".
     */
    private String filterFolderKey = "";

    // Span count from the remote configuration; falls back to 3 when missing, unparsable or not positive.
    private static int getConfiguredGridSpan() {
        int span = 3;
        if (RemoteConfig.isConfigurationUpdated()) {
            String spanCount = RemoteConfig.getConfiguration().getBasic().getCATEGORY_FOLDER_LEVEL_COURSE_SPAN_COUNT();
            // toIntOrNull yields null for text such as "abc", so that value and "0" or negatives
            // keep the default of 3, while "4" gives four columns.
            Integer parsed = spanCount != null ? kotlin.text.StringsKt.toIntOrNull(spanCount) : null;
            if (parsed != null && parsed > 0) {
                span = parsed;
            }
        }
        return span;
    }

    /**
     * Names the resource entry of the missing id so that onCreate fails at once with a readable
     * message instead of a later null dereference.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every required child view must exist in the inflated layout.
        View root = getLayoutInflater().inflate(2131558501, null, false);
        FrameLayout folderSearchContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362270);
        if (folderSearchContainer == null) throw missingView(root, 2131362270);
        FrameLayout folderSearchBar = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362271);
        if (folderSearchBar == null) throw missingView(root, 2131362271);
        RecyclerView courseRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362342);
        if (courseRecycler == null) throw missingView(root, 2131362342);
        RecyclerView folderRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362721);
        if (folderRecycler == null) throw missingView(root, 2131362721);
        View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363382);
        if (noDataView == null) throw missingView(root, 2131363382);
        NoDataLayoutBinding noDataLayout = NoDataLayoutBinding.bind(noDataView);
        if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363912) == null) throw missingView(root, 2131363912);
        RelativeLayout searchLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363922);
        if (searchLayout == null) throw missingView(root, 2131363922);
        ImageView searchImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363924);
        if (searchImage == null) throw missingView(root, 2131363924);
        if ((EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363932) == null) throw missingView(root, 2131363932);
        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364461);
        if (title == null) throw missingView(root, 2131364461);
        View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364472);
        if (toolbarView == null) throw missingView(root, 2131364472);
        ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarView);
        // The layout root is used as a LinearLayout, so a different root type in the layout would
        // throw ClassCastException here.
        LinearLayout rootLayout = (LinearLayout) root;
        binding = new CategorizedFolderLevelCoursesBinding(rootLayout, folderSearchContainer, folderSearchBar,
                courseRecycler, folderRecycler, noDataLayout, searchLayout, searchImage, title, toolbarLayout);
        // binding must already be assigned because setToolbar reads the toolbar from it.
        setContentView(rootLayout);
        setToolbar();
        // The title comes from the "title" extra and falls back to fixed text when the extras or
        // the value are missing or empty.
        String titleText = getIntent().getExtras() != null
                ? getIntent().getExtras().getString("title")
                : null;
        if (!AppUtils.isTextEmpty(titleText)) {
            binding.title.setText(titleText);
        } else {
            binding.title.setText("Folder Level Courses");
        }
        binding.title.setVisibility(View.GONE);

        folderDirectory = new ArrayList<>();
        binding.searchLayout.setVisibility(searchInFolderCourses ? View.VISIBLE : View.GONE);
        binding.folderSearchContainer.setVisibility(folderContentSearch ? View.VISIBLE : View.GONE);
        binding.searchLayout.setOnClickListener(view -> launchSearch());
        // Forwards to searchLayout's click listener, so both views open SearchActivity the same
        // way.
        binding.folderSearchBar.setOnClickListener(view -> clickSearchButton());
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        
        // The activity is passed for all three listener slots, so course actions come back to
        // viewCourse, viewDetails and buyCourse below.
        courseAdapter = new com.tornevo.core.adapter.CourseAdapter3(
            this,
            this,
            this
        );
        binding.courseRecycler.setAdapter(courseAdapter);
        binding.courseRecycler.setHasFixedSize(true);

        // Folders use a grid whose column count comes from getConfiguredGridSpan, for example 3
        // when nothing is configured.
        binding.folderRecycler.setLayoutManager(new GridLayoutManager(this, categoryFolderLevelCoursesGridSpan));
        folderAdapter = new com.tornevo.core.adapter.FolderAdapter(this);
        binding.folderRecycler.setAdapter(folderAdapter);
        binding.folderRecycler.setHasFixedSize(true);

        // A missing preference gives "-1", and a stored empty string is also mapped to "-1" so the
        // top level is loaded.
        parentFolderId = sharedpreferences.getString("NEW_COURSE_FILTER", "-1");
        if (Objects.requireNonNull(parentFolderId).isEmpty()) {
            parentFolderId = "-1";
        }
        // The filter key is recorded only when the screen starts inside a folder, giving
        // onBackPressed the level at which to stop going up.
        if (!parentFolderId.equals("-1")) {
            filterFolderKey = parentFolderId;
        }
        DebugLog.trace();
        // The first load; its result arrives in setFolderLevelCourses.
        folderCourseViewModel.getFolderLevelCourses(this, parentFolderId);
    }

    @Override
    public void viewCourse(CourseModel model) {
        // The chosen course is stored on the view model before the next screen starts.
        folderCourseViewModel.setSelectedCourse(model);
        startActivity(new Intent(CategorizedFolderLevelCoursesActivity.this, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void viewDetails(CourseModel model) {
        folderCourseViewModel.setSelectedCourse(model);
        // newUiInFolderCourses picks the explore screen over the detail screen; buyCourse below
        // uses the same routing.
        if (newUiInFolderCourses) {
            startActivity(new Intent(this, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(this, FolderCourseDetailActivity.class));
        }
    }

    @Override
    public void buyCourse(CourseModel model) {
        folderCourseViewModel.setSelectedCourse(model);
        if (newUiInFolderCourses) {
            startActivity(new Intent(this, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(this, FolderCourseDetailActivity.class));
        }
    }

    @Override
    public void folderOnClick(CourseModel folder) {
        // The name is pushed first, then the folder's own id becomes the next request;
        // parentFolderId changes only when the result arrives.
        folderDirectory.add(folder.getCourseName());
        currentFolderId = folder.getId();
        getFolderContents();
    }

    private void getFolderContents() {
        folderCourseViewModel.getFolderLevelCourses(this, currentFolderId);
    }

    @Override
    public void onBackPressed() {
        // Example: opened with filter "X", filterFolderKey is "X". After entering child folder "Y"
        // whose items carry parent "Y", back asks for the parent of "Y". Once a loaded level
        // reports parent "X", or "-1" at the top, back closes the screen.
        if (!parentFolderId.equals("-1") && !filterFolderKey.equals(parentFolderId)) {
            folderCourseViewModel.getParentFolderLevelCourses(
                this,
                parentFolderId
            );
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@androidx.annotation.NonNull MenuItem item) {
        // The toolbar's up arrow runs the same level-aware back logic; true is returned for every
        // item, so all menu selections are treated as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    private void setToolbar() {
        // The title is cleared, and the back arrow is shown with the app's own icon.
        setSupportActionBar((Toolbar) binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("");
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_back);
            Objects.requireNonNull(getSupportActionBar()).show();
        }
    }

    @Override
    public void setFolderLevelCourses(
            List<? extends CourseModel> courses,
            String parentId
    ) {
        if (AppUtils.isListEmpty(courses)) {

            // For an empty level the parent id comes from the callback argument, because there is
            // no item to read it from, so back still works from an empty folder.
            parentFolderId = parentId;

            ((RelativeLayout) binding.noDataLayout.container).setVisibility(View.VISIBLE);
            ((TextView) binding.noDataLayout.message).setText(getResources().getString(R.string.Filess));
            binding.courseRecycler.setVisibility(View.GONE);
            binding.folderRecycler.setVisibility(View.GONE);
        } else {
            List<CourseModel> coursesList = new ArrayList<>();
            List<CourseModel> folders = new ArrayList<>();
            for (CourseModel course : courses) {
                // The type is compared in lower case, so "Folder" and "FOLDER" both count as
                // folders; any other type goes to the course list, and a null type would throw.
                if (course.getType().toLowerCase(Locale.ROOT).equals("folder")) {
                    folders.add(course);
                } else {
                    coursesList.add(course);
                }
            }
            if (coursesList.size() > 0) {
                binding.courseRecycler.setVisibility(View.VISIBLE);
            } else {
                binding.courseRecycler.setVisibility(View.GONE);
            }
            if (folders.size() > 0) {
                binding.folderRecycler.setVisibility(View.VISIBLE);
            } else {
                binding.folderRecycler.setVisibility(View.GONE);
            }
            ((RelativeLayout) binding.noDataLayout.container).setVisibility(View.GONE);
            // Each load replaces both adapters' lists whole and redraws them, so nothing from the
            // previous level remains.
            courseAdapter.items = new ArrayList(coursesList);
            courseAdapter.notifyDataSetChanged();
            folderAdapter.folderList = CollectionJoiner.toMutableList(folders);
            folderAdapter.notifyDataSetChanged();
            // Only the first item is read, which relies on every item of one level sharing the
            // same parent id.
            parentFolderId = courses.get(0).getParentId();
        }
    }

    @Override
    public void setParentFolderLevelCourse(String parentId, String folderName) {
        // Pops the last folder name only when the stack is not empty, then loads the parent id the
        // view model returned.
        if (!AppUtils.isListEmpty(folderDirectory)) folderDirectory.remove(folderDirectory.size() - 1);
        this.currentFolderId = parentId;

        getFolderContents();
    }

    private void launchSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        // These extras open search in its folder-only mode.
        intent.putExtra("showOnlyFolder", true);
        intent.putExtra("ScreenName", "Dashboard");
        startActivity(intent);
    }

    private void clickSearchButton() {
        binding.searchLayout.callOnClick();
    }
}
