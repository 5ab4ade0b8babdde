/*
 * Wraps a reply with a numeric status, two separate text fields (message and msg) and a nested
 * FirebaseData. status is a primitive int, so a missing value reads as 0, while the object fields
 * stay null.
 */
package com.tornevo.core.model;

public final class FirebaseModelResponce {
  private FirebaseData data;
  
  private String message;
  
  private String msg;
  
  private int status;
  
  public final FirebaseData getData() {
    return this.data;
  }
  
  public final String getMessage() {
    return this.message;
  }
  
  public final String getMsg() {
    return this.msg;
  }
  
  public final int getStatus() {
    return this.status;
  }
  
  public final void setData(FirebaseData data) {
    this.data = data;
  }
  
  public final void setMessage(String message) {
    this.message = message;
  }
  
  public final void setMsg(String msg) {
    this.msg = msg;
  }
  
  public final void setStatus(int status) {
    this.status = status;
  }
}
