/*
 * A single click listener serves many unrelated views: actionId, fixed at construction, chooses
 * the type target is cast to and what a click does. Most branches forward the click to another
 * view or dismiss a dialog. The rest toggle a section list, start one of three activities chosen
 * by row position, or check a selection and navigate to the next test-creation screen with ids in
 * a Bundle. The target must have the type its actionId expects, or the cast throws
 * ClassCastException.
 */
package com.tornevo.core.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.R;
import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.activity.BmiActivity;
import com.tornevo.core.activity.BodyFatActivity;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSection;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSeries;
import com.tornevo.core.utils.ActionDialog;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.devlomi.record_view.RecordView;
import com.facebook.FacebookButtonBase;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 16 each have their own case, and any other value
     * falls to the default, which treats target as a Dialog.
     */
    public final int actionId;
    public final Object target;

    public DispatchClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.actionId) {
            case 0:
                ((Dialog) ((LiveVideoAdapter) target).listener).dismiss();
                return;
            case 1:
                ((com.tornevo.core.databinding.ButtonRowBinding) target).actionButton.callOnClick();
                return;
            case 2:
                CourseSectionViewHolder2 sectionHolder = (CourseSectionViewHolder2) target;
                // Only GONE (8) counts as collapsed; a list that is VISIBLE or INVISIBLE gets
                // hidden. Each click therefore flips between VISIBLE (0) and GONE, and the arrow
                // drawable at the end of the title flips to match.
                if (sectionHolder.recyclerView.getVisibility() == 8) {
                    sectionHolder.recyclerView.setVisibility(0);
                    sectionHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_drop_up_24, 0);
                    return;
                }
                sectionHolder.recyclerView.setVisibility(8);
                sectionHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_drop_down_24, 0);
                return;
            case 3:
                ((ContinueLayoutHolder) target).binding.actionButton.callOnClick();
                return;
            case 4:
                ((SubscriptionBannerViewHolder) target).binding.actionButton.callOnClick();
                return;
            case 5:
                ((LinearLayout) ((DetailCardViewHolder2) target).binding.actionButton).performClick();
                return;
            case 6:
                ((MaterialCardView) ((ItemBindingViewHolder) target).binding.cardView).performClick();
                return;
            case 7:
                ImageItemViewHolder imageHolder = (ImageItemViewHolder) target;
                FragmentActivity activity = imageHolder.listener.activity;
                // Case 7 only shows a toast saying the feature is unavailable, using the activity
                // held by the holder's ContentListAdapter3.
                AdapterHelper.showStringToast(activity, R.string.this_feature_is_not_available_nw_please_try_after_sometime, activity, 0);
                return;
            case 8:
                SwitchItemViewHolder switchItemViewHolder = (SwitchItemViewHolder) target;
                // Position 0 opens BmiActivity, 1 opens BodyFatActivity and 2 opens
                // AlarmSetActivity, each started from the adapter's context. getAdapterPosition
                // returns RecyclerView.NO_POSITION (-1) for an unbound holder, and that position,
                // like any position above 2, opens nothing.
                int position = switchItemViewHolder.getAdapterPosition();
                HomeSectionAdapter adapter = switchItemViewHolder.adapter;
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            adapter.context.startActivity(new Intent(adapter.context, AlarmSetActivity.class));
                            return;
                        }
                        return;
                    }
                    Context context = adapter.context;
                    Intent voiceIntent = new Intent(context, BodyFatActivity.class);
                    context.startActivity(voiceIntent);
                    return;
                }
                Context context = adapter.context;
                Intent intent = new Intent(context, BmiActivity.class);
                context.startActivity(intent);
                return;
            case 9:
                AdminChatIncomingMessageViewHolder viewHolder = (AdminChatIncomingMessageViewHolder) target;
                int incomingType = AdminChatIncomingMessageViewHolder.DEFAULT_TYPE;
                // Forwards the click to the message row's own listener.
                viewHolder.itemView.callOnClick();
                return;
            case 10:
                AdminChatOutgoingMessageViewHolder viewHolder2 = (AdminChatOutgoingMessageViewHolder) target;
                int outgoingType = AdminChatOutgoingMessageViewHolder.DEFAULT_TYPE;
                viewHolder2.itemView.callOnClick();
                return;
            case 11:
                BroadcastCustomIncomingMessageViewHolder viewHolder3 = (BroadcastCustomIncomingMessageViewHolder) target;
                int broadcastType = BroadcastCustomIncomingMessageViewHolder.VIEW_TYPE;
                viewHolder3.itemView.callOnClick();
                return;
            case 12:
                ((ActionDialog) target).dismiss();
                return;
            case 13:
                // Passes both the RecordView and the clicked view to RecordView's static b method.
                RecordView.b((RecordView) target, view);
                return;
            case 14:
                ((FacebookButtonBase) target).performClick();
                return;
            case 15: {
                FragmentCreateTestSection section = (FragmentCreateTestSection) target;
                // With nothing selected, the user gets a long toast (duration 1 is
                // Toast.LENGTH_LONG) and no navigation happens.
                if (section.selectedSectionIds.isEmpty()) {
                    Toast.makeText(section.context, "Please select any section first", 1).show();
                    return;
                }
                // Joins the selected section ids into one string with a comma separator for the
                // next screen.
                final String selectedIds = collections.CollectionJoiner.joinToString(section.selectedSectionIds, ",", null, null, null, 62);
                Bundle args = new Bundle();
                // The Bundle carries section.testSeriesIds unchanged, the full selected section
                // list serialised to JSON by Gson, and the joined section ids.
                args.putString("selectedTestSeriesIds", section.testSeriesIds);
                args.putString("selectedSectionDataList", new Gson().toJson(section.selectedSectionList));
                args.putString("selectedTestSectionIds", selectedIds);
                androidx.navigation.fragment.NavHostFragment.findNavController(section).navigate(R.id.action_fragmentCreateTestSection_to_fragmentMetaInformation, args);
                return;
            }
            case 16: {
                FragmentCreateTestSeries series = (FragmentCreateTestSeries) target;
                // An empty selection shows a long toast and stops. Otherwise the chosen exam ids
                // are joined with commas and sent under selectedTestSeriesIds, the same key under
                // which case 15 forwards series ids.
                if (AppUtils.isListEmpty(series.selectedExamIds)) {
                    Toast.makeText(series.context, "Please select any series first", 1).show();
                    return;
                }
                final String testSeriesIds = collections.CollectionJoiner.joinToString(series.selectedExamIds, ",", null, null, null, 62);
                Bundle args = new Bundle();
                args.putString("selectedTestSeriesIds", testSeriesIds);
                androidx.navigation.fragment.NavHostFragment.findNavController(series).navigate(R.id.action_fragmentCreateTestSeries_to_fragmentSelectSection, args);
                return;
            }
            default:
                // Any actionId outside 0 to 16 lands here. Unlike dismiss, cancel also fires the
                // dialog's cancel listener before closing it.
                android.app.Dialog dialog = (android.app.Dialog) target;
                dialog.cancel();
                return;
        }
    }
}
