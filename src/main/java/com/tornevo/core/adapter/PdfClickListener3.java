/*
 * Handles clicks on a record or test-series row and sends each one to its owning adapter. The
 * first constructor serves record lists: modes 0 and 2 open the primary PDF and modes 1 and 3 the
 * secondary one, each only when the row is unlocked, else a toast asks the user to buy the course.
 * The second constructor fixes mode 4 for test series, so those clicks always take the default
 * branch. There the series opens, or the buy flow starts when it is locked and the adapter shows a
 * buy button.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.fragment.TestSeriesListFragment;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;

public final class PdfClickListener3 implements View.OnClickListener {
    public final int mode;
    /**
     * True when the row belongs to content the user has not purchased; it blocks opening and picks
     * the buy path.
     */
    public final boolean locked;
    /**
     * Held as a general adapter and cast back by the branch that runs, so each mode must come with
     * the matching adapter type.
     */
    public final RecyclerView.Adapter owner;
    /**
     * Either an AllRecordModel (record modes) or a QuizTestSeriesDataModel (mode 4), cast inside
     * the matching branch.
     */
    public final Object model;

    public PdfClickListener3(boolean locked, RecordListAdapter2 owner, AllRecordModel model, int mode) {
        this.mode = mode;
        this.locked = locked;
        this.owner = owner;
        this.model = model;
    }

    public PdfClickListener3(CourseAndTestSeriesAdapter owner, boolean locked, QuizTestSeriesDataModel model) {
        this.mode = 4;
        this.owner = owner;
        this.locked = locked;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // A locked record never reaches the opener; the toast uses the adapter's activity
                // as its context.
                if (locked) {
                    RecordListAdapter2 adapter =
                            (RecordListAdapter2) owner;

                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                RecordListAdapter2 adapter =
                        (RecordListAdapter2) owner;
                AllRecordModel pdf = (AllRecordModel) model;

                // Modes 0 and 2 both end here, in the primary PDF opener.
                adapter.openPrimaryPdf(pdf);
                break;
            }

            case 3: {
                if (locked) {
                    RecordListAdapter2 adapter =
                            (RecordListAdapter2) owner;

                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }

                RecordListAdapter2 adapter =
                        (RecordListAdapter2) owner;
                AllRecordModel pdf = (AllRecordModel) model;

                // Modes 3 and 1 both end here, in the secondary PDF opener.
                adapter.openSecondaryPdf(pdf);
                break;
            }
            case 2: {
                if (locked) {
                    RecordListAdapter2 adapter =
                            (RecordListAdapter2) owner;

                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }

                RecordListAdapter2 adapter =
                        (RecordListAdapter2) owner;
                AllRecordModel pdf = (AllRecordModel) model;

                adapter.openPrimaryPdf(pdf);
                break;
            }
            case 1: {
                if (locked) {
                    RecordListAdapter2 adapter =
                            (RecordListAdapter2) owner;

                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }

                RecordListAdapter2 adapter =
                        (RecordListAdapter2) owner;
                AllRecordModel pdf = (AllRecordModel) model;

                adapter.openSecondaryPdf(pdf);
                break;
            }
            default: {
                CourseAndTestSeriesAdapter adapter =
                        (CourseAndTestSeriesAdapter) owner;

                // The series opens when no buy button is shown or the row is unlocked; only a
                // locked row with a buy button goes on to the purchase step.
                if (!adapter.showBuyButton || !locked) {
                    QuizTestSeriesDataModel testSeriesDataModel = (QuizTestSeriesDataModel) model;

                    adapter.openTestSeries(testSeriesDataModel);
                    return;
                }

                QuizTestSeriesDataModel testSeriesDataModel = (QuizTestSeriesDataModel) model;
                // The adapter's buttonText field holds the list fragment here, so this cast needs
                // that field to be a TestSeriesListFragment.
                TestSeriesListFragment fragment = (TestSeriesListFragment) adapter.buttonText;

                fragment.buyTestSeries(testSeriesDataModel);
            }
        }
    }
}
