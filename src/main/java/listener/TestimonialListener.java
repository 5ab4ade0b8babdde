/*
 * Screen callback that receives the testimonials to show and the news that a testimonial was
 * posted.
 */
package listener;

import com.tornevo.core.model.TestimonialsDataModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that DashboardViewModel sends to CourseTabsFragment6, HomeFragment5 and the
 * TestimonialCallback screens.
 */
public interface TestimonialListener extends BaseScreenCallback {
    void setTestimonials(List<TestimonialsDataModel> testimonials);
    void successfullyPostedTestimonial();
}
