/*
 * Gives typed access to the material_card views and also stores per-item paid flags in shared
 * preferences. bind and the two-view constructor fill the view fields and leave context null. The
 * one-argument constructor fills only context and leaves every view field null. record and
 * configure read only context, so they need an object built with a Context, while the view fields
 * are usable only on the other kinds.
 */
package com.tornevo.core.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config.ContentType;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.R;
import java.util.HashMap;
import java.util.Map;

/**
 * Binding for the material_card layout: holds the root view and one field per view that callers read.
 */
public final class MaterialCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The MaterialCardView found under the id a. The two-view constructor sets it to the root
   * itself.
   */
  public final MaterialCardView a;

  /**
   * Every constructor sets this to null.
   */
  public final Object callback;

  public final MaterialCheckBox checkBox;

  /**
   * Set only by the one-argument constructor; record casts it to Context.
   */
  public final Object context;

  private MaterialCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView a,
      @NonNull MaterialCheckBox checkBox) {
    this.rootView = rootView;
    this.a = a;
    this.callback = null;
    this.checkBox = checkBox;
    this.context = null;
  }

  /**
   * Used by ClickActionListener2, HomeFragment3, HomeFragment5, TestSeriesCategoriesFragment.
   */
  public MaterialCardBinding(Object context) {
    this.rootView = null;
    this.a = null;
    this.callback = null;
    this.checkBox = null;
    this.context = context;
  }

  /**
   * Used by PaidCourseAdapter, which looks the views up itself and passes them in.
   */
  public MaterialCardBinding(MaterialCardView view, MaterialCheckBox checkBox) {
    // Here the root and a are the same view, whereas bind finds a as a child below the root.
    this.rootView = view;
    this.a = view;
    this.callback = null;
    this.checkBox = checkBox;
    this.context = null;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      MaterialCardView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      return new MaterialCardBinding((MaterialCardView) rootView, a, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // ---- paid status, for a (context) object

  /**
   * Keeps whether the item is paid, in the map stored under "PAID_STATUS_" + the kind.
   */
  public void record(String isPaid, ContentType type, String id) {
    // Opens a private preferences file (mode 0 is MODE_PRIVATE). context must be a Context, or the
    // cast throws ClassCastException; if it is null, the call throws NullPointerException.
    SharedPreferences prefs = ((Context) context).getSharedPreferences("sample_app_prefs", 0);
    // The key uses the type's string form, so each content type keeps its own map.
    String key = "PAID_STATUS_" + type;
    // A missing key reads as "{}", which parses to an empty map.
    Map<String, String> status = new Gson().fromJson(prefs.getString(key, "{}"),
        new TypeToken<HashMap<String, String>>() {}.getType());
    // Covers stored JSON that parses to null, such as the text null.
    if (status == null) {
      status = new HashMap<>();
    }
    // A repeated id overwrites its old value. For example, record("true", t, "42") on an empty
    // store saves {"42":"true"} under PAID_STATUS_ plus t. A later record("false", t, "42") turns
    // it into {"42":"false"}.
    status.put(id, isPaid);
    // The whole map is written back as JSON. apply updates the in-memory preferences at once and
    // writes to disk in the background.
    prefs.edit().putString(key, new Gson().toJson(status)).apply();
  }

  /** Same as {@link #record}. */
  public void configure(String isPaid, ContentType type, String id) {
    record(isPaid, type, id);
  }
}
