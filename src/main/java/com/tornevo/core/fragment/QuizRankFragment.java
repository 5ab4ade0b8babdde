/*
 * Shows the quiz result screen. onCreateView builds the view binding by looking up each required
 * child view. onViewCreated colours the score by comparing it with half the question count, and
 * shows or hides the percent, retake, review and extra panels according to public flags. It also
 * wires taps to QuizSolutionsClickListener instances, each of which carries an action code. It
 * then asks QuizMainViewModel for the rank and for popups, passing itself as the callback for the
 * replies. One popup Dialog shows a popup picked at random and is dismissed when the fragment
 * pauses, stops or is destroyed; returnHome either swaps in a home fragment or finishes the host.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class QuizRankFragment extends BaseFragment implements screencallbacks.QuizDataCallback {
    /**
     * Set by onCreateView and read by onViewCreated, so it is null until the view exists.
     */
    public com.tornevo.core.databinding.CourseDetailBinding quizRankBinding;
    /**
     * quizId, totalQuestions, totalAttempts and score are read in onViewCreated and must hold
     * their values before the view is created.
     */
    public int quizId;
    public int totalQuestions;
    public int totalAttempts;
    public int score;
    public String pendingText;
    /**
     * Raw map keyed by AttemptType. The value under AttemptType.correct is read as a List whose
     * size is the count of correct answers, so that key must be present whenever showPercent is
     * set.
     */
    public HashMap attemptsByType;
    public QuizTitleModel quizTitle;
    public QuizMainViewModel viewModel;
    /**
     * Created in onViewCreated; loading shows it with a fixed message and later hides it.
     */
    public ProgressDialog loadingDialog;
    /**
     * Chooses which entry of the popup list showPopup displays.
     */
    public Random random;
    /**
     * Its content is popupBinding's root. showPopup shows it, and onPause, onStop and onDestroy
     * dismiss it if it is showing.
     */
    public Dialog rankDialog;
    public com.tornevo.core.databinding.DialogPopupBinding popupBinding;
    public boolean showExtras;
    /**
     * Passed to FragmentHelper.addFragment when showTopScorers opens the top-scorer screen.
     */
    public int categoryId;
    /**
     * Captured in onViewCreated; returnHome checks whether it is a MainActivity and otherwise
     * finishes it.
     */
    public FragmentActivity hostActivity;
    public boolean rankPending;
    public boolean showPercent;
    public boolean showReview;
    public QuizRankFragment selfFragment;
    public boolean showRetake;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the parent, because the fragment manager attaches the
        // returned root itself.
        View view = layoutInflater.inflate(2131558958, viewGroup, false);
        // Every required view is looked up in turn; the id of the first missing one is reported below.
        int i = 2131361850;
        TextView quizTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361850);
        if (quizTitleText != null) {
            i = 2131361852;
            LinearLayout bannerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361852);
            if (bannerLayout != null) {
                i = 2131361946;
                RelativeLayout resultContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361946);
                if (resultContainer != null) {
                    i = 2131361987;
                    RelativeLayout mainContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361987);
                    if (mainContainer != null) {
                        i = 2131362020;
                        RelativeLayout rankContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362020);
                        if (rankContainer != null) {
                            i = 2131362867;
                            ImageView rankImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362867);
                            if (rankImage != null) {
                                i = 2131363132;
                                RelativeLayout percentContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363132);
                                if (percentContainer != null) {
                                    i = 2131363511;
                                    ImageView closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363511);
                                    if (closeButton != null) {
                                        i = 2131363736;
                                        TextView scoreText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363736);
                                        if (scoreText != null) {
                                            i = 2131363737;
                                            LinearLayout scoreContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363737);
                                            if (scoreContainer != null) {
                                                i = 2131363851;
                                                TextView rankMessageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363851);
                                                if (rankMessageText != null) {
                                                    i = 2131363903;
                                                    TextView extrasText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363903);
                                                    if (extrasText != null) {
                                                        i = 2131364022;
                                                        LinearLayout buttonsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364022);
                                                        if (buttonsContainer != null) {
                                                            i = 2131364281;
                                                            TextView percentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364281);
                                                            if (percentText != null) {
                                                                i = 2131364282;
                                                                LinearLayout percentLabel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364282);
                                                                if (percentLabel != null) {
                                                                    i = 2131364336;
                                                                    LinearLayout retakeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364336);
                                                                    if (retakeLayout != null) {
                                                                        i = 2131364487;
                                                                        LinearLayout reviewLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364487);
                                                                        if (reviewLayout != null) {
                                                                            i = 2131364744;
                                                                            LinearLayout solutionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364744);
                                                                            if (solutionsLayout != null) {
                                                                                i = 2131364816;
                                                                                TextView topScorersText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364816);
                                                                                if (topScorersText != null) {
                                                                                    i = 2131364817;
                                                                                    TextView topScorersTextAlt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364817);
                                                                                    if (topScorersTextAlt != null) {
                                                                                        // The layout's root must be a FrameLayout, since it
                                                                                        // is cast here and returned as the fragment's view.
                                                                                        FrameLayout frameLayout = (FrameLayout) view;
                                                                                        // Reached only when every lookup above found its
                                                                                        // view; the binding is built from the root and the
                                                                                        // found views.
                                                                                        this.quizRankBinding = new com.tornevo.core.databinding.CourseDetailBinding(frameLayout, quizTitleText, bannerLayout, resultContainer, mainContainer, rankImage, percentContainer, closeButton, scoreText, rankMessageText, extrasText, buttonsContainer, retakeLayout, reviewLayout, solutionsLayout, topScorersText);
                                                                                        return frameLayout;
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
        // Reached on the first missing view. At that point i still holds that view's id, so the
        // message names it: for example, if the score text lookup fails, its resource name is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing the popup when the fragment is destroyed keeps its window from outliving the
        // fragment. The isShowing check skips a dialog that was never shown.
        if (this.rankDialog != null && this.rankDialog.isShowing()) {
            this.rankDialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The popup closes as soon as the fragment pauses, so it does not stay over another
        // screen.
        if (this.rankDialog != null && this.rankDialog.isShowing()) {
            this.rankDialog.dismiss();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Repeats the pause check in case the popup was shown again between pause and stop.
        if (this.rankDialog != null && this.rankDialog.isShowing()) {
            this.rankDialog.dismiss();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // returnHome relies on this value. getActivity returns null if the fragment is not
        // attached.
        this.hostActivity = getActivity();
        this.selfFragment = this;
        this.random = new Random();
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        this.viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        this.loadingDialog = new ProgressDialog(this.context);
        this.rankDialog = new Dialog(this.context);
        // The popup layout is inflated once here, and showPopup reuses it on each call.
        this.popupBinding = com.tornevo.core.databinding.DialogPopupBinding.inflate(getLayoutInflater());
        // Window features have to be requested before setContentView, which is why this call comes
        // first.
        this.rankDialog.requestWindowFeature(1);
        // requireNonNull fails right away if the dialog has no window, instead of failing later.
        Objects.requireNonNull(this.rankDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(-1));
        this.rankDialog.setContentView(this.popupBinding.root);
        ((RelativeLayout) this.quizRankBinding.solutionsLayout).setOnClickListener(
                new QuizSolutionsClickListener(this, 2));
        ((RelativeLayout) this.quizRankBinding.topScorersLayout).setOnClickListener(
                new QuizSolutionsClickListener(this, 3));
        ((LinearLayout) this.quizRankBinding.attemptsLayout).setOnClickListener(
                new QuizSolutionsClickListener(this, 4));
        int maxScore = this.totalQuestions;
        int halfScore = maxScore / 2;
        int userScore = this.score;
        // The pass line is the integer half of the question count. With 9 questions halfScore is
        // 4, so a score of 4 gets the low image, colour and message and a score of 5 gets the high
        // ones. With 10 questions, a score of exactly 5 still counts as low.
        if (userScore <= halfScore) {
            // Low-score branch: image, text colour and message are all taken from the low set.
            this.quizRankBinding.rankImage.setImageResource(2131231742);
            ((TextView) this.quizRankBinding.scoreText).setTextColor(androidx.core.content.ContextCompat.getColor(this.context, 2131100855));
            ((TextView) this.quizRankBinding.rankMessageText).setText(this.context.getResources().getString(2132017293));
        } else {
            // High-score branch, reached only when the score is above half.
            this.quizRankBinding.rankImage.setImageResource(2131231200);
            ((TextView) this.quizRankBinding.scoreText).setTextColor(androidx.core.content.ContextCompat.getColor(this.context, 2131100063));
            ((TextView) this.quizRankBinding.rankMessageText).setText(this.context.getResources().getString(2132017780));
        }
        ((TextView) this.quizRankBinding.scoreText).setText(userScore + "/" + maxScore);
        // When showPercent is off, attemptsByType and totalAttempts are never read.
        if (this.showPercent) {
            this.quizRankBinding.percentLayout.setVisibility(0);
            // totalAttempts must be non-zero here, or the division throws. Integer division
            // truncates: 7 correct of 20 attempts gives 700 / 20 = 35%, and 2 of 3 gives 200 / 3 =
            // 66%.
            this.quizRankBinding.percentText.setText(((List) this.attemptsByType.get(AttemptType.correct)).size() * 100 / this.totalAttempts + "%");

        } else {
            this.quizRankBinding.percentLayout.setVisibility(8);
        }
        // The retake listener is attached only when the retake row is shown.
        if (this.showRetake) {
            ((LinearLayout) this.quizRankBinding.retakeLayout).setVisibility(0);
            ((LinearLayout) this.quizRankBinding.retakeLayout).setOnClickListener(
                    new QuizSolutionsClickListener(this, 5));
        } else {
            ((LinearLayout) this.quizRankBinding.retakeLayout).setVisibility(8);
        }
        // Unlike retake, the review row gets its listener below whether or not it is visible.
        if (this.showReview) {
            ((LinearLayout) this.quizRankBinding.reviewLayout).setVisibility(0);
        } else {
            ((LinearLayout) this.quizRankBinding.reviewLayout).setVisibility(8);
        }
        ((LinearLayout) this.quizRankBinding.reviewLayout).setOnClickListener(new QuizSolutionsClickListener(this, 0));
        // Each QuizSolutionsClickListener gets this fragment and an action code. Codes 0 to 6 are
        // spread over the rows, the close button and the popup close button.
        this.quizRankBinding.closeButton.setOnClickListener(new QuizSolutionsClickListener(this, 6));
        ((RelativeLayout) this.quizRankBinding.bannerLayout).setOnClickListener(null);
        // showExtras shows or hides both extra text views together.
        if (this.showExtras) {
            ((TextView) this.quizRankBinding.extrasTextAlt).setVisibility(0);
            ((TextView) this.quizRankBinding.extrasText).setVisibility(0);
            helpers.ProgressStepLog.trace();
        } else {
            ((TextView) this.quizRankBinding.extrasTextAlt).setVisibility(8);
            ((TextView) this.quizRankBinding.extrasText).setVisibility(8);
        }
        // Sends the user id from loginManager along with the score and question count, and passes
        // this fragment as the callback for the reply.
        this.viewModel.getQuizRank(this.quizId, this.loginManager.getUserId(), this.score, this.totalQuestions, this);
        // Popups are requested separately, right after the rank request, with the same callback.
        this.viewModel.getPopups(this);
    }

    /**
     * Nothing happens when AppUtils.isListEmpty reports the list empty; otherwise one popup is
     * picked at random.
     */
    public final void showPopup(ArrayList arrayList) {
        if (!AppUtils.isListEmpty(arrayList)) {
            // nextInt(size) returns a value from 0 to size - 1, so with 3 popups each of indexes
            // 0, 1 and 2 is equally likely.
            PopUpModel popUpModel = (PopUpModel) arrayList.get(this.random.nextInt(arrayList.size()));
            // The dialog opens only when both the title and the image link are non-empty. Neither
            // getter may return null, or isEmpty throws.
            if (!popUpModel.getTitle().isEmpty() && !popUpModel.getImageLink().isEmpty()) {
                ((TextView) this.popupBinding.popupTitle).setText(popUpModel.getTitle());
                // Without a context the title is still set and the dialog still opens; only the
                // image load is skipped.
                if (this.context != null) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(popUpModel.getImageLink()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into((ImageView) this.popupBinding.popupImage);
                }
                this.rankDialog.show();
            }
            // The buttons are bound to the chosen popup even when the dialog was not shown, so
            // each call rebinds them to the latest pick.
            this.popupBinding.popupCloseButton.setOnClickListener(new QuizSolutionsClickListener(this, 1));
            this.popupBinding.popupActionButton.setOnClickListener(new PopupClickListener(5, this, popUpModel));
        }
    }

    /**
     * Only the true path sets the message and shows the dialog. The false path dismisses it only
     * when it exists and is showing.
     */
    public final void loading(boolean isLoading) {
        if (isLoading) {
            this.loadingDialog.setMessage("Calculating Rank...");
            this.loadingDialog.show();
            // Returning here keeps the dismiss code below off the show path.
            return;
        }
        ProgressDialog progressDialog = this.loadingDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Opens the top-scorer screen. A new QuizTitleFragment gets this quiz's title and the received
     * list, and FragmentHelper adds it with categoryId and the tag QuizTopScorerFragment.
     */
    public final void showTopScorers(List list) {
        list.toString();
        helpers.ProgressStepLog.trace();
        QuizTitleFragment topScorerFragment = new QuizTitleFragment(0);
        topScorerFragment.quizTitle = this.quizTitle;
        topScorerFragment.topScorers = list;
        com.tornevo.core.utils.FragmentHelper.addFragment(this.context, this.categoryId, topScorerFragment, "QuizTopScorerFragment");
    }

    /**
     * Inside MainActivity the home container gets HomeFragment, unless a saved tiles config is
     * active (isActive equals 1), in which case HomeFragment5 goes there. Any other host
     * activity is finished.
     */
    public final void returnHome() {
        if (this.hostActivity instanceof MainActivity) {
            SharedPreferences sharedPreferences = this.tilesSharedPreferences;
            // When no config is saved, getString returns null and Gson's fromJson returns null for
            // null input, so the HomeFragment branch is taken.
            TilesModel tilesModel = new Gson().fromJson(sharedPreferences.getString("TILES_CONFIG", (String) null), TilesModel.class);
            if (tilesModel == null || tilesModel.isActive() != 1) {
                // Both home fragments replace whatever is in the same container; HomeFragment5 is
                // tagged with its simple class name.
                com.tornevo.core.utils.FragmentHelper.replaceFragment(this.context, 2131362266, new HomeFragment(), "HomeFragment");
            } else {
                com.tornevo.core.utils.FragmentHelper.replaceFragment(this.context, 2131362266, new HomeFragment5(), HomeFragment5.class.getSimpleName());
            }
        } else {
            this.hostActivity.finish();
        }
    }
}
