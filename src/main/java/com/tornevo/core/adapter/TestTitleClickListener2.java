/*
 * Handles clicks on test title rows. Kinds 0 and 2 open the solution PDF behind a free-access
 * gate. Kind 1 and every other kind open the solution video in CustomExoPlayerActivity. The gate
 * compares the model's free flag with the adapter's freeFlagFilter.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestTitleModel;

public final class TestTitleClickListener2 implements View.OnClickListener {
    public final int type;

    public final TestTitleAdapter host;
    public final TestTitleModel model;

    public TestTitleClickListener2(TestTitleAdapter host, TestTitleModel model, int type) {
        this.type = type;
        this.host = host;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        TestTitleAdapter adapter;
        TestTitleModel model;
        switch (this.type) {
            case 0: {
                adapter = this.host;
                model = this.model;
                // The PDF is blocked only when the model's flag is "0" and the filter is null or
                // "0". For example, a model flag of "0" with a filter of "1" opens the PDF, and a
                // model flag of "1" always opens it.
                if ("0".equals(model.getFreeFlag())) {
                    String courseFlag = adapter.freeFlagFilter;
                    if (courseFlag == null || "0".equals(courseFlag)) {
                        Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                        // break leaves the switch, so openPdf is skipped.
                        break;
                    }
                }
                adapter.openPdf(model);
                break;
            }
            case 1: {
                adapter = this.host;
                model = this.model;
                Context ctx = adapter.activity;
                Intent intent2 = new Intent(ctx, CustomExoPlayerActivity.class);
                // The bundle holds the solution video and the title. Because it goes into an
                // Intent extra, CustomExoPlayerBundle must be Parcelable or Serializable.
                intent2.putExtra("model", new CustomExoPlayerBundle(
                        model.getTestSolutionsVideo(),
                        model.getTitle()
                ));
                ctx.startActivity(intent2);
                break;
            }
            case 2: {
                adapter = this.host;
                model = this.model;
                // Same gate and action as kind 0.
                if ("0".equals(model.getFreeFlag())) {
                    String courseFlag2 = adapter.freeFlagFilter;
                    if (courseFlag2 == null || "0".equals(courseFlag2)) {
                        Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                adapter.openPdf(model);
                break;
            }
            // Every kind other than 0, 1 and 2 plays the video, just as kind 1 does.
            default: {
                adapter = this.host;
                model = this.model;
                Context ctx2 = adapter.activity;
                Intent intent3 = new Intent(ctx2, CustomExoPlayerActivity.class);
                intent3.putExtra("model", new CustomExoPlayerBundle(
                        model.getTestSolutionsVideo(),
                        model.getTitle()
                ));
                ctx2.startActivity(intent3);
            }
        }
    }
}
