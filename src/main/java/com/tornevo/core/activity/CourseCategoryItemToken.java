/*
 * Lets Gson parse the categoryItem extra into a CourseCategoryItem.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

class CourseCategoryItemToken extends TypeToken<CourseCategoryItem>{
    public CourseCategoryItemToken() {}
}
