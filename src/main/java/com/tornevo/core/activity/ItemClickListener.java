/*
 * A single View.OnClickListener serves many screens: the constructor stores an integer kind and
 * three untyped objects, and onClick switches on kind and casts those objects to whatever types
 * that branch expects. Kinds 0 to 8 only forward the objects and the clicked view to static
 * handlers on activities. The other kinds do their own work: they build Intents from a model to
 * open viewers, browsers and course screens, toggle selections kept in an adapter, activity or
 * fragment, or start a purchase or cancellation. Any kind outside 0 to 28 reaches the default
 * branch, which passes the click to the main activity's item handler. Callers must supply objects
 * in exactly the order and of the types their kind casts to, or the click fails with a
 * ClassCastException.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsTracker;

import com.tornevo.core.databinding.CourseDetailBinding;
import com.tornevo.core.databinding.CourseLikeBinding;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.ItemPollBinding;
import com.tornevo.core.databinding.PaymentsBinding;

import com.tornevo.core.databinding.CardBinding;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.ActionItemViewHolder;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.PaidCourseAdapter;
import com.tornevo.core.adapter.CardBindingViewHolder;
import com.tornevo.core.adapter.CardViewHolder11;
import com.tornevo.core.adapter.LiveHolder;
import com.tornevo.core.adapter.CourseInstallmentAdapter;
import com.tornevo.core.adapter.CourseNotesAdapter;
import com.tornevo.core.adapter.DiscountAdapter;
import com.tornevo.core.adapter.ExpandedItemViewHolder;
import com.tornevo.core.adapter.FolderChatAdapter;
import com.tornevo.core.adapter.IdMatchPredicate;
import com.tornevo.core.adapter.ItemAdapter;
import com.tornevo.core.adapter.JobNotificationAdapter;
import com.tornevo.core.adapter.MaterialCardViewHolder;
import com.tornevo.core.adapter.MultiTypeAdapter2;
import com.tornevo.core.adapter.PlainItemViewHolder;
import com.tornevo.core.adapter.PreferenceCategoryAdapter;
import com.tornevo.core.adapter.SectionAdapter;
import com.tornevo.core.adapter.SectionItemViewHolder;
import com.tornevo.core.adapter.SectionRemovalPredicate;
import com.tornevo.core.adapter.SettingsViewHolder;
import com.tornevo.core.adapter.SimpleViewHolder3;
import com.tornevo.core.adapter.SliderAdapter;
import com.tornevo.core.adapter.TestSeriesAdapter3;
import com.tornevo.core.adapter.TestSeriesAdapter4;
import com.tornevo.core.fragment.MultiPurposeFragmentHelper;
import com.tornevo.core.fragment.PurchasedCoursesFragment;
import com.tornevo.core.fragment.TestSeriesListFragment;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSection;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSeries;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.createTest.CTSectionResponseModel;
import com.tornevo.core.model.createTest.CTSeriesResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ContactsUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;

import app.config.ActivityPaymentDialogHelper;
import app.config.PlayBillingHelper;
import app.config.RemoteConfig;

import holders.BindingHolder;
import com.tornevo.core.databinding.PricingPlansBinding;
import com.tornevo.core.databinding.SocialLinkBinding;

import com.tornevo.core.databinding.SimpleItemBinding;


import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.databinding.CardItemBinding;
import com.tornevo.core.databinding.CreateTestBinding;

import callbacks.CreateTestSectionHolder;

import logging.DebugLog;

import tasks.DelayedEnabler;

import strings.StringConcat;

import java.util.List;
import java.util.Set;

/**
 * One class stands in for many small click handlers. Because the fields are final, an instance
 * keeps one behaviour and one set of objects for its whole life, so a list row that is rebound
 * needs a new listener.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. It is only meaningful together with the types the caller put
     * into target, first and second for that branch.
     */
    public final int kind;
    /**
     * Usually the object that owns the behaviour, such as an activity, adapter or view holder, but
     * not always: kind 6 reads it as a Dialog, kind 10 as a slider model, and kinds 12 and 14 as a
     * view binding.
     */
    public final Object target;
    /**
     * Its type depends on kind. For example, kind 9 casts it to a StudyModel, and kind 10 casts it
     * to a PricingPlansBinding whose root CardView supplies the Context.
     */
    public final Object first;
    /**
     * Its type also depends on kind; kinds 11, 13, 18, 19 and 28 cast it to a view holder to read
     * the clicked row's adapter position at click time.
     */
    public final Object second;

    /**
     * The parameter order is target, first, second and then kind last, which differs from the
     * field order; swapping the objects compiles fine but fails at click time.
     */
    public ItemClickListener(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Casting is deferred until here, so a listener built with mismatched objects is only detected
     * on the first tap. Every branch returns as soon as its work is done.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0 to 8 keep no logic in this class: each unpacks the three objects and passes
            // them, with the clicked view, to a static method of the owning activity.
            case 0: {
                CourseInstallmentActivity.onBookOrderClick((CourseInstallmentActivity) this.target, (BottomSheetDialog) this.first, (CourseModel) this.second, view);
                return;
            }
            case 1: {
                CustomAppCompatActivity.invokeBrokerDialogSubmit((CustomAppCompatActivity) this.target, (BrokerBodyModel) this.first, (Dialog) this.second, view);
                return;
            }
            // The Boolean array is passed by reference, not copied, so the handler sees the same
            // element values as every other holder of that array. Kinds 3, 4 and 8 pass their
            // arrays the same way.
            case 2: {
                ExoLiveActivity.submitReport((ExoLiveActivity) this.target, (Boolean[]) this.first, (Dialog) this.second, view);
                return;
            }
            case 3: {
                LivePlayer1Activity.confirmReport((LivePlayer1Activity) this.target, (Boolean[]) this.first, (Dialog) this.second, view);
                return;
            }
            case 4: {
                LivePlayer2Activity.onReportSubmitClick((LivePlayer2Activity) this.target, (Boolean[]) this.first, (Dialog) this.second, view);
                return;
            }
            case 5: {
                SliderCourseActivity.onNormalBookAccepted((SliderCourseActivity) this.target, (BottomSheetDialog) this.first, (CourseModel) this.second, view);
                return;
            }
            // Unlike the neighbouring kinds, target here is the Dialog and the activity comes
            // third, as second.
            case 6: {
                TestOmrMainActivity.onOmrDialogButtonClick((Dialog) this.target, (Button) this.first, (TestOmrMainActivity) this.second, view);
                return;
            }
            case 7: {
                VideoDoubtPlayerActivity.onRatingSubmitClick((VideoDoubtPlayerActivity) this.target, (com.tornevo.core.databinding.RatingDialogLayoutBinding) this.first, (Dialog) this.second, view);
                return;
            }
            case 8: {
                WebViewPlayerActivityLiveNew.onReportSubmitClick((WebViewPlayerActivityLiveNew) this.target, (Boolean[]) this.first, (Dialog) this.second, view);
                return;
            }
            case 9: {
                MultiTypeAdapter2 multiTypeAdapter2 = (MultiTypeAdapter2) this.target;
                StudyModel studyModel = (StudyModel) this.first;
                // getPdfLink() must not be null, because endsWith is called on it directly.
                if (!studyModel.getPdfLink().endsWith(".pdf")) {
                    Uri uri = Uri.parse(studyModel.getPdfLink());
                    // If no installed app handles the VIEW action for this URI, startActivity
                    // throws ActivityNotFoundException, and nothing here catches it.
                    multiTypeAdapter2.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                } else {
                    PlainItemViewHolder plainItemViewHolder = (PlainItemViewHolder) this.second;
                    ((Button)plainItemViewHolder.binding.button).setEnabled(false);
                    // new Handler() binds to the looper of the calling thread; click callbacks run
                    // on the main thread, so the task runs there 2500 ms later.
                    new Handler().postDelayed(new DelayedEnabler(plainItemViewHolder, 7), 2500L);

                    Intent intent = new Intent(multiTypeAdapter2.activity, PdfViewerActivity.class);
                    intent.putExtra("title", studyModel.getTitle());
                    intent.putExtra("url", studyModel.getPdfLink());
                    // The save flag is copied from the model as-is; kind 12 sends "1" only when
                    // saving is allowed, and kind 25 always sends "0".
                    intent.putExtra("save_flag", studyModel.getSaveFlag());

                    multiTypeAdapter2.activity.startActivity(intent);
                    return;
                }
            }
            // Routes a slider banner by its numeric type flag. The values 1 to 8, 10, 11 and 20
            // each have a branch, and any other number, such as 9 or 12, falls through and does
            // nothing. first must be a PricingPlansBinding whose root is a CardView, since each
            // branch takes its Context from that view.
            case 10: {
                SliderModel sliderModel;
                sliderModel = (SliderModel) this.target;
                // When AppUtils.isEmpty reports the flag empty, the tap does nothing.
                if (AppUtils.isEmpty(sliderModel.getTypeflag()))
                    return;

                // The flag is fetched and parsed again before each comparison.
                // checkNotNullExpressionValue throws NullPointerException if the getter returns
                // null. parseInt accepts "07" as 7, so it matches the folder-course branch, but "
                // 7" or "abc" throws NumberFormatException.
                String str1 = sliderModel.getTypeflag();
                Intrinsics.checkNotNullExpressionValue(str1, "getTypeflag(...)");
                if (Integer.parseInt(str1) == 1) {
                    Context context1 = ((CardView)((PricingPlansBinding) first).root).getContext();
                    Intent intent1 = new Intent(context1, SliderCourseActivity.class);
                    // The extra receives the raw flag string, not the parsed int.
                    intent1.putExtra("type", sliderModel.getTypeflag());
                    intent1.putExtra("id", sliderModel.getItemid());
                    intent1.putExtra("url", sliderModel.getUrl());
                    intent1.putExtra("is_notification", false);
                    ((CardView)((PricingPlansBinding) first).root).getContext().startActivity(intent1);
                    return;
                }

                String str2 = sliderModel.getTypeflag();
                Intrinsics.checkNotNullExpressionValue(str2, "getTypeflag(...)");
                if (Integer.parseInt(str2) == 2) {
                    Context context2 = ((CardView)((PricingPlansBinding) first).root).getContext();
                    Intent intent2 = new Intent(context2, SliderTestSeriesActivity.class);
                    intent2.putExtra("type", sliderModel.getTypeflag());
                    intent2.putExtra("id", sliderModel.getItemid());
                    intent2.putExtra("is_notification", false);
                    ((CardView)((PricingPlansBinding) first).root).getContext().startActivity(intent2);
                    return;
                }

                String str3 = sliderModel.getTypeflag();
                Intrinsics.checkNotNullExpressionValue(str3, "getTypeflag(...)");
                if (Integer.parseInt(str3) == 3) {
                    Context context3 = ((CardView)((PricingPlansBinding) first).root).getContext();
                    Intent intent3 = new Intent(context3, YoutubePlayer2Activity.class);
                    intent3.putExtra("title", sliderModel.getTitle());
                    intent3.putExtra("url", sliderModel.getUrl());
                    intent3.putExtra("is_notification", false);
                    intent3.putExtra("is_slider", true);
                    ((CardView)((PricingPlansBinding) first).root).getContext().startActivity(intent3);
                    return;
                }

                String str4 = sliderModel.getTypeflag();
                Intrinsics.checkNotNullExpressionValue(str4, "getTypeflag(...)");
                // Type 4 opens the course list screen with no extras at all.
                if (Integer.parseInt(str4) == 4) {
                    Context context4 = ((CardView)((PricingPlansBinding) first).root).getContext();
                    Intent intent4 = new Intent(context4, CourseActivity.class);
                    ((CardView)((PricingPlansBinding) first).root).getContext().startActivity(intent4);
                    return;
                }

                String str5 = sliderModel.getTypeflag();
                Intrinsics.checkNotNullExpressionValue(str5, "getTypeflag(...)");
                // Type 5 means an external link. second must be the SliderAdapter, whose
                // openInBrowser flag chooses between the checked system-browser path and the
                // in-app WebView path below.
                if (Integer.parseInt(str5) == 5) {
                    if (((SliderAdapter) this.second).openInBrowser) {
                        String url = sliderModel.getUrl();
                        Context context5 = ((CardView)((PricingPlansBinding) first).root).getContext();
                        Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");

                        // A null or zero-length URL stops here with a toast. The check is only on
                        // length, so a string of spaces is passed on to parsing.
                        if (url == null || url.length() == 0) {
                            Toast.makeText(context5, "URL is empty or null.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            Uri uri = Uri.parse(url);
                            // The scheme is whatever precedes the first colon; "example.com/x" has
                            // none, while "mailto:a" has "mailto".
                            String scheme = uri.getScheme();
                            
                            // A URL without a scheme is given "http". For example "example.com/x"
                            // becomes "http://example.com/x", so the host is read as the host
                            // rather than as part of the path.
                            if (scheme == null || scheme.length() == 0) {
                                uri = Uri.parse("http://" + url); // Add default scheme if it's missing
                            }
                            
                            // Ensure only "http" or "https" schemes are accepted
                            if (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https")) {
                                Toast.makeText(context5, "Invalid URL scheme. Only 'http' or 'https' are supported.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Create an intent to view the URL
                            Intent sliderIntent = new Intent(Intent.ACTION_VIEW, uri);
                            // With CATEGORY_BROWSABLE, only activities declaring that they can be
                            // opened from a link will match.
                            sliderIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                            
                            // resolveActivity returns null when nothing matches, so each launch is
                            // checked first and the user gets a toast instead of an
                            // ActivityNotFoundException.
                            if (sliderIntent.resolveActivity(context5.getPackageManager()) != null) {
                                context5.startActivity(sliderIntent);
                            } else {
                                // Retry without the browsable category, else tell the user nothing can open it
                                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, uri);
                                if (fallbackIntent.resolveActivity(context5.getPackageManager()) != null) {
                                    context5.startActivity(fallbackIntent);
                                } else {
                                    Toast.makeText(context5, "No application available to open this URL.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            // Handle invalid URLs
                            e.printStackTrace();
                            // Any exception thrown inside the try, whether from parsing or from
                            // startActivity, ends with this same message.
                            Toast.makeText(context5, "Invalid URL format.", Toast.LENGTH_SHORT).show();
                        }
                    } else if (!AppUtils.isEmpty(sliderModel.getUrl())) {
                        String str = sliderModel.getUrl();
                        Intrinsics.checkNotNullExpressionValue(str, "getUrl(...)");
                        Intent intent5;
                        // A URL containing the one host string checked here is handed to the
                        // system VIEW handler; every other URL loads inside WebViewActivity.
                        if (str.contains("amazon.in")) {
                            intent5 = new Intent("android.intent.action.VIEW");
                            intent5.setData(Uri.parse(sliderModel.getUrl()));
                        } else {
                            intent5 = new Intent(((CardView) ((PricingPlansBinding) first).root).getContext(), WebViewActivity.class);
                            intent5.putExtra("url", sliderModel.getUrl());
                            intent5.putExtra("is_notification", false);
                        }
                        ((CardView)((PricingPlansBinding) first).root).getContext().startActivity(intent5);
                        return;
                    } else {
                        // The duration argument 0 is the value of Toast.LENGTH_SHORT.
                        Toast.makeText(((CardView) ((PricingPlansBinding) first).root).getContext(), "Empty Url", 0).show();
                        return;
                    }
                }

                String str6 = sliderModel.getTypeflag();
                Intrinsics.checkNotNullExpressionValue(str6, "getTypeflag(...)");
                // Type 6 starts the live player for the slider's special class. Every extra is
                // read from getSpecialClass(), so a banner of this type must carry one, or the
                // first getter call throws NullPointerException. The fixed extras mark the launch
                // as a special class with quality selection off.
                if (Integer.parseInt(str6) == 6) {
                    Context context6 = ((CardView)((PricingPlansBinding) first).root).getContext();
                    Intent intent6 = new Intent(context6, ExoLiveActivity.class);
                    intent6.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                    intent6.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                    intent6.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                    intent6.putExtra("title", sliderModel.getSpecialClass().getTitle());
                    intent6.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                    intent6.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                    intent6.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                    intent6.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                    intent6.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                    intent6.putExtra("specialClass", true);
                    intent6.putExtra("qualitySelectionEnabled", false);
                    intent6.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                    intent6.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                    intent6.putExtra("mainModel", sliderModel.getSpecialClass());
                    ((CardView)((PricingPlansBinding) first).root).getContext().startActivity(intent6);
                    return;
                }

                String str7 = sliderModel.getTypeflag();
                Intrinsics.checkNotNullExpressionValue(str7, "getTypeflag(...)");

                if (Integer.parseInt(str7) == 7) {
                    Intent intent7;
                    // Both target screens receive the same id extra; the adapter's
                    // exploreFolderCourses flag alone decides which one opens.
                    if (((SliderAdapter) this.second).exploreFolderCourses) {
                        Context context7 = ((CardView)((PricingPlansBinding) first).root).getContext();
                        intent7 = new Intent(context7, FolderCourseExploreActivity.class);
                    } else {
                        Context context7 = ((CardView)((PricingPlansBinding) first).root).getContext();
                        intent7 = new Intent(context7, FolderNewCourseDetailActivity.class);
                    }
                    intent7.putExtra("id", sliderModel.getItemid());
                    ((CardView)((PricingPlansBinding) first).root).getContext().startActivity(intent7);
                    return;
                }

                String str8 = sliderModel.getTypeflag();
                Intrinsics.checkNotNullExpressionValue(str8, "getTypeflag(...)");

                // TileType is a Kotlin object and INSTANCE is its single instance. getTileActivity
                // turns the context and the banner's tile-type string into an Intent, which is
                // started as returned, with no extras added here.
                if (Integer.parseInt(str8) == 8) {
                    TileType tileType = TileType.INSTANCE;
                    Context context8 = ((CardView) ((PricingPlansBinding) first).root).getContext();
                    Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
                    String tileTypeStr = sliderModel.getTileType();
                    Intrinsics.checkNotNullExpressionValue(tileTypeStr, "getTileType(...)");
                    Intent intent8 = tileType.getTileActivity(context8, tileTypeStr);
                    ((CardView) ((PricingPlansBinding) first).root).getContext().startActivity(intent8);
                    return;
                }

                String str9 = sliderModel.getTypeflag();
                Intrinsics.checkNotNullExpressionValue(str9, "getTypeflag(...)");
                // Type 10 opens the study material screen without extras; type 20 below reuses
                // that screen with book-only flags.
                if (Integer.parseInt(str9) == 10) {
                    Context context9 = ((CardView) ((PricingPlansBinding) first).root).getContext();
                    Intent intent9 = new Intent(context9, StudyMaterialActivity.class);
                    ((CardView) ((PricingPlansBinding) first).root).getContext().startActivity(intent9);
                    return;
                }

                String str10 = sliderModel.getTypeflag();
                Intrinsics.checkNotNullExpressionValue(str10, "getTypeflag(...)");
                if (Integer.parseInt(str10) == 11) {
                    Context context10 = ((CardView)((PricingPlansBinding) first).root).getContext();
                    Intent intent10 = new Intent(context10, PDFNotesDynamicActivity.class);
                    intent10.putExtra("is_notification", false);
                    ((CardView)((PricingPlansBinding) first).root).getContext().startActivity(intent10);
                    return;
                }

                String str11 = sliderModel.getTypeflag();
                Intrinsics.checkNotNullExpressionValue(str11, "getTypeflag(...)");
                // Type 20 compares the item id as a string. Exactly "0" opens study material in
                // book-only mode. Any other id, including "00" or null, opens the store with that
                // id as its extra.
                if (Integer.parseInt(str11) == 20) {
                    Intent intent11;
                    if ("0".equals(sliderModel.getItemid())) {
                        Context context11 = ((CardView)((PricingPlansBinding) first).root).getContext();
                        intent11 = new Intent(context11, StudyMaterialActivity.class);
                        intent11.putExtra("isBook", false);
                        intent11.putExtra("categorizedBook", false);
                        intent11.putExtra("onlyBook", true);
                    } else {
                        Context context11 = ((CardView)((PricingPlansBinding) first).root).getContext();
                        intent11 = new Intent(context11, StoreActivity.class);
                        intent11.putExtra("id", sliderModel.getItemid());
                        intent11.putExtra("is_notification", false);
                    }
                    ((CardView)((PricingPlansBinding) first).root).getContext().startActivity(intent11);
                    return;
                }
                // Reached by a parsed flag with no branch, such as 9, 12 or a negative number; the
                // tap has no effect.
                return;
            }
            // Kinds 11 and 13 differ only in the view holder type. The position is read when the
            // tap happens, so it follows moves since binding; it can be RecyclerView.NO_POSITION
            // (-1) while a removal is still pending layout.
            case 11: {
                FolderChatAdapter folderChatAdapter = (FolderChatAdapter) this.target;
                int position = ((SectionItemViewHolder) this.second).getAdapterPosition();
                AdapterFolderCourseChatModel adapterFolderCourseChatModel = (AdapterFolderCourseChatModel) this.first;
                folderChatAdapter.liveVideoListener.playLiveVideo(adapterFolderCourseChatModel, position);
                return;
            }
            // Opens a chat attachment in the PDF viewer, using the binding's image view only to
            // get a Context. checkNotNull throws NullPointerException when the URL is null.
            // save_flag is set to "1" only when the adapter allows saving; otherwise the extra is
            // left out entirely.
            case 12: {
                Context context = ((ImageView)((CardItemBinding) this.target).image).getContext();
                Intent intent = new Intent(context, PdfViewerActivity.class);
                String url = ((AdapterFolderCourseChatModel) this.first).getUrl();
                Intrinsics.checkNotNull(url);
                intent.putExtra("url", url);
                intent.putExtra("title", ((AdapterFolderCourseChatModel) this.first).getUserComment());
                if (((FolderChatAdapter) this.second).allowSave) {
                    intent.putExtra("save_flag", "1");
                }
                ((ImageView)((CardItemBinding) this.target).image).getContext().startActivity(intent);
                return;
            }
            case 13: {
                FolderChatAdapter folderChatAdapter = (FolderChatAdapter) this.target;
                int position = ((LiveHolder) this.second).getAdapterPosition();
                AdapterFolderCourseChatModel adapterFolderCourseChatModel = (AdapterFolderCourseChatModel) this.first;
                folderChatAdapter.liveVideoListener.playLiveVideo(adapterFolderCourseChatModel, position);
                return;
            }
            // Same flow as kind 12, but the Context comes from an EmptyStateBinding's image view.
            case 14: {
                Context context = ((ImageView)((EmptyStateBinding) this.target).image).getContext();
                Intent intent = new Intent(context, PdfViewerActivity.class);
                String url = ((AdapterFolderCourseChatModel) this.first).getUrl();
                Intrinsics.checkNotNull(url);
                intent.putExtra("url", url);
                intent.putExtra("title", ((AdapterFolderCourseChatModel) this.first).getUserComment());
                if(((FolderChatAdapter) this.second).allowSave)
                    intent.putExtra("save_flag", "1");
                ((ImageView)((EmptyStateBinding) this.target).image).getContext().startActivity(intent);
                return;
            }
            // Reveals poll results in place: the options are hidden, the result layout is shown,
            // and then the adapter's poll binder fills that result from the model into the same
            // binding.
            case 15: {
                ItemPollBinding itemPollBinding = ((SettingsViewHolder) this.target).binding;
                itemPollBinding.pollOptions.setVisibility(View.GONE);
                ((LinearLayout)itemPollBinding.pollResult.root).setVisibility(View.VISIBLE);
                ((FolderChatAdapter) this.first).pollBinder.bindPoll((AdapterFolderCourseChatModel) this.second, itemPollBinding);
                return;
            }
            // Toggles an installment for payment. Only a model with canselect 1 and ispaid not 1
            // can toggle: (1, 0) toggles, while (1, 1) or (0, 0) shows the toast. The activity's
            // selected list holds the state, and contains depends on the model's equals.
            case 16: {
                CourseInstallationModel courseInstallationModel = (CourseInstallationModel) this.target;
                if (courseInstallationModel.getInsCanselect() == 1 && courseInstallationModel.getInsIspaid() != 1) {
                    CourseInstallmentAdapter courseInstallmentAdapter = (CourseInstallmentAdapter) this.first;
                    CardBinding cardBinding = (CardBinding) this.second;
                    CourseInstallmentActivity courseInstallmentActivity = courseInstallmentAdapter.activity;
                    if (!courseInstallmentActivity.getSelectedInstallments().contains(courseInstallationModel)) {
                        // setSelectedInstallments returns whether the add was accepted; the card
                        // gets the selected style only when it returns true, so a rejected add
                        // leaves it unstyled.
                        if (courseInstallmentActivity.setSelectedInstallments(courseInstallationModel)) {
                            CourseInstallmentAdapter.applySelectedStyle(cardBinding);
                        }
                    } else {
                        // On deselect the style is reset first, and then the model is removed from
                        // the activity's list.
                        CourseInstallmentAdapter.resetStyle(cardBinding);
                        courseInstallmentActivity.removeSelectedInstallments(courseInstallationModel);
                    }
                } else {
                    Context context = ((CardView) ((CardBinding) this.second).root).getContext();
                    Toast.makeText(context, "This installment cannot be paid now", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Opens the test series directly unless demos are allowed and a demo listener is set.
            // In that case, a contacts-permission request is made instead, with a
            // PricingPlansBinding built from 13, the adapter and the model passed as its second
            // argument.
            case 17: {
                TestSeriesAdapter3 testSeriesAdapter3 = (TestSeriesAdapter3) this.target;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) this.second;
                if (!testSeriesAdapter3.allowDemo || testSeriesAdapter3.demoListener == null) {
                    testSeriesAdapter3.openTestSeries(courseTestSeriesDataModel.getId(), courseTestSeriesDataModel.getTitle(), courseTestSeriesDataModel.getLogo());
                } else {
                    ContactsUtils.requestContactsPermission(((CourseDetailBinding) this.first).container.getContext(), new PricingPlansBinding(13, testSeriesAdapter3, courseTestSeriesDataModel, false));
                }
                return;
            }
            // Toggles a section in two parallel sets: the adapter keeps the section ids and the
            // full Data objects. A removal drops the id and also every Data whose section id
            // matches, through the predicate pair. An add is refused with a toast once 5 ids are
            // held, so a sixth tap leaves both sets at 5.
            case 18: {
                CTSectionResponseModel.Data data = (CTSectionResponseModel.Data) this.target;
                String sectionId = data.getSectionId();
                SectionAdapter sectionAdapter = (SectionAdapter) this.first;
                Set<String> selectedIds = sectionAdapter.selectedSectionIds;
                boolean contains_status = selectedIds.contains(sectionId);
                Set<CTSectionResponseModel.Data> pendingdata = sectionAdapter.selectedSections;
                if (contains_status) {
                    selectedIds.remove(sectionId);
                    IdMatchPredicate predicate = new IdMatchPredicate(sectionId, 0);
                    SectionRemovalPredicate removalPredicate = new SectionRemovalPredicate(predicate, 0);
                    pendingdata.removeIf(removalPredicate);
                } else {
                    // The cap applies to the id set. A refused add still goes on to push lists,
                    // update the label and refresh the row below.
                    if (selectedIds.size() >= 5) {
                        Context context = sectionAdapter.context;
                        Toast.makeText(context, "You can select up to 5 sections", Toast.LENGTH_SHORT).show();
                    } else {
                        selectedIds.add(sectionId);
                        // Add full Data object to pending data
                        pendingdata.add(data);

                    }
                }

                // Convert sets to lists
                List<String> selectedList = kotlin.collections.CollectionsKt.toList(selectedIds);
                // CollectionsKt.toList returns new lists, so the fragment receives snapshots;
                // later taps replace them rather than changing them.
                List<CTSectionResponseModel.Data> pendingDataList = kotlin.collections.CollectionsKt.toList(pendingdata);

                // Hand the selection to the fragment
                CreateTestSectionHolder sectionHolder = sectionAdapter.listener;
                // getClass() works only as a null check here: a null listener throws
                // NullPointerException before its fragment field is read.
                sectionHolder.getClass();

                FragmentCreateTestSection fragment = sectionHolder.fragment;
                fragment.selectedSectionIds = selectedList;
                fragment.selectedSectionList = pendingDataList;

                // Update the selected sections text using the binding
                CreateTestBinding cvtbinding = fragment.binding;
                // The fragment's binding must already be set; if not, the Kotlin helper throws
                // UninitializedPropertyAccessException naming "binding".
                if (cvtbinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The label is built from the current count and the two fixed strings, so it
                // reflects the set after this tap, including a refused add.
                String label = StringConcat.concat(selectedList.size(), "Selected ", "/5");
                ((MaterialButton)cvtbinding.button).setText(label);
                selectedList.toString();
                DebugLog.debug();
                pendingDataList.toString();
                DebugLog.debug();
                // Rebinding only the tapped row lets it redraw its selected state from the updated
                // sets.
                sectionAdapter.notifyItemChanged(((CardViewHolder11) this.second).getAdapterPosition());
                return;
            }
            // Toggles an exam id in the adapter's single id set, with the same cap of 5 and the
            // same toast-on-refusal as kind 18, but without a parallel set of objects. The
            // fragment is reached through the helper's target, which must be a
            // FragmentCreateTestSeries.
            case 19: {
                PaidCourseAdapter adapter = (PaidCourseAdapter) this.target;
                Set<String> selectedTests = adapter.selectedIds;
                CTSeriesResponseModel.Data data = (CTSeriesResponseModel.Data) this.first;
                if (selectedTests.contains(data.getId())) {
                    selectedTests.remove(data.getId());
                } else if (adapter.selectedIds.size() >= 5) {
                    Context context = adapter.context;
                    Toast.makeText(context, "You can select upto 5 exams", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.selectedIds.add(data.getId());
                }

                List<String> selectedList = kotlin.collections.CollectionsKt.toList(adapter.selectedIds);

                MultiPurposeFragmentHelper fragment = adapter.fragment;
                // getClass() is again only a null check on the helper.
                fragment.getClass();
                FragmentCreateTestSeries testSeries = (FragmentCreateTestSeries) fragment.target;
                testSeries.selectedExamIds = selectedList;
                selectedList.toString();
                DebugLog.debug();

                // Update the selected exams text using the binding
                CreateTestBinding binding1 = testSeries.binding;
                // The series fragment's binding must be set, or
                // UninitializedPropertyAccessException is thrown naming "binding".
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String label = StringConcat.concat(selectedList.size(), "Selected ", "/5");
                ((MaterialButton)binding1.button).setText(label);

                // Only the tapped row is refreshed, at the position read when the tap happens.
                adapter.notifyItemChanged(((MaterialCardViewHolder)this.second).getAdapterPosition());
                return;
            }
            // Shows an item image full screen unless the adapter reports the item locked.
            // showDownload is added only when downloads are not hidden; otherwise the extra is
            // absent rather than false.
            case 20: {
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                AllRecordModel model = (AllRecordModel) this.first;
                if (itemAdapter.isLocked(model)) {
                    Toast.makeText(itemAdapter.activity, "You have to purchase the course to see this image", Toast.LENGTH_SHORT).show();
                } else {
                    Context context = ((RelativeLayout) ((BindingHolder) this.second).root).getContext();
                    Intent intent = new Intent(context, FullImageViewActivity.class);
                    intent.putExtra("image", model.getThumbnail());
                    if (!itemAdapter.hideDownload) {
                        intent.putExtra("showDownload", true);
                    }
                    ((RelativeLayout) ((BindingHolder) this.second).root).getContext().startActivity(intent);
                }
                return;
            }
            // Opens an item's file link. The lock check comes first, then the empty-link check,
            // and then the adapter's openExternally flag picks the in-app WebView or the system
            // VIEW handler. Here second is a SimpleItemBinding, whereas kind 20 expects a
            // BindingHolder.
            case 21: {
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                AllRecordModel model = (AllRecordModel) this.first;
                if (!itemAdapter.isLocked(model)) {
                    if (AppUtils.isEmpty(model.getFileLink())) {
                        Toast.makeText(itemAdapter.context, "Link is empty", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent;
                        if (!itemAdapter.openExternally) {
                            // The Intent's component is built from the adapter's activity, but it
                            // is started from the row's own context.
                            FragmentActivity activity = itemAdapter.activity;
                            intent = new Intent(activity, WebViewActivity.class);
                            intent.putExtra("url", model.getFileLink());
                            intent.putExtra("goBack", true);
                            intent.putExtra("is_notification", false);
                            ((RelativeLayout) ((SimpleItemBinding) this.second).root).getContext().startActivity(intent);
                        } else {
                            Uri uri = Uri.parse(model.getFileLink());
                            intent = new Intent(Intent.ACTION_VIEW, uri);
                            ((RelativeLayout) ((SimpleItemBinding) this.second).root).getContext().startActivity(intent);
                        }
                    }
                } else {
                    Context context = itemAdapter.context;
                    Toast.makeText(context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Same demo gate as kind 17, for course notes. Id, name and thumbnail must all be
            // non-null on the direct path, or checkNotNullExpressionValue throws
            // NullPointerException. On the demo path, a SocialLinkBinding built from 12, the
            // adapter and the course is handed to the permission request.
            case 22: {
                CourseNotesAdapter courseNotesAdapter = (CourseNotesAdapter) this.target;
                CourseModel courseModel = (CourseModel) this.second;
                if (!courseNotesAdapter.allowDemo || courseNotesAdapter.demoListener == null) {
                    String courseId = courseModel.getId();
                    Intrinsics.checkNotNullExpressionValue(courseId, "getId(...)");
                    String courseName = courseModel.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    String courseThumbnail = courseModel.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    courseNotesAdapter.openCourse(courseId, courseName, courseThumbnail);
                    return;
                }
                ContactsUtils.requestContactsPermission(((CourseDetailBinding) this.first).container.getContext(), new SocialLinkBinding(12, courseNotesAdapter, courseModel));
                return;
            }
            // Records a lead before opening the demo. The series id must parse as an int: an id
            // such as "42" sends 42, while a non-numeric id throws NumberFormatException and the
            // demo never opens.
            case 23: {
                TestSeriesAdapter4 testSeriesAdapter4 = (TestSeriesAdapter4) this.target;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.second;
                String testSeriesId = testSeriesModel.getId();
                ((TestSeriesListFragment) this.first).insertLead(3, Integer.parseInt(testSeriesId), "View Demo");
                testSeriesAdapter4.openDemo(testSeriesModel);
                return;
            }
            case 24: {
                // buy now click
                ExpandedItemViewHolder expandedItemViewHolder = (ExpandedItemViewHolder) this.target;
                // When the remote config disables buying, the tap only shows a toast.
                if (RemoteConfig.isDisableBuyButton()) {
                    Context context = expandedItemViewHolder.binding.root.getContext();
                    Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    // A tracker is created only when the three string resources, read by numeric
                    // id, are all non-empty; otherwise the event below is skipped.
                    AnalyticsTracker analyticsInstance = !AppUtils.isEmpty(AppUtils.getString(2132017690))
                            && !AppUtils.isEmpty(AppUtils.getString(2132017699))
                            && !AppUtils.isEmpty(AppUtils.getString(2132017691))
                            ? new AnalyticsTracker(Appx.context)
                            : null;
                    Bundle bundle1 = new Bundle();
                    TestSeriesModel selectedCourse = (TestSeriesModel) this.first;
                    bundle1.putString("id", selectedCourse.getId());
                    bundle1.putString("type", "Test-Series");
                    bundle1.putString("title", selectedCourse.getTitle());
                    if (analyticsInstance != null) {
                        analyticsInstance.logEvent(bundle1, "BUY_NOW_CLICKED_TEST_SERIES");
                    }
                    ((TestSeriesListFragment)this.second).getClass();
                    if (RemoteConfig.isDisableBuyButton()) {
                        Toast.makeText(((TestSeriesListFragment)this.second).context, "This option isn't available", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only an offline-test flag of exactly "1" takes the offline path. "0", an
                    // empty value or any other text goes to the payment dialog.
                    if (!AppUtils.isEmpty(selectedCourse.getOfflineTest())
                            && Intrinsics.areEqual(selectedCourse.getOfflineTest(), "1")) {
                        // The fragment's view model must be initialised, or
                        // UninitializedPropertyAccessException is thrown naming
                        // "testSeriesViewModel".
                        TestSeriesViewModel testSeriesViewModel = ((TestSeriesListFragment)this.second).viewModel;
                        if (testSeriesViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                            throw null;
                        } else {
                            // The chosen series is stored in the view model before the form opens.
                            testSeriesViewModel.setOfflineTestSeries(selectedCourse);

                            FragmentActivity activity = ((TestSeriesListFragment)this.second).requireActivity();
                            Intent intentPurchase = new Intent(activity, OfflineTestFormActivity.class);
                            ((TestSeriesListFragment)this.second).startActivity(intentPurchase);
                        }
                    } else {
                        // Id, title, logo and offer price are null-checked and throw
                        // NullPointerException if missing. The price without GST, the plain price
                        // and the price kicker are passed through unchecked.
                        String courseId = selectedCourse.getId();
                        Intrinsics.checkNotNullExpressionValue(courseId, "getId(...)");
                        PurchaseType purchaseType = PurchaseType.TestSeries;
                        String title = selectedCourse.getTitle();
                        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                        String logo = selectedCourse.getLogo();
                        Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                        String offerPrice = selectedCourse.getOfferPrice();
                        Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                        String price = selectedCourse.getPriceWithoutGst();
                        String price2 = selectedCourse.getPrice();
                        String priceKicker = selectedCourse.getPriceKicker();
                        // The price plan id comes from the fragment's preferences under
                        // COURSE_SELECTED_PRICE_PLAN_ID and defaults to an empty string.
                        String pricePlanId = ((TestSeriesListFragment)this.second).userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                        String TPC = selectedCourse.getTestPassCompulsory();
                        String disableCode = selectedCourse.getDisableDiscountCode();
                        // The only variable inputs are the model fields, the plan id, and the
                        // test-pass-compulsory and disable-discount-code values; every other
                        // argument is a fixed literal.
                        DialogPaymentModel purchaseModel = new DialogPaymentModel(courseId, purchaseType, title, logo, offerPrice, price, price2, priceKicker, 0, 0, "", null, "", null, false, null, null, pricePlanId, "", 0, TPC, disableCode, "", "", "", "", "");
                        ((TestSeriesListFragment)this.second).purchaseDialog = PaymentsBinding.inflate(((TestSeriesListFragment)this.second).getLayoutInflater());
                        Context context = ((TestSeriesListFragment)this.second).context;
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        PlayBillingHelper payBill = ((TestSeriesListFragment)this.second).paymentHelper;
                        // The fragment's billing helper must be initialised, or
                        // UninitializedPropertyAccessException is thrown naming
                        // "playBillingHelper".
                        if (payBill == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                            throw null;
                        }
                        ActivityPaymentDialogHelper paymentHelper2 = new ActivityPaymentDialogHelper(context, payBill);
                        PaymentsBinding paymentsBinding2 = ((TestSeriesListFragment)this.second).purchaseDialog;
                        if (paymentsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        } else {
                            CustomPaymentViewModel customPaymentViewModel = ((TestSeriesListFragment)this.second).customPaymentViewModel;
                            Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                            // The fragment itself fills both of the two listener parameters that
                            // follow the view model.
                            paymentHelper2.showPaymentDialog(paymentsBinding2, purchaseModel, customPaymentViewModel, ((TestSeriesListFragment)this.second), ((TestSeriesListFragment)this.second), null);
                        }
                    }
                }
                return;
            }
            case 25: {
                JobNotificationAdapter jobNotificationAdapter = (JobNotificationAdapter) this.target;
                JobNotification jobNotification = (JobNotification) this.first;
                if (!AppUtils.isEmpty(jobNotification.getLink())) {
                    Intent intent2;
                    if (jobNotification.getLink().contains(".pdf")) {
                        intent2 = new Intent(jobNotificationAdapter.activity, PdfViewerActivity.class);
                        intent2.putExtra("url", jobNotification.getLink());
                        intent2.putExtra("title", jobNotification.getTitle());
                        intent2.putExtra("save_flag", "0");
                        jobNotificationAdapter.activity.startActivity(intent2);
                    } else {
                        String linkUrl = jobNotification.getLink();
                        // With openInBrowser off, a link containing one of the listed host
                        // substrings goes to the system VIEW handler and every other link opens in
                        // WebViewActivity. With openInBrowser on, every non-PDF link goes to the
                        // system handler.
                        if (!jobNotificationAdapter.openInBrowser) {
                            if (linkUrl.contains("instagram") || linkUrl.contains("t.me") || linkUrl.contains("https://api.whatsapp.com/") || linkUrl.contains("https://whatsapp.com/") || linkUrl.contains("https://www.whatsapp.com/") || linkUrl.contains("https://www.facebook.com/") || linkUrl.contains("https://play.google.com/")) {
                                Uri uri2 = Uri.parse(linkUrl);
                                intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                                jobNotificationAdapter.activity.startActivity(intent2);
                            } else {
                                intent2 = new Intent(jobNotificationAdapter.activity, WebViewActivity.class);
                                intent2.putExtra("title", jobNotification.getTitle());
                                intent2.putExtra("url", jobNotification.getLink());
                                intent2.putExtra("goBack", true);
                                jobNotificationAdapter.activity.startActivity(intent2);
                            }
                        } else {
                            Uri uri2 = Uri.parse(linkUrl);
                            intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                            jobNotificationAdapter.activity.startActivity(intent2);
                        }
                    }
                } else {
                    Context context = ((LinearLayout)((ActionItemViewHolder) this.second).binding.root).getContext();
                    Toast.makeText(context, "Url is empty", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Toggles a preference category. The activity's set of Integer ids holds the state,
            // and the card background switches between two drawable resources to match. getId()
            // must parse as an int each time, or NumberFormatException is thrown.
            case 26: {
                PreferenceCategoryAdapter preferenceCategoryAdapter = (PreferenceCategoryAdapter) this.target;
                PreferenceCategoryActivity preferenceCategoryActivity = preferenceCategoryAdapter.activity;
                AppCategoryDataModel appCategoryDataModel = (AppCategoryDataModel) this.first;
                if (preferenceCategoryActivity.getSelectedCategories().contains(Integer.parseInt(appCategoryDataModel.getId()))) {
                    View cardView = (RelativeLayout) ((CardBindingViewHolder) this.second).binding.container;
                    Resources resources = preferenceCategoryActivity.getResources();
                    Resources.Theme theme = preferenceCategoryActivity.getTheme();
                    // getDrawable with the activity theme resolves theme attributes inside the
                    // drawable.
                    cardView.setBackground(resources.getDrawable(2131232119, theme));
                    preferenceCategoryActivity.removeSelectedCategory(Integer.parseInt(appCategoryDataModel.getId()));
                } else {
                    View cardView = (RelativeLayout) ((CardBindingViewHolder) this.second).binding.container;
                    Resources resources = preferenceCategoryActivity.getResources();
                    Resources.Theme theme = preferenceCategoryActivity.getTheme();
                    cardView.setBackground(resources.getDrawable(2131232118, theme));
                    preferenceCategoryActivity.setSelectedCategories(Integer.parseInt(appCategoryDataModel.getId()));
                }
                return;
            }
            // Opens a purchased course unless it needs renewal. Renewal requires all three
            // conditions: extended validity above 0, an extension price other than "-1", and an
            // expired end time. For example, validity "30", price "499" and an expired purchase
            // lead to renewal, while validity "0" always opens the course.
            case 27: {
                DiscountAdapter discountAdapter = (DiscountAdapter) this.target;
                PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) this.first;
                if (Integer.parseInt(purchasedCourseModel.getExtendedValidity()) <= 0 || purchasedCourseModel.getExtendedValidityPrice().equalsIgnoreCase("-1") || !AppUtils.isExpired(((MyPurchaseModel) this.second).getEnddatetime())) {
                    CourseModel courseToPass = new CourseModel(purchasedCourseModel);
                    ((PurchasedCoursesFragment)discountAdapter.fragment).viewModel.setSelectedCourse(courseToPass);
                    Intent intent = new Intent((Context) discountAdapter.context, MyCourseActivity.class);
                    intent.putExtra("courseid", purchasedCourseModel.getId());
                    intent.putExtra("testid", purchasedCourseModel.getTestid());
                    intent.putExtra("isPurchased", "1");
                    ((Context) discountAdapter.context).startActivity(intent);
                } else {
                    ((PurchasedCoursesFragment)discountAdapter.fragment).getClass();
                    // The renewal offer also honours the remote buy-button switch.
                    if (RemoteConfig.isDisableBuyButton()) {
                        Toast.makeText(((PurchasedCoursesFragment)discountAdapter.fragment).context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    } else {
                        FragmentActivity fragmentActivity = ((PurchasedCoursesFragment)discountAdapter.fragment).activity;
                        // Only the two host activity types handled here can show the renewal
                        // sheet; any other host makes the tap do nothing.
                        if (fragmentActivity instanceof MyPurchaseActivity) {
                            ((MyPurchaseActivity)fragmentActivity).showBottomPaymentDialog(purchasedCourseModel);
                        } else if (fragmentActivity instanceof MainActivity) {
                            ((MainActivity)fragmentActivity).showBottomPaymentDialog(purchasedCourseModel);
                        }
                    }
                }
                return;
            }
            // Sends a cancellation for the tapped purchase. If the adapter has no fragment,
            // nothing happens.
            case 28: {
                PurchasedCoursesFragment fragment = (PurchasedCoursesFragment) ((DiscountAdapter) this.target).fragment;
                if (fragment != null) {
                    // The row position is stored on the fragment before the request is sent.
                    fragment.cancelPosition = ((SimpleViewHolder3) this.second).getAdapterPosition();
                    JsonObject parameter = new JsonObject();
                    parameter.addProperty("item_id", ((MyPurchaseModel) this.first).getItemid());
                    // A folder-wise course flagged "1" is sent with item type "10"; any other
                    // purchase sends its own item type.
                    if (((MyPurchaseModel) this.first).getFolderWiseCourse() != null && "1".equals(((MyPurchaseModel) this.first).getFolderWiseCourse())) {
                        parameter.addProperty("item_type", "10");
                    } else {
                        parameter.addProperty("item_type", ((MyPurchaseModel) this.first).getItemtype());
                    }
                    // The fragment is passed along with the parameters to the view model's
                    // cancellation call.
                    fragment.viewModel.cancelSubscription(parameter, fragment);
                }
                return;
            }
            // Any kind not listed above lands here, including negative values and values above 28.
            // The adapter's source must be a MainActivity and first must be a CourseLikeBinding,
            // whose root layout is passed along with the drawer model.
            default: {
                AppListAdapter appListAdapter = (AppListAdapter) this.target;
                LinearLayout layout = ((CourseLikeBinding) this.first).root;
                NavDrawerModel model = (NavDrawerModel) this.second;
                ((MainActivity) appListAdapter.source).itemOnClick(layout, model);
                return;
            }
        }
    }
}
