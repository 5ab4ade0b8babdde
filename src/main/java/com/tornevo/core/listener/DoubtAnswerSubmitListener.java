/*
 * A single callback with no data; the implementer fetches its doubts again itself.
 */
package com.tornevo.core.listener;

/**
 * A doubts screen that reloads its list once a doubt or comment write has gone through.
 */
public interface DoubtAnswerSubmitListener {
    void refreshData();
}
