/*
 * Passes SearchView query changes to a callback through coroutines on the main thread, and cancels
 * any pending run when a newer change arrives. The listener registers itself as an observer of the
 * given lifecycle, so on destroy it cancels the last job.
 */
package com.tornevo.core.utils

import android.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextListener(
  lifecycle: Lifecycle,
  private val onDebouncingQueryTextChange: (String?) -> Unit
) : SearchView.OnQueryTextListener, LifecycleObserver {

  private val coroutineScope = CoroutineScope(Dispatchers.Main)

  private var searchJob: Job? = null

  init {
    lifecycle.addObserver(this)
  }

  override fun onQueryTextSubmit(query: String?): Boolean {
    // Returning false leaves submit handling to the SearchView's default behaviour.
    return false
  }

  override fun onQueryTextChange(newText: String?): Boolean {
    // Because the previous job is cancelled first, only the newest text reaches the callback if
    // the earlier job has not started yet. A null text launches a job that does nothing.
    searchJob?.cancel()

    searchJob = coroutineScope.launch {
      newText?.let {
        delay(0L)
        onDebouncingQueryTextChange(it)
      }
    }

    // Returning true tells the SearchView that this listener handled the change.
    return true
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private fun destroy() {
    searchJob?.cancel()
  }
}
