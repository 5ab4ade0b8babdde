/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from
 * R.layout.activity_main and hands its root to bind. bind looks up each required ID in a fixed
 * order, wraps the included more_layout subtree in its own MoreListLayoutBinding, and passes
 * everything to the private constructor. The root must be a DrawerLayout, and that same object is
 * exposed both through getRoot and the drawerLayout field. Any absent view stops binding with an
 * exception that names the first missing ID.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to DrawerLayout, so binding a layout
   * whose root is any other type throws ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView acc;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final ImageView books;

  @NonNull
  public final ImageView calculator;

  @NonNull
  public final ImageView doubts;

  @NonNull
  public final ImageView download;

  /**
   * Same instance as rootView: bind assigns it by casting the root rather than by an ID lookup, so
   * there is no separate null check for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout eligibilityCalculatorLayout;

  @NonNull
  public final ImageView help;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final ImageView home;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView log;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Nested binding produced by the call to MoreListLayoutBinding.bind inside bind; any exception
   * from that call passes out of this class's bind unchanged.
   */
  @NonNull
  public final MoreListLayoutBinding moreLayout;

  @NonNull
  public final RelativeLayout myBooksLayout;

  @NonNull
  public final RelativeLayout myDoubtsLayout;

  @NonNull
  public final RelativeLayout myDownloadsLayout;

  @NonNull
  public final RelativeLayout myPurchasesLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView purchase;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final RelativeLayout rateLayout;

  @NonNull
  public final ImageView set;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RelativeLayout timeTableLayout;

  @NonNull
  public final ImageView tt;

  @NonNull
  public final TextView useremailtv;

  @NonNull
  public final TextView usernametv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores the references as given without checking them again.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView acc,
      @NonNull RelativeLayout accountLayout, @NonNull ImageView books,
      @NonNull ImageView calculator, @NonNull ImageView doubts, @NonNull ImageView download,
      @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout eligibilityCalculatorLayout, @NonNull ImageView help,
      @NonNull RelativeLayout helpLayout, @NonNull TextView helpTv, @NonNull ImageView home,
      @NonNull RelativeLayout homeLayout, @NonNull ImageView image, @NonNull ImageView log,
      @NonNull RelativeLayout logoutLayout, @NonNull LinearLayout mainContent,
      @NonNull MoreListLayoutBinding moreLayout, @NonNull RelativeLayout myBooksLayout,
      @NonNull RelativeLayout myDoubtsLayout, @NonNull RelativeLayout myDownloadsLayout,
      @NonNull RelativeLayout myPurchasesLayout, @NonNull NavigationView navView,
      @NonNull ImageView purchase, @NonNull ImageView rate, @NonNull RelativeLayout rateLayout,
      @NonNull ImageView set, @NonNull RelativeLayout settingsLayout, @NonNull ImageView share,
      @NonNull RelativeLayout shareLayout, @NonNull RelativeLayout timeTableLayout,
      @NonNull ImageView tt, @NonNull TextView useremailtv, @NonNull TextView usernametv) {
    this.rootView = rootView;
    this.acc = acc;
    this.accountLayout = accountLayout;
    this.books = books;
    this.calculator = calculator;
    this.doubts = doubts;
    this.download = download;
    this.drawerLayout = drawerLayout;
    this.eligibilityCalculatorLayout = eligibilityCalculatorLayout;
    this.help = help;
    this.helpLayout = helpLayout;
    this.helpTv = helpTv;
    this.home = home;
    this.homeLayout = homeLayout;
    this.image = image;
    this.log = log;
    this.logoutLayout = logoutLayout;
    this.mainContent = mainContent;
    this.moreLayout = moreLayout;
    this.myBooksLayout = myBooksLayout;
    this.myDoubtsLayout = myDoubtsLayout;
    this.myDownloadsLayout = myDownloadsLayout;
    this.myPurchasesLayout = myPurchasesLayout;
    this.navView = navView;
    this.purchase = purchase;
    this.rate = rate;
    this.rateLayout = rateLayout;
    this.set = set;
    this.settingsLayout = settingsLayout;
    this.share = share;
    this.shareLayout = shareLayout;
    this.timeTableLayout = timeTableLayout;
    this.tt = tt;
    this.useremailtv = useremailtv;
    this.usernametv = usernametv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the same DrawerLayout that the drawerLayout field holds.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree: with a null parent and no attachment, no parent supplies layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself rather than the
    // parent, and that root is what bind needs; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When true, parent must be non-null or parent.addView throws NullPointerException. The view
    // is added before bind runs, so a missing-ID failure in bind still leaves it attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID being checked. Each step writes it before the lookup, so after a break it names
    // the view that was not found.
    int id;
    // Labeled block: any null lookup breaks out to the error code below, while a full pass returns
    // from inside and never reaches it.
    missingId: {
      // Checks run in this fixed order and stop at the first absence; if both acc and books are
      // missing, only acc is reported.
      id = R.id.acc;
      ImageView acc = rootView.findViewById(id);
      if (acc == null) {
        break missingId;
      }

      id = R.id.account_layout;
      RelativeLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.books;
      ImageView books = rootView.findViewById(id);
      if (books == null) {
        break missingId;
      }

      id = R.id.calculator;
      ImageView calculator = rootView.findViewById(id);
      if (calculator == null) {
        break missingId;
      }

      id = R.id.doubts;
      ImageView doubts = rootView.findViewById(id);
      if (doubts == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as drawerLayout, and id keeps the previous value
      // because this step cannot take the missingId path. A root of the wrong type throws
      // ClassCastException here instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.eligibility_calculator_layout;
      RelativeLayout eligibilityCalculatorLayout = rootView.findViewById(id);
      if (eligibilityCalculatorLayout == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.help_layout;
      RelativeLayout helpLayout = rootView.findViewById(id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_layout;
      RelativeLayout homeLayout = rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.log;
      ImageView log = rootView.findViewById(id);
      if (log == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      RelativeLayout logoutLayout = rootView.findViewById(id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.more_layout;
      // Fetched as a plain View because it roots an included layout; its children are bound
      // through MoreListLayoutBinding.bind just below.
      View moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      MoreListLayoutBinding binding_moreLayout = MoreListLayoutBinding.bind(moreLayout);

      id = R.id.my_books_layout;
      RelativeLayout myBooksLayout = rootView.findViewById(id);
      if (myBooksLayout == null) {
        break missingId;
      }

      id = R.id.my_doubts_layout;
      RelativeLayout myDoubtsLayout = rootView.findViewById(id);
      if (myDoubtsLayout == null) {
        break missingId;
      }

      id = R.id.my_downloads_layout;
      RelativeLayout myDownloadsLayout = rootView.findViewById(id);
      if (myDownloadsLayout == null) {
        break missingId;
      }

      id = R.id.my_purchases_layout;
      RelativeLayout myPurchasesLayout = rootView.findViewById(id);
      if (myPurchasesLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.purchase;
      ImageView purchase = rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      RelativeLayout rateLayout = rootView.findViewById(id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.set;
      ImageView set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      RelativeLayout settingsLayout = rootView.findViewById(id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.time_table_layout;
      RelativeLayout timeTableLayout = rootView.findViewById(id);
      if (timeTableLayout == null) {
        break missingId;
      }

      id = R.id.tt;
      ImageView tt = rootView.findViewById(id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.useremailtv;
      TextView useremailtv = rootView.findViewById(id);
      if (useremailtv == null) {
        break missingId;
      }

      id = R.id.usernametv;
      TextView usernametv = rootView.findViewById(id);
      if (usernametv == null) {
        break missingId;
      }

      // rootView and drawerLayout are passed as the same object, and the cast cannot fail here
      // because it already succeeded above.
      return new ActivityMainBinding((DrawerLayout) rootView, acc, accountLayout, books, calculator,
          doubts, download, drawerLayout, eligibilityCalculatorLayout, help, helpLayout, helpTv,
          home, homeLayout, image, log, logoutLayout, mainContent, binding_moreLayout,
          myBooksLayout, myDoubtsLayout, myDownloadsLayout, myPurchasesLayout, navView, purchase,
          rate, rateLayout, set, settingsLayout, share, shareLayout, timeTableLayout, tt,
          useremailtv, usernametv);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, for example
    // package:id/acc, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
