/*
 * Captures the generic type List of GridModel subtypes, so getType() can drive Gson
 * deserialization.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.GridModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GridModelListType extends TypeToken<List<? extends GridModel>> {
}
