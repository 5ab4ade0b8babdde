/*
 * Shows CourseModel items in two row layouts: a folder row when the item's type is "folder" in any
 * letter case, and a detailed course row otherwise. onCreateViewHolder picks the layout and holder
 * class from the view type, and onBindViewHolder fills whichever holder it receives, setting
 * badge, price, struck-through MRP, discount, GIF and button visibility from the course fields.
 * Clicks go through CourseActionClickListener and CourseClickListener5 instances, each given a
 * mode number. Sharing goes through actionHandler, which either builds a dynamic link or shares
 * only the title, depending on a remote flag read once at construction.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.CardTextBinding;
import com.tornevo.core.databinding.CourseDetailBinding;
import com.tornevo.core.databinding.CourseItemBinding;
import kotlin.jvm.internal.Intrinsics;
import screencallbacks.CourseShareHandler;

public final class CourseAdapter3 extends RecyclerView.Adapter {
    public final CustomAppCompatActivity host;
    /**
     * Starts empty; getItemCount, getItemViewType and onBindViewHolder all index this list
     * directly, so every position must hold a CourseModel.
     */
    public ArrayList items;
    public final CustomAppCompatActivity actionHandler;
    /**
     * Remote config text put on the buy button for courses whose isPaid is "0"; it is read once,
     * so later config changes do not reach an existing adapter.
     */
    public final String openLabel;
    /**
     * Drives both the share layout's visibility on course rows and whether shareFolderCourse
     * builds a dynamic link.
     */
    public final boolean showShare;
    /**
     * Holds 1, the view type returned for every item whose type is not "folder"; folder items get
     * 0.
     */
    public final int folderViewType;
    public final CustomAppCompatActivity activityContext;
    public final boolean showPrice;

    public CourseAdapter3(CourseActionListener3 courseActionListener, CustomAppCompatActivity customAppCompatActivity, CustomAppCompatActivity customAppCompatActivity2) {
        // The listener argument must be a CustomAppCompatActivity at runtime, or this cast throws
        // ClassCastException.
        host = (CustomAppCompatActivity) courseActionListener;
        actionHandler = customAppCompatActivity;
        activityContext = customAppCompatActivity2;
        folderViewType = 1;
        items = new ArrayList();
        openLabel = RemoteConfig.getBuyNowText();
        showShare = RemoteConfig.isCourseDynamicLinkSharing();
        showPrice = RemoteConfig.isEnableContactUpload();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A null type makes the Kotlin check throw, so every course needs a type before the list
        // can be laid out.
        String type = ((CourseModel) this.items.get(i)).getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // Locale.ROOT keeps the match independent of the device language, so "FOLDER" and "Folder"
        // both give view type 0.
        String lowerCase = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (lowerCase.equals("folder")) {
            return 0;
        }
        return folderViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Dispatches on the holder class rather than the position's view type; this stays
        // consistent because onCreateViewHolder makes CourseViewHolder6 only for type 0 and
        // DetailViewHolder2 for every other type.
        if (viewHolder instanceof CourseViewHolder6) {
            CourseViewHolder6 folderHolder = (CourseViewHolder6) viewHolder;
            CourseModel course = (CourseModel) items.get(i);
            CourseItemBinding binding = folderHolder.binding;

            AppUtils.loadImage(binding.root.getContext(), binding.thumbnail, course.getCourseThumbnail());
            binding.title.setText(course.getCourseName());

            // New listeners are created on every bind, so a recycled row never keeps handlers that
            // point at the course it showed before.
            binding.clickArea.setOnClickListener(new CourseActionClickListener(this, course, 0));

            binding.thumbnail.setOnClickListener(new ViewClickListener(binding, 2));

            binding.root.setOnClickListener(new ViewClickListener(binding, 3));

        } else if (viewHolder instanceof DetailViewHolder2) {
            DetailViewHolder2 holder = (DetailViewHolder2) viewHolder;
            CourseModel course = (CourseModel) items.get(i);
            CourseDetailBinding binding = holder.binding;
            View root = binding.root;
            TextView title = (TextView) binding.title;
            title.setText(course.getCourseName());
            AppUtils.loadThumbnail(root.getContext(), binding.thumbnail, course.getCourseThumbnail());
            View paidBadge = binding.paidBadge;

            if ("-3".equals(course.getPrice()) || "-10".equals(course.getPrice()) || "1".equals(course.getIsPaid())) {
                paidBadge.setVisibility(ImageView.GONE);
            } else {
                paidBadge.setVisibility(ImageView.VISIBLE);
            }
            TextView priceTag = (TextView) binding.price;
            priceTag.setText(AppUtils.getCurrencySymbol(priceTag.getContext(), course) + " " + AppUtils.getUIPrice(course.getPrice(), course.getPriceWithoutGst(), false));
            // MRP and discount are hidden when the MRP is empty, "0", not above the getUIPrice
            // text, or equal to the price string; for example, if getUIPrice gives "799", MRP
            // "999" shows a struck-through 999 with a discount while MRP "799" hides both. Parsing
            // happens only after the empty and "0" checks, and non-numeric text throws
            // NumberFormatException.
            if (AppUtils.isNullOrEmpty(course.getMrp()) || Intrinsics.areEqual(course.getMrp(), "0") || Double.parseDouble(course.getMrp()) <= Double.parseDouble(AppUtils.getUIPrice(course.getPrice(), course.getPriceWithoutGst(), false)) || Intrinsics.areEqual(course.getMrp(), course.getPrice())) {
                TextView mrp = (TextView) binding.mrp;
                mrp.setVisibility(View.GONE);
                binding.discount.setVisibility(View.GONE);
            } else {
                ((TextView) binding.mrp).setVisibility(ImageView.VISIBLE);
                binding.discount.setVisibility(ImageView.VISIBLE);
                ((TextView) binding.mrp).setText(AppUtils.getCurrencySymbol(((TextView) binding.mrp).getContext(), course) + " " + course.getMrp());
                TextView mrp = (TextView) binding.mrp;
                // OR-ing in the strike-through flag keeps the TextView's existing paint flags.
                mrp.setPaintFlags(mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.discount.setText(AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
            }
            ((RecyclerView) binding.list).setVisibility(ImageView.GONE);
            if (AppUtils.isNullOrEmpty(course.getGifdisplay())) {
                binding.gif.setVisibility(ImageView.GONE);
            } else {
                // Only the exact value "1" shows the GIF; any other non-empty value such as "0",
                // as well as null or empty, hides it.
                if (course.getGifdisplay().equals("1")) {
                    Glide.with(binding.root.getContext()).asGif().load(2131232044).into(binding.gif);
                    binding.gif.setVisibility(ImageView.VISIBLE);
                } else {
                    binding.gif.setVisibility(ImageView.GONE);
                }
            }
            ((Button) binding.buyButton).setOnClickListener(new CourseActionClickListener(course, this, 1));
            // Final paid-badge state: for isPaid "0" it is visible unless the price is "-10",
            // where the free button shows instead; for any other isPaid it is hidden. These calls
            // override the visibility set earlier in this branch.
            if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                binding.paidBadge.setVisibility(ImageView.VISIBLE);
                Button actionButton = (Button) binding.secondaryButton;
                actionButton.setVisibility(View.GONE);
                Context context = ((Button) binding.buyButton).getContext();
                Button buyButton = (Button) binding.buyButton;
                buyButton.setText(openLabel);
                buyButton.setEnabled(true);
                if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                    Button freeButton = (Button) binding.freeButton;
                    freeButton.setVisibility(View.VISIBLE);
                    binding.paidBadge.setVisibility(View.GONE);
                } else {
                    Button freeButton = (Button) binding.freeButton;
                    freeButton.setVisibility(View.GONE);
                }
            } else {
                binding.paidBadge.setVisibility(View.GONE);
                ((Button) binding.secondaryButton).setVisibility(View.VISIBLE);
            }
            ((Button) binding.secondaryButton).setOnClickListener(new CourseActionClickListener(this, course, 2));
            ((Button) binding.freeButton).setOnClickListener(new CourseClickListener5(binding, course, this));
            binding.root.setOnClickListener(new CourseActionClickListener(course, this, 3));
            LinearLayout linearLayout = (LinearLayout) binding.layout;
            // Controlled by the remote sharing flag, so on a single adapter every course row shows
            // or hides the share layout together.
            if (showShare) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }

            linearLayout.setOnClickListener(new CourseClickListener5(this, binding, course));

            AppUtils.showCourseInfo(((CardTextBinding) binding.cardText).root, course);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 inflates the folder layout and every other value inflates the detail layout;
        // attachToRoot is false because RecyclerView attaches item views itself.
        if (i == 0) {
            View folderView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558857, viewGroup, false);
            return new CourseViewHolder6(folderView);
        } else {

            View courseView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558856, viewGroup, false);
            return new DetailViewHolder2(courseView);
        }
    }

    /**
     * This method builds a dynamic link only when course link sharing is enabled. Otherwise only
     * title is shared, and id and thumbnail are ignored.
     */
    public final void shareFolderCourse(String id, String title, String thumbnail) {
        // CustomAppCompatActivity implements CourseShareHandler, so the activity given second to
        // the constructor is the share target.
        CourseShareHandler iCourseShare = this.actionHandler;
        if (this.showShare) {
            iCourseShare.generateDynamicLink(new DynamicLinkModel(id, title, AppLinkType.FolderCourse, thumbnail));
        } else {
            iCourseShare.shareWithoutLink(title);
        }
    }

}
