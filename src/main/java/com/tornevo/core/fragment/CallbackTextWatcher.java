/*
 * Ignores the before-change and on-change events and passes the Editable to the callback once each
 * edit is done, so the callback sees the full new text, including the empty text left by
 * setText("").
 */
package com.tornevo.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Hands the field's text to the callback after every edit.
 */
public final class CallbackTextWatcher implements TextWatcher {
    public final Function1 callback;
    /**
     * Stored only; afterTextChanged acts the same for every kind.
     */
    public final int kind;

    public CallbackTextWatcher(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        callback.invoke(editable);
    }
}
