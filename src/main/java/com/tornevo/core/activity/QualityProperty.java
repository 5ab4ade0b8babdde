package com.tornevo.core.activity;

import com.tornevo.core.model.CustomQualityModel;

import kotlin.jvm.functions.Function1;

/**
 * Reads the quality string from a CustomQualityModel (the quality spinner's label).
 */
public final class QualityProperty implements Function1<Object, Object> {
    public static final QualityProperty QUALITY = new QualityProperty();

    @Override
    public Object invoke(Object model) {
        return ((CustomQualityModel) model).getQuality();
    }

    private QualityProperty() {
    }
}
