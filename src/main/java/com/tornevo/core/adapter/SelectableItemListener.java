package com.tornevo.core.adapter;

/**
 * Adds no members of its own; it only gives quizPosition.BlockListListener a name in this package.
 */
public interface SelectableItemListener extends quizPosition.BlockListListener {}
