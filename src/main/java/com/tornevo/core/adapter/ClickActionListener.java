/*
 * Handles taps for many lists, dialogs and screens through one View.OnClickListener. Each
 * constructor stores a kind number and three untyped slots. onClick switches on that number, casts
 * the slots back to the types its branch expects, then starts an activity, shows a dialog or
 * toast, or calls into an adapter, fragment or view model. What itemData, holder and context mean
 * changes from kind to kind, so a caller must put objects in the exact slots its branch reads, or
 * the casts throw ClassCastException at click time. Kinds 0 to 20 have their own branches, and any
 * other number falls to the YouTube branch.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.HelpActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TestSeriesHolder;
import com.tornevo.core.activity.TestSeriesWithCategory;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.FragmentHolder2;
import com.tornevo.core.fragment.TestSeriesCategoriesFragment;
import com.tornevo.core.fragment.TestSeriesDetailFragment;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.fragment.TestTitleFragment;
import com.tornevo.core.fragment.TestTitleFragment2;
import com.tornevo.core.fragment.TestTitleFragment3;
import com.tornevo.core.fragment.VideoCourseDetailFragment;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.utils.ActionDialog;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.youtube.YoutubePlayerHolder;

import analytics.AnalyticsTracker;
import com.tornevo.core.databinding.CourseDetailBinding2;
import com.tornevo.core.databinding.SocialHelpBinding;
import com.tornevo.core.databinding.QuizItemBinding;
import listener.ChatMessageListener;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.LinearLayoutBinding;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.List;

/**
 * All four fields are final, so one instance always performs the same action on the same objects;
 * a row bound to new data needs a new listener to act on that data.
 */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 20 each have a case, and every other value,
     * negatives included, runs the default YouTube branch.
     */
    public final int kind;
    /**
     * Untyped slot that onClick reads back by a cast; for kind 0 it is the download item, for kind
     * 5 the stock adapter, and for the default branch the video ID string.
     */
    public final Object itemData;
    /**
     * Second untyped slot; in most kinds it holds the view holder, binding, fragment, dialog or
     * listener the branch works on, but for kind 7 it holds the test series model.
     */
    public final Object holder;
    /**
     * Despite its name, this slot holds whatever the branch needs third: a Context for kinds 0, 1,
     * 2, 4 and 20, a model for kinds 5, 6, 8, 9, 17, 18 and 19, and a Dialog for kinds 11 to 16.
     */
    public final Object context;

    // Downloads adapter item click
    public ClickActionListener(DownloadsAdapter adapter, NewDownloadModel item, ContentViewHolder holder, Context context) {
        // The adapter argument is not kept; only the item, holder and context reach the kind 0
        // branch.
        this.kind = 0;
        this.itemData = item;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Each case opens its own block, so local names such as ctx, intent and fragment can be
        // reused across branches; objects that don't match the kind fail here as a
        // ClassCastException.
        switch (kind) {
            // ==========================================
            // 0. DOWNLOADS ADAPTER
            // ==========================================
            case 0: { 
                NewDownloadModel downloadItem = (NewDownloadModel) itemData;
                ContentViewHolder h = (ContentViewHolder) holder;
                Context ctx = (Context) context;

                // Expired items are not opened as files. They send the user to the course page for
                // the content, or hide the course link when the item has no course ID.
                if(DownloadsAdapter.isExpired(downloadItem)) {
                    if(AppUtils.isNullOrEmpty(downloadItem.getCourseId())){
                        ((LinearLayout) h.binding.courseLayout).setVisibility(View.GONE);
                    }else{
                        Intent intent;
                        // The test uses contains, not equals, so any type string with a 1 in it,
                        // such as "1" or "11", opens the folder course screen; a null or empty
                        // type opens the slider course screen.
                        if(!AppUtils.isNullOrEmpty(downloadItem.getType()) && downloadItem.getType().contains("1")) {
                            intent = new Intent(((LinearLayout) h.binding.root).getContext(), FolderNewCourseDetailActivity.class);
                            intent.putExtra("id", downloadItem.getCourseId());
                        }else {
                            intent = new Intent(((LinearLayout) h.binding.root).getContext(), SliderCourseActivity.class);
                            intent.putExtra("id", downloadItem.getCourseId());
                        }
                        ((LinearLayout) h.binding.root).getContext().startActivity(intent);
                    }
                }else if(!DownloadsAdapter.isExpired(downloadItem)){
                    // A valid file opens in the PDF viewer from its saved local path, with the
                    // download link, save flag and key passed along as extras.
                    Intent intent = new Intent(ctx, PdfViewerActivity.class);
                    String path = downloadItem.getSavedPath();
                    Uri uri = Uri.fromFile(new File(path));
    
                    intent.putExtra("title",downloadItem.getName());
    
                    // Only the exact string "2" adds the encrypted extra; for any other value the
                    // extra is left out, so the viewer gets no encrypted flag.
                    if (downloadItem.getEncryption().equals("2")) {
                        intent.putExtra("encrypted", true);
                    }
                    intent.putExtra("uri", uri);
                    intent.putExtra("url", downloadItem.getDownloadLink());
                    intent.putExtra("save_flag", downloadItem.getSaveFlag());
                    intent.putExtra("key", downloadItem.getKey());
                    ctx.startActivity(intent);
                }else{
                    Toast.makeText(ctx, ctx.getResources().getString(R.string.this_content_not_found_on_server), Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // ==========================================
            // 1. DOWNLOADS ADAPTER (DELETE SELECTED CONFIRMATION)
            // ==========================================
            case 1: { 
                DownloadsAdapter ownerAdapter = (DownloadsAdapter) itemData;
                Context ctx = (Context) context;
                SelectableItem item = (SelectableItem) holder;

                // Asks before deleting the selected downloads. Yes hands code 0, the adapter and
                // the selection to DialogClickListener, and the null No listener just closes the
                // dialog, since AlertDialog buttons dismiss on tap.
                new AlertDialog.Builder(ctx)
                        .setMessage(ctx.getString(R.string.download_delete_selected_confirmation_msg))
                        .setPositiveButton(R.string.Yes, new DialogClickListener(ownerAdapter, item, 0))
                        .setNegativeButton(R.string.No, null)
                        .show();
                break;
            }

            // ==========================================
            // 2. DOWNLOAD ADAPTER (DELETE CONFIRMATION)
            // ==========================================
            case 2: { 
                DownloadAdapter ownerAdapter = (DownloadAdapter) itemData;
                Context ctx = (Context) context;
                KeyedListItem item = (KeyedListItem) holder;

                // Same confirmation pattern for a single keyed item in the other download adapter,
                // using code 1 and the CustomAlertDialog style.
                new AlertDialog.Builder(ctx, R.style.CustomAlertDialog)
                        .setMessage(ctx.getString(R.string.do_you_want_to_delete))
                        .setPositiveButton(R.string.Yes, new DialogClickListener(ownerAdapter, item, 1))
                        .setNegativeButton(R.string.No, null)
                        .show();
                break;
            }

            // ==========================================
            // 3. SOCIAL HELP ADAPTER
            // ==========================================
            case 3: {
                SocialHelpModel item = (SocialHelpModel) itemData;
                SocialHelpBinding holder2 = (SocialHelpBinding) holder;
                SocialLinksType type = item.getType();

                // 5: phone number, 6: e-mail, anything else: link
                switch (type.ordinal()) {
                    case 5:
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + item.getUrl()));
                        holder2.root.getContext().startActivity(intent);
                        break;

                    case 6:
                        // startActivity throws ActivityNotFoundException when no app handles
                        // mailto, and the catch turns that into a toast instead of a crash.
                        try {
                            Uri uriTest = Uri.parse("mailto:" + item.getUrl());
                            Intent intentTest = new Intent(Intent.ACTION_VIEW, uriTest);
                            holder2.root.getContext().startActivity(intentTest);
                        } catch (Exception e) {
                            Toast.makeText(holder2.root.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    default:
                        holder2.root.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
                        break;
                }
                break;
            }

            // ==========================================
            // 4. SIMPLE COURSE ADAPTER
            // ==========================================
            case 4: {  
                CourseModel course = (CourseModel) itemData;
                Context ctx = (Context) context;

                // When isPaid is "1", the host opens the course directly through nextActivity;
                // only CourseActivity and MainActivity hosts react, and any other Context does
                // nothing.
                if ("1".equals(course.getIsPaid())) {
                    if (ctx instanceof CourseActivity) {
                        ((CourseActivity) ctx).nextActivity(course);
                    } else if (ctx instanceof MainActivity) {
                        ((MainActivity) ctx).nextActivity(course);
                    }
                } else {
                    // The purchase notification is recorded before the price check below, so it is
                    // recorded even when the toast blocks payment.
                    AppUtils.recordPurchaseNotification(ctx, new PurchaseNotificationModel(
                            course.getCourseName(), 
                            course.getId(), 
                            course.getCourseThumbnail(), 
                            course.getPrice(), 
                            course.getPriceWithoutGst(), 
                            course.getMrp(), 
                            course.getTest_series_id(), 
                            PurchaseType.Course, 
                            course.getEnableInternationPricing(), 
                            course.getFolderWiseCourse(), 
                            course.getCurrency()));

                    // The price is parsed as a double, so a non-numeric price throws
                    // NumberFormatException here. For example, price "-1" with isPaid "0" shows
                    // the toast, while price "0" is not below zero and goes on to payment.
                    if (Double.parseDouble(course.getPrice()) < 0.0 && "0".equals(course.getIsPaid())) {
                        Toast.makeText(ctx, ctx.getResources().getString(R.string.free_course_cant_paid), Toast.LENGTH_SHORT).show();
                    } else {
                        if (ctx instanceof CourseActivity) {
                            // With no pricing plans, payment starts at once with plan ID "-1";
                            // otherwise the host shows a dialog to choose a plan.
                            if (AppUtils.isListEmpty(course.getPricingPlans())) {
                                ((CourseActivity) ctx).proceedToPayment(course, "-1");
                            } else {
                                ((CourseActivity) ctx).showPricingPlansDialog(course);
                            }
                        } else if (ctx instanceof MainActivity) {
                            if (AppUtils.isListEmpty(course.getPricingPlans())) {
                                ((MainActivity) ctx).proceedToPayment(course, "-1");
                            } else {
                                ((MainActivity) ctx).showPricingPlansDialog(course);
                            }
                        }
                    }
                }
                break;
            }

            // ==========================================
            // 5. STOCK TRACKER ADAPTER
            // ==========================================
            case 5: { 
                StockTrackerAdapter adapter5 = (StockTrackerAdapter) itemData;
                StockTrackerDataModel stockItem = (StockTrackerDataModel) context;
                LinearLayoutBinding binding = (LinearLayoutBinding) holder;

                // Both branches choose the icon and the first bookMark argument by whether the
                // item is already in the watchlist. Present gives the selected icon and false;
                // absent gives the unselected icon and true. The third argument repeats the
                // adapter's enabled flag.
                if (adapter5.enabled) {
                    List<StockTrackerDataModel> watchlist = adapter5.watchlist;
                    // When enabled, a null watchlist counts as not containing the item, so the
                    // item is treated as a new bookmark.
                    if (watchlist != null) {
                        if (watchlist.contains(stockItem)) {
                            Glide.with(((RelativeLayout) binding.root).getContext()).load(Integer.valueOf(R.drawable.ic_bookmark_selected)).into((ImageView) binding.bookmarkIcon);
                            adapter5.activity.bookMark(false, stockItem, true);
                        } else {
                            Glide.with(((RelativeLayout) binding.root).getContext()).load(Integer.valueOf(R.drawable.ic_bookmark_unselected)).into((ImageView) binding.bookmarkIcon);
                            adapter5.activity.bookMark(true, stockItem, true);
                        }
                    } else {
                        Glide.with(((RelativeLayout) binding.root).getContext()).load(Integer.valueOf(R.drawable.ic_bookmark_unselected)).into((ImageView) binding.bookmarkIcon);
                        adapter5.activity.bookMark(true, stockItem, true);
                    }
                } else {
                    // When not enabled, the tap acts only if isListEmpty reports the watchlist as
                    // non-empty; otherwise neither the icon nor the bookmark changes.
                    if (!AppUtils.isListEmpty(adapter5.watchlist)) {
                        if (adapter5.watchlist.contains(stockItem)) {
                            Glide.with(((RelativeLayout) binding.root).getContext()).load(Integer.valueOf(R.drawable.ic_bookmark_selected)).into((ImageView) binding.bookmarkIcon);
                            adapter5.activity.bookMark(false, stockItem, false);
                        } else {
                            Glide.with(((RelativeLayout) binding.root).getContext()).load(Integer.valueOf(R.drawable.ic_bookmark_unselected)).into((ImageView) binding.bookmarkIcon);
                            adapter5.activity.bookMark(true, stockItem, false);
                        }
                    }
                }
                break;
            }

            // ==========================================
            // 6. TEST SERIES ADAPTER 2
            // ==========================================
            case 6: { 
                TestSeriesAdapter2 adapter6 = (TestSeriesAdapter2) itemData;
                TestSeriesModel model6 = (TestSeriesModel) context;
                
                TestSeriesListener listenerContainer = (TestSeriesListener) holder;
                
                // The holder slot is read back as a TestSeriesListener, and the constructor stored
                // it as a BaseFragment, so that fragment must implement the interface; the
                // listener gets the ID before the adapter handles the click.
                listenerContainer.onQueryChanged(model6.getId());
                adapter6.onTestSeriesClicked(model6);
                break;
            }

            // ==========================================
            // 7. TEST SERIES ADAPTER (ContinueLayoutHolder)
            // ==========================================
            case 7: { 
                ContinueLayoutHolder mainHolder = (ContinueLayoutHolder) itemData;
                TestSeriesModel testModel = (TestSeriesModel) holder;
                TestSeriesListener listener = (TestSeriesListener) context;

                // When the remote switch disables buying, the tap only shows a toast and the
                // listener is never told of the selection.
                if (RemoteConfig.isDisableBuyButton()) {
                    Toast.makeText(mainHolder.binding.buyButton.getContext(), "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    AnalyticsTracker analytics = null;
                    // The tracker is built only when the instagram, linkedin and twitter strings
                    // are all non-empty; if any is empty, the event is skipped but the selection
                    // below still goes ahead.
                    if (!AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.instagram)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.linkedin)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.twitter))) {
                        Appx instance = Appx.context;
                        analytics = new AnalyticsTracker(instance);
                    }
                    
                    Bundle params = new Bundle();
                    params.putString("id", testModel.getId());
                    params.putString("type", "Test-Series");
                    params.putString("title", testModel.getTitle());
                    if (analytics != null) {
                        analytics.logEvent(params, "BUY_NOW_CLICKED_TEST_SERIES");
                    }
                    
                    listener.onTestSeriesSelected(testModel);
                }
                break;
            }

            // ==========================================
            // 8. TEST SERIES CATEGORIES ADAPTER
            // ==========================================
            case 8: { 
                TestSeriesCategoriesAdapter adapter8 = (TestSeriesCategoriesAdapter) itemData;
                TestSeriesCategoriesResponse.TestSeriesCategoriesData data8 = (TestSeriesCategoriesResponse.TestSeriesCategoriesData) context;

                // Moving the highlight takes two redraws: first the old row, if one was selected
                // (a negative value means none), then the tapped row. For example, with row 2
                // selected, tapping row 5 rebinds rows 2 and 5.
                if (adapter8.selectedPosition >= 0) {
                    adapter8.notifyItemChanged(adapter8.selectedPosition);
                }

                // The position is read at click time rather than bind time, so it stays right
                // after rows above are inserted or removed.
                int newPos = ((MaterialCardHolder) holder).getAdapterPosition();
                adapter8.selectedPosition = newPos;
                adapter8.notifyItemChanged(newPos);

                FragmentHolder2 fh = adapter8.listener;
                data8.getExamName();
                TestSeriesCategoriesFragment tsFragment = fh.fragment;
                String examId = data8.getExamId();
                TestSeriesViewModel testSeriesViewModel = tsFragment.testSeriesViewModel;
                // The fragment's own view model loads that exam's series; the fragment is the
                // first argument and the third is an empty string.
                testSeriesViewModel.getTestSeriesByExamId(tsFragment, examId, "");
                break;
            }

            // ==========================================
            // 9. TEST SERIES CATEGORY ADAPTER
            // ==========================================
            case 9: { 
                TestSeriesCategoryAdapter adapter9 = (TestSeriesCategoryAdapter) itemData;
                TestSeriesCategoriesResponse.TestSeriesCategoriesData data9 = (TestSeriesCategoriesResponse.TestSeriesCategoriesData) context;

                if (adapter9.selectedPosition >= 0) {
                    adapter9.notifyItemChanged(adapter9.selectedPosition);
                }
                adapter9.selectedPosition = ((ExamCategoryViewHolder) holder).getAdapterPosition();
                adapter9.notifyItemChanged(adapter9.selectedPosition);

                TestSeriesHolder tsHolder = adapter9.listener;
                String title = data9.getExamName();
                TestSeriesWithCategory activity = tsHolder.activity;
                // The host activity's title switches to the exam name before that exam's series
                // are requested.
                activity.setTitle(title);

                String examId = data9.getExamId();
                // A ViewModelProvider scoped to the activity returns the same TestSeriesViewModel
                // instance the activity already uses, and creates it only on the first request.
                TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(activity).get(TestSeriesViewModel.class);
                testSeriesViewModel.getTestSeriesByExamIdWithCategory(activity, examId, "");
                break;
            }

            // ==========================================
            // 10. MARKETING NOTIFICATION ADAPTER
            // ==========================================
            case 10: { 
                MarketingNotification notification = (MarketingNotification) itemData;
                QuizItemBinding binding10 = (QuizItemBinding) holder;
                
                // Only Course and FolderCourse notifications open a screen; a tap on any other
                // PurchaseType does nothing.
                if (notification.getType() == PurchaseType.Course) {
                    Intent intent = new Intent(((CardView) binding10.root).getContext(), SliderCourseActivity.class);
                    intent.putExtra("id", notification.getId());
                    ((CardView) binding10.root).getContext().startActivity(intent);
                } else if (notification.getType() == PurchaseType.FolderCourse) {
                    // Here the context slot holds the adapter, whose showPrice flag picks between
                    // the explore screen and the detail screen for folder courses.
                    MarketingNotificationAdapter adapter10 = (MarketingNotificationAdapter) context;
                    Intent intent; 
                    if (adapter10.showPrice) {
                        intent = new Intent(((CardView) binding10.root).getContext(), FolderCourseExploreActivity.class);
                    } else {
                        intent = new Intent(((CardView) binding10.root).getContext(), FolderNewCourseDetailActivity.class);
                    }
                    intent.putExtra("id", notification.getId());
                    ((CardView) binding10.root).getContext().startActivity(intent);
                }
                break;
            }

            // ==========================================
            // 11. COURSE PAYMENT FRAGMENT (BROKER ID DIALOG)
            // ==========================================
            case 11: { 
                BaseFragment fragment11 = (BaseFragment) itemData;
                BrokerBodyModel brokerModel = (BrokerBodyModel) holder;
                Dialog brokerDialog = (Dialog) context;

                String brokerId = fragment11.brokerDialogBinding.brokerIdInput.getText().toString();

                // An empty ID keeps the dialog open and shows a toast. A filled one is stored on
                // the model, the dialog closes, and only then is the purchase request sent with
                // the fragment as its first argument.
                if (!AppUtils.isNullOrEmpty(brokerId)) {
                    brokerModel.setBrokerId(brokerId);
                    brokerDialog.dismiss();
                    fragment11.dashboardViewModel.addPurchaseThroughBrokerId(fragment11, brokerModel);
                } else {
                    Toast.makeText(fragment11.brokerDialogBinding.root.getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // ==========================================
            // 12. TEST TITLE FRAGMENT 3
            // ==========================================
            case 12: { 
                TestTitleModel testItem = (TestTitleModel) itemData;
                TestTitleFragment3 fragment = (TestTitleFragment3) holder;
                Dialog dialog = (Dialog) context;

                // Results are fetched only when showResult is exactly "1"; any other value, null
                // included, shows a toast, and the dialog closes in both cases.
                if ("1".equals(testItem.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    TestTitleFragment3 listener = fragment.testTitleFragmentListener;
                    // The receiver passed to getTestAttempt is the fragment's
                    // testTitleFragmentListener field rather than the holder object itself.
                    testSeriesViewModel.getTestAttempt(listener, testItem);
                } else {
                    Toast.makeText(fragment.context, fragment.getResources().getString(R.string.result_not_available), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                break;
            }

            // ==========================================
            // 13. TEST SERIES DETAIL FRAGMENT
            // ==========================================
            case 13: { 
                TestPdfModel pdfItem = (TestPdfModel) itemData;
                TestSeriesDetailFragment fragment = (TestSeriesDetailFragment) holder;
                Dialog dialog = (Dialog) context;

                // Same showResult gate as the test title kinds, but the OMR view model is marked
                // ENDED first, so the status is already set when openTestResult runs.
                if ("1".equals(pdfItem.getShowResult())) {
                    TestOmrViewModel omrViewModel = fragment.testOmrViewModel;
                    omrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
                    fragment.openTestResult(pdfItem);
                } else {
                    Toast.makeText(fragment.context, fragment.getResources().getString(R.string.result_not_available), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                break;
            }

            // ==========================================
            // 14. TEST TITLE FRAGMENT
            // ==========================================
            case 14: { 
                TestTitleModel item = (TestTitleModel) itemData;
                TestTitleFragment fragment = (TestTitleFragment) holder;
                Dialog dialog = (Dialog) context;

                // Same gate and dismissal as kind 12; the receiver is the fragment's selfFragment
                // field.
                if ("1".equals(item.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    TestTitleFragment selfFrag = fragment.selfFragment;
                    testSeriesViewModel.getTestAttempt(selfFrag, item);
                } else {
                    Toast.makeText(fragment.context, fragment.getResources().getString(R.string.result_not_available), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                break;
            }

            // ==========================================
            // 15. TEST SERIES FRAGMENT
            // ==========================================
            case 15: { 
                TestTitleModel testItem = (TestTitleModel) itemData;
                TestSeriesFragment fragment = (TestSeriesFragment) holder;
                Dialog dialog = (Dialog) context;

                // Same gate; this toast reads its string through requireActivity, which throws
                // IllegalStateException if the fragment is no longer attached.
                if ("1".equals(testItem.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    TestSeriesFragment currentFragment = fragment.currentFragment;
                    testSeriesViewModel.getTestAttempt(currentFragment, testItem);
                } else {
                    Toast.makeText(fragment.context, fragment.requireActivity().getResources().getString(R.string.result_not_available), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                break;
            }

            // ==========================================
            // 16. TEST TITLE FRAGMENT 2
            // ==========================================
            case 16: {  
                TestTitleModel testItem = (TestTitleModel) itemData;
                TestTitleFragment2 fragment = (TestTitleFragment2) holder;
                Dialog dialog = (Dialog) context;

                // Same gate and dismissal; the receiver is the fragment's own fragment field.
                if ("1".equals(testItem.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    TestTitleFragment2 innerFragment = fragment.fragment;
                    testSeriesViewModel.getTestAttempt(innerFragment, testItem);
                } else {
                    Toast.makeText(fragment.context, fragment.getResources().getString(R.string.result_not_available), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                break;
            }

            // ==========================================
            // 17. VIDEO COURSE DETAIL FRAGMENT (COURSE ACCESS BUTTON)
            // ==========================================
            case 17: { 
                CourseDetailBinding2 binding = (CourseDetailBinding2) itemData;
                VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) holder;
                CourseModel course = (CourseModel) context;

                ((Button) binding.requestAccessButton).setText(AppUtils.getStringResource(R.string.message_waiting_for_event_approval));
                // The request button is relabeled, restyled and disabled before the access request
                // goes out, so further taps on it fire nothing while this view stays.
                Drawable draw = fragment.requireActivity().getResources().getDrawable(R.drawable.button_room_type);
                ((Button) binding.requestAccessButton).setBackground(draw);
                ((Button) binding.requestAccessButton).setEnabled(false);

                CourseViewModel cv = fragment.courseViewModel;
                VideoCourseDetailFragment vcf = fragment.videoCourseDetailFragment;
                // The access request is sent with the fragment's videoCourseDetailFragment field
                // as receiver.
                cv.itemAccessRequests(vcf, course);
                break;
            }

            // ==========================================
            // 18. VIDEO COURSE DETAIL FRAGMENT (BOOK ORDER FROM BOTTOM SHEET)
            // ==========================================
            case 18: { 
                VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) itemData;
                CourseModel course = (CourseModel) context;
                BottomSheetDialog buyNowDialog = (BottomSheetDialog) holder;

                // The compulsory-book flag is set on the fragment, and both the buy-now sheet and
                // the wait dialog are closed, so neither is left showing behind the order screen.
                fragment.bookCompulsoryFlag = 1;
                buyNowDialog.dismiss();
                fragment.dismissPleaseWaitDialog();

                // The order screen gets the whole CourseModel as a Serializable under
                // "courseModel", plus "frompaid" set to "1"; putSerializable needs CourseModel to
                // implement Serializable.
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", course);
                bundle.putString("frompaid", "1");
                Context ctx = fragment.requireContext();
                Intent intent = new Intent(ctx, BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                break;
            }

            // ==========================================
            // 19. ADMIN CHAT INCOMING MESSAGE
            // ==========================================
            case 19: { 
                int mainType = AdminChatIncomingMessageViewHolder.DEFAULT_TYPE;
                
                AdminChatIncomingMessageViewHolder holder19 = (AdminChatIncomingMessageViewHolder) holder;
                AUUIChatModel model19 = (AUUIChatModel) context;
                ChatMessageListener listener19 = (ChatMessageListener) itemData;
                
                // The message listener gets the whole row view, not the view that was tapped,
                // together with the message model.
                View view19 = holder19.itemView;
                
                listener19.onMessageClick(view19, model19);
                break;
            }

            // ==========================================
            // 20. HELP DIALOG
            // ==========================================
            case 20: { 
                ActionDialog actionDialog = (ActionDialog) itemData;
                Activity ac = (Activity) holder;
                Context ctx = (Context) context;

                // The help dialog closes before the help screen starts. A null Activity falls back
                // to the Context as the Intent's source, and the Context starts the screen either
                // way.
                actionDialog.dismiss();
                if (ac != null) {
                    ctx.startActivity(new Intent(ac, HelpActivity.class));
                } else {
                    ctx.startActivity(new Intent(ctx, HelpActivity.class));
                }
                break;
            }

            // ==========================================
            // 21. YOUTUBE PLAYER (OPEN IN YOUTUBE AT CURRENT POSITION)
            // ==========================================
            default: { 
                String videoLink = (String) itemData;
                YoutubePlayerHolder h = (YoutubePlayerHolder) holder;

                // The seek bar progress value is appended after #t=, so ID "abc" at progress 42
                // gives watch?v=abc#t=42.
                int currentTime = h.playerSeekBar.getSeekBar().getProgress();
                Uri uri = Uri.parse("http://www.youtube.com/watch?v=" + videoLink + "#t=" + currentTime);
                Intent shareIntent = new Intent(Intent.ACTION_VIEW, uri);
                // A failure to start the link is caught and ignored, so the tap then does nothing.
                try {
                    h.rootView.getContext().startActivity(shareIntent);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
        }
    }

    /**
     * This builds kind 7. The listener is cast to BaseFragment, so any other
     * TestSeriesListener implementation throws here.
     */
    public ClickActionListener(ContinueLayoutHolder mainHolder, TestSeriesModel model, TestSeriesListener listener) {
        this.kind = 7;
        this.itemData = mainHolder;
        this.holder = model;
        this.context = (BaseFragment) listener;
    }

    /**
     * This builds kind 6, with the same BaseFragment cast as the constructor above.
     */
    public ClickActionListener(TestSeriesAdapter2 adapter, TestSeriesListener listener, TestSeriesModel model) {
        this.kind = 6;
        this.itemData = adapter;
        this.holder = (BaseFragment) listener;
        this.context = model;
    }

    /**
     * When the second argument is statically a Context, this overload is the more specific match
     * and wins. It stores the second argument as context and the third as holder, the reverse of
     * the overload below, so callers must put the Context second here but third there.
     */
    public ClickActionListener(Object itemData, Context context, Object holder, int kind) {
        this.kind = kind;
        this.itemData = itemData;
        this.context = context;
        this.holder = holder;
    }

    /**
     * Arguments go in slot order itemData, holder, context; a caller whose second argument is
     * statically a Context gets the overload above instead.
     */
    public ClickActionListener(Object itemData, Object holder, Object context, int kind) {
        this.kind = kind;
        this.itemData = itemData;
        this.holder = holder;
        this.context = context;
    }
}
