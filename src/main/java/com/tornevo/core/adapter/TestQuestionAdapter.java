/*
 * Shows test questions in a RecyclerView, using one of two question layouts chosen by a
 * RemoteConfig flag and a placeholder layout for null entries. items holds
 * NewTestQuestionCombinedModel rows. When secondaryItems is non-empty it is read at the same
 * position, and its question text replaces the primary text while secondaryFragment reports a
 * changed solution language. Question markup is routed to a MathView, a styled TextView or an
 * AdvancedWebView, and a status indicator is tinted from the model's type. addQuestions appends to
 * both lists and rebinds everything.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.LongClickListener;
import com.tornevo.core.fragment.AttemptListFragment;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.button.MaterialButton;

import listeners.ClickAction;
import androidx.core.content.ContextCompat;
import app.config.RemoteConfig;
import com.tornevo.core.adapter.ViewAnimationHelper;
import compat.ContextDrawableCompat;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TestQuestionAdapter extends RecyclerView.Adapter {
    /**
     * Rows to display; a null entry is shown as the placeholder row.
     */
    public List items;
    /**
     * Parallel list for the other language, read at the same index as items, so when it is
     * non-empty it needs an entry for every position of items.
     */
    public ArrayList secondaryItems;
    public final AttemptListFragment fragment;
    public final AttemptListFragment secondaryFragment;

    /**
     * The three flags are read from RemoteConfig when the adapter is built, so a config change
     * reaches only adapters built after it.
     */
    public final boolean mathEnabled = RemoteConfig.isTestResultNewUpdatedUi();

    public final boolean htmlFilterEnabled = RemoteConfig.isCustomFontInTestSeries();

    public final boolean zoomEnabled = RemoteConfig.isZoomSupportInWebview();
    /**
     * View type of the second question layout; getItemViewType returns it and onCreateViewHolder
     * matches on it.
     */
    public final int mathViewType = 2;

    /**
     * Both lists start empty, so getItemCount is 0 until addQuestions runs.
     */
    public TestQuestionAdapter(AttemptListFragment fragment, AttemptListFragment secondaryFragment) {
        this.secondaryFragment = secondaryFragment;
        this. fragment= fragment;
        this.items=new ArrayList();
        this.secondaryItems=new ArrayList();
    }

    /**
     * Collects the question models of the given rows into a new list in order, skipping null rows
     * and rows without a question model. Example: [A with q1, null, B with no question] gives
     * [q1]. An element that is not a NewTestQuestionCombinedModel makes the loop throw
     * ClassCastException.
     */
    public static ArrayList extractQuestionModels(List list) {
        ArrayList questionModels = new ArrayList<>();

        for (NewTestQuestionCombinedModel model  : (Iterable<NewTestQuestionCombinedModel>) list) {
            if (model  != null) {
                TestQuestionModel question = model.getQuestionModel();
                if (question != null) {
                    questionModels.add(question);
                }
            }
        }

        return questionModels;
    }

    @Override
    public final int getItemCount() {
        // Null placeholder rows are counted too.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // A null row gives 1 (placeholder); any other row gives 2 when mathEnabled is set, else 0.
        // Example: with mathEnabled false, [m, null] yields types 0 and 1.
        return items.get(i) == null ? 1 : mathEnabled ? mathViewType : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String ImageCss="";
        // Dispatch is by holder class; a placeholder holder matches neither branch and keeps what
        // it got at creation.
        if (holder instanceof ExplanationViewHolder) {

            NewTestQuestionCombinedModel currentModel = (NewTestQuestionCombinedModel) items.get(i);
            // An empty secondaryItems leaves secondaryModel null and the primary text in use;
            // otherwise the entry at i supplies the text whenever
            // secondaryFragment.isSolutionLanguageChanged() is true.
            NewTestQuestionCombinedModel secondaryModel = AppUtils.isEmptyList(secondaryItems) ? null : (NewTestQuestionCombinedModel) secondaryItems.get(i);

            // Without a question model, the number and question views are not set in this bind.
            if (currentModel.getQuestionModel() != null) {
                ((TextView) ((ExplanationViewHolder) holder).binding.questionNumber).setText(String.valueOf(currentModel.getQuestionModel().getQuestionNumber()));

                String rawQuestion = currentModel.getQuestionModel().getQuestion();
                String finalQuestion = (secondaryModel != null && secondaryFragment.isSolutionLanguageChanged())
                        ? secondaryModel.getQuestionModel().getQuestion()
                        : rawQuestion;

                // Null or empty text leaves all three question views as they were.
                if (!AppUtils.isNullOrEmpty(finalQuestion)) {
                    MathView mathView = (MathView) ((ExplanationViewHolder) holder).binding.questionMathView;
                    AdvancedWebView webView = (AdvancedWebView) ((ExplanationViewHolder) holder).binding.questionWebView;

                    // Text with a closing math tag or the math-tex marker goes to the MathView and
                    // the web view is hidden; a dollar sign alone qualifies only when ImageCss is
                    // non-empty.
                    if (finalQuestion.contains("</math>") || finalQuestion.contains("math-tex") || (finalQuestion.contains("$") && !AppUtils.isNullOrEmpty(ImageCss))) {
                        webView.setVisibility(View.GONE);
                        mathView.setVisibility(View.VISIBLE);
                        mathView.setText(AppUtils.buildMathViewText(finalQuestion));
                    } else {
                        TextView tvHinglishContent = (TextView) ((ExplanationViewHolder) holder).binding.styledText;

                        // The styled path needs htmlFilterEnabled and a word from the configured
                        // array; otherwise the styled TextView is hidden and the web view loads
                        // the HTML built by AppUtils.buildWebViewHtml.
                        if (htmlFilterEnabled && containsStyledWord(finalQuestion, webView.getContext())) {
                            ContextDrawableCompat.applyStyle(finalQuestion, tvHinglishContent, webView.getContext());
                            // DOTALL mode lets a style block span lines, and the lazy quantifiers
                            // remove each block on its own, so text between two blocks survives.
                            // Example: "<style>a</style>x<style>b</style>" becomes "x".
                            Pattern pattern = Pattern.compile("(?s)<style.*?>.*?</style>");
                            Matcher matcher = pattern.matcher(finalQuestion);

                            // Stripping happens after applyStyle has received the full text, so
                            // the style rules reach applyStyle but not Html.fromHtml.
                            finalQuestion = matcher.replaceAll("");
                            tvHinglishContent.setText(Html.fromHtml(finalQuestion));
                            tvHinglishContent.setVisibility(View.VISIBLE);
                        } else {
                            tvHinglishContent.setVisibility(View.GONE);
                            webView.loadHtml(AppUtils.buildWebViewHtml(finalQuestion));
                        }

                        // The web view is hidden when the styled TextView is used, so content
                        // from an earlier load is not shown.
                        webView.setVisibility(tvHinglishContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mathView.setVisibility(View.GONE);
                    }
                }
            }

            // Zoom is switched on only in this layout, for both the web view and the MathView, and
            // only when zoomEnabled is set; nothing in this adapter switches it back off.
            if (zoomEnabled) {
                ((AdvancedWebView) ((ExplanationViewHolder) holder).binding.questionWebView).getSettings().setSupportZoom(true);
                ((AdvancedWebView) ((ExplanationViewHolder) holder).binding.questionWebView).getSettings().setBuiltInZoomControls(true);

                // MathView is handled through its WebView type to reach getSettings.
                WebView WebView = (MathView) ((ExplanationViewHolder) holder).binding.questionMathView;
                WebView.getSettings().setSupportZoom(true);
                WebView.getSettings().setBuiltInZoomControls(true);
            }

            ((AdvancedWebView) ((ExplanationViewHolder) holder).binding.questionWebView).setOnLongClickListener(new LongClickListener(5));
            ((MathView) ((ExplanationViewHolder) holder).binding.questionMathView).setOnLongClickListener(new LongClickListener(5));

            // The section card shows only for a non-empty section name.
            if (!AppUtils.isNullOrEmpty(currentModel.getSection())) {
                ((CardView) ((ExplanationViewHolder) holder).binding.sectionCard).setVisibility(View.VISIBLE);
                ((TextView) ((ExplanationViewHolder) holder).binding.sectionText).setText(currentModel.getSection());
            } else {
                ((CardView) ((ExplanationViewHolder) holder).binding.sectionCard).setVisibility(View.GONE);
            }

            // The tint is keyed on the type enum's ordinal, so reordering that enum's constants
            // changes which colour each status gets; case 2 and the default share one colour here.
            switch (currentModel.getType().ordinal()) {
                case 0:
                    ((View) ((ExplanationViewHolder) holder).binding.statusIndicator).setBackgroundTintList(ContextCompat.getColorStateList(((CardView) ((ExplanationViewHolder) holder).binding.card).getContext(), 2131100065));
                    break;
                case 1:
                    ((View) ((ExplanationViewHolder) holder).binding.statusIndicator).setBackgroundTintList(ContextCompat.getColorStateList(((CardView) ((ExplanationViewHolder) holder).binding.card).getContext(), 2131100855));
                    break;
                case 2:
                    ((View) ((ExplanationViewHolder) holder).binding.statusIndicator).setBackgroundTintList(ContextCompat.getColorStateList(((CardView) ((ExplanationViewHolder) holder).binding.card).getContext(), 2131100083));
                    break;
                case 3:
                    ((View) ((ExplanationViewHolder) holder).binding.statusIndicator).setBackgroundTintList(ContextCompat.getColorStateList(((CardView) ((ExplanationViewHolder) holder).binding.card).getContext(), 2131099727));
                    break;
                default:
                    ((View) ((ExplanationViewHolder) holder).binding.statusIndicator).setBackgroundTintList(ContextCompat.getColorStateList(((CardView) ((ExplanationViewHolder) holder).binding.card).getContext(), 2131100083));
                    break;
            }

            ((CardView) ((ExplanationViewHolder) holder).binding.card).setOnClickListener(new TestQuestionClickListener(this, secondaryModel, currentModel, i, 0));
            ((Button) ((ExplanationViewHolder) holder).binding.button).setOnClickListener(new ClickAction(((ExplanationViewHolder) holder).binding, 23));
        } else if (holder instanceof QuestionViewHolder2) {

            NewTestQuestionCombinedModel currentModel = (NewTestQuestionCombinedModel) items.get(i);
            // This layout repeats the text routing above; it differs by skipping the zoom
            // settings, also setting a status icon, using the root as click target and passing
            // different action ids to the listeners.
            NewTestQuestionCombinedModel secondaryModel = AppUtils.isEmptyList(secondaryItems) ? null : (NewTestQuestionCombinedModel) secondaryItems.get(i);

            if (currentModel.getQuestionModel() != null) {
                ((TextView) ((QuestionViewHolder2) holder).binding.questionNumber).setText(String.valueOf(currentModel.getQuestionModel().getQuestionNumber()));
                String questionText = currentModel.getQuestionModel().getQuestion();
                String secondaryQuestion = (secondaryModel != null && secondaryFragment.isSolutionLanguageChanged())
                        ? secondaryModel.getQuestionModel().getQuestion() : questionText;

                if (!AppUtils.isNullOrEmpty(secondaryQuestion)) {
                    MathView mathText = (MathView) ((QuestionViewHolder2) holder).binding.questionMathView;
                    AdvancedWebView webView = (AdvancedWebView) ((QuestionViewHolder2) holder).binding.questionWebView;

                    if (secondaryQuestion.contains("</math>") || secondaryQuestion.contains("math-tex") || (secondaryQuestion.contains("$") && !AppUtils.isNullOrEmpty(ImageCss))) {
                        webView.setVisibility(View.GONE);
                        mathText.setVisibility(View.VISIBLE);
                        mathText.setText(AppUtils.buildMathViewText(secondaryQuestion));
                    } else {
                        TextView hinglishText = (TextView) ((QuestionViewHolder2) holder).binding.styledText;

                        if (htmlFilterEnabled && containsStyledWord(secondaryQuestion, webView.getContext())) {
                            ContextDrawableCompat.applyStyle(secondaryQuestion, hinglishText, webView.getContext());
                            Pattern pattern = Pattern.compile("(?s)<style.*?>.*?</style>");
                            Matcher matcher = pattern.matcher(secondaryQuestion);
                            secondaryQuestion = matcher.replaceAll("");
                            hinglishText.setText(Html.fromHtml(secondaryQuestion));
                            hinglishText.setVisibility(View.VISIBLE);
                        } else {
                            hinglishText.setVisibility(View.GONE);
                            webView.loadHtml(AppUtils.buildWebViewHtml(secondaryQuestion));
                        }

                        webView.setVisibility(hinglishText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mathText.setVisibility(View.GONE);
                    }
                }
            }

            ((AdvancedWebView) ((QuestionViewHolder2) holder).binding.questionWebView).setOnLongClickListener(new LongClickListener(5));
            ((MathView) ((QuestionViewHolder2) holder).binding.questionMathView).setOnLongClickListener(new LongClickListener(5));

            if (!AppUtils.isNullOrEmpty(currentModel.getSection())) {
                ((CardView) ((QuestionViewHolder2) holder).binding.sectionCard).setVisibility(View.VISIBLE);
                ((TextView) ((QuestionViewHolder2) holder).binding.sectionText).setText(currentModel.getSection());
            } else {
                ((CardView) ((QuestionViewHolder2) holder).binding.sectionCard).setVisibility(android.view.View.GONE);
            }

            // Each ordinal gets its own colour; cases 0 and 3 share one icon, and case 2 and the
            // default share another.
            switch (currentModel.getType().ordinal()) {
                case 0:
                    ((View) ((QuestionViewHolder2) holder).binding.statusIndicator).setBackgroundTintList(ContextCompat.getColorStateList(((LinearLayout) ((QuestionViewHolder2) holder).binding.root).getContext(), 2131100014));
                    ((ImageView) ((QuestionViewHolder2) holder).binding.statusIcon).setImageDrawable(ContextCompat.getDrawable(((LinearLayout) ((QuestionViewHolder2) holder).binding.root).getContext(), 2131231345));
                    break;
                case 1:
                    ((View) ((QuestionViewHolder2) holder).binding.statusIndicator).setBackgroundTintList(ContextCompat.getColorStateList(((LinearLayout) ((QuestionViewHolder2) holder).binding.root).getContext(), 2131100016));
                    ((ImageView) ((QuestionViewHolder2) holder).binding.statusIcon).setImageDrawable(ContextCompat.getDrawable(((LinearLayout) ((QuestionViewHolder2) holder).binding.root).getContext(), 2131230917));
                    break;
                case 2:
                    ((View) ((QuestionViewHolder2) holder).binding.statusIndicator).setBackgroundTintList(ContextCompat.getColorStateList(((LinearLayout) ((QuestionViewHolder2) holder).binding.root).getContext(), 2131100026));
                    ((ImageView) ((QuestionViewHolder2) holder).binding.statusIcon).setImageDrawable(ContextCompat.getDrawable(((LinearLayout) ((QuestionViewHolder2) holder).binding.root).getContext(), 2131231229));
                    break;
                case 3:
                    ((View) ((QuestionViewHolder2) holder).binding.statusIndicator).setBackgroundTintList(ContextCompat.getColorStateList(((LinearLayout) ((QuestionViewHolder2) holder).binding.root).getContext(), 2131099727));
                    ((ImageView) ((QuestionViewHolder2) holder).binding.statusIcon).setImageDrawable(ContextCompat.getDrawable(((LinearLayout) ((QuestionViewHolder2) holder).binding.root).getContext(), 2131231345));
                    break;
                default:
                    ((View) ((QuestionViewHolder2) holder).binding.statusIndicator).setBackgroundTintList(ContextCompat.getColorStateList(((LinearLayout) ((QuestionViewHolder2) holder).binding.root).getContext(), 2131100083));
                    ((ImageView) ((QuestionViewHolder2) holder).binding.statusIcon).setImageDrawable(ContextCompat.getDrawable(((LinearLayout) ((QuestionViewHolder2) holder).binding.root).getContext(), 2131231229));
                    break;
            }

            ((LinearLayout) ((QuestionViewHolder2) holder).binding.root).setOnClickListener(new TestQuestionClickListener(this, secondaryModel, currentModel, i, 1));
            ((MaterialButton) ((QuestionViewHolder2) holder).binding.button).setOnClickListener(new ClickAction(((QuestionViewHolder2) holder).binding, 24));
        }
    }

    // True when the question is non-empty and contains any entry of the configured string array.
    private static boolean containsStyledWord(String question, Context context) {
        // Empty text returns false before the resource array is loaded.
        if (question.length() == 0) {
            return false;
        }
        // A plain case-sensitive substring test against each entry of the string array; the first
        // hit returns true.
        String[] words = context.getResources().getStringArray(2130903082);
        for (String word : words) {
            if (question.contains(word)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Type 0 builds ExplanationViewHolder, mathViewType builds QuestionViewHolder2, and any
        // other type, which getItemViewType produces only as 1, builds the animated placeholder.
        if (i == 0) {
            return new ExplanationViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131559210, parent, false));
        }
        if (i == mathViewType) {
            return new QuestionViewHolder2(android.view.LayoutInflater.from(parent.getContext()).inflate(2131559211, parent, false));
        }
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(2131559088, parent, false);
        EmptyViewHolder3 holder = new EmptyViewHolder3(view);
        // onBindViewHolder sets nothing on EmptyViewHolder3, so ViewAnimationHelper.apply here at
        // creation is the only setup the placeholder gets.
        ViewAnimationHelper.apply(view);
        return holder;
    }

    /**
     * Appends to both lists; onBindViewHolder reads secondaryItems at the same index, so a
     * non-empty secondaryList has to match list in length. ArrayList.addAll throws
     * NullPointerException on a null secondaryList.
     */
    public final void addQuestions(List list, List secondaryList) {
        this.items.addAll(list);

        if (this.secondaryItems != null) {
            this.secondaryItems.addAll(secondaryList);
        }

        // Rebinds every row, including those already shown.
        notifyDataSetChanged();
    }
}
