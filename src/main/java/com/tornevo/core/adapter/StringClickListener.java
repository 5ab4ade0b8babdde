/*
 * Single-method callback that passes a clicked string value to its handler.
 */
package com.tornevo.core.adapter;

public interface StringClickListener {
    void onClick(String value);
}
