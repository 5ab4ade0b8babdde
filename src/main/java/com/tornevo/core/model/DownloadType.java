package com.tornevo.core.model;

import enums.EntryList;

import util.ActivityUtils;

public enum DownloadType {
  VIDEO,
  PDF;
  
  /**
   * Built once from values() when the class loads, so the list holds VIDEO then PDF in declaration
   * order.
   */
  private static final EntryList $ENTRIES = ActivityUtils.toEntries(values());
  
  public static EntryList getEntries() {
    return $ENTRIES;
  }
}
