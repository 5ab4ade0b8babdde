/*
 * Shows one button per quality entry. onCreateViewHolder inflates a quality button row.
 * onBindViewHolder labels the button with the entry's quality and routes its tap to
 * QualityClickListener.qualityButtonOnClick, together with the single record given at
 * construction. Every button shares that record, and only the quality differs per row.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;

import java.util.List;

/**
 * Quality choices of one recorded video: one button per download link, and a tap reports the
 * chosen quality for the record to the listener.
 */
public final class AppDownloadsAdapter extends RecyclerView.Adapter<AppDownloadsAdapter.QualityHolder> {
    /**
     * This is a raw list. Each element is cast to QualityModel when bound, so any other element
     * type throws ClassCastException there.
     */
    public final List qualities;
    public final AllRecordModel record;
    public final QualityClickListener listener;

    public AppDownloadsAdapter(List qualities, AllRecordModel record, QualityClickListener listener) {
        this.qualities = qualities;
        this.record = record;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.qualities.size();
    }

    @Override
    public QualityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quality_button_item, parent, false));
    }

    @Override
    public void onBindViewHolder(QualityHolder holder, int position) {
        QualityModel quality = (QualityModel) this.qualities.get(position);
        holder.button.setText(quality.getQuality());
        // The lambda captures this row's quality. A recycled holder gets a fresh listener on every
        // bind, so it never reports the entry it showed before.
        holder.button.setOnClickListener(v -> this.listener.qualityButtonOnClick(quality, this.record));
    }

    /** One quality button. */
    public static final class QualityHolder extends RecyclerView.ViewHolder {
        public final Button button;

        public QualityHolder(View view) {
            super(view);
            this.button = (Button) view.findViewById(R.id.quality_button);
        }
    }
}
