/*
 * Shows offline-center courses as cards in a RecyclerView. onCreateViewHolder inflates a row and
 * gathers its child views into a DoubtsFragmentBinding, failing fast if any is absent.
 * onBindViewHolder fills that binding from the course at the position: texts, Glide images, the
 * buy and EMI button state, and five click listeners. Each listener gets this adapter, the course
 * and a mode number, and reaches the activity through the adapter's public fields. Remote config
 * flags are read once, when the adapter is created, and shareCourse uses one of them to pick
 * between a dynamic link and a plain share.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.DoubtsFragmentBinding;
import app.config.RemoteConfig;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.bumptech.glide.Glide;

import java.util.List;

public final class OfflineCenterCourseAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

    /**
     * Receives share requests in shareCourse, either a generated dynamic link or a plain share of
     * the course name.
     */
    public final OfflineCenterCoursesActivity shareHandler;
    /**
     * Read once in the field initializer, so a remote config change after the adapter exists has
     * no effect until a new adapter is built.
     */
    public final boolean dynamicLinksEnabled = RemoteConfig.isCourseDynamicLinkSharing();
    public final List<OfflineCenterCourseModel> courses;
    public final OfflineCenterCoursesActivity listener;
    public final OfflineCenterCoursesActivity activity;
    /**
     * Ids of paid courses that show the enrolled label on their buy button instead of the default
     * buy text.
     */
    public final List<String> purchasedIds;
    /**
     * Taken from RemoteConfig.isEnableContactUpload and copied into shareWithPermission by the
     * constructor.
     */
    public final boolean liveClassesEnabled = RemoteConfig.isEnableContactUpload();
    /**
     * Label used on the buy button for purchased paid courses and for every free course.
     */
    public final String enrolledLabel = RemoteConfig.getBuyNowText();
    public final OfflineCenterCoursesActivity parentActivity;
    /** The click listeners' names for the roles above: the screen that keeps the selected course,
     *  the demo course ids that still go to payment, and sharing behind the contacts check. */
    public final OfflineCenterCoursesActivity viewModel;
    /**
     * Set to the same list object as purchasedIds, so a change made through either field is seen
     * through both.
     */
    public final List<String> paymentCourseIds;
    public final boolean shareWithPermission;
    public final OfflineCenterCoursesActivity shareData;

    public OfflineCenterCourseAdapter(
            OfflineCenterCoursesActivity offlineCenterCoursesActivity,
            List<OfflineCenterCourseModel> courses,
            OfflineCenterCoursesActivity listener,
            List<String> purchasedIds,
            OfflineCenterCoursesActivity shareHandler,
            OfflineCenterCoursesActivity parentActivity
    ) {
        // Field initializers run before this body, so liveClassesEnabled is already set when it is
        // copied below; viewModel, paymentCourseIds and shareData are plain reference aliases of
        // other arguments.
        this.courses = courses;
        this.activity = offlineCenterCoursesActivity;
        this.listener = listener;
        this.shareHandler = shareHandler;
        this.purchasedIds = purchasedIds;
        this.parentActivity = parentActivity;
        this.viewModel = listener;
        this.paymentCourseIds = purchasedIds;
        this.shareWithPermission = liveClassesEnabled;
        this.shareData = shareHandler;
    }

    @Override
    public int getItemCount() {
        // The list is held, not copied, so the caller must notify the adapter after changing it.
        return courses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
        // The course at this position drives every view and listener set below; nothing is cached
        // between binds.
        OfflineCenterCourseModel model = courses.get(position);

        // Set basic course info
        ((TextView) holder.binding.courseNameText).setText(model.getCourseName());
        holder.binding.feature1Text.setText(model.getCourseFeature1());
        ((TextView) holder.binding.feature2Text).setText(model.getCourseFeature2());
        ((TextView) holder.binding.feature3Text).setText(model.getCourseFeature3());
        ((TextView) holder.binding.feature4Text).setText(model.getCourseFeature4());
        holder.binding.feature5Text.setText(model.getCourseFeature5());

        // Glide.with on the activity ties every load below to that activity's lifecycle, so
        // requests stop when it is destroyed.
        AppCompatActivity activity = this.activity;
        
        // Load images
        Glide.with(activity)
                .load(model.getCourseThumbnail())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into((ImageView) holder.binding.thumbnailImage);

        // Glide loads a bundled resource ID here as an animated GIF; whether liveIcon is shown is
        // decided at the end of this method.
        Glide.with(activity)
                .asGif()
                .load(2131231939)
                .into((ImageView) holder.binding.liveIcon);

        Glide.with(activity)
                .load(model.getSmallCourseLogo())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(holder.binding.smallLogo);

        Glide.with(activity)
                .asGif()
                .load(2131232044)
                .into((ImageView) holder.binding.arrowIcon);

        // Handle pricing & enrollment UI
        if (model.getIsPaid() == 1) {
            // Paid course
            if (purchasedIds.contains(model.getId())) {
                // A purchased paid course gets the same background, label and enabled state as a
                // free course.
                holder.binding.buyButton.setBackgroundResource(2131232155);
                holder.binding.root.getContext();
                holder.binding.buyButton.setText(enrolledLabel);
                holder.binding.buyButton.setEnabled(true);
            } else {
                // Only the text changes here; the background and enabled state are left as the
                // view already has them.
                holder.binding.buyButton.setText(activity.getResources().getString(2132018779));
            }
            // The EMI button is hidden for every paid course, purchased or not.
            holder.binding.emiButton.setVisibility(View.GONE);
        } else {
            // Free course
            if ("1".equals(model.getEmiEnabled())) {
                holder.binding.emiButton.setVisibility(View.VISIBLE);
            } else {
                holder.binding.emiButton.setVisibility(View.GONE);
            }
            // Every free course shows the enrolled label, whatever purchasedIds holds.
            holder.binding.buyButton.setBackgroundResource(2131232155);
            holder.binding.root.getContext();
            holder.binding.buyButton.setText(enrolledLabel);
            holder.binding.buyButton.setEnabled(true);
        }

        // Set click listeners
        holder.binding.emiButton.setOnClickListener(new OfflineCourseClickListener(this, model, 0));
        holder.binding.buyButton.setOnClickListener(new OfflineCourseClickListener(this, model, 1));
        ((CardView) holder.binding.courseCard).setOnClickListener(new OfflineCourseClickListener(this, model, 2));
        ((TextView) holder.binding.detailsText).setOnClickListener(new OfflineCourseClickListener(this, model, 3));
        holder.binding.shareButton.setOnClickListener(new OfflineCourseClickListener(this, model, 4));

        // Show/hide live classes icon
        if (model.getLiveClassCount() == 0 || model.getLiveClassCount() <= 0) {
            ((ImageView) holder.binding.liveIcon).setVisibility(View.GONE);
        } else {
            ((ImageView) holder.binding.liveIcon).setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the root's layout params are built.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131559231, parent, false);
        // id always holds the ID of the lookup in progress, so the exception below names the first
        // missing child; if the third lookup returns null, id still holds that third ID.
        int id = 2131363430;
        TextView startdate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363430);
        if (startdate != null) {
            id = 2131363431;
            CardView usersbox = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363431);
            if (usersbox != null) {
                id = 2131363432;
                TextView courseRating = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363432);
                if (courseRating != null) {
                    id = 2131363433;
                    ImageView imageSmall = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363433);
                    if (imageSmall != null) {
                        id = 2131363434;
                        TextView stars = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363434);
                        if (stars != null) {
                            id = 2131363435;
                            TextView timestar = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363435);
                            if (timestar != null) {
                                id = 2131363436;
                                TextView usersEnrolled = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363436);
                                if (usersEnrolled != null) {
                                    id = 2131363437;
                                    TextView badge = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363437);
                                    if (badge != null) {
                                        id = 2131363438;
                                        TextView blur = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363438);
                                        if (blur != null) {
                                            id = 2131363439;
                                            ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363439);
                                            if (iconImage != null) {
                                                id = 2131363440;
                                                ImageView gifImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363440);
                                                if (gifImage != null) {
                                                    id = 2131363441;
                                                    TextView tagText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363441);
                                                    if (tagText != null) {
                                                        id = 2131363442;
                                                        // This child and the one checked a few lookups later
                                                        // must exist, but neither is passed to the binding.
                                                        if ((ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363442) != null) {
                                                            id = 2131363443;
                                                            LinearLayout detailsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363443);
                                                            if (detailsLayout != null) {
                                                                id = 2131363444;
                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363444) != null) {
                                                                    id = 2131363445;
                                                                    ImageView logoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363445);
                                                                    if (logoImage != null) {
                                                                        id = 2131363446;
                                                                        TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363446);
                                                                        if (footerText != null) {
                                                                            // The inflated root must be a LinearLayout, or this
                                                                            // cast throws ClassCastException.
                                                                            DoubtsFragmentBinding binding = new DoubtsFragmentBinding(
                                                                                    (LinearLayout) view, startdate, usersbox,
                                                                                    courseRating, imageSmall,
                                                                                    stars, timestar, usersEnrolled, badge,
                                                                                    blur, iconImage, gifImage, tagText,
                                                                                    detailsLayout, logoImage, footerText);
                                                                            BindingViewHolder2 holder = new BindingViewHolder2(
                                                                                    (LinearLayout) view);
                                                                            // The binding is set after construction, so the
                                                                            // holder must not be bound before this line has run.
                                                                            holder.binding = binding;
                                                                            return holder;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, so a layout missing any required child
        // fails at creation instead of at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With dynamic links enabled, the id, name and thumbnail go into a Course link model;
     * otherwise only the name is shared and the other two arguments go unused.
     */
    public final void shareCourse(String courseId, String courseName, String thumbnail) {
        if (dynamicLinksEnabled) {
            shareHandler.generateDynamicLink(new DynamicLinkModel(courseId, courseName, AppLinkType.Course, thumbnail));
        } else {
            shareHandler.shareWithoutLink(courseName);
        }
    }
}
