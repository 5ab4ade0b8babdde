/*
 * Read-only Gson target for a social sign-in reply, holding user data, a message and a status.
 * There are no setters, so the values come only from deserialisation.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class SocialSignInResponse {
    @SerializedName("data")
    private SocialUserData data;

    @SerializedName("message")

    private String message;

    /**
     * A primitive int, so a reply without a "status" key leaves 0 here rather than null.
     */
    @SerializedName("status")

    private int status;

    public SocialUserData getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        return new StringBuilder("SocialSignInResponse{data = '").append(this.data).append("',message = '").append(this.message).append("',status = '").append(this.status).append("'}").toString();
    }
}
