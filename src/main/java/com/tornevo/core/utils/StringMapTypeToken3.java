/*
 * Gson TypeToken subclass that keeps HashMap<String, String> available as a runtime type.
 */
package com.tornevo.core.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken3 extends TypeToken<HashMap<String, String>> {
    public StringMapTypeToken3() {}
}
