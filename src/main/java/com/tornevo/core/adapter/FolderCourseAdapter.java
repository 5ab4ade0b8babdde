/*
 * Shows a folder's courses in a RecyclerView with two row kinds: entries whose type is "folder" in
 * any letter case get the compact SubscriptionPlanViewHolder row, and all others get a priced
 * card. Flags read once from RemoteConfig in the constructor control share visibility, the play
 * button and the buy label on every card. Each button gets a listener object that carries the
 * adapter and the course. shareCourse sends a share to the activity either as a dynamic link or as
 * a plain title. The courses list starts empty, is public and can be replaced, and is read by
 * position in both getItemViewType and onBindViewHolder.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.CardItemBinding2;
import com.tornevo.core.databinding.CardTextBinding;
import com.tornevo.core.databinding.CourseItemBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class FolderCourseAdapter extends RecyclerView.Adapter {
    public final FolderLevelCoursesActivity activity;
    /**
     * Positions in getItemViewType and onBindViewHolder index into this list, so it must not
     * change without a matching notify call.
     */
    public ArrayList<CourseModel> courses;
    /**
     * Receives dynamic-link generation or plain sharing from shareCourse.
     */
    public final FolderLevelCoursesActivity shareHandler;
    public final FolderLevelCoursesActivity navigationHost;

    public final boolean dynamicLinksEnabled;
    public final boolean showPlayButton;
    public final String buttonLabel;
    public final boolean isLocked;
    /**
     * View type returned for every non-folder entry; 0 is used for folders.
     */
    public final int courseViewType;

    public FolderCourseAdapter(FolderLevelCoursesActivity folderLevelCoursesActivity, FolderLevelCoursesActivity courseShareHandler, FolderLevelCoursesActivity folderLevelCoursesActivity2) {
        this.activity = folderLevelCoursesActivity;
        this.shareHandler = courseShareHandler;
        this.navigationHost = folderLevelCoursesActivity2;
        this.courseViewType = 1;
        this.courses = new ArrayList<>();
        this.dynamicLinksEnabled = RemoteConfig.isCourseDynamicLinkSharing();
        this.showPlayButton = RemoteConfig.isViewCourseIfNotPurchased();
        this.buttonLabel = RemoteConfig.getBuyNowText();
        this.isLocked = RemoteConfig.isEnableContactUpload();
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holder types come from onCreateViewHolder, so this instance check matches view type 0,
        // which means folder entries.
        if (holder instanceof SubscriptionPlanViewHolder) {
            SubscriptionPlanViewHolder subscriptionPlanViewHolder = (SubscriptionPlanViewHolder) holder;
            CourseModel courseModel = courses.get(position);
            CourseModel courseModel2 = courseModel;
            CourseItemBinding binding = subscriptionPlanViewHolder.binding;
            AppUtils.loadImage(binding.root.getContext(), binding.thumbnail, courseModel2.getCourseThumbnail());
            binding.title.setText(courseModel2.getCourseName());
            // The folder row uses CourseClickListener3 mode 0 on its click area and
            // ViewClickListener modes 0 and 1 on the thumbnail and the root.
            binding.clickArea.setOnClickListener(new CourseClickListener3(this, courseModel2,0));

            binding.thumbnail.setOnClickListener(new ViewClickListener(binding,0));

            binding.root.setOnClickListener(new ViewClickListener(binding,1));
            return;
        }
        if (holder instanceof BindingViewHolder6) {
            BindingViewHolder6 binding6 = (BindingViewHolder6) holder;
            CourseModel courseModel3 = courses.get(position);
            CourseModel courseModel4 = courseModel3;
            CardItemBinding2 binding2 = binding6.binding;

            binding2.title.setText(courseModel4.getCourseName());
            CardView root = (CardView) binding2.root;
            AppUtils.loadImage(root.getContext(), (ImageView) binding2.thumbnail, courseModel4.getCourseThumbnail());
            View discountBadge = binding2.discountBadge;
            TextView textView = binding2.mrpText;
            TextView textView2 = binding2.discountText;
            if ("-3".equals(courseModel4.getPrice()) || "-10".equals(courseModel4.getPrice()) || "1".equals(courseModel4.getIsPaid())) {
                discountBadge.setVisibility(8);
            } else {
                discountBadge.setVisibility(0);
            }
            // With a discount, the MRP is shown struck through, since OR-ing 16 adds
            // Paint.STRIKE_THRU_TEXT_FLAG, next to the calculated discount. Without one, both
            // texts are hidden.
            if (AppUtils.hasDiscount(courseModel4)) {
                textView.setVisibility(0);
                textView2.setVisibility(0);
                textView.setText(AppUtils.formatPrice(courseModel4.getMrp(), courseModel4, textView.getContext()));
                textView.setPaintFlags(textView.getPaintFlags() | 16);
                textView2.setText(AppUtils.calculateDiscount(courseModel4.getMrp(), courseModel4.getPrice()));
            } else {
                textView.setVisibility(8);
                textView2.setVisibility(8);
            }
            String priceWithTax = AppUtils.priceWithTax(courseModel4.getPrice(), courseModel4.getPriceWithoutGst(), false);
            TextView textView3 = binding2.priceText;
            textView3.setText(AppUtils.formatPrice(priceWithTax, courseModel4, textView3.getContext()));
            String price = courseModel4.getPrice();
            // Both branches set the badge, so this price check replaces the earlier one. The price
            // must parse as a number or parseDouble throws. For example, "-3" or "0" hides the
            // badge and "499" shows it, unless the paid branch below hides it again.
            if (Double.parseDouble(price) <= 0.0d) {
                discountBadge.setVisibility(8);
            } else {
                discountBadge.setVisibility(0);
            }
            View brokerButton = (Button) binding2.brokerButton;
            View lockedButton = (Button) binding2.lockedButton;
            View detailsButton = (Button) binding2.detailsButton;
            View playButton = (Button) binding2.playButton;
            Button actionButton = (Button) binding2.actionButton;
            // isPaid "0" shows the purchase set: the buy button, details and, if configured, play.
            // Any other value, null included, hides all of these and the badge and shows
            // lockedButton instead.
            if (Intrinsics.areEqual(courseModel4.getIsPaid(), "0")) {
                actionButton.getContext();
                actionButton.setText(buttonLabel);
                actionButton.setEnabled(true);
                actionButton.setVisibility(0);

                if (showPlayButton) {
                    playButton.setVisibility(0);
                } else {
                    playButton.setVisibility(8);
                }
                detailsButton.setVisibility(0);
                lockedButton.setVisibility(8);

                // A price of "-10" replaces the buy button with brokerButton.
                if ("-10".equals(courseModel4.getPrice()) && "0".equals(courseModel4.getIsPaid())) {
                    brokerButton.setVisibility(0);
                    actionButton.setVisibility(8);
                } else {
                    brokerButton.setVisibility(8);
                }
            } else {
                actionButton.setVisibility(8);
                playButton.setVisibility(8);
                detailsButton.setVisibility(8);
                discountBadge.setVisibility(8);
                lockedButton.setVisibility(0);
            }
            // The GIF view is shown only when gifdisplay is exactly "1", and Glide loads a bundled
            // drawable into it as an animated GIF.
            if (AppUtils.isEmptyString(courseModel4.getGifdisplay())) {
                binding2.gifView.setVisibility(8);
            } else if (courseModel4.getGifdisplay().equals("1")) {
                Glide.with(root.getContext())
                        .asGif()
                        .load(Integer.valueOf(2131232044))
                        .into((ImageView) binding2.gifView);
                binding2.gifView.setVisibility(0);
            } else {
                binding2.gifView.setVisibility(8);
            }

            // Listener modes 1 to 4 separate the locked, play, details and buy buttons; details
            // and buy pass the course first.
            lockedButton.setOnClickListener(new CourseClickListener3(this, courseModel4,1));
            playButton.setOnClickListener(new CourseClickListener3(this, courseModel4,2));
            detailsButton.setOnClickListener(new CourseClickListener3(courseModel4, this,3));
            actionButton.setOnClickListener(new CourseClickListener3(courseModel4, this,4));
            brokerButton.setOnClickListener(new CoursePurchaseClickListener(binding2, courseModel4, this));

            View shareView = binding2.shareView;
            // The share view is visible only when dynamic links are enabled, but its listener is
            // attached either way.
            if (dynamicLinksEnabled) {
                shareView.setVisibility(0);
            } else {
                shareView.setVisibility(8);
            }
            shareView.setOnClickListener(new CoursePurchaseClickListener(this, binding2, courseModel4));

            AppUtils.bindCardText(((CardTextBinding) binding2.cardText).root, courseModel4);

            root.setOnClickListener(new CourseClickListener7(courseModel4, binding2, 2));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 inflates the folder layout; every other type inflates the course card.
        if (viewType == 0) {
            View itemView = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558857, viewGroup, false);
            return new SubscriptionPlanViewHolder(itemView);
        }
        View itemView = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558855, viewGroup, false);
        return new BindingViewHolder6(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        CourseModel courseModel = courses.get(position);
        String type = courseModel.getType();
        String lowerCase = type.toLowerCase(Locale.ROOT);
        return lowerCase.equals("folder") ? 0 : courseViewType;
    }

    /**
     * With dynamic links enabled, a DynamicLinkModel of type FolderCourse is built from all three
     * values. Otherwise only the title is passed on, and the id and thumbnail are dropped.
     */
    public final void shareCourse(String id, String title, String thumbnail) {
        if (dynamicLinksEnabled) {
            shareHandler.generateDynamicLink(new DynamicLinkModel(id, title, AppLinkType.FolderCourse, thumbnail));
        } else {
            shareHandler.shareWithoutLink(title);
        }
    }
}
