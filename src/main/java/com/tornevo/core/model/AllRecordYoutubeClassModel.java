/*
 * Holds one recorded or live class entry as Gson maps it from JSON, with every value kept as a
 * String. Fields are filled either by Gson through the @SerializedName keys or by the constructor.
 * Afterwards only chat status, second PDF link, recording schedule and save flag can change. The
 * file, download and first PDF links stay raw in their fields and pass through LinkDecoder.decode
 * only inside their getters; every other getter returns its field unchanged.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.LinkDecoder;
import com.google.gson.annotations.SerializedName;

public class AllRecordYoutubeClassModel {

    @SerializedName("id")
    private String id;
    /**
     * The JSON key is the capitalised "Title", and Gson matches keys exactly, so a lower-case
     * "title" in the payload would not fill this field.
     */
    @SerializedName("Title")
    private String Title;
    @SerializedName("material_type")
    private String material_type;
    @SerializedName("file_link")
    private String file_link;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("live_status")
    private String live_status;
    @SerializedName("exam_id")
    private String exam_id;
    @SerializedName("subject")
    private String subject;
    @SerializedName("topic")
    private String topic;
    @SerializedName("concept")
    private String concept;
    @SerializedName("date_and_time")
    private String date_and_time;
    @SerializedName("download_link")
    private String download_link;
    /**
     * Filled from the key "ypdf_link", not "pdf_link", although toString labels it pdf_link.
     */
    @SerializedName("ypdf_link")
    private String pdf_link;
    /**
     * Maps "ypdf_link2"; unlike pdf_link, its getter returns the stored value without passing it
     * through LinkDecoder.decode.
     */
    @SerializedName("ypdf_link2")
    private String pdfLink2;
    @SerializedName("save_flag")
    private String save_flag;
    /**
     * These two keys are snake_case in JSON but camelCase in Java; the annotation bridges the two
     * spellings.
     */
    @SerializedName("recording_schedule")
    private String recordingSchedule;
    @SerializedName("chat_status")
    private String chatStatus;

    /**
     * Parameters follow field order one to one, with title in lower case unlike its field. Nothing
     * is checked or decoded here, so null links are stored and later reach LinkDecoder.decode as
     * they are. The class has no no-arg constructor, and Gson can fill such a class without
     * running this one.
     */
    public AllRecordYoutubeClassModel(final String id, final String title, final String material_type,
                                      final String file_link, final String thumbnail, final String live_status,
                                      final String exam_id, final String subject, final String topic, final String concept,
                                      final String date_and_time, final String download_link, final String pdf_link,
                                      final String pdfLink2, final String save_flag, final String recordingSchedule,
                                      final String chatStatus) {
        this.id = id;
        this.Title = title;
        this.material_type = material_type;
        this.file_link = file_link;
        this.thumbnail = thumbnail;
        this.live_status = live_status;
        this.exam_id = exam_id;
        this.subject = subject;
        this.topic = topic;
        this.concept = concept;
        this.date_and_time = date_and_time;
        this.download_link = download_link;
        this.pdf_link = pdf_link;
        this.pdfLink2 = pdfLink2;
        this.save_flag = save_flag;
        this.recordingSchedule = recordingSchedule;
        this.chatStatus = chatStatus;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getConcept() {
        return concept;
    }

    public String getDate_and_time() {
        return date_and_time;
    }

    /**
     * The stored link goes through LinkDecoder.decode on every call, so callers never see the raw value;
     * toString prints the raw one.
     */
    public String getDownload_link() {
        return LinkDecoder.decode(download_link);
    }

    public String getExam_id() {
        return exam_id;
    }

    /**
     * Same LinkDecoder.decode pass as the download link; the raw value is kept in the field and only
     * transformed on read.
     */
    public String getFile_link() {
        return LinkDecoder.decode(file_link);
    }

    public String getId() {
        return id;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    /**
     * Only the first PDF link is passed through LinkDecoder.decode; getPdfLink2 returns its value unchanged.
     */
    public String getPdf_link() {
        return LinkDecoder.decode(pdf_link);
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public String getSubject() {
        return subject;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return Title;
    }

    public String getTopic() {
        return topic;
    }

    /**
     * Only four fields have setters; every other field keeps what the constructor or Gson stored.
     */
    public void setChatStatus(final String chatStatus) {
        this.chatStatus = chatStatus;
    }

    public void setPdfLink2(final String pdfLink2) {
        this.pdfLink2 = pdfLink2;
    }

    public void setRecordingSchedule(final String recordingSchedule) {
        this.recordingSchedule = recordingSchedule;
    }

    public void setSave_flag(final String save_flag) {
        this.save_flag = save_flag;
    }

    /**
     * Prints the raw stored links, not the LinkDecoder.decode results the getters return.
     */
    @Override
    public String toString() {
        return "AllRecordYoutubeClassModel{" +
                "id='" + id + '\'' +
                ", Title='" + Title + '\'' +
                ", material_type='" + material_type + '\'' +
                ", file_link='" + file_link + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", live_status='" + live_status + '\'' +
                ", exam_id='" + exam_id + '\'' +
                ", subject='" + subject + '\'' +
                ", topic='" + topic + '\'' +
                ", concept='" + concept + '\'' +
                ", date_and_time='" + date_and_time + '\'' +
                ", download_link='" + download_link + '\'' +
                ", pdf_link='" + pdf_link + '\'' +
                ", pdfLink2='" + pdfLink2 + '\'' +
                ", save_flag='" + save_flag + '\'' +
                ", recordingSchedule='" + recordingSchedule + '\'' +
                ", chatStatus='" + chatStatus + '\'' +
                '}';
    }

}
