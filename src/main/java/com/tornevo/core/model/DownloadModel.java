/*
 * Carries one download entry as seven strings: name, image link, download link, saved path, type,
 * download state and a save flag. Every field is public and also has a getter. Only SAVE_FLAG has
 * a setter, so code changes the other fields by writing them directly. toString prints all seven
 * for logging.
 */
package com.tornevo.core.model;


public class DownloadModel {
  public String DOWNLOAD_LINK;
  
  public String IMAGE_LINK;
  
  public String IS_DOWNLOADED;
  
  public String NAME;
  
  public String SAVED_PATH;
  
  public String SAVE_FLAG;
  
  public String TYPE;
  
  /**
   * All seven parameters are Strings, so passing them in any order other than name, imageLink,
   * downloadLink, savedPath, type, isDownloaded, saveFlag still compiles and silently mixes up the
   * fields.
   */
  public DownloadModel(String name, String imageLink, String downloadLink, String savedPath, String type, String isDownloaded, String saveFlag) {
    this.NAME = name;
    this.IMAGE_LINK = imageLink;
    this.DOWNLOAD_LINK = downloadLink;
    this.SAVED_PATH = savedPath;
    this.TYPE = type;
    this.IS_DOWNLOADED = isDownloaded;
    this.SAVE_FLAG = saveFlag;
  }
  
  public String getDOWNLOAD_LINK() {
    return this.DOWNLOAD_LINK;
  }
  
  public String getIMAGE_LINK() {
    return this.IMAGE_LINK;
  }
  
  public String getIS_DOWNLOADED() {
    return this.IS_DOWNLOADED;
  }
  
  public String getNAME() {
    return this.NAME;
  }
  
  public String getSAVED_PATH() {
    return this.SAVED_PATH;
  }
  
  public String getSAVE_FLAG() {
    return this.SAVE_FLAG;
  }
  
  public String getTYPE() {
    return this.TYPE;
  }
  
  public void setSAVE_FLAG(String saveFlag) {
    this.SAVE_FLAG = saveFlag;
  }
  
  /**
   * A null field shows as null inside the quotes, because StringBuilder.append writes a null
   * String as that text.
   */
  @Override
  public String toString() {
    StringBuilder stringBuilder2 = new StringBuilder("DownloadModel{NAME='");
    stringBuilder2.append(this.NAME);
    stringBuilder2.append('\'');
    stringBuilder2.append(", IMAGE_LINK='");
    stringBuilder2.append(this.IMAGE_LINK);
    stringBuilder2.append('\'');
    stringBuilder2.append(", DOWNLOAD_LINK='");
    stringBuilder2.append(this.DOWNLOAD_LINK);
    stringBuilder2.append('\'');
    stringBuilder2.append(", SAVED_PATH='");
    stringBuilder2.append(this.SAVED_PATH);
    stringBuilder2.append('\'');
    stringBuilder2.append(", TYPE='");
    stringBuilder2.append(this.TYPE);
    stringBuilder2.append('\'');
    stringBuilder2.append(", IS_DOWNLOADED='");
    stringBuilder2.append(this.IS_DOWNLOADED);
    stringBuilder2.append('\'');
    stringBuilder2.append(", SAVE_FLAG='");
    return stringBuilder2.append(this.SAVE_FLAG).append("'}").toString();
  }
}
