/*
 * Relays a click from a row's secondary view to the view that already carries the row's action, by
 * calling that view's callOnClick. This keeps the action in one listener. The pair of target and
 * kind picks which holder or binding field receives the click.
 */
package listeners;

import android.view.View;

import com.tornevo.core.adapter.BasicItemViewHolder;
import com.tornevo.core.adapter.BindingViewHolder8;
import com.tornevo.core.adapter.CardViewHolder3;
import com.tornevo.core.adapter.CardViewHolder9;
import com.tornevo.core.adapter.CourseViewHolder7;
import com.tornevo.core.adapter.DetailViewHolder3;
import com.tornevo.core.adapter.SimpleItemViewHolder2;
import com.tornevo.core.adapter.YoutubeClassAdapter;
import com.tornevo.core.databinding.CardItemBinding;
import com.tornevo.core.databinding.CodingTestItemBinding;
import com.tornevo.core.databinding.QuizItemBinding;

import holders.ListRowViews;

/**
 * A row's secondary view hands its click on to the view that already carries the row's action
 * (or, for kind 7, closes the open-options dialog). kind says which row the target is.
 */
public final class ClickAction implements View.OnClickListener {
    /**
     * The target is typed as Object because each kind needs a different class; the switch casts it
     * back.
     */
    public final Object target;
    /**
     * The kind must match the target's class: a mismatched pair throws ClassCastException when
     * clicked, and a kind with no case does nothing.
     */
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // For example, kind 2 with a DetailViewHolder3 calls cardView.callOnClick(), which runs
        // the card's own listener as if the card had been tapped.
        switch (kind) {
            case 2:
                ((DetailViewHolder3) target).cardView.callOnClick();
                return;
            case 4:
                ((BindingViewHolder8) target).binding.button.callOnClick();
                return;
            case 5:
                ((CodingTestItemBinding) target).actionText.callOnClick();
                return;
            case 6:
                ((SimpleItemViewHolder2) target).binding.playButton.callOnClick();
                return;
            // Kind 7 is the one case that relays no click: it dismisses the adapter's open dialog.
            case 7:
                ((YoutubeClassAdapter) target).dialog.dismiss();
                return;
            case 8:
                ((CourseViewHolder7) target).footerLayout.callOnClick();
                return;
            case 11:
                ((CardItemBinding) target).actionView.callOnClick();
                return;
            case 12:
                ((ListRowViews) target).card.callOnClick();
                return;
            // This target comes from the viewbinding package, so the class name is written in full
            // here.
            case 23:
                ((viewbinding.CardRowBinding) target).card.callOnClick();
                return;
            case 24:
                ((QuizItemBinding) target).root.callOnClick();
                return;
            case 25:
                ((BasicItemViewHolder) target).actionButton.callOnClick();
                return;
            case 28:
                ((CardViewHolder9) target).binding.card.callOnClick();
                return;
            case 29:
                ((CardViewHolder3) target).sectionLayout.callOnClick();
                return;
        }
    }
}
