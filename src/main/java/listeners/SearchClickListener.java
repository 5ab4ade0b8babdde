package listeners;

import quizPosition.BlockListListener;

/**
 * Callbacks that TestimonialViewModel sends.
 */
public interface SearchClickListener extends BlockListListener {
    void successfullyPostedTestimonial();
}
