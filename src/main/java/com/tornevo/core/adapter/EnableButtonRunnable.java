/*
 * Turns the owning holder's PDF button back on when run. StudyListClickListener posts it 2500 ms
 * after disabling that button, so rapid repeated taps are absorbed.
 */
package com.tornevo.core.adapter;

import android.widget.TextView;

public final class EnableButtonRunnable implements Runnable
{
    public final int kind;

    public final ContentViewHolder3 parent0;

    public EnableButtonRunnable(ContentViewHolder3 parent0, int kind)
    {
        this.kind = kind;
        this.parent0 = parent0;
    }

    @Override
    public final void run()
    {
        // Both kinds do the same thing, so the kind passed in does not change the result.
        switch (kind)
        {
            case 0:
                ((TextView) parent0.binding.pdfButton).setEnabled(true);
                break;
            default:
                ((TextView) parent0.binding.pdfButton).setEnabled(true);
                break;
        }
    }
}
