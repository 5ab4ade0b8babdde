/*
 * Lists two download kinds, VIDEO and PDF; getEntries returns them as a Kotlin EnumEntries list
 * built once from values().
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DownloadType {
  VIDEO,
  PDF;
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
