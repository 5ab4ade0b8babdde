package com.tornevo.core.viewmodel;

/** Runs the method chosen by kind with the two captured values. */
public final class ViewModelRunnable implements Runnable {
    /**
     * 0 expects a MyCoursesCallback and a network.ApiResponse. Any other value expects a TestViewModel and a
     * listeners.TestListener.
     */
    public final int kind; public final Object first, second;
    public ViewModelRunnable(int kind, Object first, Object second) {
        this.kind = kind; this.first = first; this.second = second;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0: MyCoursesCallback.handleResponse((MyCoursesCallback) first, (network.ApiResponse) second); break;
            default: TestViewModel.applyRemainingTimeAndSave((TestViewModel)first, (listeners.TestListener)second); break;
        }
    }
}
