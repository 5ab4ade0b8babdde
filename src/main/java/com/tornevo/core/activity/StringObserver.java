/*
 * Observes a String value through an androidx Observer and forwards each change to one of two
 * activities. Kind 0 goes to DynamicLinksActivity.onAccountInitialized, and any other kind goes to
 * SplashActivity.handleInitStatus.
 */
package com.tornevo.core.activity;

import androidx.lifecycle.Observer;

public final class StringObserver implements Observer {

    public final int kind;
    /**
     * Typed as the common base class but cast on each change, so it must be the activity its kind
     * expects.
     */
    public final CustomAppCompatActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                DynamicLinksActivity.onAccountInitialized((DynamicLinksActivity) this.activity, (String) value);
                return;
            default:
                ((SplashActivity) this.activity).handleInitStatus((String) value);
                return;
        }
    }

    public StringObserver(CustomAppCompatActivity customAppCompatActivity, int kind) {
        this.kind = kind;
        this.activity = customAppCompatActivity;
    }
}
