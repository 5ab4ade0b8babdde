/*
 * Shows test series subjects in a RecyclerView whose items come from an AsyncListDiffer. Every row
 * uses one of two layouts, chosen by whether the device is a tablet. onBindViewHolder fills
 * whichever binding the holder has with the subject name, logo and a click listener. A remote
 * configuration value decides whether titles are marked selected.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.utils.AppUtils;

import com.tornevo.core.databinding.StudyItemBinding;
import checks.PreconditionChecks;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.SubjectBinding;
import kotlin.LazyKt;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TestSeriesSubjectAdapter extends RecyclerView.Adapter {
    public final TestSeriesSubjectActivity activity;
    public final AsyncListDiffer differ;
    /**
     * Read once in the constructor, so later configuration changes do not reach an existing
     * adapter.
     */
    public final boolean isScrollable;

    public TestSeriesSubjectAdapter(TestSeriesSubjectActivity testSeriesSubjectActivity) {
        boolean scrollable;
        this.activity = testSeriesSubjectActivity;
        // The configuration is consulted only once it has been updated. SUBJECT_TITLE_SCROLLABLE
        // equal to "1" gives true, and any other value gives false; before an update the default
        // is true.
        if (RemoteConfig.isConfigurationUpdated()) {
            scrollable = "1".equals(RemoteConfig.getConfiguration().getCourse().getSUBJECT_TITLE_SCROLLABLE());
        } else {
            scrollable = true;
        }
        this.isScrollable = scrollable;
        // Case 13 of LazyInstanceFactory yields the subject diff callback; any other type fails the cast.
        this.differ = new AsyncListDiffer(this, (TestSeriesSubjectDiffCallback) LazyKt.lazy(new LazyInstanceFactory(13)).getValue());
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // The count is the differ's current list size, so rows must be supplied through the
        // differ.
        return this.differ.getCurrentList().size();
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // The position is ignored: every row is type 1 on a tablet and 0 otherwise.
        return AppUtils.isTablet() ? 1 : 0;
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TestSeriesSubjectViewHolder subjectViewHolder = (TestSeriesSubjectViewHolder) holder;
        TestSeriesSubjectDataModel subject = (TestSeriesSubjectDataModel) this.differ.getCurrentList().get(i);
        boolean scrollable = this.isScrollable;
        StudyItemBinding binding = subjectViewHolder.binding;
        // Each binding is bound independently if non-null. The first uses listener code 0 and the
        // second code 1.
        if (binding != null) {
            TextView textView = (TextView) binding.title;
            textView.setText(subject.getSubjectName());
            // Selection is what lets a TextView with marquee ellipsizing scroll, so the flag is
            // applied through setSelected.
            textView.setSelected(scrollable);
            AppUtils.loadImage(((LinearLayout) binding.root).getContext(), (CircleImageView) binding.image, subject.getSubjectLogo());
            ((LinearLayout) binding.container).setOnClickListener(new SubjectClickListener(this, subject, 0));
        }
        SubjectBinding subjectBinding = subjectViewHolder.subjectBinding;
        if (subjectBinding != null) {
            TextView textView2 = subjectBinding.title;
            textView2.setText(subject.getSubjectName());
            textView2.setSelected(scrollable);
            AppUtils.loadImage(subjectBinding.root.getContext(), subjectBinding.logo, subject.getSubjectLogo());
            subjectBinding.container.setOnClickListener(new SubjectClickListener(this, subject, 1));
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // View type 0 inflates item_test_series_subject and any other type inflates
        // item_test_series_subject2. The type is also passed to the holder.
        if (i == 0) {
            itemView = from.inflate(R.layout.item_test_series_subject, viewGroup, false);
        } else {
            itemView = from.inflate(R.layout.item_test_series_subject2, viewGroup, false);
        }
        // attachToRoot is false because RecyclerView attaches item views itself.
        PreconditionChecks.checkNotNull(itemView);
        return new TestSeriesSubjectViewHolder(itemView, i);
    }
}
