/*
 * One click listener serves three SubjectiveFragment actions, choosing its behaviour by the action
 * code fixed at construction. Code 0 plays the solution video, code 1 opens the top-scorer screen
 * for the test id, and any other code dials the typed phone number. It reads the fragment's
 * subjectiveModel, binding, context and activity at click time, so these must be set before the
 * buttons can be tapped.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.SubjectiveTopScorerActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.AppUtils;

public final class SubjectiveClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for video, 1 for top scorers, any other value for dialing.
     */
    public final int action;
    public final SubjectiveFragment fragment;

    public SubjectiveClickListener(SubjectiveFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SubjectiveFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.context, CustomExoPlayerActivity.class);
                TestSubjectiveModel model = fragment.subjectiveModel;
                // The player receives the solution video and title together as one bundle under
                // "model".
                intent.putExtra("model", new CustomExoPlayerBundle(model.getSolutionsVideo(), model.getTitle()));
                fragment.activity.startActivity(intent);
                return;
            }
            case 1: {
                SubjectiveFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.getContext(), SubjectiveTopScorerActivity.class);
                intent.putExtra("id", fragment.subjectiveModel.getId());
                fragment.startActivity(intent);
                return;
            }
            default: {
                SubjectiveFragment fragment = this.fragment;
                // The number is trimmed first, so input of only spaces counts as empty and shows
                // the toast instead; for example, "  98765  " dials "tel:98765".
                if (!AppUtils.isEmptyString(fragment.binding.phoneNumber.getText().toString().trim())) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // starts without the user confirming.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + fragment.binding.phoneNumber.getText().toString().trim()));
                    fragment.startActivity(intent);
                } else {
                    Toast.makeText(fragment.activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
