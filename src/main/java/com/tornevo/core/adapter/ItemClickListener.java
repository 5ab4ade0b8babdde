/*
 * Handles taps on the app's list, slider and banner rows, with an integer kind fixed at
 * construction choosing the behaviour. The caller supplies the kind, a target (usually the adapter
 * or view holder that owns the row) and a payload (usually the row's model). onClick casts both to
 * the types that kind expects, then starts an activity, opens a link, shares text or calls back
 * into the owning screen. Most branches build an explicit Intent with string-keyed extras, while
 * external links go through ACTION_VIEW so the system picks the handler. Apart from its three
 * final fields, the only state touched lives in the target, shared preferences and remote
 * configuration.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.OttCourseDetailPage;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.fragment.BlogsFragment;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.HomeFragment4;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.Item;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ContactsUtils;
import com.google.gson.Gson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.tornevo.core.databinding.TextPairBinding;
import app.config.RemoteConfig;
import holders.ListRowViews;
import kotlin.jvm.functions.Function1;
import navigation.NoteListNavigator;

/**
 * Holds nothing but the three final fields, so an instance bound to a view gives the same
 * behaviour on every tap.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * Object whose fields or callbacks the branch reads; for most kinds an adapter or view holder,
     * but for kind 5 an IndexesModel and for kind 28 an HTML string.
     */
    public final Object target;
    /**
     * Data for the click, usually the row model; for kind 5 it is the AppListAdapter and for kind
     * 28 the BannerViewHolder2, so target and payload swap roles in those two kinds.
     */
    public final Object payload;
    /**
     * Selects the switch branch in onClick; values 0 to 28 each have their own case, and any other
     * value, negative ones included, falls to the default PDF branch.
     */
    public final int kind;

    /**
     * No types are checked here; onClick casts target and payload to the types its kind expects,
     * so the caller must pair them correctly or the click throws ClassCastException.
     */
    public ItemClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Only kinds 7 and 14 write to str, which holds the text to share; it stays empty whenever
        // no branch assigns it.
        String str = "";
        switch (kind) {
            case 0: {
                // For kind 0 the adapter's auxiliary must be the HomeFragment4 that hosts the
                // list, since its activity and startActivity are used below.
                HomeFragment4 homeFragment = (HomeFragment4) ((AppListAdapter) target).auxiliary;
                QuickLinkDataModel newData = (QuickLinkDataModel) payload;
                if (kotlin.text.StringsKt.endsWith(newData.getLink(), ".pdf", false)) {
                    FragmentActivity activity = homeFragment.activity;
                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("url", newData.getLink());
                    intent.putExtra("title", newData.getTitle());
                    homeFragment.startActivity(intent);
                    return;
                }
                // A link containing none of these substrings stays inside the app's WebView; a
                // link matching any of them, for example one containing "t.me", reaches
                // ACTION_VIEW below so the system can route it to an installed app or browser.
                if (!kotlin.text.StringsKt.contains(newData.getLink(), "instagram", false) && !kotlin.text.StringsKt.contains(newData.getLink(), "youtube", false) && !kotlin.text.StringsKt.contains(newData.getLink(), "https://yt", false) && !kotlin.text.StringsKt.contains(newData.getLink(), "https://youtu.be", false) && !kotlin.text.StringsKt.contains(newData.getLink(), "t.me", false) && !kotlin.text.StringsKt.contains(newData.getLink(), "https://api.whatsapp.com/", false) && !kotlin.text.StringsKt.contains(newData.getLink(), "https://whatsapp.com/", false) && !kotlin.text.StringsKt.contains(newData.getLink(), "https://www.whatsapp.com/", false) && !kotlin.text.StringsKt.contains(newData.getLink(), "https://www.facebook.com/", false) && !kotlin.text.StringsKt.contains(newData.getLink(), "https://play.google.com/", false)) {
                    FragmentActivity activity = homeFragment.activity;
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", newData.getLink());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("rotate", false);
                    homeFragment.startActivity(intent);
                    return;
                }
                // Reached only by links that matched at least one of the substrings above.
                Uri uri = Uri.parse(newData.getLink());
                homeFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 1: {
                // The button's context both builds and starts the intent that opens the test
                // series' demo PDF.
                ExpandedItemViewHolder expandedItemViewHolder = (ExpandedItemViewHolder) target;
                Context context = ((Button) expandedItemViewHolder.binding.button).getContext();
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", ((TestSeriesModel) payload).getDemoPdfUrl());
                ((Button) expandedItemViewHolder.binding.button).getContext().startActivity(intent);
                return;
            }
            case 2: {
                TestSeriesAdapter4 listener = (TestSeriesAdapter4) target;
                boolean showPaidBadge = listener.showPaidBadge;
                TestSeriesModel model = (TestSeriesModel) payload;
                BaseFragment coursePaymentFragment2 = listener.listFragment;
                // With the paid badge shown, sharing goes through a generated dynamic link
                // carrying id, title, TestSeries type and logo; otherwise only the title is
                // shared, with no link.
                if (showPaidBadge) {
                    String id = model.getId();
                    String title = model.getTitle();
                    AppLinkType type = AppLinkType.TestSeries;
                    String logo = model.getLogo();
                    coursePaymentFragment2.generateDynamicLink(new DynamicLinkModel(id, title, type, logo));
                    return;
                }
                coursePaymentFragment2.shareWithoutLink(model.getTitle());
                return;
            }
            case 3: {
                MultiTypeAdapter2 multiTypeAdapter2 = (MultiTypeAdapter2) target;
                Activity activity = multiTypeAdapter2.activity;
                Intent intent = new Intent(activity, CategorizedCourseActivity.class);
                // The category's exam category travels to the next screen as the "category" extra.
                intent.putExtra("category", ((CourseCategoryItem) payload).getExamCategory());
                activity.startActivity(intent);
                return;
            }
            case 4: {
                ListRowViews clickableTextHolder = (ListRowViews) target;
                Context context = ((CardView) clickableTextHolder.cardView).getContext();
                Intent intent = new Intent(context, FreeCourseActivity.class);
                YoutubeClassExamListModel model = (YoutubeClassExamListModel) payload;
                intent.putExtra("examid", model.getId());
                intent.putExtra("examName", model.getExam_name());
                ((CardView) clickableTextHolder.cardView).getContext().startActivity(intent);
                return;
            }
            case 5: {
                IndexesModel indexesModel = (IndexesModel) target;
                String id = indexesModel.getId();
                // Switches on the id's hash and then confirms with equals: a one-character string
                // hashes to its char code, and '2' is 50, so ids "2", "3" and "4" land on cases
                // 50, 51 and 52.
                int hashCode = id.hashCode();
                // The adapter's auxiliary must implement CourseItemListener; that cast runs only
                // once a matching id is found.
                BaseFragment paymentFragment = (BaseFragment) ((AppListAdapter) payload).auxiliary;
                switch (hashCode) {
                    case 50:
                        // equals rules out another id that happens to share hash 50; that id, like
                        // any id other than "2", "3" or "4", does nothing.
                        if (!id.equals("2")) {
                            return;
                        }
                        ((CourseItemListener) paymentFragment).onDemoClicked();
                        return;
                    case 51:
                        if (!id.equals("3")) {
                            return;
                        }
                        ((CourseItemListener) paymentFragment).onCloseClicked();
                        return;
                    case 52:
                        if (!id.equals("4")) {
                            return;
                        }
                        ((CourseItemListener) paymentFragment).onBuyClicked();
                        return;
                    default:
                        return;
                }
            }
            case 6: {
                InstantDoubtsAdapter instantDoubtsAdapter = (InstantDoubtsAdapter) target;
                // Forwards the matched question to the adapter's activity, which decides what a
                // tap does.
                instantDoubtsAdapter.activity.onClick((MatchedQuestion) payload);
                return;
            }
            case 7: {
                JobNotificationAdapter jobNotificationAdapter = (JobNotificationAdapter) target;
                FragmentActivity activity = jobNotificationAdapter.activity;
                // 0 is PackageManager.PERMISSION_GRANTED; without the storage permission the
                // branch only requests it with request code 9 and shares nothing on this tap, so
                // the user must tap again after granting.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    JobNotification jobNotification = (JobNotification) payload;
                    String title = jobNotification.getTitle();
                    // viewType picks the message template: 1, 2 and 3 each join a quoted title,
                    // the link and a trailing resource text using different string resources,
                    // while any other value leaves str empty.
                    int type = jobNotificationAdapter.viewType;
                    if (type == 1) {
                        str = activity.getResources().getString(2132017873, "Career Path Academy") + " \"" + title + " \"\n"
                                + jobNotification.getLink() + "\n" + activity.getResources().getString(2132017518);
                    } else if (type != 2) {
                        if (type == 3) {
                            str = activity.getResources().getString(2132017866) + " \"" + title + " \" "
                                    + activity.getResources().getString(2132017867, "Career Path Academy") + "\n"
                                    + jobNotification.getLink() + "\n" + activity.getResources().getString(2132017518);
                        }
                    } else {
                        str = activity.getResources().getString(2132017870) + " \"" + title + " \" "
                                + activity.getResources().getString(2132017871, "Career Path Academy") + "\n"
                                + jobNotification.getLink() + "\n" + activity.getResources().getString(2132017518);
                    }
                    // The built text is shared with the adapter's activity as context.
                    AppUtils.shareText(activity, str);
                    return;
                }
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            }
            case 8: {
                AppListAdapter appListAdapter = (AppListAdapter) target;
                // For kind 8 the auxiliary is the Context that both builds and starts the intent.
                Context context = (Context) appListAdapter.auxiliary;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                LiveVideoModel model = (LiveVideoModel) payload;
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("title", model.getTitle());
                // The live video's save flag is forwarded unchanged to the viewer, next to its PDF
                // link and title.
                intent.putExtra("save_flag", model.getSaveFlag());
                context.startActivity(intent);
                return;
            }
            case 9: {
                MyPurchaseHolderA myPurchaseHolderA = (MyPurchaseHolderA) target;
                Context context = myPurchaseHolderA.binding.root.getContext();
                // Kinds 9, 10 and 11 behave the same for three holder types: the download link is
                // parsed and handed to ACTION_VIEW, leaving the choice of app to the system.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((MyPurchaseModel) payload).getDownloadLink())));
                return;
            }
            case 10: {
                MyPurchaseHolderB myPurchaseHolderB = (MyPurchaseHolderB) target;
                Context context = myPurchaseHolderB.binding.root.getContext();
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((MyPurchaseModel) payload).getDownloadLink())));
                return;
            }
            case 11: {
                MyPurchaseHolderC myPurchaseHolderC = (MyPurchaseHolderC) target;
                Context context = myPurchaseHolderC.binding.root.getContext();
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((MyPurchaseModel) payload).getDownloadLink())));
                return;
            }
            case 12: {
                DiscountAdapter discountAdapter = (DiscountAdapter) target;
                // The purchased course is serialised with Gson into preferences under
                // COURSE_INSTALLMENT_MODEL before the activity starts; apply() updates the
                // in-memory preferences at once and writes to disk later, so a read in the same
                // process sees the new value.
                AppUtils.getPreferences((Context) discountAdapter.context).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson((PurchasedCourseModel) payload)).apply();
                ((Context) discountAdapter.context).startActivity(new Intent((Context) discountAdapter.context, CourseInstallmentActivity.class));
                return;
            }
            case 13: {
                DiscountAdapter discountAdapter = (DiscountAdapter) target;
                NavigationLiveClassDataModel model = (NavigationLiveClassDataModel) payload;
                // directLink chooses between opening an external link and starting the adapter's
                // prepared intent.
                Context activity = (FragmentActivity) discountAdapter.activity;
                if (discountAdapter.directLink) {
                    if (!AppUtils.isNullOrEmpty(model.getLink()) && model.getLink().startsWith("https://")) {
                        Uri uri = Uri.parse(model.getLink().toString());
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return;
                    }
                    Uri uri = Uri.parse("https://www.youtube.com/watch?v=" + model.getVideoId());
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
                model.toString();
                logging.DebugLog.b();
                // The adapter holds one Intent reused across clicks, so each putExtra overwrites
                // the previous row's videoId and title before it starts.
                Intent intent = (Intent) discountAdapter.intent;
                intent.putExtra("videoId", model.getVideoId());
                intent.putExtra("title", model.getTitle());
                activity.startActivity(intent);
                return;
            }
            case 14: {
                Context context = ((BlogViewHolder) target).itemView.getContext();
                NewBlogsDataModel item = (NewBlogsDataModel) payload;
                // With a null or empty content URL, str stays empty and the share text ends with
                // blank lines after the title.
                if (!AppUtils.isNullOrEmpty(item.getContentUrl())) {
                    String contentUrl = item.getContentUrl();
                    int end = contentUrl.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // Strips characters up to ' ' from both ends of the link
                    while (start <= end) {
                        // startFound switches which end is inspected: the front index until the
                        // first non-space character, then the back index until it too meets one.
                        boolean isSpace = contentUrl.charAt(!startFound ? start : end) <= ' ';
                        if (startFound) {
                            if (!isSpace) {
                                break;
                            }
                            end--;
                        } else if (!isSpace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    }
                    // Example: " ab " starts with end 3; start moves to 1, the non-space there
                    // sets startFound, end drops to 2, and subSequence(1, 3) yields "ab". For "  "
                    // start reaches 2, past end 1, so subSequence(2, 2) is empty.
                    str = contentUrl.subSequence(start, end + 1).toString();
                }
                // The share text is a formatted resource string, a newline, the title, a blank
                // line, the trimmed link and two newlines, sent along with the blog's thumbnail.
                String referrer = new StringBuilder().append(context.getString(2132017298, "Career Path Academy")).append("\n").append(item.getTitle()).append(" \n\n").append(str).append("\n\n").toString();
                AppUtils.shareWithImage(context, referrer, item.getThumbnail());
                return;
            }
            case 15: {
                ContentListAdapter contentListAdapter = (ContentListAdapter) target;
                NewBlogsDataModel newData = (NewBlogsDataModel) payload;
                // The adapter's listener must be the BlogsFragment, which starts whichever intent
                // is built below.
                BlogsFragment blogsFragment = (BlogsFragment) contentListAdapter.listener;
                boolean openExternal;
                // External opening needs remote config to be updated and OPEN_BLOGS_LINK_EXTERNAL
                // to be non-empty and exactly "1"; config not yet updated, an empty value or any
                // other value keeps the blog in the WebView, with goBack set.
                if (RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getOPEN_BLOGS_LINK_EXTERNAL())) {
                    openExternal = "1".equals(RemoteConfig.getConfiguration().getBasic().getOPEN_BLOGS_LINK_EXTERNAL());
                } else {
                    openExternal = false;
                }
                if (openExternal) {
                    Uri uri = Uri.parse(newData.getContentUrl());
                    blogsFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
                Context context = blogsFragment.context;
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", newData.getContentUrl());
                intent.putExtra("goBack", true);
                blogsFragment.startActivity(intent);
                return;
            }
            case 16: {
                ImageSliderAdapter imageSliderAdapter = (ImageSliderAdapter) target;
                SliderModel sliderModel = (SliderModel) payload;
                sliderModel.getTypeflag();
                logging.DebugLog.b();
                // A null or empty typeflag ends the click; otherwise typeflag must hold a decimal
                // integer, since each branch parses it again with Integer.parseInt.
                if (AppUtils.isNullOrEmpty(sliderModel.getTypeflag())) {
                    return;
                }
                // Flags 1 to 8, 10, 11, 20 and 25 each open a different destination; every other
                // value, including 9, 0 and anything above 25, does nothing.
                int parseInt = Integer.parseInt(sliderModel.getTypeflag());
                Context context = imageSliderAdapter.activity;
                if (parseInt == 1) {
                    Intent intent = new Intent(context, SliderCourseActivity.class);
                    intent.putExtra("type", sliderModel.getTypeflag());
                    intent.putExtra("id", sliderModel.getItemid());
                    intent.putExtra("url", sliderModel.getUrl());
                    intent.putExtra("is_notification", false);
                    // The adapter's expanded flag reaches the course screen as isStudyPass.
                    intent.putExtra("isStudyPass", imageSliderAdapter.expanded);
                    context.startActivity(intent);
                    return;
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 2) {
                    Intent intent = new Intent(context, SliderTestSeriesActivity.class);
                    intent.putExtra("type", sliderModel.getTypeflag());
                    intent.putExtra("id", sliderModel.getItemid());
                    intent.putExtra("is_notification", false);
                    context.startActivity(intent);
                    return;
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 3) {
                    Intent intent = new Intent(context, YoutubePlayer2Activity.class);
                    intent.putExtra("title", sliderModel.getTitle());
                    intent.putExtra("url", sliderModel.getUrl());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    context.startActivity(intent);
                    return;
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 4) {
                    context.startActivity(new Intent(context, CourseActivity.class));
                    return;
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 5) {
                    // With the remote switch on, the URL goes to an external app; with it off, the
                    // domain check below chooses between ACTION_VIEW and the in-app WebView.
                    if (RemoteConfig.isOpenExternalLinkFromSlider()) {
                        String url = sliderModel.getUrl();
                        if (url != null && !url.isEmpty()) {
                            try {
                                Uri uri = Uri.parse(url);
                                if (uri.getScheme() == null || uri.getScheme().isEmpty()) {
                                    // A scheme-less value such as "example.org" parses as a path,
                                    // so it is parsed again behind "http://" to make it the host.
                                    uri = Uri.parse("http://" + url);
                                }
                                // Only http and https go on; schemes such as "mailto" or "tel" get
                                // the invalid-scheme toast.
                                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    // BROWSABLE restricts resolution to activities that accept
                                    // links from a browser; when none resolves, the plain
                                    // ACTION_VIEW intent without that category is tried before
                                    // falling back to a toast.
                                    intent.addCategory("android.intent.category.BROWSABLE");
                                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                                        context.startActivity(intent);
                                        return;
                                    }
                                    Intent fallbackIntent = new Intent("android.intent.action.VIEW", uri);
                                    if (fallbackIntent.resolveActivity(context.getPackageManager()) != null) {
                                        context.startActivity(fallbackIntent);
                                        return;
                                    } else {
                                        Toast.makeText(context, "No application available to open this URL.", 0).show();
                                        return;
                                    }
                                }
                                Toast.makeText(context, "Invalid URL scheme. Only 'http' or 'https' are supported.", 0).show();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Invalid URL format.", 0).show();
                                return;
                            }
                        }
                        Toast.makeText(context, "URL is empty or null.", 0).show();
                    } else if (!AppUtils.isNullOrEmpty(sliderModel.getUrl())) {
                        // Links containing this domain go to ACTION_VIEW so an installed app can
                        // take them; every other non-empty URL opens in the app's WebView.
                        if (sliderModel.getUrl().contains("amazon.in")) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(sliderModel.getUrl()));
                            context.startActivity(intent);
                            return;
                        }
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Empty Url", 0).show();
                    }
                    return;
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 6) {
                    Intent intent = new Intent(context, ExoLiveActivity.class);
                    // Every extra comes from the slider's special class, which must be non-null
                    // for flag 6; quality selection is forced off and specialClass set to true.
                    intent.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                    intent.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                    intent.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                    intent.putExtra("title", sliderModel.getSpecialClass().getTitle());
                    intent.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                    intent.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                    intent.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                    intent.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                    intent.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                    intent.putExtra("specialClass", true);
                    intent.putExtra("qualitySelectionEnabled", false);
                    intent.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                    intent.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                    intent.putExtra("mainModel", sliderModel.getSpecialClass());
                    context.startActivity(intent);
                    return;
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 7) {
                    // The adapter's darkMode flag picks which of the two folder course screens
                    // opens, and both receive the item id.
                    Intent intent = imageSliderAdapter.darkMode ? new Intent(context, FolderCourseExploreActivity.class) : new Intent(context, FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", sliderModel.getItemid());
                    context.startActivity(intent);
                    return;
                } else {
                    int typeFlag = Integer.parseInt(sliderModel.getTypeflag());
                    SharedPreferences sharedPreferences = imageSliderAdapter.preferences;
                    if (typeFlag == 8) {
                        // In test series mode flag 8 does nothing; otherwise TEST_PASS_FLOW_ON is
                        // cleared before the tile's activity opens, while flag 25 sets it to true,
                        // so the last such slider tapped decides the stored value.
                        if (AppUtils.isTestSeriesMode()) {
                            return;
                        }
                        sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", false).apply();
                        context.startActivity(TileType.INSTANCE.getTileActivity(context, sliderModel.getTileType()));
                        return;
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 10) {
                        context.startActivity(new Intent(context, StudyMaterialActivity.class));
                        return;
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 11) {
                        Intent intent = new Intent(context, PDFNotesDynamicActivity.class);
                        intent.putExtra("is_notification", false);
                        context.startActivity(intent);
                        return;
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 20) {
                        // Item id "0" opens study material restricted to books; any other id opens
                        // the store for that id.
                        if ("0".equals(sliderModel.getItemid())) {
                            Intent intent = new Intent(context, StudyMaterialActivity.class);
                            intent.putExtra("isBook", false);
                            intent.putExtra("categorizedBook", false);
                            intent.putExtra("onlyBook", true);
                            context.startActivity(intent);
                            return;
                        }
                        Intent intent = new Intent(context, StoreActivity.class);
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("is_notification", false);
                        context.startActivity(intent);
                        return;
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 25) {
                        sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
                        // The flag is stored before either screen starts, whichever mode is
                        // active.
                        if (AppUtils.isTestSeriesMode()) {
                            context.startActivity(new Intent(context, TestSeriesActivity.class));
                            return;
                        }
                        Intent intent = new Intent(context, TestPassActivity.class);
                        intent.putExtra("title", "TestPass");
                        context.startActivity(intent);
                        return;
                    } else {
                        return;
                    }
                }
            }
            // The adapter's extra must implement NoteListNavigator, which receives the tapped note
            // category.
            case 17:
                ((NoteListNavigator) ((MultiViewAdapter) target).extra).moveToNoteList((NoteCategoryModel) payload);
                return;
            case 18: {
                NavigationLiveClassAdapter navigationLiveClassAdapter = (NavigationLiveClassAdapter) target;
                NavigationLiveClassDataModel item = (NavigationLiveClassDataModel) payload;
                Context context = navigationLiveClassAdapter.activity;
                // tabletMode plays the role directLink has in kind 13: an https link or a YouTube
                // watch URL opens externally, otherwise the adapter's shared youtubeIntent is
                // filled and started.
                if (navigationLiveClassAdapter.tabletMode) {
                    if (!AppUtils.isNullOrEmpty(item.getLink()) && item.getLink().startsWith("https://")) {
                        Uri uri = Uri.parse(item.getLink().toString());
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return;
                    }
                    Uri uri = Uri.parse("https://www.youtube.com/watch?v=" + item.getVideoId());
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
                item.toString();
                logging.DebugLog.b();
                // The same Intent instance serves every row, so extras from an earlier tap are
                // replaced by this row's videoId and title.
                Intent youtubeIntent = navigationLiveClassAdapter.youtubeIntent;
                youtubeIntent.putExtra("videoId", item.getVideoId());
                youtubeIntent.putExtra("title", item.getTitle());
                context.startActivity(youtubeIntent);
                return;
            }
            case 19: {
                OfflineCenterAdapter offlineCenterAdapter = (OfflineCenterAdapter) target;
                Activity activity = offlineCenterAdapter.activity;
                Intent intent = new Intent(activity, OfflineCenterCoursesActivity.class);
                intent.putExtra("centerName", ((OfflineCenterModel) payload).getOfflineCenter());
                activity.startActivity(intent);
                return;
            }
            // Hands the chosen subscription plan to the OttCourseDetailPage held as the adapter's
            // auxiliary.
            case 20:
                ((OttCourseDetailPage) ((AppListAdapter) target).auxiliary).selectedPlan((CourseSubscriptionModel) payload);
                return;
            case 21: {
                ConceptAdapter conceptAdapter = (ConceptAdapter) target;
                Context context = conceptAdapter.activity;
                // Course, subject and topic ids and the purchase state come from the adapter; only
                // the concept id comes from the tapped row.
                Intent intent = new Intent(context, PaidCourseRecordActivity.class);
                intent.putExtra("courseid", conceptAdapter.courseId);
                intent.putExtra("subjectid", conceptAdapter.subjectId);
                intent.putExtra("topicid", conceptAdapter.topicId);
                intent.putExtra("isPurchased", conceptAdapter.isPurchased);
                intent.putExtra("conceptid", ((AllConceptModel) payload).getConceptid());
                context.startActivity(intent);
                return;
            }
            case 22: {
                MaterialAdapter materialAdapter = ((SubjectViewHolder) target).owner;
                AllRecordModel model = (AllRecordModel) payload;
                // Locked records show a purchase toast instead of opening; kind 23 applies the
                // same gate before a quiz.
                if (materialAdapter.isLocked(model)) {
                    Toast.makeText(materialAdapter.activity, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    MaterialAdapter.openPdf(materialAdapter, model);
                    return;
                }
            }
            case 23: {
                MaterialAdapter materialAdapter = ((ItemViewHolder6) target).owner;
                AllRecordModel model = (AllRecordModel) payload;
                if (materialAdapter.isLocked(model)) {
                    Toast.makeText(materialAdapter.activity, "You have to purchase the course to attempt this quiz", 0).show();
                    return;
                }
                String quizTitleId = model.getQuizTitleId();
                // The quiz is requested through the adapter's data store by its title id; this
                // branch starts no activity itself.
                materialAdapter.dataStore.getVideoQuiz(quizTitleId);
                return;
            }
            case 24:
                ((PaidCourseTopicAdapter) target).topicActivity.onClick(((AllTopicModel) payload).getTopicid());
                return;
            case 25: {
                // For kind 25 the auxiliary is a Kotlin function taking the tapped Item, and its
                // return value is ignored.
                Function1<Item, ?> itemClickCallback = (Function1<Item, ?>) ((AppListAdapter) target).auxiliary;
                Item it = (Item) payload;
                itemClickCallback.invoke(it);
                return;
            }
            case 26: {
                QuizTitleAdapter quizTitleAdapter = (QuizTitleAdapter) target;
                boolean isEnableContactUpload = RemoteConfig.isEnableContactUpload();
                QuizTitleModel quizTitleModel = (QuizTitleModel) payload;
                // Contacts access is requested first only when remote config enables contact
                // upload and the adapter has a share fragment, passing a TextPairBinding built
                // from 17, the adapter and the quiz; otherwise the quiz is shared at once by id,
                // title and image.
                if (isEnableContactUpload && quizTitleAdapter.shareFragment != null) {
                    ContactsUtils.requestContactsAccess(v.getContext(), new TextPairBinding(17, quizTitleAdapter, quizTitleModel));
                    return;
                }
                quizTitleAdapter.shareQuiz(quizTitleModel.getId(), quizTitleModel.getTitle(), quizTitleModel.getImage());
                return;
            }
            case 27: {
                MultiTypeAdapter2 multiTypeAdapter2 = (MultiTypeAdapter2) target;
                Context context = multiTypeAdapter2.activity;
                Intent intent = new Intent(context, CustomExoPlayerActivity.class);
                // The player gets a CustomExoPlayerBundle holding the question's solution video
                // and an empty string.
                intent.putExtra("model", new CustomExoPlayerBundle(((QuizQuestionsModel) payload).getSolutionVideo(), ""));
                context.startActivity(intent);
                return;
            }
            case 28: {
                Matcher matcher = Pattern.compile("<a\\s+href=\"(.*?)\"").matcher((String) target);
                if ((matcher.find() ? matcher.group(1) : null) != null) {
                    // payload is the banner holder here, used only for its layout's context.
                    Context context = ((LinearLayout) ((BannerViewHolder2) payload).binding.layout).getContext();
                    // A fresh matcher is built because the first one has already consumed its
                    // match; both find the same first href.
                    Matcher linkMatcher = Pattern.compile("<a\\s+href=\"(.*?)\"").matcher((String) target);
                    Uri uri = Uri.parse(linkMatcher.find() ? linkMatcher.group(1) : null);
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
                // HTML without an <a href="..."> tag leaves the tap with no effect.
                return;
            }
            default: {
                // Any kind outside 0 to 28 lands here; the adapter's host must be a
                // FragmentActivity and the payload a TestPdfModel, whose title, save flag and PDF
                // URL go to the viewer.
                Context host = (FragmentActivity) ((MultiViewAdapter) target).host;
                Intent intent = new Intent(host, PdfViewerActivity.class);
                TestPdfModel model = (TestPdfModel) payload;
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                intent.putExtra("url", model.getPdfUrl());
                host.startActivity(intent);
                return;
            }
        }
    }
}
