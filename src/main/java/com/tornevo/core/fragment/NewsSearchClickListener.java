/*
 * Click handler shared by two controls of a MarketFragmentFinance, told apart by type: 0 opens the
 * trending news list and any other value opens share search. Both start the activity from the
 * owner's activity field and throw if that field is unset.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.SearchSharesActivity;
import com.tornevo.core.activity.TrendingNewsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NewsSearchClickListener implements View.OnClickListener {
    public final int type;
    public final MarketFragmentFinance owner;

    public NewsSearchClickListener(MarketFragmentFinance owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        switch (this.type) {
            case 0:
                MarketFragmentFinance self = this.owner;

                // An unset list throws, while a set but empty list makes the click do nothing.
                if (self.trendingNewsList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
                    throw null;
                }
                if (self.trendingNewsList.size() > 0) {
                    FragmentActivity activity = self.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    self.startActivity(new Intent(activity, TrendingNewsListActivity.class));
                    return;
                }
                return;

            default:
                MarketFragmentFinance self2 = this.owner;
                FragmentActivity activity2 = self2.activity;
                if (activity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                self2.startActivity(new Intent(activity2, SearchSharesActivity.class));
                return;
        }
    }
}
