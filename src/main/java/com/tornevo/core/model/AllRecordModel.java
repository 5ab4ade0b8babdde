/*
 * Holds one content record, such as a video, PDF, test or live session, as deserialized by Gson,
 * with each field bound to the JSON key in its @SerializedName annotation. Getters for links, ids
 * and keys (file, PDF, download, embed, study material, video and media ids, video and PDF keys)
 * return "" for an empty stored value and otherwise pass it through LinkDecoder.decode; every
 * other getter returns the field as stored. Setters store their argument unchanged, so decoding
 * happens on each read rather than once. Records can also be built by hand through the
 * constructors, which fill only small subsets of fields. No call order is required: each decoding
 * getter reads only its own field.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LinkDecoder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Instances come either from Gson or from one of the four constructors below; fields that no
 * constructor sets keep Java defaults (null, 0 or false) unless given a field initializer.
 */
public class AllRecordModel implements Serializable {
    /**
     * The eight fields from here through cookie_value start as "", so a record built by any
     * constructor returns "" rather than null from their getters until a setter or the JSON
     * supplies another value, null included.
     */
    @SerializedName("is_played")
    private String is_played = "";

    @SerializedName("video_player_token")
    private String video_player_token = "";

    @SerializedName("video_player_lower_url")
    private String video_player_lower_url = "";

    /**
     * This field and download_url_lower_version are plain strings read and written only through
     * their own accessors; the download_links quality list and the downloadLink fields are
     * separate and never consulted here.
     */
    @SerializedName("download_url_higher_version")
    private String download_url_higher_version = "";

    @SerializedName("download_url_lower_version")
    private String download_url_lower_version = "";

    @SerializedName("video_player_url")
    private String video_player_url = "";

    @SerializedName("cookie_key")
    private String cookie_key = "";

    @SerializedName("cookie_value")
    private String cookie_value = "";

    @SerializedName("chat_status")
    private String chatStatus;

    @SerializedName("subject")
    private String subject;

    @SerializedName("concept")
    private String concept;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("pdf_link2")
    private String pdfLink2;

    @SerializedName("section")
    private String section;

    @SerializedName("open_outside_flag")
    private String openOutsideFlag;

    @SerializedName("quiz_title_id")
    private String quizTitleId;

    @SerializedName("material_type")
    private String materialType;

    @SerializedName("app_status")
    private String appStatus;

    @SerializedName("recording_schedule")
    private String recordingSchedule;

    /**
     * A primitive int, so a record whose JSON lacks ytFlag, or one built by a constructor, reads 0
     * from getYtFlag rather than null.
     */
    @SerializedName("ytFlag")
    private int ytFlag;

    @SerializedName("file_link")
    private String fileLink;

    /**
     * Reached through two accessor pairs, getSpecialCourse/setSpecialCourse and
     * getSpecialCourseModel/setSpecialCourseModel, which read and write this same field, so a
     * write through either is seen by both.
     */
    @SerializedName("special_course")
    private SpecialCourseModel specialCourse;

    @SerializedName("id")
    private String id;

    @SerializedName("parent_id")
    private String parentId;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("live_status")
    private String liveStatus;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("Title")
    private String title;

    @SerializedName("exam")
    private String exam;

    @SerializedName("download_link2")
    private String downloadLink2;

    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("date_and_time")
    private String dateAndTime;

    @SerializedName("topic")
    private String topic;

    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("media_id")
    private String mediaId;

    @SerializedName("embed_url")
    private String embedUrl;

    @SerializedName("secondary_url")
    private String secondaryUrl;

    @SerializedName("current_url")
    private String currentUrl;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * A primitive boolean, so an absent show_qualities key leaves false.
     */
    @SerializedName("show_qualities")
    private boolean showQualities;

    /**
     * Stored and returned as the same list reference by its getter and setter, so a caller that
     * changes the returned list changes this record's list too.
     */
    @SerializedName("download_links")
    private List<QualityModel> download_links;

    @SerializedName("encrypted_links")
    private List<EncryptedRecordModel> encryptedLinks;

    @SerializedName("recording_type")
    private String recordingType;

    /**
     * Read two ways: getVideoKey applies the empty check and LinkDecoder.decode, while
     * getVideoKeySecured returns it raw.
     */
    @SerializedName("video_key")
    private String videoKey;

    @SerializedName("videos_count")
    private String videosCount;

    @SerializedName("files_count")
    private String filesCount;

    @SerializedName("tests_count")
    private String testsCount;

    @SerializedName("free_content_count")
    private String freeContentCount;

    /**
     * These count, time and position values are kept as strings; nothing in this class parses
     * them, so a caller must handle null or non-numeric text itself.
     */
    @SerializedName("max_time_allowed")
    private String maxTimeAllowed;

    @SerializedName("duration")
    private String duration;

    @SerializedName("current_position")
    private String currentPosition;

    /**
     * The two is*Encrypted flags are returned as stored, while their matching keys pass through
     * LinkDecoder.decode; nothing in this class ties a flag to its key, so a caller must check
     * each pair itself.
     */
    @SerializedName("is_pdf_encrypted")
    private String isPdfEncrypted;

    @SerializedName("pdf_encryption_key")
    private String pdfEncryptionKey;

    @SerializedName("is_pdf2_encrypted")
    private String isPdf2Encrypted;

    @SerializedName("pdf2_encryption_key")
    private String pdf2EncryptionKey;

    @SerializedName("is_premiere")
    private String isPremiere;

    /**
     * Like the other list fields, held and handed out by reference with no copy and no null
     * replacement.
     */
    @SerializedName("livestream_links")
    private List<LiveStreamModel> liveStreamLinks;

    @SerializedName("enable_video_download")
    private String enable_video_download;

    @SerializedName("live_type")
    private String liveType;

    @SerializedName("pdf_encryption_version")
    private String pdf_encryption_version;

    /**
     * A primitive int: an absent live_quiz_id gives 0, so 0 cannot be told apart from a missing
     * value.
     */
    @SerializedName("live_quiz_id")
    private int liveQuizId;

    @SerializedName("live_rewind_enable")
    private String liveRewindEnable;

    @SerializedName("study_material_link")
    private String studyMaterialLink;

    @SerializedName("test_title_id")
    private String testTitleId;

    @SerializedName("event_date")
    private String eventDate;

    @SerializedName("pdf2_encryption_version")
    private String pdf2_encryption_version;

    @SerializedName("folder_wise_course")
    private String folderWiseCourse;

    /**
     * The accessors for the eight ""-initialised fields apply no decoding; passing null to one of
     * their setters replaces the "" default, after which the getter returns null.
     */
    public String getIs_played() {
        return is_played;
    }

    public void setIs_played(String is_played) {
        this.is_played = is_played;
    }

    public String getVideo_player_token() {
        return video_player_token;
    }

    public void setVideo_player_token(String video_player_token) {
        this.video_player_token = video_player_token;
    }

    public String getVideo_player_lower_url() {
        return video_player_lower_url;
    }

    public void setVideo_player_lower_url(String url) {
        this.video_player_lower_url = url;
    }

    public String getDownlaod_url_higher_version() {
        return download_url_higher_version;
    }

    public void setDownlaod_url_higher_version(String downlaod_url_higher_version) {
        this.download_url_higher_version = downlaod_url_higher_version;
    }

    public String getDownlaod_url_lower_version() {
        return download_url_lower_version;
    }

    public void setDownlaod_url_lower_version(String downlaod_url_lower_version) {
        this.download_url_lower_version = downlaod_url_lower_version;
    }

    public String getVideo_player_url() {
        return video_player_url;
    }

    public void setVideo_player_url(String video_player_url) {
        this.video_player_url = video_player_url;
    }

    public String getCookie_key() {
        return cookie_key;
    }

    public void setCookie_key(String cookie_key) {
        this.cookie_key = cookie_key;
    }

    public String getCookie_value() {
        return cookie_value;
    }

    public void setCookie_value(String cookie_value) {
        this.cookie_value = cookie_value;
    }

    /**
     * Returns the stored list itself; it is null when the JSON had no livestream_links key or set
     * it to null.
     */
    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public void setLiveStreamLinks(List<LiveStreamModel> liveStreamLinks) {
        this.liveStreamLinks = liveStreamLinks;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public void setIsPremiere(String isPremiere) {
        this.isPremiere = isPremiere;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public void setIsPdf2Encrypted(String isPdf2Encrypted) {
        this.isPdf2Encrypted = isPdf2Encrypted;
    }

    public String getPdf2EncryptionKey() {
        // The same pattern as the other link and key getters: an empty stored value short-circuits
        // to "", so LinkDecoder.decode is only called with non-empty input.
        if (AppUtils.isEmpty(pdf2EncryptionKey)) {
            return "";
        }
        // The setter stores its argument unchanged, so a value read here and written back through
        // setPdf2EncryptionKey is passed through LinkDecoder.decode again on the next read.
        return LinkDecoder.decode(pdf2EncryptionKey);
    }

    public void setPdf2EncryptionKey(String pdf2EncryptionKey) {
        this.pdf2EncryptionKey = pdf2EncryptionKey;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public void setIsPdfEncrypted(String isPdfEncrypted) {
        this.isPdfEncrypted = isPdfEncrypted;
    }

    /**
     * Decodes the first PDF's key by the same rule as getPdf2EncryptionKey; the two keys are
     * handled independently.
     */
    public String getPdfEncryptionKey() {
        if (AppUtils.isEmpty(pdfEncryptionKey)) {
            return "";
        }
        return LinkDecoder.decode(pdfEncryptionKey);
    }

    public void setPdfEncryptionKey(String pdfEncryptionKey) {
        this.pdfEncryptionKey = pdfEncryptionKey;
    }

    /**
     * Returned raw; a value written by setCurrentPosition is read back unchanged, with no
     * conversion between string and number.
     */
    public String getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMaxTimeAllowed() {
        return maxTimeAllowed;
    }

    public void setMaxTimeAllowed(String maxTimeAllowed) {
        this.maxTimeAllowed = maxTimeAllowed;
    }

    public String getFreeContentCount() {
        return freeContentCount;
    }

    public void setFreeContentCount(String freeContentCount) {
        this.freeContentCount = freeContentCount;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public void setTestsCount(String testsCount) {
        this.testsCount = testsCount;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public void setFilesCount(String filesCount) {
        this.filesCount = filesCount;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public void setVideosCount(String videosCount) {
        this.videosCount = videosCount;
    }

    public String getVideoKey() {
        // Callers of getVideoKey never get null: a missing or empty key gives "", and any other
        // value is passed through LinkDecoder.decode.
        if (AppUtils.isEmpty(videoKey)) {
            return "";
        }
        return LinkDecoder.decode(videoKey);
    }

    /**
     * To copy the key from one record to another without changing its form, pair
     * getVideoKeySecured with this setter; passing getVideoKey's result stores the decoded text,
     * which the next getVideoKey call decodes again.
     */
    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    /**
     * Returns the stored videoKey exactly as held, without the empty check or the LinkDecoder.decode call that
     * getVideoKey applies, so it can return null where getVideoKey returns "".
     */
    public String getVideoKeySecured() {
        return videoKey;
    }

    public String getRecordingType() {
        return recordingType;
    }

    public void setRecordingType(String recordingType) {
        this.recordingType = recordingType;
    }

    /**
     * Returns the same list held in the record, or null if none was supplied; the showQualities
     * flag is stored separately and is not checked here.
     */
    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public void setDownload_links(List<QualityModel> download_links) {
        this.download_links = download_links;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public String getPdfLink() {
        if (AppUtils.isEmpty(pdfLink)) {
            return "";
        }
        // pdfLink and pdfLink2 are read through LinkDecoder.decode, while toString prints the stored values
        // directly.
        return LinkDecoder.decode(pdfLink);
    }

    /**
     * Stores the argument as is; getPdfLink applies LinkDecoder.decode to it on every read.
     */
    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }

    public String getPdfLink2() {
        if (AppUtils.isEmpty(pdfLink2)) {
            return "";
        }
        return LinkDecoder.decode(pdfLink2);
    }

    public void setPdfLink2(String pdfLink2) {
        this.pdfLink2 = pdfLink2;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getOpenOutsideFlag() {
        return openOutsideFlag;
    }

    public void setOpenOutsideFlag(String openOutsideFlag) {
        this.openOutsideFlag = openOutsideFlag;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public void setQuizTitleId(String quizTitleId) {
        this.quizTitleId = quizTitleId;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public void setRecordingSchedule(String recordingSchedule) {
        this.recordingSchedule = recordingSchedule;
    }

    /**
     * Returns the int as stored, 0 by default.
     */
    public int getYtFlag() {
        return ytFlag;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    /**
     * Like the other decoding getters, this never returns null: an empty or missing value gives
     * "".
     */
    public String getFileLink() {
        if (AppUtils.isEmpty(fileLink)) {
            return "";
        }
        // fileLink follows the same rule: empty gives "", otherwise the stored value passes
        // through LinkDecoder.decode.
        return LinkDecoder.decode(fileLink);
    }

    public void setFileLink(String fileLink) {
        this.fileLink = fileLink;
    }

    /**
     * Returns the same object as getSpecialCourseModel, since both read specialCourse.
     */
    public SpecialCourseModel getSpecialCourse() {
        return specialCourse;
    }

    public void setSpecialCourse(SpecialCourseModel specialCourse) {
        this.specialCourse = specialCourse;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public void setSaveFlag(String saveFlag) {
        this.saveFlag = saveFlag;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Plain string fields such as exam, dateAndTime and topic are returned exactly as stored.
     */
    public String getExam() {
        return exam;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public String getDownloadLink2() {
        if (AppUtils.isEmpty(downloadLink2)) {
            return "";
        }
        // downloadLink2 and downloadLink share the same empty check and LinkDecoder.decode pass, independent of
        // the download_links quality list.
        return LinkDecoder.decode(downloadLink2);
    }

    public void setDownloadLink2(String downloadLink2) {
        this.downloadLink2 = downloadLink2;
    }

    public String getDownloadLink() {
        if (AppUtils.isEmpty(downloadLink)) {
            return "";
        }
        return LinkDecoder.decode(downloadLink);
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public String getVideoId() {
        if (AppUtils.isEmpty(videoId)) {
            return "";
        }
        // videoId and mediaId are both returned through LinkDecoder.decode; an empty stored id gives "" rather
        // than null.
        return LinkDecoder.decode(videoId);
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getMediaId() {
        if (AppUtils.isEmpty(mediaId)) {
            return "";
        }
        return LinkDecoder.decode(mediaId);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getEmbedUrl() {
        // Empty input returns "" before the prefix check, so the check and the LinkDecoder.decode call never
        // see an empty value.
        if (AppUtils.isEmpty(embedUrl)) {
            return "";
        }
        if (embedUrl.startsWith("https://")) {
            return embedUrl;
        } else {
            return LinkDecoder.decode(embedUrl);
        }
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    /**
     * Unlike embedUrl, secondaryUrl, currentUrl and imageUrl are returned exactly as stored, with
     * no empty check and no decoding, so they can be null.
     */
    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returned raw; the id is one of the few fields every non-empty constructor sets.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isShowQualities() {
        return showQualities;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Returned as the stored string; this class gives its value no meaning and no default.
     */
    public String getEnable_video_download() {
        return enable_video_download;
    }

    public void setEnable_video_download(String enable_video_download) {
        this.enable_video_download = enable_video_download;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    /**
     * The version strings for both PDFs are returned as stored and are not used by
     * getPdfEncryptionKey or getPdf2EncryptionKey.
     */
    public String getPdf_encryption_version() {
        return pdf_encryption_version;
    }

    public void setPdf_encryption_version(String pdf_encryption_version) {
        this.pdf_encryption_version = pdf_encryption_version;
    }

    public int getLiveQuizId() {
        return liveQuizId;
    }

    public void setLiveQuizId(int liveQuizId) {
        this.liveQuizId = liveQuizId;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public void setLiveRewindEnable(String liveRewindEnable) {
        this.liveRewindEnable = liveRewindEnable;
    }

    public String getStudyMaterialLink() {
        if (AppUtils.isEmpty(studyMaterialLink)) {
            return "";
        }
        // studyMaterialLink is read through LinkDecoder.decode like the other link fields, with "" on empty
        // input.
        return LinkDecoder.decode(studyMaterialLink);
    }

    public void setStudyMaterialLink(String studyMaterialLink) {
        this.studyMaterialLink = studyMaterialLink;
    }

    public String getTestTitleId() {
        return testTitleId;
    }

    public void setTestTitleId(String testTitleId) {
        this.testTitleId = testTitleId;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getPdf2_encryption_version() {
        return pdf2_encryption_version;
    }

    public void setPdf2_encryption_version(String pdf2_encryption_version) {
        this.pdf2_encryption_version = pdf2_encryption_version;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public void setFolderWiseCourse(String folderWiseCourse) {
        this.folderWiseCourse = folderWiseCourse;
    }

    /**
     * Returns the stored list reference directly, so changes made through it are seen by this
     * record.
     */
    public List<EncryptedRecordModel> getEncryptedLinks() {
        return encryptedLinks;
    }

    public void setEncryptedLinks(List<EncryptedRecordModel> encryptedLinks) {
        this.encryptedLinks = encryptedLinks;
    }

    /**
     * Shares the specialCourse field with getSpecialCourse and setSpecialCourse.
     */
    public SpecialCourseModel getSpecialCourseModel() {
        return specialCourse;
    }

    /**
     * Overwrites the same field as setSpecialCourse, so whichever setter runs last wins.
     */
    public void setSpecialCourseModel(SpecialCourseModel specialCourseModel) {
        this.specialCourse = specialCourseModel;
    }

    /**
     * Prints the stored field values, not the results of the LinkDecoder.decode getters, and includes the key,
     * token and cookie fields as held.
     */
    @Override
    public String toString() {
        // String fields are printed inside single quotes, while ytFlag, showQualities, liveQuizId,
        // the lists and specialCourse are not; a null field prints as null, and nested objects
        // print through their own toString.
        return "AllRecordModel{" +
                "chatStatus='" + chatStatus + '\'' +
                ", subject='" + subject + '\'' +
                ", concept='" + concept + '\'' +
                ", pdfLink='" + pdfLink + '\'' +
                ", pdfLink2='" + pdfLink2 + '\'' +
                ", section='" + section + '\'' +
                ", openOutsideFlag='" + openOutsideFlag + '\'' +
                ", quizTitleId='" + quizTitleId + '\'' +
                ", materialType='" + materialType + '\'' +
                ", appStatus='" + appStatus + '\'' +
                ", recordingSchedule='" + recordingSchedule + '\'' +
                ", ytFlag=" + ytFlag +
                ", fileLink='" + fileLink + '\'' +
                ", specialCourse=" + specialCourse +
                ", id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", saveFlag='" + saveFlag + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", courseId='" + courseId + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", title='" + title + '\'' +
                ", exam='" + exam + '\'' +
                ", downloadLink2='" + downloadLink2 + '\'' +
                ", downloadLink='" + downloadLink + '\'' +
                ", dateAndTime='" + dateAndTime + '\'' +
                ", topic='" + topic + '\'' +
                ", freeFlag='" + freeFlag + '\'' +
                ", videoId='" + videoId + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", embedUrl='" + embedUrl + '\'' +
                ", secondaryUrl='" + secondaryUrl + '\'' +
                ", currentUrl='" + currentUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", showQualities=" + showQualities +
                ", download_links=" + download_links +
                ", encryptedLinks=" + encryptedLinks +
                ", recordingType='" + recordingType + '\'' +
                ", videoKey='" + videoKey + '\'' +
                ", videosCount='" + videosCount + '\'' +
                ", filesCount='" + filesCount + '\'' +
                ", testsCount='" + testsCount + '\'' +
                ", freeContentCount='" + freeContentCount + '\'' +
                ", maxTimeAllowed='" + maxTimeAllowed + '\'' +
                ", duration='" + duration + '\'' +
                ", currentPosition='" + currentPosition + '\'' +
                ", isPdfEncrypted='" + isPdfEncrypted + '\'' +
                ", pdfEncryptionKey='" + pdfEncryptionKey + '\'' +
                ", isPdf2Encrypted='" + isPdf2Encrypted + '\'' +
                ", pdf2EncryptionKey='" + pdf2EncryptionKey + '\'' +
                ", isPremiere='" + isPremiere + '\'' +
                ", liveStreamLinks=" + liveStreamLinks +
                ", is_played='" + is_played + '\'' +
                ", video_player_token='" + video_player_token + '\'' +
                ", video_player_lower_url='" + video_player_lower_url + '\'' +
                ", download_url_higher_version='" + download_url_higher_version + '\'' +
                ", download_url_lower_version='" + download_url_lower_version + '\'' +
                ", video_player_url='" + video_player_url + '\'' +
                ", cookie_key='" + cookie_key + '\'' +
                ", cookie_value='" + cookie_value + '\'' +
                ", enable_video_download='" + enable_video_download + '\'' +
                ", liveType='" + liveType + '\'' +
                ", pdf_encryption_version='" + pdf_encryption_version + '\'' +
                ", liveQuizId=" + liveQuizId +
                ", liveRewindEnable='" + liveRewindEnable + '\'' +
                ", studyMaterialLink='" + studyMaterialLink + '\'' +
                ", testTitleId='" + testTitleId + '\'' +
                ", eventDate='" + eventDate + '\'' +
                ", pdf2_encryption_version='" + pdf2_encryption_version + '\'' +
                ", folderWiseCourse='" + folderWiseCourse + '\'' +
                '}';
    }

    /**
     * Gson builds instances through this no-argument constructor, which lets the "" initialisers
     * run before the JSON values are applied, so keys absent from the JSON keep "".
     */
    public AllRecordModel() {
    }

    /**
     * Sets only id, title and currentUrl; the eight ""-initialised fields read "", the other
     * strings and lists stay null, and every decoding getter on this record returns "".
     */
    public AllRecordModel(String id, String title, String currentUrl) {
        this.id = id;
        this.title = title;
        this.currentUrl = currentUrl;
    }

    /**
     * Fills eight display fields directly; no link, id or key field is set, so getEmbedUrl and the
     * other decoding getters return "" until their setters are called.
     */
    public AllRecordModel(String chatStatus, String quizTitleId, String recordingSchedule, String id, String title, String secondaryUrl, String currentUrl, String imageUrl) {
        this.chatStatus = chatStatus;
        this.quizTitleId = quizTitleId;
        this.recordingSchedule = recordingSchedule;
        this.id = id;
        this.title = title;
        this.secondaryUrl = secondaryUrl;
        this.currentUrl = currentUrl;
        this.imageUrl = imageUrl;
    }

    /**
     * Copies chatStatus, recordingSchedule, id and title from the given model through its getters
     * and takes the other three values from the arguments; a null model throws
     * NullPointerException at the first getter call, before any field is set.
     */
    public AllRecordModel(AllRecordYoutubeClassModel allRecordYoutubeClassModel, String currentUrl, String quizTitleId, String imageUrl) {
        this.chatStatus = allRecordYoutubeClassModel.getChatStatus();
        this.recordingSchedule = allRecordYoutubeClassModel.getRecordingSchedule();
        this.id = allRecordYoutubeClassModel.getId();
        this.title = allRecordYoutubeClassModel.getTitle();
        this.quizTitleId = quizTitleId;
        this.imageUrl = imageUrl;
        this.currentUrl = currentUrl;
    }
}
