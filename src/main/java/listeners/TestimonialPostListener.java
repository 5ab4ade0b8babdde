package listeners;

import screencallbacks.BlockListListener;

/**
 * Callbacks that TestimonialViewModel sends.
 */
public interface TestimonialPostListener extends BlockListListener {
    void successfullyPostedTestimonial();
}
