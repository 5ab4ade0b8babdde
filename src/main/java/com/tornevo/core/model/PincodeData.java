/*
 * Gson target holding a reply's message and status text and its list of PostOffice records, all in
 * public fields.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PincodeData {

    @SerializedName("Message")
    public String message;

    @SerializedName("PostOffice")
    public ArrayList<PostOffice> postOffice;

    @SerializedName("Status")
    public String status;

}
