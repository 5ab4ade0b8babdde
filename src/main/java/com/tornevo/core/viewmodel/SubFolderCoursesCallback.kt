/*
 * Passes a sub-folder's course list to the listener. It sends null on any failure, so the listener
 * can clear its state before the error is reported.
 */
package com.tornevo.core.viewmodel

import com.tornevo.core.model.CourseResponseModel
import screencallbacks.FolderContentsListener
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class SubFolderCoursesCallback(
    private val listener: FolderContentsListener,
    private val vm: FolderCourseViewModel
) : ApiCallback<CourseResponseModel> {

    override fun onFailure(call: ApiCall<CourseResponseModel>, t: Throwable) {
        // Null is delivered before handleError, so the listener resets before any error handling
        // runs.
        listener.setSubFolderCourse(null)
        vm.handleError(listener, 500)
    }

    override fun onResponse(
        call: ApiCall<CourseResponseModel>,
        response: ApiResponse<CourseResponseModel>
    ) {
        val raw = response.raw
        if (raw.isSuccessful) {
            // A successful response with no body also yields null instead of throwing.
            listener.setSubFolderCourse(response.body?.data)
        } else {
            listener.setSubFolderCourse(null)
            vm.handleError(listener, raw.code)
        }
    }
}
