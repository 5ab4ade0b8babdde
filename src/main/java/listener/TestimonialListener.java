package listener;

import com.tornevo.core.model.TestimonialsDataModel;
import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends to CourseTabsFragment6, HomeFragment5 and the
 * TestimonialCallback screens.
 */
public interface TestimonialListener extends BlockListListener {
    void setTestimonials(List<TestimonialsDataModel> testimonials);
    void successfullyPostedTestimonial();
}
