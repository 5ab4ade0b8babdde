/*
 * Declares an empty public interface; implementing it adds no methods.
 */
package com.tornevo.core.adapter;

public interface MarkerInterface {
}
