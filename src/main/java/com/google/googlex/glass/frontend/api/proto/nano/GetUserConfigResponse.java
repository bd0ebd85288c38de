/*
 * Holds an optional nested UserConfig message and converts it to and from the protobuf nano wire
 * format. Parsing through parseFrom or mergeFrom fills userConfig from field 1, and writeTo and
 * computeSerializedSize emit that field only when it is non-null. Unknown fields are kept in the
 * inherited unknownFieldData, so they survive a parse-and-write round trip. The static
 * getUserConfig extension lets this message be stored in, or read from, another extendable
 * message.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetUserConfigResponse extends ExtendableMessageNano
    implements Cloneable {
  /**
   * Extension descriptor built from the type and tag values shown here; pass it to getExtension or
   * setExtension on an extendable message to carry a GetUserConfigResponse inside it.
   */
  public static final Extension getUserConfig =
      Extension.createMessageTyped(11, GetUserConfigResponse.class, 523233914L);
  /**
   * One shared zero-length array, created eagerly, so emptyArray never allocates.
   */
  private static final GetUserConfigResponse[] EMPTY_ARRAY = new GetUserConfigResponse[0];
  public UserConfig userConfig = null;
  
  public static GetUserConfigResponse[] emptyArray() {
    return EMPTY_ARRAY;
  }
  
  public GetUserConfigResponse()
  {
    clear();
  }
  
  public final GetUserConfigResponse clear()
  {
    this.userConfig = null;
    this.unknownFieldData = null;
    // -1 marks the cached serialized size as stale, so the next size query recomputes it after the
    // reset.
    this.cachedSize = -1;
    return this;
  }
  
  @Override
  public final GetUserConfigResponse clone()
  {
    GetUserConfigResponse response;
    try
    {
      response = (GetUserConfigResponse)super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new AssertionError(e);
    }
    if (this.userConfig != null) {
      // super.clone copies only the reference, so the nested message is cloned as well; otherwise
      // edits to the copy would reach the original.
      response.userConfig = this.userConfig.clone();
    }
    return response;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GetUserConfigResponse)) {
      return false;
    }
    GetUserConfigResponse response = (GetUserConfigResponse)other;
    if (this.userConfig == null)
    {
      if (response.userConfig != null) {
        return false;
      }
    }
    else if (!this.userConfig.equals(response.userConfig)) {
      return false;
    }
    // A null container and an empty unknown-field container count as equal, which matches hashCode
    // using 0 for both.
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      return (response.unknownFieldData == null) || (response.unknownFieldData.isEmpty());
    }
    return this.unknownFieldData.equals(response.unknownFieldData);
  }
  
  @Override
  public final int hashCode()
  {
    // 527 is 17 * 31, and each later field is folded in with another multiply by 31.
    int i = 31 * (527 + getClass().getName().hashCode());
    int j;
    if (this.userConfig == null) {
      j = 0;
    } else {
      j = this.userConfig.hashCode();
    }
    int k = 31 * (j + i);
    int m;
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      m = 0;
    } else {
      m = this.unknownFieldData.hashCode();
    }
    return k + m;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.userConfig != null) {
      output.writeMessage(1, this.userConfig);
    }
    // Unknown fields and extensions are written after the known field, in the order the superclass
    // keeps them.
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    // This must test the same condition as writeTo, or the size used for length prefixes would not
    // match the bytes actually written.
    if (this.userConfig != null) {
      i += CodedOutputByteBufferNano.computeMessageSize(1, this.userConfig);
    }
    return i;
  }
  
  @Override
  public final GetUserConfigResponse mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    for (;;)
    {
      int i = input.readTag();
      switch (i)
      {
      default: 
        // storeUnknownField returns false on an end-group tag; with no break, control then falls
        // into case 0 and ends the parse.
        if (super.storeUnknownField(input, i)) {
          break;
        }
      case 0: 
        return this;
      // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). An existing userConfig
      // is reused, so a repeated field 1 merges into it instead of replacing it.
      case 10: 
        if (this.userConfig == null) {
          this.userConfig = new UserConfig();
        }
        input.readMessage(this.userConfig);
      }
    }
  }
  
  public static GetUserConfigResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException
  {
    return (GetUserConfigResponse)MessageNano.mergeFrom(new GetUserConfigResponse(), bytes);
  }
  
  public static GetUserConfigResponse parseFrom(CodedInputByteBufferNano input) throws IOException
  {
    return new GetUserConfigResponse().mergeFrom(input);
  }
}
