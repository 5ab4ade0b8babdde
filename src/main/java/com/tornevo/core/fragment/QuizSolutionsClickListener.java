/*
 * Handles the clicks of a QuizRankFragment, each instance running the branch its fixed action code
 * selects. Code 0 opens stored quiz solutions, 1 closes the rank dialog, 2 returns home, 3 leaves
 * the screen, 4 returns home and opens TestSeriesActivity, and 5 loads top scorers. Any other code
 * shares the score text, or first asks for storage permission. Every branch reads state straight
 * from the fragment's fields.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class QuizSolutionsClickListener implements View.OnClickListener {
    public final int action;
    public final QuizRankFragment fragment;

    public QuizSolutionsClickListener(QuizRankFragment quizRankFragment, int action) {
        this.action = action;
        this.fragment = quizRankFragment;
    }

    @Override
    public void onClick(View view) {
        QuizRankFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // The "" default makes Gson return null when nothing was stored, which the empty
                // check below turns into the toast.
                String quizDataJson = fragment.userPreferences.getString("CURRENT_QUIZ_DATA", "");
                Type type = new QuizQuestionsListToken().getType();
                List list = (List) new Gson().fromJson(quizDataJson, type);
                // With a null or empty list only the toast is shown and the list fragment is not
                // opened.
                if (list == null || list.isEmpty()) {
                    Toast.makeText(fragment.context, "No solutions available right now", 0).show();
                    return;
                }
                Context context = fragment.context;
                RecyclerListFragment recyclerListFragment = new RecyclerListFragment(0);
                // The parsed list is handed over directly as the new fragment's items.
                recyclerListFragment.items = list;
                String simpleName = RecyclerListFragment.class.getSimpleName();
                com.tornevo.core.utils.FragmentHelper.addFragment(context, fragment.categoryId, recyclerListFragment, simpleName);
                return;
            }
            case 1:
                fragment.rankDialog.dismiss();
                return;
            case 2:
                fragment.returnHome();
                return;
            case 3:
                // A pending rank closes the whole activity; otherwise one back-stack entry is
                // popped.
                if (fragment.rankPending) {
                    fragment.getActivity().finish();
                } else {
                    // If context is null, the cast yields null and the call throws
                    // NullPointerException, so the fragment's parent manager is popped instead.
                    try {
                        ((FragmentActivity) fragment.context).getSupportFragmentManager().popBackStack();
                    } catch (NullPointerException e) {
                        fragment.getParentFragmentManager().popBackStack();
                    }
                }
                return;
            case 4:
                fragment.returnHome();
                fragment.startActivity(new Intent(fragment.context, TestSeriesActivity.class));
                return;
            case 5:
                // The dialog is shown before the fetch, and selfFragment is passed as its
                // callback.
                fragment.loadingDialog.setMessage("Loading Top Scorers ...");
                fragment.loadingDialog.show();
                fragment.viewModel.fetchQuizTopScorers(fragment.selfFragment, fragment.quizId);
                return;
            default:
                // 0 is PERMISSION_GRANTED. With write permission the message is built from string
                // resources, score/totalQuestions and the quoted pendingText, then shared. Without
                // it the permission is requested under request code 9, and nothing is shared on
                // this click.
                if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String str = fragment.hostActivity.getResources().getString(2132017816) + "\n"
                            + fragment.hostActivity.getResources().getString(2132018409) + " " + fragment.score + "/" + fragment.totalQuestions + " "
                            + fragment.hostActivity.getResources().getString(2132018410) + " \"" + fragment.pendingText + "\" "
                            + fragment.hostActivity.getResources().getString(2132018408, "Example Academy") + "\n"
                            + fragment.hostActivity.getResources().getString(2132017518);
                    AppUtils.shareText(fragment.hostActivity, str);
                } else {
                    androidx.core.app.ActivityCompat.requestPermissions(fragment.hostActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                return;
        }
    }
}
