/*
 * Maps the user object in a sign-up reply. Gson fills the private fields from their keys through
 * the implicit no-argument constructor, and only getters follow.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The newly registered user as returned by the sign-up call.
 */
public class SignUpModel {
    /**
     * Keyed "userid", while SignInModel reads its id from "id"; like every field here, it stays
     * null when its key is missing.
     */
    @SerializedName("userid")
    private String userid;
    @SerializedName("token")
    private String token;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("username")
    private String username;
    @SerializedName("cd")
    private String cd;
    @SerializedName("state")
    private String state;
    @SerializedName("report_url")
    private String reportUrl;

    public String getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getCd() {
        return cd;
    }

    public String getState() {
        return state;
    }

    public String getReportUrl() {
        return reportUrl;
    }
}
