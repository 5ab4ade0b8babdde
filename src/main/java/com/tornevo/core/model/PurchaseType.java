/*
 * Maps each purchase category to a unique integer key; keys are not in declaration order, e.g.
 * StudyMaterial 2 follows TestSeries 3.
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import java.io.Serializable;

/**
 * Enum serialisation writes the constant name, not the key, so renaming a constant breaks
 * previously serialised data.
 */
public enum PurchaseType implements Serializable {
    Course(1),
    TestSeries(3),
    StudyMaterial(2),
    DynamicNotes(4),
    Store(5),
    GoogleDriveCourse(6),
    Counselling(7),
    None(-1),
    FolderCourse(10),
    LinkedCourse(11),
    Cart(20),
    TestPass(25);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getKey() {
        return key;
    }
}
