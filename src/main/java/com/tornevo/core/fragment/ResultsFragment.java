/*
 * Shows a subjective test's answer-sheet screen. onCreateView builds the binding, gets both view
 * models and displays either the submit panel or, when the view model already holds a result, the
 * result panel. A file picked through an activity result with request code 100 is kept in
 * selectedUri, and its display name is shown in the header. When an image upload reports success,
 * the image URL and the typed remarks go to the view model's upload call together with tabHost.
 * tabHost must be assigned before onResume and hideSubmit before onCreateView, since this class
 * only reads them.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ResultsFragment extends BaseFragment implements listeners.ImageUploadListener {
    public ImageHelperViewModel imageHelperViewModel;
    public com.tornevo.core.databinding.BannerBinding binding;
    public TestSubjectiveViewModel subjectiveViewModel;
    /**
     * Set only in onActivityResult within this class and stays null until a picker result arrives.
     */
    public Uri selectedUri = null;
    public listeners.FolderContentsHost tabHost;
    /**
     * Read once in onCreateView; changing it later has no effect on the submit button until the
     * view is rebuilt.
     */
    public boolean hideSubmit = false;
    public TestSubjectiveActivity activity;
    public TestSubjectiveModel selectedTestSubjective;

    public ResultsFragment() {
    }

    /**
     * True once the answer-sheet upload window is over; isWithinDeadline answers true exactly when
     * the end date has passed (and the start is not after it).
     */
    public static boolean isUploadClosed(TestSubjectiveModel test) {
        return isWithinDeadline(test);
    }

    /**
     * Parses start and end with a new SimpleDateFormat on each call, so no formatter is shared
     * between callers. The end string is upper-cased with Locale.ROOT and formatted, and
     * isValidDate receives both the raw and the formatted form. The end string must be non-null,
     * since toUpperCase is called on it. Equal timestamps pass the ordering check: start and end
     * both at 10:00 give true when the end date is accepted.
     */
    public static boolean isWithinDeadline(TestSubjectiveModel selectedTestSubjective) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long startTimestamp = com.tornevo.core.utils.AppUtils.parseDateTime(selectedTestSubjective.getDateTime(), dateFormat);
        long endTimestamp = com.tornevo.core.utils.AppUtils.parseDateTime(selectedTestSubjective.getEndDateTime(), dateFormat);

        String formattedEndDate = com.tornevo.core.utils.AppUtils.formatDate(
                selectedTestSubjective.getEndDateTime().toUpperCase(Locale.ROOT)
        );
        boolean isEndDateValid = com.tornevo.core.utils.AppUtils.isValidDate(
                selectedTestSubjective.getEndDateTime(),
                formattedEndDate
        );

        // The end must also not come before the start
        return isEndDateValid && startTimestamp <= endTimestamp;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The progress indicator is dismissed for every result, including other request codes and
        // cancelled picks.
        helpers.ProgressStepLog.dismiss();
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The URI is stored before the name lookup, so it is kept even if no readable name
                // is found.
                selectedUri = data.getData();
                ContentResolver contentResolver = getContext().getContentResolver();
                String fileName = null;

                // For content URIs the provider's DISPLAY_NAME column is read from the first row;
                // the cursor is closed in finally even when getColumnIndexOrThrow throws.
                if (selectedUri.getScheme().equals("content")) {
                    Cursor cursor = contentResolver.query(selectedUri, null, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                                fileName = cursor.getString(columnIndex);
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                }
                // Fallback when the URI is not a content URI or no name was read: keep the part
                // after the last slash, so /storage/docs/sheet.pdf becomes sheet.pdf, while a path
                // with no slash is used whole.
                if (fileName == null) {
                    fileName = selectedUri.getPath();
                    int cutPoint = fileName.lastIndexOf('/');
                    if (cutPoint != -1) {
                        fileName = fileName.substring(cutPoint + 1);
                    }
                }

                // The header keeps its previous text when the name is empty.
                if (!com.tornevo.core.utils.AppUtils.isEmpty(fileName)) {
                    ((TextView) binding.header).setText(fileName);
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets no layout params from container.
        View view = inflater.inflate(2131559017, null, false);

        // imageId always holds the id being looked up, so when a lookup returns null the exception
        // at the end names exactly that view.
        int imageId = 2131362677;
        TextView answerSheetSubTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, imageId);
        if (answerSheetSubTitle != null) {
            imageId = 2131363010;
            TextView answerSheetRecylerView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, imageId);
            if (answerSheetRecylerView != null) {
                imageId = 2131363751;
                TextView answerSheetDateTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, imageId);
                if (answerSheetDateTime != null) {
                    imageId = 2131363807;
                    EditText data_details = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, imageId);
                    if (data_details != null) {
                        imageId = 2131364180;
                        TextView upload_image_title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, imageId);
                        if (upload_image_title != null) {
                            imageId = 2131364186;
                            LinearLayout submitScreen = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, imageId);
                            if (submitScreen != null) {
                                imageId = 2131364641;
                                TextView start_button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, imageId);
                                if (start_button != null) {
                                    imageId = 2131364643;
                                    LinearLayout result_screen = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, imageId);
                                    if (result_screen != null) {
                                        imageId = 2131364735;
                                        TextView view_results = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, imageId);
                                        if (view_results != null) {
                                            binding = new com.tornevo.core.databinding.BannerBinding((LinearLayout) view, answerSheetSubTitle, answerSheetRecylerView, answerSheetDateTime, data_details,
                                                    upload_image_title, submitScreen, start_button,
                                                    result_screen, view_results);
                                            // Both view models are scoped to this fragment through
                                            // ViewModelProvider(this), so they are created on
                                            // first request and survive configuration changes.
                                            subjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                                            imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
                                            // Hosting this fragment in any activity other than
                                            // TestSubjectiveActivity throws ClassCastException
                                            // here.
                                            activity = (TestSubjectiveActivity) getActivity();
                                            TestSubjectiveResultModel resultModel = subjectiveViewModel.getTestSubjectiveResult();
                                            // A null result shows only the submit panel; otherwise
                                            // only the result panel appears, and its button gets a
                                            // MultiActionClickListener in mode 11 carrying the
                                            // result model.
                                            if (resultModel == null) {
                                                ((LinearLayout) binding.submitLayout).setVisibility(View.VISIBLE);
                                                ((LinearLayout) binding.resultLayout).setVisibility(View.GONE);
                                            } else {
                                                ((LinearLayout) binding.resultLayout).setVisibility(View.VISIBLE);
                                                ((LinearLayout) binding.submitLayout).setVisibility(View.GONE);
                                                ((TextView) binding.viewResultButton)
                                                        .setOnClickListener(new MultiActionClickListener(11, this, resultModel));
                                            }

                                            // Cached once per view creation, so later reads see
                                            // this value until the view is rebuilt.
                                            selectedTestSubjective = subjectiveViewModel.getSelectedTestSubjective();

                                            // Hide submit button if required
                                            ((TextView) binding.submitButton).setVisibility(hideSubmit ? View.GONE : View.VISIBLE);

                                            // Set Listeners
                                            ((TextView) binding.submitButton).setOnClickListener(new ResultsClickListener(this, 0));
                                            ((TextView) binding.attachmentButton).setOnClickListener(new ResultsClickListener(this, 1));
                                            ((TextView) binding.pdfButton).setOnClickListener(new ResultsClickListener(this, 2));

                                            return (LinearLayout) binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent; getResourceName turns the id into its
        // resource name for the message.
        String missingId = view.getResources().getResourceName(imageId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each time this fragment resumes it asks the host to select tab 1, so tabHost must be set
        // by then or this throws NullPointerException.
        tabHost.setTabPosition(1);
    }

    @Override
    public final void uploadedSuccessfully(String imageUrl) {
        // Remarks are read when the upload finishes, not when it starts, so text edited during the
        // upload is included.
        String remarks = ((EditText) binding.remarksInput).getText().toString();
        subjectiveViewModel.uploadTestSubjective(tabHost, imageUrl, remarks);
    }

    public ResultsFragment(int i) {
    }
}
