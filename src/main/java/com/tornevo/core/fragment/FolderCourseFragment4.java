/*
 * Lists a folder's free courses in a RecyclerView and opens course screens from it. onCreateView
 * binds the list, an included empty-state view and a toolbar title into a ToolbarBinding, with the
 * list as first, the empty state as second and the title as third, and throws naming any missing
 * view. onViewCreated sets the title, picks one of two adapters by a remote flag, and requests
 * page 0 from a fragment-scoped FolderCourseViewModel with this fragment as the listener. It then
 * adds a paging scroll listener. Each course action stores the course as selected in that view
 * model before starting the next activity, and showErrorState swaps the list for the empty state.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.tornevo.core.databinding.ToolbarBinding;
import app.config.RemoteConfig;
import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.adapter.CourseActionListener2;
import com.tornevo.core.adapter.CourseAdapter4;
import com.tornevo.core.adapter.CourseAdapterCallback;
import com.tornevo.core.adapter.CourseNotesAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import screencallbacks.CourseListener;
import com.tornevo.core.databinding.EmptyStateBinding;

public final class FolderCourseFragment4 extends BaseFragment
        implements CourseListener, CourseAdapterCallback, CourseActionListener2 {

    /**
     * Only one of the two adapters is created, chosen by isNewUIEnabled; the other stays null.
     */
    public CourseAdapter4 courseAdapter;
    public CourseNotesAdapter newUICourseAdapter;
    public ToolbarBinding binding;
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Set in onViewCreated from requireActivity. The new-UI adapter and viewDemo depend on it, so
     * it must be assigned before either is used.
     */
    public CustomAppCompatActivity activity;

    /**
     * Remote flag read once at construction. It picks both the list adapter and the screen opened
     * by viewDetails, keeping the two paired.
     */
    public final boolean isNewUIEnabled = RemoteConfig.isNewUiInFolderCourses();
    public boolean isNewUI;
    /**
     * Starts empty; while AppUtils.isEmpty reports it empty, the title gets the fixed "Folder Free
     * Courses" text.
     */
    public String folderName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.toolbar_with_recycler_view, (ViewGroup) null, false);
        // Tracks the lookup in progress: recycler, then empty-state include, then title, so the
        // exception names the first view not found.
        int missingId = R.id.recycler_view;

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            missingId = R.id.includeEmptyState;
            View includeEmptyState = ViewBindings.findChildViewById(view, R.id.includeEmptyState);
            if (includeEmptyState != null) {
                // The included layout gets its own binding, stored in slot second and used by
                // showErrorState.
                EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(includeEmptyState);
                missingId = R.id.toolbar_title;
                TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, R.id.toolbar_title);
                if (toolbarTitle != null) {
                    // The root must be a LinearLayout, since it is cast and returned.
                    LinearLayout contentInfo = (LinearLayout) view;

                    this.binding = new ToolbarBinding(contentInfo, recyclerView, emptyStateBinding, toolbarTitle, 15);
                    Intrinsics.checkNotNullExpressionValue(contentInfo, "getRoot(...)");
                    return contentInfo;
                }
            }
        }
        String str = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.activity = (CustomAppCompatActivity) requireActivity();

        if (!AppUtils.isEmpty(this.folderName)) {
            ToolbarBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.third;
            textView.setText(this.folderName);
        } else {
            ToolbarBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.third;
            textView.setText("Folder Free Courses");
        }

        ToolbarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.third;
        // The title text chosen above stays set on the view while the view is hidden.
        textView.setVisibility(View.GONE);

        ToolbarBinding binding_recyclerView = this.binding;
        if (binding_recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding_recyclerView.first;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        if (!this.isNewUIEnabled) {
            this.courseAdapter = new CourseAdapter4(this, true, this);
            ToolbarBinding binding_recyclerView2 = this.binding;
            if (binding_recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = (RecyclerView) binding_recyclerView2.first;
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(requireContext());
            recyclerView2.setLayoutManager(linearLayoutManager2);

            ToolbarBinding binding_recyclerView3 = this.binding;
            if (binding_recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CourseAdapter4 adapter = this.courseAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                throw null;
            }
            RecyclerView recyclerView3 = (RecyclerView) binding_recyclerView3.first;
            recyclerView3.setAdapter(adapter);
        } else {
            CustomAppCompatActivity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Built after activity is assigned above, since the adapter takes it; this fragment
            // fills the three listener slots.
            this.newUICourseAdapter = new CourseNotesAdapter(activity, this, false, this, this);

            ToolbarBinding binding_recyclerView4 = this.binding;
            if (binding_recyclerView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView4 = (RecyclerView) binding_recyclerView4.first;
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(requireContext());
            recyclerView4.setLayoutManager(linearLayoutManager2);

            ToolbarBinding binding_recyclerView5 = this.binding;
            if (binding_recyclerView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CourseNotesAdapter newUIAdapter = this.newUICourseAdapter;
            if (newUIAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                throw null;
            }
            RecyclerView recyclerView5 = (RecyclerView) binding_recyclerView5.first;
            recyclerView5.setAdapter(newUIAdapter);
        }

        FolderCourseViewModel viewModel = this.folderCourseViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        // Requests page 0, passing this fragment as the listener for the result.
        viewModel.getFolderFreeCourse(0, this);

        ToolbarBinding binding_addOnScrollListener = this.binding;
        if (binding_addOnScrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The int selects the scroll behaviour inside PagingScrollListener.
        PagingScrollListener scrollListener = new PagingScrollListener(this, 7);
        ((RecyclerView) binding_addOnScrollListener.first).addOnScrollListener(scrollListener);
    }

    /**
     * Hides the list and shows the empty state with the no-data message; nothing in this class
     * shows the list again.
     */
    public void showErrorState() {
        ToolbarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.first).setVisibility(View.GONE);

        ToolbarBinding binding_includeEmptyState = this.binding;
        if (binding_includeEmptyState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) ((EmptyStateBinding) binding_includeEmptyState.second).root).setVisibility(View.VISIBLE);
        
        ToolbarBinding binding_emptyTitle = this.binding;
        if (binding_emptyTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EmptyStateBinding) binding_emptyTitle.second).message
                .setText(requireContext().getResources().getString(R.string.no_data_found_err));
    }

    /**
     * Always opens the tab contents screen after storing the course, unlike viewDetails, which
     * picks its screen by the flag.
     */
    @Override
    public void viewCourse(CourseModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        FolderCourseViewModel viewModel = this.folderCourseViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        viewModel.setSelectedCourse(model);
        Context context = requireContext();
        startActivity(new Intent(context, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void paymentOptions(CourseModel model) {
    }

    /**
     * Opens the same screen as viewCourse but starts it from the stored activity, so it throws if
     * called before onViewCreated. The model is not null-checked here.
     */
    @Override
    public void viewDemo(CourseModel model) {
        FolderCourseViewModel viewModel = this.folderCourseViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        viewModel.setSelectedCourse(model);
        CustomAppCompatActivity custom = this.activity;
        if (custom != null) {
            startActivity(new Intent(custom, FolderCourseTabContentsActivity.class));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public void viewDetails(CourseModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        FolderCourseViewModel viewModel = this.folderCourseViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        viewModel.setSelectedCourse(model);
        
        // The new UI goes to the explore screen and the old UI to the detail screen.
        if (this.isNewUIEnabled) {
            Context context2 = requireContext();
            startActivity(new Intent(context2, FolderCourseExploreActivity.class));
        } else {
            Context context = requireContext();
            startActivity(new Intent(context, FolderCourseDetailActivity.class));
        }
    }
}
