/*
 * Writes at debug level under the VideoCache tag; the private constructor leaves the static method
 * as the only entry point.
 */
package com.tornevo.videocaching;

import android.util.Log;

/**
 * The log of the video cache. transform logs a message and gives it back unchanged, so it can sit
 * in a chain of string mappings.
 */
public final class Logger {

    private Logger() {
    }

    public static String transform(String message) {
        Log.d("VideoCache", message);
        return message;
    }
}
