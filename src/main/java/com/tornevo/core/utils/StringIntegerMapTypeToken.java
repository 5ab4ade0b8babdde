/*
 * Gson TypeToken subclass that keeps HashMap<String, Integer> available as a runtime type.
 */
package com.tornevo.core.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

 class StringIntegerMapTypeToken extends TypeToken<HashMap<String, Integer>>{
    public StringIntegerMapTypeToken() {}
}
