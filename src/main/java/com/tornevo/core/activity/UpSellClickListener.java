/*
 * Serves as a shared click listener for many dialogs and lists: the type picks the branch, and
 * primary and secondary carry the two objects that branch needs. Most branches cast them and call
 * a static handler on the owning screen, passing the clicked view. A few do the work inline: they
 * rebuild a test's section list, open an externally configured URL, save upsell prices before
 * payment, or sign out of Google. Each cast must match the branch's expected classes, or the click
 * throws ClassCastException.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.TestSectionAdapter2;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.FolderCourseFragment2;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import listeners.TestSectionListener;
import holders.OmrInstructionsHolder;

import java.util.ArrayList;

import app.config.RemoteConfig;

public final class UpSellClickListener extends Object implements View.OnClickListener {
    /**
     * Chooses one of 30 branches: cases 0 to 28, plus a default that takes every other value.
     */
    public final int type;
    /**
     * Usually the screen that owns the handler, but in types 7 and 22 it is the model or the
     * bottom sheet, and secondary is the screen.
     */
    public final Object primary;
    /**
     * The branch's payload, such as a CourseModel, a Dialog to close or an EditText; in type 19 it
     * is the list handed to the new section adapter.
     */
    public final Object secondary;

    public UpSellClickListener(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // Types 0, 1, 2, 5, 6, 8, 9, 10, 12 and 13 each pair a screen with a CourseModel
                // and hand both to that screen's upsell or course handler.
                CategorizedCourseActivity.runUpSellConfirmClick((CategorizedCourseActivity) this.primary, (CourseModel) this.secondary, view);
                return;
            case 1:
                CourseActivity.onUpSellConfirmed((CourseActivity) this.primary, (CourseModel) this.secondary, view);
                return;
            case 2:
                CourseInstallmentActivity.onUpSellContinueClick((CourseInstallmentActivity) this.primary, (CourseModel) this.secondary, view);
                return;
            case 3:
                CustomAppCompatActivity.invokeBrokerDialogOpenUrl((CustomAppCompatActivity) this.primary, (Dialog) this.secondary, view);
                return;
            case 4:
                CustomAppCompatActivity.invokeSetDiscountViewClick((CustomAppCompatActivity) this.primary, (StoreOrderModel) this.secondary, view);
                return;
            case 5:
                ExampurStyleCourseActivity.confirmUpSellSelection((ExampurStyleCourseActivity) this.primary, (CourseModel) this.secondary, view);
                return;
            case 6:
                FitAppSliderCourseActivity.onCourseClick((FitAppSliderCourseActivity) this.primary, (CourseModel) this.secondary, view);
                return;
            case 7:
                FolderCourseChatActivity.onChatItemClick((FolderCourseChatModel) this.primary, (FolderCourseChatActivity) this.secondary, view);
                return;
            case 8:
                FolderCourseDetailActivity.onCourseClick((FolderCourseDetailActivity) this.primary, (CourseModel) this.secondary, view);
                return;
            case 9:
                FolderLevelCoursesActivity.onUpSellProceed((FolderLevelCoursesActivity) this.primary, (CourseModel) this.secondary, view);
                return;
            case 10:
                FolderNewCourseDetailActivity.onUpSellConfirmClicked((FolderNewCourseDetailActivity) this.primary, (CourseModel) this.secondary, view);
                return;
            case 11:
                // Types 11, 15, 17 and 25 pair a screen with an EditText for its submit handler.
                GoogleDriveCourseActivity.onSubmitRequestClick((GoogleDriveCourseActivity) this.primary, (EditText) this.secondary, view);
                return;
            case 12:
                LinkedCourseActivity.onCourseClick((LinkedCourseActivity) this.primary, (CourseModel) this.secondary, view);
                return;
            case 13:
                MainActivity.onUpSellItemClicked((MainActivity) this.primary, (CourseModel) this.secondary, view);
                return;
            case 14:
                MainActivity.onPopUpActionClicked((MainActivity) this.primary, (PopUpModel) this.secondary, view);
                return;
            case 15:
                OfflineCenterCoursesActivity.submitDemoRequest((OfflineCenterCoursesActivity) this.primary, (EditText) this.secondary, view);
                return;
            case 16:
                OttCourseDetailPage.onDialogButtonClick((OttCourseDetailPage) this.primary, (AlertDialog) this.secondary, view);
                return;
            case 17:
                TeacherDetailsActivity.submitPhoneRequest((TeacherDetailsActivity) this.primary, (EditText) this.secondary, view);
                return;
            case 18:
                TestActivity.onDialogButtonClick((TestActivity) this.primary, (Dialog) this.secondary, view);
                return;
            case 19:
                // Type 19 gets the TestActivity through the SectionTabSelectedListener held in
                // primary, then switches it to section mode 1 before rebuilding the list.
                TestActivity testActivity = ((SectionTabSelectedListener) this.primary).activity;
                TestActivity.setSectionMode(testActivity, 1);
                // Restyles the tabs to mark the second one as selected: the first drops to 14 sp
                // in grey, and the second rises to 16 sp in black.
                TestActivity.getFirstTabView(testActivity).setTextSize(14.0f);
                TestActivity.getFirstTabView(testActivity).setTextColor(Color.parseColor("#818080"));
                TestActivity.getSecondTabView(testActivity).setTextSize(16.0f);
                TestActivity.getSecondTabView(testActivity).setTextColor(Color.parseColor("#000000"));
                // A fresh TestSectionAdapter2 is built from the activity's section list, position
                // and listener plus the list in secondary, and it replaces whatever adapter the
                // recycler view held.
                RecyclerView.Adapter testSectionAdapter = new TestSectionAdapter2(TestActivity.getSectionList(testActivity), TestActivity.getTestActivity(testActivity), TestActivity.getSectionPosition(testActivity), (ArrayList) this.secondary, TestActivity.getSectionListener(testActivity));
                TestActivity.getSectionRecyclerView(testActivity).setAdapter(testSectionAdapter);
                testSectionAdapter.notifyDataSetChanged();
                return;
            case 20:
                TestOmrInstructionsActivity.onInstructionsClick((TestOmrInstructionsActivity) this.primary, (OmrInstructionsHolder) this.secondary, view);
                return;
            case 21:
                TestOmrMainActivity.onTestPdfClick((TestOmrMainActivity) this.primary, (TestPdfModel) this.secondary, view);
                return;
            case 22:
                TestOmrMainActivity.onBottomSheetClick((BottomSheetDialog) this.primary, (TestOmrMainActivity) this.secondary, view);
                return;
            case 23:
                TestOmrSolutionActivity.onSolutionClick((TestOmrSolutionActivity) this.primary, (TestOmrModel) this.secondary, view);
                return;
            case 24:
                TestSeriesWithCategory.onHelpClick((TestSeriesWithCategory) this.primary, (TestSectionListener) this.secondary, view);
                return;
            case 25:
                UpTeacherDetailsActivity.submitPhoneRequest((UpTeacherDetailsActivity) this.primary, (EditText) this.secondary, view);
                return;
            case 26:
                YoutubeMembershipActivity.onDisconnectConfirmClick((YoutubeMembershipActivity) this.primary, (AlertDialog) this.secondary, view);
                return;
            case 27:
                BaseFragment coursePaymentFragment2 = (BaseFragment) this.primary;
                // The getClass() call throws NullPointerException if primary is null, before the
                // dialog is touched.
                coursePaymentFragment2.getClass();
                ((Dialog) this.secondary).dismiss();
                String h = RemoteConfig.getExternalUrl();
                // A null or empty configured URL shows a short toast instead of starting an
                // ACTION_VIEW intent; a non-empty value is parsed and opened as given.
                if (!AppUtils.isNullOrEmpty(h)) {
                    coursePaymentFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(h)));
                    return;
                } else {
                    Toast.makeText(coursePaymentFragment2.context, "Url is empty", 0).show();
                    return;
                }
            case 28:
                FolderCourseFragment2 folderCourseFragment2 = (FolderCourseFragment2) this.primary;
                Dialog upSellDialog = folderCourseFragment2.upSellDialog;
                // The upSellDialog field must be set before this click; otherwise this throws
                // UninitializedPropertyAccessException.
                if (upSellDialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                // The dialog is dismissed only when it is showing; the field is read again and
                // checked the same way before dismiss.
                if (upSellDialog.isShowing()) {
                    AppCompatDialog shownDialog = folderCourseFragment2.upSellDialog;
                    if (shownDialog == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    shownDialog.dismiss();
                }
                // The upsell prices are saved as JSON under COURSE_UPSELL_ITEMS before the payment
                // flow starts; apply() updates the in-memory preferences at once and writes to
                // disk in the background.
                folderCourseFragment2.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderCourseFragment2.upSellPrices)).apply();
                // secondary must be the CourseModel being bought.
                folderCourseFragment2.startPaymentFlow((CourseModel) this.secondary);
                return;
            default:
                FolderCourseFragment2 folderCourseFragment22 = (FolderCourseFragment2) this.primary;
                // The default type clears the profile with an empty string and starts a Google
                // sign-out before the activity field is checked.
                folderCourseFragment22.updateProfile("");
                GoogleSignInClient googleSignInClient = folderCourseFragment22.googleSignInClient;
                if (googleSignInClient == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                    throw null;
                }
                Task signOut = googleSignInClient.signOut();
                CustomAppCompatActivity customAppCompatActivity = folderCourseFragment22.activity;
                if (customAppCompatActivity != null) {
                    // Binding the listener to the activity means Play services removes it when
                    // that activity stops; TaskCompleteListener(2) receives the sign-out result.
                    signOut.addOnCompleteListener(customAppCompatActivity, new TaskCompleteListener(2));
                    ((AlertDialog) this.secondary).dismiss();
                    return;
                }
                // Without an activity the dialog stays open and this throws, even though the
                // profile update and the sign-out have already been started.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
        }
    }
}
