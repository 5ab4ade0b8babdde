/*
 * Gson type token for List<YoutubeApiResponseItem>, keeping the element type available despite
 * erasure.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeApiResponseListToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeApiResponseListToken() { }
}
