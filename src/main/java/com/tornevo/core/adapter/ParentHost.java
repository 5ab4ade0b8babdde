/*
 * A single-method callback through which a notice adapter hands back the notification to remove.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.MarketingNotification;

/**
 * The screen showing the marketing notices (MarketingNotificationAdapter); told when the user
 * closes one.
 */
public interface ParentHost {
    void dismissNotification(MarketingNotification model);
}
