/*
 * One adapter class serves four list kinds, chosen once by titleFlag. Every override switches on
 * it, so getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the holder class
 * for each kind. items is cast to that kind's model type. For test sections, each bound row builds
 * a nested six-column grid and a fresh MultiTypeAdapter with one TestNavModel per question.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import com.tornevo.core.databinding.CourseItemBinding;
import com.tornevo.core.databinding.ExamListBinding;
import com.tornevo.core.adapter.ViewAnimationHelper;
import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.databinding.LiveClassItemBinding;
import listeners.ClickAction;
import text.Strings;

public final class MultiTypeAdapter3 extends RecyclerView.Adapter {
    // picks the item kind: 0 featured stocks, 1 app categories, 2 poll leaderboard, otherwise test sections
    public final int titleFlag;
    /**
     * Raw list kept by reference from the two-argument constructor, with no copy made there; its
     * element type depends on titleFlag.
     */
    public List items;

    /**
     * Fixes titleFlag at 0 with an empty list, so nothing shows until items is replaced.
     */
    public MultiTypeAdapter3() {
        this.titleFlag = 0;
        this.items = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.titleFlag) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                // The leaderboard kind reports ten rows whatever items holds, so onBindViewHolder
                // reads positions 0 to 9 from items.
                return 10;
            default:
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.titleFlag) {
            case 0:
                // Only ClickableCardViewHolder rows get a name. Null placeholder rows (view type 1) bind
                // nothing.
                if (holder instanceof ClickableCardViewHolder) {
                    ClickableCardViewHolder cardItemBinding = (ClickableCardViewHolder) holder;
                    Object obj = this.items.get(position);
                    // getItemViewType sends null entries to view type 1, which gets
                    // EmptyViewHolder, so this branch only sees non-null items; checkNotNull
                    // throws otherwise.
                    Intrinsics.checkNotNull(obj);
                    ((TextView) cardItemBinding.binding.nameText).setText(((FeaturedStocksModel) obj).getName());
                    return;
                } else if (!(holder instanceof EmptyViewHolder)) {
                    return;
                } else {
                    return;
                }
            case 1:
                // Category rows load the image with Glide from the container's context and fill
                // title and description. A ClickAction built with the binding and kind 9 replaces
                // the listener from the row's previous item on every bind.
                AppCategoryDataModel appCategoryDataModel = (AppCategoryDataModel) this.items.get(position);
                CourseItemBinding binding = ((LayoutViewHolder4) holder).binding;
                Glide.with(binding.container.getContext()).load(appCategoryDataModel.getImage()).into(binding.image);
                binding.title.setText(appCategoryDataModel.getName());
                binding.subtitle.setText(appCategoryDataModel.getDescription());
                binding.container.setOnClickListener(new ClickAction(binding, 9));
                return;
            case 2:
                PollLeaderboardModel pollLeaderboardModel = (PollLeaderboardModel) this.items.get(position);
                LiveClassItemBinding liveClassItemBinding = ((ItemViewHolder11) holder).binding;
                // Positions 8 and 9, the last two of the ten rows, hide their divider; visibility
                // 8 is GONE.
                if (position == 8 || position == 9) {
                    ((View) liveClassItemBinding.divider).setVisibility(8);
                }
                // Width MATCH_PARENT (-1), height WRAP_CONTENT (-2). Odd positions get a 40-pixel
                // left margin and even ones a 40-pixel right margin, e.g. position 3 gets left 40
                // and position 4 gets right 40.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                if (position % 2 == 1) {
                    layoutParams.setMargins(40, 0, 0, 0);
                } else {
                    layoutParams.setMargins(0, 0, 40, 0);
                }
                ((LinearLayout) liveClassItemBinding.root).setLayoutParams(layoutParams);
                ((TextView) liveClassItemBinding.rankView).setText(position + 1 + ".");
                // The rank label adds position + 1 as numbers before appending the dot, so
                // position 0 reads "1.". A null entry shows "-" for both name and score.
                if (pollLeaderboardModel != null) {
                    // The name from AppUtils.formatName is split on single spaces. Exactly two
                    // parts show the first part and the second part's first letter, e.g. "Ab Cd"
                    // becomes "Ab C."; any other count shows only the first part.
                    String[] split = AppUtils.formatName(pollLeaderboardModel.getName()).split(" ");
                    ((TextView) liveClassItemBinding.nameView).setText(split.length == 2 ? split[0] + " " + split[1].substring(0, 1) + "." : split[0]);
                    // A score of exactly 1 takes the singular " Point" and other scores below 10
                    // take " Points", both through Strings.concatNumber with "0". Scores of 10 and
                    // above are printed directly, e.g. 12 gives "12 Points".
                    if (pollLeaderboardModel.getScore() == 1) {
                        ((TextView) liveClassItemBinding.scoreView).setText(Strings.concatNumber(pollLeaderboardModel.getScore(), "0", " Point"));
                        return;
                    } else if (pollLeaderboardModel.getScore() < 10) {
                        ((TextView) liveClassItemBinding.scoreView).setText(Strings.concatNumber(pollLeaderboardModel.getScore(), "0", " Points"));
                        return;
                    } else {
                        ((TextView) liveClassItemBinding.scoreView).setText(pollLeaderboardModel.getScore() + " Points");
                        return;
                    }
                }
                ((TextView) liveClassItemBinding.nameView).setText("-");
                ((TextView) liveClassItemBinding.scoreView).setText("-");
                return;
            default:
                // Test-section rows rebuild their nested list on every bind: a six-column
                // GridLayoutManager with fixed size and a new adapter.
                TestSectionModel testSectionModel = (TestSectionModel) this.items.get(position);
                ExamListBinding binding2 = ((NestedListViewHolder3) holder).binding;
                binding2.titleText.setText(testSectionModel.getSectionTitle());
                Context context = binding2.root.getContext();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);
                RecyclerView recyclerView = binding2.questionList;
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setHasFixedSize(true);
                int size = testSectionModel.getTestQuestionModelArrayList().size();
                for (int i = 0; i < size; i++) {
                    Object question = testSectionModel.getTestQuestionModelArrayList().get(i);
                    ((TestQuestionModel) question).getState();
                }
                // One TestNavModel per question, in list order, carrying section id, question id,
                // question and state; e.g. a section of 12 questions yields 12 entries, laid out
                // as two rows of six.
                ArrayList arrayList = new ArrayList();
                int size2 = testSectionModel.getTestQuestionModelArrayList().size();
                for (int j = 0; j < size2; j++) {
                    arrayList.add(new TestNavModel(testSectionModel.getSectionId(), ((TestQuestionModel) testSectionModel.getTestQuestionModelArrayList().get(j)).getQuestionId(), ((TestQuestionModel) testSectionModel.getTestQuestionModelArrayList().get(j)).getQuestion(), ((TestQuestionModel) testSectionModel.getTestQuestionModelArrayList().get(j)).getState()));
                }
                // The nested adapter is built with kind 1 and the nav list and attached before the
                // notify call.
                RecyclerView.Adapter multiTypeAdapter = new MultiTypeAdapter(1, arrayList);
                recyclerView.setAdapter(multiTypeAdapter);
                multiTypeAdapter.notifyDataSetChanged();
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.titleFlag) {
            case 0:
                // For featured stocks, view type 0 inflates the name card. Any other type inflates
                // a placeholder layout that ViewAnimationHelper animates as soon as it is
                // inflated.
                switch (viewType) {
                    case 0:
                        View inflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559080, viewGroup, false);
                        return new ClickableCardViewHolder(inflate);
                    case 1:
                        View inflate2 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559088, viewGroup, false);
                        EmptyViewHolder emptyViewHolder5 = new EmptyViewHolder(inflate2);
                        ViewAnimationHelper.animate(inflate2);
                        return emptyViewHolder5;
                    default:
                        View inflate3 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559088, viewGroup, false);
                        EmptyViewHolder emptyViewHolder6 = new EmptyViewHolder(inflate3);
                        ViewAnimationHelper.animate(inflate3);
                        return emptyViewHolder6;
                }
            // Each remaining kind inflates one layout and wraps it in the holder class its bind
            // branch casts to.
            case 1:
                View inflate4 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559036, viewGroup, false);
                return new LayoutViewHolder4(inflate4);
            case 2:
                View inflate5 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559252, viewGroup, false);
                return new ItemViewHolder11(inflate5);
            default:
                View inflate6 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559372, viewGroup, false);
                return new NestedListViewHolder3(inflate6);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        switch (this.titleFlag) {
            case 0:
                // Only featured stocks use two view types: a null entry gives 1 for the
                // placeholder, a non-null one 0. Other kinds fall back to the default type 0.
                return (FeaturedStocksModel) this.items.get(position) == null ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Keeps the given list by reference for every titleFlag, as all branches do the same
     * assignment. With a null list, getItemCount throws for kinds other than 2, which never
     * touches the list.
     */
    public MultiTypeAdapter3(List list, int titleFlag) {
        this.titleFlag = titleFlag;
        switch (titleFlag) {
            case 2:
                this.items = list;
                return;
            case 3:
                this.items = list;
                return;
            default:
                this.items = list;
                return;
        }
    }
}
