/*
 * Acts as one callback object for several screens. As an API callback it handles pop-up and
 * exam-list fetches, as a subscription listener it stores a chosen course plan and opens payment,
 * and as a sheet action it starts a free purchase. The int classId picks the branch in onFailure
 * and onResponse. The untyped owner and extra fields are cast to whatever each method expects, so
 * the constructor used must pass matching objects.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import app.config.ApiVersionHelper;
import app.config.SheetActionCallback;
import com.tornevo.core.R;
import com.tornevo.core.adapter.HomeSectionAdapter;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.google.gson.Gson;
import screencallbacks.SubscriptionSelectListener;
import sorting.SectionComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CourseFetchCallback implements network.ApiCallback, SubscriptionSelectListener, SheetActionCallback {
    /**
     * Selects the branch of onFailure and onResponse: 0 handles the current-affairs pop-ups and
     * any other value handles the exam list.
     */
    public final int classId;
    /**
     * The screen or model the callback acts on; every method casts it without a check, so a type
     * that does not match the branch throws ClassCastException.
     */
    public final Object owner;
    /**
     * Second per-branch object: a DiscountRequestModel for purchases, an ApiVersionHelper for
     * pop-ups, a HashMap of category groups for exams, or the course detail page.
     */
    public final Object extra;

    public CourseFetchCallback(CustomAppCompatActivity activity, Object extra, int classId) {
        this.classId = classId;
        this.owner = activity;
        this.extra = extra;
    }

    /**
     * Runs a free purchase of the item held in extra with the given address. addressId is set on
     * the activity only for the duration of initiateFreePurchase and is then reset to an empty
     * string, so later purchases on that activity do not pick it up. A null address does nothing.
     */
    public void purchaseWithAddress(String addressId) {
        if (addressId != null) {
            CustomAppCompatActivity customAppCompatActivity = (CustomAppCompatActivity) this.owner;
            customAppCompatActivity.addressId = addressId;
            DiscountRequestModel discountRequestModel = (DiscountRequestModel) this.extra;
            customAppCompatActivity.initiateFreePurchase(null, discountRequestModel.getItemId(), discountRequestModel.getItemType());
            customAppCompatActivity.addressId = "";
        }
    }

    // The sheet's action button (SheetActionCallback): the same free purchase with no address chosen.
    @Override
    public void onAction() {
        purchaseWithAddress("");
    }

    /**
     * Needs the two-argument constructor, where owner is the chosen plan and extra is the detail
     * page. The plan is stored as JSON under COURSE_SELECTED_SUBSCRIPTION_MODEL before the payment
     * dialog opens.
     */
    @Override
    public void saveSubscriptionAndShowPayment() {
        OttCourseDetailPage ottCourseDetailPage = (OttCourseDetailPage) this.extra;
        ottCourseDetailPage.sharedpreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson((CourseSubscriptionModel) this.owner)).apply();
        ottCourseDetailPage.showBottomPaymentDialog();
    }

    /**
     * Both branches show a short toast (duration 0 is Toast.LENGTH_SHORT); only the exam-list
     * branch appends the throwable's text to the message.
     */
    @Override
    public void onFailure(network.ApiCall apiCall, Throwable throwable) {
        switch (this.classId) {
            case 0: {
                throwable.toString();
                logging.DebugLog.b();
                Activity currentAffairsActivity = (CurrentAffairsActivity) this.owner;
                Toast.makeText(currentAffairsActivity.getApplication(), currentAffairsActivity.getApplication().getResources().getString(R.string.something_went_wrong_please_try_again), 0).show();
                return;
            }
            default: {
                YoutubeClassActivity2 youtubeClassActivity2 = (YoutubeClassActivity2) this.owner;
                Toast.makeText(youtubeClassActivity2.getApplication(), youtubeClassActivity2.getResources().getString(R.string.something_went_wrong_please_try_again) + throwable, 0).show();
                return;
            }
        }
    }

    @Override
    public void onResponse(network.ApiCall apiCall, network.ApiResponse apiResponse) {
        switch (this.classId) {
            case 0: {
                // A failed response shows a toast, and a 401 also logs the user out; no pop-up
                // data is touched in that case.
                network.RawResponse rawResponse = apiResponse.raw;
                boolean successful = rawResponse.isSuccessful();
                CurrentAffairsActivity currentAffairsActivity = (CurrentAffairsActivity) this.owner;
                if (!successful) {
                    Toast.makeText(currentAffairsActivity.getApplication(), currentAffairsActivity.getApplication().getResources().getString(R.string.something_went_wrong_please_try_again), 0).show();
                    if (401 == rawResponse.code) {
                        currentAffairsActivity.logout();
                    }
                } else {
                    ((ApiVersionHelper) this.extra).saveApiVersion("POPUP_API_VERSION");
                    // The items list is replaced with this response's pop-ups, while the five maps
                    // below are only added to.
                    currentAffairsActivity.items = ((PopUpResponseModel) apiResponse.body).getPopUpModelArrayList();
                    for (PopUpModel popUpModel : currentAffairsActivity.items) {
                        // popUpCount keeps rising across responses, so keys from an earlier fetch are
                        // not overwritten. All five maps share each key.
                        currentAffairsActivity.popUpTitles.put(Integer.valueOf(currentAffairsActivity.popUpCount), popUpModel.getTitle());
                        currentAffairsActivity.popUpImages.put(Integer.valueOf(currentAffairsActivity.popUpCount), popUpModel.getImageLink());
                        currentAffairsActivity.popUpTypes.put(Integer.valueOf(currentAffairsActivity.popUpCount), popUpModel.getTypeFlag());
                        currentAffairsActivity.popUpUrls.put(Integer.valueOf(currentAffairsActivity.popUpCount), popUpModel.getUrl());
                        currentAffairsActivity.popUpItemIds.put(Integer.valueOf(currentAffairsActivity.popUpCount), popUpModel.getItemId());
                        // For example, with popUpCount at 3 and two pop-ups in the response, they
                        // are stored under keys 3 and 4, and the count ends at 5.
                        currentAffairsActivity.popUpCount++;
                    }
                    // new Handler() binds to the calling thread's looper, so the runnable runs on
                    // that thread 5000 ms later, once the maps are filled.
                    new Handler().postDelayed(new ChatDelayRunnable(this, 0), 5000L);
                }
                return;
            }
            default: {
                network.RawResponse rawResponse = apiResponse.raw;
                boolean successful = rawResponse.isSuccessful();
                YoutubeClassActivity2 youtubeClassActivity2 = (YoutubeClassActivity2) this.owner;
                int code = rawResponse.code;
                // Data is used only when the response reports success and its code is below 300; a
                // null body then ends the call with no change. Among failures, only 401 has an
                // effect (logout), and other codes show nothing.
                if (successful && code < 300) {
                    Object body = apiResponse.body;
                    if (body != null) {
                        YoutubeClassExamListResponse response = (YoutubeClassExamListResponse) body;
                        response.getData().size();
                        logging.DebugLog.b();
                        YoutubeClassActivity2.setExamList(youtubeClassActivity2, response.getData());
                        ArrayList sections = new ArrayList<>();
                        ArrayList examNames = new ArrayList<>();
                        int i = 0;
                        HashMap examsByCategory;
                        // Group exams that have videos by their category.
                        while (true) {
                            int size = YoutubeClassActivity2.getExamList(youtubeClassActivity2).size();
                            // extra is the shared category map; it is not cleared here, so groups
                            // from an earlier response on this callback remain, and new exams are
                            // appended to them.
                            examsByCategory = (HashMap) this.extra;
                            if (i >= size) {
                                break;
                            }
                            // Exams whose total video count is the text 0 (any case) are skipped.
                            // Example: A in category X with 5 videos, B in X with 0, and C in Y
                            // with 2 give X with [A] and Y with [C].
                            if (!((YoutubeClassExamListModel) YoutubeClassActivity2.getExamList(youtubeClassActivity2).get(i)).getTotalvideos()
                                    .equalsIgnoreCase("0")) {
                                if (!examsByCategory.containsKey(((YoutubeClassExamListModel) YoutubeClassActivity2.getExamList(youtubeClassActivity2).get(i))
                                        .getExam_category())) {
                                    examsByCategory.put(((YoutubeClassExamListModel) YoutubeClassActivity2.getExamList(youtubeClassActivity2).get(i))
                                            .getExam_category(), new ArrayList<>());
                                }
                                ((ArrayList) examsByCategory.get(((YoutubeClassExamListModel) YoutubeClassActivity2.getExamList(youtubeClassActivity2).get(i))
                                        .getExam_category()))
                                        .add((YoutubeClassExamListModel) YoutubeClassActivity2.getExamList(youtubeClassActivity2).get(i));
                            }
                            if (!((YoutubeClassExamListModel) YoutubeClassActivity2.getExamList(youtubeClassActivity2).get(i)).getTotalvideos()
                                    .equalsIgnoreCase("0")
                                    && !examNames.contains(((YoutubeClassExamListModel) YoutubeClassActivity2.getExamList(youtubeClassActivity2)
                                    .get(i)).getExam_name())) {
                                examNames.add(((YoutubeClassExamListModel) YoutubeClassActivity2.getExamList(youtubeClassActivity2).get(i))
                                        .getExam_name());
                            }
                            i++;
                        }
                        examNames.size();
                        logging.DebugLog.b();
                        new ArrayList<>();
                        // Each category becomes one section holding its exam list. HashMap
                        // iteration order is unspecified, so the sort that follows is what fixes
                        // the section order.
                        for (Map.Entry entry : (Set<Map.Entry>) examsByCategory.entrySet()) {
                            sections.add(new SectionModel((String) entry.getKey(), (ArrayList) entry.getValue()));
                        }
                        Collections.sort(sections, new SectionComparator(3));
                        HomeSectionAdapter homeSectionAdapter = new HomeSectionAdapter(youtubeClassActivity2, sections);
                        YoutubeClassActivity2.getRecyclerView(youtubeClassActivity2).setAdapter(homeSectionAdapter);
                        return;
                    }
                } else if (401 == code) {
                    youtubeClassActivity2.logout();
                }
                return;
            }
        }
    }

    /**
     * Fixes classId at 2 and swaps the roles: extra is the detail page and owner is the selected
     * subscription, as saveSubscriptionAndShowPayment expects.
     */
    public CourseFetchCallback(OttCourseDetailPage ottCourseDetailPage, CourseSubscriptionModel courseSubscriptionModel) {
        this.classId = 2;
        this.extra = ottCourseDetailPage;
        this.owner = courseSubscriptionModel;
    }
}
