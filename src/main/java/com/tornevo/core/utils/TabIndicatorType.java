package com.tornevo.core.utils;

/**
 * The tab indicator styles TabIndicatorStyler draws; the remote tab layout type names one of them.
 */
public enum TabIndicatorType {
    CIRCLE,
    CHIPS,
    WINNER,
    LINE
}
