/*
 * Wraps the generic type List of CourseCategoryItem in a Gson TypeToken, so that deserialized
 * lists keep their element type.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseCategoryTypeToken extends TypeToken<List<CourseCategoryItem>> {
    public CourseCategoryTypeToken() {}
}
