/*
 * A Gson TypeToken subclass whose generic supertype captures List<YoutubeApiResponseItem>, for
 * deserializing such lists.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeItemListToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeItemListToken() {}
}
