/*
 * Adds a testimonial list setter and a posted-successfully signal to TestimonialListener's
 * methods.
 */
package screencallbacks;

import java.util.List;

/**
 * Callbacks implemented by HomeFragment6 and TestSeriesCategoriesFragment.
 */
public interface TestimonialCallback extends listener.TestimonialListener {
    void setTestimonials(List list);
    void successfullyPostedTestimonial();
}
