/*
 * Backs the folder-course screens by sending requests through the api client and reporting results
 * to screen listeners. Most request methods first check isOnline: offline calls go straight to
 * handleError with 1001, and the inline callbacks report transport failures as 500. Successful
 * course lists pass through cacheSlugsAndSubscribe, which records topic names for free and unpaid
 * courses in shared preferences and may subscribe to them. Several lists are stored as Gson JSON
 * in shared preferences, so the getCached and no-argument getters can return them without the
 * network, and the root folder level is served from that cache until ApiVersionHelper reports a
 * changed version. A Firebase Realtime Database listener on a per-user node under ytData delivers
 * YouTube membership results, clears the entry, and is detached with removeYtMembershipListener.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.content.Context
import android.util.ArrayMap
import android.util.Base64
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.FolderCourseResponseModel
import com.tornevo.core.model.StoreOrderModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FirebaseTopicStore
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.config.ApiVersionHelper
import app.config.CourseCacheStore
import app.config.RemoteConfig
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import screencallbacks.TelegramLinkListener
import screencallbacks.CourseListener
import screencallbacks.FolderContentsListener
import listeners.FolderCoursesListener
import screencallbacks.FolderLevelListener
import screencallbacks.MembershipDetailsListener
import listeners.FeaturedFolderCoursesListener
import screencallbacks.VideoCompletionListener
import screencallbacks.YoutubeDataListener
import logging.DebugLog
import network.ApiClient
import network.YoutubeApiService
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Uses sharedPreferences, api, loginManager, isOnline and handleError, none of which are declared
 * in this class; its only mutable state of its own is the membership listener reference.
 */
class FolderCourseViewModel(application: Application) : CustomViewModel(application) {

    val appContext: Context = application.applicationContext
    /**
     * Kept so removeYtMembershipListener can detach the same instance that
     * getYoutubeMembershipStatus attached; it is null when nothing is attached.
     */
    private var ytMembershipListener: ValueEventListener? = null
    private val gson = Gson()

    var firebaseDatabase: FirebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Parent of the per-user membership entries. Each child key is the user id's UTF-8 bytes
     * Base64-encoded with NO_WRAP, so every method that touches a child must encode the id the
     * same way.
     */
    var databaseReferenceYtData: DatabaseReference = firebaseDatabase.reference.child("ytData")

    /**
     * The copy flag is passed unchanged to the callback. When offline, no request is made and the
     * nullable listener receives 1001.
     */
    fun fetchTelegramLink(listener: TelegramLinkListener?, itemId: String, itemType: String, copy: Boolean = false) {
        if(isOnline()) {
            api.telegramLink(itemId, itemType).enqueue(fetchTelegramLinkCallback(copy, listener, this))
        } else {
            handleError(listener, 1001)
        }
    }

    fun YoutubeOnetimeToken(listener: YoutubeDataListener) {
        if(isOnline()) {
            api.youtubeOnetimeToken("").enqueue(youtubeOnetimeTokenCallback(listener, this))
        } else {
            handleError(listener, 1001)
        }
    }

    fun Youtubesubscription(listener: YoutubeDataListener, account: String) {
        if(isOnline()) {
            // Sends the chosen account together with the Chrome client id, which is read from
            // RemoteConfig at call time.
            api.youtubeSubscription(account, RemoteConfig.getChromeClientId()).enqueue(youtubesubscriptionCallback(listener, this))
        } else {
            handleError(listener, 1001)
        }
    }

    fun Youtubesubscription_disconneted(listener: YoutubeDataListener) {
        if(isOnline()) {
            api.youtubeSubscriptionDisconnected("").enqueue(youtubesubscriptionDisconnetedCallback(listener, this))
        } else {
            handleError(listener, 1001)
        }
    }

    /**
     * Encrypts the UTF-8 bytes of text with AES in CBC mode with PKCS5 padding, using a fixed key
     * and an IV decoded from Base64, and returns the ciphertext Base64-encoded. Base64.DEFAULT
     * breaks lines every 76 characters, and trim removes only the outer whitespace, so long
     * results still contain inner newlines.
     */
    fun encrypt(text: String): String {
        return try {
            val keySpec = SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(Charsets.UTF_8), "AES")
            val iv = "8p7X4/TEd+L1YqVmdnNYCQ=="
            val ivParameterSpec = IvParameterSpec(Base64.decode(iv, Base64.DEFAULT))

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)

            val cipherText = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(cipherText, Base64.DEFAULT).trim()
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException("Error while encrypting: ${e.message}")
        }
    }

    /**
     * Returns the first page that getFolderCoursesContent cached for this filter. Gson yields null
     * for a missing preference, which becomes an empty list. Example: a first page loaded while
     * NEW_COURSE_FILTER was x is read back with getCacheFilterCourses("x").
     */
    fun getCacheFilterCourses(filter: String): List<CourseModel> {
        val type = object : TypeToken<List<CourseModel>>() {
        }.type
        return Gson().fromJson<List<CourseModel>>(sharedPreferences.getString("FOLDER_FILTER_$filter", null), type) ?: ArrayList()
    }

    /**
     * Reads the list written by cacheFolderContentBonus, or an empty list when nothing is stored.
     */
    fun getCachedFolderContentBonus(): List<AllRecordModel> {
        val type = object : TypeToken<List<AllRecordModel>>() {
        }.type
        return Gson().fromJson<List<AllRecordModel>>(sharedPreferences.getString("FOLDER_CONTENTS_BONUS", null), type) ?: ArrayList()
    }

    /**
     * Reads the FOLDER_LEVEL_COURSES cache that getFolderLevelCourses checks before going to the
     * network, or an empty list when nothing is stored.
     */
    fun getCachedFolderCourses(): List<CourseModel> {
        val type = object : TypeToken<List<CourseModel>>() {
        }.type
        return Gson().fromJson<List<CourseModel>>(sharedPreferences.getString("FOLDER_LEVEL_COURSES", null), type) ?: ArrayList()
    }

    fun getFeaturedFolderCourses(listener: FeaturedFolderCoursesListener) {
        if(isOnline()) {
            api.featuredFolderCourses().enqueue(object : ApiCallback<FolderCourseResponseModel> {
                override fun onResponse(call: ApiCall<FolderCourseResponseModel>, response: ApiResponse<FolderCourseResponseModel>) {
                    val rawResponse = response.raw
                    if (rawResponse.isSuccessful) {
                        // The list is written to preferences before the listener is called, so the
                        // no-argument getFeaturedFolderCourses overload returns the same data
                        // afterwards.
                        sharedPreferences.edit()
                            .putString("FEATURED_FOLDER_COURSES", Gson().toJson(response.body!!.data))
                            .apply()
                        listener.setFeaturedFolderCourses(response.body!!.data)
                    } else {
                        // A non-success HTTP status is passed through as the error code, so the
                        // listener sees codes such as 404 unchanged.
                        val code: Int = rawResponse.code
                        handleError(listener, code)
                    }
                }

                override fun onFailure(call: ApiCall<FolderCourseResponseModel>, t: Throwable) {
                    // Every transport failure is reported as 500, whatever its cause.
                    handleError(listener, 500)
                }
            })
        } else {
            handleError(listener, 1001)
        }
    }

    fun getFolderCourseById(listener: FolderCoursesListener, id: String) {
        if(isOnline()) {
            // The wait dialog is shown only once the device is known to be online, so offline
            // callers see just the error.
            listener.showPleaseWaitDialog()
            api.folderCourseById(id).enqueue(getFolderCourseByIdCallback(listener, this))
        } else {
            handleError(listener, 1001)
        }
    }

    fun getFolderCourses(listener: FolderCoursesListener, loadMore: Int) {
        if(isOnline()) {
            // loadMore is the start offset, sent as text. Only the first page, offset 0, shows the
            // wait dialog, so later pages load without blocking the screen.
            if (loadMore == 0) listener.showPleaseWaitDialog()
            api.folderCourses(loadMore.toString(), sharedPreferences.getString("NEW_COURSE_FILTER","")).enqueue(getFolderCoursesCallback(listener, this, loadMore))
        } else {
            handleError(listener, 1001)
        }
    }

    /**
     * Sends the same request as getFolderCourses but caches inside the inline callback. Every page
     * goes to CourseCacheStore, and the first page is also kept under FOLDER_FILTER_ plus the
     * current filter for getCacheFilterCourses.
     */
    fun getFolderCoursesContent(listener: listeners.FolderCourseContentListener, start: Int) {
        if(isOnline()) {
            api.folderCourses(start.toString(), sharedPreferences.getString("NEW_COURSE_FILTER","")
            ).enqueue(object : ApiCallback<FolderCourseResponseModel> {
                override fun onResponse(call: ApiCall<FolderCourseResponseModel>, response: ApiResponse<FolderCourseResponseModel>) {
                    val rawResponse = response.raw
                    if (rawResponse.isSuccessful) {
                        // Topic names are recorded before the listener sees the data.
                        cacheSlugsAndSubscribe(response.body!!.data)
                        // Only the first page is cached for the current filter
                        if (start == 0) {
                            // The filter is read again at response time, so the cache key is built
                            // from whatever NEW_COURSE_FILTER holds when the response arrives.
                            cacheFilterCourses(response.body!!.data, sharedPreferences.getString("NEW_COURSE_FILTER", "")!!)
                        }
                        CourseCacheStore(appContext).saveCourses(response.body!!.data)
                        listener.setFolderCourses(response.body!!.data, response.body!!.total)
                    } else {
                        handleError(listener, rawResponse.code)
                    }
                }

                override fun onFailure(call: ApiCall<FolderCourseResponseModel>, t: Throwable) {
                    handleError(listener, 500)
                }
            })
        } else {
            handleError(listener, 1001)
        }
    }

    /**
     * Builds an ordered parameter map. start, course_id and parent_id are always sent, search only
     * for a non-empty query, and the linked-course URL and id only when linked courses are
     * enabled. With linked courses, the request goes to that course's apiUrl plus
     * get/folder_contentsv2 with its own callback. Otherwise it uses the default folderContents
     * endpoint. Example: offset 20, course 7, parent 0, no query and no linked course send
     * start=20, course_id=7, parent_id=0.
     */
    fun getFolderCoursesContentsV2(listener: FolderContentsListener, offset: Int, courseId: String, parentId: String, query: String?) {
        if(isOnline()) {
            val params: MutableMap<String, String> = LinkedHashMap()
            params["start"] = offset.toString()
            params["course_id"] = courseId
            params["parent_id"] = parentId
            if (!AppUtils.isStringEmpty(query)) {
                params["search"] = query!!
            }
            if (AppUtils.isLinkedCourseEnabled()) {
                params["lc_app_api_url"] = AppUtils.getLinkedCourseApiUrl()
                params["linked_course_id"] = AppUtils.getLinkedCourse().id
            }
            listener.showPleaseWaitDialog()
            if (AppUtils.isLinkedCourseEnabled()) {
                api.folderContentsV2(
                    AppUtils.getLinkedCourse().apiUrl + "get/folder_contentsv2", params
                ).enqueue(getFolderCoursesContentsV2LinkedCallback(listener, parentId, this))
            } else {
                api.folderContents(params).enqueue(getFolderCoursesContentsV2Callback(listener, parentId, this))
            }
        } else {
            handleError(listener, 1001)
        }
    }

    /**
     * Builds the same parameters as getFolderCoursesContentsV2 but shows no wait dialog. It always
     * uses the default folderContents endpoint, even when linked-course parameters were added.
     */
    fun getFolderCoursesContentsV2onOTT(listener: FolderContentsListener, start: Int, courseId: String, parentId: String, query: String?) {
        if(isOnline()) {
            val params: MutableMap<String, String> = LinkedHashMap()
            params["start"] = start.toString()
            params["course_id"] = courseId
            params["parent_id"] = parentId
            if (!AppUtils.isStringEmpty(query)) {
                params["search"] = query!!
            }
            if (AppUtils.isLinkedCourseEnabled()) {
                params["lc_app_api_url"] = AppUtils.getLinkedCourseApiUrl()
                params["linked_course_id"] = AppUtils.getLinkedCourse().id
            }
            api.folderContents(params).enqueue(getFolderCoursesContentsV2onOTTCallback(listener, parentId, this))
        } else {
            handleError(listener, 1001)
        }
    }

    /**
     * If the filter-four folder key from RemoteConfig is empty, this loads a page of courses
     * filtered by the filter-four key, starting at start. Otherwise it loads the folder level
     * named by that folder key, and start is not sent. Filters one, two and three follow the same
     * branching with their own keys and listener methods.
     */
    fun getFolderFilterFourCourses(listener: FolderCoursesListener, start: Int) {
        if(isOnline()) {
            if (AppUtils.isStringEmpty(RemoteConfig.getFolderCoursesFilterFolderFourKey())) {
                api.folderCourses(start.toString(), RemoteConfig.getFolderCoursesFilterFourKey()).enqueue(object : ApiCallback<FolderCourseResponseModel> {
                    override fun onResponse(call: ApiCall<FolderCourseResponseModel>, response: ApiResponse<FolderCourseResponseModel>) {
                        val rawResponse = response.raw
                        if (rawResponse.isSuccessful) {
                            // This path records topic names but writes neither the filter cache
                            // nor CourseCacheStore.
                            cacheSlugsAndSubscribe(response.body!!.data)
                            listener.setFolderFilterFourCourses(response.body!!.data, response.body!!.total, false)
                        } else {
                            handleError(listener, rawResponse.code)
                        }
                    }

                    override fun onFailure(call: ApiCall<FolderCourseResponseModel>, t: Throwable) {
                        handleError(listener, 500)
                    }
                })
            } else {
                api.folderLevelCourses(RemoteConfig.getFolderCoursesFilterFolderFourKey()).enqueue(getFolderFilterFourCoursesCallback(listener, this))
            }
        } else {
            handleError(listener, 1001)
        }
    }

    /**
     * Same branching as getFolderFilterFourCourses, using the filter-one keys and
     * setFolderFilterOneCourses.
     */
    fun getFolderFilterOneCourses(listener: FolderCoursesListener, start: Int) {
        if(isOnline()) {
            if (AppUtils.isStringEmpty(RemoteConfig.getFolderCoursesFilterFolderOneKey())) {
                api.folderCourses(start.toString(), RemoteConfig.getFolderCoursesFilterOneKey()).enqueue(object : ApiCallback<FolderCourseResponseModel> {
                    override fun onResponse(call: ApiCall<FolderCourseResponseModel>, response: ApiResponse<FolderCourseResponseModel>) {
                        val rawResponse = response.raw
                        if (rawResponse.isSuccessful) {
                            cacheSlugsAndSubscribe(response.body!!.data)
                            listener.setFolderFilterOneCourses(response.body!!.data, response.body!!.total, false)
                        } else {
                            handleError(listener, rawResponse.code)
                        }
                    }

                    override fun onFailure(call: ApiCall<FolderCourseResponseModel>, t: Throwable) {
                        handleError(listener, 500)
                    }
                })
            } else {
                api.folderLevelCourses(RemoteConfig.getFolderCoursesFilterFolderOneKey()).enqueue(getFolderFilterOneCoursesCallback(listener, this))
            }
        } else {
            handleError(listener, 1001)
        }
    }

    /**
     * Same branching as getFolderFilterFourCourses, using the filter-three keys and
     * setFolderFilterThreeCourses.
     */
    fun getFolderFilterThreeCourses(listener: FolderCoursesListener, start: Int) {
        if(isOnline()) {
            if (AppUtils.isStringEmpty(RemoteConfig.getFolderCoursesFilterFolderThreeKey())) {
                api.folderCourses(start.toString(), RemoteConfig.getFolderCoursesFilterThreeKey()).enqueue(object : ApiCallback<FolderCourseResponseModel> {
                    override fun onResponse(call: ApiCall<FolderCourseResponseModel>, response: ApiResponse<FolderCourseResponseModel>) {
                        val rawResponse = response.raw
                        if (rawResponse.isSuccessful) {
                            cacheSlugsAndSubscribe(response.body!!.data)
                            listener.setFolderFilterThreeCourses(response.body!!.data, response.body!!.total, false)
                        } else {
                            handleError(listener, rawResponse.code)
                        }
                    }

                    override fun onFailure(call: ApiCall<FolderCourseResponseModel>, t: Throwable) {
                        handleError(listener, 500)
                    }
                })
            } else {
                api.folderLevelCourses(RemoteConfig.getFolderCoursesFilterFolderThreeKey()).enqueue(getFolderFilterThreeCoursesCallback(listener, this))
            }
        } else {
            handleError(listener, 1001)
        }
    }

    /**
     * Same branching as getFolderFilterFourCourses, using the filter-two keys and
     * setFolderFilterTwoCourses.
     */
    fun getFolderFilterTwoCourses(listener: FolderCoursesListener, start: Int) {
        if(isOnline()) {
            if (AppUtils.isStringEmpty(RemoteConfig.getFolderCoursesFilterFolderTwoKey())) {
                api.folderCourses(start.toString(), RemoteConfig.getFolderCoursesFilterTwoKey()).enqueue(object : ApiCallback<FolderCourseResponseModel> {
                    override fun onResponse(call: ApiCall<FolderCourseResponseModel>, response: ApiResponse<FolderCourseResponseModel>) {
                        val rawResponse = response.raw
                        if (rawResponse.isSuccessful) {
                            cacheSlugsAndSubscribe(response.body!!.data)
                            listener.setFolderFilterTwoCourses(response.body!!.data, response.body!!.total, false)
                        } else {
                            handleError(listener, rawResponse.code)
                        }
                    }

                    override fun onFailure(call: ApiCall<FolderCourseResponseModel>, t: Throwable) {
                        handleError(listener, 500)
                    }
                })
            } else {
                api.folderLevelCourses(RemoteConfig.getFolderCoursesFilterFolderTwoKey()).enqueue(getFolderFilterTwoCoursesCallback(listener, this))
            }
        } else {
            handleError(listener, 1001)
        }
    }

    fun getFolderFreeCourse(courseId: Int, listener: CourseListener) {
        if(isOnline()) {
            api.folderFreeCourse(courseId.toString()).enqueue(getFolderFreeCourseCallback(listener, this))
        } else {
            handleError(listener, 1001)
        }
    }

    fun getFolderLevelCourses(listener: FolderLevelListener, parentId: String) {
        if(isOnline()) {
            // A parentId at or below 0 marks the root level, the only level eligible for the
            // cache.
            val apiVersionHelper = ApiVersionHelper(appContext)
            // Root level is served from cache unless the API version changed
            if (!apiVersionHelper.isVersionChanged("FOLDER_LEVEL_COURSE_LIST_API_VERSION") && parentId.toInt() <= 0
                && !AppUtils.isListEmpty(getCachedFolderCourses())) {
                // The condition evaluates parentId.toInt() only when the version is unchanged, and
                // a non-numeric parentId then throws NumberFormatException. Example: with an
                // unchanged version, parentId "0" and a non-empty cache, the cached list is
                // returned with no dialog and no request. parentId "12" always goes to the
                // network.
                listener.setFolderLevelCourses(getCachedFolderCourses(), parentId)
                return
            }
            listener.showPleaseWaitDialog()
            // The version helper and parentId are both handed to the callback.
            api.folderLevelCourses(parentId).enqueue(getFolderLevelCoursesCallback(listener, parentId, apiVersionHelper, this))
        } else {
            handleError(listener, 1001)
        }
    }

    /**
     * Works like getFolderCoursesContentsV2 without search or linked-course parameters, and sends
     * to the newCoursesContents endpoint.
     */
    fun getNewCoursesContents(listener: FolderContentsListener, offset: Int, courseId: String, parentId: String) {
        if(isOnline()) {
            val params: MutableMap<String, String> = LinkedHashMap()
            params["start"] = offset.toString()
            params["course_id"] = courseId
            params["parent_id"] = parentId
            listener.showPleaseWaitDialog()
            api.newCoursesContents(params).enqueue(getNewCoursesContentsCallback(listener, parentId, this))
        } else {
            handleError(listener, 1001)
        }
    }

    /**
     * Sends current_folder_id instead of parent_id. With linked courses enabled, the call goes to
     * the linked course's apiUrl plus get/parent_folder_contents. Otherwise it goes to the default
     * parentContents endpoint.
     */
    fun getParentContents(listener: FolderContentsListener, start: Int, courseId: String, currentFolderId: String) {
        if(isOnline()) {
            val params: MutableMap<String, String> = LinkedHashMap()
            params["start"] = start.toString()
            params["course_id"] = courseId
            params["current_folder_id"] = currentFolderId
            if (AppUtils.isLinkedCourseEnabled()) {
                params["lc_app_api_url"] = AppUtils.getLinkedCourseApiUrl()
                params["linked_course_id"] = AppUtils.getLinkedCourse().id
            }
            listener.showPleaseWaitDialog()
            if (AppUtils.isLinkedCourseEnabled()) {
                api.parentContents(
                    AppUtils.getLinkedCourse().apiUrl + "get/parent_folder_contents", params
                ).enqueue(getParentContentsLinkedCallback(listener, this))
            } else {
                api.parentContents(params).enqueue(getParentContentsCallback(listener, this))
            }
        } else {
            handleError(listener, 1001)
        }
    }

    fun getParentFolderLevelCourses(listener: FolderLevelListener, parentId: String) {
        if(isOnline()) {
            api.parentFolderLevelCourses(parentId).enqueue(getParentFolderLevelCoursesCallback(listener, this))
        } else {
            handleError(listener, 1001)
        }
    }

    /**
     * A missing preference parses to null and is replaced by a default StoreOrderModel, so this
     * never returns null.
     */
    fun getSelectedBookUserModel(): StoreOrderModel {
        return Gson().fromJson(sharedPreferences.getString("SELECTED_BOOK_USER_MODEL", null), StoreOrderModel::class.java) ?: StoreOrderModel()
    }

    /**
     * Reads the JSON written by setSelectedCourse. The result is nullable for when nothing usable
     * is stored.
     */
    fun getSelectedCourse(): CourseModel? {
        return Gson().fromJson(sharedPreferences.getString("SELECTED_FOLDER_COURSE", ""), CourseModel::class.java)
    }

    /**
     * Sends the course id, the logged-in user id and item_type 10, the value the completion
     * methods use when isFolder is true.
     */
    fun getSubFolderCourses(courseId: String, listener: FolderContentsListener) {
        val params = ArrayMap<String, String>()
        params["course_id"] = courseId
        params["userid"] = loginManager.userId
        params["item_type"] = "10"
        api.subFolderCourses(params).enqueue(getSubFolderCoursesCallback(listener, this))
    }

    fun getVideoMarkAsCompletion(listener: VideoCompletionListener?, course: CourseModel, isFolder: Boolean) {
        if(isOnline()) {
            // item_type is 10 for a folder and 1 otherwise, and the course id is sent as text.
            api.markAsCompletion(course.id.toString(), if(isFolder) "10" else "1"
            ).enqueue(getVideoMarkAsCompletionCallback(listener, this))
        } else {
            handleError(listener, 1001)
        }
    }

    /**
     * Attaches a persistent listener to this user's node under ytData. When an entry exists, the
     * data, success and message fields are read from its map, the node is cleared, and the three
     * values are forwarded as strings. A missing field arrives as the text null. Clearing the node
     * fires the listener again with no data, which takes the else branch.
     */
    fun getYoutubeMembershipStatus(membershipListener: MembershipDetailsListener) {
        ytMembershipListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    val data = snapshot.getValue() as? Map<*, *>
                    val dataValue = data?.get("data")
                    val success = data?.get("success")
                    val message = data?.get("message")
                    loginManager.userId
                    DebugLog.log()
                    // The membership entry is consumed once it has been read
                    databaseReferenceYtData.child(Base64.encodeToString(loginManager.userId.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)).setValue(null)
                    membershipListener.getMembershipDetails(dataValue.toString(), success.toString(), message.toString())
                }
                else {
                    loginManager.userId
                    DebugLog.log()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                DebugLog.logCancelled()
            }
        }
        // Only the most recently attached listener is kept in ytMembershipListener, so only that
        // one can be detached later.
        databaseReferenceYtData.child(Base64.encodeToString(loginManager.userId.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)).addValueEventListener(ytMembershipListener!!)
    }

    fun getYoutubeRecords(youtubeApiKey: String?, listener: YoutubeDataListener) {
        // Builds a new Retrofit client on every call, with its base URL passed through
        // ApiClient.hostUrl and Gson conversion.
        val retrofit = Retrofit.Builder()
            .baseUrl(ApiClient.hostUrl("https://youtube.googleapis.com/"))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()

        val youtubeApi = retrofit.create(YoutubeApiService::class.java)
        // youtubeRecords runs in a coroutine on the main dispatcher and receives the key
        // unchanged, even when it is null.
        CoroutineScope(Dispatchers.Main).launch {
            youtubeRecords(listener, youtubeApi, youtubeApiKey)
        }
    }

    fun getYoutubeSubscription(listener: YoutubeDataListener) {
        if(isOnline()) {
            api.youtubeSubscriptionStatus().enqueue(getYoutubeSubscriptionCallback(listener, this))
        } else {
            handleError(listener, 1001)
        }
    }

    fun markAsCompletedToggle(listener: VideoCompletionListener?, allRecordModel: AllRecordModel, isFolder: Boolean) {
        // The JSON body is built before the online check. item_id comes from the record's courseId
        // and video_id from its id, and item_type is chosen the same way as in
        // getVideoMarkAsCompletion.
        val `object` = JsonObject()
        `object`.addProperty("item_id", allRecordModel.courseId.toString())
        `object`.addProperty("item_type", if(isFolder) "10" else "1")
        `object`.addProperty("video_id", allRecordModel.id.toString())
        if(isOnline()) {
            api.markAsCompletedToggle(`object`).enqueue(markAsCompletedToggleCallback(listener, this))
        } else {
            handleError(listener, 1001)
        }
    }

    fun removeYtMembershipListener() {
        if (ytMembershipListener != null) {
            // The node key is recomputed from the current user id, so detaching works only while
            // that id matches the one used when attaching. Clearing the field makes a repeat call
            // do nothing.
            databaseReferenceYtData.child(Base64.encodeToString(loginManager.userId.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)).removeEventListener(ytMembershipListener!!)
            ytMembershipListener = null
        }
    }

    fun setSelectedCourse(course: CourseModel) {
        // Clears SELECTED_COURSE, then stores this course as JSON under SELECTED_FOLDER_COURSE for
        // getSelectedCourse. The two writes are applied as separate edits.
        sharedPreferences.edit().putString("SELECTED_COURSE", null).apply()
        sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(course)).apply()
    }

    private fun cacheFilterCourses(data: List<CourseModel>, identifier: String) {
        // The key is FOLDER_FILTER_ plus identifier, matching what getCacheFilterCourses reads.
        sharedPreferences.edit().putString("FOLDER_FILTER_$identifier", Gson().toJson(data)).apply()
    }

    private fun cacheFolderContentBonus(data: List<AllRecordModel>) {
        sharedPreferences.edit().putString("FOLDER_CONTENTS_BONUS", Gson().toJson(data)).apply()
    }

    // Collects the subscription keys of free and unpaid courses and stores them with the cached ones
    internal fun cacheSlugsAndSubscribe(courses: List<CourseModel>) {
        val type = object : TypeToken<MutableList<String?>?>() {
        }.type
        // A missing preference parses to null, and the empty check below replaces it with a new
        // list.
        val cachedUnpaidSlugs = Gson().fromJson<MutableList<String>>(sharedPreferences.getString("FIREBASE_UNPAID_FOLDER_COURSES", null), type)
        var currentSlugs = cachedUnpaidSlugs
        if (AppUtils.isListEmpty(currentSlugs)) currentSlugs = ArrayList()

        val newUnpaidSlugs = mutableListOf<String>()
        // Only items whose type is course, ignoring case, qualify. isPaid 0 gives the np-prefixed
        // topic name, and isPaid 1 with price -3 gives the plain prefixed name. All other items
        // are skipped.
        courses.forEach { course ->
            if (course.isPaid == "0" && course.type.equals("course", true)) {
                newUnpaidSlugs.add("com.example.courseapp-np-" + course.courseSlug)
            }
            else if (course.isPaid == "1" && course.price == "-3" && course.type.equals("course", true)) {
                newUnpaidSlugs.add("com.example.courseapp-" + course.courseSlug)
            }
        }
        // Drops names that are already stored; removeAll removes every occurrence. Example, with
        // the common prefix left out: stored [np-a] and courses yielding np-a, b and b leave [b,
        // b]. distinct then adds a single b, and the stored list becomes [np-a, b].
        newUnpaidSlugs.removeAll(currentSlugs!!)
        // When the batch brings no new names, nothing is written and no subscription is attempted.
        if (!AppUtils.isListEmpty(newUnpaidSlugs)) {
            currentSlugs!!.addAll(newUnpaidSlugs.distinct())
            sharedPreferences.edit().putString("FIREBASE_UNPAID_FOLDER_COURSES", Gson().toJson(currentSlugs)).apply()
            // Subscription happens only when the RemoteConfig flag allows it, and
            // FirebaseTopicStore is given the same preference key the list was just written under.
            if (RemoteConfig.isNonPaidContentSubscription()) FirebaseTopicStore(appContext).subscribeToStoredTopics("FIREBASE_UNPAID_FOLDER_COURSES")
        }
    }

    /**
     * Listener-free overload that reads what the network version cached. The default {} is a JSON
     * object rather than an array, so parsing it fails and the catch returns an empty list. A
     * stored null parses to null, and the non-null assertion throws into the same catch.
     */
    fun getFeaturedFolderCourses(): List<CourseModel> {
        return try {
            val type = object : TypeToken<List<CourseModel>>() {
            }.type
            Gson().fromJson<List<CourseModel>>(
                sharedPreferences.getString("FEATURED_FOLDER_COURSES", "{}"),
                type
            )!!
        } catch (e: Exception) {
            ArrayList()
        }
    }

}
