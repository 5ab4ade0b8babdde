/*
 * A Gson TypeToken subclass that keeps the List<CourseCategoryItem> element type available when
 * deserializing JSON arrays.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseCategoryListType2 extends TypeToken<List<CourseCategoryItem>> {
    public CourseCategoryListType2() {
    }
}
