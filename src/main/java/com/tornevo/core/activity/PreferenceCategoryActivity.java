/*
 * Lets the user pick course categories from a searchable list and save the choice. onCreate builds
 * the view binding by hand and asks DashboardViewModel for categories. setUserAppCategories then
 * shows them in a one-column RecyclerView whose adapter is handed the same selectedIDs list the
 * activity edits. Each search edit rebuilds the adapter from a filtered copy of modelList, and the
 * submit button posts the selected IDs as JSON. userCategoryUpdated clears cached preference keys
 * and leaves through onBackPressed. A single-choice path keeps selectedIndex and secondModelList,
 * set through setSelectedCategory, for postSingleSelectionUserCategory.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ToolbarBinding;
import app.config.RemoteConfig;
import flags.BuildFlags;
import formatting.DateStringFormatter;
import logging.DebugLog;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PreferenceCategoryAdapter;
import com.tornevo.core.adapter.PreferenceCategoryAdapter2;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ClearCache;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.GridSpacingDecoration;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.DashboardViewModel;
import androidx.viewbinding.ViewBindings;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PreferenceCategoryActivity extends CustomAppCompatActivity implements screencallbacks.FirebaseTokenListener {

    private com.tornevo.core.databinding.PreferenceCategoryBinding binding;
    private DashboardViewModel viewModel;
    /**
     * Adapter for the multi-choice list; it is replaced, not updated, on every search so it always
     * reflects the current filter.
     */
    private PreferenceCategoryAdapter multiSelectionAdapter;
    private PreferenceCategoryAdapter2 singleSelectionAdapter;
    /**
     * Category IDs chosen so far, with no duplicates kept by setSelectedCategories; the
     * multi-selection adapter receives this same list object.
     */
    private List<Integer> selectedIDs;
    /**
     * Full, unfiltered category list from the last non-empty setUserAppCategories call; search
     * always filters from this, never from a previous result.
     */
    private List<AppCategoryDataModel> modelList;
    /**
     * List that selectedIndex points into for the single-choice post; it starts empty and is
     * replaced by setSelectedCategory.
     */
    private List<AppCategoryDataModel> secondModelList;
    /**
     * Position in secondModelList of the chosen category, or -1 when none is chosen or no match
     * was found.
     */
    private int selectedIndex = -1;
    private RemoteConfig configHelper = RemoteConfig.INSTANCE;

    /**
     * The eight filter keys are read from RemoteConfig once, when the activity object is created,
     * and are used only to build the FOLDER_FILTER_ keys removed in clearSharedPreferences.
     */
    private String folderCoursesFilterOneKey = RemoteConfig.getFolderCoursesFilterOneKey();
    private String folderCoursesFilterTwoKey = RemoteConfig.getFolderCoursesFilterTwoKey();
    private String folderCoursesFilterThreeKey = RemoteConfig.getFolderCoursesFilterThreeKey();
    private String folderCoursesFilterFourKey = RemoteConfig.getFolderCoursesFilterFourKey();
    private String folderCoursesFilterFiveKey = RemoteConfig.getFolderCoursesFilterFiveKey();
    private String folderCoursesFilterSixKey = RemoteConfig.getFolderCoursesFilterSixKey();
    private String folderCoursesFilterSevenKey = RemoteConfig.getFolderCoursesFilterSevenKey();
    private String folderCoursesFilterEightKey = RemoteConfig.getFolderCoursesFilterEightKey();

    /**
     * Runs after a save so cached data tied to the old category choice is dropped. Each apply
     * writes asynchronously, and later edits on the same file are applied in order.
     */
    private void clearSharedPreferences() {
        SharedPreferences preferences = getSharedPreferences("sample_academy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // Every key listed by the ClearCache enum is removed, so adding a constant there extends
        // this cleanup automatically.
        for (ClearCache value : ClearCache.values()) {
            editor.remove(value.getKey()).apply();
        }

        // Sets the prefernce_updated flag (spelled as stored) so other code reading this file can
        // see that the choice changed.
        preferences.edit().putBoolean("prefernce_updated", true).apply();

        // Each removed key is the FOLDER_FILTER_ prefix plus a remote key; for example a key value
        // of abc removes FOLDER_FILTER_abc.
        preferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterOneKey).apply();
        preferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterTwoKey).apply();
        preferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterThreeKey).apply();
        preferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterFourKey).apply();
        preferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterFiveKey).apply();
        preferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterSixKey).apply();
        preferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterSevenKey).apply();
        preferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterEightKey).apply();
    }

    /**
     * Case-insensitive substring match on name, and also on description when AppUtils.isBlank
     * reports it is not blank. For example, query bio keeps Biology because BIOLOGY contains BIO.
     * An empty query matches every item, since any string contains the empty string.
     */
    private List<AppCategoryDataModel> filterListForMultiSelection(List<AppCategoryDataModel> list, String query) {
        List<AppCategoryDataModel> filteredList = new ArrayList<>();
        for (AppCategoryDataModel model : list) {
            if (AppUtils.isBlank(model.getDescription())) {
                if (model.getName().toUpperCase().contains(query.toUpperCase())) {
                    filteredList.add(model);
                }
            } else if (model.getName().toUpperCase().contains(query.toUpperCase()) ||
                    model.getDescription().toUpperCase().contains(query.toUpperCase())) {
                filteredList.add(model);
            }
        }
        return filteredList;
    }

    /**
     * Same match as the multi-selection filter, plus it recomputes selectedIndex as a position in
     * the filtered list.
     */
    private List<AppCategoryDataModel> filterListForSingleSelection(List<AppCategoryDataModel> list, String query) {
        List<AppCategoryDataModel> filteredList = new ArrayList<>();
        for (AppCategoryDataModel model : list) {
            if (AppUtils.isBlank(model.getDescription())) {
                if (model.getName().toUpperCase().contains(query.toUpperCase())) {
                    filteredList.add(model);
                }
            } else if (model.getName().toUpperCase().contains(query.toUpperCase()) ||
                    model.getDescription().toUpperCase().contains(query.toUpperCase())) {
                filteredList.add(model);
            }
        }
        // selectedIndex is reset and searched only when something matched; with no match it keeps
        // its old value.
        if (!filteredList.isEmpty()) {
            selectedIndex = -1;
            for (int i = 0; i < filteredList.size(); i++) {
                // The saved session category, normalized, is compared with each item ID; the first
                // equal item sets the index. For example, if the saved ID equals the third
                // filtered item's ID, selectedIndex becomes 2.
                if (filteredList.get(i).getId().equals(AppUtils.normalize(SessionPrefs.getInstance().getAppCategory()))) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        return filteredList;
    }

    private void confirmSelection(View view) {
        // At least one ID must be chosen before posting; otherwise only a toast is shown and
        // nothing is sent.
        if (AppUtils.isEmptyList(selectedIDs)) {
            Toast.makeText(this, getResources().getString(R.string.please_at_least_one_course_to_proceed), Toast.LENGTH_SHORT).show();
        } else {
            postMultiSelectionUserCategory();
        }
    }

    /**
     * Emptying the field and filtering with an empty query restores the full list, because the
     * empty query matches every item.
     */
    private void clearSearch(View view) {
        binding.searchEditText.setText("");
        updateMultiSelectionAdapterWithSearch("");
        binding.searchClear.setVisibility(View.GONE);
    }

    private void updateMultiSelectionAdapterWithSearch(String query) {
        // Does nothing until categories have arrived, so typing before the list loads leaves the
        // screen unchanged.
        if (!AppUtils.isEmptyList(modelList)) {
            List<AppCategoryDataModel> filteredList = filterListForMultiSelection(modelList, query);
            // Passing selectedIDs keeps earlier choices across searches, since the new adapter
            // works on the same list object.
            multiSelectionAdapter = new PreferenceCategoryAdapter(filteredList, this, selectedIDs);
            binding.recyclerView.setAdapter(multiSelectionAdapter);
            multiSelectionAdapter.notifyDataSetChanged();
        }
    }

    private void updateSingleSelectionAdapterWithSearch(String query) {
        if (!AppUtils.isEmptyList(modelList)) {
            List<AppCategoryDataModel> filteredList = filterListForSingleSelection(modelList, query);
            String selectedId = AppUtils.normalize(SessionPrefs.getInstance().getAppCategory());
            // The adapter's fields are set directly instead of through a constructor;
            // selectedPosition starts at -1 and the saved category ID is passed so the adapter can
            // match it.
            PreferenceCategoryAdapter2 adapter = new PreferenceCategoryAdapter2();
            adapter.selectedPosition = -1;
            adapter.categories = filteredList;
            adapter.activity = this;
            adapter.selectedId = selectedId;
            singleSelectionAdapter = adapter;
            binding.recyclerView.setAdapter(adapter);
            singleSelectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it changes what will be posted.
     */
    public List<Integer> getSelectedCategories() {
        return selectedIDs;
    }
    public int getSelectedCategory() {
        return selectedIndex;
    }

    @Override
    public void onBackPressed() {
        DebugLog.trace();
        try {
            // Goes to MainActivity only when AppUtils.shouldOpenMain accepts the saved category
            // and the loaded list. The activity is finished in every case, including after an
            // exception, so back never leaves this screen stuck.
            if (AppUtils.shouldOpenMain(SessionPrefs.getInstance().getAppCategory(), modelList)) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window when the build flag
        // is on.
        if (BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        View view = getLayoutInflater().inflate(2131558564, null, false);

        // Look up each required view; the id last tried names the one that is missing.
        int id = 2131363620;
        ImageView searchClear = (ImageView) ViewBindings.findChildViewById(view, 2131363620);
        if (searchClear != null) {
            id = 2131363621;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363621);
            if (titleText != null) {
                id = 2131363622;
                RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363622);
                if (contentLayout != null) {
                    id = 2131363623;
                    LinearLayout noDataLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363623);
                    if (noDataLayout != null) {
                        id = 2131363624;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363624);
                        if (recyclerView != null) {
                            id = 2131363625;
                            Button submitButton = (Button) ViewBindings.findChildViewById(view, 2131363625);
                            if (submitButton != null) {
                                id = 2131363626;
                                EditText searchEditText = (EditText) ViewBindings.findChildViewById(view, 2131363626);
                                if (searchEditText != null) {
                                    id = 2131363627;
                                    ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, 2131363627);
                                    if (searchIcon != null) {
                                        id = 2131363628;
                                        // This view is required to exist but is not stored in the
                                        // binding.
                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131363628) != null) {
                                            id = 2131364472;
                                            View toolbarView = ViewBindings.findChildViewById(view, 2131364472);
                                            if (toolbarView != null) {
                                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                LinearLayout root = (LinearLayout) view;
                                                // The binding is built only when every required view
                                                // was found, and onCreate returns right after setup,
                                                // so reaching the throw below means a lookup failed.
                                                binding = new com.tornevo.core.databinding.PreferenceCategoryBinding(root, searchClear, titleText,
                                                        contentLayout, noDataLayout, recyclerView, submitButton, searchEditText,
                                                        searchIcon, toolbarBinding);
                                                setContentView(root);

                                                setSupportActionBar(binding.toolbarLayout.toolbar);

                                                // The title text is cleared because the screen shows
                                                // its own title in titleText; the up arrow is
                                                // handled in onOptionsItemSelected.
                                                if (getSupportActionBar() != null) {
                                                    getSupportActionBar().setTitle("");
                                                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                }

                                                secondModelList = new ArrayList<>();
                                                selectedIDs = new ArrayList<>();
                                                // Starts from the categories saved in the session,
                                                // converted to integers, so earlier choices show as
                                                // selected.
                                                selectedIDs = AppUtils.toIntegerList(SessionPrefs.getInstance().getAppCategory());

                                                binding.titleText.setText(getResources().getString(R.string.select_the_course_of_your_interests));

                                                viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
                                                // Starts the category load; the result comes back
                                                // through setUserAppCategories, which fills the
                                                // list.
                                                viewModel.getAppCategories(this);

                                                binding.submitButton.setOnClickListener(v -> confirmSelection(v));
                                                binding.searchClear.setVisibility(View.GONE);
                                                binding.searchEditText.setImeOptions(3);
                                                // The watcher, of kind 2, reaches this activity
                                                // through invokeSearchUpdate and getBinding below.
                                                binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this, 2));
                                                binding.searchClear.setOnClickListener(v -> clearSearch(v));
                                                return;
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
        // The message carries the resource name of the last ID tried, which is the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the toolbar's up button the same way as the back key; other items go only to the
        // superclass.
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void postMultiSelectionUserCategory() {
        AppUtils.normalize(new Gson().toJson(selectedIDs));
        DebugLog.trace();
        // Sends selectedIDs serialized as a JSON array, for example [3,7] becomes the string
        // "[3,7]", together with the normalized current session category.
        viewModel.postUserCategory(this, new Gson().toJson(selectedIDs), AppUtils.normalize(SessionPrefs.getInstance().getAppCategory()));
    }

    /**
     * Requires setSelectedCategory to have set a valid index first; with selectedIndex at -1 the
     * get call throws IndexOutOfBoundsException.
     */
    public void postSingleSelectionUserCategory() {
        secondModelList.get(selectedIndex).getName();
        DebugLog.trace();
        viewModel.postUserCategory(this, secondModelList.get(selectedIndex).getId(), AppUtils.normalize(SessionPrefs.getInstance().getAppCategory()));
    }

    /**
     * indexOf finds the position of the boxed category and remove(int) then removes by that
     * position, not by value. The category must be in the list, since a position of -1 throws.
     */
    public void removeSelectedCategory(int category) {
        selectedIDs.remove(selectedIDs.indexOf(category));
    }

    /**
     * Adding an ID already present does nothing; for example, adding 7 to [3,7] leaves [3,7].
     */
    public void setSelectedCategories(int category) {
        if (!selectedIDs.contains(category)) {
            selectedIDs.add(category);
        }
    }

    /**
     * Replaces both the list and the index together, so selectedIndex always refers to the list
     * passed with it.
     */
    public void setSelectedCategory(int selectedIndex, List<AppCategoryDataModel> modelList) {
        this.secondModelList = modelList;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void setUserAppCategories(List<AppCategoryDataModel> modelList) {
        // An empty or missing list shows the no-data layout and leaves modelList and the adapter
        // unset, so search stays inert.
        if (!AppUtils.isEmptyList(modelList)) {
            viewModel.saveAppCategoryModel(modelList);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            // Each call adds another spacing decoration on top of any earlier one.
            binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, DateStringFormatter.toPixels(this, 5)));
            this.modelList = modelList;
            multiSelectionAdapter = new PreferenceCategoryAdapter(modelList, this, selectedIDs);
            binding.recyclerView.setAdapter(multiSelectionAdapter);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void userCategoryUpdated() {
        // Runs after the view model reports a successful post. Preferences are cleared before
        // leaving so the next screen does not read cached data tied to the old choice.
        Toast.makeText(this, "Saved Successfully", Toast.LENGTH_SHORT).show();
        clearSharedPreferences();
        onBackPressed();
    }

    // Entry points for SearchTextWatcher (kind 2), the search field's text watcher.
    static void invokeSearchUpdate(PreferenceCategoryActivity activity, String query) {
        activity.updateMultiSelectionAdapterWithSearch(query);
    }

    /**
     * Gives the watcher access to the private binding, for example to show or hide the clear icon.
     */
    static com.tornevo.core.databinding.PreferenceCategoryBinding getBinding(PreferenceCategoryActivity activity) {
        return activity.binding;
    }
}
