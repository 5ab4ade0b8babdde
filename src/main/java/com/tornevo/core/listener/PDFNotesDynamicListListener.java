/*
 * loading switches a progress state, setLayoutForNoResult gets the text to show when nothing came
 * back, and setNotes delivers a page of notes.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;

import java.util.List;

/**
 * A screen listing the PDF notes of one category, page by page.
 */
public interface PDFNotesDynamicListListener {
    void loading(boolean load);

    void setLayoutForNoResult(String message);

    void setNotes(List<PDFNotesDynamicListDataModel> dataModelList);
}
