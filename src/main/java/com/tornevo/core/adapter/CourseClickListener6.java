/*
 * Handles clicks on a CardItemBinding2 course card, with the constructor chosen fixing one of
 * three actions in kind. Kind 1 starts payment through the adapter's handler unless payment is
 * disabled for the course. Kind 2 shares the course, first asking for contacts permission when
 * contact upload is enabled and an activity is present. Kind 0 shows a purchase notification and
 * starts a free purchase. The three constructors take the same types and differ only in argument
 * order, which is what tells them apart.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ContactsUtils;

import com.tornevo.core.databinding.CardItemBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener6 implements View.OnClickListener {
    /**
     * Set to 0, 1 or 2 by the constructor; onClick treats any value other than 1 and 2 as the
     * free-purchase case.
     */
    public final int kind;
    public final CourseModel course;
    public final CourseAdapter4 actionHandler;
    public final CardItemBinding2 binding;


    /**
     * The order adapter, binding, course selects the share action.
     */
    public CourseClickListener6(CourseAdapter4 courseAdapter2, CardItemBinding2 cardItemBinding2, CourseModel courseModel) {
        this.kind = 2;
        this.actionHandler = courseAdapter2;
        this.binding = cardItemBinding2;
        this.course = courseModel;
    }

    /**
     * The order binding, course, adapter selects the free-purchase action.
     */
    public CourseClickListener6(CardItemBinding2 binding, CourseModel courseModel, CourseAdapter4 courseAdapter2) {
        this.kind = 0;
        this.binding = binding;
        this.course = courseModel;
        this.actionHandler = courseAdapter2;
    }

    /**
     * The order course, binding, adapter selects the payment action.
     */
    public CourseClickListener6(CourseModel courseModel, CardItemBinding2 binding, CourseAdapter4 courseAdapter2) {
        this.kind = 1;
        this.course = courseModel;
        this.binding = binding;
        this.actionHandler = courseAdapter2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                CourseModel course = this.course;
                CardItemBinding2 cardItemBinding = this.binding;
                CourseAdapter4 courseAdapter2 = this.actionHandler;
                // A course with payment disabled stops at a toast on the card's context and never
                // reaches the handler.
                if (AppUtils.isPaymentDisabled(course)) {
                    Toast.makeText(((CardView) binding.card).getContext(), "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    courseAdapter2.handler.paymentOptions(course);
                    return;
                }
            }

            case 2: {
                CourseAdapter4 adapter = this.actionHandler;
                com.tornevo.core.model.CourseModel course = this.course;
                CardItemBinding2 itemBinding = this.binding;
                // Contact upload needs both the adapter flag and a non-null activity; the
                // permission request gets a callback carrying the adapter and course, and this
                // click returns without sharing directly.
                if (adapter.contactUploadEnabled && adapter.activityContext != null) {
                    ContactsUtils.requestContactsPermission(((CardView) itemBinding.card).getContext(), new com.tornevo.core.databinding.TextPairBinding(14, adapter, course, false));
                    return;
                }
                // The Kotlin checks throw if the id, name or thumbnail is null, so shareCourse
                // never receives a null argument.
                String id = course.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String courseName = course.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                String courseThumbnail = course.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                adapter.shareCourse(id, courseName, courseThumbnail);
                return;
            }
            default: {
                Context context = ((CardView) this.binding.card).getContext();
                CourseAdapter4 courseAdapter22 = this.actionHandler;
                CourseModel course = this.course;
                String courseName = course.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                String id = course.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String courseThumbnail = course.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                // Price, GST-free price and MRP are not null-checked here, unlike name, id,
                // thumbnail and test series id.
                String price = course.getPrice();
                String priceWithoutGst = course.getPriceWithoutGst();
                String mrp = course.getMrp();
                String test_series_id = course.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, PurchaseType.FolderCourse, course.getEnableInternationPricing(), course.getFolderWiseCourse(), course.getCurrency());
                AppUtils.showPurchaseNotification(context, purchaseNotificationModel);
                // The notification carries the test series id, while initiateFreePurchase receives
                // the course id as its second argument.
                String testSeriesId = course.getId();
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                // The purchase type reaches the handler as the decimal text of its key, through
                // String.valueOf.
                courseAdapter22.handler.initiateFreePurchase(course, testSeriesId, String.valueOf(purchaseType.getKey()));
                return;
            }

        }
    }
}
