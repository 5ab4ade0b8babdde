/*
 * Handles clicks on a course content row, choosing an action from clickType. The actions are:
 * study material in a web view, a coding test page, a PDF, a folder, a video quiz, a test, or one
 * of two PDFs. Every action first checks the lock flag taken at construction. If the row is
 * locked, it shows a purchase toast and nothing opens. Folder, quiz, test and PDF-choice actions
 * go to the adapter's host, which is cast to RecordActionListener.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;

public final class RecordItemClickListener implements View.OnClickListener {

    /**
     * Values 0 to 5 pick the cases below; any other value takes the default two-PDF path.
     */
    public final int clickType;
    /**
     * The lock state is fixed when the listener is built and is not checked again in onClick.
     */
    public final boolean locked;
    public final ItemAdapter host;
    public final AllRecordModel model;

    public RecordItemClickListener(int clickType, ItemAdapter host, AllRecordModel model, boolean locked) {
        this.clickType = clickType;
        this.locked = locked;
        this.host = host;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0: {
                ItemAdapter adapter = host;
                boolean isLocked = locked;
                ItemAdapter adapter2 = adapter;
                AllRecordModel record2 = model;
                Activity activity4 = adapter2.activity;
                // Study material opens in WebViewActivity with goBack set to true.
                if (isLocked) {
                    Toast.makeText(activity4, "You have to purchase the course to view Study Material", 0).show();
                } else {
                    Intent intent = new Intent(activity4, WebViewActivity.class);
                    // toString is called on the link, so a null link throws NullPointerException.
                    intent.putExtra("url", record2.getStudyMaterialLink().toString());
                    intent.putExtra("goBack", true);
                    activity4.startActivity(intent);
                }
                return;
            }

            case 1: {
                ItemAdapter adapter3 = host;
                boolean isLocked2 = locked;
                ItemAdapter adapter4 = adapter3;
                AllRecordModel record3 = model;
                Context context3 = adapter4.context;
                if (isLocked2) {
                    Toast.makeText(context3, "Purchase the course to see this coding test", 0).show();
                } else {
                    Intent intent2 = new Intent(context3, WebViewActivity.class);
                    // The token and user id are read from the session when the row is clicked, not
                    // when the listener is built.
                    SessionPrefs prefs = SessionPrefs.getInstance();
                    AllRecordModel rec = record3;
                    String courseId = rec.getCourseId();
                    String quizId = rec.getQuizTitleId();
                    String token = prefs.getToken();
                    String userId = prefs.getUserId();
                    // The page URL puts the course id and quiz id in the path, then adds the token
                    // and user id as query parameters.
                    intent2.putExtra("url", new StringBuilder("https://web.example/new-courses/")
                                    .append(courseId).append("/coding-test/").append(quizId)
                                    .append("?baseUrl=https://api.example/&token=")
                            .append(token).append("&userId=").append(userId).toString());
                    intent2.putExtra("title", rec.getTitle());
                    intent2.putExtra("goBack", true);
                    context3.startActivity(intent2);
                }
                return;
            }

            case 2: {
                ItemAdapter adapter5 = host;
                boolean isLocked3 = locked;
                ItemAdapter adapter6 = adapter5;
                AllRecordModel record4 = model;
                Context context4 = adapter6.context;
                if (isLocked3) {
                    Toast.makeText(context4, "Purchase the course to view this pdf", 0).show();
                } else {
                    Intent intent3 = new Intent(context4, PdfViewerActivity.class);
                    intent3.putExtra("url", record4.getPdfLink());
                    intent3.putExtra("title", record4.getTitle());
                    intent3.putExtra("save_flag", record4.getSaveFlag());
                    // The key is added only when the encrypted flag is the string "1". The
                    // encrypted extra is added only when the version is the string "2". Either one
                    // can be sent without the other.
                    if ("1".equals(record4.getIsPdfEncrypted())) {
                        intent3.putExtra("key", record4.getPdfEncryptionKey());
                    }
                    if ("2".equals(record4.getPdf_encryption_version())) {
                        intent3.putExtra("encrypted", true);
                    }
                    adapter6.context.startActivity(intent3);
                }
                return;
            }

            case 3: {
                // The adapter's host must implement RecordActionListener, or the cast throws
                // ClassCastException.
                if (!locked) {
                    ((RecordActionListener) host.host).folderOnClick(model);
                } else {
                    Toast.makeText(host.context, "Purchase the course to view the content", 0).show();
                }
                return;
            }

            case 4: {
                ItemAdapter adapter7 = host;
                boolean isLocked4 = locked;
                ItemAdapter adapter8 = adapter7;
                if (isLocked4) {
                    Toast.makeText(adapter8.activity, "You have to purchase the course to attempt this quiz", 0).show();
                } else {
                    ((RecordActionListener) adapter8.host).getVideoQuiz(model.getQuizTitleId());
                }
                return;
            }

            case 5: {
                ItemAdapter adapter9 = host;
                boolean isLocked5 = locked;
                ItemAdapter adapter10 = adapter9;
                AllRecordModel record5 = model;

                if (isLocked5) {
                    Toast.makeText(adapter10.activity, "You have to purchase the course to attempt this test", 0).show();
                } else {
                    RecordActionListener listener2 = (RecordActionListener) adapter10.host;
                    // If the test paper is already present, the options are shown directly.
                    // Otherwise the shared pending flag is set before the test title is requested
                    // with false.
                    if (listener2.isTestPaperPresent(record5.getTestTitleId())) {
                        listener2.showTestOptions(record5);
                    } else {
                        flags.BuildFlags.pending = true;
                        listener2.getTestTitle(record5.getTestTitleId(), false);
                    }
                }
                return;
            }

            default: {
                ItemAdapter adapter11 = host;
                boolean isLocked6 = locked;
                ItemAdapter adapter12 = adapter11;
                AllRecordModel record6 = model;
                Activity activity5 = adapter12.activity;
                if (isLocked6) {
                    Toast.makeText(activity5, "You have to purchase the course to view this PDF", 0).show();
                } else {
                    String pdfLink1 = record6.getPdfLink();
                    String pdfLink2 = record6.getPdfLink2();
                    // If both links are non-blank, the host shows a choice. Otherwise the first
                    // link is used when it is non-blank, and the second link in every other case.
                    // For example, a blank first link and a set second link open the second one.
                    // Two blank links also reach the second-link branch.
                    if (AppUtils.isBlank(pdfLink1) || AppUtils.isBlank(pdfLink2)) {
                        if (!AppUtils.isBlank(pdfLink1)) {
                            Intent intent4 = new Intent(activity5, PdfViewerActivity.class);
                            intent4.putExtra("url", record6.getPdfLink());
                            intent4.putExtra("title", record6.getTitle());
                            intent4.putExtra("save_flag", record6.getSaveFlag());
                            if ("1".equals(record6.getIsPdfEncrypted())) {
                                intent4.putExtra("key", record6.getPdfEncryptionKey());
                            }
                            if ("2".equals(record6.getPdf_encryption_version())) {
                                intent4.putExtra("encrypted", true);
                            }
                            activity5.startActivity(intent4);
                        } else {
                            Intent intent5 = new Intent(activity5, PdfViewerActivity.class);
                            intent5.putExtra("url", record6.getPdfLink2());
                            intent5.putExtra("title", record6.getTitle());
                            intent5.putExtra("save_flag", record6.getSaveFlag());
                            // The second PDF uses its own encryption flag, key and version fields,
                            // not those of the first.
                            if ("1".equals(record6.getIsPdf2Encrypted())) {
                                intent5.putExtra("key", record6.getPdf2EncryptionKey());
                            }
                            if ("2".equals(record6.getPdf2_encryption_version())) {
                                intent5.putExtra("encrypted", true);
                            }
                            activity5.startActivity(intent5);
                        }
                    } else {
                        ((RecordActionListener) adapter12.host).showPdfOptions(record6);
                    }
                }
            }
        }
    }
}
