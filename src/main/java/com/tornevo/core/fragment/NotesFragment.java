/*
 * Loads the notes for one subject through NoteViewModel and shows them in a RecyclerView once the
 * view model calls back through setNotes.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseNotesAdapter;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.viewmodel.NoteViewModel;
import app.config.RemoteConfig;

import java.util.List;

import screencallbacks.NotesCallback;

public class NotesFragment extends BaseFragment implements NotesCallback {

    /**
     * Stays empty when the no-argument constructor is used, and is passed unchanged to getNotes.
     */
    public String subject = "";
    public RecyclerView recyclerView;

    public NotesFragment() {}

    public NotesFragment(String subject) {
        this.subject = subject;
    }

    /**
     * Defaults to true until the config is updated; after that, only "1" turns it on.
     */
    public final boolean titleScrollable = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getBasic().getNOTES_TITLE_SCROLLABLE()) : true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notes, container, false);
        NoteViewModel viewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        // The RecyclerView has to be found before getNotes is called, because setNotes writes into
        // it.
        recyclerView = (RecyclerView) view.findViewById(R.id.noteRView);
        viewModel.getNotes(this, this.subject);
        return view;
    }

    /** The subject's notes, listed in noteRView as its sibling PdfNotesFragment lists them; a tapped one opens. */
    @Override
    public void setNotes(List<PDFNotesDynamicListDataModel> notes) {
        // Every callback builds a new adapter, so the latest list replaces the earlier one instead
        // of adding to it.
        CourseNotesAdapter adapter = new CourseNotesAdapter(requireActivity(), this, this);
        adapter.addItems(notes);
        recyclerView.setAdapter(adapter);
    }

}
