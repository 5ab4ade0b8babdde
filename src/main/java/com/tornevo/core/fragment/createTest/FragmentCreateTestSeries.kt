/*
 * Lets the user pick exams for creating a test from a list of test series. onViewCreated asks the
 * activity-scoped CreateTestViewModel for the series and passes this fragment as the listener.
 * Results come back through onSeriesLoaded or onTestSeriesLoaded to displayTestSeriesList, which
 * resets the counter label and installs a PaidCourseAdapter. Errors are shown as a long Toast.
 */
package com.tornevo.core.fragment.createTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.tornevo.core.activity.CreateTestActivity
import com.tornevo.core.adapter.PaidCourseAdapter
import com.tornevo.core.adapter.DispatchClickListener
import com.tornevo.core.fragment.BaseFragment
import com.tornevo.core.fragment.MultiPurposeFragmentHelper
import com.tornevo.core.model.createTest.CTSeriesResponseModel
import com.tornevo.core.viewmodel.CreateTestViewModel
import com.google.android.material.button.MaterialButton

import com.tornevo.core.databinding.CreateTestBinding
import listeners.CreateTestListener

class FragmentCreateTestSeries : BaseFragment(), CreateTestListener {
    private var testSeriesList: List<*> = emptyList<Any>()
    lateinit var binding: CreateTestBinding
    /** Exam ids ticked in the list (set by the list's click listener, at most 5). */
    @JvmField
    var selectedExamIds: List<String> = emptyList()
    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CreateTestBinding.inflate(inflater)
        // The layout's root must be a ConstraintLayout, or this cast throws.
        return binding.root as ConstraintLayout
    }

    override fun onResume() {
        super.onResume()
        // The back button is requested on every resume, and only when the host is
        // CreateTestActivity.
        if (activity is CreateTestActivity) (activity as CreateTestActivity).displayBackButton()
    }

    /**
     * Series arrive through onSeriesLoaded and onTestSeriesLoaded instead, so this callback does
     * nothing.
     */
    override fun showTestSeries(testSeriesList: MutableList<*>) {}

    // CreateTestViewModel reports a failed request with its message and a loaded page of series
    // through these; both go to the handlers above.
    override fun onError(value: String) = showMessage(value)

    override fun onSeriesLoaded(series: MutableList<*>) = displayTestSeriesList(series)

    override fun onTestSeriesLoaded(list: MutableList<*>) = displayTestSeriesList(list)

    /**
     * Sections are not loaded on this screen, so these callbacks do nothing.
     */
    override fun onSectionsLoaded(sections: MutableList<*>) {}

    override fun onTestSectionsLoaded(list: MutableList<*>) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        testSeriesList = emptyList<Any>()
        // Scoped to the activity, so this instance is shared with the activity's other fragments
        // and outlives this fragment's view.
        val viewModel = ViewModelProvider(requireActivity())[CreateTestViewModel::class.java]
        // binding is already set here, which the callbacks need because they write to it.
        viewModel.getCreateTestSeries(this)
        (binding.titleText as TextView).text = "Select Exam For Create Test :"
        (binding.actionButton as MaterialButton).setOnClickListener(DispatchClickListener(this, 16))
    }

    /**
     * Runs for each loaded list: the label goes back to 0/5, and a new adapter replaces any
     * earlier one.
     */
    override fun displayTestSeriesList(testSeriesList: MutableList<*>) {
        (binding.selectionButton as MaterialButton).text = "Selected 0/5"
        val recyclerView = binding.recyclerView as RecyclerView
        // The cast is unchecked. Elements that are not CTSeriesResponseModel.Data fail later, when
        // the adapter reads them, not here.
        recyclerView.adapter = PaidCourseAdapter(recyclerView.context, testSeriesList as List<CTSeriesResponseModel.Data>, MultiPurposeFragmentHelper(this, 13))
    }
}
