package com.tornevo.core.utils

import android.text.Editable
import kotlinx.coroutines.delay

class DebouncedTextCallback(private val text: Editable?, private val listener: DebounceTextWatcher) {

    // Waits 300 ms, then hands the current text to the listener.
    suspend fun debounce() {
        // A null text returns at once, so the listener is not called.
        if (text == null) return

        delay(300)

        // Reads the text after the delay, so edits made while waiting are included.
        listener.activity.invoke(text.toString())
    }
}
