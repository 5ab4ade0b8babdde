/*
 * Record of one downloaded video or PDF that screens and storage pass around whole. Fifteen values
 * come through the constructor; encryption starts at "0" and expiration at null. Only savedPath,
 * isDownloaded, key, the two download URLs, encryption and expiration can change later. Because it
 * is Serializable with no declared serialVersionUID, adding or removing fields changes the
 * computed version, and a copy serialized before that change no longer deserializes.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * One saved download (video or PDF), kept in preferences as JSON and passed between screens as a
 * Serializable extra. type is "Video" for a normal course, "Video-1" for a folder course and
 * "pdf" for a PDF; isDownloaded and saveFlag are "0"/"1" strings. key is the course key the file
 * is encrypted with.
 */
public class NewDownloadModel implements Serializable {
    private String id;
    private String name;
    private String imageLink;
    private String downloadLink;
    private String savedPath;
    private String type;
    private String isDownloaded;
    private String saveFlag;
    private String key;
    private String courseId;
    private String ytFlag;
    private String downloadUrlLowerVersion;
    private String downloadUrlHigherversion;
    private String coursename;
    private String courseimage;
    /**
     * Encryption state of the saved file: "0" plain (the start state), "1" encrypted in place,
     * "2" decrypted in memory only.
     */
    private String encryption = "0";
    /**
     * Access end date (yyyy-MM-dd); empty, "0" or "0000-00-00" means it never expires.
     */
    private String expiration;

    /**
     * Takes fifteen strings in a fixed order and checks none of them. Swapping two arguments, such
     * as key and courseId, still compiles but stores each value under the other's name.
     */
    public NewDownloadModel(String id, String name, String imageLink, String downloadLink, String savedPath, String type, String isDownloaded, String saveFlag, String key, String courseId, String ytFlag, String downloadUrlLowerVersion, String downloadUrlHigherversion, String coursename, String courseimage) {
        this.id = id;
        this.name = name;
        this.imageLink = imageLink;
        this.downloadLink = downloadLink;
        this.savedPath = savedPath;
        this.type = type;
        this.isDownloaded = isDownloaded;
        this.saveFlag = saveFlag;
        this.key = key;
        this.courseId = courseId;
        this.ytFlag = ytFlag;
        this.downloadUrlLowerVersion = downloadUrlLowerVersion;
        this.downloadUrlHigherversion = downloadUrlHigherversion;
        this.coursename = coursename;
        this.courseimage = courseimage;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSavedPath() {
        return savedPath;
    }

    /**
     * Setters exist only for the values that change once a download runs or its file is processed;
     * id, name, type, courseId and the course details stay as created.
     */
    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public String getType() {
        return type;
    }

    public String getIsDownloaded() {
        return isDownloaded;
    }

    public void setIsDownloaded(String isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getYtFlag() {
        return ytFlag;
    }

    public String getDownloadUrlLowerVersion() {
        return downloadUrlLowerVersion;
    }

    public String getDownloadUrlHigherversion() {
        return downloadUrlHigherversion;
    }

    public void setDownloadUrlLowerVersion(String downloadUrlLowerVersion) {
        this.downloadUrlLowerVersion = downloadUrlLowerVersion;
    }

    public void setDownloadUrlHigherversion(String downloadUrlHigherversion) {
        this.downloadUrlHigherversion = downloadUrlHigherversion;
    }

    public String getCoursename() {
        return coursename;
    }

    public String getCourseimage() {
        return courseimage;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    /**
     * Omits the course key, the links and the course details, so a log line shows what the
     * download is and its state without the key.
     */
    @Override
    public String toString() {
        return "NewDownloadModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", savedPath='" + savedPath + '\'' +
                ", isDownloaded='" + isDownloaded + '\'' +
                ", courseId='" + courseId + '\'' +
                ", encryption='" + encryption + '\'' +
                '}';
    }
}
