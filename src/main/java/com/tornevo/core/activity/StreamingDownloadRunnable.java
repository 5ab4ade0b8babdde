/*
 * A Runnable whose behaviour is chosen by type. Type 0 replaces the key URIs of AES-128 key tags
 * in a playlist text with a value from a JSON response, writes the result as <id>.m3u8, and loads
 * a player page in the VideoJsPlayer's WebView. Type 1 and every other type forward to the license
 * download helpers of NewStreamingActivity and StreamingActivity. The three constructors fill the
 * same four fields in different orders, and run casts them back by type, so a field's meaning
 * depends on which constructor built the object.
 */
package com.tornevo.core.activity;

import android.net.Uri;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import org.json.JSONException;
import org.json.JSONObject;

import app.config.RemoteConfig;

/**
 * Runs one of three tasks chosen by type. The fields mean different things for each type, so each
 * constructor fixes both the type and how primary, secondary and tertiary are read.
 */
public final class StreamingDownloadRunnable extends Object implements Runnable {
    public final int type;
    public final Object primary;
    public final String text;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Type 0 stores the playlist text (playlistText) in primary. text is the directory the
     * .m3u8 file is written to, and the JSON response holds the key value under "data".
     */
    public StreamingDownloadRunnable(String directory, VideoJsPlayer videoJsPlayer, JsonObject jsonObject, String playlistText) {
        this.type = 0;
        this.text = directory;
        this.secondary = videoJsPlayer;
        this.tertiary = jsonObject;
        this.primary = playlistText;
    }

    /**
     * Type 2 is not checked by run(); it falls through to the default branch, which reads primary
     * as the activity.
     */
    public StreamingDownloadRunnable(StreamingActivity streamingActivity, String str, DataSource.Factory factory, Uri uri) {
        this.type = 2;
        this.primary = streamingActivity;
        this.text = str;
        this.secondary = factory;
        this.tertiary = uri;
    }

    /**
     * Type 1 holds the factory in primary and the activity in tertiary, which is the reverse of
     * the type 2 layout.
     */
    public StreamingDownloadRunnable(String str, DataSource.Factory factory, Uri uri, NewStreamingActivity newStreamingActivity) {
        this.type = 1;
        this.text = str;
        this.primary = factory;
        this.secondary = uri;
        this.tertiary = newStreamingActivity;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                // For type 0, secondary is the player, tertiary the JSON response and primary the
                // playlist text.
                VideoJsPlayer videoJsPlayer = (VideoJsPlayer) this.secondary;
                NewDownloadModel newDownloadModel = videoJsPlayer.selectedModel;
                // A null selectedModel throws here, before the response is read or any file is
                // written.
                kotlin.jvm.internal.Intrinsics.checkNotNull(newDownloadModel);
                // For a model id of 42 the file is "42.m3u8" inside the directory held in text.
                String fileName = newDownloadModel.getId() + ".m3u8";
                String str = this.text;
                File file = new File(str, fileName);
                JsonObject jsonObject = (JsonObject) this.tertiary;
                String string;
                try {
                    // A response without a "data" string raises JSONException, which is rethrown
                    // unchecked, so the playlist is never written.
                    string = new JSONObject(String.valueOf(jsonObject)).getString("data");
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
                // Group 1 is the quoted URI value, and only that group is replaced. A key tag
                // matches whether or not further attributes follow the URI.
                String pattern = "#EXT-X-KEY:METHOD=AES-128,URI=\"([^\"]+)\"";
                Pattern compile = Pattern.compile(pattern);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                // This is the original playlist; once key tags are rewritten it is replaced by the
                // new text.
                String charSequence = (String) this.primary;
                Matcher matcher = compile.matcher(charSequence);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // No key tag at all skips the rewrite, and the playlist is written unchanged.
                Matcher matchResult = !matcher.find(0) ? null : matcher;
                // Rewrite every #EXT-X-KEY match using the "data" value of the response
                if (matchResult != null) {
                    // Length of the original text; it bounds both the copying and the stop test.
                    int length = charSequence.length();
                    StringBuilder sb2 = new StringBuilder(length);
                    // Index in the original text up to which output has already been copied.
                    int i = 0;
                    do {
                        Matcher matcher2 = matchResult;
                        // Appends the text between the end of the previous match and the start of
                        // this one.
                        sb2.append(charSequence, i, matcher2.start());
                        String group = matcher2.group();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                        // For #EXT-X-KEY:METHOD=AES-128,URI="old.key" this group is old.key; with
                        // a data value of new.key the tag is written as ...URI="new.key".
                        String keyGroup = matcher2.group(1);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(keyGroup);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
                        // Within the matched tag text, the first occurrence of the old URI value
                        // is replaced by the "data" string.
                        sb2.append((CharSequence) kotlin.text.StringsKt.replaceFirst(group, keyGroup, string, false));
                        // i moves to just past the match. For a match covering 10..40 the range is
                        // inclusive 10..39, so i becomes 40.
                        i = matcher2.end();
                        int end = matcher2.end();
                        // A zero-length match would make the next find start at the same place
                        // forever, so the search is moved on by one.
                        if (matcher2.end() == matcher2.start()) {
                            end++;
                        }
                        CharSequence input = charSequence;
                        if (end <= input.length()) {
                            // A new matcher over the same text, searching from end, finds the next
                            // key tag after the one just handled.
                            Matcher matcher3 = matcher2.pattern().matcher(input);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher3, "matcher(...)");
                            matchResult = !matcher3.find(end) ? null : matcher3;
                        } else {
                            matchResult = null;
                        }
                        // Stops once the whole input has been consumed, even if another match
                        // object was built.
                        if (i >= length) {
                            break;
                        }
                    } while (matchResult != null);
                    // Copies whatever text follows the last rewritten key tag unchanged.
                    if (i < length) {
                        sb2.append(charSequence, i, length);
                    }
                    String sb3 = sb2.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sb3, "toString(...)");
                    charSequence = sb3;
                }
                try {
                    // The file is named after the model id plus ".m3u8". An existing file with
                    // that name is overwritten.
                    FileWriter writer = new FileWriter(file);
                    try {
                        writer.write(charSequence);
                        // The referer comes from the remote config at the moment the page is
                        // loaded.
                        String referer = RemoteConfig.getRefererUrl();
                        // Every player load sends the configured Referer header.
                        Map headers = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("Referer", referer));
                        // An unset PLAYER_TYPE reads as an empty string.
                        String string2 = videoJsPlayer.sharedpreferences.getString("PLAYER_TYPE", "");
                        // Lower-version player unless a player type is set or Chrome is new enough, and never for type "1"
                        String playerUrl;
                        // A blank player type with a Chrome version at or below the limit, or an
                        // explicit type "1", selects the lower-version player.
                        if ((string2 == null || string2.length() == 0) && videoJsPlayer.checkChromeVersion() <= 353806410 || kotlin.jvm.internal.Intrinsics.areEqual(string2, "1")) {
                            NewDownloadModel newDownloadModel2 = videoJsPlayer.selectedModel;
                            // The selected model's own URL is tried first for the lower-version
                            // player.
                            playerUrl = newDownloadModel2 != null ? newDownloadModel2.getDownloadUrlLowerVersion() : null;
                            // Falls back first to the course config URL, but only when that config
                            // is enabled and non-empty, and then to a built-in URL.
                            if (AppUtils.isNullOrEmpty(playerUrl)) {
                                playerUrl = RemoteConfig.isCourseConfigEnabled() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfig().getCourse().getLOWER_VERSION_DOWNLOAD_PLAYER_URL()) ? RemoteConfig.getConfig().getCourse().getLOWER_VERSION_DOWNLOAD_PLAYER_URL() : "http://player2.example/index.php/developer/dev/player2";
                            }
                        } else {
                            NewDownloadModel newDownloadModel3 = videoJsPlayer.selectedModel;
                            // The higher-version player tries the model's URL first, then the
                            // course config URL, then a built-in URL.
                            playerUrl = newDownloadModel3 != null ? newDownloadModel3.getDownloadUrlHigherversion() : null;
                            if (AppUtils.isNullOrEmpty(playerUrl)) {
                                playerUrl = RemoteConfig.isCourseConfigEnabled() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfig().getCourse().getHIGHER_VERSION_DOWNLOAD_PLAYER_URL()) ? RemoteConfig.getConfig().getCourse().getHIGHER_VERSION_DOWNLOAD_PLAYER_URL() : "https://player.example/app-player?isMobile=true";
                            }
                        }
                        // The page is loaded before setupWebView runs, and setupWebView is called
                        // only after the file write has succeeded.
                        videoJsPlayer.getBinding().webView.loadUrl(playerUrl, headers);
                        videoJsPlayer.setupWebView();
                    } catch (Throwable th) {
                        // Closes the writer while keeping the original throwable, then rethrows
                        // it.
                        kotlin.io.CloseableKt.closeFinally(writer, th);
                        throw th;
                    }
                    // Reached only when every step above succeeded; on a throwable, closeFinally
                    // has already closed the writer.
                    writer.close();
                    return;
                } catch (IOException e) {
                    // An IOException from opening, writing or closing the file is logged, and the
                    // task ends with no further step.
                    Log.d("Error writing M3U8 file", e.toString());
                    return;
                }
            case 1:
                // Type 1 hands its fields over in the order text, factory, URI, activity.
                NewStreamingActivity.runLicenseDownload(this.text, (DataSource.Factory) this.primary, (Uri) this.secondary, (NewStreamingActivity) this.tertiary);
                return;
            default:
                // Type 2 and any other type cast primary to StreamingActivity.
                StreamingActivity.callDownloadLicenseTask((StreamingActivity) this.primary, this.text, (DataSource.Factory) this.secondary, (Uri) this.tertiary);
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
