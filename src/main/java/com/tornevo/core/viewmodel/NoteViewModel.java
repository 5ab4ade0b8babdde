package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.NoteCategoryResponseModel;

import java.util.ArrayList;
import java.util.List;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import quizPosition.NotesCallback;

/**
 * Loads the notes of a subject into {@link #getNoteList()}, which the notes screen observes.
 */
public class NoteViewModel extends CustomViewModel {
    private final MutableLiveData<List<NoteCategoryModel>> notes = new MutableLiveData<>(new ArrayList<>());

    public NoteViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<NoteCategoryModel>> getNoteList() {
        return notes;
    }

    public void getNotes(NotesCallback callback, String subject) {
        if (!isOnline()) {
            return;
        }
        getApi().getNoteCategories(subject).enqueue(new ApiCallback<NoteCategoryResponseModel>() {
            @Override
            public void onResponse(ApiCall<NoteCategoryResponseModel> call, ApiResponse<NoteCategoryResponseModel> response) {
                if (response.raw.isSuccessful() && response.body != null && response.body.getCategoryList() != null) {
                    notes.postValue(response.body.getCategoryList());
                    callback.setNotes(response.body.getCategoryList());
                }
            }

            @Override
            public void onFailure(ApiCall<NoteCategoryResponseModel> call, Throwable t) {
                notes.postValue(new ArrayList<>());
            }
        });
    }
}
