package com.tornevo.core.activity;

import com.tornevo.core.model.CustomQualityModel;

/**
 * Property accessor that reads the url string from a CustomQualityModel.
 */
public final class UrlProperty extends f5.m_2 {
    public static final UrlProperty URL = new UrlProperty(CustomQualityModel.class, "url", "getUrl()Ljava/lang/String;");

    @Override
    public final Object e(Object obj) {
        return ((CustomQualityModel) obj).getUrl();
    }

    public UrlProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
