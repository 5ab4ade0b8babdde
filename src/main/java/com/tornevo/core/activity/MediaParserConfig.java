/*
 * Static helpers, each making exactly one call on the platform MediaParser or Window classes,
 * mostly setting MediaParser parameters by their string keys. The class is abstract and holds no
 * state, so it is used only through its static methods.
 */
package com.tornevo.core.activity;

import android.media.MediaParser;
import android.view.Window;

import com.google.common.collect.ImmutableList;

import java.io.IOException;

public abstract class MediaParserConfig {
    public static void setIgnoreAvcStream(MediaParser mediaParser) {
        // Boolean.TRUE switches the named option on; the setters below that pass TRUE work the
        // same way for their own keys.
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", Boolean.TRUE);
    }

    public static void setInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }

    public static void setEagerlyExposeTrackType(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }

    public static void setIgnoreTimestampOffset(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", Boolean.TRUE);
    }

    /**
     * Returns the input length as the reader reports it, which is -1 when the length is unknown.
     */
    public static long getInputLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }

    /**
     * Consumes input from the reader; an IOException from reading propagates to the caller.
     */
    public static void advance(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        mediaParser.advance(seekableInputReader);
    }

    public static void setExposeCaptionFormats(MediaParser mediaParser, ImmutableList immutableList) {
        // Keys are passed exactly as written, and this one and the next spell mediaParser with a
        // capital P, so any change to a key must keep the platform's exact case.
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", immutableList);
    }

    /**
     * The Boolean is passed as given, so callers choose true or false here, unlike the setters
     * that always pass TRUE.
     */
    public static void setOverrideInBandCaptionDeclarations(MediaParser mediaParser, Boolean bln) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", bln);
    }

    /**
     * With false, window content is laid out behind the system bars and the app handles insets
     * itself; enableDecorFitsSystemWindows sets it back to true.
     */
    public static void disableDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void setIgnoreSpliceInfoStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", Boolean.TRUE);
    }

    public static void enableDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static void setTsModeHls(MediaParser mediaParser) {
        // Sets the transport-stream mode to the string hls.
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void setIgnoreAacStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", Boolean.TRUE);
    }

    public static void seekToStart(MediaParser mediaParser) {
        // Moves the parser back to the start of the input.
        mediaParser.seek(MediaParser.SeekPoint.START);
    }
}
