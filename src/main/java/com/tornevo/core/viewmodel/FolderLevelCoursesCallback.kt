/*
 * Receives a folder's course list, caches it, and passes it to the listener together with the
 * requested parentId. A parentId of "-1" marks the top-level request. Only that request records
 * the API version, removes the FIREBASE_UNPAID_FOLDER_COURSES preference, and stores the list as
 * JSON under FOLDER_LEVEL_COURSES.
 */
package com.tornevo.core.viewmodel

import app.config.ApiVersionHelper
import app.config.CourseCacheStore
import com.tornevo.core.model.FolderLevelCourseResponseModel
import com.google.gson.Gson
import screencallbacks.FolderLevelListener
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class FolderLevelCoursesCallback(
    private val listener: FolderLevelListener,
    private val parentId: String,
    private val apiVersionHelper: ApiVersionHelper,
    private val vm: FolderCourseViewModel
) : ApiCallback<FolderLevelCourseResponseModel> {

    override fun onFailure(call: ApiCall<FolderLevelCourseResponseModel>, t: Throwable) {
        // The wait dialog is dismissed on both failure and success paths, so it never stays open.
        listener.dismissPleaseWaitDialog()
        vm.handleError(listener, 500)
    }

    override fun onResponse(
        call: ApiCall<FolderLevelCourseResponseModel>,
        response: ApiResponse<FolderLevelCourseResponseModel>
    ) {
        listener.dismissPleaseWaitDialog()
        val raw = response.raw
        if (raw.isSuccessful) {
            // Only the top-level ("-1") response overwrites the persisted folder list. Sub-folder
            // responses leave the saved preferences untouched.
            val isParent = parentId == "-1"
            val body = response.body
            if (isParent) {
                apiVersionHelper.saveVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION")
                vm.sharedPreferences.edit()
                    .remove("FIREBASE_UNPAID_FOLDER_COURSES").apply()
                vm.sharedPreferences.edit()
                    .putString("FOLDER_LEVEL_COURSES", Gson().toJson(body!!.data))
                    .apply()
            }
            // At every level, slugs are cached and subscriptions made, and the courses are saved
            // before the listener gets the data. A null body throws here.
            vm.cacheSlugsAndSubscribe(body!!.data)
            CourseCacheStore(vm.appContext).saveCourses(body.data)
            listener.setFolderLevelCourses(body.data, parentId)
        } else {
            vm.handleError(listener, raw.code)
        }
    }
}
