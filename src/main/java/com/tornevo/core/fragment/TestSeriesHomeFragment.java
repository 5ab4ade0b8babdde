/*
 * Sets up the test series home screen: a category list embedded as a child fragment, plus a banner
 * slider. onCreateView binds the layout by hand into a BindingHolder. Its second to fifth slots
 * hold the card slider binding, the categories container, the SliderView and the slider layout,
 * and the later methods cast them back by slot. onViewCreated sets a preference flag, embeds the
 * categories fragment, sizes or hides the slider area from remote config and starts the slider
 * fetch. setupSlider runs both directly and as the SliderDataCallback; it shows either the card
 * pager or the SliderView and fills whichever one is shown from the view model's slider data.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import listeners.SliderDataCallback;
import com.tornevo.core.adapter.ImageSliderAdapter;
import com.tornevo.core.adapter.SliderAdapter;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.utils.AppUtils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.CategoryLayoutBinding;
import holders.BindingHolder;
import views.TestSeriesFooterBinding;

import java.util.List;

public final class TestSeriesHomeFragment extends BaseFragment implements SliderDataCallback {
    /**
     * Set only by onCreateView, after every required child is found; the other methods assume it
     * is set.
     */
    public BindingHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params from the XML are not applied.
        View view = inflater.inflate(2131559011, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = 2131362129;
        View cardSliderView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362129);
        if (cardSliderView != null) {
            CategoryLayoutBinding cardSlider = CategoryLayoutBinding.bind(cardSliderView);
            missingId = 2131362756;
            FrameLayout categoriesContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362756);
            if (categoriesContainer != null) {
                missingId = 2131363905;
                if ((NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363905) != null) {
                    missingId = 2131364055;
                    SliderView sliderView = (SliderView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364055);
                    if (sliderView != null) {
                        missingId = 2131364056;
                        LinearLayout sliderLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364056);
                        if (sliderLayout != null) {
                            missingId = 2131364626;
                            View includedView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364626);
                            if (includedView != null) {
                                TestSeriesFooterBinding.bind(includedView);
                                // The layout root must be a LinearLayout, or this cast throws.
                                LinearLayout root = (LinearLayout) view;
                                this.binding = new BindingHolder(root, cardSlider, categoriesContainer, sliderView, sliderLayout, 21);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. missingId still holds the id being checked, so, for
        // example, a missing SliderView reports the slider's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Writes the flag to the inherited userPreferences each time the view is created.
        userPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
        BindingHolder bindingHolder = this.binding;
        // The container id is taken from the bound FrameLayout.
        int id = ((FrameLayout) bindingHolder.third).getId();
        TestSeriesCategoriesFragment testSeriesCategoriesFragment = new TestSeriesCategoriesFragment();
        // Set before the transaction commits, while the fragment is not yet attached.
        testSeriesCategoriesFragment.cardVisible = false;
        // Replacing by container id removes any fragment already in that container, so recreating
        // the view does not stack copies.
        getChildFragmentManager().beginTransaction().replace(id, testSeriesCategoriesFragment, "TestSeriesCategoriesFragment").commit();
        // When the slider is hidden by config, no slider data is fetched, but setupSlider still
        // runs below and may show the card slider if data is already cached.
        if (RemoteConfig.isHideSlider()) {
            BindingHolder bindingHolder2 = this.binding;
            ((LinearLayout) bindingHolder2.fifth).setVisibility(8);
        } else {
            if (AppUtils.isTablet(this.context)) {
                // On a tablet, width is full (-1 is MATCH_PARENT) and height is 30% of the screen
                // width. For example, a screen 1200 px wide gives a height of 360 px.
                LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1, (int) (AppUtils.getScreenWidth() * 0.3));
                l.setMargins(10, 0, 10, 0);
                BindingHolder bindingHolder3 = this.binding;
                ((LinearLayout) bindingHolder3.fifth).setLayoutParams(l);
            } else {
                // On a phone, the height is fixed from a dimension resource and the side margins
                // are 30 px.
                LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(2131165399));
                l2.setMargins(30, 0, 30, 0);
                BindingHolder bindingHolder4 = this.binding;
                ((LinearLayout) bindingHolder4.fifth).setLayoutParams(l2);
            }
            // Fetch result arrives later through the SliderDataCallback setupSlider; the direct
            // call below renders whatever data is already held.
            dashboardViewModel.fetchSliderData(this, false);
        }
        setupSlider();
    }

    @Override
    public final void setupSlider() {
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        BindingHolder bindingHolder = this.binding;

        ((SliderView) bindingHolder.fourth).setVisibility(RemoteConfig.isCardTypeSlider() ? 8 : 0);
        BindingHolder bindingHolder2 = this.binding;

        ((CategoryLayoutBinding) bindingHolder2.second).root.setVisibility(RemoteConfig.isCardTypeSlider() ? 0 : 8);
        // Null or empty data leaves both adapters unset.
        if (!AppUtils.isNullOrEmpty(sliderData)) {
            if (RemoteConfig.isCardTypeSlider()) {
                if (AppUtils.isTablet(this.context)) {
                    // On tablets, the card gets the same height as the slider layout, 30% of the
                    // screen width; phones keep the card's XML size.
                    LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1, (int) (AppUtils.getScreenWidth() * 0.3));
                    BindingHolder bindingHolder3 = this.binding;
                    ((CategoryLayoutBinding) bindingHolder3.second).root.setLayoutParams(l);
                }
                // A new adapter is created on every call, so a later callback replaces the earlier
                // pager content.
                SliderAdapter sliderAdapter = new SliderAdapter(sliderData);

                BindingHolder bindingHolder4 = this.binding;
                ((CategoryLayoutBinding) bindingHolder4.second).pager.setAdapter(sliderAdapter);
            } else {
                // The image slider uses a worm indicator and a simple transform. The indicator
                // colors are -1 (opaque white) and -7829368 (Color.GRAY), the delay comes from
                // config, and auto cycling starts last.
                ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(getActivity(), sliderData, false);
                BindingHolder bindingHolder5 = this.binding;
                ((SliderView) bindingHolder5.fourth).setSliderAdapter(imageSliderAdapter);
                BindingHolder bindingHolder6 = this.binding;
                ((SliderView) bindingHolder6.fourth).setIndicatorAnimation(IndicatorAnimationType.WORM);
                BindingHolder bindingHolder7 = this.binding;
                ((SliderView) bindingHolder7.fourth).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                BindingHolder bindingHolder8 = this.binding;
                ((SliderView) bindingHolder8.fourth).setAutoCycleDirection(2);
                BindingHolder bindingHolder9 = this.binding;
                ((SliderView) bindingHolder9.fourth).setIndicatorSelectedColor(-1);
                BindingHolder bindingHolder10 = this.binding;
                ((SliderView) bindingHolder10.fourth).setIndicatorUnselectedColor(-7829368);
                BindingHolder bindingHolder11 = this.binding;
                ((SliderView) bindingHolder11.fourth).setScrollTimeInSec(RemoteConfig.getSliderDelay());
                BindingHolder bindingHolder12 = this.binding;
                ((SliderView) bindingHolder12.fourth).startAutoCycle();
            }
        }
    }
}
