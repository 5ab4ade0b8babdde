/*
 * Carries the HashMap<String, String> type so Gson can deserialize JSON into that map.
 */
package com.tornevo.core.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken3 extends TypeToken<HashMap<String, String>> {
}
