package listener;

import com.tornevo.core.model.TestimonialModel;
import java.util.List;
import quizPosition.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends to CourseTabsFragment6 and HomeFragment5.
 */
public interface TestimonialListener extends BlockListListener {
    void setTestimonials(List<TestimonialModel> testimonials);
    void setupSlider();
    void successfullyPostedTestimonial();
}
