/*
 * Pairs a quality label with its URL; both fields are final and there are no setters, so each
 * instance never changes.
 */
package com.tornevo.core.model;

public final class CustomQualityModel {

    private final String quality;
    private final String url;

    public CustomQualityModel(String quality, String url) {
        this.quality = quality;
        this.url = url;
    }

    public final String getQuality() {
        return this.quality;
    }

    public final String getUrl() {
        return this.url;
    }
}
