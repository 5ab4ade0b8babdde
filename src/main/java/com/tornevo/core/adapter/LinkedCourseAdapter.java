/*
 * Binds a list of CourseModel entries to two row kinds: ordinary course rows, and rows whose
 * getFolderWiseCourse() is "1". getItemViewType picks the kind, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it, telling the kinds apart by holder class. Two
 * values read from RemoteConfig at construction are shared by every bind: one chooses between two
 * button layouts on ordinary rows, the other labels the buy-style button. Prices arrive as
 * strings, with "0", "-3" and "-10" treated as special values, and each button gets a
 * LinkedCourseClickListener holding its course.
 */
package com.tornevo.core.adapter;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.util.List;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.ButtonRowBinding;
import com.tornevo.core.databinding.CameFromTestTemplateBinding;
import com.tornevo.core.databinding.CardItemBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds CourseModel entries. The adapter only reads it, so code that changes the list must
     * notify the adapter itself.
     */
    public final List items;
    public final LinkedCourseActivity activity;
    /**
     * View type returned for folder-wise courses; every other course gets 0.
     */
    public final int folderViewType = 1;
    /**
     * Read once from RemoteConfig.isViewCourseIfNotPurchased(), so a config change after
     * construction does not reach this adapter.
     */
    public final boolean showEmiPay;
    /**
     * Buy-now label from RemoteConfig, put on the buy-style button of both row kinds.
     */
    public final String token;

    public LinkedCourseAdapter(List items, LinkedCourseActivity activity) {

        this.items = items;
        this.activity = activity;
        this.showEmiPay = RemoteConfig.isViewCourseIfNotPurchased();
        this.token = RemoteConfig.getBuyNowText();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "1" selects the folder type; null, "0" or any other value gives 0.
        // Intrinsics.areEqual keeps a null value from throwing.
        return Intrinsics.areEqual(((CourseModel) this.items.get(position)).getFolderWiseCourse(), "1") ? this.folderViewType : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
        // viewType 1 inflates the folder layout into a BindingItemViewHolder; any other value
        // gives a BindingViewHolder12.
        if (ViewType == this.folderViewType) {
            return new BindingItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131558855, parent, false));
        } else {
            return new BindingViewHolder12(android.view.LayoutInflater.from(parent.getContext()).inflate(2131558765, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, not by view type, so it relies on
        // onCreateViewHolder pairing each type with its holder.
        boolean isBindingViewHolder12 = holder instanceof BindingViewHolder12;
        String token = this.token;
        List items = this.items;
        if (isBindingViewHolder12) {
            BindingViewHolder12 bindingViewHolder12 = (BindingViewHolder12) holder;
            CourseModel courseModel = (CourseModel) items.get(position);
            ButtonRowBinding binding = bindingViewHolder12.binding;
            binding.courseName.setText(courseModel.getCourseName());
            // Selecting the TextView is what lets a marquee ellipsize scroll, if the layout uses
            // one.
            binding.courseName.setSelected(true);
            String price = AppUtils.getPriceText(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false);
            binding.priceText.setText(price);
            binding.feature1.setText(courseModel.getCourseFeature1());
            binding.feature2.setText(courseModel.getCourseFeature2());
            binding.feature3.setText(courseModel.getCourseFeature3());
            binding.feature4.setText(courseModel.getCourseFeature4());
            binding.feature5.setText(courseModel.getCourseFeature5());
            // Depends on the course's own getShowEmiPay(), not on this adapter's showEmiPay field.
            // Any value other than 1 hides the button.
            binding.emiButton.setVisibility(courseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            Button button = binding.emiButton;
            String emiText;
            // Paid courses get a fixed label; all others get a string resource.
            if ("1".equals(courseModel.getIsPaid())) {
                emiText = "Show Installment";
            } else {
                emiText = AppUtils.getStringResource(2132017328);
            }
            button.setText(emiText);
            // The divider is hidden for paid courses and for prices "-3" and "-10". For example,
            // price "499" with isPaid "0" shows it.
            if ("-3".equals(courseModel.getPrice()) || "-10".equals(courseModel.getPrice()) || "1".equals(courseModel.getIsPaid())) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
            // Struck-through MRP and discount are shown only when MRP exceeds a positive price
            if (!AppUtils.isNullOrEmpty(courseModel.getMrp())) {
                String mrp = courseModel.getPrice();
                // A null or empty price hides the MRP. A non-numeric MRP or price throws
                // NumberFormatException below.
                if (!AppUtils.isNullOrEmpty(mrp)) {
                    String mrp3 = courseModel.getMrp();
                    double mrp2 = Double.parseDouble(mrp3);
                    String price2 = courseModel.getPrice();
                    // Example: MRP "999" with price "499" passes every check and shows both views.
                    // MRP "499" with price "499" fails here. Price "-10" passes here but fails the
                    // price-above-zero check below.
                    if (mrp2 > Double.parseDouble(price2)) {
                        String mrp4 = courseModel.getMrp();
                        if (Double.parseDouble(mrp4) > 0.0d) {
                            String mrp5 = courseModel.getPrice();
                            if (Double.parseDouble(mrp5) > 0.0d && !Intrinsics.areEqual(courseModel.getMrp(), courseModel.getPrice())) {
                                binding.mrpText.setVisibility(View.VISIBLE);
                                binding.discountText.setVisibility(View.VISIBLE);
                                binding.mrpText.setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
                                CharSequence text = binding.mrpText.getText();
                                SpannableString spannableString = SpannableString.valueOf(text);
                                // The span covers the whole MRP string, from index 0 to its
                                // length.
                                spannableString.setSpan(new StrikethroughSpan(), 0, courseModel.getMrp().length(), 33);
                                binding.discountText.setText(AppUtils.getDiscountText(courseModel.getMrp(), courseModel.getPrice()));
                            } else {
                                binding.mrpText.setVisibility(View.GONE);
                                binding.discountText.setVisibility(View.GONE);
                            }
                        } else {
                            binding.mrpText.setVisibility(View.GONE);
                            binding.discountText.setVisibility(View.GONE);
                        }
                    } else {
                        binding.mrpText.setVisibility(View.GONE);
                        binding.discountText.setVisibility(View.GONE);
                    }
                } else {
                    binding.mrpText.setVisibility(View.GONE);
                    binding.discountText.setVisibility(View.GONE);
                }
            } else {
                binding.mrpText.setVisibility(View.GONE);
                binding.discountText.setVisibility(View.GONE);
            }
            // Hidden on every bind, whatever the course data.
            binding.hiddenView.setVisibility(View.GONE);

            View root = binding.root;
            // Images are loaded on every bind, so a recycled holder gets the new course's URLs.
            AppUtils.loadImage(root.getContext(), binding.thumbnailImage, courseModel.getCourseThumbnail());
            AppUtils.loadImage(root.getContext(), binding.examLogoImage, courseModel.getExamLogo());

            // Both animations come from app resources and are loaded on every bind, whatever the
            // course.
            Glide.with(root.getContext()).asGif().load(Integer.valueOf(2131231939)).into(binding.gifView1);
            Glide.with(root.getContext()).asGif().load(Integer.valueOf(2131232044)).into(binding.gifView2);

            Button positiveBtn = binding.primaryButton;
            Button negativeBtn = binding.secondaryButton;
            View freeView = binding.freeView;
            View extraView = binding.extraView;

            // When showEmiPay is set, the positive button is shown unless the course is free.
            // Otherwise it stays hidden and only the negative button is labelled.
            if (this.showEmiPay) {
                // A course counts as free here when its price is "-10" and isPaid is "0". Example:
                // that course shows freeView with the positive button hidden. Because it matches
                // none of "1", "0" or "-3" below, it still gets the negative button labelled with
                // token.
                if ("-10".equals(courseModel.getPrice()) && "0".equals(courseModel.getIsPaid())) {
                    freeView.setVisibility(View.VISIBLE);
                    positiveBtn.setVisibility(View.GONE);
                } else {
                    freeView.setVisibility(View.GONE);
                    positiveBtn.setVisibility(View.VISIBLE);
                }
                // Paid, zero-price or "-3" courses show a single positive button with one string.
                // Any other course gets a second string on that button, plus the negative button
                // labelled with token.
                if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice()) || Intrinsics.areEqual(courseModel.getPrice(), "-3")) {
                    negativeBtn.setVisibility(View.GONE);
                    positiveBtn.setText(root.getContext().getResources().getString(2132018779));
                    extraView.setVisibility(View.GONE);
                } else {
                    positiveBtn.setText(root.getContext().getResources().getString(2132018781));
                    negativeBtn.setVisibility(View.VISIBLE);
                    extraView.setVisibility(View.VISIBLE);
                    root.getContext();
                    negativeBtn.setText(token);
                    negativeBtn.setEnabled(true);
                }
            } else {
                // Without showEmiPay, the positive button is hidden for every course.
                positiveBtn.setVisibility(View.GONE);
                if ("-10".equals(courseModel.getPrice()) && "0".equals(courseModel.getIsPaid())) {
                    freeView.setVisibility(View.VISIBLE);
                } else {
                    freeView.setVisibility(View.GONE);
                }
                // The same paid, "0" or "-3" test decides the negative button's label: a string
                // resource in that case, token otherwise.
                if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice()) || Intrinsics.areEqual(courseModel.getPrice(), "-3")) {
                    negativeBtn.setVisibility(View.VISIBLE);
                    negativeBtn.setText(root.getContext().getResources().getString(2132018779));
                    extraView.setVisibility(View.GONE);
                } else {
                    root.getContext();
                    negativeBtn.setText(token);
                    negativeBtn.setEnabled(true);
                    extraView.setVisibility(View.VISIBLE);
                }
            }

            // The negative button's listener uses the two-argument constructor. The other buttons
            // pass an int code alongside the course: 1 here, and 2 to 4 in the folder branch.
            LinkedCourseClickListener courseActionListener = new LinkedCourseClickListener(courseModel, this);
            negativeBtn.setOnClickListener(courseActionListener);
            LinkedCourseClickListener courseActionListener2 = new LinkedCourseClickListener(this, courseModel, 1);
            positiveBtn.setOnClickListener(courseActionListener2);
            // Runs after both branches, so extraView ends hidden on every bind, whatever they set.
            extraView.setVisibility(View.GONE);
            CameFromTestTemplateBinding cameFromTestTemplateBinding = binding.cardTextBinding;
            binding.hiddenView2.setVisibility(View.GONE);
            // Fills the nested template view from the same course.
            AppUtils.bindCourseInfo(cameFromTestTemplateBinding.root, courseModel);
        } else {
            // Folder rows. The cast holds because onCreateViewHolder only creates
            // BindingItemViewHolder or BindingViewHolder12.
            BindingItemViewHolder bindingItemViewHolder = (BindingItemViewHolder) holder;
            CourseModel courseModel2 = (CourseModel) items.get(position);
            CardItemBinding2 binding2 = bindingItemViewHolder.binding;
            binding2.titleText.setText(courseModel2.getCourseName());
            CardView cardView = binding2.cardView;
            ImageView imageView = binding2.imageView;
            AppUtils.loadImage(cardView.getContext(), imageView, courseModel2.getCourseThumbnail());
            // Same MRP rule as the ordinary branch, with both strings checked for null or empty
            // first. A non-numeric value throws NumberFormatException.
            if (!AppUtils.isNullOrEmpty(courseModel2.getMrp()) && !AppUtils.isNullOrEmpty(courseModel2.getPrice())) {
                String mrp6 = courseModel2.getMrp();
                double mrp22 = Double.parseDouble(mrp6);
                String price3 = courseModel2.getPrice();
                if (mrp22 > Double.parseDouble(price3)) {
                    String mrp7 = courseModel2.getMrp();
                    if (Double.parseDouble(mrp7) > 0.0d) {
                        String mrp8 = courseModel2.getPrice();
                        if (Double.parseDouble(mrp8) > 0.0d && !Intrinsics.areEqual(courseModel2.getMrp(), courseModel2.getPrice())) {
                            TextView mrpTextView = binding2.mrpText;
                            mrpTextView.setVisibility(View.VISIBLE);
                            binding2.discountText.setVisibility(View.VISIBLE);
                            // Here the MRP text comes from AppUtils.getMrpText, and its look is
                            // changed by OR-ing a flag into the TextView's paint flags rather than
                            // by a span.
                            mrpTextView.setText(AppUtils.getMrpText(courseModel2.getMrp(), courseModel2, mrpTextView.getContext()));
                            mrpTextView.setPaintFlags(mrpTextView.getPaintFlags() | 16);
                            binding2.discountText.setText(AppUtils.getDiscountText(courseModel2.getMrp(), courseModel2.getPrice()));
                        } else {
                            binding2.mrpText.setVisibility(View.GONE);
                            binding2.discountText.setVisibility(View.GONE);
                        }
                    } else {
                        binding2.mrpText.setVisibility(View.GONE);
                        binding2.discountText.setVisibility(View.GONE);
                    }
                } else {
                    binding2.mrpText.setVisibility(View.GONE);
                    binding2.discountText.setVisibility(View.GONE);
                }
            } else {
                binding2.mrpText.setVisibility(View.GONE);
                binding2.discountText.setVisibility(View.GONE);
            }
            // The price is set even when MRP and discount are hidden.
            binding2.priceText.setText(AppUtils.getFormattedPrice(courseModel2.getPrice()));
            Button buyButton = binding2.buyButton;
            View detailsButton = binding2.detailsButton;
            View shareButton = binding2.shareButton;
            View payButton = binding2.payButton;
            // Only isPaid "0" counts as unpaid: buy, details and share are shown and pay is
            // hidden. Any other value, including null, shows only pay.
            if (Intrinsics.areEqual(courseModel2.getIsPaid(), "0")) {
                buyButton.setVisibility(View.VISIBLE);
                detailsButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.GONE);
            } else {
                buyButton.setVisibility(View.GONE);
                detailsButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                payButton.setVisibility(View.VISIBLE);
            }
            // Each button's listener carries a different int code: pay 2, details 3, buy 4.
            payButton.setOnClickListener(new LinkedCourseClickListener(this, courseModel2, 2));
            detailsButton.setOnClickListener(new LinkedCourseClickListener(this, courseModel2, 3));
            cardView.getContext();
            // Every bind sets the label and re-enables the button, so a disabled state from a
            // recycled row does not carry over.
            buyButton.setText(token);
            buyButton.setEnabled(true);
            buyButton.setOnClickListener(new LinkedCourseClickListener(this, courseModel2, 4));
            // Set after the isPaid branch, so the share button ends hidden on every bind.
            shareButton.setVisibility(View.GONE);
            CameFromTestTemplateBinding cameFromTestTemplateBinding2 = bindingItemViewHolder.binding.cardTextBinding;
            AppUtils.bindCourseInfo(cameFromTestTemplateBinding2.root, courseModel2);
        }
    }
}
