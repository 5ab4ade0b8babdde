/*
 * Pairs a quality label with its plain and secured stream paths. Gson reads them or the
 * constructor sets them, and they are never changed afterwards.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One playable quality of a recorded video: the label (for example "720p"), the plain stream path
 * and the DRM-protected path. Serializable because it travels inside records.
 */
public class QualityModel implements Serializable {

    @SerializedName("quality")
    private String quality;

    @SerializedName("path")
    private String path;

    /**
     * The secured path comes from its own key; a caller must choose between it and path, since
     * this class does not.
     */
    @SerializedName("path_secured")
    private String pathSecured;

    public QualityModel(String quality, String path, String pathSecured) {
        this.quality = quality;
        this.path = path;
        this.pathSecured = pathSecured;
    }

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }

    public String getPathSecured() {
        return pathSecured;
    }

    /**
     * Prints quality and path only, so the output of toString never contains pathSecured.
     */
    @Override
    public String toString() {
        return "QualityModel{" +
                "quality='" + quality + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
