/*
 * Lists teacher paid courses in one of two row styles fixed at construction by viewType. Mode 0
 * binds TeacherCourseViewHolder rows and uses the activity field. Any other value binds
 * PaidCourseViewHolder rows and uses the context field. Both modes read TeacherPaidCourseModel
 * items, show the name, images and an animated badge, and label the action as active when the
 * course is paid or free. Their click listeners all call back into this adapter. Callers must set
 * items, buttonText and the activity or context their mode needs before the list is shown, because
 * the constructor sets none of them.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

public final class TeacherPaidCourseAdapter
        extends RecyclerView.Adapter {

    /**
     * Chooses the row style for the whole adapter. It is separate from the per-row type that
     * RecyclerView passes to onCreateViewHolder.
     */
    public final  int viewType;

    public CustomAppCompatActivity activity;

    public FragmentActivity context;

    public callbacks.TeacherCoursesCallback listener;

    /**
     * Label shown on the action for courses that are neither paid nor priced "0".
     */
    public String buttonText;

    /**
     * Inverted to produce the item view type: true gives type 0 and false gives type 1.
     */
    public boolean isEnabled;

    public List items;

    public TeacherPaidCourseAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {


        // Both branches return the same count. items must be set before the list is displayed, or
        // size throws.
        switch (viewType) {

            case 0:
                return items.size();
            default:
                return items.size();


        }

    }

    @Override
    public final int getItemViewType(int position) {



        switch (viewType) {
            case 0:
                // XOR with 1 flips the bit: isEnabled true gives 1 ^ 1 = 0, and false gives 0 ^ 1
                // = 1. Every row therefore gets the same type.
                return (this.isEnabled ? 1 : 0) ^ 1;
            default:
                return (this.isEnabled ? 1 : 0) ^ 1;


        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewType) {
            case 0:
                TeacherCourseViewHolder holder = (TeacherCourseViewHolder)viewHolder;
                TeacherPaidCourseModel model = (TeacherPaidCourseModel)items.get(position);

                holder.title.setText(model.getCourseName());

                String firstFeature = model.getCourseFeature1();
                holder.infoOne.setText(firstFeature);

                String secondFeature = model.getCourseFeature2();
                holder.infoTwo.setText(secondFeature);

                String thirdFeature = model.getCourseFeature3();
                holder.infoThree.setText(thirdFeature);

                String fourFeature = model.getCourseFeature4();
                holder.infoFour.setText(fourFeature);

                String fiveFeature = model.getCourseFeature5();
                holder.infoFive.setText(fiveFeature);

                String thumbnailImage = model.getCourseThumbnail();
                // In this mode activity must be a TeacherDetailsActivity, or this cast throws
                // ClassCastException.
                AppUtils.loadImage((TeacherDetailsActivity)this.activity, holder.thumbnail, thumbnailImage);

                String exam = model.getExamLogo();
                AppUtils.loadImage((Context)this.activity, holder.icon, exam);

                // The same packaged GIF is loaded into the badge of every row.
                com.bumptech.glide.Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.download_gif)).into(holder.badge);


                // A course counts as active when isPaid is 1 or the price is the text "0". For
                // example, isPaid 0 with price "0" still shows the active label and hides the
                // subtitle.
                if (1 == model.getIsPaid() || "0".equals(model.getPrice())) {
                    holder.actionText.setText(this.activity.getResources().getString(R.string.active_string));
                    holder.subtitle.setVisibility(View.GONE);
                } else {
                    holder.itemView.getContext();
                    holder.actionText.setText(this.buttonText);
                    holder.actionText.setEnabled(true);
                    holder.subtitle.setVisibility(View.VISIBLE);
                }

                // Kinds 0, 1 and 2 of TeacherCourseClickListener2 separate action text, subtitle
                // and card clicks. Each one reaches back into this adapter with the row's model.
                holder.actionText.setOnClickListener((new TeacherCourseClickListener2(this, model, 0)));


                holder.subtitle.setOnClickListener((new TeacherCourseClickListener2(this, model, 1)));


                // The container uses the shared ItemClickDispatcher with code 15 and the row
                // position instead of the model.
                holder.container.setOnClickListener(new ItemClickDispatcher(position, 15, this));


                holder.card.setOnClickListener((new TeacherCourseClickListener2(this, model, 2)));

                   break;
            default:
                // This mode uses context, not activity, for image loading and resources, so
                // context must be set.
                PaidCourseViewHolder viewholder = (PaidCourseViewHolder)viewHolder;

                TeacherPaidCourseModel data = (TeacherPaidCourseModel)items.get(position);

                viewholder.titleText.setText(data.getCourseName());

                String imageUrl = data.getCourseThumbnail();
                AppUtils.loadImage(this.context, viewholder.courseImage, imageUrl);

                String courseImageUrl = data.getExamLogo();
                AppUtils.loadImage(this.context, viewholder.badgeImage, courseImageUrl);

                // The details layout is hidden in every row of this mode.
                viewholder.detailsLayout.setVisibility(View.GONE);

                com.bumptech.glide.Glide.with(this.context).asGif().load(Integer.valueOf(R.drawable.download_gif)).into(viewholder.iconImage);

                // Same active rule as mode 0, except that isPaid is compared through its string
                // form.
                if ("1".equals(String.valueOf(data.getIsPaid())) || "0".equals(data.getPrice())) {
                    viewholder.subtitleText.setText(this.context.getResources().getString(R.string.active_string));
                } else {
                    viewholder.itemView.getContext();
                    viewholder.subtitleText.setText(this.buttonText);
                    viewholder.subtitleText.setEnabled(true);
                }

                // In this mode, clicks go through ActionClickListener, TeacherCourseClickListener
                // kinds 0 and 1, and ItemClickDispatcher with code 19 and the row position.
                viewholder.subtitleText.setOnClickListener(new ActionClickListener(18, this, data));

               viewholder.priceText.setOnClickListener(new TeacherCourseClickListener(this, data, 0));

               viewholder.footerLayout.setOnClickListener(new ItemClickDispatcher(position, 19, this));


                 viewholder.cardView.setOnClickListener(new TeacherCourseClickListener(this, data, 1));

                   break;
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Switches on the adapter's mode. Inside each mode, both branches of the per-row type
        // inflate card_teacher_paid, so both item types share one layout and one holder class.
        switch (this.viewType) {
            case 0:

                    if (viewType == 0) {

                       View view = AdapterHelper.inflateView(parent, R.layout.card_teacher_paid, parent, false);

                       return new TeacherCourseViewHolder(view);

                        }else {

                        View view = AdapterHelper.inflateView(parent, R.layout.card_teacher_paid, parent, false);

                        return new TeacherCourseViewHolder(view);
                    }

            default:
                    if (viewType == 0) {

                        View view = AdapterHelper.inflateView(parent, R.layout.card_teacher_paid, parent, false);

                        return new PaidCourseViewHolder(view);

                    }else {

                        View view = AdapterHelper.inflateView(parent, R.layout.card_teacher_paid, parent, false);

                        return new PaidCourseViewHolder(view);
                    }

        }

    }

}
