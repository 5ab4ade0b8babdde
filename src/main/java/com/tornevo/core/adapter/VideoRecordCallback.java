/*
 * Lets the recorded video list hand work back to its screen. The test paper lookups and the
 * screenshot flag answer at once, while getHlsLinks answers later through the HlsLinkCallback it
 * is given.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestPaperModel;

import screencallbacks.HlsLinkCallback;

/**
 * What MaterialAdapter asks of the screen listing recorded videos: the video picked, its HLS
 * links, its quiz and test papers, and whether screenshots are allowed.
 */
public interface VideoRecordCallback {
    void getHlsLinks(String mediaId, HlsLinkCallback hlsLinkCallback);

    TestPaperModel getTestPaperPresent(String testId);

    boolean isTestPaperPresent(String testId);

    void getTestTitle(String testId, boolean isResume);

    void getVideoQuiz(String titleId);

    boolean isScreenshotEnabled();

    void setSelectedRecordVideo(AllRecordModel allRecordModel);
}
