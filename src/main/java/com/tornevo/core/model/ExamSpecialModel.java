/*
 * Holds one video entry that Gson maps from JSON, with every value a String, counts such as views
 * and likes included. The getters pass only link and download_link through LinkDecoder.decode and
 * return the rest as stored. The class is Serializable, and its toString dumps the raw stored
 * fields.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.LinkDecoder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamSpecialModel implements Serializable {
  @Expose
  @SerializedName("date_and_time")
  private String dateAndTime;
  
  @SerializedName("download_link")
  private String downloadLink;
  
  @Expose
  @SerializedName("duration")
  private String duration;
  
  @Expose
  @SerializedName("id")
  private String id;
  
  @Expose
  @SerializedName("likes")
  private String likes;
  
  @Expose
  @SerializedName("link")
  private String link;
  
  @Expose
  @SerializedName("live_status")
  private String liveStatus;
  
  @Expose
  @SerializedName("published")
  private String published;
  
  @Expose
  @SerializedName("title")
  private String title;
  
  @Expose
  @SerializedName("views")
  private String views;
  
  /**
   * The no-argument constructor leaves every field null until setters or a deserializer fill them.
   */
  public ExamSpecialModel() {}
  
  /**
   * downloadLink is the third parameter, after link, and all ten are Strings, so a swapped
   * argument compiles without error. FeatureVideoModel takes its parameters in a different order.
   */
  public ExamSpecialModel(String id, String link, String downloadLink, String title, String dateAndTime, String liveStatus, String views, String likes, String published, String duration) {
    this.id = id;
    this.link = link;
    this.downloadLink = downloadLink;
    this.title = title;
    this.dateAndTime = dateAndTime;
    this.liveStatus = liveStatus;
    this.views = views;
    this.likes = likes;
    this.published = published;
    this.duration = duration;
  }
  
  public String getDateAndTime() {
    return this.dateAndTime;
  }
  
  public String getDownloadLink() {
    // download_link and link are the only fields read through LinkDecoder.decode, and with no empty check null
    // or empty values are passed to it too.
    return LinkDecoder.decode(this.downloadLink);
  }
  
  public String getId() {
    return this.id;
  }
  
  public String getLink() {
    return LinkDecoder.decode(this.link);
  }
  
  public String getLiveStatus() {
    return this.liveStatus;
  }
  
  public String getTitle() {
    return this.title;
  }
  
  /**
   * views has a getter but no setter. likes, published and duration have neither, so after
   * construction only toString reads them within this class.
   */
  public String getViews() {
    return this.views;
  }
  
  public void setDateAndTime(String dateAndTime) {
    this.dateAndTime = dateAndTime;
  }
  
  public void setDownloadLink(String downloadLink) {
    this.downloadLink = downloadLink;
  }
  
  public void setId(String id) {
    this.id = id;
  }
  
  public void setLink(String link) {
    this.link = link;
  }
  
  public void setLiveStatus(String liveStatus) {
    this.liveStatus = liveStatus;
  }
  
  public void setTitle(String title) {
    this.title = title;
  }
  
  /**
   * toString prints link and downloadLink as stored, not through LinkDecoder.decode, so it can differ from what
   * the getters return.
   */
  @Override
  public String toString() {
    // The printed name is EPSpecial, not the class name, so searching logs for this object needs
    // that prefix.
    StringBuilder stringBuilder = new StringBuilder("EPSpecial{id='");
    stringBuilder.append(this.id);
    stringBuilder.append('\'');
    stringBuilder.append(", link='");
    stringBuilder.append(this.link);
    stringBuilder.append('\'');
    stringBuilder.append(", downloadLink='");
    stringBuilder.append(this.downloadLink);
    stringBuilder.append('\'');
    stringBuilder.append(", title='");
    stringBuilder.append(this.title);
    stringBuilder.append('\'');
    stringBuilder.append(", dateAndTime='");
    stringBuilder.append(this.dateAndTime);
    stringBuilder.append('\'');
    stringBuilder.append(", liveStatus='");
    stringBuilder.append(this.liveStatus);
    stringBuilder.append('\'');
    stringBuilder.append(", views='");
    stringBuilder.append(this.views);
    stringBuilder.append('\'');
    stringBuilder.append(", likes='");
    stringBuilder.append(this.likes);
    stringBuilder.append('\'');
    stringBuilder.append(", published='");
    stringBuilder.append(this.published);
    stringBuilder.append('\'');
    stringBuilder.append(", duration='");
    return stringBuilder.append(this.duration).append("'}").toString();
  }
}
