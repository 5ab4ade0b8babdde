/*
 * Has the same reply shape as AllConceptsResponse, with a status, a message and a data list. Its
 * data entries are AllConceptYoutubeClassModel items, whose name and logo JSON keys have no
 * underscores.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllConceptsYoutubeClassREsponse {
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllConceptYoutubeClassModel> data;

    public AllConceptsYoutubeClassREsponse(Integer status, String message, List<AllConceptYoutubeClassModel> data){
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Returns the status value decoded from the "status" key, or null if the reply lacked it.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllConceptYoutubeClassModel> getData() {
        return data;
    }
}
