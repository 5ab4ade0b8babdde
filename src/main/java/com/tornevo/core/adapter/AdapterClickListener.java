/*
 * Dispatches a RecyclerView row click to one of six behaviours, chosen by the kind fixed at
 * construction, so one listener class serves several adapters. Each branch casts the stored
 * adapter and item to the types it expects. A poll option reports its position and text, a cart
 * row is removed and reported to the activity, and a quiz row opens its question in the host
 * fragment. A course row asks for contacts permission or shares the course, and any other kind
 * updates the selected preference category. An adapter or item of the wrong type for the kind
 * throws ClassCastException.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.fragment.QuizFragment;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.utils.ContactsUtils;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 4 have their own cases, and every other value falls to the
     * preference-category branch.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * Its type depends on kind: LivePollOptionModel for 0 and 4, DialogPaymentModel for 1,
     * QuizQuestionsModel for 2, LinearLayout for 3 and PlainViewHolder2 otherwise.
     */
    public final java.lang.Object item;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final LivePollOptionAdapter livePollOptionAdapter = (LivePollOptionAdapter) this.adapter;
                final int pollPosition = this.position;
                Object pollOption = this.item;
                livePollOptionAdapter.clickHandler.onOptionSelected(String.valueOf(pollPosition), ((LivePollOptionModel) pollOption).getOption().toString());
                return;
            case 1:
                CartAdapter cartAdapter = (CartAdapter) this.adapter;
                int cartPosition = this.position;
                Object cartItem = this.item;
                // The row leaves the adapter's list before notifyCartChanged runs, so the refresh
                // sees the shorter list; the activity is told last.
                cartAdapter.items.remove(cartPosition);
                cartAdapter.notifyCartChanged();
                cartAdapter.activity.removeItem((DialogPaymentModel) cartItem);
                return;
            case 2:
                ((QuizFragment) ((ContentListAdapter3) this.adapter).host).showQuestion((QuizQuestionsModel) this.item, this.position);
                return;
            case 3:
                CourseListAdapter2 courseListAdapter2 = (CourseListAdapter2) this.adapter;
                Object courseLayout = this.item;
                int coursePosition = this.position;
                // Sharing through contacts needs both the feature flag and a share handler; the
                // permission callback carries the position and layout to finish the work later.
                if (courseListAdapter2.featureEnabled && courseListAdapter2.shareHandler != null) {
                    ContactsUtils.requestContactsPermission(view.getContext(), new callbacks.PermissionCallback(courseListAdapter2, coursePosition, (LinearLayout) courseLayout));
                    return;
                }
                if (courseListAdapter2.dynamicLinkHandler != null) {
                    // A folder-wise value of exactly "1" shares the course as a folder link; any
                    // other value shares it as a plain course link.
                    if (((CourseModel) courseListAdapter2.courses.get(coursePosition)).getFolderWiseCourse().equals("1")) {
                        courseListAdapter2.currentFolder = AppLinkType.FolderCourse.getValue();
                    } else {
                        courseListAdapter2.currentFolder = AppLinkType.Course.getValue();
                    }
                    courseListAdapter2.shareCourse(((CourseModel) courseListAdapter2.courses.get(coursePosition)).getId(), ((CourseModel) courseListAdapter2.courses.get(coursePosition)).getCourseName(), ((CourseModel) courseListAdapter2.courses.get(coursePosition)).getCourseThumbnail());
                    return;
                }
                ((LinearLayout) courseLayout).setVisibility(8);
                return;
            case 4:
                final PollOptionAdapter pollOptionAdapter = (PollOptionAdapter) this.adapter;
                final int optionPosition = this.position;
                Object optionItem = this.item;
                pollOptionAdapter.callback.onOptionChanged(String.valueOf(optionPosition), ((LivePollOptionModel) optionItem).getOption().toString());
                return;
            default:
                PreferenceCategoryAdapter2 preferenceCategoryAdapter2 = (PreferenceCategoryAdapter2) this.adapter;
                int categoryPosition = this.position;
                PlainViewHolder2 plainViewHolder2 = (PlainViewHolder2) this.item;
                if (preferenceCategoryAdapter2.selectedPosition == -1) {
                    preferenceCategoryAdapter2.selectItem(preferenceCategoryAdapter2.selectedPosition);
                }
                ((RelativeLayout) plainViewHolder2.binding.container).setBackground(preferenceCategoryAdapter2.activity.getResources().getDrawable(2131232118));
                // Only a tap on a different category re-selects the previous one and then records
                // the new position with the category list; tapping the current category just
                // repaints its background.
                if (preferenceCategoryAdapter2.activity.getSelectedCategory() != categoryPosition) {
                    preferenceCategoryAdapter2.selectItem(preferenceCategoryAdapter2.activity.getSelectedCategory());
                    preferenceCategoryAdapter2.activity.setSelectedCategory(categoryPosition, preferenceCategoryAdapter2.categories);
                }
                return;
        }
    }

    /**
     * Builds the same listener as the other constructor, but with item and position swapped in the
     * parameter list.
     */
    public AdapterClickListener(RecyclerView.Adapter adapter, Object item, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
