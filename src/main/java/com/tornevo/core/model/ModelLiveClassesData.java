/*
 * Holds one record whose fields come from JSON: quizId is bound to "quiz_id" through
 * @SerializedName, and under Gson's default naming the remaining fields bind by their own names.
 * The getters for download_link, file_link and pdf_link return LinkDecoder.decode of the stored
 * value, while their setters store arguments unchanged. The object therefore keeps the stored form
 * and yields the decoded one on read. All other accessors read and write fields directly.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.LinkDecoder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so changing the field set alters the derived id, and old
 * serialized instances stop reading back.
 */
public class ModelLiveClassesData implements Serializable {

    @SerializedName("quiz_id")
    private String quizId;

    /**
     * The annotation repeats the field name, so under Gson's default naming it changes nothing,
     * but it keeps the key as "save_flag" even if a different naming policy is configured.
     */
    @SerializedName("save_flag")
    private String save_flag;

    private String concept;
    private String course_id;
    private String date_and_time;
    private String download_link;
    private String exam;
    private String file_link;
    private String id;
    private String live_status;
    private String material_type;
    private String pdf_link;
    private String subject;
    private String thumbnail;
    /**
     * The field name is capitalized, so with default naming it binds the JSON key "Title";
     * getTitle and setTitle are the only accessors that touch it.
     */
    private String Title;
    private String topic;

    public String getConcept() {
        return this.concept;
    }

    public String getCourse_id() {
        return this.course_id;
    }

    public String getDate_and_time() {
        return this.date_and_time;
    }

    /**
     * The stored link is returned through LinkDecoder.decode, while the setter stores its argument unchanged.
     * So a value read back may differ from the one written. file_link and pdf_link follow the same
     * rule.
     */
    public String getDownload_link() {
        return LinkDecoder.decode(this.download_link);
    }

    public String getExam() {
        return this.exam;
    }

    public String getFile_link() {
        // A null or empty field is passed to LinkDecoder.decode with no guard, unlike the key
        // getters in LiveVideoModel that return "" first.
        return LinkDecoder.decode(this.file_link);
    }

    public String getId() {
        return this.id;
    }

    public String getLive_status() {
        return this.live_status;
    }

    public String getMaterial_type() {
        return this.material_type;
    }

    public String getPdf_link() {
        return LinkDecoder.decode(this.pdf_link);
    }

    public String getQuizId() {
        return this.quizId;
    }

    public String getSave_flag() {
        return this.save_flag;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getTitle() {
        return this.Title;
    }

    public String getTopic() {
        return this.topic;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setDate_and_time(String date_and_time) {
        this.date_and_time = date_and_time;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setFile_link(String file_link) {
        this.file_link = file_link;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    public void setPdf_link(String pdf_link) {
        this.pdf_link = pdf_link;
    }

    /**
     * quizId is set under its Java name, but Gson reads and writes it in JSON as "quiz_id".
     */
    public void setQuizId(String quizId) {
        this.quizId = quizId;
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
        this.Title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
