/*
 * Click handler for a test title in FolderCourseFragment3. It forwards the click to imageView,
 * marks a test title as requested and fetches it by the model's id.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.TestTitleModel;

import flags.BuildFlags;

public final class TestTitleClickListener2 implements View.OnClickListener {
    public final FolderCourseFragment3 fragment;
    public final ImageView imageView;
    public final TestTitleModel model;
    public final int mode;

    public TestTitleClickListener2(ImageView imageView, FolderCourseFragment3 fragment, TestTitleModel model, int mode) {

        this.mode = mode;
        this.imageView = imageView;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // Both modes set suppressTestDialog and BuildFlags.testTitleRequested before getTestTitle
        // runs. Mode 0 passes false as the second argument, and any other mode passes true.
        if (this.mode == 0) {
            this.imageView.callOnClick();

            fragment.suppressTestDialog = true;
            BuildFlags.testTitleRequested = true;
            fragment.getTestTitle(this.model.getId(), false);
        } else {
            this.imageView.callOnClick();
            BuildFlags.testTitleRequested = true;
            fragment.suppressTestDialog = true;
            fragment.getTestTitle(this.model.getId(), true);
        }
    }
}
