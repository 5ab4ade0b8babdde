/*
 * Holds a target and a kind; run casts target to the type that kind expects and acts on one view
 * or dialog of it. For most kinds it only turns a view back on, and the poster chooses the delay.
 * A kind not listed does nothing, and a target of the wrong type throws ClassCastException.
 */
package tasks;

import android.view.View;

import com.tornevo.core.adapter.CaViewHolder;
import com.tornevo.core.adapter.DetailCardViewHolder2;
import com.tornevo.core.adapter.ItemBindingViewHolder;
import com.tornevo.core.adapter.PlainItemViewHolder;
import com.tornevo.core.utils.PaymentHelper;

/**
 * Posted with a delay after a tap: turns the tapped view back on, so repeated taps in between do
 * nothing. kind names it: 7 the PDF button of a study row, 8 a share layout, 9 the attempts card,
 * 10 the action layout of a test row, 19 the test screen's save-and-next button; 11 shows the
 * payment progress dialog once it is built.
 */
public final class DelayedEnabler implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedEnabler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                ((PlainItemViewHolder) target).binding.button.setEnabled(true);
                return;
            case 8:
                ((CaViewHolder) target).shareLayout.setEnabled(true);
                return;
            case 9:
                ((ItemBindingViewHolder) target).binding.attemptsCard.setEnabled(true);
                return;
            case 10:
                ((DetailCardViewHolder2) target).binding.actionLayout.setEnabled(true);
                return;
            // Unlike the other kinds, 11 shows a dialog instead of enabling a view, so it must run
            // after progressDialog has been built.
            case 11:
                ((PaymentHelper) target).progressDialog.show();
                return;
            // Kind 19 takes the view itself as target, with no view holder in between.
            case 19:
                ((View) target).setEnabled(true);
                return;
        }
    }
}
