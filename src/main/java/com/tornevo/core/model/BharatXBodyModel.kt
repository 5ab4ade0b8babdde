/*
 * An immutable record that groups an amount with contact, item, teacher and coupon values.
 */
package com.tornevo.core.model

data class BharatXBodyModel(val amount: Long, val email: String, val name: String, val phoneNumber: String, val itemType: Int, val itemId : Int, val teacherId : String, val couponCode : String)
