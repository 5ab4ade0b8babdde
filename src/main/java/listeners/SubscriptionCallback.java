/*
 * Pull-to-refresh handler that reloads from the stored address; only kind 22 acts, and the owner
 * must then be a CourseListFragment3.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.fragment.CourseListFragment3;

/**
 * Kind 22: pulling the study pass course list down loads its courses again from the study pass's
 * API address.
 */
public final class SubscriptionCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object owner;
    public final String apiUrl;

    public SubscriptionCallback(int kind, Object owner, String apiUrl) {
        this.kind = kind;
        this.owner = owner;
        this.apiUrl = apiUrl;
    }

    @Override
    public void onRefresh() {
        if (kind == 22) {
            CourseListFragment3 fragment = (CourseListFragment3) owner;
            // The pass id is read when the refresh happens, not when the handler is built, so the
            // fragment's current studyPass is used on every pull.
            fragment.viewModel.fetchStackedCourses(fragment, apiUrl, fragment.studyPass.getId());
        }
    }
}
