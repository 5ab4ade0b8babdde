/*
 * getVideoDetailsById answers through the VideoDetailsCallback passed in; ytFlag is a String there
 * but an int in updateVideoView.
 */
package screencallbacks;

/**
 * Callbacks that ItemAdapter, LiveVideoPlayAction, MaterialAdapter and others send to FolderCourseFragment3, FolderCoursesContentsActivity, HomeFragment6 and others.
 */
public interface CourseContentView {
    void getVideoDetailsById(VideoDetailsCallback callback, String videoId, String ytFlag, String folderId, String isFolderWiseCourse);
    void updateVideoView(String videoId, int ytFlag);
}
