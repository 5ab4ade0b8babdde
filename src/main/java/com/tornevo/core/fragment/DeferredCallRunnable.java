package com.tornevo.core.fragment;

import com.wdullaer.materialdatetimepicker.date.YearPickerView;
import listener.ProgressUpdateListener;
import com.tornevo.core.databinding.ToolbarBinding;

/**
 * Holds a target and two int arguments to call later; kind picks the call, and the target must be
 * of the type that kind casts to.
 */
public final class DeferredCallRunnable implements Runnable {
    // Selects which deferred call run() performs on the target
    public final int kind;
    public final Object target;
    public final int arg1;
    public final int arg2;

    public DeferredCallRunnable(Object obj, int i10, int i11, int i12) {
        this.kind = i12;
        this.target = obj;
        this.arg1 = i10;
        this.arg2 = i11;
    }

    @Override
    public final void run() {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0:
                AttemptListFragment.scrollToQuestion((AttemptListFragment) obj, this.arg1, this.arg2);
                return;
            case 1:
                ((ProgressUpdateListener) ((ToolbarBinding) obj).progressListener).onProgressUpdate(this.arg1, this.arg2);
                return;
            // Any kind other than 0 or 1 treats the target as a YearPickerView.
            default:
                ((YearPickerView) obj).setSelectionFromTop(this.arg1, this.arg2);
                return;
        }
    }
}
