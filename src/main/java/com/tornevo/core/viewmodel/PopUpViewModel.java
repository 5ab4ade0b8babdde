/*
 * Fetches the user's pop-ups from the API and caches them under POP_UP_LIST, each with a flag
 * recording whether it has been shown. fetchPopUps needs connectivity and a pending version update
 * from ApiVersionHelper before it makes the request. On success it carries shown flags over from
 * cached entries with the same id, then rewrites the cache and the count. It then hands the
 * listener either the full list or only the unshown ones. updatePopUpList sets the flag that
 * getFilteredList later uses to drop entries.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.config.ApiVersionHelper;
import app.config.RemoteConfig;

import screencallbacks.PopUpListener;

import network.ApiService;
import network.ApiClient;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

import logging.DebugLog;

public class PopUpViewModel extends CustomViewModel {

    private static final String TAG = PopUpViewModel.class.getSimpleName();
    private ApiService api;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private SessionPrefs loginManager;
    Type type;

    public PopUpViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance().getApiService();
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        editor = sharedpreferences.edit();
        loginManager = new SessionPrefs(getApplication());
    }

    public void fetchPopUps(PopUpListener popUpListener) {
        DebugLog.log();
        // When offline, a toast is shown and the listener receives no callback.
        if (!isOnline()) {
            DebugLog.log();
            Toast.makeText(getApplication(), getApplication().getResources().getString(com.tornevo.core.R.string.check_internet_connectivity), Toast.LENGTH_SHORT).show();
            return;
        }

        ApiVersionHelper versionHelper = new ApiVersionHelper(getApplication());

        // When POPUP_API_VERSION is already current, the method returns without calling the
        // listener. The caller then relies on getPopUps for cached data.
        if (!versionHelper.needsUpdate("POPUP_API_VERSION")) {
            return;
        }

        api.getPopUpList(
                0,
                loginManager.getUserId()
        ).enqueue(new ApiCallback<PopUpResponseModel>() {
            @Override
            public void onFailure(ApiCall<PopUpResponseModel> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<PopUpResponseModel> call, ApiResponse<PopUpResponseModel> response) {
                RawResponse response1=response.raw;
                DebugLog.log();
                if (response.raw.isSuccessful() && response.raw.code < 300) {
                    // The version is marked current on any successful response, including one with
                    // an empty list.
                    versionHelper.updateVersion("POPUP_API_VERSION");

                    PopUpResponseModel popUpResponseModel = response.body;
                    // Flags are carried over by id. For example, if cached pop-up "7" is shown, a
                    // fresh pop-up "7" gets shown = true, so a refetch does not bring it back.
                    if (!AppUtils.isListEmpty(popUpResponseModel.getPopUpModelArrayList())) {
                        List<PopUpModel> storedPopUps = getPopUps();
                        for (PopUpModel freshPopUp : popUpResponseModel.getPopUpModelArrayList()) {
                            for (PopUpModel storedPopUp : storedPopUps) {
                                if (storedPopUp.isShown() && storedPopUp.getId() != null && storedPopUp.getId().equals(freshPopUp.getId())) {
                                    freshPopUp.setShown(true);
                                }
                            }
                        }
                        editor.putString("POP_UP_LIST", new Gson().toJson(popUpResponseModel.getPopUpModelArrayList()));
                        // The server total is stored as a string. isPopUpPresent later parses it
                        // as an integer.
                        editor.putString("POP_UP_COUNT", popUpResponseModel.getTotal());
                        editor.commit();
                        if (popUpListener != null) {
                            boolean continuous;

                            // The full list is delivered only when the remote configuration has
                            // been updated and its continuous flag equals "1". Otherwise only
                            // unshown pop-ups are passed on.
                            if (RemoteConfig.isConfigurationUpdated()) {
                                continuous = "1".equals(RemoteConfig.getConfiguration().getBasic().getCONTINUOUS_POP_UPS());
                            } else {
                                continuous = false;
                            }
                            popUpListener.setPopUps(continuous ? popUpResponseModel.getPopUpModelArrayList() : getFilteredList(popUpResponseModel.getPopUpModelArrayList()));
                        }

                    } else {
                        // An empty result clears the cached list, sets the count to "0", and gives
                        // the listener an empty list.
                        editor.putString("POP_UP_LIST", null);
                        editor.putString("POP_UP_COUNT", "0");
                        editor.commit();
                        if (popUpListener != null) {
                            popUpListener.setPopUps(new ArrayList());
                        }
                    }
                    return;
                }
                // Any non-2xx code is passed to handleErrorAuth together with the listener.
                handleErrorAuth(popUpListener, response.raw.code);
            }
        });
    }

    /**
     * Builds a new list of the entries not marked shown and leaves the input list as it was.
     */
    public List<PopUpModel> getFilteredList(List<PopUpModel> list) {
        ArrayList arrayList = new ArrayList();
        for (PopUpModel popUpModel : list) {
            if (!popUpModel.isShown()) {
                arrayList.add(popUpModel);
            }
        }
        return arrayList;
    }

    public List<PopUpModel> getPopUps() {
        type = new TypeToken<List<PopUpModel>>() {
        }.getType();
        // If nothing usable is stored and Gson yields null, a new empty list is returned, so
        // callers never get null.
        List<PopUpModel> list = new Gson().fromJson(sharedpreferences.getString("POP_UP_LIST", ""), type);
        if (list == null) {
            return new ArrayList();
        }
        return list;
    }

    public boolean isPopUpPresent() {
        String string = sharedpreferences.getString("POP_UP_COUNT", "0");
        if (string == null) {
            string = "0";
        }
        // True only when the stored count parses to a positive integer. Text that is not a number
        // throws NumberFormatException.
        return Integer.parseInt(string) > 0;
    }

    public void setSelectedPopUp(PopUpModel popUpModel) {
        // Stores the chosen pop-up as JSON under SELECTED_POP_UP, replacing any previous choice.
        editor.putString("SELECTED_POP_UP", new Gson().toJson(popUpModel));
        editor.commit();
    }

    /**
     * Marks every pop-up whose id equals popUpId as shown and rewrites the whole list, so
     * getFilteredList hides them on the next fetch.
     */
    public void updatePopUpList(String popUpId) {
        List<PopUpModel> popUps = getPopUps();
        ArrayList arrayList = new ArrayList();
        for (PopUpModel popUpModel : popUps) {
            // popUpId must be non-null, since equals is called on it.
            if (popUpId.equals(popUpModel.getId())) {
                popUpModel.setShown(true);
            }
            arrayList.add(popUpModel);
        }
        editor.putString("POP_UP_LIST", new Gson().toJson(arrayList));
        editor.commit();
    }
}
