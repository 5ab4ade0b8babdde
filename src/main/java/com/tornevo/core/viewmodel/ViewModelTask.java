/*
 * Pairs a target object with a kind code so that run can later show a submit failure toast or a
 * retry message.
 */
package com.tornevo.core.viewmodel;

// Runs one of several deferred callbacks, selected by kind.
public final class ViewModelTask implements Runnable {

    public final int kind;
    public final Object target;

    public ViewModelTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 casts target to TestViewModel, so target must match kind or
        // run throws ClassCastException.
        switch (kind) {
            case 0 -> LinkedAttemptSubmitCallback.showFailureToast((LinkedAttemptSubmitCallback) target);
            case 1 -> AttemptSubmitCallback.showFailureToast((AttemptSubmitCallback) target);
            default -> TestViewModel.showRetrySubmitMessage((TestViewModel) target);
        }
    }
}
