package com.tornevo.core.viewmodel

import com.tornevo.core.model.CourseResponseModel
import quizPosition.FolderContentsListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The listener always receives a call, with null on failure or error status, so it can leave any
 * loading state.
 */
class SubFolderCoursesCallback(
    private val listener: FolderContentsListener,
    private val vm: FolderCourseViewModel
) : Callback<CourseResponseModel> {

    override fun onFailure(call: Call<CourseResponseModel>, t: Throwable) {
        listener.setSubFolderCourse(null)
        vm.handleError(listener, 500)
    }

    override fun onResponse(
        call: Call<CourseResponseModel>,
        response: Response<CourseResponseModel>
    ) {
        val raw = response.raw()
        if (raw.isSuccessful) {
            // Unlike the other callbacks, a missing body passes null instead of throwing.
            listener.setSubFolderCourse(response.body()?.data)
        } else {
            listener.setSubFolderCourse(null)
            vm.handleError(listener, raw.code)
        }
    }
}
