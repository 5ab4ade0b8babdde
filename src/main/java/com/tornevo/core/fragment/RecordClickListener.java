/*
 * Handles clicks on a record row of FolderCourseFragment3, with the action picked by the mode
 * given at construction. Every mode first fires the given image view's click handler. Modes 0 and
 * 1 set the test-launch flags and ask the fragment for the test title, passing false or true. Mode
 * 2 opens the record's first PDF in PdfViewerActivity, and any other mode opens its second PDF.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;

import flags.BuildFlags;

public final class RecordClickListener implements View.OnClickListener {

    public final ImageView imageView;
    public final int mode;
    public final AllRecordModel recordModel;
    public final FolderCourseFragment3 fragment;

    public RecordClickListener(ImageView imageView, FolderCourseFragment3 fragment, AllRecordModel recordModel, int clickMode) {
        mode = clickMode;
        this.imageView = imageView;
        this.fragment = fragment;
        this.recordModel = recordModel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Runs whatever handler the image view has before this listener's own action.
                imageView.callOnClick();
                // Both flags are set before the title request. Modes 0 and 1 differ only in the
                // boolean passed to getTestTitle.
                fragment.suppressTestDialog = true;
                BuildFlags.testLaunched = true;
                fragment.getTestTitle(recordModel.getTestTitleId(), false);
                return;
            }
            case 1: {
                imageView.callOnClick();
                BuildFlags.testLaunched = true;
                fragment.suppressTestDialog = true;
                fragment.getTestTitle(recordModel.getTestTitleId(), true);
                return;
            }
            case 2: {
                imageView.callOnClick();
                Intent intent = new Intent(fragment.getActivity(), PdfViewerActivity.class);
                intent.putExtra("url", recordModel.getPdfLink());
                intent.putExtra("title", recordModel.getTitle());
                // The key is added only when the flag is exactly "1", and encrypted=true only when
                // the version is "2". For example, flag "1" with version "1" sends the key but no
                // encrypted extra. A null flag or version simply fails the equals check.
                if ("1".equals(recordModel.getIsPdfEncrypted())) {
                    intent.putExtra("key", recordModel.getPdfEncryptionKey());
                }
                if ("2".equals(recordModel.getPdf_encryption_version())) {
                    intent.putExtra("encrypted", true);
                }
                intent.putExtra("save_flag", recordModel.getSaveFlag());
                fragment.startActivity(intent);
                return;
            }
            default: {
                imageView.callOnClick();
                Intent intent2 = new Intent(fragment.getActivity(), PdfViewerActivity.class);
                // Same steps as mode 2, but with the second PDF's link, flag, key and version. The
                // title and save flag are shared.
                intent2.putExtra("url", recordModel.getPdfLink2());
                intent2.putExtra("title", recordModel.getTitle());
                if ("1".equals(recordModel.getIsPdf2Encrypted())) {
                    intent2.putExtra("key", recordModel.getPdf2EncryptionKey());
                }
                if ("2".equals(recordModel.getPdf2_encryption_version())) {
                    intent2.putExtra("encrypted", true);
                }
                intent2.putExtra("save_flag", recordModel.getSaveFlag());
                fragment.startActivity(intent2);
                return;
            }
        }
    }
}
