/*
 * Subclassing TypeToken lets Gson read InstructorDataItem as the generic type argument at runtime.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.InstructorDataItem;
import com.google.gson.reflect.TypeToken;

class InstructorDataItemToken extends TypeToken<InstructorDataItem> {
    public InstructorDataItemToken() {
    }
}
