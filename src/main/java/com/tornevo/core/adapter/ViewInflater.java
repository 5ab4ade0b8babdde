/*
 * A static facade over AdapterHelper. The two inflate methods forward their four arguments
 * unchanged, and showStringToast forwards its two activities, the string resource and the
 * duration.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * Inflates adapter rows from the parent's context; the same helpers as AdapterHelper under the
 * name the adapters call.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /**
     * Inflates with root and attachToRoot exactly as given. Adapters pass the parent with false so
     * that RecyclerView attaches the row itself.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return AdapterHelper.inflateView(parent, layoutId, root, attachToRoot);
    }

    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return AdapterHelper.inflateView(parent, layoutId, root, attachToRoot);
    }

    public static void showStringToast(FragmentActivity resourcesActivity, int stringRes, FragmentActivity toastActivity, int duration) {
        AdapterHelper.showStringToast(resourcesActivity, stringRes, toastActivity, duration);
    }
}
