/*
 * Carries only the success signal of posting a testimonial, with nothing passed back.
 */
package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that TestimonialViewModel sends.
 */
public interface TestimonialPostListener extends BaseScreenCallback {
    void successfullyPostedTestimonial();
}
