/*
 * Shows one test's report: the user's rank and score with their name and photo, plus a ranked list
 * of top scorers. onCreateView finds each required child view by id and builds the binding,
 * throwing if any view is missing; onViewCreated then creates the fragment-scoped TestViewModel.
 * On each resume the view model is asked for the top scorers and, when the remote top-scorers flag
 * is set, for the rank based on the overview's score. Results come back through setList,
 * setEmptyList and showRank, which read the binding field and throw an uninitialized-property
 * exception while it is null, so they must run after onCreateView.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardItemBinding2;
import callbacks.ScoreListView;
import screencallbacks.TestAnalysisListener;
import collections.CollectionJoiner;
import collections.EmptyListObject;
import com.tornevo.core.adapter.QuizTitleAdapter2;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestViewModel;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;
import app.config.RemoteConfig;
import helpers.ProgressStepLog;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Implements both listener interfaces so the view model can return test analysis, rank and score
 * list results to this fragment.
 */
public final class SectionReportFragment extends BaseFragment implements TestAnalysisListener, ScoreListView {
    /**
     * Created in onCreateView; showRank, setList and setEmptyList throw while it is still null.
     */
    public CardItemBinding2 binding;
    /**
     * Replaced on each non-empty setList call; it holds either the scorers after the top three or
     * all scorers, depending on the remote flag.
     */
    public QuizTitleAdapter2 adapter;
    public TestViewModel viewModel;
    /**
     * Passed unchanged to fetchTopScorers; the two-argument constructor does not check it, so it
     * can be null.
     */
    public String testId;
    /**
     * Supplies the score for the rank request in onResume and for the score text in showRank.
     */
    public OverviewEntity overview;

    /**
     * The no-arg constructor leaves testId and overview null. onResume then passes a null testId to
     * fetchTopScorers. With the top-scorers flag on, onResume throws on the missing overview, and so
     * does showRank.
     */
    public SectionReportFragment() {}

    /**
     * Unlike the no-argument constructor, this one leaves overview non-null, which the rank path
     * in onResume and showRank depend on.
     */
    public SectionReportFragment(String test_id, OverviewEntity entity) {
        super();
        // Throws a NullPointerException at construction when entity is null.
        Intrinsics.checkNotNullParameter(entity, "entity");
        testId = test_id;
        overview = entity;
    }

    @Override
    public void onTestAnalysis(TestAnalysisModel model) {}

    @Override
    public void showAnalysis(TestAnalysisModel testAnalysisModel) {
        onTestAnalysis(testAnalysisModel);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only the parameter is checked; the layout is inflated through getLayoutInflater() with
        // no parent, so the returned root is not attached to the container.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = getLayoutInflater().inflate(2131559023, null, false);
        // id always holds the id of the view being looked up, so when a lookup returns null the
        // exception at the end names exactly that view.
        int id = 2131362121;
        // Lookups run in a fixed order and stop at the first missing view. Views needed by the
        // binding are kept in locals, while three further cards and three linear layouts are only
        // checked for presence.
        MaterialCardView card = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362121);
        if (card != null) {
            id = 2131362122;
            if ((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362122) != null) {
                id = 2131362123;
                if ((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362123) != null) {
                    id = 2131362124;
                    if ((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362124) != null) {
                        id = 2131362987;
                        CircularImageView firstSheet = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362987);
                        if (firstSheet != null) {
                            id = 2131362989;
                            CircularImageView fourthSheet = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362989);
                            if (fourthSheet != null) {
                                id = 2131362990;
                                CircularImageView secSheet = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362990);
                                if (secSheet != null) {
                                    id = 2131362991;
                                    CircularImageView thirdSheet = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362991);
                                    if (thirdSheet != null) {
                                        id = 2131363047;
                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363047) != null) {
                                            id = 2131363048;
                                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363048) != null) {
                                                id = 2131363049;
                                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363049) != null) {
                                                    id = 2131363094;
                                                    LinearLayout topperThird = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363094);
                                                    if (topperThird != null) {
                                                        id = 2131363393;
                                                        LinearLayout topScorersLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363393);
                                                        if (topScorersLayout != null) {
                                                            id = 2131363888;
                                                            RecyclerView topScorersRecyclerview = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363888);
                                                            if (topScorersRecyclerview != null) {
                                                                id = 2131364570;
                                                                TextView tvAllMarks = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364570);
                                                                if (tvAllMarks != null) {
                                                                    id = 2131364571;
                                                                    TextView tvAllPercentage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364571);
                                                                    if (tvAllPercentage != null) {
                                                                        id = 2131364573;
                                                                        TextView tvAllTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364573);
                                                                        if (tvAllTime != null) {
                                                                            id = 2131364578;
                                                                            TextView tvCorrect = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364578);
                                                                            if (tvCorrect != null) {
                                                                                id = 2131364579;
                                                                                TextView tvDuration = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364579);
                                                                                if (tvDuration != null) {
                                                                                    id = 2131364580;
                                                                                    TextView tvPositive = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364580);
                                                                                    if (tvPositive != null) {
                                                                                        id = 2131364581;
                                                                                        TextView tvRank = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364581);
                                                                                        if (tvRank != null) {
                                                                                            id = 2131364582;
                                                                                            TextView tvTopScorers = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364582);
                                                                                            if (tvTopScorers != null) {
                                                                                                id = 2131364583;
                                                                                                TextView lastTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364583);
                                                                                                if (lastTextView != null) {
                                                                                                    // The inflated root must be a ConstraintLayout;
                                                                                                    // otherwise this cast throws ClassCastException.
                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                                    // The arguments must follow the binding
                                                                                                    // constructor's parameter order, because many of
                                                                                                    // them share a type and a swap would still compile.
                                                                                                    binding = new CardItemBinding2(rootLayout, card, firstSheet,
                                                                                                            fourthSheet, secSheet, thirdSheet, topperThird,
                                                                                                            topScorersLayout, topScorersRecyclerview,
                                                                                                            tvAllMarks, tvAllPercentage, tvAllTime, tvCorrect, tvDuration,
                                                                                                            tvPositive, tvRank, tvTopScorers, lastTextView);
                                                                                                    return rootLayout;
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
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is null until onViewCreated, so a resume before that sends no request.
        TestViewModel vm = viewModel;
        // This fragment is passed as the ScoreListView that receives the scorer list.
        if (vm != null) vm.fetchTopScorers(testId, this);
        // The rank request is sent only when the top-scorers flag is on and uses the overview
        // score; a null overview throws before any request is made.
        if (RemoteConfig.isTopScorersEnabled()) {
            TestViewModel vm2 = viewModel;
            if (vm2 != null) {
                OverviewEntity entity = overview;
                if (entity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("entity");
                    throw null;
                }
                vm2.getTestRank(this, entity.score);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // viewModel is first assigned here; onResume and showRank see null before this point.
        // ViewModelProvider(this) scopes it to this fragment, so other fragments do not share it.
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        AppUtils.applyTheme(getActivity());
    }

    @Override
    public void showRank(RankModel model) {
        Integer rank;
        TestTitleModel selectedTestTitle;
        TestViewModel vm = viewModel;
        // Reads the selected test title's showTotalStudents value when both the view model and the
        // title exist; otherwise it is null.
        String show = (vm != null && (selectedTestTitle = vm.getSelectedTestTitle()) != null) ? selectedTestTitle.getShowTotalStudents() : null;
        // Whatever showTotalStudents holds, the rank text is filled from the model in the same
        // way. Example: a model with rank 7 shows "7", and a null model shows "null" through
        // String.valueOf.
        if (!AppUtils.isEmpty(show)) {
            TestViewModel vm2 = viewModel;
            boolean totalStudentsNow = false;
            String showTotalStudents = (vm2 != null && (selectedTestTitle = vm2.getSelectedTestTitle()) != null) ? selectedTestTitle.getShowTotalStudents() : null;
            // Only the exact string "1" sets the flag; areEqual also accepts a null value without
            // throwing.
            if (Intrinsics.areEqual(showTotalStudents, "1")) totalStudentsNow = true;
            if (totalStudentsNow) {
                CardItemBinding2 binding = this.binding;
                if (binding != null) {
                    rank = (model != null) ? Integer.valueOf(model.getRank()) : null;
                    binding.rankText.setText(String.valueOf(rank));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                CardItemBinding2 binding2 = this.binding;
                if (binding2 != null) {
                    rank = (model != null) ? Integer.valueOf(model.getRank()) : null;
                    binding2.rankText.setText(String.valueOf(rank));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            CardItemBinding2 binding3 = this.binding;
            if (binding3 != null) {
                rank = (model != null) ? Integer.valueOf(model.getRank()) : null;
                binding3.rankText.setText(String.valueOf(rank));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // After the rank, the score, the logged-in user's name and the photo are filled in. Each
        // step rechecks binding, and a null overview throws before the score is written.
        CardItemBinding2 binding4 = this.binding;
        if (binding4 != null) {
            OverviewEntity entity = overview;
            if (entity != null) {
                // Concatenating with an empty string turns the score into its text form.
                binding4.scoreText.setText("" + entity.score);
                CardItemBinding2 binding5 = this.binding;
                if (binding5 != null) {
                    binding5.userNameText.setText(loginManager.getName());
                    Context context = requireContext();
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached; Glide shows the placeholder drawable while the user's photo loads
                    // into the circular image.
                    RequestBuilder gr = (RequestBuilder) com.bumptech.glide.Glide.with(context).load(loginManager.getPhoto()).placeholder(2131231896);
                    CardItemBinding2 binding6 = this.binding;
                    if (binding6 != null) {
                        gr.into((CircularImageView) binding6.userPhoto);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("entity");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Hides the score list and shows the empty view; the top-three section and its card keep
     * whatever visibility they had.
     */
    @Override
    public void setEmptyList() {
        CardItemBinding2 binding = this.binding;
        if (binding != null) {
            ((RecyclerView) binding.scoresRecycler).setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void setList(List scores) {
        // A null list throws here; an empty one is routed to setEmptyList.
        Intrinsics.checkNotNullParameter(scores, "scores");
        if (AppUtils.isListEmpty(scores)) {
            setEmptyList();
            return;
        }
        CardItemBinding2 binding = this.binding;
        if (binding != null) {
            // With the flag on, the first three scorers fill the top-three views and only the rest
            // go to the list; with it off, the top-three section is hidden and every scorer is
            // listed.
            if (RemoteConfig.isTopScorersEnabled()) {
                binding.topThreeLayout.setVisibility(View.VISIBLE);
                ((MaterialCardView) binding.topScorersCard).setVisibility(View.VISIBLE);
                // Indexes 0, 1 and 2 map to ranks 1, 2 and 3; an index past the end of the list is
                // skipped. Example: with two scorers, the first and second slots are filled and
                // the third slot keeps its earlier contents.
                for (int i : new int[]{0, 1, 2}) {
                    if (i < scores.size()) {
                        int rank = i + 1;
                        TopScorerItem item4 = (TopScorerItem) scores.get(i);
                        // A null entry leaves name, marks and photo null, so that slot shows empty
                        // text and the photo placeholder.
                        String name = item4 != null ? item4.getName() : null;
                        TopScorerItem item5 = (TopScorerItem) scores.get(i);
                        String marks = item5 != null ? item5.getMarks() : null;
                        TopScorerItem item6 = (TopScorerItem) scores.get(i);
                        String photo = item6 != null ? item6.getPhoto() : null;
                        CardItemBinding2 bindingLocal = this.binding;
                        if (bindingLocal != null) {
                            if (rank == 1) {
                                bindingLocal.firstMarks.setText(marks);
                                bindingLocal.firstName.setText(name);
                                Context context1 = requireContext();
                                ((RequestBuilder) com.bumptech.glide.Glide.with(context1).load(photo).placeholder(2131231896)).into((CircularImageView) bindingLocal.firstPhoto);
                            } else if (rank == 2) {
                                bindingLocal.secondMarks.setText(marks);
                                ((TextView) bindingLocal.secondName).setText(name);
                                Context context2 = requireContext();
                                ((RequestBuilder) com.bumptech.glide.Glide.with(context2).load(photo).placeholder(2131231896)).into((CircularImageView) bindingLocal.secondPhoto);
                            } else if (rank == 3) {
                                bindingLocal.thirdMarks.setText(marks);
                                bindingLocal.thirdName.setText(name);
                                Context context3 = requireContext();
                                ((RequestBuilder) com.bumptech.glide.Glide.with(context3).load(photo).placeholder(2131231896)).into((CircularImageView) bindingLocal.thirdPhoto);
                            } else {
                                ProgressStepLog.hide();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // Example: with 5 scores, items at indexes 3 and 4 go to the list adapter; with 3
                // or fewer scores the adapter gets an empty list.
                List sliced = (scores.size() > 3) ? scores.subList(3, scores.size()) : EmptyListObject.EMPTY;
                adapter = new QuizTitleAdapter2(getContext(), sliced);
            } else {
                binding.topThreeLayout.setVisibility(View.GONE);
                ((MaterialCardView) binding.topScorersCard).setVisibility(View.GONE);
                // All scores, including the first three, are listed here because the top-three
                // section is hidden.
                adapter = new QuizTitleAdapter2(getContext(), scores);
            }
            // A fresh adapter and a default item animator are attached on every call, replacing
            // any earlier ones, and the empty view is hidden.
            RecyclerView recyclerView = (RecyclerView) binding.scoresRecycler;
            recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
