/*
 * Captures the HashMap<String, String> type so Gson can parse JSON objects into string maps.
 */
package com.tornevo.core.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken4 extends TypeToken<HashMap<String, String>> {
    public StringMapTypeToken4() {
    }
}
