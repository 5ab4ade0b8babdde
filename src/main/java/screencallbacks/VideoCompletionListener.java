/*
 * Reports that a video was marked as completed, passing a map of string keys to integer values.
 */
package screencallbacks;

import java.util.Map;

/**
 * Callbacks that CourseViewModel, FolderCourseViewModelMarkAsCompletedToggle1 and VideoMarkAsCompletionCallback send to CourseTabsFragment3, FolderCourseTabContentsActivity, StreamingActivity and WebViewPlayerActivityNew.
 */
public interface VideoCompletionListener extends BaseScreenCallback {
    void markedAsCompleted(Map<String, Integer> data);
}
