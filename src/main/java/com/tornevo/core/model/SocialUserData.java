/*
 * Maps the user object of a social sign-in reply from the keys on each field. Gson fills the
 * fields and only getters read them, so the object is fixed once it is parsed.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user returned by a social sign-in.
 */
public class SocialUserData {
    /**
     * Keyed "userid", the same key SignUpModel reads.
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

    @Override
    public String toString() {
        // Prints userid, name, email and username only; the token and the phone are left out of
        // the text.
        return "SocialUserData{" +
                "userid='" + userid + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
