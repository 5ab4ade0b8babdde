/*
 * Finds a row's named views by searching down from the root by id, trying one or more ids for each
 * name, and keeps any views the holder passed in as positional fields. A nested tag row is bound
 * recursively through bind. All lookups run once, in the constructor, and one id can fill several
 * names, so those names then point to the same view.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.tornevo.core.R;

/**
 * Holds the views of one list row. The row's holder either passes the views it looked up (root
 * first; the others are kept as first to sixth, in the order passed) or calls bind on the
 * inflated row. Either way the named views are found by id in the root; a name the row's layout
 * does not have stays null. card and cardView are the row's root card.
 */
public final class ListRowViews {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;

    /**
     * Both are the root itself, not a child found by id.
     */
    public final View card;
    public final View cardView;
    public final TextView actionButton;
    public final ImageView actionIcon;
    public final TextView actionText;
    public final TextView answeredText;
    public final View bottomInfo;
    public final Chip categoryChip;
    public final TextView changeText;
    public final View container;
    public final TextView courseName;
    public final TextView dateText;
    public final TextView dateTime;
    public final TextView descriptionText;
    public final TextView detailText;
    public final View detailsButton;
    public final ImageView downIcon;
    public final ImageView examLogo;
    public final TextView examName;
    public final View extraInfo;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final TextView feature5;
    public final View footerInfo;
    public final ImageView gifIcon;
    public final View headerInfo;
    public final TextView headerText;
    public final ImageView image;
    public final ImageView imageView;
    public final TextView linkText;
    public final View liveIcon;
    public final View liveLayout;
    public final ImageView lockIcon;
    public final View mainContent;
    public final TextView markedText;
    public final View mediaView;
    public final TextView mrpText;
    public final TextView nameText;
    public final TextView notVisitedText;
    public final TextView price;
    public final TextView priceText;
    public final TextView questionCountText;
    public final View secondaryInfo;
    public final TextView sectionLabelText;
    public final TextView sectionNameText;
    public final View shareLayout;
    public final View sideInfo;
    public final View sideView;
    public final ListRowViews tagBinding;
    public final TextView tagText;
    public final TextView textView;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView titleText;
    public final View titleView;
    public final ImageView upIcon;
    public final View valueText;

    public ListRowViews(View root, View first, View second, View third, View fourth, View fifth) {
        // The six-view form passes null for sixth.
        this(root, first, second, third, fourth, fifth, null);
    }

    public ListRowViews(View root, View first, View second, View third, View fourth, View fifth, View sixth) {
        this.root = root;
        // The positional views are only stored here; none of the named lookups read them.
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.card = root;
        this.cardView = root;
        // Ids are tried from left to right: a row with no action_button but a button_12 gets the
        // button_12 view.
        this.actionButton = (TextView) find(root, R.id.action_button, R.id.description_view_3, R.id.button_12);
        this.actionIcon = (ImageView) find(root, R.id.action_icon);
        this.actionText = (TextView) find(root, R.id.action_text);
        // Each cast assumes the id sits on a view of that type. A view of another type under that
        // id throws ClassCastException while the row is built.
        this.answeredText = (TextView) find(root, R.id.text_view_2);
        this.bottomInfo = find(root, R.id.bottom_layout);
        // The view with the chip id must be a Material Chip.
        this.categoryChip = (Chip) find(root, R.id.chip);
        this.changeText = (TextView) find(root, R.id.change_text);
        this.container = find(root, R.id.container);
        this.courseName = (TextView) find(root, R.id.courseName);
        this.dateText = (TextView) find(root, R.id.text_view_12, R.id.subtitle_view_3);
        this.dateTime = (TextView) find(root, R.id.date_time);
        this.descriptionText = (TextView) find(root, R.id.description_2);
        this.detailText = (TextView) find(root, R.id.detail_text, R.id.title_view_5);
        this.detailsButton = find(root, R.id.details_button);
        this.downIcon = (ImageView) find(root, R.id.down_icon);
        this.examLogo = (ImageView) find(root, R.id.thumbnail_8, R.id.exam_logo);
        // examName, nameText and title all take title_view_5, so when it is present they are one
        // view; detailText and titleText fall back to it too.
        this.examName = (TextView) find(root, R.id.title_view_5);
        this.extraInfo = find(root, R.id.extra_view);
        this.feature1 = (TextView) find(root, R.id.feature1);
        this.feature2 = (TextView) find(root, R.id.feature2);
        this.feature3 = (TextView) find(root, R.id.feature3);
        this.feature4 = (TextView) find(root, R.id.feature4);
        this.feature5 = (TextView) find(root, R.id.feature5);
        this.footerInfo = find(root, R.id.footer_view);
        this.gifIcon = (ImageView) find(root, R.id.gif_icon);
        this.headerInfo = find(root, R.id.header_view);
        this.headerText = (TextView) find(root, R.id.headerText);
        // image takes thumbnail_8 only, while examLogo tries thumbnail_8 first and then exam_logo.
        this.image = (ImageView) find(root, R.id.thumbnail_8);
        this.imageView = (ImageView) find(root, R.id.logo_2);
        this.linkText = (TextView) find(root, R.id.text_view_61);
        this.liveIcon = find(root, R.id.live_class_icon);
        this.liveLayout = find(root, R.id.live_layout, R.id.layout2_2);
        this.lockIcon = (ImageView) find(root, R.id.lock_icon);
        this.mainContent = find(root, R.id.main_content);
        this.markedText = (TextView) find(root, R.id.text_view_45);
        this.mediaView = find(root, R.id.media_view);
        this.mrpText = (TextView) find(root, R.id.mrp_2);
        this.nameText = (TextView) find(root, R.id.title_view_5);
        this.notVisitedText = (TextView) find(root, R.id.text_view_49);
        this.price = (TextView) find(root, R.id.price);
        this.priceText = (TextView) find(root, R.id.price_text, R.id.strike_price_text_2);
        this.questionCountText = (TextView) find(root, R.id.text_view_50);
        this.secondaryInfo = find(root, R.id.info);
        this.sectionLabelText = (TextView) find(root, R.id.text_view_65);
        this.sectionNameText = (TextView) find(root, R.id.text_view_78);
        this.shareLayout = find(root, R.id.solutions_button_2);
        this.sideInfo = find(root, R.id.right_side);
        this.sideView = find(root, R.id.side_text);
        // findViewById also matches the root itself, so a root that carries the tag id is returned
        // here.
        View tag = find(root, R.id.tag);
        // Skipping the root keeps bind from calling itself without end. A child tag gets its own
        // ListRowViews, whose lookups search only inside that child.
        this.tagBinding = tag == null || tag == root ? null : bind(tag);
        this.tagText = (TextView) find(root, R.id.tag_text);
        // The same object as actionText, not a lookup of its own.
        this.textView = this.actionText;
        // thumbnail_image wins over thumbnail, and thumbnail wins over image_4.
        this.thumbnail = (ImageView) find(root, R.id.thumbnail_image, R.id.thumbnail, R.id.image_4);
        this.title = (TextView) find(root, R.id.title_view_5);
        // A row with a date line keeps it under date_time, which its titleText also names.
        this.titleText = (TextView) find(root, R.id.date_time, R.id.title_text, R.id.title_view_5);
        this.titleView = find(root, R.id.title_view);
        this.upIcon = (ImageView) find(root, R.id.up_icon);
        this.valueText = find(root, R.id.value_text);
    }

    /** For holders that only have the inflated row: every view is found by id. */
    public static ListRowViews bind(View root) {
        // Every positional field stays null, so only the named lookups hold views.
        return new ListRowViews(root, null, null, null, null, null, null);
    }

    /** The first of the ids that the root (or one of its children) carries. */
    private static View find(View root, int... ids) {
        for (int id : ids) {
            // findViewById checks the view itself and then its descendants, and returns the first
            // match it meets.
            View view = root.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        // None of the ids matched, so the caller's field gets null.
        return null;
    }
}
