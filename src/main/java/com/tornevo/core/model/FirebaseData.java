/*
 * Holds eleven String settings, among them apiKey, appId, projectId, storageBucket and several
 * URLs, each with a final getter and setter. There is no constructor, so every field stays null
 * until a setter or a mapper that uses field names fills it. FirebaseModelResponce carries one
 * instance as its data.
 */
package com.tornevo.core.model;

public final class FirebaseData {
  private String apiKey;
  
  private String appId;
  
  private String authDomain;
  
  private String databaseURL;
  
  private String firebaseurl;
  
  /**
   * key is a plain stored value. Nothing in this class changes it on read, unlike the key getter
   * of EncryptedRecordModel.
   */
  private String key;
  
  private String measurementId;
  
  private String messagingSenderId;
  
  private String projectId;
  
  private String storageBucket;
  
  private String topicurl;
  
  public final String getApiKey() {
    return this.apiKey;
  }
  
  public final String getAppId() {
    return this.appId;
  }
  
  public final String getAuthDomain() {
    return this.authDomain;
  }
  
  public final String getDatabaseURL() {
    return this.databaseURL;
  }
  
  public final String getFirebaseurl() {
    return this.firebaseurl;
  }
  
  public final String getKey() {
    return this.key;
  }
  
  public final String getMeasurementId() {
    return this.measurementId;
  }
  
  public final String getMessagingSenderId() {
    return this.messagingSenderId;
  }
  
  public final String getProjectId() {
    return this.projectId;
  }
  
  public final String getStorageBucket() {
    return this.storageBucket;
  }
  
  public final String getTopicurl() {
    return this.topicurl;
  }
  
  public final void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }
  
  public final void setAppId(String appId) {
    this.appId = appId;
  }
  
  public final void setAuthDomain(String authDomain) {
    this.authDomain = authDomain;
  }
  
  public final void setDatabaseURL(String databaseURL) {
    this.databaseURL = databaseURL;
  }
  
  public final void setFirebaseurl(String firebaseurl) {
    this.firebaseurl = firebaseurl;
  }
  
  public final void setKey(String key) {
    this.key = key;
  }
  
  public final void setMeasurementId(String measurementId) {
    this.measurementId = measurementId;
  }
  
  public final void setMessagingSenderId(String messagingSenderId) {
    this.messagingSenderId = messagingSenderId;
  }
  
  public final void setProjectId(String projectId) {
    this.projectId = projectId;
  }
  
  public final void setStorageBucket(String storageBucket) {
    this.storageBucket = storageBucket;
  }
  
  public final void setTopicurl(String topicurl) {
    this.topicurl = topicurl;
  }
}
