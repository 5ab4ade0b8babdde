/*
 * Runs three kinds of search against the API (course and content search, store search, instructor
 * search) and reports the outcome to screen callback interfaces. Each public method first checks
 * connectivity, then enqueues an asynchronous call whose callback sorts the response into result,
 * empty or error cases. A response counts as successful only when the raw response reports success
 * and its code is below 300; any other response passes its code to handleErrorAuth along with the
 * listener. The application, login manager and API client all come from CustomViewModel.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.utils.AppUtils;

import screencallbacks.InstructorSearchListener;
import screencallbacks.SearchView;
import screencallbacks.StoreSearchListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class SearchViewModel extends CustomViewModel {


    public SearchViewModel(Application application) {
        super(application);
    }


    /**
     * Only when recursiveCall is true does the listener get showDialog before the request; the
     * empty-later-page branch below is where dismissDialog is called on that path.
     */
    public void search(SearchView searchListener, SearchRequestModel searchRequestModel, boolean recursiveCall) {
        DebugLog.reset();
        if(recursiveCall)
            searchListener.showDialog();
        if (AppUtils.isConnected(getApplication())) {
            // Writes the logged-in user's id into the caller's request object before sending, so
            // the same model can be reused for the next page with the id already set.
            searchRequestModel.setUserId(getLoginManager().getUserId());
            getApi().searchCourses(searchRequestModel)
                    .enqueue(new ApiCallback<SearchResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<SearchResponseModel> call,
                                               ApiResponse<SearchResponseModel> response) {

                            boolean isSuccessful = response.raw.isSuccessful();
                            int code = response.raw.code;

                            if (isSuccessful && code < 300) {
                                SearchResponseModel searchResponseModel = response.body;
                                // A successful response with a null body returns here without
                                // calling the listener at all.
                                if (searchResponseModel == null)
                                    return;
                                // Free and paid records are exclusive; otherwise every non-empty list is delivered
                                if (!AppUtils.isEmpty(searchResponseModel.getFreeRecordsList())) {
                                    // If any free records are present, they are the only thing
                                    // delivered; the paid list and every other list in the same
                                    // response are ignored.
                                    searchListener.setFreeRecords(searchResponseModel.getFreeRecordsList());
                                } else if (!AppUtils.isEmpty(searchResponseModel.getPaidRecordsList())) {
                                    // Paid records are reached only when the free list is empty,
                                    // and they also suppress all the remaining lists.
                                    searchListener.setPaidRecords(searchResponseModel.getPaidRecordsList());
                                } else if (!AppUtils.isEmpty(searchResponseModel.getCourseList()) ||
                                        !AppUtils.isEmpty(searchResponseModel.getTestSeriesList()) ||
                                        !AppUtils.isEmpty(searchResponseModel.getCourseWithFolderList()) ||
                                        !AppUtils.isEmpty(searchResponseModel.getFreeNotesList()) ||
                                        !AppUtils.isEmpty(searchResponseModel.getPaidNotesList()) ||
                                        !AppUtils.isEmpty(searchResponseModel.getTestPassTestSeries()) ||
                                        !AppUtils.isEmpty(searchResponseModel.getQuizSeriesList()) ||
                                        !AppUtils.isEmpty(searchResponseModel.getStudyMaterialList()) ||
                                        !AppUtils.isEmpty(searchResponseModel.getProductsList()))

                                {
                                    // Called without an emptiness check because this branch can be
                                    // entered through any of the other lists. For example, a
                                    // response holding only study material still calls
                                    // setCourseList with an empty or null course list, so the
                                    // listener must accept that.
                                    searchListener.setCourseList(searchResponseModel.getCourseList());
                                    if (!AppUtils.isEmpty(searchResponseModel.getTestSeriesList()))
                                        searchListener.setTestSeriesList(searchResponseModel.getTestSeriesList());

                                    if (!AppUtils.isEmpty(searchResponseModel.getTestPassTestSeries()))
                                        searchListener.setTestPassList(searchResponseModel.getTestPassTestSeries());

                                    if (!AppUtils.isEmpty(searchResponseModel.getProductsList()))
                                        searchListener.setProducts(searchResponseModel.getProductsList());

                                    if (!AppUtils.isEmpty(searchResponseModel.getCourseWithFolderList()))
                                        searchListener.setCoursesWithFolder(searchResponseModel.getCourseWithFolderList());

                                    if (!AppUtils.isEmpty(searchResponseModel.getFreeNotesList()))
                                        searchListener.setFreeNotes(searchResponseModel.getFreeNotesList());

                                    if (!AppUtils.isEmpty(searchResponseModel.getPaidNotesList()))
                                        searchListener.setPaidNotes(searchResponseModel.getPaidNotesList());

                                    if (!AppUtils.isEmpty(searchResponseModel.getQuizSeriesList()))
                                        searchListener.setQuizSeries(searchResponseModel.getQuizSeriesList());

                                    if (!AppUtils.isEmpty(searchResponseModel.getStudyMaterialList()))
                                        searchListener.setStudyMaterialList(searchResponseModel.getStudyMaterialList());
                                }else {
                                    // A start of 0 marks the first page, so an empty first page
                                    // shows the no-result layout. An empty later page, for example
                                    // start 20, only dismisses the dialog and leaves the rows
                                    // already shown in place.
                                    if(searchRequestModel.getStart() == 0){
                                        searchListener.setNoResultLayout(getApplication().getResources().getString(R.string.no_result_found));
                                    }
                                    else {
                                        searchListener.dismissDialog();
                                    }
                                }
                            } else {
                                // Non-success responses show the generic error text first, and
                                // then the code, for example 401, goes to handleErrorAuth.
                                searchListener.setNoResultLayout(getApplication().getResources().getString(R.string.oops_something_went));
                                handleErrorAuth(searchListener, code);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<SearchResponseModel> call, Throwable e) {
                            e.toString();
                                DebugLog.reset();
                                // Network or parse failures replace the screen with the no-result
                                // layout, while the toast carries the generic error text.
                                searchListener.setNoResultLayout(getApplication().getResources().getString(R.string.no_result_found));

                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.oops_something_went), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            // When offline, no request is made and the listener gets the no-internet text both as
            // its layout and as a toast.
            DebugLog.reset();
            searchListener.setNoResultLayout(getApplication().getResources().getString(R.string.no_internet));
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Unlike search, no user id is set on the request, and the wait dialog is shown only for the
     * first page, when start is 0.
     */
    public void storeSearch(StoreSearchListener listener, SearchRequestModel searchRequestModel) {
        if (AppUtils.isConnected(getApplication())) {
            if(searchRequestModel.getStart() == 0){
                listener.showPleaseWaitDialog();
            }
            getApi().searchStore(searchRequestModel)
                    .enqueue(new ApiCallback<StoreSearchResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<StoreSearchResponseModel> call, ApiResponse<StoreSearchResponseModel> response) {
                            // Dismissed before the status check, so the dialog closes on success
                            // and on error alike. It is also called for later pages, where it was
                            // never shown.
                            listener.dismissPleaseWaitDialog();
                            boolean isSuccessful = response.raw.isSuccessful();
                            int code = response.raw.code;

                            if (isSuccessful && code < 300) {
                                // A successful response without a body is reported as no result.
                                if (response.body != null)
                                    listener.setResults(response.body.getProductRecords());
                                else
                                    listener.noResult();
                            } else {
                                // The listener gets noResult before the auth handling, so the
                                // screen shows an empty state whatever handleErrorAuth does next.
                                listener.noResult();
                                handleErrorAuth(listener, code);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<StoreSearchResponseModel> call, Throwable e) {
                            listener.dismissPleaseWaitDialog();
                            e.toString();
                                DebugLog.reset();
                                // A failed call is reported as noResult, the same as an empty or
                                // error response, and the toast is what tells the cases apart.
                                listener.noResult();


                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.oops_something_went), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            // The offline path calls noResult without any dialog having been shown, because the
            // connectivity check comes before showPleaseWaitDialog.
            listener.noResult();
            DebugLog.reset();
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sends the raw search string rather than a request model, and shows the wait dialog on every
     * connected call.
     */
    public void instructorSearch(InstructorSearchListener searchListener, String searchString) {
        if (AppUtils.isConnected(getApplication())) {
            searchListener.showPleaseWaitDialog();
            getApi().searchInstructors(searchString)
                    .enqueue(new ApiCallback<InstructorSearchResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<InstructorSearchResponseModel> call, ApiResponse<InstructorSearchResponseModel> response) {
                            searchListener.dismissPleaseWaitDialog();
                            boolean isSuccessful = response.raw.isSuccessful();
                            int code = response.raw.code;

                            if (isSuccessful && code < 300) {
                                // A successful response with a null body only dismisses the
                                // dialog; instructorSearchResult is not called, so the listener
                                // gets no result callback.
                                if(response.body != null)
                                    searchListener.instructorSearchResult(response.body.getData());
                            } else {
                                // Unlike the other two searches, a non-success response sends no
                                // empty-result callback to the listener and only passes the code
                                // to handleErrorAuth.
                                handleErrorAuth(searchListener, code);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<InstructorSearchResponseModel> call, Throwable e) {
                            searchListener.dismissPleaseWaitDialog();
                            // On failure the listener only sees the dialog dismissed; the error
                            // reaches the user through the toast alone.
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.oops_something_went), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            // When offline the listener receives no callback, and only the toast reports the
            // missing connection.
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
