/*
 * Handles one page of free courses for a folder screen and appends it to whichever adapter the
 * fragment uses. The fragment's `isNewUIEnabled` flag picks the adapter. An empty page shows the
 * error state only when the adapter is also empty. Before appending, it removes the adapter's last
 * entry and clears `isNewUI`. Failures and non-success codes go to the view model's `handleError`.
 */
package com.tornevo.core.viewmodel

import android.view.View
import com.tornevo.core.fragment.FolderCourseFragment4
import com.tornevo.core.model.CourseResponseModel
import com.tornevo.core.utils.AppUtils
import screencallbacks.CourseListener
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class FolderFreeCourseCallback(
    private val listener: CourseListener,
    private val vm: FolderCourseViewModel
) : ApiCallback<CourseResponseModel> {

    /**
     * Transport failures carry no HTTP status, so they are reported as 500.
     */
    override fun onFailure(call: ApiCall<CourseResponseModel>, t: Throwable) {
        vm.handleError(listener, 500)
    }

    override fun onResponse(
        call: ApiCall<CourseResponseModel>,
        response: ApiResponse<CourseResponseModel>
    ) {
        val raw = response.raw
        if (raw.isSuccessful) {
            val courseList = response.body!!.data
            // The listener must be a FolderCourseFragment4; any other CourseListener makes this
            // cast throw a ClassCastException.
            val fragment = listener as FolderCourseFragment4
            if (fragment.isNewUIEnabled) {
                // An empty page only counts as an error when nothing was loaded before. If earlier
                // items exist, it falls through and still removes the last entry.
                if (AppUtils.isNullOrEmpty(courseList)) {
                    if ((fragment.newUICourseAdapter.data as MutableList<*>).size == 0) {
                        fragment.showErrorState()
                        return
                    }
                }
                fragment.binding.recyclerView.visibility = View.VISIBLE
                fragment.binding.emptyState.emptyStateLayout.visibility = View.GONE
                // This removes the final entry before the new page is added. For example, with 11
                // items, index 10 is removed, and the size after removal (10) is the position
                // passed to notifyItemRemoved.
                if ((fragment.newUICourseAdapter.data as MutableList<*>).size != 0) {
                    (fragment.newUICourseAdapter.data as MutableList<*>).removeAt((fragment.newUICourseAdapter.data as MutableList<*>).size - 1)
                    fragment.newUICourseAdapter.notifyItemRemoved((fragment.newUICourseAdapter.data as MutableList<*>).size)
                    fragment.isNewUI = false
                }
                fragment.newUICourseAdapter.addItems(courseList)
            } else {
                // This is the same empty-page rule for the older adapter, which exposes its items
                // through `list`.
                if (AppUtils.isNullOrEmpty(courseList)) {
                    if (fragment.courseAdapter.list.size == 0) {
                        fragment.showErrorState()
                        return
                    }
                }
                fragment.binding.recyclerView.visibility = View.VISIBLE
                fragment.binding.emptyState.emptyStateLayout.visibility = View.GONE
                // This is the same trailing-entry removal, done on courseAdapter.list.
                if (fragment.courseAdapter.list.size != 0) {
                    fragment.courseAdapter.list.removeAt(fragment.courseAdapter.list.size - 1)
                    fragment.courseAdapter.notifyItemRemoved(fragment.courseAdapter.list.size)
                    fragment.isNewUI = false
                }
                fragment.courseAdapter.appendItems(courseList)
            }
        } else {
            // The raw HTTP status code is forwarded so handleError can react per code.
            vm.handleError(listener, raw.code)
        }
    }
}
