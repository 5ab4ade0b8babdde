/*
 * Displays a list of courses in a RecyclerView, where a null entry in the list becomes a
 * placeholder row instead of a course card. The constructor reads remote configuration once to
 * decide whether expiry dates are shown and whether contact upload is enabled, so later
 * configuration changes do not reach an existing adapter. Course rows get a name, a button label
 * that depends on the paid flag, optional expiry text and a thumbnail, and their click listeners
 * receive this adapter. shareCourse routes to the share handler and picks the link type from
 * currentFolder.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ClickAction;
import app.config.RemoteConfig;
import listeners.ContactUploadListener;
import listeners.CourseListView;
import screencallbacks.CourseShareHandler;
import com.tornevo.core.databinding.CardBinding;

import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

public final class CourseListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean expiryDateEnabled;
    public final boolean featureEnabled;
    public final Activity activity;
    public final List<CourseModel> courses;
    /**
     * Kept as Object; shareCourse casts it back to CourseShareHandler, the type the constructor
     * accepts.
     */
    public final Object dynamicLinkHandler;
    /**
     * Starts as the empty string; shareCourse calls equals on it, so setting it to null makes
     * shareCourse throw.
     */
    public String currentFolder;
    public final Object shareHandler;
    public final BaseFragment fragment;

    @Override 
    public int getItemViewType(int i) {
        // View type 0 is a course card and 1 a placeholder for a null entry; onCreateViewHolder
        // and onBindViewHolder both rely on this split.
        return this.courses.get(i) == null ? 1 : 0;
    }

    public CourseListAdapter2(Activity activity, List<CourseModel> list, CourseShareHandler dynamicLinkHandler, ContactUploadListener shareHandler, CourseListView fragment){
        boolean expiryDateEnabled;
        this.currentFolder="";
        // The course configuration is read only after isConfigurationUpdated reports true; before
        // that, expiry dates stay hidden for this adapter's whole lifetime. Only the exact string
        // "1" enables them, so "0", "true" or null all leave the flag false.
        if (RemoteConfig.isConfigurationUpdated()) {
            expiryDateEnabled = "1".equals(RemoteConfig.getConfiguration().getCourse().getEXPIRY_DATE_ENABLED());
        } else {
            expiryDateEnabled = false;
        }
        this.expiryDateEnabled = expiryDateEnabled;
        this.featureEnabled = RemoteConfig.isEnableContactUpload();
        this.activity = activity;
        this.courses = list;
        this.dynamicLinkHandler = dynamicLinkHandler;
        this.shareHandler = shareHandler;
        // The fragment must actually be a BaseFragment, otherwise this cast throws.
        this.fragment = (BaseFragment) fragment;
    }

    @Override 
    public int getItemCount() {
        return this.courses.size();
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Placeholder rows (type 1) receive no binding at all.
        if (getItemViewType(i) == 0) {
            // The cast holds because onCreateViewHolder returns a CardViewHolder9 for type 0.
            final CardViewHolder9 cardViewHolder9 = (CardViewHolder9) viewHolder;
            CardBinding binding = cardViewHolder9.binding;
            TextView textView = (TextView) binding.title;
            List<CourseModel> list = this.courses;
            textView.setText(list.get(i).getCourseName());
            ((TextView) binding.title).setSelected(true);
            // The share layout is looked up by id at bind time and may be absent; it is shown (0,
            // VISIBLE) only when dynamic-link sharing is on and hidden (8, GONE) otherwise, while
            // its click listener is set either way.
            final LinearLayout linearLayout = (LinearLayout) ((CardView) binding.root).findViewById(2131364022);
            if (linearLayout != null) {
                linearLayout.setVisibility(RemoteConfig.isCourseDynamicLinkSharing() ? 0 : 8);
                linearLayout.setOnClickListener(new AdapterClickListener(this, i, linearLayout, 3));
            }
            // Paid courses, flagged by the string "1", get their label from string resources; any
            // other value, including null, shows "View Details".
            if ("1".equals(list.get(i).getIsPaid())) {
                ((Button) binding.actionButton).setText(this.activity.getResources().getString(2132018779));
            } else {
                ((Button) binding.actionButton).setText("View Details");
            }
            if (!this.expiryDateEnabled) {
                ((TextView) binding.expiry).setVisibility(8);
            } else {
                String expiryDate = list.get(i).getExpiryDate();
                // With the flag on, a blank expiry hides the text; otherwise it shows either the
                // validity-till-exam text or "Expiry Date: " followed by the formatted date.
                if (AppUtils.isBlank(expiryDate)) {
                    ((TextView) binding.expiry).setVisibility(8);
                } else {
                    ((TextView) binding.expiry).setVisibility(0);
                    ((TextView) binding.expiry).setText(AppUtils.isValidTillExam(expiryDate) ? "Validity till exam" : strings.StringConcat.concat("Expiry Date: ", AppUtils.formatDate(expiryDate)));
                }
            }
            AppUtils.loadImage(this.activity, (ImageView) binding.thumbnail, list.get(i).getCourseThumbnail());
            // Card taps and button taps go through different listeners: the card's dispatcher gets
            // the position and code 13, the button's listener gets the holder and code 28.
            ItemClickDispatcher itemClickDispatcher = new ItemClickDispatcher(i, 13, this);
            CardView cardView = (CardView) binding.card;
            cardView.setOnClickListener(itemClickDispatcher);
            ((Button) binding.actionButton).setOnClickListener(new ClickAction(cardViewHolder9, 28));
        }
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 inflates the card layout and checks each required child in order, recording the
        // id in missingId first so the exception names the first absent view; every other type
        // falls through to the placeholder layout.
        if (i == 0) {
            View view = ViewInflater.inflate(viewGroup, 2131558792, viewGroup, false);
            CardView cardView = (CardView) view;
            int missingId = 2131362395;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362395);
            if (textView != null) {
                missingId = 2131362893;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
                if (imageView != null) {
                    missingId = 2131364019;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364019);
                    if (imageView2 != null) {
                        missingId = 2131364022;
                        // These two children must exist but are not passed into CardBinding; the
                        // share layout is found again by id in onBindViewHolder.
                        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364022)) != null) {
                            missingId = 2131364024;
                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364024)) != null) {
                                missingId = 2131364461;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                                if (textView2 != null) {
                                    missingId = 2131364730;
                                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364730);
                                    if (button != null) {
                                        // The root CardView fills two parameters, the root and the
                                        // card used as the click target in onBindViewHolder.
                                        CardBinding binding = new CardBinding(cardView, cardView, textView, imageView, imageView2, textView2, button);
                                        return new CardViewHolder9(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Non-card rows use the placeholder layout, wrapped as EmptyViewHolder3.
        LinearLayout root = ViewAnimationHelper.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131559088, viewGroup, false)).root;
        return new EmptyViewHolder3(root);
    }

    public void shareCourse(String courseName, String courseIdentifier, String thumbnailUrl) {
        // With dynamic-link sharing on, a link model is built whose type is FolderCourse only when
        // currentFolder equals that type's value and Course otherwise; with it off, only the
        // identifier reaches shareWithoutLink and the name and thumbnail are ignored.
        if (RemoteConfig.isCourseDynamicLinkSharing()) {
            ((CourseShareHandler) this.dynamicLinkHandler).generateDynamicLink(new DynamicLinkModel(courseName, courseIdentifier, !this.currentFolder.equals(AppLinkType.FolderCourse.getValue()) ? AppLinkType.Course : AppLinkType.FolderCourse, thumbnailUrl));
        } else {
            ((CourseShareHandler) this.dynamicLinkHandler).shareWithoutLink(courseIdentifier);
        }
    }


}
