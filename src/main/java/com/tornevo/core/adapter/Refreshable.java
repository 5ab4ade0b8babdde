/*
 * Declares a single refresh() callback that implementing classes supply.
 */
package com.tornevo.core.adapter;

public interface Refreshable {
    void refresh();
}
