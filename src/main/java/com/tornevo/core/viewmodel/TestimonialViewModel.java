package com.tornevo.core.viewmodel;

import android.app.Application;

import listeners.SearchClickListener;

public final class TestimonialViewModel extends CustomViewModel {
    public TestimonialViewModel(Application application) {
        super(application);
    }

    /**
     * Offline is reported as code 1001 without sending the request.
     */
    public final void postTestimonial(String userId, int batchId, String testimonial, SearchClickListener listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().postTestimonial(userId, batchId, testimonial).enqueue(new TestimonialViewModel$postTestimonial$1(listener, this));
    }
}
