package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Response with one optional message, album art, as field 1. Fields this class does not recognise
 * are kept in unknownFieldData and written back out.
 */
public final class Proto$MediaRemoteControlResponse
  extends ExtendableMessageNano
{
  private static volatile Proto$MediaRemoteControlResponse[] _emptyArray;
  public Proto$Media albumArt = null;

  public static Proto$MediaRemoteControlResponse[] emptyArray()
  {
    // Double-checked lazy initialisation. Because the field is volatile, other threads see the
    // finished zero-length array once it is published.
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null)
          _emptyArray = new Proto$MediaRemoteControlResponse[0];
      }
    }
    return _emptyArray;
  }

  public Proto$MediaRemoteControlResponse()
  {
    clear();
  }

  public final Proto$MediaRemoteControlResponse clear()
  {
    this.albumArt = null;
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed, so the next size query recomputes it.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object object)
  {
    boolean b = false;
    if (object == this) {
            b = true;
        }
    else if (!(object instanceof Proto$MediaRemoteControlResponse)) {
            b = false;
        }
    else {
        Proto$MediaRemoteControlResponse other = (Proto$MediaRemoteControlResponse)object;
        if (this.albumArt == null ? other.albumArt == null : this.albumArt.equals(other.albumArt)) {
                // Null and empty unknown-field data count as equal here, matching hashCode.
                if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
        b = (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
        else
            b = this.unknownFieldData.equals(other.unknownFieldData);
            }
        else
            b = false;
       }


    return b;
  }

  @Override
  public final int hashCode()
  {
    int i = 31 * (527 + getClass().getName().hashCode());
    int j;
    if (this.albumArt == null) {
        j = 0;
    } else {
        j = this.albumArt.hashCode();
    }
    i = 31 * (i + j);
    int k;
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
        k = 0;
    } else {
        k = this.unknownFieldData.hashCode();
    }
    return i + k;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
      if (this.albumArt != null)
          output.writeMessage(1, this.albumArt);
      super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (this.albumArt != null)
        i = i + CodedOutputByteBufferNano.computeMessageSize(1, this.albumArt);
    return i;
  }

  @Override
  public final Proto$MediaRemoteControlResponse mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        // Tag 0 marks the end of the input.
        case 0:
            return this;
        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
        case 10:
          // If field 1 appears again, the new data merges into the existing albumArt instead of
          // replacing it.
          if (this.albumArt == null)
            this.albumArt = new Proto$Media();
          input.readMessage(this.albumArt);
          break;
        default:
            // When storeUnknownField declines the tag, parsing stops and returns the fields read
            // so far.
            if (!super.storeUnknownField(input, tag))
              return this;
            break;
          }
      }
  }

  public static Proto$MediaRemoteControlResponse parseFrom(byte[] bytes)
  {
    return (Proto$MediaRemoteControlResponse)MessageNano.mergeFrom(new Proto$MediaRemoteControlResponse(), bytes);
  }

  public static Proto$MediaRemoteControlResponse parseFrom(CodedInputByteBufferNano input)
  {
      return new Proto$MediaRemoteControlResponse().mergeFrom(input);
  }

}
