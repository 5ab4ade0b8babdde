/*
 * Combines several jobs in one class, chosen by the constructor that built the instance. bind,
 * inflate and two view-taking constructors hold views of the social_link layout. The three- and
 * four-argument constructors store an action number, an owner and an item; a contacts-permission
 * answer, granted or denied, then runs share(), which casts owner and item and calls the matching
 * share method. The one-int constructor creates the pendingTasks map that extract needs; archives
 * are unzipped on one static background thread. copyFile, reportError and notifyComplete are
 * static helpers that unzip, log a failure and report back on the main thread.
 */
package com.tornevo.core.databinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseAndTestSeriesAdapter;
import com.tornevo.core.adapter.CourseListAdapter;
import com.tornevo.core.adapter.CourseNotesAdapter;
import com.tornevo.core.adapter.ProductAdapter;
import com.tornevo.core.adapter.StudyAdapter;
import com.tornevo.core.adapter.StudyCardHolder;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.ContactsPermissionCallback;
import fileserver.CompletionCallback;
import fileserver.CopyTask;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import androidx.appcompat.view.ActionMode;
import menu.ActionModeCallback;

/**
 * Binding for the social_link layout: holds the root view and one field per view that callers read.
 */
public final class SocialLinkBinding implements ViewBinding, ContactsPermissionCallback {
  @NonNull
  private final ViewGroup rootView;

  /**
   * The object that the two action-mode methods cast and forward their calls to.
   */
  public final Object callback;

  public final CardView card;

  public final EmptyStateBinding emptyLayout;

  public final LinearLayout first;

  public final ImageView icon;

  public final RelativeLayout layout;

  public final TextView name;

  /**
   * Maps an archive's absolute path to its CopyTask. Only the one-int constructor creates it and
   * every other constructor leaves it null, so extract must be called on an instance from that
   * constructor.
   */
  public final ConcurrentHashMap pendingTasks;

  public final TextView second;

  public final ViewPager2 viewPager;

  /** Which continuation this object runs; see {@link #share()}. */
  private int action = -1;

  /** The screen or adapter that shares. */
  @Nullable
  private Object owner;

  /** The item being shared. */
  @Nullable
  private Object item;

  /** Runs the archive extractions, one at a time. */
  private static final ExecutorService EXTRACTIONS = Executors.newSingleThreadExecutor();

  private SocialLinkBinding(@NonNull ViewGroup rootView, @NonNull CardView card,
      @NonNull EmptyStateBinding emptyLayout, @NonNull LinearLayout first, @NonNull ImageView icon,
      @NonNull RelativeLayout layout, @NonNull TextView name, @NonNull TextView second,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.callback = null;
    this.card = card;
    this.emptyLayout = emptyLayout;
    this.first = first;
    this.icon = icon;
    this.layout = layout;
    this.name = name;
    this.pendingTasks = null;
    this.second = second;
    this.viewPager = viewPager;
  }

  /**
   * Used by DownloadAdapter, RecordActionListener, VideoJsPlayer.
   */
  public SocialLinkBinding(int type) {
    this.rootView = null;
    this.callback = null;
    this.card = null;
    this.emptyLayout = null;
    this.first = null;
    this.icon = null;
    this.layout = null;
    this.name = null;
    // A concurrent map lets extract check for a path and insert it in one atomic putIfAbsent.
    this.pendingTasks = new ConcurrentHashMap<String, CopyTask>();
    this.second = null;
    this.viewPager = null;
  }

  /**
   * Used by ItemClickListener.
   */
  public SocialLinkBinding(int type, Object courseNotesAdapter, Object courseModel) {
    this.rootView = null;
    this.callback = null;
    this.card = null;
    this.emptyLayout = null;
    this.first = null;
    this.icon = null;
    this.layout = null;
    this.name = null;
    this.pendingTasks = null;
    this.second = null;
    this.viewPager = null;
    // Storing the type as action selects the branch share() takes. Only this constructor and the
    // boolean one set it; instances from the others keep -1, and share() throws for them.
    this.action = type;
    this.owner = courseNotesAdapter;
    this.item = courseModel;
  }

  /**
   * Used by ShortsFragment, which looks the views up itself and passes them in.
   */
  public SocialLinkBinding(LinearLayout linearLayout, IncludedViewBinding includedViewBinding,
      ViewPager2 viewPager, int type) {
    this.rootView = linearLayout;
    this.callback = null;
    this.card = null;
    // The included view's root is bound again as an EmptyStateBinding, so emptyLayout wraps the
    // views under the caller's includedViewBinding root.
    this.emptyLayout = EmptyStateBinding.bind(includedViewBinding.getRoot());
    this.first = null;
    this.icon = null;
    this.layout = null;
    this.name = null;
    this.pendingTasks = null;
    this.second = null;
    this.viewPager = viewPager;
  }

  /**
   * Used by CategorizedCourseClickListener, CourseClickListener2, PdfItemClickListener,
   * ProductClickListener, StudyCardClickListener.
   */
  public SocialLinkBinding(int type, Object studyCardViewHolder, Object studyModel, boolean arg3) {
    this.rootView = null;
    this.callback = null;
    this.card = null;
    this.emptyLayout = null;
    this.first = null;
    this.icon = null;
    this.layout = null;
    this.name = null;
    this.pendingTasks = null;
    this.second = null;
    this.viewPager = null;
    // Stores the action number, the owner and its item for share(), as the three-argument
    // constructor does.
    this.action = type;
    this.owner = studyCardViewHolder;
    this.item = studyModel;
  }

  /**
   * Used by ShareViewHolder, which looks the views up itself and passes them in.
   */
  public SocialLinkBinding(CardView card, CardView arg1, TextView name, int type) {
    // The card serves as both root and card, so getRoot() and card are the same view. Besides
    // those, only name is filled.
    this.rootView = card;
    this.callback = null;
    this.card = card;
    this.emptyLayout = null;
    this.first = null;
    this.icon = null;
    this.layout = null;
    this.name = name;
    this.pendingTasks = null;
    this.second = null;
    this.viewPager = null;
  }

  /**
   * Used by TestSectionAdapter, which looks the views up itself and passes them in.
   */
  public SocialLinkBinding(LinearLayout linearLayout, LinearLayout first, TextView textView,
      int type) {
    // Only the root, first and second are filled from the caller's views; every other view field
    // stays null.
    this.rootView = linearLayout;
    this.callback = null;
    this.card = null;
    this.emptyLayout = null;
    this.first = first;
    this.icon = null;
    this.layout = null;
    this.name = null;
    this.pendingTasks = null;
    this.second = textView;
    this.viewPager = null;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.social_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLinkBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in this order, and the first one not found is the one named in the
    // exception.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // emptyLayout is an included layout, so the found view is wrapped in its own
      // EmptyStateBinding instead of being stored as a plain view.
      EmptyStateBinding binding_emptyLayout = EmptyStateBinding.bind(emptyLayout);

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ViewGroup, the type getRoot() returns; any other view type makes this
      // cast throw ClassCastException.
      return new SocialLinkBinding((ViewGroup) rootView, card, binding_emptyLayout, first, icon,
          layout, name, second, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onPermissionGranted() {
    share();
  }

  /**
   * Sharing does not need the contacts, so a refusal still shares.
   */
  @Override
  public void onPermissionDenied() {
    share();
  }

  private void share() {
    // action picks both the casts and the call. 10 to 12 share a course through three adapter
    // types, 13 shares a PDF, 14 a study item and 15 a product. If owner or item is not the type
    // its case expects, the cast throws ClassCastException.
    switch (action) {
      case 10: {
        CourseAndTestSeriesAdapter adapter = (CourseAndTestSeriesAdapter) owner;
        CourseModel course = (CourseModel) item;
        adapter.shareCourse(course.getId(), course.getCourseName(), course.getCourseThumbnail());
        break;
      }
      case 11: {
        CourseListAdapter adapter = (CourseListAdapter) owner;
        CourseModel course = (CourseModel) item;
        adapter.shareCourse(course.getId(), course.getCourseName(), course.getCourseThumbnail());
        break;
      }
      case 12: {
        CourseNotesAdapter adapter = (CourseNotesAdapter) owner;
        CourseModel course = (CourseModel) item;
        adapter.shareCourse(course.getId(), course.getCourseName(), course.getCourseThumbnail());
        break;
      }
      case 13: {
        CourseNotesAdapter adapter = (CourseNotesAdapter) owner;
        PDFNotesDynamicListDataModel pdf = (PDFNotesDynamicListDataModel) item;
        // A null image becomes an empty string; for example, a PDF whose getImage() returns null
        // is shared with "".
        adapter.sharePdf(pdf.getId(), pdf.getTitle(), pdf.getImage() != null ? pdf.getImage() : "");
        break;
      }
      case 14: {
        StudyCardHolder holder = (StudyCardHolder) owner;
        StudyModel study = (StudyModel) item;
        // Unlike the other cases, this calls the static StudyAdapter.generateLink with the
        // holder's adapter field, not a method on owner itself.
        StudyAdapter.generateLink(holder.adapter, study.getId(), study.getTitle(),
            study.getImage() != null ? study.getImage() : "");
        break;
      }
      case 15: {
        ProductAdapter adapter = (ProductAdapter) owner;
        ProductDataItem product = (ProductDataItem) item;
        // The product image is passed exactly as getImage() returns it, without the empty-string
        // substitution of cases 13 and 14.
        adapter.shareCourse(product.getId(), product.getTitle(), product.getImage());
        break;
      }
      default:
        // Reached for any number outside 10 to 15, including the -1 kept by instances whose
        // constructor does not set action.
        throw new IllegalStateException("Not a share action: " + action);
    }
  }

  // ---- archive extraction, for SocialLinkBinding(28)

  /**
   * Unpacks the archive into targetDir off the main thread, unless that archive is already being
   * unpacked; the callback hears the outcome on the main thread.
   */
  public void extract(File archive, File targetDir, Context context, download.DownloadTask result,
      CompletionCallback callback) {
    // The absolute path is both the map key and the task's key. Two calls for the same archive
    // file therefore meet at one entry, even when their target folders differ.
    String key = archive.getAbsolutePath();
    CopyTask task = new CopyTask(this, archive, targetDir, context, key, callback, result);
    // putIfAbsent returns null only when no task is mapped for that path. A second extract of the
    // same path while a task is mapped gets the existing task back, so its new task and callback
    // are dropped.
    if (((ConcurrentHashMap) pendingTasks).putIfAbsent(key, task) == null) {
      // The static single-thread executor is shared by all instances, so extractions run one after
      // another in submission order.
      EXTRACTIONS.execute(task);
    }
  }

  /** Same as {@link #extract}, with the arguments in the order the download list passes them. */
  public void extractZip(File archive, File targetDir, CompletionCallback callback,
      download.DownloadTask result, Context context) {
    extract(archive, targetDir, context, result, callback);
  }

  /**
   * Writes every entry of the zip archive source below the directory target; entries that would
   * land outside it are refused.
   */
  public static void copyFile(File source, File target, Context context) throws IOException {
    // The trailing separator makes the prefix test exact. With target /data/x the root is
    // /data/x/, so an entry resolving to /data/xy/a fails while /data/x/a passes.
    String root = target.getCanonicalPath() + File.separator;
    try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(source))) {
      byte[] buffer = new byte[8192];
      ZipEntry entry;
      while ((entry = zip.getNextEntry()) != null) {
        // Entry names come from the archive, so each is resolved against target and made canonical
        // before anything is written. For example, "../y" resolves beside target and stops the
        // whole extraction with an IOException.
        File out = new File(target, entry.getName());
        if (!out.getCanonicalPath().startsWith(root)) {
          throw new IOException("Entry outside the target folder: " + entry.getName());
        }
        // A directory entry only creates folders. A folder that already exists is accepted; a
        // missing one that mkdirs cannot create aborts the extraction.
        if (entry.isDirectory()) {
          if (!out.isDirectory() && !out.mkdirs()) {
            throw new IOException("Cannot create " + out);
          }
          continue;
        }
        // Parent folders are created here as well, because an archive can list a file without
        // listing its folder first.
        File parent = out.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
          throw new IOException("Cannot create " + parent);
        }
        // FileOutputStream replaces any existing file of that name. The inner loop reuses one
        // 8192-byte buffer and stops at -1, which marks the end of the current entry, not of the
        // archive.
        try (OutputStream stream = new FileOutputStream(out)) {
          int read;
          while ((read = zip.read(buffer)) != -1) {
            stream.write(buffer, 0, read);
          }
        }
      }
    }
  }

  /** Logs a failed extraction. */
  public static void reportError(Context context, IOException exception) {
    // The context's toString goes into the message, and the stack trace is logged with it.
    Log.e("SocialLinkBinding", "Extraction failed in " + context, exception);
  }

  /** Tells the callback, on the main thread, whether the extraction worked. */
  public static void notifyComplete(CompletionCallback callback, boolean success,
      download.DownloadTask result) {
    // Posting to the main looper runs the callback on the main thread even when this is called
    // from the extraction thread. The callback always runs after this method returns.
    new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(success, result));
  }

  // ---- action mode callback wrapper: passes the calls on to callback

  public void onDestroyActionMode(ActionMode mode) {
    ((ActionModeCallback) callback).onDestroyActionMode(mode);
  }

  public boolean onPrepareActionMode(ActionMode mode, MenuBuilder menu) {
    // callback must be an ActionModeCallback; its result is returned unchanged.
    return ((ActionModeCallback) callback).onPrepareActionMode(mode, menu);
  }
}
