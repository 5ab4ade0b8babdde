/*
 * Each callback method switches on kind and casts owner to that kind's fragment; a method that has
 * no case for a kind does nothing. A server answer first passes one 401 check shared by all kinds.
 * Past that check, an unsuccessful, bodiless or empty answer is shown like an empty list.
 * onFailure, for a call that got no answer at all, shows the connection message instead.
 */
package callbacks;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.devlomi.record_view.OnRecordListener;
import com.tornevo.core.R;
import com.tornevo.core.adapter.ContentListAdapter3;
import com.tornevo.core.adapter.StudyAdapter;
import com.tornevo.core.fragment.AdminChatFragment;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.ChangePasswordFragment;
import com.tornevo.core.fragment.ComboFragment;
import com.tornevo.core.fragment.CurrentAffairFragment;
import com.tornevo.core.fragment.DailyClassFragment;
import com.tornevo.core.fragment.MonthlyTabFragment;
import com.tornevo.core.fragment.RefreshableListFragment;
import com.tornevo.core.fragment.StudyMaterialFragment2;
import com.tornevo.core.model.CaListResponse;
import com.tornevo.core.model.DataListResponse;
import com.tornevo.core.model.MaterialResponse;

import java.io.File;
import java.io.IOException;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * One callback class for several fragments: kind says which fragment owns it and so what a server
 * answer, a pull to refresh or a voice recording does there.
 * 15 AdminChatFragment (recording), 16 DailyClassFragment, 17 ComboFragment (refresh),
 * 18 RefreshableListFragment, 19 CurrentAffairFragment, 21 StudyMaterialFragment2 (refresh),
 * 27 MonthlyTabFragment, 29 ChangePasswordFragment (profile check).
 */
public final class ResponseCallback implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, OnRecordListener {
    /**
     * Must be an instance of the fragment class that kind names; otherwise the cast in the first
     * callback throws ClassCastException.
     */
    public final BaseFragment owner;
    public final int kind;

    public ResponseCallback(BaseFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        // Kinds other than 17 and 21 ignore a pull to refresh.
        switch (kind) {
            case 17:
                ComboFragment comboFragment = (ComboFragment) owner;
                // The combos are fetched again through the fragment's view model, with its self
                // field as the argument.
                comboFragment.viewModel.fetchCombos(comboFragment.self);
                return;
            case 21:
                ((StudyMaterialFragment2) owner).loadMaterials();
                return;
        }
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        boolean successful = response.raw.isSuccessful();
        // Checked before the kind switch, so a 401 ends the callback for every kind: the wait
        // dialog closes, a toast appears and the user is logged out.
        if (!successful && response.raw.code == 401) {
            // The session is no longer valid on the server.
            owner.dismissPleaseWaitDialog();
            Toast.makeText(owner.getContext(), R.string.unautherror, Toast.LENGTH_SHORT).show();
            owner.logout();
            return;
        }
        switch (kind) {
            case 16: {
                DailyClassFragment fragment = (DailyClassFragment) owner;
                SwipeRefreshLayout refresh = fragment.binding.swipeRefreshLayout;
                TextView loadingText = fragment.binding.loadingText;
                RecyclerView list = fragment.binding.recyclerView;
                refresh.setRefreshing(false);
                // A non-401 unsuccessful answer has its body ignored and is shown as an empty
                // list.
                CaListResponse body = successful ? (CaListResponse) response.body : null;
                if (body == null || body.getData() == null || body.getData().isEmpty()) {
                    loadingText.setText(fragment.resources.getString(R.string.empty_list));
                    loadingText.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                    return;
                }
                // New items are appended to whatever classList already holds, and the adapter gets
                // that same list object before it is set again so the list redraws.
                fragment.classList.addAll(body.getData());
                fragment.adapter.items = fragment.classList;
                list.setAdapter(fragment.adapter);
                loadingText.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                return;
            }
            case 18: {
                RefreshableListFragment fragment = (RefreshableListFragment) owner;
                fragment.swipeRefresh.setRefreshing(false);
                MaterialResponse body = successful ? (MaterialResponse) response.body : null;
                if (body == null || body.getData() == null || body.getData().isEmpty()) {
                    fragment.messageView.setVisibility(View.GONE);
                    fragment.emptyView.setText(fragment.getResources().getString(R.string.empty_list));
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                    return;
                }
                // Unlike kind 16, the items are replaced and a new StudyAdapter is built on every
                // answer.
                fragment.items = body.getData();
                fragment.adapter = new StudyAdapter(fragment.getActivity(), body.getData(), false, null, null);
                fragment.recyclerView.setAdapter(fragment.adapter);
                fragment.messageView.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
            case 19: {
                CurrentAffairFragment fragment = (CurrentAffairFragment) owner;
                fragment.binding.progressBar.setVisibility(View.GONE);
                // The loading row goes before new items are added, so it never sits between old
                // and new items.
                removeLoadingRow(fragment);
                DataListResponse<?> body = successful ? (DataListResponse<?>) response.body : null;
                if (body != null && body.getData() != null && !body.getData().isEmpty()) {
                    // Example: 10 items are already shown and 5 arrive; start is 10, rows 10 to 14
                    // are announced as inserted and page moves on by one. An empty answer leaves
                    // page where it was.
                    int start = fragment.adapter.items.size();
                    fragment.adapter.items.addAll(body.getData());
                    fragment.adapter.notifyItemRangeInserted(start, body.getData().size());
                    fragment.page++;
                }
                // The empty state shows only while no item has arrived at all.
                fragment.setEmptyState(fragment.adapter.items.isEmpty());
                return;
            }
            case 27: {
                MonthlyTabFragment fragment = (MonthlyTabFragment) owner;
                fragment.swipeRefresh.setRefreshing(false);
                CaListResponse body = successful ? (CaListResponse) response.body : null;
                if (body == null || body.getData() == null || body.getData().isEmpty()) {
                    MonthlyTabFragment.showEmptyState(fragment);
                    return;
                }
                // Items are appended to the fragment's list, and a new ContentListAdapter3 sharing
                // that list is wired to the fragment's activity and to the fragment itself.
                fragment.items.addAll(body.getData());
                ContentListAdapter3 adapter = new ContentListAdapter3(1);
                adapter.items = fragment.items;
                adapter.activity = fragment.activity;
                adapter.host = fragment;
                fragment.recyclerView.setAdapter(adapter);
                fragment.statusText.setVisibility(View.GONE);
                fragment.errorText.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
            case 29:
                ((ChangePasswordFragment) owner).dismissPleaseWaitDialog();
                return;
        }
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
        // Kinds 16, 18 and 27 hide their list and show the connection message, kind 19 keeps items
        // already loaded, and kind 29 only closes the wait dialog.
        switch (kind) {
            case 16: {
                DailyClassFragment fragment = (DailyClassFragment) owner;
                fragment.binding.swipeRefreshLayout.setRefreshing(false);
                TextView noConnectionText = fragment.binding.noConnectionText;
                noConnectionText.setText(fragment.resources.getString(R.string.check_connection));
                noConnectionText.setVisibility(View.VISIBLE);
                fragment.binding.loadingText.setVisibility(View.GONE);
                fragment.binding.recyclerView.setVisibility(View.GONE);
                return;
            }
            case 18: {
                RefreshableListFragment fragment = (RefreshableListFragment) owner;
                fragment.swipeRefresh.setRefreshing(false);
                fragment.messageView.setVisibility(View.GONE);
                fragment.emptyView.setText(fragment.getResources().getString(R.string.check_connection));
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
                return;
            }
            case 19: {
                CurrentAffairFragment fragment = (CurrentAffairFragment) owner;
                fragment.binding.progressBar.setVisibility(View.GONE);
                removeLoadingRow(fragment);
                // Items from earlier pages stay; the empty state shows only if none had arrived,
                // and page is unchanged.
                fragment.setEmptyState(fragment.adapter.items.isEmpty());
                return;
            }
            case 27: {
                MonthlyTabFragment fragment = (MonthlyTabFragment) owner;
                fragment.swipeRefresh.setRefreshing(false);
                fragment.errorText.setText(fragment.resources.getString(R.string.check_connection));
                fragment.errorText.setVisibility(View.VISIBLE);
                fragment.statusText.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.GONE);
                return;
            }
            case 29:
                ((ChangePasswordFragment) owner).dismissPleaseWaitDialog();
                return;
        }
    }

    /** The null loading row PaginationScrollListener added while the page was fetched goes. */
    private static void removeLoadingRow(CurrentAffairFragment fragment) {
        // Only a null at the end is removed. Example: items [a, b, null] become [a, b] and row 2
        // is announced as removed; with no items, last is -1 and nothing happens.
        fragment.adapter.isLoading = false;
        int last = fragment.adapter.items.size() - 1;
        if (last >= 0 && fragment.adapter.items.get(last) == null) {
            fragment.adapter.items.remove(last);
            fragment.adapter.notifyItemRemoved(last);
        }
    }

    /** AdminChatFragment: holding the record button records a voice message into a new file. */
    @Override
    public void onStart() {
        AdminChatFragment fragment = (AdminChatFragment) owner;
        // The current time in milliseconds names the file, so each recording gets a new file in
        // the app's files folder; recordFile is set before recording starts and stays set if
        // starting fails.
        fragment.recordFile = new File(fragment.requireContext().getFilesDir(), System.currentTimeMillis() + ".mp3");
        // IOException cannot be named in this catch because the call declares none, so Exception
        // is caught and anything else is rethrown unchanged; precise rethrow lets that compile
        // without a throws clause.
        try {
            fragment.recorderHelper.startRecording(fragment.recordFile.getPath());
        } catch (Exception e) {
            // the recorder throws IOException without declaring it
            if (!(e instanceof IOException)) {
                throw e;
            }
            Toast.makeText(fragment.requireContext(), "Error while recording", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel() {
        // Cancel passes true to finishRecording, as a recording shorter than a second does; only
        // onFinish passes false, and its record time is not passed on.
        AdminChatFragment.finishRecording((AdminChatFragment) owner, true);
    }

    @Override
    public void onFinish(long recordTimeMillis) {
        AdminChatFragment.finishRecording((AdminChatFragment) owner, false);
    }

    @Override
    public void onLessThanSecond() {
        AdminChatFragment.finishRecording((AdminChatFragment) owner, true);
    }
}
