/*
 * Defines a nano protobuf message whose only state is its inherited unknown field data. mergeFrom
 * stores every field it reads there, clear drops it, and equals and hashCode compare it with null
 * and empty data taken as equal.
 */
package com.google.common.logging;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

/**
 * Holds the HotwordCompilation message of the user event log.
 */
public interface HotwordCompilationNano {

  /**
   * Statistics of the hotword compilation part of a user event (GlassUserEventProto field 14). The code reads
   * and writes none of its fields; what it carries is kept as unknown field data and passes
   * through unchanged.
   */
  public static final class HotwordCompilation extends ExtendableMessageNano {
    public HotwordCompilation() {
      clear();
    }

    public final HotwordCompilationNano.HotwordCompilation clear() {
      this.unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, so no size left from before clearing is
      // reused.
      this.cachedSize = -1;
      return this;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof HotwordCompilationNano.HotwordCompilation)) {
        return false;
      }
      HotwordCompilationNano.HotwordCompilation other = (HotwordCompilationNano.HotwordCompilation) o;
      if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      }
      return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
      // Empty data adds 0 just as null does, matching equals, which treats both as the same state.
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result
          + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
          ? 0 : this.unknownFieldData.hashCode());
      return result;
    }

    @Override
    public final HotwordCompilationNano.HotwordCompilation mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // Tag 0 means the input is used up, so the message returns with whatever it stored.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            // When storeUnknownField declines a tag, parsing stops and returns the message as it
            // stands.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }
}
