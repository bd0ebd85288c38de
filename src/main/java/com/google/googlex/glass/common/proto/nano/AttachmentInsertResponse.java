/*
 * A nano protocol buffer message holding an optional response code and an optional attachment ID,
 * each with a presence bit in bitField0_. The setters raise the bits and the clearers drop them.
 * writeTo and computeSerializedSize emit only fields whose bit is set, followed by any retained
 * unknown fields. mergeFrom walks the input tag by tag, keeping only the two known response-code
 * values and preserving anything it does not recognise.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class AttachmentInsertResponse extends ExtendableMessageNano {
  /**
   * Shared zero-length array, created lazily with double-checked locking on the library lock;
   * volatile lets other threads see the finished array.
   */
  private static volatile AttachmentInsertResponse[] _emptyArray;
  public static AttachmentInsertResponse[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new AttachmentInsertResponse[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Bit 0x1 marks responseCode_ as set and bit 0x2 marks attachmentId_; a field whose bit is clear
   * is neither written nor counted in the size.
   */
  private int bitField0_;
  private int responseCode_;
  private String attachmentId_;

  public final int getResponseCode() {
    return responseCode_;
  }

  public final AttachmentInsertResponse setResponseCode(int value) {
    bitField0_ |= 0x00000001;
    responseCode_ = value;
    return this;
  }

  public final boolean hasResponseCode() {
    return (bitField0_ & 0x00000001) != 0;
  }

  public final AttachmentInsertResponse clearResponseCode() {
    bitField0_ &= ~0x00000001;
    responseCode_ = 0;
    return this;
  }

  public final String getAttachmentId() {
    return attachmentId_;
  }

  public final boolean hasAttachmentId() {
    return (bitField0_ & 0x00000002) != 0;
  }

  public final AttachmentInsertResponse clearAttachmentId() {
    attachmentId_ = "";
    bitField0_ &= ~0x00000002;
    return this;
  }

  public final AttachmentInsertResponse setAttachmentId(String value) {
    // Rejecting null keeps attachmentId_ non-null, which equals and hashCode rely on when they
    // dereference it.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    attachmentId_ = value;
    return this;
  }

  public AttachmentInsertResponse() {
    clear();
  }

  public final AttachmentInsertResponse clear() {
    bitField0_ = 0;
    responseCode_ = 0;
    attachmentId_ = "";
    unknownFieldData = null;
    // -1 marks the cached serialized size as stale, so the next size query recomputes it.
    cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttachmentInsertResponse)) {
      return false;
    }
    AttachmentInsertResponse other = (AttachmentInsertResponse) o;
    // Two messages differ if only one of them has the field set, even when both hold the default
    // value.
    if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001))
        || responseCode_ != other.responseCode_) {
      return false;
    }
    if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002))
        || !attachmentId_.equals(other.attachmentId_)) {
      return false;
    }
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    } else {
      return unknownFieldData.equals(other.unknownFieldData);
    }
  }

  @Override
  public final int hashCode() {
    // Presence bits are not mixed in, so messages that equals tells apart by presence alone can
    // still share a hash code.
    int hashCode = 527 + getClass().getName().hashCode();
    hashCode = hashCode * 31 + responseCode_;
    hashCode = hashCode * 31 + attachmentId_.hashCode();
    hashCode = hashCode * 31;
    return hashCode + (unknownFieldData == null || unknownFieldData.isEmpty()
        ? 0 : unknownFieldData.hashCode());
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, responseCode_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeString(2, attachmentId_);
    }
    // Unknown fields kept from parsing are written after the known fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, responseCode_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, attachmentId_);
    }
    return size;
  }

  @Override
  public final AttachmentInsertResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // A tag is the field number shifted left by three, ORed with the wire type; 0 means the end
      // of the input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint (1 << 3 | 0).
        case 8:
        {
          // The position is saved so an unrecognised value can be re-read and stored whole. For
          // example, a raw value of 5 is not kept in responseCode_; the presence bit stays
          // unchanged and the field round-trips as unknown data.
          int savedPos = input.getPosition();
          int rawValue = input.readInt32();
          switch (rawValue) {
            case AttachmentInsertResponse.ResponseCode.SUCCESS:
            case AttachmentInsertResponse.ResponseCode.FAIL:
              responseCode_ = rawValue;
              bitField0_ |= 0x00000001;
              break;
            default:
              // Unknown enum value: rewind and keep it as an unknown field
              input.rewindToPosition(savedPos);
              storeUnknownField(input, tag);
          }
          break;
        }
        // Tag 18 is field 2, length-delimited (2 << 3 | 2).
        case 18:
        {
          attachmentId_ = input.readString();
          bitField0_ |= 0x00000002;
          break;
        }
        default:
        {
          // When the unknown field cannot be stored, parsing stops and returns the message as read
          // so far.
          if (super.storeUnknownField(input, tag)) {
            break;
          }
          return this;
        }
      }
    }
  }

  /**
   * Parses a complete byte array into a fresh message; malformed bytes surface as
   * InvalidProtocolBufferNanoException.
   */
  public static AttachmentInsertResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (AttachmentInsertResponse) MessageNano.mergeFrom(new AttachmentInsertResponse(), data);
  }

  public static AttachmentInsertResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new AttachmentInsertResponse().mergeFrom(input);
  }

  // Values of the response code in AttachmentInsertResponse
  public static interface ResponseCode {
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;
  }
}
