/*
 * Forwards a click on a row to the button held in an ItemButtonBinding by running that button's
 * own click handling, so the row reacts as the button does. Both mode values take the same path.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.databinding.ItemButtonBinding;

public final class ButtonClickDelegate implements View.OnClickListener {
    public final ItemButtonBinding binding;
    public final int mode;

    public ButtonClickDelegate(ItemButtonBinding itemButtonBinding, int mode) {
        this.mode = mode;
        this.binding = itemButtonBinding;
    }

    /** A course folder row: clicks on it go to its title, which opens the folder. */
    public ButtonClickDelegate(com.tornevo.core.databinding.CourseItemBinding courseItemBinding, int mode) {
        this(new ItemButtonBinding(courseItemBinding.root, courseItemBinding.title), mode);
    }

    /**
     * callOnClick runs whatever OnClickListener is attached to binding.button; mode only picks a
     * branch, and both branches make the same call.
     */
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.binding.button.callOnClick();
                return;
            default:
                this.binding.button.callOnClick();
                return;
        }
    }
}
