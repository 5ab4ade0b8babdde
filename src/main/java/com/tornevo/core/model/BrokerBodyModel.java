/*
 * Holds four strings naming an item and a broker, none of which can be set to null through the
 * constructors or setters. The no-arg constructor goes through the mask constructor, which swaps
 * each flagged argument for an empty string before the checking constructor runs. As a result, a
 * default instance has four empty fields.
 */
package com.tornevo.core.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BrokerBodyModel {
    public BrokerBodyModel() {
        // The mask 15 is 1+2+4+8, which flags all four arguments, so each null passed here becomes
        // an empty string.
        this(null, null, null, null, 15, null);
    }

    public final String getBrokerId() {
        return this.brokerId;
    }

    public final String getBrokerName() {
        return this.brokerName;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final void setBrokerId(final String brokerId) {
        Intrinsics.checkNotNullParameter(brokerId, "<set-?>");
        this.brokerId = brokerId;
    }

    public final void setBrokerName(final String brokerName) {
        Intrinsics.checkNotNullParameter(brokerName, "<set-?>");
        this.brokerName = brokerName;
    }

    public final void setItemId(final String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "<set-?>");
        this.itemId = itemId;
    }

    public final void setItemType(final String itemType) {
        Intrinsics.checkNotNullParameter(itemType, "<set-?>");
        this.itemType = itemType;
    }

    private String itemType;
    private String itemId;
    private String brokerId;
    private String brokerName;

    public BrokerBodyModel(final String itemType, final String itemId, final String brokerId, final String brokerName) {
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(brokerId, "brokerId");
        Intrinsics.checkNotNullParameter(brokerName, "brokerName");
        this.itemType = itemType;
        this.itemId = itemId;
        this.brokerId = brokerId;
        this.brokerName = brokerName;
    }

    public BrokerBodyModel(String itemType, String itemId, String brokerId, String brokerName, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 covers itemType, 2 itemId, 4 brokerId and 8 brokerName; a null that is not flagged
        // still reaches the checks and throws.
        this((defaultsMask & 1) != 0 ? "" : itemType, (defaultsMask & 2) != 0 ? "" : itemId, (defaultsMask & 4) != 0 ? "" : brokerId, (defaultsMask & 8) != 0 ? "" : brokerName);
    }
}
