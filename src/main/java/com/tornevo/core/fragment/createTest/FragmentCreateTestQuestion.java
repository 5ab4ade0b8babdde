/*
 * Shows the question-entry step of building a test. onCreateView inflates the layout and binds its
 * required child views by hand. onViewCreated then reads the chosen series ids, section ids and a
 * JSON section list from the fragment arguments. When both id strings are present, the section ids
 * are split and handed, with the decoded section data, to a SectionInputAdapter on the recycler
 * view; otherwise a toast is shown and the back stack is popped. onCreateView must run first,
 * because onViewCreated reads the binding field it sets. The fragment passes itself to the adapter
 * and to the button listener through wrapper objects.
 */
package com.tornevo.core.fragment.createTest;

import logging.DebugLog;

import collections.EmptyListObject;

import holders.BindingHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.SectionInputAdapter;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.PopupClickListener;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CreateTestViewModel;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import collections.CollectionUtils;

import callbacks.SectionDataListType;
import callbacks.QuestionFragmentHolder;

import screencallbacks.GenerateQuestionsListener;

import text.StringMatcher;

public final class FragmentCreateTestQuestion extends BaseFragment implements GenerateQuestionsListener {
    /**
     * Both start as empty strings, so they are never null before onViewCreated replaces them with
     * argument values.
     */
    public String testSectionIds, testSeriesIds;
    /**
     * Starts as the shared empty list and is replaced with whatever Gson decodes from the
     * arguments, which is null when the JSON argument is absent.
     */
    public List sectionDataList;
    public BindingHolder binding;
    public CreateTestViewModel createTestViewModel;
    /**
     * Final and created empty at construction, so the same list instance lasts for the fragment's
     * lifetime.
     */
    public final ArrayList questionList;

    public FragmentCreateTestQuestion() {
        testSeriesIds = "";
        testSectionIds = "";
        questionList = new ArrayList<>();
        sectionDataList = EmptyListObject.emptyList;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The layout is inflated without attaching it to a parent, and its root must be a
        // RelativeLayout because it is cast to one below.
        View view = layoutInflater.inflate(2131558879, null, false);
        // Bind the layout's views, reporting the first required one that is missing.
        int missingId = 2131362049;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362049);
        // Each step sets missingId before the next lookup, so if that view is absent the exception
        // below names exactly the view that failed; the card and text views are only checked for
        // presence, not kept.
        if (button != null) {
            missingId = 2131362554;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362554);
            if (editText != null) {
                missingId = 2131363163;
                if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131363163) != null) {
                    missingId = 2131363164;
                    if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131363164) != null) {
                        missingId = 2131363879;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363879);
                        if (recyclerView != null) {
                            missingId = 2131364406;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131364406) != null) {
                                missingId = 2131364407;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131364407) != null) {
                                    missingId = 2131364408;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131364408) != null) {
                                        RelativeLayout root = (RelativeLayout) view;
                                        // Only the button, edit text and recycler view are kept,
                                        // together with the root, for later use in onViewCreated.
                                        binding = new BindingHolder(root, button, editText, recyclerView, 16);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message, and throws instead if the resources do not know the id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        List<String> sectionIdsList;
        createTestViewModel = new ViewModelProvider(requireActivity()).get(CreateTestViewModel.class);
        // String.valueOf turns a missing argument into the four-character text "null", not into an
        // empty string; requireArguments throws if the fragment has no arguments bundle at all.
        testSeriesIds = String.valueOf(requireArguments().getString("selectedTestSeriesIds"));
        testSectionIds = String.valueOf(requireArguments().getString("selectedTestSectionIds"));

        Bundle arguments = getArguments();
        String sectionData = arguments != null ? arguments.getString("selectedSectionDataList") : null;
        // The Type supplied by SectionDataListType tells Gson which list type to build from the
        // JSON text.
        Type listType = new SectionDataListType().getType();
        sectionDataList = new Gson().fromJson(sectionData, listType);
        Objects.toString(sectionDataList);
        DebugLog.log();
        if (!AppUtils.isEmpty(testSeriesIds) && !AppUtils.isEmpty(testSectionIds)) {
            DebugLog.log();
            // Splits the section ids on the comma delimiter, so for example "3,7,9" yields three
            // separate ids.
            sectionIdsList = StringMatcher.split(testSectionIds, new String[]{","}, 0, 6);
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            // The adapter receives both the split ids and the decoded section data, plus a wrapper
            // around this fragment through which it can call back.
            recyclerView.setAdapter(new SectionInputAdapter(recyclerView.getContext(), sectionIdsList, sectionDataList, new QuestionFragmentHolder(this)));
        } else {
            Toast.makeText(super.context, "No test series/section selected !", Toast.LENGTH_SHORT).show();
            // Leaves the screen when there is nothing to work on; execution still continues after
            // the pop, so the button listener below is attached anyway.
            androidx.navigation.Navigation.findNavController((RelativeLayout) binding.root).popBackStack();
        }

        ((MaterialButton) binding.button).setOnClickListener(new PopupClickListener(16, this, binding));
    }
}
