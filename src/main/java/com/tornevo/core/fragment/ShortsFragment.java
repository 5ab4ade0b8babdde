/*
 * Shows short videos as swipeable pages of a ViewPager2. onCreateView binds the layout by hand.
 * onViewCreated obtains a ShortsViewModel, reuses or creates the HttpProxyCacheServer held on the
 * Appx application, attaches an AppListAdapter and a ShortsPageChangeCallback, and then requests
 * shorts with this fragment as listener. onDestroyView unregisters that same callback, so it
 * depends on onViewCreated having set both binding and viewPagerCallback first.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.viewmodel.ShortsViewModel;
import com.tornevo.videocaching.HttpProxyCacheServer;

import callbacks.ShortsPageChangeCallback;
import com.tornevo.core.databinding.IncludedViewBinding;
import kotlin.jvm.internal.Intrinsics;
import listeners.ShortsListener;
import com.tornevo.core.databinding.SocialLinkBinding;

public final class ShortsFragment extends BaseFragment implements ShortsListener {
    public SocialLinkBinding binding;
    public ShortsViewModel shortsViewModel;
    public AppListAdapter shortsAdapter;
    public ShortsPageChangeCallback viewPagerCallback;
    /**
     * The application's shared proxy instance, not one owned by this fragment.
     */
    public HttpProxyCacheServer proxyCacheServer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle saveInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558989, null, false);
        // Holds the id of the first child that is missing: the included view by default, switched
        // to the pager's id only when the included view exists but the pager does not, so the
        // exception names the first missing view.
        int missingId = 2131363382;
        View includedView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363382);
        if (includedView != null) {
            IncludedViewBinding includedViewBinding = IncludedViewBinding.bind(includedView);
            ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363517);
            if (viewPager != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                this.binding = new SocialLinkBinding(linearLayout, includedViewBinding, viewPager, 23);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
            missingId = 2131363517;
        }
        // Reached only when one of the two required children is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SocialLinkBinding socialLinkBinding = this.binding;
        if (socialLinkBinding != null) {
            ShortsPageChangeCallback shortsPageChangeCallback = this.viewPagerCallback;
            if (shortsPageChangeCallback != null) {
                ((ViewPager2) socialLinkBinding.viewPager).unregisterOnPageChangeCallback(shortsPageChangeCallback);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerCallback");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.shortsViewModel = new ViewModelProvider(this).get(ShortsViewModel.class);
        Context context = requireContext();
        Appx appx = (Appx) context.getApplicationContext();
        // The proxy cache server is created once and kept on the application
        HttpProxyCacheServer proxy = appx.proxy;
        // Only the first fragment to get here creates the server; later ones reuse it, so every
        // screen in the process shares one video cache.
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(appx);
            appx.proxy = proxy;
        }
        this.proxyCacheServer = proxy;
        // The adapter keeps this fragment as its listener and is set on the pager before the
        // callback is registered.
        AppListAdapter appListAdapter = this.shortsAdapter = new AppListAdapter(this);
        SocialLinkBinding socialLinkBinding = this.binding;
        if (socialLinkBinding != null) {
            ((ViewPager2) socialLinkBinding.viewPager).setAdapter(appListAdapter);
            ShortsPageChangeCallback shortsPageChangeCallback = this.viewPagerCallback = new ShortsPageChangeCallback(this, 1);
            SocialLinkBinding socialLinkBinding2 = this.binding;
            if (socialLinkBinding2 != null) {
                ((ViewPager2) socialLinkBinding2.viewPager).registerOnPageChangeCallback(shortsPageChangeCallback);
                ShortsViewModel shortsViewModel2 = this.shortsViewModel;
                if (shortsViewModel2 != null) {
                    // Issued last, once the adapter and page callback are in place, so loaded
                    // shorts have somewhere to go.
                    shortsViewModel2.getShorts(0, this);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shortsViewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
