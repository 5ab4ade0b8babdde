/*
 * Lists link entries loaded by TelegramViewModel in a vertical RecyclerView and opens the chosen
 * link. onCreateView binds the layout and requires the empty-state, toolbar and list views.
 * onViewCreated starts the fetch with this fragment as callback; onTelegramModelsLoaded then
 * installs a new adapter, or showEmptyState swaps the list for the empty view. onTelegramSelected
 * sends links to WhatsApp, to Telegram or to any app that handles a generic view intent. Every
 * read of binding or telegramAdapter first checks for null and throws
 * UninitializedPropertyAccessException, so these callbacks must not run before onCreateView.
 */
package com.tornevo.core.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.adapter.TelegramItemListener;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TelegramViewModel;

import java.util.List;

import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.FragmentStoreBinding;
import com.tornevo.core.databinding.ToolbarBinding;

public final class TelegramFragment2 extends BaseFragment implements listener.TestSeriesCallback, TelegramItemListener {
    /**
     * Set in onCreateView; null before that.
     */
    public FragmentStoreBinding binding;
    /**
     * Replaced by a new adapter on every load.
     */
    public MultiViewAdapter telegramAdapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Throws at once when the inflater is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(2131559003, (ViewGroup) null, false);
        int missingId = 2131363384;
        // The included layout's root is wrapped in its own EmptyStateBinding, which showEmptyState
        // and the load callback toggle.
        View emptyView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363384);
        if (emptyView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyView);
            missingId = 2131363398;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363398);
            if (toolbarView != null) {
                // The toolbar binding is created and discarded; the toolbar must still be present,
                // or the exception below names it.
                ToolbarBinding.bind(toolbarView);
                missingId = 2131363785;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363785);
                if (recyclerView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    this.binding = new FragmentStoreBinding(relativeLayout, emptyStateBinding, recyclerView);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                    return relativeLayout;
                }
            }
        }
        // missingId names the first of the three views that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared through the activity.
        TelegramViewModel telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        if (telegramViewModel != null) {
            // Passes this fragment as the callback object, so results come back through its
            // overridden methods on this instance.
            telegramViewModel.fetch(this, "-1", "3");
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("telegramViewModel");
        throw null;
    }

    @Override
    public void onTelegramModelsLoaded(List list) {
        // Throws when the list is null; an empty list still hides the empty state and installs an
        // adapter with no rows.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "telegramModelList");

        FragmentStoreBinding fragmentStoreBinding = this.binding;
        if (fragmentStoreBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) fragmentStoreBinding.emptyState.rootLayout).setVisibility(8);
        FragmentStoreBinding fragmentStoreBinding2 = this.binding;
        if (fragmentStoreBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentStoreBinding2.recyclerView.setVisibility(0);

        Context context = getContext();
        RefreshListener refreshListener = new RefreshListener(this, 18);
        this.telegramAdapter = new MultiViewAdapter(context, list, refreshListener, 12);
        // Orientation 1 is vertical, and false keeps the items in normal, non-reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        FragmentStoreBinding fragmentStoreBinding3 = this.binding;
        if (fragmentStoreBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentStoreBinding3.recyclerView.setLayoutManager(linearLayoutManager);
        FragmentStoreBinding fragmentStoreBinding4 = this.binding;
        if (fragmentStoreBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MultiViewAdapter multiViewAdapter = this.telegramAdapter;
        if (multiViewAdapter != null) {
            fragmentStoreBinding4.recyclerView.setAdapter(multiViewAdapter);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("telegramAdapter");
            throw null;
        }
    }

    @Override
    public void showEmptyState() {
        FragmentStoreBinding fragmentStoreBinding = this.binding;
        if (fragmentStoreBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Mirror of the load path: the list is hidden (8, GONE) and the empty view shown (0,
        // VISIBLE).
        fragmentStoreBinding.recyclerView.setVisibility(8);
        FragmentStoreBinding fragmentStoreBinding2 = this.binding;
        if (fragmentStoreBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) fragmentStoreBinding2.emptyState.rootLayout).setVisibility(0);
    }

    @Override
    public void onTelegramSelected(TelegramModel telegramModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(telegramModel, "model");
        // A blank link only raises a toast; nothing is opened.
        if (AppUtils.isEmptyText(telegramModel.getLink())) {
            Toast.makeText(this.context, "Empty link", 0).show();
            return;
        }
        String link = telegramModel.getLink();
        if (kotlin.text.StringsKt.contains(link, "wa.me", false) || kotlin.text.StringsKt.contains(link, "whatsapp.com", false)) {
            AppUtils.openWhatsAppLink(this.context, telegramModel.getLink());
        } else if (kotlin.text.StringsKt.contains(link, "t.me", false)) {
            AppUtils.openTelegramLink(this.context, telegramModel.getLink());
        } else {
            // Any other link goes to a generic view intent; if no app can open the URI, a toast
            // says so.
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramModel.getLink())));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.context, "No app found to open this link", 0).show();
            }
        }
    }
}
