/*
 * Loads a test title's sections from the server and keeps the user's chosen sections as a JSON
 * list in shared preferences. The selected test title is read from preferences. Its id picks the
 * sections, and its minimum and maximum section counts decide whether Next is enabled. Fetching
 * picks one of three endpoints from AppUtils's API mode. Each selection method deserializes the
 * stored list afresh, changes it and writes it back with a blocking commit, so callers never hold
 * a live copy.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;

import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import listeners.TestSectionListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class TestSectionViewModel extends CustomViewModel {

    public TestSectionViewModel(Application application) {
        super(application);
    }

    // Firstly get all sections from this API
    public void fetchTestSectionList(TestSectionListener listener) {
        DebugLog.log();
        // Offline, code 1001 is reported and no request is made.
        if (!AppUtils.isOnline(getApplication())) {
            handleError(listener, 1001);
            return;
        }
        if (AppUtils.isSeparateTestApi() || AppUtils.isSharedTestApi()) {
            // The enclosing check guarantees one of the two branches below assigns this.
            String baseUrl = "";
            HashMap<String, Object> parameters = new HashMap<>();
            if (AppUtils.isSeparateTestApi()) {
                baseUrl = AppUtils.getTestApiConfig().getApiUrl();
                // parseInt throws NumberFormatException if the saved title's id is not a decimal
                // integer, including when it is null.
                parameters.put("test_title_id", Integer.parseInt(getSelectedTestTitle().getId()));
            } else if (AppUtils.isSharedTestApi()) {
                // In shared mode every title goes to one fixed host, and the client's own API URL
                // is passed as a parameter.
                baseUrl = "https://exam-api.example/";
                parameters.put("test_title_id", Integer.parseInt(getSelectedTestTitle().getId()));
                parameters.put("client_api_url", "https://client-api.example/");
            }
            getApi().getTestSectionsFromUrl(baseUrl + "Test_Series/test_section", parameters).enqueue(new ApiCallback<TestSectionResponseModel>() {

                @Override
                public void onResponse(ApiCall<TestSectionResponseModel> call, ApiResponse<TestSectionResponseModel> response) {
                    DebugLog.log();
                    // A reply counts as good only if it is successful and its code is below 300. A
                    // good reply with a null body notifies the listener of nothing.
                    if(response.raw.isSuccessful() && response.raw.code < HttpURLConnection.HTTP_MULT_CHOICE){
                        if (response.body != null) {
                            DebugLog.log();
                            TestSectionResponseModel responseModel = (TestSectionResponseModel) response.body;
                            // The list is reversed in place, so sections arriving as 1, 2, 3 are
                            // shown as 3, 2, 1.
                            Collections.reverse(responseModel.getData());
                            listener.setView(responseModel.getData());
                            // setView runs first, so an empty list is still shown before the 404
                            // error is reported.
                            if (responseModel.getData().size() == 0) {
                                handleError(listener, HttpURLConnection.HTTP_NOT_FOUND);
                            }
                        }
                    }else {
                        handleError(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<TestSectionResponseModel> call, Throwable t) {
                    handleError(listener, HttpURLConnection.HTTP_INTERNAL_ERROR);
                }
            });
        } else {
            // Without either test API mode, the default endpoint takes the title id directly
            // instead of a URL and a parameter map.
            getApi().getTestSections(Integer.parseInt(getSelectedTestTitle().getId())).enqueue(new ApiCallback<TestSectionResponseModel>() {

                @Override
                public void onResponse(ApiCall<TestSectionResponseModel> call, ApiResponse<TestSectionResponseModel> response) {
                    DebugLog.log();
                    if(response.raw.isSuccessful() && response.raw.code < HttpURLConnection.HTTP_MULT_CHOICE){
                        if (response.body != null) {
                            DebugLog.log();
                            TestSectionResponseModel responseModel = (TestSectionResponseModel) response.body;
                            Collections.reverse(responseModel.getData());
                            listener.setView(responseModel.getData());
                            if (AppUtils.isEmpty(responseModel.getData())) {
                                handleError(listener, HttpURLConnection.HTTP_NOT_FOUND);
                            }
                        }
                    }else {
                        handleError(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<TestSectionResponseModel> call, Throwable t) {
                    handleError(listener, HttpURLConnection.HTTP_INTERNAL_ERROR);
                }
            });
        }
    }


    // Getting all the selected sections
    public ArrayList<TestSectionServerModel> getTestSectionServerModelList() {
        Type type = new TypeToken<ArrayList<TestSectionServerModel>>() {
        }.getType();
        // A missing key gives a null string, for which Gson returns null, so the method returns a
        // new empty list instead of null.
        ArrayList<TestSectionServerModel> modelList = new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_SECTION_LIST", null), type);
        if (modelList == null) {
            return new ArrayList<>();
        }
        return modelList;
    }

    // Toggle the section in the saved selection
    public void swapTestSectionServerModelList(TestSectionListener listener, TestSectionServerModel model) {
        ArrayList<TestSectionServerModel> modelList = getTestSectionServerModelList();
        // The loop does not stop at a match, so index ends on the last entry with the same section
        // id.
        int index = -1;
        for (int i = 0; i < modelList.size(); i++) {
            TestSectionServerModel sectionServerModel = modelList.get(i);
            if (model.getSectionId().equals(sectionServerModel.getSectionId())) {
                index = i;
            }
        }
        // An unseen id is appended and a known one is removed, one entry per call.
        if (index == -1) {
            modelList.add(model);
        } else {
            modelList.remove(index);
        }

        getEditor().putString("SELECTED_TEST_SECTION_LIST", new Gson().toJson(modelList));
        getEditor().commit();
        // Example with minimum 2 and maximum 3: size 2 or 3 enables Next and hides the message,
        // size 4 disables Next and shows it, and size 1 disables Next without the message.
        listener.activateNextButton(modelList.size() >= Integer.parseInt(getSelectedTestTitle().getMinimumSection()) && modelList.size() <= Integer.parseInt(getSelectedTestTitle().getMaximumSection()));
        listener.showMaximumSelectionMessage(modelList.size() > Integer.parseInt(getSelectedTestTitle().getMaximumSection()));
    }

    public void resetSelectedTestSection() {
        // Putting null into SharedPreferences removes the key, so the next read of the selection
        // yields an empty list.
        getEditor().putString("SELECTED_TEST_SECTION_LIST", null);
        getEditor().commit();
    }

    public TestTitleModel getSelectedTestTitle() {
        Type type = new TypeToken<TestTitleModel>() {
        }.getType();
        TestTitleModel titleModel = new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_TITLE", null), type);
        // Without a saved title, a blank TestTitleModel is returned rather than null.
        if (titleModel == null) return new TestTitleModel();
        return titleModel;
    }

    // Whether the section is in the saved selection
    public boolean isSectionSelected(TestSectionServerModel serverModel) {
        ArrayList<TestSectionServerModel> modelList = getTestSectionServerModelList();
        DebugLog.log();
        TestSectionServerModel sectionServerModel = null;
        for (TestSectionServerModel model : modelList) {
            // Matching is by section id only, not by object identity; a null id on the argument
            // throws NullPointerException.
            if (serverModel.getSectionId().equals(model.getSectionId())) {
                sectionServerModel = model;
            }
        }
        return sectionServerModel != null;
    }

    // Add a mandatory test section to the saved selection
    public void setMandatoryTestSectionServerModelList(TestSectionServerModel through_section) {
        ArrayList<TestSectionServerModel> modelList = getTestSectionServerModelList();
        // There is no duplicate check here. Calling this twice stores the section twice, and a
        // later toggle removes only one copy.
        modelList.add(through_section);
        getEditor().putString("SELECTED_TEST_SECTION_LIST", new Gson().toJson(modelList));
        getEditor().commit();
    }
}
