/*
 * Gson type token that keeps the HashMap<String, String> generic types available at runtime.
 */
package com.tornevo.core.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken5 extends TypeToken<HashMap<String, String>> {
}
