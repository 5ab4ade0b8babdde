package com.tornevo.core.viewmodel;

/** Reports a cancelled dynamic link task to DynamicLinksViewModel. */
public final class DynamicLinksCancelHandler implements com.google.android.gms.tasks.OnCanceledListener {
    /**
     * Carries no state, so one instance can be shared.
     */
    @Override
    public final void onCanceled() { DynamicLinksViewModel.onDynamicLinkCanceled(); }
}
