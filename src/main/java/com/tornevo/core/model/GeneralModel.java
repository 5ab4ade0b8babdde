/*
 * Holds the signed-in user's profile as Gson reads it from the user-details reply. No constructor
 * or setters are declared, so Gson fills every field through reflection and callers only read them
 * back. Every value is a string, including dob, height, weight and referCredits, so any date or
 * number must be parsed by the caller. A key missing from the JSON leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile details. dob is yyyy-MM-dd, with "0000-00-00" meaning not set;
 * height is in centimetres and weight in kilograms. infoOne to infofive are the extra sign-up
 * fields the app is configured with.
 */
public class GeneralModel {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("photo")
    private String photo;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("height")
    private String height;
    @Expose
    @SerializedName("weight")
    private String weight;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("info_1")
    private String infoOne;
    @Expose
    @SerializedName("info_2")
    private String infoTwo;
    @Expose
    @SerializedName("info_3")
    private String infoThree;
    @Expose
    @SerializedName("info_4")
    private String infofour;
    @Expose
    @SerializedName("info_5")
    private String infofive;
    @Expose
    @SerializedName("refer_credits")
    private String referCredits;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getDistrict() {
        return district;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public String getInfoThree() {
        return infoThree;
    }

    /**
     * getInfofour and getInfofive keep the field names' casing. Gson maps these fields by their
     * SerializedName keys info_4 and info_5, so renaming the Java members changes only what
     * callers call, not the JSON.
     */
    public String getInfofour() {
        return infofour;
    }

    public String getInfofive() {
        return infofive;
    }

    public String getReferCredits() {
        return referCredits;
    }

    /**
     * Logs only name, contact details, dob, gender, district and referral credits; photo, height,
     * weight and the info fields are left out.
     */
    @Override
    public String toString() {
        return "GeneralModel{" +
                "name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", dob='" + dob + '\'' +
                ", gender='" + gender + '\'' +
                ", district='" + district + '\'' +
                ", referCredits='" + referCredits + '\'' +
                '}';
    }
}
