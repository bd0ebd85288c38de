package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with one int32 field, type, at field number 1. Values it does not recognize are kept as
 * unknown fields rather than stored in type.
 */
public final class Proto$Error extends ExtendableMessageNano {
  private static volatile Proto$Error[] _emptyArray;
  public int type;

  /**
   * Lazily creates one shared zero-length array. The field is volatile, so the second check under
   * the lock hands every thread the same fully created array.
   */
  public static Proto$Error[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Proto$Error[0];
        }
      }
    }
    return _emptyArray;
  }

  public Proto$Error() {
    clear();
  }

  public final Proto$Error clear() {
    type = 0;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  public final boolean equals(Object object) {
    boolean result = false;
    if (object == this) {
      result = true;
    } else if (object instanceof Proto$Error) {
      Proto$Error other = (Proto$Error)object;
      if (this.type == other.type) {
        // A null unknown-field set and an empty one count as equal here.
        if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
          result = this.unknownFieldData.equals(other.unknownFieldData);
        } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
          result = true;
        }
      }
    }
    return result;
  }

  public final int hashCode()
  {
    int k = 31 * (31 * (527 + getClass().getName().hashCode()) + this.type);
    int j = 0;
    if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
      j = this.unknownFieldData.hashCode();
    return j + k;
  }

  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
    // Always written, even when zero, because this field has no presence bit.
    output.writeInt32(1, this.type);
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.type);
  }

  public final Proto$Error mergeFrom(CodedInputByteBufferNano input) {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
      case 8:
      {
        int position = input.getPosition();
        int value = input.readInt32();
        switch (value)
        {
        case 0:
        case 1:
        case 2:
          this.type = value;
          break;
        // Values other than 0, 1 and 2 are re-read as raw bytes into the unknown fields. type
        // keeps its previous value, and the data survives re-serialization.
        default:
          // Unrecognized enum value: keep it as an unknown field
          input.rewindToPosition(position);
          storeUnknownField(input, tag);
          break;
        }
        break;
      }
      default:
        if (!super.storeUnknownField(input, tag)) {
          return this;
        }
        break;
      }
    }
  }

  public static Proto$Error parseFrom(byte[] data)
  {
    return (Proto$Error)MessageNano.mergeFrom(new Proto$Error(), data);
  }

  public static Proto$Error parseFrom(CodedInputByteBufferNano input)
  {
    return new Proto$Error().mergeFrom(input);
  }
}
