/*
 * Captures the generic type HashMap<String, String> so Gson can deserialize into it.
 */
package com.tornevo.core.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> { }
