/*
 * Gson TypeToken subclass that keeps a HashMap of String to lists of string maps available at
 * runtime.
 */
package com.tornevo.core.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class NestedMapTypeToken extends TypeToken<HashMap<String, List<Map<String, String>>>> {
    public NestedMapTypeToken() {}
}
