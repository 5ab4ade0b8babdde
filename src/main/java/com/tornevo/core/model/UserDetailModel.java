/*
 * Holds five user details as plain read-write properties. An instance is built empty and filled
 * through the setters.
 */
package com.tornevo.core.model;

/**
 * Plain holder for the user details stored under the user's node in the realtime database, with no
 * Gson annotations, so the field names are the stored keys.
 */
public class UserDetailModel {

    private String userId;
    private String name;
    private String username;
    private String email;
    private String phone;

    /**
     * The database's object mapping needs this public no-argument constructor and then writes each
     * value through its setter. A property without both a getter and a setter would not survive a
     * write and a read back.
     */
    public UserDetailModel() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
