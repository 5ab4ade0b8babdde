/*
 * Subclassing TypeToken keeps List<QualityModel> at runtime, which List.class alone would lose to
 * erasure.
 */
package com.tornevo.core.activity;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.QualityModel;

import java.util.List;

/**
 * Keeps the generic type of the stored MPD quality list ("MPD") so Gson can read it back.
 */
class QualityListTypeToken extends TypeToken<List<QualityModel>> {
    QualityListTypeToken() {
    }
}
