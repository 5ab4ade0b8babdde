/*
 * Gson TypeToken for List<SliderModel>. Subclassing keeps the element type through erasure when
 * parsing JSON arrays.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.SliderModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SliderListTypeToken3 extends TypeToken<List<SliderModel>> {
    public SliderListTypeToken3() {
    }
}
