/*
 * Builds the body that is sent when a test attempt starts. The constructor fixes all four values,
 * and Gson writes them under "test_id", "user_id", "time" and "test_paper".
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Tells the server a test attempt has started: the time allowed in seconds and the paper being
 * attempted, as JSON text.
 */
public class StartTestAttemptRequestModel {

    @Expose
    @SerializedName("test_id")
    private String testId;
    @Expose
    @SerializedName("user_id")
    private String userId;
    /**
     * Seconds as text, so the caller converts the number first; for example, 3600 is passed as
     * "3600".
     */
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("test_paper")
    private String testPaper;

    public StartTestAttemptRequestModel(String testId, String userId, String time, String testPaper) {
        this.testId = testId;
        this.userId = userId;
        this.time = time;
        this.testPaper = testPaper;
    }

    public String getTestId() {
        return testId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTime() {
        return time;
    }

    public String getTestPaper() {
        return testPaper;
    }
}
