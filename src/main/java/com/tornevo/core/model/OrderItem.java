/*
 * Callers set both public fields directly; an unset one stays null, and Gson by default leaves it
 * out of the JSON.
 */
package com.tornevo.core.model;

/**
 * One item of an order being prepared. Plain fields with no SerializedName, so Gson uses the field
 * names as the JSON keys, as in PrepareOrderRequest.
 */
public class OrderItem {

    public String itemId;
    public String itemType;
}
