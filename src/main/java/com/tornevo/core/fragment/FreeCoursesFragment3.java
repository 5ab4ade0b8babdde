/*
 * Shows a list of free classes for one exam in a RecyclerView with pull-to-refresh and an
 * empty-state layout. onCreateView binds the layout by looking up each required child view in
 * turn. onViewCreated then reads the exam id argument, creates the view models and asks
 * FreeCoursesViewModel for live and upcoming videos, with this fragment as the callback. Results
 * arrive through setFreeClasses or setVideos. An empty list, or a call to noData, switches the
 * screen to the empty state, and the please-wait dialog opened in onViewCreated is dismissed on
 * either path.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.List;

public class FreeCoursesFragment3
  extends BaseFragment
  implements listeners.CourseListCallback, screencallbacks.FreeClassLinksListener
{
  public String examId;
  public FreeCoursesViewModel freeCoursesViewModel;
  /**
   * Set in onAttach and cleared in onDetach, so it is null outside the period when the fragment is
   * attached.
   */
  public FragmentActivity mContext;
  public com.tornevo.core.databinding.FreeCoursesBinding binding;
  public VimeoVideoViewModel vimeoViewModel;
  
  /**
   * Left empty, so these results never change the screen. The same holds for onUpcomingLoaded
   * below.
   */
  @Override
  public void onVideosLoaded(List list) {

  }

  @Override
  public void onUpcomingLoaded(List list) {

  }

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    mContext = ((FragmentActivity)context);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(2131559415, null, false);
    // id always holds the id currently being checked, so the exception after the chain names the
    // first view that was not found.
    int id = 2131362512;
    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362512);
    if (recyclerView != null) {
      id = 2131362517;
      // This child must exist, but it is not kept in the binding.
      if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362517) != null) {
        id = 2131362518;
        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362518);
        if (titleText != null) {
          id = 2131363383;
          ImageView noDataImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363383);
          if (noDataImage != null) {
            id = 2131363384;
            RelativeLayout noDataLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363384);
            if (noDataLayout != null) {
              id = 2131363385;
              TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363385);
              if (noDataText != null) {
                id = 2131364197;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364197);
                if (swipeRefreshLayout != null) {
                  // The root is cast directly, so the layout's root element must be a
                  // ConstraintLayout.
                  ConstraintLayout root = (ConstraintLayout) view;
                  binding = new com.tornevo.core.databinding.FreeCoursesBinding(root, recyclerView, titleText, noDataImage, noDataLayout,
                    noDataText, swipeRefreshLayout);
                  return root;
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public void onDetach()
  {
    mContext = null;
    super.onDetach();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // getArguments() must not be null: the fragment has to be created with a bundle that holds
    // "examid".
    examId = getArguments().getString("examid");
    // The video view model is scoped to the activity and so outlives this fragment. The
    // free-courses view model is scoped to this fragment.
    vimeoViewModel = new ViewModelProvider(this.getActivity()).get(VimeoVideoViewModel.class);
    freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
    binding.recyclerView.setHasFixedSize(true);
    this.binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.recyclerView.getContext()));
    binding.swipeRefreshLayout.setOnRefreshListener(new MultiActionListener(this, 19));
    // The wait dialog shown here is dismissed by noData or setVideos, whichever result comes back.
    showPleaseWaitDialog();
    freeCoursesViewModel.getLiveAndUpcomingVideos(examId, this);
  }
  
  @Override
  public void noData()
  {
    dismissPleaseWaitDialog();
    logging.DebugLog.b();
    binding.swipeRefreshLayout.setRefreshing(false);
    // Shows both no-data views and hides the header and the list. setVideos sets the opposite
    // state on these same four views.
    binding.noDataLayout.setVisibility(View.VISIBLE);
    binding.noDataView.setVisibility(View.VISIBLE);
    binding.headerView.setVisibility(View.GONE);
    binding.recyclerView.setVisibility(View.GONE);
  }
  
  @Override
  public void setVideos(List videos)
  {
    // An empty list is sent to noData, which also dismisses the dialog and stops the refresh
    // spinner.
    if (videos.isEmpty())
    {
      noData();
      return;
    }
    dismissPleaseWaitDialog();
    binding.swipeRefreshLayout.setRefreshing(false);
    binding.noDataLayout.setVisibility(View.GONE);
    binding.noDataView.setVisibility(View.GONE);
    binding.headerView.setVisibility(View.VISIBLE);
    binding.recyclerView.setVisibility(View.VISIBLE);
    FragmentActivity activity = this.getActivity();
    // A new adapter is built on every non-empty result, replacing any earlier one. It gets the
    // host activity, the list object itself and this fragment as its extra.
    com.tornevo.core.adapter.MultiViewAdapter adapter = new MultiViewAdapter(4);
    adapter.host = activity;
    adapter.items = videos;
    adapter.extra = this;
    binding.recyclerView.setAdapter(adapter);
  }
  


  /** The live and upcoming videos from FreeCoursesViewModel are shown by setVideos. */
  @Override
  public void setFreeClasses(List<com.tornevo.core.model.FreeClassModel> freeClassModels)
  {
    setVideos(freeClassModels);
  }
}
