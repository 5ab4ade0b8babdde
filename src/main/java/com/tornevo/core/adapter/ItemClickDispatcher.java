/*
 * Routes clicks on list items from many different adapters to the action for each one. Actions
 * include opening activities, swapping fragments, sharing text, rewriting stored bookmarks and
 * calling back into listeners. Each instance holds a kind code, the clicked position and an
 * untyped holder. onClick switches on kind, casts holder to the adapter type that branch expects,
 * and reads that adapter's fields to find the item at position. The caller must pair every kind
 * with the matching holder type, or the cast throws ClassCastException. Generic fields of
 * MultiViewAdapter, AppListAdapter and ContentListAdapter2 carry different data from one kind to
 * another.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.BottomMyCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.DoubtCommentActivity;
import com.tornevo.core.activity.EBookActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.LiveTestTileActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.VideoRedirectActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.activity.ZoneActivity;
import com.tornevo.core.fragment.BookCategoryFragment;
import com.tornevo.core.fragment.BookCategoryFragment2;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.StoreFragment2;
import com.tornevo.core.fragment.TestSeriesListFragment;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.EligibilityListModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ContactsUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.google.gson.Gson;

import callbacks.ShareAfterContactsPermission;
import app.config.RemoteConfig;
import notification.NotificationData;
import com.tornevo.core.adapter.CourseSelectionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Shared click listener for list items; {@code kind} selects the handler and
 * {@code position} the clicked item inside {@code holder}.
 */
public final class ItemClickDispatcher implements View.OnClickListener
{
    /**
     * Picks the branch in onClick. Values 0 through 18 have their own cases. Any other value falls
     * to the default branch, which expects a TeacherPaidCourseAdapter whose activity is an
     * UpTeacherDetailsActivity.
     */
    public final int kind;

    /**
     * Object the branch for kind casts and reads. Its concrete type, and what each of its fields
     * holds, must match kind.
     */
    public final Object holder;

    /**
     * Index into the holder's item list, fixed when the listener is built. If the list shifts
     * before the click, this index reaches whatever item now sits there.
     */
    public final int position;

    /**
     * Arguments come in the order position, kind, holder, which differs from the order the fields
     * are declared in; callers must keep that order.
     */
    public ItemClickDispatcher(int position, int kind, Object holder)
    {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Each branch reads the captured position and holder, acts and returns, so no state carries
     * over from one branch to another or from one click to the next.
     */
    @Override
    public final void onClick(View view)
    {
        final int position = this.position;
        final Object holder = this.holder;
        switch (kind)
        {
        // Removes a bookmark entry, then persists the shortened list. For example, with 5 items
        // and a click at position 1, the list drops to 4 and rows 1 through 3 are told to rebind,
        // so their shown indices shift down by one.
        case 0: {
            ContentListAdapter2 list = (ContentListAdapter2) holder;
            List items = list.items;
            // The removal must come before the size is read, so that itemCount is the new, smaller
            // size and the changed range stops at the real end of the list.
            items.remove(position);
            list.onItemRemoved(position);
            int itemCount = items.size();
            list.adapter.notifyItemRangeChanged(position, itemCount - position);
            PdfViewerActivity activity = (PdfViewerActivity) list.activity;
            // Loads the whole stored bookmark map and replaces the entry keyed by liveVideo (used
            // as a String key here) with the now shorter list. It then serializes the full map
            // back under "pdf_bookmarks", so other entries are written back unchanged.
            HashMap bookmarks = AppUtils.getBookmarks(activity);
            bookmarks.put((String) list.liveVideo, items);

            AppUtils.getPreferences(activity).edit().putString("pdf_bookmarks", new Gson().toJson(bookmarks)).apply();
            return;
        }
        // Drills into a book category. A BookCategoryFragment2 carrying the clicked category
        // string replaces the content of the container view in the parent fragment manager of the
        // BookCategoryFragment held in auxiliary.
        case 1: {
            AppListAdapter adapter = (AppListAdapter) holder;
            String category = ((CategorizedBookDataModel) ((List) adapter.source).get(position)).getCategory();
            BookCategoryFragment bookCategoryFragment = (BookCategoryFragment) adapter.auxiliary;
            androidx.fragment.app.Fragment fragment = new BookCategoryFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("category", category);
            fragment.setArguments(bundle);
            androidx.fragment.app.FragmentManager fragmentManager = bookCategoryFragment.getParentFragmentManager();
            FragmentTransaction backStack = fragmentManager.beginTransaction();
            // The back-stack entry lets Back return to the category list. commitAllowingStateLoss
            // commits even after the host saved its state, but the transaction may then be lost if
            // that state is restored.
            backStack.addToBackStack("SubCategory");
            backStack.replace(2131362756, fragment, null);
            backStack.commitAllowingStateLoss();

            return;
        }
        // Opens the item's link with a VIEW intent only when the link is not blank; a blank link
        // makes the click do nothing.
        case 2: {
            CurrentAffairsAdapter adapter = (CurrentAffairsAdapter) holder;
            ArrayList<CurrentAffairBytesModel> items = adapter.items;
            if (!AppUtils.isBlank((items.get(position)).getLink()))
            {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((items.get(position)).getLink()));
                adapter.activity.startActivity(intent);
            }

            return;
        }
        // Reuses the one intent stored on the adapter for every click and overwrites its videoId
        // and title extras with the clicked item's link and title. The values from a previous
        // click are therefore replaced, not added to.
        case 3: {
            NavigationLiveClassAdapter adapter = (NavigationLiveClassAdapter) holder;
            var intent = adapter.youtubeIntent;
            List<NavigationLiveClassDataModel> items = adapter.items;
            intent.putExtra("videoId", items.get(position).getLink());
            String title1 = ((NavigationLiveClassDataModel)items.get(position)).getTitle();
            intent.putExtra("title", title1);
            adapter.activity.startActivity(intent);

            return;
        }
        // An item of type 1 opens SliderCourseActivity with the type, id and url. Any other type
        // opens SliderTestSeriesActivity with only the type and id. Both mark the caller as
        // "Eligibility".
        case 4: {
            EligibilityAdapter adapter = (EligibilityAdapter) holder;
            List<EligibilityListModel> items = adapter.items;
            Context context2 = adapter.context;
            if(items.get(position).getType() == 1) {
                Intent intent = new Intent(context2, SliderCourseActivity.class);
                intent.putExtra("type", items.get(position).getType());
                intent.putExtra("id", items.get(position).getId());
                intent.putExtra("url", items.get(position).getUrl());
                intent.putExtra("previous", "Eligibility");
                intent.addFlags(268435456);
                context2.startActivity(intent);
            } else {
                Intent intent = new Intent(context2, SliderTestSeriesActivity.class);
                intent.putExtra("type", items.get(position).getType());
                intent.putExtra("id", items.get(position).getId());
                intent.putExtra("previous", "Eligibility");
                intent.addFlags(268435456);
                context2.startActivity(intent);
            }

            return;
        }
        // Shares a promotional message for the clicked course only when the storage-permission
        // check returns 0. Otherwise it requests that permission with request code 9, and this
        // click shares nothing.
        case 5: {
            var adapter = (CourseListAdapter3) holder;
            var appxBaseActivity = adapter.context;
            if (androidx.core.content.ContextCompat.checkSelfPermission(appxBaseActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)
            {
                String title = ((GoogleDriveCourseModel) adapter.items.get(position)).getTitle();
                // Builds the message from three string resources: the course title goes in quotes
                // after the first one, the second is formatted with one argument, and the third
                // follows on a new line.
                String body = appxBaseActivity.getResources().getString(2132017452) + " \"" + title + "\" " +
                    appxBaseActivity.getResources().getString(2132017453, "Career Path Academy") + "\n" +
                    appxBaseActivity.getResources().getString(2132017518);
                AppUtils.shareText(appxBaseActivity, body);
            }
            else
            {
                androidx.core.app.ActivityCompat.requestPermissions(appxBaseActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
            }

            return;
        }
        // Forwards the clicked grid item's own itemID to the PositionListener kept in extra, not
        // the list position. Nothing happens when no listener is set.
        case 6: {
            MultiViewAdapter multiViewAdapter = (MultiViewAdapter) holder;
            PositionListener positionListener = (PositionListener) multiViewAdapter.extra;

            if (positionListener != null)
            {
                List<GridModel> items = (List<GridModel>)multiViewAdapter.items;
                int itemID = items.get(position).getItemID();
                positionListener.onPositionSelected(itemID);
            }

            return;
        }
        // Opens FreeCourseActivity for the clicked exam and passes its id under "examid" and its
        // name under "examName".
        case 7: {
            HomeSectionAdapter adapter = (HomeSectionAdapter) holder;
            Context context = adapter.context;
            Intent intent = new Intent(context, FreeCourseActivity.class);
            
            ArrayList<YoutubeClassExamListModel> items = adapter.items;
            String id1 = (items.get(position)).getId();
            intent.putExtra("examid", id1);
            String exam_name = (items.get(position)).getExam_name();
            intent.putExtra("examName", exam_name);

            context.startActivity(intent);

            return;
        }
        // In this kind, host holds the stream list, items holds the LiveStreamListener and extra
        // holds the AllRecordModel, which is a different layout from the other MultiViewAdapter
        // kinds. Both the stream and the record go to the listener.
        case 8: {
            MultiViewAdapter multiViewAdapter = (MultiViewAdapter) holder;
            List<LiveStreamModel> items = (List<LiveStreamModel>)multiViewAdapter.host;
            LiveStreamModel liveStreamModel = items.get(position);

            AllRecordModel allRecordModel = (AllRecordModel) multiViewAdapter.extra;
            LiveStreamListener liveStreamListener = (LiveStreamListener) multiViewAdapter.items;

            liveStreamListener.onStreamSelected(liveStreamModel, allRecordModel);

            return;
        }

        // Handles a click on a notification. It parses the notification's type into a number and
        // builds an intent for that type. A BROADCAST override and the launch flags are applied
        // afterwards, and the intent is started only if one was built.
        case 9: {
            MultiViewAdapter multiViewAdapter = (MultiViewAdapter) holder;
            ArrayList<NotificationData> items = (ArrayList<NotificationData>)multiViewAdapter.items;
            FragmentActivity activity = (FragmentActivity) multiViewAdapter.host;

            // Stays null for unlisted types, for a missing type, for branches that start their own
            // activity, and for branches that only show a missing-field toast, so the final start
            // is skipped in those cases.
            Intent intent1 = null;
            if(items.get(position) != null) {
                if(items.get(position).type != null) {
                    String notificationType = items.get(position).type;
                    // The type arrives as a string. A value that is not numeric makes parseInt
                    // throw NumberFormatException, which this method does not catch.
                    int type = Integer.parseInt(notificationType);
                    switch(type) {
                        // Course notification: opens the slider course screen with the type, id
                        // and url.
                        case 1: {
                            Intent intent = new Intent(activity, SliderCourseActivity.class);
                            intent.putExtra("type", items.get(position).type);
                            intent.putExtra("id", items.get(position).id);
                            intent.putExtra("url", items.get(position).url);
                            intent.putExtra("is_notification", false);
                            intent1 = intent;
                            break;
                        }
                        case 2: {
                            Intent intent = new Intent(activity, SliderTestSeriesActivity.class);
                            intent.putExtra("type", items.get(position).type);
                            intent.putExtra("id", items.get(position).id);
                            intent.putExtra("is_notification", true);
                            intent1 = intent;
                            break;
                        }

                        // Video notification: opens the in-app player with the title and url and
                        // marks it as coming from a slider.
                        case 3: {
                            intent1 = new Intent(activity, YoutubePlayer2Activity.class);
                            intent1.putExtra("title", items.get(position).title);
                            intent1.putExtra("url", items.get(position).url);
                            intent1.putExtra("is_notification", false);
                            intent1.putExtra("is_slider", true);
                            break;
                        }

                        // Link notification. A YouTube link opens through a VIEW intent when the
                        // package named by a string resource has a launch intent, and in
                        // WebViewActivity otherwise.
                        case 4: {
                            if(AppUtils.isYoutubeLink(items.get(position).url)) {
                                String youTubePlayerPackage = AppUtils.getString(2132018851);
                                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(youTubePlayerPackage);
                                if(launchIntent != null) {
                                    intent1 = new Intent("android.intent.action.VIEW", Uri.parse(items.get(position).url));
                                } else {
                                    intent1 = new Intent(activity, WebViewActivity.class);
                                    intent1.putExtra("url", items.get(position).url);
                                    intent1.putExtra("is_notification", false);
                                }
                            } else {
                                // Meeting links from either listed host always open through a
                                // plain VIEW intent, whatever the remote setting.
                                if(items.get(position).url.contains("meet.google.com") || items.get(position).url.contains("zoom.us")) {
                                    intent1 = new Intent("android.intent.action.VIEW", Uri.parse(items.get(position).url));
                                } else {
                                    // The remote setting chooses between opening the URL here in
                                    // an external app, which leaves intent1 null, and the in-app
                                    // WebViewActivity.
                                    if(RemoteConfig.isOpenNotificationWebTypeUrlExternal()) {
                                        if (!AppUtils.isBlank(items.get(position).url)) {
                                            String rawUrl = items.get(position).url;
                                            if (!AppUtils.isBlank(rawUrl)) {
                                                try {
                                                    Uri uri = Uri.parse(rawUrl);

                                                    // Default to http when the URL has no scheme
                                                    if (uri.getScheme() == null || uri.getScheme().isEmpty()) {
                                                        uri = Uri.parse("http://" + rawUrl);
                                                    }

                                                    // Check if the URL scheme is supported
                                                    if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
                                                        Toast.makeText(activity, "Invalid URL scheme. Only 'http' or 'https' are supported.", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                        // Tries first with the BROWSABLE category. If no
                                                        // activity resolves, it retries with a plain VIEW
                                                        // intent, and if that also fails to resolve it shows
                                                        // a toast.
                                                        intent.addCategory(Intent.CATEGORY_BROWSABLE);

                                                        // Check if there is an activity to handle the intent
                                                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                                            activity.startActivity(intent);
                                                        } else {
                                                            Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, uri);
                                                            if (fallbackIntent.resolveActivity(activity.getPackageManager()) != null) {
                                                                activity.startActivity(fallbackIntent);
                                                            } else {
                                                                Toast.makeText(activity, "No application available to open this URL.", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    // Any exception from parsing or starting the
                                                    // activity is logged, and a toast tells the user the
                                                    // format is invalid.
                                                    e.printStackTrace();
                                                    Toast.makeText(activity, "Invalid URL format.", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(activity, "URL is empty or null.", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    } else {
                                        intent1 = new Intent(activity, WebViewActivity.class);
                                        intent1.putExtra("url", items.get(position).url);
                                        intent1.putExtra("is_notification", false);
                                    }
                                }
                            }
                            break;
                        }
                        // Folder course notification: a remote setting picks the explore screen or
                        // the detail screen, and both receive the same extras.
                        case 7: {
                            if(RemoteConfig.isNewUiInFolderCourses()) {
                                intent1 = new Intent(activity, FolderCourseExploreActivity.class);
                            } else {
                                intent1 = new Intent(activity, FolderNewCourseDetailActivity.class);
                            }
                            intent1.putExtra("type", items.get(position).type);
                            intent1.putExtra("id", items.get(position).id);
                            intent1.putExtra("is_notification", true);
                            break;
                        }

                        case 8: {
                            // The tile notification delegates building the intent to TileType,
                            // based on the notification's tileType.
                            intent1 = TileType.INSTANCE.getTileActivity(activity, items.get(position).tileType);
                            break;
                        }

                        case 10: {
                            intent1 = new Intent(activity, TimeTableVideoActivity.class);
                            intent1.putExtra("is_notification", true);
                            break;
                        }
                        case 11: {
                            Intent intent = new Intent(activity, StoreActivity.class);
                            intent.putExtra("is_notification", true);
                            intent.putExtra("id", items.get(position).id);
                            intent1 = intent;
                            break;
                        }
                        case 12: {
                            intent1 = new Intent(activity, PDFNotesDynamicActivity.class);
                            intent1.putExtra("is_notification", true);
                            break;
                        }
                        // Doubt notification: needs both courseId and isFolderWise to be
                        // non-blank. isFolder is true only when isFolderWise equals "1"; any other
                        // non-blank value gives false.
                        case 13: {
                            if(!AppUtils.isBlank(items.get(position).courseId)) {
                                if(!AppUtils.isBlank(items.get(position).isFolderWise)) {
                                    intent1 = new Intent(activity, DoubtActivity.class);
                                    intent1.putExtra("is_notification", true);
                                    intent1.putExtra("courseId", items.get(position).courseId);
                                    intent1.putExtra("isFolder", items.get(position).isFolderWise.equals("1"));
                                } else {
                                    Toast.makeText(activity, "IsFolderWise is missing", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(activity, "Course ID is missing", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }

                        case 15: {
                            intent1 = new Intent(activity, AdminUserChatActivity.class);
                            intent1.putExtra("is_notification", true);
                            break;
                        }

                        // Chat notification: checks roomId, then courseId, then isFolderWise, and
                        // the toast names the first one found missing. For example, with an empty
                        // roomId it reports the room even if the other two are also missing.
                        case 16: {
                            if(!AppUtils.isBlank(items.get(position).roomId)) {
                                if(!AppUtils.isBlank(items.get(position).courseId)) {
                                    if(!AppUtils.isBlank(items.get(position).isFolderWise)) {
                                        Intent intent = new Intent(activity, FolderCourseChatActivity.class);
                                        intent.putExtra("roomId", items.get(position).roomId);
                                        intent.putExtra("courseId", items.get(position).courseId);
                                        intent.putExtra("isFolder", items.get(position).isFolderWise.equals("1"));
                                        intent.putExtra("is_notification", true);
                                        intent1 = intent;
                                    } else {
                                        Toast.makeText(activity, "IsFolderWise is missing", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(activity, "Course ID is missing", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(activity, "Room ID is missing", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }

                        case 17: {
                            Intent intent = new Intent(activity, TestSubjectiveActivity.class);
                            intent.putExtra("is_notification", true);
                            intent.putExtra("id", items.get(position).id);
                            intent1 = intent;
                            break;
                        }
                        case 18: {
                            Intent intent = new Intent(activity, FeedActivity.class);
                            intent.putExtra("is_notification", true);
                            intent.putExtra("id", items.get(position).id);
                            intent1 = intent;
                            break;
                        }

                        // Sets the TEST_PASS_FLOW_ON preference before launching, so it is already
                        // stored when the screen starts. This branch starts its activity itself,
                        // so intent1 stays null and the shared flags are not applied.
                        case 25: {
                            AppUtils.getPreferences(activity).edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
                            Intent intent2;
                            if (AppUtils.isTestSeriesFlow()) {
                                intent2 = new Intent(activity, TestSeriesActivity.class);
                            } else {
                                intent2 = new Intent(activity, TestPassActivity.class);
                                intent2.putExtra("title", "TestPass");
                            }

                            activity.startActivity(intent2);

                            break;
                        }

                        // Starts the e-book screen directly. intent1 stays null, so no launch
                        // flags are set on it.
                        case 26: {
                            Intent intent = new Intent(activity, EBookActivity.class);
                            intent.putExtra("title", "EBook");
                            activity.startActivity(intent);
                            break;
                        }

                        // Types 27 and 28 share one branch that passes the item id, course id,
                        // folder-wise value and yt flag on to VideoRedirectActivity.
                        case 27:
                        case 28: {
                            Intent intent = new Intent(activity, VideoRedirectActivity.class);
                            intent.putExtra("is_notification", true);
                            intent.putExtra("itemId", items.get(position).id);
                            intent.putExtra("courseId", items.get(position).courseId);
                            intent.putExtra("isFolderwise", items.get(position).isFolderWise);
                            intent.putExtra("ytFlag", items.get(position).ytFlag);
                            intent1 = intent;

                            break;
                        }

                        case 29: {
                            intent1 = new Intent(activity, LiveTestTileActivity.class);

                            break;
                        }

                        // Here extra holds SessionPrefs. A missing username falls back to "" and a
                        // missing user id to "-1" before both go into the doubt model.
                        case 30: {
                            SessionPrefs preferences = (SessionPrefs) multiViewAdapter.extra;
                            String name = "";
                            if (preferences.getUsername() != null) {
                                name = preferences.getUsername();
                            }
                            String userId = "-1";
                            if (preferences.getUserId() != null) {
                                userId = preferences.getUserId();
                            }

                            Intent intent = new Intent(activity, DoubtCommentActivity.class);
                            intent.putExtra("is_notification", true);

                            DoubtListDataModel doubtListDataModel = new DoubtListDataModel(items.get(position).courseId,
                                    items.get(position).doubtId, items.get(position).doubtTitle, items.get(position).doubtText, items.get(position).doubtImage,
                                    items.get(position).doubtTime, "", "", "", items.get(position).doubtUserName, userId, name, "");

                            // The selected doubt is stored as JSON under SELECTED_DOUBT. The
                            // intent itself carries only the notification flag, not the doubt.
                            AppUtils.getPreferences(activity).edit().putString("SELECTED_DOUBT", new Gson().toJson(doubtListDataModel)).apply();

                            intent1 = intent;

                            break;
                        }
                    }

                    // A BROADCAST message type replaces any intent the type switch built with the
                    // admin chat screen. This runs even when a branch above already started an
                    // activity directly.
                    if(!AppUtils.isBlank(items.get(position).messageType) && Objects.equals(items.get(position).messageType, "BROADCAST")) {
                        intent1 = new Intent(activity, AdminUserChatActivity.class);
                    }

                    if(intent1 != null) {
                        // Clear-task together with new-task means launching replaces the app's
                        // current task stack.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                }
            }

            // For type "7" or a BROADCAST message, setFlags replaces the flags with new-task alone
            // and drops clear-task, so the existing task stack is kept.
            if("7".equals(items.get(position).type) || (!AppUtils.isBlank(items.get(position).messageType) &&  items.get(position).messageType.equals("BROADCAST"))) {
                if (intent1 != null) {
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }

            if (intent1 != null) activity.startActivity(intent1);

            return;
        }

        // Passes the clicked category string from AppListAdapter's source list to the PDF notes
        // activity held in auxiliary.
        case 10: {
            AppListAdapter adapter = (AppListAdapter) holder;
            String val = (String)((ArrayList<String>)adapter.source).get(position);
            PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity) adapter.auxiliary;
            pDFNotesDynamicActivity.categorizedOnClick(val);

            return;
        }
        // In this kind, ContentListAdapter2's activity field holds an AllRecordModel, items holds
        // the quality options and listener holds the QualityButtonListener. A recorded item is
        // preferred, then the live video. If both are null the click does nothing.
        case 11: {
            ContentListAdapter2 list = (ContentListAdapter2) holder;
            AllRecordModel allRecordModel = (AllRecordModel) list.activity;
            List<QualityModel> items = (List<QualityModel>) list.items;
            QualityButtonListener qualityButtonListener = (QualityButtonListener) list.listener;

            if(allRecordModel != null)
            {
                qualityButtonListener.qualityButtonOnClick(items.get(position), allRecordModel);
            }
            else
            {
                LiveVideoModel model = (LiveVideoModel) list.liveVideo;
                if(model != null)
                {
                    qualityButtonListener.qualityButtonOnClick(items.get(position), model);
                }
            }

            return;
        }

        // When the screenshot-guard flag is set and the listener is a TestSeriesListFragment,
        // sharing waits on the contacts permission through ShareAfterContactsPermission with code
        // 17. Otherwise the test series is shared at once with its id, title and logo.
        case 12: {
            CourseAndTestSeriesAdapter adapter = (CourseAndTestSeriesAdapter) holder;
            QuizTestSeriesDataModel model = (QuizTestSeriesDataModel) adapter.items.get(position);
            boolean showGuard = adapter.showScreenshotGuard;

            TestSeriesListFragment testSeriesListFragment = (TestSeriesListFragment) adapter.listener;
            if(showGuard && testSeriesListFragment != null)
            {
                ShareAfterContactsPermission requiresPermission = new ShareAfterContactsPermission(17, adapter, model, false);
                ContactsUtils.requestContactsPermission(view.getContext(), requiresPermission);
            }
            else
            {
                adapter.shareTestSeries(model.getId(), model.getTitle(), model.getLogo());
            }

            return;
        }

        // Selecting a course first tells the fragment, if there is one, then saves the course,
        // then hands off to the host activity. The instanceof checks run in order and only the
        // first match acts. Any other activity type only gets the course saved.
        case 13: {
            CourseListAdapter2 adapter = (CourseListAdapter2) holder;
            BaseFragment fragment = adapter.fragment;
            List<CourseModel> items = adapter.courses;
            if(fragment != null)
            {
                ((listeners.CourseSelectionListener) fragment).setSelectedCourse(items.get(position));
            }
            CourseModel courseModel = items.get(position);
            Activity activity = adapter.activity;
            AppUtils.saveSelectedCourse(activity, courseModel);
            // Most hosts take the whole model. QRScannerActivity takes only the course and
            // test-series ids, and MyPurchaseActivity and StudyPassPurchasedCoursesActivity also
            // take the paid flag. SearchActivity only records the selection.
            if (activity instanceof CourseActivity) {
                CourseActivity courseActivity = (CourseActivity) activity;
                courseActivity.nextActivity(courseModel);
            } else if (activity instanceof ExampurStyleCourseActivity) {
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) activity;
                exampurStyleCourseActivity.nextActivity(courseModel);
            } else if (activity instanceof QRScannerActivity) {
                QRScannerActivity qrScannerActivity = (QRScannerActivity) activity;
                qrScannerActivity.nextActivity(courseModel.getId(), courseModel.getTest_series_id());
            } else if (activity instanceof SearchActivity) {
                SearchActivity searchActivity = (SearchActivity) activity;
                searchActivity.setSelectedCourse(courseModel);
            } else if (activity instanceof MainActivity) {
                ((MainActivity) activity).nextActivity(courseModel);
            } else if (activity instanceof MyPurchaseActivity) {
                MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) activity;
                myPurchaseActivity.nextActivity(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
            } else if (activity instanceof StudyPassPurchasedCoursesActivity) {
                StudyPassPurchasedCoursesActivity studyPassActivity = (StudyPassPurchasedCoursesActivity) activity;
                studyPassActivity.nextActivity(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
            } else if (activity instanceof ZoneActivity) {
                ZoneActivity tzoneActivity = (ZoneActivity) activity;
                tzoneActivity.nextActivity(courseModel);
            } else if (activity instanceof BottomMyCourseActivity) {
                BottomMyCourseActivity bottomMyCourseActivity = (BottomMyCourseActivity) activity;
                bottomMyCourseActivity.nextActivity(courseModel);
            }

            return;
        }

        // Opens the store for a sub-category. StoreFragment2 gets both the category kept on the
        // BookCategoryFragment2 in auxiliary and the clicked sub-category, and it replaces the
        // same container as in kind 1.
        case 14: {
            AppListAdapter adapter = (AppListAdapter) holder;
            String subCategory = (String)((List<SubCategoryDataModel>)adapter.source).get(position).getSubCategory();
            BookCategoryFragment2 bookCategoryFragment2 = (BookCategoryFragment2) adapter.auxiliary;
            String category = bookCategoryFragment2.category;
            androidx.fragment.app.Fragment fragment = new StoreFragment2();
            Bundle bundle = new Bundle();

            bundle.putString("category", category);
            bundle.putString("subCategory", subCategory);

            fragment.setArguments(bundle);
            androidx.fragment.app.FragmentManager fragmentManager = bookCategoryFragment2.getParentFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.addToBackStack("NewStoreFragment");
            transaction.replace(2131362756, fragment, null);
            transaction.commitAllowingStateLoss();

            return;
        }

        // Same sharing flow as kind 5, but the permission is checked against the
        // TeacherDetailsActivity, while the text is built and shared with the adapter's context.
        case 15: {
            TeacherPaidCourseAdapter adapter = (TeacherPaidCourseAdapter) holder;
            TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) adapter.activity;

            Activity appxBaseActivity = teacherDetailsActivity;
            if (androidx.core.content.ContextCompat.checkSelfPermission(appxBaseActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)
            {
                Context appxBaseActivity2 = adapter.context;

                String courseName = ((TeacherPaidCourseModel) adapter.items.get(position)).getCourseName();
                String curated = appxBaseActivity2.getResources().getString(2132017452) + " \"" + courseName + "\" " + appxBaseActivity2.getResources().getString(2132017453, "Career Path Academy") + "\n" + appxBaseActivity2.getResources().getString(2132017518);
                AppUtils.shareText(appxBaseActivity2, curated);
            }
            else
            {
                androidx.core.app.ActivityCompat.requestPermissions(appxBaseActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
            }

            return;
        }

        // Passes the clicked Telegram entry to the listener kept in extra. Unlike kind 6, there is
        // no null check before the call.
        case 16: {
            MultiViewAdapter multiViewAdapter = (MultiViewAdapter) holder;
            TelegramModel model = (TelegramModel)((List<TelegramModel>)multiViewAdapter.items).get(position);
            TelegramItemListener telegramItemListener = (TelegramItemListener) multiViewAdapter.extra;
            telegramItemListener.onTelegramSelected(model);

            return;
        }

        // Question navigation is ignored while the current test has attemptMandatory "1".
        // Otherwise navClick gets a 1-based question number; for example, position 0 becomes 1.
        case 17: {
            MultiViewAdapter multiViewAdapter = (MultiViewAdapter) holder;
            TestActivity testActivity = (TestActivity) multiViewAdapter.host;
            String attemptMandatory = testActivity.getCurrentTestTitle().getAttemptMandatory();
            if(!"1".equals(attemptMandatory))
            {
                ArrayList items = (ArrayList<TestNavModel>) multiViewAdapter.items;
                String section_id = ((TestNavModel)items.get(position)).getSectionId();
                String question_id = ((TestNavModel)items.get(position)).getQuestionId();
                testActivity.navClick(section_id, question_id, position + 1);
            }

            return;
        }

        // Same navigation as kind 17, but reached through AppListAdapter, whose source holds the
        // TestNavModel list and whose auxiliary holds the TestActivity.
        case 18: {
            AppListAdapter adapter = (AppListAdapter) holder;
            TestActivity testActivity = (TestActivity) adapter.auxiliary;
            String attemptMandatory = testActivity.getCurrentTestTitle().getAttemptMandatory();
            if(!"1".equals(attemptMandatory))
            {
                ArrayList items = (ArrayList<TestNavModel>) adapter.source;
                String section_id = ((TestNavModel)items.get(position)).getSectionId();
                String question_id = ((TestNavModel)items.get(position)).getQuestionId();
                testActivity.navClick(section_id, question_id, position + 1);
            }

            return;
        }

        // Every unlisted kind comes here: the same sharing flow as kind 15, but the permission is
        // checked against an UpTeacherDetailsActivity.
        default: {
            TeacherPaidCourseAdapter adapter = (TeacherPaidCourseAdapter) holder;
            UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) adapter.activity;

            Activity appxBaseActivity = upTeacherDetailsActivity;
            if (androidx.core.content.ContextCompat.checkSelfPermission(appxBaseActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)
            {
                Context appxBaseActivity2 = adapter.context;

                String courseName = ((TeacherPaidCourseModel) adapter.items.get(position)).getCourseName();
                String curated = appxBaseActivity2.getResources().getString(2132017452) + " \"" + courseName + "\" " + appxBaseActivity2.getResources().getString(2132017453, "Career Path Academy") + "\n" + appxBaseActivity2.getResources().getString(2132017518);
                AppUtils.shareText(appxBaseActivity2, curated);
            }
            else
            {
                androidx.core.app.ActivityCompat.requestPermissions(appxBaseActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
            }
        }

        }
    }
}
