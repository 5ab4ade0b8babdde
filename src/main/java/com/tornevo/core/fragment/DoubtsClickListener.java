/*
 * Handles three kinds of click on the ask-doubt screen, chosen by the action code fixed at
 * construction: posting the typed doubt, opening an attachment picker dialog, and clearing the
 * chosen attachment. It reads and writes the AskDoubtFragment's fields directly. This covers its
 * binding, view models and selected image and audio URIs, so the attachment picked earlier decides
 * which upload path a post takes.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

public final class DoubtsClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; each button gets its own listener with the matching code.
     */
    public final int action;
    public final AskDoubtFragment fragment;

    public DoubtsClickListener(AskDoubtFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0: post the doubt, 1: open the attachment picker, other: remove the attachment
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                String text = this.fragment.binding.doubtInput.getText().toString();
                VideoRecordViewModel videoRecordViewModel = this.fragment.videoRecordViewModel;
                // The blocked check runs before the text check, so a blocked user sees the blocked
                // message even with text entered.
                if (videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(this.fragment.requireContext(), this.fragment.getResources().getString(2132017411), Toast.LENGTH_SHORT).show();
                } else if (!AppUtils.isNullOrEmpty(text)) {
                    // Audio is checked before the image, so when both URIs are set only the audio
                    // is uploaded.
                    Uri uri = this.fragment.selectedAudioUri;
                    if (uri != null) {
                        CustomDoubtsViewModel viewModel = this.fragment.viewModel;
                        viewModel.uploadAudioByApi(this.fragment, "-1", uri);
                    } else {
                        Uri otherUri = this.fragment.selectedImageUri;
                        if (otherUri != null) {
                            ImageHelperViewModel imageHelperViewModel = this.fragment.imageHelperViewModel;
                            imageHelperViewModel.uploadByApi(this.fragment, ".jpg", otherUri, null);
                        } else {
                            // With no attachment the doubt is added directly, with two empty
                            // strings passed to addDoubts.
                            this.fragment.addDoubts("", "");
                        }
                    }
                } else {
                    Toast.makeText(this.fragment.requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                // A new dialog is built on every click. Its three option buttons map to picker
                // codes 0, 1 and 2, and the close image dismisses it.
                Dialog dialog = new Dialog(this.fragment.requireContext());
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // The transparent window background leaves only the content layout visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(2131559049);
                ((Button) dialog.findViewById(2131362111)).setOnClickListener(new PickerOptionClickListener(dialog, this.fragment, 0));
                ((Button) dialog.findViewById(2131362784)).setOnClickListener(new PickerOptionClickListener(dialog, this.fragment, 1));
                ((Button) dialog.findViewById(2131362183)).setOnClickListener(new PickerOptionClickListener(dialog, this.fragment, 2));
                ((ImageView) dialog.findViewById(2131362205)).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                return;
            }
            default: {
                // Both the image URI and the audio URI are cleared here, so neither is
                // uploaded on the next post.
                this.fragment.binding.attachmentLayout.setVisibility(View.GONE);
                this.fragment.selectedImageUri = null;
                this.fragment.selectedAudioUri = null;
                return;
            }
        }
    }
}
