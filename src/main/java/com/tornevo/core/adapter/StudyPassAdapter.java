/*
 * Shows a grid of GridModel entries for StudyPassActivity, each row displaying a name and an image
 * and reacting to taps. Rows are bound by position from the list passed to the constructor, which
 * is kept rather than copied here, so changes to it show only after the adapter is notified.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SocialHelpBinding;

import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.model.GridModel;
import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StudyPassAdapter extends RecyclerView.Adapter<ImageTextViewHolder3> {

    public final StudyPassActivity activity;
    public final List gridItems;
    public StudyPassAdapter(StudyPassActivity activity, List adapterList) {
        Intrinsics.checkNotNullParameter(adapterList, "adapterList");
        this.activity = activity;
        this.gridItems = adapterList;
    }

    @Override 
    public int getItemCount() {
        return this.gridItems.size();
    }

    @Override 
    public ImageTextViewHolder3 onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageTextViewHolder3(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559322, viewGroup, false));
    }

    @Override 
    public void onBindViewHolder(ImageTextViewHolder3 imageTextViewHolder3, int i) {
        ImageTextViewHolder3 imageTextViewHolder32 = imageTextViewHolder3;
        GridModel gridModel = (GridModel) this.gridItems.get(i);
        SocialHelpBinding socialHelpBinding = imageTextViewHolder32.binding;
        socialHelpBinding.name.setText(gridModel.getName());
        View root = socialHelpBinding.root;
        // getImage's int is boxed and handed to Glide, which loads an Integer model as an Android
        // resource id into the image view.
        Glide.with(root).load(Integer.valueOf(gridModel.getImage())).into(socialHelpBinding.image);
        // The whole row is the click target; ActionClickListener gets code 3, this adapter and the
        // row's model.
        root.setOnClickListener(new ActionClickListener(3, this, gridModel));
    }
}
