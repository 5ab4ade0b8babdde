/*
 * Shows faculty members in a RecyclerView. Each row shows an image, a name and a subject, and has
 * a card click listener built from the row's binding and its FacultyDataModel. Data only grows,
 * through addFaculty, which appends and redraws the whole list.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.StudyItemBinding;

import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class FacultyAdapter extends RecyclerView.Adapter {
    /**
     * Raw list. onBindViewHolder casts every element to FacultyDataModel, so only those may be
     * added.
     */
    public final ArrayList items = new ArrayList();

    public FacultyAdapter() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The no-argument constructor does no setup; every holder comes from inflating the same
        // layout.
        return new ImageTitleViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131558835, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageTitleViewHolder myViewHolder = (ImageTitleViewHolder) holder;
        Object obj = this.items.get(position);
        FacultyDataModel facultyDataModel = (FacultyDataModel) obj;
        StudyItemBinding studyItemBinding = myViewHolder.binding;
        CardView cardView = (CardView) studyItemBinding.card;
        AppUtils.loadImage(cardView.getContext(), (CircleImageView) studyItemBinding.image, facultyDataModel.getImage());
        ((TextView) studyItemBinding.nameText).setText(facultyDataModel.getName());
        TextView textView = (TextView) studyItemBinding.subjectText;
        textView.setText(facultyDataModel.getSubject());
        // Selecting the subject TextView is what lets marquee ellipsizing scroll, if the layout
        // sets it; otherwise the call has no visible effect.
        textView.setSelected(true);
        cardView.setEnabled(true);
        // A new listener is built on each bind, so a recycled card always acts on the model it
        // currently shows.
        cardView.setOnClickListener(new ClickActionListener2(19, studyItemBinding, facultyDataModel));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Appends without removing duplicates, so passing the same list twice shows each entry twice.
     */
    public void addFaculty(List list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
