/*
 * Serves both as the pricing plans view binding and as a callback object for other screens. bind
 * looks up eleven children and builds a fully populated binding. The public constructors instead
 * fill only the fields a given caller needs, leave the rest null, and may store an owner and an
 * item for later callbacks. openTestSeries, reached from either permission answer, casts owner and
 * item to an adapter and a test series. onResponse and onFailure cast item to a ProgressDialog.
 * Each callback therefore works only on an instance built by the constructor that stored those
 * types.
 */
package com.tornevo.core.databinding;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TestSeriesAdapter3;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.utils.ContactsPermissionCallback;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Binding for the pricing_plans layout: holds the root view and one field per view that callers read.
 */
public final class PricingPlansBinding implements ViewBinding, ContactsPermissionCallback,
    ApiCallback {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ViewGroup root;

  public final TabLayout first;

  public final WebView mainView;

  public final RecyclerView planList;

  public final RecyclerView planRecycler;

  public final RecyclerView plansList;

  public final RecyclerView plansRecycler;

  public final RecyclerView pricingRecycler;

  public final RecyclerView recycler;

  public final RecyclerView recyclerView;

  public final LinearLayout rootLayout;

  public final ViewPager second;

  /** Which continuation this object runs; see {@link #share()}. */
  private int action = -1;

  /** The screen or adapter that shares. */
  @Nullable
  private Object owner;

  /** The item being shared. */
  @Nullable
  private Object item;

  /**
   * Only bind calls this constructor. owner and item stay null here, so the callback methods need
   * an instance built by one of the public constructors.
   */
  private PricingPlansBinding(@NonNull ViewGroup rootView, @NonNull TabLayout first,
      @NonNull WebView mainView, @NonNull RecyclerView planList, @NonNull RecyclerView planRecycler,
      @NonNull RecyclerView plansList, @NonNull RecyclerView plansRecycler,
      @NonNull RecyclerView pricingRecycler, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull ViewPager second) {
    this.rootView = rootView;
    this.root = rootView;
    this.first = first;
    this.mainView = mainView;
    this.planList = planList;
    this.planRecycler = planRecycler;
    this.plansList = plansList;
    this.plansRecycler = plansRecycler;
    this.pricingRecycler = pricingRecycler;
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.second = second;
  }

  /**
   * Used by ItemClickListener.
   */
  public PricingPlansBinding(int type, Object testSeriesAdapter3, Object courseTestSeriesDataModel,
      boolean arg3) {
    // A callback-only instance: every view field is null, and so getRoot returns null.
    this.rootView = null;
    this.root = this.rootView;
    this.first = null;
    this.mainView = null;
    this.planList = null;
    this.planRecycler = null;
    this.plansList = null;
    this.plansRecycler = null;
    this.pricingRecycler = null;
    this.recycler = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.second = null;
    // openTestSeries succeeds only if owner is a TestSeriesAdapter3 and item a
    // CourseTestSeriesDataModel. The parameters are typed Object, so a wrong type shows up only as
    // a ClassCastException when the callback runs.
    this.action = type;
    this.owner = testSeriesAdapter3;
    this.item = courseTestSeriesDataModel;
  }

  /**
   * Used by DoubtBuddyFragment, which looks the views up itself and passes them in.
   */
  public PricingPlansBinding(int type, ConstraintLayout rootView, WebView webView, boolean arg3) {
    // Keeps the caller's views: the root becomes rootView and root, and the WebView becomes
    // mainView. The same two objects are also stored in owner and item.
    this.rootView = rootView;
    this.root = this.rootView;
    this.first = null;
    this.mainView = webView;
    this.planList = null;
    this.planRecycler = null;
    this.plansList = null;
    this.plansRecycler = null;
    this.pricingRecycler = null;
    this.recycler = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.second = null;
    this.action = type;
    this.owner = rootView;
    this.item = webView;
  }

  /**
   * Used by CourseTabsFragment7, which looks the views up itself and passes them in.
   */
  public PricingPlansBinding(ConstraintLayout constraintLayout, TabLayout tabLayout,
      ViewPager viewPager, int type) {
    // Fills only the tab and pager slots, first and second. action keeps its default of -1, owner
    // and item stay null, and the type argument is not stored.
    this.rootView = constraintLayout;
    this.root = this.rootView;
    this.first = tabLayout;
    this.mainView = null;
    this.planList = null;
    this.planRecycler = null;
    this.plansList = null;
    this.plansRecycler = null;
    this.pricingRecycler = null;
    this.recycler = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.second = viewPager;
  }

  /**
   * Used by ChangePasswordFragment.
   */
  public PricingPlansBinding(int type, Object owner, Object mProgressDialog) {
    // Callback-only again. item is expected to be the ProgressDialog that onResponse and onFailure
    // dismiss.
    this.rootView = null;
    this.root = this.rootView;
    this.first = null;
    this.mainView = null;
    this.planList = null;
    this.planRecycler = null;
    this.plansList = null;
    this.plansRecycler = null;
    this.pricingRecycler = null;
    this.recycler = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.second = null;
    // A null or non-ProgressDialog item makes both response handlers fail on their first
    // statement.
    this.action = type;
    this.owner = owner;
    this.item = mProgressDialog;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pricing_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first;
      TabLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.main_view;
      WebView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.plan_list;
      RecyclerView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.plan_recycler;
      RecyclerView planRecycler = ViewBindings.findChildViewById(rootView, id);
      if (planRecycler == null) {
        break missingId;
      }

      id = R.id.plans_list;
      RecyclerView plansList = ViewBindings.findChildViewById(rootView, id);
      if (plansList == null) {
        break missingId;
      }

      id = R.id.plans_recycler;
      RecyclerView plansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plansRecycler == null) {
        break missingId;
      }

      id = R.id.pricing_recycler;
      RecyclerView pricingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pricingRecycler == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Unlike the other lookups, this one uses View.findViewById, which also checks rootView
      // itself. A root carrying the root_layout id therefore satisfies this step.
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.second;
      ViewPager second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      return new PricingPlansBinding((ViewGroup) rootView, first, mainView, planList, planRecycler,
          plansList, plansRecycler, pricingRecycler, recycler, recyclerView, rootLayout, second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Opens the test series once the contacts question is answered.
   */
  @Override
  public void onPermissionGranted() {
    openTestSeries();
  }

  /**
   * Opening does not need the contacts, so a refusal still opens the test series.
   */
  @Override
  public void onPermissionDenied() {
    openTestSeries();
  }

  private void openTestSeries() {
    // Both casts read the fields set by the ItemClickListener constructor. There is no null check,
    // so the adapter call needs both fields present.
    TestSeriesAdapter3 adapter = (TestSeriesAdapter3) owner;
    CourseTestSeriesDataModel testSeries = (CourseTestSeriesDataModel) item;
    // id, title and logo are read from the model when the callback runs, so changes made to the
    // model after construction are seen.
    adapter.openTestSeries(testSeries.getId(), testSeries.getTitle(), testSeries.getLogo());
  }

  /**
   * Answer to the password change: closes the progress dialog and shows the server's message.
   */
  @Override
  @SuppressWarnings("rawtypes")
  public void onResponse(ApiCall call, ApiResponse response) {
    // The dialog is dismissed before any message is built, so it closes even if a later step
    // throws.
    ProgressDialog progress = (ProgressDialog) item;
    progress.dismiss();
    StatusResponseModel body = (StatusResponseModel) response.body;
    // Shows the server's message as is when present. It falls back to the something_went_wrong
    // string when the body is null or its message is null. For example, a body whose message is
    // null still shows the generic string.
    String message = body != null && body.getMessage() != null
        ? body.getMessage() : progress.getContext().getString(R.string.something_went_wrong);
    Toast.makeText(progress.getContext(), message, Toast.LENGTH_SHORT).show();
  }

  @Override
  @SuppressWarnings("rawtypes")
  public void onFailure(ApiCall call, Throwable throwable) {
    // A failed call gets the same generic toast as an empty response, after the dialog is closed.
    ProgressDialog progress = (ProgressDialog) item;
    progress.dismiss();
    Toast.makeText(progress.getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
  }
}
