/*
 * Holds typed references to the views of the course_item layout for the course adapters and view
 * holders. The inflate methods lead to bind, which requires every listed id somewhere below the
 * root and wraps the binding and card_text includes in CourseDetailBinding and CardTextBinding.
 * bind then hands everything to the private constructor. Each public constructor instead takes
 * views its caller already found and spreads them over these fields, often under field names that
 * differ from the views' roles, leaving the rest null. button always aliases buyButton and root
 * always aliases rootView, so each constructor sets both names of a pair at once.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the course_item layout: holds the root view and one field per view that callers read.
 */
public final class CourseItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same reference as rootView in every constructor. Both are null on the instance made by the
   * CourseNotesAdapter constructor.
   */
  @NonNull
  public final View root;

  /**
   * bind fills this from the clickArea view, not from a separate action_view lookup. Both
   * CourseCardViewHolder2 constructors put arrowImage here, and the remaining public constructors
   * leave it null.
   */
  public final View actionView;

  public final View adminBadge;

  /**
   * Not final, so it can be replaced after construction. bind fills it from the binding include,
   * and the CourseNotesAdapter constructor fills it from its only argument.
   */
  public CourseDetailBinding binding;

  public final TextView buyButton;

  /** The buy button, as the card's click delegate (DelegatingClickListener) names it. */
  public final View button;

  /**
   * bind fills this by wrapping the card_text child in a CardTextBinding. Both
   * CourseCardViewHolder2 constructors take an already built CardTextBinding.
   */
  public final CardTextBinding cardText;

  public final CardView cardView;

  public final View clickArea;

  public final LinearLayout clickLayout;

  /**
   * bind fills this from the view with id container. The TopLooserViewHolder and LayoutViewHolder4
   * constructors set it to their root view instead, so it can be the same object as root.
   */
  public final View container;

  public final TextView dateText;

  public final TextView discountText;

  public final TextView emiButton;

  /**
   * Declared as View because its types differ by path: bind finds an ImageView, the card-layout
   * constructor stores the thumbnail image, and the list-layout constructor stores a TextView
   * (countText).
   */
  public final View enquireAlt;

  public final TextView enquireButton;

  public final TextView feature1;

  public final TextView feature2;

  public final TextView feature3;

  public final TextView feature4;

  public final TextView feature5;

  public final TextView freeLabel;

  public final View headerLayout;

  public final ImageView image;

  /**
   * Declared as ViewGroup because its types differ by path: bind and the card-layout constructor
   * store a CardView, while the list-layout constructor stores the shareLayout LinearLayout.
   */
  public final ViewGroup liveContainer;

  public final ImageView liveGif;

  public final ImageView liveGifAlt;

  public final TextView payButton;

  public final TextView payButtonAlt;

  public final TextView priceText;

  public final ImageView smallLogo;

  public final TextView subtitle;

  /**
   * What this holds depends on the path: the thumbnail lookup in bind, gifIcon in the card-layout
   * constructor, thumbnail in the list-layout constructor, and the root image itself in the
   * ZoomRecordAdapter constructor.
   */
  public final ImageView thumbnail;

  public final TextView title;

  public final TextView titleText;

  public final TextView userName;

  public final TextView userRole;

  /**
   * Only bind calls this, and only after every lookup has found its view, so on this path every
   * final field is non-null.
   */
  private CourseItemBinding(@NonNull View rootView, @NonNull View actionView,
      @NonNull View adminBadge, @NonNull CourseDetailBinding binding, @NonNull TextView buyButton,
      @NonNull CardTextBinding cardText, @NonNull CardView cardView, @NonNull View clickArea,
      @NonNull LinearLayout clickLayout, @NonNull View container, @NonNull TextView dateText,
      @NonNull TextView discountText, @NonNull TextView emiButton, @NonNull ImageView enquireAlt,
      @NonNull TextView enquireButton, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull TextView feature4, @NonNull TextView feature5,
      @NonNull TextView freeLabel, @NonNull View headerLayout, @NonNull ImageView image,
      @NonNull CardView liveContainer, @NonNull ImageView liveGif, @NonNull ImageView liveGifAlt,
      @NonNull TextView payButton, @NonNull TextView payButtonAlt, @NonNull TextView priceText,
      @NonNull ImageView smallLogo, @NonNull TextView subtitle, @NonNull ImageView thumbnail,
      @NonNull TextView title, @NonNull TextView titleText, @NonNull TextView userName,
      @NonNull TextView userRole) {
    this.rootView = rootView;
    this.root = rootView;
    // The row's tap target: the adapters set its listener as clickArea, ViewClickListener (the
    // thumbnail and the row) calls it as actionView.
    this.actionView = clickArea;
    this.adminBadge = adminBadge;
    this.binding = binding;
    this.buyButton = buyButton;
    // button is not a separate view: it is the buyButton object, so a listener set through either
    // name lands on the same view. Every constructor repeats this assignment.
    this.button = this.buyButton;
    this.cardText = cardText;
    this.cardView = cardView;
    this.clickArea = clickArea;
    this.clickLayout = clickLayout;
    this.container = container;
    this.dateText = dateText;
    this.discountText = discountText;
    this.emiButton = emiButton;
    this.enquireAlt = enquireAlt;
    this.enquireButton = enquireButton;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.freeLabel = freeLabel;
    this.headerLayout = headerLayout;
    this.image = image;
    this.liveContainer = liveContainer;
    this.liveGif = liveGif;
    this.liveGifAlt = liveGifAlt;
    this.payButton = payButton;
    this.payButtonAlt = payButtonAlt;
    this.priceText = priceText;
    this.smallLogo = smallLogo;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.title = title;
    this.titleText = titleText;
    this.userName = userName;
    this.userRole = userRole;
  }

  /**
   * Used by CourseNotesAdapter, which looks the views up itself and passes them in.
   */
  public CourseItemBinding(Object binding) {
    // Keeps only the CourseDetailBinding. rootView and root are null, so getRoot() returns null
    // for this instance, and every view field is null. The cast throws ClassCastException for a
    // non-null argument that is not a CourseDetailBinding.
    this.rootView = null;
    this.root = this.rootView;
    this.actionView = null;
    this.adminBadge = null;
    this.binding = (CourseDetailBinding) binding;
    this.buyButton = null;
    this.button = this.buyButton;
    this.cardText = null;
    this.cardView = null;
    this.clickArea = null;
    this.clickLayout = null;
    this.container = null;
    this.dateText = null;
    this.discountText = null;
    this.emiButton = null;
    this.enquireAlt = null;
    this.enquireButton = null;
    this.feature1 = null;
    this.feature2 = null;
    this.feature3 = null;
    this.feature4 = null;
    this.feature5 = null;
    this.freeLabel = null;
    this.headerLayout = null;
    this.image = null;
    this.liveContainer = null;
    this.liveGif = null;
    this.liveGifAlt = null;
    this.payButton = null;
    this.payButtonAlt = null;
    this.priceText = null;
    this.smallLogo = null;
    this.subtitle = null;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.userName = null;
    this.userRole = null;
  }

  /**
   * Used by CourseCardViewHolder2 for the card layout, which looks the views up itself and
   * passes them in id order. The share layout is root, the inner card is the live container.
   */
  public CourseItemBinding(CardView cardView, TextView countText, CardView innerCard, TextView demoPdfText,
      TextView priceText, TextView freeText, ImageView arrowImage, TextView feature1,
      TextView feature2, TextView feature3, TextView feature4, TextView feature5,
      TextView enrolledText, ImageView logo, CardTextBinding cardText, ImageView badgeImage,
      ImageView liveGif, TextView nameText, ImageView gifIcon, LinearLayout shareLayout,
      ImageView thumbnail, TextView viewCourseText, TextView extraText) {
    this.rootView = shareLayout;
    this.root = shareLayout;
    // Besides the mappings the javadoc names, arrowImage goes to actionView and viewCourseText to
    // buyButton and button. countText becomes discountText, demoPdfText emiButton, thumbnail
    // enquireAlt and enrolledText enquireButton. logo becomes image, liveGif liveGifAlt, extraText
    // payButton, badgeImage smallLogo, gifIcon thumbnail and nameText title. liveGif, titleText,
    // subtitle and the user fields stay null.
    this.actionView = arrowImage;
    this.adminBadge = null;
    this.binding = null;
    this.buyButton = viewCourseText;
    this.button = this.buyButton;
    this.cardText = cardText;
    this.cardView = cardView;
    this.clickArea = null;
    this.clickLayout = null;
    this.container = null;
    this.dateText = null;
    this.discountText = countText;
    this.emiButton = demoPdfText;
    this.enquireAlt = thumbnail;
    this.enquireButton = enrolledText;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.freeLabel = freeText;
    this.headerLayout = null;
    this.image = logo;
    this.liveContainer = innerCard;
    this.liveGif = null;
    this.liveGifAlt = liveGif;
    this.payButton = extraText;
    this.payButtonAlt = null;
    this.priceText = priceText;
    this.smallLogo = badgeImage;
    this.subtitle = null;
    this.thumbnail = gifIcon;
    this.title = nameText;
    this.titleText = null;
    this.userName = null;
    this.userRole = null;
  }

  /**
   * Used by CourseCardViewHolder2 for the list layout (the fallback), which looks the views up
   * itself and passes them in id order. As the list adapter reads it, the course name is in
   * enquireButton and feature N is in feature N+1 (the fifth in freeLabel).
   */
  public CourseItemBinding(LinearLayout view, TextView countText, CardView cardView, TextView demoPdfText,
      TextView priceText, TextView titleText, TextView freeText, ImageView arrowImage,
      TextView feature1, TextView feature2, TextView feature3, TextView feature4,
      TextView feature5, TextView enrolledText, CardTextBinding cardText, ImageView badgeImage,
      ImageView liveGif, TextView mrpText, TextView nameText, LinearLayout shareLayout,
      ImageView thumbnail, TextView viewCourseText, TextView extraText) {
    this.rootView = view;
    this.root = view;
    // arrowImage goes to both actionView and liveGifAlt, so the two fields hold one view. mrpText
    // becomes discountText, countText enquireAlt, enrolledText payButtonAlt, shareLayout
    // liveContainer and the titleText argument the title field, while the titleText field stays
    // null. For example, the feature1 argument lands in feature2 and freeText in feature1.
    this.actionView = arrowImage;
    this.adminBadge = null;
    this.binding = null;
    this.buyButton = viewCourseText;
    this.button = this.buyButton;
    this.cardText = cardText;
    this.cardView = cardView;
    this.clickArea = null;
    this.clickLayout = null;
    this.container = null;
    this.dateText = null;
    this.discountText = mrpText;
    this.emiButton = demoPdfText;
    this.enquireAlt = countText;
    this.enquireButton = nameText;
    this.feature1 = freeText;
    this.feature2 = feature1;
    this.feature3 = feature2;
    this.feature4 = feature3;
    this.feature5 = feature4;
    this.freeLabel = feature5;
    this.headerLayout = null;
    this.image = null;
    this.liveContainer = shareLayout;
    this.liveGif = liveGif;
    this.liveGifAlt = arrowImage;
    this.payButton = extraText;
    this.payButtonAlt = enrolledText;
    this.priceText = priceText;
    this.smallLogo = badgeImage;
    this.subtitle = null;
    this.thumbnail = thumbnail;
    this.title = titleText;
    this.titleText = null;
    this.userName = null;
    this.userRole = null;
  }

  /**
   * Used by TopLooserViewHolder, which looks the views up itself and passes them in.
   */
  public CourseItemBinding(LinearLayout view, ImageView imageView, TextView subtitle,
      TextView title) {
    // The LinearLayout is stored as root, rootView and container, so all three name one view. The
    // remaining arguments map imageView to image and keep subtitle and title under their own
    // names.
    this.rootView = view;
    this.root = this.rootView;
    this.actionView = null;
    this.adminBadge = null;
    this.binding = null;
    this.buyButton = null;
    this.button = this.buyButton;
    this.cardText = null;
    this.cardView = null;
    this.clickArea = null;
    this.clickLayout = null;
    this.container = view;
    this.dateText = null;
    this.discountText = null;
    this.emiButton = null;
    this.enquireAlt = null;
    this.enquireButton = null;
    this.feature1 = null;
    this.feature2 = null;
    this.feature3 = null;
    this.feature4 = null;
    this.feature5 = null;
    this.freeLabel = null;
    this.headerLayout = null;
    this.image = imageView;
    this.liveContainer = null;
    this.liveGif = null;
    this.liveGifAlt = null;
    this.payButton = null;
    this.payButtonAlt = null;
    this.priceText = null;
    this.smallLogo = null;
    this.subtitle = subtitle;
    this.thumbnail = null;
    this.title = title;
    this.titleText = null;
    this.userName = null;
    this.userRole = null;
  }

  /**
   * Used by ZoomRecordAdapter, which looks the views up itself and passes them in.
   */
  public CourseItemBinding(ImageView thumbnailImage, Object arg1, LinearLayout containerLayout,
      TextView titleTextView, TextView dateTextView) {
    // The root is the thumbnail image itself, so root, rootView and thumbnail are one object.
    // containerLayout goes to clickLayout, titleTextView to titleText and dateTextView to
    // dateText. Every other field is null.
    this.rootView = thumbnailImage;
    this.root = this.rootView;
    this.actionView = null;
    this.adminBadge = null;
    this.binding = null;
    this.buyButton = null;
    this.button = this.buyButton;
    this.cardText = null;
    this.cardView = null;
    this.clickArea = null;
    this.clickLayout = containerLayout;
    this.container = null;
    this.dateText = dateTextView;
    this.discountText = null;
    this.emiButton = null;
    this.enquireAlt = null;
    this.enquireButton = null;
    this.feature1 = null;
    this.feature2 = null;
    this.feature3 = null;
    this.feature4 = null;
    this.feature5 = null;
    this.freeLabel = null;
    this.headerLayout = null;
    this.image = null;
    this.liveContainer = null;
    this.liveGif = null;
    this.liveGifAlt = null;
    this.payButton = null;
    this.payButtonAlt = null;
    this.priceText = null;
    this.smallLogo = null;
    this.subtitle = null;
    this.thumbnail = thumbnailImage;
    this.title = null;
    this.titleText = titleTextView;
    this.userName = null;
    this.userRole = null;
  }

  /**
   * Used by LayoutViewHolder4, which looks the views up itself and passes them in.
   */
  public CourseItemBinding(LinearLayout containerView, TextView textView, ImageView imageView,
      TextView view_heading) {
    // The LinearLayout is stored as root, rootView and container. The textView argument becomes
    // subtitle, imageView becomes image and view_heading becomes title.
    this.rootView = containerView;
    this.root = this.rootView;
    this.actionView = null;
    this.adminBadge = null;
    this.binding = null;
    this.buyButton = null;
    this.button = this.buyButton;
    this.cardText = null;
    this.cardView = null;
    this.clickArea = null;
    this.clickLayout = null;
    this.container = containerView;
    this.dateText = null;
    this.discountText = null;
    this.emiButton = null;
    this.enquireAlt = null;
    this.enquireButton = null;
    this.feature1 = null;
    this.feature2 = null;
    this.feature3 = null;
    this.feature4 = null;
    this.feature5 = null;
    this.freeLabel = null;
    this.headerLayout = null;
    this.image = imageView;
    this.liveContainer = null;
    this.liveGif = null;
    this.liveGifAlt = null;
    this.payButton = null;
    this.payButtonAlt = null;
    this.priceText = null;
    this.smallLogo = null;
    this.subtitle = textView;
    this.thumbnail = null;
    this.title = view_heading;
    this.titleText = null;
    this.userName = null;
    this.userRole = null;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root. This is the view passed to bind for instances from bind, and null
    // for the CourseNotesAdapter instance.
    return rootView;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container. The tree still goes through bind's checks.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attach false and then added by hand when attachToParent
    // is true. A true flag with a null parent throws NullPointerException at addView, before bind
    // runs.
    View root = inflater.inflate(R.layout.course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // This uses the same labeled-block scheme as card_item's bind: id holds the current lookup so
    // a break can report it. Here each lookup uses ViewBindings.findChildViewById, which searches
    // the whole subtree below the root rather than only direct children. A matching id nested
    // deeper can therefore satisfy a lookup, and the first id not found anywhere is the one
    // reported.
    int id;
    missingId: {
      id = R.id.action_view;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.admin_badge;
      View adminBadge = ViewBindings.findChildViewById(rootView, id);
      if (adminBadge == null) {
        break missingId;
      }

      id = R.id.binding;
      View binding = ViewBindings.findChildViewById(rootView, id);
      if (binding == null) {
        break missingId;
      }
      // The raw view with id binding is used only to build the CourseDetailBinding. Only the
      // wrapper reaches the constructor, and it is built before the later lookups run.
      CourseDetailBinding binding_binding = CourseDetailBinding.bind(binding);

      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.card_text;
      View cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }
      // card_text follows the same pattern: only the CardTextBinding built from the raw view is
      // stored.
      CardTextBinding binding_cardText = CardTextBinding.bind(cardText);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.click_layout;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.emi_button;
      TextView emiButton = ViewBindings.findChildViewById(rootView, id);
      if (emiButton == null) {
        break missingId;
      }

      id = R.id.enquire_alt;
      ImageView enquireAlt = ViewBindings.findChildViewById(rootView, id);
      if (enquireAlt == null) {
        break missingId;
      }

      id = R.id.enquire_button;
      TextView enquireButton = ViewBindings.findChildViewById(rootView, id);
      if (enquireButton == null) {
        break missingId;
      }

      id = R.id.feature1;
      TextView feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature2;
      TextView feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature3;
      TextView feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature4;
      TextView feature4 = ViewBindings.findChildViewById(rootView, id);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.feature5;
      TextView feature5 = ViewBindings.findChildViewById(rootView, id);
      if (feature5 == null) {
        break missingId;
      }

      id = R.id.free_label;
      TextView freeLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeLabel == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.live_container;
      CardView liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.id.live_gif;
      ImageView liveGif = ViewBindings.findChildViewById(rootView, id);
      if (liveGif == null) {
        break missingId;
      }

      id = R.id.live_gif_alt;
      ImageView liveGifAlt = ViewBindings.findChildViewById(rootView, id);
      if (liveGifAlt == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_button_alt;
      TextView payButtonAlt = ViewBindings.findChildViewById(rootView, id);
      if (payButtonAlt == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.small_logo;
      ImageView smallLogo = ViewBindings.findChildViewById(rootView, id);
      if (smallLogo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_role;
      TextView userRole = ViewBindings.findChildViewById(rootView, id);
      if (userRole == null) {
        break missingId;
      }

      // This line is reached only when every lookup above found a view, so no field of the result
      // is null.
      return new CourseItemBinding(rootView, actionView, adminBadge, binding_binding, buyButton,
          binding_cardText, cardView, clickArea, clickLayout, container, dateText, discountText,
          emiButton, enquireAlt, enquireButton, feature1, feature2, feature3, feature4, feature5,
          freeLabel, headerLayout, image, liveContainer, liveGif, liveGifAlt, payButton,
          payButtonAlt, priceText, smallLogo, subtitle, thumbnail, title, titleText, userName,
          userRole);
    }
    // This line is reached only by a break. id is the first id in lookup order that was missing,
    // and getResourceName turns it into its full resource name for the exception message. No
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
