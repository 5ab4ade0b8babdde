/*
 * Exposes methods to JavaScript running in a WebView, so the page can report play and pause events
 * and the current playback time to the VideoJsPlayer. Play and pause drive the player's
 * stop-watch: the first play creates and starts it, later plays resume it and pause pauses it. A
 * pause that arrives before any play finds no stop-watch and fails the null check.
 */
package com.tornevo.core.activity;

import android.webkit.JavascriptInterface;

    final public class VideoJsBridge {

        final public VideoJsPlayer videoPlayer;

        public VideoJsBridge(VideoJsPlayer player) {
            videoPlayer = player;
        }

        @JavascriptInterface
        public final void pausePlay(String data) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");

            VideoJsPlayer innerOne;

            // Any string other than "play", including an empty one, is treated as a pause.
            if (data.equals("play")) {
                innerOne = videoPlayer;
                // A play count of 0 marks the first play. Increasing it sends later plays down the
                // resume path.
                if (videoPlayer.getPlaycount() == 0) {
                    innerOne = videoPlayer;
                    innerOne.stopWatchHelper = new app.config.StopWatchHelper();

                    innerOne = videoPlayer;
                    final app.config.StopWatchHelper helper = innerOne.stopWatchHelper;

                    kotlin.jvm.internal.Intrinsics.checkNotNull(helper);
                    helper.start();

                    innerOne = videoPlayer;
                    innerOne.setPlaycount(innerOne.getPlaycount() + 1);
                    return;
                }

                innerOne = videoPlayer;
                app.config.StopWatchHelper helper = innerOne.stopWatchHelper;

                kotlin.jvm.internal.Intrinsics.checkNotNull(helper);
                helper.resume();
            } else {
                innerOne = videoPlayer;
                String.valueOf(innerOne.stopWatchHelper);
                logging.DebugLog.b();

                VideoJsPlayer jsPlayer = videoPlayer;
                app.config.StopWatchHelper helper = jsPlayer.stopWatchHelper;

                kotlin.jvm.internal.Intrinsics.checkNotNull(helper);
                helper.pause();
            }
        }

        @JavascriptInterface
        public final void sendDataToAndroid(String str, String currentTime) {
            if (currentTime != null) {
                // currentTime must be a whole-number string, because a value such as "12.5" makes
                // parseLong throw NumberFormatException.
                videoPlayer.setTime(Long.parseLong(currentTime));
            }
        }

        @JavascriptInterface
        public final void sendDataToAndroid1(String str) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "data");
        }
    }
