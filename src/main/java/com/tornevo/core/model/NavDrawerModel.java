/*
 * Describes one navigation drawer entry by position, title, type and url, using Gson keys that
 * match the field names. Title, type and url are fixed at construction and must be non-null; only
 * position can change afterwards.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerModel {
    @SerializedName("position")
    private int position;

    @SerializedName("title")
    private final String title;

    @SerializedName("type")
    private final String type;

    @SerializedName("url")
    private final String url;

    /**
     * Intrinsics.checkNotNull throws a NullPointerException carrying the parameter name when
     * title, type or url is null, so this constructor never builds an entry with a null text
     * field.
     */
    public NavDrawerModel(final int position, final String title, final String type, final String url) {
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(type, "type");
        Intrinsics.checkNotNull(url, "url");
        this.position = position;
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setPosition(final int position) {
        this.position = position;
    }
}
