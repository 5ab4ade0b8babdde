/*
 * Kotlin coroutine body that runs a JavaScript snippet in a WebView by loading it as a javascript:
 * URL.
 */
package com.tornevo.core.activity;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadJavascriptUrl extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebView $webView;
    public final String $script;

    public LoadJavascriptUrl(WebView webView, String script, Continuation continuation) {
        super(2, continuation);
        this.$webView = webView;
        this.$script = script;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadJavascriptUrl(this.$webView, this.$script, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance and runs its body at once, returning Unit instead of a suspension
        // marker; this works because the body never suspends.
        LoadJavascriptUrl task = (LoadJavascriptUrl) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the WebView is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // For example, a script of alert(1) becomes the URL javascript:alert(1).
        String url = "javascript:" + this.$script;
        this.$webView.loadUrl(url);
        return Unit.INSTANCE;
    }
}
