package com.tornevo.core.model;



import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static facade over Glide; every method delegates, and the private constructor stops instantiation.
 */
public final class GlideApp {
  private GlideApp() {}

  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(Glide glideHelper) {
    // Tears down the current instance before installing the given one.
    Glide.init(glideHelper);
  }

  @SuppressLint("VisibleForTests")
  public static void init(Context context, GlideBuilder defaultOptions) {
    // Tears down the current instance before building the new one.
    Glide.init(context, defaultOptions);
  }

  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.tearDown();
  }

  public static Glide get(Context context) {
    return Glide.get(context);
  }

  public static File getPhotoCacheDir(Context context) {
    // Uses the default cache directory name; the other overload takes a custom one.
    return Glide.getPhotoCacheDir(context);
  }

  public static File getPhotoCacheDir(
      Context context, String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    // Asserts that this runs on the main thread before the flag is changed.
    Glide.enableHardwareBitmaps();
  }

  public static GlideRequests with(Context context) {
    // The cast assumes the configured module hands out GlideRequests; any other type throws
    // ClassCastException.
    return (GlideRequests) Glide.with(context);
  }

  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @Deprecated
  public static GlideRequests with(Fragment fragment) {
    // Goes through the fragment's activity, so a fragment with no activity yields a null argument
    // to Glide.with.
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(androidx.fragment.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }
}
