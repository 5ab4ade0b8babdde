package com.tornevo.core.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ValuePickerListener
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.adapter.AdapterHelper
import com.tornevo.core.adapter.QuizTitleAdapter2
import com.tornevo.core.adapter.SectionResultAdapter
import com.tornevo.core.model.DataX
import com.tornevo.core.model.OverviewEntity
import com.tornevo.core.model.RankModel
import com.tornevo.core.model.RankPredictor
import com.tornevo.core.model.TestAnalysisModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.TopScorerItem
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.TestViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries
import chartanim.ChartEasing
import chartdata.EntrySet
import chartdata.PieChartData
import chartdata.PieSlice
import chartdata.PieSliceSet
import chartpoints.ChartPoint
import chartutils.ChartUnits
import com.google.android.material.card.MaterialCardView
import com.jjoe64.graphview.GraphView
import com.kevalpatel2106.rulerpicker.RulerValuePicker
import com.skydoves.progressview.ProgressView
import app.config.RemoteConfig
import com.tornevo.core.databinding.FragmentTestResultBinding
import com.tornevo.core.databinding.LayoutTestAnalysisBinding
import java.util.TimeZone
import listeners.TestResultListener
import listeners.TopScorersListener
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class TestResultFragment : BaseFragment(), TestResultListener, OnChartValueSelectedListener, TopScorersListener {

    var self: TestResultFragment? = null
    @JvmField var overview: OverviewEntity? = null
    @JvmField var viewModel: TestViewModel? = null
    @JvmField var resultActivity: TestResultActivity? = null
    var binding: FragmentTestResultBinding? = null

    var currentPosition = 0
    var maxPosition = 0
    var adminEnabled = false

    val isAdvanceTestEnabled = RemoteConfig.isAdvanceTestEnabled()
    val showSolutionsPanel = RemoteConfig.isSolutionsPanelEnabled()
    val showTopperList = RemoteConfig.isTopperListEnabled()
    val isPremiumUser = RemoteConfig.isPremiumUser()
    @JvmField var spanCount = if (isPremiumUser) 4 else 1

    var allItems: MutableList<Any?> = ArrayList()
    var correctItems: MutableList<Any?> = ArrayList()
    var correctSubjects: MutableList<Any?> = ArrayList()
    var incorrectItems: MutableList<Any?> = ArrayList()
    var incorrectSubjects: MutableList<Any?> = ArrayList()
    var unattemptedItems: MutableList<Any?> = ArrayList()
    var unattemptedSubjects: MutableList<Any?> = ArrayList()
    var correctTopics: ArrayList<Any?> = ArrayList()
    var incorrectTopics: ArrayList<Any?> = ArrayList()

    var testId: String = ""

    val pieChartColors: IntArray = if (!RemoteConfig.isAlternateResultLayout()) {
        intArrayOf(Color.parseColor("#30e162"), Color.parseColor("#f36459"), Color.parseColor("#BDBDBD"))
    } else {
        intArrayOf(Color.parseColor("#43A047"), Color.parseColor("#E53935"), Color.parseColor("#26C6DA"))
    }

    override fun showAnalysis(testAnalysisModel: TestAnalysisModel) {
        binding!!.analysis.root.visibility = View.VISIBLE
        testAnalysisModel.toString()
        logging.DebugLog.b()
        binding!!.analysis.marksGraph.setTitle("Marks Distribution")
        binding!!.analysis.marksGraph.setTitleColor(2131100013)
        binding!!.analysis.marksGraph.setTitleTextSize(12f)
        if (testAnalysisModel.marksDistData.data.size == 10) {
            binding!!.analysis.marksGraphCard.visibility = View.VISIBLE
            binding!!.analysis.marksGraphTitle.visibility = View.VISIBLE
            val d = DataPoint(
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 0) as DataX).toMarks.toDouble(),
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 0) as DataX).count.toDouble()
            )
            val d2 = DataPoint(
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 1) as DataX).toMarks.toDouble(),
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 1) as DataX).count.toDouble()
            )
            val d3 = DataPoint(
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 2) as DataX).toMarks.toDouble(),
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 2) as DataX).count.toDouble()
            )
            val d4 = DataPoint(
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 3) as DataX).toMarks.toDouble(),
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 3) as DataX).count.toDouble()
            )
            val d5 = DataPoint(
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 4) as DataX).toMarks.toDouble(),
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 4) as DataX).count.toDouble()
            )
            val d6 = DataPoint(
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 5) as DataX).toMarks.toDouble(),
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 5) as DataX).count.toDouble()
            )
            val d7 = DataPoint(
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 6) as DataX).toMarks.toDouble(),
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 6) as DataX).count.toDouble()
            )
            val d8 = DataPoint(
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 7) as DataX).toMarks.toDouble(),
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 7) as DataX).count.toDouble()
            )
            val d9 = DataPoint(
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 8) as DataX).toMarks.toDouble(),
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 8) as DataX).count.toDouble()
            )
            val d10 = DataPoint(
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 9) as DataX).toMarks.toDouble(),
                (AdapterHelper.getMarksDistItem(testAnalysisModel, 9) as DataX).count.toDouble()
            )
            val series = LineGraphSeries(arrayOf(d, d2, d3, d4, d5, d6, d7, d8, d9, d10))
            binding!!.analysis.marksGraph.addSeries(series)
            series.isDrawDataPoints = true
        } else {
            binding!!.analysis.marksGraphTitle.visibility = View.GONE
            binding!!.analysis.marksGraphCard.visibility = View.GONE
        }
        val viewport = binding!!.analysis.marksGraph.viewport
        viewport.isScalable = true
        binding!!.analysis.marksGraph.viewport.isScrollable = true
        val viewport2 = binding!!.analysis.marksGraph.viewport
        viewport2.setXAxisBoundsManual(true)
        binding!!.analysis.marksGraph.viewport.setMinX(0.0)
        val viewport3 = binding!!.analysis.marksGraph.viewport
        val marksData = testAnalysisModel.marksDistData.data
        var maxMarks = 0f
        for (index in marksData.indices) {
            if (marksData[index].toMarks.toFloat() > maxMarks) {
                maxMarks = marksData[index].toMarks.toFloat()
            }
        }
        viewport3.setMaxX(maxMarks.toDouble())
        val viewport4 = binding!!.analysis.marksGraph.viewport
        viewport4.setYAxisBoundsManual(true)
        binding!!.analysis.marksGraph.viewport.setMinY(0.0)
        val viewport5 = binding!!.analysis.marksGraph.viewport
        val countData = testAnalysisModel.marksDistData.data
        var maxCount = 0
        for (index in countData.indices) {
            if (countData[index].count.toInt() > maxCount) {
                maxCount = countData[index].count.toInt()
            }
        }
        viewport5.setMaxY(maxCount.toDouble())
        binding!!.analysis.marksGraph.viewport.isScrollable = true
        if (testAnalysisModel.rankPredictor.size == 0) {
            binding!!.analysis.rankPredictorCard.visibility = View.GONE
            binding!!.analysis.rankPredictorTitle.visibility = View.GONE
        } else {
            binding!!.analysis.rankPredictorCard.visibility = View.VISIBLE
            binding!!.analysis.rankPredictorTitle.visibility = View.VISIBLE
            val picker = binding!!.analysis.rankPicker
            val rankPredictorList = testAnalysisModel.rankPredictor
            var f = 0f
            for (index in rankPredictorList.indices) {
                if (rankPredictorList[index].marks.toFloat() > f) {
                    f = rankPredictorList[index].marks.toFloat()
                }
            }
            picker.setMinMaxValue(0, Math.round(if (f < 100f) 100f else f + 1))
            binding!!.analysis.rankPicker.selectValue(50)
            val prediction = binding!!.analysis.rankPredictionText as TextView
            prediction.text = "Rank  " + predictRank(50, testAnalysisModel.rankPredictor)
        }
        binding!!.analysis.rankPicker.setValuePickerListener(ValuePickerListener(17, this, testAnalysisModel))
        if (overview != null) {
            val count = if (overview!!.correct > 0) (overview!!.correct * 100.0) / (overview!!.correct + overview!!.incorrect) else 0.0
            val marksRoundOffDoubleOrString = AppUtils.roundOff(count)
            val analysis = binding!!.analysis
            analysis.userScoreText.text = "${overview!!.score}/${overview!!.total}"
            analysis.userAccuracyText.text = "$marksRoundOffDoubleOrString%"
            analysis.userCorrectText.text = "${overview!!.correct}/${testAnalysisModel.compare.topper.totalCorrect}"
            analysis.userWrongText.text = "${overview!!.incorrect}/${testAnalysisModel.compare.topper.totalWrong}"
            analysis.userTimeText.text = "${overview!!.totalTimeConsumed / 60}/${parseTimeToMinutes(testAnalysisModel.compare.topper.totalTime)} min"
            analysis.avgScoreText.text = "${testAnalysisModel.compare.average.score.toFloat()}/${testAnalysisModel.compare.average.totalScore.toFloat()}"
            analysis.avgAccuracyText.text = testAnalysisModel.compare.average.accuracy
            analysis.avgCorrectText.text = "${testAnalysisModel.compare.average.correct}/${testAnalysisModel.compare.average.totalCorrect}"
            analysis.avgWrongText.text = "${testAnalysisModel.compare.average.wrong}/${testAnalysisModel.compare.average.totalWrong}"
            analysis.avgTimeText.text = "${parseTimeToMinutes(testAnalysisModel.compare.average.timeTaken)}/${parseTimeToMinutes(testAnalysisModel.compare.average.totalTime)} min"
            analysis.topperScoreText.text = "${testAnalysisModel.compare.topper.score.toFloat()}/${testAnalysisModel.compare.topper.totalScore.toFloat()}"
            analysis.topperAccuracyText.text = testAnalysisModel.compare.topper.accuracy
            analysis.topperCorrectText.text = "${testAnalysisModel.compare.topper.correct}/${testAnalysisModel.compare.topper.totalCorrect}"
            analysis.topperWrongText.text = "${testAnalysisModel.compare.topper.wrong}/${testAnalysisModel.compare.topper.totalWrong}"
            analysis.topperTimeText.text = "${parseTimeToMinutes(testAnalysisModel.compare.topper.timeTaken)}/${parseTimeToMinutes(testAnalysisModel.compare.topper.totalTime)} min"
            binding!!.analysis.userScoreProgress.progress = ((overview!!.score / overview!!.total) * 100).toFloat()
            binding!!.analysis.userScoreProgress.max = 100f
            binding!!.analysis.userScoreProgress.labelSpace = 0f
            binding!!.analysis.userAccuracyProgress.progress = marksRoundOffDoubleOrString.toFloat()
            binding!!.analysis.userAccuracyProgress.max = 100f
            binding!!.analysis.userAccuracyProgress.labelSpace = 0f
            binding!!.analysis.userCorrectProgress.progress = (overview!!.correct.toString().toFloat() / testAnalysisModel.compare.topper.totalCorrect.toFloat()) * 100f
            binding!!.analysis.userCorrectProgress.max = 100f
            binding!!.analysis.userCorrectProgress.labelSpace = 0f
            binding!!.analysis.userWrongProgress.progress = (overview!!.incorrect.toString().toFloat() / testAnalysisModel.compare.topper.totalWrong.toFloat()) * 100f
            binding!!.analysis.userWrongProgress.max = 100f
            binding!!.analysis.userWrongProgress.labelSpace = 0f
            binding!!.analysis.userTimeProgress.progress = (overview!!.totalTimeConsumed.toString().toFloat() / parseTimeToSeconds(testAnalysisModel.compare.topper.totalTime)) * 100f
            binding!!.analysis.userTimeProgress.max = 100f
            binding!!.analysis.userTimeProgress.labelSpace = 0f
        }
        binding!!.analysis.avgScoreProgress.progress = (testAnalysisModel.compare.average.score.toFloat() / testAnalysisModel.compare.average.totalScore.toFloat()) * 100f
        binding!!.analysis.avgScoreProgress.max = 100f
        binding!!.analysis.avgScoreProgress.labelSpace = 0f
        binding!!.analysis.avgAccuracyProgress.progress = testAnalysisModel.compare.average.accuracy.replace("%", "").toFloat()
        binding!!.analysis.avgAccuracyProgress.max = 100f
        binding!!.analysis.avgAccuracyProgress.labelSpace = 0f
        binding!!.analysis.avgCorrectProgress.progress = (testAnalysisModel.compare.average.correct.toFloat() / testAnalysisModel.compare.average.totalCorrect.toFloat()) * 100f
        binding!!.analysis.avgCorrectProgress.max = 100f
        binding!!.analysis.avgCorrectProgress.labelSpace = 0f
        binding!!.analysis.avgWrongProgress.progress = (testAnalysisModel.compare.average.wrong.toFloat() / testAnalysisModel.compare.average.totalWrong.toFloat()) * 100f
        binding!!.analysis.avgWrongProgress.max = 100f
        binding!!.analysis.avgWrongProgress.labelSpace = 0f
        binding!!.analysis.avgTimeProgress.progress = (parseTimeToSeconds(testAnalysisModel.compare.average.timeTaken).toString().toFloat() / parseTimeToSeconds(testAnalysisModel.compare.average.totalTime)) * 100f
        binding!!.analysis.avgTimeProgress.max = 100f
        binding!!.analysis.avgTimeProgress.labelSpace = 0f
        binding!!.analysis.topperScoreProgress.progress = (testAnalysisModel.compare.topper.score.toFloat() / testAnalysisModel.compare.topper.totalScore.toFloat()) * 100f
        binding!!.analysis.topperScoreProgress.max = 100f
        binding!!.analysis.topperScoreProgress.labelSpace = 0f
        binding!!.analysis.topperAccuracyProgress.progress = testAnalysisModel.compare.topper.accuracy.replace("%", "").toFloat()
        binding!!.analysis.topperAccuracyProgress.max = 100f
        binding!!.analysis.topperAccuracyProgress.labelSpace = 0f
        binding!!.analysis.topperCorrectProgress.progress = (testAnalysisModel.compare.topper.correct.toFloat() / testAnalysisModel.compare.topper.totalCorrect.toFloat()) * 100f
        binding!!.analysis.topperCorrectProgress.max = 100f
        binding!!.analysis.topperCorrectProgress.labelSpace = 0f
        binding!!.analysis.topperWrongProgress.progress = (testAnalysisModel.compare.topper.wrong.toFloat() / testAnalysisModel.compare.topper.totalWrong.toFloat()) * 100f
        binding!!.analysis.topperWrongProgress.max = 100f
        binding!!.analysis.topperWrongProgress.labelSpace = 0f
        binding!!.analysis.topperTimeProgress.progress = (parseTimeToSeconds(testAnalysisModel.compare.topper.timeTaken).toString().toFloat() / parseTimeToSeconds(testAnalysisModel.compare.topper.totalTime)) * 100f
        binding!!.analysis.topperTimeProgress.max = 100f
        binding!!.analysis.topperTimeProgress.labelSpace = 0f
    }

    // Looks up a required child view and fails the same way a generated view binding does.
    private fun findRequiredView(id: Int, parent: View): View {
        return androidx.viewbinding.ViewBindings.findChildViewById<View>(parent, id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val fragment = layoutInflater.inflate(2131559009, null, false)
        val accuracyText = findRequiredView(2131361850, fragment) as TextView
        val accuracySummaryText = findRequiredView(2131361851, fragment) as TextView
        val avgScoreIcon = findRequiredView(2131361926, fragment) as ImageView
        val avgScoreLabel = findRequiredView(2131361927, fragment) as TextView
        findRequiredView(2131361991, fragment) as BarChart
        val topScorersViewAll = findRequiredView(2131362064, fragment) as LinearLayout
        val topScorersCard = findRequiredView(2131362130, fragment) as CardView
        val nextIcon = findRequiredView(2131362165, fragment) as ImageView
        val timeChart = findRequiredView(2131362169, fragment) as PieChart
        val correctCount = findRequiredView(2131362281, fragment) as TextView
        val correctTime = findRequiredView(2131362284, fragment) as TextView
        val cutoffText = findRequiredView(2131362367, fragment) as TextView
        val allTab = findRequiredView(2131362370, fragment) as MaterialCardView
        val correctTab = findRequiredView(2131362371, fragment) as MaterialCardView
        val incorrectTab = findRequiredView(2131362372, fragment) as MaterialCardView
        val unattemptedTab = findRequiredView(2131362373, fragment) as MaterialCardView
        findRequiredView(2131362374, fragment) as MaterialCardView
        val secondaryInsightCard = findRequiredView(2131362375, fragment) as MaterialCardView
        val tertiaryInsightCard = findRequiredView(2131362376, fragment) as MaterialCardView
        val questionListContainer = findRequiredView(2131362764, fragment) as FrameLayout
        val resultIcon = findRequiredView(2131362900, fragment) as ImageView
        val incorrectCount = findRequiredView(2131362917, fragment) as TextView
        val incorrectTime = findRequiredView(2131362918, fragment) as TextView
        val telegramButton = findRequiredView(2131363002, fragment) as LinearLayout
        findRequiredView(2131363035, fragment) as LinearLayout
        val percentileContainer = findRequiredView(2131363089, fragment) as LinearLayout
        val rankHiddenContainer = findRequiredView(2131363090, fragment) as LinearLayout
        val emptyQuestionsView = findRequiredView(2131363098, fragment) as LinearLayout
        val actionsContainer = findRequiredView(2131363101, fragment) as LinearLayout
        findRequiredView(2131363102, fragment) as LinearLayout
        val solutionsSection = findRequiredView(2131363104, fragment) as LinearLayout
        val insightSecondaryRow = findRequiredView(2131363106, fragment) as LinearLayout
        val scoreChart = findRequiredView(2131363260, fragment) as PieChart
        val percentileText = findRequiredView(2131363555, fragment) as TextView
        findRequiredView(2131363556, fragment) as LinearLayout
        val rankText = findRequiredView(2131363736, fragment) as TextView
        val rankContainer = findRequiredView(2131363737, fragment) as LinearLayout
        val retakeTestButton = findRequiredView(2131363799, fragment) as LinearLayout
        val topScorersList = findRequiredView(2131363887, fragment) as RecyclerView
        val sectionList = findRequiredView(2131363960, fragment) as RecyclerView
        val sectionTitle = findRequiredView(2131363962, fragment) as TextView
        val viewAllQuestions = findRequiredView(2131363977, fragment) as LinearLayout
        val solutionsButton = findRequiredView(2131364022, fragment) as LinearLayout
        val solutionsImage = findRequiredView(2131364076, fragment) as ImageView
        findRequiredView(2131364131, fragment) as TextView
        val analysisView = findRequiredView(2131364265, fragment)
        val avgAccuracyText = findRequiredView(2131361971, analysisView) as TextView
        val avgAccuracyProgress = findRequiredView(2131361976, analysisView) as ProgressView
        val avgCorrectProgress = findRequiredView(2131361977, analysisView) as ProgressView
        val avgCorrectText = findRequiredView(2131361972, analysisView) as TextView
        val avgScoreProgress = findRequiredView(2131361978, analysisView) as ProgressView
        val avgScoreText = findRequiredView(2131361973, analysisView) as TextView
        val avgTimeProgress = findRequiredView(2131361979, analysisView) as ProgressView
        val avgTimeText = findRequiredView(2131361974, analysisView) as TextView
        val avgWrongProgress = findRequiredView(2131361980, analysisView) as ProgressView
        val avgWrongText = findRequiredView(2131361975, analysisView) as TextView
        findRequiredView(2131362254, analysisView) as TextView
        findRequiredView(2131362255, analysisView) as CardView
        val marksGraph = findRequiredView(2131363052, analysisView) as GraphView
        val marksGraphTitle = findRequiredView(2131363152, analysisView) as TextView
        val marksGraphCard = findRequiredView(2131363153, analysisView) as CardView
        val rankPredictorTitle = findRequiredView(2131363740, analysisView) as TextView
        val rankPredictorCard = findRequiredView(2131363741, analysisView) as CardView
        val rankPicker = findRequiredView(2131363742, analysisView) as RulerValuePicker
        val rankPredictionText = findRequiredView(2131363743, analysisView) as TextView
        findRequiredView(2131363864, analysisView) as LinearLayout
        findRequiredView(2131363865, analysisView) as LinearLayout
        findRequiredView(2131363866, analysisView) as LinearLayout
        findRequiredView(2131363867, analysisView) as LinearLayout
        findRequiredView(2131363868, analysisView) as LinearLayout
        findRequiredView(2131363869, analysisView) as LinearLayout
        findRequiredView(2131364029, analysisView) as LinearLayout
        findRequiredView(2131364217, analysisView) as LinearLayout
        val topperAccuracyText = findRequiredView(2131364498, analysisView) as TextView
        val topperAccuracyProgress = findRequiredView(2131364503, analysisView) as ProgressView
        val topperCorrectProgress = findRequiredView(2131364504, analysisView) as ProgressView
        val topperCorrectText = findRequiredView(2131364499, analysisView) as TextView
        val topperScoreProgress = findRequiredView(2131364505, analysisView) as ProgressView
        val topperScoreText = findRequiredView(2131364500, analysisView) as TextView
        val topperTimeProgress = findRequiredView(2131364506, analysisView) as ProgressView
        val topperTimeText = findRequiredView(2131364501, analysisView) as TextView
        val topperWrongProgress = findRequiredView(2131364507, analysisView) as ProgressView
        val topperWrongText = findRequiredView(2131364502, analysisView) as TextView
        val userAccuracyText = findRequiredView(2131364610, analysisView) as TextView
        val userCorrectText = findRequiredView(2131364611, analysisView) as TextView
        val userScoreText = findRequiredView(2131364612, analysisView) as TextView
        val userTimeText = findRequiredView(2131364613, analysisView) as TextView
        val userWrongText = findRequiredView(2131364614, analysisView) as TextView
        val userAccuracyProgress = findRequiredView(2131364810, analysisView) as ProgressView
        val userCorrectProgress = findRequiredView(2131364811, analysisView) as ProgressView
        val userScoreProgress = findRequiredView(2131364812, analysisView) as ProgressView
        val userTimeProgress = findRequiredView(2131364813, analysisView) as ProgressView
        val userWrongProgress = findRequiredView(2131364814, analysisView) as ProgressView

        val comparativeAnalysis = LayoutTestAnalysisBinding(analysisView as LinearLayout, avgAccuracyText, avgAccuracyProgress, avgCorrectProgress, avgCorrectText, avgScoreProgress, avgScoreText, avgTimeProgress, avgTimeText, avgWrongProgress, avgWrongText, marksGraph, marksGraphTitle, marksGraphCard, rankPredictorTitle, rankPredictorCard, rankPicker, rankPredictionText, topperAccuracyText, topperAccuracyProgress, topperCorrectProgress, topperCorrectText, topperScoreProgress, topperScoreText, topperTimeProgress, topperTimeText, topperWrongProgress, topperWrongText, userAccuracyText, userCorrectText, userScoreText, userTimeText, userWrongText, userAccuracyProgress, userCorrectProgress, userScoreProgress, userTimeProgress, userWrongProgress)

        val timeChartCard = findRequiredView(2131364448, fragment) as CardView
        val insightCard = findRequiredView(2131364449, fragment) as CardView
        val totalTime = findRequiredView(2131364521, fragment) as TextView
        val allTabText = findRequiredView(2131364589, fragment) as TextView
        val correctTabText = findRequiredView(2131364590, fragment) as TextView
        val incorrectTabText = findRequiredView(2131364591, fragment) as TextView
        val unattemptedTabText = findRequiredView(2131364592, fragment) as TextView
        val primaryInsightText = findRequiredView(2131364599, fragment) as TextView
        val secondaryInsightText = findRequiredView(2131364600, fragment) as TextView
        val tertiaryInsightText = findRequiredView(2131364601, fragment) as TextView
        val unattemptedCount = findRequiredView(2131364616, fragment) as TextView
        val unattemptedTime = findRequiredView(2131364618, fragment) as TextView
        val solutionVideoButton = findRequiredView(2131364740, fragment) as Button
        val solutionPdfButton = findRequiredView(2131364742, fragment) as Button
        val scoreText = findRequiredView(2131364817, fragment) as TextView

        binding = FragmentTestResultBinding(fragment as NestedScrollView, accuracyText, accuracySummaryText, avgScoreIcon, avgScoreLabel, topScorersViewAll, topScorersCard, nextIcon, timeChart, correctCount, correctTime, cutoffText, allTab, correctTab, incorrectTab, unattemptedTab, secondaryInsightCard, tertiaryInsightCard, questionListContainer, resultIcon, incorrectCount, incorrectTime, telegramButton, percentileContainer, rankHiddenContainer, emptyQuestionsView, actionsContainer, solutionsSection, insightSecondaryRow, scoreChart, percentileText, rankText, rankContainer, retakeTestButton, topScorersList, sectionList, sectionTitle, viewAllQuestions, solutionsButton, solutionsImage, comparativeAnalysis, timeChartCard, insightCard, totalTime, allTabText, correctTabText, incorrectTabText, unattemptedTabText, primaryInsightText, secondaryInsightText, tertiaryInsightText, unattemptedCount, unattemptedTime, solutionVideoButton, solutionPdfButton, scoreText)
        this.self = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewModel = ViewModelProvider(this)[TestViewModel::class.java]
        overview = requireArguments().get("entity") as OverviewEntity
        resultActivity = getActivity() as TestResultActivity?
        if (!this.showSolutionsPanel) {
            binding!!.solutionsButton.visibility = View.GONE
        }
        this.dismissPleaseWaitDialog()
        if (overview != null) {
            overview.toString()
            logging.DebugLog.b()
            val count = if (overview!!.correct > 0) (overview!!.correct * 100.0) / (overview!!.correct + overview!!.incorrect) else 0.0
            val roundOffDoubleOrString = AppUtils.roundOff(count)
            binding!!.scoreText.text = "${overview!!.score}/${overview!!.total}"
            binding!!.correctCount.text = "" + overview!!.correct
            binding!!.incorrectCount.text = "" + overview!!.incorrect
            binding!!.unattemptedCount.text = "" + overview!!.unattempted
            binding!!.accuracyText.text = "$roundOffDoubleOrString%"
            binding!!.accuracySummaryText.text = "$roundOffDoubleOrString%"
            binding!!.totalTime.text = formatDuration(overview!!.totalTimeConsumed.toLong())
            binding!!.correctTime.text = formatDuration(overview!!.correctAnswerTimeConsumed.toLong())
            binding!!.incorrectTime.text = formatDuration(overview!!.wrongAnswerTimeConsumed.toLong())
            binding!!.unattemptedTime.text = formatDuration(overview!!.unAttemptedAnswerTimeConsumed.toLong())
            val testTitle: TestTitleModel = viewModel!!.selectedTestTitle
            if (!AppUtils.isNullOrEmpty(testTitle.telegramLink) && testTitle.telegramScore != "-1" && testTitle.telegramScore != "0.00" && testTitle.telegramScore != "0") {
                if (overview!!.score >= testTitle.telegramScore.toDouble()) {
                    binding!!.telegramButton.visibility = View.VISIBLE
                    binding!!.actionsContainer.visibility = View.VISIBLE
                    binding!!.telegramButton.setOnClickListener(TestResultActionListener(testTitle, this, 0))
                } else {
                    binding!!.telegramButton.visibility = View.GONE
                }
            } else {
                binding!!.telegramButton.visibility = View.GONE
            }
            if (!AppUtils.isNullOrEmpty(testTitle.cutoffScore) && testTitle.cutoffScore != "-1" && testTitle.cutoffScore != "0.00" && testTitle.cutoffScore != "0") {
                if (overview!!.score >= testTitle.cutoffScore.toDouble()) {
                    binding!!.cutoffText.visibility = View.VISIBLE
                    binding!!.cutoffText.text = AppUtils.getStringResource(2132017432)
                } else {
                    binding!!.cutoffText.visibility = View.GONE
                }
            } else {
                binding!!.cutoffText.visibility = View.GONE
            }
            if (isAdvanceTestEnabled) {
                binding!!.avgScoreIcon.visibility = View.VISIBLE
                binding!!.avgScoreLabel.visibility = View.VISIBLE
            } else {
                binding!!.avgScoreIcon.visibility = View.GONE
                binding!!.avgScoreLabel.visibility = View.GONE
            }
            if (AppUtils.isNullOrEmptyList(overview!!.sectionOverviewEntityArrayList)) {
                binding!!.sectionTitle.visibility = View.GONE
            } else {
                binding!!.sectionTitle.visibility = View.VISIBLE
                val sectionResultAdapter = SectionResultAdapter(overview!!.sectionOverviewEntityArrayList)
                val linearLayoutManager = LinearLayoutManager(requireContext(), 1, false)
                binding!!.sectionList.setLayoutManager(linearLayoutManager)
                binding!!.sectionList.setAdapter(sectionResultAdapter)
                sectionResultAdapter.notifyDataSetChanged()
            }
            if (overview!!.correct + overview!!.incorrect + overview!!.unattempted > 0) {
                binding!!.scoreChart.visibility = View.VISIBLE
                val chartBinding = binding
                if (chartBinding != null) {
                    val pieChart = chartBinding.scoreChart as PieChart
                    pieChart.setUsePercentValues(true)
                    pieChart.getDescription().enabled = false
                    pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
                    pieChart.setDragDecelerationFrictionCoef(0.95f)
                    pieChart.setDrawHoleEnabled(true)
                    pieChart.setHoleColor(-1)
                    pieChart.setTransparentCircleColor(-1)
                    pieChart.setTransparentCircleAlpha(255)
                    pieChart.setHoleRadius(58f)
                    pieChart.setTransparentCircleRadius(61f)
                    pieChart.setDrawCenterText(true)
                    pieChart.setRotationAngle(0f)
                    pieChart.setRotationEnabled(true)
                    pieChart.setHighlightPerTapEnabled(true)
                    pieChart.setOnChartValueSelectedListener(this)
                    pieChart.animateY(1400, ChartEasing.defaultCurve)
                    pieChart.getLegend().enabled = false
                    pieChart.setEntryLabelColor(-1)
                    pieChart.setEntryLabelTextSize(12f)
                    val pieEntries = ArrayList<PieSlice>()
                    pieEntries.add(PieSlice(overview!!.correct.toFloat()))
                    pieEntries.add(PieSlice(overview!!.incorrect.toFloat()))
                    pieEntries.add(PieSlice(overview!!.unattempted.toFloat()))
                    val pieDataSet = PieSliceSet(pieEntries)
                    pieDataSet.drawIcons = false
                    pieDataSet.prepare()
                    pieDataSet.iconsOffset = ChartPoint(0f, 40f)
                    pieDataSet.setColors(pieChartColors)
                    pieDataSet.spacing = ChartUnits.toPixels(0f)
                    val pieData = PieChartData(pieDataSet)
                    pieData.setValueTextColor(0)
                    val dataBinding = binding
                    if (dataBinding != null) {
                        val chart = dataBinding.scoreChart as PieChart
                        chart.setData(pieData)
                        chart.highlightValues(null)
                        chart.invalidate()
                    }
                }
            } else {
                binding!!.scoreChart.visibility = View.GONE
            }
            if (overview!!.totalTimeConsumed > 0) {
                binding!!.insightCard.visibility = View.VISIBLE
                val entries = ArrayList<PieSlice>()
                val correctShare: Float
                val incorrectShare: Float
                val unattemptedShare: Float
                if (overview!!.totalTimeConsumed > 0) {
                    correctShare = ((overview!!.correctAnswerTimeConsumed * 100) / overview!!.totalTimeConsumed).toFloat()
                    incorrectShare = ((overview!!.wrongAnswerTimeConsumed * 100) / overview!!.totalTimeConsumed).toFloat()
                    unattemptedShare = ((overview!!.unAttemptedAnswerTimeConsumed * 100) / overview!!.totalTimeConsumed).toFloat()
                } else {
                    correctShare = 0f
                    incorrectShare = 0f
                    unattemptedShare = 0f
                }
                logging.DebugLog.b()
                val correctColor = androidx.core.content.ContextCompat.getColor(requireContext(), 2131100014)
                val incorrectColor = androidx.core.content.ContextCompat.getColor(requireContext(), 2131100016)
                val unattemptedColor = androidx.core.content.ContextCompat.getColor(requireContext(), 2131100026)
                val timeBinding = binding
                if (timeBinding != null) {
                    val secondaryCard = timeBinding.secondaryInsightCard
                    val layoutParams = secondaryCard.getLayoutParams() as LinearLayout.LayoutParams
                    val tertiaryCard = timeBinding.tertiaryInsightCard
                    val layoutParams2 = tertiaryCard.getLayoutParams() as LinearLayout.LayoutParams
                    val tertiaryText = timeBinding.tertiaryInsightText as TextView
                    val secondaryText = timeBinding.secondaryInsightText as TextView
                    val primaryText = timeBinding.primaryInsightText as TextView

                    when {
                        correctShare >= 50f && incorrectShare < 50f && unattemptedShare < 50f -> {
                            primaryText.text = AppUtils.getStringResource(2132017442)
                            primaryText.setBackgroundColor(correctColor)
                            secondaryText.text = AppUtils.getStringResource(2132018717)
                            secondaryText.setBackgroundColor(unattemptedColor)
                            tertiaryText.text = AppUtils.getStringResource(2132017841)
                            tertiaryText.setBackgroundColor(incorrectColor)
                            if (incorrectShare > unattemptedShare) {
                                layoutParams.weight = 1.0f
                                secondaryCard.setLayoutParams(layoutParams)
                                layoutParams2.weight = 3.0f
                                tertiaryCard.setLayoutParams(layoutParams2)
                            } else {
                                layoutParams.weight = 3.0f
                                secondaryCard.setLayoutParams(layoutParams)
                                layoutParams2.weight = 1.0f
                                tertiaryCard.setLayoutParams(layoutParams2)
                            }
                        }

                        incorrectShare >= 50f && correctShare < 50f && unattemptedShare < 50f -> {
                            primaryText.text = AppUtils.getStringResource(2132017841)
                            primaryText.setBackgroundColor(incorrectColor)
                            secondaryText.text = AppUtils.getStringResource(2132018717)
                            secondaryText.setBackgroundColor(unattemptedColor)
                            tertiaryText.text = AppUtils.getStringResource(2132017442)
                            tertiaryText.setBackgroundColor(correctColor)
                            if (correctShare > unattemptedShare) {
                                layoutParams.weight = 1.0f
                                secondaryCard.setLayoutParams(layoutParams)
                                layoutParams2.weight = 3.0f
                                tertiaryCard.setLayoutParams(layoutParams2)
                            } else {
                                layoutParams.weight = 3.0f
                                secondaryCard.setLayoutParams(layoutParams)
                                layoutParams2.weight = 1.0f
                                tertiaryCard.setLayoutParams(layoutParams2)
                            }
                        }

                        unattemptedShare >= 50f && correctShare < 50f && incorrectShare < 50f -> {
                            primaryText.text = AppUtils.getStringResource(2132018717)
                            primaryText.setBackgroundColor(unattemptedColor)
                            secondaryText.text = AppUtils.getStringResource(2132017442)
                            secondaryText.setBackgroundColor(correctColor)
                            tertiaryText.text = AppUtils.getStringResource(2132017841)
                            tertiaryText.setBackgroundColor(incorrectColor)
                            if (correctShare < incorrectShare) {
                                layoutParams.weight = 1.0f
                                secondaryCard.setLayoutParams(layoutParams)
                                layoutParams2.weight = 3.0f
                                tertiaryCard.setLayoutParams(layoutParams2)
                            } else {
                                layoutParams.weight = 3.0f
                                secondaryCard.setLayoutParams(layoutParams)
                                layoutParams2.weight = 1.0f
                                tertiaryCard.setLayoutParams(layoutParams2)
                            }
                        }

                        else -> {
                            val secondaryRow = timeBinding.insightSecondaryRow
                            when {
                                correctShare == 0f && incorrectShare == 0f && unattemptedShare == 0f -> {
                                    secondaryRow.setVisibility(View.GONE)
                                    primaryText.text = AppUtils.getStringResource(2132018717)
                                    primaryText.setBackgroundColor(unattemptedColor)
                                }

                                correctShare != 0f && incorrectShare == 0f && unattemptedShare == 0f -> {
                                    secondaryRow.setVisibility(View.GONE)
                                    primaryText.text = AppUtils.getStringResource(2132017442)
                                    primaryText.setBackgroundColor(correctColor)
                                }

                                correctShare == 0f && incorrectShare != 0f && unattemptedShare == 0f -> {
                                    secondaryRow.setVisibility(View.GONE)
                                    primaryText.text = AppUtils.getStringResource(2132017841)
                                    primaryText.setBackgroundColor(incorrectColor)
                                }

                                correctShare == 0f && incorrectShare == 0f && unattemptedShare != 0f -> {
                                    secondaryRow.setVisibility(View.GONE)
                                    primaryText.text = AppUtils.getStringResource(2132018717)
                                    primaryText.setBackgroundColor(unattemptedColor)
                                }

                                else -> {
                                    primaryText.text = AppUtils.getStringResource(2132017442)
                                    primaryText.setBackgroundColor(correctColor)
                                    secondaryText.text = AppUtils.getStringResource(2132018717)
                                    secondaryText.setBackgroundColor(unattemptedColor)
                                    tertiaryText.text = AppUtils.getStringResource(2132017841)
                                    tertiaryText.setBackgroundColor(incorrectColor)
                                    layoutParams.weight = 2.0f
                                    secondaryCard.setLayoutParams(layoutParams)
                                    layoutParams2.weight = 2.0f
                                    tertiaryCard.setLayoutParams(layoutParams2)
                                }
                            }
                        }
                    }
                    val alternateLayout = RemoteConfig.isAlternateResultLayout()
                    val timeChartCard = timeBinding.timeChartCard
                    val insightCard = timeBinding.insightCard
                    if (alternateLayout) {
                        insightCard.setVisibility(View.VISIBLE)
                        timeChartCard.setVisibility(View.GONE)
                    } else {
                        insightCard.setVisibility(View.GONE)
                        timeChartCard.setVisibility(View.VISIBLE)
                        entries.add(PieSlice("Correct", correctShare))
                        entries.add(PieSlice("Incorrect", incorrectShare))
                        entries.add(PieSlice("Unattempted", unattemptedShare))
                        val timeDataSet = PieSliceSet(entries)
                        timeDataSet.prepare()
                        timeDataSet.spacing = ChartUnits.toPixels(5f)
                        timeDataSet.setColors(pieChartColors)
                        val timeData = PieChartData(timeDataSet)
                        timeData.setValueFormatter(AnswerLabelFormatter(4))
                        timeData.setValueTextSize(0f)
                        timeData.setValueTextColor(-1)
                        val iterator = timeData.dataSets.iterator()
                        while (iterator.hasNext()) {
                            (iterator.next() as EntrySet<*>).drawValues = false
                        }
                        (binding!!.timeChart as PieChart).setData(timeData)
                        binding!!.timeChart.invalidate()
                    }
                }
            } else {
                binding!!.insightCard.setVisibility(View.GONE)
            }
            binding!!.solutionsButton.setOnClickListener(TestResultActionListener(testTitle, this, 1))
            try {
                val currentTestTitle = viewModel!!.selectedTestTitle
                viewModel!!.getTestRank(self, overview!!.score)
                if (AppUtils.isNullOrEmpty(currentTestTitle.showRank) || currentTestTitle.showRank != "1") {
                    binding!!.rankContainer.setVisibility(View.GONE)
                    binding!!.rankHiddenContainer.setVisibility(View.VISIBLE)
                    binding!!.percentileContainer.setVisibility(View.GONE)
                } else {
                    binding!!.rankContainer.setVisibility(View.VISIBLE)
                    binding!!.rankHiddenContainer.setVisibility(View.GONE)
                    binding!!.percentileContainer.setVisibility(View.VISIBLE)
                }
                if (!AppUtils.isNullOrEmpty(currentTestTitle.showSolutions) && currentTestTitle.showSolutions == "1") {
                    binding!!.solutionsSection.setVisibility(View.VISIBLE)
                } else {
                    binding!!.solutionsSection.setVisibility(View.GONE)
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        val selectedTestTitle2 = viewModel!!.selectedTestTitle
        if (getActivity() is TestResultActivity) {
            val currentActivity = resultActivity
            currentActivity?.changeToolbarTitle(selectedTestTitle2?.title.toString())
        }
        binding!!.actionsContainer.setVisibility(View.VISIBLE)
        if (!AppUtils.isNullOrEmpty(selectedTestTitle2.testSolutionsVideo) && "1" == selectedTestTitle2.showSolutionsVideo) {
            binding!!.solutionVideoButton.visibility = View.VISIBLE
        } else {
            binding!!.solutionVideoButton.visibility = View.GONE
        }
        binding!!.solutionVideoButton.setOnClickListener(TestResultClickListener(this, 1))
        binding!!.actionsContainer.setVisibility(View.VISIBLE)
        if (!AppUtils.isNullOrEmpty(selectedTestTitle2.showSolutionsPdf) && "1" == selectedTestTitle2.showSolutionsPdf) {
            binding!!.solutionPdfButton.visibility = View.VISIBLE
        } else {
            binding!!.solutionPdfButton.visibility = View.GONE
        }
        binding!!.solutionPdfButton.setOnClickListener(TestResultActionListener(this, selectedTestTitle2))
        if (!AppUtils.isNullOrEmpty(selectedTestTitle2.showSolutionsImage) && selectedTestTitle2.showSolutionsImage == "1") {
            binding!!.solutionsImage.visibility = View.VISIBLE
            val request = com.bumptech.glide.Glide.with(this).load(selectedTestTitle2.testSolutionsImage)
            request.into(binding!!.solutionsImage)
        } else {
            binding!!.solutionsImage.visibility = View.GONE
        }
        binding!!.retakeTestButton.setOnClickListener(TestResultClickListener(this, 2))
        if (userPreferences.getString("ENABLE_CREATE_TEST", "") == "true") {
            binding!!.retakeTestButton.visibility = View.GONE
        }
        binding!!.viewAllQuestions.setOnClickListener(TestResultClickListener(this, 3))
        if (this.currentPosition == this.maxPosition && this.currentPosition > 0) {
            binding!!.nextIcon.visibility = View.VISIBLE
        } else {
            binding!!.nextIcon.visibility = View.GONE
        }
        binding!!.nextIcon.setOnClickListener(TestResultClickListener(this, 4))
        this.viewModel!!.testAnalysisUrl(this.self)
        val b = binding
        if (b != null) {
            if (!this.adminEnabled) {
                b.solutionsSection.setVisibility(View.GONE)
            } else {
                b.solutionsSection.visibility = View.VISIBLE
                b.correctTab.setOnClickListener(TestResultClickListener(this, 5))
                b.incorrectTab.setOnClickListener(TestResultClickListener(this, 6))
                b.unattemptedTab.setOnClickListener(TestResultClickListener(this, 7))
                b.allTab.setOnClickListener(TestResultClickListener(this, 8))
                if (this.isPremiumUser) {
                    b.allTab.visibility = View.VISIBLE
                    applyTabColors(4)
                } else {
                    b.allTab.visibility = View.GONE
                    applyTabColors(1)
                }
            }
            if (this.showTopperList && !AppUtils.isNullOrEmpty(this.testId)) {
                b.topScorersCard.visibility = View.VISIBLE
                this.viewModel?.fetchTopScorers(this.testId, this)
            } else {
                b.topScorersCard.visibility = View.GONE
            }
        }
    }

    override fun showRank(rankModel: RankModel) {
        if (!AppUtils.isNullOrEmpty(viewModel!!.selectedTestTitle.showTotalStudents)) {
            if (viewModel!!.selectedTestTitle.showTotalStudents == "1") {
                binding!!.rankText.text = "${rankModel.rank} / ${rankModel.total}"
            } else {
                binding!!.rankText.text = rankModel.rank.toString()
            }
        } else {
            binding!!.rankText.text = "${rankModel.rank} / ${rankModel.total}"
        }
        binding!!.percentileText.text = rankModel.percentile
    }

    fun predictRank(marks: Int, myList: List<RankPredictor>): Int {
        val f = marks.toFloat()
        if (f == (AdapterHelper.getFromEnd(1, myList) as RankPredictor).marks.toFloat()) {
            return (AdapterHelper.getFromEnd(1, myList) as RankPredictor).rank
        }
        if (f > (AdapterHelper.getFromEnd(1, myList) as RankPredictor).marks.toFloat()) {
            return 0
        }
        for (index in myList.indices) {
            if (myList[index].marks.toFloat() <= f) {
                val parseFloat = myList[index].marks.toFloat()
                if ((myList[1].marks.toFloat() - myList[0].marks.toFloat()) + parseFloat > f) {
                    return myList[index].rank
                }
            }
        }
        return 0
    }

    fun parseTimeToMinutes(time: String): Long {
        val simpleDateFormat: DateFormat = SimpleDateFormat("HH:mm:ss")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date: Date
        try {
            date = simpleDateFormat.parse(time)
        } catch (e2: ParseException) {
            throw RuntimeException(e2)
        }
        return date.time / 60000L
    }

    override fun setEmptyList() {
        val b = this.binding
        b?.topScorersCard?.visibility = View.GONE
    }

    override fun setList(scores: MutableList<TopScorerItem>) {
        if (AppUtils.isNullOrEmptyList(scores)) {
            this.setEmptyList()
            return
        }
        val b = binding
        if (b != null) {
            val topperAdapter = QuizTitleAdapter2(getContext(), if (scores.size >= 3) scores.take(3) else scores)
            val animator = androidx.recyclerview.widget.DefaultItemAnimator()
            b.topScorersList.itemAnimator = animator
            b.topScorersList.adapter = topperAdapter
            b.topScorersViewAll.setOnClickListener(TestResultClickListener(this, 0))
        }
    }

    fun parseTimeToSeconds(time: String): Long {
        val simpleDateFormat: DateFormat = SimpleDateFormat("HH:mm:ss")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date: Date
        try {
            date = simpleDateFormat.parse(time)
        } catch (e2: ParseException) {
            throw RuntimeException(e2)
        }
        return date.time / 1000L
    }

    fun replaceFragment(attemptListFragment: AttemptListFragment) {
        val fragmentManager = this.getParentFragmentManager()
        val transaction = fragmentManager.beginTransaction()
        val currentFragment = fragmentManager.findFragmentById(2131362764)
        if (currentFragment != null) {
            transaction.remove(currentFragment)
        }
        transaction.replace(2131362764, attemptListFragment, null)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun applyTabColors(selectedTab: Int) {
        val allTabTextColor: Int = androidx.core.content.ContextCompat.getColor(this.requireContext(), 2131100011)
        val allTabCardColor: Int = androidx.core.content.ContextCompat.getColor(this.requireContext(), 2131100012)
        val correctTabTextColor: Int = androidx.core.content.ContextCompat.getColor(this.requireContext(), 2131100014)
        val correctTabCardColor: Int = androidx.core.content.ContextCompat.getColor(this.requireContext(), 2131100015)
        val incorrectTabTextColor: Int = androidx.core.content.ContextCompat.getColor(this.requireContext(), 2131100016)
        val incorrectTabCardColor: Int = androidx.core.content.ContextCompat.getColor(this.requireContext(), 2131100017)
        val unattemptedTabTextColor: Int = androidx.core.content.ContextCompat.getColor(this.requireContext(), 2131100026)
        val unattemptedTabCardColor: Int = androidx.core.content.ContextCompat.getColor(this.requireContext(), 2131100027)
        val inactiveTextColor: Int = androidx.core.content.ContextCompat.getColor(this.requireContext(), 2131100024)
        val inactiveCardColor: Int = androidx.core.content.ContextCompat.getColor(this.requireContext(), 2131100025)
        val b = this.binding ?: return
        val unattemptedText = b.unattemptedTabText as TextView
        val incorrectText = b.incorrectTabText as TextView
        val correctText = b.correctTabText as TextView
        val allText = b.allTabText as TextView
        val unattemptedCard = b.unattemptedTab as MaterialCardView
        val incorrectCard = b.incorrectTab as MaterialCardView
        val correctCard = b.correctTab as MaterialCardView
        val allCard = b.allTab as MaterialCardView
        val listContainer: View = b.questionListContainer
        val emptyView: View = b.emptyQuestionsView
        val viewAllButton: View = b.viewAllQuestions
        if (selectedTab == 1) {
            correctCard.setCardBackgroundColor(ColorStateList.valueOf(correctTabCardColor))
            incorrectCard.setCardBackgroundColor(ColorStateList.valueOf(inactiveCardColor))
            unattemptedCard.setCardBackgroundColor(ColorStateList.valueOf(inactiveCardColor))
            allCard.setCardBackgroundColor(ColorStateList.valueOf(inactiveCardColor))
            allText.setTextColor(inactiveTextColor)
            correctText.setTextColor(correctTabTextColor)
            incorrectText.setTextColor(inactiveTextColor)
            unattemptedText.setTextColor(inactiveTextColor)
            if (correctItems.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE)
                viewAllButton.setVisibility(View.GONE)
                listContainer.setVisibility(View.GONE)
                return
            }
            emptyView.setVisibility(View.GONE)
            if (correctItems.size >= 10) {
                viewAllButton.setVisibility(View.VISIBLE)
            } else {
                viewAllButton.setVisibility(View.GONE)
            }
            listContainer.setVisibility(View.VISIBLE)
            AttemptListFragment()
            replaceFragment(
                AttemptListFragment.newInstance(
                    correctItems,
                    correctSubjects,
                    correctTopics,
                    incorrectTopics,
                    false
                )
            )
            return
        }
        if (selectedTab == 2) {
            correctCard.setCardBackgroundColor(ColorStateList.valueOf(inactiveCardColor))
            incorrectCard.setCardBackgroundColor(ColorStateList.valueOf(incorrectTabCardColor))
            unattemptedCard.setCardBackgroundColor(ColorStateList.valueOf(inactiveCardColor))
            allCard.setCardBackgroundColor(ColorStateList.valueOf(inactiveCardColor))
            allText.setTextColor(inactiveTextColor)
            correctText.setTextColor(inactiveTextColor)
            incorrectText.setTextColor(incorrectTabTextColor)
            unattemptedText.setTextColor(inactiveTextColor)
            if (incorrectItems.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE)
                viewAllButton.setVisibility(View.GONE)
                listContainer.setVisibility(View.GONE)
                return
            }
            emptyView.setVisibility(View.GONE)
            if (incorrectItems.size >= 10) {
                viewAllButton.setVisibility(View.VISIBLE)
            } else {
                viewAllButton.setVisibility(View.GONE)
            }
            listContainer.setVisibility(View.VISIBLE)
            AttemptListFragment()
            replaceFragment(
                AttemptListFragment.newInstance(
                    incorrectItems,
                    incorrectSubjects,
                    correctTopics,
                    incorrectTopics,
                    false
                )
            )
            return
        }
        if (selectedTab != 3) {
            if (selectedTab != 4) {
                Toast.makeText(this.requireContext(), "Undefined !", Toast.LENGTH_SHORT).show()
                return
            }
            allCard.setCardBackgroundColor(ColorStateList.valueOf(allTabCardColor))
            correctCard.setCardBackgroundColor(ColorStateList.valueOf(inactiveCardColor))
            incorrectCard.setCardBackgroundColor(ColorStateList.valueOf(inactiveCardColor))
            unattemptedCard.setCardBackgroundColor(ColorStateList.valueOf(inactiveCardColor))
            allText.setTextColor(allTabTextColor)
            correctText.setTextColor(inactiveTextColor)
            incorrectText.setTextColor(inactiveTextColor)
            unattemptedText.setTextColor(inactiveTextColor)
            if (allItems.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE)
                viewAllButton.setVisibility(View.GONE)
                listContainer.setVisibility(View.GONE)
                return
            }
            emptyView.setVisibility(View.GONE)
            if (allItems.size >= 10) {
                viewAllButton.setVisibility(View.VISIBLE)
            } else {
                viewAllButton.setVisibility(View.GONE)
            }
            listContainer.setVisibility(View.VISIBLE)
            AttemptListFragment()
            replaceFragment(
                AttemptListFragment.newInstance(
                    allItems,
                    correctSubjects,
                    correctTopics,
                    incorrectTopics,
                    false
                )
            )
            return
        }
        correctCard.setCardBackgroundColor(ColorStateList.valueOf(inactiveCardColor))
        incorrectCard.setCardBackgroundColor(ColorStateList.valueOf(inactiveCardColor))
        unattemptedCard.setCardBackgroundColor(ColorStateList.valueOf(unattemptedTabCardColor))
        allCard.setCardBackgroundColor(ColorStateList.valueOf(inactiveCardColor))
        allText.setTextColor(inactiveTextColor)
        correctText.setTextColor(inactiveTextColor)
        incorrectText.setTextColor(inactiveTextColor)
        unattemptedText.setTextColor(unattemptedTabTextColor)
        if (unattemptedItems.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE)
            viewAllButton.setVisibility(View.GONE)
            listContainer.setVisibility(View.GONE)
            return
        }
        emptyView.setVisibility(View.GONE)
        listContainer.setVisibility(View.VISIBLE)
        if (unattemptedItems.size >= 10) {
            viewAllButton.setVisibility(View.VISIBLE)
        } else {
            viewAllButton.setVisibility(View.GONE)
        }
        AttemptListFragment()
        replaceFragment(
            AttemptListFragment.newInstance(
                unattemptedItems,
                unattemptedSubjects,
                correctTopics,
                incorrectTopics,
                false
            )
        )
    }

    companion object {
        fun formatDuration(durationSeconds: Long): String {
            val hours = durationSeconds / 3600
            val minutes = (durationSeconds % 3600) / 60
            val seconds = durationSeconds % 60

            return when {
                hours > 0 -> "$hours hr $minutes min $seconds sec"
                minutes > 0 -> "$minutes min $seconds sec"
                else -> "$seconds sec"
            }
        }
    }
}
