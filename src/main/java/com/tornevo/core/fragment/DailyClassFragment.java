/*
 * Shows a refreshable list screen for daily classes. onCreateView inflates the layout and wraps
 * five required child views in a StudyMaterialBinding. onViewCreated sets up the RecyclerView,
 * runs the first fetch, wires swipe-to-refresh and builds the list adapter. fetchDailyClasses
 * either queues a network request or shows the no-connection text. The activity stored by onAttach
 * and cleared by onDetach supplies the resources and shared preferences these steps read, so they
 * must run between attach and detach.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.ContentListAdapter3;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

import callbacks.ResponseCallback;
import network.ApiClient;
import com.tornevo.core.databinding.StudyMaterialBinding;

public class DailyClassFragment extends BaseFragment {

    public StudyMaterialBinding binding;
    public Resources resources;
    public String className;
    /**
     * Replaced with a new empty list at the start of every connected fetch; the adapter built in
     * onViewCreated keeps whichever list existed when it was built.
     */
    public ArrayList classList;

    public ContentListAdapter3 adapter;

    /**
     * activity is the context given to onAttach and is nulled in onDetach; hostActivity is read
     * from getActivity() in onViewCreated.
     */
    public FragmentActivity activity, hostActivity;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor.
     */
    public DailyClassFragment() {}

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be a FragmentActivity; any other context throws
        // ClassCastException.
        this.activity=(FragmentActivity)context;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager attaches the returned root.
        View view = inflater.inflate(2131558865, null, false);
        // Look up each child view; the id of the first missing one is reported
        int id = 2131362388;
        TextView loadingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362388);
        if (loadingText != null) {
            id = 2131362389;
            TextView noConnectionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362389);
            if (noConnectionText != null) {
                id = 2131362391;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362391);
                if (recyclerView != null) {
                    id = 2131362390;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362390);
                    if (swipeRefreshLayout != null) {
                        id = 2131362838;
                        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362838);
                        if (titleText != null) {
                            // Reached only when all five lookups succeeded; the layout's top view
                            // must be a ConstraintLayout or this cast throws.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new StudyMaterialBinding(root, loadingText, noConnectionText, recyclerView,
                                    swipeRefreshLayout, titleText);
                            return root;
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, so the message names that view's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetach() {
        // Cleared before super so no reference to the activity outlives the attachment;
        // onViewCreated and fetchDailyClasses dereference it.
        activity = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hostActivity = getActivity();
        // fetchDailyClasses reads its status strings from this field, so it has to be set before
        // the first fetch below.
        resources = activity.getResources();

        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.recyclerView.getContext()));

        // The title text is set only for a non-empty className, and the view is then hidden in
        // both cases, so it takes no space.
        if(!AppUtils.isEmpty(this.className)){
            ((TextView) binding.titleText).setText(className);
        }
        ((TextView) binding.titleText).setVisibility(View.GONE);

        // The first fetch runs before the adapter is built, so when a network was found the
        // adapter's items is the list that fetch just created.
        fetchDailyClasses();

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(() -> {
            fetchDailyClasses();
        });
        // Adapter fields are assigned directly. selected is fixed to "Daily" for this screen, and
        // host points back to this fragment.
        FragmentActivity currentActivity = getActivity();
        ContentListAdapter3 listAdapter = new ContentListAdapter3(0);
        listAdapter.questions = this.activity;
        listAdapter.items = this.classList;
        listAdapter.selected = "Daily";
        listAdapter.activity = currentActivity;
        this.adapter = listAdapter;
        listAdapter.host = this;
    }

    public final void fetchDailyClasses() {
        SharedPreferences preferences = activity.getSharedPreferences("login-check", Context.MODE_PRIVATE);
        SharedPreferences.Editor preferenceEdit = preferences.edit();
        // requireContext() throws IllegalStateException if the fragment is not attached.
        ConnectivityManager conMgr = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Any non-null active network counts as connected. Otherwise the spinner is stopped, the
        // list is hidden and the no-connection text is shown.
        if (conMgr.getActiveNetworkInfo() != null) {
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(true);
            ((TextView) binding.loadingText).setText(resources.getString(2132018345));
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((TextView) binding.noConnectionText).setVisibility(View.GONE);
            ((TextView) binding.loadingText).setVisibility(View.VISIBLE);
            // A fresh list is created before each request is queued.
            this.classList = new ArrayList<>();
            // enqueue returns at once; the response is handled by a ResponseCallback that receives
            // this fragment.
            ApiClient.getInstance().getApi().getDailyClasses("-1").enqueue(new ResponseCallback(this, 16));
        } else {
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
            ((TextView) binding.noConnectionText).setText(resources.getString(2132018177));
            ((TextView) binding.loadingText).setVisibility(View.GONE);
            ((TextView) binding.noConnectionText).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        }
    }

    /**
     * The argument is ignored, and all fields keep their defaults.
     */
    public DailyClassFragment(int i) {}
}
