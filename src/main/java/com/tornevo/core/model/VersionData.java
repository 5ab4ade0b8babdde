/*
 * Holds a version-check reply, with maintenance and versionmatch as text and devicematch as an
 * int, each marked @Expose and each settable.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionData {

    @SerializedName("maintenance")
    @Expose
    private String maintenance;

    @SerializedName("versionmatch")
    @Expose
    private String versionmatch;

    /**
     * Unlike the other two fields this is an int, so a missing key leaves it at 0.
     */
    @SerializedName("devicematch")
    @Expose
    private int devicematch;

    public int getDevicematch() {
        return devicematch;
    }

    public String getMaintenance() {
        return maintenance;
    }

    public String getVersionmatch() {
        return versionmatch;
    }

    public void setDevicematch(int devicematch) {
        this.devicematch = devicematch;
    }

    public void setMaintenance(String maintenance) {
        this.maintenance = maintenance;
    }

    public void setVersionmatch(String versionmatch) {
        this.versionmatch = versionmatch;
    }

    @Override
    public String toString() {
        return "VersionData{" +
                "maintenance='" + maintenance + '\'' +
                ", versionmatch='" + versionmatch + '\'' +
                ", devicematch=" + devicematch +
                '}';
    }

}
