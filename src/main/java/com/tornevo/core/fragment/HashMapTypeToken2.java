/*
 * Subclassing TypeToken keeps the HashMap<String, String> type argument available to Gson at
 * runtime.
 */
package com.tornevo.core.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken2 extends TypeToken<HashMap<String, String>> {
    public HashMapTypeToken2() {
    }
}
