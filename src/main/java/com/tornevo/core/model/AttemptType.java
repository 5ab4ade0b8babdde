/*
 * Lists five answer-attempt categories as plain enum constants with no stored values.
 */
package com.tornevo.core.model;

public enum AttemptType {
    correct,
    wrong,
    unattempted,
    combined,
    none,
}
