/*
 * Holds one record read from JSON by Gson, where each @SerializedName key fills a private field
 * that public getters and setters expose. Every setter stores its argument unchanged. The five
 * link getters, getMeetingId and the two encryption-key getters instead return the value after
 * LinkDecoder.decode, so the object keeps the stored form and produces the decoded form on each
 * read. Lists and the nested SpecialCourseModel are held and handed out by reference. No call
 * order is needed, and toString reads the raw fields rather than the getters.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LinkDecoder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, so Java derives one from the class
 * structure; adding, removing or retyping a member changes it, and instances serialized earlier
 * then fail to read back. Java serialization also walks any non-null QualityModel, LiveStreamModel
 * and SpecialCourseModel values held here, so those types must be serializable as well.
 */
public class LiveVideoModel implements Serializable {

    @SerializedName("app_status")
    private String appStatus;

    @SerializedName("chat_status")
    private String chatStatus;

    @SerializedName("concept")
    private String concept;

    /**
     * cookie_key and cookie_value are stored and returned as is, with no LinkDecoder step.
     */
    @SerializedName("cookie_key")
    private String cookie_key;

    @SerializedName("cookie_value")
    private String cookie_value;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("date_and_time")
    private String dateAndTime;

    /**
     * Holds the form that arrives in JSON; getDownloadLink decodes it again on every call, since
     * the decoded result is never cached.
     */
    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("download_link2")
    private String downloadLink2;

    /**
     * Declared as the List interface, which Gson fills with an ArrayList by default; the field
     * stays null when the key is missing, so an empty list cannot be assumed.
     */
    @SerializedName("download_links")
    private List<QualityModel> downloadLinks;

    @SerializedName("exam")
    private String exam;

    @SerializedName("file_link")
    private String fileLink;

    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("id")
    private String id;

    /**
     * Kept as text rather than a boolean, so callers compare strings; the matching key is read
     * through getPdf2EncryptionKey and the version through getPdf2_encryption_version.
     */
    @SerializedName("is_pdf2_encrypted")
    private String isPdf2Encrypted;

    @SerializedName("is_pdf_encrypted")
    private String isPdfEncrypted;

    @SerializedName("is_premiere")
    private String isPremiere;

    /**
     * A primitive int, so a missing key leaves it at 0, and 0 cannot be told apart from absence;
     * ytFlag and folder_wise_course behave the same way.
     */
    @SerializedName("live_quiz_id")
    private int liveQuizId;

    @SerializedName("live_rewind_enable")
    private String liveRewindEnable;

    @SerializedName("live_status")
    private String liveStatus;

    /**
     * Typed as the concrete ArrayList, unlike downloadLinks, so setLiveStreamLinks accepts only an
     * ArrayList, and any other List type must be copied into one first.
     */
    @SerializedName("livestream_links")
    private ArrayList<LiveStreamModel> liveStreamLinks;

    @SerializedName("live_type")
    private String liveType;

    @SerializedName("material_type")
    private String materialType;

    @SerializedName("meeting_id")
    private String meetingId;

    @SerializedName("meeting_password")
    private String meetingPassword;

    @SerializedName("pdf2_encryption_key")
    private String pdf2EncryptionKey;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("pdf_link2")
    private String pdfLink2;

    /**
     * The version fields are returned raw, even though the keys they pair with are decoded on
     * read.
     */
    @SerializedName("pdf2_encryption_version")
    private String pdf2_encryption_version;

    @SerializedName("pdf_encryption_key")
    private String pdfEncryptionKey;

    @SerializedName("pdf_encryption_version")
    private String pdf_encryption_version;

    @SerializedName("quiz_title_id")
    private String quizTitleId;

    @SerializedName("recording_schedule")
    private String recordingSchedule;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("section")
    private String section;

    /**
     * Gson builds this nested object from the JSON object under "special_course"; it stays null
     * when that key is absent.
     */
    @SerializedName("special_course")
    private SpecialCourseModel specialCourse;

    @SerializedName("subject")
    private String subject;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * The JSON key is "Title" with a capital T, so a lowercase "title" key in the input would
     * leave this field null.
     */
    @SerializedName("Title")
    private String title;

    @SerializedName("topic")
    private String topic;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("video_player_token")
    private String video_player_token;

    @SerializedName("ytFlag")
    private int ytFlag;
    
    @SerializedName("folder_wise_course")
    private int folder_wise_course;

    public String getAppStatus() {
        return this.appStatus;
    }

    public String getChatStatus() {
        return this.chatStatus;
    }

    public String getConcept() {
        return this.concept;
    }

    public String getCookie_key() {
        return this.cookie_key;
    }

    public String getCookie_value() {
        return this.cookie_value;
    }

    public String getCourseId() {
        return this.courseId;
    }

    public String getDateAndTime() {
        return this.dateAndTime;
    }

    /**
     * Unlike most getters, this one returns the stored value after passing it through LinkDecoder.decode. So
     * the result can differ from what setDownloadLink stored, and code that needs the raw value
     * must read the field directly.
     */
    public String getDownloadLink() {
        return LinkDecoder.decode(this.downloadLink);
    }

    public String getDownloadLink2() {
        // The second link goes through the same LinkDecoder.decode call as the first; a null field
        // is passed to decode with no guard.
        return LinkDecoder.decode(this.downloadLink2);
    }

    public List<QualityModel> getDownloadLinks() {
        // Returns the stored list itself, not a copy, so a caller that adds or removes elements
        // changes this object's list.
        return this.downloadLinks;
    }

    public String getExam() {
        return this.exam;
    }

    /**
     * Goes through LinkDecoder.decode like the download links, so the result is not the raw field value.
     */
    public String getFileLink() {
        return LinkDecoder.decode(this.fileLink);
    }

    public int getFolder_wise_course() {
        return this.folder_wise_course;
    }

    public String getFreeFlag() {
        return this.freeFlag;
    }

    public String getId() {
        return this.id;
    }

    public String getIsPdf2Encrypted() {
        return this.isPdf2Encrypted;
    }

    public String getIsPdfEncrypted() {
        return this.isPdfEncrypted;
    }

    public String getIsPremiere() {
        return this.isPremiere;
    }

    public int getLiveQuizId() {
        return this.liveQuizId;
    }

    public String getLiveRewindEnable() {
        return this.liveRewindEnable;
    }

    public String getLiveStatus() {
        return this.liveStatus;
    }

    public ArrayList<LiveStreamModel> getLiveStreamLinks() {
        // Also returns the live reference; edits made through the returned ArrayList show up in
        // later reads and in toString.
        return this.liveStreamLinks;
    }

    public String getLiveType() {
        return this.liveType;
    }

    public String getMaterialType() {
        return this.materialType;
    }

    /**
     * meetingId goes through LinkDecoder.decode, but meetingPassword is returned as stored. Keep that
     * difference in mind when handling the pair together.
     */
    public String getMeetingId() {
        return LinkDecoder.decode(this.meetingId);
    }

    public String getMeetingPassword() {
        return this.meetingPassword;
    }

    /**
     * A null or empty key yields "" and never reaches LinkDecoder.decode. Callers can therefore test for an
     * empty string instead of null. Only non-empty values are passed through LinkDecoder.decode.
     */
    public String getPdf2EncryptionKey() {
        return AppUtils.isNullOrEmpty(this.pdf2EncryptionKey) ? "" : LinkDecoder.decode(this.pdf2EncryptionKey);
    }

    public String getPdf2_encryption_version() {
        // Returns raw text with no empty guard, so a null field comes back as null.
        // getPdf2EncryptionKey behaves differently and turns null into "". Example: with both
        // fields null, the key getter gives "" and this getter gives null.
        return this.pdf2_encryption_version;
    }

    /**
     * Same rule as the second key: null or empty gives "", and anything else goes through LinkDecoder.decode.
     */
    public String getPdfEncryptionKey() {
        return AppUtils.isNullOrEmpty(this.pdfEncryptionKey) ? "" : LinkDecoder.decode(this.pdfEncryptionKey);
    }

    /**
     * Goes through LinkDecoder.decode. A null field is handed straight to LinkDecoder.decode, with none of the empty-string
     * guard the key getters use.
     */
    public String getPdfLink() {
        return LinkDecoder.decode(this.pdfLink);
    }

    public String getPdfLink2() {
        // Uses the same unguarded decode as getPdfLink, applied to the second pdf link.
        return LinkDecoder.decode(this.pdfLink2);
    }

    public String getPdf_encryption_version() {
        return this.pdf_encryption_version;
    }

    public String getQuizTitleId() {
        return this.quizTitleId;
    }

    public String getRecordingSchedule() {
        return this.recordingSchedule;
    }

    public String getSaveFlag() {
        return this.saveFlag;
    }

    public String getSection() {
        return this.section;
    }

    public SpecialCourseModel getSpecialCourse() {
        // Hands out the nested object by reference, so changes made through it alter this model.
        return this.specialCourse;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTopic() {
        return this.topic;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public String getVideo_player_token() {
        return this.video_player_token;
    }

    public int getYtFlag() {
        return this.ytFlag;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setCookie_key(String cookie_key) {
        this.cookie_key = cookie_key;
    }

    public void setCookie_value(String cookie_value) {
        this.cookie_value = cookie_value;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    /**
     * Setters store values exactly as given. A value written here is later returned through LinkDecoder.decode
     * by getDownloadLink, so a round trip can change it.
     */
    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setDownloadLink2(String downloadLink2) {
        // Stored raw; getDownloadLink2 is the only accessor that decodes it, and toString prints
        // it undecoded.
        this.downloadLink2 = downloadLink2;
    }

    public void setDownloadLinks(List<QualityModel> qualityModelList) {
        // Keeps the caller's list rather than copying it, so later changes to that list are
        // visible through getDownloadLinks.
        this.downloadLinks = qualityModelList;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setFileLink(String fileLink) {
        // fileLink is stored raw and decoded by getFileLink on read.
        this.fileLink = fileLink;
    }

    public void setFolder_wise_course(int folder_wise_course) {
        this.folder_wise_course = folder_wise_course;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPdf2Encrypted(String isPdf2Encrypted) {
        this.isPdf2Encrypted = isPdf2Encrypted;
    }

    public void setIsPdfEncrypted(String isPdfEncrypted) {
        this.isPdfEncrypted = isPdfEncrypted;
    }

    public void setIsPremiere(String isPremiere) {
        this.isPremiere = isPremiere;
    }

    public void setLiveQuizId(int liveQuizId) {
        this.liveQuizId = liveQuizId;
    }

    public void setLiveRewindEnable(String liveRewindEnable) {
        this.liveRewindEnable = liveRewindEnable;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveStreamLinks(ArrayList<LiveStreamModel> liveStreamLinks) {
        this.liveStreamLinks = liveStreamLinks;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setMeetingId(String meetingId) {
        // getMeetingId applies LinkDecoder.decode to whatever is stored here, so the value set
        // should be in the stored form, not one already returned by the getter.
        this.meetingId = meetingId;
    }

    public void setMeetingPassword(String meetingPassword) {
        this.meetingPassword = meetingPassword;
    }

    public void setPdf2EncryptionKey(String pdf2EncryptionKey) {
        this.pdf2EncryptionKey = pdf2EncryptionKey;
    }

    public void setPdf2_encryption_version(String pdf2_encryption_version) {
        this.pdf2_encryption_version = pdf2_encryption_version;
    }

    public void setPdfLink(String pdfLink) {
        // pdfLink is stored raw; getPdfLink decodes it, while toString prints the raw form.
        this.pdfLink = pdfLink;
    }

    public void setPdfLink2(String pdfLink2) {
        this.pdfLink2 = pdfLink2;
    }

    public void setPdf_encryption_version(String pdf_encryption_version) {
        // Version strings are stored and read back unchanged, so a round trip through this setter
        // and its getter returns the same value.
        this.pdf_encryption_version = pdf_encryption_version;
    }

    public void setQuizTitleId(String quizTitleId) {
        this.quizTitleId = quizTitleId;
    }

    public void setRecordingSchedule(String recordingSchedule) {
        this.recordingSchedule = recordingSchedule;
    }

    public void setSaveFlag(String saveFlag) {
        this.saveFlag = saveFlag;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSpecialCourse(SpecialCourseModel specialCourseModel) {
        this.specialCourse = specialCourseModel;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideo_player_token(String video_player_token) {
        this.video_player_token = video_player_token;
    }

    public void setYtFlag(int ytFlag) {
        // Writing 0 here cannot be told apart from the default that a missing JSON key leaves.
        this.ytFlag = ytFlag;
    }

    /**
     * Builds the string from the raw fields, not the getter results, so links and meetingId appear
     * exactly as stored. The label reads "LiveMyCourseModel", not this class's name. It leaves out
     * cookie, encryption key and version, token and folder_wise_course fields. StringBuilder.append receives the
     * builder, the last value and the closing text.
     */
    @Override
    public String toString() {
        // Worked example: with id "7", title null and everything else unset, the output starts
        // LiveMyCourseModel{id='7', title='null', materialType='null'. ytFlag and liveQuizId print
        // without quotes as 0. liveStreamLinks, specialCourse and downloadLinks print through
        // their own toString, or as null when unset.
        return new StringBuilder("LiveMyCourseModel{id='").append(this.id).append("', title='").append(this.title)
                .append("', materialType='").append(this.materialType).append("', fileLink='").append(this.fileLink)
                .append("', liveStreamLinks=").append(this.liveStreamLinks).append(", thumbnail='").append(this.thumbnail)
                .append("', courseId='").append(this.courseId).append("', liveStatus='").append(this.liveStatus)
                .append("', exam='").append(this.exam).append("', subject='").append(this.subject).append("', topic='")
                .append(this.topic).append("', concept='").append(this.concept).append("', section='").append(this.section)
                .append("', pdfLink='").append(this.pdfLink).append("', pdfLink2='").append(this.pdfLink2)
                .append("', dateAndTime='").append(this.dateAndTime).append("', downloadLink='").append(this.downloadLink)
                .append("', downloadLink2='").append(this.downloadLink2).append("', videoId='").append(this.videoId)
                .append("', quizTitleId='").append(this.quizTitleId).append("', saveFlag='").append(this.saveFlag)
                .append("', ytFlag=").append(this.ytFlag).append(", appStatus='").append(this.appStatus)
                .append("', recordingSchedule='").append(this.recordingSchedule).append("', specialCourse=")
                .append(this.specialCourse).append(", chatStatus='").append(this.chatStatus).append("', downloadLinks=")
                .append(this.downloadLinks).append(", meetingId='").append(this.meetingId).append("', meetingPassword='")
                .append(this.meetingPassword).append("', freeFlag='").append(this.freeFlag).append("', isPremiere='")
                .append(this.isPremiere).append("', liveQuizId=").append(this.liveQuizId).append(", liveRewindEnable='")
                .append(this.liveRewindEnable).append("', liveType='").append(this.liveType).append("'}").toString();
    }
}
