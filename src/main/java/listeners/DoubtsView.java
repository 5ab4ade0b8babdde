/*
 * Doubt screens get lists of doubts, comments, exams and teachers through setters, and are told
 * when a doubt is added or deleted or a file is uploaded.
 */
package listeners;

import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that CustomDoubtsViewModel sends to AskDoubtFragment.
 */
public interface DoubtsView extends BaseScreenCallback {
    /**
     * Takes the image and audio addresses as plain text.
     */
    void addDoubts(String imageUrl, String audioUrl);
    /**
     * The boolean gives the outcome, so an implementer must handle false as well.
     */
    void doubtAddedSuccessfully(boolean status);
    void doubtDeletedSuccessfully(boolean status);
    void setDoubtComments(List<?> commentsList);
    void setDoubtExams(List<DoubtExamDataModel> examModels);
    void setDoubtList(List<DoubtListDataModel> doubtsList);
    void setTeachers(List<TeacherModel> teacherModels);
    void uploadedSuccessfully(String path);
}
