package com.tornevo.core.viewmodel;

import com.tornevo.core.model.FeedDataModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Anonymous TypeToken subclass that keeps the generic list type for Gson at runtime.
 */
public final class FeedViewModel$getCachedFeed$type$1 extends TypeToken<List<? extends FeedDataModel>> {
}
