/*
 * Subclassing TypeToken gives Gson the QualityModel type to read the stored JSON into.
 */
package com.tornevo.core.activity;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.QualityModel;

/**
 * Keeps the type of the stored current quality ("CURRENT_QUALITY") so Gson can read it back.
 */
class QualityTypeToken extends TypeToken<QualityModel> {
    QualityTypeToken() {
    }
}
