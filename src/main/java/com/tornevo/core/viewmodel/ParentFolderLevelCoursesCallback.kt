/*
 * Resolves a parent folder's id and its first course name, and passes both to the listener. No
 * wait dialog is touched here. Errors go to `handleError`, with 500 used for transport failures.
 */
package com.tornevo.core.viewmodel

import com.tornevo.core.model.ParentFolderLevelCourseResponseModel
import screencallbacks.FolderLevelListener
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class ParentFolderLevelCoursesCallback(
    private val listener: FolderLevelListener,
    private val vm: FolderCourseViewModel
) : ApiCallback<ParentFolderLevelCourseResponseModel> {

    override fun onFailure(
        call: ApiCall<ParentFolderLevelCourseResponseModel>,
        t: Throwable
    ) {
        vm.handleError(listener, 500)
    }

    override fun onResponse(
        call: ApiCall<ParentFolderLevelCourseResponseModel>,
        response: ApiResponse<ParentFolderLevelCourseResponseModel>
    ) {
        val raw = response.raw
        if (raw.isSuccessful) {
            val body = response.body!!
            // An empty data list yields an empty name. Otherwise, the first entry's courseName is
            // used; if it is null, the `!!` below throws.
            val name = if (body.data.isNotEmpty()) body.data[0].courseName else ""
            listener.setParentFolderLevelCourse(body.parentId, name!!)
        } else {
            vm.handleError(listener, raw.code)
        }
    }
}
