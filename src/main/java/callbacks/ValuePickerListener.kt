/*
 * Each change of the ruler value recomputes the predicted rank from the model's rank predictor and
 * writes it to the analysis text.
 */
package callbacks

import com.kevalpatel2106.rulerpicker.RulerValuePickerListener
import com.tornevo.core.fragment.TestResultFragment
import com.tornevo.core.model.TestAnalysisModel

/**
 * Shows the rank predicted for the marks picked on the result screen's ruler (kind 17: the rank
 * predictor of TestResultFragment).
 */
class ValuePickerListener(val kind: Int, val fragment: TestResultFragment, val model: TestAnalysisModel) : RulerValuePickerListener {
    override fun onValueChange(selectedValue: Int) {
        // The fragment's binding must still be set when the ruler moves; a null binding makes !!
        // throw.
        fragment.binding!!.analysis.rankPredictionText.text =
            "Rank  " + fragment.predictRank(selectedValue, model.rankPredictor)
    }
}
