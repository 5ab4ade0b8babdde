/*
 * Mirrors a user record from JSON in sixteen String fields, covering identity (id, name, username,
 * email, phone), state, photo, device identifiers, OTP-related values, a verification flag, a
 * password and a timestamp. There are no setters and no declared constructor, so values come only
 * from Gson filling the fields through the annotations. Because every field is a String, flags and
 * times such as isverified or sentotptime arrive as text, and any comparison or parsing has to
 * happen in the code that reads them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class UserItem {

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("phone")
    private String phone;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private String id;

    @SerializedName("state")
    private String state;

    @SerializedName("email")
    private String email;

    @SerializedName("username")
    private String username;

    @SerializedName("otpsignup")
    private String otpsignup;

    /**
     * The Java name is camel case, but the annotation keeps the JSON key as free_demo_code, so
     * renaming the field does not change the key.
     */
    @SerializedName("free_demo_code")
    private String freeDemoCode;

    @SerializedName("photo")
    private String photo;

    @SerializedName("otp")
    private String otp;

    /**
     * OTP send time is kept as raw text, and no date or time format is fixed by this class.
     */
    @SerializedName("sentotptime")
    private String sentotptime;

    @SerializedName("devicetoken")
    private String devicetoken;

    @SerializedName("deviceid")
    private String deviceid;

    /**
     * The verification flag is held as a String, not a boolean, so any check on it compares
     * strings.
     */
    @SerializedName("isverified")
    private String isverified;

    @SerializedName("password")
    private String password;

    public String getDatetime() {
        return datetime;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public String getEmail() {
        return email;
    }

    public String getFreeDemoCode() {
        return freeDemoCode;
    }

    public String getId() {
        return id;
    }

    public String getIsverified() {
        return isverified;
    }

    public String getName() {
        return name;
    }

    public String getOtp() {
        return otp;
    }

    public String getOtpsignup() {
        return otpsignup;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSentotptime() {
        return sentotptime;
    }

    public String getState() {
        return state;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        return "UserItem{" +
                "otpsignup = '" + otpsignup + '\'' +
                ",free_demo_code = '" + freeDemoCode + '\'' +
                ",photo = '" + photo + '\'' +
                ",otp = '" + otp + '\'' +
                ",sentotptime = '" + sentotptime + '\'' +
                ",devicetoken = '" + devicetoken + '\'' +
                ",deviceid = '" + deviceid + '\'' +
                ",isverified = '" + isverified + '\'' +
                ",password = '" + password + '\'' +
                ",datetime = '" + datetime + '\'' +
                ",phone = '" + phone + '\'' +
                ",name = '" + name + '\'' +
                ",id = '" + id + '\'' +
                ",state = '" + state + '\'' +
                ",email = '" + email + '\'' +
                ",username = '" + username + '\'' +
                "}";
    }

}
