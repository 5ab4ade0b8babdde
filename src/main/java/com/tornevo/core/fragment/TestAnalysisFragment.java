/*
 * Builds and fills a test result screen. onCreateView inflates the layout and looks up each
 * required child, including those inside a nested analysis table, then wraps them in binding
 * objects; it throws if any of them is absent. onViewCreated fills the summary from
 * overviewEntity: score, counts, accuracy, a half-ring time chart, an answer bar chart, section
 * rows, and the cutoff and link rows. It then wires the solution buttons and starts two view model
 * requests, passing this fragment as the listener. showRank and showAnalysis are the listener
 * methods, and they fill the rank text, the comparison table, the marks graph and the rank picker.
 * All of these methods write through binding, so they depend on onCreateView having run first.
 */
package com.tornevo.core.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.FragmentTestAnalysisBinding;
import com.tornevo.core.databinding.TestAnalysisBinding;

import chartanim.ChartEasing;
import chartapi.DataSetSpec;
import chartdata.BarChartData;
import chartdata.BarPoint;
import chartdata.BarPointSet;
import chartdata.EntrySet;
import chartdata.PieChartData;
import chartdata.PieSlice;
import chartdata.PieSliceSet;
import chartparts.ChartLegend;
import chartparts.XAxisSettings;
import chartparts.YAxisSettings;
import chartutils.ChartUnits;

import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.adapter.SectionResultAdapter;
import com.tornevo.core.model.DataX;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.RankPredictor;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

import app.config.RemoteConfig;

import helpers.ProgressStepLog;

import java.util.TimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import screencallbacks.TestAnalysisListener;

/**
 * Implements TestAnalysisListener, so the rank and analysis requests made in onViewCreated can
 * deliver their results to showRank and showAnalysis. Those two methods write into views that
 * exist only after onCreateView has built binding.
 */
public class TestAnalysisFragment extends BaseFragment implements TestAnalysisListener {
    /**
     * Assigned only in onCreateView. Every other instance method dereferences it without a check,
     * so none of them may run before the view has been created.
     */
    public FragmentTestAnalysisBinding binding;
    /**
     * Never assigned in this class; it is public so the owner can set it before the view is
     * created. When it is null, onViewCreated skips the whole summary block and showAnalysis skips
     * the "my" row of the comparison table.
     */
    public OverviewEntity overviewEntity;
    /**
     * Three colours used by index: 0 for correct, 1 for incorrect and 2 for unattempted. This
     * order matches the order in which the pie slices and bar points are added.
     */
    public int[] chartColors;
    /**
     * Self reference set at the end of onCreateView and passed to the view model as the listener.
     * It is therefore non-null by the time onViewCreated uses it.
     */
    public TestAnalysisFragment fragment;
    /**
     * Created in onViewCreated. showRank reads the selected test title through it, so showRank
     * depends on onViewCreated having run.
     */
    public TestViewModel viewModel;
    /**
     * Filled by casting getActivity(), which throws ClassCastException if this fragment is hosted
     * by any other activity type.
     */
    public TestResultActivity testResultActivity;
    /**
     * When true and the layout is not the alternate one, onViewCreated shows the side image and
     * text and narrows the summary text.
     */
    public boolean showSideStats;
    /**
     * When false, onViewCreated hides resultActionLayout.
     */
    public boolean isAnalysisEnabled;

    /**
     * Reads both remote flags and the palette choice once, at construction. Later changes to
     * RemoteConfig are not seen by an existing instance.
     */
    public TestAnalysisFragment() {
        showSideStats = RemoteConfig.isAppDetailsInResult();
        isAnalysisEnabled = RemoteConfig.isShowTestResultShare();
        // The default palette is chosen when the alternate layout is off. getChartColors(true)
        // returns the first set of colours and getChartColors(false) returns the second set.
        chartColors = getChartColors(!AppUtils.isAlternateLayout());
    }

    /**
     * Makes the analysis table visible and fills it in a fixed order: marks graph, viewport
     * bounds, rank picker, then the "my", average and topper comparison rows. Numbers arrive as
     * strings and are parsed with Float.parseFloat or Integer.parseInt. A malformed string throws
     * NumberFormatException and ends the method, leaving any later rows unfilled.
     */
    @Override
    public final void showAnalysis(TestAnalysisModel testAnalysisModel) {
        // 0 is View.VISIBLE. The table stays visible even if a later parse throws.
        this.binding.analysisTable.root.setVisibility(0);
        testAnalysisModel.toString();
        ProgressStepLog.update();
        this.binding.analysisTable.marksGraph.setTitle("Marks Distribution");
        this.binding.analysisTable.marksGraph.setTitleColor(this.binding.analysisTable.marksGraph.getResources().getColor(2131099749));
        this.binding.analysisTable.marksGraph.setTitleTextSize(12.0f);
        // The graph is plotted only when there are exactly ten buckets, because the points below
        // read indexes 0 to 9 directly. Any other count hides the marks card and its title, but
        // the viewport bounds below are still computed from all the buckets.
        if (testAnalysisModel.getMarksDistData().getData().size() == 10) {
            this.binding.analysisTable.marksCard.setVisibility(0);
            this.binding.analysisTable.marksTitleText.setVisibility(0);
            // Each point uses the bucket's toMarks, parsed as a float, as x and its count, parsed
            // as an int, as y. Buckets are used in list order, so a bucket with toMarks "20" and
            // count "7" becomes the point (20.0, 7.0).
            double marks1 = Float.parseFloat(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 0)).getToMarks());
            double count1 = Integer.parseInt(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 0)).getCount());
            com.jjoe64.graphview.series.DataPoint series = new com.jjoe64.graphview.series.DataPoint(marks1, count1);
            double marks2 = Float.parseFloat(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 1)).getToMarks());
            double count2 = Integer.parseInt(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 1)).getCount());
            com.jjoe64.graphview.series.DataPoint series2 = new com.jjoe64.graphview.series.DataPoint(marks2, count2);
            double marks3 = Float.parseFloat(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 2)).getToMarks());
            double count3 = Integer.parseInt(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 2)).getCount());
            com.jjoe64.graphview.series.DataPoint series3 = new com.jjoe64.graphview.series.DataPoint(marks3, count3);
            double marks4 = Float.parseFloat(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 3)).getToMarks());
            double count4 = Integer.parseInt(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 3)).getCount());
            com.jjoe64.graphview.series.DataPoint series4 = new com.jjoe64.graphview.series.DataPoint(marks4, count4);
            double marks5 = Float.parseFloat(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 4)).getToMarks());
            double count5 = Integer.parseInt(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 4)).getCount());
            com.jjoe64.graphview.series.DataPoint series5 = new com.jjoe64.graphview.series.DataPoint(marks5, count5);
            double marks6 = Float.parseFloat(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 5)).getToMarks());
            double count6 = Integer.parseInt(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 5)).getCount());
            com.jjoe64.graphview.series.DataPoint series6 = new com.jjoe64.graphview.series.DataPoint(marks6, count6);
            double marks7 = Float.parseFloat(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 6)).getToMarks());
            double count7 = Integer.parseInt(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 6)).getCount());
            com.jjoe64.graphview.series.DataPoint series7 = new com.jjoe64.graphview.series.DataPoint(marks7, count7);
            double marks8 = Float.parseFloat(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 7)).getToMarks());
            int count8 = Integer.parseInt(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 7)).getCount());
            com.jjoe64.graphview.series.DataPoint series8 = new com.jjoe64.graphview.series.DataPoint(marks8, count8);
            double marks9 = Float.parseFloat(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 8)).getToMarks());
            int count9 = Integer.parseInt(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 8)).getCount());
            com.jjoe64.graphview.series.DataPoint series9 = new com.jjoe64.graphview.series.DataPoint(marks9, count9);
            double marks10 = Float.parseFloat(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 9)).getToMarks());
            int count10 = Integer.parseInt(((DataX) AdapterHelper.getMarksDistItem(testAnalysisModel, 9)).getCount());
            // The ten points are passed to the series in bucket order, index 0 first, and the
            // series is added to the graph as one line.
            com.jjoe64.graphview.series.LineGraphSeries pointSeries = new com.jjoe64.graphview.series.LineGraphSeries(new com.jjoe64.graphview.series.DataPoint[]{series, series2, series3, series4, series5, series6, series7, series8, series9, new com.jjoe64.graphview.series.DataPoint(marks10, count10)});
            this.binding.analysisTable.marksGraph.addSeries(pointSeries);
            // Draws a marker at each of the ten points as well as the connecting line.
            pointSeries.setDrawDataPoints(true);
        } else {
            this.binding.analysisTable.marksTitleText.setVisibility(8);
            this.binding.analysisTable.marksCard.setVisibility(8);
        }
        // The user can zoom and scroll the graph. The x bounds are fixed manually, so the graph
        // does not fit itself to the data.
        this.binding.analysisTable.marksGraph.getViewport().setScalable(true);
        this.binding.analysisTable.marksGraph.getViewport().setScrollable(true);
        this.binding.analysisTable.marksGraph.getViewport().setXAxisBoundsManual(true);
        this.binding.analysisTable.marksGraph.getViewport().setXAxisBoundsStatus(com.jjoe64.graphview.Viewport.AxisBoundsStatus.FIX);
        this.binding.analysisTable.marksGraph.getViewport().setScrollable(true);
        this.binding.analysisTable.marksGraph.getViewport().setXAxisBoundsManual(true);
        this.binding.analysisTable.marksGraph.getViewport().setXAxisBoundsStatus(com.jjoe64.graphview.Viewport.AxisBoundsStatus.FIX);
        // The x axis runs from 0 to the largest toMarks among all buckets.
        this.binding.analysisTable.marksGraph.getViewport().setMinX(0.0);
        com.jjoe64.graphview.Viewport viewport = this.binding.analysisTable.marksGraph.getViewport();
        // Starts at 0, so an empty list or all-negative values leave the maximum x at 0. For
        // example, buckets with toMarks 10, 20 and up to 100 give a maximum x of 100.
        float maxMarks = 0.0f;
        for (int index = 0; index < testAnalysisModel.getMarksDistData().getData().size(); index++) {
            if (Float.parseFloat(testAnalysisModel.getMarksDistData().getData().get(index).getToMarks()) > maxMarks) {
                maxMarks = Float.parseFloat(testAnalysisModel.getMarksDistData().getData().get(index).getToMarks());
            }
        }
        viewport.setMaxX(maxMarks);
        com.jjoe64.graphview.Viewport viewport2 = this.binding.analysisTable.marksGraph.getViewport();
        // The y bounds are also fixed manually, from 0 to the largest bucket count.
        viewport2.setYAxisBoundsManual(true);
        viewport2.setYAxisBoundsStatus(com.jjoe64.graphview.Viewport.AxisBoundsStatus.FIX);
        this.binding.analysisTable.marksGraph.getViewport().setMinY(0.0);
        com.jjoe64.graphview.Viewport viewport3 = this.binding.analysisTable.marksGraph.getViewport();
        // Uses the same scan as for x, starting at 0. For example, counts of 3, 12 and 8 give a
        // maximum y of 12.
        int maxCount = 0;
        for (int index = 0; index < testAnalysisModel.getMarksDistData().getData().size(); index++) {
            if (Integer.parseInt(testAnalysisModel.getMarksDistData().getData().get(index).getCount()) > maxCount) {
                maxCount = Integer.parseInt(testAnalysisModel.getMarksDistData().getData().get(index).getCount());
            }
        }
        viewport3.setMaxY(maxCount);
        this.binding.analysisTable.marksGraph.getViewport().setScrollable(true);
        // With no rank predictor rows, the card and its title are hidden (8 is View.GONE) and
        // predictRank is never called. predictRank needs at least one row.
        if (testAnalysisModel.getRankPredictor().size() == 0) {
            this.binding.analysisTable.rankPredictorCard.setVisibility(8);
            this.binding.analysisTable.rankPredictorTitleText.setVisibility(8);
        } else {
            this.binding.analysisTable.rankPredictorCard.setVisibility(0);
            this.binding.analysisTable.rankPredictorTitleText.setVisibility(0);
            RulerValuePicker rulerValuePicker = this.binding.analysisTable.rankPicker;
            // The ruler's upper end is the largest predictor marks value. It is raised to at least
            // 100, or else given one extra mark: a maximum of 80 becomes 100, and 240 becomes 241.
            // The result is then rounded to an int for setMinMaxValue.
            float maxPredictorMarks = 0.0f;
            for (int index = 0; index < testAnalysisModel.getRankPredictor().size(); index++) {
                if (Float.parseFloat(testAnalysisModel.getRankPredictor().get(index).getMarks()) > maxPredictorMarks) {
                    maxPredictorMarks = Float.parseFloat(testAnalysisModel.getRankPredictor().get(index).getMarks());
                }
            }
            if (maxPredictorMarks < 100.0f) {
                maxPredictorMarks = 100.0f;
            } else {
                maxPredictorMarks += 1.0f;
            }
            rulerValuePicker.setMinMaxValue(0, Math.round(maxPredictorMarks));
            // The ruler starts at 50, and the rank text is computed for 50 marks so that the text
            // matches the initial selection. For example, it might read "Rank  300".
            this.binding.analysisTable.rankPicker.selectValue(50);
            this.binding.analysisTable.predictedRankText.setText("Rank  " + String.valueOf(predictRank(50, testAnalysisModel.getRankPredictor())));
        }
        // The value listener is attached whether or not the predictor card is shown. It receives
        // this fragment and the same model, so later ruler moves can be handled against the same
        // predictor rows.
        this.binding.analysisTable.rankPicker.setValuePickerListener(new com.tornevo.core.databinding.TextBinding(19, this, testAnalysisModel, false));
        // The "my" row depends on overviewEntity, and both its text and its progress bars are
        // skipped when that entity is null.
        if (this.overviewEntity != null) {
            int correct = this.overviewEntity.correct;
            double accuracy = 0.0;
            // Accuracy is correct × 100 / (correct + incorrect). The correct > 0 guard keeps the
            // divisor non-zero. For example, 30 correct and 10 incorrect give 75.0, while 0
            // correct gives 0.0 whatever the incorrect count is.
            if (correct > 0) {
                OverviewEntity overviewEntity = this.overviewEntity;
                accuracy = ((overviewEntity.correct * 100.0d) / (overviewEntity.correct + overviewEntity.incorrect)) + 0.0d;
            }
            // The same rounded value feeds both the accuracy text and the accuracy progress bar,
            // so the two always agree.
            double roundedAccuracy = AppUtils.roundOff(accuracy);
            this.binding.analysisTable.myScoreText.setText(this.overviewEntity.score + "/" + this.overviewEntity.total);
            TestAnalysisBinding bind = this.binding.analysisTable;
            bind.myAccuracyText.setText(roundedAccuracy + "%");
            // My correct and wrong counts are shown against the topper's total correct and total
            // wrong, not against my own totals.
            bind.myCorrectText.setText(this.overviewEntity.correct + "/" + testAnalysisModel.getCompare().getTopper().getTotalCorrect());
            bind.myWrongText.setText(this.overviewEntity.incorrect + "/" + testAnalysisModel.getCompare().getTopper().getTotalWrong());
            // My time is totalTimeConsumed in seconds, divided by 60 and truncated. It is shown
            // over the topper's total time in whole minutes. For example, 754 seconds and
            // "01:30:00" give "12/90 min".
            bind.myTimeText.setText((this.overviewEntity.totalTimeConsumed / 60) + "/" + parseTimeToMinutes(testAnalysisModel.getCompare().getTopper().getTotalTime()) + " min");
            // Average score and total are parsed to float before display, so "45" is shown as
            // "45.0". An unparsable value throws here.
            bind.averageScoreText.setText(Float.parseFloat(testAnalysisModel.getCompare().getAverage().getScore()) + "/" + Float.parseFloat(testAnalysisModel.getCompare().getAverage().getTotalScore()));
            // Accuracy strings are shown exactly as supplied, including any "%" sign.
            bind.averageAccuracyText.setText(testAnalysisModel.getCompare().getAverage().getAccuracy());
            bind.averageCorrectText.setText(testAnalysisModel.getCompare().getAverage().getCorrect() + "/" + testAnalysisModel.getCompare().getAverage().getTotalCorrect());
            bind.averageWrongText.setText(testAnalysisModel.getCompare().getAverage().getWrong() + "/" + testAnalysisModel.getCompare().getAverage().getTotalWrong());
            // Average time taken and average total time are both converted from "HH:mm:ss" to
            // whole minutes.
            long averageTimeTaken = parseTimeToMinutes(testAnalysisModel.getCompare().getAverage().getTimeTaken());
            bind.averageTimeText.setText(averageTimeTaken + "/" + parseTimeToMinutes(testAnalysisModel.getCompare().getAverage().getTotalTime()) + " min");
            bind.topperScoreText.setText(Float.parseFloat(testAnalysisModel.getCompare().getTopper().getScore()) + "/" + Float.parseFloat(testAnalysisModel.getCompare().getTopper().getTotalScore()));
            bind.topperAccuracyText.setText(testAnalysisModel.getCompare().getTopper().getAccuracy());
            bind.topperCorrectText.setText(testAnalysisModel.getCompare().getTopper().getCorrect() + "/" + testAnalysisModel.getCompare().getTopper().getTotalCorrect());
            bind.topperWrongText.setText(testAnalysisModel.getCompare().getTopper().getWrong() + "/" + testAnalysisModel.getCompare().getTopper().getTotalWrong());
            long topperTimeTaken = parseTimeToMinutes(testAnalysisModel.getCompare().getTopper().getTimeTaken());
            bind.topperTimeText.setText(topperTimeTaken + "/" + parseTimeToMinutes(testAnalysisModel.getCompare().getTopper().getTotalTime()) + " min");
            // Each progress bar is given a percentage together with a maximum of 100 and no label
            // space. This pattern repeats for every bar in the table.
            this.binding.analysisTable.myScoreProgress.setProgress((float) ((this.overviewEntity.score / this.overviewEntity.total) * 100.0d));
            this.binding.analysisTable.myScoreProgress.setMax(100.0f);
            this.binding.analysisTable.myScoreProgress.setLabelSpace(0.0f);
            // The accuracy bar uses the rounded accuracy directly, because it is already a
            // percentage.
            this.binding.analysisTable.myAccuracyProgress.setProgress((float) roundedAccuracy);
            this.binding.analysisTable.myAccuracyProgress.setMax(100.0f);
            this.binding.analysisTable.myAccuracyProgress.setLabelSpace(0.0f);
            // My correct count is taken as a percentage of the topper's total correct. For
            // example, 30 of 50 gives 60. These are float divisions, so a total of 0 gives
            // Infinity or NaN instead of an exception.
            this.binding.analysisTable.myCorrectProgress.setProgress((Float.parseFloat(String.valueOf(this.overviewEntity.correct)) / Float.parseFloat(testAnalysisModel.getCompare().getTopper().getTotalCorrect())) * 100.0f);
            this.binding.analysisTable.myCorrectProgress.setMax(100.0f);
            this.binding.analysisTable.myCorrectProgress.setLabelSpace(0.0f);
            // My wrong count is taken as a percentage of the topper's total wrong, in the same
            // way.
            this.binding.analysisTable.myWrongProgress.setProgress((Float.parseFloat(String.valueOf(this.overviewEntity.incorrect)) / Float.parseFloat(testAnalysisModel.getCompare().getTopper().getTotalWrong())) * 100.0f);
            this.binding.analysisTable.myWrongProgress.setMax(100.0f);
            this.binding.analysisTable.myWrongProgress.setLabelSpace(0.0f);
            // My time in seconds is taken as a percentage of the topper's total time in seconds.
            // For example, 754 of "01:30:00" (5400 seconds) gives about 13.96.
            this.binding.analysisTable.myTimeProgress.setProgress((Float.parseFloat(String.valueOf(this.overviewEntity.totalTimeConsumed)) / parseTimeToSeconds(testAnalysisModel.getCompare().getTopper().getTotalTime())) * 100.0f);
            this.binding.analysisTable.myTimeProgress.setMax(100.0f);
            this.binding.analysisTable.myTimeProgress.setLabelSpace(0.0f);
        }
        // The average and topper rows below are filled even when overviewEntity is null, because
        // they depend only on the model's compare data.
        this.binding.analysisTable.averageScoreProgress.setProgress((Float.parseFloat(testAnalysisModel.getCompare().getAverage().getScore()) / Float.parseFloat(testAnalysisModel.getCompare().getAverage().getTotalScore())) * 100.0f);
        this.binding.analysisTable.averageScoreProgress.setMax(100.0f);
        this.binding.analysisTable.averageScoreProgress.setLabelSpace(0.0f);
        // The "%" is removed before parsing, so "72.5%" sets progress to 72.5. Text without the
        // sign parses the same way.
        this.binding.analysisTable.averageAccuracyProgress.setProgress(Float.parseFloat(testAnalysisModel.getCompare().getAverage().getAccuracy().replace("%", "")));
        this.binding.analysisTable.averageAccuracyProgress.setMax(100.0f);
        this.binding.analysisTable.averageAccuracyProgress.setLabelSpace(0.0f);
        // The average correct and wrong bars are each count / total × 100. For example, 20 of 50
        // gives 40.
        this.binding.analysisTable.averageCorrectProgress.setProgress((Float.parseFloat(testAnalysisModel.getCompare().getAverage().getCorrect()) / Float.parseFloat(testAnalysisModel.getCompare().getAverage().getTotalCorrect())) * 100.0f);
        this.binding.analysisTable.averageCorrectProgress.setMax(100.0f);
        this.binding.analysisTable.averageCorrectProgress.setLabelSpace(0.0f);
        this.binding.analysisTable.averageWrongProgress.setProgress((Float.parseFloat(testAnalysisModel.getCompare().getAverage().getWrong()) / Float.parseFloat(testAnalysisModel.getCompare().getAverage().getTotalWrong())) * 100.0f);
        this.binding.analysisTable.averageWrongProgress.setMax(100.0f);
        this.binding.analysisTable.averageWrongProgress.setLabelSpace(0.0f);
        // Both times are converted to seconds. The time taken goes through a
        // long-to-string-to-float round trip before the float division. For example, "00:45:00" of
        // "01:30:00" gives 2700 / 5400 × 100 = 50.
        this.binding.analysisTable.averageTimeProgress.setProgress((Float.parseFloat(String.valueOf(parseTimeToSeconds(testAnalysisModel.getCompare().getAverage().getTimeTaken()))) / parseTimeToSeconds(testAnalysisModel.getCompare().getAverage().getTotalTime())) * 100.0f);
        this.binding.analysisTable.averageTimeProgress.setMax(100.0f);
        this.binding.analysisTable.averageTimeProgress.setLabelSpace(0.0f);
        // The topper row uses the same formulas as the average row, applied to the topper's
        // fields.
        this.binding.analysisTable.topperScoreProgress.setProgress((Float.parseFloat(testAnalysisModel.getCompare().getTopper().getScore()) / Float.parseFloat(testAnalysisModel.getCompare().getTopper().getTotalScore())) * 100.0f);
        this.binding.analysisTable.topperScoreProgress.setMax(100.0f);
        this.binding.analysisTable.topperScoreProgress.setLabelSpace(0.0f);
        // The topper's accuracy has its "%" removed before parsing, as for the average.
        this.binding.analysisTable.topperAccuracyProgress.setProgress(Float.parseFloat(testAnalysisModel.getCompare().getTopper().getAccuracy().replace("%", "")));
        this.binding.analysisTable.topperAccuracyProgress.setMax(100.0f);
        this.binding.analysisTable.topperAccuracyProgress.setLabelSpace(0.0f);
        this.binding.analysisTable.topperCorrectProgress.setProgress((Float.parseFloat(testAnalysisModel.getCompare().getTopper().getCorrect()) / Float.parseFloat(testAnalysisModel.getCompare().getTopper().getTotalCorrect())) * 100.0f);
        this.binding.analysisTable.topperCorrectProgress.setMax(100.0f);
        this.binding.analysisTable.topperCorrectProgress.setLabelSpace(0.0f);
        this.binding.analysisTable.topperWrongProgress.setProgress((Float.parseFloat(testAnalysisModel.getCompare().getTopper().getWrong()) / Float.parseFloat(testAnalysisModel.getCompare().getTopper().getTotalWrong())) * 100.0f);
        this.binding.analysisTable.topperWrongProgress.setMax(100.0f);
        this.binding.analysisTable.topperWrongProgress.setLabelSpace(0.0f);
        // The topper's time taken is taken as a percentage of the topper's total time, both in
        // seconds.
        this.binding.analysisTable.topperTimeProgress.setProgress((Float.parseFloat(String.valueOf(parseTimeToSeconds(testAnalysisModel.getCompare().getTopper().getTimeTaken()))) / parseTimeToSeconds(testAnalysisModel.getCompare().getTopper().getTotalTime())) * 100.0f);
        this.binding.analysisTable.topperTimeProgress.setMax(100.0f);
        this.binding.analysisTable.topperTimeProgress.setLabelSpace(0.0f);
    }

    /**
     * Inflates the layout and checks the required children one by one in nested ifs, with the
     * nested table checked in the middle. If all are found, it builds the table binding and then
     * the screen binding, and returns the root. On the first missing view it throws
     * NullPointerException naming that view's resource.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing a null root with attachToRoot false returns the inflated root unattached. Its
        // layout parameters are then not generated from a parent.
        View view = layoutInflater.inflate(2131559008, null, false);
        // Every required view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131361850;
        TextView accuracyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361850);
        // The labelled block lets a failure after the table lookups jump out to the final throw,
        // which uses missingId rather than missingTableId.
        lookup:
        {
            if (accuracyText != null) {
            missingId = 2131361926;
            ImageView sideImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361926);
            if (sideImage != null) {
            missingId = 2131361927;
            TextView sideText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361927);
            if (sideText != null) {
            missingId = 2131361991;
            BarChart comparisonChart = (BarChart) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361991);
            if (comparisonChart != null) {
            missingId = 2131362169;
            PieChart timePieChart = (PieChart) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362169);
            if (timePieChart != null) {
            missingId = 2131362281;
            TextView correctCountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362281);
            if (correctCountText != null) {
            missingId = 2131362284;
            TextView correctTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362284);
            if (correctTimeText != null) {
            missingId = 2131362367;
            TextView cutoffStatusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362367);
            if (cutoffStatusText != null) {
            missingId = 2131362917;
            TextView incorrectCountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362917);
            if (incorrectCountText != null) {
            missingId = 2131362918;
            TextView incorrectTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362918);
            if (incorrectTimeText != null) {
            missingId = 2131363002;
            LinearLayout telegramLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363002);
            if (telegramLayout != null) {
            missingId = 2131363555;
            TextView percentileText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363555);
            if (percentileText != null) {
            missingId = 2131363556;
            LinearLayout percentileLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363556);
            if (percentileLayout != null) {
            missingId = 2131363736;
            TextView rankText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363736);
            if (rankText != null) {
            missingId = 2131363737;
            LinearLayout rankLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363737);
            if (rankLayout != null) {
            missingId = 2131363799;
            LinearLayout secondaryActionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363799);
            if (secondaryActionLayout != null) {
            missingId = 2131363960;
            RecyclerView sectionRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363960);
            if (sectionRecycler != null) {
            missingId = 2131363962;
            TextView sectionTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363962);
            if (sectionTitleText != null) {
            missingId = 2131364022;
            LinearLayout resultActionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364022);
            if (resultActionLayout != null) {
            missingId = 2131364076;
            ImageView solutionImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364076);
            if (solutionImage != null) {
            missingId = 2131364131;
            TextView summaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364131);
            if (summaryText != null) {
            missingId = 2131364265;
            // The table is a nested layout, and its children are searched within tableView rather
            // than within the outer view.
            View tableView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364265);
            if (tableView != null) {
            // A separate id tracker is used for lookups inside tableView, so a missing table child
            // is reported with its own id.
            int missingTableId = 2131361971;
            TextView averageAccuracyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131361971);
            if (averageAccuracyText != null) {
            missingTableId = 2131361976;
            ProgressView averageAccuracyProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131361976);
            if (averageAccuracyProgress != null) {
            missingTableId = 2131361977;
            ProgressView averageCorrectProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131361977);
            if (averageCorrectProgress != null) {
            missingTableId = 2131361972;
            TextView averageCorrectText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131361972);
            if (averageCorrectText != null) {
            missingTableId = 2131361978;
            ProgressView averageScoreProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131361978);
            if (averageScoreProgress != null) {
            missingTableId = 2131361973;
            TextView averageScoreText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131361973);
            if (averageScoreText != null) {
            missingTableId = 2131361979;
            ProgressView averageTimeProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131361979);
            if (averageTimeProgress != null) {
            missingTableId = 2131361974;
            TextView averageTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131361974);
            if (averageTimeText != null) {
            missingTableId = 2131361980;
            ProgressView averageWrongProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131361980);
            if (averageWrongProgress != null) {
            missingTableId = 2131361975;
            TextView averageWrongText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131361975);
            if (averageWrongText != null) {
            missingTableId = 2131362254;
            // Some views are checked only for presence and are not passed to the binding. Their
            // absence still throws.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131362254) != null) {
            missingTableId = 2131362255;
            if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131362255) != null) {
            missingTableId = 2131363052;
            GraphView marksGraph = (GraphView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131363052);
            if (marksGraph != null) {
            missingTableId = 2131363152;
            TextView marksTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131363152);
            if (marksTitleText != null) {
            missingTableId = 2131363153;
            CardView marksCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131363153);
            if (marksCard != null) {
            missingTableId = 2131363740;
            TextView rankPredictorTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131363740);
            if (rankPredictorTitleText != null) {
            missingTableId = 2131363741;
            CardView rankPredictorCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131363741);
            if (rankPredictorCard != null) {
            missingTableId = 2131363742;
            RulerValuePicker rankPicker = (RulerValuePicker) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131363742);
            if (rankPicker != null) {
            missingTableId = 2131363743;
            TextView predictedRankText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131363743);
            if (predictedRankText != null) {
            missingTableId = 2131363864;
            // Eight LinearLayouts are required here but are not kept in the binding.
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131363864) != null) {
            missingTableId = 2131363865;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131363865) != null) {
            missingTableId = 2131363866;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131363866) != null) {
            missingTableId = 2131363867;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131363867) != null) {
            missingTableId = 2131363868;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131363868) != null) {
            missingTableId = 2131363869;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131363869) != null) {
            missingTableId = 2131364029;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364029) != null) {
            missingTableId = 2131364217;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364217) != null) {
            missingTableId = 2131364498;
            TextView topperAccuracyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364498);
            if (topperAccuracyText != null) {
            missingTableId = 2131364503;
            ProgressView topperAccuracyProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364503);
            if (topperAccuracyProgress != null) {
            missingTableId = 2131364504;
            ProgressView topperCorrectProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364504);
            if (topperCorrectProgress != null) {
            missingTableId = 2131364499;
            TextView topperCorrectText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364499);
            if (topperCorrectText != null) {
            missingTableId = 2131364505;
            ProgressView topperScoreProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364505);
            if (topperScoreProgress != null) {
            missingTableId = 2131364500;
            TextView topperScoreText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364500);
            if (topperScoreText != null) {
            missingTableId = 2131364506;
            ProgressView topperTimeProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364506);
            if (topperTimeProgress != null) {
            missingTableId = 2131364501;
            TextView topperTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364501);
            if (topperTimeText != null) {
            missingTableId = 2131364507;
            ProgressView topperWrongProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364507);
            if (topperWrongProgress != null) {
            missingTableId = 2131364502;
            TextView topperWrongText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364502);
            if (topperWrongText != null) {
            missingTableId = 2131364610;
            TextView myAccuracyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364610);
            if (myAccuracyText != null) {
            missingTableId = 2131364611;
            TextView myCorrectText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364611);
            if (myCorrectText != null) {
            missingTableId = 2131364612;
            TextView myScoreText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364612);
            if (myScoreText != null) {
            missingTableId = 2131364613;
            TextView myTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364613);
            if (myTimeText != null) {
            missingTableId = 2131364614;
            TextView myWrongText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364614);
            if (myWrongText != null) {
            missingTableId = 2131364810;
            ProgressView myAccuracyProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364810);
            if (myAccuracyProgress != null) {
            missingTableId = 2131364811;
            ProgressView myCorrectProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364811);
            if (myCorrectProgress != null) {
            missingTableId = 2131364812;
            ProgressView myScoreProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364812);
            if (myScoreProgress != null) {
            missingTableId = 2131364813;
            ProgressView myTimeProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364813);
            if (myTimeProgress != null) {
            missingTableId = 2131364814;
            ProgressView myWrongProgress = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(tableView, 2131364814);
            if (myWrongProgress != null) {
            // The table root is cast to LinearLayout. A table root of any other type throws
            // ClassCastException here rather than the missing-view exception.
            TestAnalysisBinding analysisTable = new TestAnalysisBinding((LinearLayout) tableView,
                    averageAccuracyText, averageAccuracyProgress, averageCorrectProgress, averageCorrectText,
                    averageScoreProgress, averageScoreText, averageTimeProgress, averageTimeText,
                    averageWrongProgress, averageWrongText, marksGraph, marksTitleText, marksCard,
                    rankPredictorTitleText, rankPredictorCard, rankPicker, predictedRankText,
                    topperAccuracyText, topperAccuracyProgress, topperCorrectProgress, topperCorrectText,
                    topperScoreProgress, topperScoreText, topperTimeProgress, topperTimeText,
                    topperWrongProgress, topperWrongText, myAccuracyText, myCorrectText, myScoreText,
                    myTimeText, myWrongText, myAccuracyProgress, myCorrectProgress, myScoreProgress,
                    myTimeProgress, myWrongProgress);
            // After the table binding is built, lookups continue on the outer view and go back to
            // updating missingId.
            missingId = 2131364448;
            CardView timeCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364448);
            if (timeCard != null) {
            missingId = 2131364521;
            TextView totalTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364521);
            if (totalTimeText != null) {
            missingId = 2131364616;
            TextView unattemptedCountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364616);
            if (unattemptedCountText != null) {
            missingId = 2131364618;
            TextView unattemptedTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364618);
            if (unattemptedTimeText != null) {
            missingId = 2131364740;
            Button solutionVideoButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364740);
            if (solutionVideoButton != null) {
            missingId = 2131364742;
            Button solutionPdfButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364742);
            if (solutionPdfButton != null) {
            missingId = 2131364817;
            TextView scoreText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364817);
            if (scoreText != null) {
            // The outer root is cast to NestedScrollView. The analysis table binding is passed in
            // as one of the parts.
            this.binding = new FragmentTestAnalysisBinding((NestedScrollView) view, accuracyText, sideImage,
                    sideText, comparisonChart, timePieChart, correctCountText, correctTimeText,
                    cutoffStatusText, incorrectCountText, incorrectTimeText, telegramLayout, percentileText,
                    percentileLayout, rankText, rankLayout, secondaryActionLayout, sectionRecycler,
                    sectionTitleText, resultActionLayout, solutionImage, summaryText, analysisTable, timeCard,
                    totalTimeText, unattemptedCountText, unattemptedTimeText, solutionVideoButton,
                    solutionPdfButton, scoreText);
            // Set before returning, so onViewCreated can pass this fragment as the listener to the
            // view model.
            this.fragment = this;
            return this.binding.root;
            }
            }
            }
            }
            }
            }
            }
            // Reached only when one of the seven lookups after the table fails. It leaves the
            // labelled block so the last throw reports missingId.
            break lookup;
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
            }
            }
            }
            }
            }
            }
            }
            // Reached when a table child is missing. The id is turned into its resource name using
            // tableView's resources.
            String tableResourceName = tableView.getResources().getResourceName(missingTableId);
            throw new NullPointerException("Missing required view with ID: ".concat(tableResourceName));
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
            }
            }
        }
        // Reached when an outer lookup before the table fails, or by the break above.
        // getResourceName throws Resources.NotFoundException if the id is not known.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates the view model and fills the summary if overviewEntity is set. It then sets up the
     * solution buttons and finally starts the analysis request. The two requests started here take
     * this fragment as their listener.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // ViewModelProvider(this) scopes the instance to this fragment. The same fragment gets the
        // same instance back for as long as the fragment's ViewModelStore lives.
        this.viewModel = (TestViewModel) new ViewModelProvider(this).get(TestViewModel.class);
        this.testResultActivity = (TestResultActivity) getActivity();
        // When the flag is off, the action layout is hidden. Its click listener is still attached
        // later if overviewEntity is set.
        if (!this.isAnalysisEnabled) {
            this.binding.resultActionLayout.setVisibility(8);
        }
        // Called before any data is bound, whether or not overviewEntity is present.
        dismissPleaseWaitDialog();
        OverviewEntity overviewEntity = this.overviewEntity;
        if (overviewEntity != null) {
            overviewEntity.toString();
            ProgressStepLog.update();
            OverviewEntity overviewEntity2 = this.overviewEntity;
            // Uses the same accuracy formula and guard as showAnalysis, so the summary and the
            // table show the same rounded value.
            double accuracy = 0.0;
            if (overviewEntity2.correct > 0) {
                OverviewEntity overviewEntity3 = this.overviewEntity;
                accuracy = (overviewEntity2.correct * 100.0d) / (overviewEntity3.correct + overviewEntity3.incorrect);
            }
            double roundedAccuracy = AppUtils.roundOff(accuracy);
            // The summary text shows score over total exactly as the fields convert to strings.
            this.binding.scoreText.setText(this.overviewEntity.score + "/" + this.overviewEntity.total);
            this.binding.correctCountText.setText("" + this.overviewEntity.correct);
            this.binding.incorrectCountText.setText("" + this.overviewEntity.incorrect);
            this.binding.unattemptedCountText.setText("" + this.overviewEntity.unattempted);
            this.binding.accuracyText.setText(roundedAccuracy + "%");
            // Each duration is in seconds and is formatted by formatDuration. For example, 754
            // gives "12 min 34 sec".
            this.binding.totalTimeText.setText(formatDuration((long) this.overviewEntity.totalTimeConsumed));
            this.binding.correctTimeText.setText(formatDuration((long) this.overviewEntity.correctAnswerTimeConsumed));
            this.binding.incorrectTimeText.setText(formatDuration((long) this.overviewEntity.wrongAnswerTimeConsumed));
            this.binding.unattemptedTimeText.setText(formatDuration((long) this.overviewEntity.unAttemptedAnswerTimeConsumed));
            TestTitleModel selectedTestTitle = this.viewModel.getSelectedTestTitle();
            // The link row is hidden when the link is empty or the score threshold is "-1", "0.00"
            // or "0". These are matched as exact strings. Any other text is parsed as a double, so
            // "0.0" is parsed and every score of zero or more passes.
            if (AppUtils.isNullOrEmpty(selectedTestTitle.getTelegramLink()) || selectedTestTitle.getTelegramScore().equals("-1") || selectedTestTitle.getTelegramScore().equals("0.00") || selectedTestTitle.getTelegramScore().equals("0")) {
                this.binding.telegramLayout.setVisibility(8);
            } else if (this.overviewEntity.score >= Double.parseDouble(selectedTestTitle.getTelegramScore())) {
                this.binding.telegramLayout.setVisibility(0);
                this.binding.telegramLayout.setOnClickListener(new TestTitleClickListener(this, selectedTestTitle, 1));
            } else {
                this.binding.telegramLayout.setVisibility(8);
            }
            // The cutoff text follows the same disabled-value rules as the link threshold. When
            // the score is at least the cutoff, the text becomes a string resource. Otherwise it
            // stays hidden.
            if (!AppUtils.isNullOrEmpty(selectedTestTitle.getCutoffScore()) && !selectedTestTitle.getCutoffScore().equals("-1") && !selectedTestTitle.getCutoffScore().equals("0.00") && !selectedTestTitle.getCutoffScore().equals("0")) {
                if (this.overviewEntity.score >= Double.parseDouble(selectedTestTitle.getCutoffScore())) {
                    this.binding.cutoffStatusText.setVisibility(0);
                    this.binding.cutoffStatusText.setText(AppUtils.getStringResource(2132017432));
                } else {
                    this.binding.cutoffStatusText.setVisibility(8);
                }
            } else {
                this.binding.cutoffStatusText.setVisibility(8);
            }
            // Side stats apply only to the default layout. With width 0 and a weight, the summary
            // text takes weight 1 beside the side views, or weight 3 when they are hidden (-2 is
            // WRAP_CONTENT height).
            if (!AppUtils.isAlternateLayout()) {
                if (this.showSideStats) {
                    this.binding.sideImage.setVisibility(0);
                    this.binding.sideText.setVisibility(0);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                    this.binding.summaryText.setLayoutParams(layoutParams);
                } else {
                    this.binding.sideImage.setVisibility(8);
                    this.binding.sideText.setVisibility(8);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2, 3.0f);
                    this.binding.summaryText.setLayoutParams(layoutParams2);
                }
            }
            // The section heading and list are shown only when the section list is not empty. An
            // empty list leaves the recycler without an adapter.
            if (AppUtils.isEmptyList(this.overviewEntity.sectionOverviewEntityArrayList)) {
                this.binding.sectionTitleText.setVisibility(8);
            } else {
                this.binding.sectionTitleText.setVisibility(0);
                RecyclerView.Adapter sectionResultAdapter = new SectionResultAdapter(this.overviewEntity.sectionOverviewEntityArrayList);
                // The recycler gets a vertical, non-reversed linear layout (orientation 1 is
                // VERTICAL).
                this.binding.sectionRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.sectionRecycler.getContext(), 1, false));
                this.binding.sectionRecycler.setAdapter(sectionResultAdapter);
                sectionResultAdapter.notifyDataSetChanged();
            }
            // The time card and chart are set up only when some time was recorded. Otherwise the
            // card is hidden (GONE).
            if (this.overviewEntity.totalTimeConsumed > 0) {
                this.binding.timeCard.setVisibility(0);
                this.binding.timePieChart.setBackgroundColor(-1);
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The pie chart gets a negative bottom margin of 65% of the display height, so it
                // extends past the bottom of its parent. For example, a 2000 px tall display gives
                // a margin of -1300 px.
                int marginBottom = (int) (metrics.heightPixels * 0.65d);
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.binding.timePieChart.getLayoutParams();
                layoutParams3.setMargins(0, 0, 0, -marginBottom);
                this.binding.timePieChart.setLayoutParams(layoutParams3);
                formatDuration(3853L);
                this.binding.timePieChart.setUsePercentValues(false);
                this.binding.timePieChart.getDescription().enabled = false;
                this.binding.timePieChart.setDrawHoleEnabled(true);
                // -1 is white, so the hole and the transparent ring match the white background set
                // above.
                this.binding.timePieChart.setHoleColor(-1);
                this.binding.timePieChart.setTransparentCircleColor(-1);
                this.binding.timePieChart.setTransparentCircleAlpha(110);
                this.binding.timePieChart.setHoleRadius(58.0f);
                this.binding.timePieChart.setTransparentCircleRadius(61.0f);
                this.binding.timePieChart.setDrawCenterText(true);
                this.binding.timePieChart.setRotationEnabled(false);
                this.binding.timePieChart.setHighlightPerTapEnabled(true);
                // A maximum angle of 180 combined with a rotation of 180 draws the slices over a
                // half circle. Rotation is disabled so that the half circle stays in place.
                this.binding.timePieChart.setMaxAngle(180.0f);
                this.binding.timePieChart.setRotationAngle(180.0f);
                this.binding.timePieChart.setCenterTextOffset(0.0f, -20.0f);
                this.binding.timePieChart.setDrawEntryLabels(false);
                ArrayList arrayList = new ArrayList();
                OverviewEntity overviewEntity4 = this.overviewEntity;
                int correctTime = overviewEntity4.correctAnswerTimeConsumed;
                float correctShare = 0.0f;
                float incorrectShare = 0.0f;
                float unattemptedShare = 0.0f;
                // The shares are computed only when the total time is nonzero.
                // Otherwise all three slices stay 0. The values are int percentages truncated
                // toward zero. Example: 100 of 300 seconds gives 33.
                if (overviewEntity4.totalTimeConsumed != 0) {
                    correctShare = (overviewEntity4.correctAnswerTimeConsumed * 100) / overviewEntity4.totalTimeConsumed;
                    incorrectShare = (this.overviewEntity.wrongAnswerTimeConsumed * 100) / this.overviewEntity.totalTimeConsumed;
                    unattemptedShare = (this.overviewEntity.unAttemptedAnswerTimeConsumed * 100) / this.overviewEntity.totalTimeConsumed;
                }
                // Slices are added in the order correct, incorrect, unattempted, which lines up
                // with chartColors indexes 0, 1 and 2.
                arrayList.add(new PieSlice("Correct", correctShare));
                arrayList.add(new PieSlice("Incorrect", incorrectShare));
                arrayList.add(new PieSlice("Unattempted", unattemptedShare));
                PieSliceSet sliceSet = new PieSliceSet(arrayList);
                sliceSet.prepare();
                // The gap between slices is 5, converted to pixels by ChartUnits.
                sliceSet.spacing = ChartUnits.toPixels(5.0f);
                sliceSet.setColors(this.chartColors);
                PieChartData pieData = new PieChartData(sliceSet);
                pieData.setValueFormatter(new AnswerLabelFormatter(3));
                pieData.setValueTextSize(0.0f);
                pieData.setValueTextColor(-1);
                // Value drawing is turned off on every data set, so the slices carry no numbers.
                // Only the legend names them.
                Iterator it = pieData.dataSets.iterator();
                while (it.hasNext()) {
                    ((EntrySet) ((DataSetSpec) it.next())).drawValues = false;
                }
                this.binding.timePieChart.setData(pieData);
                this.binding.timePieChart.invalidate();
                // The slices animate in over 1400 ms along the y axis.
                this.binding.timePieChart.animateY(1400, ChartEasing.defaultCurve);
                // The legend is arranged through its alignment, orientation and spacing fields.
                // The entry labels on the slices are white at size 12.
                ChartLegend legend = this.binding.timePieChart.getLegend();
                legend.verticalAlignment = 1;
                legend.horizontalAlignment = 2;
                legend.orientation = 1;
                legend.entrySpacing = 7.0f;
                legend.offsetY = ChartUnits.toPixels(0.0f);
                this.binding.timePieChart.setEntryLabelColor(-1);
                this.binding.timePieChart.setEntryLabelTextSize(12.0f);
            } else {
                this.binding.timeCard.setVisibility(8);
            }
            // The bar chart is shown only when at least one question is counted among correct,
            // incorrect and unattempted. Otherwise it is hidden.
            if (this.overviewEntity.correct + this.overviewEntity.incorrect + this.overviewEntity.unattempted > 0) {
                this.binding.comparisonChart.setOnChartValueSelectedListener(new ChartTapListener(0));
                this.binding.comparisonChart.setDrawBarShadow(false);
                this.binding.comparisonChart.setDrawValueAboveBar(true);
                this.binding.comparisonChart.getDescription().enabled = false;
                this.binding.comparisonChart.getAxisLeft().drawGridLines = false;
                this.binding.comparisonChart.getAxisRight().drawGridLines = false;
                this.binding.comparisonChart.getAxisLeft().enabled = false;
                this.binding.comparisonChart.getAxisRight().enabled = false;
                this.binding.comparisonChart.getLegend().enabled = false;
                this.binding.comparisonChart.setMaxVisibleValueCount(60);
                this.binding.comparisonChart.setPinchZoom(false);
                this.binding.comparisonChart.setDrawGridBackground(false);
                this.binding.comparisonChart.animateY(2000);
                // With a granularity of 1, x labels fall on whole indexes, one for each bar at 0,
                // 1 and 2.
                XAxisSettings xAxis = this.binding.comparisonChart.getXAxis();
                xAxis.labelPosition = 2;
                xAxis.drawGridLines = false;
                xAxis.granularity = 1.0f;
                xAxis.granularityEnabled = true;
                xAxis.labelCount = 7;
                xAxis.valueFormatter = new AnswerLabelFormatter(0);
                YAxisSettings axisLeft = this.binding.comparisonChart.getAxisLeft();
                axisLeft.getClass();
                axisLeft.labelCount = 8;
                axisLeft.valueFormatter = new AnswerLabelFormatter(1);
                axisLeft.position = 1;
                axisLeft.topSpace = 15.0f;
                // The left axis is pinned to start at 0, and its range is recomputed as the
                // current maximum minus 0.
                axisLeft.customMinimum = true;
                axisLeft.minimum = 0.0f;
                axisLeft.range = Math.abs(axisLeft.maximum - 0.0f);
                ArrayList arrayList2 = new ArrayList();
                // Bars sit at x 0, 1 and 2 for correct, incorrect and unattempted. This is the
                // same order as the colours.
                arrayList2.add(new BarPoint(0.0f, this.overviewEntity.correct));
                arrayList2.add(new BarPoint(1.0f, this.overviewEntity.incorrect));
                arrayList2.add(new BarPoint(2.0f, this.overviewEntity.unattempted));
                // On the first bind a new data set is created. If the chart already holds data,
                // the first set's entries are replaced and the chart is notified instead, so no
                // second set is added.
                if (this.binding.comparisonChart.getData() == null || ((BarChartData) this.binding.comparisonChart.getData()).getDataSetCount() <= 0) {
                    BarPointSet barSet = new BarPointSet("", arrayList2);
                    barSet.stackSize = 1;
                    barSet.shadowColor = Color.rgb(215, 215, 215);
                    barSet.borderColor = -16777216;
                    barSet.highlightAlpha = 120;
                    barSet.stackLabels = new String[]{"Stack"};
                    barSet.highlightColor = Color.rgb(0, 0, 0);
                    for (int index = 0; index < arrayList2.size(); index++) {
                        ((BarPoint) arrayList2.get(index)).getClass();
                    }
                    for (int index = 0; index < arrayList2.size(); index++) {
                        ((BarPoint) arrayList2.get(index)).getClass();
                    }
                    barSet.setColors(this.chartColors);
                    barSet.drawIcons = false;
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add(barSet);
                    BarChartData barData = new BarChartData(arrayList3);
                    barData.barWidth = 0.85f;
                    barData.setValueTextSize(10.0f);
                    // The later width assignment is the one that holds, so bars are drawn at 0.9
                    // of their slot.
                    barData.barWidth = 0.9f;
                    barData.setValueFormatter(new AnswerLabelFormatter(2));
                    this.binding.comparisonChart.setData(barData);
                } else {
                    BarPointSet existingSet = (BarPointSet) ((BarChartData) this.binding.comparisonChart.getData()).getDataSetByIndex(0);
                    existingSet.entries = arrayList2;
                    existingSet.recalculate();
                    ((BarChartData) this.binding.comparisonChart.getData()).notifyDataChanged();
                    this.binding.comparisonChart.notifyDataSetChanged();
                }
                this.binding.comparisonChart.setVisibility(0);
            } else {
                this.binding.comparisonChart.setVisibility(8);
            }
            // The action layout's click listener is created with code 2 and the selected title.
            // The solution PDF button uses code 0.
            this.binding.resultActionLayout.setOnClickListener(new TestTitleClickListener(this, selectedTestTitle, 2));
            // Any exception while requesting the rank or reading the flags is printed, and both
            // the rank and percentile rows are then hidden.
            try {
                TestTitleModel selectedTestTitle2 = this.viewModel.getSelectedTestTitle();
                // The rank request receives this fragment as the listener and the score, so a
                // result can arrive in showRank.
                this.viewModel.getTestRank(this.fragment, this.overviewEntity.score);
                // The rank and percentile rows are shown only when their flags are exactly "1". An
                // empty flag or any other value hides them.
                if (AppUtils.isNullOrEmpty(selectedTestTitle2.getShowRank()) || !selectedTestTitle2.getShowRank().equals("1")) {
                    this.binding.rankLayout.setVisibility(8);
                } else {
                    this.binding.rankLayout.setVisibility(0);
                }
                if (AppUtils.isNullOrEmpty(selectedTestTitle2.getShowPercentile()) || !selectedTestTitle2.getShowPercentile().equals("1")) {
                    this.binding.percentileLayout.setVisibility(8);
                } else {
                    this.binding.percentileLayout.setVisibility(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.binding.rankLayout.setVisibility(8);
                this.binding.percentileLayout.setVisibility(8);
            }
        }
        // The solution buttons and image are set up even when overviewEntity is null.
        TestTitleModel selectedTestTitle3 = this.viewModel.getSelectedTestTitle();
        // The video button is visible only when a video value is present and its show flag is "1".
        this.binding.solutionVideoButton.setVisibility((!AppUtils.isNullOrEmpty(selectedTestTitle3.getTestSolutionsVideo()) && "1".equals(selectedTestTitle3.getShowSolutionsVideo())) ? 0 : 8);
        this.binding.solutionVideoButton.setOnClickListener(new TestAnalysisClickListener(this, 0));
        // Both checks read getShowSolutionsPdf, so the PDF button is visible exactly when that
        // flag is "1".
        this.binding.solutionPdfButton.setVisibility((!AppUtils.isNullOrEmpty(selectedTestTitle3.getShowSolutionsPdf()) && "1".equals(selectedTestTitle3.getShowSolutionsPdf())) ? 0 : 8);
        this.binding.solutionPdfButton.setOnClickListener(new TestTitleClickListener(this, selectedTestTitle3, 0));
        // The image is shown and loaded with Glide only when its flag is "1". Otherwise it is
        // hidden and nothing is loaded.
        if (AppUtils.isNullOrEmpty(selectedTestTitle3.getShowSolutionsImage()) || !selectedTestTitle3.getShowSolutionsImage().equals("1")) {
            this.binding.solutionImage.setVisibility(8);
        } else {
            this.binding.solutionImage.setVisibility(0);
            com.bumptech.glide.Glide.with(this).load(selectedTestTitle3.getTestSolutionsImage()).into(this.binding.solutionImage);
        }
        this.binding.secondaryActionLayout.setOnClickListener(new TestAnalysisClickListener(this, 1));
        // The analysis request is started last, with this fragment as the listener for
        // showAnalysis.
        this.viewModel.testAnalysisUrl(this.fragment);
    }

    /**
     * Shows "rank / total" when the show-total flag is empty or "1", and only the rank for any
     * other value. For example, rank 12 of 340 reads "12 / 340" or "12". The percentile text is
     * set as supplied.
     */
    @Override
    public final void showRank(RankModel rankModel) {
        if (AppUtils.isNullOrEmpty(this.viewModel.getSelectedTestTitle().getShowTotalStudents())) {
            this.binding.rankText.setText(rankModel.getRank() + " / " + rankModel.getTotal());
        } else if (this.viewModel.getSelectedTestTitle().getShowTotalStudents().equals("1")) {
            this.binding.rankText.setText(rankModel.getRank() + " / " + rankModel.getTotal());
        } else {
            this.binding.rankText.setText(String.valueOf(rankModel.getRank()));
        }
        this.binding.percentileText.setText(rankModel.getPercentile());
    }

    /**
     * Returns a new three-colour array on each call, in the order correct, incorrect, unattempted.
     * true selects the first palette.
     */
    public static int[] getChartColors(boolean useDefaultPalette) {
        if (useDefaultPalette) {
            return new int[]{Color.parseColor("#30e162"), Color.parseColor("#f36459"), Color.parseColor("#BDBDBD")};
        }
        return new int[]{Color.parseColor("#11d424"), Color.parseColor("#ff2632"), Color.parseColor("#c6c25c")};
    }

    // Finds the rank of the predictor band whose marks range (step taken from the first two entries) contains the given marks.
    public final int predictRank(int marks, List list) {
        // The marks are widened to float so they can be compared with the parsed row marks.
        float value = marks;
        // An exact match with the marks of the row that AdapterHelper.getFromEnd(1, list) returns
        // gives that row's rank. Marks above that row give 0.
        if (value == Float.parseFloat(((RankPredictor) AdapterHelper.getFromEnd(1, list)).getMarks())) {
            return ((RankPredictor) AdapterHelper.getFromEnd(1, list)).getRank();
        }
        if (value > Float.parseFloat(((RankPredictor) AdapterHelper.getFromEnd(1, list)).getMarks())) {
            return 0;
        }
        // The band width is row 1's marks minus row 0's marks. A row matches when its marks ≤
        // value < marks + width. For example, rows 0, 10 and 20 with ranks 500, 300 and 100 give
        // 300 for 15. This step needs at least two rows, or list.get(1) throws.
        for (int index = 0; index < list.size(); index++) {
            if (Float.parseFloat(((RankPredictor) list.get(index)).getMarks()) <= value && Float.parseFloat(((RankPredictor) list.get(index)).getMarks()) + (Float.parseFloat(((RankPredictor) list.get(1)).getMarks()) - Float.parseFloat(((RankPredictor) list.get(0)).getMarks())) > value) {
                return ((RankPredictor) list.get(index)).getRank();
            }
        }
        // Returned when no band contains the value, for example when the band width is 0 or
        // negative.
        return 0;
    }

    /**
     * Splits seconds into hours, minutes and seconds, and drops leading zero units. For example,
     * 3853 gives "1 hr 4 min 13 sec", 253 gives "4 min 13 sec", and 0 gives "0 sec".
     */
    public final String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long remainder = seconds % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        if (hours > 0) {
            return hours + " hr " + minutes + " min " + secs + " sec";
        } else if (minutes > 0) {
            return minutes + " min " + secs + " sec";
        } else {
            return secs + " sec";
        }
    }

    /**
     * Parses "HH:mm:ss" in UTC, so the epoch milliseconds equal the duration. The result is
     * truncated to whole minutes: "01:30:45" gives 5445000 ms and so 90. SimpleDateFormat is
     * lenient by default, so "00:90:00" is read as 90 minutes. A ParseException is rethrown
     * unchecked.
     */
    public final long parseTimeToMinutes(String time) {
        Date parse;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            parse = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return parse.getTime() / 60000;
    }

    /**
     * Uses the same UTC parsing as parseTimeToMinutes but divides by 1000. For example, "01:30:45"
     * gives 5445 seconds.
     */
    public final long parseTimeToSeconds(String time) {
        Date parse;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            parse = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return parse.getTime() / 1000;
    }

    /**
     * Does not run the no-argument constructor. With this constructor, showSideStats and
     * isAnalysisEnabled stay false and chartColors stays null.
     */
    public TestAnalysisFragment(int unused) {}
}
