/*
 * Declares an interface with no members, so implementing classes need not define any methods.
 */
package com.tornevo.core.utils;

public interface EmptyMarker {
}
