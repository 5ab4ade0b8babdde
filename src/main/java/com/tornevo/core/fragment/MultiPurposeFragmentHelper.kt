/*
 * Bundles many unrelated callbacks into one class: refresh and network listeners, a barcode
 * callback, a Retrofit converter, a cold flow, a profile-installer callback and billing, referrer,
 * URL-launch and bottom-navigation helpers. Each instance holds an integer kind and a single
 * untyped target that its constructor sets. Each callback casts that target to the one type it
 * needs, and some also branch on kind. The caller must therefore build the instance with the
 * matching constructor and target before any callback runs, or the cast throws ClassCastException.
 * Static factories build instances that wrap a browser Token or a Retrofit instance.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.profileinstaller.ProfileInstallReceiver

import com.android.installreferrer.api.ReferrerDetails
import com.tornevo.core.Appx
import com.tornevo.core.R
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.adapter.AppListAdapter
import com.tornevo.core.model.BottomNavModel
import com.tornevo.core.model.BottomNavType
import com.tornevo.core.model.CustomResponse
import com.tornevo.core.model.LiveMyCourseResponse
import app.config.PlayBillingHelper
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.view.ViewMarker
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.zxing.client.android.BeepManager

import java.util.Optional

import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

import kotlin.coroutines.coroutineContext

import org.json.JSONException
import org.json.JSONObject

/**
 * One object per use: the interface method that gets called decides which role it plays, and the
 * kind and target set at construction must fit that role.
 */
class MultiPurposeFragmentHelper : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, network.ApiCallback<Any?>, ViewMarker,
    com.journeyapps.barcodescanner.BarcodeCallback, kotlinx.coroutines.flow.Flow<Any?>,
    retrofit2.Converter<okhttp3.ResponseBody, Any>, androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback {
    /**
     * Chooses the branch inside onRefresh, onFailure and onResponse (0 and 3 are the special cases
     * there), and records which constructor built the object (4, 19, 21, 22, 24).
     */
    @JvmField
    val kind: Int

    /**
     * The single payload each callback casts: a fragment, view, Context, Intent, JSONObject,
     * dialog, client, token, flow block or Retrofit instance, depending on the constructor.
     */
    @JvmField
    var target: Any? = null

    /**
     * Private alias of target. Reads and writes go straight through, so both names always refer to
     * the same value.
     */
    private var any: Any?
        get() = target
        set(value) { target = value }

    /**
     * Sets only kind. The flag is ignored and target stays null until a caller assigns it, as
     * createRetrofitService does.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The first view parameter is not stored; only targetView becomes the target, which
     * barcodeResult expects to be a DecoratedBarcodeView.
     */
    constructor(view: View, targetView: View, kind: Int) {
        this.kind = kind
        this.any = targetView
    }

    /**
     * General form used by the factories and callers: any payload together with an explicit kind.
     */
    constructor(any: Any?, kind: Int) {
        this.kind = kind
        this.any = any
    }

    /**
     * Builds a modal loading dialog and keeps it as the target; the dialog is created but not
     * shown here.
     */
    constructor(activity: FragmentActivity) {
        this.kind = 4
        val dialog = Dialog(activity)
        this.any = dialog

        // A vertical, centred layout with a progress spinner above a "Loading..." label on a
        // tinted background, with 40 px padding on every side.
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(40, 40, 40, 40)
            gravity = Gravity.CENTER
            setBackgroundColor(Color.parseColor("#80000000"))
            addView(ProgressBar(activity))

            val textView = TextView(activity).apply {
                text = "Loading..."
                setTextColor(Color.WHITE)
                textSize = 16f
            }
            addView(textView)
        }

        dialog.setContentView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Clears the window's own background, so only the layout's tinted box is visible around
        // the content.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot dismiss it; the code that owns the dialog must
        // dismiss it.
        dialog.setCancelable(false)
    }

    /**
     * Every kind falls into the single else branch, so any value produces the same
     * player-parameter JSON.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            else -> {
                // YouTube player parameters
                val json = JSONObject()
                // The target has to be the JSONObject before the putInt calls, because putInt
                // casts the target on every call.
                this.any = json
                putInt(0, "autoplay")
                putInt(0, "mute")
                putInt(0, "controls")
                putInt(1, "enablejsapi")
                putInt(0, "fs")
                // Only the origin entry is a string, so it is put directly instead of through
                // putInt.
                try {
                    json.put("origin", "https://www.youtube.com")
                } catch (e: JSONException) {
                    throw RuntimeException("Illegal JSON value origin: https://www.youtube.com")
                }
                putInt(0, "rel")
                putInt(0, "showinfo")
                putInt(3, "iv_load_policy")
                putInt(1, "modestbranding")
                putInt(0, "cc_load_policy")
            }
        }
    }

    /**
     * Keeps only the referrer client for handleReferrerResult. The callback argument is not stored
     * anywhere.
     */
    constructor(referrerClient: com.android.installreferrer.api.InstallReferrerClient, callback: com.facebook.internal.InstallReferrerUtil.Callback) {
        this.kind = 21
        this.any = referrerClient
    }

    /**
     * Stores the suspend block that collect runs. Each collection calls the block again, so the
     * flow is cold.
     */
    constructor(block: suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit) {
        this.kind = 22
        this.any = block
    }

    /**
     * Forwards every result code to the ProfileInstallReceiver held as the target. Codes 6, 7 and
     * 8 also carry a Throwable in resultData.
     */
    override fun onResultReceived(resultCode: Int, resultData: Any?) {
        if (resultCode == 8 || resultCode == 7 || resultCode == 6) {
            val error = resultData as Throwable?
        }
        (any as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Delegates to the converter held as the target and wraps its result in Optional, so a null
     * result becomes Optional.empty() rather than null.
     */
    override fun convert(value: okhttp3.ResponseBody): Any {
        val body = value
        return Optional.ofNullable((any as retrofit2.Converter<okhttp3.ResponseBody, *>).convert(body))
    }

    /**
     * Ignores both the code and the data and only writes a debug log entry.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        logging.DebugLog.log()
    }

    /**
     * Writes an int entry into the target JSONObject. A null key makes org.json throw
     * JSONException, which is rethrown as RuntimeException with the key and value in the message.
     */
    fun putInt(value: Int, key: String?) {
        try {
            (any as JSONObject).put(key, value)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value " + key + ": " + value)
        }
    }

    /**
     * Intermediate candidate points from the scanner are ignored; only barcodeResult acts on a
     * scan.
     */
    override fun possibleResultPoints(list: List<com.google.zxing.ResultPoint>?) {
    }

    // Runs the flow block with a collector bound to the caller's context
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // The collector is wrapped with the current coroutine context (flow {} does this). It is
        // released so this also happens when the block throws or is cancelled.
        kotlinx.coroutines.flow.flow(any as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit).collect(collector)
    }

    /**
     * Kind 0 refreshes TeacherCoursesFragment. Every other kind assumes TeacherCoursesFragment2.
     */
    override fun onRefresh() {
        when (this.kind) {
            0 -> {
                val fragment = any as TeacherCoursesFragment
                // Each pull to refresh re-fetches with the fragment's current teacherId and
                // listener.
                fragment.courseViewModel.fetchAllCoursesByTeacherId(fragment.listener, fragment.teacherId)
            }

            else -> {
                val fragment = any as TeacherCoursesFragment2
                // Same pattern for the second fragment type, which passes its ownerFragment in
                // place of a listener.
                fragment.viewModel.fetchAllGDCoursesbyTeacherId(fragment.ownerFragment, fragment.teacherId)
            }
        }
    }

    override fun barcodeResult(result: com.journeyapps.barcodescanner.BarcodeResult) {
        // Precondition: the target is the scanner view, and that view's context must be an
        // Activity, or the cast below throws.
        val barcodeView = any as com.journeyapps.barcodescanner.DecoratedBarcodeView
        // Pausing first stops the camera, so no further scan results arrive while the activity is
        // finishing.
        barcodeView.pause()
        val activity = barcodeView.context as android.app.Activity
        // A new BeepManager is created for each scan. The beep and vibration happen only when its
        // beep setting is enabled.
        val beepManager = BeepManager(activity)
        synchronized(beepManager) {
            if (beepManager.isBeepEnabled) {
                beepManager.playBeepSoundAndVibrate()
            }
        }
        // Posting runs setResult and finish on the UI thread after the pause and beep. The result
        // intent comes from CaptureManager and carries the scan data back to the launching
        // activity.
        barcodeView.post {
            activity.setResult(android.app.Activity.RESULT_OK, com.journeyapps.barcodescanner.CaptureManager.resultIntent(result, null))
            activity.finish()
        }
    }

    /**
     * Reuses the Intent held as the target: each call overwrites its data with the new uri and
     * starts it with no options Bundle.
     */
    fun launchUrl(context: Context, uri: Uri) {
        val intent = any as Intent
        intent.setData(uri)
        androidx.core.content.ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Called when the billing connection attempt finishes. The target must be a PlayBillingHelper
     * that owns the client, the listener and the activity.
     */
    fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {
        val helper = any as PlayBillingHelper
        // The wait dialog is dismissed first, so it closes on success and on every failure code.
        helper.activity.dismissPleaseWaitDialog()
        val responseCode = billingResult.responseCode
        val listener = helper.listener
        // Response codes are BillingClient constants: -3 is SERVICE_TIMEOUT, -1 is
        // SERVICE_DISCONNECTED and 0 is OK. Any other code passes the client's debug message to
        // the listener.
        if (responseCode == -3) {
            listener.playBillingMessage("Service Timeout")
        } else if (responseCode == -1) {
            listener.playBillingMessage("Service Disconnected")
        } else if (responseCode == 0) {
            // Query the details of both courses, then the existing purchases
            val params = QueryProductDetailsParams.newBuilder()
            val firstBuilder = QueryProductDetailsParams.Product.newBuilder()
            firstBuilder.setProductId("course_one")
            firstBuilder.setProductType("inapp")
            val firstProduct = firstBuilder.build()
            val secondBuilder = QueryProductDetailsParams.Product.newBuilder()
            secondBuilder.setProductId("course_two")
            secondBuilder.setProductType("inapp")
            val productList = ImmutableList.of(firstProduct, secondBuilder.build())
            // The product list may not be empty and its products must share one type.
            params.setProductList(productList)
            val queryParams = params.build()
            val client = helper.billingClient
            // The client calls the helper back with the details, or with an empty list on failure.
            client.queryProductDetailsAsync(queryParams, helper)
            // Runs the helper's deferred work between the two queries, only when its flag is set.
            // Neither asynchronous query has answered yet at this point.
            if (helper.shouldRunAfterSetup) {
                helper.runAfterSetup()
            }
            val purchaseClient = helper.billingClient
            // Existing purchases are queried independently of the product query's outcome.
            // Failures reach the helper's onQueryPurchasesResponse with an empty list.
            purchaseClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), helper)
        } else {
            listener.playBillingMessage(billingResult.debugMessage)
        }
    }

    /**
     * If the crash shield marks this object as crashing, nothing runs. Any Throwable below is handed to it
     * instead of propagating.
     */
    fun handleReferrerResult(response: Int) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        val referrerClient = any as com.android.installreferrer.api.InstallReferrerClient
        try {
            // Response values follow InstallReferrerResponse: 0 is OK and 2 is
            // FEATURE_NOT_SUPPORTED. For any other non-zero code nothing is stored, and only the
            // connection is closed.
            if (response != 0) {
                // When the feature is unsupported, the referrer is still marked as updated; no
                // referrer string is stored.
                if (response == 2) {
                    com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
            } else {
                // On RemoteException the method returns at once, so the flag is not set and
                // endConnection is not called on that path.
                val details: ReferrerDetails = try {
                    referrerClient.installReferrer
                } catch (e: RemoteException) {
                    return
                }
                val referrer = details.installReferrer
                // The referrer is stored only if it contains "fb" or "facebook"; for example
                // "utm_source=fb_ad" is saved, while "utm_source=google" is not.
                if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))) {
                    com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putString("install_referrer", referrer).apply()
                }
                // Set on every successful read, whether or not a referrer string was stored.
                com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
            // Reached after every branch except the RemoteException return. Errors from closing
            // are swallowed so they never reach the crash shield.
            try {
                referrerClient.endConnection()
            } catch (e: Exception) {
                // Failures while closing the connection are ignored
            }
        } catch (e: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this)
        }
    }

    /**
     * Kind 3 shows the empty state on LiveMyCoursesFragment. Any other kind shows a toast
     * using the context held in target.
     */
    override fun onFailure(call: network.ApiCall<Any?>?, t: Throwable?) {
        when (this.kind) {
            3 -> {
                val fragment = any as LiveMyCoursesFragment
                // Stops the pull-to-refresh spinner so the user can swipe again after the failure.
                fragment.swipeRefresh.setRefreshing(false)
                fragment.loadingView.visibility = View.GONE
                fragment.emptyView.visibility = View.VISIBLE
                fragment.recyclerView.visibility = View.GONE
            }

            else -> {
                Toast.makeText(any as Context, "Network issue", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Kind 3 fills LiveMyCoursesFragment from the response. Any other kind treats the target as a
     * Context and shows either a support sheet or the server's message.
     */
    override fun onResponse(call: network.ApiCall<Any?>?, response: network.ApiResponse<Any?>) {
        when (this.kind) {
            3 -> {
                val rawResponse = response.raw
                val fragment = any as LiveMyCoursesFragment
                // isSuccessful is the HTTP 2xx check, so a 401 falls through to the error branch
                // below.
                if (rawResponse.isSuccessful()) {
                    val liveMyCourseResponse = response.body as LiveMyCourseResponse
                    // For example, 3 courses give an adapter with 3 rows and a visible list; 0
                    // courses show the empty view instead.
                    if (liveMyCourseResponse.getData().size > 0) {
                        fragment.items = liveMyCourseResponse.getData()
                        val activity = fragment.getActivity()
                        val list = fragment.items
                        // The adapter is built from the response data directly, not from
                        // fragment.items, although both hold the same list here.
                        val adapter = AppListAdapter(activity, liveMyCourseResponse.getData())
                        fragment.recyclerView.adapter = adapter
                        adapter.notifyDataSetChanged()
                        fragment.loadingView.visibility = View.GONE
                        fragment.emptyView.visibility = View.GONE
                        fragment.recyclerView.visibility = View.VISIBLE
                    } else {
                        fragment.emptyView.visibility = View.VISIBLE
                        fragment.loadingView.visibility = View.GONE
                        fragment.recyclerView.visibility = View.GONE
                    }
                } else    // error case
                    if (401 == rawResponse.code) {
                        // The toast uses the fragment's activity, so the fragment must still be
                        // attached when the 401 arrives.
                        val context = fragment.activity
                        Toast.makeText(
                            context,
                            context.resources.getString(R.string.unautherror),
                            Toast.LENGTH_SHORT
                        ).show()
                        // logout runs right after the toast is queued.
                        fragment.logout()
                    } else {
                        // Any non-401 error shows the same empty state as an empty list.
                        fragment.emptyView.visibility = View.VISIBLE
                        fragment.loadingView.visibility = View.GONE
                        fragment.recyclerView.visibility = View.GONE
                    }

                // Runs after every kind-3 branch, so the spinner always stops once a response
                // arrives.
                fragment.swipeRefresh.setRefreshing(false)
            }

            else -> {
                val holder = any
                if (response.raw.isSuccessful()) {
                    // On success, the stored session is cleared before the support sheet is
                    // shown.
                    com.tornevo.core.utils.SessionPrefs.getInstance().clearPreferences()
                    // The target must be a Context that can host a dialog, since it themes the
                    // bottom sheet.
                    val context = holder as Context
                    val supportView = LayoutInflater.from(context).inflate(R.layout.login_support, null, false)
                    // Uses the same lookup as generated view binding. A layout without
                    // instructor_button fails loudly with the resource name instead of a later
                    // null dereference.
                    val button = androidx.viewbinding.ViewBindings.findChildViewById<View>(supportView,
                        R.id.instructor_button) as Button?
                    if (button == null) {
                        throw NullPointerException(
                            "Missing required view with ID: " + supportView.getResources()
                                .getResourceName(R.id.instructor_button)
                        )
                    }
                    // The cast requires login_support's root view to be a LinearLayout.
                    val linearLayout = supportView as LinearLayout
                    val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
                    bottomSheetDialog.setContentView(linearLayout)
                    bottomSheetDialog.setCanceledOnTouchOutside(true)
                    // The button's DialogClickListener receives the sheet and the value 1.
                    button.setOnClickListener(
                        com.tornevo.core.activity.DialogClickListener(
                            bottomSheetDialog,
                            1
                        )
                    )
                    bottomSheetDialog.show()
                } else {
                    val context = holder as Context
                    // On failure, the toast text is the message from the response body; a null
                    // body gives a null message.
                    val body = response.body as CustomResponse?
                    Toast.makeText(
                        context,
                        body?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Rebuilds the menu from tabItems with a Home tab first. The caller's list is modified:
     * positions are shifted and Home is inserted, so calling this again on the same list shifts
     * positions again and adds a second Home.
     */
    fun setupBottomNavigation(
        navigation: BottomNavigationView,
        tabItems: MutableList<BottomNavModel>
    ) {
        // Sorts by the server-given position. For example, positions [2, 1] become [1, 2], then
        // [2, 3] after the shift below, with Home at 0.
        if (tabItems.size > 1) {
            tabItems.sortBy { it.position }
        }
        // Clearing first keeps menu items from the previous call from piling up.
        navigation.menu.clear() // Clear the menu before adding new items

        // Add the "Home" tab as the first item
        val homeTab = BottomNavModel(
            0,
            AppUtils.getString(R.string.action_home),
            BottomNavType.HOME.value
        )

        for (tabItem in tabItems) // update the tabItem position +1
        {
            tabItem.position = tabItem.position + 1
        }
        // Home goes in last, after the shift, so its own position of 0 is not incremented.
        tabItems.add(0, homeTab) // Add homeTab at the beginning of the list

        for (navItem in tabItems) {
            val type = navItem.type

            // Maps each tab type string to a menu item id. Unknown types fall back to R.id.home,
            // which can give two items with the same id.
            val newClicks = when {
                type == BottomNavType.HOME.value -> R.id.home
                type == BottomNavType.SHORTS.value -> R.id.short_wall
                type == BottomNavType.FEED.value -> R.id.feed
                type == BottomNavType.SPECIAL_CLASS.value -> R.id.special_class
                type == BottomNavType.MY_COURSES.value -> R.id.mycourse
                type == BottomNavType.MY_PURCHASES.value -> R.id.my_purchases
                type == BottomNavType.DOWNLOADS.value -> R.id.download
                type == BottomNavType.FREE_COURSE.value -> R.id.free_course
                type == BottomNavType.HELP.value -> R.id.help
                type == BottomNavType.WHATSAPP_HELP.value -> R.id.whatsapp_help
                type == BottomNavType.PROFILE.value -> R.id.profile
                type == BottomNavType.MY_ZONE.value -> R.id.my_zone
                type == BottomNavType.NOTIFICATIONS.value -> R.id.notifications
                type == BottomNavType.SUBSCRIPTIONS.value -> R.id.subscriptions_fragment
                type == BottomNavType.FOLDER_SUBSCRIPTIONS.value -> R.id.folder_subscriptions
                type == BottomNavType.BOTTOM_FOLDER_FILTER_COURSE.value -> R.id.filter_folder_course
                type == BottomNavType.BOTTOM_FOLDER_LEVEL_COURSE.value -> R.id.level_course
                type == BottomNavType.HELP_CHAT.value -> R.id.help_Chat
                type == BottomNavType.MARKET.value -> R.id.market
                type == BottomNavType.TIMETABLE.value -> R.id.time_table
                type == BottomNavType.MY_DOUBTS.value -> R.id.doubts_fragment
                type == BottomNavType.CODE_LAB_LINK.value -> R.id.code_lab_link
                type == BottomNavType.CODE_LAB_HELP.value -> R.id.code_lab_help
                type == BottomNavType.BROADCAST.value -> R.id.broadcast
                type == BottomNavType.COURSES.value -> R.id.courses
                type == BottomNavType.JOB_ALERTS.value -> R.id.job_alerts
                type == BottomNavType.MY_ATTEMPTS.value -> R.id.my_attempts
                type == BottomNavType.WEB_VIEW.value -> R.id.web_view_fragment
                type == BottomNavType.TEST_SERIES.value -> R.id.test_series
                type == BottomNavType.DOUBT_BUDDY.value -> R.id.ai_chat
                else -> R.id.home
            }

            val title = if (navItem.type == BottomNavType.WHATSAPP_HELP.value) "Whatsapp" else navItem.title
            // The target must be the MainActivity, which is used to resolve drawables by name.
            val activity = any as MainActivity
            var drawable: Drawable?
            try {
                // The icon name comes from the type: for example, type "My Courses" becomes
                // "ic_bottom_nav_my_courses". A null type throws here, and the catch below turns
                // that into the Home icon.
                val resName = "ic_bottom_nav_" + navItem.type!!.lowercase(Locale.ROOT).replace(" ", "_")
                logging.DebugLog.b()
                drawable = androidx.core.content.ContextCompat.getDrawable(activity, AppUtils.getDrawableId(activity, resName))
                // A missing or unresolvable icon falls back to the Home icon.
                if (drawable == null) {
                    drawable = androidx.core.content.ContextCompat.getDrawable(activity, AppUtils.getDrawableId(activity, "ic_bottom_nav_home"))!!
                }
            } catch (e: Exception) {
                drawable = androidx.core.content.ContextCompat.getDrawable(activity, AppUtils.getDrawableId(activity, "ic_bottom_nav_home"))!!
            }
            // The bottom navigation holds at most five items
            if (navigation.menu.size() != 5) {
                // Every item uses order 0, so the menu keeps insertion order. Once five items
                // exist, the rest of the list is skipped; for example, Home plus six tabs shows
                // Home and the first four.
                navigation.menu.add(0, newClicks, 0, title).setIcon(drawable)
            }
        }
    }

    companion object {
        /**
         * A null name or PackageManager throws at the non-null assertions rather than returning
         * null.
         */
        @JvmStatic
        fun fromPackageInfo(name: String?, pm: PackageManager?): MultiPurposeFragmentHelper? {

            // Null when the package is not found. An IOException while building the result also
            // yields null (the browser library's Token reads the package's signing fingerprints).
            val token = androidx.browser.trusted.Token.create(name!!, pm!!) ?: return null
            // Kind 19 marks an instance holding a browser Token.
            return MultiPurposeFragmentHelper(token, 19)
        }

        @JvmStatic
        fun createRetrofitService(url: String?): MultiPurposeFragmentHelper {
            // The two-argument constructor leaves the target empty; the built Retrofit instance is
            // assigned to it below.
            val helper = MultiPurposeFragmentHelper(24, false)
            // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names or
            // single-quoted strings.
            val gson: Gson = GsonBuilder().setLenient().create()
            val baseUrl = url + "/"
            val builder = retrofit2.Retrofit.Builder()
            builder.baseUrl(baseUrl)
            val converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson)
            builder.addConverterFactory(converterFactory)
            // Responses go through the Gson converter, and calls are adapted by the network
            // package's factory.
            builder.addCallAdapterFactory(network.ApiCallAdapterFactory.create())
            // Callers read the Retrofit instance back from the target.
            helper.any = builder.build()
            return helper
        }

        @JvmStatic
        fun resolveColorScheme(colorScheme: Int, intent: Intent?): androidx.browser.customtabs.CustomTabColorSchemeParams {
            // Only 1 (COLOR_SCHEME_LIGHT) and 2 (COLOR_SCHEME_DARK) pass this check. 0
            // (COLOR_SCHEME_SYSTEM), negative values and values above 2 throw
            // IllegalArgumentException, and a null intent throws at the assertion below.
            if (colorScheme < 0 || colorScheme > 2 || colorScheme == 0) {
                throw IllegalArgumentException("Invalid colorScheme: $colorScheme")
            }

            // Base colors come from the top-level extras, overridden by the entry for this scheme in
            // "androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS"; the browser library merges them.
            return androidx.browser.customtabs.CustomTabsIntent.getColorSchemeParams(intent!!, colorScheme)
        }
    }
}
