/*
 * Opens a video's PDF through its owning LiveVideoAdapter when the view is clicked, using
 * openPdfLink or openPdfLink2 according to the variant fixed at construction. If the owner's
 * highlightDisabled flag is set and owner.isFree(video) returns true, a short toast is shown and
 * nothing is opened. The listener keeps no state of its own and reads the owner's flag at click
 * time, so a change to highlightDisabled takes effect on the next click.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.model.LiveVideoModel;

public final class LiveVideoClickListener3 implements View.OnClickListener {
    public final int variant;
    public final LiveVideoAdapter owner;
    public final LiveVideoModel video;

    public LiveVideoClickListener3(final LiveVideoAdapter owner, final LiveVideoModel video, final int variant) {
        this.variant = variant;
        this.owner = owner;
        this.video = video;
    }

    @Override
    public void onClick(final View view) {
        // Variant 0 and any unlisted value behave the same way and call openPdfLink2, while
        // variants 1 and 2 both call openPdfLink; the four blocks differ only in that method.
        switch (variant) {
            case 0: {
                // While highlightDisabled is false the PDF opens straight away and isFree is never
                // consulted.
                if (!this.owner.highlightDisabled) {
                    this.owner.openPdfLink2(this.video);
                    return;
                }
                if (this.owner.isFree(this.video)) {
                    // The owner's context must be a FragmentActivity at runtime or this cast
                    // throws ClassCastException; the duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText((FragmentActivity)this.owner.context, (CharSequence)"You have to purchase the course to view this PDF", 0).show();
                    return;
                }
                // With highlighting disabled and the video not free, the PDF opens as in the
                // enabled case.
                this.owner.openPdfLink2(this.video);
                return;
            }
            case 1: {
                if (!this.owner.highlightDisabled) {
                    this.owner.openPdfLink(this.video);
                    return;
                }
                if (this.owner.isFree(this.video)) {
                    Toast.makeText((FragmentActivity)this.owner.context, (CharSequence)"You have to purchase the course to view this PDF", 0).show();
                    return;
                }
                this.owner.openPdfLink(this.video);
                return;
            }
            case 2: {
                if (!this.owner.highlightDisabled) {
                    this.owner.openPdfLink(this.video);
                    return;
                }
                if (this.owner.isFree(this.video)) {
                    Toast.makeText((FragmentActivity)this.owner.context, (CharSequence)"You have to purchase the course to view this PDF", 0).show();
                    return;
                }
                this.owner.openPdfLink(this.video);
                return;
            }
            default: {
                if (!this.owner.highlightDisabled) {
                    this.owner.openPdfLink2(this.video);
                    return;
                }
                if (this.owner.isFree(this.video)) {
                    Toast.makeText((FragmentActivity)this.owner.context, (CharSequence)"You have to purchase the course to view this PDF", 0).show();
                    return;
                }
                this.owner.openPdfLink2(this.video);
                return;
            }
        }
    }
}
