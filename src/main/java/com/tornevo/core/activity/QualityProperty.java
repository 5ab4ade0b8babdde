package com.tornevo.core.activity;

import com.tornevo.core.model.CustomQualityModel;

/**
 * Property accessor that reads the quality string from a CustomQualityModel.
 */
public final class QualityProperty extends f5.m_2 {
    public static final QualityProperty QUALITY = new QualityProperty(CustomQualityModel.class, "quality", "getQuality()Ljava/lang/String;");

    @Override
    public final Object e(Object obj) {
        return ((CustomQualityModel) obj).getQuality();
    }

    public QualityProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
