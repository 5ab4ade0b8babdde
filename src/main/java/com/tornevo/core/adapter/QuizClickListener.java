/*
 * Handles taps on a quiz-title row and picks one of four actions from the action code: 0 opens the
 * solutions video in CustomExoPlayerActivity, 1 opens the PDF in PdfViewerActivity, 2 reports the
 * selection to the host, and any other value also stores the quiz on the adapter's callback first.
 * Every action needs the adapter's shareTitle to be exactly "1"; otherwise a short toast is shown
 * and nothing else happens. The adapter supplies shareTitle, callback and host, and the row holder
 * supplies the binding and the context used for toasts and activity launches.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtils;
import logging.DebugLog;
import screencallbacks.QuizAdapterCallback;

public final class QuizClickListener implements View.OnClickListener {
    /**
     * The adapter whose shareTitle, callback and host drive every action.
     */
    public final QuizTitleAdapter holder;
    public final QuizTitleViewHolder itemHolder;
    public final QuizTitleModel quiz;
    /**
     * 0, 1 and 2 pick specific actions; any other value, negative ones included, goes to
     * onMainTapped.
     */
    public final int action;

    public QuizClickListener(QuizTitleAdapter holder, QuizTitleViewHolder itemHolder, QuizTitleModel quiz, int action) {
        this.action= action;
        this.holder = holder;
        this.itemHolder = itemHolder;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                onPlayTapped();
                break;
            case 1:
                onSolutionTapped();
                break;
            case 2:
                onStatusTapped();
                break;
            default:
                onMainTapped();
                break;
        }
    }

    /**
     * Sets the same fields as the first constructor, with the model and row holder parameters in
     * the other order.
     */
    public QuizClickListener(QuizTitleAdapter holder, QuizTitleModel quiz, QuizTitleViewHolder itemHolder,int action) {
        this.action= action;
        this.holder = holder;
        this.quiz = quiz;
        this.itemHolder = itemHolder;
    }

    private void onMainTapped() {
        if (!AppUtils.isNullOrEmpty(this.holder.shareTitle) && this.holder.shareTitle.equals("1")) {
            this.quiz.toString();
            DebugLog.log();
            QuizAdapterCallback quizAdapterCallback = this.holder.callback;
            // Both callback setters get the same quiz before the host is told about it.
            quizAdapterCallback.setSelectedQuizTitle(this.quiz);
            quizAdapterCallback.setQuizTitleModel(this.quiz);
            ((QuizTitleListener) this.holder.host).onQuizTitleSelected(this.quiz);
            // getCheckattempt must parse as an int. A value of 1 rewrites the row's status text,
            // and any other number leaves it unchanged.
            if (Integer.parseInt(this.quiz.getCheckattempt()) == 1) {
                this.itemHolder.binding.statusView.setText(AppUtils.getString(2132018426));
            }
        } else {
            Toast.makeText(this.itemHolder.itemView.getContext(), "You have to purchase the course to attempt this Quiz", 0).show();
        }
    }

    private void onPlayTapped() {
        if (!AppUtils.isNullOrEmpty(this.holder.shareTitle) && this.holder.shareTitle.equals("1")) {
            // The row binding's root is cast to LinearLayout to get its context, so the row
            // layout's root must be one.
            Intent intent = new Intent(((LinearLayout) itemHolder.binding.root).getContext(), CustomExoPlayerActivity.class);
            // The player receives the solutions video and the title together, in one bundle under
            // the "model" key.
            intent.putExtra("model", new CustomExoPlayerBundle(quiz.getQuizSolutionsVideo(), quiz.getTitle()));
            ((LinearLayout) itemHolder.binding.root).getContext().startActivity(intent);
            return;
        }
        Toast.makeText(itemHolder.itemView.getContext(), "You have to purchase the course to attempt this Quiz", 0).show();
    }

    private void onSolutionTapped() {
        if (!AppUtils.isNullOrEmpty(this.holder.shareTitle) && this.holder.shareTitle.equals("1")) {
            Intent intent = new Intent(itemHolder.itemView.getContext(), PdfViewerActivity.class);
            // The viewer gets the PDF link under "url" and the quiz title under "title".
            intent.putExtra("url", quiz.getPdfLink());
            intent.putExtra("title", quiz.getTitle());
            ((LinearLayout) itemHolder.binding.root).getContext().startActivity(intent);
            return;
        }
        Toast.makeText(itemHolder.itemView.getContext(), "You have to purchase the course to view this solution pdf", 0).show();
    }

    private void onStatusTapped() {
        // Same gate and host notification as onMainTapped, but the adapter's callback is not
        // updated.
        if (!AppUtils.isNullOrEmpty(this.holder.shareTitle) && this.holder.shareTitle.equals("1")) {
            ((QuizTitleListener) this.holder.host).onQuizTitleSelected(this.quiz);
            if (Integer.parseInt(this.quiz.getCheckattempt()) == 1) {
                this.itemHolder.binding.statusView.setText(AppUtils.getString(2132018426));
                return;
            }
            return;
        }
        Toast.makeText(this.itemHolder.itemView.getContext(), "You have to purchase the course to attempt this Quiz", 0).show();
    }
}
