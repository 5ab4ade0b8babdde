/*
 * Gson TypeToken for HashMap<String, String>. Subclassing keeps the generic type through erasure.
 */
package com.tornevo.core.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, String>> {
    public HashMapTypeToken() {
    }
}
