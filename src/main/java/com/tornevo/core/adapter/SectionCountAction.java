/*
 * A one-argument callback whose behaviour depends on kind, with its three Object fields cast to
 * different types in each case. Kind 0 takes a section's question-count text, checks it against a
 * limit of 50 and the section's maxQuestions, updates the adapter's per-section map, and copies
 * the resulting sections into the question fragment's list. Every other kind passes a Firebase
 * DataSnapshot, together with a list, a chat room listener, the section name string and the view
 * model, to FolderCourseChatRoomViewModel.readGeneralRoom.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;
import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;
import com.tornevo.core.model.createTest.CTSectionResponseModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import callbacks.QuestionFragmentHolder;
import com.tornevo.core.databinding.LinearLayoutBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class SectionCountAction implements Function1 {
    public final int kind;
    public final String sectionName;
    /**
     * For kind 0, binding, sectionData and owner are a LinearLayoutBinding, a nullable
     * CTSectionResponseModel.Data and a SectionInputAdapter; for other kinds they are an
     * ArrayList, a ChatRoomListener and a FolderCourseChatRoomViewModel. Wrong types throw
     * ClassCastException only when the callback is invoked.
     */
    public final Object binding;
    public final Object sectionData;
    public final Object owner;

    public SectionCountAction(int kind, String sectionName, Object binding, Object sectionData, Object owner) {
        this.kind = kind;
        this.binding = binding;
        this.sectionData = sectionData;
        this.sectionName = sectionName;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            default:
                FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = (FolderCourseChatRoomViewModel) this.owner;
                DataSnapshot it = (DataSnapshot) obj;
                ArrayList arrayList = (ArrayList) this.binding;
                FolderCourseChatRoomViewModel.readGeneralRoom(arrayList, (listeners.ChatRoomListener) this.sectionData, this.sectionName, folderCourseChatRoomViewModel, it);
                return Unit.INSTANCE;
            case 0:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                LinearLayoutBinding binding = (LinearLayoutBinding) this.binding;
                String str = this.sectionName;
                SectionInputAdapter sectionInputAdapter = (SectionInputAdapter) this.owner;
                LinkedHashMap linkedHashMap = sectionInputAdapter.sectionTexts;
                // Empty text removes the section's entry. Otherwise the count is parsed from the
                // input field rather than from it2, so non-numeric text throws
                // NumberFormatException.
                if (it2.length() > 0) {
                    int parseInt = Integer.parseInt(((EditText) binding.input).getText().toString());
                    EditText editText = (EditText) binding.input;
                    if (parseInt <= 50) {
                        int parseInt2 = Integer.parseInt(editText.getText().toString());
                        CTSectionResponseModel.Data data = (CTSectionResponseModel.Data) this.sectionData;
                        // Example: with maxQuestions "30", an entry of 40 passes the 50 limit but
                        // fails this check, so a toast shows the maximum and the field is cleared;
                        // 25 is stored as a TestSection keyed by the section name.
                        Integer valueOf = data == null || data.getMaxQuestions() == null ? null : Integer.valueOf(Integer.parseInt(data.getMaxQuestions()));
                        // Without section data or a maximum, only the 50 ceiling applies.
                        if (valueOf == null || parseInt2 <= valueOf) {
                            linkedHashMap.put(str, new CTGenerateQuesRequestModel.TestSection(it2, str));
                        } else {
                            Context context = sectionInputAdapter.context;
                            StringBuilder append = new StringBuilder().append("Maximum allowed questions : ");
                            CTSectionResponseModel.Data data2 = (CTSectionResponseModel.Data) this.sectionData;
                            Toast.makeText(context, append.append(data2 != null ? data2.getMaxQuestions() : null).toString(), 0).show();
                            // A rejected entry clears the field but leaves any value stored
                            // earlier for this section in the map.
                            editText.setText("");
                        }
                    } else {
                        Toast.makeText(sectionInputAdapter.context, "Maximum allowed questions : 50", 0).show();
                        editText.setText("");
                    }
                } else {
                    linkedHashMap.remove(str);
                }
                // selectedIds is rebuilt from the map values on each call, so equal TestSection
                // values collapse into one entry.
                Set hashSet = sectionInputAdapter.selectedIds;
                hashSet.clear();
                hashSet.addAll(linkedHashMap.values());
                List testSections = CollectionsKt.toList(hashSet);
                QuestionFragmentHolder questionFragmentHolder = sectionInputAdapter.parentAdapter;
                questionFragmentHolder.getClass();
                FragmentCreateTestQuestion fragmentCreateTestQuestion = questionFragmentHolder.fragment;
                // The fragment's list is replaced as a whole, so after each call it matches the
                // sections still in the map.
                fragmentCreateTestQuestion.questionList.clear();
                ArrayList arrayList2 = fragmentCreateTestQuestion.questionList;
                arrayList2.addAll(testSections);
                arrayList2.toString();
                Logger.log();
                return Unit.INSTANCE;
        }
    }
}
