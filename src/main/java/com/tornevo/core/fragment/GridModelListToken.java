/*
 * Subclassing TypeToken fixes the type argument in this class's generic superclass, where Gson
 * reads it back at runtime.
 */
package com.tornevo.core.fragment;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.GridModel;

import java.util.List;

/**
 * Carries the full generic type List<GridModel> (the saved home tiles) so Gson can deserialize
 * into that list shape.
 */
class GridModelListToken extends TypeToken<List<GridModel>> {
    public GridModelListToken() {
    }
}
