/*
 * Pairs one option label with a mutable selection flag.
 */
package com.tornevo.core.model

data class TestOmrOptionModel(val option: String, var isSelected: Boolean)
