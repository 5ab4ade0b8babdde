/*
 * Maps the test attempt lookup. The reply's "data" object is read into the nested
 * TestResultResponseModel, whose "test_attempt" key holds the TestAttemptModel. Reaching the
 * attempt takes two calls, getTestResultResponseModel and then getTestAttempt, and either one can
 * return null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the test attempt lookup; the attempt sits in an object under the "data" key, which is
 * absent when the user has no attempt.
 */
public class TestAttemptServerResponseModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private TestResultResponseModel testResultResponseModel;

    /**
     * Gson does not call this constructor when parsing, since it takes parameters; it runs only
     * when code builds the reply itself.
     */
    public TestAttemptServerResponseModel(int status, String message, TestResultResponseModel testResultResponseModel) {
        this.status = status;
        this.message = message;
        this.testResultResponseModel = testResultResponseModel;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestResultResponseModel getTestResultResponseModel() {
        return testResultResponseModel;
    }

    /**
     * The "data" object: the user's attempt at the test.
     */
    public static class TestResultResponseModel {

        /**
         * Null when the object has no "test_attempt" key, even if "data" itself is present.
         */
        @Expose
        @SerializedName("test_attempt")
        private TestAttemptModel testAttempt;

        public TestResultResponseModel(TestAttemptModel testAttempt) {
            this.testAttempt = testAttempt;
        }

        public TestAttemptModel getTestAttempt() {
            return testAttempt;
        }
    }
}
