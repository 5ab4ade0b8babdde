/*
 * Wraps one delayed call, with a target object and two int arguments, as a Runnable so it can be
 * passed wherever a Runnable is taken. kind 0 calls AttemptListFragment.scrollToQuestion, kind 1
 * sends a progress update through a ToolbarBinding's listener, and any other kind calls
 * setSelectionFromTop on a YearPickerView. The target's class must fit the kind, or run() throws
 * ClassCastException.
 */
package com.tornevo.core.fragment;

import com.wdullaer.materialdatetimepicker.date.YearPickerView;
import listener.ProgressUpdateListener;
import com.tornevo.core.databinding.ToolbarBinding;

public final class DeferredCallRunnable implements Runnable {
    // Selects which deferred call run() performs on the target
    public final int kind;
    /**
     * Its runtime type must match kind: an AttemptListFragment, a ToolbarBinding, or a
     * YearPickerView.
     */
    public final Object target;
    /**
     * arg1 and arg2 go to the chosen call unchanged, in the same order.
     */
    public final int arg1;
    public final int arg2;

    public DeferredCallRunnable(Object target, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AttemptListFragment.scrollToQuestion((AttemptListFragment) target, this.arg1, this.arg2);
                return;
            case 1:
                ((ProgressUpdateListener) ((ToolbarBinding) target).progressListener).onProgressUpdate(this.arg1, this.arg2);
                return;
            default:
                ((YearPickerView) target).setSelectionFromTop(this.arg1, this.arg2);
                return;
        }
    }
}
