/*
 * Restarts a coroutine on every text change so that only the latest text stays pending in
 * DebouncedTextCallback, and cancels the pending coroutine when the observed lifecycle is
 * destroyed. The constructor registers the watcher as a lifecycle observer, so it must be given
 * the lifecycle of the screen that owns the text field. Coroutines run in a scope on the main
 * dispatcher, and only the most recently launched one is kept in job.
 */
package com.tornevo.core.utils;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tornevo.core.activity.ActionInvoker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DebounceTextWatcher implements TextWatcher, LifecycleObserver {
    public final ActionInvoker activity;
    /**
     * Null until the first text change; afterwards it always refers to the most recently launched
     * coroutine.
     */
    public Job job;
    public final CoroutineScope scope;

    public DebounceTextWatcher(Lifecycle lifecycle, ActionInvoker activity) {
        this.activity = activity;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void destroy() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cancel the pending job and start a new one for the latest text.
        Job pendingJob = this.job;
        // Cancelling a coroutine that has already finished does nothing. If "a", "b" and "c" are
        // typed quickly, only the coroutine started for "abc" keeps running.
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
        DebouncedTextCallback callback = new DebouncedTextCallback(s, this, null);
        this.job = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, callback);
    }
}
