/*
 * Holds one featured video entry that Gson maps from JSON, with every value a String. As in
 * ExamSpecialModel, only the link and download_link getters pass the stored value through
 * LinkDecoder.decode, and the rest come back as stored. This class adds chat_status, which the
 * constructor does not set. Unlike ExamSpecialModel, it is not Serializable and has a getter and
 * setter for every field.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.LinkDecoder;
import com.google.gson.annotations.SerializedName;

public class FeatureVideoModel {
  /**
   * chatStatus is not a constructor parameter, so an object built with new keeps it null until
   * setChatStatus or deserialization fills it.
   */
  @SerializedName("chat_status")
  private String chatStatus;
  
  @SerializedName("date_and_time")
  private String date_and_time;
  
  @SerializedName("download_link")
  private String download_link;
  
  @SerializedName("duration")
  private String duration;
  
  @SerializedName("id")
  private String id;
  
  @SerializedName("likes")
  private String likes;
  
  @SerializedName("link")
  private String link;
  
  @SerializedName("live_status")
  private String live_status;
  
  @SerializedName("published")
  private String published;
  
  @SerializedName("title")
  private String title;
  
  @SerializedName("views")
  private String views;
  
  /**
   * The order is id, link, title, date_and_time, live_status, download_link, then views, likes,
   * published and duration. This differs from ExamSpecialModel, where downloadLink comes third,
   * and because all are Strings a mix-up still compiles. The order of assignments in the body has
   * no effect.
   */
  public FeatureVideoModel(String id, String link, String title, String date_and_time, String live_status, String download_link, String views, String likes, String published, String duration) {
    this.id = id;
    this.title = title;
    this.link = link;
    this.likes = likes;
    this.views = views;
    this.live_status = live_status;
    this.published = published;
    this.duration = duration;
    this.date_and_time = date_and_time;
    this.download_link = download_link;
  }
  
  public String getChatStatus() {
    return this.chatStatus;
  }
  
  public String getDate_and_time() {
    return this.date_and_time;
  }
  
  /**
   * Only download_link and link go through LinkDecoder.decode on read; the setters store raw values, so a value
   * set here is transformed when read back.
   */
  public String getDownload_link() {
    return LinkDecoder.decode(this.download_link);
  }
  
  public String getDuration() {
    return this.duration;
  }
  
  public String getId() {
    return this.id;
  }
  
  public String getLikes() {
    return this.likes;
  }
  
  /**
   * Like getDownload_link, this passes a null or empty stored link to LinkDecoder.decode without a
   * check.
   */
  public String getLink() {
    return LinkDecoder.decode(this.link);
  }
  
  public String getLive_status() {
    return this.live_status;
  }
  
  public String getPublished() {
    return this.published;
  }
  
  public String getTitle() {
    return this.title;
  }
  
  public String getViews() {
    return this.views;
  }
  
  public void setChatStatus(String chatStatus) {
    this.chatStatus = chatStatus;
  }
  
  public void setDate_and_time(String date_and_time) {
    this.date_and_time = date_and_time;
  }
  
  public void setDownload_link(String download_link) {
    this.download_link = download_link;
  }
  
  public void setDuration(String duration) {
    this.duration = duration;
  }
  
  public void setId(String id) {
    this.id = id;
  }
  
  public void setLikes(String likes) {
    this.likes = likes;
  }
  
  public void setLink(String link) {
    this.link = link;
  }
  
  public void setLive_status(String live_status) {
    this.live_status = live_status;
  }
  
  public void setPublished(String published) {
    this.published = published;
  }
  
  public void setTitle(String title) {
    this.title = title;
  }
  
  public void setViews(String views) {
    this.views = views;
  }
}
