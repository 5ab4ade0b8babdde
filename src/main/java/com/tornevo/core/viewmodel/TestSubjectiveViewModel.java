/*
 * Keeps the chosen subjective test and its attempt result as JSON in shared preferences and drives
 * the server calls around them. Loading by history id fetches the test and stores it, then chains
 * into getTestSubjectiveAttempt. That method reads the stored test's id, fetches the user's
 * attempt, stores the result and only then hands the test to the listener. Uploading an answer and
 * fetching top scorers are separate calls: the first refreshes the listener on success, and the
 * second caches the scorer list in preferences.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.SelectedSubjectiveTest;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import listeners.FolderContentsHost;
import listeners.TopScorersListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class TestSubjectiveViewModel extends CustomViewModel {
    public TestSubjectiveViewModel(Application application) {
        super(application);
    }

    public void setSelectedTestSubjective(TestSubjectiveModel model) {
        // apply updates the in-memory preferences at once and writes to disk later, so the chained
        // read in getTestSubjectiveAttempt already sees the new test.
        getSharedPreferences().edit().putString("TEST_SUBJECTIVE_MODEL", new Gson().toJson(model)).apply();
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        Type type = new TypeToken<TestSubjectiveModel>() {
        }.getType();
        // Gson yields null for a null string, so this returns null when nothing has been saved.
        // Methods below that call getId on it need a test saved first.
        return new Gson().fromJson(getSharedPreferences().getString("TEST_SUBJECTIVE_MODEL", null), type);
    }

    public void setTestSubjectiveModelResult(TestSubjectiveResultModel model) {
        // Unlike the test itself, the result is saved with a blocking commit.
        getEditor().putString("TEST_SUBJECTIVE_MODEL_RESULT", new Gson().toJson(model));
        getEditor().commit();
    }

    public TestSubjectiveResultModel getTestSubjectiveResult() {
        Type type = new TypeToken<TestSubjectiveResultModel>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("TEST_SUBJECTIVE_MODEL_RESULT", null), type);
    }

    public void getTestSubjectiveAttempt(FolderContentsHost listener) {
        DebugLog.log();
        if (!AppUtils.isOnline(getApplication())) {
            handleError(listener, 1001);
            return;
        }

        // A selected test must be saved beforehand. The user id comes from the login manager.
        getApi().getSubjectiveAttempt(getLoginManager().getUserId(), getSelectedTestSubjective().getId()).enqueue(new ApiCallback<TestSubjectiveResponseResultModel>() {
            @Override
            public void onResponse(ApiCall<TestSubjectiveResponseResultModel> call, ApiResponse<TestSubjectiveResponseResultModel> response) {
                DebugLog.log();
                if(response.raw.isSuccessful() && response.raw.code < HttpURLConnection.HTTP_MULT_CHOICE){
                    if (response.body != null) {
                        DebugLog.log();
                        // The result is stored before setView, so the view can read it through
                        // getTestSubjectiveResult.
                        setTestSubjectiveModelResult(((TestSubjectiveResponseResultModel) response.body).getResult());
                        listener.setView(getSelectedTestSubjective());
                    }
                }else {
                    handleError(listener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<TestSubjectiveResponseResultModel> call, Throwable t) {
                handleError(listener, HttpURLConnection.HTTP_INTERNAL_ERROR);
            }
        });
    }

    public void getTestSubjectiveAttemptById(FolderContentsHost listener, String testSeriesSubjectiveHistoryId) {
        DebugLog.log();
        if (!AppUtils.isOnline(getApplication())) {
            handleError(listener, 1001);
            return;
        }
        // This is the first of two requests. The listener gets a view only after the chained
        // attempt request succeeds, but an error from either request is reported to it.
        getApi().getSubjectiveAttemptById(testSeriesSubjectiveHistoryId).enqueue(new ApiCallback<SelectedSubjectiveTest>() {
            @Override
            public void onResponse(ApiCall<SelectedSubjectiveTest> call, ApiResponse<SelectedSubjectiveTest> response) {
                DebugLog.log();
                if(response.raw.isSuccessful() && response.raw.code < HttpURLConnection.HTTP_MULT_CHOICE){
                    if (response.body != null) {
                        DebugLog.log();
                        setSelectedTestSubjective(((SelectedSubjectiveTest) response.body).getData());
                        // This runs only after the fetched test is saved, because the next request
                        // takes its id from preferences.
                        getTestSubjectiveAttempt(listener);
                    }
                }else {
                    handleError(listener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<SelectedSubjectiveTest> call, Throwable t) {
                handleError(listener, HttpURLConnection.HTTP_INTERNAL_ERROR);
            }
        });
    }

    public void uploadTestSubjective(FolderContentsHost listener, String file_path, String text) {
        // The request is built before the online check, so a saved test must exist even when
        // offline.
        TestSubjectivePostRequestModel requestModel = new TestSubjectivePostRequestModel(getLoginManager().getUserId(), getSelectedTestSubjective().getId(), file_path, text);
        DebugLog.log();
        if (!AppUtils.isOnline(getApplication())) {
            handleError(listener, 1001);
            return;
        }
        getApi().uploadSubjectiveTest(requestModel).enqueue(new ApiCallback<StatusResponseModel>() {

            @Override
            public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                DebugLog.log();
                if(response.raw.isSuccessful() && response.raw.code < HttpURLConnection.HTTP_MULT_CHOICE){
                    if (response.body != null) {
                        DebugLog.log();
                        // On success the user sees a toast and the listener reloads. A good reply
                        // with a null body does neither.
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.successfully_uploaded), Toast.LENGTH_SHORT).show();
                        listener.refresh();
                    }
                }else {
                    handleError(listener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                handleError(listener, HttpURLConnection.HTTP_INTERNAL_ERROR);
            }
        });
    }

    public void fetchTopScorers(String subjective_id, TopScorersListener listener) {
        // Offline, this shows a toast instead of reporting code 1001 through handleError.
        if (!AppUtils.isOnline(getApplication())) {
            DebugLog.log();
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.internet_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        getApi().getTopScorers(subjective_id).enqueue(new ApiCallback<TopScorersResponseModel>() {
            @Override
            public void onFailure(ApiCall<TopScorersResponseModel> call, Throwable t) {
                DebugLog.log();
                // The listener may be null here, in which case the failure goes unreported.
                if (listener != null) {
                    listener.setEmptyList();
                }
            }

            @Override
            public void onResponse(ApiCall<TopScorersResponseModel> call, ApiResponse<TopScorersResponseModel> response) {
                if(response.raw.isSuccessful() && response.raw.code < HttpURLConnection.HTTP_MULT_CHOICE){
                    if (response.body != null) {
                        TopScorersResponseModel responseModel = response.body;
                        DebugLog.log();
                        // The scorer list is cached under its own key before the listener receives
                        // it.
                        getEditor().putString("SUBJECTIVE_TOP_SCORERS_LIST", new Gson().toJson(responseModel.getData()));
                        getEditor().apply();
                        if (listener != null) {
                            listener.setList(responseModel.getData());
                        }
                    }
                }else {
                    // Non-success codes go to handleErrorAuth, unlike the other requests in this
                    // class.
                    handleErrorAuth(listener, response.raw.code);
                }
            }
        });
    }
}
