/*
 * Handles clicks on test, quiz and document rows, choosing an action from kind. Unlike the record
 * listener, it asks the adapter whether the model is locked on each click. Locked rows get a
 * toast. Unlocked rows either forward a request to the adapter's host, cast to
 * RecordActionListener, or start a file download. Kind 1 skips the lock check.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtils;

public final class TestClickListener implements View.OnClickListener {
    public final int kind;

    public final ItemAdapter host;
    public final AllRecordModel model;

    public TestClickListener(ItemAdapter host, AllRecordModel model, int kind) {
        this.kind = kind;
        this.host = host;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        boolean isLocked;
        switch (this.kind) {
            case 0: {
                ItemAdapter adapter0 = this.host;
                AllRecordModel item0 = this.model;
                // The lock is checked at click time, so it reflects the adapter's current view of
                // this model.
                isLocked = adapter0.isLocked(item0);
                if (isLocked) {
                    FragmentActivity activity0 = adapter0.activity;
                    // Shows a string resource, not the literal toasts used by the other kinds.
                    AdapterHelper.showStringToast(activity0, R.string.purchase_this_course, activity0, 0);
                } else {
                    // The shared pending flag is set before getTestTitle in both test-title kinds.
                    flags.BuildFlags.pending = true;
                    ((RecordActionListener) adapter0.host).getTestTitle(item0.getQuizTitleId(), false);
                }
                break;
            }
            case 1: {
                // Kind 1 has no lock check and requests the title with true as the second
                // argument.
                ItemAdapter host = this.host;
                AllRecordModel item1 = this.model;
                flags.BuildFlags.pending = true;
                ((RecordActionListener) host.host).getTestTitle(item1.getQuizTitleId(), true);
                break;
            }
            case 2: {
                ItemAdapter adapter2 = this.host;
                AllRecordModel item2 = this.model;
                isLocked = adapter2.isLocked(item2);
                if (isLocked) {
                    Toast.makeText(adapter2.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    ((RecordActionListener) adapter2.host).getVideoQuiz(item2.getQuizTitleId());
                }
                break;
            }
            case 3: {
                ItemAdapter adapter3 = this.host;
                AllRecordModel item3 = this.model;
                isLocked = adapter3.isLocked(item3);
                if (isLocked) {
                    Toast.makeText(adapter3.context, "Purchase the course to download this document", Toast.LENGTH_SHORT).show();
                } else {
                    // A link that AppUtils.isBlank rejects produces an "Empty Url" toast instead
                    // of a download.
                    boolean hasFile = !AppUtils.isBlank(item3.getFileLink());
                    Context context3 = adapter3.context;
                    if (hasFile) {
                        AppUtils.downloadFile(context3, item3.getFileLink());
                    } else {
                        Toast.makeText(context3, "Empty Url", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // Any kind above 3 opens a subjective test by the test title id, not the quiz title
            // id.
            default: {
                ItemAdapter adapter4 = this.host;
                AllRecordModel item4 = this.model;
                isLocked = adapter4.isLocked(item4);
                if (isLocked) {
                    Toast.makeText(adapter4.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    ((RecordActionListener) adapter4.host).getTestSubjective(item4.getTestTitleId());
                }
            }
        }
    }
}
