package com.tornevo.core.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token for HashMap<String, String>, which keeps the generic type that a plain class
 * literal would lose.
 */
class StringMapTypeToken6 extends TypeToken<HashMap<String, String>> {
    public StringMapTypeToken6() {}
}
