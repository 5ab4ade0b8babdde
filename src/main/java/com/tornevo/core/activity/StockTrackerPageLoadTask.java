/*
 * A Kotlin coroutine body written out as a state machine. invoke builds a fresh instance for each
 * launch and runs invokeSuspend, which calls loadStockTrackerPage once. That call either suspends,
 * returning the suspension marker, or finishes with Unit. label records the step reached, so a
 * resume after suspension enters the second case instead of calling the loader again.
 */
package com.tornevo.core.activity;

import android.webkit.WebView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched once the stock tracker page has loaded: it fetches the tracker script
 * and runs it in the page (StockTrackerPageLoader.loadStockTrackerPage).
 */
public final class StockTrackerPageLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StockTrackerWebViewActivity activity;
    public final WebView webView;
    /**
     * 0 before the loader is called and 1 after it, which tells invokeSuspend where a resume
     * should continue.
     */
    private int label;

    public StockTrackerPageLoadTask(StockTrackerWebViewActivity activity, WebView webView, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StockTrackerPageLoadTask(this.activity, this.webView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each launch works on its own copy, so label always starts at 0 for a new run.
        return ((StockTrackerPageLoadTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                // A failed resumption result carries its exception, and throwOnFailure rethrows it
                // here.
                ResultKt.throwOnFailure(result);
                // Set before the call, because a suspended loader resumes this object, which must
                // then take case 1.
                label = 1;
                Object loaded = StockTrackerPageLoaderKt.loadStockTrackerPage(activity, webView, this);
                // Returning the marker suspends the caller; the later resume comes back through
                // case 1.
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
                break;
            case 1:
                // Any value from the loader is discarded; only a failure is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
