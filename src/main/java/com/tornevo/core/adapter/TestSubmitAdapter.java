/*
 * Runs three list styles through one adapter, chosen by kind: 0 shows trimmed strings, 1 shows
 * per-section submit counts, and 2 shows the same counts under a numbered section label. Items
 * live in an AsyncListDiffer, so rows are read from its current list, and a newly submitted list
 * is diffed off the main thread before the adapter is notified. The constructor picks the diff
 * callback for the kind, and onCreateViewHolder and onBindViewHolder switch on the same kind, so
 * each holder is the type its bind branch casts to.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSubmitDetailsModel;
import com.tornevo.core.utils.AppUtils;

public final class TestSubmitAdapter extends RecyclerView.Adapter {
    public final int kind;
    public final androidx.recyclerview.widget.AsyncListDiffer differ;

    public TestSubmitAdapter(int kind) {
        this.kind = kind;
        // Each callback comes from LazyInstanceFactory with a code, and getValue is called at
        // once, so creation happens here. Kind 0 takes the default branch and so gets the string
        // callback.
        switch (kind) {
            case 1:
                LazyInstanceFactory objectFactory = new LazyInstanceFactory(14);
                kotlin.Lazy lazyHolder = kotlin.LazyKt.lazy(objectFactory);
                this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, (TestSubmitDetailsDiffCallback) lazyHolder.getValue());
                return;
            case 2:
                LazyInstanceFactory objectFactory2 = new LazyInstanceFactory(15);
                kotlin.Lazy lazyHolder2 = kotlin.LazyKt.lazy(objectFactory2);
                this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, (TestSubmitDetailsDiffCallback2) lazyHolder2.getValue());
                return;
            default:
                LazyInstanceFactory objectFactory3 = new LazyInstanceFactory(2);
                kotlin.Lazy lazyHolder3 = kotlin.LazyKt.lazy(objectFactory3);
                this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, (StringDiffCallback) lazyHolder3.getValue());
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Every branch returns the same size, the differ's current list, which is empty until a
        // list is submitted.
        switch (this.kind) {
            case 0:
                return this.differ.getCurrentList().size();
            case 1:
                return this.differ.getCurrentList().size();
            default:
                return this.differ.getCurrentList().size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0:
                TextView textView = ((CardTitleViewHolder) viewHolder).binding.itemText;
                Object obj = this.differ.getCurrentList().get(position);
                // A null entry fails this check with an exception naming "get(...)", before the
                // cast and the trim.
                checks.PreconditionChecks.checkNotNullExpressionValue(obj, "get(...)");
                textView.setText(text.StringMatcher.trim((String) obj).toString());
                return;
            case 1:
                TestSubmitDetailsViewHolder testSubmitDetailsViewHolder = (TestSubmitDetailsViewHolder) viewHolder;
                TestSubmitDetailsModel testSubmitDetailsModel = (TestSubmitDetailsModel) this.differ.getCurrentList().get(position);
                // Counts go through String.valueOf because an int passed straight to setText would
                // be read as a string resource id.
                com.tornevo.core.databinding.LiveClassItemBinding liveClassItemBinding = testSubmitDetailsViewHolder.binding;
                ((TextView) liveClassItemBinding.sectionNameText).setText(testSubmitDetailsModel.getSectionName());
                ((TextView) liveClassItemBinding.questionCountText).setText(String.valueOf(testSubmitDetailsModel.getNoOfQuestions()));
                ((TextView) liveClassItemBinding.answeredText).setText(String.valueOf(testSubmitDetailsModel.getAnswered()));
                ((TextView) liveClassItemBinding.markedText).setText(String.valueOf(testSubmitDetailsModel.getMarkedForReview()));
                ((TextView) liveClassItemBinding.notVisitedText).setText(String.valueOf(testSubmitDetailsModel.getNotVisited()));
                return;
            default:
                TestCardViewHolder testCardViewHolder = (TestCardViewHolder) viewHolder;
                TestSubmitDetailsModel testSubmitDetailsModel2 = (TestSubmitDetailsModel) this.differ.getCurrentList().get(position);
                holders.ListRowViews clickableTextHolder = testCardViewHolder.binding;
                ((TextView) clickableTextHolder.sectionLabelText).setText(AppUtils.getStringById(2132018506) + " " + (position + 1));
                ((TextView) clickableTextHolder.sectionNameText).setText(testSubmitDetailsModel2.getSectionName());
                ((TextView) clickableTextHolder.questionCountText).setText(String.valueOf(testSubmitDetailsModel2.getNoOfQuestions()));
                ((TextView) clickableTextHolder.answeredText).setText(String.valueOf(testSubmitDetailsModel2.getAnswered()));
                ((TextView) clickableTextHolder.markedText).setText(String.valueOf(testSubmitDetailsModel2.getMarkedForReview()));
                ((TextView) clickableTextHolder.notVisitedText).setText(String.valueOf(testSubmitDetailsModel2.getNotVisited()));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                // Each kind inflates its own row layout against the parent for layout params
                // without attaching it; the holder class matches the cast in onBindViewHolder for
                // that kind.
                return new CardTitleViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558854, viewGroup, false));
            case 1:
                return new TestSubmitDetailsViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559363, viewGroup, false));
            default:
                return new TestCardViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559364, viewGroup, false));
        }
    }
}
