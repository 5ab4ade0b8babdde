/*
 * Handles clicks on a record row owned by a BindingViewHolder10 and acts through that holder's
 * MaterialAdapter. Kind 0 blocks free records with a toast and otherwise fetches the test title
 * with false. Every other kind fetches it with true and skips the free-record check.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener3 implements View.OnClickListener {
    public final int kind;
    public final AllRecordModel record;

    public final BindingViewHolder10 owner;


    public RecordClickListener3(BindingViewHolder10 viewHolder, AllRecordModel allRecordModel, int i) {
        this.kind = i;
        this.owner = viewHolder;
        this.record = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MaterialAdapter materialAdapter = this.owner.adapter;
                com.tornevo.core.model.AllRecordModel allRecordModel = this.record;
                // Kind 0 refuses whenever isFreeRecord is true, and the toast says the course must
                // be bought; only otherwise is the test title requested through the data store.
                if (materialAdapter.isFreeRecord(allRecordModel)) {
                    Toast.makeText(materialAdapter.activity, "You have to purchase the course to attempt this test", 0).show();
                    return;
                } else {
                    String quizTitleId = allRecordModel.getQuizTitleId();
                    materialAdapter.dataStore.getTestTitle(quizTitleId, false);
                    return;
                }
            default:
                MaterialAdapter recordAdapter = this.owner.adapter;
                String quizTitleId2 = this.record.getQuizTitleId();
                recordAdapter.dataStore.getTestTitle(quizTitleId2, true);
                return;
        }
    }
}
