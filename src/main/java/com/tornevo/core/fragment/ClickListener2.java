package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.R;
import com.tornevo.core.utils.FragmentHelper;

/**
 * Click listener whose action is picked by kind. Kind 1: the course tabs request-form button opens
 * the request form for the screen's course over the fragment container.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                CourseTabsFragment3 fragment = (CourseTabsFragment3) this.target;
                RequestFormFragment requestForm = new RequestFormFragment();
                Bundle bundle = new Bundle();
                bundle.putString("courseid", fragment.courseId);
                requestForm.setArguments(bundle);
                FragmentHelper.addFragment(fragment.getContext(), R.id.fragment_container, requestForm, RequestFormFragment.TAG);
                return;
        }
    }
}
