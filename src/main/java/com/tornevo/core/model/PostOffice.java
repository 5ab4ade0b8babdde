/*
 * Gson target for one post office record, with public String fields for names, pincode,
 * administrative areas, delivery status and branch type.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostOffice implements Serializable {
    
    @SerializedName("Name")
    public String name;
    
    @SerializedName("Pincode")
    public String pincode;
    
    @SerializedName("Circle")
    public String circle;
    
    @SerializedName("District")
    public String district;
    
    @SerializedName("Block")
    public String block;

    @SerializedName("Division")
    public String division;
    
    @SerializedName("Region")
    public String region;
    
    @SerializedName("State")
    public String state;
    
    @SerializedName("Country")
    public String country;
    
    @SerializedName("DeliveryStatus")
    public String deliveryStatus;
    
    @SerializedName("BranchType")
    public String branchType;

    /**
     * Typed as Object so Gson keeps whatever JSON value arrives, such as null or a string; a
     * non-Serializable value here makes Java serialisation fail.
     */
    @SerializedName("Description")
    public Object description;
}
