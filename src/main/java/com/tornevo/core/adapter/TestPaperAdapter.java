package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import collections.CollectionJoiner;
import collections.EmptyListObject;
import androidx.core.content.ContextCompat;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.DetailCardBinding;
import collections.CollectionUtils;
import text.StringMatcher;

import com.tornevo.core.fragment.TestPaperListFragment;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Adapter that shows one card per test paper, with its title, question and mark counts, duration,
 * lock state, and start or result actions. Binding asks testPaperStatusChecker whether a paper has
 * an attempt and whether that attempt is completed. The start and result cards get click listeners
 * that carry the adapter and the paper. anyCompleted is shared state: it is set while binding a
 * completed paper and read when binding later ones, so what an untried paper's row shows depends
 * on which rows were bound before it. Each position has its own view type and an item id equal to
 * the position.
 */
public final class TestPaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public boolean anyCompleted;
    public final ArrayList<TestPaperModel> arrayList;
    public final Context context;
    public final boolean hideTestButtons;
    public final TestPaperListFragment testPaperAttemptChecker;
    public final TestPaperListFragment testPaperStatusChecker;
    public final String selectedId;

    public TestPaperAdapter(Context context, ArrayList<TestPaperModel> arrayList, TestPaperListFragment testPaperListFragment, TestPaperListFragment testPaperListFragment2) {
        this.context = context;
        this.arrayList = arrayList;
        this.testPaperAttemptChecker = testPaperListFragment;
        this.testPaperStatusChecker = testPaperListFragment2;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM yyyy , HH:mm a z");
        long currentTimeMillis = System.currentTimeMillis();
        RemoteConfig.isViewCourseIfNotPurchased();
        // hideTestButtons is true only when remote configuration has been updated and its
        // hide-on-lock test setting equals "1". It is read once, here.
        this.hideTestButtons = RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getTest().getHIDE_TEST_BUTTONS_ON_LOCK());
        this.selectedId = "";
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public long getItemId(int i) {
        // Item ids equal positions, so an id follows the slot, not the paper.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position makes every row a distinct view type, so holders are never reused
        // between positions and onCreateViewHolder runs for each row.
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int plusTotal = 0;
        // The cast relies on onCreateViewHolder, which only creates CardItemViewHolder3.
        CardItemViewHolder3 holder = (CardItemViewHolder3) viewHolder;
        TestPaperModel testPaperModel = this.arrayList.get(position);
        DetailCardBinding binding = holder.binding;

        ((TextView)binding.titleText).setText((CharSequence) AppUtils.formatTitle(testPaperModel.getTitle()));

        String title = AppUtils.formatTitle(testPaperModel.getTitle());
        ((TextView) binding.headerTitle).setText(title);

        // the holder keeps a reference to the adapter that created it
        TestPaperAdapter adapter = holder.owner;
        Object[] objArr = new Object[2];
        objArr[0] = testPaperModel.getQuestions();
        objArr[1] = adapter.context.getString(2132018399);
        // Questions and marks are each shown as the value, a space, then a label from resources.
        String format = String.format("%s %s", Arrays.copyOf(objArr, 2));
        ((TextView) binding.questionsText).setText((CharSequence) format);
        Object[] objArr2 = new Object[2];
        objArr2[0] = testPaperModel.getMarks();
        objArr2[1] = adapter.context.getString(2132017970);
        String format2 = String.format("%s %s", Arrays.copyOf(objArr2, 2));
        ((TextView) binding.marksText).setText((CharSequence) format2);
        String time = testPaperModel.getTime();
        // A time containing "+" (or, failing that, ",") is treated as integer parts that are
        // summed; any other value is shown as is.
        boolean hasPlus = StringMatcher.contains(time, "+", false);
        // list stays this empty list unless a non-empty part is found, so a time made only of
        // separators, such as "+", sums to 0.
        List list = EmptyListObject.INSTANCE;
        if (hasPlus) {
            CharSequence charSequence = testPaperModel.getTime();
            Pattern compile = Pattern.compile("\\+");
            StringMatcher.checkSplitLimit(0);
            Matcher matcher = compile.matcher(charSequence);
            List list3;
            if (matcher.find()) {
                // Each part runs from the end of the previous match to the start of the next one,
                // and the final add keeps the text after the last match.
                ArrayList arrayList = new ArrayList(10);
                int partStart = 0;
                do {
                    arrayList.add(charSequence.subSequence(partStart, matcher.start()).toString());
                    partStart = matcher.end();
                } while (matcher.find());
                arrayList.add(charSequence.subSequence(partStart, charSequence.length()).toString());
                list3 = arrayList;
            } else {
                list3 = CollectionUtils.listOf(charSequence.toString());
            }
            // drop trailing empty parts
            if (!list3.isEmpty()) {
                ListIterator listIterator = list3.listIterator(list3.size());
                while (listIterator.hasPrevious()) {
                    // Walking back from the end, the first non-empty part stops the loop.
                    // nextIndex() then equals that part's index, so nextIndex() + 1 parts are
                    // kept; for "30+15+" the parts are 30, 15 and an empty one, and two are kept.
                    if (!(((String) listIterator.previous()).length() == 0)) {
                        list = CollectionJoiner.take(list3, listIterator.nextIndex() + 1);
                        break;
                    }
                }
            }

            Collection collection = list;
            String[] strArr3 = (String[]) collection.toArray(new String[0]);
            int length3 = strArr3.length;
            int partIndex = 0;
            while (partIndex < length3) {
                // Every kept part must parse as an int, so an empty part at the front or in the
                // middle, as in "+30" or "30++15", makes parseInt throw NumberFormatException.
                // "30+15" gives 45, which is shown with the time label.
                plusTotal += Integer.parseInt(strArr3[partIndex]);
                partIndex++;
            }
            Integer num = plusTotal;
            Object[] objArr3 = new Object[2];
            objArr3[0] = num;
            objArr3[1] = adapter.context.getString(2132018043);
            String format3 = String.format("%d %s", Arrays.copyOf(objArr3, 2));
            ((TextView) binding.timeText).setText((CharSequence) format3);
        } else {
            String time2 = testPaperModel.getTime();
            // The split, trim and sum are the same as in the "+" case, used only when there is no
            // "+"; for example, "20,10" shows 30.
            if (StringMatcher.contains(time2, ",", false)) {
                CharSequence charSequence3 = testPaperModel.getTime();
                Pattern compile3 = Pattern.compile(",");
                StringMatcher.checkSplitLimit(0);
                Matcher matcher3 = compile3.matcher(charSequence3);
                List list2;
                if (matcher3.find()) {
                    ArrayList arrayList3 = new ArrayList(10);
                    int partStart = 0;
                    do {
                        arrayList3.add(charSequence3.subSequence(partStart, matcher3.start()).toString());
                        partStart = matcher3.end();
                    } while (matcher3.find());
                    arrayList3.add(charSequence3.subSequence(partStart, charSequence3.length()).toString());
                    list2 = arrayList3;
                } else {
                    list2 = CollectionUtils.listOf(charSequence3.toString());
                }
                // drop trailing empty parts
                if (!list2.isEmpty()) {
                    ListIterator listIterator3 = list2.listIterator(list2.size());
                    while (listIterator3.hasPrevious()) {
                        if (!(((String) listIterator3.previous()).length() == 0)) {
                            list = CollectionJoiner.take(list2, listIterator3.nextIndex() + 1);
                            break;
                        }
                    }
                }

                Collection collection3 = list;
                String[] strArr5 = (String[]) collection3.toArray(new String[0]);
                int length5 = strArr5.length;
                int commaTotal = 0;
                int partIndex = 0;
                while (partIndex < length5) {
                    commaTotal += Integer.parseInt(strArr5[partIndex]);
                    partIndex++;
                }
                Object[] objArr4 = new Object[2];
                objArr4[0] = Integer.valueOf(commaTotal);
                objArr4[1] = adapter.context.getString(2132018043);
                String format5 = String.format("%d %s", Arrays.copyOf(objArr4, 2));
                ((TextView) binding.timeText).setText((CharSequence) format5);
            } else {
                Object[] objArr5 = new Object[2];
                objArr5[0] = testPaperModel.getTime();
                objArr5[1] = adapter.context.getString(2132018043);
                // Plain times are printed unchanged with %s, so this path does not require a
                // number.
                String format6 = String.format("%s %s", Arrays.copyOf(objArr5, 2));
                ((TextView) binding.timeText).setText((CharSequence) format6);
            }
        }
        int color = ContextCompat.getColor(adapter.context, 2131100952);
        ((MaterialCardView) binding.startCard).setBackgroundColor(color);
        String selectedId = adapter.selectedId;
        // A paper is shown as locked when its free flag is "0" and selectedId is null or "0".
        // Locked cards are dimmed, show the lock icon, use a different start color, and, when
        // hideTestButtons is set, hide their buttons and both cards.
        if ("0".equals(testPaperModel.getFreeFlag()) && (selectedId == null || "0".equals(selectedId))) {
            ((ImageView) binding.lockIcon).setVisibility(0);
            if (adapter.hideTestButtons) {
                ((LinearLayout) binding.buttonsLayout).setVisibility(8);
                ((MaterialCardView) binding.startCard).setVisibility(8);
                ((MaterialCardView) binding.resultCard).setVisibility(8);
            }
            ((CardView) binding.itemCard).setAlpha(0.8f);
            ((ImageView) binding.unlockedIcon).setVisibility(8);
            ((MaterialCardView) binding.startCard).setBackgroundColor(adapter.context.getResources().getColor(2131100056));
        } else {
            ((ImageView) binding.lockIcon).setVisibility(8);
            ((CardView) binding.itemCard).setAlpha(1.0f);
            ((ImageView) binding.unlockedIcon).setVisibility(0);
            if (!adapter.anyCompleted) {
                ((MaterialCardView) binding.startCard).setBackgroundColor(ContextCompat.getColor(adapter.context, 2131100952));
            }
        }
        ((LinearLayout) binding.buttonsLayout).setVisibility(8);
        // The result card appears when the status checker has an attempt for the paper, or when
        // the paper itself is marked completed.
        if (adapter.testPaperStatusChecker.hasAttempt(testPaperModel) || testPaperModel.isCompleted()) {
            ((MaterialCardView) binding.resultCard).setVisibility(0);
       } else {
            ((MaterialCardView) binding.resultCard).setVisibility(8);
        }
        ((MaterialCardView) binding.startCard).setOnClickListener(new LiveButtonClickListener(adapter, binding, testPaperModel, holder, 2));
        // && binds tighter than ||, so a row counts as completed when an attempt exists and that
        // attempted paper is completed, or when the model itself is completed.
        if (adapter.testPaperStatusChecker.hasAttempt(testPaperModel) && adapter.testPaperStatusChecker.getAttemptedPaper(testPaperModel).isCompleted() || testPaperModel.isCompleted()) {
            ((TextView) binding.startText).setText((CharSequence) adapter.context.getResources().getString(2132018795));
            ((MaterialCardView) binding.startCard).setBackgroundColor(ContextCompat.getColor(adapter.context, 2131100953));
            // This affects rows bound afterwards: an untried paper bound later has its start card
            // hidden and its item card enabled. One bound earlier keeps a visible start card and a
            // disabled item card.
            adapter.anyCompleted = true;
            ((MaterialCardView) binding.startCard).setActivated(true);
        } else if (adapter.testPaperStatusChecker.hasAttempt(testPaperModel)) {
            ((TextView) binding.startText).setText((CharSequence) adapter.context.getResources().getString(2132018481));
            ((MaterialCardView) binding.startCard).setActivated(true);
        } else {
            ((TextView) binding.startText).setText((CharSequence) adapter.context.getString(2132017269));
            ((MaterialCardView) binding.startCard).setActivated(true);
            ((MaterialCardView) binding.startCard).setVisibility(adapter.anyCompleted ? 8 : 0);
            ((CardView) binding.itemCard).setEnabled(adapter.anyCompleted);
        }
        ((MaterialCardView) binding.resultCard).setOnClickListener(new ActionClickListener(14, adapter, testPaperModel));
}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated without being attached and wrapped with this adapter as the holder's
        // owner, which onBindViewHolder reads back.
        DetailCardBinding a = DetailCardBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131558810, viewGroup, false));
        return new CardItemViewHolder3(this, a);
    }
}
