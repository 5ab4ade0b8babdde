/*
 * Gson type token for List<CourseCategoryItem>, so the element type survives erasure when parsing.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseCategoryListToken extends TypeToken<List<CourseCategoryItem>> {
    public CourseCategoryListToken() { }
}
