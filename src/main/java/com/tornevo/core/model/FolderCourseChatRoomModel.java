/*
 * Holds the settings of one chat room: creation time, id, image, name and a boolean posting
 * restriction. It is a plain mutable bean whose snake_case field names carry into the accessors,
 * as in getRoom_id.
 */
package com.tornevo.core.model;

public class FolderCourseChatRoomModel {

    /**
     * Typed as Object so the creation time can be of any type; readers must check it before
     * casting.
     */
    private Object created_at;
    private String room_id;
    private String room_image;
    private String room_name;
    /**
     * A primitive, so it is false when the no-argument constructor is used.
     */
    private boolean only_admin_can_message;

    // Default constructor
    public FolderCourseChatRoomModel() {}

    // Parameterized constructor
    public FolderCourseChatRoomModel(Object created_at, String room_id, String room_image, String room_name, boolean only_admin_can_message) {
        this.created_at = created_at;
        this.room_id = room_id;
        this.room_image = room_image;
        this.room_name = room_name;
        this.only_admin_can_message = only_admin_can_message;
    }


    // Getters and Setters

    public Object getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Object created_at) {
        this.created_at = created_at;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_image() {
        return room_image;
    }

    public void setRoom_image(String room_image) {
        this.room_image = room_image;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    /**
     * Uses the is prefix because the field is boolean, so there is no getOnly_admin_can_message.
     */
    public boolean isOnly_admin_can_message() {
        return only_admin_can_message;
    }

    public void setOnly_admin_can_message(boolean only_admin_can_message) {
        this.only_admin_can_message = only_admin_can_message;
    }


    // toString method
    @Override
    public String toString() {
        // Prints all five fields; created_at appears through its own toString, without quotes.
        return "FolderCourseChatRoomModel{" +
                "created_at=" + created_at +
                ", room_id='" + room_id + '\'' +
                ", room_image='" + room_image + '\'' +
                ", room_name='" + room_name + '\'' +
                ", only_admin_can_message=" + only_admin_can_message +
                '}';
    }
}
