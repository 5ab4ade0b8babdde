/*
 * Carries one contact's id, display names, phone, email, photo URIs and a do-not-disturb value,
 * all as Strings bound by @SerializedName to snake_case JSON keys. Objects come either from the
 * nine-argument constructor or from Gson, which can allocate the class without it. Getters and
 * setters then read and replace single fields, and toString prints them all.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class ContactModel {

    @SerializedName("contact_id")
    private String contactId;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("email")
    private String email;
    /**
     * photoUri and photoThumbnailUri are separate strings. Nothing here derives one from the
     * other, so either may be null on its own.
     */
    @SerializedName("photo_uri")
    private String photoUri;
    @SerializedName("photo_thumbnail_uri")
    private String photoThumbnailUri;
    @SerializedName("display_name_alternative")
    private String displayNameAlternative;
    @SerializedName("display_name_primary")
    private String displayNamePrimary;
    /**
     * The do-not-disturb value is text, not a boolean. Any check against it must compare strings
     * and handle null when the key is missing.
     */
    @SerializedName("do_not_disturb")
    private String doNotDisturb;

    /**
     * Stores all nine arguments as given, without validation or trimming. Several String
     * parameters of the same kind sit side by side, such as the three display names, so an
     * argument-order mistake compiles cleanly.
     */
    public ContactModel(String contactId, String displayName, String phoneNumber, String email, String photoUri, String photoThumbnailUri, String displayNameAlternative, String displayNamePrimary, String doNotDisturb) {
        this.contactId = contactId;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.photoUri = photoUri;
        this.photoThumbnailUri = photoThumbnailUri;
        this.displayNameAlternative = displayNameAlternative;
        this.displayNamePrimary = displayNamePrimary;
        this.doNotDisturb = doNotDisturb;
    }

    @Override
    public String toString() {
        // Includes the phone number and email verbatim, so any log of this output records those
        // contact details.
        return "ContactModel{" +
                "contactId='" + contactId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", email='" + email + '\'' +
                ", photoUri='" + photoUri + '\'' +
                ", photoThumbnailUri='" + photoThumbnailUri + '\'' +
                ", displayNameAlternative='" + displayNameAlternative + '\'' +
                ", displayNamePrimary='" + displayNamePrimary + '\'' +
                ", doNotDisturb='" + doNotDisturb + '\'' +
                '}';
    }

    public String getContactId() {
        return contactId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayNameAlternative() {
        return displayNameAlternative;
    }

    public String getDisplayNamePrimary() {
        return displayNamePrimary;
    }

    public String getDoNotDisturb() {
        return doNotDisturb;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhotoThumbnailUri() {
        return photoThumbnailUri;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayNameAlternative(String displayNameAlternative) {
        this.displayNameAlternative = displayNameAlternative;
    }

    public void setDisplayNamePrimary(String displayNamePrimary) {
        this.displayNamePrimary = displayNamePrimary;
    }

    public void setDoNotDisturb(String doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoThumbnailUri(String photoThumbnailUri) {
        this.photoThumbnailUri = photoThumbnailUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }
}
