/*
 * Describes one result row. It is built only through the constructor and read through getters, and
 * it has no Gson keys, so it is made in code rather than parsed.
 */
package com.tornevo.core.model;

/**
 * One row of the eligibility result list. type 1 is a course (url holds its demo video) and type
 * 2 a test series (url is null).
 */
public class EligibilityListModel {

    private String id;
    private int type;
    private String eligibilityName;
    /**
     * Can be null, as it is for a test series row, so check type before reading it.
     */
    private String url;
    private String title;

    public EligibilityListModel(String id, int type, String eligibilityName, String url, String title) {
        this.id = id;
        this.type = type;
        this.eligibilityName = eligibilityName;
        this.url = url;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getEligibilityName() {
        return eligibilityName;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
