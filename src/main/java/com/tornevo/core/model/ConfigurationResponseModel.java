/*
 * Gson unwraps the reply's "data" object into a ConfigurationModel alongside status and message,
 * and the getters return the stored references.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for the app configuration, which sits under the "data" key.
 */
public class ConfigurationResponseModel {

    /**
     * Primitive, so an absent "status" reads as 0.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The field name differs from its key "data" and only the annotation links them; a null here
     * means the reply's "data" was missing or null.
     */
    @Expose
    @SerializedName("data")
    private ConfigurationModel configurationModel;

    public ConfigurationResponseModel(int status, String message, ConfigurationModel configurationModel) {
        this.status = status;
        this.message = message;
        this.configurationModel = configurationModel;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ConfigurationModel getConfigurationModel() {
        return configurationModel;
    }
}
