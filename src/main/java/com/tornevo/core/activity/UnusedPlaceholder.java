/*
 * Declares an empty final class with no fields or methods.
 */
package com.tornevo.core.activity;

public final class UnusedPlaceholder {}
