/*
 * Holds one free class item in fifteen String fields, which Gson fills from the JSON keys named in
 * the SerializedName annotations. Three link getters, for the file, download and PDF links, pass
 * the stored text through LinkDecoder.decode on every call. Every other getter returns its field
 * exactly as stored. The constructor takes fourteen values and leaves out isPremiere, which only
 * Gson or setIsPremiere can fill.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.LinkDecoder;
import com.google.gson.annotations.SerializedName;

public class FreeClassModel {

    @SerializedName("id")
    private String id;

    /**
     * The JSON key is the capitalised Title, so a payload that uses lowercase title leaves this
     * field null.
     */
    @SerializedName("Title")
    private String title;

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
     * Read from the JSON key ypdf_link rather than pdf_link, because Gson maps by the annotation
     * and not by the Java field name.
     */
    @SerializedName("ypdf_link")
    private String pdf_link;

    @SerializedName("save_flag")
    private String save_flag;

    /**
     * Not a constructor parameter, so an instance built directly has it null until setIsPremiere
     * is called.
     */
    @SerializedName("is_premiere")
    private String isPremiere;

    /**
     * Assigns each argument as given, without decoding. The pdf_link argument fills the same field
     * that Gson maps from ypdf_link.
     */
    public FreeClassModel(String id, String title, String material_type, String file_link, String thumbnail, String live_status, String exam_id, String subject, String topic, String concept, String date_and_time, String download_link, String pdf_link, String save_flag) {
        this.id = id;
        this.title = title;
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
        this.save_flag = save_flag;
    }

    public String getConcept() {
        return concept;
    }

    public String getDate_and_time() {
        return date_and_time;
    }

    public String getDownload_link() {
        // Returns the stored value passed through LinkDecoder.decode rather than the raw string;
        // setDownload_link stores the raw value, so a set followed by a get need not return the
        // same string.
        return LinkDecoder.decode(download_link);
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getFile_link() {
        // Passes through LinkDecoder.decode in the same way as getDownload_link.
        return LinkDecoder.decode(file_link);
    }

    public String getId() {
        return id;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getPdf_link() {
        // Passes through LinkDecoder.decode like the other link getters.
        return LinkDecoder.decode(pdf_link);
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
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setDate_and_time(String date_and_time) {
        this.date_and_time = date_and_time;
    }

    /**
     * Stores the value without decoding it; getDownload_link applies LinkDecoder.decode each time
     * it is read.
     */
    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    /**
     * Stores the raw value; decoding happens later, in getFile_link.
     */
    public void setFile_link(String file_link) {
        this.file_link = file_link;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPremiere(String isPremiere) {
        this.isPremiere = isPremiere;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    /**
     * Stores the raw value; decoding happens on each getPdf_link call, and toString still shows
     * this raw form.
     */
    public void setPdf_link(String pdf_link) {
        this.pdf_link = pdf_link;
    }

    public void setSave_flag(String save_flag) {
        this.save_flag = save_flag;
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

    @Override
    public String toString() {
        // Prints the raw link fields, not the LinkDecoder.decode results the getters return.
        return "FreeClassModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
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
                ", save_flag='" + save_flag + '\'' +
                ", isPremiere='" + isPremiere + '\'' +
                '}';
    }
}
