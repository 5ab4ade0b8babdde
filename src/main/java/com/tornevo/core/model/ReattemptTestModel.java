/*
 * Holds the body of a reattempt request. The constructor sets the test and user ids, and
 * clientApiUrl is set afterwards through its setter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A request to clear a user's attempt at a test so it can be taken again; clientApiUrl names the
 * backend the attempt is kept on.
 */
public class ReattemptTestModel {

    /**
     * The ids are text here, unlike the int ids in PurchaseModel.
     */
    @Expose
    @SerializedName("test_id")
    private String testId;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("client_api_url")
    private String clientApiUrl;

    /**
     * Leaves clientApiUrl null, so a request sent without calling setClientApiUrl carries no
     * backend value.
     */
    public ReattemptTestModel(String testId, String userId) {
        this.testId = testId;
        this.userId = userId;
    }

    public String getTestId() {
        return testId;
    }

    public String getUserId() {
        return userId;
    }

    public String getClientApiUrl() {
        return clientApiUrl;
    }

    public void setClientApiUrl(String clientApiUrl) {
        this.clientApiUrl = clientApiUrl;
    }
}
