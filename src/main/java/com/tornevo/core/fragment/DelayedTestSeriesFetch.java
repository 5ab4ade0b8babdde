/*
 * Runs as a two-state machine driven by label. State 0 starts delayedTestSeriesFetch and hands
 * back the suspension marker if it suspends; on resume, state 1 only rethrows a failed result.
 * Either path ends with Unit.
 */
package com.tornevo.core.fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of TestSeriesCategoriesFragment.searchTestSeries: runs delayedTestSeriesFetch for
 * the typed keyword (half a second's wait, then the request). A newer search cancels the job
 * during the wait, so only the last keyword is fetched.
 */
public final class DelayedTestSeriesFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TestSeriesCategoriesFragment fragment;
    public final String keyword;
    private int label;

    public DelayedTestSeriesFetch(TestSeriesCategoriesFragment fragment, String keyword, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh copy with label 0, so a reused instance never resumes from an
        // old state.
        return new DelayedTestSeriesFetch(this.fragment, this.keyword, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedTestSeriesFetch) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is advanced before the call, so a resume after suspension enters case 1
                // and does not start a second fetch.
                this.label = 1;
                if (DelayedTestSeriesFetchKt.delayedTestSeriesFetch(this.fragment, this.keyword, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A cancellation or error raised while suspended arrives here in result and is
                // thrown, skipping the normal return.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only if the machine is resumed with a label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
