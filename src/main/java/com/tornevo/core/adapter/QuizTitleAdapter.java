/*
 * A RecyclerView adapter for quizzes: null entries in items render as an empty-state row, and
 * every other entry must be a QuizTitleModel shown as a card. Binding shows the solution, PDF and
 * image parts only when the model has data for them, and uses the start and end times to mark the
 * row as open, upcoming or ended. items starts empty, and nothing in this class adds to it.
 * shareQuiz chooses between a dynamic link and a plain share.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtils;

import app.config.RemoteConfig;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class QuizTitleAdapter extends RecyclerView.Adapter {
    public final screencallbacks.QuizAdapterCallback callback;
    /**
     * This format converts the model's start and end strings into milliseconds, and one instance
     * is shared by every bind.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    public final boolean dynamicLinksEnabled;
    public final com.tornevo.core.fragment.BaseFragment fragment;
    public final com.tornevo.core.fragment.BaseFragment host;
    public final ArrayList items;
    public final String shareTitle;
    public com.tornevo.core.fragment.BaseFragment shareFragment = null;

    public QuizTitleAdapter(screencallbacks.QuizAdapterCallback callback, QuizTitleListener quizTitleListener,
                            com.tornevo.core.fragment.BaseFragment fragment,
                            com.tornevo.core.fragment.BaseFragment shareFragment,
                            String shareTitle) {
        this.callback = callback;
        // The listener must be a BaseFragment, or this cast throws.
        this.host = (com.tornevo.core.fragment.BaseFragment) quizTitleListener;
        this.items = new ArrayList();
        // The flag is read once here, so a later remote-config change has no effect on an adapter
        // that already exists.
        this.dynamicLinksEnabled = RemoteConfig.isTestsDynamicLinkSharing();
        this.fragment = fragment;
        this.shareFragment = shareFragment;
        this.shareTitle = shareTitle;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null items map to type 1 and anything else to type 0, matching the two branches of
        // onCreateViewHolder.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof QuizTitleViewHolder) {
            QuizTitleViewHolder quizTitleViewHolder = (QuizTitleViewHolder) viewHolder;
            QuizTitleModel quizTitleModel = (QuizTitleModel) this.items.get(position);
            com.tornevo.core.databinding.CardItemBinding3 cardItemBinding = quizTitleViewHolder.binding;
            ((TextView) cardItemBinding.titleText).setText(quizTitleModel.getTitle());
            cardItemBinding.questionCountText.setText(quizTitleModel.getTotalquestion());
            // The solution button is visible only when showSolutionsVideo is exactly "1" and the
            // video value is non-empty and not "0". For example, show "1" with video "0" hides it.
            int visibility = (quizTitleModel.getShowSolutionsVideo().equals("1") && !AppUtils.isNullOrEmpty(quizTitleModel.getQuizSolutionsVideo()) && !quizTitleModel.getQuizSolutionsVideo().equalsIgnoreCase("0")) ? 0 : 8;
            TextView textView = (TextView) cardItemBinding.solutionButton;
            textView.setVisibility(visibility);
            int pdfVisibility = !AppUtils.isNullOrEmpty(quizTitleModel.getPdfLink()) ? 0 : 8;
            TextView textView2 = (TextView) cardItemBinding.pdfButton;
            textView2.setVisibility(pdfVisibility);
            // The listeners get action codes by view: 0 for the solution button, 1 for the PDF
            // button, 2 for the whole row and 3 for the action button.
            textView.setOnClickListener(new QuizClickListener(this, quizTitleViewHolder, quizTitleModel, 0));
            textView2.setOnClickListener(new QuizClickListener(this, quizTitleViewHolder, quizTitleModel, 1));
            LinearLayout linearLayout = (LinearLayout) cardItemBinding.imageContainer;
            // The container is hidden first and shown again only when an image exists, because
            // holders are recycled and a previous quiz's image container would otherwise stay
            // visible.
            linearLayout.setVisibility(8);
            if (!AppUtils.isNullOrEmpty(quizTitleModel.getImage())) {
                linearLayout.setVisibility(0);
                com.bumptech.glide.Glide.with((LinearLayout) cardItemBinding.container).load(quizTitleModel.getImage()).into((ImageView) cardItemBinding.imageView);
            }
            linearLayout.setOnClickListener(new ItemClickListener(26, this, quizTitleModel));
            long startMillis = AppUtils.parseDateMillis(quizTitleModel.getDateTimeStart(), this.dateFormat);
            long endMillis = AppUtils.parseDateMillis(quizTitleModel.getDateTimeEnd(), this.dateFormat);
            long currentTimeMillis = System.currentTimeMillis();
            LinearLayout linearLayout2 = (LinearLayout) cardItemBinding.timerContainer;
            TextView textView3 = (TextView) cardItemBinding.timerText;
            View view = quizTitleViewHolder.itemView;
            // A row is open when now lies between start and end, when start equals end, or when
            // start has passed and is later than end. For example, start 1000, end 500 and now
            // 2000 count as open, so once started, a reversed window stays open.
            if ((currentTimeMillis >= startMillis && currentTimeMillis <= endMillis) || startMillis == endMillis || (currentTimeMillis >= startMillis && startMillis > endMillis)) {
                textView3.setVisibility(8);
                view.setEnabled(true);
                linearLayout2.setVisibility(0);
            } else if (AppUtils.isFutureDate(quizTitleModel.getDateTimeStart())) {
                textView3.setVisibility(0);
                String upcomingLabel = AppUtils.getStringResource(R.string.upcoming);
                String dateTimeStart = quizTitleModel.getDateTimeStart();
                try {
                    // The upper-cased start string selects the parse pattern. An empty pattern or
                    // a parse failure leaves the raw start text in the label. On success the text
                    // is reprinted as day-month-two-digit-year with a 12-hour time and an AM/PM
                    // marker.
                    String pattern = AppUtils.detectDateFormat(dateTimeStart.toUpperCase(Locale.ROOT));
                    if (!pattern.isEmpty()) {
                        dateTimeStart = new SimpleDateFormat("dd-MM-yy hh:mm a", Locale.getDefault()).format(new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateTimeStart));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textView3.setText(upcomingLabel + " " + dateTimeStart);
                view.setEnabled(false);
                linearLayout2.setVisibility(8);
            } else if (AppUtils.isPastDate(quizTitleModel.getDateTimeEnd()) && startMillis <= endMillis) {
                textView3.setVisibility(0);
                textView3.setText(AppUtils.getStringResource(R.string.quiz_ended));
                view.setEnabled(false);
                linearLayout2.setVisibility(8);
            }
            view.setOnClickListener(new QuizClickListener(this, quizTitleModel, quizTitleViewHolder, 2));
            QuizClickListener quizClickListener = new QuizClickListener(this, quizTitleModel, quizTitleViewHolder, 3);
            cardItemBinding.actionButton.setOnClickListener(quizClickListener);
            Date time = Calendar.getInstance().getTime();
            try {
                // A fixed reference date replaces the current time; if parsing fails, the current
                // time is kept as the reference.
                time = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The offset is AppUtils.daysBetween's result times 2245 for even positions and 2276
            // for odd ones. At 44 days an even row gets 98780 and still shows a number, while an
            // odd row gets 100144 and shows err_shared_counting instead.
            long dayOffset = AppUtils.daysBetween(time, Calendar.getInstance().getTime()) * (position % 2 == 0 ? 2245L : 2276L);
            // getId must parse as a long. This runs before the threshold check, so a non-numeric
            // id throws NumberFormatException even when the error text would have been shown. With
            // id 500 and offset 22450, the code shown is 22950.
            long parseLong = Long.parseLong(quizTitleModel.getId()) + dayOffset;
            TextView textView4 = cardItemBinding.codeText;
            if (dayOffset >= 100000) {
                textView4.setText(R.string.err_shared_counting);
            } else {
                textView4.setText(String.valueOf(parseLong));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new QuizTitleViewHolder(AdapterHelper.inflateView(viewGroup, R.layout.card_item_3, viewGroup, false));
        }
        EmptyViewHolder3 emptyViewHolder = new EmptyViewHolder3(AdapterHelper.inflateView(viewGroup, R.layout.item_no_data_tab, viewGroup, false));
        // This is the empty-state row for a null item, and LayoutHelper.apply is run on its view
        // before it is returned.
        viewhelper.LayoutHelper.apply(emptyViewHolder.itemView);
        return emptyViewHolder;
    }

    public final void shareQuiz(String quizId, String shareText, String extra) {
        // Only fragment is used for sharing here, not host or shareFragment. With the flag on, the
        // quiz id, text and extra go into a DynamicLinkModel tagged DailyQuiz.
        if (this.dynamicLinksEnabled) {
            this.fragment.generateDynamicLink(new DynamicLinkModel(quizId, shareText, AppLinkType.DailyQuiz, extra));
        } else {
            this.fragment.shareWithoutLink(shareText);
        }
    }
}
