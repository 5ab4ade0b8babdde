/*
 * Holds one entry with three text values read from the upper-case JSON keys API_KEY, API_ID and
 * API_QUOTA, with getters only.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class YoutubeApiResponseItem {

    @SerializedName("API_KEY")
    private String aPIKEY;

    @SerializedName("API_ID")
    private String aPIID;

    /**
     * The quota arrives as a String, so any numeric use needs parsing by the caller.
     */
    @SerializedName("API_QUOTA")
    private String aPIQUOTA;

    public String getAPIID() {
        return aPIID;
    }

    public String getAPIKEY() {
        return aPIKEY;
    }

    public String getAPIQUOTA() {
        return aPIQUOTA;
    }

    @Override
    public String toString() {
        return "DataItem{" +
                "aPI_KEY = '" + aPIKEY + '\'' +
                ",aPI_ID = '" + aPIID + '\'' +
                ",aPI_QUOTA = '" + aPIQUOTA + '\'' +
                "}";
    }

}
