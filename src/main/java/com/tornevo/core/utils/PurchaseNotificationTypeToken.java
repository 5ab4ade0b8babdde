/*
 * Gson TypeToken subclass that keeps PurchaseNotificationModel available as a runtime type.
 */
package com.tornevo.core.utils;

import com.tornevo.core.model.PurchaseNotificationModel;
import com.google.gson.reflect.TypeToken;

class PurchaseNotificationTypeToken extends TypeToken<PurchaseNotificationModel> {
    public PurchaseNotificationTypeToken() {}
}
