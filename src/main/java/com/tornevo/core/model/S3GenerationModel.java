/*
 * Carries a file path, a clientApiUrl and a type for one request. All three are set through the
 * constructor, and Gson writes them under their annotated keys.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class S3GenerationModel {

    @Expose()
    @SerializedName(value = "filePath")
    private String filePath;
    @Expose()
    @SerializedName(value = "client_api_url")
    private String clientApiUrl;
    @Expose()
    @SerializedName(value = "type")
    private String type;

    /**
     * filePath has no setter, so this constructor is the only place its value is set. clientApiUrl
     * and type can still be changed afterwards.
     */
    public S3GenerationModel(String filePath, String clientApiUrl, String type) {
        this.filePath = filePath;
        this.clientApiUrl = clientApiUrl;
        this.type = type;
    }

    public String getClientApiUrl() {
        return this.clientApiUrl;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getType() {
        return this.type;
    }

    public void setClientApiUrl(String clientApiUrl) {
        this.clientApiUrl = clientApiUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
