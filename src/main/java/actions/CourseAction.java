/*
 * Answers a plan picked in a folder course's plan sheet in a fixed order: it closes the sheet,
 * stores the plan as JSON under COURSE_SELECTED_SUBSCRIPTION_MODEL in the fragment's preferences,
 * and only then starts the course's payment.
 */
package actions;

import com.google.gson.Gson;
import com.tornevo.core.adapter.SubscriptionPlanListener;
import com.tornevo.core.fragment.FolderCourseFragment2;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;

/**
 * A subscription plan picked in the folder course's plans sheet (kind 23): the sheet closes, the
 * plan is saved as JSON for the payment flow to read back, and the course's payment starts.
 */
public final class CourseAction implements SubscriptionPlanListener {
    public final int kind;
    public final FolderCourseFragment2 fragment;
    public final CourseModel course;

    public CourseAction(int kind, FolderCourseFragment2 fragment, CourseModel course) {
        this.kind = kind;
        this.fragment = fragment;
        this.course = course;
    }

    @Override
    public final void selectedPlan(CourseSubscriptionModel subscription) {
        fragment.bottomSheetDialog.dismiss();
        // apply() makes the new value visible to later reads of the same preferences at once,
        // before its disk write finishes, so the payment flow started next can already read it.
        fragment.userPreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(subscription)).apply();
        fragment.startPaymentFlow(course);
    }
}
