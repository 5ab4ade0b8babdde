/*
 * An empty subclass; TypeToken reads the type argument of its generic superclass by reflection,
 * here InstructorDataItem.
 */
package com.tornevo.core.adapter;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.InstructorDataItem;

/**
 * Carries the type InstructorDataItem so Gson can read back the saved selected instructor.
 */
class InstructorTypeToken extends TypeToken<InstructorDataItem> {
    public InstructorTypeToken() {
    }
}
