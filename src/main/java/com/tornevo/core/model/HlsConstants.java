/*
 * Holds string keys for HLS stream attributes and one fixed list of eight integers, reached
 * through the singleton INSTANCE because getRESOLUTION_LIST is an instance method.
 */
package com.tornevo.core.model;

import collections.CollectionUtils;

import java.util.List;

public final class HlsConstants {

    private HlsConstants() {
    }

    public static final HlsConstants INSTANCE = new HlsConstants();
    public static final String BANDWIDTH = "BANDWIDTH";
    public static final String CC = "CLOSED_CAPTION";
    public static final String CODECS = "CODECS";
    public static final String FRAME_RATE = "FRAME-RATE";
    public static final String RESOLUTION = "RESOLUTION";
    private static final List<Integer> RESOLUTION_LIST = CollectionUtils.asList(new Integer[]{0, 144, 240, 360, 480, 720, 1080, 2160});

    /**
     * Returns the same shared list object on every call.
     */
    public final List<Integer> getRESOLUTION_LIST() {
        return RESOLUTION_LIST;
    }
}
