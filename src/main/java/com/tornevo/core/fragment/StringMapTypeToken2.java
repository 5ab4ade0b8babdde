/*
 * Gson type token capturing HashMap<String, String>, used to deserialize JSON into a
 * string-to-string map.
 */
package com.tornevo.core.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken2 extends TypeToken<HashMap<String, String>> {
    public StringMapTypeToken2() {
    }
}
