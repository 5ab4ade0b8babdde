/*
 * Holds build-time text constants, and both fields take the same BuildFlags.DEFAULT_TEXT value
 * when the class initializes.
 */
package com.tornevo.core.utils;

import flags.BuildFlags;

public abstract class Constants {

    public static final String DEFAULT_TEXT = BuildFlags.DEFAULT_TEXT;

    /** The YouTube player developer key (BuildFlags.DEFAULT_TEXT, empty unless a build sets one). */
    public static final String YOUTUBE_API_KEY = BuildFlags.DEFAULT_TEXT;
}
