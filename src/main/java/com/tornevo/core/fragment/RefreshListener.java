/*
 * One listener class serves many fragments in three roles: it receives download-list results
 * through onResult, Telegram item picks through onTelegramSelected and swipe-to-refresh gestures
 * through onRefresh. The type number fixed at construction selects the fragment class the owner is
 * cast to and what runs. The owner must therefore be the class that the type's branch expects, or
 * the cast throws ClassCastException. In each switch, a type with no case of its own falls to
 * default. Most refresh branches read the owner's view model and ask it to load again, passing the
 * owner as the target for the results.
 */
package com.tornevo.core.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import download.ResultCallback;

import com.tornevo.core.adapter.CourseNotesAdapter;
import com.tornevo.core.adapter.MaterialAdapter;
import com.tornevo.core.adapter.TelegramItemListener;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import download.DownloadTask;
import downloadinfo.DownloadInfo;
import helpers.ProgressStepLog;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, ResultCallback, TelegramItemListener {
    /**
     * Typed as BaseFragment and cast to the concrete fragment class inside each branch.
     */
    public final BaseFragment owner;

    /**
     * Read by all three callbacks, so a value chosen for one role still selects a branch, possibly
     * default, if another callback is invoked.
     */
    public final int type;

    public RefreshListener(BaseFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        // Type 2 handles PDF downloads and every other type handles video downloads; both branches
        // run the same steps with a different adapter method and list name.
        switch (this.type) {
            case 2:
                List list = (List) result;
                PdfDownloadFragment pdfDownloadFragment = (PdfDownloadFragment) this.owner;
                // Sorting a copy leaves the caller's list in its original order.
                ArrayList arrayList = new ArrayList(list);
                // Items are visited in ascending order of the long key that SortKeyFunction(0)
                // gives each one.
                Collections.sort(arrayList, Comparator.comparingLong(new SortKeyFunction(0)));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    DownloadTask downloadItem = (DownloadTask) it.next();
                    downloadItem.toString();
                    ProgressStepLog.log();
                    // Each item must also be a DownloadInfo; its filePath, id and url drive the
                    // check below, and filePath must be non-null because new File(null) throws
                    // NullPointerException.
                    DownloadInfo payload = (DownloadInfo) downloadItem;
                    // An entry whose file is still on disk goes to the adapter. An entry whose
                    // file is gone has its download cancelled by id and is removed from the stored
                    // "PDF_DOWNLOAD_LIST" by url. Example: with three entries and only two files
                    // present, two entries reach the adapter and the third is dropped from the
                    // saved list.
                    if (new File(payload.filePath).exists()) {
                        pdfDownloadFragment.adapter.upsertDownload(downloadItem);
                    } else {
                        pdfDownloadFragment.downloader.cancelDownload(payload.id);
                        pdfDownloadFragment.viewModel.deleteFileFromDownloadList(payload.url, "PDF_DOWNLOAD_LIST");
                    }
                }
                break;
            default:
                List list2 = (List) result;
                // Same steps as the PDF branch, except that entries go through updateItem and
                // missing files are removed from "VIDEO_DOWNLOAD_LIST".
                VideoDownloadFragment videoDownloadFragment = (VideoDownloadFragment) this.owner;
                ArrayList arrayList2 = new ArrayList(list2);
                Collections.sort(arrayList2, Comparator.comparingLong(new SortKeyFunction(0)));
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    DownloadTask downloadItem2 = (DownloadTask) it2.next();
                    downloadItem2.toString();
                    ProgressStepLog.log();
                    DownloadInfo payload2 = (DownloadInfo) downloadItem2;
                    if (new File(payload2.filePath).exists()) {
                        videoDownloadFragment.adapter.updateItem(downloadItem2);
                    } else {
                        videoDownloadFragment.downloader.cancelDownload(payload2.id);
                        videoDownloadFragment.downloadViewModel.deleteFileFromDownloadList(payload2.url, "VIDEO_DOWNLOAD_LIST");
                    }
                }
                break;
        }
    }

    @Override
    public void onTelegramSelected(TelegramModel telegramModel) {
        switch (this.type) {
            // Type 18 forwards to TelegramFragment2 and every other type to
            // TestSeriesTelegramFragment; in both cases checkParameterIsNotNull throws for a null
            // model before the owner is touched.
            case 18:
                Intrinsics.checkParameterIsNotNull(telegramModel, "model");
                ((TelegramFragment2) this.owner).onTelegramSelected(telegramModel);
                break;
            default:
                Intrinsics.checkParameterIsNotNull(telegramModel, "model");
                ((TestSeriesTelegramFragment) this.owner).onTelegramSelected(telegramModel);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Hold the string fallbacks that cases 5 and 7 pass when quizId or courseId is null.
        String quizIdOrDefault;
        String courseIdOrDefault;
        switch (this.type) {
            case 0:
                NavigationLiveClassFragment navigationLiveClassFragment = (NavigationLiveClassFragment) this.owner;
                // The loading flag is raised before the fetch is requested.
                navigationLiveClassFragment.isLoading = true;
                navigationLiveClassFragment.viewModel.fetchNavigationLiveClasses(navigationLiveClassFragment.self, 0);
                break;
            case 1:
                BlogsFragment blogsFragment = (BlogsFragment) this.owner;
                CurrentAffairsViewModel currentAffairsViewModel = blogsFragment.currentAffairsViewModel;
                // Each of these checks calls Kotlin's Intrinsics.throwUninitializedProperty, which
                // throws UninitializedPropertyAccessException naming the property, so no request
                // is made with a missing view model or model.
                if (currentAffairsViewModel == null) {
                    Intrinsics.throwUninitializedProperty("currentAffairsViewModel");
                    throw null;
                }
                currentAffairsViewModel.getNewBlogs(blogsFragment);
                break;
            case 4:
                TestSeriesDetailFragment testDetailFragmentPlaceholder = (TestSeriesDetailFragment) this.owner;
                TestSeriesViewModel detailTestSeriesViewModel = testDetailFragmentPlaceholder.testSeriesViewModel;
                if (detailTestSeriesViewModel == null) {
                    Intrinsics.throwUninitializedProperty("testSeriesViewModel");
                    throw null;
                }
                TestSeriesModel detailTestSeriesModel = testDetailFragmentPlaceholder.testSeriesModel;
                if (detailTestSeriesModel == null) {
                    Intrinsics.throwUninitializedProperty("testSeriesModel");
                    throw null;
                }
                String detailTestId = testDetailFragmentPlaceholder.testSeriesId;
                // testSeriesId is a string here. A null value becomes -1 and "42" becomes 42; text
                // that is not a whole number makes Integer.parseInt throw NumberFormatException.
                detailTestSeriesViewModel.fetchTestTitle(testDetailFragmentPlaceholder, detailTestSeriesModel, true, detailTestId == null ? -1 : Integer.parseInt(detailTestId), "");
                break;
            case 5:
                TestTitleFragment testTitleFragment = (TestTitleFragment) this.owner;
                // The request depends on testSeriesId. At -1, fetchTestTitle gets quizId parsed to
                // an int, or -1 when it is null. Otherwise fetchQuizTestTitles gets testSeriesId
                // as text and quizId as a string, or "-1" when it is null. Example: testSeriesId 7
                // with quizId null calls fetchQuizTestTitles(owner, "7", "-1", "").
                if (testTitleFragment.testSeriesId == -1) {
                    TestSeriesViewModel testSeriesViewModel = testTitleFragment.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedProperty("testSeriesViewModel");
                        throw null;
                    }
                    TestSeriesModel testSeriesModel = testTitleFragment.testSeriesModel;
                    if (testSeriesModel == null) {
                        Intrinsics.throwUninitializedProperty("testSeriesModel");
                        throw null;
                    }
                    String quizId = testTitleFragment.quizId;
                    testSeriesViewModel.fetchTestTitle(testTitleFragment, testSeriesModel, true, quizId != null ? Integer.parseInt(quizId) : -1, "");
                } else {
                    TestSeriesViewModel testSeriesViewModel2 = testTitleFragment.testSeriesViewModel;
                    if (testSeriesViewModel2 == null) {
                        Intrinsics.throwUninitializedProperty("testSeriesViewModel");
                        throw null;
                    }
                    String strValueOf = String.valueOf(testTitleFragment.testSeriesId);
                    String quizId = testTitleFragment.quizId;
                    if (quizId != null) {
                        quizIdOrDefault = quizId;
                    } else {
                        quizIdOrDefault = "-1";
                    }
                    testSeriesViewModel2.fetchQuizTestTitles(testTitleFragment, strValueOf, quizIdOrDefault, "");
                }
                break;
            case 6:
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.owner;
                TestSeriesViewModel testSeriesViewModel3 = testSeriesFragment.testSeriesViewModel;
                if (testSeriesViewModel3 == null) {
                    Intrinsics.throwUninitializedProperty("testSeriesViewModel");
                    throw null;
                }
                TestSeriesModel testSeriesModel2 = testSeriesFragment.testSeriesModel;
                if (testSeriesModel2 == null) {
                    Intrinsics.throwUninitializedProperty("testSeriesModel");
                    throw null;
                }
                String selectedTestId = testSeriesFragment.selectedTestId;
                // Same parsing rule as case 4, applied to selectedTestId.
                testSeriesViewModel3.fetchTestTitle(testSeriesFragment, testSeriesModel2, true, selectedTestId == null ? -1 : Integer.parseInt(selectedTestId), "");
                break;
            case 7:
                TestTitleFragment2 testTitleFragment2 = (TestTitleFragment2) this.owner;
                // Same two-way choice as case 5, with courseId in place of quizId.
                if (testTitleFragment2.testSeriesId == -1) {
                    TestSeriesViewModel testSeriesViewModel4 = testTitleFragment2.testSeriesViewModel;
                    if (testSeriesViewModel4 == null) {
                        Intrinsics.throwUninitializedProperty("testSeriesViewModel");
                        throw null;
                    }
                    TestSeriesModel testSeriesModel3 = testTitleFragment2.testSeriesModel;
                    if (testSeriesModel3 == null) {
                        Intrinsics.throwUninitializedProperty("testSeriesModel");
                        throw null;
                    }
                    String courseId = testTitleFragment2.courseId;
                    testSeriesViewModel4.fetchTestTitle(testTitleFragment2, testSeriesModel3, true, courseId != null ? Integer.parseInt(courseId) : -1, "");
                } else {
                    TestSeriesViewModel testSeriesViewModel5 = testTitleFragment2.testSeriesViewModel;
                    if (testSeriesViewModel5 == null) {
                        Intrinsics.throwUninitializedProperty("testSeriesViewModel");
                        throw null;
                    }
                    String strValueOf2 = String.valueOf(testTitleFragment2.testSeriesId);
                    String courseId = testTitleFragment2.courseId;
                    if (courseId != null) {
                        courseIdOrDefault = courseId;
                    } else {
                        courseIdOrDefault = "-1";
                    }
                    testSeriesViewModel5.fetchQuizTestTitles(testTitleFragment2, strValueOf2, courseIdOrDefault, "");
                }
                break;
            case 8:
                PdfNotesFragment pdfNotesFragment = (PdfNotesFragment) this.owner;
                CourseNotesAdapter courseNotesAdapter = pdfNotesFragment.adapter;
                // The size is read before clear() because the removal notice needs the number of
                // rows removed, and read afterwards it would be 0. Example: five notes give
                // notifyItemRangeRemoved(0, 5). items must be an ArrayList for these casts to
                // hold.
                int size = ((ArrayList) courseNotesAdapter.items).size();
                ((ArrayList) courseNotesAdapter.items).clear();
                courseNotesAdapter.notifyItemRangeRemoved(0, size);
                pdfNotesFragment.pdfNotesViewModel.getPDFNotesDynamicList(pdfNotesFragment, pdfNotesFragment.id, 0);
                break;
            case 9:
                // Cases 9, 11 and 12 do the same work for three fragment classes: the model's id
                // and the subjectId, or "-1" when it is null, go to fetchQuizTestTitles.
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) this.owner;
                TestSeriesViewModel testSeriesViewModel6 = quizTestSeriesFragment.testSeriesViewModel;
                if (testSeriesViewModel6 == null) {
                    Intrinsics.throwUninitializedProperty("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestSeriesFragment.testSeriesModel;
                if (quizTestSeriesDataModel == null) {
                    Intrinsics.throwUninitializedProperty("testSeriesModel");
                    throw null;
                }
                String str8 = quizTestSeriesFragment.subjectId;
                testSeriesViewModel6.fetchQuizTestTitles(quizTestSeriesFragment, quizTestSeriesDataModel.getId(), str8 != null ? str8 : "-1", "");
                break;
            case 10:
                TestSeriesListFragment testSeriesListFragment = (TestSeriesListFragment) this.owner;
                testSeriesListFragment.viewModel.fetchQuizTestSeries(testSeriesListFragment);
                break;
            case 11:
                QuizTestSeriesFragment2 quizTestSeriesFragment2 = (QuizTestSeriesFragment2) this.owner;
                TestSeriesViewModel testSeriesViewModel7 = quizTestSeriesFragment2.testSeriesViewModel;
                if (testSeriesViewModel7 == null) {
                    Intrinsics.throwUninitializedProperty("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel2 = quizTestSeriesFragment2.testSeriesModel;
                if (quizTestSeriesDataModel2 == null) {
                    Intrinsics.throwUninitializedProperty("testSeriesModel");
                    throw null;
                }
                String str9 = quizTestSeriesFragment2.subjectId;
                testSeriesViewModel7.fetchQuizTestTitles(quizTestSeriesFragment2, quizTestSeriesDataModel2.getId(), str9 != null ? str9 : "-1", "");
                break;
            case 12:
                QuizTestSeriesFragment3 quizTestSeriesFragment3 = (QuizTestSeriesFragment3) this.owner;
                TestSeriesViewModel testSeriesViewModel8 = quizTestSeriesFragment3.testSeriesViewModel;
                if (testSeriesViewModel8 == null) {
                    Intrinsics.throwUninitializedProperty("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel3 = quizTestSeriesFragment3.testSeriesModel;
                if (quizTestSeriesDataModel3 == null) {
                    Intrinsics.throwUninitializedProperty("testSeriesModel");
                    throw null;
                }
                String str10 = quizTestSeriesFragment3.subjectId;
                if (str10 == null) {
                    str10 = "-1";
                }
                testSeriesViewModel8.fetchQuizTestTitles(quizTestSeriesFragment3, quizTestSeriesDataModel3.getId(), str10, "");
                break;
            case 13:
                RecordedVideosFragment recordedVideosFragment = (RecordedVideosFragment) this.owner;
                MaterialAdapter materialAdapter = recordedVideosFragment.adapter;
                if (materialAdapter == null) {
                    Intrinsics.throwUninitializedProperty("adapter");
                    throw null;
                }
                // All rows are cleared and the whole list is marked changed before
                // getRecentClasses is asked again, so old rows are not shown alongside the
                // reloaded ones.
                materialAdapter.items.clear();
                materialAdapter.notifyDataSetChanged();
                RecordedViewModel recordedViewModel = recordedVideosFragment.recordedViewModel;
                if (recordedViewModel == null) {
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                }
                recordedViewModel.getRecentClasses(recordedVideosFragment, 0);
                break;
            // Cases 14, 20 and 22 hand the whole refresh to a method on the owner.
            case 14:
                ((RecordedUpcomingFragment) this.owner).loadRecordedUpcoming();
                break;
            case 15:
                RecordedCourseFragment recordedCourseFragment = (RecordedCourseFragment) this.owner;
                // Reloads the subjects for the owner's courseId, with the owner as callback.
                recordedCourseFragment.viewModel.getCourseSubjects(recordedCourseFragment.courseId, recordedCourseFragment);
                break;
            case 16:
                StudyMaterialFragment5 studyMaterialFragment5 = (StudyMaterialFragment5) this.owner;
                StudyMaterialViewModel studyMaterialViewModel = studyMaterialFragment5.studyMaterialViewModel;
                if (studyMaterialViewModel == null) {
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                }
                studyMaterialViewModel.getStudyMaterialsByType("11", studyMaterialFragment5);
                break;
            case 17:
                StudyMaterialFragment6 studyMaterialFragment6 = (StudyMaterialFragment6) this.owner;
                // String.valueOf(5) gives "5", so this passes a string type code in the same form
                // as the "11" of case 16.
                studyMaterialFragment6.viewModel.getStudyMaterialsByType(String.valueOf(5), studyMaterialFragment6);
                break;
            case 20:
                ((TestDetailFragment) this.owner).loadTestTerms();
                break;
            case 21:
                LiveClassesFragment3 liveClassesFragment3 = (LiveClassesFragment3) this.owner;
                // The time table result goes to the owner's liveFragment field, not to the owner
                // itself.
                liveClassesFragment3.timeTableViewModel.fetchTimeTable(liveClassesFragment3.liveFragment);
                break;
            case 22:
                ((LiveMyCoursesFragment) this.owner).loadCourses();
                break;
            case 23:
                FreeCoursesFragment2 freeCoursesFragment2 = (FreeCoursesFragment2) this.owner;
                // Case 23 and the default branch both show the owner's please-wait dialog before
                // asking for data.
                freeCoursesFragment2.showPleaseWaitDialog();
                freeCoursesFragment2.viewModel.getLive(freeCoursesFragment2.examId, "1", freeCoursesFragment2);
                break;
            // Every type with no case above, including 2, 3, 18 and 19, treats the owner as a
            // YoutubeClassStudyFragment.
            default:
                YoutubeClassStudyFragment youtubeClassStudyFragment = (YoutubeClassStudyFragment) this.owner;
                youtubeClassStudyFragment.showPleaseWaitDialog();
                youtubeClassStudyFragment.viewModel.getYoutubeClassStudy(youtubeClassStudyFragment.examId, youtubeClassStudyFragment);
                break;
        }
    }
}
