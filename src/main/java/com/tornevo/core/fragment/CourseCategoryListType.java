/*
 * Gson type token that carries the full List<CourseCategoryItem> type so category lists can be
 * deserialized.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseCategoryListType extends TypeToken<List<CourseCategoryItem>> {
    public CourseCategoryListType() {}
}
