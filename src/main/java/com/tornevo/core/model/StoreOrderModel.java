/*
 * Collects a store order and its delivery address. The empty constructor leaves every field unset
 * and the setters fill them one at a time, so the object is complete only after each needed setter
 * has run. Gson maps each field to its SerializedName key, both when writing and when reading.
 * toString prints the ids, the name, the city, the state, the pin code and the quantity, and
 * leaves out the contact and street details.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A store order with its delivery address, filled in step by step on the order screen and kept in
 * preferences as the selected book buyer. quantity, color and size are sent as text; purchaseId is
 * the purchase the order belongs to, 0 until one is known.
 */
public class StoreOrderModel {

    /**
     * Being an int, it is always written, 0 included, while unset String fields stay null and a
     * default Gson omits them.
     */
    @Expose
    @SerializedName("purchase_id")
    private int purchaseId;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("product_id")
    private String productId;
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
    @SerializedName("phone_2")
    private String phone2;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("landmark")
    private String landmark;
    /**
     * The Java name is post while the key is "post_office", so the getter and setter are getPost
     * and setPost.
     */
    @Expose
    @SerializedName("post_office")
    private String post;
    @Expose
    @SerializedName("care_of")
    private String careOf;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("state")
    private String state;
    /**
     * The key is the lower-case "pincode" while the field and its accessors use pinCode.
     */
    @Expose
    @SerializedName("pincode")
    private String pinCode;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("size")
    private String size;
    /**
     * Text, not a number, so a count such as 2 is set as "2", and any arithmetic needs a parse
     * first.
     */
    @Expose
    @SerializedName("quantity")
    private String quantity;
    /**
     * Also text; nothing here checks it against quantity or works out a total.
     */
    @Expose
    @SerializedName("price")
    private String price;

    /**
     * The only constructor, so it starts every String field as null and purchaseId as 0; Gson uses
     * it too when reading.
     */
    public StoreOrderModel() {
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    /**
     * A plain setter with no check, so a later call replaces the id, and setting 0 returns the
     * order to the not-yet-known state.
     */
    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getCareOf() {
        return careOf;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        // Leaves out email, both phones, address, landmark, post office, care-of, color, size and
        // price.
        return "StoreOrderModel{" +
                "purchaseId=" + purchaseId +
                ", userId='" + userId + '\'' +
                ", productId='" + productId + '\'' +
                ", name='" + name + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", pinCode='" + pinCode + '\'' +
                ", quantity='" + quantity + '\'' +
                '}';
    }
}
