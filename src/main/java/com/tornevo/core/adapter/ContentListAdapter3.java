/*
 * Runs several different lists through one RecyclerView adapter, with the final kind field
 * choosing the behaviour: kinds 0 and 1 show current-affairs titles with a computed number, kind 2
 * shows numbered quiz-question chips styled by answer state, and kind 3 shows live-class cards in
 * two view types. The loosely typed fields items, questions, selected and host hold different
 * objects for each kind, and the constructor for that kind fills them. getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder all switch on kind, so the holder
 * created for a kind is the one its bind branch casts to.
 */
package com.tornevo.core.adapter;

import analytics.AnalyticsTracker;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.fragment.LiveClassesFragment3;
import com.tornevo.core.fragment.QuizFragment;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ContentListAdapter3 extends RecyclerView.Adapter {

    /**
     * Fixed at construction: 0 and 1 are the current-affairs layouts, 2 the quiz chips, and 3 (or
     * any unlisted value) reaches the default branches.
     */
    public final int kind;
    public FragmentActivity activity;
    /**
     * Row data: CaModel entries for kinds 0 and 1 and LiveVideoModel entries for kind 3. For kind
     * 2 it holds the QuizQuestionResponseModel answers, which are searched for each question
     * rather than counted.
     */
    public List items;
    /**
     * For kind 2, the list of QuizQuestionsModel that sets the row count; the other constructors
     * store an activity or fragment here instead.
     */
    public Object questions;
    /**
     * For kind 2, the question currently shown, compared by id to style each chip; other kinds
     * keep a string or fragment here.
     */
    public Object selected;
    /**
     * For kind 2, the QuizFragment that is told which option the current question holds; other
     * kinds store a fragment or a callback here.
     */
    public Object host;

    /**
     * Only kind is set; every other field stays null until assigned directly. Kind 2 reads
     * activity, questions, items, selected and host, so all of them must be in place before the
     * list is shown.
     */
    public ContentListAdapter3(int kind) {
        this.kind = kind;
    }

    /**
     * Current affairs sections (kind 0) for a fragment that takes the taps (a CaItemListener).
     * A daily list shares its items with the "Daily" text; the fragment's activity inflates the
     * rows and asks for the storage permission.
     */
    public ContentListAdapter3(androidx.fragment.app.Fragment host, ArrayList items, boolean daily) {
        this.kind = 0;
        this.host = host;
        this.items = items;
        this.selected = daily ? "Daily" : "";
        this.activity = host.requireActivity();
        // questions gets the same activity, so this kind never reads questions as a list;
        // getItemCount for kind 0 counts items.
        this.questions = this.activity;
    }

    @Override
    public final int getItemCount() {
        // Kind 2 counts questions, not items, because its items are answers and a question may
        // have no answer.
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((List) this.questions).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.kind) {
            case 3:
                // Only kind 3 has two view types. A live status of "1", compared ignoring case,
                // gives type 1, and anything else, including null, gives 0. Every other kind
                // returns the default type 0.
                return "1".equalsIgnoreCase(((LiveVideoModel) ((ArrayList) this.items).get(position)).getLiveStatus()) ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Listener code for the quiz chip click, also reused below as the divisor 2 that
        // alternates card backgrounds.
        int listenerKind = 2;
        // Listener code for the single PDF button when only the second link is present.
        int firstPdfKind = 0;
        switch (this.kind) {
            case 0:
                SectionViewHolder3 sectionViewHolder3 = (SectionViewHolder3) viewHolder;
                CaModel caModel = (CaModel) ((ArrayList) this.items).get(position);
                // Even and odd rows use different multipliers below.
                int rowParity = position % 2;
                sectionViewHolder3.titleView.setText(caModel.getTitle());
                Date time = Calendar.getInstance().getTime();
                try {
                    // The start date is parsed from a fixed literal on every bind; if parsing
                    // failed, start would stay as the current time taken just above.
                    time = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Days since that start, times 2245 on even rows or 2276 on odd rows. For example,
                // 30 days on an even row gives 67350, and with id "12" the subtitle reads 67362.
                long daysBetween = AppUtils.daysBetween(time, Calendar.getInstance().getTime()) * (rowParity == 0 ? 2245L : 2276L);
                // Long.parseLong runs before the threshold check, so a non-numeric id throws
                // NumberFormatException even when the resource text would be shown.
                long parseLong = daysBetween + Long.parseLong(caModel.getId());
                System.out.println(daysBetween);
                TextView textView = sectionViewHolder3.subtitleView;
                // Only the scaled day count is tested, not the id. An even row reaches 100000
                // after 45 days (101025) and an odd row after 44 days (100144); from then on a
                // fixed string resource replaces the number.
                if (daysBetween >= 100000) {
                    textView.setText(2132018776);
                    return;
                } else {
                    textView.setText(String.valueOf(parseLong));
                    return;
                }
            case 1:
                // Same computation as kind 0, bound to the CaViewHolder's title and detail views.
                CaViewHolder caViewHolder = (CaViewHolder) viewHolder;
                CaModel caModel2 = (CaModel) ((ArrayList) this.items).get(position);
                int caRowParity = position % 2;
                caViewHolder.titleText.setText(caModel2.getTitle());
                Date startDate = Calendar.getInstance().getTime();
                try {
                    startDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long daysBetween2 = AppUtils.daysBetween(startDate, Calendar.getInstance().getTime()) * (caRowParity == 0 ? 2245L : 2276L);
                long parseLong2 = daysBetween2 + Long.parseLong(caModel2.getId());
                System.out.println(daysBetween2);
                TextView textView2 = caViewHolder.detailText;
                if (daysBetween2 >= 100000) {
                    textView2.setText(2132018776);
                    return;
                } else {
                    textView2.setText(String.valueOf(parseLong2));
                    return;
                }
            case 2:
                TextItemViewHolder textItemViewHolder = (TextItemViewHolder) viewHolder;
                // The position indexes the question list, while items holds the answers to match
                // against it.
                QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) ((List) this.questions).get(position);
                Iterator it = ((List) this.items).iterator();
                QuizQuestionResponseModel quizQuestionResponseModel = null;
                // The loop does not stop at a match, so if several answers share this question's
                // id, the last one wins.
                while (it.hasNext()) {
                    QuizQuestionResponseModel quizQuestionResponseModel2 = (QuizQuestionResponseModel) it.next();
                    if (quizQuestionsModel.getId().equals(quizQuestionResponseModel2.getQid())) {
                        quizQuestionResponseModel2.toString();
                        AnalyticsTracker.DebugLog.log();
                        quizQuestionResponseModel = quizQuestionResponseModel2;
                    }
                }
                ((TextView) textItemViewHolder.binding.countText).setText(String.valueOf(position + 1));
                // selected is the current question; each styling choice below compares its id with
                // this row's question id.
                QuizQuestionsModel quizQuestionsModel2 = (QuizQuestionsModel) this.selected;
                com.tornevo.core.databinding.TextPairBinding textPairBinding = textItemViewHolder.binding;
                // No answer, or an option of "0", counts as unanswered. The current question gets
                // its own background and black text, and other chips get another background and
                // colour. Answered chips take the other backgrounds and white text (-1).
                if (quizQuestionResponseModel == null || "0".equals(quizQuestionResponseModel.getOption())) {
                    ((TextView) textPairBinding.countText).setBackgroundResource(quizQuestionsModel2.getId().equals(quizQuestionsModel.getId()) ? 2131232294 : 2131231856);
                    ((TextView) textPairBinding.countText).setTextColor(Color.parseColor(quizQuestionsModel2.getId().equals(quizQuestionsModel.getId()) ? "#000000" : "#818080"));
                } else {
                    ((TextView) textPairBinding.countText).setBackgroundResource(quizQuestionsModel2.getId().equals(quizQuestionsModel.getId()) ? 2131230883 : 2131231829);
                    ((TextView) textPairBinding.countText).setTextColor(-1);
                    // When the current question already has an answer, binding its chip passes
                    // that option number back to the QuizFragment; a non-numeric option throws
                    // NumberFormatException here.
                    if (quizQuestionsModel2.getId().equals(quizQuestionsModel.getId())) {
                        ((QuizFragment) this.host).selectOption(Integer.parseInt(quizQuestionResponseModel.getOption()));
                    }
                }
                // Bold style (1) marks the current question. setTypeface(null) returns other chips
                // to the default face, which matters because holders are reused.
                if (quizQuestionsModel2.getId().equals(quizQuestionsModel.getId())) {
                    TextView textView3 = (TextView) textPairBinding.countText;
                    textView3.setTypeface(textView3.getTypeface(), 1);
                } else {
                    ((TextView) textPairBinding.countText).setTypeface(null);
                }
                ((RelativeLayout) textPairBinding.root).setOnClickListener(new AdapterClickListener(this, quizQuestionsModel, position, listenerKind));
                return;
            default:
                // Kind 3 and any unlisted kind: the view type picks which live-class holder was
                // created for this row.
                int itemViewType = getItemViewType(position);
                ArrayList arrayList = (ArrayList) this.items;
                if (itemViewType == 0) {
                    ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) viewHolder;
                    LiveVideoModel liveVideoModel = (LiveVideoModel) arrayList.get(position);
                    com.tornevo.core.databinding.ImageCardBinding imageCardBinding = imageItemViewHolder.binding;
                    ((TextView) imageCardBinding.titleText).setText(liveVideoModel.getTitle());
                    // The holder's listener is this adapter, whose activity supplies the tablet
                    // check, strings and colours.
                    ContentListAdapter3 contentListAdapter3 = imageItemViewHolder.listener;
                    Context context = contentListAdapter3.activity;
                    // On tablets CENTER_INSIDE keeps the image's aspect ratio; on phones FIT_XY
                    // stretches it to fill the view.
                    if (AppUtils.isTablet(context)) {
                        ((ImageView) imageCardBinding.thumbnail).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    } else {
                        ((ImageView) imageCardBinding.thumbnail).setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    // A non-empty thumbnail URL is loaded; otherwise the image comes from the file
                    // link.
                    if (!AppUtils.isNullOrEmpty(liveVideoModel.getThumbnail())) {
                        Context context2 = ((LinearLayout) imageCardBinding.contentLayout).getContext();
                        ImageView imageView = (ImageView) imageCardBinding.thumbnail;
                        AppUtils.loadThumbnail(context2, imageView, liveVideoModel.getThumbnail());
                    } else {
                        Context context3 = ((LinearLayout) imageCardBinding.contentLayout).getContext();
                        ImageView imageView2 = (ImageView) imageCardBinding.thumbnail;
                        AppUtils.loadFileImage(context3, imageView2, liveVideoModel.getFileLink());
                    }
                    // The time line is a string resource, a space, then the model's date and time.
                    String str = contentListAdapter3.activity.getResources().getString(2132017921) + " " + liveVideoModel.getDateAndTime();
                    ((TextView) imageCardBinding.liveTimeText).setText(str);
                    ((LinearLayout) imageCardBinding.clickLayout).setOnClickListener(new DispatchClickListener(imageItemViewHolder, 7));
                    // Even and odd positions alternate between two colour resources. Both branches
                    // set a colour, so a reused view never keeps the previous row's shade.
                    if (position % 2 == 0) {
                        LinearLayout linearLayout = (LinearLayout) imageCardBinding.backgroundLayout;
                        linearLayout.setBackgroundColor(contentListAdapter3.activity.getResources().getColor(2131099711));
                        return;
                    } else {
                        LinearLayout linearLayout2 = (LinearLayout) imageCardBinding.backgroundLayout;
                        linearLayout2.setBackgroundColor(contentListAdapter3.activity.getResources().getColor(2131099710));
                        return;
                    }
                } else if (itemViewType == 1) {
                    // Type 1: the live status is "1".
                    ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) viewHolder;
                    LiveVideoModel liveVideoModel2 = (LiveVideoModel) arrayList.get(position);
                    com.tornevo.core.databinding.ItemBinding itemBinding = itemViewHolder2.binding;
                    itemBinding.titleText.setText(liveVideoModel2.getTitle());
                    itemBinding.titleText.setSelected(true);
                    ContentListAdapter3 contentListAdapter32 = itemViewHolder2.listener;
                    Context context4 = contentListAdapter32.activity;
                    if (AppUtils.isTablet(context4)) {
                        itemBinding.thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    } else {
                        itemBinding.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    if (!AppUtils.isNullOrEmpty(liveVideoModel2.getThumbnail())) {
                        Context context5 = itemBinding.root.getContext();
                        ImageView imageView3 = itemBinding.thumbnail;
                        AppUtils.loadThumbnail(context5, imageView3, liveVideoModel2.getThumbnail());
                    } else {
                        Context context6 = itemBinding.root.getContext();
                        ImageView imageView4 = itemBinding.thumbnail;
                        AppUtils.loadFileImage(context6, imageView4, liveVideoModel2.getFileLink());
                    }
                    // Both click actions are wrapped in SafeClickListener; the select action gets
                    // the model with code 1, and the card action gets code 7.
                    itemBinding.selectView.setOnClickListener(new screencallbacks.SafeClickListener(new VideoSelectAction(itemViewHolder2, liveVideoModel2, 1)));
                    itemBinding.card.setOnClickListener(new screencallbacks.SafeClickListener(new CardClickAction(itemViewHolder2, 7)));
                    // Four PDF cases. With neither link, both buttons are hidden. With only the
                    // first, one button shows with code 1. With both, two buttons show with codes
                    // 2 and 3. With only the second, the first button shows with code 0.
                    // Visibility 0 is VISIBLE and 8 is GONE.
                    if (AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink()) && AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink2())) {
                        itemBinding.pdfButton.setVisibility(8);
                        itemBinding.secondPdfButton.setVisibility(8);
                    } else if (!AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink()) || AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink2())) {
                        if (!AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink()) && AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink2())) {
                            itemBinding.pdfButton.setVisibility(0);
                            itemBinding.secondPdfButton.setVisibility(8);
                            itemBinding.pdfButton.setOnClickListener(new PdfClickListener(itemViewHolder2, liveVideoModel2, 1));
                        } else if (!AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink()) && !AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink2())) {
                            itemBinding.pdfButton.setVisibility(0);
                            itemBinding.secondPdfButton.setVisibility(0);
                            itemBinding.pdfButton.setOnClickListener(new PdfClickListener(itemViewHolder2, liveVideoModel2, 2));
                            itemBinding.secondPdfButton.setOnClickListener(new PdfClickListener(itemViewHolder2, liveVideoModel2, 3));
                        }
                    } else {
                        itemBinding.pdfButton.setVisibility(0);
                        itemBinding.secondPdfButton.setVisibility(8);
                        itemBinding.pdfButton.setOnClickListener(new PdfClickListener(itemViewHolder2, liveVideoModel2, firstPdfKind));
                    }
                    // position % 2, with listenerKind as the divisor, alternates the card colour
                    // as in the image rows.
                    if (position % listenerKind == 0) {
                        itemBinding.card.setBackgroundColor(contentListAdapter32.activity.getResources().getColor(2131099711));
                    } else {
                        itemBinding.card.setBackgroundColor(contentListAdapter32.activity.getResources().getColor(2131099710));
                    }
                }
                // Any other view type binds nothing.
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        int adapterKind = this.kind;
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values for the layout params.
        int matchParent = -1;
        int wrapContent = -2;
        switch (adapterKind) {
            case 0:
                // Kinds 0, 1 and 2 inflate with this.activity, so it must be set. The new layout
                // params give full width and content height.
                View sectionView = LayoutInflater.from(this.activity).inflate(2131558762, viewGroup, false);
                sectionView.setLayoutParams(new RecyclerView.LayoutParams(matchParent, wrapContent));
                return new SectionViewHolder3(this, sectionView);
            case 1:
                View caView = LayoutInflater.from(this.activity).inflate(2131558770, viewGroup, false);
                caView.setLayoutParams(new RecyclerView.LayoutParams(matchParent, wrapContent));
                return new CaViewHolder(this, caView);
            case 2:
                View quizNumberView = LayoutInflater.from(this.activity).inflate(2131558791, viewGroup, false);
                RelativeLayout relativeLayout = (RelativeLayout) quizNumberView;
                // textCount is the one required child; without it, the NullPointerException below
                // names its resource.
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(quizNumberView, R.id.textCount);
                if (textView != null) {
                    // The binding is assigned right after construction, so it is set before the
                    // holder is returned and bound.
                    TextItemViewHolder textItemViewHolder = new TextItemViewHolder(relativeLayout);
                    textItemViewHolder.binding = new com.tornevo.core.databinding.TextPairBinding(relativeLayout, relativeLayout, textView, 25);
                    return textItemViewHolder;
                }
                String resourceName = quizNumberView.getResources().getResourceName(R.id.textCount);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // View type 0 (not live) gets the image card and any other type gets the live
                // item, matching the casts in onBindViewHolder.
                if (viewType == 0) {
                    holder = new ImageItemViewHolder(this, AdapterHelper.inflateView(viewGroup, 2131559398, viewGroup, false));
                } else {
                    holder = new ItemViewHolder2(this, AdapterHelper.inflateView(viewGroup, 2131559388, viewGroup, false));
                }
                return holder;
        }
    }

    /**
     * Kind 3: the same kind of live-classes fragment goes into both questions and selected, and
     * host holds the video-details callback.
     */
    public ContentListAdapter3(FragmentActivity fragmentActivity, LiveClassesFragment3 liveClassesFragment3, ArrayList arrayList, LiveClassesFragment3 liveClassesFragment32, screencallbacks.VideoDetailsCallback videoDetailsCallback) {
        this.kind = 3;
        this.activity = fragmentActivity;
        this.items = arrayList;
        this.questions = liveClassesFragment3;
        this.selected = liveClassesFragment32;
        this.host = videoDetailsCallback;
    }

    /**
     * Kind 1: selected keeps the given string and questions a second activity; binding reads only
     * items, and creation reads only activity.
     */
    public ContentListAdapter3(FragmentActivity fragmentActivity, ArrayList arrayList, String str, FragmentActivity fragmentActivity2) {
        this.kind = 1;
        this.activity = fragmentActivity;
        this.items = arrayList;
        this.selected = str;
        this.questions = fragmentActivity2;
    }
}
