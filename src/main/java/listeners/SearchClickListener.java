package listeners;

import screencallbacks.BlockListListener;

/**
 * Callbacks that TestimonialViewModel sends.
 */
public interface SearchClickListener extends BlockListListener {
    void successfullyPostedTestimonial();
}
