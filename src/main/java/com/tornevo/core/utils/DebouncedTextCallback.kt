package com.tornevo.core.utils

import android.text.Editable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DebouncedTextCallback(private val text: Editable?, private val listener: DebounceTextWatcher) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The form DebounceTextWatcher builds for launch; launch passes its own completion to invoke. */
    constructor(text: Editable?, listener: DebounceTextWatcher, completion: Continuation<*>?) : this(text, listener)

    // The launched coroutine's body: runs debounce.
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (this::debounce as suspend () -> Unit).startCoroutineUninterceptedOrReturn(completion)

    // Waits 300 ms, then hands the current text to the listener.
    suspend fun debounce() {
        // A null text returns at once, so the listener is not called.
        if (text == null) return

        delay(300)

        // Reads the text after the delay, so edits made while waiting are included.
        listener.activity.invoke(text.toString())
    }
}
