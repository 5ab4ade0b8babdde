/*
 * One RecyclerView adapter serves three lists, with the kind chosen by the constructor and fixed
 * in type. Type 0 shows social links with SocialLinksViewHolder, type 1 shows social links with
 * PromoViewHolder, and type 2 shows per-section test results. Types 0 and 1 keep their items in an
 * AsyncListDiffer whose current list is read on each call, while type 2 shows the ArrayList handed
 * in. Every override switches on type, and for type 2 the compact flag picks between two row
 * layouts and holder classes.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.ItemDetailBinding;
import com.tornevo.core.databinding.SocialLinkBinding;

import java.util.ArrayList;
import java.util.Locale;

public final class SectionResultAdapter extends RecyclerView.Adapter {

    public final int type;
    /**
     * For types 0 and 1, false resizes each row to wrap its content. For type 2 it picks the row
     * layout: true gives ExtendedDetailViewHolder and false gives DetailRowViewHolder.
     */
    public final boolean compact;
    /**
     * The type of this field follows the value of type: AsyncListDiffer for types 0 and 1, and ArrayList for
     * type 2. A wrong pairing throws ClassCastException.
     */
    public final Object data;

    /**
     * Type 1 is always compact. Its diff callback comes from a lazy built with
     * LazyInstanceFactory(10) and is read at once.
     */
    public SectionResultAdapter() {
        this.type = 1;
        this.compact = true;
        this.data = new AsyncListDiffer(this,(SocialLinksDiffCallback) kotlin.LazyKt.lazy(new LazyInstanceFactory(10)).getValue());
    }

    /**
     * Type 0 uses the compact value given and a diff callback from LazyInstanceFactory(9).
     */
    public SectionResultAdapter(boolean compact) {
        this.type = 0;
        this.compact = compact;
        this.data = new AsyncListDiffer(this,(SocialLinksDiffCallback2) kotlin.LazyKt.lazy(new LazyInstanceFactory(9)).getValue());
    }

    /**
     * Type 2 reads compact from RemoteConfig once and keeps it in a final field, so a later config
     * change does not affect an adapter already built.
     */
    public SectionResultAdapter(ArrayList sectiionDetailsData) {
        this.type = 2;
        this.compact = RemoteConfig.isTestResultNewUpdatedUi();
        this.data = sectiionDetailsData;
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list for types 0 and 1; any other type counts the ArrayList.
        switch (this.type) {
            case 0:
                return ((AsyncListDiffer) this.data).getCurrentList().size();
            case 1:
                return ((AsyncListDiffer) this.data).getCurrentList().size();
            default:
                return ((ArrayList) this.data).size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:
                return new SocialLinksViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131559315, parent, false));
            case 1:
                return new PromoViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131559314, parent, false));
            default:
                // Only type 2 looks at compact when choosing a holder.
                return compact ? new ExtendedDetailViewHolder(AdapterHelper.inflateView(parent, 2131558795, parent, false))
                        : new DetailRowViewHolder(AdapterHelper.inflateView(parent, 2131558794, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                SocialLinksViewHolder socialLinksHolder = (SocialLinksViewHolder) holder;
                SocialLinksModel item = (SocialLinksModel) ((AsyncListDiffer) this.data).getCurrentList().get(position);
                boolean compact = this.compact;
                SocialLinkBinding binding = socialLinksHolder.binding;
                // When not compact, the row gets wrap-content params in both directions (-2 is
                // LayoutParams.WRAP_CONTENT), replacing those from the inflated layout, and
                // requestLayout applies them.
                if(!compact) {
                    ((RelativeLayout) binding.layout).setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
                    ((RelativeLayout) binding.layout).requestLayout();
                }
                // With no icon value, the drawable is found by name: a type "Chat" becomes
                // "ic_chat". Locale.ROOT keeps the lowercasing the same in any device locale, and
                // a null type throws NullPointerException here.
                if (AppUtils.isNullOrEmpty(item.getIcon())) {
                    Glide.with((RelativeLayout) binding.layout).load(Integer.valueOf(AppUtils.getDrawableId(((RelativeLayout) binding.layout).getContext(), "ic_" + item.getType().toLowerCase(Locale.ROOT)))).into((ImageView) binding.icon);
                } else {
                    Glide.with((RelativeLayout) binding.layout).load(item.getIcon()).into((ImageView) binding.icon);
                }
                ((RelativeLayout) binding.layout).setOnClickListener(new SocialLinkClickListener(item, binding, 0));
                return;
            }
            // Same binding as type 0, but on PromoViewHolder, whose binding is also a
            // SocialLinkBinding.
            case 1: {
                PromoViewHolder socialLinksHolder = (PromoViewHolder) holder;
                SocialLinksModel item = (SocialLinksModel) ((AsyncListDiffer) this.data).getCurrentList().get(position);
                boolean compact = this.compact;
                SocialLinkBinding binding = socialLinksHolder.binding;
                if(!compact) {
                    ((RelativeLayout) binding.layout).setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
                    ((RelativeLayout) binding.layout).requestLayout();
                }
                if (AppUtils.isNullOrEmpty(item.getIcon())) {
                    Glide.with((RelativeLayout) binding.layout).load(Integer.valueOf(AppUtils.getDrawableId(((RelativeLayout) binding.layout).getContext(), "ic_" + item.getType().toLowerCase(Locale.ROOT)))).into((ImageView) binding.icon);
                } else {
                    Glide.with((RelativeLayout) binding.layout).load(item.getIcon()).into((ImageView) binding.icon);
                }
                ((RelativeLayout) binding.layout).setOnClickListener(new SocialLinkClickListener(item, binding, 1));
                return;
            }
            default:
                SectionOverviewEntity section = (SectionOverviewEntity) ((ArrayList) this.data).get(position);
                // The holder class, not type, picks the branch; both branches fill the same
                // ItemDetailBinding fields.
                if (holder instanceof DetailRowViewHolder) {
                    ItemDetailBinding b = ((DetailRowViewHolder) holder).binding;
                    b.sectionName.setText(section.getSectionName());
                    b.totalTime.setText(formatDuration(section.getTotalTimeConsumed()));
                    b.correctTime.setText(formatDuration(section.getCorrectAnswerTimeConsumed()));
                    b.wrongTime.setText(formatDuration(section.getWrongAnswerTimeConsumed()));
                    b.unattemptedTime.setText(formatDuration(section.getUnAttemptedAnswerTimeConsumed()));
                    b.correctCount.setText("" + section.getCorrect());
                    b.incorrectCount.setText("" + section.getIncorrect());
                    b.unattemptedCount.setText("" + section.getUnattempted());
                    b.score.setText(section.getScore());
                    View cutOffLayout = b.cutOffLayout;
                    // The cut-off row is hidden for a null or empty value and for exactly "-1.00".
                    // Any other string, such as "-1" or "40.00", is shown as is.
                    if (!AppUtils.isNullOrEmpty(section.getCutOffScore())) {
                        if (section.getCutOffScore().equals("-1.00")) {
                            cutOffLayout.setVisibility(View.GONE);
                        } else {
                            cutOffLayout.setVisibility(View.VISIBLE);
                            b.cutOffScore.setText(section.getCutOffScore());
                        }
                    } else {
                        cutOffLayout.setVisibility(View.GONE);
                    }
                } else if (holder instanceof ExtendedDetailViewHolder) {
                    ItemDetailBinding b = ((ExtendedDetailViewHolder) holder).binding;
                    b.sectionName.setText(section.getSectionName());
                    b.totalTime.setText(formatDuration(section.getTotalTimeConsumed()));
                    b.correctTime.setText(formatDuration(section.getCorrectAnswerTimeConsumed()));
                    b.wrongTime.setText(formatDuration(section.getWrongAnswerTimeConsumed()));
                    b.unattemptedTime.setText(formatDuration(section.getUnAttemptedAnswerTimeConsumed()));
                    b.correctCount.setText("" + section.getCorrect());
                    b.incorrectCount.setText("" + section.getIncorrect());
                    b.unattemptedCount.setText("" + section.getUnattempted());
                    b.score.setText(section.getScore());
                    View cutOffLayout = b.cutOffLayout;
                    if (!AppUtils.isNullOrEmpty(section.getCutOffScore())) {
                        if (section.getCutOffScore().equals("-1.00")) {
                            cutOffLayout.setVisibility(View.GONE);
                        } else {
                            cutOffLayout.setVisibility(View.VISIBLE);
                            b.cutOffScore.setText(section.getCutOffScore());
                        }
                    } else {
                        cutOffLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Reached only if a type-2 holder is neither row class.
                    throw new ClassCastException();
                }

        }
    }

    /**
     * Splits seconds into hours, minutes and seconds and drops leading zero units. For example,
     * 3725 gives "1 hr 2 min 5 sec", 125 gives "2 min 5 sec" and 45 gives "45 sec", while 3605
     * keeps the inner zero as "1 hr 0 min 5 sec". A negative input falls to the last branch, so
     * -30 gives "-30 sec".
     */
    public String formatDuration(long seconds) {

        long hrs = seconds / 3600;
        long min = (seconds % 3600) / 60;
        long sec = seconds % 60;

        if (hrs > 0) {
            return hrs + " hr " + min + " min " + sec + " sec";
        } else if (min > 0) {
            return min + " min " + sec + " sec";
        } else {
            return sec + " sec";
        }
    }


}
