/*
 * Holds a test's terms text and link, bound by Gson to the keys id, terms, terms_url and test_id.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class TestTermsModel {
    @SerializedName("id")
    private String id;

    @SerializedName("terms")
    private String terms;

    @SerializedName("terms_url")
    private String termsUrl;

    @SerializedName("test_id")
    private String testId;

    /**
     * The constructor takes testId second and terms third, unlike the field order; since all four
     * are Strings, swapped arguments compile without error.
     */
    public TestTermsModel(String id, String testId, String terms, String termsUrl) {
        this.id = id;
        this.testId = testId;
        this.terms = terms;
        this.termsUrl = termsUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getTerms() {
        return this.terms;
    }

    public String getTermsUrl() {
        return this.termsUrl;
    }

    public String getTestId() {
        return this.testId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    /**
     * termsUrl and the closing "'}" are handed to StringBuilder.append with the builder to finish the string.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TestTermsModel{id='");
        sb.append(this.id);
        sb.append("', testId='");
        sb.append(this.testId);
        sb.append("', terms='");
        sb.append(this.terms);
        sb.append("', termsUrl='");
        return sb.append(this.termsUrl).append("'}").toString();
    }
}
