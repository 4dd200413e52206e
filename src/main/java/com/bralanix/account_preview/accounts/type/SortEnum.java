/*
 * Sort direction enum whose raw values are the strings sent and received, plus a fallback constant
 * for values it does not recognise.
 */
package com.bralanix.account_preview.accounts.type;

/**
 * A sort direction: asc or desc
 */
public enum SortEnum {
  ASC("asc"),

  DESC("desc"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SortEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Scans values() in order; a null or unmatched string yields $UNKNOWN instead of throwing.
   */
  public static SortEnum safeValueOf(String rawValue) {
    for (SortEnum sortEnum : SortEnum.values()) {
      if (sortEnum.rawValue.equals(rawValue)) {
        return sortEnum;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
