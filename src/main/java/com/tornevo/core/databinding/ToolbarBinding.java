/*
 * Serves as the binding for the toolbar layout and, through its other constructors, as a holder
 * for views that screens look up themselves and as a helper for three separate jobs. bind looks up
 * twenty-six views, wrapping three included layouts in EmptyStateBinding, and throws on the first
 * one missing. An instance built from a Toolbar acts as an ActionBarDrawerToggle delegate on that
 * toolbar's navigation button. An instance built from a context, Handler and FileDownloadCallback
 * downloads files on a shared background thread and reports back through the handler. An instance
 * built from a context alone shows push notifications and appends them to a list stored in shared
 * preferences.
 */
package com.tornevo.core.databinding;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import callback.FileDownloadCallback;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.fragment.DeferredCallRunnable;
import com.tornevo.core.utils.AppUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import listener.ProgressUpdateListener;
import notification.NotificationData;

/**
 * Binding for the toolbar layout: holds the root view and one field per view that callers read.
 */
public final class ToolbarBinding implements ViewBinding, ActionBarDrawerToggle.Delegate {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ViewGroup root;

  public final MaterialCheckBox c;

  public final TextView commentText;

  public final LinearLayout container;

  /**
   * A Context for the download and notification instances, cast where it is used, and null for the
   * view-holding ones.
   */
  public final Object context;

  public final TextView d;

  public final TextView dateText;

  public final TextView dateView;

  public final LinearLayout emptyLayout;

  public final EmptyStateBinding emptyState;

  public final TextView emptyText;

  /**
   * Typed as View because constructors store either a RecyclerView or a TextView here.
   */
  public final View first;

  public final ViewGroup layout;

  public final TextView message;

  public final TextView messageText;

  public final EmptyStateBinding noDataBinding;

  public final TextView passwordInput;

  /**
   * SharedPreferences from AppUtils, set only by the single-argument context constructor and
   * written to by saveNotification.
   */
  public final Object prefs;

  /**
   * A ProgressUpdateListener that forwards to the download callback, set only by the four-argument
   * download constructor.
   */
  public final Object progressListener;

  public final RecyclerView recyclerView;

  public final RelativeLayout rootLayout;

  /**
   * When built by bind, this holds the EmptyStateBinding of the included second layout.
   */
  public final Object second;

  public final Button submitButton;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView third;

  public final ImageView thumbnailView;

  public final TextView titleView;

  public final Toolbar toolbar;

  public final Toolbar toolbarView;

  public final View topToolbar;

  /** Runs the PDF downloads one after another, off the main thread. */
  private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor();

  /** Posts download results back to the caller's thread. */
  @Nullable
  private Handler handler;

  /** Receives the downloaded file, the failure and the progress. */
  @Nullable
  private FileDownloadCallback downloadCallback;

  /** The toolbar whose navigation button stands in for the drawer indicator. */
  @Nullable
  private Toolbar drawerToolbar;

  /**
   * The navigation icon the toolbar had when this object was built, which getThemeUpIndicator
   * hands back.
   */
  @Nullable
  private Drawable defaultNavigationIcon;

  /**
   * The navigation content description captured at construction, which setActionBarDescription
   * restores when given resource id 0.
   */
  @Nullable
  private CharSequence defaultNavigationDescription;

  /**
   * Private so the complete set of views only comes from bind once every lookup has succeeded, and
   * context, prefs and progressListener stay null on this path.
   */
  private ToolbarBinding(@NonNull ViewGroup rootView, @NonNull MaterialCheckBox c,
      @NonNull TextView commentText, @NonNull LinearLayout container, @NonNull TextView d,
      @NonNull TextView dateText, @NonNull TextView dateView, @NonNull LinearLayout emptyLayout,
      @NonNull EmptyStateBinding emptyState, @NonNull TextView emptyText,
      @NonNull RecyclerView first, @NonNull ViewGroup layout, @NonNull TextView message,
      @NonNull TextView messageText, @NonNull EmptyStateBinding noDataBinding,
      @NonNull TextView passwordInput, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull EmptyStateBinding second,
      @NonNull Button submitButton, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView third, @NonNull ImageView thumbnailView, @NonNull TextView titleView,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbarView, @NonNull View topToolbar) {
    this.rootView = rootView;
    this.root = rootView;
    this.c = c;
    this.commentText = commentText;
    this.container = container;
    this.context = null;
    this.d = d;
    this.dateText = dateText;
    this.dateView = dateView;
    this.emptyLayout = emptyLayout;
    this.emptyState = emptyState;
    this.emptyText = emptyText;
    this.first = first;
    this.layout = layout;
    this.message = message;
    this.messageText = messageText;
    this.noDataBinding = noDataBinding;
    this.passwordInput = passwordInput;
    this.prefs = null;
    this.progressListener = null;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.second = second;
    this.submitButton = submitButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.third = third;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.toolbarView = toolbarView;
    this.topToolbar = topToolbar;
  }

  /**
   * A no-connection block included in a list screen: the included LinearLayout is the root,
   * container and layout. Used by the screens and viewbinding CardRowBinding bindings.
   */
  public ToolbarBinding(LinearLayout noConnectionLayout, int type) {
    // One LinearLayout fills rootView, root, container and layout, so callers can reach it through
    // any of them.
    this.rootView = noConnectionLayout;
    this.root = this.rootView;
    this.c = null;
    this.commentText = null;
    this.container = noConnectionLayout;
    this.context = null;
    this.d = null;
    this.dateText = null;
    this.dateView = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.first = null;
    this.layout = noConnectionLayout;
    this.message = null;
    this.messageText = null;
    this.noDataBinding = null;
    this.passwordInput = null;
    this.prefs = null;
    this.progressListener = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.second = null;
    this.submitButton = null;
    this.swipeRefreshLayout = null;
    this.third = null;
    this.thumbnailView = null;
    this.titleView = null;
    this.toolbar = null;
    this.toolbarView = null;
    this.topToolbar = null;
  }

  /**
   * Used by MyFirebaseMessagingService, which looks the views up itself and passes them in.
   */
  public ToolbarBinding(Object context) {
    this.rootView = null;
    this.root = this.rootView;
    this.c = null;
    this.commentText = null;
    this.container = null;
    this.context = context;
    this.d = null;
    this.dateText = null;
    this.dateView = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.first = null;
    this.layout = null;
    this.message = null;
    this.messageText = null;
    this.noDataBinding = null;
    this.passwordInput = null;
    // Read once here, and saveNotification later writes the notification list through it.
    this.prefs = AppUtils.getSharedPreferences((Context) context);
    this.progressListener = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.second = null;
    this.submitButton = null;
    this.swipeRefreshLayout = null;
    this.third = null;
    this.thumbnailView = null;
    this.titleView = null;
    this.toolbar = null;
    this.toolbarView = null;
    this.topToolbar = null;
  }

  /**
   * Used by NewPDFViewerActivity, PdfViewerActivity, VideoDownloadActivity,
   * WebViewPlayerActivity, WebViewPlayerActivityNew, which look the views up themselves and pass
   * them in.
   */
  public ToolbarBinding(Object context, Object handler, Object downloadCallback, int type) {
    this.rootView = null;
    this.root = this.rootView;
    this.c = null;
    this.commentText = null;
    this.container = null;
    this.context = context;
    this.d = null;
    this.dateText = null;
    this.dateView = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.first = null;
    this.layout = null;
    this.message = null;
    this.messageText = null;
    this.noDataBinding = null;
    this.passwordInput = null;
    this.prefs = null;
    // Adapts the callback's onProgressUpdate to the ProgressUpdateListener interface, passing each
    // (progress, total) pair on unchanged.
    this.progressListener = (ProgressUpdateListener) (progress,
        total) -> ((FileDownloadCallback) downloadCallback).onProgressUpdate(progress, total);
    this.recyclerView = null;
    this.rootLayout = null;
    this.second = null;
    this.submitButton = null;
    this.swipeRefreshLayout = null;
    this.third = null;
    this.thumbnailView = null;
    this.titleView = null;
    this.toolbar = null;
    this.toolbarView = null;
    this.topToolbar = null;
    // download and fetch post every result and progress step through this handler and report to
    // downloadCallback, so both must be given before a download starts.
    this.handler = (Handler) handler;
    this.downloadCallback = (FileDownloadCallback) downloadCallback;
  }

  /**
   * Used by DrawerToggleListener.
   */
  public ToolbarBinding(Toolbar toolbar) {
    this.rootView = toolbar;
    this.root = this.rootView;
    this.c = null;
    this.commentText = null;
    this.container = null;
    this.context = null;
    this.d = null;
    this.dateText = null;
    this.dateView = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.first = null;
    this.layout = null;
    this.message = null;
    this.messageText = null;
    this.noDataBinding = null;
    this.passwordInput = null;
    this.prefs = null;
    this.progressListener = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.second = null;
    this.submitButton = null;
    this.swipeRefreshLayout = null;
    this.third = null;
    this.thumbnailView = null;
    this.titleView = null;
    this.toolbar = null;
    this.toolbarView = null;
    this.topToolbar = null;
    // The drawer delegate methods below all act on this toolbar.
    this.drawerToolbar = toolbar;
    // Captured before any drawer toggle replaces the icon or description, so getThemeUpIndicator
    // and setActionBarDescription can hand back the originals.
    this.defaultNavigationIcon = toolbar.getNavigationIcon();
    this.defaultNavigationDescription = toolbar.getNavigationContentDescription();
  }

  /**
   * Used by FolderCourseFragment4, which looks the views up itself and passes them in.
   */
  public ToolbarBinding(LinearLayout contentInfo, RecyclerView recyclerView,
      EmptyStateBinding emptyStateBinding, TextView toolbarTitle, int type) {
    this.rootView = contentInfo;
    this.root = this.rootView;
    this.c = null;
    this.commentText = null;
    this.container = null;
    this.context = null;
    this.d = null;
    this.dateText = null;
    this.dateView = null;
    this.emptyLayout = null;
    this.emptyState = emptyStateBinding;
    this.emptyText = null;
    // The RecyclerView goes into first and the toolbar title into third, not into recyclerView or
    // titleView, so callers must read those fields.
    this.first = recyclerView;
    this.layout = null;
    this.message = null;
    this.messageText = null;
    this.noDataBinding = null;
    this.passwordInput = null;
    this.prefs = null;
    this.progressListener = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.second = null;
    this.submitButton = null;
    this.swipeRefreshLayout = null;
    this.third = toolbarTitle;
    this.thumbnailView = null;
    this.titleView = null;
    this.toolbar = null;
    this.toolbarView = null;
    this.topToolbar = null;
  }

  /**
   * Used by TestSeriesTelegramFragment, which looks the views up itself and passes them in.
   */
  public ToolbarBinding(RelativeLayout root, ImageView emptyImage, LinearLayout emptyLayout,
      RecyclerView recyclerView, int type) {
    this.rootView = root;
    this.root = this.rootView;
    this.c = null;
    this.commentText = null;
    this.container = null;
    this.context = null;
    this.d = null;
    this.dateText = null;
    this.dateView = null;
    this.emptyLayout = emptyLayout;
    this.emptyState = null;
    this.emptyText = null;
    this.first = null;
    this.layout = null;
    this.message = null;
    this.messageText = null;
    this.noDataBinding = null;
    this.passwordInput = null;
    this.prefs = null;
    this.progressListener = null;
    this.recyclerView = recyclerView;
    this.rootLayout = null;
    this.second = null;
    this.submitButton = null;
    this.swipeRefreshLayout = null;
    this.third = null;
    this.thumbnailView = null;
    this.titleView = null;
    this.toolbar = null;
    this.toolbarView = null;
    this.topToolbar = null;
  }

  /**
   * Used by StudyMaterialFragment5, which looks the views up itself and passes them in.
   */
  public ToolbarBinding(SwipeRefreshLayout layout, EmptyStateBinding noDataBinding,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, int type) {
    this.rootView = layout;
    this.root = this.rootView;
    this.c = null;
    this.commentText = null;
    this.container = null;
    this.context = null;
    this.d = null;
    this.dateText = null;
    this.dateView = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.first = null;
    this.layout = null;
    this.message = null;
    this.messageText = null;
    this.noDataBinding = noDataBinding;
    this.passwordInput = null;
    this.prefs = null;
    this.progressListener = null;
    this.recyclerView = recyclerView;
    this.rootLayout = null;
    this.second = null;
    this.submitButton = null;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.third = null;
    this.thumbnailView = null;
    this.titleView = null;
    this.toolbar = null;
    this.toolbarView = null;
    this.topToolbar = null;
  }

  /**
   * Used by LiveChatViewHolder, which looks the views up itself and passes them in.
   */
  public ToolbarBinding(CardView itemView, TextView textView, TextView third,
      TextView textView3, int type) {
    this.rootView = itemView;
    this.root = this.rootView;
    this.c = null;
    this.commentText = null;
    this.container = null;
    this.context = null;
    this.d = null;
    this.dateText = null;
    this.dateView = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    // The second argument lands in first and the third argument in third.
    this.first = textView;
    this.layout = null;
    this.message = null;
    this.messageText = null;
    this.noDataBinding = null;
    this.passwordInput = null;
    this.prefs = null;
    this.progressListener = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.second = null;
    this.submitButton = null;
    this.swipeRefreshLayout = null;
    this.third = third;
    this.thumbnailView = null;
    this.titleView = null;
    this.toolbar = null;
    this.toolbarView = null;
    this.topToolbar = null;
  }

  /**
   * Used by ZoomRecordAdapter2, which looks the views up itself and passes them in.
   */
  public ToolbarBinding(LinearLayout linearLayout, ImageView imageView, TextView dateView,
      TextView titleView, int type) {
    this.rootView = linearLayout;
    this.root = this.rootView;
    this.c = null;
    this.commentText = null;
    this.container = null;
    this.context = null;
    this.d = null;
    this.dateText = null;
    this.dateView = dateView;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.first = null;
    this.layout = null;
    this.message = null;
    this.messageText = null;
    this.noDataBinding = null;
    this.passwordInput = null;
    this.prefs = null;
    this.progressListener = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.second = null;
    this.submitButton = null;
    this.swipeRefreshLayout = null;
    this.third = null;
    this.thumbnailView = imageView;
    this.titleView = titleView;
    this.toolbar = null;
    this.toolbarView = null;
    this.topToolbar = null;
  }

  /**
   * Used by SectionAdapter, which looks the views up itself and passes them in.
   */
  public ToolbarBinding(MaterialCardView cardView, MaterialCheckBox checkBox,
      TextView questionsView, int type) {
    this.rootView = cardView;
    this.root = this.rootView;
    // The checkbox is stored as c and the questions view as d.
    this.c = checkBox;
    this.commentText = null;
    this.container = null;
    this.context = null;
    this.d = questionsView;
    this.dateText = null;
    this.dateView = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.first = null;
    this.layout = null;
    this.message = null;
    this.messageText = null;
    this.noDataBinding = null;
    this.passwordInput = null;
    this.prefs = null;
    this.progressListener = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.second = null;
    this.submitButton = null;
    this.swipeRefreshLayout = null;
    this.third = null;
    this.thumbnailView = null;
    this.titleView = null;
    this.toolbar = null;
    this.toolbarView = null;
    this.topToolbar = null;
  }

  /**
   * Used by FolderChatAdapter, which looks the views up itself and passes them in.
   */
  public ToolbarBinding(RelativeLayout layout, Object commentText, Object dateText, int type) {
    this.rootView = layout;
    this.root = this.rootView;
    this.c = null;
    // Both arguments are cast here, so an argument that is not a TextView fails at construction
    // with ClassCastException.
    this.commentText = (TextView) commentText;
    this.container = null;
    this.context = null;
    this.d = null;
    this.dateText = (TextView) dateText;
    this.dateView = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.first = null;
    this.layout = null;
    this.message = null;
    this.messageText = null;
    this.noDataBinding = null;
    this.passwordInput = null;
    this.prefs = null;
    this.progressListener = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.second = null;
    this.submitButton = null;
    this.swipeRefreshLayout = null;
    this.third = null;
    this.thumbnailView = null;
    this.titleView = null;
    this.toolbar = null;
    this.toolbarView = null;
    this.topToolbar = null;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // bind needs every view of the toolbar layout to exist, so the whole layout is inflated even
    // though only root_layout is kept. root_layout is then detached, because addView throws
    // IllegalStateException for a view that still has a parent.
    ToolbarBinding binding = inflate(inflater, null, false);
    // Inflated alone, it is the test password dialog (TestTitleFragment*), whose content is root_layout.
    ((ViewGroup) binding.rootLayout.getParent()).removeView(binding.rootLayout);
    // Made visible whatever state it had inside the toolbar layout, because the caller shows it on
    // its own.
    binding.rootLayout.setVisibility(View.VISIBLE);
    return binding;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, with parent supplying
    // LayoutParams, and attached by addView afterwards when asked.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break the exception names the first
    // missing view.
    int id;
    missingId: {
      id = R.id.c;
      MaterialCheckBox c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and wrapped by EmptyStateBinding.bind before the
      // next lookup.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.first;
      RecyclerView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.layout;
      ViewGroup layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.no_data_binding;
      View noDataBinding = ViewBindings.findChildViewById(rootView, id);
      if (noDataBinding == null) {
        break missingId;
      }
      EmptyStateBinding binding_noDataBinding = EmptyStateBinding.bind(noDataBinding);

      id = R.id.password_input;
      TextView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.second;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }
      EmptyStateBinding binding_second = EmptyStateBinding.bind(second);

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      View topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded.
      return new ToolbarBinding((ViewGroup) rootView, c, commentText, container, d, dateText,
          dateView, emptyLayout, binding_emptyState, emptyText, first, layout, message, messageText,
          binding_noDataBinding, passwordInput, recyclerView, rootLayout, binding_second,
          submitButton, swipeRefreshLayout, third, thumbnailView, titleView, toolbar, toolbarView,
          topToolbar);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // ---- drawer indicator, for a toolbar given in the constructor

  @Override
  public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
    // drawerToolbar is set only by the Toolbar constructor, so these delegate methods need an
    // instance built that way. The icon is set first, then the description, which may restore the
    // saved one.
    drawerToolbar.setNavigationIcon(upDrawable);
    setActionBarDescription(contentDescRes);
  }

  @Override
  public void setActionBarDescription(int contentDescRes) {
    // Zero means no resource was given, so setActionBarDescription(0) puts back the description
    // captured at construction, and any other id is set as a string resource.
    if (contentDescRes == 0) {
      drawerToolbar.setNavigationContentDescription(defaultNavigationDescription);
    } else {
      drawerToolbar.setNavigationContentDescription(contentDescRes);
    }
  }

  @Override
  public Drawable getThemeUpIndicator() {
    // Returns the icon captured at construction, not the toolbar's current one, which the toggle
    // may have replaced; it may be null.
    return defaultNavigationIcon;
  }

  @Override
  public Context getActionBarThemedContext() {
    // The context the toggle uses for theme lookups is taken from the toolbar itself.
    return drawerToolbar.getContext();
  }

  @Override
  public boolean isNavigationVisible() {
    // Always true, so the toggle treats the navigation button as shown.
    return true;
  }

  // ---- PDF download, for (context, handler, callback, type) objects

  /**
   * Downloads the file at url into the app cache and hands it to the callback on the handler's
   * thread; progress goes through progressListener, a failure to onFileError.
   */
  public void download(String url) {
    // DOWNLOADS is static and has a single thread, so downloads from all instances run one at a
    // time in submission order, and this call returns at once.
    DOWNLOADS.execute(() -> {
      try {
        File file = fetch(url);
        // The callback gets the url along with the file, so results of several queued downloads
        // can be matched to their requests.
        handler.post(() -> downloadCallback.onFileReady(file, url));
      } catch (IOException e) {
        // HTTP status, network and file errors all arrive as IOException and are posted to
        // onFileError on the handler's thread.
        handler.post(() -> downloadCallback.onFileError(e));
      }
    });
  }

  /** Same as {@link #download(String)}. */
  public void start(String url) {
    download(url);
  }

  /** Same as {@link #download(String)}. */
  public void startDownload(String url) {
    download(url);
  }

  private File fetch(String url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.connect();
      // Integer division keeps only the status class. 200 and 206 give 2 and pass, while 304 gives
      // 3 and 404 gives 4, and both throw.
      if (connection.getResponseCode() / 100 != 2) {
        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
      }
      // getContentLength is -1 when the server sends no length, and that value is passed on as the
      // total.
      int total = connection.getContentLength();
      // Named from the URL's hash in hex, so the same URL always maps to the same cache file and a
      // repeat download overwrites it.
      File file = new File(((Context) context).getCacheDir(),
          "download_" + Integer.toHexString(url.hashCode()) + ".pdf");
      // try-with-resources closes both streams before the finally block disconnects.
      try (InputStream in = connection.getInputStream();
          OutputStream out = new FileOutputStream(file)) {
        byte[] buffer = new byte[8192];
        int done = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
          out.write(buffer, 0, read);
          done += read;
          // Posted after every chunk of up to 8192 bytes, with the running byte count and the
          // total. For example, a 20000-byte file gives posts at 8192, 16384 and 20000 when each
          // read fills the buffer.
          handler.post(new DeferredCallRunnable(this, done, total, 1));
        }
      }
      return file;
    } finally {
      // Runs on success and on every exception path, including the status check above.
      connection.disconnect();
    }
  }

  // ---- push notifications, for a (service) object

  /**
   * Text from a push message without HTML markup, trimmed; null stays null.
   */
  @Nullable
  public String sanitize(@Nullable String text) {
    if (text == null) {
      return null;
    }
    // fromHtml drops tags and decodes entities, so "<b>Exam</b> &amp; quiz " becomes "Exam & quiz"
    // after trim.
    return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
  }

  /**
   * Shows the notification; a tap opens the app at its launcher, SplashActivity, with the
   * message's extras (those it carried), which the splash reads to open the item.
   */
  public void showNotification(NotificationData data) {
    Context appContext = (Context) context;
    String channelId = appContext.getString(R.string.default_notification_channel_id);
    NotificationManager manager =
        (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    // Channels exist only from Android O on. Creating one with an id that already exists does not
    // add a second channel, so this runs for every message.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(new NotificationChannel(channelId,
          appContext.getString(R.string.ALL_CHANNEL_D_N), NotificationManager.IMPORTANCE_HIGH));
    }
    // NEW_TASK and CLEAR_TOP make the tap start SplashActivity in a task, clearing any activities
    // above an existing instance of it.
    Intent intent = new Intent(appContext, SplashActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("notification_id", data.id);
    // Pairs of extra key and value, where a null value leaves that extra out. Booleans become "1"
    // only when true, and dismissAfter in milliseconds becomes whole seconds, so 90500 gives "90".
    String[][] extras = {{"title", data.title}, {"body", data.body}, {"itemtype", data.itemType},
        {"itemid", data.itemId}, {"url", data.url}, {"image", data.image},
        {"tile_type", data.tileType}, {"courseId", data.courseId}, {"ytFlag", data.ytFlag},
        {"isFolderwise", data.folderWise}, {"notification_title", data.notificationTitle},
        {"ongoing", data.ongoing ? "1" : null}, {"show_buy", data.showBuy ? "1" : null},
        {"phone_number", data.phoneNumber}, {"topic_url", data.topicUrl},
        {"dismiss_after", data.dismissAfter > 0 ? String.valueOf(data.dismissAfter / 1000) : null}};
    for (String[] extra : extras) {
      if (extra[1] != null) {
        intent.putExtra(extra[0], extra[1]);
      }
    }
    // data.id is the request code, so each notification id gets its own PendingIntent.
    // FLAG_UPDATE_CURRENT swaps in this intent's extras when that id comes again, and
    // FLAG_IMMUTABLE is required from Android 12.
    PendingIntent contentIntent = PendingIntent.getActivity(appContext, data.id, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    // notificationTitle wins when present, otherwise the message title is used.
    String title = data.notificationTitle != null ? data.notificationTitle : data.title;
    // Ongoing notifications are pinned and not cleared on tap, while the others cancel themselves
    // when tapped.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId)
        .setSmallIcon(R.drawable.app_icon)
        .setContentTitle(title)
        .setContentText(data.body)
        .setStyle(new NotificationCompat.BigTextStyle().bigText(data.body))
        .setOngoing(data.ongoing)
        .setAutoCancel(!data.ongoing)
        .setContentIntent(contentIntent);
    // setTimeoutAfter takes milliseconds, so dismissAfter is used unscaled here, unlike the
    // seconds put into the extra.
    if (data.dismissAfter > 0) {
      builder.setTimeoutAfter(data.dismissAfter);
    }
    // Posting with an id that is already shown replaces that notification.
    manager.notify(data.id, builder.build());
  }

  /**
   * Adds the notification, stamped with the arrival time, to the stored list.
   */
  public void saveNotification(NotificationData data, List list) {
    // Milliseconds since the epoch, stored as a string.
    data.timestamp = String.valueOf(System.currentTimeMillis());
    // The caller's list is changed in place, then stored whole as JSON under NOTIFICATION_LIST,
    // replacing what was there. apply writes in the background.
    list.add(data);
    ((SharedPreferences) prefs).edit().putString("NOTIFICATION_LIST",
        new Gson().toJson(list)).apply();
  }
}
