/*
 * A mutable bean with three nullable strings.
 */
package com.tornevo.core.model;

/**
 * The name, email and phone a user is shown with in the help chat, stored under the user's node.
 */
public class ChatUserDetails {

    private String name;
    private String email;
    private String phone;

    /**
     * The empty constructor and the get/set pairs let a reflective mapper create the object and
     * fill each property by name; a property it doesn't set stays null.
     */
    public ChatUserDetails() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
