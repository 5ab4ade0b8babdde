/*
 * A single callback with no data; the implementer fetches its comments again itself.
 */
package com.tornevo.core.listener;

/**
 * A comments screen that reloads its comments once a doubt or comment write has gone through.
 */
public interface CommentListener {
    void refreshData();
}
