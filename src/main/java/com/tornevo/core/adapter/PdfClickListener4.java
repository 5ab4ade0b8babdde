/*
 * Handles clicks for a SubjectViewHolder: mode 0 shows a short toast saying the PDF is not live,
 * and any other mode replays the click on the holder's pdfLayout.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

public final class PdfClickListener4 implements View.OnClickListener {

    public final SubjectViewHolder holder;

    public final int mode;

    public PdfClickListener4( final SubjectViewHolder holder, final int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick( final View view) {
        switch (this.mode) {
            case 0: {
                Toast.makeText(this.holder.owner.activity, (CharSequence)"Pdf is not live yet", 0).show();
                return;
            }
            // callOnClick runs the click listener already set on pdfLayout, so this mode acts like
            // a tap on that layout.
            default: {
                ((LinearLayout)this.holder.binding.pdfLayout).callOnClick();
            }
        }
    }
}
