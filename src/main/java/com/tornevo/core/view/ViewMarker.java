/*
 * Interface with no members; a type implements it only to carry this type.
 */
package com.tornevo.core.view;

public interface ViewMarker {
}
