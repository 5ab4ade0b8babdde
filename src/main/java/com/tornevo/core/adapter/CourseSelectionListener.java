/*
 * Single-method callback taking an up-sell model, a selected flag and a course model.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

public interface CourseSelectionListener {
    void updatePrice(CourseUpSellModel courseUpSellModel, boolean selected, CourseModel courseModel);
}
