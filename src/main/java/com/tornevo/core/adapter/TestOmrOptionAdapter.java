/*
 * Adapter that shows each OMR option as a text row, gives selected options a different background,
 * and wires taps back to TestOmrMainActivity. Binding reads isSelected from each
 * TestOmrOptionModel and records a selected row's position in selectedPosition. The click listener
 * receives the activity, the model, this adapter, the position and the holder, and refreshItem
 * lets it rebind single rows.
 */
package com.tornevo.core.adapter;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrOptionModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import compat.ThreadLocalHolder;
import com.tornevo.core.databinding.TextBinding;

public final class TestOmrOptionAdapter extends RecyclerView.Adapter<TextViewHolder2> {

    @NotNull
    public final List<TestOmrOptionModel> options;
    @Nullable
    public final TestOmrMainActivity activity;

    /**
     * -1 means no selected row has been bound yet. The value only changes during binding and is
     * never reset, so it keeps the last selected position seen.
     */
    public int selectedPosition;

    public TestOmrOptionAdapter(@NotNull List<TestOmrOptionModel> list, @Nullable TestOmrMainActivity testOmrMainActivity) {
        this.options = list;
        this.activity = testOmrMainActivity;
        this.selectedPosition = -1;
    }

    /** Rebinds one row (the tapped option or the one selected before). */
    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override 
    public int getItemCount() {
        return this.options.size();
    }

    @Override 
    public void onBindViewHolder(@NonNull TextViewHolder2 holder, int i) {
        TestOmrOptionModel itemValue = this.options.get(i);
        TextBinding textBinding = holder.binding;
        ((TextView)textBinding.optionView).setText((CharSequence)itemValue.getOption());
        // If more than one option is selected, the one bound last wins. The holder's adapter
        // position is stored rather than i.
        if (itemValue.isSelected()) {
            this.selectedPosition = holder.getAdapterPosition();
        }
        // Both branches set a background because rows are recycled; without the else, an
        // unselected option could keep a previous row's selected look.
        if(itemValue.isSelected()){
            Resources resources = ((TextView)textBinding.rootView).getResources();
            Resources.Theme theme = ((TextView)textBinding.rootView).getContext().getTheme();
            ThreadLocal typedValueCache = ThreadLocalHolder.threadLocal;
            ((TextView)textBinding.optionView).setBackground(resources.getDrawable(2131232066, theme));
        }else{
            Resources resources = ((TextView)textBinding.rootView).getResources();
            Resources.Theme theme = ((TextView)textBinding.rootView).getContext().getTheme();
            ThreadLocal typedValueCache = ThreadLocalHolder.threadLocal;
            ((TextView)textBinding.optionView).setBackground(resources.getDrawable(2131232067, theme));
        }

        // With no activity there is no click listener, so the rows are display only.
        if(this.activity!=null){
            ((TextView)textBinding.optionView).setOnClickListener(new TestOmrOptionClickListener(this.activity, itemValue, this, i, holder));
        }
    }

    @NonNull 
    @Override
    public TextViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated without being attached, as RecyclerView adds it to the parent
        // itself.
        return new TextViewHolder2(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559234, viewGroup, false));
    }
}
