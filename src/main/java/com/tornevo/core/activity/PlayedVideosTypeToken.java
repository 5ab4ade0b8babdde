/*
 * Gives Gson the HashMap<String, String> type for decoding the played-video map.
 */
package com.tornevo.core.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class PlayedVideosTypeToken extends TypeToken<HashMap<String, String>> {
}
