/*
 * Click handler for a course card whose behaviour is set by an integer mode fixed at construction.
 * Mode 0 stores the course as JSON in the app preferences and then opens
 * CourseInstallmentActivity, so that screen finds the course under the shared key
 * COURSE_INSTALLMENT_MODEL rather than in the intent. Every other mode does not act itself but
 * forwards the click to the card's free or paid button, chosen by the course's paid flag.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.tornevo.core.databinding.CardItemBinding2;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import checks.PreconditionChecks;

public final class CourseClickListener7 implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 opens the installment screen, and any other value, including
     * 1, redirects to a button.
     */
    public final int mode;
    public final CardItemBinding2 viewBinding;
    public final CourseModel course;

    public CourseClickListener7(final CourseModel course,
                                final CardItemBinding2 viewBinding, final int mode) {
        this.mode = mode;
        this.course = course;
        this.viewBinding = viewBinding;
    }

    @Override
    public final void onClick(final View it) {
        switch (mode) {
            case 0 -> {
                CardView cardView = (CardView) viewBinding.cardView;
                SharedPreferences pref = AppUtils.getPreferences(cardView.getContext());
                // The preference write comes before startActivity so the course is already stored
                // when the new screen looks for it; apply updates the in-memory preferences at
                // once and writes to disk later.
                pref.edit()
                        .putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                Intent intent = new Intent(cardView.getContext(), CourseInstallmentActivity.class);
                cardView.getContext().startActivity(intent);
            }

            case 1 -> {
                // An isPaid value of "0" routes the click to freeButton; any other value, for
                // example "1", routes it to paidButton.
                if (PreconditionChecks.areEqual(course.getIsPaid(), "0")) {
                    ((Button) viewBinding.freeButton).callOnClick();
                } else {
                    ((Button) viewBinding.paidButton).callOnClick();
                }
            }

            default -> {
                if (PreconditionChecks.areEqual(course.getIsPaid(), "0")) {
                    ((Button) viewBinding.freeButton).callOnClick();
                } else {
                    ((Button) viewBinding.paidButton).callOnClick();
                }
            }
        }
    }

    /**
     * This two-argument form always sets mode 0, so a listener built this way opens the
     * installment screen.
     */
    public CourseClickListener7(final CardItemBinding2 viewBinding, final CourseModel course) {
        this.mode = 0;
        this.viewBinding = viewBinding;
        this.course = course;
    }
}
