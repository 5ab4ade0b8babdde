/*
 * Turns a tap on a trending news row into a call on the adapter's listener, choosing the action by
 * the kind fixed at construction.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.TrendingNew;

/**
 * A trending news row: kind 0 its link is read, kind 1 it is shared.
 */
public final class TrendingNewClickListener implements View.OnClickListener {
    public final TrendingNewsAdapter adapter;
    public final TrendingNew news;
    public final int kind;

    public TrendingNewClickListener(TrendingNewsAdapter adapter, TrendingNew news, int kind) {
        this.adapter = adapter;
        this.news = news;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The listener is cast on every tap, so the adapter's listener must implement
        // NewsActionListener. Any kind other than 0 shares.
        NewsActionListener listener = (NewsActionListener) adapter.listener;
        if (kind == 0) {
            listener.readNow(news);
        } else {
            listener.shareWithoutLinkNews(news);
        }
    }
}
