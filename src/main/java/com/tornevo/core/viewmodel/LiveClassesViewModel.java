/*
 * Downloads the live class list, caches it in shared preferences and groups the classes into
 * titled sections. The other methods read those sections back from the cache. fetchAllLiveVideos
 * has to succeed before the readers return anything: each reader parses the JSON stored under
 * LIVE_CLASSES_LIST or LIVE_CLASSES_SECTION and treats a missing entry as empty. The section list
 * always starts with "All", so position 0 in the lookup by position covers every class.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.model.LiveClassSectionModel;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import screencallbacks.LiveClassesListener;

import network.ApiService;

import network.ApiClient;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import logging.DebugLog;

public class LiveClassesViewModel extends CustomViewModel {
    private static final String TAG = "LiveClassesViewModel";
    /**
     * This editor belongs to the same preferences the readers use, and commit writes
     * synchronously, so the cache is in place when the callback returns.
     */
    private final SharedPreferences.Editor editor;
    private final ApiService api;
    private final SharedPreferences sharedpreferences;
    SessionPrefs loginManager;

    public LiveClassesViewModel(Application appName) {
        super(appName);
        api = ApiClient.getInstance().getService();
        sharedpreferences = AppUtils.getSharedPrefs(getApplication());
        editor = sharedpreferences.edit();
        loginManager = new SessionPrefs(getApplication());
    }


    public void fetchAllLiveVideos(LiveClassesListener listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getLiveClasses().enqueue(new ApiCallback<ModelLiveClassesResponse>() {
                @Override
                public void onFailure(ApiCall<ModelLiveClassesResponse> apiCall, Throwable throwable) {
                }

                @Override
                public void onResponse(ApiCall<ModelLiveClassesResponse> apiCall, ApiResponse<ModelLiveClassesResponse> apiResponse) {
                    // A successful status and a non-null body are both required; otherwise
                    // handleErrorAuth gets the raw code and a null listener.
                    if (apiResponse.raw.isSuccessful() && apiResponse.body != null) {
                        // The flat list is cached before the sections are built, so
                        // getLiveClassesList and isLiveClassPresent see it even if grouping fails
                        // later.
                        editor.putString("LIVE_CLASSES_LIST", new Gson().toJson(apiResponse.body.getData()));
                        editor.commit();

                        ArrayList<LiveClassSectionModel> temp = new ArrayList<>();
                        temp.add(new LiveClassSectionModel("All", new ArrayList<>()));

                        for (ModelLiveClassesData data : apiResponse.body.getData()) {
                            // The exam field is split on commas, and the class joins every
                            // existing section whose title equals one of the parts. For example,
                            // with sections All, A and B, an exam of "A,B" adds the class to A and
                            // B.
                            List<String> sectionName = Arrays.asList(data.getExam().split(","));
                            boolean flag = true;
                            for (LiveClassSectionModel sectionModel : temp) {
                                if (sectionName.contains(sectionModel.getSectionTitle())) {
                                    sectionModel.getVideoList().add(data);
                                    flag = false;
                                }
                            }
                            // The class is added to All after the matching loop, whether or not it
                            // matched anything.
                            temp.get(0).getVideoList().add(data);
                            if (flag) {
                                ArrayList<ModelLiveClassesData> tempList = new ArrayList<>();
                                tempList.add(data);
                                // A new section takes the whole exam string as its title, not the
                                // parts. Example: an exam of "A,C" with no match creates a section
                                // "A,C", and a later class with exam "A" does not match it, so it
                                // gets its own section "A".
                                temp.add(new LiveClassSectionModel(data.getExam(), tempList));
                            }
                        }

                        // Sections are cached in first-seen order with All first;
                        // getLiveClassSection returns titles in this order and the position-based
                        // lookup indexes into it.
                        editor.putString("LIVE_CLASSES_SECTION", new Gson().toJson(temp));
                        editor.commit();

                        DebugLog.log();

                        for (LiveClassSectionModel classSectionModel : temp) {
                            DebugLog.log();
                        }
                    } else {
                        handleErrorAuth(null, apiResponse.raw.code);
                    }
                }
            });
        } else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018163), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Matches section titles exactly and calls onVideosLoaded once per matching section, so an
     * unknown title produces no callback.
     */
    public void getLiveClassBySection(LiveClassesListener listener, String section) {
        Type type = new TypeToken<ArrayList<LiveClassSectionModel>>() {
        }.getType();
        // If nothing is cached, getString returns "" and Gson gives null, so nothing is
        // loaded. Callers should fetch first.
        ArrayList<LiveClassSectionModel> videosList = new Gson().fromJson(sharedpreferences.getString("LIVE_CLASSES_SECTION", ""), type);
        if (videosList != null)
        for (LiveClassSectionModel liveClassSectionModel: videosList){
            if (liveClassSectionModel.getSectionTitle().equals(section)){
                ArrayList<ModelLiveClassesData> videoList = liveClassSectionModel.getVideoList();
                listener.onVideosLoaded();
            }
        }
    }

    /**
     * Returns titles in cached order; with no cache it returns an empty list, not null.
     */
    public ArrayList<String> getLiveClassSection(){
        Type type = new TypeToken<ArrayList<LiveClassSectionModel>>() {
        }.getType();
        ArrayList<LiveClassSectionModel> sectionModels = new Gson().fromJson(sharedpreferences.getString("LIVE_CLASSES_SECTION", ""), type);
        ArrayList<String> tempList = new ArrayList<>();
        if(sectionModels != null)
            for (LiveClassSectionModel model : sectionModels) {
                tempList.add(model.getSectionTitle());
            }
        return tempList;
    }

    public ArrayList<ModelLiveClassesData> getLiveClassesList(){
        Type type = new TypeToken<ArrayList<ModelLiveClassesData>>() {
        }.getType();
        ArrayList<ModelLiveClassesData> data = new Gson().fromJson(sharedpreferences.getString("LIVE_CLASSES_LIST", ""), type);
        // When nothing is cached this gives a new empty list, so isLiveClassPresent stays false
        // until a successful fetch has stored at least one class.
        return data==null?new ArrayList<>():data;
    }
    public boolean isLiveClassPresent(){
        ArrayList<ModelLiveClassesData> data = getLiveClassesList();
        return data.size()>0;
    }

    public void setLiveClassesTab(LiveClassesListener listener, int position){
        ArrayList<String> sections = getLiveClassSection();
        listener.onSectionsLoaded();
    }

    /**
     * The position indexes the cached sections, where 0 is All. A missing cache returns without a
     * callback, and a position past the end throws IndexOutOfBoundsException from ArrayList.get.
     */
    public void getLiveClassBySection(LiveClassesListener listener, int position) {
        Type type = new TypeToken<ArrayList<LiveClassSectionModel>>() {
        }.getType();
        ArrayList<LiveClassSectionModel> videosList = new Gson().fromJson(sharedpreferences.getString("LIVE_CLASSES_SECTION", ""), type);
        if (videosList == null) {
            return;
        }
        ArrayList<ModelLiveClassesData> videoList = videosList.get(position).getVideoList();
        listener.onVideosLoaded();
    }
}
