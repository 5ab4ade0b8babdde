package com.tornevo.core.viewmodel;

import com.tornevo.core.model.CustomResponse;

import java.net.HttpURLConnection;

import listeners.SearchClickListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

public final class TestimonialViewModel$postTestimonial$1 implements ApiCallback<CustomResponse> {
    final SearchClickListener listener;
    final TestimonialViewModel viewModel;

    public TestimonialViewModel$postTestimonial$1(SearchClickListener searchListener, TestimonialViewModel model) {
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
        // Any non-successful code is passed through. A success does not check the body before
        // telling the listener.
        if(!rawResponse.isSuccessful()){
            viewModel.handleError(listener, rawResponse.code);
            return;
        }
        listener.successfullyPostedTestimonial();
    }
}
