/*
 * Maps a reply with result, status and statusCode keys through Gson. status and statusCode are
 * boxed, so they are null when absent. Unboxing a null one in a condition or in arithmetic throws
 * a NullPointerException.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirebaseTokenResponce {
  @Expose
  @SerializedName("result")
  private String result;
  
  @Expose
  @SerializedName("status")
  private Boolean status;
  
  @Expose
  @SerializedName("statusCode")
  private Integer statusCode;
  
  public String getResult() {
    return this.result;
  }
  
  public Boolean getStatus() {
    return this.status;
  }
  
  public Integer getStatusCode() {
    return this.statusCode;
  }
  
  public void setResult(String result) {
    this.result = result;
  }
  
  public void setStatus(Boolean status) {
    this.status = status;
  }
  
  public void setStatusCode(Integer statusCode) {
    this.statusCode = statusCode;
  }
}
