/*
 * Loads the data for building a custom test: the list of test series, the sections of a chosen
 * series, and finally a generated question set. Each method shows the caller fragment's wait
 * dialog, enqueues one API call, and dismisses the dialog first thing in both callbacks. Series
 * and section results go back through CreateTestListener callbacks. A generated question set is
 * written into the fragment's shared preferences as JSON before TestActivity is started. Every
 * listener is cast to BaseFragment, and the generate path also casts it to
 * FragmentCreateTestQuestion, so a listener of another type fails with ClassCastException.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;
import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;
import com.tornevo.core.model.createTest.CTGenerateQuesResponseModel;
import com.tornevo.core.model.createTest.CTSectionResponseModel;
import com.tornevo.core.model.createTest.CTSeriesResponseModel;
import com.google.gson.Gson;

import java.util.Collection;

import logging.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import listeners.CreateTestListener;
import screencallbacks.GenerateQuestionsListener;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import network.RawResponse;

public final class CreateTestViewModel extends CustomViewModel {
    public CreateTestViewModel(Application application) {
        super(application);
        // The null check runs only after super(application) has already received the value.
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Sends the generate request with the given header. On success it prepares preferences and
     * launches the test screen. On any other outcome it shows a toast or an error instead, so the
     * caller gets no callback of its own.
     */
    public final void createTestGenerateQuestions(GenerateQuestionsListener listener, CTGenerateQuesRequestModel ctGenerateQuesRequestModel, String header) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(ctGenerateQuesRequestModel, "ctGenerateQuesRequestModel");
        Intrinsics.checkNotNullParameter(header, "header");
        ((BaseFragment) listener).showPleaseWaitDialog();
        getApi().generateCreateTestQuestions(ctGenerateQuesRequestModel, header).enqueue(new ApiCallback<CTGenerateQuesResponseModel>() {
            @Override
            public void onFailure(ApiCall<CTGenerateQuesResponseModel> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ((BaseFragment) listener).dismissPleaseWaitDialog();
                // Any transport failure is reported as code 500, whatever the throwable was.
                CreateTestViewModel.this.handleError(listener, 500);
            }

            @Override
            public void onResponse(ApiCall<CTGenerateQuesResponseModel> call, ApiResponse<CTGenerateQuesResponseModel> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ((BaseFragment) listener).dismissPleaseWaitDialog();
                RawResponse rawResponse = response.raw;
                // Both checks must pass: a successful status with a null body falls through to the
                // toast below.
                if (rawResponse.isSuccessful()) {
                    Object body = response.body;
                    if (body != null) {
                        GenerateQuestionsListener questionListener = listener;
                        CTGenerateQuesResponseModel.Data data = ((CTGenerateQuesResponseModel) body).getData();
                        // This cast requires the listener to be a FragmentCreateTestQuestion,
                        // because its preferences and binding fields are used directly.
                        FragmentCreateTestQuestion question = (FragmentCreateTestQuestion) questionListener;
                        question.getClass();
                        Intrinsics.checkNotNullParameter(data, "ctGenerateQuesResponseModel");
                        data.toString();
                        DebugLog.debug();
                        SharedPreferences sharedPreferences = question.userPreferences;
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // These two flags are written with separate editors. Each apply() updates
                        // the in-memory preferences at once and writes to disk later.
                        editor.putString("ENABLE_CREATE_TEST", "true");
                        editor.apply();
                        SharedPreferences sharedPreferences2 = question.userPreferences;
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "sharedPreferences");
                        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                        editor2.putInt("SHOW_RESULT", 1);
                        editor2.apply();
                        // Sections and questions are stored as JSON strings under
                        // "selectedSection" and "questionList". Because apply() updates memory
                        // immediately, both values can already be read when the activity starts.
                        String sectionsJson = new Gson().toJson(data.getSections());
                        String questionsJson = new Gson().toJson(data.getQuestionResponseModelList());
                        Intent intent = new Intent(question.requireActivity(), TestActivity.class);
                        question.userPreferences.edit().putString("selectedSection", sectionsJson).apply();
                        question.userPreferences.edit().putString("questionList", questionsJson).apply();
                        holders.BindingHolder binding = question.binding;
                        // An unset binding throws Kotlin's UninitializedPropertyAccessException,
                        // and the activity is never started.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // totalTime is passed as the raw EditText text without parsing, so an
                        // empty field sends "".
                        intent.putExtra("totalTime", ((EditText) binding.contentView).getText().toString());
                        question.requireActivity().startActivity(intent);
                        return;
                    }
                }
                // Reached on an unsuccessful status or a null body, and shows the raw response
                // message as a long toast.
                GenerateQuestionsListener questionListener = listener;
                String message = rawResponse.message;
                Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                BaseFragment fragment = (FragmentCreateTestQuestion) questionListener;
                fragment.getClass();
                Toast.makeText(fragment.context, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads the sections of one test series. Only a non-empty list reaches onSectionsLoaded; all
     * other replies go to onError.
     */
    public final void getCreateTestSection(CreateTestListener  listener, String testSeriesId, int position) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(testSeriesId, "testSeriesId");
        ((BaseFragment) listener).showPleaseWaitDialog();
        getApi().getCreateTestSections(testSeriesId, position).enqueue(new ApiCallback<CTSectionResponseModel>() {
            @Override
            public void onFailure(ApiCall<CTSectionResponseModel> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ((BaseFragment) listener).dismissPleaseWaitDialog();
                // Network failures go through handleError with 500 rather than through onError.
                CreateTestViewModel.this.handleError(listener, 500);
            }

            @Override
            public void onResponse(ApiCall<CTSectionResponseModel> call, ApiResponse<CTSectionResponseModel> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ((BaseFragment) listener).dismissPleaseWaitDialog();
                RawResponse rawResponse = response.raw;
                if (rawResponse.isSuccessful()) {
                    Object body = response.body;
                    if (body != null) {
                        CTSectionResponseModel model = (CTSectionResponseModel) body;
                        // An empty list is treated as an error: a successful reply with no
                        // sections still calls onError with the response message.
                        if (!((Collection) model.getData()).isEmpty()) {
                            listener.onSectionsLoaded(model.getData());
                            return;
                        }
                    }
                }
                CreateTestListener createTestListener = listener;
                String message = rawResponse.message;
                Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                createTestListener.onError(message);
            }
        });
    }

    /**
     * Loads all test series. It follows the same rules as getCreateTestSection: a non-empty list
     * goes to onSeriesLoaded, an empty list or bad status goes to onError, and a failure goes to
     * handleError(500).
     */
    public final void getCreateTestSeries(CreateTestListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ((BaseFragment) listener).showPleaseWaitDialog();
        getApi().getCreateTestSeries().enqueue(new ApiCallback<CTSeriesResponseModel>() {
            @Override
            public void onFailure(ApiCall<CTSeriesResponseModel> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ((BaseFragment) listener).dismissPleaseWaitDialog();
                CreateTestViewModel.this.handleError(listener, 500);
            }

            @Override
            public void onResponse(ApiCall<CTSeriesResponseModel> call, ApiResponse<CTSeriesResponseModel> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ((BaseFragment) listener).dismissPleaseWaitDialog();
                RawResponse rawResponse = response.raw;
                if (rawResponse.isSuccessful()) {
                    Object body = response.body;
                    if (body != null) {
                        CTSeriesResponseModel model = (CTSeriesResponseModel) body;
                        // A successful call with an empty data list is still reported through
                        // onError.
                        if (!((Collection) model.getData()).isEmpty()) {
                            listener.onSeriesLoaded(model.getData());
                            return;
                        }
                    }
                }
                CreateTestListener createTestListener = listener;
                String message = rawResponse.message;
                Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                createTestListener.onError(message);
            }
        });
    }
}
