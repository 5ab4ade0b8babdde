/*
 * Holds two views passed to the constructor, both fixed after construction; it looks nothing up.
 */
package bindings;

import android.view.View;

/**
 * The views of a course card's badge: badgeLayout is the badge shown on featured courses.
 */
public final class CourseBadge {
    public final View root;
    public final View badgeLayout;

    public CourseBadge(View root, View badgeLayout) {
        this.root = root;
        this.badgeLayout = badgeLayout;
    }
}
