package quizPosition;

import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.TelegramShare;
import com.tornevo.core.model.TestAnalysisModel;

/**
 * Callbacks that TestViewModel sends to FolderCourseTabContentsActivity.
 */
public interface CourseActionListener extends BlockListListener {
    void openTelegramDialog(TelegramShare telegramShare, Integer number);
    void setRank(RankModel rank);
    void setTestAnalysis(TestAnalysisModel testAnalysis);
    void showToast(String msg);
    void stayOnTheDialog(TelegramShare telegramShare, Integer number);
}
