/*
 * Gson TypeToken subclass that keeps List<Integer> available as a runtime type.
 */
package com.tornevo.core.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IntegerListTypeToken2 extends TypeToken<List<Integer>> {
    public IntegerListTypeToken2() {}
}
