/*
 * Captures the generic type List<CourseCategoryItem> as a TypeToken subclass, so Gson can turn a
 * JSON array into that typed list.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseCategoryItemListType extends TypeToken<List<CourseCategoryItem>> {
    public CourseCategoryItemListType() {
    }
}
