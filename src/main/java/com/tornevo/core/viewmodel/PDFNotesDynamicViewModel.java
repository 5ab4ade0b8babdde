/*
 * Serves the PDF note categories from a preference cache and pages through one category's notes.
 * The server is asked only when the cache is empty, or when the version check says it is stale and
 * the network is up. Each public overload adapts its screen interface to a private sink, so
 * fetchCategories and fetchNotes hold the logic once. Paging state lives in this view model, so a
 * caller passes only an offset and the code decides whether to restart, drop or send the request.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.listener.PDFNotesDynamicListListener;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.config.ApiVersionHelper;
import callbacks.CommonCallback;
import listeners.PdfNotesListener;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import screencallbacks.BaseScreenCallback;
import screencallbacks.PdfNotesView;

/**
 * PDF notes sold one by one, grouped by category. The categories are cached under
 * PDF_NOTES_DYNAMIC_CATEGORY_LIST and refetched when PDF_NOTES_CATEGORY_API_VERSION changes; the
 * notes of one category are fetched page by page and kept in memory for the paging offset.
 * Purchase state is whatever the server reports per note (purchased_status); nothing here changes it.
 */
public class PDFNotesDynamicViewModel extends CustomViewModel {
    private static final String CATEGORY_LIST = "PDF_NOTES_DYNAMIC_CATEGORY_LIST";
    private static final String CATEGORY_VERSION = "PDF_NOTES_CATEGORY_API_VERSION";

    /**
     * Grows by each non-empty page and is cleared when offset 0 or a different category is
     * requested.
     */
    private final List<PDFNotesDynamicListDataModel> notes = new ArrayList<>();
    /**
     * Null until the first notes request; responses for any other category are ignored.
     */
    private String loadedCategory;
    /**
     * Offset of the request in flight, or -1 when none; a response whose offset no longer matches
     * is discarded.
     */
    private int pendingStart = -1;
    /**
     * Set by an empty page, and blocks further page requests until a restart.
     */
    private boolean endReached;

    public PDFNotesDynamicViewModel(Application application) {
        super(application);
    }

    /** The cached categories, or an empty list. */
    public List<PDFNotesDynamicDataModel> getAllPDFNotesDynamicList() {
        String json = getSharedPreferences().getString(CATEGORY_LIST, null);
        if (AppUtils.isNullOrEmpty(json)) {
            return new ArrayList<>();
        }
        List<PDFNotesDynamicDataModel> list = new Gson().fromJson(json, new TypeToken<List<PDFNotesDynamicDataModel>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Notes of the current category loaded so far; its size is the next page's offset. */
    public List<PDFNotesDynamicListDataModel> getPDFDynamicNotesList() {
        return notes;
    }

    public void getPDFNotesDynamic(PdfNotesListener listener, boolean showNoData) {
        fetchCategories(new CategorySink() {
            @Override
            public void deliver(List<PDFNotesDynamicDataModel> list) {
                // This overload toggles the no-data layout on every delivery, showing it for an
                // empty list and hiding it otherwise; the CommonCallback overload never hides it.
                listener.setNoDataLayout(list.isEmpty());
                listener.setCategory(list);
            }

            @Override
            public void fail(int code) {
                if (showNoData) {
                    listener.setNoDataLayout(true);
                }
                // Errors are always reported, even when showNoData is false and the layout is left
                // alone.
                report(listener, code);
            }
        });
    }

    public void getPDFNotesDynamic(CommonCallback callback, boolean showNoData) {
        fetchCategories(new CategorySink() {
            @Override
            public void deliver(List<PDFNotesDynamicDataModel> list) {
                callback.setCategory(list);
            }

            @Override
            public void fail(int code) {
                if (showNoData) {
                    callback.setNoDataLayout(true);
                }
                report(callback, code);
            }
        });
    }

    public void getPDFNotesDynamicList(PDFNotesDynamicListListener listener, String category, int start) {
        fetchNotes(category, start, new NotesSink() {
            @Override
            public void loading(boolean load) {
                listener.loading(load);
            }

            @Override
            public void deliver(List<PDFNotesDynamicListDataModel> page) {
                listener.setNotes(page);
            }

            @Override
            public void noResult(String message) {
                listener.setLayoutForNoResult(message);
            }
        });
    }

    public void getPDFNotesDynamicList(PdfNotesView view, String category, int start) {
        fetchNotes(category, start, new NotesSink() {
            @Override
            public void loading(boolean load) {
                view.loading(load);
            }

            @Override
            public void deliver(List<PDFNotesDynamicListDataModel> page) {
                view.setNotes(page);
            }

            @Override
            public void noResult(String message) {
                view.setLayoutForNoResult(message);
            }
        });
    }

    private interface CategorySink {
        void deliver(List<PDFNotesDynamicDataModel> list);

        void fail(int code);
    }

    private interface NotesSink {
        void loading(boolean load);

        void deliver(List<PDFNotesDynamicListDataModel> page);

        void noResult(String message);
    }

    /**
     * Only owners that implement BaseScreenCallback get auth error handling; for other listeners a
     * failure only affects the no-data layout.
     */
    private void report(Object owner, int code) {
        if (owner instanceof BaseScreenCallback) {
            handleErrorAuth((BaseScreenCallback) owner, code);
        }
    }

    private void fetchCategories(CategorySink sink) {
        ApiVersionHelper versions = new ApiVersionHelper(getApplication());
        List<PDFNotesDynamicDataModel> cached = getAllPDFNotesDynamicList();
        // Example: a non-empty cache with a pending version update is still served offline, but
        // refetched when online. An empty cache never takes this shortcut.
        if (!cached.isEmpty() && (!versions.isUpdateRequired(CATEGORY_VERSION) || !AppUtils.isNetworkAvailable(getApplication()))) {
            sink.deliver(cached);
            return;
        }
        // Reaching this with no network means the cache was empty, because a non-empty cache is
        // always served offline.
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            sink.fail(1001);
            return;
        }
        getApi().getPDFNotesCategories(getLoginManager().getUserId()).enqueue(new ApiCallback<PDFNotesDynamicResponseModel>() {
            @Override
            public void onResponse(ApiCall<PDFNotesDynamicResponseModel> call, ApiResponse<PDFNotesDynamicResponseModel> response) {
                if (response.raw.isSuccessful() && response.body != null) {
                    List<PDFNotesDynamicDataModel> list = response.body.getData() == null ? new ArrayList<>() : response.body.getData();
                    // A null data list is cached as an empty array, and an empty cache forces a
                    // request next time whatever the version says.
                    getEditor().putString(CATEGORY_LIST, new Gson().toJson(list)).apply();
                    versions.markVersionUpdated(CATEGORY_VERSION);
                    sink.deliver(list);
                } else {
                    sink.fail(response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<PDFNotesDynamicResponseModel> call, Throwable t) {
                // Transport failures use the same code 1001 as the offline branch.
                sink.fail(1001);
            }
        });
    }

    /**
     * Offset 0 (or a new category) starts over. A request for the offset already in flight, or for
     * a later page once an empty page came back, is dropped, so scrolling near the end asks once.
     */
    private void fetchNotes(String category, int start, NotesSink sink) {
        // Any offset of zero or less, the first request ever, or a category switch resets paging
        // and forces offset 0; for example, asking offset 20 of a new category fetches from 0.
        if (start <= 0 || loadedCategory == null || !loadedCategory.equals(category)) {
            notes.clear();
            endReached = false;
            pendingStart = -1;
            loadedCategory = category;
            start = 0;
        } else if (endReached || pendingStart == start) {
            return;
        }
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            // Offline while paging further drops the request silently and keeps the loaded notes
            // shown; only a first page reports no result.
            if (start == 0) {
                sink.noResult("No internet connection");
            }
            return;
        }
        final int offset = start;
        // Recorded before enqueuing; a reset or a request for another offset overwrites it, which
        // makes this response stale.
        pendingStart = offset;
        sink.loading(true);
        getApi().getPDFNotesDynamicList(getLoginManager().getUserId(), category, offset).enqueue(new ApiCallback<PDFNotesDynamicListResponseModel>() {
            @Override
            public void onResponse(ApiCall<PDFNotesDynamicListResponseModel> call, ApiResponse<PDFNotesDynamicListResponseModel> response) {
                if (pendingStart != offset || !category.equals(loadedCategory)) {
                    return; // superseded by a refresh or another category
                }
                // Cleared before delivery, so the sink may ask for the next page from inside
                // deliver.
                pendingStart = -1;
                sink.loading(false);
                List<PDFNotesDynamicListDataModel> page = response.raw.isSuccessful() && response.body != null && response.body.getData() != null
                        ? response.body.getData() : new ArrayList<>();
                // An unsuccessful response counts as an empty page, so it also sets endReached and
                // stops paging until a reset.
                if (page.isEmpty()) {
                    endReached = true;
                    // Only a first page delivers the empty list so the screen can show its empty
                    // state; an empty later page ends paging quietly.
                    if (offset == 0) {
                        sink.deliver(page);
                    }
                    return;
                }
                // Appended before delivery, so getPDFDynamicNotesList().size() already gives the
                // next offset when the sink reacts.
                notes.addAll(page);
                sink.deliver(page);
            }

            @Override
            public void onFailure(ApiCall<PDFNotesDynamicListResponseModel> call, Throwable t) {
                if (pendingStart != offset) {
                    return;
                }
                // A failure leaves endReached unset, so the same offset can be requested again.
                pendingStart = -1;
                sink.loading(false);
                if (offset == 0) {
                    // The message falls back to empty text when the throwable carries none.
                    sink.noResult(t.getMessage() == null ? "" : t.getMessage());
                }
            }
        });
    }
}
