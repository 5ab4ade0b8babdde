/*
 * Captures the generic type List of SliderModel so Gson can deserialize JSON arrays.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.SliderModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SliderListTypeToken extends TypeToken<List<? extends SliderModel>> {
}
