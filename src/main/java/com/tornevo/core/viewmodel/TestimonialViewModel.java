/*
 * Posts a user's testimonial for a batch and reports the outcome to a listener. Offline calls
 * report code 1001 at once, transport failures report 500, unsuccessful HTTP replies report their
 * own code, and any successful reply counts as posted.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import listeners.TestimonialPostListener;
import com.tornevo.core.model.CustomResponse;
import java.net.HttpURLConnection;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import network.RawResponse;

public final class TestimonialViewModel extends CustomViewModel {
    public TestimonialViewModel(Application application) {
        super(application);
    }

    public final void postTestimonial(String userId, int batchId, String testimonial, TestimonialPostListener listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().postTestimonial(userId, batchId, testimonial).enqueue(new PostTestimonialCallback(listener, this));
    }

    /**
     * As a static nested class, it holds explicit references to the listener and the view model
     * rather than an implicit outer instance.
     */
    private static final class PostTestimonialCallback implements ApiCallback<CustomResponse> {
        final TestimonialPostListener listener;
        final TestimonialViewModel viewModel;

        public PostTestimonialCallback(TestimonialPostListener searchListener, TestimonialViewModel model) {
            listener = searchListener;
            viewModel = model;
        }

        @Override
        public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
            viewModel.handleError(listener, HttpURLConnection.HTTP_INTERNAL_ERROR);
        }

        @Override
        public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
            RawResponse rawResponse = response.raw;
            // Only isSuccessful is checked and the body is never read, so success does not depend
            // on the body's content.
            if(!rawResponse.isSuccessful()){
                viewModel.handleError(listener, rawResponse.code);
                return;
            }
            listener.successfullyPostedTestimonial();
        }
    }
}
