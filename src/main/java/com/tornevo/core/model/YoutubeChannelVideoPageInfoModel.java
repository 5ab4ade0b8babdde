/*
 * Holds the page's result counts; a key missing from the JSON leaves its int at 0.
 */
package com.tornevo.core.model;

/**
 * The "pageInfo" object of a channel video search page.
 */
public class YoutubeChannelVideoPageInfoModel {

    private int totalResults;
    private int resultsPerPage;

    public int getTotalResults() {
        return totalResults;
    }

    public int getResultsPerPage() {
        return resultsPerPage;
    }
}
