/*
 * Binds one of six kinds of list row, picked by an integer variant fixed at construction: study
 * materials (0), combo offers (1), commodity quotes (2), currency quotes (3), course categories
 * (4) and quiz questions with solutions (any other value). onCreateViewHolder inflates and wires
 * the holder type for the variant, and onBindViewHolder casts both that holder and the item at the
 * position back to the matching types. So items must hold only objects of the type the variant
 * expects, or binding throws ClassCastException. The activity supplies resources, colours and
 * image loading. Variants 2 and 3 also give null entries their own view type, which inflates a
 * separate layout and starts an animation on it.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.StudyItemBinding;
import checks.PreconditionChecks;
import com.tornevo.core.activity.ItemClickListener;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import com.tornevo.core.databinding.QuizItemBinding;
import listeners.ClickAction;
import com.tornevo.core.databinding.CardItemBinding;
import com.tornevo.core.adapter.ViewAnimationHelper;
import holders.ListRowViews;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter2 extends RecyclerView.Adapter {
    // Selects which kind of list this adapter binds
    public final int variant;
    /**
     * Used as the Context for resources, colours, inflation and image loading; the single-int
     * constructor leaves it null, so it must be assigned before binding.
     */
    public FragmentActivity activity;
    /**
     * Raw list whose element type depends on the variant; getItemCount and onBindViewHolder read
     * it directly, so it must be non-null before the adapter is attached.
     */
    public List items;

    /**
     * Always builds a course-category adapter (variant 4); the list is checked before the
     * activity, so when both are null the failure names "categories".
     */
    public MultiTypeAdapter2(final FragmentActivity fragmentActivity, final List list) {
        super();
        this.variant = 4;
        PreconditionChecks.checkParameterNotNull((Object)list, "categories");
        PreconditionChecks.checkParameterNotNull((Object)fragmentActivity, "activity");
        this.items = list;
        this.activity = fragmentActivity;
    }

    /**
     * Both branches do the same work: require a non-null activity and start with an empty
     * ArrayList that the caller fills before notifying the adapter.
     */
    public MultiTypeAdapter2(final int variant, final FragmentActivity activity) {
        super();
        this.variant = variant;
        switch (variant) {
            case 3:
                PreconditionChecks.checkParameterNotNull((Object)activity, "activity");
                this.activity = activity;
                this.items = new ArrayList();
                break;
            default:
                PreconditionChecks.checkParameterNotNull((Object)activity, "activity");
                this.activity = activity;
                this.items = new ArrayList();
                break;
        }
    }

    /**
     * Sets only the variant; activity and items stay null until a caller assigns them through the
     * public fields.
     */
    public MultiTypeAdapter2(final int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the count includes null placeholder entries in
        // variants 2 and 3.
        switch (variant) {
            case 0:
            default:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
                return items.size();
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Other variants use the base implementation, which returns 0 for every position, so they
        // have a single view type.
        switch (variant) {
            default:
                return super.getItemViewType(position);
            case 2:
                // null entries get view type 1
                if ((CommoditiesModel)this.items.get(position) == null) {
                    return 1;
                }
                return 0;
            case 3:
                // Same rule as the commodities case: a null entry gets type 1 and any
                // CurrencyModel gets type 0.
                if ((CurrencyModel)this.items.get(position) == null) {
                    return 1;
                }
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Starts as 0 (VISIBLE) and is changed only in the quiz branch, where it becomes 8 (GONE)
        // when there is no solution video.
        int videoVisibility = 0;
        switch (variant) {
            case 0: {
                final PlainItemViewHolder plainItemViewHolder = (PlainItemViewHolder)viewHolder;
                // The label set just below is a default that the branches further down always
                // overwrite.
                final StudyModel studyModel = (StudyModel)this.items.get(position);
                ((Button)plainItemViewHolder.binding.actionButton).setText(this.activity.getResources().getString(2132017687));
                ((TextView)plainItemViewHolder.binding.titleView).setText(studyModel.getTitle());
                // Both branches set visibility explicitly because holders are recycled; a row
                // without an image would otherwise keep the previous row's image showing.
                if (AppUtils.isNullOrEmpty(studyModel.getImage())) {
                    ((ImageView)plainItemViewHolder.binding.imageView).setVisibility(8);
                }
                else {
                    ((ImageView)plainItemViewHolder.binding.imageView).setVisibility(0);
                    AppUtils.loadImage((Context)this.activity, (ImageView)plainItemViewHolder.binding.imageView, studyModel.getImage());
                }
                // The demo button is visible only when a demo PDF link exists, but its listener
                // (variant 0) is attached either way.
                if (AppUtils.isNullOrEmpty(studyModel.getDemoPdf())) {
                    ((Button)plainItemViewHolder.binding.demoButton).setVisibility(8);
                }
                else {
                    ((Button)plainItemViewHolder.binding.demoButton).setVisibility(0);
                }
                ((Button)plainItemViewHolder.binding.demoButton).setOnClickListener((View.OnClickListener)new StudyMaterialClickListener(this, studyModel, 0));
                // Both status strings must be numeric, or Integer.parseInt throws
                // NumberFormatException. When the item is neither free nor purchased, the button
                // shows a label plus the price and uses listener variant 1. For example,
                // freeStatus "0", purchasedStatus "0" and price "499" give "<label> 499".
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1 && Integer.parseInt(studyModel.getPurchasedStatus()) != 1) {
                    ((Button)plainItemViewHolder.binding.actionButton).setText((CharSequence)new StringBuilder().append(this.activity.getResources().getString(2132018488)).append(" ").append(studyModel.getPrice()).toString());
                    ((Button)plainItemViewHolder.binding.actionButton).setOnClickListener((View.OnClickListener)new StudyMaterialClickListener(this, studyModel, 1));
                    return;
                }
                // Free or purchased items choose their label by whether pdfLink ends with ".pdf"
                // (pdfLink must be non-null) and use ItemClickListener variant 9 with the holder.
                if (studyModel.getPdfLink().endsWith(".pdf")) {
                    ((Button)plainItemViewHolder.binding.actionButton).setText(this.activity.getResources().getString(2132018789));
                }
                else {
                    ((Button)plainItemViewHolder.binding.actionButton).setText(this.activity.getResources().getString(2132017687));
                }
                ((Button)plainItemViewHolder.binding.actionButton).setOnClickListener((View.OnClickListener)new ItemClickListener(this, studyModel, plainItemViewHolder, 9));
                return;
            }
            case 1: {
                final DetailViewHolder3 detailViewHolder3 = (DetailViewHolder3)viewHolder;
                // The combo fields fill five text views, and the card and the button get separate
                // listeners.
                final ComboModel comboModel = (ComboModel)this.items.get(position);
                detailViewHolder3.titleView.setText((CharSequence)comboModel.getTitle());
                detailViewHolder3.subtitleView.setText((CharSequence)comboModel.getFeature1());
                detailViewHolder3.priceView.setText((CharSequence)comboModel.getFeature2());
                detailViewHolder3.dateView.setText((CharSequence)comboModel.getFeature3());
                detailViewHolder3.statusView.setText((CharSequence)comboModel.getDescription());
                AppUtils.loadImage(this.activity, detailViewHolder3.iconView, comboModel.getImageLink());
                // A tap on the whole card goes to ClickActionListener2 variant 6 with this adapter
                // and the combo.
                detailViewHolder3.cardView.setOnClickListener((View.OnClickListener)new ClickActionListener2(6, this, comboModel));
                // A price of exactly "-3" hides the button; any other price shows it again, so a
                // recycled holder does not keep it hidden for later rows.
                if (comboModel.getPrice().equals("-3")) {
                    detailViewHolder3.button.setVisibility(8);
                }
                else {
                    detailViewHolder3.button.setVisibility(0);
                }
                // The button listener receives only the holder (ClickAction variant 2), not the
                // combo.
                detailViewHolder3.button.setOnClickListener((View.OnClickListener)new ClickAction(detailViewHolder3, 2));
                return;
            }
            case 2: {
                // Null entries were given the placeholder holder, so this check skips binding for
                // them and binds only real commodity rows.
                if (viewHolder instanceof StudyCardViewHolder) {
                    final StudyCardViewHolder studyCardViewHolder = (StudyCardViewHolder)viewHolder;
                    final Object value = this.items.get(position);
                    // A StudyCardViewHolder is created only for view type 0, which getItemViewType
                    // returns only for non-null entries, so this check holds for rows built by
                    // this adapter.
                    PreconditionChecks.checkNotNull(value);
                    final CommoditiesModel commoditiesModel = (CommoditiesModel)value;
                    ((TextView)studyCardViewHolder.binding.fifth).setText(commoditiesModel.getName());
                    ((TextView)studyCardViewHolder.binding.fourth).setText((CharSequence)commoditiesModel.getLast_price().toString());
                    // The change string is parsed as a double (NumberFormatException on
                    // non-numeric text). A positive change shows the third image, hides the second
                    // and prefixes "+". A negative change swaps the two images and keeps the
                    // string's own "-". Zero hides both. Each case sets its own colour. For
                    // example, "1.25" shows "+1.25", "-0.40" shows "-0.40" and "0" shows "0".
                    if (Double.parseDouble(commoditiesModel.getChange()) > 0.0) {
                        ((ImageView)studyCardViewHolder.binding.third).setVisibility(0);
                        ((ImageView)studyCardViewHolder.binding.second).setVisibility(8);
                        ((TextView)studyCardViewHolder.binding.sixth).setText((CharSequence)new StringBuilder().append("+").append(commoditiesModel.getChange()).toString());
                        ((TextView)studyCardViewHolder.binding.sixth).setTextColor(ContextCompat.getColor((Context)this.activity, 2131100059));
                    }
                    else if (Double.parseDouble(commoditiesModel.getChange()) < 0.0) {
                        ((ImageView)studyCardViewHolder.binding.second).setVisibility(0);
                        ((ImageView)studyCardViewHolder.binding.third).setVisibility(8);
                        ((TextView)studyCardViewHolder.binding.sixth).setText((CharSequence)commoditiesModel.getChange());
                        ((TextView)studyCardViewHolder.binding.sixth).setTextColor(ContextCompat.getColor((Context)this.activity, 2131100849));
                    }
                    else {
                        ((ImageView)studyCardViewHolder.binding.third).setVisibility(8);
                        ((ImageView)studyCardViewHolder.binding.second).setVisibility(8);
                        ((TextView)studyCardViewHolder.binding.sixth).setText((CharSequence)commoditiesModel.getChange());
                        ((TextView)studyCardViewHolder.binding.sixth).setTextColor(ContextCompat.getColor((Context)this.activity, 2131101002));
                    }
                    return;
                }
                return;
            }
            case 3: {
                if (viewHolder instanceof BannerViewHolder4) {
                    final BannerViewHolder4 bannerViewHolder4 = (BannerViewHolder4)viewHolder;
                    final Object value = this.items.get(position);
                    PreconditionChecks.checkNotNull(value);
                    // Bound the same way as commodities, except the change text also carries the
                    // percent change in brackets.
                    final CurrencyModel currencyModel = (CurrencyModel)value;
                    final ListRowViews binding = bannerViewHolder4.binding;
                    ((TextView) binding.fourth).setText(currencyModel.getName());
                    ((TextView) binding.third).setText((CharSequence) String.valueOf(currencyModel.getLastPrice()));
                    // A positive change shows the second view, hides the first and prefixes "+". A
                    // negative change swaps them. Zero hides both and shows the bare change
                    // without the percentage. The sixth view's background takes the same colour as
                    // the text. For example, change "0.5" with percentChange "1.2" shows
                    // "+0.5(1.2)".
                    if (Double.parseDouble(currencyModel.getChange()) > 0.0) {
                        ((View) binding.second).setVisibility(View.VISIBLE);
                        ((View) binding.first).setVisibility(View.GONE);
                        ((TextView) binding.fifth).setText((CharSequence) ("+" + currencyModel.getChange() + "(" + currencyModel.getPercentChange() + ")"));
                        ((TextView) binding.fifth).setTextColor(ContextCompat.getColor(activity, 2131100059));
                        ((View) binding.sixth).setBackgroundColor(ContextCompat.getColor(activity, 2131100059));
                    }  else if (Double.parseDouble(currencyModel.getChange())  < 0.0) {
                        ((View) binding.first).setVisibility(View.VISIBLE);
                        ((View) binding.second).setVisibility(View.GONE);
                        ((TextView) binding.fifth).setText((CharSequence) (currencyModel.getChange() + "(" + currencyModel.getPercentChange() +")"));
                        ((TextView) binding.fifth).setTextColor(ContextCompat.getColor(activity, 2131100849));
                        ((View) binding.sixth).setBackgroundColor(ContextCompat.getColor(activity, 2131100849));
                    }  else {
                        ((View) binding.second).setVisibility(View.GONE);
                        ((View) binding.first).setVisibility(View.GONE);
                        ((TextView) binding.fifth).setText((CharSequence) currencyModel.getChange());
                        ((TextView) binding.fifth).setTextColor(ContextCompat.getColor(activity, 2131101002));
                        ((View) binding.sixth).setBackgroundColor(ContextCompat.getColor(activity, 2131101002));
                    }
                    return;
                }
                return;
            }
            case 4: {
                final CardViewHolder cardViewHolder = (CardViewHolder)viewHolder;
                final CourseCategoryItem courseCategoryItem = (CourseCategoryItem)this.items.get(position);
                final CardItemBinding cardBinding = cardViewHolder.binding;
                // The category name fills the text view and the logo URL goes to
                // AppUtils.loadImage.
                cardBinding.categoryView.setText((CharSequence)courseCategoryItem.getExamCategory());
                cardBinding.categoryView.setSelected(true);
                AppUtils.loadImage((android.content.Context)this.activity, cardBinding.logoView, courseCategoryItem.getLogo());
                // The container and the action view get different listeners: ClickAction variant
                // 11 gets the binding, and ItemClickListener variant 3 gets this adapter and the
                // category.
                cardBinding.container.setOnClickListener((android.view.View.OnClickListener)new ClickAction(cardBinding, 11));
                cardBinding.actionView.setOnClickListener((View.OnClickListener)new com.tornevo.core.adapter.ItemClickListener(3, this, courseCategoryItem));
                return;
            }
            default: {
                final BannerViewHolder2 quizViewHolder = (BannerViewHolder2)viewHolder;
                // The question text is prefixed with its 1-based position, so position 0 shows "1)
                // " followed by the question.
                final QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel)this.items.get(position);
                ((MathView)quizViewHolder.binding.questionView).setText(new StringBuilder().append(position + 1).append(") ").append(quizQuestionsModel.getQuestion()).toString());
                // The question image is shown and loaded only when a URL is present, and is hidden
                // otherwise so recycled rows don't keep an old image.
                if (!AppUtils.isNullOrEmpty(quizQuestionsModel.getQuestionImage())) {
                    ((ImageView)quizViewHolder.binding.questionImage).setVisibility(0);
                    AppUtils.loadImage(this.activity, (ImageView)quizViewHolder.binding.questionImage, quizQuestionsModel.getQuestionImage());
                }
                else {
                    ((ImageView)quizViewHolder.binding.questionImage).setVisibility(8);
                }
                // Maps the answer "1".."5" to a 0-based index; any other text leaves -1. A switch
                // on a null String throws NullPointerException, so the answer must be non-null.
                final String answer = quizQuestionsModel.getAnswer();
                int answerIndex = -1;
                switch (answer) {
                    case "5": {
                        answerIndex = 4;
                        break;
                    }
                    case "4": {
                        answerIndex = 3;
                        break;
                    }
                    case "3": {
                        answerIndex = 2;
                        break;
                    }
                    case "2": {
                        answerIndex = 1;
                        break;
                    }
                    case "1": {
                        answerIndex = 0;
                        break;
                    }
                }
                String option;
                String optionImage;
                // The index picks the option text and image with the same number, so "3" gives
                // index 2 and then option3 and optionImage3. An index of -1 leaves both empty, so
                // the answer view shows nothing and the answer image is hidden.
                switch (answerIndex) {
                    default: {
                        option = "";
                        optionImage = "";
                        break;
                    }
                    case 4: {
                        option = quizQuestionsModel.getOption5();
                        optionImage = quizQuestionsModel.getOptionImage5();
                        break;
                    }
                    case 3: {
                        option = quizQuestionsModel.getOption4();
                        optionImage = quizQuestionsModel.getOptionImage4();
                        break;
                    }
                    case 2: {
                        option = quizQuestionsModel.getOption3();
                        optionImage = quizQuestionsModel.getOptionImage3();
                        break;
                    }
                    case 1: {
                        option = quizQuestionsModel.getOption2();
                        optionImage = quizQuestionsModel.getOptionImage2();
                        break;
                    }
                    case 0: {
                        option = quizQuestionsModel.getOption1();
                        optionImage = quizQuestionsModel.getOptionImage1();
                        break;
                    }
                }
                ((MathView)quizViewHolder.binding.answerView).setText(option.trim());
                // Shows the chosen option's image only when one exists; a text-only correct answer
                // hides it.
                if (!AppUtils.isNullOrEmpty(optionImage)) {
                    ((ImageView)quizViewHolder.binding.answerImage).setVisibility(0);
                    AppUtils.loadImage(this.activity, (ImageView)quizViewHolder.binding.answerImage, optionImage);
                }
                else {
                    ((ImageView)quizViewHolder.binding.answerImage).setVisibility(8);
                }
                final String solutionVideo = quizQuestionsModel.getSolutionVideo();
                final Button videoButton = (Button)quizViewHolder.binding.videoButton;
                // The video button is hidden when the solution video is empty or "0", in any
                // letter case. Otherwise it stays visible, and its listener (variant 27) is
                // attached in both cases.
                if (AppUtils.isNullOrEmpty(solutionVideo) || solutionVideo.equalsIgnoreCase("0")) {
                    videoVisibility = 8;
                }
                videoButton.setVisibility(videoVisibility);
                ((Button)quizViewHolder.binding.videoButton).setOnClickListener((View.OnClickListener)new com.tornevo.core.adapter.ItemClickListener(27, this, quizQuestionsModel));
                // Both solution fields are trimmed before use and must be non-null.
                final String solutionText = quizQuestionsModel.getSolutionText().trim();
                final String solutionHeading = quizQuestionsModel.getSolutionHeading().trim();
                // The heading view is shown with the heading only when the trimmed heading is
                // non-empty.
                if (!AppUtils.isNullOrEmpty(solutionHeading)) {
                    ((MathView)quizViewHolder.binding.solutionHeadingView).setVisibility(0);
                    ((MathView)quizViewHolder.binding.solutionHeadingView).setText(solutionHeading);
                }
                else {
                    ((MathView)quizViewHolder.binding.solutionHeadingView).setVisibility(8);
                }
                // Solution text that is only markup counts as empty
                final boolean strippedTextEmpty = AppUtils.isNullOrEmpty(solutionText.replaceAll("<[^>]*>", "").trim());
                // Shows the solution only when it has visible text once tags are removed; for
                // example, "<p><br></p>" strips to "" and the view is hidden.
                if (!AppUtils.isNullOrEmpty(solutionText) && !strippedTextEmpty) {
                    ((MathView)quizViewHolder.binding.solutionTextView).setVisibility(0);
                    ((MathView)quizViewHolder.binding.solutionTextView).setText(solutionText);
                    // Only solutions containing "href" give the surrounding layout a click
                    // listener (variant 28), which receives the raw solution text and the holder.
                    if (solutionText.contains("href")) {
                        ((LinearLayout)quizViewHolder.binding.solutionLayout).setOnClickListener((View.OnClickListener)new com.tornevo.core.adapter.ItemClickListener(28, solutionText, quizViewHolder));
                    }
                }
                else {
                    ((MathView)quizViewHolder.binding.solutionTextView).setVisibility(8);
                }
                // Last step of the quiz binding: the solution image is shown and loaded when
                // present, and hidden otherwise.
                if (!AppUtils.isNullOrEmpty(quizQuestionsModel.getSolutionImage())) {
                    ((ImageView)quizViewHolder.binding.solutionImage).setVisibility(0);
                    AppUtils.loadImage(this.activity, (ImageView)quizViewHolder.binding.solutionImage, quizQuestionsModel.getSolutionImage());
                    return;
                }
                ((ImageView)quizViewHolder.binding.solutionImage).setVisibility(8);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every branch either returns a holder or throws, so v and missingId are always assigned
        // before they are read.
        View v;
        int missingId;
        switch (variant) {
            case 0: // PlainItemViewHolder
                // The four child lookups are nested, so the first missing view's id is recorded
                // and named in the exception; its later siblings are never looked up.
                v = LayoutInflater.from((Context)this.activity).inflate(2131558763, parent, false);
                Button actionButton = (Button)ViewBindings.findChildViewById(v, 2131362072);
                if (actionButton != null) {
                    Button demoButton = (Button)ViewBindings.findChildViewById(v, 2131362406);
                    if (demoButton != null) {
                        ImageView imageView = (ImageView)ViewBindings.findChildViewById(v, 2131362893);
                        if (imageView != null) {
                            ConstraintLayout root = (ConstraintLayout)v;
                            TextView titleView = (TextView)ViewBindings.findChildViewById(v, 2131364461);
                            if (titleView != null) {
                                // StudyItemBinding receives the four found views, and the 11 is
                                // passed through unchanged.
                                StudyItemBinding binding = new StudyItemBinding(root, actionButton, demoButton, imageView, titleView, 11);
                                // The binding is assigned to the holder after construction because
                                // onBindViewHolder reads plainItemViewHolder.binding.
                                PlainItemViewHolder plainItemViewHolder = new PlainItemViewHolder(root);
                                plainItemViewHolder.binding = binding;
                                return plainItemViewHolder;
                            }

                            missingId = 2131364461;
                        } else {
                            missingId = 2131362893;
                        }
                    } else {
                        missingId = 2131362406;
                    }
                } else {
                    missingId = 2131362072;
                }

                // Failure is reported as a NullPointerException naming the missing view's
                // resource, not as a null field that would fail later during binding.
                String resourceName = v.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // Unlike the other branches, this one uses findViewById without null checks, which
                // returns null for an absent id, so a missing child shows up only when
                // onBindViewHolder uses that field.
                View inflatedView = AdapterHelper.inflateView(parent, 2131558764, parent, false);
                DetailViewHolder3 holder2 = new DetailViewHolder3(inflatedView);
                holder2.cardView = (CardView)inflatedView.findViewById(2131362237);
                holder2.iconView = (ImageView)inflatedView.findViewById(2131364439);
                holder2.titleView = (TextView)inflatedView.findViewById(2131363303);
                TextView extraView = (TextView)inflatedView.findViewById(2131364730);
                holder2.subtitleView = (TextView)inflatedView.findViewById(2131362648);
                holder2.priceView = (TextView)inflatedView.findViewById(2131362649);
                holder2.dateView = (TextView)inflatedView.findViewById(2131362650);
                holder2.statusView = (TextView)inflatedView.findViewById(2131362413);
                holder2.button = (Button)inflatedView.findViewById(2131362236);
                return holder2;
            case 2:
                // View type 0 gets the commodity row layout. Type 1 and any other value get the
                // same placeholder layout with a BlankViewHolder and a started animation.
                // getItemViewType only ever returns 0 or 1.
                if (viewType != 0) {
                    if (viewType != 1) {
                        v = LayoutInflater.from(parent.getContext()).inflate(2131559088, parent, false);
                        RecyclerView.ViewHolder holder = new BlankViewHolder(v);
                        ViewAnimationHelper.start(v);
                        return holder;
                    }

                    v = LayoutInflater.from(parent.getContext()).inflate(2131559088, parent, false);
                    RecyclerView.ViewHolder holder = new BlankViewHolder(v);
                    ViewAnimationHelper.start(v);
                    return holder;
                } else {
                    v = LayoutInflater.from(parent.getContext()).inflate(2131559072, parent, false);
                    return new StudyCardViewHolder(v);
                }
            case 3:
                // Same split as the commodity case: placeholder rows use BasicViewHolder, and real
                // currency rows use BannerViewHolder4 with its own layout.
                if (viewType != 0) {
                    if (viewType != 1) {
                        v = LayoutInflater.from(parent.getContext()).inflate(2131559088, parent, false);
                        RecyclerView.ViewHolder holder = new BasicViewHolder(v);
                        ViewAnimationHelper.start(v);
                        return holder;
                    }

                    v = LayoutInflater.from(parent.getContext()).inflate(2131559088, parent, false);
                    RecyclerView.ViewHolder holder = new BasicViewHolder(v);
                    ViewAnimationHelper.start(v);
                    return holder;
                } else {
                    v = LayoutInflater.from(parent.getContext()).inflate(2131559073, parent, false);
                    return new BannerViewHolder4(v);
                }
            case 4:
                // The course-category holder is built straight from its layout, with no lookups
                // here.
                v = LayoutInflater.from(parent.getContext()).inflate(2131559039, parent, false);
                return new CardViewHolder(v);
            default:
                // The quiz layout needs nine child views, found in nested order. The first missing
                // one is recorded and named in the thrown exception.
                v = LayoutInflater.from(parent.getContext()).inflate(2131559094, parent, false);
                MathView answerView = (MathView)ViewBindings.findChildViewById(v, 2131361907);
                if (answerView != null) {
                    ImageView answerImage = (ImageView)ViewBindings.findChildViewById(v, 2131361910);
                    if (answerImage != null) {
                        MathView questionView = (MathView)ViewBindings.findChildViewById(v, 2131363693);
                        if (questionView != null) {
                            ImageView questionImage = (ImageView)ViewBindings.findChildViewById(v, 2131363695);
                            if (questionImage != null) {
                                MathView solutionHeadingView = (MathView)ViewBindings.findChildViewById(v, 2131364075);
                                if (solutionHeadingView != null) {
                                    ImageView solutionImage = (ImageView)ViewBindings.findChildViewById(v, 2131364076);
                                    if (solutionImage != null) {
                                        LinearLayout solutionLayout = (LinearLayout)ViewBindings.findChildViewById(v, 2131364077);
                                        if (solutionLayout != null) {
                                            MathView solutionTextView = (MathView)ViewBindings.findChildViewById(v, 2131364080);
                                            if (solutionTextView != null) {
                                                Button videoButton = (Button)ViewBindings.findChildViewById(v, 2131364704);
                                                if (videoButton != null) {
                                                    // The layout's root must be a LinearLayout, since
                                                    // both QuizItemBinding and the holder take it as
                                                    // one.
                                                    LinearLayout root = (LinearLayout)v;
                                                    QuizItemBinding binding = new QuizItemBinding(root, answerView, answerImage, questionView, questionImage, solutionHeadingView, solutionImage, solutionLayout, solutionTextView, videoButton);
                                                    BannerViewHolder2 holder = new BannerViewHolder2(root);
                                                    holder.binding = binding;
                                                    return (RecyclerView.ViewHolder)holder;
                                                }

                                                missingId = 2131364704;
                                            } else {
                                                missingId = 2131364080;
                                            }
                                        } else {
                                            missingId = 2131364077;
                                        }
                                    } else {
                                        missingId = 2131364076;
                                    }
                                } else {
                                    missingId = 2131364075;
                                }
                            } else {
                                missingId = 2131363695;
                            }
                        } else {
                            missingId = 2131363693;
                        }
                    } else {
                        missingId = 2131361910;
                    }
                } else {
                    missingId = 2131361907;
                }

                // Failure throws the same kind of NullPointerException as the study-material
                // branch, naming the missing view's resource.
                String missingResourceName = v.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
    }
}
