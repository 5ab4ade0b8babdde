/*
 * Binds the user_profile tree, a RelativeLayout root holding a profile image, a name text, a
 * SwipeRefreshLayout and many other text, image and layout views. Instances come from two paths:
 * inflate and bind look up thirty-seven children by id and throw at the first one missing, while
 * the public constructor takes views a caller already found and copies a chosen subset into the
 * same fields. getRoot and root refer to the same RelativeLayout on both paths. Callers read the
 * fields directly, so the mapping from id or parameter to field decides which view each caller
 * touches.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the user_profile layout: holds the root view and one field per view that callers read.
 */
public final class UserProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public alias of rootView; both constructors set it from the same value.
   */
  @NonNull
  public final RelativeLayout root;

  public final View B;

  public final TextView C;

  public final View E;

  public final TextView F;

  public final View H;

  public final TextView I;

  public final View K;

  public final View L;

  public final CircleImageView M;

  public final TextView N;

  public final SwipeRefreshLayout O;

  public final TextView P;

  public final TextView Q;

  public final View W;

  public final TextView X;

  public final View Z;

  public final View b;

  public final View d;

  public final View e;

  public final TextView f;

  public final View h;

  public final TextView i;

  public final View k;

  public final TextView l;

  public final View n;

  /**
   * Filled from name_input by bind and from the nameInput parameter by the public constructor, the
   * one parameter whose name matches its field.
   */
  public final TextView nameInput;

  public final TextView o;

  public final TextView p;

  /**
   * Typed ImageView, so any ImageView subclass found under profile_image is accepted. The public
   * constructor stores the same CircleImageView here as in M.
   */
  public final ImageView profileImage;

  public final TextView q;

  public final View r;

  public final View s;

  public final TextView t;

  public final View v;

  public final TextView w;

  public final View y;

  public final TextView z;

  /**
   * Only bind calls this, after every argument has passed its null check, so no field of a bound
   * instance is null.
   */
  private UserProfileBinding(@NonNull RelativeLayout rootView, @NonNull View B, @NonNull TextView C,
      @NonNull View E, @NonNull TextView F, @NonNull View H, @NonNull TextView I, @NonNull View K,
      @NonNull View L, @NonNull CircleImageView M, @NonNull TextView N,
      @NonNull SwipeRefreshLayout O, @NonNull TextView P, @NonNull TextView Q, @NonNull View W,
      @NonNull TextView X, @NonNull View Z, @NonNull View b, @NonNull View d, @NonNull View e,
      @NonNull TextView f, @NonNull View h, @NonNull TextView i, @NonNull View k,
      @NonNull TextView l, @NonNull View n, @NonNull TextView nameInput, @NonNull TextView o,
      @NonNull TextView p, @NonNull ImageView profileImage, @NonNull TextView q, @NonNull View r,
      @NonNull View s, @NonNull TextView t, @NonNull View v, @NonNull TextView w, @NonNull View y,
      @NonNull TextView z) {
    this.rootView = rootView;
    this.root = rootView;
    this.B = B;
    this.C = C;
    this.E = E;
    this.F = F;
    this.H = H;
    this.I = I;
    this.K = K;
    this.L = L;
    this.M = M;
    this.N = N;
    this.O = O;
    this.P = P;
    this.Q = Q;
    this.W = W;
    this.X = X;
    this.Z = Z;
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.h = h;
    this.i = i;
    this.k = k;
    this.l = l;
    this.n = n;
    this.nameInput = nameInput;
    this.o = o;
    this.p = p;
    this.profileImage = profileImage;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.v = v;
    this.w = w;
    this.y = y;
    this.z = z;
  }

  /**
   * Used by UserProfileFragment, which looks the views up itself and passes them in.
   */
  public UserProfileBinding(RelativeLayout relativeLayout15, LinearLayout linearLayout,
      ImageView imageView, RelativeLayout relativeLayout, Spinner spinner, TextView textView,
      TextView textView2, ImageView imageView2, RelativeLayout relativeLayout2, TextView textView3,
      ImageView imageView3, RelativeLayout relativeLayout3, TextView textView4,
      ImageView imageView4, RelativeLayout relativeLayout4, TextView textView5, TextView textView6,
      TextView textView7, RelativeLayout relativeLayout5, Button button, TextView textView8,
      ImageView imageView5, RelativeLayout relativeLayout6, TextView textView9,
      ImageView imageView6, RelativeLayout relativeLayout7, TextView nameInput,
      ImageView imageView7, RelativeLayout relativeLayout8, TextView textView11,
      ImageView imageView8, RelativeLayout relativeLayout9, TextView textView12,
      ImageView imageView9, RelativeLayout relativeLayout10, TextView textView13,
      ImageView imageView10, RelativeLayout relativeLayout11, RelativeLayout relativeLayout12,
      CircleImageView circleImageView, TextView textView14, SwipeRefreshLayout swipeRefreshLayout,
      TextView textView15, TextView textView16, ImageView imageView11, ImageView imageView12,
      ImageView imageView13, ImageView imageView14, ImageView imageView15,
      RelativeLayout relativeLayout13, TextView textView17, ImageView imageView16,
      RelativeLayout relativeLayout14) {
    // Each field gets one positional parameter, paired by the caller's argument order rather than
    // by parameter names, so reordering the caller's arguments changes which view a field holds.
    // No argument is null-checked on this path.
    this.rootView = relativeLayout15;
    // root copies rootView after it is set, keeping the two aliases equal.
    this.root = this.rootView;
    this.B = linearLayout;
    this.C = textView;
    this.E = relativeLayout;
    this.F = textView2;
    // A Spinner is a View, so it fits H's declared View type without a cast.
    this.H = spinner;
    this.I = textView3;
    this.K = imageView2;
    this.L = relativeLayout2;
    // M and, further down, profileImage both receive circleImageView, so the two fields name one
    // view and changes made through either show in both.
    this.M = circleImageView;
    this.N = textView4;
    this.O = swipeRefreshLayout;
    this.P = textView5;
    this.Q = textView6;
    this.W = imageView3;
    this.X = textView7;
    this.Z = relativeLayout3;
    this.b = imageView4;
    this.d = relativeLayout4;
    this.e = relativeLayout5;
    // Button extends TextView, which is why it can fill f, declared as TextView.
    this.f = button;
    this.h = imageView5;
    this.i = textView8;
    this.k = relativeLayout6;
    this.l = textView9;
    this.n = imageView6;
    this.nameInput = nameInput;
    this.o = textView11;
    this.p = textView12;
    this.profileImage = circleImageView;
    this.q = textView13;
    this.r = relativeLayout7;
    this.s = imageView7;
    this.t = textView14;
    this.v = relativeLayout8;
    this.w = textView15;
    this.y = imageView8;
    this.z = textView16;
  }

  /**
   * Returns the root typed as RelativeLayout, narrower than the View that ViewBinding requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and attached only on request; a null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    int id;
    // The thirty-seven lookups run in the fields' declaration order, uppercase names first. Each
    // assigns id before searching so that, on a null result, id still names the missing view for
    // the message below.
    missingId: {
      id = R.id.b;
      View B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.c;
      TextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.e;
      View E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = R.id.f;
      TextView F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = R.id.h;
      View H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = R.id.i;
      TextView I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = R.id.k;
      View K = ViewBindings.findChildViewById(rootView, id);
      if (K == null) {
        break missingId;
      }

      id = R.id.l;
      View L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = R.id.m;
      // M requires a CircleImageView under m; the generic lookup is cast on assignment, so another
      // view type throws ClassCastException here.
      CircleImageView M = ViewBindings.findChildViewById(rootView, id);
      if (M == null) {
        break missingId;
      }

      id = R.id.n;
      TextView N = ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = R.id.o;
      // O is typed SwipeRefreshLayout, so the view found under o must be one. A different type
      // throws ClassCastException at this assignment rather than the missing-id error.
      SwipeRefreshLayout O = ViewBindings.findChildViewById(rootView, id);
      if (O == null) {
        break missingId;
      }

      id = R.id.p;
      TextView P = ViewBindings.findChildViewById(rootView, id);
      if (P == null) {
        break missingId;
      }

      id = R.id.q;
      TextView Q = ViewBindings.findChildViewById(rootView, id);
      if (Q == null) {
        break missingId;
      }

      id = R.id.w;
      View W = ViewBindings.findChildViewById(rootView, id);
      if (W == null) {
        break missingId;
      }

      id = R.id.x;
      TextView X = ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }

      id = R.id.z;
      View Z = ViewBindings.findChildViewById(rootView, id);
      if (Z == null) {
        break missingId;
      }

      // Lowercase fields whose letter matches an uppercase one come from ids with a _2 suffix:
      // here b is read from b_2 while B came from b, and the same holds for e, f, h, i, k, l, n,
      // o, p, q, w and z.
      id = R.id.b_2;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // d has no uppercase counterpart, so it reads the plain d id, as do r, s, t, v and y.
      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e_2;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f_2;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.h_2;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i_2;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.k_2;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l_2;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.n_2;
      View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.o_2;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.p_2;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // profile_image accepts any ImageView, a wider type than the CircleImageView required for M.
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.q_2;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.r;
      View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.s;
      View s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.w_2;
      TextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.y;
      View y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.z_2;
      TextView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded; the cast then requires the root to
      // be a RelativeLayout.
      return new UserProfileBinding((RelativeLayout) rootView, B, C, E, F, H, I, K, L, M, N, O, P,
          Q, W, X, Z, b, d, e, f, h, i, k, l, n, nameInput, o, p, profileImage, q, r, s, t, v, w, y,
          z);
    }
    // Worked case: with every id before w present but w absent, the block exits at the fourteenth
    // lookup and the message names w, leaving the remaining twenty-three ids unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
