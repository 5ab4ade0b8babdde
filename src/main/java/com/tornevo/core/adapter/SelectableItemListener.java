package com.tornevo.core.adapter;

/**
 * Adds no members of its own; it only gives screencallbacks.BaseScreenCallback a name in this package.
 */
public interface SelectableItemListener extends screencallbacks.BaseScreenCallback {}
