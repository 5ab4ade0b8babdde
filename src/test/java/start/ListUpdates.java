package start;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The row updates an adapter tells its list, e.g. "changed 0" or "removed 0", "inserted 0". */
public final class ListUpdates extends RecyclerView.AdapterDataObserver {
    private final List<String> seen = new CopyOnWriteArrayList<>();

    public ListUpdates(RecyclerView.Adapter<?> adapter) {
        adapter.registerAdapterDataObserver(this);
    }

    @Override
    public void onItemRangeChanged(int start, int count, Object payload) {
        seen.add("changed " + start);
    }

    @Override
    public void onItemRangeInserted(int start, int count) {
        seen.add("inserted " + start);
    }

    @Override
    public void onItemRangeRemoved(int start, int count) {
        seen.add("removed " + start);
    }

    @Override
    public void onItemRangeMoved(int from, int to, int count) {
        seen.add("moved " + from);
    }

    /** Waits until the adapter's list differ has posted the updates of a submitted list, and returns them. */
    public String await() throws InterruptedException {
        Views.waitFor(() -> !seen.isEmpty(), "no row update");
        return seen.toString();
    }
}
