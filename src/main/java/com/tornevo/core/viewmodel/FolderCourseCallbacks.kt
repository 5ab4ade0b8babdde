/*
 * Builds the ApiCallback objects that FolderCourseViewModel attaches to its folder, course,
 * Telegram and YouTube requests. Each factory captures the screen listener and the view model.
 * Most reuse a shared callback class, so several requests differ only in the factory they call. A
 * successful reply is unpacked and passed to a single listener method, and course lists go through
 * cacheSlugsAndSubscribe before the listener sees them. Callbacks that dismiss the wait dialog do
 * so before inspecting the reply, so the dialog closes on every outcome.
 */
package com.tornevo.core.viewmodel

import app.config.ApiVersionHelper
import com.tornevo.core.model.AllRecordResponse
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.FolderCourseResponseModel
import com.tornevo.core.model.FolderLevelCourseResponseModel
import com.tornevo.core.model.TelegramShareResponse
import listeners.FolderCoursesListener
import listeners.FolderContentsHost
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import screencallbacks.TelegramLinkListener
import screencallbacks.CourseListener
import screencallbacks.FolderContentsListener
import screencallbacks.FolderLevelListener
import screencallbacks.VideoCompletionListener
import screencallbacks.YoutubeDataListener

/*
 * The callbacks FolderCourseViewModel hands to its requests, one factory per request. Every
 * callback reports a transport failure as 500 and a non-2xx status with its own code through
 * FolderCourseViewModel.handleError.
 */

/**
 * copy is set when the link is fetched again from the open Telegram dialog: the dialog is then
 * kept (stayOnTheDialog) instead of being opened anew (openTelegramDialog).
 */
internal fun fetchTelegramLinkCallback(copy: Boolean, listener: TelegramLinkListener?, vm: FolderCourseViewModel) =
    object : ApiCallback<TelegramShareResponse> {
        override fun onResponse(call: ApiCall<TelegramShareResponse>, response: ApiResponse<TelegramShareResponse>) {
            // The body may be null even on success, and the listener then gets null data and
            // status rather than an error.
            if (response.raw.isSuccessful) {
                val body = response.body
                if (copy) listener?.stayOnTheDialog(body?.data, body?.status)
                else listener?.openTelegramDialog(body?.data, body?.status)
            } else {
                vm.handleError(listener, response.raw.code)
            }
        }

        override fun onFailure(call: ApiCall<TelegramShareResponse>, t: Throwable) {
            vm.handleError(listener, 500)
        }
    }

// The one-time token, subscription and disconnect requests all answer with the subscription
// data, which YoutubeSubscriptionCallback forwards to the listener.
internal fun youtubeOnetimeTokenCallback(listener: YoutubeDataListener, vm: FolderCourseViewModel) =
    YoutubeSubscriptionCallback(listener, vm)

/**
 * Each call builds a new callback instance, so no instance is shared between requests running at
 * the same time.
 */
internal fun youtubesubscriptionCallback(listener: YoutubeDataListener, vm: FolderCourseViewModel) =
    YoutubeSubscriptionCallback(listener, vm)

internal fun youtubesubscriptionDisconnetedCallback(listener: YoutubeDataListener, vm: FolderCourseViewModel) =
    YoutubeSubscriptionCallback(listener, vm)

internal fun getYoutubeSubscriptionCallback(listener: YoutubeDataListener, vm: FolderCourseViewModel) =
    YoutubeSubscriptionCallback(listener, vm)

/**
 * The response holds the one course asked for, or none; the listener gets it or null.
 */
internal fun getFolderCourseByIdCallback(listener: FolderCoursesListener, vm: FolderCourseViewModel) =
    object : ApiCallback<FolderCourseResponseModel> {
        override fun onResponse(call: ApiCall<FolderCourseResponseModel>, response: ApiResponse<FolderCourseResponseModel>) {
            listener.dismissPleaseWaitDialog()
            if (response.raw.isSuccessful) {
                // firstOrNull gives null for an empty list as well as for a missing body or data,
                // so a course id with no match reaches setFolderCourse as null.
                listener.setFolderCourse(response.body?.data?.firstOrNull())
            } else {
                vm.handleError(listener, response.raw.code)
            }
        }

        override fun onFailure(call: ApiCall<FolderCourseResponseModel>, t: Throwable) {
            listener.dismissPleaseWaitDialog()
            vm.handleError(listener, 500)
        }
    }

/**
 * Only the first page (loadMore 0) showed the wait dialog, so only it dismisses it.
 */
internal fun getFolderCoursesCallback(listener: FolderCoursesListener, vm: FolderCourseViewModel, loadMore: Int) =
    object : ApiCallback<FolderCourseResponseModel> {
        override fun onResponse(call: ApiCall<FolderCourseResponseModel>, response: ApiResponse<FolderCourseResponseModel>) {
            if (loadMore == 0) listener.dismissPleaseWaitDialog()
            if (response.raw.isSuccessful) {
                // Slugs are cached before the listener is told, so whatever the listener triggers
                // finds them already cached. The body is asserted with !!, so a 2xx reply without
                // a body ends in a NullPointerException here.
                vm.cacheSlugsAndSubscribe(response.body!!.data)
                listener.setFolderCourses(response.body!!.data, response.body!!.total)
            } else {
                vm.handleError(listener, response.raw.code)
            }
        }

        override fun onFailure(call: ApiCall<FolderCourseResponseModel>, t: Throwable) {
            if (loadMore == 0) listener.dismissPleaseWaitDialog()
            vm.handleError(listener, 500)
        }
    }

// Folder contents (folder_contentsv2), through the app API or a linked course's API, are records
// and go to setCourseContentsV2 with the parent folder they were asked for.
internal fun getFolderCoursesContentsV2Callback(listener: FolderContentsListener, parentId: String, vm: FolderCourseViewModel) =
    object : ApiCallback<AllRecordResponse> {
        override fun onResponse(call: ApiCall<AllRecordResponse>, response: ApiResponse<AllRecordResponse>) {
            listener.dismissPleaseWaitDialog()
            // The listener is cast to FolderContentsHost, so the screen passed in must implement
            // that interface as well as FolderContentsListener, or the cast throws
            // ClassCastException.
            if (response.raw.isSuccessful) {
                (listener as FolderContentsHost).setCourseContentsV2(response.body!!.data, parentId)
            } else {
                vm.handleError(listener, response.raw.code)
            }
        }

        override fun onFailure(call: ApiCall<AllRecordResponse>, t: Throwable) {
            listener.dismissPleaseWaitDialog()
            vm.handleError(listener, 500)
        }
    }

/**
 * The linked and OTT variants reuse the same callback, so their replies reach setCourseContentsV2
 * exactly as the plain request's replies do.
 */
internal fun getFolderCoursesContentsV2LinkedCallback(listener: FolderContentsListener, parentId: String, vm: FolderCourseViewModel) =
    getFolderCoursesContentsV2Callback(listener, parentId, vm)

internal fun getFolderCoursesContentsV2onOTTCallback(listener: FolderContentsListener, parentId: String, vm: FolderCourseViewModel) =
    getFolderCoursesContentsV2Callback(listener, parentId, vm)

internal fun getNewCoursesContentsCallback(listener: FolderContentsListener, parentId: String, vm: FolderCourseViewModel) =
    NewCoursesContentsCallback(listener, parentId, vm)

internal fun getParentContentsCallback(listener: FolderContentsListener, vm: FolderCourseViewModel) =
    ParentContentsCallback(listener, vm)

internal fun getParentContentsLinkedCallback(listener: FolderContentsListener, vm: FolderCourseViewModel) =
    ParentContentsReloadCallback(listener, vm)

internal fun getParentFolderLevelCoursesCallback(listener: FolderLevelListener, vm: FolderCourseViewModel) =
    ParentFolderLevelCoursesCallback(listener, vm)

internal fun getSubFolderCoursesCallback(listener: FolderContentsListener, vm: FolderCourseViewModel) =
    SubFolderCoursesCallback(listener, vm)

internal fun getFolderFreeCourseCallback(listener: CourseListener, vm: FolderCourseViewModel) =
    FolderFreeCourseCallback(listener, vm)

internal fun getFolderLevelCoursesCallback(listener: FolderLevelListener, parentId: String, apiVersionHelper: ApiVersionHelper, vm: FolderCourseViewModel) =
    FolderLevelCoursesCallback(listener, parentId, apiVersionHelper, vm)

internal fun getVideoMarkAsCompletionCallback(listener: VideoCompletionListener?, vm: FolderCourseViewModel) =
    VideoMarkAsCompletionCallback(listener, vm)

internal fun markAsCompletedToggleCallback(listener: VideoCompletionListener?, vm: FolderCourseViewModel) =
    FolderCourseViewModelMarkAsCompletedToggle1(listener, vm)

// A filter whose folder key is set lists that folder's courses; the listener gets them flagged
// true, unlike the plain course-list path of the same filter, which passes false.
internal fun getFolderFilterOneCoursesCallback(listener: FolderCoursesListener, vm: FolderCourseViewModel) =
    FolderFilterCoursesCallback(listener, vm, listener::setFolderFilterOneCourses)

/**
 * The four filter factories differ only in the listener method bound as deliver, so each filter
 * slot receives only its own results.
 */
internal fun getFolderFilterTwoCoursesCallback(listener: FolderCoursesListener, vm: FolderCourseViewModel) =
    FolderFilterCoursesCallback(listener, vm, listener::setFolderFilterTwoCourses)

internal fun getFolderFilterThreeCoursesCallback(listener: FolderCoursesListener, vm: FolderCourseViewModel) =
    FolderFilterCoursesCallback(listener, vm, listener::setFolderFilterThreeCourses)

internal fun getFolderFilterFourCoursesCallback(listener: FolderCoursesListener, vm: FolderCourseViewModel) =
    FolderFilterCoursesCallback(listener, vm, listener::setFolderFilterFourCourses)

/**
 * One class serves all four filter slots, because the slot-specific listener method arrives as
 * deliver.
 */
internal class FolderFilterCoursesCallback(
    private val listener: FolderCoursesListener,
    private val vm: FolderCourseViewModel,
    private val deliver: (List<CourseModel>, Int, Boolean) -> Unit
) : ApiCallback<FolderLevelCourseResponseModel> {

    override fun onResponse(call: ApiCall<FolderLevelCourseResponseModel>, response: ApiResponse<FolderLevelCourseResponseModel>) {
        if (response.raw.isSuccessful) {
            // Slugs are cached from the list before it is delivered, in the same order
            // getFolderCoursesCallback uses.
            val body = response.body!!
            vm.cacheSlugsAndSubscribe(body.data)
            deliver(body.data, body.total, true)
        } else {
            vm.handleError(listener, response.raw.code)
        }
    }

    // Neither branch dismisses a wait dialog, unlike getFolderCoursesCallback.
    override fun onFailure(call: ApiCall<FolderLevelCourseResponseModel>, t: Throwable) {
        vm.handleError(listener, 500)
    }
}
