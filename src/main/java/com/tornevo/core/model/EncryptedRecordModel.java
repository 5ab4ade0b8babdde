package com.tornevo.core.model;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LinkDecoder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EncryptedRecordModel implements Serializable {
  @SerializedName("backup_url")
  private String backupUrl;
  
  @SerializedName("backup_url2")
  private String backupUrl2;
  
  @SerializedName("key")
  private String key;
  
  @SerializedName("path")
  private String path;
  
  @SerializedName("quality")
  private String quality;
  
  public EncryptedRecordModel(String quality, String path, String key, String backupUrl, String backupUrl2) {
    this.quality = quality;
    this.path = path;
    this.key = key;
    this.backupUrl = backupUrl;
    this.backupUrl2 = backupUrl2;
  }
  
  public String getBackupUrl() {
    // Empty or null stored values return "" and never reach LinkDecoder.decode; any other value is passed
    // through LinkDecoder.decode on every call, so each read repeats that work.
    return AppUtils.isEmpty(this.backupUrl) ? "" : LinkDecoder.decode(this.backupUrl);
  }
  
  public String getBackupUrl2() {
    return AppUtils.isEmpty(this.backupUrl2) ? "" : LinkDecoder.decode(this.backupUrl2);
  }
  
  public String getKey() {
    return AppUtils.isEmpty(this.key) ? "" : LinkDecoder.decode(this.key);
  }
  
  public String getPath() {
    return AppUtils.isEmpty(this.path) ? "" : LinkDecoder.decode(this.path);
  }
  
  /**
   * Quality is returned as stored, unlike the other string getters, which go through LinkDecoder.decode.
   */
  public String getQuality() {
    return this.quality;
  }
  
  /**
   * Setters store the raw value; the LinkDecoder.decode step runs only when the getters or toString read it.
   */
  public void setBackupUrl(String backupUrl) {
    this.backupUrl = backupUrl;
  }
  
  public void setBackupUrl2(String backupUrl2) {
    this.backupUrl2 = backupUrl2;
  }
  
  public void setKey(String key) {
    this.key = key;
  }
  
  public void setPath(String path) {
    this.path = path;
  }
  
  public void setQuality(String quality) {
    this.quality = quality;
  }
  
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("EncryptedRecordModel{quality='");
    stringBuilder.append(this.quality);
    stringBuilder.append('\'');
    stringBuilder.append(", path='");
    // toString passes path and key to LinkDecoder.decode without the empty check the getters use, so null or
    // empty values reach LinkDecoder.decode here. Backup URLs are left out.
    stringBuilder.append(LinkDecoder.decode(this.path));
    stringBuilder.append('\'');
    stringBuilder.append(", key='");
    stringBuilder.append(LinkDecoder.decode(this.key));
    stringBuilder.append('\'');
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
}
