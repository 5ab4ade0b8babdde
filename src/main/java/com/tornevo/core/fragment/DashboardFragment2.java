/*
 * Builds a dashboard screen that greets the signed-in user and shows a promotional slider and a
 * three-column category grid. onCreateView inflates and binds the views and creates the
 * DashboardViewModel. onViewCreated then loads preferences and session data, fills the category
 * lists, sets up the grid and the slider, and asks the view model for slider data with this
 * fragment as the callback. The slider first draws from a JSON list cached in shared preferences
 * under SLIDER_LIST, and isSimpleSlider chooses between a card slider and an auto-cycling image
 * slider. onResume reads sessionManager and binding, so onViewCreated must have run before it.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.ImageSliderAdapter;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.adapter.SliderAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.GridSpacingDecoration;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import config.AppConfig;
import formatting.DateStringFormatter;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.tornevo.core.databinding.FolderCourseBinding;
import com.tornevo.core.databinding.CategoryLayoutBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both listener interfaces so that the view model can call back into it; hideDialog and
 * setupSlider are among the overridden callbacks.
 */
public class DashboardFragment2 extends BaseFragment implements listeners.DashboardCallback, listeners.SliderDataCallback {
    /**
     * Set in onAttach and cleared in onDetach. Preference access and the resource lookups in
     * onResume rely on it being non-null between those two calls.
     */
    public FragmentActivity activity;
    public FolderCourseBinding binding;
    /**
     * Starts empty and is the list handed to the grid's adapter. The title, icon and badge lists
     * below are filled in parallel, index for index, with six entries each.
     */
    public ArrayList categoryItems;
    public ArrayList categoryTitles;
    public ArrayList categoryIconResIds;
    public ArrayList categoryBadgeResIds;
    public SharedPreferences preferences;
    public DashboardViewModel dashboardViewModel6;
    public SessionPrefs sessionManager;
    /**
     * Obtained from SliderListTypeToken3 and passed to Gson so that the cached JSON is parsed into
     * a list.
     */
    public Type sliderListType;
    public List sliderList;
    public SettingViewModel settingViewModel;
    /**
     * Set to this fragment in onViewCreated and passed to fetchSliderData as the callback target.
     */
    public DashboardFragment2 hostFragment;
    /**
     * Read from configuration once per instance. When true, the card slider inside the categories
     * layout is shown and the image slider is hidden; when false, the reverse.
     */
    public final boolean isSimpleSlider = AppConfig.isCardTypeSlider();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is not attached to container here, and the same root object is the
        // LinearLayout that the binding keeps as its root.
        View root = inflater.inflate(2131559309, container, false);
        // i always holds the ID of the view being looked up next, so when a lookup returns null,
        // the exception below names exactly that missing view.
        int i = 2131362129;
        LinearLayout linearLayout = (LinearLayout) root;
        View categoriesView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362129);
        if(categoriesView != null) {
            CategoryLayoutBinding categoryLayoutBinding = CategoryLayoutBinding.bind(categoriesView);
            i = 2131362828;
            RecyclerView categoryRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362828);
            if(categoryRecyclerView != null) {
                i = 2131363021;
                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363021);
                if(relativeLayout != null) {
                    i = 2131363406;
                    LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363406);
                    if(linearLayout2 != null) {
                        i = 2131364055;
                        SliderView sliderView = (SliderView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364055);
                        if(sliderView != null) {
                            i = 2131364461;
                            // This TextView must exist but is not kept; it is checked only so that
                            // a layout lacking it fails at once.
                            if((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364461) != null) {
                                i = 2131364670;
                                TextView textViewHi = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364670);
                                if(textViewHi != null) {
                                    this.binding = new FolderCourseBinding(linearLayout, categoryLayoutBinding, categoryRecyclerView, relativeLayout, linearLayout2, sliderView, textViewHi);
                                    // The view model is scoped to this fragment and is created
                                    // here, before onViewCreated calls fetchSliderData on it.
                                    this.dashboardViewModel6 = new ViewModelProvider(this).get(DashboardViewModel.class);
                                    return (LinearLayout) this.binding.rootLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup failed; getResourceName turns the numeric ID into its
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetach() {
        this.activity = null;
        super.onDetach();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A null or empty name gets one fixed string resource. Otherwise the first letter is
        // upper-cased and the rest lower-cased, so a stored name jOHN shows as the greeting
        // string, a space, John, and then a space and an exclamation mark.
        if(this.sessionManager.getName() == null || this.sessionManager.getName().isEmpty() || this.sessionManager.getName().length() <= 0) {
            ((TextView) this.binding.textViewHi).setText(this.activity.getResources().getString(2132017796));
        } else {
            ((TextView) this.binding.textViewHi).setText(this.activity.getResources().getString(2132017795) + " " + this.sessionManager.getName().substring(0, 1).toUpperCase() + this.sessionManager.getName().substring(1).toLowerCase() + " !");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.hostFragment = this;
        // Preferences must be loaded here, because setupSlider reads SLIDER_LIST from them a few
        // steps later.
        this.preferences = AppUtils.getPrefs(this.activity);
        this.sessionManager = new SessionPrefs(this.activity);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        this.categoryItems = new ArrayList<>();
        this.categoryTitles = new ArrayList<>();
        this.categoryIconResIds = new ArrayList<>();
        this.categoryBadgeResIds = new ArrayList<>();
        ((RelativeLayout) this.binding.categorySectionHeader).setVisibility(View.GONE);
        ((RelativeLayout) this.binding.categorySectionHeader).setOnClickListener(new SwitchClickListener(this, 17));
        // setupSlider runs before the view model fetch, so a cached list is drawn without waiting
        // for that fetch.
        setupSlider();

        // Step 1: Titles ki list
        this.categoryTitles.add("Live");
        this.categoryTitles.add("1 on 1");
        this.categoryTitles.add("Pre Recorded");
        this.categoryTitles.add("Diet & Workout Chart");
        this.categoryTitles.add("Yoga");
        this.categoryTitles.add("HIIT & Functional");

        // Step 2: Icons ki list (drawable resources)
        this.categoryIconResIds.add(2131231780);
        this.categoryIconResIds.add(2131231781);
        this.categoryIconResIds.add(2131231782);
        this.categoryIconResIds.add(2131231783);
        this.categoryIconResIds.add(2131231784);
        this.categoryIconResIds.add(2131231785);

        // Badge drawables line up by index with the titles and icons above.
        this.categoryBadgeResIds.add(2131231772);
        this.categoryBadgeResIds.add(2131231773);
        this.categoryBadgeResIds.add(2131231774);
        this.categoryBadgeResIds.add(2131231775);
        this.categoryBadgeResIds.add(2131231776);
        this.categoryBadgeResIds.add(2131231777);


        ((RecyclerView) this.binding.categoryRecyclerView)
                .setLayoutManager(new GridLayoutManager(getContext(), 3));

        ((RecyclerView) this.binding.categoryRecyclerView)
                .addItemDecoration(new GridSpacingDecoration(3, DateStringFormatter.toPixels(this.activity, 0)));

        ((RecyclerView) this.binding.categoryRecyclerView).setHasFixedSize(true);

        // The grid above uses three spans, and the spacing decoration is given the same column
        // count so that its offsets match the grid. setHasFixedSize tells the RecyclerView that
        // adapter changes do not change its own size.
        MultiViewAdapter categoryAdapter =
                new MultiViewAdapter(getContext(), (List) this.categoryItems, null, 6);

        ((RecyclerView) this.binding.categoryRecyclerView).setAdapter(categoryAdapter);

// Fetch slider data
        this.dashboardViewModel6.fetchSliderData(this.hostFragment, false);
    }

    /**
     * The cast requires the hosting activity to be MainActivity; under any other host it throws
     * ClassCastException.
     */
    @Override
    public final void hideDialog() {
        ((MainActivity) getActivity()).dismissPleaseWaitDialog();
    }

    public final void onSliderDataLoaded(List list) {
    }

    @Override
    public final void setupSlider() {
        // If SLIDER_LIST is absent, getString returns null, Gson returns null for a null string,
        // and no adapter is attached. The visibility switch below still applies in that case.
        this.sliderListType = new SliderListTypeToken3().getType();
        this.sliderList = new Gson().fromJson(this.preferences.getString("SLIDER_LIST", null), this.sliderListType);
        ((LinearLayout) this.binding.imageSliderLayout).setVisibility(this.isSimpleSlider ? View.GONE : View.VISIBLE);
        ((CategoryLayoutBinding) this.binding.categoriesLayout).cardSliderLayout.setVisibility(this.isSimpleSlider ? View.VISIBLE : View.GONE);
        if(this.sliderList != null) {
            if (this.isSimpleSlider) {
                // Card mode only attaches an adapter; it sets no animation or auto-cycling.
                SliderAdapter sliderAdapter = new SliderAdapter(this.sliderList);
                ((CategoryLayoutBinding) this.binding.categoriesLayout).cardSliderView.setAdapter(sliderAdapter);
            } else {
                ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(getActivity(), this.sliderList, false);
                ((SliderView) this.binding.imageSliderView).setSliderAdapter(imageSliderAdapter);
                // The image slider is fully configured before startAutoCycle, which then moves to
                // the next page every 10 seconds.
                this.binding.imageSliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                ((SliderView) this.binding.imageSliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                ((SliderView) this.binding.imageSliderView).setAutoCycleDirection(2);
                ((SliderView) this.binding.imageSliderView).setIndicatorSelectedColor(-1);
                ((SliderView) this.binding.imageSliderView).setIndicatorUnselectedColor(-7829368);
                ((SliderView) this.binding.imageSliderView).setScrollTimeInSec(10);
                ((SliderView) this.binding.imageSliderView).startAutoCycle();
            }
        }
    }
}
