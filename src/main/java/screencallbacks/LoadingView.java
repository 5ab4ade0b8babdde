/*
 * The actions query the screen for screenshots and for a present test paper by id, ask it to load
 * test titles, video quizzes and HLS links, and hand it the chosen video and its position;
 * getHlsLinks answers through the callback passed in.
 */
package screencallbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestPaperModel;

/**
 * Callbacks that LiveVideoPlayAction and VideoAccessAction send to FolderCourseFragment3, FolderCoursesContentsActivity, LiveClassesFragment and others.
 */
public interface LoadingView {
    void getHlsLinks(String videoPath, HlsLinkCallback hlsLinkCallback);
    TestPaperModel getTestPaperPresent(String testId);
    void getTestTitle(String testId, boolean isResume);
    void getVideoQuiz(String titleId);
    boolean isScreenshotEnabled();
    boolean isTestPaperPresent(String testId);
    void setSelectedRecordVideo(AllRecordModel allRecordModel);
    void setVideoPosition(int position);
}
