/*
 * Captures the type List<YoutubeApiResponseItem> for Gson, so a JSON array can be parsed into that
 * typed list.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeItemListToken2 extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeItemListToken2() {
    }
}
