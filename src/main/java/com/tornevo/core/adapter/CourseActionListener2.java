/*
 * Three callbacks, each carrying the tapped CourseModel. initiateFreePurchase also passes the item
 * id and item type as strings.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

/**
 * What the course rows of CourseNotesAdapter ask their screen to do: take a free course, open a
 * course's details, or open the course itself.
 */
public interface CourseActionListener2 {
    void initiateFreePurchase(CourseModel course, String itemId, String itemType);

    void viewDetails(CourseModel course);

    void viewCourse(CourseModel course);
}
