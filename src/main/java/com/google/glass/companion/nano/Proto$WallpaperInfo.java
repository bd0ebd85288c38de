package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with one optional wallpaper. An absent wallpaper is null and is left out of the output.
 */
public final class Proto$WallpaperInfo extends ExtendableMessageNano {
  private static volatile Proto$WallpaperInfo[] _emptyArray;

  /**
   * Returns an empty array of this type.
   */
  public static Proto$WallpaperInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      // Double-checked locking on the shared lock. The volatile field makes the array visible to
      // other threads once it is assigned.
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Proto$WallpaperInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional .Media wallpaper = 1;
  public Proto$Media wallpaper;

  public Proto$WallpaperInfo() {
    clear();
  }

  public final Proto$WallpaperInfo clear() {
    wallpaper = null;
    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Proto$WallpaperInfo)) {
      return false;
    }
    Proto$WallpaperInfo other = (Proto$WallpaperInfo) o;
    if (wallpaper == null) {
      if (other.wallpaper != null) {
        return false;
      }
    } else {
      if (!wallpaper.equals(other.wallpaper)) {
        return false;
      }
    }

    // Absent and empty unknown fields compare as equal.
    return (unknownFieldData == null || unknownFieldData.isEmpty()) ?
        (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) :
        unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + getClass().getName().hashCode();
    hash = 31 * hash + (wallpaper == null ? 0 : wallpaper.hashCode());

    // Absent and empty unknown fields hash to 0
    hash = 31 * hash + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 :
        this.unknownFieldData.hashCode());
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano$OutOfSpaceException {
    // optional .Media wallpaper = 1;
    if (wallpaper != null) {
      output.writeMessage(1, wallpaper);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the size of the unknown fields so the total matches everything writeTo emits.
    int size = super.computeSerializedSize();
    // optional .Media wallpaper = 1;
    if (wallpaper != null) {
      size += CodedOutputByteBufferNano
          .computeMessageSize(1, wallpaper);
    }
    return size;
  }

  @Override
  public final Proto$WallpaperInfo mergeFrom(
          CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 signals the end of the input, or of the enclosing message's bytes.
        case 0:
          return this;
        default: {
          // A false return ends parsing of this message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited message.
        case 10: {
          // A repeated occurrence merges into the existing Media instead of replacing it.
          if (wallpaper == null) {
            wallpaper = new Proto$Media();
          }
          input.readMessage(wallpaper);
          break;
        }
      }
    }
  }

  public static Proto$WallpaperInfo parseFrom(byte[] data) {
    return (Proto$WallpaperInfo) MessageNano.mergeFrom(new Proto$WallpaperInfo(), data);
  }

  public static Proto$WallpaperInfo parseFrom(
          CodedInputByteBufferNano input) {
    return new Proto$WallpaperInfo().mergeFrom(input);
  }
}
