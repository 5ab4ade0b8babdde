/*
 * Supplies Gson with the generic type of a list of demo request responses, for parsing stored
 * JSON.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DemoCoursesTypeToken extends TypeToken<List<DemoRequestResponseDataModel>> {
    public DemoCoursesTypeToken() {}
}
