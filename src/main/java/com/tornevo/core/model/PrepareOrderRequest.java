/*
 * Holds the order items in one public list field without a JSON name annotation.
 */
package com.tornevo.core.model;

import java.util.List;

public class PrepareOrderRequest {

    public List<OrderItem> orderItems;
}
