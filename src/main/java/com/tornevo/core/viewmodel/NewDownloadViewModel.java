/*
 * Persists download records as Gson JSON lists in the app preferences, one list per key, and
 * passes a single pending download between screens. Every change reads the whole list, edits it in
 * memory and writes it back with apply. Because apply updates the in-memory preferences at once, a
 * read that follows a write sees its result. Lookups compare strings with equals and skip null
 * arguments, returning false or null when nothing matches.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.NewDownloadModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved downloads. Each list ("VIDEO_DOWNLOAD_LIST", "PDF_DOWNLOAD_LIST") is kept in the app
 * preferences as JSON, and the download a player screen hands to the download screen waits under
 * LATEST_VIDEO_DOWNLOAD_MODEL / LATEST_PDF_DOWNLOAD_MODEL until that screen takes it.
 */
public class NewDownloadViewModel extends CustomViewModel {
    private static final String LATEST_VIDEO = "LATEST_VIDEO_DOWNLOAD_MODEL";
    private static final String LATEST_PDF = "LATEST_PDF_DOWNLOAD_MODEL";
    /**
     * The TypeToken keeps the element type, so Gson builds NewDownloadModel objects rather than
     * maps when it reads a list.
     */
    private final Type listType = new TypeToken<ArrayList<NewDownloadModel>>() {}.getType();

    public NewDownloadViewModel(Application application) {
        super(application);
    }

    /** The list saved under the key; empty when nothing is saved. */
    public List<NewDownloadModel> getNewDownloadModelList(String listKey) {
        List<NewDownloadModel> list = new Gson().fromJson(getSharedPreferences().getString(listKey, null), listType);
        // Gson returns null when the key is missing, so a new ArrayList is returned instead, and
        // callers can add to it.
        return list == null ? new ArrayList<>() : list;
    }

    private void saveList(List<NewDownloadModel> list, String listKey) {
        getSharedPreferences().edit().putString(listKey, new Gson().toJson(list)).apply();
    }

    public void addToDownloadList(NewDownloadModel model, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        // No duplicate check is made here, so adding the same model twice stores two entries.
        list.add(model);
        saveList(list, listKey);
    }

    /** Drops the entries whose download link or saved path is the given one. */
    public void deleteFileFromDownloadList(String linkOrPath, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        List<NewDownloadModel> kept = new ArrayList<>();
        for (NewDownloadModel model : list) {
            // An entry is kept only if neither field equals the argument, so deleting "a.pdf"
            // removes both an entry linked to it and one saved at it. linkOrPath must be non-null,
            // because equals is called on it.
            if (!linkOrPath.equals(model.getDownloadLink()) && !linkOrPath.equals(model.getSavedPath())) {
                kept.add(model);
            }
        }
        saveList(kept, listKey);
    }

    /** True when an entry has the id or the download link. */
    public boolean isDownloadAlreadyPresent(String id, String downloadLink, String listKey) {
        for (NewDownloadModel model : getNewDownloadModelList(listKey)) {
            // Either match is enough. A null id or link only skips that comparison, and both null
            // always gives false.
            if ((id != null && id.equals(model.getId())) || (downloadLink != null && downloadLink.equals(model.getDownloadLink()))) {
                return true;
            }
        }
        return false;
    }

    public boolean isDownloadAlreadyPresentUsingURL(String url, String listKey) {
        return getNewDownloadModelByUrl(url, listKey) != null;
    }

    /** The entry with the download link, or null. */
    public NewDownloadModel getNewDownloadModelByUrl(String url, String listKey) {
        for (NewDownloadModel model : getNewDownloadModelList(listKey)) {
            // The first match wins, so when the same link was added twice only the earlier entry
            // is returned.
            if (url != null && url.equals(model.getDownloadLink())) {
                return model;
            }
        }
        return null;
    }

    /** The entry saved at the path, or null. */
    public NewDownloadModel getDownloadModel(String savedPath, String listKey) {
        for (NewDownloadModel model : getNewDownloadModelList(listKey)) {
            if (savedPath != null && savedPath.equals(model.getSavedPath())) {
                return model;
            }
        }
        return null;
    }

    /** Sets the encryption state ("0" plain, "1" encrypted) of the entry saved at the path. */
    public void setEncryptionValue(String savedPath, String listKey, String value) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        for (NewDownloadModel model : list) {
            // Every entry at the path is updated, not only the first, and the list is saved even
            // when nothing matched.
            if (savedPath != null && savedPath.equals(model.getSavedPath())) {
                model.setEncryption(value);
            }
        }
        saveList(list, listKey);
    }

    /** Marks the entry with the download link as encrypted in place. */
    public void setEncryptFile(String url, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        for (NewDownloadModel model : list) {
            if (url != null && url.equals(model.getDownloadLink())) {
                model.setEncryption("1");
            }
        }
        saveList(list, listKey);
    }

    private NewDownloadModel getLatest(String key) {
        // This is null until a model has been handed over, and again after it is cleared.
        return new Gson().fromJson(getSharedPreferences().getString(key, null), NewDownloadModel.class);
    }

    private void setLatest(String key, NewDownloadModel model) {
        // Removing the key on null makes the getter return null again.
        if (model == null) {
            getSharedPreferences().edit().remove(key).apply();
        } else {
            getSharedPreferences().edit().putString(key, new Gson().toJson(model)).apply();
        }
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        return getLatest(LATEST_VIDEO);
    }

    /** Hands a video download to the download screen; null clears the one waiting. */
    public void setLatestVideoDownloadModel(NewDownloadModel model) {
        setLatest(LATEST_VIDEO, model);
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        return getLatest(LATEST_PDF);
    }

    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        setLatest(LATEST_PDF, model);
    }
}
