/*
 * Drives many unrelated RecyclerView lists from one adapter by branching on a fixed viewType code
 * chosen at construction: quiz questions, audio rows, course categories, doubts, free classes,
 * subjects, help tiles, test series, stream qualities, note categories, notifications, quiz tests,
 * group links, test navigation bubbles and two test series grids. Each constructor stores its
 * arguments in the untyped items, host and extra fields. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder then decide, per code, which field holds the list, which
 * holds the context or screen and which holds extra settings. onCreateViewHolder builds the holder
 * class that onBindViewHolder later casts to, so the two switches must stay paired for every code.
 * Row taps go to listener objects that receive this adapter and the row's model or position.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.LinearLayoutBinding;
import checks.PreconditionChecks;
import com.tornevo.core.databinding.CardBinding;
import androidx.core.content.ContextCompat;
import app.config.RemoteConfig;
import app.config.TestTypeHelper;
import com.tornevo.core.databinding.ItemBinding;
import com.tornevo.core.databinding.PendingItemBinding;
import com.tornevo.core.databinding.SocialHelpBinding;
import com.tornevo.core.databinding.TestSeriesItemBinding;
import com.tornevo.core.databinding.BannerBinding;
import listeners.ClickAction;
import logging.DebugLog;
import notification.NotificationData;
import kotlin.text.StringsKt;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.fragment.AskDoubtFragment;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so every bind branch casts the incoming holder to the
 * class its own onCreateViewHolder branch made; a mismatch raises ClassCastException at bind time.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {

    // Selects which list and row layouts this adapter instance serves.
    public final int viewType;

    /**
     * Usually the row list. For codes 1 and 3 it holds the screen instead: an AudioActivity or the
     * AskDoubtFragment. getItemCount and the bind code decide which reading applies.
     */
    public Object items;
    /**
     * Usually the Context or screen used for inflating and image loading. For codes 1, 3 and 8 it
     * is the row list itself, and getItemCount and onBindViewHolder read rows from here.
     */
    public Object host;

    /**
     * Per-code settings read by the bind code: a TestTypeHelper for 13, a QuizTestSeriesDataModel
     * for 11, the exam list for 3, an Integer display mode for the fallback free class rows, and
     * for 10 a SessionPrefs made at construction.
     */
    public Object extra;

    /**
     * Counts rows from whichever field holds the list for this code. Only code 0 tolerates a
     * missing list and reports 0. Every other code throws NullPointerException if its list field
     * is still null when the RecyclerView asks, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            // Treating a null list as zero rows lets an adapter made with only a code be attached
            // before the questions arrive.
            case 0 -> { ArrayList<QuizQuestionsModel> list = (ArrayList<QuizQuestionsModel>) this.items; return (list != null) ? list.size() : 0; }
            // Codes 1, 3 and 8 keep their list in host, matching the argument order of the
            // constructors that build them.
            case 1 -> { return ((List<AudioModel>) this.host).size(); }
            case 2 -> { return ((List<CourseCategoryItem>) this.items).size(); }
            case 3 -> { return ((List<DoubtListDataModel>) this.host).size(); }
            case 4, 5, 6 -> { return ((List<Object>) this.items).size(); }
            case 7 -> { return ((ArrayList<TestSeriesModel>) this.items).size(); }
            case 8 -> { return ((List<LiveStreamModel>) this.host).size(); }
            case 9 -> { return ((ArrayList<NoteCategoryModel>) this.items).size(); }
            case 10 -> { return ((ArrayList<NotificationData>) this.items).size(); }
            case 11 -> { return ((ArrayList<TestPdfModel>) this.items).size(); }
            case 12 -> { return ((List<TelegramModel>) this.items).size(); }
            case 13 -> { return ((ArrayList<TestNavModel>) this.items).size(); }
            case 14, 15 -> { return ((List<Object>) this.items).size(); }
            // Codes outside 0 to 15 are the free class rows bound by the fallback at the end of
            // onBindViewHolder.
            default -> { return ((List<Object>) this.items).size(); }
        }
    }

    /**
     * Sets only the code; items, host and extra stay null. The caller must assign the public
     * fields before the adapter is attached, except for code 0, whose count treats a null list as
     * empty.
     */
    public MultiViewAdapter(int paramInt) {
        this.viewType = paramInt;
    }

    /**
     * General form: list in items, context in host, extra settings in extra. The caller's list is
     * kept, not copied, so changes to it show once the RecyclerView is notified.
     */
    public MultiViewAdapter(Context paramContext, List paramList, Object paramObject, int paramInt) {
        this.viewType = paramInt;
        this.items = paramList;
        this.host = paramContext;
        this.extra = paramObject;
    }

    /**
     * Same slots as the other general constructors, but takes the host first. extra must be the
     * Serializable settings object the chosen code reads, such as the Integer display mode of the
     * free class fallback.
     */
    public MultiViewAdapter(Object paramHost, Serializable paramSerializable, Object paramItems, int paramInt) {
        this.viewType = paramInt;
        this.host = paramHost;
        this.items = paramItems;
        this.extra = paramSerializable;
    }

    /**
     * Activity-first variant for screens that are a CustomAppCompatActivity; the argument slots
     * match the Context form.
     */
    public MultiViewAdapter(
            List paramArrayList,
            CustomAppCompatActivity paramCustomAppCompatActivity, Object paramObject, int paramInt) {
        this.viewType = paramInt;
        this.items = paramArrayList;
        this.host = paramCustomAppCompatActivity;
        this.extra = paramObject;
    }

    /**
     * Code 14 grid whose taps are passed on through the TestSeriesFragment kept in extra; a null
     * list is rejected before anything is stored.
     */
    public MultiViewAdapter(Context paramContext, List paramList, TestSeriesFragment testSeriesFragment) {
        this.viewType = 14;
        PreconditionChecks.checkNotNull(paramList, "list");
        this.host = paramContext;
        this.items = paramList;
        this.extra = testSeriesFragment;
    }

    /**
     * The test series list of TestSeriesCategoriesFragment (viewType 14): a tapped series goes to
     * the fragment held by the helper (ActionClickListener kind 11).
     */
    public MultiViewAdapter(Context paramContext, List paramList, com.tornevo.core.fragment.MultiPurposeFragmentHelper fragmentHelper) {
        this.viewType = 14;
        PreconditionChecks.checkNotNull(paramList, "list");
        this.host = paramContext;
        this.items = paramList;
        this.extra = fragmentHelper;
    }

    /**
     * Code 15 grid, bound like 14 but with the TestSeriesActivity kept in extra and taps sent
     * through ActionClickListener kind 12.
     */
    public MultiViewAdapter(Context paramContext, List paramList, TestSeriesActivity testSeriesActivity) {
        this.viewType = 15;
        PreconditionChecks.checkNotNull(paramList, "list");
        this.host = paramContext;
        this.items = paramList;
        this.extra = testSeriesActivity;
    }

    /**
     * Doubt feed: the doubts go into host, the listener into items and the exam list into extra,
     * and both lists must be non-null. The listener is cast to AskDoubtFragment, so any other
     * DoubtActionListener implementation throws ClassCastException here.
     */
    public MultiViewAdapter(List paramList, DoubtActionListener paramDoubtActionListener, List paramList1) {
        this.viewType = 3;
        PreconditionChecks.checkNotNull(paramList, "doubts");
        PreconditionChecks.checkNotNull(paramList1, "examList");
        this.host = paramList;
        this.items = (AskDoubtFragment) paramDoubtActionListener;
        this.extra = paramList1;
    }

    /**
     * Note categories: the NoteActivity is both the inflater source in host and the receiver kept
     * in extra.
     */
    public MultiViewAdapter(NoteActivity paramNoteActivity, ArrayList paramArrayList) {
        this.viewType = 9;
        this.items = paramArrayList;
        this.host = paramNoteActivity;
        this.extra = paramNoteActivity;
    }

    /**
     * The quiz test list starts with an empty list of its own. Rows appear only after TestPdfModel
     * entries, or null entries for placeholder rows, are added to items and the adapter is
     * notified.
     */
    public MultiViewAdapter(FragmentActivity paramActivity, QuizTestSeriesDataModel quizTestSeriesDataModel) {
        this.viewType = 11;
        this.items = new ArrayList<>();
        this.host = paramActivity;
        this.extra = quizTestSeriesDataModel;
    }

    /**
     * The notification list keeps a copy of the given list, so later edits to the caller's list do
     * not reach the adapter. It also creates SessionPrefs from the activity and stores it in
     * extra.
     */
    public MultiViewAdapter(
            FragmentActivity paramActivity,
            ArrayList paramArrayList) {
        this.viewType = 10;
        this.host = paramActivity;
        this.items = new ArrayList<>(paramArrayList);
        this.extra = new SessionPrefs(paramActivity);
    }

    /**
     * Codes 14 and 15 report the position as the stable id, so a row's id changes when it moves.
     * All other codes use the base class default.
     */
    @Override
    public long getItemId(int paramInt) {
        switch (this.viewType) {
            case 14:
            case 15:
                return paramInt;
        }
        return super.getItemId(paramInt);
    }

    /**
     * Picks the per-row key that onCreateViewHolder receives as paramInt. Code 11 gives 1 for a
     * null entry and 0 otherwise, and code 4 gives 0 for a live class and 1 otherwise. Codes 14
     * and 15 give the position itself, and all other codes use the base value.
     */
    @Override
    public int getItemViewType(int paramInt) {
        switch (this.viewType) {
            default:
                return super.getItemViewType(paramInt);
            case 11:
                return ((ArrayList) this.items).get(paramInt) == null ? 1 : 0;
            case 4:
                // A live_status of exactly "1" makes equals true, and true ^ true is false, so the
                // row is type 0 and gets the live layout. "0", "2" or any other string gives type
                // 1, and a null live_status throws here.
                return ((FreeClassModel) ((List) this.items).get(paramInt)).getLive_status().equals("1") ^ true ? 1 : 0;
            // Falls out of the switch to return the position. In these grids every row therefore
            // has its own view type, and a recycled holder is reused only for the same position.
            case 14:
            case 15:
        }
        return paramInt;
    }

    /**
     * Fills a holder made by onCreateViewHolder for the same code. Each case returns when done,
     * and codes without a case reach the free class fallback after the switch. Views that some
     * rows hide are shown again explicitly on other rows because holders are recycled between
     * rows.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int position) {
        // AUTOMATIC lets Glide choose what to cache on disk based on the image source; the
        // category and notification image loads share it.
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
        switch (this.viewType) {
            case 0: {
                QuestionViewHolder questionViewHolder = (QuestionViewHolder) paramViewHolder;
                QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) ((ArrayList) this.items).get(position);
                // Questions carrying math markup, meaning a closing math tag or the math-tex
                // class, go to the math view. Anything else goes through AppUtils.formatQuestion
                // into the HTML view. Both views are set each time, since a recycled holder may
                // last have shown the other kind.
                if (quizQuestionsModel.getQuestion().contains("</math>") || quizQuestionsModel.getQuestion().contains("math-tex")) {
                    questionViewHolder.htmlView.setVisibility(View.GONE);
                    questionViewHolder.mathView.setVisibility(View.VISIBLE);
                    questionViewHolder.mathView.setText(quizQuestionsModel.getQuestion());
                } else {
                    questionViewHolder.htmlView.setVisibility(View.VISIBLE);
                    questionViewHolder.mathView.setVisibility(View.GONE);
                    String str = AppUtils.formatQuestion(quizQuestionsModel.getQuestion());
                    questionViewHolder.htmlView.loadHtml(str);
                }
                // The question's id goes into idText after the body.
                questionViewHolder.idText.setText(quizQuestionsModel.getId());
                return;
            }
            case 1: {
                AudioViewHolder audioViewHolder = (AudioViewHolder) paramViewHolder;
                // Code 1 reads its rows from host, the list slot for this code.
                AudioModel audioModel = (AudioModel) ((List) this.host).get(position);
                ((TextView) audioViewHolder.binding.titleView).setText(audioModel.getTitle());
                LinearLayoutBinding linearLayoutBinding = audioViewHolder.binding;
                ((TextView) linearLayoutBinding.leadingView).setText(audioModel.getDateAndTime());
                ((LinearLayout) linearLayoutBinding.container).setOnClickListener(new ClickActionListener2(1, this, audioModel));
                return;
            }
            case 2: {
                CardViewHolder2 cardViewHolder2 = (CardViewHolder2) paramViewHolder;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) ((List) this.items).get(position);
                // Circle-cropped logo that uses the same drawable as placeholder and error, so a
                // slow or failed load still shows a round image.
                Glide.with((FragmentActivity) this.host).load(courseCategoryItem.getLogo()).apply(RequestOptions.circleCropTransform().placeholder(2131230873).error(2131230873)).diskCacheStrategy(diskCacheStrategy).into(cardViewHolder2.thumbnail);
                cardViewHolder2.title.setText(courseCategoryItem.getExamCategory());
                // Tapping the card passes the category through ClickActionListener2 kind 13.
                cardViewHolder2.card.setOnClickListener(new ClickActionListener2(13, this, courseCategoryItem));
                return;
            }
            case 3: {
                CardItemViewHolder4 cardItemViewHolder4 = (CardItemViewHolder4) paramViewHolder;
                // Code 3 keeps the exam list in extra and the doubts in host.
                List list = (List) this.extra;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) ((List) this.host).get(position);
                String str3 = "";
                // Finds the exams whose id equals the doubt's examId and takes the first match.
                // When none matches, get(0) throws on the empty list and the catch swallows it.
                // str3 then keeps its initial value, which hides the exam label below.
                try {
                    ArrayList matchingExams = new ArrayList<>();
                    for (Object exam : (Iterable) list) {
                        if (PreconditionChecks.areEqual(((DoubtExamDataModel) exam).getId(), doubtListDataModel.getExamId())) {
                            matchingExams.add(exam);
                        }
                    }
                    str3 = ((DoubtExamDataModel) matchingExams.get(0)).getExamName();
                } catch (Exception exception) {}
                BannerBinding bannerBinding = cardItemViewHolder4.binding;
                ((TextView) bannerBinding.userNameText).setText(doubtListDataModel.getUserName());
                // The raw datetime is shown only after AppUtils.formatDate.
                String str4 = AppUtils.formatDate(doubtListDataModel.getDatetime());
                ((TextView) bannerBinding.dateText).setText(str4);
                ((TextView) bannerBinding.doubtText).setText(doubtListDataModel.getDoubt());
                TextView examNameText = (TextView) bannerBinding.examNameText;
                // The exam label shows only when the exam list has entries and a matching name was
                // found. 0 and 8 are View.VISIBLE and View.GONE.
                if (!AppUtils.isListEmpty(list) && !AppUtils.isNullOrEmpty(str3)) {
                    examNameText.setVisibility(0);
                    examNameText.setText(str3);
                } else {
                    examNameText.setVisibility(8);
                }
                ImageView ownerActionButton = (ImageView) bannerBinding.ownerActionButton;
                // The owner action button appears only when the doubt's user id equals the
                // signed-in user id from SessionPrefs.
                if (PreconditionChecks.areEqual(doubtListDataModel.getUserId(), SessionPrefs.getInstance().getUserId())) {
                    ownerActionButton.setVisibility(0);
                } else {
                    ownerActionButton.setVisibility(8);
                }
                View card = (CardView) bannerBinding.card;
                View imageCard = (CardView) bannerBinding.imageCard;
                // Doubts without an image hide the image card. Otherwise Glide loads the image,
                // tied to the card view, and the card is shown.
                if (AppUtils.isNullOrEmpty(doubtListDataModel.getImage())) {
                    imageCard.setVisibility(8);
                } else {
                    Glide.with(card).load(doubtListDataModel.getImage()).into((ImageView) bannerBinding.doubtImage);
                    imageCard.setVisibility(0);
                }
                // The owner button and the card both get a DoubtItemClickListener on the same
                // doubt; kind 0 and kind 1 tell them apart.
                ownerActionButton.setOnClickListener(new DoubtItemClickListener(this, doubtListDataModel, 0));
                card.setOnClickListener(new DoubtItemClickListener(this, doubtListDataModel, 1));
                ImageView audioButton = (ImageView) bannerBinding.audioButton;
                // Without an audio link the audio button is hidden and the bind ends here. With
                // one, the button is shown and gets a listener built from the other
                // DoubtItemClickListener constructor.
                if (AppUtils.isNullOrEmpty(doubtListDataModel.getAudio())) {
                    audioButton.setVisibility(8);
                    return;
                }
                audioButton.setVisibility(0);
                audioButton.setOnClickListener(new DoubtItemClickListener(doubtListDataModel, this));
                return;
            }
            case 4: {
                // The row layout was chosen by getItemViewType: live rows got
                // SimpleItemViewHolder2 and others DetailViewHolder4. The instanceof test
                // therefore follows live_status.
                FreeClassModel freeClassModel = (FreeClassModel) ((List) this.items).get(position);
                if (paramViewHolder instanceof SimpleItemViewHolder2) {
                    SimpleItemViewHolder2 simpleItemViewHolder2 = (SimpleItemViewHolder2) paramViewHolder;
                    ItemBinding itemBinding = simpleItemViewHolder2.binding;
                    itemBinding.title.setText(freeClassModel.getTitle());
                    // Stripes rows by parity: even positions get the lighter color and odd
                    // positions the darker. A position is never negative, so one of the two
                    // branches always runs.
                    if (position % 2 == 0) {
                        itemBinding.container.setBackgroundColor(Color.parseColor("#FCFCFC"));
                    } else if (position % 2 == 1) {
                        itemBinding.container.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    }
                    // A thumbnail URL wins. Without one, AppUtils.loadFileImage derives the
                    // picture from the file link.
                    if (!AppUtils.isNullOrEmpty(freeClassModel.getThumbnail())) {
                        AppUtils.loadImage(itemBinding.root.getContext(), itemBinding.thumbnail, freeClassModel.getThumbnail());
                    } else {
                        AppUtils.loadFileImage(itemBinding.root.getContext(), itemBinding.thumbnail, freeClassModel.getFile_link());
                    }
                    itemBinding.liveBadge.setVisibility(View.VISIBLE);
                    // Play uses FreeClassClickListener kind 0 on the model, while a tap on the
                    // whole row uses ClickAction with the holder and kind 6.
                    itemBinding.playButton.setOnClickListener(new FreeClassClickListener(this, freeClassModel, 0));
                    itemBinding.container.setOnClickListener(new ClickAction(simpleItemViewHolder2, 6));
                    // The PDF button shows only for a link that is non-null, non-empty and not the
                    // text "0" in any case. The null test runs first, so the later calls never run
                    // on null. A link of "0" hides the button; any real path shows it with
                    // listener kind 1.
                    if (freeClassModel.getPdf_link() != null && !freeClassModel.getPdf_link().equalsIgnoreCase("0") && !freeClassModel.getPdf_link().isEmpty()) {
                        itemBinding.pdfButton.setVisibility(View.VISIBLE);
                        itemBinding.pdfButton.setOnClickListener(new FreeClassClickListener(this, freeClassModel, 1));
                        return;
                    }
                    itemBinding.pdfButton.setVisibility(View.GONE);
                    return;
                }
                // Non-live rows get the title, the same striping and thumbnail rule, and a caption
                // made of a string resource followed by the scheduled date and time. The action
                // view is hidden.
                CardBinding cardBinding = ((DetailViewHolder4) paramViewHolder).binding;
                ((TextView) cardBinding.bodyText).setText(freeClassModel.getTitle());
                if (position % 2 == 0) {
                    ((LinearLayout) cardBinding.contentView).setBackgroundColor(Color.parseColor("#FCFCFC"));
                } else if (position % 2 == 1) {
                    ((LinearLayout) cardBinding.contentView).setBackgroundColor(Color.parseColor("#F5F5F5"));
                }
                if (!AppUtils.isNullOrEmpty(freeClassModel.getThumbnail())) {
                    AppUtils.loadImage(cardBinding.root.getContext(), (ImageView) cardBinding.leadingView, freeClassModel.getThumbnail());
                } else {
                    AppUtils.loadFileImage(cardBinding.root.getContext(), (ImageView) cardBinding.leadingView, freeClassModel.getFile_link());
                }
                ((TextView) cardBinding.detailView).setText(((FragmentActivity) this.host).getResources().getString(2132017927) +
                        " " +
                        freeClassModel.getDate_and_time());
                ((TextView) cardBinding.actionView).setVisibility(View.GONE);
                return;
            }
            case 5: {
                CircleAvatarViewHolder circleAvatarViewHolder = (CircleAvatarViewHolder) paramViewHolder;
                YoutubeClassStudyModel YoutubeClassStudyModel = (YoutubeClassStudyModel) ((List) this.items).get(position);
                // Marking the name selected lets a marquee-ellipsized TextView scroll. The logo
                // then loads through host as a FragmentActivity.
                circleAvatarViewHolder.nameText.setText(YoutubeClassStudyModel.getSubject_name());
                circleAvatarViewHolder.nameText.setSelected(true);
                String str2 = YoutubeClassStudyModel.getSubject_logo();
                AppUtils.loadImage((FragmentActivity) this.host, circleAvatarViewHolder.avatar, str2);
                // ClickActionListener2 kind 27 receives the subject model.
                circleAvatarViewHolder.container.setOnClickListener(new ClickActionListener2(27, this, YoutubeClassStudyModel));
                return;
            }
            case 6:
                // Binds only when the holder is the RecordCardViewHolder that code 6 creates; any
                // other holder is left untouched.
                if (paramViewHolder instanceof RecordCardViewHolder) {
                    RecordCardViewHolder recordCardViewHolder = (RecordCardViewHolder) paramViewHolder;
                    SocialHelpBinding SocialHelpBinding = recordCardViewHolder.binding;
                    List list = (List) this.items;
                    SocialHelpBinding.nameText.setText(((GridModel) list.get(position)).getName());
                    // The GridModel image is a drawable resource id, boxed to Integer so Glide
                    // loads a resource rather than a URL. The background drawable comes through
                    // the host Context, and the icon gets equal left and right padding from the
                    // model.
                    Glide.with(recordCardViewHolder.itemView).load(Integer.valueOf(((GridModel) list.get(position)).getImage())).into(SocialHelpBinding.icon);
                    SocialHelpBinding.root.setBackground(
                            ContextCompat.getDrawable((Context) this.host, ((GridModel) list.get(position)).getBackgroundColor())
                    );
                    SocialHelpBinding.icon.setPadding(((GridModel) list.get(position)).getPadding(), 0, ((GridModel) list.get(position)).getPadding(), 0);
                    // ItemClickDispatcher receives the position, kind 6 and this adapter, so the
                    // receiver looks up the row by index.
                    SocialHelpBinding.root.setOnClickListener(new ItemClickDispatcher(position, 6, this));
                    return;
                }
                return;
            case 7: {
                ViewHolder viewHolder = (ViewHolder) paramViewHolder;
                TestSeriesModel TestSeriesModel = (TestSeriesModel) ((ArrayList) this.items).get(position);
                ImageView testLogo = viewHolder.binding.logo;
                String str1 = TestSeriesModel.getLogo();
                // Code 7 requires host to be a MainActivity; any other host throws
                // ClassCastException on bind.
                AppUtils.loadImage((MainActivity) this.host, testLogo, str1);
                viewHolder.binding.title.setText(TestSeriesModel.getTitle());
                viewHolder.binding.title.setSelected(true);
                // A card tap and a button tap go to TestSeriesClickListener2 on the same series,
                // with kinds 0 and 1.
                viewHolder.binding.card.setOnClickListener(
                        new TestSeriesClickListener2(this, TestSeriesModel, 0));
                viewHolder.binding.button.setOnClickListener(
                        new TestSeriesClickListener2(this, TestSeriesModel, 1));
                return;
            }
            case 8: {
                ButtonViewHolder buttonViewHolder = (ButtonViewHolder) paramViewHolder;
                // Code 8 reads LiveStreamModel rows from host and shows each quality label on a
                // button. Kind 8 together with the position identifies the chosen stream.
                String str = ((LiveStreamModel) ((List) this.host).get(position)).getQuality();
                Button button = buttonViewHolder.button;
                button.setText(str);
                button.setOnClickListener(new ItemClickDispatcher(position, 8, this));
                return;
            }
            case 9: {
                LinearLayoutViewHolder linearLayoutViewHolder = (LinearLayoutViewHolder) paramViewHolder;
                NoteCategoryModel NoteCategoryModel = (NoteCategoryModel) ((ArrayList) this.items).get(position);
                LinearLayoutBinding linearLayoutBinding = linearLayoutViewHolder.binding;
                ((TextView) linearLayoutBinding.titleView).setText(NoteCategoryModel.getCategory());
                ((LinearLayout) linearLayoutBinding.container)
                        .setOnClickListener(new ItemClickListener(17, this, NoteCategoryModel));
                // Alternates two color resources by parity, resolved through the leading view's
                // Context.
                if (position % 2 == 0) {
                    ((LinearLayout) linearLayoutBinding.container)
                            .setBackgroundColor(ContextCompat.getColor(((LinearLayout) linearLayoutBinding.leadingView).getContext(), 2131101002));
                } else {
                    ((LinearLayout) linearLayoutBinding.container)
                            .setBackgroundColor(ContextCompat.getColor(((LinearLayout) linearLayoutBinding.leadingView).getContext(), 2131099710));
                }
                return;
            }
            case 10: {
                CardViewHolder15 cardViewHolder15 = (CardViewHolder15) paramViewHolder;
                NotificationData notificationData = (NotificationData) ((ArrayList) this.items).get(position);
                CardBinding cardBinding = cardViewHolder15.binding;
                ((TextView) cardBinding.headerText).setText(Html.fromHtml(notificationData.title));
                // Remote config chooses between a WebView body and a TextView body. The WebView
                // path hides the text view and the other path hides the WebView, so a recycled
                // card never shows both.
                if (RemoteConfig.isWebviewInNotification()) {
                    ((TextView) cardBinding.bodyText).setVisibility(8);
                    String str1 = notificationData.body;
                    // The body must be non-null before it is wrapped into a page.
                    PreconditionChecks.checkNotNull(str1, "courseDescription");
                    String.valueOf(str1.length() <= 500 ? str1.length() / 2 : 500);
                    DebugLog.log();
                    WebView webView = (WebView) cardBinding.contentView;
                    if (RemoteConfig.isWebviewInNotification()) {
                        webView.setVisibility(0);
                        // JavaScript and DOM storage are switched on and overview mode is set, so
                        // the body HTML can run scripts and the page is fitted to the view width.
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.setWebChromeClient(new WebChromeClient());
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.getSettings().setLoadWithOverviewMode(true);
                        // Masking with 0xffffff drops the alpha byte, and %06X prints the rest as
                        // six hex digits: a color int of 0xFF1A2B3C becomes #1A2B3C. The text
                        // color below is built the same way.
                        String backgroundColor = String.format("#%06X",
                                Arrays.copyOf(new Object[]{Integer.valueOf(webView.getContext().getColor(2131100999)
                                & 0xffffff)}, 1));
                        // Wraps the body in a page with a device-width viewport, images capped at
                        // full width, and the two theme colors for text and background. The result
                        // then has the &#39; entity turned into an apostrophe and every
                        // "height:100%;" and "width:100%" removed.
                        webView.loadDataWithBaseURL(null,
                                StringsKt.replace(StringsKt.replace(StringsKt.replace(new StringBuilder("<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'><style>img { max-width: 100%; height: auto; } body{color: ")
                                .append(String.format("#%06X",
                                Arrays.copyOf(new Object[]{Integer.valueOf(0xffffff
                                & webView.getContext().getColor(2131101000))}, 1))).append("; background-color: ").append(backgroundColor)
                                .append(";}</style></head><body>").append(str1).append("<body></html>").toString(), "&#39;",
                                "'", false), "height:100%;", "", false), "width:100%", "", false), "text/html", "utf-8", null);
                    }
                } else {
                    ((TextView) cardBinding.bodyText).setVisibility(0);
                    // Text mode renders the body HTML into spans and hides the WebView.
                    Spanned spanned = Html.fromHtml(notificationData.body);
                    ((TextView) cardBinding.bodyText).setText(spanned);
                    ((WebView) cardBinding.contentView).setVisibility(8);
                }
                // Whatever bodyText now holds is scanned for a web address. When one is found,
                // Linkify mask 1 (web URLs) turns it into a link and LinkMovementMethod makes it
                // tappable. Exceptions here are printed and ignored, so the rest of the card still
                // binds.
                TextView textView = (TextView) cardBinding.bodyText;
                try {
                    String str1 = textView.getText().toString();
                    if (Patterns.WEB_URL.matcher(str1).find()) {
                        Linkify.addLinks(textView, 1);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                ImageView imageView = (ImageView) cardBinding.detailView;
                // The image view shows only when the notification has an image, loaded with the
                // shared disk cache strategy.
                if (AppUtils.isNullOrEmpty(notificationData.image)) {
                    imageView.setVisibility(8);
                } else {
                    imageView.setVisibility(0);
                    Glide.with((FragmentActivity) this.host)
                            .load(notificationData.image)
                            .diskCacheStrategy(diskCacheStrategy)
                            .into(imageView);
                }
                // The timestamp is read as epoch milliseconds written in decimal, and
                // Long.parseLong throws NumberFormatException on any other text. The pattern gives
                // day-month-year and a 12-hour clock with an AM/PM marker, in the default time
                // zone and locale.
                if (!AppUtils.isNullOrEmpty(notificationData.timestamp)) {
                    String notificationDate = notificationData.timestamp;
                    String formattedDate = new SimpleDateFormat("dd-MM-yyyy hh:mm a")
                            .format(new Date(Long.parseLong(notificationDate)));
                    ((TextView) cardBinding.leadingView).setText(formattedDate);
                }
                ((CardView) cardBinding.actionView)
                        .setOnClickListener(new ItemClickDispatcher(position, 9, this));
                return;
            }
            case 11:
                // Null entries got type 1 and an EmptyViewHolder3, which needs no binding, so only
                // real TestPdfModel rows reach this block.
                if (paramViewHolder instanceof CourseViewHolder3) {
                    CourseViewHolder3 courseViewHolder3 = (CourseViewHolder3) paramViewHolder;
                    TestPdfModel TestPdfModel = (TestPdfModel) ((ArrayList) this.items).get(position);
                    // The subtitle also gets the title but is hidden. The price, date and status
                    // slots are reused for question count, marks and minutes; for example, 25
                    // questions show as "25 Questions".
                    courseViewHolder3.titleView.setText(TestPdfModel.getTitle());
                    courseViewHolder3.subtitleView.setText(TestPdfModel.getTitle());
                    courseViewHolder3.subtitleView.setVisibility(8);
                    courseViewHolder3.priceView.setText(TestPdfModel.getQuestions() + " Questions");
                    courseViewHolder3.dateView.setText(TestPdfModel.getMarks() + " Marks");
                    courseViewHolder3.statusView.setText(TestPdfModel.getTime() + " Minutes");
                    QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.extra;
                    // The thumbnail comes from the series logo in extra and is skipped when no
                    // series was given.
                    if (quizTestSeriesDataModel != null) {
                        String logo = quizTestSeriesDataModel.getLogo();
                        AppUtils.loadImage((FragmentActivity) this.host, courseViewHolder3.thumbnail, logo);
                    }
                    // ItemClickListener kind 29 carries the chosen test.
                    courseViewHolder3.container.setOnClickListener(
                            new ItemClickListener(29, this, TestPdfModel)
                    );
                }
                return;
            case 12: {
                ImageTextViewHolder5 imageTextViewHolder5 = (ImageTextViewHolder5) paramViewHolder;
                List list = (List) this.items;
                imageTextViewHolder5.title.setText(((TelegramModel) list.get(position)).getGroup_name());
                // The action label is a fixed string.
                imageTextViewHolder5.subtitle.setText("View");
                // Without an image URL, the icon is picked from the link text. A link containing
                // wa.me or whatsapp.com gets the first drawable, one containing "forms" the
                // second, and any other link the third. The link is read only on this path and
                // must be non-null there. With an image URL, Glide loads that image instead.
                if (AppUtils.isNullOrEmpty(((TelegramModel) list.get(position)).getImage())) {
                    String link = ((TelegramModel) list.get(position)).getLink();
                    int resId = (link.contains("wa.me") || link.contains("whatsapp.com")) ?
                            2131232311 :
                            link.contains("forms") ? 2131231519 : 2131231825;

                    imageTextViewHolder5.image.setImageDrawable(ContextCompat.getDrawable((Context) this.host, resId));
                } else {
                    Glide.with(imageTextViewHolder5.itemView.getRootView()).load(((TelegramModel) list.get(position)).getImage()).into(imageTextViewHolder5.image);
                }
                // Kind 16 with the position tells ItemClickDispatcher which group was tapped.
                imageTextViewHolder5.container.setOnClickListener(new ItemClickDispatcher(position, 16, this));
                return;
            }
            case 13: {
                MediaViewHolder mediaViewHolder = (MediaViewHolder) paramViewHolder;
                // Bubbles are numbered from 1, and three or more digits shrink the text from 14 to
                // 12 sp (unit 2 is scaled pixels). Position 99 shows 100 at 12 sp, while position
                // 98 shows 99 at 14 sp.
                mediaViewHolder.title.setText(String.valueOf(position + 1));
                TextView textViewProgress2 = mediaViewHolder.title;
                if (textViewProgress2.getText().length() > 2) {
                    textViewProgress2.setTextSize(2, 12f);
                } else {
                    textViewProgress2.setTextSize(2, 14f);
                }
                View container = mediaViewHolder.container;
                Context context = container.getContext();
                TestTypeHelper testTypeHelper = (TestTypeHelper) this.extra;
                // Every bubble starts with the unattempted background from the TestTypeHelper, so
                // states other than 1, 2 and 3 keep it.
                textViewProgress2.setBackgroundResource(testTypeHelper.getDrawableId(context, "ic_test_unattempted"));
                container.setOnClickListener(new ItemClickDispatcher(position, 17, this));
                ArrayList list = (ArrayList) this.items;
                int state = ((TestNavModel) list.get(position)).getState();
                ImageView icon = mediaViewHolder.icon;
                // State 2 gets the attempted background, white text (-1 is opaque white) and no
                // icon.
                if (state == 2) {
                    textViewProgress2.setBackgroundResource(testTypeHelper.getDrawableId(container.getContext(), "ic_test_attempted"));
                    textViewProgress2.setTextColor(-1);
                    icon.setVisibility(View.GONE);
                } else if (((TestNavModel) list.get(position)).getState() == 3) {
                    textViewProgress2.setTextColor(-1);
                    if (!testTypeHelper.uiType.equals(TestUiTypes.CTET) && !testTypeHelper.uiType.equals(TestUiTypes.GATE)) {
                        textViewProgress2.setBackgroundResource(testTypeHelper.getDrawableId(container.getContext(), "ic_test_attempted"));
                        icon.setVisibility(View.VISIBLE);
                    } else {
                        textViewProgress2.setBackgroundResource(testTypeHelper.getDrawableId(container.getContext(), "ic_test_marked_for_review"));
                        icon.setVisibility(View.GONE);
                    }
                } else if (((TestNavModel) list.get(position)).getState() == 1) {
                    textViewProgress2.setBackgroundResource(testTypeHelper.getDrawableId(container.getContext(), "ic_test_unattempted"));
                    if (testTypeHelper.uiType.equals(TestUiTypes.DEFAULT)) {
                        textViewProgress2.setTextColor(Color.parseColor("#818080"));
                    }
                    icon.setVisibility(View.GONE);
                }
                return;
            }
            case 14: {
                ListItemHolder listItemHolder = (ListItemHolder) paramViewHolder;
                TestSeriesModel response = (TestSeriesModel) ((List) this.items).get(position);
                PreconditionChecks.checkNotNull(response, "response");
                // The Context comes from the adapter stored in the holder, which is this adapter,
                // read through its host field.
                MultiViewAdapter multiViewAdapter = listItemHolder.callback;
                Context context = (Context) multiViewAdapter.host;
                TestSeriesItemBinding testSeriesItemBinding = listItemHolder.binding;
                AppUtils.loadImage(context, testSeriesItemBinding.logo, response.getLogo());
                testSeriesItemBinding.title.setText(response.getTitle());
                testSeriesItemBinding.card.setOnClickListener(
                        new ActionClickListener(11, multiViewAdapter, response));
                return;
            }
            case 15: {
                // Same as code 14, except the tap goes through ActionClickListener kind 12.
                ListItemHolderAlt listItemHolderAlt = (ListItemHolderAlt) paramViewHolder;
                TestSeriesModel response = (TestSeriesModel) ((List) this.items).get(position);
                PreconditionChecks.checkNotNull(response, "response");
                MultiViewAdapter multiViewAdapter = listItemHolderAlt.callback;
                Context context = (Context) multiViewAdapter.host;
                TestSeriesItemBinding testSeriesItemBinding = listItemHolderAlt.binding;
                AppUtils.loadImage(context, testSeriesItemBinding.logo, response.getLogo());
                testSeriesItemBinding.title.setText(response.getTitle());
                testSeriesItemBinding.card.setOnClickListener(
                        new ActionClickListener(12, multiViewAdapter, response));
                return;
            }
        }
        // Fallback for codes with no case: free class rows whose look depends on the Integer mode
        // in extra. It pairs with the default branch of onCreateViewHolder, which creates
        // DetailViewHolder6.
        DetailViewHolder6 detailViewHolder6 = (DetailViewHolder6) paramViewHolder;
        FreeClassModel FreeClassModel = (FreeClassModel) ((List) this.items).get(position);
        detailViewHolder6.titleText.setText(FreeClassModel.getTitle());
        if (position % 2 == 0) {
            detailViewHolder6.extraContainer.setBackgroundColor(Color.parseColor("#FCFCFC"));
        } else if (position % 2 == 1) {
            detailViewHolder6.extraContainer.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        // The icon always comes from the file link here; the thumbnail field is not consulted.
        String str = FreeClassModel.getFile_link();
        Context context = (FragmentActivity) this.host;
        AppUtils.loadFileImage(context, detailViewHolder6.icon, str);
        // mode == 1 unboxes the Integer, so a null extra throws NullPointerException. Modes other
        // than 1 and 2 leave only the title, stripe and icon set.
        Integer mode = (Integer) this.extra;
        if (mode == 1) {
            // Mode 1 shows a Watch action on a red strip, with the status icon and value text
            // visible. Its click uses FreeClassClickListener2 kind 0.
            detailViewHolder6.subtitleText.setText("Watch");
            detailViewHolder6.container.setBackgroundColor(Color.parseColor("#FF0000"));
            detailViewHolder6.subtitleText.setTextColor(Color.parseColor("#FCFCFC"));
            detailViewHolder6.statusIcon.setVisibility(View.VISIBLE);
            detailViewHolder6.valueText.setVisibility(View.VISIBLE);
            detailViewHolder6.subtitleText.setOnClickListener(new FreeClassClickListener2(this, FreeClassModel, 0));
            // The PDF label follows the same link test as code 4, but is made INVISIBLE (4) rather
            // than GONE, so it keeps its space when there is no PDF.
            if (FreeClassModel.getPdf_link() == null || FreeClassModel.getPdf_link().equalsIgnoreCase("0") || FreeClassModel.getPdf_link().isEmpty()) {
                detailViewHolder6.extraText.setVisibility(4);
            } else {
                detailViewHolder6.extraText.setVisibility(View.VISIBLE);
                detailViewHolder6.extraText.setOnClickListener(new FreeClassClickListener2(this, FreeClassModel, 1));
            }
        } else if (mode.intValue() == 2) {
            // Mode 2 replaces the action with the scheduled time in red on a drawable background.
            // It shrinks the container to wrap its content and hides the icon, value and PDF
            // views.
            detailViewHolder6.subtitleText.setText(context.getResources().getString(2132017927) + " " + FreeClassModel.getDate_and_time());
            detailViewHolder6.container.setBackgroundResource(2131232319);
            detailViewHolder6.container.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            detailViewHolder6.subtitleText.setTextColor(Color.parseColor("#FF0000"));
            detailViewHolder6.subtitleText.setPadding(20, 4, 20, 3);
            detailViewHolder6.statusIcon.setVisibility(View.GONE);
            detailViewHolder6.valueText.setVisibility(View.GONE);
            detailViewHolder6.extraText.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the holder class that the matching bind case casts to; paramInt is the row type from
     * getItemViewType and matters only for codes 4 and 11. Several branches look up child views
     * one by one and throw NullPointerException naming the first id not found. A layout lacking a
     * required child therefore fails on creation, not on bind.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        switch (this.viewType) {
            // Codes outside 0 to 15 land here. The row is forced to full width and wrap-content
            // height (-1 and -2), and its views are looked up by id into DetailViewHolder6.
            default: {
                View view = LayoutInflater.from((FragmentActivity) this.host).inflate(2131559417, paramViewGroup, false);
                view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                DetailViewHolder6 detailViewHolder6 = new DetailViewHolder6(view);
                detailViewHolder6.icon = (ImageView) view.findViewById(2131362885);
                detailViewHolder6.titleText = (TextView) view.findViewById(2131364849);
                detailViewHolder6.subtitleText = (TextView) view.findViewById(2131364843);
                detailViewHolder6.container = (LinearLayout) view.findViewById(2131364850);
                detailViewHolder6.statusIcon = (ImageView) view.findViewById(2131364847);
                detailViewHolder6.valueText = (TextView) view.findViewById(2131364851);
                detailViewHolder6.extraText = (TextView) view.findViewById(2131364753);
                detailViewHolder6.extraContainer = (LinearLayout) view.findViewById(2131364823);
                return detailViewHolder6;
            }
            case 13: {
                // The bubble layout follows the test's ui type: CTET, KVS and GATE each have their
                // own layout, and every other type uses the default one.
                TestUiTypes uiType = ((TestTypeHelper) this.extra).uiType;
                if (uiType == TestUiTypes.CTET) {
                    return new MediaViewHolder(ViewInflater.inflate(paramViewGroup, 2131558798, paramViewGroup, false));
                }
                if (uiType == TestUiTypes.KVS) {
                    return new MediaViewHolder(ViewInflater.inflate(paramViewGroup, 2131558799, paramViewGroup, false));
                }
                if (uiType == TestUiTypes.GATE) {
                    return new MediaViewHolder(ViewInflater.inflate(paramViewGroup, 2131558800, paramViewGroup, false));
                }
                return new MediaViewHolder(ViewInflater.inflate(paramViewGroup, 2131558797, paramViewGroup, false));
            }
            case 12: {
                View view = ViewInflater.inflate(paramViewGroup, 2131559244, paramViewGroup, false);
                ImageTextViewHolder5 imageTextViewHolder5 = new ImageTextViewHolder5(view);
                imageTextViewHolder5.image = (ImageView) view.findViewById(2131362885);
                imageTextViewHolder5.title = (TextView) view.findViewById(2131363303);
                imageTextViewHolder5.subtitle = (TextView) view.findViewById(2131364150);
                imageTextViewHolder5.container = (LinearLayout) view.findViewById(2131362924);
                return imageTextViewHolder5;
            }
            case 11:
                // Type 0 is a real test row and gets CourseViewHolder3; type 1, a null entry, gets
                // the empty placeholder holder.
                if (paramInt == 0) {
                    return new CourseViewHolder3(ViewInflater.inflate(paramViewGroup, 2131558815, paramViewGroup, false));
                }
                return new EmptyViewHolder3(ViewInflater.inflate(paramViewGroup, 2131559088, paramViewGroup, false));
            case 10: {
                View view = LayoutInflater.from((FragmentActivity) this.host).inflate(2131558785, paramViewGroup, false);
                // missingId is moved to each id just before that id is checked, so the exception
                // names the first child not found. Some children are only checked for presence and
                // never stored in the binding.
                int missingId = 2131362007;
                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362007) != null) {
                    missingId = 2131362395;
                    TextView dateView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362395);
                    if (dateView != null) {
                        missingId = 2131362415;
                        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362415);
                        if (webView != null) {
                            missingId = 2131362893;
                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
                            if (imageView != null) {
                                CardView cardView = (CardView) view;
                                missingId = 2131363222;
                                TextView descriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363222);
                                if (descriptionView != null) {
                                    missingId = 2131363418;
                                    if ((CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363418) != null) {
                                        missingId = 2131364461;
                                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                                        if (titleView != null) {
                                            // The root CardView is passed twice: as the binding
                                            // root and as the action view the bind code attaches
                                            // its click to.
                                            CardBinding cardBinding = new CardBinding(cardView, dateView, webView, imageView, cardView, descriptionView, titleView);
                                            return new CardViewHolder15(cardBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 9: {
                // Inflates from the NoteActivity in host, so code 9 needs host to be that
                // activity.
                LinearLayoutBinding linearLayoutBinding = LinearLayoutBinding.bind(
                        LayoutInflater.from((NoteActivity) this.host).inflate(2131558784, paramViewGroup, false));
                return new LinearLayoutViewHolder(linearLayoutBinding);
            }
            case 8:
                return new ButtonViewHolder(ViewInflater.inflate(paramViewGroup, 2131559311, paramViewGroup, false));
            case 7: {
                // Inflates from the parent's Context, so code 7 depends on host only at bind time.
                View view = LayoutInflater.from(paramViewGroup.getContext()).inflate(2131559048, paramViewGroup, false);
                CardView cardView = (CardView) view;
                int missingId = 2131364439;
                ImageView logoView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364439);
                if (logoView != null) {
                    missingId = 2131364461;
                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                    if (titleView != null) {
                        missingId = 2131364716;
                        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364716);
                        if (button != null) {
                            PendingItemBinding pendingItemBinding = new PendingItemBinding(cardView, cardView, logoView, titleView, button);
                            ViewHolder viewHolder = new ViewHolder(cardView);
                            viewHolder.binding = pendingItemBinding;
                            return viewHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 6:
                return new RecordCardViewHolder(ViewInflater.inflate(paramViewGroup, 2131558780, paramViewGroup, false));
            case 5: {
                // Views are found with findViewById; the avatar, name and container are the ones
                // the bind code uses.
                View view = ViewInflater.inflate(paramViewGroup, 2131559034, paramViewGroup, false);
                CircleAvatarViewHolder circleAvatarViewHolder = new CircleAvatarViewHolder(view);
                circleAvatarViewHolder.avatar = (CircleImageView) view.findViewById(2131362897);
                circleAvatarViewHolder.nameText = (TextView) view.findViewById(2131364401);
                circleAvatarViewHolder.container = (LinearLayout) view.findViewById(2131363142);
                Button button = (Button) view.findViewById(2131364753);
                LinearLayout linearLayout = (LinearLayout) view.findViewById(2131364850);
                return circleAvatarViewHolder;
            }
            case 4: {
                FragmentActivity activity = (FragmentActivity) this.host;
                // Type 0, a live class, gets the simple item layout that the fallback free class
                // rows also use; any other type gets the detail card.
                if (paramInt == 0) {
                    return new SimpleItemViewHolder2(
                            LayoutInflater.from(activity).inflate(2131559417, paramViewGroup, false));
                }
                return new DetailViewHolder4(
                        LayoutInflater.from(activity).inflate(2131559397, paramViewGroup, false));
            }
            case 3:
                // The doubt card is inflated from the parent's Context, since host holds the doubt
                // list for code 3.
                return new CardItemViewHolder4(
                        LayoutInflater.from(paramViewGroup.getContext()).inflate(2131558755, paramViewGroup, false));
            case 2: {
                View view = LayoutInflater.from((FragmentActivity) this.host).inflate(2131558644, paramViewGroup, false);
                // Forced to full width before the holder is built.
                view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                CardViewHolder2 cardViewHolder2 = new CardViewHolder2(view);
                cardViewHolder2.card = (CardView) view.findViewById(2131364497);
                cardViewHolder2.title = (TextView) view.findViewById(2131364435);
                cardViewHolder2.thumbnail = (ImageView) view.findViewById(2131363115);
                return cardViewHolder2;
            }
            case 1: {
                // Code 1 inflates from items read as an AudioActivity, since its list lives in
                // host.
                View view = LayoutInflater.from((AudioActivity) this.items).inflate(2131558761, paramViewGroup, false);
                int missingId = 2131362395;
                TextView dateView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362395);
                if (dateView != null) {
                    LinearLayout root = (LinearLayout) view;
                    missingId = 2131363578;
                    LinearLayout container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363578);
                    if (container != null) {
                        missingId = 2131364461;
                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                        if (titleView != null) {
                            // root is both the binding root and the holder's item view.
                            LinearLayoutBinding linearLayoutBinding = new LinearLayoutBinding(root, dateView, container, titleView);
                            AudioViewHolder audioViewHolder = new AudioViewHolder(root);
                            audioViewHolder.binding = linearLayoutBinding;
                            return audioViewHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 14: {
                // bind performs its own child lookups, and the holder also keeps this adapter as
                // the callback the bind step reads.
                TestSeriesItemBinding testSeriesItemBinding = TestSeriesItemBinding.bind(
                        LayoutInflater.from(paramViewGroup.getContext()).inflate(2131559111, paramViewGroup, false));
                return new ListItemHolder(this, testSeriesItemBinding);
            }
            case 15: {
                View view = ViewInflater.inflate(paramViewGroup, 2131559112, paramViewGroup, false);
                // The root must be a MaterialCardView. It is passed as both the root and the card
                // of the binding, and the ConstraintLayout child is only checked for presence.
                MaterialCardView cardView = (MaterialCardView) view;
                int missingId = 2131362191;
                if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362191) != null) {
                    missingId = 2131362899;
                    ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362899);
                    if (firstImage != null) {
                        missingId = 2131362985;
                        ImageView logoView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362985);
                        if (logoView != null) {
                            missingId = 2131364595;
                            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364595);
                            if (titleView != null) {
                                TestSeriesItemBinding testSeriesItemBinding = new TestSeriesItemBinding(cardView, cardView, firstImage, logoView, titleView);
                                return new ListItemHolderAlt(this, testSeriesItemBinding);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // Code 0 breaks out of the switch and builds a QuestionViewHolder below, inflated from
            // host as a Context.
            case 0:
                break;
        }
        View view = LayoutInflater.from((Context) this.host).inflate(2131559276, paramViewGroup, false);
        return new QuestionViewHolder(this, view);
    }
}
