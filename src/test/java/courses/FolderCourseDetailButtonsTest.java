package courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.fragment.CourseClickListener3;
import com.tornevo.core.fragment.CourseDetailsFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Views;

/**
 * The folder course detail screen, opened as its callers open it (extras id and type), hands its
 * installment and demo PDF buttons to the screens they lead to; a free course opened from the home
 * slider offers only free enrolment.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderCourseDetailButtonsTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("courses", "7");

    @Test
    public void installmentAndDemoPdfButtonsOpenTheirScreens() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FolderNewCourseDetailActivity.class)
                .putExtra("id", "21").putExtra("type", "10");
        FolderNewCourseDetailActivity activity = Robolectric.buildActivity(FolderNewCourseDetailActivity.class, open).setup().get();
        View installment = activity.findViewById(R.id.installment_button);
        Views.waitFor(() -> installment.getVisibility() == View.VISIBLE, "course not shown");

        Views.tap(installment);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("installment button opened nothing", next);
        assertEquals(CourseInstallmentActivity.class.getName(), next.getComponent().getClassName());
        String saved = AppUtils.getSharedPreferences(activity).getString("COURSE_INSTALLMENT_MODEL", null);
        assertNotNull("no COURSE_INSTALLMENT_MODEL", saved);
        CourseModel course = new Gson().fromJson(saved, CourseModel.class);
        assertEquals("21", course.getId());
        assertEquals("Folder Algebra", course.getCourseName());

        View demoPdf = activity.findViewById(R.id.demo_pdf_button);
        assertEquals(View.VISIBLE, demoPdf.getVisibility());
        Views.tap(demoPdf);
        next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("demo PDF button opened nothing", next);
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/demo/folder-algebra.pdf", next.getStringExtra("url"));
        assertEquals("Sample chapter", next.getStringExtra("title"));
    }

    @Test
    public void teacherCourseDemoOtpIsSentForVerification() throws Exception {
        // The teacher course detail's OTP dialog as its openOTPDialog builds it once a demo request is answered.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseDetailsFragment details = new CourseDetailsFragment();
        details.self = details;
        details.viewModel = new CourseViewModel(RuntimeEnvironment.getApplication());
        details.course = new Gson().fromJson("{\"id\":\"12\"}", TeacherPaidCourseModel.class);
        details.otpDialog = new Dialog(host);
        details.otpDialog.setContentView(R.layout.dialog_otp);
        details.otpDialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        details.otpDialog.findViewById(R.id.submit).setOnClickListener(new CourseClickListener3(details, 0));
        ((OtpTextView) details.otpDialog.findViewById(R.id.otp_view)).setOTP("1234");

        Views.tap(details.otpDialog.findViewById(R.id.submit));
        Views.waitFor(() -> backend.server.received().stream().anyMatch(r -> r.startsWith("POST /post/verify_demo_request ")
                && r.contains("number=12") && r.contains("otp=1234")), "no verification sent: " + backend.server.received());
    }

    @Test
    public void freeSliderCourseOffersOnlyFreeEnrolment() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SliderCourseActivity.class)
                .putExtra("type", "1").putExtra("id", "42").putExtra("is_notification", false).putExtra("isStudyPass", false);
        SliderCourseActivity activity = Robolectric.buildActivity(SliderCourseActivity.class, open).setup().get();
        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> Views.shownText(root).contains("Free Reasoning Starter"), "course not shown");
        assertTrue(activity.findViewById(R.id.free).isShown());
        assertFalse("buy button shown beside free enrolment", activity.findViewById(R.id.buy_course).isShown());
    }
}
