/*
 * Maps the GraphQL ID scalar to Java String so Apollo can read and write ID values.
 */
package com.bralanix.account_preview.accounts.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  ID {
    @Override public Class javaType() {
      return String.class;
    }

    @Override public String typeName() {
      return "ID";
    }
  }
}
