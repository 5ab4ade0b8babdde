/*
 * Loads paged live-class lists for a navigation screen and for dance pages chosen by title. Each
 * list is kept in memory and mirrored as JSON in shared preferences, so later pages and presence
 * checks can work from the cached copy. In both fetch methods, index 0 loads the first page,
 * replaces the in-memory list and turns loading on and off around the request. Index -1 only shows
 * the no-connection layout. Any other index inserts the new page at that position, first restoring
 * the list from preferences if memory is empty. Results go to
 * NavigationLiveClassCallback.setClassList; offline, only a toast is shown, and the get and
 * is-present methods read the preference copy.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import listeners.NavigationLiveClassCallback;

import network.ApiClient;
import network.ApiService;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

public class NavigationLiveClassViewModel extends CustomViewModel {
    /**
     * Navigation list handed to the listener: rebuilt on index 0, grown by later pages and written
     * to NAVIGATION_LIVE_CLASS after each change. It is not final because the cached copy can
     * replace it.
     */
    private List<NavigationLiveClassDataModel> featuredData;
    /**
     * Same role as featuredData for dance pages, cached under a key derived from the page title.
     * One list is shared by all dance pages.
     */
    private List<NavigationLiveClassDataModel> classData;
    private ApiService api;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    SessionPrefs loginManager;

    public NavigationLiveClassViewModel(Application application) {
        super(application);

        this.featuredData = new ArrayList<>();
        this.classData = new ArrayList<>();
        this.api = ApiClient.getInstance().getService();
        this.sharedpreferences = AppUtils.getPrefs(getApplication());
        this.editor = sharedpreferences.edit();
        this.loginManager = new SessionPrefs(getApplication());
    }

    /**
     * index is both the page offset sent to the API and the list position where a later page is
     * inserted.
     */
    public void fetchNavigationLiveClasses(NavigationLiveClassCallback liveClassListListener, int index) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (index == 0) {
                liveClassListListener.loadingData(true);
                api.getNavigationLiveClasses(index).enqueue(new ApiCallback<NavigationLiveClassModel>() {
                    @Override
                    public void onFailure(ApiCall<NavigationLiveClassModel> call, Throwable t) {
                        t.getMessage();
                        logging.DebugLog.b();
                        liveClassListListener.loadingData(false);
                    }

                    @Override
                    public void onResponse(ApiCall<NavigationLiveClassModel> call, ApiResponse<NavigationLiveClassModel> response) {
                        // On error the list is cleared and pushed to the listener empty, so no
                        // stale classes stay visible, and loading is turned off.
                        if (!response.raw.isSuccessful() || response.body == null) {
                            handleErrorAuth(liveClassListListener, response.raw.code);

                            featuredData.clear();
                            liveClassListListener.setClassList(featuredData);
                            liveClassListListener.loadingData(false);
                            return;
                        }

                        // Clearing before addAll makes a repeated first-page load replace entries
                        // rather than duplicate them.
                        featuredData.clear();
                        featuredData.addAll(response.body.getData());

                        // This cached JSON is what getLiveClassesList and isLiveClassPresent read
                        // back, and what later pages restore from.
                        editor.putString("NAVIGATION_LIVE_CLASS", new Gson().toJson(featuredData));
                        editor.commit();

                        liveClassListListener.setClassList(featuredData);
                        liveClassListListener.loadingData(false);

                    }
                });
            } else if (index == -1) {
                // -1 sends no request and only switches the layout.
                liveClassListListener.setLayoutForNoConnection();
            } else {
                api.getNavigationLiveClasses(index).enqueue(new ApiCallback<NavigationLiveClassModel>() {
                    @Override
                    public void onFailure(ApiCall<NavigationLiveClassModel> call, Throwable t) {
                        t.getMessage();
                        logging.DebugLog.b();
                        liveClassListListener.loadingData(false);
                    }

                    @Override
                    public void onResponse(ApiCall<NavigationLiveClassModel> call, ApiResponse<NavigationLiveClassModel> response) {

                        // Later-page errors leave the current list and the loading state
                        // unchanged.
                        if (!response.raw.isSuccessful() || response.body == null) {
                            handleErrorAuth(liveClassListListener, response.raw.code);
                            return;
                        }

                        // An empty page changes nothing: no insert, no cache write and no
                        // setClassList call.
                        if (!response.body.getData().isEmpty()) {
                            // If the in-memory list is empty, the cached list is restored first,
                            // so the page lands at the offset it was requested for.
                            if (featuredData.isEmpty()) {
                                featuredData = getLiveClassesList();
                            }

                            // Example: with 20 cached classes, index 20 appends the page at the
                            // end, and index 10 inserts it before the item now at position 10,
                            // shifting the rest. Index 25 is only logged and the page is
                            // discarded.
                            if (index > featuredData.size()) {
                                logging.DebugLog.b();
                            } else {
                                featuredData.addAll(index, response.body.getData());
                            }

                            editor.putString("NAVIGATION_LIVE_CLASS", new Gson().toJson(featuredData));
                            editor.commit();

                            featuredData.size();
                            logging.DebugLog.b();
                            // The listener receives the field list itself, so later inserts change
                            // the same object it was given.
                            liveClassListListener.setClassList(featuredData);
                        }
                    }
                });
            }
        } else {
            // Offline, neither fetch method calls the listener; only a toast is shown.
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet_new), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same paging as fetchNavigationLiveClasses. page is sent to the API and also chooses the
     * preference key, and a failure on any page turns loading off.
     */
    public void fetchDanceLiveClasses(NavigationLiveClassCallback liveClassListListener, int index, String page) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            String modulePrefsName = "";
            // These titles and keys must match getDanceClassesList, which reads back what is
            // written here. A title not listed keeps the initial value here and falls to the
            // default there.
            switch (page) {
                case "Lavni Dance":
                    modulePrefsName = "LAVNI_DANCE";
                    break;
                case "Haryanvi Dance":
                    modulePrefsName = "HARYANVI_DANCE";
                    break;
                case "Bhojpuri Dance":
                    modulePrefsName = "BHOJPURI_DANCE";
                    break;
                case "Punjabi Dance":
                    modulePrefsName = "PUNJABI_DANCE";
                    break;
                case "Rajasthani Dance":
                    modulePrefsName = "RAJASTHANI_DANCE";
                    break;
                case "Dance For Kids":
                    modulePrefsName = "DANCE_FOR_KIDS";
                    break;
                case "Unique Method":
                    modulePrefsName = "UNIQUE_METHOD";
                    break;
            }
            // Anonymous callbacks can capture only effectively final locals, and modulePrefsName
            // is reassigned in the switch, so a final copy is taken.
            String finalModulePrefsName = modulePrefsName;

            if (index == 0) {
                liveClassListListener.loadingData(true);
                api.getDanceLiveClasses(index, page).enqueue(new ApiCallback<NavigationLiveClassModel>() {
                    @Override
                    public void onResponse(ApiCall<NavigationLiveClassModel> call, ApiResponse<NavigationLiveClassModel> response) {
                        if (!response.raw.isSuccessful() || response.body == null) {
                            handleErrorAuth(liveClassListListener, response.raw.code);
                            // As on the navigation list, an error clears the shared list and sends
                            // it empty.
                            classData.clear();
                            liveClassListListener.setClassList(classData);
                            liveClassListListener.loadingData(false);
                            return;
                        }

                        classData.clear();
                        classData.addAll(response.body.getData());

                        editor.putString(finalModulePrefsName, new Gson().toJson(classData));
                        editor.commit();

                        liveClassListListener.setClassList(classData);
                        liveClassListListener.loadingData(false);

                    }

                    @Override
                    public void onFailure(ApiCall<NavigationLiveClassModel> call, Throwable t) {
                        liveClassListListener.loadingData(false);
                    }
                });
            } else if (index == -1) {
                liveClassListListener.setLayoutForNoConnection();
            } else {
                logging.DebugLog.b();
                api.getDanceLiveClasses(index, page).enqueue(new ApiCallback<NavigationLiveClassModel>() {
                    @Override
                    public void onResponse(ApiCall<NavigationLiveClassModel> call, ApiResponse<NavigationLiveClassModel> response) {
                        if (!response.raw.isSuccessful() || response.body == null) {
                            handleErrorAuth(liveClassListListener, response.raw.code);
                            return;
                        }

                        if (!response.body.getData().isEmpty()) {
                            if (classData.isEmpty()) {
                                // Restores from this page's own preference key, not from the
                                // navigation cache.
                                classData = getDanceClassesList(page);
                            }

                            // As with the navigation list, addAll(index, ...) throws when
                            // index > size, so pages past the end are dropped.
                            if (index > classData.size()) {
                                logging.DebugLog.b();
                            } else {
                                classData.addAll(index, response.body.getData());
                            }

                            // After every insert, the page's whole list is rewritten under its
                            // key.
                            editor.putString(finalModulePrefsName, new Gson().toJson(classData));
                            editor.commit();

                            liveClassListListener.setClassList(classData);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<NavigationLiveClassModel> call, Throwable t) {
                        liveClassListListener.loadingData(false);
                    }
                });
            }
        } else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet_new), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the navigation cache. When nothing is stored Gson yields null, and an empty list is
     * returned instead, so callers never get null.
     */
    public ArrayList<NavigationLiveClassDataModel> getLiveClassesList() {
        Type dicListType = new TypeToken<ArrayList<NavigationLiveClassDataModel>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<NavigationLiveClassDataModel> dicList = gson.fromJson(sharedpreferences.getString("NAVIGATION_LIVE_CLASS", ""), dicListType);
        if (dicList == null) {
            dicList = new ArrayList<>();
        }
        return dicList;
    }

    /**
     * Returns the cached list for a dance page title, never null.
     */
    public ArrayList<NavigationLiveClassDataModel> getDanceClassesList(String page) {
        Type dicListType = new TypeToken<ArrayList<NavigationLiveClassDataModel>>() {
        }.getType();
        Gson gson = new Gson();
        // Maps the page title to the preference key its classes are cached under
        String modulePrefsName;
        switch (page) {
            case "Lavni Dance":
                modulePrefsName = "LAVNI_DANCE";
                break;
            case "Haryanvi Dance":
                modulePrefsName = "HARYANVI_DANCE";
                break;
            case "Bhojpuri Dance":
                modulePrefsName = "BHOJPURI_DANCE";
                break;
            case "Punjabi Dance":
                modulePrefsName = "PUNJABI_DANCE";
                break;
            case "Rajasthani Dance":
                modulePrefsName = "RAJASTHANI_DANCE";
                break;
            case "Dance For Kids":
                modulePrefsName = "DANCE_FOR_KIDS";
                break;
            case "Unique Method":
                modulePrefsName = "UNIQUE_METHOD";
                break;
            default:
                modulePrefsName = "";
                break;
        }
        ArrayList<NavigationLiveClassDataModel> dicList = gson.fromJson(sharedpreferences.getString(modulePrefsName, ""), dicListType);
        if (dicList == null) {
            dicList = new ArrayList<>();
        }
        return dicList;
    }

    /**
     * True once a non-empty navigation list has been cached, whether or not one is held in memory.
     */
    public boolean isLiveClassPresent() {
        return getLiveClassesList().size() > 0;
    }

    /**
     * Checks the cached list for that title rather than classData, which may hold another page's
     * classes.
     */
    public boolean isDanceClassPresent(String page) {
        return getDanceClassesList(page).size() > 0;
    }

}
