/*
 * Passes a click on to the action view of a course row binding, so a second view on that row acts
 * like the action view. The kind value is stored but each branch does the same.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.databinding.CourseItemBinding;

public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final CourseItemBinding target;

    public ViewClickListener(CourseItemBinding target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
            // Every case, including default, calls callOnClick on actionView. That runs only the
            // listener attached to actionView, without the press and accessibility handling a real
            // tap would trigger, and does nothing if no listener is set.
            switch(this.kind) {
                case 0: {
                    CourseItemBinding binding = this.target;
                    binding.actionView.callOnClick();
                    break;
                }
                case 1: {
                    CourseItemBinding binding = this.target;
                    binding.actionView.callOnClick();
                    break;
                }
                case 2: {
                    CourseItemBinding binding = this.target;
                    binding.actionView.callOnClick();
                    break;
                }
                default: {
                    CourseItemBinding binding = this.target;
                    binding.actionView.callOnClick();
                }
            }
        }
    }
