package listener;

import com.tornevo.core.model.TestimonialsDataModel;
import java.util.List;
import quizPosition.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends to CourseTabsFragment6 and HomeFragment5.
 */
public interface TestimonialListener extends BlockListListener {
    void setTestimonials(List<TestimonialsDataModel> testimonials);
    void setupSlider();
    void successfullyPostedTestimonial();
}
