/*
 * Gson type token that lets fromJson produce a Map<String, String>.
 */
package com.tornevo.core.viewmodel

import com.google.gson.reflect.TypeToken

class MainPaymentViewModelCreateRazorPayOrderUpSellItems1 : TypeToken<Map<String, String>>() {}
