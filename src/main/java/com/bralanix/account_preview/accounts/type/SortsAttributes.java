/*
 * Immutable GraphQL input carrying optional start and end sort directions, built through Builder.
 * The marshaller writes a field only when its Input is defined, and builder fields default to
 * Input.absent(), so an untouched direction is left out of the request. A field that is defined
 * but holds null is written as null.
 */
package com.bralanix.account_preview.accounts.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

/**
 * An input pair for start and end sorting attributes
 */
public final class SortsAttributes implements InputType {
  private final Input<SortEnum> start;

  private final Input<SortEnum> end;

  /**
   * Lazily cached hash; both fields are final, so a race between threads only recomputes the same
   * value.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int hashCode;

  SortsAttributes(Input<SortEnum> start, Input<SortEnum> end) {
    this.start = start;
    this.end = end;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SortsAttributes) {
      SortsAttributes that = (SortsAttributes) o;
      return this.start.equals(that.start)
       && this.end.equals(that.end);
    }
    return false;
  }

  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // Multiply-then-xor with the prime 1000003 mixes the two hashes in order, so swapping start
      // and end usually changes the result.
      h *= 1000003;
      h ^= start.hashCode();
      h *= 1000003;
      h ^= end.hashCode();
      hashCode = h;
      hashCodeComputed = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (start.defined) {
          // The enum is sent by its raw string, for example ASC as "asc".
          writer.writeString("start", start.value != null ? start.value.rawValue() : null);
        }
        if (end.defined) {
          writer.writeString("end", end.value != null ? end.value.rawValue() : null);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Absent by default, so an unset direction is not marshalled at all.
     */
    private Input<SortEnum> start = Input.absent();

    private Input<SortEnum> end = Input.absent();

    Builder() {
    }

    public Builder setStart(SortEnum start) {
      this.start = Input.a(start);
      return this;
    }

    public Builder setEnd(SortEnum end) {
      this.end = Input.a(end);
      return this;
    }

    public SortsAttributes build() {
      return new SortsAttributes(start, end);
    }
  }
}
