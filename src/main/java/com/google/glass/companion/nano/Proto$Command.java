package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * One enum field, command, with no presence bit. A new or cleared Command holds 0, which is
 * UNPAIR.
 */
public final class Proto$Command extends ExtendableMessageNano
{
  private static volatile Proto$Command[] _emptyArray;
  public int command;

  public static Proto$Command[] emptyArray()
  {
    if (_emptyArray == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null)
          _emptyArray = new Proto$Command[0];
      }
    return _emptyArray;
  }

  public Proto$Command()
  {
    clear();
  }

  public final Proto$Command clear()
  {
    this.command = 0;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  public final boolean equals(Object other)
  {
    boolean bool = false;
    if (other == this)
      bool = true;
    else if ((other instanceof Proto$Command))
    {
      Proto$Command otherCommand = (Proto$Command)other;
      // With no presence bit, a cleared Command equals one explicitly set to UNPAIR.
      if (this.command == otherCommand.command)
      {
        if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
          bool = this.unknownFieldData.equals(otherCommand.unknownFieldData);
        else if ((otherCommand.unknownFieldData == null) || (otherCommand.unknownFieldData.isEmpty()))
          bool = true;
      }
    }
    return bool;
  }

  public final int hashCode()
  {
    int i = 31 * (527 + getClass().getName().hashCode());
    int j = 31 * (i + this.command);
    int k;
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
      k = 0;
    else
      k = this.unknownFieldData.hashCode();
    return k + j;
  }

  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
    // Always written, even as 0. A default Command therefore serializes as field 1 = UNPAIR.
    output.writeInt32(1, this.command);
    super.writeTo(output);
  }

  protected final int computeSerializedSize()
  {
    // Always counts field 1 so the size matches writeTo, which writes it unconditionally.
    return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.command);
  }

  public final Proto$Command mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int i = input.readTag();
      switch (i)
      {
      default:
        if (!super.storeUnknownField(input, i))
          return this;
        break;
      case 0:
        return this;
      case 8:
        int j = input.getPosition();
        int k = input.readInt32();
        // Only 0 to 2 are accepted. Any other value leaves command unchanged and goes to the
        // unknown fields.
        switch (k)
        {
        default:
          // Unknown enum values are kept as unknown fields.
          input.rewindToPosition(j);
          storeUnknownField(input, i);
          break;
        case 0:
        case 1:
        case 2:
          this.command = k;
        }
        break;
      }
    }
  }

  public static Proto$Command parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return (Proto$Command)MessageNano.mergeFrom(new Proto$Command(), data);
  }

  public static Proto$Command parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new Proto$Command().mergeFrom(input);
  }
}
