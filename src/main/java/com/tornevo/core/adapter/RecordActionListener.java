/*
 * Callbacks through which record list code hands actions back to its host: opening folders, test
 * and PDF options and selected videos, fetching quiz, subjective, title and HLS link data, and
 * checking the screenshot setting and stored test papers.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestPaperModel;

import screencallbacks.HlsLinkCallback;

public interface RecordActionListener {
    void folderOnClick(AllRecordModel item);

    void showTestOptions(AllRecordModel item);

    void showPdfOptions(AllRecordModel item);

    void setSelectedRecordVideo(AllRecordModel item);

    boolean isScreenshotEnabled();

    void getVideoQuiz(String metadata);

    void getHlsLinks(String videoId, HlsLinkCallback callback);

    void getTestSubjective(String id);

    boolean isTestPaperPresent(String testId);

    TestPaperModel getTestPaperPresent(String testId);

    void getTestTitle(String testId, boolean navigateToLeaderboard);
}
