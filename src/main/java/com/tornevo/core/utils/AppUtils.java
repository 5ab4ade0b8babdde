/*
 * Static helpers that the screens call instead of repeating the same code: text and collection
 * checks, preference reads and writes, server date parsing, price and currency text, course and
 * tab flags, played-video and PDF state, quality choice, links, and share and open intents. Most
 * public methods are aliases that forward to a single implementation, so a change in behaviour
 * belongs in that implementation. Helpers that take no Context reach the application context
 * through Appx.context and the preferences through prefs(), so Appx.context must be set before
 * they run. Stored values are JSON, written and read with a new Gson each time.
 */
package com.tornevo.core.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.ApiVersionHelper;
import app.config.RemoteConfig;
import formatting.DateStringFormatter;
import logging.DebugLog;
import screencallbacks.VideoCompletionListener;

/**
 * The app's shared helpers: empty checks, preferences, resource strings, dates, prices, course
 * details, video links and qualities, and the intents that open links, shares and dialogs.
 * Values the screens share are kept in the app preferences ({@link #PREFS_NAME}) under the keys
 * the screens read themselves.
 */
public final class AppUtils {

    /** The app's own preferences file, shared by the screens and view models. */
    public static final String PREFS_NAME = "career_hub_prefs";

    /** The app's API, sent along when a request goes to a linked course's API. */
    public static final String CLIENT_API_URL = "https://client-api.example/";

    /** Where the web test app is served when the configuration gives no website link. */
    public static final String TEST_WEB_BASE_URL = "https://portal.example/";

    /**
     * These keys name entries in the app preferences. Renaming one leaves the values already
     * stored under the old name, and reads then return their defaults.
     */
    private static final String KEY_SELECTED_STUDY_PASS = "SELECTED_STUDYPASS";
    private static final String KEY_SELECTED_INSTALLMENTS = "SELECTED_INSTALLMENTS";
    private static final String KEY_TEST_PASS_FLOW = "TEST_PASS_FLOW_ON";
    private static final String KEY_VIDEO_QUALITIES = "VIDEO_QUALITIES";
    private static final String KEY_PREFERRED_QUALITY = "PREFERRED_QUALITY";
    private static final String KEY_PLAYED_VIDEO = "PLAYED_VIDEO";
    private static final String KEY_FOLDER_PLAYED_VIDEO = "FOLDER_PLAYED_VIDEO";
    private static final String KEY_SELECTED_RECORD = "SELECTED_RECORD_VIDEO";
    private static final String KEY_SELECTED_COURSE = "SELECTED_COURSE";
    private static final String KEY_PURCHASE_NOTIFICATION = "PURCHASE_NOTIFICATION_MODEL";
    private static final String KEY_BOOKMARKS = "pdf_bookmarks";
    private static final String KEY_LAST_PAGE = "PDF_LAST_PAGE";
    private static final String KEY_PDF_PASSWORD = "PDF_PASSWORD";
    private static final String KEY_CURRENCIES = "CURRENCY_LIST";
    private static final String KEY_TILES = "TILES_CONFIG";

    /**
     * Date patterns the server sends: test times with a zone, plain times, recording times and
     * dates alone. Values of unknown shape are tried against each in turn.
     */
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss z",
            "yyyy-MM-dd HH:mm:ss",
            "dd-MM-yyyy hh:mm aa",
            "dd-MM-yyyy HH:mm",
            "yyyy-MM-dd",
            "dd-MM-yyyy",
            "dd/MM/yyyy"
    };

    /** Playback speed labels; the number before "x" is the speed factor. */
    private static final String[] SPEEDS = {
            "0.5x Speed", "0.75x Speed", "1.0x Speed", "1.25x Speed", "1.5x Speed", "1.75x Speed", "2.0x Speed"
    };

    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/))([A-Za-z0-9_-]{11})");

    /**
     * The class keeps no instance state. The single instance serves callers that want an object
     * instead of static calls.
     */
    private static final AppUtils INSTANCE = new AppUtils();

    private static Dialog pleaseWaitDialog;

    private AppUtils() {
    }

    public static AppUtils getInstance() {
        return INSTANCE;
    }

    // ------------------------------------------------------------------ context and preferences

    private static Context appContext() {
        // Every helper that takes no Context goes through here. Appx.context must already hold a
        // context, or those helpers throw a NullPointerException.
        return Appx.context;
    }

    /** Makes sure the app preferences file exists before the first background read. */
    public static void initialize(Context context) {
        getSharedPreferences(context);
    }

    public static UserPreferences getSharedPreferences(Context context) {
        // Makes a new UserPreferences object on every call. The aliases below return it typed as
        // SharedPreferences, so it can be used as one.
        return new UserPreferences(context);
    }

    /**
     * This method and the five SharedPreferences-typed names below all return the same kind of new
     * UserPreferences; only the declared return type differs.
     */
    public static UserPreferences getPreferences(Context context) {
        return getSharedPreferences(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return getSharedPreferences(context);
    }

    public static SharedPreferences getAppPrefs(Context context) {
        return getSharedPreferences(context);
    }

    public static SharedPreferences getAppPreferences(Context context) {
        return getSharedPreferences(context);
    }

    public static SharedPreferences getSharedPrefs(Context context) {
        return getSharedPreferences(context);
    }

    private static SharedPreferences prefs() {
        // Reaches the same preferences through the application context, for helpers that are not
        // given a Context.
        return getSharedPreferences(appContext());
    }

    // ------------------------------------------------------------------ resource strings

    public static String getString(int resId) {
        return appContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return appContext().getString(resId, formatArgs);
    }

    public static String getStringResource(int resId) {
        return getString(resId);
    }

    public static String getResString(int resId) {
        return getString(resId);
    }

    public static String getStringRes(int resId) {
        return getString(resId);
    }

    public static String getResourceString(int resId) {
        return getString(resId);
    }

    public static String getAppString(int resId) {
        return getString(resId);
    }

    public static String getStringById(int resId) {
        return getString(resId);
    }

    public static String getStringFromResource(int resId) {
        return getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return appContext().getString(resId, args);
    }

    public static int getDrawableId(Context context, String name) {
        // getIdentifier returns 0 when no drawable has that name, so callers must treat 0 as "not
        // found".
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    // ------------------------------------------------------------------ empty checks

    public static boolean isNullOrEmpty(CharSequence text) {
        // This is only a length check: whitespace counts as content, so " " is not empty here,
        // although isBlank treats it as blank.
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isEmptyString(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isStringEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isTextEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNullOrEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNullOrEmptyString(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyValue(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // trim() removes only characters up to U+0020, so text made of non-breaking spaces is not
        // blank here.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isBlankString(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isEmptyOrBlank(CharSequence text) {
        return isBlank(text);
    }

    /**
     * A Map is not a Collection, so the Map overload below is what lets a map be passed under the
     * same name.
     */
    public static boolean isEmptyList(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isEmptyList(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isListEmpty(Collection<?> items) {
        return isEmptyList(items);
    }

    public static boolean isNullOrEmptyList(Collection<?> items) {
        return isEmptyList(items);
    }

    public static boolean isListNullOrEmpty(Collection<?> items) {
        return isEmptyList(items);
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return isEmptyMap(map);
    }

    public static boolean isNullOrEmptyMap(Map<?, ?> map) {
        return isEmptyMap(map);
    }

    // ------------------------------------------------------------------ network and device

    public static boolean isNetworkAvailable(Context context) {
        // A missing ConnectivityManager counts as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only the transport type is checked, not whether the network has reached the internet. A
        // Wi-Fi network without internet access still reports available, while a link over
        // Bluetooth alone reports unavailable.
        return capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(appContext());
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isInternetAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    /** The device's Android id, sent with sign-up, login and orders. */
    public static String getDeviceId(Context context) {
        // ANDROID_ID can come back null; it is replaced with "", so callers always get a String.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceId() {
        return getDeviceId(appContext());
    }

    /** The order source sent with a payment order: this device's id. */
    public static String getDeviceInfo() {
        // Returns the same device id as getDeviceId, as do getPaymentSource and getOrderSource
        // below.
        return getDeviceId();
    }

    public static String getPaymentSource() {
        return getDeviceId();
    }

    public static String getOrderSource() {
        return getDeviceId();
    }

    public static boolean isTablet(Context context) {
        // 600dp is the usual tablet threshold. smallestScreenWidthDp ignores orientation, so the
        // answer does not change when the device rotates.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isTablet() {
        return isTablet(appContext());
    }

    public static boolean isLargeScreen(Context context) {
        // The mask keeps only the screen-size bucket. Both large and xlarge pass, because the
        // xlarge constant is the higher of the two.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int getScreenWidth() {
        return appContext().getResources().getDisplayMetrics().widthPixels;
    }

    /** Diagonal of the screen in inches. */
    public static double getScreenInches(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics measures the whole display, system bars included. For 1080×2400 px at 400
        // dpi on both axes, the sides are 2.7 and 6.0 inches, so the diagonal is √(7.29 + 36) ≈
        // 6.58 inches.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    /** True while the system runs in night mode. */
    public static boolean isDarkMode() {
        // Only the night bits of uiMode are compared, so an undefined night mode counts as day.
        int mode = appContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The alternate (dark) chart colours are used in night mode. */
    public static boolean isAlternateLayout() {
        return isDarkMode();
    }

    /** Lays the activity out edge to edge in light or dark bars matching the night mode. */
    public static void applyTheme(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getWindow().setStatusBarColor(isDarkMode() ? Color.BLACK : Color.WHITE);
    }

    public static int getDefaultCardColor() {
        return isDarkMode() ? Color.parseColor("#1E1E1E") : Color.WHITE;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // With nothing focused, the decor view still carries the window token the input manager
        // needs to close the keyboard.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard when the field loses focus. */
    public static void setupKeyboardHiding(EditText editText) {
        // A view holds only one focus listener, so this replaces any focus listener set on the
        // field before.
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(view);
            }
        });
    }

    /** Turns off suggestions and autocorrect for the field (phone, e-mail). */
    public static void disableSuggestions(EditText editText) {
        // OR-ing keeps the field's input class and its other flags, such as phone or e-mail, and
        // only adds the no-suggestions flag.
        editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /** A sign-up field: single line, no suggestions, keyboard hidden when focus leaves. */
    public static void setupInputField(EditText editText) {
        editText.setSingleLine(true);
        disableSuggestions(editText);
        setupKeyboardHiding(editText);
    }

    public static InputFilter[] getLengthFilter(int maxLength) {
        // Passing this array to setFilters replaces every filter already on the field, so any
        // other filter must be added to the same array.
        return new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
    }

    public static <T> ArrayAdapter<T> createSpinnerAdapter(Context context, List<T> items, int itemLayout, int dropDownLayout) {
        // The adapter is backed by the same list, so later changes to that list appear after
        // notifyDataSetChanged.
        ArrayAdapter<T> adapter = new ArrayAdapter<>(context, itemLayout, items);
        adapter.setDropDownViewResource(dropDownLayout);
        return adapter;
    }

    public static void dismissPleaseWaitDialog(Activity activity) {
        // The dialog is dismissed only while it is showing and its activity is not finishing. A
        // null activity skips the finishing check.
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()
                && (activity == null || !activity.isFinishing())) {
            pleaseWaitDialog.dismiss();
        }
        // The reference is cleared in every case, so a second call does nothing.
        pleaseWaitDialog = null;
    }

    // ------------------------------------------------------------------ permissions

    private static String storagePermission() {
        // From API 33, reading storage needs per-media permissions. The check and the request both
        // use this one name, so they always ask about the same permission.
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkStoragePermission(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isCameraPermissionGranted(Context context) {
        return hasCameraPermission(context);
    }

    public static boolean checkCameraPermission(Context context) {
        return hasCameraPermission(context);
    }

    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(storagePermission());
    }

    public static void requestReadStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(storagePermission());
    }

    public static void requestCameraPermission(ActivityResultLauncher<String> launcher) {
        launcher.launch("android.permission.CAMERA");
    }

    // ------------------------------------------------------------------ dates

    private static Date parseStrict(String value, String pattern) {
        if (isBlank(value)) {
            return null;
        }
        try {
            // SimpleDateFormat is not thread-safe, so each parse builds its own. Locale.ENGLISH
            // keeps month names and AM/PM text the same on every device.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // Strict parsing rejects impossible values, such as month 13 or day 30 of February,
            // which lenient mode would roll over into a later date.
            format.setLenient(false);
            // parse(String) stops where the pattern ends and ignores any text after it, so a
            // longer value can still match a shorter pattern.
            return format.parse(value.trim());
        } catch (ParseException | IllegalArgumentException e) {
            // A malformed pattern throws IllegalArgumentException. It is caught together with
            // parse failures, so both give null.
            return null;
        }
    }

    /** Parses a server date of any of the known shapes; null when none fits. */
    private static Date parseAnyDate(String value) {
        String pattern = detectDateFormat(value);
        // The value is parsed twice: once by detectDateFormat to find the pattern, and once here.
        return pattern.isEmpty() ? null : parseStrict(value, pattern);
    }

    /** The first known pattern that the value parses with, or "" when none does. */
    public static String detectDateFormat(String value) {
        // Patterns are tried in array order, and the first that parses wins. Because trailing text
        // is ignored, a value in the "yyyy-MM-dd HH:mm:ss" shape would also pass "yyyy-MM-dd";
        // that is why the longer shapes come first in DATE_PATTERNS.
        for (String pattern : DATE_PATTERNS) {
            if (parseStrict(value, pattern) != null) {
                return pattern;
            }
        }
        return "";
    }

    /** Parses with the given pattern, falling back to the known shapes if the pattern is unusable. */
    private static Date parseWith(String value, String pattern) {
        try {
            // This throwaway format only tests the pattern. A null pattern, or one with an unknown
            // letter such as 'q', makes the value fall back to the known shapes.
            new SimpleDateFormat(pattern, Locale.ENGLISH);
        } catch (IllegalArgumentException | NullPointerException e) {
            return parseAnyDate(value);
        }
        return parseStrict(value, pattern);
    }

    private static boolean hasPassed(Date date) {
        // A null date counts as not passed. A time exactly equal to now is neither passed nor
        // ahead.
        return date != null && date.getTime() < System.currentTimeMillis();
    }

    private static boolean isAhead(Date date) {
        return date != null && date.getTime() > System.currentTimeMillis();
    }

    /** Epoch milliseconds of the value read with the format, or 0 when it does not parse. */
    public static long parseDate(String value, SimpleDateFormat format) {
        // The caller's format is used as it is, so its time zone and leniency apply. That format
        // must not be in use on another thread at the same time.
        if (isBlank(value)) {
            return 0L;
        }
        try {
            Date date = format.parse(value);
            return date == null ? 0L : date.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * This method and the names below all forward to parseDate with the same arguments and give
     * the same result.
     */
    public static long parseDateMillis(String value, SimpleDateFormat format) {
        return parseDate(value, format);
    }

    public static long parseDateTime(String value, SimpleDateFormat format) {
        return parseDate(value, format);
    }

    public static long parseDateToMillis(String value, SimpleDateFormat format) {
        return parseDate(value, format);
    }

    public static long parseTimestamp(String value, SimpleDateFormat format) {
        return parseDate(value, format);
    }

    public static long toMillis(String value, SimpleDateFormat format) {
        return parseDate(value, format);
    }

    public static long getTimeInMillis(String value, SimpleDateFormat format) {
        return parseDate(value, format);
    }

    /** True once the time, written in the given pattern, lies in the past. */
    public static boolean isDatePassed(String value, String pattern) {
        // Unlike the overload without a pattern, a value that does not fit the given pattern gives
        // false here and no other shapes are tried. The fallback happens only when the pattern
        // itself cannot be used.
        return hasPassed(parseWith(value, pattern));
    }

    public static boolean isDatePassed(String value) {
        return hasPassed(parseAnyDate(value));
    }

    public static boolean isDateTimePassed(String value, String pattern) {
        return isDatePassed(value, pattern);
    }

    /**
     * Returns the same as isDatePassed(value, pattern): true only for a time already past, false
     * when the value does not parse. The names below do the same.
     */
    public static boolean isValidDate(String value, String pattern) {
        return isDatePassed(value, pattern);
    }

    public static boolean isDateFormatValid(String value, String pattern) {
        return isDatePassed(value, pattern);
    }

    public static boolean matchesDateFormat(String value, String pattern) {
        return isDatePassed(value, pattern);
    }

    public static boolean isDateMatchingPattern(String value, String pattern) {
        return isDatePassed(value, pattern);
    }

    public static boolean isPastDate(String value) {
        return hasPassed(parseAnyDate(value));
    }

    public static boolean isExpired(String value) {
        return hasPassed(parseAnyDate(value));
    }

    public static boolean isFutureDate(String value) {
        return isAhead(parseAnyDate(value));
    }

    public static boolean isFutureDateTime(String value) {
        return isAhead(parseAnyDate(value));
    }

    /** True while the start time still lies ahead. */
    public static boolean isBeforeStart(String value) {
        return isAhead(parseAnyDate(value));
    }

    /** An unset date: empty, or the server's all-zero date. */
    public static boolean isBlankDate(String value) {
        // The value is trimmed before the prefix test, so an all-zero date padded with spaces
        // still counts as unset, and so does an all-zero date followed by a time.
        return isBlank(value) || value.trim().startsWith("0000-00-00");
    }

    /** An unset expiry means the course stays valid until the exam. */
    public static boolean isValidTillExam(String expiryDate) {
        return isBlankDate(expiryDate);
    }

    public static boolean isValidityTillExam(String expiryDate) {
        return isBlankDate(expiryDate);
    }

    /**
     * A server time in the "yyyy-MM-dd HH:mm:ss z" shape the test screens parse; a time sent
     * without a zone is read in the device zone and the zone is added.
     */
    public static String convertDateTime(String value) {
        // A value that already parses with the zoned pattern comes back unchanged, as do blank
        // text and text that fits no known shape.
        if (isBlank(value) || parseStrict(value, DATE_PATTERNS[0]) != null) {
            return value;
        }
        Date date = parseAnyDate(value);
        // The output uses the device's default time zone, so a value without a zone is read as
        // device time and gains the device zone's short name.
        return date == null ? value : new SimpleDateFormat(DATE_PATTERNS[0], Locale.ENGLISH).format(date);
    }

    /** A date for display, e.g. "05 Mar 2026". */
    public static String formatDate(String value) {
        Date date = parseAnyDate(value);
        // A value that does not parse is shown as sent; only null becomes "". Locale.getDefault()
        // puts month names in the device's language.
        return date == null ? (value == null ? "" : value) : new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date);
    }

    /** The date written with the given output pattern. */
    public static String formatDate(String value, String outputPattern) {
        Date date = parseAnyDate(value);
        return date == null ? (value == null ? "" : value) : new SimpleDateFormat(outputPattern, Locale.getDefault()).format(date);
    }

    /** A date and time for display, e.g. "05 Mar 2026, 04:30 PM". */
    public static String formatDateTime(String value) {
        return formatDate(value, "dd MMM yyyy, hh:mm a");
    }

    public static String formatEventDate(String value) {
        return formatDate(value, "dd MMM yyyy, hh:mm a");
    }

    public static String formatTimestamp(long millis) {
        return DateStringFormatter.formatDate(String.valueOf(millis));
    }

    /** A chat message time (epoch milliseconds) for display, e.g. "05 Mar 2026, 04:30 PM". */
    public static String formatDate(long millis) {
        return formatTimestamp(millis);
    }

    /** Whole days from the first date to the second. */
    public static long daysBetween(Date from, Date to) {
        // TimeUnit truncates toward zero: 47 hours give 1 day, and a second date earlier than the
        // first gives a negative count.
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    /** Time left until the given moment, e.g. "2d 4h 10m"; "0m" once it has come. */
    public static String getTimeUntil(String value) {
        Date date = parseAnyDate(value);
        // Times in the past and text that does not parse both leave 0 ms, so both print "0m".
        long left = date == null ? 0L : Math.max(0L, date.getTime() - System.currentTimeMillis());
        long days = TimeUnit.MILLISECONDS.toDays(left);
        // The modulo keeps each unit within its range. With 187,800,000 ms left, that is 2 days;
        // 52 hours % 24 = 4 and 3,130 minutes % 60 = 10, giving "2d 4h 10m".
        long hours = TimeUnit.MILLISECONDS.toHours(left) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(left) % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("d ");
        }
        // Hours are printed whenever days are, even when the hours are zero, so 1 day and 5
        // minutes gives "1d 0h 5m". Under an hour, only the minutes show.
        if (days > 0 || hours > 0) {
            sb.append(hours).append("h ");
        }
        sb.append(minutes).append('m');
        return sb.toString();
    }

    /** The day of the month with its ordinal suffix, e.g. 17 gives "17th", 22 "22nd". */
    public static String getMonthName(int day) {
        // Checking % 100 first keeps 11, 12 and 13 (and 111 to 113) on "th". After that, the last
        // digit gives 21 "st", 42 "nd" and 53 "rd".
        String suffix = day % 100 >= 11 && day % 100 <= 13 ? "th"
                : day % 10 == 1 ? "st" : day % 10 == 2 ? "nd" : day % 10 == 3 ? "rd" : "th";
        return day + suffix;
    }

    /** " 05" becomes "5" (spaces around it dropped too); a value of only zeros stays "0". */
    public static String removeLeadingZeros(String value) {
        if (value == null) {
            return "";
        }
        String stripped = value.trim().replaceFirst("^0+", "");
        // Zeros stripped down to nothing become "0", while blank or whitespace-only input stays
        // "".
        return stripped.isEmpty() && !value.trim().isEmpty() ? "0" : stripped;
    }

    // ------------------------------------------------------------------ prices

    private static double toNumber(String value) {
        if (isBlank(value)) {
            return 0d;
        }
        try {
            // The "EMI - " label and thousands commas are removed first, so "EMI - 1,499" reads as
            // 1499.0. Text that still fails to parse counts as 0, the same as a real zero.
            return Double.parseDouble(value.replace("EMI - ", "").replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /** Writes an amount without a fraction when it is whole: 499.0 gives "499", 499.5 "499.50". */
    public static String formatAmount(double amount) {
        // If the amount equals its Math.rint value, it has no fractional part and the cast to long
        // loses nothing: 499.0 gives "499" and -20.0 gives "-20".
        if (amount == Math.rint(amount)) {
            return String.valueOf((long) amount);
        }
        // new BigDecimal(double) keeps the double's exact binary value, and HALF_UP then rounds
        // that value to two places.
        return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The total shown on the payment sheet: the currency symbol followed by the amount. */
    public static String formatAmount(double amount, String currency, String couponCode, String label, Context context) {
        // The currency is trimmed and placed before the amount as given, so it should already be a
        // symbol: (1499.0, "$") gives "$ 1499". A blank currency uses the app's currency symbol.
        return (isBlank(currency) ? getCurrencySymbol() : currency.trim()) + " " + formatAmount(amount);
    }

    /**
     * The price to show: the price before GST when {@code withoutGst} is set and the course has
     * one, otherwise the full price.
     */
    public static String getUIPrice(String price, String priceWithoutGst, boolean withoutGst) {
        // The pre-GST price is used only when it parses above 0, so "0", blank or non-numeric text
        // falls back to the full price.
        if (withoutGst && toNumber(priceWithoutGst) > 0) {
            return priceWithoutGst.trim();
        }
        // The full price loses any "EMI - " label but keeps its commas: "EMI - 1,180" gives
        // "1,180".
        return price == null ? "" : price.replace("EMI - ", "").trim();
    }

    public static String getDisplayPrice(String price, String priceWithoutGst, boolean withoutGst) {
        // This method and the price names below all forward to getUIPrice unchanged.
        return getUIPrice(price, priceWithoutGst, withoutGst);
    }

    public static String getPriceText(String price, String priceWithoutGst, boolean withoutGst) {
        return getUIPrice(price, priceWithoutGst, withoutGst);
    }

    public static String getPriceDetails(String price, String priceWithoutGst, boolean withoutGst) {
        return getUIPrice(price, priceWithoutGst, withoutGst);
    }

    public static String priceWithTax(String price, String priceWithoutGst, boolean withoutGst) {
        return getUIPrice(price, priceWithoutGst, withoutGst);
    }

    public static String calculatePrice(String price, String priceWithoutGst, boolean withoutGst) {
        return getUIPrice(price, priceWithoutGst, withoutGst);
    }

    public static String getEffectivePrice(String price, String priceWithoutGst, boolean withoutGst) {
        return getUIPrice(price, priceWithoutGst, withoutGst);
    }

    /** The price the course is sold at, GST included. */
    public static String getEffectivePrice(CourseModel course) {
        return getUIPrice(course.getPrice(), course.getPriceWithoutGst(), false);
    }

    /** The symbol of the app's chosen currency ("CURRENCY" preference), rupees by default. */
    public static String getCurrencySymbol() {
        // With no "CURRENCY" stored, the value read is "", which symbolOf turns into the rupee
        // sign.
        return symbolOf(prefs().getString("CURRENCY", ""));
    }

    private static String symbolOf(String currencyCode) {
        // Blank and "INR", in any case, go straight to the rupee sign without a Currency lookup.
        if (isBlank(currencyCode) || "INR".equalsIgnoreCase(currencyCode.trim())) {
            return "\u20b9";
        }
        try {
            // Currency.getSymbol uses the device's default locale, so "USD" may print as "$" or
            // "US$" depending on the device.
            return java.util.Currency.getInstance(currencyCode.trim().toUpperCase(Locale.ROOT)).getSymbol();
        } catch (IllegalArgumentException e) {
            // A code that Currency does not recognise is shown as the trimmed code itself.
            return currencyCode.trim();
        }
    }

    /** The course's currency when it has international pricing on, else the app's currency. */
    public static String getCurrencySymbol(Context context, CourseModel course) {
        // International pricing needs both the "1" flag and a non-blank currency. If either is
        // missing, the app's currency is used.
        if (course != null && "1".equals(course.getEnableInternationPricing()) && !isBlank(course.getCurrency())) {
            return symbolOf(course.getCurrency());
        }
        return getCurrencySymbol();
    }

    /** The symbol for the given currency code, rupees when none is given. */
    public static String getCurrencySymbol(Context context, String currencyCode) {
        return isBlank(currencyCode) ? getCurrencySymbol() : symbolOf(currencyCode);
    }

    public static String formatPrice(String amount) {
        // Always uses the app's currency, never a course's. A null amount prints the symbol
        // followed by a space and nothing else.
        return getCurrencySymbol() + " " + (amount == null ? "" : amount.trim());
    }

    public static String formatPrice(String price, String priceWithoutGst, boolean withoutGst) {
        return formatPrice(getUIPrice(price, priceWithoutGst, withoutGst));
    }

    public static String formatPrice(String amount, CourseModel course, Context context) {
        // A null course also reaches getCurrencySymbol(context, course), which then falls back to
        // the app's currency.
        return getCurrencySymbol(context, course) + " " + (amount == null ? "" : amount.trim());
    }

    public static String formatPrice(String amount, String folderWiseCourse, String enableInternationalPrice, String currency, Context context) {
        // Applies the same rule as the CourseModel overload, with the flag and the currency code
        // passed as plain values.
        String symbol = "1".equals(enableInternationalPrice) && !isBlank(currency) ? symbolOf(currency) : getCurrencySymbol();
        return symbol + " " + (amount == null ? "" : amount.trim());
    }

    /** The description of the book offered with the course. */
    public static String formatPrice(Context context, CourseModel course) {
        return getBookInfoText(context, course);
    }

    public static String formatPriceLabel(Context context, CourseModel course) {
        // Prices the course at its full price, GST included, and shows it in the course's
        // currency.
        return formatPrice(getUIPrice(course.getPrice(), course.getPriceWithoutGst(), false), course, context);
    }

    public static String formatPriceLabel(String amount, CourseModel course, Context context) {
        return formatPrice(amount, course, context);
    }

    public static String formatPriceText(String amount) {
        return formatPrice(amount);
    }

    public static String getFormattedPrice(String amount) {
        return formatPrice(amount);
    }

    public static String getMrpText(String mrp, CourseModel course, Context context) {
        return formatPrice(mrp, course, context);
    }

    public static String getDisplayPrice(Context context, CourseModel course) {
        return formatPriceLabel(context, course);
    }

    /** Whole-percent discount of the price against the MRP, e.g. "20% off"; "" without a discount. */
    public static String getDiscountText(String mrp, String price) {
        double full = toNumber(mrp);
        double sale = toNumber(price);
        // No discount text is returned when the MRP is missing, unreadable or zero, or when the
        // price is at or above the MRP.
        if (full <= 0 || sale >= full) {
            return "";
        }
        // The discount is rounded to the nearest percent: an MRP of 999 with a price of 799 gives
        // 200 × 100 / 999 ≈ 20.02, shown as "20% off". A price that reads as 0 against a valid MRP
        // gives "100% off".
        return Math.round((full - sale) * 100d / full) + "% off";
    }

    public static String getDiscountPercentage(String mrp, String price) {
        return getDiscountText(mrp, price);
    }

    public static String getDiscountLabel(String mrp, String price) {
        return getDiscountText(mrp, price);
    }

    public static String calculateDiscount(String mrp, String price) {
        return getDiscountText(mrp, price);
    }

    /** What the buyer saves against the MRP, e.g. "You save ₹ 200"; "" when nothing is saved. */
    public static String getSavingsText(String mrp, String price) {
        double saved = toNumber(mrp) - toNumber(price);
        // The saving is always written in the app's currency, whichever currency the course uses:
        // 999 − 799 gives "You save ₹ 200".
        return saved > 0 ? "You save " + formatPrice(formatAmount(saved)) : "";
    }

    /** True when the MRP is above the selling price. */
    public static boolean hasDiscount(CourseModel course) {
        // Compares the MRP with the full price, GST included. Both go through toNumber, so labels
        // and commas do not affect the comparison.
        return course != null && toNumber(course.getMrp()) > toNumber(getEffectivePrice(course));
    }

    public static boolean isMrpVisible(CourseModel course) {
        return hasDiscount(course);
    }

    /** The handling fee: the kicker is a percentage of the price. */
    public static double calculateFee(double kickerPercent, double price) {
        // For example, a 10 percent kicker on a price of 500 gives a fee of 50.
        return price * kickerPercent / 100d;
    }

    /** The amount to pay for the course, without any "EMI - " label. */
    public static String getAmount(CourseModel course) {
        // Unlike getUIPrice, this does not handle a null course; the course passed in must not be
        // null.
        return course.getPrice() == null ? "" : course.getPrice().replace("EMI - ", "").trim();
    }

    public static String getCourseAmount(CourseModel course) {
        return getAmount(course);
    }

    public static String getPayableAmount(CourseModel course) {
        return getAmount(course);
    }

    public static String getCoursePrice(CourseModel course) {
        return getAmount(course);
    }

    /** The checkout amount of the course, as the whole number the payment sheet expects. */
    public static String getCourseIdString(CourseModel course) {
        // The amount is truncated, not rounded: "1,499.99" reads as 1499.99 and is sent as "1499".
        // Text that cannot be read gives "0".
        return String.valueOf((long) toNumber(getAmount(course)));
    }

    /** The payment sheet: the total in the course's currency, and the discount row when a kicker applies. */
    public static void setPaymentDetails(com.tornevo.core.databinding.PaymentsBinding binding,
                                         com.tornevo.core.model.PaymentDetailsModel details, String courseName,
                                         double amount, int credits, String couponCode, String label, Context context) {
        // International pricing needs both the "1" flag and a currency. Otherwise, and whenever
        // details is null, the app's currency is used.
        String currency = details != null && "1".equals(details.getEnableInternationalPrice()) && !isBlank(details.getCurrency())
                ? symbolOf(details.getCurrency()) : getCurrencySymbol();
        // Credits are subtracted before formatting, so an amount of 1499 with 100 credits shows "₹
        // 1399" in the app's currency.
        binding.amountText.setText(formatAmount(amount - credits, currency, couponCode, label, context));
        String kicker = details == null ? null : details.getKicker();
        // The discount row is shown only when the kicker is present, is not "0" and contains no
        // minus sign, so "-10" keeps the row hidden.
        boolean showDiscount = !isNullOrEmpty(kicker) && !"0".equals(kicker) && !kicker.contains("-");
        binding.discountLayout.setVisibility(showDiscount ? View.VISIBLE : View.GONE);
    }

    // ------------------------------------------------------------------ course details

    public static boolean hasBook(CourseModel course) {
        // A course counts as having a book whenever its book model is present; the model's own
        // fields are not checked.
        return course != null && course.getBookModel() != null;
    }

    public static boolean hasBookOption(CourseModel course) {
        return hasBook(course);
    }

    public static boolean isBookCourse(CourseModel course) {
        return hasBook(course);
    }

    public static boolean hasStudyMaterial(CourseModel course) {
        return course != null && course.getStudyMaterial() != null;
    }

    public static boolean hasEbook(CourseModel course) {
        return hasStudyMaterial(course);
    }

    public static boolean isStudyMaterialCourse(CourseModel course) {
        return hasStudyMaterial(course);
    }

    /** Payment is off for the course when it does not allow payment ("allow_payment" is "0"). */
    public static boolean isPaymentDisabled(CourseModel course) {
        // Only an exact "0" turns payment off. Null, "" or any other value leaves payment on.
        return course != null && "0".equals(course.getAllowPayment());
    }

    /** The book's description as plain text. */
    public static String getBookInfoText(Context context, CourseModel course) {
        // A null course, a course without a book, and a book with a null description all give "".
        if (!hasBook(course) || course.getBookModel().getDescription() == null) {
            return "";
        }
        // The legacy mode of Html.fromHtml drops the markup. trim() then removes the line breaks
        // that block tags leave at the ends.
        return Html.fromHtml(course.getBookModel().getDescription(), Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    public static String getCourseDescription(Context context, CourseModel course) {
        return getBookInfoText(context, course);
    }

    public static String buildBookText(Context context, CourseModel course) {
        return getBookInfoText(context, course);
    }

    /** The book's price in the course's currency. */
    public static String getBookPrice(Context context, CourseModel course) {
        // The book price uses the course's currency, chosen by formatPrice(amount, course,
        // context).
        return hasBook(course) ? formatPrice(course.getBookModel().getPrice(), course, context) : "";
    }

    public static String getBookPriceText(Context context, CourseModel course) {
        return getBookPrice(context, course);
    }

    /**
     * The key a download stores: empty, that is FileHeaderXor's default key, the one the downloads
     * screens lock a finished file with, so the player and viewer unlock it with the same key.
     */
    public static String getCourseFolderPath(CourseModel course) {
        return "";
    }

    public static String getCourseType(CourseModel course) {
        return getCourseFolderPath(course);
    }

    public static String getCourseFolder(CourseModel course) {
        return getCourseFolderPath(course);
    }

    public static String getCourseFolderName(CourseModel course) {
        return getCourseFolderPath(course);
    }

    public static String getCourseKey(CourseModel course) {
        return getCourseFolderPath(course);
    }

    public static String getCourseSlug(CourseModel course) {
        return getCourseFolderPath(course);
    }

    public static String getCourseInfo(CourseModel course) {
        return getCourseFolderPath(course);
    }

    public static String getCourseData(CourseModel course) {
        return getCourseFolderPath(course);
    }

    public static String getCourseDownloadInfo(CourseModel course) {
        return getCourseFolderPath(course);
    }

    /** "12 Likes"; a missing count reads as 0. */
    private static String likesText(CourseModel course) {
        // A blank or missing count shows as "0 Likes". Only the exact text "1" takes the singular,
        // so "01" stays plural.
        String count = course == null || isBlank(course.getLikesCount()) ? "0" : course.getLikesCount();
        return count + ("1".equals(count) ? " Like" : " Likes");
    }

    public static void setLikesCountText(TextView view, CourseModel course) {
        view.setText(likesText(course));
    }

    public static void setLikesCount(TextView view, CourseModel course) {
        view.setText(likesText(course));
    }

    public static void setLikeCount(TextView view, CourseModel course) {
        view.setText(likesText(course));
    }

    /** "10 Videos | 4 PDFs | 2 Tests" from the course's content counts; "" when it has none. */
    private static String courseSummary(CourseModel course) {
        if (course == null) {
            return "";
        }
        // The labels follow a fixed order: videos, PDFs, tests, quizzes. Counts of "10", "0", "2"
        // and "0" give "10 Videos | 2 Tests".
        List<String> parts = new ArrayList<>();
        addCount(parts, course.getVideosCount(), "Videos");
        addCount(parts, course.getPdfCount(), "PDFs");
        addCount(parts, course.getTestCount(), "Tests");
        addCount(parts, course.getQuizCount(), "Quizzes");
        return TextUtils.join(" | ", parts);
    }

    private static void addCount(List<String> parts, String count, String label) {
        // A count that reads above 0 cannot be null, so trim() is only reached with real text. The
        // label stays plural, so "1" gives "1 Videos".
        if (toNumber(count) > 0) {
            parts.add(count.trim() + " " + label);
        }
    }

    /**
     * Searches depth first in child order, starting with the root itself, and returns the first
     * TextView it meets.
     */
    private static TextView firstTextView(View root) {
        if (root instanceof TextView) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Writes the course's content summary into the included info layout, hidden when empty. */
    public static void bindCourseInfo(View root, CourseModel course) {
        String summary = courseSummary(course);
        // The summary goes to the first TextView under root, and root must not be null. root is
        // hidden whenever the summary is empty, even if no TextView was found.
        TextView text = firstTextView(root);
        if (text != null) {
            text.setText(summary);
        }
        root.setVisibility(summary.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void bindCourseSummary(View root, CourseModel course) {
        bindCourseInfo(root, course);
    }

    public static void bindCardText(View root, CourseModel course) {
        bindCourseInfo(root, course);
    }

    public static void showCourseInfo(View root, CourseModel course) {
        bindCourseInfo(root, course);
    }

    public static void showCourseDetails(View root, CourseModel course) {
        bindCourseInfo(root, course);
    }

    public static void bindCourseFooter(View root, CourseModel course) {
        bindCourseInfo(root, course);
    }

    /** The featured tag is shown only on featured courses. */
    public static void applyCourseTag(View tag, CourseModel course) {
        // Only an exact "1" shows the tag; any other value, including a null course, hides it.
        tag.setVisibility(course != null && "1".equals(course.getIsFeatured()) ? View.VISIBLE : View.GONE);
    }

    public static void applyCourseBadge(View badge, CourseModel course) {
        applyCourseTag(badge, course);
    }

    /** Which tabs a purchased course shows, from the course's own tab switches. */
    public static com.tornevo.core.model.PurchasedTabOrderingClass getPurchasedTabOrdering(CourseModel course, String testSeriesId, String isPaid) {
        // The constructor takes its flags by position, so each value must stay in the slot
        // PurchasedTabOrderingClass expects. Several tabs fill two slots with the same value.
        boolean paid = "1".equals(isPaid);
        boolean live = "1".equals(course.getShowLiveUpcomingTab());
        // The test tab also needs a real series id. Blank, "0" and "-1" all hide the tab, even
        // when the course's own switch is on.
        boolean test = "1".equals(course.getShowTestTab()) && !isBlank(testSeriesId) && !"0".equals(testSeriesId) && !"-1".equals(testSeriesId);
        boolean recorded = "1".equals(course.getShowContentTab());
        // The Telegram tab and both doubt tabs require the course to be paid for, while the demo
        // tab below shows only before purchase.
        boolean telegram = paid && "1".equals(course.getShowTelegramTab());
        boolean allDoubts = paid && "1".equals(course.getShowAllDoubtsTab());
        boolean myDoubts = paid && "1".equals(course.getShowMyDoubtsTab());
        boolean vod = "1".equals(course.getVodCourses());
        return new com.tornevo.core.model.PurchasedTabOrderingClass(
                live, live, test, recorded, recorded,
                "1".equals(course.getShowScheduledTab()),
                telegram, telegram, allDoubts, allDoubts, myDoubts, myDoubts,
                "1".equals(course.getShowDemoTab()) && !paid,
                vod, vod,
                "1".equals(course.getShowFeedTab()),
                false,
                "1".equals(course.getIsDoubtsAttached()),
                "1".equals(course.getIsDoubtsAttached()),
                "1".equals(course.getShowQuizTab()),
                "1".equals(course.getShowWebTab()),
                "1".equals(course.getIsGroupChatEnabled()),
                false);
    }

    /** True when no decryption key is stored for the exported file. */
    public static boolean isExportKeyMissing(String key) {
        return isNullOrEmpty(key);
    }

    // ------------------------------------------------------------------ configuration switches

    /** Video watch limits and permission checks are on when the configuration enables them. */
    public static boolean isVideoLimitEnabled(ConfigurationModel configuration) {
        // Only an exact "1" turns the limits on; a null configuration leaves them off. The aliases
        // below give the same answer.
        return configuration != null && "1".equals(configuration.getEnableCheckVideoLimits());
    }

    public static boolean isVideoPermissionEnabled(ConfigurationModel configuration) {
        return isVideoLimitEnabled(configuration);
    }

    public static boolean isVideoPermissionRequired(ConfigurationModel configuration) {
        return isVideoLimitEnabled(configuration);
    }

    public static boolean shouldCheckVideoPermission(ConfigurationModel configuration) {
        return isVideoLimitEnabled(configuration);
    }

    public static boolean isWatchLimitEnabled(ConfigurationModel configuration) {
        return isVideoLimitEnabled(configuration);
    }

    public static boolean isConfigured(ConfigurationModel configuration) {
        return isVideoLimitEnabled(configuration);
    }

    public static boolean isConfigEnabled(ConfigurationModel configuration) {
        return isVideoLimitEnabled(configuration);
    }

    /** The test list shows its search bar when the configuration enables search in it. */
    public static boolean isSearchEnabled() {
        // The && order matters: the configuration is read only after RemoteConfig reports it
        // updated, so search stays off until then.
        return RemoteConfig.isConfigurationUpdated()
                && "1".equals(RemoteConfig.getConfiguration().getTest().getENABLE_SEARCH_IN_TEST_LIST());
    }

    public static boolean isLoggedIn() {
        return SessionPrefs.getInstance().isLoggedIn();
    }

    /** Test series lists are refetched while a new version of them has been announced. */
    public static boolean shouldRefreshData() {
        // If either of the two API keys needs an update, the lists are refetched. A new helper is
        // created on each call.
        ApiVersionHelper helper = new ApiVersionHelper(appContext());
        return helper.isUpdateRequired("PAID_TEST_SERIES_API_VERSION") || helper.isUpdateRequired("FREE_TEST_SERIES_API_VERSION");
    }

    // Build switches of this app: features that belong to other builds of the app stay off here.
    private static final boolean PARTNER_APP = false;
    private static final boolean EXTERNAL_TEST_SERIES = false;
    private static final boolean TENCENT_UPLOADS = false;
    private static final boolean SEPARATE_TEST_API = false;
    private static final boolean SHARED_TEST_API = false;
    private static final boolean CUSTOM_API_URL = false;
    private static final boolean NEW_POSTS_API = false;
    private static final boolean TEST_SERVER = false;

    /**
     * Each getter in this group returns one of the switch constants above, so in this build they
     * all return false. Changing a constant changes every alias that reads it at once.
     */
    public static boolean isPartnerApp() {
        return PARTNER_APP;
    }

    public static boolean isExternalTestSeries() {
        return EXTERNAL_TEST_SERIES;
    }

    public static boolean isTencentEnabled() {
        return TENCENT_UPLOADS;
    }

    public static boolean useTencent() {
        return TENCENT_UPLOADS;
    }

    public static boolean useTencentUpload() {
        return TENCENT_UPLOADS;
    }

    public static boolean isSeparateTestApi() {
        return SEPARATE_TEST_API;
    }

    public static boolean isSharedTestApi() {
        return SHARED_TEST_API;
    }

    public static boolean useCustomApiUrl() {
        return CUSTOM_API_URL;
    }

    public static boolean isCustomApiEnabled() {
        return CUSTOM_API_URL;
    }

    public static boolean isApiUrlFromConfig() {
        return CUSTOM_API_URL;
    }

    public static boolean useNewPostsApi() {
        return NEW_POSTS_API;
    }

    public static boolean isTestServer() {
        return TEST_SERVER;
    }

    // Layout switches of this build.
    private static final boolean NEW_COURSE_LAYOUT = false;
    private static final boolean CARD_TEST_LAYOUT = false;
    private static final boolean COMMUNITY_OFF = false;
    private static final boolean BANNER_OFF = false;
    private static final boolean CONTINUE_OFF = false;
    private static final boolean FULL_PAYMENT_HIDDEN = false;
    private static final boolean PAYMENT_BUTTON_HIDDEN = false;
    private static final boolean LOADING_DIALOG = false;
    private static final boolean MAIN_ACTIVITY_TESTS = false;
    private static final boolean TEST_TITLE_FRAGMENT = false;
    private static final boolean STACK_PURCHASE = false;
    private static final boolean PAID_TEST_LAYOUT = false;
    private static final boolean SHARE_OFF = false;

    /**
     * Each of these getters returns one of the layout constants, so they all return false in this
     * build. Pairs such as isShareDisabled and isShareBlocked read the same constant.
     */
    public static boolean isShareDisabled() {
        return SHARE_OFF;
    }

    public static boolean isShareBlocked() {
        return SHARE_OFF;
    }

    public static boolean isNewCoursesUi() {
        return NEW_COURSE_LAYOUT;
    }

    public static boolean isNewCourseLayout() {
        return NEW_COURSE_LAYOUT;
    }

    public static boolean useFilteredCourseList() {
        return NEW_COURSE_LAYOUT;
    }

    public static boolean isCardLayoutEnabled() {
        return CARD_TEST_LAYOUT;
    }

    public static boolean hideCommunityTabs() {
        return COMMUNITY_OFF;
    }

    public static boolean isCommunityFeaturesDisabled() {
        return COMMUNITY_OFF;
    }

    public static boolean isBannerDisabled() {
        return BANNER_OFF;
    }

    public static boolean isBannerRestricted() {
        return BANNER_OFF;
    }

    public static boolean isContinueLayoutDisabled() {
        return CONTINUE_OFF;
    }

    public static boolean isContinueLayoutRestricted() {
        return CONTINUE_OFF;
    }

    public static boolean isFullPaymentHidden() {
        return FULL_PAYMENT_HIDDEN;
    }

    public static boolean isPaymentButtonHidden() {
        return PAYMENT_BUTTON_HIDDEN;
    }

    public static boolean isLoadingDialogEnabled() {
        return LOADING_DIALOG;
    }

    public static boolean usesMainActivity() {
        return MAIN_ACTIVITY_TESTS;
    }

    public static boolean isTestTitleFragmentEnabled() {
        return TEST_TITLE_FRAGMENT;
    }

    public static boolean isStackPurchaseEnabled() {
        return STACK_PURCHASE;
    }

    /**
     * Reads only the PAID_TEST_LAYOUT build switch, not any purchase data, so it returns false
     * here.
     */
    public static boolean isPaidUser() {
        return PAID_TEST_LAYOUT;
    }

    // ------------------------------------------------------------------ test pass

    public static boolean isTestPassEnabled() {
        // RemoteConfig decides. Every test-pass helper below is derived from this one call;
        // isTestPassDisabled, isTestSeriesMode and isTestSeriesFlow return its negation.
        return RemoteConfig.isTestPassEnabled();
    }

    public static boolean isTestPass() {
        return isTestPassEnabled();
    }

    public static boolean isTestPassActive() {
        return isTestPassEnabled();
    }

    public static boolean isTestPassDisabled() {
        return !isTestPassEnabled();
    }

    /** Without the test pass, test tiles open the plain test series screens. */
    public static boolean isTestSeriesMode() {
        return !isTestPassEnabled();
    }

    public static boolean isTestSeriesFlow() {
        return !isTestPassEnabled();
    }

    /** "1" when the test pass flow is on (TEST_PASS_FLOW_ON), else the given default. */
    public static String getValueOrDefault(String defaultValue) {
        // The flag is stored and read as a boolean, not as text. When it is off, the caller's
        // default comes back unchanged, null included.
        return prefs().getBoolean(KEY_TEST_PASS_FLOW, false) ? "1" : defaultValue;
    }

    public static String toFlagString(boolean flag) {
        return flag ? "1" : "0";
    }

    public static String toFlagString(String flag) {
        // "1", and "true" in any case, give "1"; "yes", "0", null and any other text give "0".
        return "1".equals(flag) || "true".equalsIgnoreCase(flag) ? "1" : "0";
    }

    public static String toFlagString(int flag) {
        // Only 1 maps to "1"; values such as 2 or -1 give "0".
        return flag == 1 ? "1" : "0";
    }

    // ------------------------------------------------------------------ study pass / linked course

    /** The study pass (linked course) the user picked, stored as "SELECTED_STUDYPASS"; null if none. */
    public static StudyPassDataModel getSelectedStudyPass() {
        // A missing or blank entry means no pass has been chosen.
        String json = prefs().getString(KEY_SELECTED_STUDY_PASS, null);
        if (isBlank(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, StudyPassDataModel.class);
        } catch (RuntimeException e) {
            // RuntimeException covers Gson's syntax errors, so a corrupt entry also reads as "no
            // pass chosen".
            return null;
        }
    }

    public static StudyPassDataModel getStudyPassData() {
        return getSelectedStudyPass();
    }

    public static StudyPassDataModel getStudyPassApp() {
        return getSelectedStudyPass();
    }

    public static StudyPassDataModel getStudyPassConfig() {
        return getSelectedStudyPass();
    }

    public static StudyPassDataModel getLinkedCourse() {
        return getSelectedStudyPass();
    }

    public static StudyPassDataModel getApiConfig() {
        return getSelectedStudyPass();
    }

    public static StudyPassDataModel getConfig() {
        return getSelectedStudyPass();
    }

    public static StudyPassDataModel getApiSettings() {
        return getSelectedStudyPass();
    }

    public static StudyPassDataModel getTestApiConfig() {
        return getSelectedStudyPass();
    }

    public static StudyPassDataModel getSelectedOption() {
        return getSelectedStudyPass();
    }

    public static StudyPassDataModel getCurrentAccount() {
        return getSelectedStudyPass();
    }

    /** True when a study pass with its own API is selected. */
    public static boolean isStudyPassSelected() {
        StudyPassDataModel pass = getSelectedStudyPass();
        // A stored pass without an API URL does not count as selected.
        return pass != null && !isBlank(pass.getApiUrl());
    }

    public static boolean isStudyPassEnabled() {
        return isStudyPassSelected();
    }

    public static boolean isStudyPassApiEnabled() {
        return isStudyPassSelected();
    }

    public static boolean isLinkedCourse() {
        return isStudyPassSelected();
    }

    public static boolean isLinkedCourseEnabled() {
        return isStudyPassSelected();
    }

    public static boolean hasLinkedCourse() {
        return isStudyPassSelected();
    }

    public static boolean hasSelectedOption() {
        return isStudyPassSelected();
    }

    public static boolean hasCurrentAccount() {
        return isStudyPassSelected();
    }

    /** This app's own API, sent as "lc_app_api_url" when a linked course's API is called. */
    public static String getAppApiUrl() {
        // This method and every name below return the same constant, whichever pass is selected.
        return CLIENT_API_URL;
    }

    public static String getLinkedApiUrl() {
        return CLIENT_API_URL;
    }

    public static String getLinkedAppApiUrl() {
        return CLIENT_API_URL;
    }

    public static String getLcAppApiUrl() {
        return CLIENT_API_URL;
    }

    public static String getLinkedCourseApiUrl() {
        return CLIENT_API_URL;
    }

    /** Base of the web test app: the configured website link, or the portal. Ends with "/". */
    public static String getTestWebBaseUrl() {
        String link = null;
        if (RemoteConfig.isConfigurationUpdated()) {
            // The configuration is read only after RemoteConfig reports it updated; until then the
            // default base is used.
            link = RemoteConfig.getConfiguration().getBasic().getWEBSITE_LINK();
        }
        if (isBlank(link)) {
            return TEST_WEB_BASE_URL;
        }
        // A missing trailing slash is added, so callers can append paths directly.
        return link.endsWith("/") ? link : link + "/";
    }

    public static String getBaseUrl() {
        return getTestWebBaseUrl();
    }

    public static String getWebBaseUrl() {
        return getTestWebBaseUrl();
    }

    public static String getWebAppUrl() {
        return getTestWebBaseUrl();
    }

    // ------------------------------------------------------------------ orders and purchases

    /** The installments picked on the installment screen ("SELECTED_INSTALLMENTS"), comma separated. */
    public static String getCurrentInstallmentId() {
        return prefs().getString(KEY_SELECTED_INSTALLMENTS, "");
    }

    public static String getInstallmentNumber() {
        return getCurrentInstallmentId();
    }

    public static String getInstallmentData() {
        return getCurrentInstallmentId();
    }

    public static String getInstallmentDetails() {
        return getCurrentInstallmentId();
    }

    /** The ids of the chosen upsell items, comma separated. */
    public static String getUpsellItemIds(Map<?, ?> upsellItems) {
        List<String> ids = new ArrayList<>();
        // Only the keys are used; the values are ignored. The order follows the map's iteration
        // order, which a HashMap leaves unspecified. An empty map gives "", and the map must not
        // be null.
        for (Object key : upsellItems.keySet()) {
            ids.add(String.valueOf(key));
        }
        return TextUtils.join(",", ids);
    }

    public static String getUpSellItemIds(Map<?, ?> upsellItems) {
        return getUpsellItemIds(upsellItems);
    }

    public static String listToString(Collection<?> items) {
        List<String> parts = new ArrayList<>();
        for (Object item : items) {
            // String.valueOf turns a null element into the text "null" rather than skipping it.
            parts.add(String.valueOf(item));
        }
        return TextUtils.join(",", parts);
    }

    /** The map's keys (the chosen upsell item ids), comma separated. */
    public static String listToString(Map<?, ?> items) {
        // Joins only the keys, as getUpsellItemIds does, so a map from id to item gives its ids.
        return getUpsellItemIds(items);
    }

    /** Tag sent with a purchase: the selected study pass id, or "" for the app itself. */
    public static String getPurchaseTag() {
        StudyPassDataModel pass = getSelectedStudyPass();
        // With no pass selected the tag is "", which stands for a purchase made in the app itself.
        return pass == null ? "" : pass.getId();
    }

    /**
     * Keeps the item being bought, so the purchase notification can be raised once the payment
     * succeeds (see {@link #getPurchaseNotification()}).
     */
    public static void savePurchaseNotification(Context context, PurchaseNotificationModel model) {
        // The model is stored as JSON and replaces any earlier one. Nothing is shown or sent here,
        // and each alias below only does this.
        getSharedPreferences(context).edit().putString(KEY_PURCHASE_NOTIFICATION, new Gson().toJson(model)).apply();
    }

    public static void sendPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void showPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void setPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void recordPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void notifyPurchase(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void initiateFreeEnroll(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    /** The item kept by {@link #savePurchaseNotification}; null when none is kept. */
    public static PurchaseNotificationModel getPurchaseNotification() {
        String json = prefs().getString(KEY_PURCHASE_NOTIFICATION, null);
        if (isBlank(json)) {
            return null;
        }
        // A blank entry gives null. A corrupt entry is not caught here, so its parse error reaches
        // the caller.
        return new Gson().fromJson(json, new PurchaseNotificationTypeToken().getType());
    }

    /** Remembers the course picked for detail and purchase screens ("SELECTED_COURSE"). */
    public static void saveSelectedCourse(Context context, CourseModel course) {
        // The course is stored as JSON and replaces the previously chosen course.
        getSharedPreferences(context).edit().putString(KEY_SELECTED_COURSE, new Gson().toJson(course)).apply();
    }

    // ------------------------------------------------------------------ user

    /** The signed-in user's id; downloads are recorded against it. */
    private static String currentUserId(Context context) {
        // Builds a new SessionPrefs from the given context, whereas getUserId(Object) goes through
        // SessionPrefs.getInstance().
        return new SessionPrefs(context).getUserId();
    }

    /** A new file in the signed-in user's download folder: the saved path of a download the player screens hand over. */
    private static String newDownloadPath(Context context) {
        // The path has the form downloads/<user id>/<millis> inside the app's private files
        // folder. The folder is not created here. Two calls in the same millisecond give the same
        // path.
        File dir = new File(context.getFilesDir(), "downloads/" + currentUserId(context));
        return new File(dir, String.valueOf(System.currentTimeMillis())).getPath();
    }

    public static String getDownloadPath(Context context, Object userValue) {
        // Each of these aliases returns newDownloadPath, so every call produces a fresh path.
        return newDownloadPath(context);
    }

    public static String getDownloadUserId(Context context, Object userValue) {
        return newDownloadPath(context);
    }

    public static String getDownloadUserKey(Context context, Object userValue) {
        return newDownloadPath(context);
    }

    public static String getUserDownloadId(Context context, Object userValue) {
        return newDownloadPath(context);
    }

    public static String getUserDownloadPath(Context context, Object userValue) {
        return newDownloadPath(context);
    }

    public static String resolveUserId(Context context, Object userValue) {
        return currentUserId(context);
    }

    public static String appendToken(Context context, Object userValue) {
        return currentUserId(context);
    }

    public static String getTesterLabel(boolean isTester, Context context) {
        return currentUserId(context);
    }

    public static String getUserToken(String userId, Context context) {
        return currentUserId(context);
    }

    /** The value as URL-safe Base64, for passing in a player URL. */
    public static String encodeUserId(Context context, String value) {
        // getBytes() uses the platform charset, which is UTF-8 on Android. URL_SAFE swaps '+' and
        // '/' for '-' and '_', NO_WRAP keeps the result on one line, and '=' padding is kept:
        // "abc" gives "YWJj".
        return Base64.encodeToString((value == null ? "" : value).getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /** The user id the signed-in session carries, for requests made on the user's behalf. */
    public static String getUserId(Object userData) {
        return SessionPrefs.getInstance().getUserId();
    }

    public static String getPhoneNumber() {
        return SessionPrefs.getInstance().getPhone();
    }

    public static String getUserImage() {
        return SessionPrefs.getInstance().getPhoto();
    }

    public static String getCurrentUserInfo() {
        return SessionPrefs.getInstance().getPhoto();
    }

    /** The phone number in bold, for the HTML welcome line. */
    public static String formatPhone(String phone) {
        // htmlEncode escapes <, >, & and quotes, so any markup in the number shows as plain text
        // inside the bold tag.
        return "<b>" + TextUtils.htmlEncode(phone == null ? "" : phone.trim()) + "</b>";
    }

    /** Each word with a capital first letter: "ravi kumar" gives "Ravi Kumar". */
    public static String formatName(String name) {
        if (isBlank(name)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Splitting the trimmed text on runs of whitespace gives no empty words, so charAt(0)
        // always exists, and runs of spaces become single spaces. Only the first letter of each
        // word is raised: "deLUXE room" gives "DeLUXE Room".
        for (String word : name.trim().split("\\s+")) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return sb.toString();
    }

    public static String formatUserName(String name) {
        return formatName(name);
    }

    /** Up to two initials: "ravi kumar" gives "RK". */
    public static String getInitials(String name) {
        if (isBlank(name)) {
            return "";
        }
        String[] words = name.trim().split("\\s+");
        StringBuilder sb = new StringBuilder();
        // Stops once two letters are collected: "one two three" gives "OT", and a single word
        // gives one letter.
        for (int i = 0; i < words.length && sb.length() < 2; i++) {
            sb.append(Character.toUpperCase(words[i].charAt(0)));
        }
        return sb.toString();
    }

    /** A screen title: trimmed, runs of whitespace made single spaces. */
    public static String formatTitle(String title) {
        // Tabs and line breaks inside the title also collapse into a single space.
        return title == null ? "" : title.trim().replaceAll("\\s+", " ");
    }

    /** A label from a code such as "STUDY_MATERIAL": "Study Material". */
    public static String formatLabel(String value) {
        // Lower-casing first means that only each word's first letter ends up capital. Locale.ROOT
        // keeps that lower-casing the same whatever the device language. Only underscores become
        // spaces; other separators stay as they are.
        return value == null ? "" : formatName(value.replace('_', ' ').toLowerCase(Locale.ROOT));
    }

    public static String formatCategory(String value) {
        return formatLabel(value);
    }

    public static String getGenderLabel(String gender) {
        if (gender == null) {
            return "";
        }
        switch (gender.trim().toUpperCase(Locale.ROOT)) {
            case "M":
            case "MALE":
                return "Male";
            case "F":
            case "FEMALE":
                return "Female";
            case "O":
            case "OTHER":
                return "Other";
            default:
                // An unknown value comes back exactly as given, untrimmed and in its own case.
                return gender;
        }
    }

    /** True when the text holds an HTML tag. */
    public static boolean containsHtml(String text) {
        // A tag needs a letter or '!' right after "<" (spaces and a slash are allowed between
        // them) and a closing ">". So "1 < 2" is not HTML, while "a < b > c" is.
        return text != null && Pattern.compile("<\\s*/?\\s*[a-zA-Z!][^>]*>").matcher(text).find();
    }

    /** The field's text trimmed; text holding HTML is refused as empty. */
    public static String validateField(String value, String fieldName) {
        String trimmed = value == null ? "" : value.trim();
        // Text containing a tag comes back as "", the same as an empty field, so callers cannot
        // tell the two cases apart.
        return containsHtml(trimmed) ? "" : trimmed;
    }

    /** Letters, spaces, dots and apostrophes only, at least two letters. */
    public static boolean isValidName(String name) {
        // The two-character minimum applies to the whole trimmed text, and dots, spaces and
        // apostrophes count toward it: "ab" passes, while "a" and "a2" fail.
        return name != null && name.trim().matches("[\\p{L} .']{2,}");
    }

    public static boolean isValidUrl(String url) {
        // The text is trimmed before matching, so spaces around a link do not make it fail.
        return url != null && android.util.Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    public static boolean isNumeric(String value) {
        if (isBlank(value)) {
            return false;
        }
        try {
            // Double.parseDouble accepts more than plain digits: "1e3", "NaN", "Infinity" and a
            // trailing type letter such as "5d" all count as numeric, while "1,000" does not.
            Double.parseDouble(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ app category

    /** Strips the list brackets, quotes and spaces: "[3, 7]" gives "3,7". */
    public static String normalize(String category) {
        // Every space is removed, including spaces inside the value: "3, 7" gives "3,7".
        return category == null ? "" : category.replace("[", "").replace("]", "").replace("\"", "").replace(" ", "");
    }

    public static String normalizeAppCategory(String category) {
        return normalize(category);
    }

    public static String sanitizeCategory(String category) {
        return normalize(category);
    }

    /** The category ids in a stored value ("3", "3,7" or "[3,7]"); null when it holds none. */
    public static List<Integer> parseCategory(String category) {
        String normalized = normalize(category);
        // A value of "[]" or "" normalises to nothing and gives null, not an empty list.
        if (normalized.isEmpty()) {
            return null;
        }
        List<Integer> ids = new ArrayList<>();
        // A single part that is not an integer makes the whole value unreadable, so the result is
        // null. Empty parts are skipped: "3,,7" gives [3, 7].
        try {
            for (String part : normalized.split(",")) {
                if (!part.isEmpty()) {
                    ids.add(Integer.parseInt(part));
                }
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return ids;
    }

    /** No category chosen: nothing stored, or the "-1" placeholder. */
    public static boolean isInvalidCategory(List<Integer> ids) {
        // A -1 anywhere in the list marks the choice as unset, even when real ids sit beside it.
        return ids == null || ids.isEmpty() || ids.contains(-1);
    }

    public static ArrayList<Integer> toIntegerList(String category) {
        List<Integer> ids = parseCategory(category);
        // Never null: an unreadable value gives an empty list that the caller may change.
        return ids == null ? new ArrayList<>() : new ArrayList<>(ids);
    }

    /** True when one of the user's categories is among the app's categories. */
    public static boolean hasMatchingCategory(String userCategory, List<com.tornevo.core.model.AppCategoryDataModel> categories) {
        List<Integer> ids = parseCategory(userCategory);
        if (isInvalidCategory(ids) || categories == null) {
            return false;
        }
        for (com.tornevo.core.model.AppCategoryDataModel category : categories) {
            // An app category whose id is not an integer maps to Integer.MIN_VALUE, which an
            // ordinary user category id does not match.
            if (ids.contains(toInt(category.getId()))) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsCategory(String userCategory, List<com.tornevo.core.model.AppCategoryDataModel> categories) {
        return hasMatchingCategory(userCategory, categories);
    }

    public static boolean shouldOpenMain(String userCategory, List<com.tornevo.core.model.AppCategoryDataModel> categories) {
        return hasMatchingCategory(userCategory, categories);
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return Integer.MIN_VALUE;
        }
    }

    /** Exam categories match ignoring case and surrounding spaces. */
    public static boolean isSameCategory(String first, String second) {
        // Null on either side never matches, not even null against null.
        return first != null && second != null && first.trim().equalsIgnoreCase(second.trim());
    }

    public static boolean matchesCategory(String first, String second) {
        return isSameCategory(first, second);
    }

    public static boolean matchesExamCategory(String first, String second) {
        return isSameCategory(first, second);
    }

    /** Keeps the list of currencies the user can pick from ("CURRENCY_LIST"). */
    public static void setupCurrencies(List<?> currencies) {
        // The list is stored as JSON and replaces any earlier list.
        prefs().edit().putString(KEY_CURRENCIES, new Gson().toJson(currencies)).apply();
    }

    // ------------------------------------------------------------------ selected record

    /** Keeps the record (as JSON) that the player screens open next. */
    public static void saveSelectedRecord(Context context, String recordJson) {
        // The JSON is stored as given, without validation; getSelectedRecord parses it later.
        getSharedPreferences(context).edit().putString(KEY_SELECTED_RECORD, recordJson).apply();
    }

    public static void setSelectedRecordVideo(Context context, String recordJson) {
        saveSelectedRecord(context, recordJson);
    }

    public static void saveSelectedRecordVideo(Context context, String recordJson) {
        saveSelectedRecord(context, recordJson);
    }

    public static void saveRecordJson(Context context, String recordJson) {
        saveSelectedRecord(context, recordJson);
    }

    /** The record kept by {@link #saveSelectedRecord}; null when none is kept. */
    public static AllRecordModel getSelectedRecord(Context context) {
        String json = getSharedPreferences(context).getString(KEY_SELECTED_RECORD, null);
        if (isBlank(json)) {
            return null;
        }
        // A blank entry gives null. Parse errors are not caught here.
        return new Gson().fromJson(json, new AllRecordModelTypeToken1().getType());
    }

    // ------------------------------------------------------------------ watched videos

    /**
     * Videos marked complete are kept in the played-video maps the lists read: "PLAYED_VIDEO"
     * keyed "id_ytFlag", and "FOLDER_PLAYED_VIDEO" keyed by id for folder courses.
     */
    private static HashMap<String, String> playedVideos(Context context, boolean isFolder) {
        // The two maps live under separate keys, so a completion saved for a folder course is not
        // seen in the plain map, and the reverse is also true.
        String json = getSharedPreferences(context).getString(isFolder ? KEY_FOLDER_PLAYED_VIDEO : KEY_PLAYED_VIDEO, "");
        // Missing or blank JSON starts an empty map. Either way the caller gets a fresh map it may
        // change.
        HashMap<String, String> map = isBlank(json) ? null : new Gson().fromJson(json, new StringMapTypeToken1().getType());
        return map == null ? new HashMap<>() : map;
    }

    private static String playedKey(String id, boolean isFolder, int ytFlag) {
        // Plain courses key a video by its id and YouTube flag: video 58 with flag 1 is "58_1",
        // and with flag 0 it is "58_0". Folder courses use "58" alone.
        return isFolder ? id : id + "_" + ytFlag;
    }

    /** Adds the videos the server reports complete to the played-video map. */
    public static void saveCompletedVideos(Context context, boolean isFolder, Map<String, Integer> completed, int ytFlag) {
        HashMap<String, String> played = playedVideos(context, isFolder);
        for (Map.Entry<String, Integer> entry : completed.entrySet()) {
            // A later report overwrites an earlier one for the same key. Values are stored as
            // text.
            played.put(playedKey(entry.getKey(), isFolder, ytFlag), String.valueOf(entry.getValue()));
        }
        getSharedPreferences(context).edit()
                .putString(isFolder ? KEY_FOLDER_PLAYED_VIDEO : KEY_PLAYED_VIDEO, new Gson().toJson(played)).apply();
    }

    public static void saveCompletionStatus(Context context, boolean isFolder, Map<String, Integer> completed, int ytFlag) {
        saveCompletedVideos(context, isFolder, completed, ytFlag);
    }

    public static void showMarkedAsCompleted(Context context, boolean isFolder, Map<String, Integer> completed, int ytFlag) {
        saveCompletedVideos(context, isFolder, completed, ytFlag);
    }

    public static boolean isVideoCompleted(AllRecordModel record, Context context, boolean isFolder) {
        // Only the key's presence counts, so any reported value, 0 included, marks the video
        // complete. The ytFlag must be the same one used when saving.
        return playedVideos(context, isFolder).containsKey(playedKey(record.getId(), isFolder, record.getYtFlag()));
    }

    public static boolean isRecordCompleted(AllRecordModel record, Context context, boolean isFolder) {
        return isVideoCompleted(record, context, isFolder);
    }

    /** True once the video is marked complete (its mark-complete button is then hidden). */
    public static boolean canPlayRecord(AllRecordModel record, Context context, boolean isFolder) {
        return isVideoCompleted(record, context, isFolder);
    }

    /**
     * Marks the video complete on this device and sends the toggle to the server through the
     * screen's CourseViewModel; the screen hears the result when it listens for completions.
     */
    public static void markVideoAsComplete(AllRecordModel record, Context context, boolean isFolder) {
        Map<String, Integer> completed = new HashMap<>();
        // The local mark is written first, so the list shows the video complete even when no
        // server call follows.
        completed.put(record.getId(), 1);
        saveCompletedVideos(context, isFolder, completed, record.getYtFlag());
        // The server toggle runs only when the context is both a ViewModelStoreOwner and a
        // VideoCompletionListener. Any other context gets the local mark alone.
        if (context instanceof ViewModelStoreOwner && context instanceof VideoCompletionListener) {
            // ViewModelProvider returns the owner's existing CourseViewModel when there is one, so
            // the screen and this call share the same instance.
            CourseViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CourseViewModel.class);
            viewModel.markAsCompletedToggle((VideoCompletionListener) context, record, isStudyPassSelected());
        }
    }

    public static void markRecordAsComplete(AllRecordModel record, Context context, boolean isFolder) {
        markVideoAsComplete(record, context, isFolder);
    }

    public static void markAsCompleted(AllRecordModel record, Context context, boolean isFolder) {
        markVideoAsComplete(record, context, isFolder);
    }

    // ------------------------------------------------------------------ tiles

    /** The home tiles are on when the stored tiles configuration ("TILES_CONFIG") is active. */
    public static boolean isTilesEnabled(SharedPreferences tilesPreferences) {
        if (tilesPreferences == null) {
            return false;
        }
        String json = tilesPreferences.getString(KEY_TILES, null);
        if (isBlank(json)) {
            return false;
        }
        // The tiles count as on only when isActive() equals 1. Any other value, or JSON that reads
        // as null, gives false.
        TilesModel model = new Gson().fromJson(json, TilesModel.class);
        return model != null && model.isActive() == 1;
    }

    public static boolean isTilesFlagEnabled(SharedPreferences tilesPreferences) {
        return isTilesEnabled(tilesPreferences);
    }

    public static boolean readTilesFlag(SharedPreferences tilesPreferences) {
        return isTilesEnabled(tilesPreferences);
    }

    public static boolean isFolderWise(SharedPreferences tilesPreferences) {
        return isTilesEnabled(tilesPreferences);
    }

    public static boolean getSharedUserId(SharedPreferences tilesPreferences) {
        return isTilesEnabled(tilesPreferences);
    }

    /** The tiles in their position order. */
    public static List<Tile> toTileList(List<Tile> tiles) {
        List<Tile> sorted = tiles == null ? new ArrayList<>() : new ArrayList<>(tiles);
        // Sorts a copy, so the caller's list is left untouched. Collections.sort is stable, so
        // tiles with equal positions keep their relative order.
        Collections.sort(sorted, (a, b) -> Integer.compare(a.getPosition(), b.getPosition()));
        return sorted;
    }

    // ------------------------------------------------------------------ playback

    public static ArrayList<String> getSpeedList() {
        // Returns a new list on each call, so the caller may change it. Index 2 is the "1.0x"
        // entry.
        return new ArrayList<>(Arrays.asList(SPEEDS));
    }

    public static ArrayList<String> getPlaybackSpeeds() {
        return getSpeedList();
    }

    public static ArrayList<String> getSpeedOptions() {
        return getSpeedList();
    }

    /** The players fit the video inside the view (AspectRatioFrameLayout.RESIZE_MODE_FIT). */
    public static int getResizeMode() {
        return 0;
    }

    public static int getVideoResizeMode() {
        return getResizeMode();
    }

    public static int getDefaultResizeMode() {
        return getResizeMode();
    }

    /** Opens the system cast settings, where the user picks a screen to cast to. */
    public static void openCastDialog(Activity activity) {
        try {
            // Some devices have no handler for ACTION_CAST_SETTINGS; in that case a toast is shown
            // instead.
            activity.startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Casting is not available on this device", Toast.LENGTH_SHORT).show();
        }
    }

    public static void startChromecast(Activity activity) {
        openCastDialog(activity);
    }

    /** Sizes such as "100 MB" in bytes; an unreadable size counts as 0. */
    public static long parseFileSize(String size) {
        if (isBlank(size)) {
            return 0L;
        }
        // The first number with a unit anywhere in the text is used, and the unit can be in any
        // case. A number without a unit does not match and gives 0.
        Matcher matcher = Pattern.compile("([0-9]+(?:\\.[0-9]+)?)\\s*([KMGT]?B)", Pattern.CASE_INSENSITIVE).matcher(size.trim());
        if (!matcher.find()) {
            return 0L;
        }
        double value = Double.parseDouble(matcher.group(1));
        String unit = matcher.group(2).toUpperCase(Locale.ROOT);
        // Units are powers of 1024: "100 MB" is 100 × 1024² = 104,857,600 bytes and "1.5 GB" is
        // 1,610,612,736 bytes, while a plain "B" keeps the number as it is.
        int power = "KB".equals(unit) ? 1 : "MB".equals(unit) ? 2 : "GB".equals(unit) ? 3 : "TB".equals(unit) ? 4 : 0;
        // The cast drops any fraction of a byte.
        return (long) (value * Math.pow(1024, power));
    }

    public static long parseSize(String size) {
        return parseFileSize(size);
    }

    /** The stream URLs listed in an HLS master playlist, in playlist order. */
    public static ArrayList<String> parseStreamUrls(String playlist) {
        ArrayList<String> urls = new ArrayList<>();
        if (playlist == null) {
            return urls;
        }
        // Both \n and \r\n line ends are accepted, and lines starting with "#" are tags and are
        // skipped. URIs come back as written, so relative ones are not resolved against the
        // playlist's location.
        for (String line : playlist.split("\\r?\\n")) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty() && !trimmed.startsWith("#")) {
                urls.add(trimmed);
            }
        }
        return urls;
    }

    // ------------------------------------------------------------------ qualities

    /**
     * The quality choices the player screens offer, kept as "VIDEO_QUALITIES" (label and URL
     * pairs) before a player opens.
     */
    private static void saveQualities(List<CustomQualityModel> qualities) {
        // The list is stored as JSON and replaces the previous choices. Every save alias below
        // forwards here.
        prefs().edit().putString(KEY_VIDEO_QUALITIES, new Gson().toJson(qualities)).apply();
    }

    public static void saveQualityList(List<CustomQualityModel> qualities) {
        saveQualities(qualities);
    }

    public static void saveQualityChoices(List<CustomQualityModel> qualities) {
        saveQualities(qualities);
    }

    public static void saveQualityLabels(List<CustomQualityModel> qualities) {
        saveQualities(qualities);
    }

    public static void saveQualityOptions(List<CustomQualityModel> qualities) {
        saveQualities(qualities);
    }

    public static void setQualityLinks(List<CustomQualityModel> qualities) {
        saveQualities(qualities);
    }

    public static void saveStreamQualities(List<CustomQualityModel> qualities) {
        saveQualities(qualities);
    }

    public static void saveStreamLinks(List<CustomQualityModel> qualities) {
        saveQualities(qualities);
    }

    /** Label and URL of one quality entry, whatever list it came from. */
    private static CustomQualityModel toCustom(Object item) {
        if (item instanceof CustomQualityModel) {
            return (CustomQualityModel) item;
        }
        if (item instanceof QualityModel) {
            // QualityModel and LiveStreamModel already carry a label and a path, which become the
            // label and the URL.
            return new CustomQualityModel(((QualityModel) item).getQuality(), ((QualityModel) item).getPath());
        }
        if (item instanceof LiveStreamModel) {
            return new CustomQualityModel(((LiveStreamModel) item).getQuality(), ((LiveStreamModel) item).getPath());
        }
        if (item instanceof HlsQualityModel) {
            // HLS entries carry a numeric resolution, which is labelled with a "p": 720 gives
            // "720p".
            return new CustomQualityModel(((HlsQualityModel) item).getRes() + "p", ((HlsQualityModel) item).getUrl());
        }
        // Any other item uses its text form as both label and URL. A null item becomes "null" for
        // both and, since that is not blank, buildQualityList keeps it.
        return new CustomQualityModel(String.valueOf(item), String.valueOf(item));
    }

    /** Quality choices from a list of qualities; entries without a URL are left out. */
    public static ArrayList<CustomQualityModel> buildQualityList(List<?> items) {
        ArrayList<CustomQualityModel> qualities = new ArrayList<>();
        if (items == null) {
            return qualities;
        }
        for (Object item : items) {
            CustomQualityModel quality = toCustom(item);
            // Entries with a null or blank URL are dropped, and the input order is kept.
            if (!isBlank(quality.getUrl())) {
                qualities.add(quality);
            }
        }
        return qualities;
    }

    public static ArrayList<CustomQualityModel> buildHlsQualityList(List<?> items) {
        return buildQualityList(items);
    }

    public static ArrayList<CustomQualityModel> filterDownloadLinks(List<?> items) {
        return buildQualityList(items);
    }

    public static ArrayList<CustomQualityModel> filterQualityList(List<?> items) {
        return buildQualityList(items);
    }

    public static ArrayList<CustomQualityModel> getQualityLabels(List<?> items) {
        return buildQualityList(items);
    }

    public static ArrayList<CustomQualityModel> getQualityUrls(List<?> items) {
        return buildQualityList(items);
    }

    public static ArrayList<CustomQualityModel> getStreamLabels(List<?> items) {
        return buildQualityList(items);
    }

    public static ArrayList<CustomQualityModel> getDownloadLabels(List<?> items) {
        return buildQualityList(items);
    }

    public static ArrayList<CustomQualityModel> toQualityOptions(List<?> items) {
        return buildQualityList(items);
    }

    public static ArrayList<CustomQualityModel> toHlsQualityOptions(List<?> items) {
        return buildQualityList(items);
    }

    public static ArrayList<CustomQualityModel> toQualityList(List<?> items) {
        return buildQualityList(items);
    }

    public static ArrayList<CustomQualityModel> prepareStreamLinks(List<?> items) {
        return buildQualityList(items);
    }

    /** Remembers the quality label the user picked, e.g. "720p". */
    public static void saveQuality(String quality) {
        // The label is stored as given and later matched ignoring case, so "720P" still selects
        // "720p".
        prefs().edit().putString(KEY_PREFERRED_QUALITY, quality).apply();
    }

    public static void saveSelectedQuality(String quality) {
        saveQuality(quality);
    }

    public static void saveUserQuality(String quality) {
        saveQuality(quality);
    }

    public static void setPreferredQuality(String quality) {
        saveQuality(quality);
    }

    public static void setSelectedQuality(String quality) {
        saveQuality(quality);
    }

    public static void saveVideoQuality(String quality) {
        saveQuality(quality);
    }

    private static String preferredQuality() {
        return prefs().getString(KEY_PREFERRED_QUALITY, "");
    }

    /** The entry in the user's preferred quality, else the first one; null for an empty list. */
    public static QualityModel getUserQuality(List<QualityModel> items) {
        if (isEmptyList(items)) {
            return null;
        }
        // With nothing saved, the preference reads "", which matches no entry with a non-empty
        // label, so the first entry is returned.
        String preferred = preferredQuality();
        for (QualityModel item : items) {
            if (preferred.equalsIgnoreCase(item.getQuality())) {
                return item;
            }
        }
        return items.get(0);
    }

    public static QualityModel getUserQualityModel(List<QualityModel> items) {
        return getUserQuality(items);
    }

    public static QualityModel getFirstQuality(List<QualityModel> items) {
        return isEmptyList(items) ? null : items.get(0);
    }

    public static LiveStreamModel getUserLiveStreamQualityModel(List<LiveStreamModel> items) {
        // Uses the same matching as getUserQuality, applied to live stream entries.
        if (isEmptyList(items)) {
            return null;
        }
        String preferred = preferredQuality();
        for (LiveStreamModel item : items) {
            if (preferred.equalsIgnoreCase(item.getQuality())) {
                return item;
            }
        }
        return items.get(0);
    }

    public static LiveStreamModel getDefaultStream(List<LiveStreamModel> items) {
        return isEmptyList(items) ? null : items.get(0);
    }

    /** URL of the entry in the user's preferred quality, else of the first; "" for none. */
    public static String getUserQualityUrl(List<?> items) {
        // Entries without a URL are dropped before matching, so a preferred label whose entry has
        // no URL falls through to the first usable entry.
        ArrayList<CustomQualityModel> qualities = buildQualityList(items);
        if (qualities.isEmpty()) {
            return "";
        }
        String preferred = preferredQuality();
        for (CustomQualityModel quality : qualities) {
            if (preferred.equalsIgnoreCase(quality.getQuality())) {
                return quality.getUrl();
            }
        }
        return qualities.get(0).getUrl();
    }

    public static String getFirstQualityUrl(List<?> items) {
        ArrayList<CustomQualityModel> qualities = buildQualityList(items);
        return qualities.isEmpty() ? "" : qualities.get(0).getUrl();
    }

    public static String getFirstPlayablePath(List<?> items) {
        return getFirstQualityUrl(items);
    }

    public static String getDefaultQualityPath(List<?> items) {
        return getFirstQualityUrl(items);
    }

    /** URL of the highest resolution stream. */
    public static String getBestHlsUrl(List<HlsQualityModel> items) {
        HlsQualityModel best = null;
        if (items != null) {
            for (HlsQualityModel item : items) {
                // The comparison is strictly greater, so among equal resolutions the first one
                // listed wins. A null or empty list gives "".
                if (best == null || item.getRes() > best.getRes()) {
                    best = item;
                }
            }
        }
        return best == null ? "" : best.getUrl();
    }

    // ------------------------------------------------------------------ YouTube and thumbnails

    /** The 11-character YouTube id in a watch, short, embed or live link; other text is returned as given. */
    public static String extractVideoId(String url) {
        if (url == null) {
            return "";
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        // Text without a recognised link comes back trimmed, so a bare 11-character id passes
        // through as it is.
        return matcher.find() ? matcher.group(1) : url.trim();
    }

    public static String getYoutubeVideoId(String url) {
        return extractVideoId(url);
    }

    public static String getYouTubeVideoId(String url) {
        return extractVideoId(url);
    }

    public static String getYoutubeId(String url) {
        return extractVideoId(url);
    }

    public static String extractYoutubeId(String url) {
        return extractVideoId(url);
    }

    public static String getYoutubeVideoIdFromUrl(String url) {
        return extractVideoId(url);
    }

    public static String getVideoId(String url) {
        return extractVideoId(url);
    }

    public static boolean isYoutubeLink(String url) {
        // Uses the same pattern, so a bare id is not treated as a link here, even though
        // extractVideoId accepts it.
        return url != null && YOUTUBE_ID.matcher(url).find();
    }

    public static boolean isYoutubeUrl(String url) {
        return isYoutubeLink(url);
    }

    public static String buildThumbnailUrl(String videoId) {
        // The id is inserted unchecked. hqdefault is the larger image, and getFallbackThumbnailUrl
        // gives the smaller one used when it is missing.
        return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
    }

    public static String getThumbnailUrl(String videoId) {
        return buildThumbnailUrl(videoId);
    }

    public static String getVideoThumbnailUrl(String videoId) {
        return buildThumbnailUrl(videoId);
    }

    /** The smaller thumbnail every YouTube video has, used when the large one is missing. */
    public static String getFallbackThumbnailUrl(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/default.jpg";
    }

    public static String getThumbnailFromLink(String link) {
        // The id is extracted from the link first; text that is not a link is used as the id as it
        // stands.
        return buildThumbnailUrl(extractVideoId(link));
    }

    public static String getThumbnailFromFileLink(String link) {
        return getThumbnailFromLink(link);
    }

    /** The image for a link: a YouTube link gives its thumbnail, anything else is used as is. */
    public static String transformLink(String link) {
        // Null, a link that already points at a thumbnail image, and any link that is not a
        // YouTube link all come back unchanged.
        if (link == null || link.contains("img.youtube.com/") || !isYoutubeLink(link)) {
            return link;
        }
        return getThumbnailFromLink(link);
    }

    public static String getImageUrl(String link) {
        return transformLink(link);
    }

    // ------------------------------------------------------------------ images

    public static void loadImage(Context context, ImageView view, String url) {
        // Glide ties the request to the given context's lifecycle, so the load is cancelled when
        // that activity is destroyed.
        Glide.with(context).load(url).into(view);
    }

    public static void loadThumbnail(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    /** Loads the thumbnail of the video behind a file link. */
    public static void loadFileImage(Context context, ImageView view, String fileLink) {
        loadImage(context, view, transformLink(fileLink));
    }

    public static void loadVideoThumbnail(Context context, ImageView view, String fileLink) {
        loadFileImage(context, view, fileLink);
    }

    /** Loads an image saved on the device. */
    public static void loadLocalImage(Context context, ImageView view, String path) {
        Glide.with(context).load(isBlank(path) ? null : new File(path)).into(view);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90 drops any transparency. Base64.DEFAULT breaks the text into lines,
        // unlike the NO_WRAP used in encodeUserId.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    // ------------------------------------------------------------------ files

    /** A new, empty JPEG file in the app's pictures folder for the camera to write to. */
    public static File createImageFile(Context context) throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        // getExternalFilesDir returns null when shared storage is unavailable, and createTempFile
        // then falls back to the default temporary folder.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds random digits after the prefix, so two calls within the same second
        // still get different files. The file exists, empty, when this returns.
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
    }

    /** Folder for images written before they are shared. */
    public static File getShareImageDirectory(Context context) {
        // The system may clear the cache folder, so files here do not last. The result of mkdirs
        // is not checked.
        File dir = new File(context.getCacheDir(), "share_images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static boolean deleteFile(File file) {
        // Returns false for null, for a file that does not exist, and for a failed delete.
        return file != null && file.exists() && file.delete();
    }

    /** Deletes the folder and everything in it. */
    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        // listFiles returns null for a plain file or an unreadable folder; a plain file is then
        // deleted directly.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        // The result reports only on the top folder: if a child could not be removed, the folder
        // is not empty and this returns false.
        return dir.delete();
    }

    /** Hands the file to the system download manager, saving it in Downloads. */
    public static void downloadFile(Context context, String url) {
        if (isBlank(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        // The name is the link's last path segment, without the query. A link with no path segment
        // is saved as "download".
        String name = uri.getLastPathSegment() == null ? "download" : uri.getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        // The toast appears only when the download manager exists and the request has been queued.
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            manager.enqueue(request);
            Toast.makeText(context, "Downloading " + name, Toast.LENGTH_SHORT).show();
        }
    }

    // ------------------------------------------------------------------ PDF viewer

    /** The page a PDF was left on, 0 for one not opened before. */
    public static int getLastPage(String url, Context context) {
        // Pages are keyed by the exact link text, so the same file reached through two different
        // links keeps two separate pages.
        String json = getSharedPreferences(context).getString(KEY_LAST_PAGE, null);
        HashMap<String, Integer> pages = isBlank(json) ? null : new Gson().fromJson(json, new StringIntegerMapTypeToken().getType());
        Integer page = pages == null ? null : pages.get(url);
        return page == null ? 0 : page;
    }

    public static void saveLastPage(String url, int page, Context context) {
        SharedPreferences preferences = getSharedPreferences(context);
        String json = preferences.getString(KEY_LAST_PAGE, null);
        // Read, change, write: the whole map is reloaded, updated for this link and saved back in
        // one step.
        HashMap<String, Integer> pages = isBlank(json) ? null : new Gson().fromJson(json, new StringIntegerMapTypeToken().getType());
        if (pages == null) {
            pages = new HashMap<>();
        }
        pages.put(url, page);
        preferences.edit().putString(KEY_LAST_PAGE, new Gson().toJson(pages)).apply();
    }

    /** The PDF bookmarks ("pdf_bookmarks"): for each PDF link, its bookmarked pages. */
    public static HashMap<String, List<String>> getBookmarks(Context context) {
        String json = getSharedPreferences(context).getString(KEY_BOOKMARKS, null);
        // The anonymous TypeToken subclass keeps the generic map type that Gson needs to rebuild
        // the page lists.
        HashMap<String, List<String>> bookmarks = isBlank(json) ? null
                : new Gson().fromJson(json, new com.google.gson.reflect.TypeToken<HashMap<String, List<String>>>() {
                }.getType());
        // Never null. The map is new or freshly parsed, so changing it does not alter the stored
        // bookmarks.
        return bookmarks == null ? new HashMap<>() : bookmarks;
    }

    /** The password last typed for a protected PDF ("PDF_PASSWORD"). */
    public static String getPasswordInput() {
        return prefs().getString(KEY_PDF_PASSWORD, "");
    }

    /** The key as it travels in a URL query. */
    public static String encodeKey(String key) {
        // Uri.encode escapes everything except letters, digits and _-!.~'()*, so "a b+c" travels
        // as "a%20b%2Bc".
        return key == null ? "" : Uri.encode(key);
    }

    /** The key sent with an encrypted PDF request; "" when there is none. */
    public static String getEncryptionKey(String key) {
        return key == null ? "" : key;
    }

    /** The link without its "save_flag" query parameter. */
    public static String stripSaveFlag(String url) {
        if (url == null) {
            return null;
        }
        // Works in three passes: "&save_flag=…" is removed, a leading "?save_flag=…&" becomes "?",
        // and a lone "?" left at the end is dropped. So "x?save_flag=1&a=2" gives "x?a=2", and
        // "x?save_flag=1" gives "x".
        return url.replaceAll("&save_flag=[^&]*", "").replaceAll("\\?save_flag=[^&]*&?", "?").replaceAll("\\?$", "");
    }

    // ------------------------------------------------------------------ links and sharing

    public static void openUrl(Context context, String url) {
        if (isBlank(url)) {
            // A blank link gets a toast instead of an intent. Otherwise the trimmed link goes to
            // whichever app handles it.
            Toast.makeText(context, "Link not available", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open this link", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    /** Opens the link in Telegram when installed; without a link, opens the Telegram app. */
    public static void openTelegram(Context context, String url) {
        openInApp(context, url, "org.telegram.messenger");
    }

    public static void openTelegramLink(Context context, String url) {
        openTelegram(context, url);
    }

    public static void openTelegramUrl(Context context, String url) {
        openTelegram(context, url);
    }

    public static void openWhatsApp(Context context, String url) {
        openInApp(context, url, "com.whatsapp");
    }

    public static void openWhatsAppLink(Context context, String url) {
        openWhatsApp(context, url);
    }

    private static void openInApp(Context context, String url, String packageName) {
        if (isBlank(url)) {
            // Without a link, the app is launched; if it is not installed, its store page opens
            // instead.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launch != null) {
                context.startActivity(launch);
            } else {
                openAppStorePage(context, packageName);
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        // Pinning the package keeps the link inside that app. When the app is missing, the catch
        // reopens the link in any app that can handle it.
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUrl(context, url);
        }
    }

    private static void openAppStorePage(Context context, String packageName) {
        try {
            // The market scheme opens a store app. When none is installed, the web store page
            // opens through openUrl.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /** This app's store page, for rating and sharing. */
    public static void openAppPage(Context context) {
        openAppStorePage(context, context.getPackageName());
    }

    public static void openAppLink(Context context) {
        openAppPage(context);
    }

    /** The Facebook page, in the Facebook app when it is installed. */
    public static String getFacebookPageUrl(Context context) {
        return com.tornevo.core.fragment.HomeFragment5.getFacebookLink(context);
    }

    /** The app's website, where the contact details are. */
    public static void openContactPage(Context context) {
        // Uses the same base as the web test app, so a configured website link takes precedence
        // over the default one.
        openUrl(context, getTestWebBaseUrl());
    }

    /** The social pages saved with the home tiles ("SOCIAL_LINKS"), to pick one from. */
    public static void openSocialPage(Context context) {
        // The links are read from a separate preferences file named "TILES_CONFIG", not from the
        // app preferences. A missing entry reads as "[]", which is an empty list.
        String json = context.getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE).getString("SOCIAL_LINKS", "[]");
        List<SocialLinksModel> links;
        try {
            links = new Gson().fromJson(json, new com.google.gson.reflect.TypeToken<List<SocialLinksModel>>() {
            }.getType());
        } catch (RuntimeException e) {
            // Corrupt JSON gives null, which showSocialLinks treats like an empty list.
            links = null;
        }
        showSocialLinks(context, links);
    }

    /** A dialog listing the social pages; picking one opens it. */
    public static void showSocialLinks(Context context, List<SocialLinksModel> links) {
        if (isEmptyList(links)) {
            Toast.makeText(context, "No social links available", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[links.size()];
        for (int i = 0; i < links.size(); i++) {
            // Each label comes from the link's type through formatLabel, so "youtube" shows as
            // "Youtube".
            names[i] = formatLabel(links.get(i).getType());
        }
        // which is the tapped row's index; the names array follows the order of links, so the same
        // index picks the matching link.
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> openUrl(context, links.get(which).getUrl()))
                .show();
    }

    public static void showSocialLinksDialog(Context context, List<SocialLinksModel> links) {
        showSocialLinks(context, links);
    }

    public static void openSocialLinks(Context context, List<SocialLinksModel> links) {
        showSocialLinks(context, links);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser asks the user to pick a target every time, even when a default app is set.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /** Shares the text with the image at the URL; the image is fetched first (see handleLoadedBitmap). */
    public static void shareWithImage(Context context, String text, String imageUrl) {
        if (isBlank(imageUrl)) {
            // Without an image, the text is shared alone and nothing is loaded.
            shareText(context, text);
            return;
        }
        // Kind 0 of ImageLoadTarget passes the loaded image on to handleLoadedBitmap with the text.
        Object target = new ImageLoadTarget(0, context, text);
        // The cast is unchecked: ImageLoadTarget must implement Glide's Target for the cast to
        // succeed, and the Drawable type argument is not checked at run time.
        @SuppressWarnings("unchecked")
        com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> drawableTarget =
                (com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>) target;
        Glide.with(context).load(imageUrl).into(drawableTarget);
    }

    public static void shareContent(Context context, String text, String imageUrl) {
        shareWithImage(context, text, imageUrl);
    }

    /** Writes the fetched image to the share folder and shares it with the text. */
    public static void handleLoadedBitmap(Context context, Bitmap bitmap, String text) {
        // The file name carries the current milliseconds, so each share writes a new file in the
        // share folder.
        File file = new File(getShareImageDirectory(context), "share_image_" + System.currentTimeMillis() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the encoder ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // If the file cannot be written, only the text is shared.
            shareText(context, text);
            return;
        }
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared with a path that covers the cache folder share_images, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The read grant lets the chosen app open the content URI without any storage permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    // ------------------------------------------------------------------ text

    /** Cuts the text to the given lines with a clickable "more"/"less" suffix (see ExpandCollapseSpan). */
    public static void makeTextViewResizable(TextView textView, int maxLines, String suffix, boolean expandable) {
        if (textView.getTag() == null) {
            // The first call stores the full text in the tag and later calls leave it alone, so
            // the full text remains available after setText changes the view.
            textView.setTag(textView.getText());
        }
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new TextTruncationLayoutListener(textView, maxLines, suffix, expandable));
    }

    /** Makes the suffix at the end of the text clickable, expanding or collapsing the text. */
    public static CharSequence addClickableSuffix(Spanned text, TextView textView, String suffix, boolean expandable) {
        String plain = text.toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // lastIndexOf picks the final occurrence, so an earlier "more" in the body is not made
        // clickable. No span is set when the suffix is absent.
        int start = plain.lastIndexOf(suffix);
        if (start >= 0) {
            builder.setSpan(new ExpandCollapseSpan(expandable, textView), start, start + suffix.length(), 0);
        }
        // Clickable spans respond to taps only when the view has a movement method such as
        // LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return builder;
    }

    /** A full HTML page around the body, scaled to the screen, for the question web views. */
    public static String toHtmlDocument(String body) {
        // The body is inserted as sent, without escaping, so its markup renders, and null gives an
        // empty body. The CSS keeps images within the screen width.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (body == null ? "" : body) + "</body></html>";
    }

    public static String wrapHtml(String body) {
        return toHtmlDocument(body);
    }

    public static String buildWebViewHtml(String body) {
        return toHtmlDocument(body);
    }

    public static String formatQuestion(String question) {
        return toHtmlDocument(question);
    }

    /** The question with the surrounding whitespace removed, as the solution screens show it. */
    public static String formatQuestionText(String question) {
        return question == null ? "" : question.trim();
    }

    /** Text for the math view: the TeX and HTML as sent, trimmed; null becomes "". */
    public static String formatMath(String text) {
        return text == null ? "" : text.trim();
    }

    public static String toMathText(String text) {
        return formatMath(text);
    }

    public static String buildMathViewText(String text) {
        return formatMath(text);
    }

    public static int countChar(String text, char c) {
        int count = 0;
        // A null text gives 0.
        for (int i = 0; text != null && i < text.length(); i++) {
            if (text.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    /** Index of the n-th (1-based) occurrence of the character, -1 when there are fewer. */
    public static int nthIndexOf(String text, int n, char c) {
        int index = -1;
        // Each search starts just past the previous hit: "a,b,c" with n = 2 and ',' gives 3. An n
        // of 0 or less returns -1, and the text must not be null.
        for (int i = 0; i < n; i++) {
            index = text.indexOf(c, index + 1);
            if (index < 0) {
                return -1;
            }
        }
        return index;
    }

    /** Rounded to two decimals. */
    public static double roundOff(double value) {
        // new BigDecimal(double) keeps the double's exact binary value before HALF_UP rounds it:
        // 3.14159 gives 3.14, and 2.5 stays 2.5.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static double roundScore(double value) {
        return roundOff(value);
    }

    // ------------------------------------------------------------------ chat

    /** Orders live chat messages by their posted time, oldest first. */
    public static void sortChatMessages(List<LiveChatModel> messages) {
        // Sorts the list in place. The comparator uses one format instance for the whole sort,
        // which runs on the calling thread.
        Collections.sort(messages, new PostedAtComparator(new SimpleDateFormat(DateStringFormatter.SORTABLE_PATTERN, Locale.getDefault())));
    }

    public static void sortChatList(List<LiveChatModel> messages) {
        sortChatMessages(messages);
    }

    // ------------------------------------------------------------------ tests

    /** A test starts only with a connection. */
    public static boolean canProceed(Context context) {
        // Only the connection is checked, as isNetworkAvailable reports it.
        return isNetworkAvailable(context);
    }

    /** Notes in the log that a test series could not be opened natively. */
    public static void showTestSeriesError() {
        // The call takes no arguments, so nothing about the series itself is logged.
        DebugLog.logError();
    }
}
