/*
 * Handles clicks on a folder course card, acting in one of two ways picked by the constructor
 * used. Mode 0 shows a purchase notification and then starts a free purchase through the adapter's
 * activity. Mode 1 either prompts the user when the adapter is locked and has a navigation host,
 * or shares the course through the adapter. The listener keeps the binding, course and adapter it
 * was built with and reads adapter state only when clicked.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ContactsUtils;

import com.tornevo.core.databinding.CardItemBinding2;
import com.tornevo.core.databinding.TextBinding;

public final class CoursePurchaseClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor: the binding-first constructor gives 0 (free purchase), the
     * adapter-first one gives 1 (prompt or share).
     */
    public final int mode;
    public final CardItemBinding2 binding;
    public final CourseModel course;
    public final FolderCourseAdapter adapter;

    public CoursePurchaseClickListener(CardItemBinding2 binding, CourseModel course, FolderCourseAdapter adapter) {
        this.mode = 0;
        this.binding = binding;
        this.course = course;
        this.adapter = adapter;
    }

    public CoursePurchaseClickListener(FolderCourseAdapter adapter, CardItemBinding2 binding, CourseModel course) {
        this.mode = 1;
        this.adapter = adapter;
        this.binding = binding;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        String name;
        String id;
        String courseThumbnail;
        String price;
        String priceWithoutGst;
        String mrp;
        String testSeriesId;
        String currency;

        switch (mode) {
            case 0:
                // The card's context is used both for the notification and as the caller of the
                // purchase flow.
                Context context = ((CardView) binding.card).getContext();
                CourseModel course = this.course;
                name = course.getCourseName();
                id = course.getId();
                courseThumbnail = course.getCourseThumbnail();
                price = course.getPrice();
                priceWithoutGst = course.getPriceWithoutGst();
                mrp = course.getMrp();
                testSeriesId = course.getTest_series_id();
                // This type's key, turned into a string, is passed on to the purchase call below.
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                String enableInternationPricing = course.getEnableInternationPricing();
                String folderWiseCourse = course.getFolderWiseCourse();
                currency = course.getCurrency();
                // The notification model carries a snapshot of the course fields taken at click
                // time, in the order the constructor expects.
                PurchaseNotificationModel notificationModel = new PurchaseNotificationModel(name, id, courseThumbnail, price, priceWithoutGst, mrp, testSeriesId, purchaseType, enableInternationPricing, folderWiseCourse, currency);
                AppUtils.showPurchaseNotification(context, notificationModel);
                // The notification is shown first, then the purchase starts for this course id.
                adapter.activity.initiateFreePurchase(
                        course,
                        course.getId(),
                        String.valueOf(purchaseType.getKey())
                );
                break;
            default:
                // Both conditions must hold to prompt; if either fails, the click falls through to
                // sharing.
                if (adapter.isLocked && adapter.navigationHost != null) {
                    // The prompt's action is a TextBinding built with code 14, the adapter and
                    // this course.
                    ContactsUtils.showPrompt(((CardView) binding.card).getContext(), new TextBinding(14, adapter, this.course));
                } else {
                    CourseModel dataModel = this.course;
                    id = dataModel.getId();
                    name = dataModel.getCourseName();
                    courseThumbnail = dataModel.getCourseThumbnail();
                    // Only the id, name and thumbnail are passed to shareCourse.
                    adapter.shareCourse(id, name, courseThumbnail);
                }
        }
    }
}
