/*
 * A Function for mapping over custom qualities, for example in a stream; kind picks which field is
 * read.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.CustomQualityModel;

import java.util.function.Function;

/**
 * Reads one field of a custom video quality: kind 0 its name (e.g. "720p"), kind 1 its URL.
 */
public final class QualityFieldMapper implements Function<CustomQualityModel, String> {
    public final int kind;

    public QualityFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(CustomQualityModel quality) {
        // Any kind other than 0 reads the URL, so kind 1 and any other value behave the same.
        return kind == 0 ? quality.getQuality() : quality.getUrl();
    }
}
