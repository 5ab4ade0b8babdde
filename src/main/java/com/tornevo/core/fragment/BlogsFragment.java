/*
 * Builds the blogs screen by inflating its layout and binding four required child views into a
 * BindingHolder. Once the view exists, it gets a CurrentAffairsViewModel scoped to this fragment
 * and asks it for new blogs, passing this fragment as the NewBlogsListener that receives them. It
 * also sets the title text and wires pull-to-refresh through RefreshListener. onCreateView must
 * run before onViewCreated, because onViewCreated reads the binding that onCreateView stores.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.ContentListAdapter;
import com.tornevo.core.adapter.MarkerInterface;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.databinding.EmptyStateBinding;
import screencallbacks.NewBlogsListener;
import holders.BindingHolder;

public final class BlogsFragment extends BaseFragment implements NewBlogsListener, MarkerInterface {
    public CurrentAffairsViewModel currentAffairsViewModel;
    public String title;
    public BindingHolder binding;
    public ContentListAdapter contentlistadapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558940, null, false);
        // Declared outside the labeled block so that, after a break, it still holds the id that
        // failed to resolve.
        int id;
        // Looks up each child view; the first one missing is reported below.
        bind:
        {
            id = 2131362391;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) break bind;
            id = 2131362838;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView == null) break bind;
            id = 2131363382;
            View loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) break bind;
            EmptyStateBinding loadingBinding = EmptyStateBinding.bind(loadingView);
            id = 2131363798;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) break bind;
            // The cast assumes the inflated root is a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout root = (LinearLayout) view;
            this.binding = new BindingHolder(root, recyclerView, titleView, loadingBinding, refreshLayout, 17);
            return root;
        }
        // Reached only through a break; getResourceName turns the missing id into a readable name
        // for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider(this) ties the model to this fragment, so it is kept across
        // configuration changes rather than rebuilt on each view creation.
        this.currentAffairsViewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        // Results arrive later through this fragment's NewBlogsListener methods, not as a return
        // value.
        currentAffairsViewModel.getNewBlogs(this);

        // A null or empty title falls back to the literal "Blogs".
        if (!AppUtils.isNullOrEmpty(this.title)) {
            ((TextView) this.binding.titleView).setText(this.title);
        } else {
            ((TextView) this.binding.titleView).setText("Blogs");
        }

        ((TextView) this.binding.titleView).setVisibility(View.GONE);

        ((SwipeRefreshLayout) this.binding.refreshLayout).setOnRefreshListener(new RefreshListener(this, 1));
    }
}
