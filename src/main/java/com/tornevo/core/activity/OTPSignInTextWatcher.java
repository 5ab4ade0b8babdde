/*
 * Watches the phone number field. On each change it shows or hides an error view and recolors the
 * input's border to match whether the activity judges the text valid. The type of the input's
 * background drawable decides how the color is applied. For a state list, the current child
 * becomes the new background, so the padding captured at construction is put back.
 */
package com.tornevo.core.activity;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class OTPSignInTextWatcher implements TextWatcher {
    public final OTPSignInActivity activity;
    /**
     * View shown when the text is invalid; it is hidden (visibility 8) when the text is valid, or
     * when the field is empty and unfocused.
     */
    public final TextView view;
    /**
     * Padding saved when the watcher is created, reapplied after a state list background is
     * replaced.
     */
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // Validation runs for non-empty text or a focused field. An empty, unfocused field only
        // hides the error and leaves the border as it was. Example: "" typed into a focused field
        // is still passed to isValidInput.
        if (charSequence.length() != 0 || OTPSignInActivity.getBinding(this.activity).phoneInput.hasFocus()) {
            // Visibility 8 (View.GONE) when valid, 0 (View.VISIBLE) otherwise.
            this.view.setVisibility(OTPSignInActivity.isValidInput(this.activity, charSequence.toString()) ? 8 : 0);
            final Drawable background = OTPSignInActivity.getBinding(this.activity).phoneInput.getBackground();
            // Tint the input border: theme color when valid, red otherwise
            int fillColor;
            // The three instanceof checks are not chained, but these drawable classes are
            // unrelated, so at most one branch runs. Any other background leaves the border
            // unchanged.
            if (background instanceof ShapeDrawable) {
                final ShapeDrawable shapeDrawable = (ShapeDrawable)background;
                final Paint paint = shapeDrawable.getPaint();
                if (OTPSignInActivity.isValidInput(this.activity, charSequence.toString())) {
                    fillColor = this.activity.getColor(2131100960);
                }
                else {
                    fillColor = -65536;
                }
                paint.setColor(fillColor);
                OTPSignInActivity.getBinding(this.activity).phoneInput.setBackground(shapeDrawable);
            }
            if (background instanceof GradientDrawable) {
                final GradientDrawable gradientDrawable = (GradientDrawable)background;
                int strokeColor;
                if (OTPSignInActivity.isValidInput(this.activity, charSequence.toString())) {
                    strokeColor = this.activity.getColor(2131100960);
                }
                else {
                    strokeColor = -65536;
                }
                // The stroke width passed is the drawable's intrinsic width; only the color
                // depends on validity.
                gradientDrawable.setStroke(gradientDrawable.getIntrinsicWidth(), strokeColor);
                OTPSignInActivity.getBinding(this.activity).phoneInput.setBackground(gradientDrawable);
            }
            if (background instanceof StateListDrawable) {
                // Only the drawable for the current state is recolored, and it then replaces the
                // state list as the background.
                final Drawable current = ((StateListDrawable)background).getCurrent();
                if (current instanceof GradientDrawable) {
                    final GradientDrawable gradientDrawable2 = (GradientDrawable)current;
                    int stateStrokeColor;
                    if (OTPSignInActivity.isValidInput(this.activity, charSequence.toString())) {
                        stateStrokeColor = this.activity.getColor(2131100960);
                    }
                    else {
                        stateStrokeColor = -65536;
                    }
                    gradientDrawable2.setStroke(gradientDrawable2.getIntrinsicWidth(), stateStrokeColor);
                    OTPSignInActivity.getBinding(this.activity).phoneInput.setBackground(gradientDrawable2);
                    // setBackground can change the view's padding, so the saved values are put
                    // back and a new layout is requested.
                    OTPSignInActivity.getBinding(this.activity).phoneInput.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
                    OTPSignInActivity.getBinding(this.activity).phoneInput.requestLayout();
                }
            }
        }
        else {
            this.view.setVisibility(8);
        }
    }
    @Override
    public void afterTextChanged(final Editable editable) {
    }
    public OTPSignInTextWatcher(final OTPSignInActivity activity, final TextView view, final int paddingLeft, final int paddingTop, final int paddingRight, final int paddingBottom) {
        this.activity = activity;
        this.view = view;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }
}
