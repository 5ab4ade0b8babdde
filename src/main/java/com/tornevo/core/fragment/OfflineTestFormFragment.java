/*
 * Collects the input of a form tied to an offline test series and stores it in an
 * OfflineTestFormModel. onCreateView looks up every child view of the inflated layout and wraps
 * them in a QuestionBinding. onViewCreated then builds seven spinner lists from string-array
 * resources, a district-to-tehsil map, one adapter per list, the listeners, and a fresh model that
 * carries the test series ID from the activity-scoped TestSeriesViewModel. Spinner choices and the
 * picked birth date are copied into the model as the user makes them, and choosing a district
 * rebuilds the tehsil spinner through updateTehsilSpinner. The selection, date and post callbacks
 * read fields that onViewCreated fills, and they throw an uninitialized-property exception if they
 * run before it.
 */
package com.tornevo.core.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.databinding.QuestionBinding;

import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import listeners.OfflineTestFormListener;

/**
 * Acts as the selection listener for all seven spinners, as the target of the date picker callback
 * and as the form listener. The activity reference is optional, and postedSuccessfully falls back
 * to the attached activity when it is null.
 */
public final class OfflineTestFormFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, OfflineTestFormListener, DatePickerDialog.OnDateSetListener {
    /**
     * Set once in onCreateView. Every later method reads the views through it and throws if it is
     * still null.
     */
    public QuestionBinding binding;
    /**
     * Holds seven ArrayAdapters, one per spinner, each at the same index as its string list in
     * listOfStrings. Slot 5 is replaced each time updateTehsilSpinner rebuilds the tehsil list.
     */
    public ArrayList listOfSpinnerAdapters;
    /**
     * Holds seven string lists with fixed indexes: 0 exam, 1 first language, 2 second language, 3
     * exam center city, 4 district, 5 tehsil and 6 option. Element 0 of each list is a prompt, so
     * spinner position 0 means nothing has been chosen.
     */
    public ArrayList listOfStrings;
    /**
     * Created fresh in onViewCreated and filled one field at a time as the user picks values. It
     * is handed to the host activity in postedSuccessfully.
     */
    public OfflineTestFormModel formModel;
    /**
     * Maps a district name to its list of tehsil names. It is filled in onViewCreated and read
     * when a district other than the prompt is selected.
     */
    public HashMap districtToTehsil;
    /**
     * Holds the district names in resource order. The name at position i pairs with the array
     * resource named district_<i + 1>.
     */
    public List districtList;
    /**
     * Obtained through a ViewModelProvider owned by the activity, so the same instance is shared
     * with the activity and with any fragment that uses the activity as owner.
     */
    public TestSeriesViewModel viewModel;
    /**
     * Stays null when the no-argument constructor is used, which is the constructor the framework
     * calls when it recreates a fragment. In that case postedSuccessfully casts requireActivity
     * instead.
     */
    public final OfflineTestFormActivity activity;

    /**
     * Keeps the given activity so that postedSuccessfully can call showPayment on it without a
     * cast.
     */
    public OfflineTestFormFragment(OfflineTestFormActivity offlineTestFormActivity) {
        super();
        activity = offlineTestFormActivity;
    }

    /**
     * Leaves activity null, so the host activity is found later through requireActivity.
     */
    public OfflineTestFormFragment() {
        super();
        activity = null;
    }

    /**
     * Inflates the layout and looks up its required child views one after another. The nesting
     * means the first missing view ends the search, and a QuestionBinding is built only when all
     * twenty views are found.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with no parent and attachToRoot false, so the view comes back unattached and
        // the fragment framework attaches it after this method returns.
        View view = layoutInflater.inflate(2131558953, null, false);
        // id always holds the ID of the view currently being looked up. When a lookup returns
        // null, the exception below therefore names that exact view.
        int id = 2131361887;
        EditText name = (EditText) ViewBindings.findChildViewById(view, 2131361887);
        if (name != null) {
            id = 2131362133;
            EditText mobile = (EditText) ViewBindings.findChildViewById(view, 2131362133);
            if (mobile != null) {
                id = 2131362258;
                EditText dob = (EditText) ViewBindings.findChildViewById(view, 2131362258);
                if (dob != null) {
                    id = 2131362456;
                    Spinner examSpinner = (Spinner) ViewBindings.findChildViewById(view, 2131362456);
                    if (examSpinner != null) {
                        id = 2131362462;
                        EditText address = (EditText) ViewBindings.findChildViewById(view, 2131362462);
                        if (address != null) {
                            id = 2131362530;
                            EditText pin = (EditText) ViewBindings.findChildViewById(view, 2131362530);
                            if (pin != null) {
                                id = 2131362546;
                                LinearLayout aeLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362546);
                                if (aeLayout != null) {
                                    id = 2131362561;
                                    Spinner ae = (Spinner) ViewBindings.findChildViewById(view, 2131362561);
                                    if (ae != null) {
                                        id = 2131362775;
                                        EditText travel = (EditText) ViewBindings.findChildViewById(view, 2131362775);
                                        if (travel != null) {
                                            id = 2131363019;
                                            Spinner hospitality = (Spinner) ViewBindings.findChildViewById(view, 2131363019);
                                            if (hospitality != null) {
                                                id = 2131363020;
                                                Spinner lang1 = (Spinner) ViewBindings.findChildViewById(view, 2131363020);
                                                if (lang1 != null) {
                                                    id = 2131363245;
                                                    EditText edit1 = (EditText) ViewBindings.findChildViewById(view, 2131363245);
                                                    if (edit1 != null) {
                                                        id = 2131363653;
                                                        Button btnSubmit = (Button) ViewBindings.findChildViewById(view, 2131363653);
                                                        if (btnSubmit != null) {
                                                            id = 2131363733;
                                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131363733);
                                                            if (radioGroup != null) {
                                                                id = 2131363734;
                                                                RadioButton rbPassout = (RadioButton) ViewBindings.findChildViewById(view, 2131363734);
                                                                if (rbPassout != null) {
                                                                    id = 2131363735;
                                                                    RadioButton rbStudent = (RadioButton) ViewBindings.findChildViewById(view, 2131363735);
                                                                    if (rbStudent != null) {
                                                                        id = 2131363988;
                                                                        Spinner spinner3 = (Spinner) ViewBindings.findChildViewById(view, 2131363988);
                                                                        if (spinner3 != null) {
                                                                            id = 2131363990;
                                                                            Spinner district = (Spinner) ViewBindings.findChildViewById(view, 2131363990);
                                                                            if (district != null) {
                                                                                id = 2131364255;
                                                                                Spinner city = (Spinner) ViewBindings.findChildViewById(view, 2131364255);
                                                                                if (city != null) {
                                                                                    id = 2131364256;
                                                                                    LinearLayout noLinLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364256);
                                                                                    if (noLinLayout != null) {
                                                                                        // The root of the layout must be a RelativeLayout,
                                                                                        // or this cast throws ClassCastException.
                                                                                        RelativeLayout
                                                                                                rootView = (RelativeLayout) view;
                                                                                        // Receives the root followed by the twenty views in
                                                                                        // the same order they were looked up. onViewCreated
                                                                                        // and the callbacks reach the views only through
                                                                                        // this binding.
                                                                                        QuestionBinding binding = new QuestionBinding(
                                                                                                rootView,
                                                                                                name,
                                                                                                mobile,
                                                                                                dob,
                                                                                                examSpinner,
                                                                                                address,
                                                                                                pin,
                                                                                                aeLayout,
                                                                                                ae,
                                                                                                travel,
                                                                                                hospitality,
                                                                                                lang1,
                                                                                                edit1,
                                                                                                btnSubmit,
                                                                                                radioGroup,
                                                                                                rbPassout,
                                                                                                rbStudent,
                                                                                                spinner3,
                                                                                                district,
                                                                                                city,
                                                                                                noLinLayout
                                                                                        );
                                                                                        // Stored before returning so that onViewCreated,
                                                                                        // which the framework calls after this method, finds
                                                                                        // it set.
                                                                                        this.binding = binding;
                                                                                        Intrinsics.checkNotNullExpressionValue(rootView,
                                                                                                "getRoot(...)");
                                                                                        return rootView;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. getResourceName turns the numeric ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * Builds the data and listener wiring for the form. It relies on onCreateView having already
     * set binding.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity fragmentActivity = this.requireActivity();
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        this.viewModel = (TestSeriesViewModel) (new ViewModelProvider(fragmentActivity)).get(TestSeriesViewModel.class);
        String[] districtArray = this.getResources().getStringArray(2130903046);
        // Copies the resource array into a list. The same list later supplies the district spinner
        // entries that follow its prompt.
        this.districtList = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(districtArray, districtArray.length));
        this.districtToTehsil = new HashMap();

        // Each district's tehsils come from the array resource named "district_<position + 1>".
        try {
            List districts = this.districtList;
            if (districts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("districtList");
            }

            // The loop pairs the district at index i with the array named district_<i + 1>. For
            // example, the third district, at index 2, reads its tehsils from district_3.
            int index = 0;

            // The catch sits outside the loop, so any exception ends the whole loop. Only the
            // districts before the failing one then have map entries.
            for (int size = districts.size(); index < size; ++index) {
                HashMap map = this.districtToTehsil;
                if (map == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("districtToTehsil");
                }

                List districtNames = this.districtList;
                if (districtNames == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("districtList");
                }

                Object districtName = districtNames.get(index);
                // The name is built from the position alone, so the order of the district array
                // has to match the numbering of the district_N arrays.
                String arrayName = "district_" + (index + 1);
                Resources resources = this.getResources();
                Resources identifierResources = this.getResources();
                Context context = this.requireActivity();
                // getIdentifier finds the array by name at run time and returns 0 when no array
                // has that name. getStringArray(0) then throws Resources.NotFoundException, which
                // the catch below absorbs.
                int arrayId = identifierResources.getIdentifier(arrayName, "array", context.getPackageName());
                String[] tehsils = resources.getStringArray(arrayId);
                // The key is the same district string that the district spinner shows.
                // onItemSelected can therefore look up the selected item's text directly.
                map.put(districtName, kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(tehsils, tehsils.length)));
            }
        } catch (Exception ignore) {
        }

        // Creates one list per spinner. The index order set here is used by every step that
        // follows and by updateTehsilSpinner.
        this.listOfStrings = kotlin.collections.CollectionsKt.arrayListOf(new ArrayList[]{new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList()});
        // Starts with seven null slots so that the set(index, adapter) calls below have existing
        // positions to replace; set would throw on an empty list.
        this.listOfSpinnerAdapters = kotlin.collections.CollectionsKt.arrayListOf(new ArrayAdapter[]{null, null, null, null, null, null, null});
        // Each list gets its prompt first so that the prompt sits at position 0, before any real
        // entries are added.
        Object lists = this.listOfStrings;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        ((ArrayList) ((List) lists).get(0)).add("Select Exam");
        lists = this.listOfStrings;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        ((ArrayList) ((List) lists).get(1)).add("Select Language 1");
        lists = this.listOfStrings;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        ((ArrayList) ((List) lists).get(2)).add("Select Language 2");
        lists = this.listOfStrings;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        ((ArrayList) ((List) lists).get(3)).add("Select Exam Center City");
        lists = this.listOfStrings;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        ((ArrayList) ((List) lists).get(4)).add("Select District");
        lists = this.listOfStrings;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        ((ArrayList) ((List) lists).get(5)).add("Select Tehsil");
        lists = this.listOfStrings;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        ((ArrayList) ((List) lists).get(6)).add("Select Option");
        // Real entries go after each prompt. List 5 gets none here, so the tehsil spinner starts
        // with only "Select Tehsil" until a district is chosen.
        ArrayList strings = (ArrayList) ((List) lists).get(0);
        String[] stringArray = this.getResources().getStringArray(2130903091);
        strings.addAll(kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(stringArray, stringArray.length)));
        strings = (ArrayList) ((List) lists).get(1);
        stringArray = this.getResources().getStringArray(2130903086);
        strings.addAll(kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(stringArray, stringArray.length)));
        strings = (ArrayList) ((List) lists).get(2);
        stringArray = this.getResources().getStringArray(2130903087);
        strings.addAll(kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(stringArray, stringArray.length)));
        strings = (ArrayList) ((List) lists).get(3);
        stringArray = this.getResources().getStringArray(2130903080);
        strings.addAll(kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(stringArray, stringArray.length)));
        strings = (ArrayList) ((List) lists).get(4);
        List districts = this.districtList;
        if (districts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("districtList");
        }

        // The district spinner shows exactly the names that are keys in districtToTehsil, which is
        // the link onItemSelected depends on.
        strings.addAll(districts);
        strings = (ArrayList) ((List) lists).get(6);
        stringArray = this.getResources().getStringArray(2130903092);
        strings.addAll(kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(stringArray, stringArray.length)));
        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        FragmentActivity adapterActivity = this.requireActivity();
        ArrayList stringLists = this.listOfStrings;
        if (stringLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        // Each adapter wraps its string list directly, and all seven adapters use the same item
        // layout resource.
        Object item = stringLists.get(0);
        ((List) lists).set(0, new ArrayAdapter(adapterActivity, 2131559317, (List) item));
        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        adapterActivity = this.requireActivity();
        stringLists = this.listOfStrings;
        if (stringLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        item = stringLists.get(1);
        ((List) lists).set(1, new ArrayAdapter(adapterActivity, 2131559317, (List) item));
        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        adapterActivity = this.requireActivity();
        stringLists = this.listOfStrings;
        if (stringLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        item = stringLists.get(2);
        ((List) lists).set(2, new ArrayAdapter(adapterActivity, 2131559317, (List) item));
        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        adapterActivity = this.requireActivity();
        stringLists = this.listOfStrings;
        if (stringLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        item = stringLists.get(3);
        ((List) lists).set(3, new ArrayAdapter(adapterActivity, 2131559317, (List) item));
        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        adapterActivity = this.requireActivity();
        stringLists = this.listOfStrings;
        if (stringLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        item = stringLists.get(4);
        ((List) lists).set(4, new ArrayAdapter(adapterActivity, 2131559317, (List) item));
        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        adapterActivity = this.requireActivity();
        stringLists = this.listOfStrings;
        if (stringLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        // At this point the tehsil adapter covers only the prompt. updateTehsilSpinner later
        // replaces it with an adapter over the refilled list.
        item = stringLists.get(5);
        ((List) lists).set(5, new ArrayAdapter(adapterActivity, 2131559317, (List) item));
        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        adapterActivity = this.requireActivity();
        stringLists = this.listOfStrings;
        if (stringLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        item = stringLists.get(6);
        ((List) lists).set(6, new ArrayAdapter(adapterActivity, 2131559317, (List) item));
        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        // All seven slots were filled just above, so the null check never fires here. Each adapter
        // gets the same layout for its drop-down rows.
        Iterator iterator = ((List) lists).iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

        while (iterator.hasNext()) {
            Object adapter = iterator.next();
            if (adapter == null) {
                Intrinsics.checkNotNull(adapter);
            }

            ((ArrayAdapter) adapter).setDropDownViewResource(2131559317);
        }

        // Spinner i gets adapter i, following the index order of listOfStrings: exam first and
        // option last.
        QuestionBinding questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        // Reading the adapter back from listOfSpinnerAdapters, rather than a local variable, keeps
        // the spinner and slot 0 pointing at the same object.
        item = ((List) lists).get(0);
        ((Spinner) questionBinding.spinnerExam).setAdapter((SpinnerAdapter) item);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        item = ((List) lists).get(1);
        ((Spinner) questionBinding.spinnerLanguage1).setAdapter((SpinnerAdapter) item);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        item = ((List) lists).get(2);
        ((Spinner) questionBinding.spinnerLanguage2).setAdapter((SpinnerAdapter) item);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        item = ((List) lists).get(3);
        ((Spinner) questionBinding.spinnerExamCenterCity).setAdapter((SpinnerAdapter) item);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        item = ((List) lists).get(4);
        ((Spinner) questionBinding.spinnerDistrict).setAdapter((SpinnerAdapter) item);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        // The tehsil spinner gets slot 5 now. updateTehsilSpinner later sets both the slot and the
        // spinner together, so they stay matched.
        item = ((List) lists).get(5);
        ((Spinner) questionBinding.spinnerTehsil).setAdapter((SpinnerAdapter) item);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        item = ((List) lists).get(6);
        ((Spinner) questionBinding.spinnerOption).setAdapter((SpinnerAdapter) item);
        // This fragment receives selections from all seven spinners. onItemSelected tells them
        // apart by the view ID of the parent.
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((Spinner) questionBinding.spinnerExam).setOnItemSelectedListener(this);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((Spinner) questionBinding.spinnerLanguage1).setOnItemSelectedListener(this);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((Spinner) questionBinding.spinnerLanguage2).setOnItemSelectedListener(this);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((Spinner) questionBinding.spinnerExamCenterCity).setOnItemSelectedListener(this);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((Spinner) questionBinding.spinnerDistrict).setOnItemSelectedListener(this);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((Spinner) questionBinding.spinnerTehsil).setOnItemSelectedListener(this);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((Spinner) questionBinding.spinnerOption).setOnItemSelectedListener(this);
        // A new model is created each time the view is created, so picks from an earlier view are
        // not carried into it.
        this.formModel = new OfflineTestFormModel();
        OfflineTestFormModel model = this.formModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
        }

        TestSeriesViewModel seriesViewModel = this.viewModel;
        if (seriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // The test series ID comes from the shared view model, so that view model must already
        // hold an offline test series when this line runs.
        model.setTestSeriesID(seriesViewModel.getOfflineTestSeries().getId());
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The same listener class serves both the submit button and the birth date field. The int
        // argument, 0 here and 1 below, is the only difference between the two instances.
        OfflineTestFormClickListener clickListener = new OfflineTestFormClickListener(this, 0);
        ((Button) questionBinding.buttonSubmit).setOnClickListener(clickListener);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        clickListener = new OfflineTestFormClickListener(this, 1);
        ((EditText) questionBinding.editDob).setOnClickListener(clickListener);
        questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Changes in the radio group go to a separate listener that is given this fragment.
        OfflineTestFormCheckedChangeListener checkedChangeListener = new OfflineTestFormCheckedChangeListener(this);
        ((RadioGroup) questionBinding.radioGroup).setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Writes the chosen date into the birth date field and into the model as the same
     * day-month-year text.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        String yearText = String.valueOf(year);
        // DatePicker reports months from 0 to 11, so adding 1 gives the usual 1-to-12 month
        // number.
        String monthText = String.valueOf(month + 1);
        String dayText = String.valueOf(dayOfMonth);
        // No zero padding is applied, so day 5 in month index 0 becomes "5-1-" followed by the
        // year.
        String selectedDate = dayText + "-" + monthText + "-" + yearText;
        QuestionBinding questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((EditText) questionBinding.editDob).setText(selectedDate);
        OfflineTestFormModel model = this.formModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
        }

        // The field and the model hold identical text, so anything that reads the model sees the
        // date that is shown on screen.
        model.setDob(selectedDate);
    }

    /**
     * Nothing is reset here, so the model keeps the last value stored for that spinner.
     */
    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    /**
     * Compares the parent's view ID with each bound spinner's ID in turn and updates the matching
     * model field. Position 0 is always the prompt, so choosing it stores an empty string instead
     * of the prompt text.
     */
    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // parent must not be null; checkNotNull throws if it is.
        Intrinsics.checkNotNull(parent);
        int parentId = parent.getId();
        QuestionBinding questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        OfflineTestFormModel model;
        if (parentId == ((Spinner) questionBinding.spinnerExam).getId()) {
            if (position == 0) {
                model = this.formModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                }

                model.setSelectedExam("");
            } else {
                model = this.formModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                }

                // Stores the text of the selected entry. For the exam spinner this is a string
                // from the exam array resource.
                model.setSelectedExam(parent.getSelectedItem().toString());
            }
        } else {
            questionBinding = this.binding;
            if (questionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            if (parentId == ((Spinner) questionBinding.spinnerLanguage1).getId()) {
                if (position == 0) {
                    model = this.formModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    }

                    model.setLanguage1("");
                } else {
                    model = this.formModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    }

                    model.setLanguage1(parent.getSelectedItem().toString());
                }
            } else {
                questionBinding = this.binding;
                if (questionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                if (parentId == ((Spinner) questionBinding.spinnerLanguage2).getId()) {
                    if (position == 0) {
                        model = this.formModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                        }

                        model.setLanguage2("");
                    } else {
                        model = this.formModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                        }

                        model.setLanguage2(parent.getSelectedItem().toString());
                    }
                } else {
                    questionBinding = this.binding;
                    if (questionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    if (parentId == ((Spinner) questionBinding.spinnerExamCenterCity).getId()) {
                        if (position == 0) {
                            model = this.formModel;
                            if (model == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                            }

                            model.setExamCenterCity("");
                        } else {
                            model = this.formModel;
                            if (model == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                            }

                            model.setExamCenterCity(parent.getSelectedItem().toString());
                        }
                    } else {
                        questionBinding = this.binding;
                        if (questionBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        OfflineTestFormModel districtModel;
                        // Choosing a district also rebuilds the tehsil spinner. Going back to the
                        // district prompt leaves the tehsil list with only its own prompt.
                        if (parentId == ((Spinner) questionBinding.spinnerDistrict).getId()) {
                            if (position == 0) {
                                model = this.formModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                }

                                model.setDistrict("");
                                List emptyTehsils = kotlin.collections.CollectionsKt.emptyList();
                                // An empty list makes updateTehsilSpinner add nothing after the
                                // tehsil prompt.
                                this.updateTehsilSpinner(emptyTehsils);
                            } else {
                                model = this.formModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                }

                                model.setDistrict(parent.getSelectedItem().toString());
                                // The lookup uses the text just stored in the model, which is the
                                // selected district name exactly as it appears in districtList.
                                HashMap map = this.districtToTehsil;
                                if (map == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("districtToTehsil");
                                }

                                districtModel = this.formModel;
                                if (districtModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                }

                                Object tehsils = map.get(districtModel.getDistrict());
                                // The selected district must have an entry in districtToTehsil, or
                                // checkNotNull throws.
                                Intrinsics.checkNotNull(tehsils);
                                this.updateTehsilSpinner((List) tehsils);
                            }
                        } else {
                            questionBinding = this.binding;
                            if (questionBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            if (parentId == ((Spinner) questionBinding.spinnerTehsil).getId()) {
                                if (position == 0) {
                                    model = this.formModel;
                                    if (model == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                    }

                                    model.setTehsil("");
                                } else {
                                    model = this.formModel;
                                    if (model == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                    }

                                    model.setTehsil(parent.getSelectedItem().toString());
                                }
                            } else {
                                questionBinding = this.binding;
                                if (questionBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }

                                // If a spinner's ID matches none of the seven bound spinners, the
                                // model is left unchanged.
                                if (parentId == ((Spinner) questionBinding.spinnerOption).getId()) {
                                    if (position == 0) {
                                        districtModel = this.formModel;
                                        if (districtModel == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                        }

                                        districtModel.setSelectedOption("");
                                    } else {
                                        model = this.formModel;
                                        if (model == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                        }

                                        model.setSelectedOption(parent.getSelectedItem().toString());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows a short toast and then passes the current model to the host activity's showPayment.
     */
    @Override
    public void postedSuccessfully() {
        Context context = this.requireActivity();
        // requireActivity supplies the context, so this call throws if the fragment is detached.
        Toast.makeText(context, "Posted Successfully!", Toast.LENGTH_SHORT).show();
        OfflineTestFormModel model = this.formModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
        }

        // Uses the activity given to the constructor when there is one. Otherwise the attached
        // activity must be an OfflineTestFormActivity, or the cast throws ClassCastException.
        OfflineTestFormActivity hostActivity = this.activity != null ? this.activity : (OfflineTestFormActivity) this.requireActivity();
        hostActivity.showPayment(model);
    }

    /**
     * Only checks that its argument is non-null. postedSuccessfully calls the activity's
     * showPayment rather than this method.
     */
    @Override
    public void showPayment(OfflineTestFormModel formModel) {
        Intrinsics.checkNotNullParameter(formModel, "formModel");
    }

    // Refills the tehsil list and stores a fresh adapter for it.
    public final void updateTehsilSpinner(List pList) {
        // Clears list 5 and adds the prompt back first so that it stays at position 0. The same
        // ArrayList object is refilled, so listOfStrings keeps its reference.
        Object lists = this.listOfStrings;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        ((ArrayList) ((List) lists).get(5)).clear();
        ((ArrayList) ((List) lists).get(5)).add("Select Tehsil");
        // New tehsils are appended after the prompt unless AppUtils.isEmpty reports the list
        // empty, as it does for the empty list passed when the district prompt is chosen.
        if (!AppUtils.isEmpty(pList)) {
            ((ArrayList) ((List) lists).get(5)).addAll(pList);
        }

        // Replaces slot 5 with a new adapter so that listOfSpinnerAdapters keeps matching the
        // adapter set on the tehsil spinner.
        lists = this.listOfSpinnerAdapters;
        if (lists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
        }

        FragmentActivity adapterActivity = this.requireActivity();
        Object stringLists = this.listOfStrings;
        if (stringLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
        }

        Object tehsilStrings = ((List) stringLists).get(5);
        // The new adapter uses the same item and drop-down layout resource as the adapters built
        // in onViewCreated, so the tehsil spinner looks the same as before.
        ArrayAdapter tehsilAdapter = new ArrayAdapter(adapterActivity, 2131559317, (List) tehsilStrings);
        tehsilAdapter.setDropDownViewResource(2131559317);
        ((List) lists).set(5, tehsilAdapter);
        // binding must be set before this runs. It is called from onItemSelected, which comes
        // after the view exists.
        QuestionBinding questionBinding = this.binding;
        if (questionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((Spinner) questionBinding.spinnerTehsil).setAdapter((SpinnerAdapter) tehsilAdapter);
    }
}
