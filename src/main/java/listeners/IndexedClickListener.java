/*
 * Dispatches on kind, and target is cast to a different class for each kind, so the target given
 * to the constructor must match its kind.
 */
package listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.FeedViewHolder;

/**
 * Clicks of AppListAdapter rows that need no item: kind 3 hands a feed image tap on to its post's
 * card, kind 13 tells that an upcoming live class has not started yet.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 3 or 13 does nothing.
        switch (kind) {
            case 3:
                ((FeedViewHolder) target).itemView.callOnClick();
                return;
            case 13:
                // The adapter's auxiliary field must hold a Context; anything else throws here.
                Context context = (Context) ((AppListAdapter) target).auxiliary;
                Toast.makeText(context, R.string.class_not_started, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
