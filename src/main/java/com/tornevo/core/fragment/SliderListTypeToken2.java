/*
 * Captures the generic type List<SliderModel> for Gson, so JSON can be read into a typed list even
 * though Java erases generic types at runtime.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.SliderModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SliderListTypeToken2 extends TypeToken<List<SliderModel>> {
    public SliderListTypeToken2() {}
}
