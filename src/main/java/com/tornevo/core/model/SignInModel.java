/*
 * Maps the user object inside a sign-in reply. Gson fills every field by reflection from the key
 * on its SerializedName, and the class has only getters, so nothing here changes a value after
 * parsing. toString prints only the identity and contact fields, the category and the tester flag.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as returned by the login call; every value is stored into the session.
 */
public class SignInModel {
    /**
     * No constructor is declared, so Gson uses the implicit no-argument one, and every key missing
     * from the reply leaves its field null.
     */
    @SerializedName("id")
    private String id;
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
    @SerializedName("photo")
    private String photo;
    @SerializedName("cd")
    private String cd;
    @SerializedName("state")
    private String state;
    @SerializedName("district")
    private String district;
    @SerializedName("info_1")
    private String info_1;
    @SerializedName("report_url")
    private String reportUrl;
    @SerializedName("app_category")
    private String appCategory;
    /**
     * A primitive, so a missing or JSON null "is_tester" key reads as false.
     */
    @SerializedName("is_tester")
    private boolean isTester;

    public String getId() {
        return id;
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

    public String getPhoto() {
        return photo;
    }

    public String getCd() {
        return cd;
    }

    public String getState() {
        return state;
    }

    public String getDistrict() {
        return district;
    }

    public String getInfo_1() {
        return info_1;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getAppCategory() {
        return appCategory;
    }

    public boolean getIsTester() {
        return isTester;
    }

    @Override
    public String toString() {
        // Leaves out token, photo, cd, state, district, info_1 and reportUrl, so the printed text
        // never contains them.
        return "SignInModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", username='" + username + '\'' +
                ", appCategory='" + appCategory + '\'' +
                ", isTester=" + isTester +
                '}';
    }
}
