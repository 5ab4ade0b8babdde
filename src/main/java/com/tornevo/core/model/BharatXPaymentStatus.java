/*
 * Holds four payment status strings as constants; the private constructor makes INSTANCE the only
 * object, and it carries no state.
 */
package com.tornevo.core.model;

public final class BharatXPaymentStatus {

    public static final BharatXPaymentStatus INSTANCE = new BharatXPaymentStatus();

    public static final String SUCCESS   = "SUCCESS";
    public static final String FAILURE   = "FAILURE";
    public static final String PENDING   = "PENDING";
    public static final String CANCELLED = "CANCELLED";

    private BharatXPaymentStatus() {}
}
