package com.tornevo.core.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows a fragment in a container of the activity behind the given context. The context must be
 * a FragmentActivity. Neither method puts the transaction on the back stack.
 */
public final class FragmentHelper {
    private FragmentHelper() {}

    /** Adds the fragment over whatever the container already holds. */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .commit();
    }

    /** Loads the screen's first fragment into its empty container (the same as addFragment). */
    /** The purchased-course screens call it with a capital A; same as addFragment. */
    public static void AddFragment(Context context, int containerId, Fragment fragment, String tag) {
        addFragment(context, containerId, fragment, tag);
    }

    public static void loadFragment(Context context, int containerId, Fragment fragment, String tag) {
        addFragment(context, containerId, fragment, tag);
    }

    /** Replaces whatever the container holds with the fragment. */
    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commit();
    }
}
