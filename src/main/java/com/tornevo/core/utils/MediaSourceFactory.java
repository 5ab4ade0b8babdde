/*
 * Builds ExoPlayer media sources and players. createMediaSource turns a URL into an HLS source
 * when it ends in ".m3u8" and a progressive source otherwise; both fetch over HTTP with a Referer
 * header taken from remote config. createPlayer builds a player with longer buffers and 10-second
 * seek steps for a local file. It reads the file through an AES-CBC decrypting data source when
 * the token is longer than 20 characters, and through the default data source otherwise. The
 * returned player has its media source set but is not prepared here.
 */
package com.tornevo.core.utils;

import android.net.Uri;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.ExoActivity;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import kotlin.collections.MapsKt;
import app.config.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import tasks.SingleDataSourceFactory;
import java.nio.charset.StandardCharsets;
import text.StringMatcher;
import kotlin.Pair;

import java.io.File;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class MediaSourceFactory {
    public static BaseMediaSource createMediaSource(CustomAppCompatActivity activity, String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Uri parse = Uri.parse(url);
        String playerReferalCode = RemoteConfig.getPlayerReferalCode();
        // The Referer value is read from remote config on each call, and every HTTP request made
        // through this source carries it.
        Map headers = MapsKt.mapOf(new Pair("Referer", playerReferalCode));
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        factory.setDefaultRequestProperties(headers);
        // DefaultDataSource.Factory wraps the HTTP factory, so http and https URIs go through it
        // with the header while other schemes such as file are resolved by DefaultDataSource
        // itself.
        DefaultDataSource.Factory factory2 = new DefaultDataSource.Factory(activity, factory);
        // The source type depends only on how the URL text ends: ".../master.m3u8" gives an HLS
        // source, while ".../clip.mp4" gives a progressive one.
        if (StringMatcher.endsWith(url, ".m3u8", false)) {
            HlsMediaSource.Factory factory3 = new HlsMediaSource.Factory(factory2);
            MediaItem mediaItem = MediaItem.fromUri(parse);
            return factory3.createMediaSource(mediaItem);
        }
        ProgressiveMediaSource.Factory factory4 = new ProgressiveMediaSource.Factory(factory2);
        MediaItem mediaItem2 = MediaItem.fromUri(parse);
        return factory4.createMediaSource(mediaItem2);
    }

    public static ExoPlayer createPlayer(ExoActivity activity, File file, String token) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Intrinsics.checkParameterIsNotNull(token, "token");
        DefaultBandwidthMeter defaultBandwidthMeterA = new DefaultBandwidthMeter.Builder(activity).build();
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(activity);
        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
        // The player keeps at least 60 s and at most 120 s buffered ahead of the playhead. The
        // library defaults decide how much must be buffered before playback starts and after a
        // rebuffer.
        builder.setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
        // With no byte target and time thresholds given priority, the 60 to 120 second durations
        // govern buffering rather than a memory size.
        builder.setTargetBufferBytes(C.LENGTH_UNSET);
        builder.setPrioritizeTimeOverSizeThresholds(true);
        DefaultLoadControl defaultLoadControlA = builder.build();
        ExoPlayer.Builder builder2 = new ExoPlayer.Builder(activity);
        builder2.setBandwidthMeter(defaultBandwidthMeterA);
        builder2.setLoadControl(defaultLoadControlA);
        builder2.setTrackSelector(defaultTrackSelector);
        // Seeking forward or back moves by 10,000 ms, that is 10 seconds.
        builder2.setSeekForwardIncrementMs(10000);
        builder2.setSeekBackIncrementMs(10000);
        ExoPlayer exoPlayerA = builder2.build();
        ProgressiveMediaSource mediaSource;
        // The encrypted path needs a token of at least 32 characters, since the key is characters
        // 0 to 15 and the IV is characters 16 to 31; substring(16, 32) throws for a token of 21 to
        // 31 characters.
        if (token.length() > 20) {
            // The first 16 characters are the AES key, the next 16 the IV.
            String strSubstring = token.substring(0, 16);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            // A 16-character ASCII slice gives 16 UTF-8 bytes, which is an AES-128 key here and a
            // 16-byte IV below. Non-ASCII characters would encode to more bytes and change the key
            // length.
            byte[] bytes = strSubstring.getBytes(StandardCharsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            String strSubstring2 = token.substring(16, 32);
            Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
            byte[] bytes2 = strSubstring2.getBytes(StandardCharsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. A key or IV the cipher rejects raises the checked
            // exceptions declared on this method.
            cipher.init(2, new SecretKeySpec(bytes, "AES"), new IvParameterSpec(bytes2));
            // The decrypting cipher goes to EncryptedFileDataSource, and the factory supplies that
            // data source to the progressive source below.
            SingleDataSourceFactory fileDataSourceFactory = new SingleDataSourceFactory(new EncryptedFileDataSource(cipher), 6);
            DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
            ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(fileDataSourceFactory, defaultExtractorsFactory);
            MediaItem.Builder builder3 = new MediaItem.Builder();
            // In both branches the media item points at the local file; only the data source used
            // to read it differs.
            builder3.setUri(Uri.fromFile(file));
            mediaSource = factory.createMediaSource(builder3.build());
        } else {
            // For a shorter token the file is read through DefaultDataSource, which opens the file
            // URI directly; the Referer header would apply only to http or https URIs.
            String playerReferalCode = RemoteConfig.getPlayerReferalCode();
            Map headers = MapsKt.mapOf(new Pair("Referer", playerReferalCode));
            DefaultHttpDataSource.Factory factory2 = new DefaultHttpDataSource.Factory();
            factory2.setDefaultRequestProperties(headers);
            DefaultDataSource.Factory factory3 = new DefaultDataSource.Factory(activity, factory2);
            DefaultExtractorsFactory defaultExtractorsFactory2 = new DefaultExtractorsFactory();
            ProgressiveMediaSource.Factory factory4 = new ProgressiveMediaSource.Factory(factory3, defaultExtractorsFactory2);
            MediaItem.Builder builder4 = new MediaItem.Builder();
            builder4.setUri(Uri.fromFile(file));
            mediaSource = factory4.createMediaSource(builder4.build());
        }
        exoPlayerA.setMediaSource(mediaSource);
        return exoPlayerA;
    }
}
