/*
 * Fetches the note categories into a LiveData list that observers read, and sends the first page
 * of one category's PDF notes straight to a screen callback. Both calls return without a request
 * when offline. The category list is replaced only by a successful response that carries a list. A
 * network failure resets it to empty, while an unsuccessful response keeps the previous value.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;

import java.util.ArrayList;
import java.util.List;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import screencallbacks.NotesCallback;

/**
 * Loads the note categories into {@link #getNoteList()}, which the notes screen observes, and the
 * notes of one subject (category) for its tab.
 */
public class NoteViewModel extends CustomViewModel {
    /**
     * Starts with an empty list, and every later post is non-null, so observers never receive
     * null.
     */
    private final MutableLiveData<List<NoteCategoryModel>> notes = new MutableLiveData<>(new ArrayList<>());

    public NoteViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<NoteCategoryModel>> getNoteList() {
        return notes;
    }

    public void getNoteCategories() {
        if (!isOnline()) {
            return;
        }
        getApi().getNoteCategories("").enqueue(new ApiCallback<NoteCategoryResponseModel>() {
            @Override
            public void onResponse(ApiCall<NoteCategoryResponseModel> call, ApiResponse<NoteCategoryResponseModel> response) {
                if (response.raw.isSuccessful() && response.body != null && response.body.getCategoryList() != null) {
                    // postValue can be called from any thread and delivers on the main thread; if
                    // several posts arrive before it runs, only the latest one is kept.
                    notes.postValue(response.body.getCategoryList());
                }
            }

            @Override
            public void onFailure(ApiCall<NoteCategoryResponseModel> call, Throwable t) {
                // A transport failure clears the list, unlike an unsuccessful response, which
                // leaves the old categories shown.
                notes.postValue(new ArrayList<>());
            }
        });
    }

    /** A subject's notes are the PDF notes of that category (first page), as PdfNotesFragment asks for them. */
    public void getNotes(NotesCallback callback, String subject) {
        if (!isOnline()) {
            return;
        }
        // Only offset 0 is requested, so this path never pages further; the user id comes from the
        // login manager.
        getApi().getPDFNotesDynamicList(getLoginManager().getUserId(), subject, 0).enqueue(new ApiCallback<PDFNotesDynamicListResponseModel>() {
            @Override
            public void onResponse(ApiCall<PDFNotesDynamicListResponseModel> call, ApiResponse<PDFNotesDynamicListResponseModel> response) {
                if (response.raw.isSuccessful() && response.body != null && response.body.getData() != null) {
                    callback.setNotes(response.body.getData());
                }
            }

            @Override
            public void onFailure(ApiCall<PDFNotesDynamicListResponseModel> call, Throwable t) {
            }
        });
    }
}
