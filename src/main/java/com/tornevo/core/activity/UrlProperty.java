package com.tornevo.core.activity;

import com.tornevo.core.model.CustomQualityModel;

import kotlin.jvm.functions.Function1;

/**
 * Reads the stream url from a CustomQualityModel (the value behind a quality spinner entry).
 */
public final class UrlProperty implements Function1<Object, Object> {
    public static final UrlProperty URL = new UrlProperty();

    @Override
    public Object invoke(Object model) {
        return ((CustomQualityModel) model).getUrl();
    }

    private UrlProperty() {
    }
}
