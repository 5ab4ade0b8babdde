/*
 * Callbacks for a course detail screen: the chosen course, a skipped broker, successful payment,
 * and the FAQ and faculty lists that fill its sections.
 */
package listener;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FAQDataModel;
import com.tornevo.core.model.FacultyDataModel;
import java.util.List;

/**
 * Callbacks implemented by CourseDetailFragment2.
 */
public interface CourseDetailsView extends callback.FaqCallback, callback.FacultyCallback {
    void onBrokerSkipped();
    void onCourseSelected(CourseModel courseModel);
    void paymentSuccessful();
    void setFAQs(List<FAQDataModel> faqModels);
    void setFaculty(List<FacultyDataModel> facultyModels);
}
