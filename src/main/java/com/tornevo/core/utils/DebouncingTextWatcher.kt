/*
 * Calls the callback with a text field's content once edits pause for delayMillis, using
 * coroutines on the main thread. Each edit cancels the pending job, so a burst of edits produces a
 * single callback with the final text. The watcher observes the lifecycle so that it can cancel
 * the pending job on destroy.
 */
package com.tornevo.core.utils

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingTextWatcher(lifecycle: Lifecycle, private val callback: (String) -> Unit) :
TextWatcher, LifecycleObserver{

   // Set the delay in milliseconds
   var delayMillis = 300L
   private val scope = CoroutineScope(Dispatchers.Main)

    private var job: Job? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun afterTextChanged(s: Editable?) {
        job?.cancel()

        // Example: with the 300 ms default, edits at 0 ms and 200 ms cancel the first job, and the
        // callback fires once at about 500 ms. toString reads the Editable after the wait, so the
        // callback gets the text as it is at that moment.
        job = scope.launch {
            s?.let {
                delay(delayMillis)
                callback(it.toString())
            }
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No operation needed here
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No operation needed here
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun  destroy(){
        // Only the pending job is cancelled; the scope itself is not.
        job?.cancel()
    }
}
