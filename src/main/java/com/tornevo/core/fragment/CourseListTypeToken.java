/*
 * Subclassing TypeToken fixes the generic argument in the class signature, so Gson can read the
 * element type at runtime despite erasure.
 */
package com.tornevo.core.fragment;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/**
 * Carries the full generic type List<CourseCategoryItem> (the saved categorized course list) so
 * Gson can deserialize into that list shape.
 */
class CourseListTypeToken extends TypeToken<List<CourseCategoryItem>> {
    public CourseListTypeToken() {
    }
}
