/*
 * A protobuf nano message with an optional image byte array as field 1 and an optional int32
 * status as field 2, each tracked by a presence bit in bitField0_. Setters set the bit and clear
 * methods reset both bit and value. computeSerializedSize, writeTo and equals consult the bits, so
 * absent fields are neither written nor treated as set. mergeFrom reads tags until end of input,
 * and parseFrom merges into a freshly cleared instance.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class ImageDownloadResponse extends ExtendableMessageNano {
  /**
   * Lazily created shared zero-length array, built with double-checked locking; volatile makes the
   * published reference visible to other threads.
   */
  private static volatile ImageDownloadResponse[] _emptyArray;
  /**
   * Bit 0x1 marks image present and 0x2 marks status present, so a status explicitly set to 0
   * still reports hasStatus true.
   */
  private int bitField0_;
  private byte[] image;
  private int status;

  public static ImageDownloadResponse[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ImageDownloadResponse[0];
        }
      }
    }
    return _emptyArray;
  }

  public final byte[] getImage() {
    return this.image;
  }

  public final boolean hasImage() {
    return (this.bitField0_ & 0x1) != 0;
  }

  public final ImageDownloadResponse clearImage() {
    this.image = WireFormatNano.EMPTY_BYTES;
    // 0xFFFFFFFE clears only bit 0x1, leaving status presence untouched.
    this.bitField0_ &= 0xFFFFFFFE;
    return this;
  }

  public final ImageDownloadResponse setImage(byte[] image) {
    // Rejecting null keeps image non-null at all times, which writeTo, equals and hashCode rely
    // on.
    if (image == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x1;
    this.image = image;
    return this;
  }

  public final int getStatus() {
    return this.status;
  }

  public final ImageDownloadResponse setStatus(int status) {
    this.status = status;
    this.bitField0_ |= 0x2;
    return this;
  }

  public final boolean hasStatus() {
    return (this.bitField0_ & 0x2) != 0;
  }

  public final ImageDownloadResponse clearStatus() {
    // 0xFFFFFFFD clears only bit 0x2.
    this.bitField0_ &= 0xFFFFFFFD;
    this.status = 0;
    return this;
  }

  public ImageDownloadResponse() {
    clear();
  }

  public final ImageDownloadResponse clear() {
    this.bitField0_ = 0;
    this.image = WireFormatNano.EMPTY_BYTES;
    this.status = 0;
    this.unknownFieldData = null;
    // -1 marks the cached serialized size as not yet computed.
    this.cachedSize = -1;
    return this;
  }

  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if ((this.bitField0_ & 0x1) != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, this.image);
    }
    if ((this.bitField0_ & 0x2) != 0) {
      return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.status);
    }
    return computeSerializedSize;
  }

  public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
    if ((this.bitField0_ & 0x1) != 0) {
      codedOutputByteBufferNano.writeBytes(1, this.image);
    }
    if ((this.bitField0_ & 0x2) != 0) {
      codedOutputByteBufferNano.writeInt32(2, this.status);
    }
    super.writeTo(codedOutputByteBufferNano);
  }

  public final ImageDownloadResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
    while (true) {
      // A tag is the field number shifted left by 3 plus the wire type: 10 is field 1
      // length-delimited (1<<3|2), 16 is field 2 varint (2<<3|0), and 0 means end of input.
      int tag = codedInputByteBufferNano.readTag();
      if (tag != 0) {
        if (tag == 10) {
          this.image = codedInputByteBufferNano.readBytes();
          this.bitField0_ |= 0x1;
        } else if (tag != 16) {
          // storeUnknownField returns false on an end-group tag, which ends parsing.
          if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
            break;
          }
        } else {
          // The position is saved so that an unrecognized status can be rewound and kept intact as
          // unknown data; for example, a value of 5 leaves status and its presence bit unchanged.
          int position = codedInputByteBufferNano.getPosition();
          int value = codedInputByteBufferNano.readInt32();
          if (value == 0 || value == 1) {
            this.status = value;
            this.bitField0_ |= 0x2;
          } else {
            // Unknown status values are kept as unknown field data
            codedInputByteBufferNano.rewindToPosition(position);
            storeUnknownField(codedInputByteBufferNano, tag);
          }
        }
      } else {
        return this;
      }
    }
    return this;
  }

  public static ImageDownloadResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
    return (ImageDownloadResponse) MessageNano.mergeFrom(new ImageDownloadResponse(), bArr);
  }

  public static ImageDownloadResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
    return new ImageDownloadResponse().mergeFrom(codedInputByteBufferNano);
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ImageDownloadResponse)) {
      return false;
    }
    ImageDownloadResponse imageDownloadResponse = (ImageDownloadResponse) obj;
    // Presence bits must match as well as values, so an unset status differs from one explicitly
    // set to 0.
    if ((this.bitField0_ & 0x1) == (imageDownloadResponse.bitField0_ & 0x1) && Arrays.equals(this.image, imageDownloadResponse.image) && (this.bitField0_ & 0x2) == (imageDownloadResponse.bitField0_ & 0x2) && this.status == imageDownloadResponse.status) {
      // Null and empty unknown-field data count as equal.
      if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
        return imageDownloadResponse.unknownFieldData == null || imageDownloadResponse.unknownFieldData.isEmpty();
      }
      return this.unknownFieldData.equals(imageDownloadResponse.unknownFieldData);
    }
    return false;
  }

  public final int hashCode() {
    // Presence bits are left out of the hash, which stays consistent with equals because equal
    // messages also have equal values.
    int hashCode = (((((getClass().getName().hashCode() + 527) * 31) + Arrays.hashCode(this.image)) * 31) + this.status) * 31;
    int hashCode2 = (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode();
    return hashCode2 + hashCode;
  }

  /**
   * Only these two values are accepted for status by mergeFrom.
   */
  public static interface Status {
    public static final int ERROR = 1;
    public static final int SUCCESS = 0;
  }
}
