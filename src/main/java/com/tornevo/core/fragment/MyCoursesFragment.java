/*
 * Shows the user's courses in a RecyclerView, with pull-to-refresh, a no-data layout and a
 * no-connection layout. onCreateView binds the views. onViewCreated then picks a class-filtered
 * fetch or an unfiltered one based on classId, and installs a refresh handler that repeats the
 * same fetch. On the unfiltered path the list returned by getMyCourse is shown at once through
 * setCourses. On the filtered path nothing is shown directly, and self is passed to the view
 * model. setCourses shows at most the first ten courses, and a paging scroll listener is attached
 * with the same page size of 10.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseListAdapter2;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyCoursesFragment
  extends BaseFragment
  implements listeners.CourseListView
{
  public CourseViewModel courseViewModel;
  public com.tornevo.core.databinding.CardItemBinding binding;
  public CourseListAdapter2 adapter;
  /**
   * Holds the last non-empty list passed to setCourses. An empty or null list leaves the previous
   * value in place.
   */
  public List courses;
  public int classId;
  public Boolean loaded;
  /**
   * Set to this in onViewCreated and passed as the view-model callback, so it is null before then.
   */
  public MyCoursesFragment self;

  public MyCoursesFragment()
  {
    // -1 means no class filter, so onViewCreated loads all courses.
    classId = -1;
    loaded = Boolean.FALSE;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(2131558936, null, false);

    // id tracks the view being checked, so the exception names the first one missing. The last
    // view checked is required but not stored in the binding.
    int id = 2131362035;
    TextView actionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362035);
    if (actionText != null) {
      // The root is cast directly, so the layout's root must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) view;
      id = 2131362325;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362325);
      if (recyclerView != null) {
        id = 2131362331;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362331);
        if (swipeRefreshLayout != null) {
          id = 2131363380;
          ImageView noDataImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363380);
          if (noDataImage != null) {
            id = 2131363381;
            LinearLayout noDataLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363381);
            if (noDataLayout != null) {
              id = 2131363398;
              LinearLayout noConnectionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363398);
              if (noConnectionLayout != null) {
                id = 2131364855;
                if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364855) != null) {
                  binding = new com.tornevo.core.databinding.CardItemBinding(root, actionText, recyclerView, swipeRefreshLayout,
                    noDataImage, noDataLayout, noConnectionLayout);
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
  public void onResume()
  {
    super.onResume();
    // Every time the fragment resumes, the stored SELECTED_STUDYPASS entry is removed. apply()
    // writes the change asynchronously.
    AppUtils.getSharedPreferences(context)
      .edit()
      .remove("SELECTED_STUDYPASS")
      .apply();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    self = this;
    courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    ((TextView) binding.actionText).setOnClickListener(new ClickListener2(this, 8));

    // Both constructors leave classId at -1, so the filtered branch runs only if a caller changes
    // the field before the view is created.
    if (classId != -1) {
      logging.DebugLog.b();
      // This branch does not call setCourses itself. The list reaches the screen only through the
      // callback given to the view model.
      courseViewModel.fetchMyCoursesByClass(classId, self);
      ((SwipeRefreshLayout) binding.swipeRefreshLayout)
        .setOnRefreshListener(() ->
        {
          logging.DebugLog.b();
          courseViewModel.fetchMyCoursesByClass(
            classId,
            self
          );
        });
    } else {
      // fetchMyCourses and getMyCourse are called back to back, so the list shown is whatever the
      // view model holds at that moment.
      courseViewModel.fetchMyCourses(self);
      setCourses(courseViewModel.getMyCourse());
      ((SwipeRefreshLayout) binding.swipeRefreshLayout)
        .setOnRefreshListener(() ->
        {
          courseViewModel.fetchMyCourses(MyCoursesFragment.this);
          setCourses(
            courseViewModel.getMyCourse()
          );
        });
    }
    ((RecyclerView) binding.recyclerView)
      .addOnScrollListener(
        new PagingScrollListener(
          this,
          10
        )
      );
  }

  public void hideDialog()
  {
    // The wait dialog is dismissed only when the host is a MainActivity. Other hosts are left
    // untouched.
    if (getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).dismissPleaseWaitDialog();
    }
  }

  public void setCourses(List list)
  {
    ((LinearLayout) binding.noConnectionLayout).setVisibility(
      View.GONE
    );
    ((SwipeRefreshLayout) binding.swipeRefreshLayout)
      .setRefreshing(false);
    // Every call hides the no-connection layout and stops the spinner, whether or not the list has
    // any courses.
    if (!AppUtils.isEmptyList(list)) {
      courses = list;
      ((RecyclerView) binding.recyclerView)
        .setVisibility(View.VISIBLE);
      ((LinearLayout) binding.noDataLayout).setVisibility(
        View.GONE
      );
      ((RecyclerView) binding.recyclerView).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(((RecyclerView) binding.recyclerView).getContext(), 1, false));
      // With more than 10 courses, the adapter starts from an empty list and gets the first 10;
      // for example, 25 courses show items 0 to 9. With 10 or fewer, the adapter receives the list
      // itself.
      if (courses.size() > 10) {
        logging.DebugLog.b();
        adapter =
          new CourseListAdapter2(
            getActivity(),
            new ArrayList<>(),
            this,
            this,
            this
          );
        adapter.courses.addAll(
          courses.subList(0, 10)
        );
        // notifyDataSetChanged is needed because the items were added after the adapter was built.
        adapter.notifyDataSetChanged();
      } else {
        adapter =
          new CourseListAdapter2(
            getActivity(),
            courses,
            this,
            this,
            this
          );
      }
      ((RecyclerView) binding.recyclerView)
        .setAdapter(adapter);
    } else {
      ((LinearLayout) binding.noDataLayout).setVisibility(
        View.VISIBLE
      );
      ((RecyclerView) binding.recyclerView).setVisibility(
        View.GONE
      );
    }
  }

  /**
   * Shows only the no-connection layout, hiding the list and the no-data layout, and stops the
   * spinner.
   */
  public void setLayoutForNoConnection()
  {
    ((SwipeRefreshLayout) binding.swipeRefreshLayout)
      .setRefreshing(false);
    ((RecyclerView) binding.recyclerView)
      .setVisibility(View.GONE);
    ((LinearLayout) binding.noDataLayout).setVisibility(
      View.GONE
    );
    ((LinearLayout) binding.noConnectionLayout).setVisibility(
      View.VISIBLE
    );
  }

  public void setSelectedCourse(CourseModel course) {
    courseViewModel.setSelectedCourse(course);
  }

  public void setCourseSubs(List list) {}

  /**
   * This constructor sets classId and loaded to the same defaults as the no-argument constructor.
   */
  public MyCoursesFragment(int flag) { this(); }
}
