/*
 * Runnable that runs one of three live player tasks chosen by kind: chat message, comment dialog
 * or next quiz question.
 */
package com.tornevo.core.activity;

public final class LivePlayer1Runnable implements Runnable {
    public final int kind;
    public final LivePlayer1Activity activity;
    @Override
    public void run() {
        // Runs on whatever thread executes it; only 0 and 1 are explicit, and every other value
        // runs the next-question task.
        switch (this.kind) {
            case 0: {
                LivePlayer1Activity.runChatMessageTask(this.activity);
                break;
            }
            case 1: {
                LivePlayer1Activity.runCommentDialogTask(this.activity);
                break;
            }
            default: {
                LivePlayer1Activity.runNextQuizQuestionTask(this.activity);
                break;
            }
        }
    }
    public LivePlayer1Runnable(final LivePlayer1Activity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
