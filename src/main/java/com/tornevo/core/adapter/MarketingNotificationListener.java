/*
 * A single-method callback, so a lambda can receive the chosen notification.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.MarketingNotification;

/**
 * Receiver for a marketing notification picked from a list.
 */
public interface MarketingNotificationListener {
    void onNotification(MarketingNotification notification);
}
