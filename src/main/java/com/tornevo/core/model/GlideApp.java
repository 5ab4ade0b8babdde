package com.tornevo.core.model;

import tabFontName.AppUtils;

import util.ItemsFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x_2;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.b_2;
import com.bumptech.glide.f_2;

import java.io.File;

/**
 * Static facade over b_2; every method delegates, and the private constructor stops instantiation.
 */
public final class GlideApp {
  private GlideApp() {}

  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(b_2 glideHelper) {
    // Locking on b_2.class serialises replacement of the shared b_2.j instance with the other
    // init.
    synchronized (b_2.class) {
      // Tear down the current instance before replacing it
      if (b_2.j != null) {
        b_2.g();
      }
      // Installed as given; no configuration runs for it here.
      b_2.j = glideHelper;
    }
  }

  @SuppressLint("VisibleForTests")
  public static void init(Context context, f_2 defaultOptions) {
    // Built before taking the lock, so module construction does not run while other initialisers
    // wait.
    GeneratedAppGlideModule module = b_2.b(context);
    synchronized (b_2.class) {
      if (b_2.j != null) {
        b_2.g();
      }
      // Tear-down happens first so two instances never coexist; b_2.e then builds the new one.
      b_2.e(context, defaultOptions, module);
    }
  }

  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    b_2.g();
  }

  public static b_2 get(Context context) {
    return b_2.a(context);
  }

  public static File getPhotoCacheDir(Context context) {
    // Uses the default cache directory name; the other overload takes a custom one.
    return b_2.c(context, "image_manager_disk_cache");
  }

  public static File getPhotoCacheDir(
      Context context, String cacheName) {
    return b_2.c(context, cacheName);
  }

  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    AppUtils appUtils = AppUtils.getInstance();
    // Asserts that this runs on the main thread before the flag is changed.
    ItemsFragment.assertMainThread();
    appUtils.hardwareBitmapsEnabled.set(true);
  }

  public static GlideRequests with(Context context) {
    // The cast assumes the configured module hands out GlideRequests; any other type throws
    // ClassCastException.
    return (GlideRequests) b_2.j(context);
  }

  public static GlideRequests with(Activity activity) {
    return (GlideRequests) b_2.i(activity);
  }

  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) b_2.m(activity);
  }

  @Deprecated
  public static GlideRequests with(Fragment fragment) {
    // Goes through the fragment's activity, so a fragment with no activity yields a null argument
    // to b_2.d.
    return (GlideRequests) b_2.d(fragment.getActivity()).e(fragment);
  }

  public static GlideRequests with(x_2 fragment) {
    return (GlideRequests) b_2.l(fragment);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) b_2.k(view);
  }
}
