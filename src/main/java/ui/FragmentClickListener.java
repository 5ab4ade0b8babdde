/*
 * One View.OnClickListener serves several fragments: onClick switches on the kind fixed at
 * construction and either starts an activity from the owner or hands the click to another
 * listener. Kinds with no case fall through to doing nothing.
 */
package ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.fragment.NewsSearchClickListener;

/**
 * Click handler shared by several fragments; the kind given by the creating screen picks the
 * action. Kind 2: RecordedVideosFragment2's study pass "Join" button opens the study pass screen.
 * Kind 3: MarketFragmentFinance's "view all" trending news link opens the news list. Kind 6
 * (HomeFragment's banner) has no action of its own in HomeFragment, so a tap does nothing.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment owner;
    public final int kind;

    public FragmentClickListener(Fragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 2:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                owner.startActivity(new Intent(owner.requireActivity(), StudyPassActivity.class));
                return;
            case 3:
                // The cast requires that kind 3 is built only with a MarketFragmentFinance owner;
                // any other owner throws ClassCastException here.
                new NewsSearchClickListener((MarketFragmentFinance) owner, 0).onClick(view);
                return;
            default:
                return;
        }
    }
}
