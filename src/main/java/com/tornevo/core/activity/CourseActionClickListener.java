/*
 * One click listener class shared by several screens. Kinds 0 and 1 pass a combo payment click to
 * the Google Drive course activity or the teacher details activity. Kind 2 toggles an answer
 * option in a test question list. For kind 2 the four-argument constructor sets the owner to the
 * option adapter, the payload to the option model and the extra to its view holder.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tornevo.core.adapter.TestOptionViewHolder;
import com.tornevo.core.adapter.TestOptionAdapter;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestUiTypes;

import java.util.Iterator;

public final class CourseActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int index;
    public final Object payload;
    public final Object extra;
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GoogleDriveCourseActivity.onComboPayClick((GoogleDriveCourseActivity) this.owner, this.index, (String) this.payload, (Activity) this.extra, view); break;
            }
            case 1: {
                TeacherDetailsActivity.payForCombo((TeacherDetailsActivity) this.owner, this.index, (String) this.payload, (Activity) this.extra, view); break;
            }
            case 2: {
                TestOptionAdapter adapter = (TestOptionAdapter) this.owner;
                adapter.firstBind.set(false);
                adapter.questionModel.getQuestionType();
                logging.DebugLog.log();
                TestActivity activity  = adapter.activity;
                // The option changes only when an activity is attached and checkMaxQuestionCount
                // returns false for this question number; otherwise the click only clears
                // firstBind.
                if(activity != null && !activity.checkMaxQuestionCount(adapter.questionModel.getQuestionNumber())) {
                    // The activity is told the new state first, as the inverse of the current
                    // flag, before the model itself is toggled below.
                    activity.updateOptionState(adapter.questionModel, ((TestOptionModel) this.payload).getOptionNumber(), !((TestOptionModel) this.payload).isSelected());
                    // Read before the loop, because the loop may also clear this model if it is in
                    // optionList.
                    boolean wasSelected = ((TestOptionModel) this.payload).isSelected();
                    // Question type "1" allows one option: clear all others before toggling this one
                    if(adapter.questionModel.getQuestionType().equals("1")) {
                        Iterator<TestOptionModel> it = adapter.optionList.iterator();
                        while(it.hasNext()) {
                            it.next().setSelected(false);
                        }
                        ((TestOptionModel) this.payload).setSelected(!wasSelected);
                        adapter.refreshItem(this.index);
                        adapter.refreshItem(adapter.selectedPosition);
                        // Taken from the view holder's current position, so the next click knows
                        // which old row to redraw.
                        adapter.selectedPosition = ((TestOptionViewHolder) this.extra).getCurrentPosition();
                    } else {
                        // Multiple choice: the row background is swapped directly on the bound
                        // layout without a refresh, and the model flag follows.
                        com.tornevo.core.databinding.CardBinding binding = ((TestOptionViewHolder) this.extra).binding;
                        if(wasSelected) {
                            ((LinearLayout) binding.layout).setBackgroundResource(2131232079);
                            ((TestOptionModel) this.payload).setSelected(false);
                        } else {
                            TestUiTypes uiType = adapter.listener.uiType;
                            // A newly selected option gets one background for the GPSC and RSSMSB
                            // layouts and another for every other uiType.
                            if(uiType == TestUiTypes.GPSC || uiType == TestUiTypes.RSSMSB) {
                                ((LinearLayout) binding.layout).setBackgroundResource(2131232078);
                            } else {
                                ((LinearLayout) binding.layout).setBackgroundResource(2131232077);
                            }
                            ((TestOptionModel) this.payload).setSelected(true);
                        }
                    }
                }
                break;
            }
            default: {
                SparseArray<callback.ItemCallback> sparseArray = (SparseArray<callback.ItemCallback>) this.owner;
                if(sparseArray.get(this.index) == null) {
                    callback.ItemCallback itemCallback = (callback.ItemCallback) this.extra;
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }
    /**
     * The argument order (index, kind, owner, payload, extra) differs from the field order, so
     * check it at each call site.
     */
    public CourseActionClickListener(final int index, final int kind, final Object owner, final Object payload, final Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
        this.extra = extra;
    }
    public CourseActionClickListener(final TestOptionAdapter owner, final TestOptionModel model, final int index, final TestOptionViewHolder viewHolder) {
        this.kind = 2;
        this.owner = owner;
        this.payload = model;
        this.index = index;
        this.extra = viewHolder;
    }
}
