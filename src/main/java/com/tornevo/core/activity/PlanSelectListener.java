/*
 * Handles a tapped row of the channel picker popup, chosen by kind. For kind 3 the owner is a
 * FolderCourseFragment2: the chosen item's id is sent to its updateProfile and the popup is
 * dismissed. Any other kind does nothing.
 */
package com.tornevo.core.activity;

import android.widget.PopupWindow;

import com.tornevo.core.fragment.FolderCourseFragment2;
import com.tornevo.core.model.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row callback of the YouTube channel picker popup, picked by kind. Kind 3: the folder course
 * screen saves the chosen channel id to the profile and closes the popup.
 */
public final class PlanSelectListener implements Function1<Item, Unit> {
    public final int kind;
    public final Object owner;
    public final PopupWindow popupWindow;

    public PlanSelectListener(int kind, Object owner, PopupWindow popupWindow) {
        this.kind = kind;
        this.owner = owner;
        this.popupWindow = popupWindow;
    }

    @Override
    public Unit invoke(Item item) {
        // Unknown kinds fall through and still return Unit.INSTANCE, which Function1 requires.
        switch (this.kind) {
            case 3:
                ((FolderCourseFragment2) this.owner).updateProfile(item.getId());
                // The popup is dismissed only after the profile update has been requested.
                this.popupWindow.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
