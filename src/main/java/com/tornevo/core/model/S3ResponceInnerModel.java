/*
 * Holds two URL strings, actualUrl and presignedUrl, read by Gson under keys that match the field
 * names. It is the type of the data field in S3GenerationResponce, and either value is null when
 * its key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class S3ResponceInnerModel {

    @Expose()
    @SerializedName(value = "actualUrl")
    private String actualUrl;
    @Expose()
    @SerializedName(value = "presignedUrl")
    private String presignedUrl;

    public String getActualUrl() {
        return this.actualUrl;
    }

    public String getPresignedUrl() {
        return this.presignedUrl;
    }

    public void setActualUrl(String actualUrl) {
        this.actualUrl = actualUrl;
    }

    public void setPresignedUrl(String presignedUrl) {
        this.presignedUrl = presignedUrl;
    }
}
