/*
 * Carries a numeric status and a can_attempt flag as Gson reads them from the keys status and
 * can_attempt.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class AttemptTestModel {
    @SerializedName("status")
    private int status;

    /**
     * A boxed Boolean, so it stays null when the key is missing, while the int status falls back
     * to 0.
     */
    @SerializedName("can_attempt")
    private Boolean can_attempt;

    public AttemptTestModel(final int status, final Boolean can_attempt) {
        this.status = status;
        this.can_attempt = can_attempt;
    }

    public int getStatus() {
        return status;
    }

    public void setCan_attempt(Boolean can_attempt) {
        this.can_attempt = can_attempt;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "AttemptTestModel{" +
                "status=" + status +
                ", can_attempt=" + can_attempt +
                '}';
    }

    // Returns the stored field; the argument is ignored.
    public Boolean getCan_attempt(Boolean can_attempt) {
        return this.can_attempt;
    }
}
