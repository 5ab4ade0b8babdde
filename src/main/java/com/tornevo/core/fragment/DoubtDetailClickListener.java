/*
 * Handles DoubtDetailFragment clicks by reading and writing the fragment's public fields directly:
 * doubt, binding, the two view models, audioUri and imageUri. Those fields must be set before a
 * click arrives. Each missing one ends in NullChecks.throwUninitialized followed by throw null, so
 * a click that comes too early fails with an exception rather than doing nothing. Posting chooses
 * one upload path and relies on the fragment's DoubtsView callbacks to finish the comment. The
 * attachment dialog wires its buttons to ActionListener and DialogDismissListener.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import checks.NullChecks;
import com.tornevo.core.databinding.FragmentQuizTestSeriesBinding;
import logging.Logger;
import text.Strings;

/**
 * One click listener for several DoubtDetailFragment buttons; actionType picks the action: 0 opens
 * the image, 1 selects the audio record, 2 posts, 3 opens the attachment dialog, any other value
 * clears the audio preview.
 */
public final class DoubtDetailClickListener implements View.OnClickListener {
    /**
     * Fixed per button in DoubtDetailFragment.onViewCreated: 0 logo, 1 audio icon, 2 post, 3
     * attach, 4 preview row.
     */
    public final int actionType;
    public final DoubtDetailFragment owner;

    public DoubtDetailClickListener(DoubtDetailFragment fragment, int actionType) {
        this.actionType = actionType;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                DoubtDetailFragment fragment = this.owner;
                // requireContext throws if the fragment is not attached, so the click must come
                // while it is attached.
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                DoubtListDataModel doubtListDataModel = fragment.doubt;
                if (doubtListDataModel != null) {
                    // FullImageViewActivity receives the doubt's image link under the key "image".
                    intent.putExtra("image", doubtListDataModel.getImage());
                    fragment.startActivity(intent);
                    return;
                }
                // doubt must be set before these buttons are used; a null doubt ends in an
                // exception instead of a silent no-op.
                NullChecks.throwUninitialized("doubt");
                throw null;
            case 1:
                DoubtDetailFragment fragment1 = this.owner;
                DoubtListDataModel doubtListDataModel2 = fragment1.doubt;
                if (doubtListDataModel2 != null) {
                    String id = doubtListDataModel2.getId();
                    DoubtListDataModel doubtListDataModel3 = fragment1.doubt;
                    if (doubtListDataModel3 != null) {
                        String doubt = doubtListDataModel3.getDoubt();
                        DoubtListDataModel doubtListDataModel4 = fragment1.doubt;
                        if (doubtListDataModel4 != null) {
                            // Id, text and audio all come from the same doubt, which is read again
                            // before each field.
                            fragment1.setSelectedRecord(new AllRecordModel(id, doubt, doubtListDataModel4.getAudio()));
                            return;
                        }
                        NullChecks.throwUninitialized("doubt");
                        throw null;
                    }
                    NullChecks.throwUninitialized("doubt");
                    throw null;
                }
                NullChecks.throwUninitialized("doubt");
                throw null;
            case 2:
                DoubtDetailFragment fragment2 = this.owner;
                // Read before the input text is checked, so a missing binding throws even when the
                // box is empty.
                FragmentQuizTestSeriesBinding fragmentQuizTestSeriesBinding = fragment2.binding;
                if (fragmentQuizTestSeriesBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else if (!AppUtils.isEmptyText(Strings.trim(fragmentQuizTestSeriesBinding.doubtInput.getText().toString()).toString())) {
                    // An attached audio clip takes precedence over an attached image
                    Uri uri = fragment2.audioUri;
                    if (uri != null) {
                        CustomDoubtsViewModel customDoubtsViewModel = fragment2.customDoubtsViewModel;
                        if (customDoubtsViewModel != null) {
                            // "-1" is passed as is; the upload result is handed back to the
                            // fragment, which passes the fragment itself as callback.
                            customDoubtsViewModel.uploadAudioByApi(fragment2, "-1", uri);
                            return;
                        }
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    Uri uri2 = fragment2.imageUri;
                    if (uri2 != null) {
                        ImageHelperViewModel imageHelperViewModel = fragment2.imageHelperViewModel;
                        if (imageHelperViewModel != null) {
                            // The image goes up with the extension ".jpg" and null as the last
                            // argument. Its link returns through uploadedSuccessfully, which calls
                            // addDoubts(path, "").
                            imageHelperViewModel.uploadByApi(fragment2, ".jpg", uri2, null);
                            return;
                        }
                        NullChecks.throwUninitialized("imageHelperViewModel");
                        throw null;
                    } else {
                        // Without an attachment the doubt is posted at once, with empty strings in
                        // both attachment fields.
                        fragment2.addDoubts("", "");
                        return;
                    }
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment2.requireContext(), "Enter a doubt to post", 0).show();
                    return;
                }
            case 3:
                DoubtDetailFragment fragment3 = this.owner;
                Logger.log();
                Context addDoubtsDialog = fragment3.requireContext();
                Dialog dialog = new Dialog(addDoubtsDialog);
                // Cancelable, so back or an outside tap closes the dialog, the same as the close
                // icon.
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // getWindow can return null; this check stops there before the background is set.
                NullChecks.checkNotNull(window);
                // Android's built-in transparent colour resource, so only the layout's own
                // background is shown.
                window.setBackgroundDrawableResource(17170445);
                dialog.setContentView(R.layout.dialog_add_attachment);
                ((Button) dialog.findViewById(R.id.captureImageButton)).setOnClickListener(new ActionListener(dialog, fragment3, 0));
                ((Button) dialog.findViewById(R.id.recordAudioButton)).setOnClickListener(new ActionListener(dialog, fragment3, 1));
                ((Button) dialog.findViewById(R.id.posToDoubtButton)).setOnClickListener(new ActionListener(dialog, fragment3, 2));
                ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                return;
            default:
                // Reached by the preview row, which the fragment wires with actionType 4. imageUri
                // is left as it is.
                DoubtDetailFragment fragment4 = this.owner;
                FragmentQuizTestSeriesBinding fragmentQuizTestSeriesBinding2 = fragment4.binding;
                if (fragmentQuizTestSeriesBinding2 != null) {
                    // 8 is View.GONE; the preview is hidden and the audio cleared together, so a
                    // later post falls back to the image or to no attachment.
                    fragmentQuizTestSeriesBinding2.previewLayout.setVisibility(8);
                    fragment4.audioUri = null;
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
