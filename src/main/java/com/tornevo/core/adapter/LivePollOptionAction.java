/*
 * Runs one of three deferred jobs, chosen by kind. Kind 0 reports a chosen option to
 * LivePollOptionAdapter's click handler. Kind 1 reports a changed option to PollOptionAdapter's
 * callback. Any other kind loads download entries for an index from AppDownloadManager's store and
 * posts them to a ResultCallback on the manager's handler. target and option are cast to a
 * different type for each kind, so the constructor arguments must match the kind, or a
 * ClassCastException follows.
 */
package com.tornevo.core.adapter;

import android.os.Handler;

import com.tornevo.core.model.LivePollOptionModel;
import download.AppDownloadManager;
import cache.DownloadDatabase;
import download.ResultCallback;
import functions.LazyAction;
import kotlin.Unit;

import java.util.List;

public final class LivePollOptionAction implements LazyAction {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object option;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LivePollOptionAdapter adapter = (LivePollOptionAdapter)this.target;
                // The row index travels as text; for example, index 2 is reported as "2".
                String position = String.valueOf(this.index);
                String optionText = ((LivePollOptionModel)this.option).getOption().toString();
                adapter.clickHandler.onOptionSelected(position, optionText);
                return Unit.INSTANCE;
            }
            case 1: {
                PollOptionAdapter adapter = (PollOptionAdapter)this.target;
                String position = String.valueOf(this.index);
                String optionText = ((LivePollOptionModel)this.option).getOption().toString();
                adapter.callback.onOptionChanged(position, optionText);
                return Unit.INSTANCE;
            }
            default: {
                AppDownloadManager manager = (AppDownloadManager)this.target;
                // The DAO query runs on the thread that invokes this action; only the delivery to
                // the callback goes through the handler.
                List list = ((DownloadDatabase)manager.store).dao.getEntries(this.index);
                // hands the loaded entries to the callback on the handler's thread
                ResultCallback callback = (ResultCallback)this.option;
                Runnable task = () -> callback.onResult(list);
                ((Handler)manager.handler).post(task);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order is target, index, option, then kind, which differs from the field order.
     */
    public LivePollOptionAction(Object object, int n, Object object2, int kind) {
        this.kind = kind;
        this.target = object;
        this.index = n;
        this.option = object2;
    }
}
