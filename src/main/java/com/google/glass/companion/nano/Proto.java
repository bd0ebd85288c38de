package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;
import com.google.googlex.glass.common.proto.nano.TimelineItem;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import com.google.googlex.glass.common.proto.nano.UserAction;

/**
 * Holds no members; the message classes below use its name as their prefix.
 */
public interface Proto {

  /**
   * Message with four optional fields. bitField0_ records which fields were set, using bits 1, 2, 4
   * and 8 in field order.
   */
  public static final class ScreenShot extends ExtendableMessageNano {
      private static volatile Proto.ScreenShot[] _emptyArray;
      private int bitField0_;
      private boolean isScreenOnG2C_;
      private byte[] screenshotBytesG2C_;
      private boolean startScreenshotRequestC2G_;
      private boolean stopScreenshotRequestC2G_;

      /**
       * Returns one shared zero-length array. The volatile field and the second null check under the
       * lock ensure only one array is ever published.
       */
      public static Proto.ScreenShot[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.ScreenShot[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final boolean getStartScreenshotRequestC2G() {
          return startScreenshotRequestC2G_;
      }

      public final boolean hasStartScreenshotRequestC2G() {
          return (bitField0_ & 1) != 0;
      }

      public final Proto.ScreenShot clearStartScreenshotRequestC2G() {
          startScreenshotRequestC2G_ = false;
          // -2 is ~1, so this clears only this field's presence bit. -3, -5 and -9 below do the same
          // for bits 2, 4 and 8.
          bitField0_ &= -2;
          return this;
      }

      public final Proto.ScreenShot setStartScreenshotRequestC2G(boolean value) {
          bitField0_ |= 1;
          startScreenshotRequestC2G_ = value;
          return this;
      }

      public final boolean getStopScreenshotRequestC2G() {
          return stopScreenshotRequestC2G_;
      }

      public final boolean hasStopScreenshotRequestC2G() {
          return (bitField0_ & 2) != 0;
      }

      public final Proto.ScreenShot clearStopScreenshotRequestC2G() {
          stopScreenshotRequestC2G_ = false;
          bitField0_ &= -3;
          return this;
      }

      public final Proto.ScreenShot setStopScreenshotRequestC2G(boolean value) {
          bitField0_ |= 2;
          stopScreenshotRequestC2G_ = value;
          return this;
      }

      public final byte[] getScreenshotBytesG2C() {
          return screenshotBytesG2C_;
      }

      public final boolean hasScreenshotBytesG2C() {
          return (bitField0_ & 4) != 0;
      }

      public final Proto.ScreenShot clearScreenshotBytesG2C() {
          screenshotBytesG2C_ = WireFormatNano.EMPTY_BYTES;
          bitField0_ &= -5;
          return this;
      }

      /**
       * Stores the caller's array without copying, so later changes to that array alter this
       * message. Null is rejected; absence is expressed through clear instead.
       */
      public final Proto.ScreenShot setScreenshotBytesG2C(byte[] value) {
          if (value == null) {
              throw new NullPointerException();
          }
          bitField0_ |= 4;
          screenshotBytesG2C_ = value;
          return this;
      }

      public final boolean getIsScreenOnG2C() {
          return isScreenOnG2C_;
      }

      public final boolean hasIsScreenOnG2C() {
          return (bitField0_ & 8) != 0;
      }

      public final Proto.ScreenShot clearIsScreenOnG2C() {
          isScreenOnG2C_ = false;
          bitField0_ &= -9;
          return this;
      }

      public final Proto.ScreenShot setIsScreenOnG2C(boolean value) {
          bitField0_ |= 8;
          isScreenOnG2C_ = value;
          return this;
      }

      public ScreenShot() {
          clear();
      }

      public final Proto.ScreenShot clear() {
          bitField0_ = 0;
          startScreenshotRequestC2G_ = false;
          stopScreenshotRequestC2G_ = false;
          // Empty rather than null, so the getter, equals and hashCode never see null.
          screenshotBytesG2C_ = WireFormatNano.EMPTY_BYTES;
          isScreenOnG2C_ = false;
          unknownFieldData = null;
          // -1 marks the serialized size as not yet computed.
          cachedSize = -1;
          return this;
      }

      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Proto.ScreenShot)) {
              return false;
          }
          Proto.ScreenShot other = (Proto.ScreenShot) o;
          // Presence bits are compared along with values, so an unset field and one set to false or
          // empty bytes are unequal.
          if ((bitField0_ & 1) == (other.bitField0_ & 1) && startScreenshotRequestC2G_ == other.startScreenshotRequestC2G_ && (bitField0_ & 2) == (other.bitField0_ & 2) && stopScreenshotRequestC2G_ == other.stopScreenshotRequestC2G_ && (bitField0_ & 4) == (other.bitField0_ & 4) && Arrays.equals(screenshotBytesG2C_, other.screenshotBytesG2C_) && (bitField0_ & 8) == (other.bitField0_ & 8) && isScreenOnG2C_ == other.isScreenOnG2C_) {
              // A null and an empty unknown-field store count as equal.
              if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                  return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
              } else {
                  return unknownFieldData.equals(other.unknownFieldData);
              }
          } else {
              return false;
          }
      }

      public final int hashCode() {
          // Presence bits are not hashed, which stays consistent with equals. 1231 and 1237 are the
          // values Boolean.hashCode uses for true and false.
          int result = (((((((((getClass().getName().hashCode() + 527) * 31) + (startScreenshotRequestC2G_ ? 1231 : 1237)) * 31) + (stopScreenshotRequestC2G_ ? 1231 : 1237)) * 31) + Arrays.hashCode(screenshotBytesG2C_)) * 31) + (isScreenOnG2C_ ? 1231 : 1237)) * 31;
          if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
              return result + unknownFieldData.hashCode();
          }
          return result;
      }

      /**
       * A field is written only when its presence bit is set, in field-number order, followed by any
       * stored unknown fields.
       */
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((bitField0_ & 1) != 0) {
              output.writeBool(1, startScreenshotRequestC2G_);
          }
          if ((bitField0_ & 2) != 0) {
              output.writeBool(2, stopScreenshotRequestC2G_);
          }
          if ((bitField0_ & 4) != 0) {
              output.writeBytes(3, screenshotBytesG2C_);
          }
          if ((bitField0_ & 8) != 0) {
              output.writeBool(4, isScreenOnG2C_);
          }
          super.writeTo(output);
      }

      /**
       * Must count exactly what writeTo writes, field for field, or the size given for the output
       * buffer will be wrong.
       */
      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeBoolSize(1, startScreenshotRequestC2G_);
          }
          if ((bitField0_ & 2) != 0) {
              size += CodedOutputByteBufferNano.computeBoolSize(2, stopScreenshotRequestC2G_);
          }
          if ((bitField0_ & 4) != 0) {
              size += CodedOutputByteBufferNano.computeBytesSize(3, screenshotBytesG2C_);
          }
          if ((bitField0_ & 8) != 0) {
              return size + CodedOutputByteBufferNano.computeBoolSize(4, isScreenOnG2C_);
          }
          return size;
      }

      public final Proto.ScreenShot mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              // Each tag is the field number times 8 plus the wire type: 8 is field 1 varint, 16 is
              // field 2, 26 is field 3 length-delimited (3*8+2), and 32 is field 4.
              int tag = input.readTag();
              switch (tag) {
                  // Tag 0 means the input is exhausted.
                  case 0:
                      return this;
                  case 8:
                      startScreenshotRequestC2G_ = input.readBool();
                      bitField0_ |= 1;
                      break;
                  case 16:
                      stopScreenshotRequestC2G_ = input.readBool();
                      bitField0_ |= 2;
                      break;
                  case 26:
                      // A repeated field replaces the earlier value rather than appending.
                      screenshotBytesG2C_ = input.readBytes();
                      bitField0_ |= 4;
                      break;
                  case 32:
                      isScreenOnG2C_ = input.readBool();
                      bitField0_ |= 8;
                      break;
                  default:
                      // Unrecognized fields are kept for re-serialization. A false return ends this
                      // message.
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      } else {
                          return this;
                      }
              }
          }
      }

      public static Proto.ScreenShot parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.ScreenShot) MessageNano.mergeFrom(new Proto.ScreenShot(), data);
      }

      public static Proto.ScreenShot parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.ScreenShot().mergeFrom(input);
      }
  }

  /**
   * Nano protobuf message with three optional fields: control (field 1, accepted as 1 or 2 when
   * parsed), prompt (field 2) and currentInput (field 3). Bits 1, 2 and 4 of bitField0_ record which
   * fields were set, and only set fields are serialized.
   */
  public static final class OpenEndedInputRequest extends ExtendableMessageNano
  {

      private static volatile Proto.OpenEndedInputRequest _emptyArray[] = null;
      private int bitField0_;
      private int control_;
      private String prompt_;
      private String currentInput_;

      /**
       * Returns one shared zero-length array, created lazily under the library-wide lock. The
       * volatile field and the second null check keep two threads from publishing different
       * instances.
       */
      public static Proto.OpenEndedInputRequest[] emptyArray()
      {
          if(_emptyArray == null)
              synchronized(InternalNano.LAZY_INIT_LOCK)
              {
                  if(_emptyArray == null)
                      _emptyArray = new Proto.OpenEndedInputRequest[0];
              }
          return _emptyArray;
      }

      public final int getControl()
      {
          return control_;
      }

      public final Proto.OpenEndedInputRequest setControl(int control)
      {
          control_ = control;
          bitField0_ = 1 | bitField0_;
          return this;
      }

      public final boolean hasControl()
      {
          return (bitField0_ & 1) != 0;
      }

      public final Proto.OpenEndedInputRequest clearControl()
      {
          // -2 is ~1, so only the control bit is cleared. Control falls back to its default of 1,
          // not 0.
          bitField0_ = -2 & bitField0_;
          control_ = 1;
          return this;
      }

      public final String getPrompt()
      {
          return prompt_;
      }

      public final boolean hasPrompt()
      {
          return (bitField0_ & 2) != 0;
      }

      public final Proto.OpenEndedInputRequest clearPrompt()
      {
          prompt_ = "";
          bitField0_ = -3 & bitField0_;
          return this;
      }

      public final Proto.OpenEndedInputRequest setPrompt(String prompt)
      {
          // Null is rejected so getters, equals and hashCode can call String methods without null
          // checks. Use clearPrompt to unset the field.
          if(prompt == null)
          {
              throw new NullPointerException();
          } else
          {
              bitField0_ = 2 | bitField0_;
              prompt_ = prompt;
              return this;
          }
      }

      public final String getCurrentInput()
      {
          return currentInput_;
      }

      public final boolean hasCurrentInput()
      {
          return (bitField0_ & 4) != 0;
      }

      public final Proto.OpenEndedInputRequest clearCurrentInput()
      {
          currentInput_ = "";
          bitField0_ = -5 & bitField0_;
          return this;
      }

      public final Proto.OpenEndedInputRequest setCurrentInput(String currentInput)
      {
          if(currentInput == null)
          {
              throw new NullPointerException();
          } else
          {
              bitField0_ = 4 | bitField0_;
              currentInput_ = currentInput;
              return this;
          }
      }

      public OpenEndedInputRequest()
      {
          clear();
      }

      public final Proto.OpenEndedInputRequest clear()
      {
          // This also runs from the constructor. A cachedSize of -1 marks the serialized size as not
          // computed, so it is recounted after a reset.
          bitField0_ = 0;
          control_ = 1;
          prompt_ = "";
          currentInput_ = "";
          unknownFieldData = null;
          cachedSize = -1;
          return this;
      }

      public final boolean equals(Object obj)
      {
          boolean result = obj == this;
          if(result)
              return result;
          if(!(obj instanceof Proto.OpenEndedInputRequest))
              return false;
          Proto.OpenEndedInputRequest other = (Proto.OpenEndedInputRequest)obj;
          // Has-bits are compared along with values, so a field explicitly set to its default is not
          // equal to an unset one.
          if ((bitField0_ & 1) == (other.bitField0_ & 1) && control_ == other.control_ && (bitField0_ & 2) == (other.bitField0_ & 2) && prompt_.equals(other.prompt_) && (bitField0_ & 4) == (other.bitField0_ & 4) && currentInput_.equals(other.currentInput_))
          {
              // Null and empty unknown-field data count as the same.
              if(unknownFieldData == null || unknownFieldData.isEmpty())
                  return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
              else
                  return unknownFieldData.equals(other.unknownFieldData);
          }
          else
          {
              return false;
          }
      }

      public final int hashCode()
      {
          // Has-bits are left out of the hash. Equal objects still hash alike, because equals
          // requires the same values.
          int result = (527 + getClass().getName().hashCode()) * 31 + control_;
          result = result * 31 + prompt_.hashCode();
          result = (result * 31 + currentInput_.hashCode()) * 31;
          // Empty unknown-field data is skipped, matching equals, which treats it like null.
          if(unknownFieldData != null && !unknownFieldData.isEmpty())
              result += unknownFieldData.hashCode();
          return result;
      }

      public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano)
          throws IOException
      {
          if((bitField0_ & 1) != 0)
              codedOutputByteBufferNano.writeInt32(1, control_);
          if((bitField0_ & 2) != 0)
              codedOutputByteBufferNano.writeString(2, prompt_);
          if((bitField0_ & 4) != 0)
              codedOutputByteBufferNano.writeString(3, currentInput_);
          // Known fields are written in field-number order, before any preserved unknown fields.
          super.writeTo(codedOutputByteBufferNano);
      }

      protected final int computeSerializedSize()
      {
          // This must test the same bits as writeTo, or the precomputed size will disagree with the
          // bytes actually written.
          int size = super.computeSerializedSize();
          if((bitField0_ & 1) != 0)
              size += CodedOutputByteBufferNano.computeInt32Size(1, control_);
          if((bitField0_ & 2) != 0)
              size += CodedOutputByteBufferNano.computeStringSize(2, prompt_);
          if((bitField0_ & 4) != 0)
              size += CodedOutputByteBufferNano.computeStringSize(3, currentInput_);
          return size;
      }

      public final Proto.OpenEndedInputRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException
      {
          do
          {
              // A tag is (field number << 3) | wire type. A tag of 0 means the input has ended.
              int tag = codedInputByteBufferNano.readTag();
              switch(tag)
              {
              default:
                  // A false return, for a tag that cannot be skipped, ends this message.
                  if(!super.storeUnknownField(codedInputByteBufferNano, tag))
                      return this;
                  break;

              case 0:
                  return this;

              // Tag 8 = (1 << 3) | 0: field 1, varint.
              case 8:
                  bitField0_ = 1 | bitField0_;
                  // The position is saved so an unrecognised control value can be reread and kept as
                  // unknown data instead of being dropped, and re-serializing still carries it.
                  int position = codedInputByteBufferNano.getPosition();
                  int value = codedInputByteBufferNano.readInt32();
                  switch(value)
                  {
                  case 1:
                  case 2:
                      control_ = value;
                      bitField0_ = 1 | bitField0_;
                      break;

                  default:
                      codedInputByteBufferNano.rewindToPosition(position);
                      super.storeUnknownField(codedInputByteBufferNano, tag);
                      break;
                  }
                  break;

              // Tag 18 = (2 << 3) | 2: field 2, length-delimited.
              case 18:
                  prompt_ = codedInputByteBufferNano.readString();
                  bitField0_ = 2 | bitField0_;
                  break;

              // Tag 26 = (3 << 3) | 2: field 3, length-delimited.
              case 26:
                  currentInput_ = codedInputByteBufferNano.readString();
                  bitField0_ = 4 | bitField0_;
                  break;
              }
          } while(true);
      }

      /**
       * Parses a whole buffer. If a field number repeats, the later value overwrites the earlier
       * one.
       */
      public static Proto.OpenEndedInputRequest parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
      {
          return (Proto.OpenEndedInputRequest)MessageNano.mergeFrom(new Proto.OpenEndedInputRequest(), data);
      }

      public static Proto.OpenEndedInputRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException
      {
          return (new Proto.OpenEndedInputRequest()).mergeFrom(codedInputByteBufferNano);
      }
  }

  /**
   * Fields 1 to 3 use presence bits 0x1, 0x2 and 0x4. timelineItem (field 4) is absent when null.
   * attachmentContent is the repeated bytes field 5.
   */
  public static final class ApiRequest extends ExtendableMessageNano
  {
    private static volatile Proto.ApiRequest[] _emptyArray;
    public byte[][] attachmentContent;
    private int bitField0_;
    private String projectId_;
    public TimelineItem timelineItem;
    private String token_;
    private int type_;

    public static Proto.ApiRequest[] emptyArray()
    {
      if (_emptyArray == null)
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new Proto.ApiRequest[0];
        }
      return _emptyArray;
    }

    public final String getProjectId()
    {
      return this.projectId_;
    }

    public final boolean hasProjectId()
    {
      return (0x1 & this.bitField0_) != 0;
    }

    public final Proto.ApiRequest clearProjectId()
    {
      this.projectId_ = "";
      this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
      return this;
    }

    public final Proto.ApiRequest setProjectId(String projectId)
    {
      // Null is rejected. clearProjectId is the way to unset the field.
      if (projectId == null)
        throw new NullPointerException();
      this.bitField0_ = (0x1 | this.bitField0_);
      this.projectId_ = projectId;
      return this;
    }

    public final String getToken()
    {
      return this.token_;
    }

    public final boolean hasToken()
    {
      return (0x2 & this.bitField0_) != 0;
    }

    public final Proto.ApiRequest clearToken()
    {
      this.token_ = "";
      this.bitField0_ = (0xFFFFFFFD & this.bitField0_);
      return this;
    }

    public final Proto.ApiRequest setToken(String token)
    {
      if (token == null)
        throw new NullPointerException();
      this.bitField0_ = (0x2 | this.bitField0_);
      this.token_ = token;
      return this;
    }

    public final int getType()
    {
      return this.type_;
    }

    public final Proto.ApiRequest setType(int type)
    {
      this.type_ = type;
      this.bitField0_ = (0x4 | this.bitField0_);
      return this;
    }

    public final boolean hasType()
    {
      return (0x4 & this.bitField0_) != 0;
    }

    public final Proto.ApiRequest clearType()
    {
      this.bitField0_ = (0xFFFFFFFB & this.bitField0_);
      this.type_ = 0;
      return this;
    }

    public ApiRequest()
    {
      clear();
    }

    public final Proto.ApiRequest clear()
    {
      this.bitField0_ = 0;
      this.projectId_ = "";
      this.token_ = "";
      this.type_ = 0;
      this.timelineItem = null;
      this.attachmentContent = WireFormatNano.EMPTY_BYTES_ARRAY;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    public final boolean equals(Object other)
    {
      boolean equal = false;
      if (other == this)
        equal = true;
      else if ((other instanceof Proto.ApiRequest))
      {
        Proto.ApiRequest request = (Proto.ApiRequest)other;
        // Each presence bit is compared along with its value, so an unset field and one holding its
        // default are unequal.
        if (((0x1 & this.bitField0_) == (0x1 & request.bitField0_))
            && (this.projectId_.equals(request.projectId_))
            && ((0x2 & this.bitField0_) == (0x2 & request.bitField0_))
            && (this.token_.equals(request.token_))
            && ((0x4 & this.bitField0_) == (0x4 & request.bitField0_))
            && (this.type_ == request.type_)
            && ((this.timelineItem == null) ? request.timelineItem == null : this.timelineItem.equals(request.timelineItem))
            && (InternalNano.equals(this.attachmentContent, request.attachmentContent)))
        {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
            equal = this.unknownFieldData.equals(request.unknownFieldData);
          else if ((request.unknownFieldData == null) || (request.unknownFieldData.isEmpty()))
            equal = true;
        }
      }
      return equal;
    }

    public final int hashCode()
    {
      int i = 31 * (31 * (527 + getClass().getName().hashCode()) + this.projectId_.hashCode());
      int j = 31 * (31 * (i + this.token_.hashCode()) + this.type_);
      int k;
      if (this.timelineItem == null)
        k = 0;
      else
        k = this.timelineItem.hashCode();
      int m = 31 * (j + k);
      m = 31 * (m + InternalNano.hashCode(this.attachmentContent));
      int n;
      if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
        n = 0;
      else
        n = this.unknownFieldData.hashCode();
      return n + m;
    }

    public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if ((0x1 & this.bitField0_) != 0)
        output.writeString(1, this.projectId_);
      if ((0x2 & this.bitField0_) != 0)
        output.writeString(2, this.token_);
      if ((0x4 & this.bitField0_) != 0)
        output.writeInt32(3, this.type_);
      // Written whenever non-null, even if the item itself has no fields set.
      if (this.timelineItem != null)
        output.writeMessage(4, this.timelineItem);
      // Null entries in the array are skipped here. computeSerializedSize skips them too, so the
      // computed size matches the bytes written.
      if ((this.attachmentContent != null) && (this.attachmentContent.length > 0))
      {
        for (int i = 0; i < this.attachmentContent.length; i++)
        {
          byte[] element = this.attachmentContent[i];
          if (element != null)
            output.writeBytes(5, element);
        }
      }
      super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
      int i = super.computeSerializedSize();
      if ((0x1 & this.bitField0_) != 0)
        i += CodedOutputByteBufferNano.computeStringSize(1, this.projectId_);
      if ((0x2 & this.bitField0_) != 0)
        i += CodedOutputByteBufferNano.computeStringSize(2, this.token_);
      if ((0x4 & this.bitField0_) != 0)
        i += CodedOutputByteBufferNano.computeInt32Size(3, this.type_);
      if (this.timelineItem != null)
        i += CodedOutputByteBufferNano.computeMessageSize(4, this.timelineItem);
      if ((this.attachmentContent != null) && (this.attachmentContent.length > 0))
      {
        int dataSize = 0;
        int dataCount = 0;
        for (int n = 0; n < this.attachmentContent.length; n++)
        {
          byte[] element = this.attachmentContent[n];
          if (element != null)
          {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
          }
        }
        // Each non-null element carries a one-byte tag.
        i = i + dataSize + dataCount * 1;
      }
      return i;
    }

    public final Proto.ApiRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        default:
          if (!super.storeUnknownField(input, tag))
            return this;
          break;
        case 0:
          return this;
        // Tags are (field << 3) | wire type. 10 is field 1 and 18 is field 2, both length-delimited.
        // 24 is field 3 as a varint. 34 and 42 are fields 4 and 5, length-delimited.
        case 10:
          this.projectId_ = input.readString();
          this.bitField0_ = (0x1 | this.bitField0_);
          break;
        case 18:
          this.token_ = input.readString();
          this.bitField0_ = (0x2 | this.bitField0_);
          break;
        case 24:
          // The position is saved so that a type value outside 0 to 1 can be re-read and stored raw.
          int position = input.getPosition();
          int value = input.readInt32();
          switch (value)
          {
          default:
            // Unknown enum values are kept as unknown fields.
            input.rewindToPosition(position);
            storeUnknownField(input, tag);
            break;
          case 0:
          case 1:
            this.type_ = value;
            this.bitField0_ = (0x4 | this.bitField0_);
          }
          break;
        case 34:
          // Several field-4 entries merge into the same TimelineItem rather than replacing it.
          if (this.timelineItem == null)
            this.timelineItem = new TimelineItem();
          input.readMessage(this.timelineItem);
          break;
        case 42:
          // Counts the run of consecutive field-5 entries starting here. For example, 2 stored
          // entries plus a run of 3 gives a 5-element array.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
          int i;
          if (this.attachmentContent == null)
            i = 0;
          else
            i = this.attachmentContent.length;
          // New entries are appended after any already held, so parsing into a filled message adds
          // to it.
          byte[][] values = new byte[i + arrayLength][];
          if (i != 0)
            System.arraycopy(this.attachmentContent, 0, values, 0, i);
          // Reads all but the last entry. The readTag between entries consumes the next tag-42
          // header so the outer loop never sees it.
          while (i < -1 + values.length)
          {
            values[i] = input.readBytes();
            input.readTag();
            i++;
          }
          // The last entry is read without a following readTag, which leaves the next tag for the
          // outer loop.
          values[i] = input.readBytes();
          this.attachmentContent = values;
          break;
        }
      }
    }

    public static Proto.ApiRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return (Proto.ApiRequest)MessageNano.mergeFrom(new Proto.ApiRequest(), data);
    }

    public static Proto.ApiRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new Proto.ApiRequest().mergeFrom(input);
    }

    /**
     * The only values ApiRequest accepts for type. Any other value read is kept as unknown field data.
     */
    public static abstract interface RequestType
    {
      public static final int DELETE_TIMELINE_ITEM = 1;
      public static final int INSERT_OR_UPDATE_TIMELINE_ITEM = 0;
    }
  }

  /**
   * Message with an optional id (bit 1 of bitField0_) and syncStatus (bit 2). A field is written
   * only when its bit is set, even if it holds the default value.
   */
  public static final class TimelineItemResponse extends ExtendableMessageNano {
      private static volatile Proto.TimelineItemResponse[] _emptyArray;
      private int bitField0_;
      private String id_;
      private int syncStatus_;

      /**
       * Lazily created shared zero-length array, double-checked under the library lock. The field is
       * volatile so other threads see the finished array.
       */
      public static Proto.TimelineItemResponse[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.TimelineItemResponse[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final String getId() {
          return this.id_;
      }

      public final boolean hasId() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.TimelineItemResponse clearId() {
          this.id_ = "";
          this.bitField0_ &= -2;
          return this;
      }

      public final Proto.TimelineItemResponse setId(String id) {
          // Null is refused because equals, hashCode and writeTo call methods on id_ without a
          // check. Use clearId to unset it.
          if (id == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.id_ = id;
          return this;
      }

      public final int getSyncStatus() {
          return this.syncStatus_;
      }

      public final Proto.TimelineItemResponse setSyncStatus(int syncStatus) {
          this.syncStatus_ = syncStatus;
          this.bitField0_ |= 2;
          return this;
      }

      public final boolean hasSyncStatus() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Proto.TimelineItemResponse clearSyncStatus() {
          // -3 is ~2, so only the syncStatus bit is cleared.
          this.bitField0_ &= -3;
          this.syncStatus_ = 0;
          return this;
      }

      public TimelineItemResponse() {
          clear();
      }

      /**
       * A cachedSize of -1 forces the serialized size to be recomputed on next use.
       */
      public final Proto.TimelineItemResponse clear() {
          this.bitField0_ = 0;
          this.id_ = "";
          this.syncStatus_ = 0;
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      public final boolean equals(Object obj) {
          if (obj == this) {
              return true;
          }
          if (!(obj instanceof Proto.TimelineItemResponse)) {
              return false;
          }
          Proto.TimelineItemResponse other = (Proto.TimelineItemResponse) obj;
          // Presence bits take part in equality, so an unset syncStatus differs from one set to 0.
          if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.id_.equals(other.id_) && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.syncStatus_ == other.syncStatus_) {
              if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                  if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                      return true;
                  }
                  return false;
              }
              return this.unknownFieldData.equals(other.unknownFieldData);
          }
          return false;
      }

      public final int hashCode() {
          // Presence bits are not hashed. Objects that are equal under equals still get the same
          // hash.
          int result = ((((((getClass().getName().hashCode() + 527) * 31) + this.id_.hashCode()) * 31) + this.syncStatus_) * 31) + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
          return result;
      }

      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((this.bitField0_ & 1) != 0) {
              output.writeString(1, this.id_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeInt32(2, this.syncStatus_);
          }
          super.writeTo(output);
      }

      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
          }
          if ((this.bitField0_ & 2) != 0) {
              // Must use the same presence tests as writeTo so a buffer sized from this value fits
              // exactly.
              return size + CodedOutputByteBufferNano.computeInt32Size(2, this.syncStatus_);
          }
          return size;
      }

      public final Proto.TimelineItemResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              // Tag 10 is field 1 length-delimited ((1 << 3) | 2), and 16 is field 2 as a varint (2
              // << 3). Tag 0 marks the end of input.
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  case 10:
                      this.id_ = input.readString();
                      this.bitField0_ |= 1;
                      break;
                  case 16:
                      // Saved before reading so a value outside 0 to 3 can be rewound and stored raw
                      // under its tag.
                      int position = input.getPosition();
                      int value = input.readInt32();
                      // Values outside the known enum range are kept as unknown fields.
                      switch (value) {
                          case 0:
                          case 1:
                          case 2:
                          case 3:
                              this.syncStatus_ = value;
                              this.bitField0_ |= 2;
                              break;
                          default:
                              input.rewindToPosition(position);
                              storeUnknownField(input, tag);
                              break;
                      }
                      break;
                  default:
                      // A false return from storeUnknownField ends the parse with whatever fields
                      // were read so far.
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      } else {
                          return this;
                      }
              }
          }
      }

      public static Proto.TimelineItemResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.TimelineItemResponse) MessageNano.mergeFrom(new Proto.TimelineItemResponse(), data);
      }

      public static Proto.TimelineItemResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.TimelineItemResponse().mergeFrom(input);
      }
  }

  /**
   * Message with one optional bytes field. Bit 1 of bitField0_ records whether it is present, and it
   * is serialized only when that bit is set.
   */
  public static final class Wallpaper extends ExtendableMessageNano {
      private static volatile Proto.Wallpaper[] _emptyArray;
      private int bitField0_;
      private byte[] wallpaperBytes_;

      /**
       * Shared zero-length array, double-checked under the library lock. The volatile field
       * publishes it fully built.
       */
      public static Proto.Wallpaper[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.Wallpaper[0];
                  }
              }
          }
          return _emptyArray;
      }

      /**
       * Returns the stored array itself, so writing into it changes this message.
       */
      public final byte[] getWallpaperBytes() {
          return this.wallpaperBytes_;
      }

      public final boolean hasWallpaperBytes() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.Wallpaper clearWallpaperBytes() {
          this.wallpaperBytes_ = WireFormatNano.EMPTY_BYTES;
          this.bitField0_ &= -2;
          return this;
      }

      /**
       * The caller's array is kept by reference, not copied. Later writes to it show up in equals,
       * hashCode and the serialized output.
       */
      public final Proto.Wallpaper setWallpaperBytes(byte[] wallpaperBytes) {
          if (wallpaperBytes == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.wallpaperBytes_ = wallpaperBytes;
          return this;
      }

      public Wallpaper() {
          clear();
      }

      public final Proto.Wallpaper clear() {
          this.bitField0_ = 0;
          this.wallpaperBytes_ = WireFormatNano.EMPTY_BYTES;
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      public final boolean equals(Object obj) {
          if (obj == this) {
              return true;
          }
          if (!(obj instanceof Proto.Wallpaper)) {
              return false;
          }
          Proto.Wallpaper other = (Proto.Wallpaper) obj;
          // Arrays.equals compares contents, not identity. Presence must also match.
          if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && Arrays.equals(this.wallpaperBytes_, other.wallpaperBytes_)) {
              if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                  if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                      return true;
                  }
                  return false;
              }
              return this.unknownFieldData.equals(other.unknownFieldData);
          }
          return false;
      }

      public final int hashCode() {
          int result = ((((getClass().getName().hashCode() + 527) * 31) + Arrays.hashCode(this.wallpaperBytes_)) * 31) + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
          return result;
      }

      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((this.bitField0_ & 1) != 0) {
              output.writeBytes(1, this.wallpaperBytes_);
          }
          super.writeTo(output);
      }

      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              // Must use the same presence test as writeTo so the computed size matches the bytes
              // written.
              return size + CodedOutputByteBufferNano.computeBytesSize(1, this.wallpaperBytes_);
          }
          return size;
      }

      public final Proto.Wallpaper mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  case 10:
                      // Tag 10 is field 1 length-delimited ((1 << 3) | 2). A second occurrence
                      // replaces the first, and tag 0 ends the input.
                      this.wallpaperBytes_ = input.readBytes();
                      this.bitField0_ |= 1;
                      break;
                  default:
                      // Unknown tags are stored for re-serialization. A false return ends parsing
                      // with what was read.
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      } else {
                          return this;
                      }
              }
          }
      }

      public static Proto.Wallpaper parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.Wallpaper) MessageNano.mergeFrom(new Proto.Wallpaper(), data);
      }

      public static Proto.Wallpaper parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.Wallpaper().mergeFrom(input);
      }
  }

  /**
   * Message with two optional bools. Field 1 uses presence bit 0x1 and field 2 uses bit 0x2 of
   * bitField0_.
   */
  public static final class GlassFeatureInfo extends ExtendableMessageNano {
    private static volatile Proto.GlassFeatureInfo[] _emptyArray;
    private int bitField0_;
    private boolean isMediaRemoteControlEnabled_;
    private boolean isWallpaperFeatureEnabled_;

    public static Proto.GlassFeatureInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Proto.GlassFeatureInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Returns false when unset. Use hasIsWallpaperFeatureEnabled to tell unset from an explicit
     * false.
     */
    public final boolean getIsWallpaperFeatureEnabled()
    {
      return this.isWallpaperFeatureEnabled_;
    }

    public final boolean hasIsWallpaperFeatureEnabled() {
      int i = this.bitField0_;
      boolean result = false;
      if ((i & 0x1) != 0)
        result = true;
      return result;
    }

    public final Proto.GlassFeatureInfo clearIsWallpaperFeatureEnabled()
    {
      this.isWallpaperFeatureEnabled_ = false;
      // Mask 0xFFFFFFFE clears only bit 0x1, so field 2's presence stays intact.
      this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
      return this;
    }

    /**
     * Setting false still marks the field present, so it is written and compared.
     */
    public final Proto.GlassFeatureInfo setIsWallpaperFeatureEnabled(boolean value)
    {
      this.bitField0_ = (0x1 | this.bitField0_);
      this.isWallpaperFeatureEnabled_ = value;
      return this;
    }

    public final boolean getIsMediaRemoteControlEnabled()
    {
      return this.isMediaRemoteControlEnabled_;
    }

    public final boolean hasIsMediaRemoteControlEnabled()
    {
      int i = this.bitField0_;
      boolean result = false;
      if ((i & 0x2) != 0)
        result = true;
      return result;
    }

    public final Proto.GlassFeatureInfo clearIsMediaRemoteControlEnabled()
    {
      this.isMediaRemoteControlEnabled_ = false;
      // Mask 0xFFFFFFFD clears only bit 0x2.
      this.bitField0_ = (0xFFFFFFFD & this.bitField0_);
      return this;
    }

    public final Proto.GlassFeatureInfo setIsMediaRemoteControlEnabled(boolean value)
    {
      this.bitField0_ = (0x2 | this.bitField0_);
      this.isMediaRemoteControlEnabled_ = value;
      return this;
    }

    public GlassFeatureInfo()
    {
      clear();
    }

    public final Proto.GlassFeatureInfo clear()
    {
      this.bitField0_ = 0;
      this.isWallpaperFeatureEnabled_ = false;
      this.isMediaRemoteControlEnabled_ = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    public final boolean equals(Object object) {
      boolean result = false;
      if (object == this) {
        result = true;
      }
      else if (object instanceof Proto.GlassFeatureInfo)
      {
        Proto.GlassFeatureInfo other = (Proto.GlassFeatureInfo)object;
        // Each field must match in both presence and value. An unset field and one explicitly set to
        // false are not equal.
        if (((0x1 & this.bitField0_) == (0x1 & other.bitField0_))
            && (this.isWallpaperFeatureEnabled_ == other.isWallpaperFeatureEnabled_)
            && ((0x2 & this.bitField0_) == (0x2 & other.bitField0_))
            && (this.isMediaRemoteControlEnabled_ == other.isMediaRemoteControlEnabled_)) {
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
      int k = 31 * (527 + getClass().getName().hashCode());
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Presence bits are
      // not hashed.
      int m = this.isWallpaperFeatureEnabled_ ? 1231 : 1237;
      int i = this.isMediaRemoteControlEnabled_ ? 1231 : 1237;
      int n = 31 * (31 * (k + m) + i);
      int j = 0;
      if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
        j = this.unknownFieldData.hashCode();
      return j + n;
    }

    public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      // Fields are written in field-number order and only when their presence bit is set.
      // computeSerializedSize checks the same bits, so the computed size matches the bytes written.
      if ((0x1 & this.bitField0_) != 0)
        output.writeBool(1, this.isWallpaperFeatureEnabled_);
      if ((0x2 & this.bitField0_) != 0)
        output.writeBool(2, this.isMediaRemoteControlEnabled_);
      super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
      int i = super.computeSerializedSize();
      if ((0x1 & this.bitField0_) != 0)
        i += CodedOutputByteBufferNano.computeBoolSize(1, this.isWallpaperFeatureEnabled_);
      if ((0x2 & this.bitField0_) != 0)
        i += CodedOutputByteBufferNano.computeBoolSize(2, this.isMediaRemoteControlEnabled_);
      return i;
    }

    public final Proto.GlassFeatureInfo mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 8 is field 1 and tag 16 is field 2, both with varint wire type (number << 3 | 0).
        case 8:
          this.isWallpaperFeatureEnabled_ = input.readBool();
          this.bitField0_ = (0x1 | this.bitField0_);
          break;
        case 16:
          this.isMediaRemoteControlEnabled_ = input.readBool();
          this.bitField0_ = (0x2 | this.bitField0_);
          break;
        default:
          // Other tags are kept as unknown fields. When that call returns false, parsing stops and
          // returns what has been read.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }

    public static Proto.GlassFeatureInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return (Proto.GlassFeatureInfo)MessageNano.mergeFrom(new Proto.GlassFeatureInfo(), data);
    }

    public static Proto.GlassFeatureInfo parseFrom(CodedInputByteBufferNano input) throws IOException
    {
      return new Proto.GlassFeatureInfo().mergeFrom(input);
    }
  }

  /**
   * Message with five optional fields, numbers 1 to 5. Bits 1, 2, 4, 8 and 16 of bitField0_ record
   * which were set, in field order.
   */
  public static final class InputBoxRequest extends ExtendableMessageNano {
      private static volatile Proto.InputBoxRequest[] _emptyArray;
      private int bitField0_;
      private boolean dismissInputBox_;
      private byte[] handlerObject_;
      private String hintText_;
      private int inputType_;
      private String summaryText_;

      /**
       * Returns one shared zero-length array, created lazily under the library lock; the volatile
       * field makes the double check safe to read.
       */
      public static Proto.InputBoxRequest[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.InputBoxRequest[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final boolean getDismissInputBox() {
          return this.dismissInputBox_;
      }

      public final boolean hasDismissInputBox() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.InputBoxRequest clearDismissInputBox() {
          this.dismissInputBox_ = false;
          // Each clear masks out only its own bit: -2, -3, -5, -9 and -17 are ~1, ~2, ~4, ~8 and
          // ~16.
          this.bitField0_ &= -2;
          return this;
      }

      public final Proto.InputBoxRequest setDismissInputBox(boolean value) {
          this.bitField0_ |= 1;
          this.dismissInputBox_ = value;
          return this;
      }

      public final int getInputType() {
          return this.inputType_;
      }

      public final boolean hasInputType() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Proto.InputBoxRequest clearInputType() {
          this.inputType_ = 0;
          this.bitField0_ &= -3;
          return this;
      }

      /**
       * inputType_ is a plain int. Neither this setter nor mergeFrom checks it against a set of
       * values.
       */
      public final Proto.InputBoxRequest setInputType(int value) {
          this.bitField0_ |= 2;
          this.inputType_ = value;
          return this;
      }

      public final String getSummaryText() {
          return this.summaryText_;
      }

      public final boolean hasSummaryText() {
          return (this.bitField0_ & 4) != 0;
      }

      public final Proto.InputBoxRequest clearSummaryText() {
          this.summaryText_ = "";
          this.bitField0_ &= -5;
          return this;
      }

      public final Proto.InputBoxRequest setSummaryText(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 4;
          this.summaryText_ = value;
          return this;
      }

      public final String getHintText() {
          return this.hintText_;
      }

      public final boolean hasHintText() {
          return (this.bitField0_ & 8) != 0;
      }

      public final Proto.InputBoxRequest clearHintText() {
          this.hintText_ = "";
          this.bitField0_ &= -9;
          return this;
      }

      public final Proto.InputBoxRequest setHintText(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 8;
          this.hintText_ = value;
          return this;
      }

      /**
       * Returns the stored array itself. Writing into it changes this message, along with its equals
       * and hashCode results.
       */
      public final byte[] getHandlerObject() {
          return this.handlerObject_;
      }

      public final boolean hasHandlerObject() {
          return (this.bitField0_ & 16) != 0;
      }

      public final Proto.InputBoxRequest clearHandlerObject() {
          this.handlerObject_ = WireFormatNano.EMPTY_BYTES;
          this.bitField0_ &= -17;
          return this;
      }

      /**
       * The array is kept by reference, not copied, so later changes by the caller show up in this
       * message.
       */
      public final Proto.InputBoxRequest setHandlerObject(byte[] value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 16;
          this.handlerObject_ = value;
          return this;
      }

      public InputBoxRequest() {
          clear();
      }

      public final Proto.InputBoxRequest clear() {
          this.bitField0_ = 0;
          this.dismissInputBox_ = false;
          this.inputType_ = 0;
          this.summaryText_ = "";
          this.hintText_ = "";
          // EMPTY_BYTES is one shared empty array, so clearing allocates nothing for the bytes
          // field.
          this.handlerObject_ = WireFormatNano.EMPTY_BYTES;
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      @Override
      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Proto.InputBoxRequest)) {
              return false;
          }
          Proto.InputBoxRequest other = (Proto.InputBoxRequest) o;
          // Each field matches only if both presence and value match, so an unset field never equals
          // one explicitly set to its default.
          if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || this.dismissInputBox_ != other.dismissInputBox_) {
              return false;
          }
          if ((this.bitField0_ & 2) != (other.bitField0_ & 2) || this.inputType_ != other.inputType_) {
              return false;
          }
          if ((this.bitField0_ & 4) != (other.bitField0_ & 4) || !this.summaryText_.equals(other.summaryText_)) {
              return false;
          }
          if ((this.bitField0_ & 8) != (other.bitField0_ & 8) || !this.hintText_.equals(other.hintText_)) {
              return false;
          }
          // Arrays.equals compares contents; == would compare identity.
          if ((this.bitField0_ & 16) != (other.bitField0_ & 16)
                  || !Arrays.equals(this.handlerObject_, other.handlerObject_)) {
              return false;
          }
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          }
          return this.unknownFieldData.equals(other.unknownFieldData);
      }

      @Override
      public final int hashCode() {
          int result = 527 + getClass().getName().hashCode();
          // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
          result = result * 31 + (this.dismissInputBox_ ? 1231 : 1237);
          // Presence bits are left out of the hash. Equal messages still hash alike, which is all
          // the contract needs.
          result = result * 31 + this.inputType_;
          result = result * 31 + this.summaryText_.hashCode();
          result = result * 31 + this.hintText_.hashCode();
          result = result * 31 + Arrays.hashCode(this.handlerObject_);
          result = result * 31
                  + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
          return result;
      }

      @Override
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          // Fields are written in ascending field number, with unknown fields last via
          // super.writeTo.
          if ((this.bitField0_ & 1) != 0) {
              output.writeBool(1, this.dismissInputBox_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeInt32(2, this.inputType_);
          }
          if ((this.bitField0_ & 4) != 0) {
              output.writeString(3, this.summaryText_);
          }
          if ((this.bitField0_ & 8) != 0) {
              output.writeString(4, this.hintText_);
          }
          if ((this.bitField0_ & 16) != 0) {
              output.writeBytes(5, this.handlerObject_);
          }
          super.writeTo(output);
      }

      @Override
      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          // Must test the same bits as writeTo, or the cached size would disagree with the bytes
          // written.
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeBoolSize(1, this.dismissInputBox_);
          }
          if ((this.bitField0_ & 2) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(2, this.inputType_);
          }
          if ((this.bitField0_ & 4) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(3, this.summaryText_);
          }
          if ((this.bitField0_ & 8) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(4, this.hintText_);
          }
          if ((this.bitField0_ & 16) != 0) {
              return size + CodedOutputByteBufferNano.computeBytesSize(5, this.handlerObject_);
          }
          return size;
      }

      @Override
      public final Proto.InputBoxRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  // Tags are field number << 3 | wire type. 8 and 16 are varint fields 1 and 2; 26,
                  // 34 and 42 are length-delimited fields 3, 4 and 5.
                  case 8:
                      // A field seen more than once keeps the last value read.
                      this.dismissInputBox_ = input.readBool();
                      this.bitField0_ |= 1;
                      break;
                  case 16:
                      this.inputType_ = input.readInt32();
                      this.bitField0_ |= 2;
                      break;
                  case 26:
                      this.summaryText_ = input.readString();
                      this.bitField0_ |= 4;
                      break;
                  case 34:
                      this.hintText_ = input.readString();
                      this.bitField0_ |= 8;
                      break;
                  case 42:
                      this.handlerObject_ = input.readBytes();
                      this.bitField0_ |= 16;
                      break;
                  default:
                      // False means an end-group tag was read, which ends this message.
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      } else {
                          return this;
                      }
              }
          }
      }

      public static Proto.InputBoxRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.InputBoxRequest) MessageNano.mergeFrom(new Proto.InputBoxRequest(), data);
      }

      public static Proto.InputBoxRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          return new Proto.InputBoxRequest().mergeFrom(input);
      }
  }

  /**
   * One enum field, command, with no presence bit. A new or cleared Command holds 0, which is
   * UNPAIR.
   */
  public static final class Command extends ExtendableMessageNano
  {
    private static volatile Proto.Command[] _emptyArray;
    public int command;

    public static Proto.Command[] emptyArray()
    {
      if (_emptyArray == null)
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new Proto.Command[0];
        }
      return _emptyArray;
    }

    public Command()
    {
      clear();
    }

    public final Proto.Command clear()
    {
      this.command = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    public final boolean equals(Object other)
    {
      boolean equal = false;
      if (other == this)
        equal = true;
      else if ((other instanceof Proto.Command))
      {
        Proto.Command otherCommand = (Proto.Command)other;
        // With no presence bit, a cleared Command equals one explicitly set to UNPAIR.
        if (this.command == otherCommand.command)
        {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
            equal = this.unknownFieldData.equals(otherCommand.unknownFieldData);
          else if ((otherCommand.unknownFieldData == null) || (otherCommand.unknownFieldData.isEmpty()))
            equal = true;
        }
      }
      return equal;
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
      throws IOException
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

    public final Proto.Command mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        default:
          if (!super.storeUnknownField(input, tag))
            return this;
          break;
        case 0:
          return this;
        case 8:
          int position = input.getPosition();
          int value = input.readInt32();
          // Only 0 to 2 are accepted. Any other value leaves command unchanged and goes to the
          // unknown fields.
          switch (value)
          {
          default:
            // Unknown enum values are kept as unknown fields.
            input.rewindToPosition(position);
            storeUnknownField(input, tag);
            break;
          case 0:
          case 1:
          case 2:
            this.command = value;
          }
          break;
        }
      }
    }

    public static Proto.Command parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return (Proto.Command)MessageNano.mergeFrom(new Proto.Command(), data);
    }

    public static Proto.Command parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new Proto.Command().mergeFrom(input);
    }

    /**
     * The values Command accepts. Any other value read is kept as unknown field data.
     */
    public static abstract interface CommandType
    {
      public static final int START_DEBUG = 1;
      public static final int STOP_DEBUG = 2;
      public static final int UNPAIR = 0;
    }
  }

  /**
   * Message with one int32 field, type, at field number 1. Values it does not recognize are kept as
   * unknown fields rather than stored in type.
   */
  public static final class Error extends ExtendableMessageNano {
    private static volatile Proto.Error[] _emptyArray;
    public int type;

    /**
     * Lazily creates one shared zero-length array. The field is volatile, so the second check under
     * the lock hands every thread the same fully created array.
     */
    public static Proto.Error[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Proto.Error[0];
          }
        }
      }
      return _emptyArray;
    }

    public Error() {
      clear();
    }

    public final Proto.Error clear() {
      type = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    public final boolean equals(Object object) {
      boolean result = false;
      if (object == this) {
        result = true;
      } else if (object instanceof Proto.Error) {
        Proto.Error other = (Proto.Error)object;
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
      throws IOException
    {
      // Always written, even when zero, because this field has no presence bit.
      output.writeInt32(1, this.type);
      super.writeTo(output);
    }

    protected final int computeSerializedSize() {
      return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.type);
    }

    public final Proto.Error mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

    public static Proto.Error parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return (Proto.Error)MessageNano.mergeFrom(new Proto.Error(), data);
    }

    public static Proto.Error parseFrom(CodedInputByteBufferNano input) throws IOException
    {
      return new Proto.Error().mergeFrom(input);
    }

    /**
     * Plain int constants, not a Java enum; compare error ints against these.
     */
    public static abstract interface ErrorType
    {
      public static final int TETHERING_ERROR_ON_GLASS = 0;
      public static final int SMS_GOOGLE_VOICE_NOT_INSTALLED = 1;
      public static final int SMS_GOOGLE_VOICE_NEEDS_UPDATE = 2;
    }
  }

  /**
   * Response with one optional message, album art, as field 1. Fields this class does not recognise
   * are kept in unknownFieldData and written back out.
   */
  public static final class MediaRemoteControlResponse
    extends ExtendableMessageNano
  {
    private static volatile Proto.MediaRemoteControlResponse[] _emptyArray;
    public Proto.Media albumArt = null;

    public static Proto.MediaRemoteControlResponse[] emptyArray()
    {
      // Double-checked lazy initialisation. Because the field is volatile, other threads see the
      // finished zero-length array once it is published.
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null)
            _emptyArray = new Proto.MediaRemoteControlResponse[0];
        }
      }
      return _emptyArray;
    }

    public MediaRemoteControlResponse()
    {
      clear();
    }

    public final Proto.MediaRemoteControlResponse clear()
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
      boolean equal = false;
      if (object == this) {
              equal = true;
          }
      else if (!(object instanceof Proto.MediaRemoteControlResponse)) {
              equal = false;
          }
      else {
          Proto.MediaRemoteControlResponse other = (Proto.MediaRemoteControlResponse)object;
          if (this.albumArt == null ? other.albumArt == null : this.albumArt.equals(other.albumArt)) {
                  // Null and empty unknown-field data count as equal here, matching hashCode.
                  if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
          equal = (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
          else
              equal = this.unknownFieldData.equals(other.unknownFieldData);
              }
          else
              equal = false;
         }


      return equal;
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
      throws IOException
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
    public final Proto.MediaRemoteControlResponse mergeFrom(CodedInputByteBufferNano input) throws IOException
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
              this.albumArt = new Proto.Media();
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

    public static Proto.MediaRemoteControlResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException
    {
      return (Proto.MediaRemoteControlResponse)MessageNano.mergeFrom(new Proto.MediaRemoteControlResponse(), bytes);
    }

    public static Proto.MediaRemoteControlResponse parseFrom(CodedInputByteBufferNano input) throws IOException
    {
        return new Proto.MediaRemoteControlResponse().mergeFrom(input);
    }

  }

  /**
   * Message with two optional fields: response (1, string) and handlerObject (2, bytes). Bits 1 and
   * 2 of bitField0_ mark which were set.
   */
  public static final class InputBoxResponse extends ExtendableMessageNano {
      private static volatile Proto.InputBoxResponse[] _emptyArray;
      private int bitField0_;
      private byte[] handlerObject_;
      private String response_;

      /**
       * Returns one shared zero-length array, created lazily under the library lock.
       */
      public static Proto.InputBoxResponse[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.InputBoxResponse[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final String getResponse() {
          return this.response_;
      }

      public final boolean hasResponse() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.InputBoxResponse clearResponse() {
          this.response_ = "";
          this.bitField0_ &= -2;
          return this;
      }

      /**
       * Null is refused by both setters, so equals and hashCode never need a null check.
       */
      public final Proto.InputBoxResponse setResponse(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.response_ = value;
          return this;
      }

      public final byte[] getHandlerObject() {
          return this.handlerObject_;
      }

      public final boolean hasHandlerObject() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Proto.InputBoxResponse clearHandlerObject() {
          this.handlerObject_ = WireFormatNano.EMPTY_BYTES;
          this.bitField0_ &= -3;
          return this;
      }

      /**
       * The array is stored by reference, not copied; getHandlerObject returns that same array.
       */
      public final Proto.InputBoxResponse setHandlerObject(byte[] value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 2;
          this.handlerObject_ = value;
          return this;
      }

      public InputBoxResponse() {
          clear();
      }

      public final Proto.InputBoxResponse clear() {
          this.bitField0_ = 0;
          this.response_ = "";
          this.handlerObject_ = WireFormatNano.EMPTY_BYTES;
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      @Override
      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Proto.InputBoxResponse)) {
              return false;
          }
          Proto.InputBoxResponse other = (Proto.InputBoxResponse) o;
          if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || !this.response_.equals(other.response_)) {
              return false;
          }
          // Arrays.equals compares contents, so two distinct arrays holding the same bytes match.
          if ((this.bitField0_ & 2) != (other.bitField0_ & 2)
                  || !Arrays.equals(this.handlerObject_, other.handlerObject_)) {
              return false;
          }
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          }
          return this.unknownFieldData.equals(other.unknownFieldData);
      }

      @Override
      public final int hashCode() {
          int result = 527 + getClass().getName().hashCode();
          result = result * 31 + this.response_.hashCode();
          result = result * 31 + Arrays.hashCode(this.handlerObject_);
          result = result * 31
                  + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
          return result;
      }

      @Override
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((this.bitField0_ & 1) != 0) {
              output.writeString(1, this.response_);
          }
          // Field 2 follows field 1, and unknown fields come last through super.writeTo.
          if ((this.bitField0_ & 2) != 0) {
              output.writeBytes(2, this.handlerObject_);
          }
          super.writeTo(output);
      }

      @Override
      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(1, this.response_);
          }
          if ((this.bitField0_ & 2) != 0) {
              // Must test the same bits as writeTo so the computed size matches the bytes written.
              return size + CodedOutputByteBufferNano.computeBytesSize(2, this.handlerObject_);
          }
          return size;
      }

      @Override
      public final Proto.InputBoxResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          while (true) {
              int tag = input.readTag();
              // 10 and 18 are fields 1 and 2 with wire type 2: n << 3 | 2.
              switch (tag) {
                  case 0:
                      return this;
                  case 10:
                      // A field seen twice keeps the last value read.
                      this.response_ = input.readString();
                      this.bitField0_ |= 1;
                      break;
                  case 18:
                      this.handlerObject_ = input.readBytes();
                      this.bitField0_ |= 2;
                      break;
                  default:
                      // False means an end-group tag ended this message.
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      } else {
                          return this;
                      }
              }
          }
      }

      /**
       * Parses a whole byte array into a new message; malformed input surfaces as
       * InvalidProtocolBufferNanoException.
       */
      public static Proto.InputBoxResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.InputBoxResponse) MessageNano.mergeFrom(new Proto.InputBoxResponse(), data);
      }

      public static Proto.InputBoxResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          return new Proto.InputBoxResponse().mergeFrom(input);
      }
  }

  /**
   * Message with one optional int32 field, sdkVersion (field 1). Bit 0x1 of bitField0_ records
   * whether it is set.
   */
  public static final class AndroidDeviceInfo extends ExtendableMessageNano
  {
    private static volatile Proto.AndroidDeviceInfo[] _emptyArray;
    private int bitField0_;
    private int sdkVersion_;

    /**
     * Builds one shared zero-length array on first use. The second null check, made under the lock,
     * stops two threads from each building one.
     */
    public static Proto.AndroidDeviceInfo[] emptyArray()
    {
      if (_emptyArray == null)
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new Proto.AndroidDeviceInfo[0];
        }
      return _emptyArray;
    }

    public final int getSdkVersion()
    {
      return this.sdkVersion_;
    }

    public final boolean hasSdkVersion()
    {
      return (0x1 & this.bitField0_) != 0;
    }

    public final Proto.AndroidDeviceInfo clearSdkVersion()
    {
      this.sdkVersion_ = 0;
      // Clearing bit 0x1 makes hasSdkVersion false and keeps field 1 out of writeTo and
      // computeSerializedSize.
      this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
      return this;
    }

    public final Proto.AndroidDeviceInfo setSdkVersion(int sdkVersion)
    {
      this.bitField0_ = (0x1 | this.bitField0_);
      this.sdkVersion_ = sdkVersion;
      return this;
    }

    public AndroidDeviceInfo()
    {
      clear();
    }

    public final Proto.AndroidDeviceInfo clear()
    {
      this.bitField0_ = 0;
      this.sdkVersion_ = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    public final boolean equals(Object other)
    {
      boolean equal = false;
      if (other == this)
        equal = true;
      else if ((other instanceof Proto.AndroidDeviceInfo))
      {
        Proto.AndroidDeviceInfo info = (Proto.AndroidDeviceInfo)other;
        // Presence bits are compared as well as values, so an unset field is not equal to one set to
        // 0.
        if (((0x1 & this.bitField0_) == (0x1 & info.bitField0_)) && (this.sdkVersion_ == info.sdkVersion_))
        {
          // Null unknown-field data and empty unknown-field data count as equal.
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
            equal = this.unknownFieldData.equals(info.unknownFieldData);
          else if ((info.unknownFieldData == null) || (info.unknownFieldData.isEmpty()))
            equal = true;
        }
      }
      return equal;
    }

    public final int hashCode()
    {
      int i = 31 * (31 * (527 + getClass().getName().hashCode()) + this.sdkVersion_);
      int j;
      if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
        j = 0;
      else
        j = this.unknownFieldData.hashCode();
      return j + i;
    }

    public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      // Written only when the presence bit is set, so setSdkVersion(0) still sends field 1 with
      // value 0.
      if ((0x1 & this.bitField0_) != 0)
        output.writeInt32(1, this.sdkVersion_);
      super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
      int i = super.computeSerializedSize();
      if ((0x1 & this.bitField0_) != 0)
        i += CodedOutputByteBufferNano.computeInt32Size(1, this.sdkVersion_);
      return i;
    }

    public final Proto.AndroidDeviceInfo mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        default:
          // Unrecognised tags are stored as unknown fields. Parsing stops when storeUnknownField
          // returns false.
          if (!super.storeUnknownField(input, tag))
            return this;
          break;
        // Tag 0 means the input has ended.
        case 0:
          return this;
        // Tag 8 is (field 1 << 3) | wire type 0, which is a varint.
        case 8:
          this.sdkVersion_ = input.readInt32();
          this.bitField0_ = (0x1 | this.bitField0_);
          break;
        }
      }
    }

    public static Proto.AndroidDeviceInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return (Proto.AndroidDeviceInfo)MessageNano.mergeFrom(new Proto.AndroidDeviceInfo(), data);
    }

    public static Proto.AndroidDeviceInfo parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new Proto.AndroidDeviceInfo().mergeFrom(input);
    }
  }

  /**
   * Message with one optional enum field, number 1, holding a SetupStatus value. Bit 1 of bitField0_
   * records presence.
   */
  public static final class GlassSetupResponse extends ExtendableMessageNano {
      private static volatile Proto.GlassSetupResponse[] _emptyArray;
      private int bitField0_;
      private int setupStatus_;

      public static Proto.GlassSetupResponse[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.GlassSetupResponse[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final int getSetupStatus() {
          return this.setupStatus_;
      }

      /**
       * No range check here, so any int may be stored and written, although mergeFrom accepts only 1
       * and 2.
       */
      public final Proto.GlassSetupResponse setSetupStatus(int value) {
          this.setupStatus_ = value;
          this.bitField0_ |= 1;
          return this;
      }

      public final boolean hasSetupStatus() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.GlassSetupResponse clearSetupStatus() {
          this.bitField0_ &= -2;
          // Reset to 1 (OK), the same default clear() uses, so a cleared field reads as OK with
          // hasSetupStatus false.
          this.setupStatus_ = 1;
          return this;
      }

      public GlassSetupResponse() {
          clear();
      }

      public final Proto.GlassSetupResponse clear() {
          this.bitField0_ = 0;
          this.setupStatus_ = 1;
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      @Override
      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Proto.GlassSetupResponse)) {
              return false;
          }
          Proto.GlassSetupResponse other = (Proto.GlassSetupResponse) o;
          if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || this.setupStatus_ != other.setupStatus_) {
              return false;
          }
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          }
          return this.unknownFieldData.equals(other.unknownFieldData);
      }

      @Override
      public final int hashCode() {
          int result = 527 + getClass().getName().hashCode();
          result = result * 31 + this.setupStatus_;
          result = result * 31
                  + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
          return result;
      }

      @Override
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((this.bitField0_ & 1) != 0) {
              output.writeInt32(1, this.setupStatus_);
          }
          super.writeTo(output);
      }

      @Override
      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              // Negative values count as ten-byte varints here, matching what writeInt32 emits.
              return size + CodedOutputByteBufferNano.computeInt32Size(1, this.setupStatus_);
          }
          return size;
      }

      @Override
      public final Proto.GlassSetupResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          while (true) {
              int tag = input.readTag();
              if (tag == 0) {
                  return this;
              }
              // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
              if (tag == 8) {
                  // The position after the tag is saved so an unrecognised value can be reread whole
                  // by storeUnknownField.
                  int startPos = input.getPosition();
                  int value = input.readInt32();
                  // Only 1 and 2 are taken. Any other number leaves setupStatus_ unchanged and is
                  // written back out through the unknown field data.
                  switch (value) {
                      case 1:
                      case 2:
                          this.setupStatus_ = value;
                          this.bitField0_ |= 1;
                          break;
                      default:
                          // Unknown enum value: keep it as an unknown field
                          input.rewindToPosition(startPos);
                          storeUnknownField(input, tag);
                          break;
                  }
              } else if (!super.storeUnknownField(input, tag)) {
                  // False means an end-group tag was read, which ends this message.
                  return this;
              }
          }
      }

      public static Proto.GlassSetupResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.GlassSetupResponse) MessageNano.mergeFrom(new Proto.GlassSetupResponse(), data);
      }

      public static Proto.GlassSetupResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          return new Proto.GlassSetupResponse().mergeFrom(input);
      }

    /**
     * Values for GlassSetupResponse's setupStatus; 1 is also its default.
     */
    public static interface SetupStatus {
        public static final int FAILED = 2;
        public static final int OK = 1;
    }
  }

  /**
   * type and provider are always written. The optional fields use bitField0_ bits: 1 minTime, 2
   * minDistance, 4 sendLastKnownLocation, 8 priority and 16 fastestInterval.
   */
  public static final class LocationRequest extends ExtendableMessageNano {
      private static volatile Proto.LocationRequest[] _emptyArray;
      private int bitField0_;
      private long fastestInterval_;
      private float minDistance_;
      private long minTime_;
      private int priority_;
      public String provider;
      private boolean sendLastKnownLocation_;
      public int type;

      public static Proto.LocationRequest[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.LocationRequest[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final long getMinTime() {
          return this.minTime_;
      }

      public final boolean hasMinTime() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.LocationRequest clearMinTime() {
          this.minTime_ = 0;
          // -2 is ~1, so only the minTime bit is cleared.
          this.bitField0_ &= -2;
          return this;
      }

      public final Proto.LocationRequest setMinTime(long minTime) {
          this.bitField0_ |= 1;
          this.minTime_ = minTime;
          return this;
      }

      public final float getMinDistance() {
          return this.minDistance_;
      }

      public final boolean hasMinDistance() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Proto.LocationRequest clearMinDistance() {
          this.minDistance_ = 0.0f;
          // -3 is ~2, so only the minDistance bit is cleared.
          this.bitField0_ &= -3;
          return this;
      }

      public final Proto.LocationRequest setMinDistance(float minDistance) {
          this.bitField0_ |= 2;
          this.minDistance_ = minDistance;
          return this;
      }

      public final boolean getSendLastKnownLocation() {
          return this.sendLastKnownLocation_;
      }

      public final boolean hasSendLastKnownLocation() {
          return (this.bitField0_ & 4) != 0;
      }

      public final Proto.LocationRequest clearSendLastKnownLocation() {
          this.sendLastKnownLocation_ = false;
          // -5 is ~4, so only the sendLastKnownLocation bit is cleared.
          this.bitField0_ &= -5;
          return this;
      }

      public final Proto.LocationRequest setSendLastKnownLocation(boolean sendLastKnownLocation) {
          this.bitField0_ |= 4;
          this.sendLastKnownLocation_ = sendLastKnownLocation;
          return this;
      }

      public final int getPriority() {
          return this.priority_;
      }

      public final Proto.LocationRequest setPriority(int priority) {
          this.priority_ = priority;
          this.bitField0_ |= 8;
          return this;
      }

      public final boolean hasPriority() {
          return (this.bitField0_ & 8) != 0;
      }

      public final Proto.LocationRequest clearPriority() {
          // -9 is ~8, so only the priority bit is cleared.
          this.bitField0_ &= -9;
          this.priority_ = 0;
          return this;
      }

      public final long getFastestInterval() {
          return this.fastestInterval_;
      }

      public final boolean hasFastestInterval() {
          return (this.bitField0_ & 16) != 0;
      }

      public final Proto.LocationRequest clearFastestInterval() {
          this.fastestInterval_ = 0;
          // -17 is ~16, so only the fastestInterval bit is cleared.
          this.bitField0_ &= -17;
          return this;
      }

      public final Proto.LocationRequest setFastestInterval(long fastestInterval) {
          this.bitField0_ |= 16;
          this.fastestInterval_ = fastestInterval;
          return this;
      }

      public LocationRequest() {
          clear();
      }

      public final Proto.LocationRequest clear() {
          this.bitField0_ = 0;
          this.type = 0;
          this.provider = "";
          this.minTime_ = 0;
          this.minDistance_ = 0.0f;
          this.sendLastKnownLocation_ = false;
          this.priority_ = 0;
          this.fastestInterval_ = 0;
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      public final boolean equals(Object obj) {
          if (obj == this) {
              return true;
          }
          if (!(obj instanceof Proto.LocationRequest)) {
              return false;
          }
          Proto.LocationRequest other = (Proto.LocationRequest) obj;
          if (this.type != other.type) {
              return false;
          }
          if (this.provider == null) {
              if (other.provider != null) {
                  return false;
              }
          } else if (!this.provider.equals(other.provider)) {
              return false;
          }
          // Presence is part of equality. An unset minTime is not equal to minTime set to 0.
          if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
              return false;
          }
          if (this.minTime_ != other.minTime_) {
              return false;
          }
          if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
              return false;
          }
          // Comparing raw bits makes NaN equal to NaN and 0.0f unequal to -0.0f. This matches the
          // floatToIntBits term in hashCode.
          if (Float.floatToIntBits(this.minDistance_) != Float.floatToIntBits(other.minDistance_)) {
              return false;
          }
          if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
              return false;
          }
          if (this.sendLastKnownLocation_ != other.sendLastKnownLocation_) {
              return false;
          }
          if ((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
              return false;
          }
          if (this.priority_ != other.priority_) {
              return false;
          }
          if ((this.bitField0_ & 16) != (other.bitField0_ & 16)) {
              return false;
          }
          if (this.fastestInterval_ != other.fastestInterval_) {
              return false;
          }
          // Null and empty unknown-field data count as equal.
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                  return true;
              }
              return false;
          }
          return this.unknownFieldData.equals(other.unknownFieldData);
      }

      public final int hashCode() {
          int i = 0;
          // 1231 and 1237 are the values Boolean.hashCode gives for true and false. (int) (v ^ (v
          // >>> 32)) folds a long into an int the same way Long.hashCode does.
          int hashCode = (this.sendLastKnownLocation_ ? 1231 : 1237) + ((((((((((getClass().getName().hashCode() + 527) * 31) + this.type) * 31) + (this.provider == null ? 0 : this.provider.hashCode())) * 31) + ((int) (this.minTime_ ^ (this.minTime_ >>> 32)))) * 31) + Float.floatToIntBits(this.minDistance_)) * 31);
          // Presence bits are left out here as well. Since equals is stricter, equal objects still
          // get equal hashes.
          int hashCode2 = (((((hashCode * 31) + this.priority_) * 31) + ((int) (this.fastestInterval_ ^ (this.fastestInterval_ >>> 32)))) * 31);
          if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
              i = this.unknownFieldData.hashCode();
          }
          return hashCode2 + i;
      }

      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          output.writeInt32(1, this.type);
          output.writeString(2, this.provider);
          if ((this.bitField0_ & 1) != 0) {
              output.writeInt64(3, this.minTime_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeFloat(4, this.minDistance_);
          }
          if ((this.bitField0_ & 4) != 0) {
              output.writeBool(5, this.sendLastKnownLocation_);
          }
          if ((this.bitField0_ & 8) != 0) {
              output.writeInt32(6, this.priority_);
          }
          if ((this.bitField0_ & 16) != 0) {
              output.writeInt64(7, this.fastestInterval_);
          }
          super.writeTo(output);
      }

      protected final int computeSerializedSize() {
          // This must follow writeTo field for field. A mismatch makes the precomputed size disagree
          // with the bytes written.
          int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.type) + CodedOutputByteBufferNano.computeStringSize(2, this.provider);
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeInt64Size(3, this.minTime_);
          }
          if ((this.bitField0_ & 2) != 0) {
              size += CodedOutputByteBufferNano.computeFloatSize(4, this.minDistance_);
          }
          if ((this.bitField0_ & 4) != 0) {
              size += CodedOutputByteBufferNano.computeBoolSize(5, this.sendLastKnownLocation_);
          }
          if ((this.bitField0_ & 8) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(6, this.priority_);
          }
          if ((this.bitField0_ & 16) != 0) {
              return size + CodedOutputByteBufferNano.computeInt64Size(7, this.fastestInterval_);
          }
          return size;
      }

      public final Proto.LocationRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              // Tags: 8 is field 1 varint, 18 is field 2 string, 24 is field 3 varint, 37 is field 4
              // fixed32 (4 << 3 | 5), 40 is field 5, 48 is field 6 and 56 is field 7 varint.
              int tag = input.readTag();
              if (tag == 0) {
                  return this;
              }
              switch (tag) {
                  case 0:
                      return this;
                  case 8:
                      int position = input.getPosition();
                      int rawValue = input.readInt32();
                      // Only the two RequestType values, 0 and 1, are accepted. Any other value
                      // leaves type unchanged.
                      switch (rawValue) {
                          case 0:
                          case 1:
                              this.type = rawValue;
                              break;
                          default:
                              // Unrecognized enum value: keep it as an unknown field
                              input.rewindToPosition(position);
                              storeUnknownField(input, tag);
                              break;
                      }
                      break;
                  case 18:
                      this.provider = input.readString();
                      break;
                  case 24:
                      this.minTime_ = input.readInt64();
                      this.bitField0_ |= 1;
                      break;
                  case 37:
                      this.minDistance_ = input.readFloat();
                      this.bitField0_ |= 2;
                      break;
                  case 40:
                      this.sendLastKnownLocation_ = input.readBool();
                      this.bitField0_ |= 4;
                      break;
                  case 48:
                      int position2 = input.getPosition();
                      int rawValue2 = input.readInt32();
                      // Only the Priority values 0 to 2 are accepted. Anything else is rewound and
                      // stored as an unknown field.
                      switch (rawValue2) {
                          case 0:
                          case 1:
                          case 2:
                              this.priority_ = rawValue2;
                              this.bitField0_ |= 8;
                              break;
                          default:
                              input.rewindToPosition(position2);
                              storeUnknownField(input, tag);
                              break;
                      }
                      break;
                  case 56:
                      this.fastestInterval_ = input.readInt64();
                      this.bitField0_ |= 16;
                      break;
                  default:
                      // A false return stops parsing and returns the fields read so far.
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      } else {
                          return this;
                      }
              }
          }
      }

      public static Proto.LocationRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.LocationRequest) MessageNano.mergeFrom(new Proto.LocationRequest(), data);
      }

      public static Proto.LocationRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.LocationRequest().mergeFrom(input);
      }

    /**
     * Values accepted for field 1 of Proto.LocationRequest. Any other value is kept as unknown.
     */
    public static interface RequestType {
        public static final int START_LISTENING = 0;
        public static final int STOP_LISTENING = 1;
    }

    /**
     * Values accepted for field 6 of Proto.LocationRequest. Any other value is kept as unknown.
     */
    public static interface Priority {
        public static final int PRIORITY_BALANCED_POWER_ACCURACY = 2;
        public static final int PRIORITY_HIGH_ACCURACY = 1;
        public static final int PRIORITY_UNKNOWN = 0;
    }
  }

  /**
   * Message with four optional fields, each tracked by a bit in bitField0_: 1 for ssid, 2 for
   * encryption, 4 for signalLevel and 8 for cancelWifiRequest. Only fields whose bit is set are
   * serialized, so a field explicitly set to its default is still written.
   */
  public static final class SetupWifiRequest extends ExtendableMessageNano {
      private static volatile Proto.SetupWifiRequest[] _emptyArray;
      private int bitField0_;
      private boolean cancelWifiRequest_;
      private int encryption_;
      private int signalLevel_;
      private String ssid_;

      /**
       * Shared zero-length array, built once under the library-wide lock. The volatile field lets
       * the unlocked double-checked read see a fully built array.
       */
      public static Proto.SetupWifiRequest[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.SetupWifiRequest[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final String getSsid() {
          return this.ssid_;
      }

      public final boolean hasSsid() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.SetupWifiRequest clearSsid() {
          this.ssid_ = "";
          // -2 is ~1, so only the ssid bit is cleared and the other presence bits stay as they are.
          this.bitField0_ &= -2;
          return this;
      }

      public final Proto.SetupWifiRequest setSsid(String ssid) {
          // Null is refused because equals, hashCode and writeTo call methods on ssid_ without a
          // check.
          if (ssid == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.ssid_ = ssid;
          return this;
      }

      public final int getEncryption() {
          return this.encryption_;
      }

      public final Proto.SetupWifiRequest setEncryption(int encryptionType) {
          this.encryption_ = encryptionType;
          this.bitField0_ |= 2;
          return this;
      }

      public final boolean hasEncryption() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Proto.SetupWifiRequest clearEncryption() {
          this.bitField0_ &= -3;
          this.encryption_ = 0;
          return this;
      }

      public final int getSignalLevel() {
          return this.signalLevel_;
      }

      public final boolean hasSignalLevel() {
          return (this.bitField0_ & 4) != 0;
      }

      public final Proto.SetupWifiRequest clearSignalLevel() {
          this.signalLevel_ = 0;
          this.bitField0_ &= -5;
          return this;
      }

      public final Proto.SetupWifiRequest setSignalLevel(int signalStrength) {
          this.bitField0_ |= 4;
          this.signalLevel_ = signalStrength;
          return this;
      }

      public final boolean getCancelWifiRequest() {
          return this.cancelWifiRequest_;
      }

      public final boolean hasCancelWifiRequest() {
          return (this.bitField0_ & 8) != 0;
      }

      public final Proto.SetupWifiRequest clearCancelWifiRequest() {
          this.cancelWifiRequest_ = false;
          this.bitField0_ &= -9;
          return this;
      }

      public final Proto.SetupWifiRequest setCancelWifiRequest(boolean cancelRequest) {
          this.bitField0_ |= 8;
          this.cancelWifiRequest_ = cancelRequest;
          return this;
      }

      public SetupWifiRequest() {
          clear();
      }

      /**
       * Resets every value and every presence bit. A cachedSize of -1 marks the serialized size as
       * not yet computed.
       */
      public final Proto.SetupWifiRequest clear() {
          this.bitField0_ = 0;
          this.ssid_ = "";
          this.encryption_ = 0;
          this.signalLevel_ = 0;
          this.cancelWifiRequest_ = false;
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      public final boolean equals(Object obj) {
          if (obj == this) {
              return true;
          }
          if (!(obj instanceof Proto.SetupWifiRequest)) {
              return false;
          }
          Proto.SetupWifiRequest other = (Proto.SetupWifiRequest) obj;
          // Presence bits are compared as well as values, so an unset field is not equal to one
          // explicitly set to 0, false or "".
          if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.ssid_.equals(other.ssid_) && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.encryption_ == other.encryption_ && (this.bitField0_ & 4) == (other.bitField0_ & 4) && this.signalLevel_ == other.signalLevel_ && (this.bitField0_ & 8) == (other.bitField0_ & 8) && this.cancelWifiRequest_ == other.cancelWifiRequest_) {
              // Null and empty unknown-field data are treated as the same.
              if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                  if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                      return true;
                  }
                  return false;
              }
              return this.unknownFieldData.equals(other.unknownFieldData);
          }
          return false;
      }

      public final int hashCode() {
          int i;
          // Presence bits are left out of the hash. This stays consistent with equals, which only
          // adds conditions. 1231 and 1237 are the values Boolean.hashCode uses.
          int result = (((((((((getClass().getName().hashCode() + 527) * 31) + this.ssid_.hashCode()) * 31) + this.encryption_) * 31) + this.signalLevel_) * 31) + (this.cancelWifiRequest_ ? 1231 : 1237)) * 31;
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              i = 0;
          } else {
              i = this.unknownFieldData.hashCode();
          }
          return result + i;
      }

      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          // Fields go out in ascending field number, followed by any stored unknown fields from
          // super.writeTo.
          if ((this.bitField0_ & 1) != 0) {
              output.writeString(1, this.ssid_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeInt32(2, this.encryption_);
          }
          if ((this.bitField0_ & 4) != 0) {
              output.writeInt32(3, this.signalLevel_);
          }
          if ((this.bitField0_ & 8) != 0) {
              output.writeBool(4, this.cancelWifiRequest_);
          }
          super.writeTo(output);
      }

      protected final int computeSerializedSize() {
          // Must test the same presence bits as writeTo, or the precomputed size will not match the
          // bytes written.
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(1, this.ssid_);
          }
          if ((this.bitField0_ & 2) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(2, this.encryption_);
          }
          if ((this.bitField0_ & 4) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(3, this.signalLevel_);
          }
          if ((this.bitField0_ & 8) != 0) {
              return size + CodedOutputByteBufferNano.computeBoolSize(4, this.cancelWifiRequest_);
          }
          return size;
      }

      /**
       * Merges into this instance. A field that appears more than once keeps the last value read.
       */
      public final Proto.SetupWifiRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              // A tag is (field number << 3) | wire type. 10 is field 1 length-delimited ((1 << 3) |
              // 2), and 16, 24 and 32 are fields 2, 3 and 4 as varints. Tag 0 means the input is
              // exhausted.
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  case 10:
                      this.ssid_ = input.readString();
                      this.bitField0_ |= 1;
                      break;
                  case 16:
                      // The position is saved before the value so an unknown value can be rewound
                      // and stored with its original bytes under the same tag.
                      int position = input.getPosition();
                      int value = input.readInt32();
                      // Values outside the known enum range are kept as unknown fields.
                      switch (value) {
                          case 0:
                          case 1:
                          case 2:
                          case 3:
                              this.encryption_ = value;
                              this.bitField0_ |= 2;
                              break;
                          default:
                              input.rewindToPosition(position);
                              storeUnknownField(input, tag);
                              break;
                      }
                      break;
                  case 24:
                      this.signalLevel_ = input.readInt32();
                      this.bitField0_ |= 4;
                      break;
                  case 32:
                      this.cancelWifiRequest_ = input.readBool();
                      this.bitField0_ |= 8;
                      break;
                  default:
                      // Unrecognised tags are kept as unknown data. A false return stops parsing and
                      // returns the fields read so far.
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      } else {
                          return this;
                      }
              }
          }
      }

      public static Proto.SetupWifiRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.SetupWifiRequest) MessageNano.mergeFrom(new Proto.SetupWifiRequest(), data);
      }

      public static Proto.SetupWifiRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.SetupWifiRequest().mergeFrom(input);
      }

    /**
     * These are wire values, not in list order: WPA is 1, WEP is 2.
     */
    public static interface Encryption {
        public static final int NONE = 0;
        public static final int WEP = 2;
        public static final int WPA = 1;
        public static final int WPA_EAP = 3;
    }
  }

  /**
   * Message with three optional bools. Each has a presence bit in bitField0_, so an explicitly sent
   * false is distinct from an absent field.
   */
  public static final class CompanionDeviceInfo extends ExtendableMessageNano {
    /**
     * Shared zero-length array, created at most once. The volatile field plus the second check under
     * the shared lock keep the lazy creation race-free.
     */
    private static volatile Proto.CompanionDeviceInfo[] _emptyArray;
    // Presence bits of the optional fields
    private int bitField0_;
    private boolean wifiConnected_;
    private boolean isInteractiveState_;
    private boolean gpsEnabled_;

    public static Proto.CompanionDeviceInfo[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Proto.CompanionDeviceInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public final boolean getWifiConnected()
    {
      return this.wifiConnected_;
    }

    public final boolean hasWifiConnected()
    {
      return (this.bitField0_ & 0x1) != 0;
    }

    public final Proto.CompanionDeviceInfo clearWifiConnected()
    {
      this.wifiConnected_ = false;
      // -2 is ~0x1, so only the wifi presence bit is dropped.
      this.bitField0_ &= -2;
      return this;
    }

    public final Proto.CompanionDeviceInfo setWifiConnected(boolean value)
    {
      this.bitField0_ |= 1;
      this.wifiConnected_ = value;
      return this;
    }

    public final boolean getIsInteractiveState()
    {
      return this.isInteractiveState_;
    }

    public final boolean hasIsInteractiveState()
    {
      return (this.bitField0_ & 0x2) != 0;
    }

    public final Proto.CompanionDeviceInfo clearIsInteractiveState()
    {
      this.isInteractiveState_ = false;
      this.bitField0_ &= -3;
      return this;
    }

    public final Proto.CompanionDeviceInfo setIsInteractiveState(boolean value)
    {
      this.bitField0_ |= 2;
      this.isInteractiveState_ = value;
      return this;
    }

    public final boolean getGpsEnabled()
    {
      return this.gpsEnabled_;
    }

    public final boolean hasGpsEnabled()
    {
      return (this.bitField0_ & 0x4) != 0;
    }

    /**
     * Clearing restores the default true, not false. getGpsEnabled() on an absent field returns
     * true, so use hasGpsEnabled() to tell absent from set.
     */
    public final Proto.CompanionDeviceInfo clearGpsEnabled()
    {
      this.gpsEnabled_ = true;
      // -5 is ~0x4, so only the gps presence bit is dropped.
      this.bitField0_ &= -5;
      return this;
    }

    public final Proto.CompanionDeviceInfo setGpsEnabled(boolean value)
    {
      this.bitField0_ |= 4;
      this.gpsEnabled_ = value;
      return this;
    }

    public CompanionDeviceInfo()
    {
      clear();
    }

    /**
     * Also runs from the constructor. It drops unknown fields, and cachedSize -1 marks the
     * serialized size as not yet computed.
     */
    public final Proto.CompanionDeviceInfo clear()
    {
      this.bitField0_ = 0;
      this.wifiConnected_ = false;
      this.isInteractiveState_ = false;
      this.gpsEnabled_ = true;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Presence bits are compared as well as values, so a field set in one message and absent in the
     * other makes them unequal even when the values match. Null and empty unknown-field data count
     * as equal.
     */
    public final boolean equals(Object o)
    {
      boolean equals = true;
      if (o == this)
        return true;
      if (!(o instanceof Proto.CompanionDeviceInfo)) {
        return false;
      }
      Proto.CompanionDeviceInfo other = (Proto.CompanionDeviceInfo)o;
      if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (this.wifiConnected_ != other.wifiConnected_) || ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) || (this.isInteractiveState_ != other.isInteractiveState_) || ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4)) || (this.gpsEnabled_ != other.gpsEnabled_))
      {
        return false;
      }if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
      {
        if ((other.unknownFieldData != null) && (!other.unknownFieldData.isEmpty())) {
          equals = false;
        }
      }
      else equals = this.unknownFieldData.equals(other.unknownFieldData);
      return equals;
    }

    /**
     * Presence bits are left out, which still keeps equal messages hashing equal. 1231/1237 are the
     * Boolean hash values.
     */
    public final int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (this.wifiConnected_ ? 1231 : 1237);
      result = 31 * result + (this.isInteractiveState_ ? 1231 : 1237);
      result = 31 * result + (this.gpsEnabled_ ? 1231 : 1237);
      result = 31 * result + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());

      return result;
    }

    /**
     * Only fields whose presence bit is set are written, in field-number order, followed by any
     * preserved unknown fields. Keep the conditions identical to computeSerializedSize.
     */
    public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0)
        output.writeBool(1, this.wifiConnected_);
      if ((this.bitField0_ & 0x2) != 0)
        output.writeBool(2, this.isInteractiveState_);
      if ((this.bitField0_ & 0x4) != 0)
        output.writeBool(3, this.gpsEnabled_);
      super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x1) != 0)
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.wifiConnected_);
      if ((this.bitField0_ & 0x2) != 0)
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.isInteractiveState_);
      if ((this.bitField0_ & 0x4) != 0)
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.gpsEnabled_);
      return size;
    }

    /**
     * Tags are (field number << 3) | wire type, so 8, 16 and 24 are fields 1 to 3 as varints. A
     * repeated field overwrites the earlier value and sets its presence bit.
     */
    public final Proto.CompanionDeviceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          // End of input
          return this;
        case 8:
          this.wifiConnected_ = input.readBool();
          this.bitField0_ |= 1;
          break;
        case 16:
          this.isInteractiveState_ = input.readBool();
          this.bitField0_ |= 2;
          break;
        case 24:
          this.gpsEnabled_ = input.readBool();
          this.bitField0_ |= 4;
          break;
        // Unrecognised tags are kept for re-serialisation. A false return stops parsing here.
        default:
          if (!super.storeUnknownField(input, tag))
            return this;
        }
      }
    }

    public static Proto.CompanionDeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return (Proto.CompanionDeviceInfo)MessageNano.mergeFrom(new Proto.CompanionDeviceInfo(), data);
    }

    public static Proto.CompanionDeviceInfo parseFrom(CodedInputByteBufferNano input) throws IOException
    {
      return new Proto.CompanionDeviceInfo().mergeFrom(input);
    }
  }

  /**
   * Nano protobuf message with thumbnailBytes (field 1), timestamp (field 2, uint64), photoId (field
   * 3), op (field 4, a Proto.Photo.Operation value) and numOfPhotosToSync (field 5). bitField0_ bits
   * 1, 2, 4, 8 and 0x10 mark which fields are set, and only those are serialized.
   */
  public static final class Photo extends ExtendableMessageNano
  {

      private static volatile Proto.Photo _emptyArray[] = null;
      private int bitField0_;
      private byte thumbnailBytes_[];
      private long timestamp_;
      private String photoId_;
      private int op_;
      private int numOfPhotosToSync_;

      /**
       * Returns one shared zero-length array, built lazily under the library-wide lock. The volatile
       * field and the second null check publish exactly one instance.
       */
      public static Proto.Photo[] emptyArray()
      {
          if(_emptyArray == null)
              synchronized(InternalNano.LAZY_INIT_LOCK)
              {
                  if(_emptyArray == null)
                      _emptyArray = new Proto.Photo[0];
              }
          return _emptyArray;
      }

      public final byte[] getThumbnailBytes()
      {
          return thumbnailBytes_;
      }

      public final boolean hasThumbnailBytes()
      {
          return (bitField0_ & 1) != 0;
      }

      public final Proto.Photo clearThumbnailBytes()
      {
          // Clearing points at the shared empty array instead of allocating a new one.
          thumbnailBytes_ = WireFormatNano.EMPTY_BYTES;
          bitField0_ = -2 & bitField0_;
          return this;
      }

      public final Proto.Photo setThumbnailBytes(byte thumbnailBytes[])
      {
          // The array is stored by reference without a copy. Later changes the caller makes to it
          // show up in this message and in its serialized bytes.
          if(thumbnailBytes == null)
          {
              throw new NullPointerException();
          } else
          {
              bitField0_ = 1 | bitField0_;
              thumbnailBytes_ = thumbnailBytes;
              return this;
          }
      }

      public final long getTimestamp()
      {
          return timestamp_;
      }

      public final boolean hasTimestamp()
      {
          return (bitField0_ & 2) != 0;
      }

      public final Proto.Photo clearTimestamp()
      {
          timestamp_ = 0L;
          bitField0_ = -3 & bitField0_;
          return this;
      }

      public final Proto.Photo setTimestamp(long timestamp)
      {
          bitField0_ = 2 | bitField0_;
          timestamp_ = timestamp;
          return this;
      }

      public final String getPhotoId()
      {
          return photoId_;
      }

      public final boolean hasPhotoId()
      {
          return (bitField0_ & 4) != 0;
      }

      public final Proto.Photo clearPhotoId()
      {
          photoId_ = "";
          bitField0_ = -5 & bitField0_;
          return this;
      }

      public final Proto.Photo setPhotoId(String photoId)
      {
          if(photoId == null)
          {
              throw new NullPointerException();
          } else
          {
              bitField0_ = 4 | bitField0_;
              photoId_ = photoId;
              return this;
          }
      }

      public final int getOp()
      {
          return op_;
      }

      public final Proto.Photo setOp(int op)
      {
          op_ = op;
          bitField0_ = 8 | bitField0_;
          return this;
      }

      public final boolean hasOp()
      {
          return (bitField0_ & 8) != 0;
      }

      public final Proto.Photo clearOp()
      {
          // -9 is ~8, so only the op bit is cleared. Op falls back to its default of 1 (SYNC), not
          // 0.
          bitField0_ = -9 & bitField0_;
          op_ = 1;
          return this;
      }

      public final int getNumOfPhotosToSync()
      {
          return numOfPhotosToSync_;
      }

      public final boolean hasNumOfPhotosToSync()
      {
          return (bitField0_ & 0x10) != 0;
      }

      public final Proto.Photo clearNumOfPhotosToSync()
      {
          numOfPhotosToSync_ = 0;
          // -17 is ~0x10, so only the numOfPhotosToSync bit is cleared.
          bitField0_ = -17 & bitField0_;
          return this;
      }

      public final Proto.Photo setNumOfPhotosToSync(int numOfPhotosToSync)
      {
          bitField0_ = 0x10 | bitField0_;
          numOfPhotosToSync_ = numOfPhotosToSync;
          return this;
      }

      public Photo()
      {
          clear();
      }

      public final Proto.Photo clear()
      {
          // This also runs from the constructor. A cachedSize of -1 forces the serialized size to be
          // recomputed.
          bitField0_ = 0;
          thumbnailBytes_ = WireFormatNano.EMPTY_BYTES;
          timestamp_ = 0L;
          photoId_ = "";
          op_ = 1;
          numOfPhotosToSync_ = 0;
          unknownFieldData = null;
          cachedSize = -1;
          return this;
      }

      public final boolean equals(Object obj)
      {
          boolean result = obj == this;
          if(result)
              return result;
          if(!(obj instanceof Proto.Photo))
              return false;
          Proto.Photo other = (Proto.Photo)obj;
          // Thumbnails are compared by content with Arrays.equals, not by reference. Has-bits must
          // also match, so a field set to its default is not equal to an unset one.
          if ((bitField0_ & 1) == (other.bitField0_ & 1) && Arrays.equals(thumbnailBytes_, other.thumbnailBytes_) && (bitField0_ & 2) == (other.bitField0_ & 2) && timestamp_ == other.timestamp_ && (bitField0_ & 4) == (other.bitField0_ & 4) && photoId_.equals(other.photoId_) && (bitField0_ & 8) == (other.bitField0_ & 8) && op_ == other.op_ && (bitField0_ & 0x10) == (other.bitField0_ & 0x10) && numOfPhotosToSync_ == other.numOfPhotosToSync_)
          {
              // Null and empty unknown-field data count as equal.
              if(unknownFieldData == null || unknownFieldData.isEmpty())
                  return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
              else
                  return unknownFieldData.equals(other.unknownFieldData);
          }
          else
          {
              return false;
          }
      }

      public final int hashCode()
      {
          // Has-bits are not hashed, which keeps equal objects hashing alike because equals also
          // requires matching values.
          int result = (527 + getClass().getName().hashCode()) * 31 + Arrays.hashCode(thumbnailBytes_);
          // This folds the 64-bit timestamp into 32 bits. For example, 0x0000000500000003 gives 3 ^
          // 5 = 6 in the low word.
          result = (int)((long)result * 31L + (timestamp_ ^ timestamp_ >>> 32));
          result = result * 31 + photoId_.hashCode();
          result = result * 31 + op_;
          result = (result * 31 + numOfPhotosToSync_) * 31;
          if(unknownFieldData != null && !unknownFieldData.isEmpty())
              result += unknownFieldData.hashCode();
          return result;
      }

      public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano)
          throws IOException
      {
          if((bitField0_ & 1) != 0)
              codedOutputByteBufferNano.writeBytes(1, thumbnailBytes_);
          // A negative long is written as its unsigned 64-bit pattern, which takes the full 10
          // varint bytes.
          if((bitField0_ & 2) != 0)
              codedOutputByteBufferNano.writeUInt64(2, timestamp_);
          if((bitField0_ & 4) != 0)
              codedOutputByteBufferNano.writeString(3, photoId_);
          if((bitField0_ & 8) != 0)
              codedOutputByteBufferNano.writeInt32(4, op_);
          if((bitField0_ & 0x10) != 0)
              codedOutputByteBufferNano.writeInt32(5, numOfPhotosToSync_);
          // Known fields are written in field-number order, ahead of any preserved unknown fields.
          super.writeTo(codedOutputByteBufferNano);
      }

      protected final int computeSerializedSize()
      {
          // The bit tests and encoders here must match writeTo exactly, or the precomputed size will
          // be wrong.
          int size = super.computeSerializedSize();
          if((bitField0_ & 1) != 0)
              size += CodedOutputByteBufferNano.computeBytesSize(1, thumbnailBytes_);
          if((bitField0_ & 2) != 0)
              size += CodedOutputByteBufferNano.computeUInt64Size(2, timestamp_);
          if((bitField0_ & 4) != 0)
              size += CodedOutputByteBufferNano.computeStringSize(3, photoId_);
          if((bitField0_ & 8) != 0)
              size += CodedOutputByteBufferNano.computeInt32Size(4, op_);
          if((bitField0_ & 0x10) != 0)
              size += CodedOutputByteBufferNano.computeInt32Size(5, numOfPhotosToSync_);
          return size;
      }

      public final Proto.Photo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException
      {
          do
          {
              // A tag is (field number << 3) | wire type. A tag of 0 means the input has ended.
              int tag = codedInputByteBufferNano.readTag();
              switch(tag)
              {
              default:
                  // A false return, for a tag that cannot be skipped, ends this message.
                  if(!super.storeUnknownField(codedInputByteBufferNano, tag))
                      return this;
                  break;

              case 0:
                  return this;

              // Tag 10 = (1 << 3) | 2: field 1, length-delimited bytes.
              case 10:
                  thumbnailBytes_ = codedInputByteBufferNano.readBytes();
                  bitField0_ = 1 | bitField0_;
                  break;

              // Tag 16 = (2 << 3) | 0: field 2, varint, read as unsigned 64-bit.
              case 16:
                  timestamp_ = codedInputByteBufferNano.readUInt64();
                  bitField0_ = 2 | bitField0_;
                  break;

              case 26:
                  photoId_ = codedInputByteBufferNano.readString();
                  bitField0_ = 4 | bitField0_;
                  break;

              // Tag 32 = (4 << 3) | 0: field 4, varint.
              case 32:
                  bitField0_ = 8 | bitField0_;
                  // The position is saved so an op outside 1 to 3 can be reread and kept as unknown
                  // data, and re-serializing still emits it.
                  int position = codedInputByteBufferNano.getPosition();
                  int value = codedInputByteBufferNano.readInt32();
                  switch(value)
                  {
                  case 1:
                  case 2:
                  case 3:
                      op_ = value;
                      bitField0_ = 8 | bitField0_;
                      break;

                  default:
                      codedInputByteBufferNano.rewindToPosition(position);
                      super.storeUnknownField(codedInputByteBufferNano, tag);
                      break;
                  }
                  break;

              // Tag 40 = (5 << 3) | 0: field 5, varint. The count is not range-checked, so negative
              // values are accepted.
              case 40:
                  numOfPhotosToSync_ = codedInputByteBufferNano.readInt32();
                  bitField0_ = 0x10 | bitField0_;
                  break;
              }
          } while(true);
      }

      /**
       * Parses a whole buffer. If a field number repeats, the later occurrence replaces the earlier
       * one.
       */
      public static Proto.Photo parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
      {
          return (Proto.Photo)MessageNano.mergeFrom(new Proto.Photo(), data);
      }

      public static Proto.Photo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException
      {
          return (new Proto.Photo()).mergeFrom(codedInputByteBufferNano);
      }

    /**
     * Photo op values. Photo.mergeFrom keeps 1 to 3 and stores others as unknown data.
     */
    public static interface Operation
    {

        public static final int SYNC = 1;
        public static final int DELETE = 2;
        public static final int NOTICE = 3;
    }
  }

  /**
   * Message with one optional wallpaper. An absent wallpaper is null and is left out of the output.
   */
  public static final class WallpaperInfo extends ExtendableMessageNano {
    private static volatile Proto.WallpaperInfo[] _emptyArray;

    /**
     * Returns an empty array of this type.
     */
    public static Proto.WallpaperInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // Double-checked locking on the shared lock. The volatile field makes the array visible to
        // other threads once it is assigned.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Proto.WallpaperInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional .Media wallpaper = 1;
    public Proto.Media wallpaper;

    public WallpaperInfo() {
      clear();
    }

    public final Proto.WallpaperInfo clear() {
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
      if (!(o instanceof Proto.WallpaperInfo)) {
        return false;
      }
      Proto.WallpaperInfo other = (Proto.WallpaperInfo) o;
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
        throws IOException {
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
    public final Proto.WallpaperInfo mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
              wallpaper = new Proto.Media();
            }
            input.readMessage(wallpaper);
            break;
          }
        }
      }
    }

    public static Proto.WallpaperInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (Proto.WallpaperInfo) MessageNano.mergeFrom(new Proto.WallpaperInfo(), data);
    }

    public static Proto.WallpaperInfo parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new Proto.WallpaperInfo().mergeFrom(input);
    }
  }

  /**
   * Request message with six optional bool fields, numbered 1 to 6 on the wire. Presence is tracked
   * in bitField0_ apart from the value, so a field set to false is still written out. Such a field
   * is also unequal to one never set.
   */
  public static final class GlassInfoRequest extends ExtendableMessageNano {
     /**
      * volatile is needed for the double-checked lazy initialization in emptyArray, so other threads
      * see the array once it has been assigned.
      */
     private static volatile Proto.GlassInfoRequest[] _emptyArray;
     private boolean requestBatteryLevel;
     private boolean requestStorageInfo;
     private boolean requestDeviceName;
     private boolean requestSoftwareVersion;
     private boolean requestNeedSetup;
     private boolean requestScreenDimensions;
     /**
      * Presence bits are 1 battery, 2 storage, 4 device name, 8 software version, 16 need setup and
      * 32 screen dimensions. Each bit must agree with its field's writeTo, computeSerializedSize and
      * mergeFrom code.
      */
     private int bitField0_;

     public static Proto.GlassInfoRequest[] emptyArray() {
        if(_emptyArray == null) {
           synchronized(InternalNano.LAZY_INIT_LOCK) {
              if(_emptyArray == null) {
                 _emptyArray = new Proto.GlassInfoRequest[0];
              }
           }
        }

        return _emptyArray;
     }

     public boolean getRequestBatteryLevel() {
        return this.requestBatteryLevel;
     }

     public boolean hasRequestBatteryLevel() {
        return (this.bitField0_ & 1) != 0;
     }

     public Proto.GlassInfoRequest clearRequestBatteryLevel() {
        this.requestBatteryLevel = false;
        // -2 is ~1, so only the battery presence bit is cleared. The other clear methods use ~2, ~4,
        // ~8, ~16 and ~32 the same way.
        this.bitField0_ &= -2;
        return this;
     }

     public Proto.GlassInfoRequest setRequestBatteryLevel(boolean value) {
        this.bitField0_ |= 1;
        this.requestBatteryLevel = value;
        return this;
     }

     public boolean getRequestStorageInfo() {
        return this.requestStorageInfo;
     }

     public boolean hasRequestStorageInfo() {
        return (this.bitField0_ & 2) != 0;
     }

     public Proto.GlassInfoRequest clearRequestStorageInfo() {
        this.requestStorageInfo = false;
        this.bitField0_ &= -3;
        return this;
     }

     public Proto.GlassInfoRequest setRequestStorageInfo(boolean value) {
        this.bitField0_ |= 2;
        this.requestStorageInfo = value;
        return this;
     }

     public boolean getRequestDeviceName() {
        return this.requestDeviceName;
     }

     public boolean hasRequestDeviceName() {
        return (this.bitField0_ & 4) != 0;
     }

     public Proto.GlassInfoRequest clearRequestDeviceName() {
        this.requestDeviceName = false;
        this.bitField0_ &= -5;
        return this;
     }

     public Proto.GlassInfoRequest setRequestDeviceName(boolean value) {
        this.bitField0_ |= 4;
        this.requestDeviceName = value;
        return this;
     }

     public boolean getRequestSoftwareVersion() {
        return this.requestSoftwareVersion;
     }

     public boolean hasRequestSoftwareVersion() {
        return (this.bitField0_ & 8) != 0;
     }

     public Proto.GlassInfoRequest clearRequestSoftwareVersion() {
        this.requestSoftwareVersion = false;
        this.bitField0_ &= -9;
        return this;
     }

     public Proto.GlassInfoRequest setRequestSoftwareVersion(boolean value) {
        this.bitField0_ |= 8;
        this.requestSoftwareVersion = value;
        return this;
     }

     public boolean getRequestNeedSetup() {
        return this.requestNeedSetup;
     }

     public boolean hasRequestNeedSetup() {
        return (this.bitField0_ & 16) != 0;
     }

     public Proto.GlassInfoRequest clearRequestNeedSetup() {
        this.requestNeedSetup = false;
        this.bitField0_ &= -17;
        return this;
     }

     public Proto.GlassInfoRequest setRequestNeedSetup(boolean value) {
        this.bitField0_ |= 16;
        this.requestNeedSetup = value;
        return this;
     }

     public boolean getRequestScreenDimensions() {
        return this.requestScreenDimensions;
     }

     public boolean hasRequestScreenDimensions() {
        return (this.bitField0_ & 32) != 0;
     }

     public Proto.GlassInfoRequest clearRequestScreenDimensions() {
        this.requestScreenDimensions = false;
        this.bitField0_ &= -33;
        return this;
     }

     public Proto.GlassInfoRequest setRequestScreenDimensions(boolean value) {
        this.bitField0_ |= 32;
        this.requestScreenDimensions = value;
        return this;
     }

     public GlassInfoRequest() {
        this.clear();
     }

     public Proto.GlassInfoRequest clear() {
        this.bitField0_ = 0;
        this.requestBatteryLevel = false;
        this.requestStorageInfo = false;
        this.requestDeviceName = false;
        this.requestSoftwareVersion = false;
        this.requestNeedSetup = false;
        this.requestScreenDimensions = false;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, so a cleared message is measured again
        // before its next write.
        this.cachedSize = -1;
        return this;
     }

     /**
      * Writes only fields whose presence bit is set, in ascending field number, then any unknown
      * fields kept from parsing.
      */
     public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if((this.bitField0_ & 1) != 0) {
           // A set field costs 2 bytes even when false: tag byte 8, then value byte 0.
           output.writeBool(1, this.requestBatteryLevel);
        }

        if((this.bitField0_ & 2) != 0) {
           output.writeBool(2, this.requestStorageInfo);
        }

        if((this.bitField0_ & 4) != 0) {
           output.writeBool(3, this.requestDeviceName);
        }

        if((this.bitField0_ & 8) != 0) {
           output.writeBool(4, this.requestSoftwareVersion);
        }

        if((this.bitField0_ & 16) != 0) {
           output.writeBool(5, this.requestNeedSetup);
        }

        if((this.bitField0_ & 32) != 0) {
           output.writeBool(6, this.requestScreenDimensions);
        }

        super.writeTo(output);
     }

     /**
      * Must count exactly the fields that writeTo emits, or the output buffer can run short. With
      * all six fields set this gives 12 bytes plus any unknown fields.
      */
     protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if((this.bitField0_ & 1) != 0) {
           size += CodedOutputByteBufferNano.computeBoolSize(1, this.requestBatteryLevel);
        }

        if((this.bitField0_ & 2) != 0) {
           size += CodedOutputByteBufferNano.computeBoolSize(2, this.requestStorageInfo);
        }

        if((this.bitField0_ & 4) != 0) {
           size += CodedOutputByteBufferNano.computeBoolSize(3, this.requestDeviceName);
        }

        if((this.bitField0_ & 8) != 0) {
           size += CodedOutputByteBufferNano.computeBoolSize(4, this.requestSoftwareVersion);
        }

        if((this.bitField0_ & 16) != 0) {
           size += CodedOutputByteBufferNano.computeBoolSize(5, this.requestNeedSetup);
        }

        if((this.bitField0_ & 32) != 0) {
           size += CodedOutputByteBufferNano.computeBoolSize(6, this.requestScreenDimensions);
        }

        return size;
     }

     /**
      * Merges into the current state without clearing it first, so a repeated field overwrites the
      * earlier value. Each tag is the field number shifted left 3 bits with wire type 0, so field 6
      * arrives as 48.
      */
     public Proto.GlassInfoRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        readLoop:
        while(true) {
           int tag = input.readTag();
           switch(tag) {
           case 0:
              // A tag of 0 means the input is exhausted.
              break readLoop;
           case 8:
              this.requestBatteryLevel = input.readBool();
              this.bitField0_ |= 1;
              break;
           case 16:
              this.requestStorageInfo = input.readBool();
              this.bitField0_ |= 2;
              break;
           case 24:
              this.requestDeviceName = input.readBool();
              this.bitField0_ |= 4;
              break;
           case 32:
              this.requestSoftwareVersion = input.readBool();
              this.bitField0_ |= 8;
              break;
           case 40:
              this.requestNeedSetup = input.readBool();
              this.bitField0_ |= 16;
              break;
           case 48:
              this.requestScreenDimensions = input.readBool();
              this.bitField0_ |= 32;
              break;
           default:
              // Unrecognized tags are kept so that super.writeTo can write them back. A false return
              // ends the read.
              if(!super.storeUnknownField(input, tag)) {
                 break readLoop;
              }
           }
        }

        return this;
     }

     public static Proto.GlassInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Proto.GlassInfoRequest)MessageNano.mergeFrom(new Proto.GlassInfoRequest(), data);
     }

     public static Proto.GlassInfoRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new Proto.GlassInfoRequest()).mergeFrom(input);
     }

     public boolean equals(Object other) {
        if(other == this) {
           return true;
        } else if(!(other instanceof Proto.GlassInfoRequest)) {
           return false;
        } else {
           Proto.GlassInfoRequest request = (Proto.GlassInfoRequest)other;
           // Presence bits and values must both match. Unknown field data that is null counts as
           // equal to data that is empty, and hashCode gives 0 for both.
           return (this.bitField0_ & 1) == (request.bitField0_ & 1) && this.requestBatteryLevel == request.requestBatteryLevel && (this.bitField0_ & 2) == (request.bitField0_ & 2) && this.requestStorageInfo == request.requestStorageInfo && (this.bitField0_ & 4) == (request.bitField0_ & 4) && this.requestDeviceName == request.requestDeviceName && (this.bitField0_ & 8) == (request.bitField0_ & 8) && this.requestSoftwareVersion == request.requestSoftwareVersion && (this.bitField0_ & 16) == (request.bitField0_ & 16) && this.requestNeedSetup == request.requestNeedSetup && (this.bitField0_ & 32) == (request.bitField0_ & 32) && this.requestScreenDimensions == request.requestScreenDimensions?(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()?this.unknownFieldData.equals(request.unknownFieldData):request.unknownFieldData == null || request.unknownFieldData.isEmpty()):false;
        }
     }

     /**
      * Presence bits are left out of the hash, so a field set to false hashes the same as one never
      * set. This keeps the contract, because equal messages still hash equally. The values 1231 and
      * 1237 are the ones Boolean.hashCode uses.
      */
     public int hashCode() {
        int seed = 17;
        int classHash = seed * 31 + this.getClass().getName().hashCode();
        int batteryHash = classHash * 31 + (this.requestBatteryLevel?1231:1237);
        int storageHash = batteryHash * 31 + (this.requestStorageInfo?1231:1237);
        int deviceNameHash = storageHash * 31 + (this.requestDeviceName?1231:1237);
        int softwareHash = deviceNameHash * 31 + (this.requestSoftwareVersion?1231:1237);
        int needSetupHash = softwareHash * 31 + (this.requestNeedSetup?1231:1237);
        int base = needSetupHash * 31;
        int screenDimensionsHash = this.requestScreenDimensions?1231:1237;

        int result = (base + screenDimensionsHash) * 31;
        int unknownHash = 0;
        if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
           unknownHash = this.unknownFieldData.hashCode();
        }

        return result + unknownHash;
     }
  }

  /**
   * type (field 1) uses presence bit 0x1. timelineItem and userAction are absent when null and are
   * written whenever they are non-null.
   */
  public static final class ApiResponse extends ExtendableMessageNano
  {
    private static volatile Proto.ApiResponse[] _emptyArray;
    private int bitField0_;
    private int type_;
    public TimelineItem timelineItem;
    public UserAction userAction;

    public static Proto.ApiResponse[] emptyArray()
    {
      if (_emptyArray == null)
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new Proto.ApiResponse[0];
        }
      return _emptyArray;
    }

    public final int getType()
    {
      return this.type_;
    }

    public final Proto.ApiResponse setType(int type)
    {
      this.type_ = type;
      this.bitField0_ = (0x1 | this.bitField0_);
      return this;
    }

    public final boolean hasType()
    {
      return (0x1 & this.bitField0_) != 0;
    }

    public final Proto.ApiResponse clearType()
    {
      this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
      this.type_ = 0;
      return this;
    }

    public ApiResponse()
    {
      clear();
    }

    public final Proto.ApiResponse clear()
    {
      this.bitField0_ = 0;
      this.type_ = 0;
      this.timelineItem = null;
      this.userAction = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    public final boolean equals(Object other)
    {
      boolean equal = false;
      if (other == this)
        equal = true;
      else if ((other instanceof Proto.ApiResponse))
      {
        Proto.ApiResponse response = (Proto.ApiResponse)other;
        // The presence bit is compared, so an unset type is not equal to type set to USER_ACTION
        // (0).
        if (((0x1 & this.bitField0_) == (0x1 & response.bitField0_))
            && (this.type_ == response.type_)
            && ((this.timelineItem == null) ? response.timelineItem == null : this.timelineItem.equals(response.timelineItem))
            && ((this.userAction == null) ? response.userAction == null : this.userAction.equals(response.userAction)))
        {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
            equal = this.unknownFieldData.equals(response.unknownFieldData);
          else if ((response.unknownFieldData == null) || (response.unknownFieldData.isEmpty()))
            equal = true;
        }
      }
      return equal;
    }

    public final int hashCode()
    {
      int i = 31 * (31 * (527 + getClass().getName().hashCode()) + this.type_);
      int j;
      if (this.timelineItem == null)
        j = 0;
      else
        j = this.timelineItem.hashCode();
      int k = 31 * (i + j);
      int m;
      if (this.userAction == null)
        m = 0;
      else
        m = this.userAction.hashCode();
      int n = 31 * (k + m);
      int i1 = 0;
      if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
        i1 = this.unknownFieldData.hashCode();
      return i1 + n;
    }

    public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if ((0x1 & this.bitField0_) != 0)
        output.writeInt32(1, this.type_);
      if (this.timelineItem != null)
        output.writeMessage(2, this.timelineItem);
      if (this.userAction != null)
        output.writeMessage(3, this.userAction);
      // Stored unknown fields are written last, after the known fields.
      super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
      int i = super.computeSerializedSize();
      if ((0x1 & this.bitField0_) != 0)
        i += CodedOutputByteBufferNano.computeInt32Size(1, this.type_);
      if (this.timelineItem != null)
        i += CodedOutputByteBufferNano.computeMessageSize(2, this.timelineItem);
      if (this.userAction != null)
        i += CodedOutputByteBufferNano.computeMessageSize(3, this.userAction);
      return i;
    }

    public final Proto.ApiResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        default:
          // Unrecognised tags are stored as unknown fields. Parsing stops when storeUnknownField
          // returns false.
          if (!super.storeUnknownField(input, tag))
            return this;
          break;
        case 0:
          return this;
        // Tag 8 is field 1 as a varint. Only 0 is accepted. Any other value is rewound and stored
        // raw.
        case 8:
          // The position is saved so that an unaccepted value can be re-read as part of an unknown
          // field.
          int position = input.getPosition();
          int value = input.readInt32();
          switch (value)
          {
          default:
            // Unknown enum values are kept as unknown fields.
            input.rewindToPosition(position);
            storeUnknownField(input, tag);
            break;
          case 0:
            this.type_ = value;
            this.bitField0_ = (0x1 | this.bitField0_);
          }
          break;
        case 18:
          // Several field-2 entries merge into one TimelineItem.
          if (this.timelineItem == null)
            this.timelineItem = new TimelineItem();
          input.readMessage(this.timelineItem);
          break;
        case 26:
          // Several field-3 entries merge into one UserAction.
          if (this.userAction == null)
            this.userAction = new UserAction();
          input.readMessage(this.userAction);
          break;
        }
      }
    }

    public static Proto.ApiResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return (Proto.ApiResponse)MessageNano.mergeFrom(new Proto.ApiResponse(), data);
    }

    public static Proto.ApiResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new Proto.ApiResponse().mergeFrom(input);
    }

    /**
     * The only value ApiResponse accepts for type. Any other value read is kept as unknown field data.
     */
    public static abstract interface ResponseType
    {
      public static final int USER_ACTION = 0;
    }
  }

  /**
   * Wi-Fi settings with three optional fields. Presence is tracked in bitField0_, so a field
   * explicitly set to "" or 0 still counts as set.
   */
  public static final class WifiConfig extends
      ExtendableMessageNano {

    private static volatile Proto.WifiConfig[] _emptyArray;

    public static Proto.WifiConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Proto.WifiConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Bit 0x1 marks ssid as set, 0x2 marks encryption and 0x4 marks key.
     */
    private int bitField0_;
    private String ssid_;

    public final String getSsid() {
      return ssid_;
    }

    public final boolean hasSsid() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public final Proto.WifiConfig clearSsid() {
      ssid_ = "";
      // 0xFFFFFFFE clears only bit 0x1, so the presence of the other fields is kept.
      bitField0_ = (bitField0_ & 0xFFFFFFFE);
      return this;
    }

    public final Proto.WifiConfig setSsid(String value) {
      // Null is refused so ssid_ is never null, which equals and hashCode rely on. Use clearSsid to
      // unset the field.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      ssid_ = value;
      return this;
    }


    private int encryption_;


    public final int getEncryption() {
      return encryption_;
    }


    public final Proto.WifiConfig setEncryption(int value) {

      // Any int is accepted here, including numbers outside Proto.WifiConfig.Encryption.
      encryption_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    public final boolean hasEncryption() {
      return (bitField0_ & 0x00000002) != 0;
    }


    public final Proto.WifiConfig clearEncryption() {
      bitField0_ = (bitField0_ & 0xFFFFFFFD);
      encryption_ = 0;
      return this;
    }


    private String key_;


    public final String getKey() {
      return key_;
    }


    public final boolean hasKey() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public final Proto.WifiConfig clearKey() {
      key_ = "";
      bitField0_ = (bitField0_ & 0xFFFFFFFB);
      return this;
    }


    public final Proto.WifiConfig setKey(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      key_ = value;
      return this;
    }


    public WifiConfig() {
      clear();
    }

    public final Proto.WifiConfig clear() {
      bitField0_ = 0;
      ssid_ = "";
      encryption_ = 0;
      key_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o == null || !(o instanceof Proto.WifiConfig)) {
        return false;
      }
      Proto.WifiConfig other = (Proto.WifiConfig) o;
      // Presence and value must both match. A cleared ssid differs from one set to "".
      if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) ||
          !ssid_.equals(other.ssid_)) {
        return false;
      }

      if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) ||
          (encryption_ != other.encryption_)) {
        return false;
      }

      if (((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)) ||
          !key_.equals(other.key_)) {
        return false;
      }

      return (unknownFieldData == null || unknownFieldData.isEmpty()) ?
          (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) :
          unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
      int hash = 17;
      hash = 31 * hash + getClass().getName().hashCode();

      hash = 31 * hash + ssid_.hashCode();

      hash = 31 * hash + encryption_;

      hash = 31 * hash + key_.hashCode();

      hash = 31 * hash + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 :
          this.unknownFieldData.hashCode());
      return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Only set fields are written, so a field set to its default value still goes on the wire.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, ssid_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, encryption_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(3, key_);
      }
      super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano
            .computeStringSize(1, ssid_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(2, encryption_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano
            .computeStringSize(3, key_);
      }
      return size;
    }

    @Override
    public final Proto.WifiConfig mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
          case 10: {
            ssid_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint.
          case 16: {
            // The start of the varint is saved so an unrecognised value can be re-read as an unknown
            // field.
            int position = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              case Proto.WifiConfig.Encryption.NONE:
              case Proto.WifiConfig.Encryption.WPA:
              case Proto.WifiConfig.Encryption.WEP:
              case Proto.WifiConfig.Encryption.WPA_EAP:
                encryption_ = rawValue;
                bitField0_ |= 0x00000002;
                break;
              default:
                // Unknown enum values are kept as unknown fields
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), a length-delimited string.
          case 26: {
            key_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    public static Proto.WifiConfig parseFrom(
        byte[] data) throws InvalidProtocolBufferNanoException {
      return (Proto.WifiConfig) MessageNano.mergeFrom(new Proto.WifiConfig(), data);
    }

    public static Proto.WifiConfig parseFrom(
        CodedInputByteBufferNano input) throws IOException {
      return new Proto.WifiConfig().mergeFrom(input);
    }

    /**
     * Values of the WifiConfig encryption field.
     */
    public static interface Encryption {
      /**
       * When parsing, numbers other than these are kept as unknown data.
       */
      int NONE = 0;
      int WPA = 1;
      int WEP = 2;
      int WPA_EAP = 3;
    }
  }

  /**
   * Wi-Fi connection state with two optional fields. bitField0_ tracks presence: 0x1 for ssid and
   * 0x2 for isConnected.
   */
  public static final class WifiStatus extends ExtendableMessageNano {

    private static volatile Proto.WifiStatus[] _emptyArray;

    public static Proto.WifiStatus[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Proto.WifiStatus[0];
          }
        }
      }
      return _emptyArray;
    }

    private int bitField0_;
    private String ssid_;

    public final String getSsid() {
      return ssid_;
    }


    public final boolean hasSsid() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public final Proto.WifiStatus clearSsid() {
      ssid_ = "";
      // 0xFFFFFFFE clears only bit 0x1, so the isConnected presence bit is kept.
      bitField0_ = (bitField0_ & 0xFFFFFFFE);
      return this;
    }


    public final Proto.WifiStatus setSsid(String value) {
      // Null is refused so ssid_ is never null, which equals and hashCode rely on.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      ssid_ = value;
      return this;
    }


    private boolean isConnected_;



    public final boolean getIsConnected() {
      return isConnected_;
    }


    public final boolean hasIsConnected() {
      return (bitField0_ & 0x00000002) != 0;
    }


    public final Proto.WifiStatus clearIsConnected() {
      // After clearing, getIsConnected returns false. Only hasIsConnected tells this apart from an
      // explicit false.
      bitField0_ = (bitField0_ & 0xFFFFFFFD);
      isConnected_ = false;
      return this;
    }


    public final Proto.WifiStatus setIsConnected(boolean value) {

      isConnected_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }


    public WifiStatus() {
      clear();
    }

    public final Proto.WifiStatus clear() {
      bitField0_ = 0;
      ssid_ = "";
      isConnected_ = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o == null || !(o instanceof Proto.WifiStatus)) {
        return false;
      }
      Proto.WifiStatus other = (Proto.WifiStatus) o;
      if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) ||
          !ssid_.equals(other.ssid_)) {
        return false;
      }

      // Presence must match too. An unset flag differs from one explicitly set to false.
      if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) ||
          (isConnected_ != other.isConnected_)) {
        return false;
      }

      return (unknownFieldData == null || unknownFieldData.isEmpty()) ?
          (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) :
          unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
      int hash = 17;
      hash = 31 * hash + getClass().getName().hashCode();
      hash = 31 * hash + ssid_.hashCode();
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      hash = 31 * hash + (isConnected_ ? 1231 : 1237);
      hash = 31 * hash + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 :
          this.unknownFieldData.hashCode());
      return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, ssid_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        // Written only when set, so an explicit false is still serialized.
        output.writeBool(2, isConnected_);
      }
      super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano
            .computeStringSize(1, ssid_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano
            .computeBoolSize(2, isConnected_);
      }
      return size;
    }

    @Override
    public final Proto.WifiStatus mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            ssid_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint bool.
          case 16: {
            isConnected_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    public static Proto.WifiStatus parseFrom(
        byte[] data) throws InvalidProtocolBufferNanoException {
      return (Proto.WifiStatus) MessageNano.mergeFrom(new Proto.WifiStatus(), data);
    }

    public static Proto.WifiStatus parseFrom(
        CodedInputByteBufferNano input) throws IOException {
      return new Proto.WifiStatus().mergeFrom(input);
    }
  }

  /**
   * Message with one optional string field, number 1. Bit 1 of bitField0_ records whether it was
   * set, since an unset field and an empty string read the same.
   */
  public static final class GlassSetupRequest extends ExtendableMessageNano {
      private static volatile Proto.GlassSetupRequest[] _emptyArray;
      private int bitField0_;
      private String setupString_;

      /**
       * Returns one shared zero-length array, created lazily under the library lock. The volatile
       * field makes the second check see a fully built array.
       */
      public static Proto.GlassSetupRequest[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.GlassSetupRequest[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final String getSetupString() {
          return this.setupString_;
      }

      public final boolean hasSetupString() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.GlassSetupRequest clearSetupString() {
          this.setupString_ = "";
          // -2 is ~1, so only the presence bit is cleared.
          this.bitField0_ &= -2;
          return this;
      }

      public final Proto.GlassSetupRequest setSetupString(String value) {
          // Null is refused so equals and hashCode can call methods on the field without a check.
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.setupString_ = value;
          return this;
      }

      public GlassSetupRequest() {
          clear();
      }

      public final Proto.GlassSetupRequest clear() {
          this.bitField0_ = 0;
          this.setupString_ = "";
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      @Override
      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Proto.GlassSetupRequest)) {
              return false;
          }
          Proto.GlassSetupRequest other = (Proto.GlassSetupRequest) o;
          // A field set to "" and one never set differ here, because presence bits are compared as
          // well as values.
          if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || !this.setupString_.equals(other.setupString_)) {
              return false;
          }
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          }
          return this.unknownFieldData.equals(other.unknownFieldData);
      }

      @Override
      public final int hashCode() {
          int result = 527 + getClass().getName().hashCode();
          // Presence is left out of the hash. That is allowed, since objects that are equal still
          // hash alike.
          result = result * 31 + this.setupString_.hashCode();
          result = result * 31
                  + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
          return result;
      }

      @Override
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((this.bitField0_ & 1) != 0) {
              output.writeString(1, this.setupString_);
          }
          super.writeTo(output);
      }

      @Override
      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              return size + CodedOutputByteBufferNano.computeStringSize(1, this.setupString_);
          }
          return size;
      }

      @Override
      public final Proto.GlassSetupRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          while (true) {
              int tag = input.readTag();
              // Tag 0 means the input is exhausted.
              if (tag == 0) {
                  return this;
              }
              // 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
              if (tag == 10) {
                  this.setupString_ = input.readString();
                  this.bitField0_ |= 1;
              } else if (!super.storeUnknownField(input, tag)) {
                  return this;
              }
          }
      }

      public static Proto.GlassSetupRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.GlassSetupRequest) MessageNano.mergeFrom(new Proto.GlassSetupRequest(), data);
      }

      public static Proto.GlassSetupRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          return new Proto.GlassSetupRequest().mergeFrom(input);
      }
  }

  /** Message envelope exchanged between Glass and the companion. */
  public static final class Envelope extends ExtendableMessageNano {

      /**
       * Shared zero-length array used as the default for repeated fields of this type. It is
       * volatile so that the double-checked initialization below hands other threads a fully built
       * array.
       */
      private static volatile Proto.Envelope[] _emptyArray;
      public static Proto.Envelope[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
          // Checking again under the shared nano lock means two threads racing past the first check
          // still create only one array.
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Proto.Envelope[0];
            }
          }
        }
        return _emptyArray;
      }

      /** Presence bits for the optional scalar and string fields. */
      private int bitField0_;

      /** Version number of the message format. */
      public int version;

      /** Serial number of the message. */
      private int serialNumber_;
      /**
       * Presence bits in bitField0_: 0x01 serialNumber_, 0x02 timeMillis_, 0x04 uptimeMillis_, 0x08
       * messageC2G_, 0x10 timezoneC2G_, 0x20 urlG2C_, 0x40 setupWifiC2G_. The getter returns the
       * stored value whether or not its bit is set, so a 0 here can mean unset or explicitly set to
       * 0. Use hasSerialNumber to tell the two apart.
       */
      public final int getSerialNumber() {
        return serialNumber_;
      }
      public final boolean hasSerialNumber() {
        return (bitField0_ & 0x00000001) != 0;
      }
      /**
       * Resets both the value and the presence bit, so a cleared field is not written and compares
       * equal to one that was never set.
       */
      public final Proto.Envelope clearSerialNumber() {
        serialNumber_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Setting 0 still sets the bit. The field is then written to the wire and compares unequal to
       * an envelope where it was never set.
       */
      public final Proto.Envelope setSerialNumber(int value) {
        bitField0_ |= 0x00000001;
        serialNumber_ = value;
        return this;
      }

      /** Time in milliseconds since Jan 1 1970. */
      private long timeMillis_;
      public final long getTimeMillis() {
        return timeMillis_;
      }
      public final boolean hasTimeMillis() {
        return (bitField0_ & 0x00000002) != 0;
      }
      public final Proto.Envelope clearTimeMillis() {
        timeMillis_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      public final Proto.Envelope setTimeMillis(long value) {
        bitField0_ |= 0x00000002;
        timeMillis_ = value;
        return this;
      }

      /** Time in milliseconds of uptime (since the device was last started). */
      private long uptimeMillis_;
      public final long getUptimeMillis() {
        return uptimeMillis_;
      }
      public final boolean hasUptimeMillis() {
        return (bitField0_ & 0x00000004) != 0;
      }
      public final Proto.Envelope clearUptimeMillis() {
        uptimeMillis_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      public final Proto.Envelope setUptimeMillis(long value) {
        bitField0_ |= 0x00000004;
        uptimeMillis_ = value;
        return this;
      }

      /**
       * Repeated field 5. After clear it holds a shared empty array rather than null. Null elements
       * are skipped when writing and when sizing.
       */
      public TimelineItem[] timelineItem;

      /** Companion->Glass. Timeline action message. */
      public Proto.TimelineItemResponse[] timelineItemResponseC2G;

      /** Glass->Companion. Location request. */
      public Proto.LocationRequest locationRequestG2C;

      /** Companion->Glass. Location upload. */
      public Proto.LocationMessage locationMessageC2G;

      /** Companion->Glass. Message text. */
      private String messageC2G_;
      public final String getMessageC2G() {
        return messageC2G_;
      }
      public final boolean hasMessageC2G() {
        return (bitField0_ & 0x00000008) != 0;
      }
      public final Proto.Envelope clearMessageC2G() {
        messageC2G_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Null is rejected so the string fields are never null. equals and hashCode call methods on
       * them without null checks. The other string setters follow the same rule.
       */
      public final Proto.Envelope setMessageC2G(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        messageC2G_ = value;
        return this;
      }

      /** Companion->Glass. Time zone upload. */
      private String timezoneC2G_;
      public final String getTimezoneC2G() {
        return timezoneC2G_;
      }
      public final boolean hasTimezoneC2G() {
        return (bitField0_ & 0x00000010) != 0;
      }
      public final Proto.Envelope clearTimezoneC2G() {
        timezoneC2G_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      public final Proto.Envelope setTimezoneC2G(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        timezoneC2G_ = value;
        return this;
      }

      /** Companion->Glass. Navigation request. */
      public Proto.NavigationRequest navigationRequestC2G;

      /** Glass->Companion. URL. */
      private String urlG2C_;
      public final String getUrlG2C() {
        return urlG2C_;
      }
      public final boolean hasUrlG2C() {
        return (bitField0_ & 0x00000020) != 0;
      }
      public final Proto.Envelope clearUrlG2C() {
        urlG2C_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      public final Proto.Envelope setUrlG2C(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        urlG2C_ = value;
        return this;
      }

      /** Companion->Glass. Setup wifi. */
      private String setupWifiC2G_;
      public final String getSetupWifiC2G() {
        return setupWifiC2G_;
      }
      public final boolean hasSetupWifiC2G() {
        return (bitField0_ & 0x00000040) != 0;
      }
      public final Proto.Envelope clearSetupWifiC2G() {
        setupWifiC2G_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      public final Proto.Envelope setSetupWifiC2G(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        setupWifiC2G_ = value;
        return this;
      }

      public Proto.CompanionInfo companionInfo;

      public Proto.Error error;

      public Proto.ScreenShot screenshot;

      public Proto.Command command;

      public Proto.ApiRequest apiRequestC2G;

      public Proto.ApiResponse apiResponseG2C;

      public Proto.MotionEvent motionC2G;

      public Proto.GlassInfoRequest glassInfoRequestC2G;
      public Proto.GlassInfoResponse glassInfoResponseG2C;

      public Proto.InputBoxRequest inputBoxRequestG2C;
      public Proto.InputBoxResponse inputBoxResponseC2G;

      public Proto.GlassSetupRequest glassSetupRequestC2G;
      public Proto.GlassSetupResponse glassSetupResponseG2C;

      public Proto.SetupWifiRequest setupWifiRequest;

      public Proto.Photo photoG2C;

      public Proto.UpdateCredentialRequest updateCredentialRequestG2C;

      public Proto.AndroidDeviceInfo androidDeviceInfo;

      public Proto.CompanionDeviceInfo companionDeviceInfoC2G;

      public Proto.CompanionFeatureInfo companionFeatureInfoC2G;

      public Proto.GlassFeatureInfo glassFeatureInfoG2C;

      public Proto.Wallpaper wallpaperC2G;

      public Proto.OpenEndedInputRequest openEndedInputRequestG2C;
      public Proto.OpenEndedInputResponse openEndedInputResponseC2G;

      public Proto.MultimediaMessage multimediaMessage;

      public Proto.SetWallpaperRequest setWallpaperRequestC2G;
      public Proto.SetWallpaperResponse setWallpaperResponseG2C;

      public Proto.GetWallpaperInfo getWallpaperInfoC2G;
      public Proto.WallpaperInfo wallpaperInfoG2C;

      public Proto.MediaRemoteControlResponse mediaRemoteControlC2G;

      /** Wifi network configurations. */
      public Proto.WifiConfig[] wifiNetworks;

      public Proto.WifiStatus wifiStatusG2C;

      public Proto.Notification notificationC2G;

      /**
       * Every field starts from its default through clear, so a new envelope and a cleared one are
       * identical.
       */
      public Envelope() {
        clear();
      }

      /**
       * Returns every field to its default, drops presence bits and unknown fields, and returns this
       * for chaining.
       */
      public final Proto.Envelope clear() {
        bitField0_ = 0;
        version = 0;
        serialNumber_ = 0;
        timeMillis_ = 0L;
        uptimeMillis_ = 0L;
        // Repeated fields reset to shared empty arrays rather than null. writeTo,
        // computeSerializedSize and mergeFrom still tolerate null.
        timelineItem = TimelineItem.emptyArray();
        timelineItemResponseC2G = Proto.TimelineItemResponse.emptyArray();
        locationRequestG2C = null;
        locationMessageC2G = null;
        // Strings reset to "" rather than null, keeping the non-null rule the setters enforce.
        messageC2G_ = "";
        timezoneC2G_ = "";
        navigationRequestC2G = null;
        urlG2C_ = "";
        setupWifiC2G_ = "";
        companionInfo = null;
        error = null;
        screenshot = null;
        command = null;
        apiRequestC2G = null;
        apiResponseG2C = null;
        motionC2G = null;
        glassInfoRequestC2G = null;
        glassInfoResponseG2C = null;
        inputBoxRequestG2C = null;
        inputBoxResponseC2G = null;
        glassSetupRequestC2G = null;
        glassSetupResponseG2C = null;
        setupWifiRequest = null;
        photoG2C = null;
        updateCredentialRequestG2C = null;
        androidDeviceInfo = null;
        companionDeviceInfoC2G = null;
        companionFeatureInfoC2G = null;
        glassFeatureInfoG2C = null;
        wallpaperC2G = null;
        openEndedInputRequestG2C = null;
        openEndedInputResponseC2G = null;
        multimediaMessage = null;
        setWallpaperRequestC2G = null;
        setWallpaperResponseG2C = null;
        getWallpaperInfoC2G = null;
        wallpaperInfoG2C = null;
        mediaRemoteControlC2G = null;
        wifiNetworks = Proto.WifiConfig.emptyArray();
        wifiStatusG2C = null;
        notificationC2G = null;
        unknownFieldData = null;
        // Marks the cached serialized size as not yet computed, so a size taken before clearing is
        // not reused.
        cachedSize = -1;
        return this;
      }

      /**
       * Two envelopes are equal only if every field matches, including which optional scalars and
       * strings are marked present.
       */
      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof Proto.Envelope)) {
          return false;
        }
        Proto.Envelope other = (Proto.Envelope) o;
        // version has no presence bit, so only its value is compared.
        if (version != other.version) {
          return false;
        }
        // Both the presence bit and the value must match. An unset serial number and one set to 0
        // are unequal even though both getters return 0.
        if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
            || serialNumber_ != other.serialNumber_) {
          return false;
        }
        if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
            || timeMillis_ != other.timeMillis_) {
          return false;
        }
        if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)
            || uptimeMillis_ != other.uptimeMillis_) {
          return false;
        }
        // Repeated fields are compared through InternalNano rather than by array reference.
        if (!InternalNano.equals(timelineItem, other.timelineItem)) {
          return false;
        }
        if (!InternalNano.equals(timelineItemResponseC2G, other.timelineItemResponseC2G)) {
          return false;
        }
        // A null sub-message equals only null. Otherwise the nested message's own equals decides.
        if (locationRequestG2C == null) {
          if (other.locationRequestG2C != null) {
            return false;
          }
        } else if (!locationRequestG2C.equals(other.locationRequestG2C)) {
          return false;
        }
        if (locationMessageC2G == null) {
          if (other.locationMessageC2G != null) {
            return false;
          }
        } else if (!locationMessageC2G.equals(other.locationMessageC2G)) {
          return false;
        }
        if ((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)
            || !messageC2G_.equals(other.messageC2G_)) {
          return false;
        }
        if ((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)
            || !timezoneC2G_.equals(other.timezoneC2G_)) {
          return false;
        }
        if (navigationRequestC2G == null) {
          if (other.navigationRequestC2G != null) {
            return false;
          }
        } else if (!navigationRequestC2G.equals(other.navigationRequestC2G)) {
          return false;
        }
        if ((bitField0_ & 0x00000020) != (other.bitField0_ & 0x00000020)
            || !urlG2C_.equals(other.urlG2C_)) {
          return false;
        }
        if ((bitField0_ & 0x00000040) != (other.bitField0_ & 0x00000040)
            || !setupWifiC2G_.equals(other.setupWifiC2G_)) {
          return false;
        }
        if (companionInfo == null) {
          if (other.companionInfo != null) {
            return false;
          }
        } else if (!companionInfo.equals(other.companionInfo)) {
          return false;
        }
        if (error == null) {
          if (other.error != null) {
            return false;
          }
        } else if (!error.equals(other.error)) {
          return false;
        }
        if (screenshot == null) {
          if (other.screenshot != null) {
            return false;
          }
        } else if (!screenshot.equals(other.screenshot)) {
          return false;
        }
        if (command == null) {
          if (other.command != null) {
            return false;
          }
        } else if (!command.equals(other.command)) {
          return false;
        }
        if (apiRequestC2G == null) {
          if (other.apiRequestC2G != null) {
            return false;
          }
        } else if (!apiRequestC2G.equals(other.apiRequestC2G)) {
          return false;
        }
        if (apiResponseG2C == null) {
          if (other.apiResponseG2C != null) {
            return false;
          }
        } else if (!apiResponseG2C.equals(other.apiResponseG2C)) {
          return false;
        }
        if (motionC2G == null) {
          if (other.motionC2G != null) {
            return false;
          }
        } else if (!motionC2G.equals(other.motionC2G)) {
          return false;
        }
        if (glassInfoRequestC2G == null) {
          if (other.glassInfoRequestC2G != null) {
            return false;
          }
        } else if (!glassInfoRequestC2G.equals(other.glassInfoRequestC2G)) {
          return false;
        }
        if (glassInfoResponseG2C == null) {
          if (other.glassInfoResponseG2C != null) {
            return false;
          }
        } else if (!glassInfoResponseG2C.equals(other.glassInfoResponseG2C)) {
          return false;
        }
        if (inputBoxRequestG2C == null) {
          if (other.inputBoxRequestG2C != null) {
            return false;
          }
        } else if (!inputBoxRequestG2C.equals(other.inputBoxRequestG2C)) {
          return false;
        }
        if (inputBoxResponseC2G == null) {
          if (other.inputBoxResponseC2G != null) {
            return false;
          }
        } else if (!inputBoxResponseC2G.equals(other.inputBoxResponseC2G)) {
          return false;
        }
        if (glassSetupRequestC2G == null) {
          if (other.glassSetupRequestC2G != null) {
            return false;
          }
        } else if (!glassSetupRequestC2G.equals(other.glassSetupRequestC2G)) {
          return false;
        }
        if (glassSetupResponseG2C == null) {
          if (other.glassSetupResponseG2C != null) {
            return false;
          }
        } else if (!glassSetupResponseG2C.equals(other.glassSetupResponseG2C)) {
          return false;
        }
        if (setupWifiRequest == null) {
          if (other.setupWifiRequest != null) {
            return false;
          }
        } else if (!setupWifiRequest.equals(other.setupWifiRequest)) {
          return false;
        }
        if (photoG2C == null) {
          if (other.photoG2C != null) {
            return false;
          }
        } else if (!photoG2C.equals(other.photoG2C)) {
          return false;
        }
        if (updateCredentialRequestG2C == null) {
          if (other.updateCredentialRequestG2C != null) {
            return false;
          }
        } else if (!updateCredentialRequestG2C.equals(other.updateCredentialRequestG2C)) {
          return false;
        }
        if (androidDeviceInfo == null) {
          if (other.androidDeviceInfo != null) {
            return false;
          }
        } else if (!androidDeviceInfo.equals(other.androidDeviceInfo)) {
          return false;
        }
        if (companionDeviceInfoC2G == null) {
          if (other.companionDeviceInfoC2G != null) {
            return false;
          }
        } else if (!companionDeviceInfoC2G.equals(other.companionDeviceInfoC2G)) {
          return false;
        }
        if (companionFeatureInfoC2G == null) {
          if (other.companionFeatureInfoC2G != null) {
            return false;
          }
        } else if (!companionFeatureInfoC2G.equals(other.companionFeatureInfoC2G)) {
          return false;
        }
        if (glassFeatureInfoG2C == null) {
          if (other.glassFeatureInfoG2C != null) {
            return false;
          }
        } else if (!glassFeatureInfoG2C.equals(other.glassFeatureInfoG2C)) {
          return false;
        }
        if (wallpaperC2G == null) {
          if (other.wallpaperC2G != null) {
            return false;
          }
        } else if (!wallpaperC2G.equals(other.wallpaperC2G)) {
          return false;
        }
        if (openEndedInputRequestG2C == null) {
          if (other.openEndedInputRequestG2C != null) {
            return false;
          }
        } else if (!openEndedInputRequestG2C.equals(other.openEndedInputRequestG2C)) {
          return false;
        }
        if (openEndedInputResponseC2G == null) {
          if (other.openEndedInputResponseC2G != null) {
            return false;
          }
        } else if (!openEndedInputResponseC2G.equals(other.openEndedInputResponseC2G)) {
          return false;
        }
        if (multimediaMessage == null) {
          if (other.multimediaMessage != null) {
            return false;
          }
        } else if (!multimediaMessage.equals(other.multimediaMessage)) {
          return false;
        }
        if (setWallpaperRequestC2G == null) {
          if (other.setWallpaperRequestC2G != null) {
            return false;
          }
        } else if (!setWallpaperRequestC2G.equals(other.setWallpaperRequestC2G)) {
          return false;
        }
        if (setWallpaperResponseG2C == null) {
          if (other.setWallpaperResponseG2C != null) {
            return false;
          }
        } else if (!setWallpaperResponseG2C.equals(other.setWallpaperResponseG2C)) {
          return false;
        }
        if (getWallpaperInfoC2G == null) {
          if (other.getWallpaperInfoC2G != null) {
            return false;
          }
        } else if (!getWallpaperInfoC2G.equals(other.getWallpaperInfoC2G)) {
          return false;
        }
        if (wallpaperInfoG2C == null) {
          if (other.wallpaperInfoG2C != null) {
            return false;
          }
        } else if (!wallpaperInfoG2C.equals(other.wallpaperInfoG2C)) {
          return false;
        }
        if (mediaRemoteControlC2G == null) {
          if (other.mediaRemoteControlC2G != null) {
            return false;
          }
        } else if (!mediaRemoteControlC2G.equals(other.mediaRemoteControlC2G)) {
          return false;
        }
        if (!InternalNano.equals(wifiNetworks, other.wifiNetworks)) {
          return false;
        }
        if (wifiStatusG2C == null) {
          if (other.wifiStatusG2C != null) {
            return false;
          }
        } else if (!wifiStatusG2C.equals(other.wifiStatusG2C)) {
          return false;
        }
        if (notificationC2G == null) {
          if (other.notificationC2G != null) {
            return false;
          }
        } else if (!notificationC2G.equals(other.notificationC2G)) {
          return false;
        }
        // An envelope with no unknown-field storage equals one whose storage exists but is empty.
        // hashCode matches this by contributing 0 in both cases.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
          return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
          return unknownFieldData.equals(other.unknownFieldData);
        }
      }

      /**
       * Presence bits are not mixed into the hash. That is consistent with equals, since equal
       * envelopes have equal values; an unset field and one set to 0 simply share a hash.
       */
      @Override
      public final int hashCode() {
        // Seeding with the class name keeps envelopes from colliding with other message types that
        // hold the same field values.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + version;
        result = 31 * result + serialNumber_;
        // Folds the 64-bit value into 32 bits by XOR-ing its high and low halves. For example,
        // 0x0000000100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (timeMillis_ ^ (timeMillis_ >>> 32));
        result = 31 * result + (int) (uptimeMillis_ ^ (uptimeMillis_ >>> 32));
        result = 31 * result + InternalNano.hashCode(timelineItem);
        result = 31 * result + InternalNano.hashCode(timelineItemResponseC2G);
        result = 31 * result + (locationRequestG2C == null ? 0 : locationRequestG2C.hashCode());
        result = 31 * result + (locationMessageC2G == null ? 0 : locationMessageC2G.hashCode());
        // Hashed without a null check, which relies on clear and the setters never leaving a string
        // null.
        result = 31 * result + messageC2G_.hashCode();
        result = 31 * result + timezoneC2G_.hashCode();
        result = 31 * result + (navigationRequestC2G == null ? 0 : navigationRequestC2G.hashCode());
        result = 31 * result + urlG2C_.hashCode();
        result = 31 * result + setupWifiC2G_.hashCode();
        result = 31 * result + (companionInfo == null ? 0 : companionInfo.hashCode());
        result = 31 * result + (error == null ? 0 : error.hashCode());
        result = 31 * result + (screenshot == null ? 0 : screenshot.hashCode());
        result = 31 * result + (command == null ? 0 : command.hashCode());
        result = 31 * result + (apiRequestC2G == null ? 0 : apiRequestC2G.hashCode());
        result = 31 * result + (apiResponseG2C == null ? 0 : apiResponseG2C.hashCode());
        result = 31 * result + (motionC2G == null ? 0 : motionC2G.hashCode());
        result = 31 * result + (glassInfoRequestC2G == null ? 0 : glassInfoRequestC2G.hashCode());
        result = 31 * result + (glassInfoResponseG2C == null ? 0 : glassInfoResponseG2C.hashCode());
        result = 31 * result + (inputBoxRequestG2C == null ? 0 : inputBoxRequestG2C.hashCode());
        result = 31 * result + (inputBoxResponseC2G == null ? 0 : inputBoxResponseC2G.hashCode());
        result = 31 * result + (glassSetupRequestC2G == null ? 0 : glassSetupRequestC2G.hashCode());
        result = 31 * result + (glassSetupResponseG2C == null ? 0 : glassSetupResponseG2C.hashCode());
        result = 31 * result + (setupWifiRequest == null ? 0 : setupWifiRequest.hashCode());
        result = 31 * result + (photoG2C == null ? 0 : photoG2C.hashCode());
        result =
            31 * result + (updateCredentialRequestG2C == null ? 0 : updateCredentialRequestG2C
                .hashCode());
        result = 31 * result + (androidDeviceInfo == null ? 0 : androidDeviceInfo.hashCode());
        result =
            31 * result
                + (companionDeviceInfoC2G == null ? 0 : companionDeviceInfoC2G.hashCode());
        result =
            31 * result
                + (companionFeatureInfoC2G == null ? 0 : companionFeatureInfoC2G.hashCode());
        result =
            31 * result
                + (glassFeatureInfoG2C == null ? 0 : glassFeatureInfoG2C.hashCode());
        result = 31 * result + (wallpaperC2G == null ? 0 : wallpaperC2G.hashCode());
        result =
            31 * result
                + (openEndedInputRequestG2C == null ? 0 : openEndedInputRequestG2C.hashCode());
        result =
            31 * result
                + (openEndedInputResponseC2G == null ? 0 : openEndedInputResponseC2G.hashCode());
        result = 31 * result + (multimediaMessage == null ? 0 : multimediaMessage.hashCode());
        result =
            31 * result + (setWallpaperRequestC2G == null ? 0 : setWallpaperRequestC2G.hashCode());
        result =
            31 * result + (setWallpaperResponseG2C == null ? 0 : setWallpaperResponseG2C.hashCode());
        result = 31 * result + (getWallpaperInfoC2G == null ? 0 : getWallpaperInfoC2G.hashCode());
        result = 31 * result + (wallpaperInfoG2C == null ? 0 : wallpaperInfoG2C.hashCode());
        result =
            31 * result
                + (mediaRemoteControlC2G == null ? 0 : mediaRemoteControlC2G.hashCode());
        result = 31 * result + InternalNano.hashCode(wifiNetworks);
        result = 31 * result + (wifiStatusG2C == null ? 0 : wifiStatusG2C.hashCode());
        result = 31 * result + (notificationC2G == null ? 0 : notificationC2G.hashCode());
        result = 31 * result
            + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
                .hashCode());
        return result;
      }

      /**
       * Writes fields in ascending field-number order. Optional scalars and strings go out only when
       * their presence bit is set, and sub-messages only when non-null. Every condition here must
       * match computeSerializedSize, or the size computed for this message will not match the bytes
       * written.
       */
      @Override
      public final void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
        // version has no presence bit, so it is always written, even when 0.
        output.writeUInt32(1, this.version);
        if ((this.bitField0_ & 0x00000001) != 0) {
          output.writeUInt32(2, this.serialNumber_);
        }
        if ((this.bitField0_ & 0x00000002) != 0) {
          output.writeUInt64(3, this.timeMillis_);
        }
        if ((this.bitField0_ & 0x00000004) != 0) {
          output.writeUInt64(4, this.uptimeMillis_);
        }
        // Each non-null element becomes its own field-5 entry. Null elements are skipped, and
        // computeSerializedSize skips the same ones.
        if (this.timelineItem != null && this.timelineItem.length > 0) {
          for (int i = 0; i < this.timelineItem.length; i++) {
            TimelineItem element = this.timelineItem[i];
            if (element != null) {
              output.writeMessage(5, element);
            }
          }
        }
        if (this.locationRequestG2C != null) {
          output.writeMessage(6, this.locationRequestG2C);
        }
        if (this.locationMessageC2G != null) {
          output.writeMessage(7, this.locationMessageC2G);
        }
        if ((this.bitField0_ & 0x00000008) != 0) {
          output.writeString(8, this.messageC2G_);
        }
        if ((this.bitField0_ & 0x00000010) != 0) {
          output.writeString(9, this.timezoneC2G_);
        }
        if (this.navigationRequestC2G != null) {
          output.writeMessage(10, this.navigationRequestC2G);
        }
        if ((this.bitField0_ & 0x00000020) != 0) {
          output.writeString(11, this.urlG2C_);
        }
        if ((this.bitField0_ & 0x00000040) != 0) {
          output.writeString(12, this.setupWifiC2G_);
        }
        if (this.companionInfo != null) {
          output.writeMessage(13, this.companionInfo);
        }
        if (this.error != null) {
          output.writeMessage(14, this.error);
        }
        if (this.screenshot != null) {
          output.writeMessage(15, this.screenshot);
        }
        if (this.command != null) {
          output.writeMessage(16, this.command);
        }
        // Field 17 is written here, between 16 and 18, even though the array is declared near field
        // 5, so output stays in field-number order.
        if (this.timelineItemResponseC2G != null && this.timelineItemResponseC2G.length > 0) {
          for (int i = 0; i < this.timelineItemResponseC2G.length; i++) {
            Proto.TimelineItemResponse element = this.timelineItemResponseC2G[i];
            if (element != null) {
              output.writeMessage(17, element);
            }
          }
        }
        if (this.apiRequestC2G != null) {
          output.writeMessage(18, this.apiRequestC2G);
        }
        if (this.apiResponseG2C != null) {
          output.writeMessage(19, this.apiResponseG2C);
        }
        if (this.motionC2G != null) {
          output.writeMessage(20, this.motionC2G);
        }
        if (this.glassInfoRequestC2G != null) {
          output.writeMessage(21, this.glassInfoRequestC2G);
        }
        if (this.glassInfoResponseG2C != null) {
          output.writeMessage(22, this.glassInfoResponseG2C);
        }
        if (this.inputBoxRequestG2C != null) {
          output.writeMessage(23, this.inputBoxRequestG2C);
        }
        if (this.inputBoxResponseC2G != null) {
          output.writeMessage(24, this.inputBoxResponseC2G);
        }
        if (this.glassSetupRequestC2G != null) {
          output.writeMessage(25, this.glassSetupRequestC2G);
        }
        if (this.glassSetupResponseG2C != null) {
          output.writeMessage(26, this.glassSetupResponseG2C);
        }
        if (this.setupWifiRequest != null) {
          output.writeMessage(27, this.setupWifiRequest);
        }
        if (this.photoG2C != null) {
          output.writeMessage(28, this.photoG2C);
        }
        if (this.updateCredentialRequestG2C != null) {
          output.writeMessage(29, this.updateCredentialRequestG2C);
        }
        if (this.androidDeviceInfo != null) {
          output.writeMessage(30, this.androidDeviceInfo);
        }
        if (this.companionDeviceInfoC2G != null) {
          output.writeMessage(31, this.companionDeviceInfoC2G);
        }
        if (this.companionFeatureInfoC2G != null) {
          output.writeMessage(32, this.companionFeatureInfoC2G);
        }
        if (this.glassFeatureInfoG2C != null) {
          output.writeMessage(33, this.glassFeatureInfoG2C);
        }
        if (this.wallpaperC2G != null) {
          output.writeMessage(34, this.wallpaperC2G);
        }
        if (this.openEndedInputRequestG2C != null) {
          output.writeMessage(35, this.openEndedInputRequestG2C);
        }
        if (this.openEndedInputResponseC2G != null) {
          output.writeMessage(36, this.openEndedInputResponseC2G);
        }
        if (this.multimediaMessage != null) {
          output.writeMessage(37, this.multimediaMessage);
        }
        if (this.setWallpaperRequestC2G != null) {
          output.writeMessage(38, this.setWallpaperRequestC2G);
        }
        if (this.setWallpaperResponseG2C != null) {
          output.writeMessage(39, this.setWallpaperResponseG2C);
        }
        if (this.getWallpaperInfoC2G != null) {
          output.writeMessage(40, this.getWallpaperInfoC2G);
        }
        if (this.wallpaperInfoG2C != null) {
          output.writeMessage(41, this.wallpaperInfoG2C);
        }
        if (this.mediaRemoteControlC2G != null) {
          output.writeMessage(42, this.mediaRemoteControlC2G);
        }
        if (this.wifiNetworks != null && this.wifiNetworks.length > 0) {
          for (int i = 0; i < this.wifiNetworks.length; i++) {
            Proto.WifiConfig element = this.wifiNetworks[i];
            if (element != null) {
              output.writeMessage(43, element);
            }
          }
        }
        if (this.wifiStatusG2C != null) {
          output.writeMessage(44, this.wifiStatusG2C);
        }
        if (this.notificationC2G != null) {
          output.writeMessage(45, this.notificationC2G);
        }
        // Unknown fields kept from parsing are emitted after all known fields.
        super.writeTo(output);
      }

      /**
       * Must count exactly the fields writeTo emits, under the same conditions. The base size covers
       * unknown field data.
       */
      @Override
      protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Counted unconditionally, mirroring the unconditional write of version.
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.version);
        if ((this.bitField0_ & 0x00000001) != 0) {
          size += CodedOutputByteBufferNano.computeUInt32Size(2, this.serialNumber_);
        }
        if ((this.bitField0_ & 0x00000002) != 0) {
          size += CodedOutputByteBufferNano.computeUInt64Size(3, this.timeMillis_);
        }
        if ((this.bitField0_ & 0x00000004) != 0) {
          size += CodedOutputByteBufferNano.computeUInt64Size(4, this.uptimeMillis_);
        }
        if (this.timelineItem != null && this.timelineItem.length > 0) {
          for (int i = 0; i < this.timelineItem.length; i++) {
            TimelineItem element = this.timelineItem[i];
            if (element != null) {
              size += CodedOutputByteBufferNano.computeMessageSize(5, element);
            }
          }
        }
        if (this.locationRequestG2C != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(6, this.locationRequestG2C);
        }
        if (this.locationMessageC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(7, this.locationMessageC2G);
        }
        if ((this.bitField0_ & 0x00000008) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(8, this.messageC2G_);
        }
        if ((this.bitField0_ & 0x00000010) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(9, this.timezoneC2G_);
        }
        if (this.navigationRequestC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(10, this.navigationRequestC2G);
        }
        if ((this.bitField0_ & 0x00000020) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(11, this.urlG2C_);
        }
        if ((this.bitField0_ & 0x00000040) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(12, this.setupWifiC2G_);
        }
        if (this.companionInfo != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(13, this.companionInfo);
        }
        if (this.error != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(14, this.error);
        }
        if (this.screenshot != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(15, this.screenshot);
        }
        if (this.command != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(16, this.command);
        }
        if (this.timelineItemResponseC2G != null && this.timelineItemResponseC2G.length > 0) {
          for (int i = 0; i < this.timelineItemResponseC2G.length; i++) {
            Proto.TimelineItemResponse element = this.timelineItemResponseC2G[i];
            if (element != null) {
              size += CodedOutputByteBufferNano.computeMessageSize(17, element);
            }
          }
        }
        if (this.apiRequestC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(18, this.apiRequestC2G);
        }
        if (this.apiResponseG2C != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(19, this.apiResponseG2C);
        }
        if (this.motionC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(20, this.motionC2G);
        }
        if (this.glassInfoRequestC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(21, this.glassInfoRequestC2G);
        }
        if (this.glassInfoResponseG2C != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(22, this.glassInfoResponseG2C);
        }
        if (this.inputBoxRequestG2C != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(23, this.inputBoxRequestG2C);
        }
        if (this.inputBoxResponseC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(24, this.inputBoxResponseC2G);
        }
        if (this.glassSetupRequestC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(25, this.glassSetupRequestC2G);
        }
        if (this.glassSetupResponseG2C != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(26, this.glassSetupResponseG2C);
        }
        if (this.setupWifiRequest != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(27, this.setupWifiRequest);
        }
        if (this.photoG2C != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(28, this.photoG2C);
        }
        if (this.updateCredentialRequestG2C != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(29, this.updateCredentialRequestG2C);
        }
        if (this.androidDeviceInfo != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(30, this.androidDeviceInfo);
        }
        if (this.companionDeviceInfoC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(31, this.companionDeviceInfoC2G);
        }
        if (this.companionFeatureInfoC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(32, this.companionFeatureInfoC2G);
        }
        if (this.glassFeatureInfoG2C != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(33, this.glassFeatureInfoG2C);
        }
        if (this.wallpaperC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(34, this.wallpaperC2G);
        }
        if (this.openEndedInputRequestG2C != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(35, this.openEndedInputRequestG2C);
        }
        if (this.openEndedInputResponseC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(36, this.openEndedInputResponseC2G);
        }
        if (this.multimediaMessage != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(37, this.multimediaMessage);
        }
        if (this.setWallpaperRequestC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(38, this.setWallpaperRequestC2G);
        }
        if (this.setWallpaperResponseG2C != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(39, this.setWallpaperResponseG2C);
        }
        if (this.getWallpaperInfoC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(40, this.getWallpaperInfoC2G);
        }
        if (this.wallpaperInfoG2C != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(41, this.wallpaperInfoG2C);
        }
        if (this.mediaRemoteControlC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(42, this.mediaRemoteControlC2G);
        }
        if (this.wifiNetworks != null && this.wifiNetworks.length > 0) {
          for (int i = 0; i < this.wifiNetworks.length; i++) {
            Proto.WifiConfig element = this.wifiNetworks[i];
            if (element != null) {
              size += CodedOutputByteBufferNano.computeMessageSize(43, element);
            }
          }
        }
        if (this.wifiStatusG2C != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(44, this.wifiStatusG2C);
        }
        if (this.notificationC2G != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(45, this.notificationC2G);
        }
        return size;
      }

      /**
       * Merges wire data into the current state rather than replacing it. Repeated fields append,
       * singular sub-messages merge into any existing instance, and for scalars and strings the last
       * value read wins.
       */
      @Override
      public final Proto.Envelope mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          // A tag is the field number shifted left by 3, OR-ed with the wire type. For example, 8 =
          // field 1 varint (1<<3 | 0), 42 = field 5 length-delimited (5<<3 | 2), and 362 = field 45
          // length-delimited (45<<3 | 2).
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the merge.
            case 0:
              return this;
            default: {
              // Unrecognized tags are kept by the base class so writeTo can re-emit them. A false
              // return stops parsing and returns what has been read so far.
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              // version has no presence bit, so a later occurrence simply overwrites it.
              this.version = input.readUInt32();
              break;
            }
            case 16: {
              // The value and its presence bit are always set together. Without the bit, writeTo
              // would drop the value and hasSerialNumber would report it unset.
              this.serialNumber_ = input.readUInt32();
              bitField0_ |= 0x00000001;
              break;
            }
            case 24: {
              this.timeMillis_ = input.readUInt64();
              bitField0_ |= 0x00000002;
              break;
            }
            case 32: {
              this.uptimeMillis_ = input.readUInt64();
              bitField0_ |= 0x00000004;
              break;
            }
            case 42: {
              // Counts the run of consecutive field-5 entries, including the one whose tag was just
              // read, so the array grows once per run instead of once per element.
              int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
              // Existing elements are kept, so repeated merges append. A null array counts as empty.
              int i = this.timelineItem == null ? 0 : this.timelineItem.length;
              // For example, 2 existing items and a run of 3 on the wire give a new length of 5, and
              // slots 2 to 4 are filled. The run length is at least 1, so the last index is always
              // valid.
              TimelineItem[] newArray = new TimelineItem[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.timelineItem, 0, newArray, 0, i);
              }
              // After every element but the last, readTag consumes the identical tag of the next
              // element in the run.
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new TimelineItem();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              // The last element is read without consuming the following tag. The main loop's
              // readTag picks it up; consuming it here would swallow whatever field comes next.
              newArray[i] = new TimelineItem();
              input.readMessage(newArray[i]);
              this.timelineItem = newArray;
              break;
            }
            case 50: {
              // A second occurrence of this field merges into the same instance instead of replacing
              // it.
              if (this.locationRequestG2C == null) {
                this.locationRequestG2C = new Proto.LocationRequest();
              }
              input.readMessage(this.locationRequestG2C);
              break;
            }
            case 58: {
              if (this.locationMessageC2G == null) {
                this.locationMessageC2G = new Proto.LocationMessage();
              }
              input.readMessage(this.locationMessageC2G);
              break;
            }
            case 66: {
              // A later occurrence replaces the earlier string, and the presence bit is set so
              // writeTo emits it.
              this.messageC2G_ = input.readString();
              bitField0_ |= 0x00000008;
              break;
            }
            case 74: {
              this.timezoneC2G_ = input.readString();
              bitField0_ |= 0x00000010;
              break;
            }
            case 82: {
              if (this.navigationRequestC2G == null) {
                this.navigationRequestC2G = new Proto.NavigationRequest();
              }
              input.readMessage(this.navigationRequestC2G);
              break;
            }
            case 90: {
              this.urlG2C_ = input.readString();
              bitField0_ |= 0x00000020;
              break;
            }
            case 98: {
              this.setupWifiC2G_ = input.readString();
              bitField0_ |= 0x00000040;
              break;
            }
            case 106: {
              if (this.companionInfo == null) {
                this.companionInfo = new Proto.CompanionInfo();
              }
              input.readMessage(this.companionInfo);
              break;
            }
            case 114: {
              if (this.error == null) {
                this.error = new Proto.Error();
              }
              input.readMessage(this.error);
              break;
            }
            case 122: {
              if (this.screenshot == null) {
                this.screenshot = new Proto.ScreenShot();
              }
              input.readMessage(this.screenshot);
              break;
            }
            case 130: {
              if (this.command == null) {
                this.command = new Proto.Command();
              }
              input.readMessage(this.command);
              break;
            }
            case 138: {
              // Same run-based append as field 5, here for field 17 (138 = 17<<3 | 2).
              int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 138);
              int i = this.timelineItemResponseC2G == null ? 0 : this.timelineItemResponseC2G.length;
              Proto.TimelineItemResponse[] newArray =
                  new Proto.TimelineItemResponse[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.timelineItemResponseC2G, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new Proto.TimelineItemResponse();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              newArray[i] = new Proto.TimelineItemResponse();
              input.readMessage(newArray[i]);
              this.timelineItemResponseC2G = newArray;
              break;
            }
            case 146: {
              if (this.apiRequestC2G == null) {
                this.apiRequestC2G = new Proto.ApiRequest();
              }
              input.readMessage(this.apiRequestC2G);
              break;
            }
            case 154: {
              if (this.apiResponseG2C == null) {
                this.apiResponseG2C = new Proto.ApiResponse();
              }
              input.readMessage(this.apiResponseG2C);
              break;
            }
            case 162: {
              if (this.motionC2G == null) {
                this.motionC2G = new Proto.MotionEvent();
              }
              input.readMessage(this.motionC2G);
              break;
            }
            case 170: {
              if (this.glassInfoRequestC2G == null) {
                this.glassInfoRequestC2G = new Proto.GlassInfoRequest();
              }
              input.readMessage(this.glassInfoRequestC2G);
              break;
            }
            case 178: {
              if (this.glassInfoResponseG2C == null) {
                this.glassInfoResponseG2C = new Proto.GlassInfoResponse();
              }
              input.readMessage(this.glassInfoResponseG2C);
              break;
            }
            case 186: {
              if (this.inputBoxRequestG2C == null) {
                this.inputBoxRequestG2C = new Proto.InputBoxRequest();
              }
              input.readMessage(this.inputBoxRequestG2C);
              break;
            }
            case 194: {
              if (this.inputBoxResponseC2G == null) {
                this.inputBoxResponseC2G = new Proto.InputBoxResponse();
              }
              input.readMessage(this.inputBoxResponseC2G);
              break;
            }
            case 202: {
              if (this.glassSetupRequestC2G == null) {
                this.glassSetupRequestC2G = new Proto.GlassSetupRequest();
              }
              input.readMessage(this.glassSetupRequestC2G);
              break;
            }
            case 210: {
              if (this.glassSetupResponseG2C == null) {
                this.glassSetupResponseG2C = new Proto.GlassSetupResponse();
              }
              input.readMessage(this.glassSetupResponseG2C);
              break;
            }
            case 218: {
              if (this.setupWifiRequest == null) {
                this.setupWifiRequest = new Proto.SetupWifiRequest();
              }
              input.readMessage(this.setupWifiRequest);
              break;
            }
            case 226: {
              if (this.photoG2C == null) {
                this.photoG2C = new Proto.Photo();
              }
              input.readMessage(this.photoG2C);
              break;
            }
            case 234: {
              if (this.updateCredentialRequestG2C == null) {
                this.updateCredentialRequestG2C = new Proto.UpdateCredentialRequest();
              }
              input.readMessage(this.updateCredentialRequestG2C);
              break;
            }
            case 242: {
              if (this.androidDeviceInfo == null) {
                this.androidDeviceInfo = new Proto.AndroidDeviceInfo();
              }
              input.readMessage(this.androidDeviceInfo);
              break;
            }
            case 250: {
              if (this.companionDeviceInfoC2G == null) {
                this.companionDeviceInfoC2G = new Proto.CompanionDeviceInfo();
              }
              input.readMessage(this.companionDeviceInfoC2G);
              break;
            }
            case 258: {
              if (this.companionFeatureInfoC2G == null) {
                this.companionFeatureInfoC2G = new Proto.CompanionFeatureInfo();
              }
              input.readMessage(this.companionFeatureInfoC2G);
              break;
            }
            case 266: {
              if (this.glassFeatureInfoG2C == null) {
                this.glassFeatureInfoG2C = new Proto.GlassFeatureInfo();
              }
              input.readMessage(this.glassFeatureInfoG2C);
              break;
            }
            case 274: {
              if (this.wallpaperC2G == null) {
                this.wallpaperC2G = new Proto.Wallpaper();
              }
              input.readMessage(this.wallpaperC2G);
              break;
            }
            case 282: {
              if (this.openEndedInputRequestG2C == null) {
                this.openEndedInputRequestG2C = new Proto.OpenEndedInputRequest();
              }
              input.readMessage(this.openEndedInputRequestG2C);
              break;
            }
            case 290: {
              if (this.openEndedInputResponseC2G == null) {
                this.openEndedInputResponseC2G = new Proto.OpenEndedInputResponse();
              }
              input.readMessage(this.openEndedInputResponseC2G);
              break;
            }
            case 298: {
              if (this.multimediaMessage == null) {
                this.multimediaMessage = new Proto.MultimediaMessage();
              }
              input.readMessage(this.multimediaMessage);
              break;
            }
            case 306: {
              if (this.setWallpaperRequestC2G == null) {
                this.setWallpaperRequestC2G = new Proto.SetWallpaperRequest();
              }
              input.readMessage(this.setWallpaperRequestC2G);
              break;
            }
            case 314: {
              if (this.setWallpaperResponseG2C == null) {
                this.setWallpaperResponseG2C = new Proto.SetWallpaperResponse();
              }
              input.readMessage(this.setWallpaperResponseG2C);
              break;
            }
            case 322: {
              if (this.getWallpaperInfoC2G == null) {
                this.getWallpaperInfoC2G = new Proto.GetWallpaperInfo();
              }
              input.readMessage(this.getWallpaperInfoC2G);
              break;
            }
            case 330: {
              if (this.wallpaperInfoG2C == null) {
                this.wallpaperInfoG2C = new Proto.WallpaperInfo();
              }
              input.readMessage(this.wallpaperInfoG2C);
              break;
            }
            case 338: {
              if (this.mediaRemoteControlC2G == null) {
                this.mediaRemoteControlC2G = new Proto.MediaRemoteControlResponse();
              }
              input.readMessage(this.mediaRemoteControlC2G);
              break;
            }
            case 346: {
              // Same run-based append for field 43 (346 = 43<<3 | 2).
              int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 346);
              int i = this.wifiNetworks == null ? 0 : this.wifiNetworks.length;
              Proto.WifiConfig[] newArray = new Proto.WifiConfig[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.wifiNetworks, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new Proto.WifiConfig();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              newArray[i] = new Proto.WifiConfig();
              input.readMessage(newArray[i]);
              this.wifiNetworks = newArray;
              break;
            }
            case 354: {
              if (this.wifiStatusG2C == null) {
                this.wifiStatusG2C = new Proto.WifiStatus();
              }
              input.readMessage(this.wifiStatusG2C);
              break;
            }
            case 362: {
              if (this.notificationC2G == null) {
                this.notificationC2G = new Proto.Notification();
              }
              input.readMessage(this.notificationC2G);
              break;
            }
          }
        }
      }

      /**
       * Parses a complete byte array into a new envelope through MessageNano.mergeFrom.
       */
      public static Proto.Envelope parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Proto.Envelope(), data);
      }

      /**
       * Parses into a new envelope, reading tags until readTag returns 0.
       */
      public static Proto.Envelope parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Proto.Envelope().mergeFrom(input);
      }
  }

  /**
   * Message with one optional bytes field at number 1. Bit 0x1 of bitField0_ records whether it is
   * present, whatever the array's length.
   */
  public static final class GetWallpaperInfo extends ExtendableMessageNano {
    private static volatile Proto.GetWallpaperInfo[] _emptyArray;
    private int bitField0_;
    private byte[] sha1HashCode_;

    public static Proto.GetWallpaperInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Proto.GetWallpaperInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Returns the stored array itself, so changing its contents changes this message.
     */
    public final byte[] getSha1HashCode()
    {
      return this.sha1HashCode_;
    }

    public final boolean hasSha1HashCode()
    {
      int i = this.bitField0_;
      boolean result = false;
      if ((i & 0x1) != 0)
        result = true;
      return result;
    }

    public final Proto.GetWallpaperInfo clearSha1HashCode()
    {
      this.sha1HashCode_ = WireFormatNano.EMPTY_BYTES;
      // Clears only bit 0x1 and leaves the other bits as they were.
      this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
      return this;
    }

    /**
     * Stores the caller's array without copying and marks it present. Null is rejected. An empty
     * array set here is still written.
     */
    public final Proto.GetWallpaperInfo setSha1HashCode(byte[] sha1HashCode)
    {
      if (sha1HashCode == null)
        throw new NullPointerException();
      this.bitField0_ = (0x1 | this.bitField0_);
      this.sha1HashCode_ = sha1HashCode;
      return this;
    }

    public GetWallpaperInfo()
    {
      clear();
    }

    public final Proto.GetWallpaperInfo clear()
    {
      this.bitField0_ = 0;
      this.sha1HashCode_ = WireFormatNano.EMPTY_BYTES;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    public final boolean equals(Object object) {
      boolean result = false;
      if (object == this) {
        result = true;
      } else if (object instanceof Proto.GetWallpaperInfo) {
        Proto.GetWallpaperInfo other = (Proto.GetWallpaperInfo)object;
        // Presence must match as well as contents, so a cleared field does not equal one set to an
        // empty array.
        if (((0x1 & this.bitField0_) == (0x1 & other.bitField0_))
            && Arrays.equals(this.sha1HashCode_, other.sha1HashCode_)) {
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
      // Presence is not hashed. Equal messages still hash alike, since equality also requires equal
      // contents.
      int j = 31 * (31 * (527 + getClass().getName().hashCode()) + Arrays.hashCode(this.sha1HashCode_));
      int i = 0;
      if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
        i = this.unknownFieldData.hashCode();
      return i + j;
    }

    public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      // Nothing is written for field 1 unless its presence bit is set.
      if ((0x1 & this.bitField0_) != 0)
        output.writeBytes(1, this.sha1HashCode_);
      super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
      int i = super.computeSerializedSize();
      if ((0x1 & this.bitField0_) != 0)
        i += CodedOutputByteBufferNano.computeBytesSize(1, this.sha1HashCode_);
      return i;
    }

    public final Proto.GetWallpaperInfo mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2). A later occurrence
        // replaces the earlier value.
        case 10:
          this.sha1HashCode_ = input.readBytes();
          this.bitField0_ = (0x1 | this.bitField0_);
          break;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }

    public static Proto.GetWallpaperInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return (Proto.GetWallpaperInfo)MessageNano.mergeFrom(new Proto.GetWallpaperInfo(), data);
    }

    public static Proto.GetWallpaperInfo parseFrom(CodedInputByteBufferNano input) throws IOException
    {
      return new Proto.GetWallpaperInfo().mergeFrom(input);
    }
  }

  /**
   * Message with fields 1 to 5. type and provider are always written. status and receiver are
   * written only when their bit in bitField0_ is set: 1 for status, 2 for receiver.
   */
  public static final class LocationMessage extends ExtendableMessageNano {
      private static volatile Proto.LocationMessage[] _emptyArray;
      private int bitField0_;
      public Proto.Location location;
      public String provider;
      private String receiver_;
      private int status_;
      public int type;

      /**
       * Returns one shared zero-length array, created once under the library lock. Because the field
       * is volatile, the unlocked first check sees a fully built array.
       */
      public static Proto.LocationMessage[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.LocationMessage[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final int getStatus() {
          return this.status_;
      }

      public final boolean hasStatus() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.LocationMessage clearStatus() {
          this.status_ = 0;
          // -2 is ~1, so this clears the status bit and leaves the receiver bit alone.
          this.bitField0_ &= -2;
          return this;
      }

      public final Proto.LocationMessage setStatus(int status) {
          this.bitField0_ |= 1;
          this.status_ = status;
          return this;
      }

      public final String getReceiver() {
          return this.receiver_;
      }

      public final boolean hasReceiver() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Proto.LocationMessage clearReceiver() {
          this.receiver_ = "";
          // -3 is ~2, so this clears only the receiver bit.
          this.bitField0_ &= -3;
          return this;
      }

      public final Proto.LocationMessage setReceiver(String receiver) {
          // Rejecting null keeps receiver_ non-null. equals and hashCode call methods on it without
          // a null check.
          if (receiver == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 2;
          this.receiver_ = receiver;
          return this;
      }

      public LocationMessage() {
          clear();
      }

      public final Proto.LocationMessage clear() {
          this.bitField0_ = 0;
          this.type = 0;
          this.provider = "";
          this.location = null;
          this.status_ = 0;
          this.receiver_ = "";
          this.unknownFieldData = null;
          // -1 marks the cached serialized size as stale, so it is recomputed on the next request.
          this.cachedSize = -1;
          return this;
      }

      public final boolean equals(Object obj) {
          if (obj == this) {
              return true;
          }
          if (!(obj instanceof Proto.LocationMessage)) {
              return false;
          }
          Proto.LocationMessage other = (Proto.LocationMessage) obj;
          if (this.type != other.type) {
              return false;
          }
          if (this.provider == null) {
              if (other.provider != null) {
                  return false;
              }
          } else if (!this.provider.equals(other.provider)) {
              return false;
          }
          if (this.location == null) {
              if (other.location != null) {
                  return false;
              }
          } else if (!this.location.equals(other.location)) {
              return false;
          }
          // Presence bits are compared as well as values, so an unset status and an explicit status
          // of 0 are unequal.
          if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
              return false;
          }
          if (this.status_ != other.status_) {
              return false;
          }
          if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
              return false;
          }
          if (!this.receiver_.equals(other.receiver_)) {
              return false;
          }
          // Null and empty unknown-field data count as equal.
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                  return true;
              }
              return false;
          }
          return this.unknownFieldData.equals(other.unknownFieldData);
      }

      public final int hashCode() {
          // hashCode leaves out the presence bits. Objects equal under equals still hash alike,
          // because equals is only the stricter of the two.
          int result = ((((((((getClass().getName().hashCode() + 527) * 31) + this.type) * 31) + (this.provider == null ? 0 : this.provider.hashCode())) * 31) + (this.location == null ? 0 : this.location.hashCode())) * 31) + this.status_;
          int hashCode = (result * 31) + this.receiver_.hashCode();
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              return hashCode * 31;
          }
          return (hashCode * 31) + this.unknownFieldData.hashCode();
      }

      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          output.writeInt32(1, this.type);
          output.writeString(2, this.provider);
          if (this.location != null) {
              output.writeMessage(3, this.location);
          }
          if ((this.bitField0_ & 1) != 0) {
              output.writeInt32(4, this.status_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeString(5, this.receiver_);
          }
          super.writeTo(output);
      }

      protected final int computeSerializedSize() {
          // This must add the same fields under the same conditions as writeTo. Otherwise the
          // computed size will not match the bytes written.
          int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.type) + CodedOutputByteBufferNano.computeStringSize(2, this.provider);
          if (this.location != null) {
              size += CodedOutputByteBufferNano.computeMessageSize(3, this.location);
          }
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(4, this.status_);
          }
          if ((this.bitField0_ & 2) != 0) {
              return size + CodedOutputByteBufferNano.computeStringSize(5, this.receiver_);
          }
          return size;
      }

      public final Proto.LocationMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              // A tag is (field number << 3) | wire type. 8 is field 1 varint, 18 is field 2
              // length-delimited, 26 is field 3, 32 is field 4 varint and 42 is field 5.
              int tag = input.readTag();
              // Tag 0 marks the end of the input.
              if (tag == 0) {
                  return this;
              }
              switch (tag) {
                  case 0:
                      return this;
                  case 8:
                      int position = input.getPosition();
                      int rawValue = input.readInt32();
                      // Only 0 to 3 are accepted. Any other value leaves type at its previous value.
                      switch (rawValue) {
                          case 0:
                          case 1:
                          case 2:
                          case 3:
                              this.type = rawValue;
                              break;
                          default:
                              // Unrecognized enum value: keep it as an unknown field
                              input.rewindToPosition(position);
                              storeUnknownField(input, tag);
                              break;
                      }
                      break;
                  case 18:
                      this.provider = input.readString();
                      break;
                  case 26:
                      // Repeated occurrences of field 3 merge into the existing Location instead of
                      // replacing it.
                      if (this.location == null) {
                          this.location = new Proto.Location();
                      }
                      input.readMessage(this.location);
                      break;
                  case 32:
                      this.status_ = input.readInt32();
                      this.bitField0_ |= 1;
                      break;
                  case 42:
                      this.receiver_ = input.readString();
                      this.bitField0_ |= 2;
                      break;
                  default:
                      // A false return stops parsing this message and returns whatever was read so
                      // far.
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      } else {
                          return this;
                      }
              }
          }
      }

      public static Proto.LocationMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.LocationMessage) MessageNano.mergeFrom(new Proto.LocationMessage(), data);
      }

      public static Proto.LocationMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.LocationMessage().mergeFrom(input);
      }
  }

  /**
   * Request/response message. id has no presence bit and is always serialized, and
   * responseLocaleInfo uses null rather than a bit to mean absent.
   */
  public static final class CompanionInfo extends ExtendableMessageNano {
    private static volatile Proto.CompanionInfo[] _emptyArray;
    // Presence bits of the optional fields
    private int bitField0_;
    /**
     * Public and without presence tracking, so 0 is written like any other value.
     */
    public long id;
    private boolean requestNetwork_;
    private boolean responseIsNetworkOk_;
    private int responseAndroidVersion_;
    private boolean requestLog_;
    private String responseLog_;
    private boolean requestLocaleInfo_;
    public Proto.LocaleInfo responseLocaleInfo;

    public static Proto.CompanionInfo[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Proto.CompanionInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public final boolean getRequestNetwork()
    {
      return this.requestNetwork_;
    }

    public final boolean hasRequestNetwork()
    {
      return (this.bitField0_ & 0x1) != 0;
    }

    public final Proto.CompanionInfo clearRequestNetwork()
    {
      this.requestNetwork_ = false;
      this.bitField0_ &= -2;
      return this;
    }

    public final Proto.CompanionInfo setRequestNetwork(boolean value)
    {
      this.bitField0_ |= 1;
      this.requestNetwork_ = value;
      return this;
    }

    public final boolean getResponseIsNetworkOk()
    {
      return this.responseIsNetworkOk_;
    }

    public final boolean hasResponseIsNetworkOk()
    {
      return (this.bitField0_ & 0x2) != 0;
    }

    public final Proto.CompanionInfo clearResponseIsNetworkOk()
    {
      this.responseIsNetworkOk_ = false;
      this.bitField0_ &= -3;
      return this;
    }

    public final Proto.CompanionInfo setResponseIsNetworkOk(boolean value)
    {
      this.bitField0_ |= 2;
      this.responseIsNetworkOk_ = value;
      return this;
    }

    public final int getResponseAndroidVersion()
    {
      return this.responseAndroidVersion_;
    }

    public final boolean hasResponseAndroidVersion()
    {
      return (this.bitField0_ & 0x4) != 0;
    }

    public final Proto.CompanionInfo clearResponseAndroidVersion()
    {
      this.responseAndroidVersion_ = 0;
      this.bitField0_ &= -5;
      return this;
    }

    public final Proto.CompanionInfo setResponseAndroidVersion(int value)
    {
      this.bitField0_ |= 4;
      this.responseAndroidVersion_ = value;
      return this;
    }

    public final boolean getRequestLog()
    {
      return this.requestLog_;
    }

    public final boolean hasRequestLog()
    {
      return (this.bitField0_ & 0x8) != 0;
    }

    public final Proto.CompanionInfo clearRequestLog()
    {
      this.requestLog_ = false;
      this.bitField0_ &= -9;
      return this;
    }

    public final Proto.CompanionInfo setRequestLog(boolean value)
    {
      this.bitField0_ |= 8;
      this.requestLog_ = value;
      return this;
    }

    public final String getResponseLog()
    {
      return this.responseLog_;
    }

    public final boolean hasResponseLog()
    {
      return (this.bitField0_ & 0x10) != 0;
    }

    public final Proto.CompanionInfo clearResponseLog()
    {
      this.responseLog_ = "";
      // -17 is ~0x10, so only the responseLog presence bit is dropped. The empty string, never null,
      // is restored.
      this.bitField0_ &= -17;
      return this;
    }

    public final Proto.CompanionInfo setResponseLog(String value)
    {
      // Rejecting null keeps responseLog_ non-null for equals, hashCode and writeString.
      if (value == null) throw new NullPointerException();
      this.bitField0_ |= 16;
      this.responseLog_ = value;
      return this;
    }

    public final boolean getRequestLocaleInfo() {
      return this.requestLocaleInfo_;
    }

    public final boolean hasRequestLocaleInfo() {
      return (this.bitField0_ & 0x20) != 0;
    }

    public final Proto.CompanionInfo clearRequestLocaleInfo() {
      this.requestLocaleInfo_ = false;
      // -33 is ~0x20, so only the requestLocaleInfo presence bit is dropped.
      this.bitField0_ &= -33;
      return this;
    }

    public final Proto.CompanionInfo setRequestLocaleInfo(boolean value) {
      this.bitField0_ |= 32;
      this.requestLocaleInfo_ = value;
      return this;
    }

    public CompanionInfo()
    {
      clear();
    }

    /**
     * The sub-message is reset to null, not to an empty instance. cachedSize -1 invalidates the
     * memoized size.
     */
    public final Proto.CompanionInfo clear()
    {
      this.bitField0_ = 0;
      this.id = 0L;
      this.requestNetwork_ = false;
      this.responseIsNetworkOk_ = false;
      this.responseAndroidVersion_ = 0;
      this.requestLog_ = false;
      this.responseLog_ = "";
      this.requestLocaleInfo_ = false;
      this.responseLocaleInfo = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    public final boolean equals(Object o)
    {
      boolean equals = true;
      if (o == this)
        return true;
      if (!(o instanceof Proto.CompanionInfo)) {
        return false;
      }
      Proto.CompanionInfo other = (Proto.CompanionInfo)o;
      // id is compared by value only. Each optional field is compared by presence bit and by value.
      if ((this.id != other.id) || ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (this.requestNetwork_ != other.requestNetwork_) || ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) || (this.responseIsNetworkOk_ != other.responseIsNetworkOk_) || ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4)) || (this.responseAndroidVersion_ != other.responseAndroidVersion_) || ((this.bitField0_ & 0x8) != (other.bitField0_ & 0x8)) || (this.requestLog_ != other.requestLog_) || ((this.bitField0_ & 0x10) != (other.bitField0_ & 0x10)) || (!this.responseLog_.equals(other.responseLog_)) || ((this.bitField0_ & 0x20) != (other.bitField0_ & 0x20)) || (this.requestLocaleInfo_ != other.requestLocaleInfo_))
      {
        return false;
      }if (this.responseLocaleInfo == null) { if (other.responseLocaleInfo != null)
          return false;  } else if (!this.responseLocaleInfo.equals(other.responseLocaleInfo))
      {
        return false;
      }if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
      {
        if ((other.unknownFieldData != null) && (!other.unknownFieldData.isEmpty())) {
          equals = false;
        }
      }
      else equals = this.unknownFieldData.equals(other.unknownFieldData);
      return equals;
    }

    public final int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // Folds the 64-bit id into 32 bits by XOR of its halves. For example, id 0x100000001 hashes to
      // 0 here.
      result = 31 * result + (int)(this.id ^ this.id >>> 32);
      result = 31 * result + (this.requestNetwork_ ? 1231 : 1237);
      result = 31 * result + (this.responseIsNetworkOk_ ? 1231 : 1237);
      result = 31 * result + this.responseAndroidVersion_;
      result = 31 * result + (this.requestLog_ ? 1231 : 1237);
      result = 31 * result + this.responseLog_.hashCode();
      result = 31 * result + (this.requestLocaleInfo_ ? 1231 : 1237);
      result = 31 * result + (this.responseLocaleInfo == null ? 0 : this.responseLocaleInfo.hashCode());
      result = 31 * result + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());

      return result;
    }

    public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      // Written even when 0, so every serialized CompanionInfo carries field 1.
      output.writeInt64(1, this.id);
      if ((this.bitField0_ & 0x1) != 0)
        output.writeBool(2, this.requestNetwork_);
      if ((this.bitField0_ & 0x2) != 0)
        output.writeBool(3, this.responseIsNetworkOk_);
      if ((this.bitField0_ & 0x4) != 0)
        output.writeInt32(4, this.responseAndroidVersion_);
      if ((this.bitField0_ & 0x8) != 0)
        output.writeBool(5, this.requestLog_);
      if ((this.bitField0_ & 0x10) != 0)
        output.writeString(6, this.responseLog_);
      if ((this.bitField0_ & 0x20) != 0) {
        output.writeBool(7, this.requestLocaleInfo_);
      }
      // A non-null but empty sub-message is still written, as a zero-length field 8.
      if (this.responseLocaleInfo != null)
        output.writeMessage(8, this.responseLocaleInfo);
      super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
      // Must mirror writeTo exactly: id is counted unconditionally and the rest on the same
      // conditions.
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.id);
      if ((this.bitField0_ & 0x1) != 0)
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.requestNetwork_);
      if ((this.bitField0_ & 0x2) != 0)
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.responseIsNetworkOk_);
      if ((this.bitField0_ & 0x4) != 0)
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.responseAndroidVersion_);
      if ((this.bitField0_ & 0x8) != 0)
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.requestLog_);
      if ((this.bitField0_ & 0x10) != 0)
        size += CodedOutputByteBufferNano.computeStringSize(6, this.responseLog_);
      if ((this.bitField0_ & 0x20) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(7, this.requestLocaleInfo_);
      }
      if (this.responseLocaleInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, this.responseLocaleInfo);
      }
      return size;
    }

    /**
     * Tags are (field << 3) | wire type. 8, 16, 24, 32, 40 and 56 are varint fields 1 to 5 and 7; 50
     * is field 6, length-delimited (6 << 3 | 2); 66 is field 8, a length-delimited sub-message.
     */
    public final Proto.CompanionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          // End of input
          return this;
        case 8:
          // No presence bit is set, and a later occurrence overwrites the earlier id.
          this.id = input.readInt64();
          break;
        case 16:
          this.requestNetwork_ = input.readBool();
          this.bitField0_ |= 1;
          break;
        case 24:
          this.responseIsNetworkOk_ = input.readBool();
          this.bitField0_ |= 2;
          break;
        case 32:
          this.responseAndroidVersion_ = input.readInt32();
          this.bitField0_ |= 4;
          break;
        case 40:
          this.requestLog_ = input.readBool();
          this.bitField0_ |= 8;
          break;
        case 50:
          this.responseLog_ = input.readString();
          this.bitField0_ |= 16;
          break;
        case 56:
          this.requestLocaleInfo_ = input.readBool();
          this.bitField0_ |= 32;
          break;
        case 66:
          // A repeated field 8 is merged into the same instance rather than replacing it.
          if (this.responseLocaleInfo == null) {
            this.responseLocaleInfo = new Proto.LocaleInfo();
          }
          input.readMessage(this.responseLocaleInfo);
          break;
        default:
          // Unknown tags are preserved for re-serialisation. A false return ends parsing.
          if (!super.storeUnknownField(input, tag))
            return this;
        }
      }
    }

    public static Proto.CompanionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return (Proto.CompanionInfo)MessageNano.mergeFrom(new Proto.CompanionInfo(), data);
    }

    public static Proto.CompanionInfo parseFrom(CodedInputByteBufferNano input) throws IOException
    {
      return new Proto.CompanionInfo().mergeFrom(input);
    }
  }

  /**
   * Message with two optional strings: accountName (bit 1 of bitField0_) and accountType (bit 2).
   * Only fields whose bit is set are serialized, even when they hold "".
   */
  public static final class UpdateCredentialRequest extends ExtendableMessageNano {
      private static volatile Proto.UpdateCredentialRequest[] _emptyArray;
      private String accountName_;
      private String accountType_;
      private int bitField0_;

      /**
       * Shared zero-length array, created once under the library lock. The volatile field makes the
       * unlocked first check see a complete array.
       */
      public static Proto.UpdateCredentialRequest[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.UpdateCredentialRequest[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final String getAccountName() {
          return this.accountName_;
      }

      public final boolean hasAccountName() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.UpdateCredentialRequest clearAccountName() {
          this.accountName_ = "";
          this.bitField0_ &= -2;
          return this;
      }

      public final Proto.UpdateCredentialRequest setAccountName(String accountName) {
          // Null is refused because equals, hashCode and writeTo use the string unchecked. Use
          // clearAccountName to unset the field.
          if (accountName == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.accountName_ = accountName;
          return this;
      }

      public final String getAccountType() {
          return this.accountType_;
      }

      public final boolean hasAccountType() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Proto.UpdateCredentialRequest clearAccountType() {
          this.accountType_ = "";
          // -3 is ~2, so only the accountType bit is cleared and accountName's presence is kept.
          this.bitField0_ &= -3;
          return this;
      }

      public final Proto.UpdateCredentialRequest setAccountType(String accountType) {
          if (accountType == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 2;
          this.accountType_ = accountType;
          return this;
      }

      public UpdateCredentialRequest() {
          clear();
      }

      /**
       * Resets both strings and both presence bits. A cachedSize of -1 means the size must be
       * recomputed.
       */
      public final Proto.UpdateCredentialRequest clear() {
          this.bitField0_ = 0;
          this.accountName_ = "";
          this.accountType_ = "";
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      public final boolean equals(Object obj) {
          if (obj == this) {
              return true;
          }
          if (!(obj instanceof Proto.UpdateCredentialRequest)) {
              return false;
          }
          Proto.UpdateCredentialRequest other = (Proto.UpdateCredentialRequest) obj;
          // Presence counts for equality: a name set to "" is not equal to an unset name.
          if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.accountName_.equals(other.accountName_) && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.accountType_.equals(other.accountType_)) {
              if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                  if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                      return true;
                  }
                  return false;
              }
              return this.unknownFieldData.equals(other.unknownFieldData);
          }
          return false;
      }

      public final int hashCode() {
          // Presence bits are not hashed, which stays consistent because equals is the stricter
          // test.
          int result = ((((((getClass().getName().hashCode() + 527) * 31) + this.accountName_.hashCode()) * 31) + this.accountType_.hashCode()) * 31) + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
          return result;
      }

      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((this.bitField0_ & 1) != 0) {
              output.writeString(1, this.accountName_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeString(2, this.accountType_);
          }
          super.writeTo(output);
      }

      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(1, this.accountName_);
          }
          if ((this.bitField0_ & 2) != 0) {
              // Must apply the same presence tests as writeTo or the precomputed size will be wrong.
              return size + CodedOutputByteBufferNano.computeStringSize(2, this.accountType_);
          }
          return size;
      }

      public final Proto.UpdateCredentialRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              // 10 is field 1 and 18 is field 2, both length-delimited ((2 << 3) | 2 = 18). A
              // repeated field overwrites the earlier value, and tag 0 ends the input.
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  case 10:
                      this.accountName_ = input.readString();
                      this.bitField0_ |= 1;
                      break;
                  case 18:
                      this.accountType_ = input.readString();
                      this.bitField0_ |= 2;
                      break;
                  default:
                      // Unknown tags are kept so they are written back out. A false return stops
                      // parsing early.
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      } else {
                          return this;
                      }
              }
          }
      }

      public static Proto.UpdateCredentialRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.UpdateCredentialRequest) MessageNano.mergeFrom(new Proto.UpdateCredentialRequest(), data);
      }

      public static Proto.UpdateCredentialRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.UpdateCredentialRequest().mergeFrom(input);
      }
  }

  /**
   * Reply message with eight optional fields. Whether a field was set is kept in bitField0_ apart
   * from its value, so a field set to 0, "" or false is still written out.
   */
  public static final class GlassInfoResponse extends ExtendableMessageNano {
     /**
      * volatile is needed for the double-checked lazy initialization in emptyArray, so other threads
      * see the array once it has been assigned.
      */
     private static volatile Proto.GlassInfoResponse[] _emptyArray;
     private int batteryLevel;
     private long externalStorageTotalBytes;
     private long externalStorageAvailableBytes;
     private String deviceName;
     private String softwareVersion;
     private boolean needSetup;
     private int glassScreenWidthPixels;
     private int glassScreenHeightPixels;
     /**
      * Presence bits are 1 battery, 2 total bytes, 4 available bytes, 8 device name, 16 software
      * version, 32 need setup, 64 width and 128 height. Each bit must agree with its field's
      * writeTo, computeSerializedSize and mergeFrom code.
      */
     private int bitField0_;

     public static Proto.GlassInfoResponse[] emptyArray() {
        if(_emptyArray == null) {
           synchronized(InternalNano.LAZY_INIT_LOCK) {
              if(_emptyArray == null) {
                 _emptyArray = new Proto.GlassInfoResponse[0];
              }
           }
        }

        return _emptyArray;
     }

     public int getBatteryLevel() {
        return this.batteryLevel;
     }

     public boolean hasBatteryLevel() {
        return (this.bitField0_ & 1) != 0;
     }

     public Proto.GlassInfoResponse clearBatteryLevel() {
        this.batteryLevel = 0;
        this.bitField0_ &= -2;
        return this;
     }

     public Proto.GlassInfoResponse setBatteryLevel(int value) {
        this.bitField0_ |= 1;
        this.batteryLevel = value;
        return this;
     }

     public long getExternalStorageTotalBytes() {
        return this.externalStorageTotalBytes;
     }

     public boolean hasExternalStorageTotalBytes() {
        return (this.bitField0_ & 2) != 0;
     }

     public Proto.GlassInfoResponse clearExternalStorageTotalBytes() {
        this.externalStorageTotalBytes = 0L;
        this.bitField0_ &= -3;
        return this;
     }

     public Proto.GlassInfoResponse setExternalStorageTotalBytes(long value) {
        this.bitField0_ |= 2;
        this.externalStorageTotalBytes = value;
        return this;
     }

     public long getExternalStorageAvailableBytes() {
        return this.externalStorageAvailableBytes;
     }

     public boolean hasExternalStorageAvailableBytes() {
        return (this.bitField0_ & 4) != 0;
     }

     public Proto.GlassInfoResponse clearExternalStorageAvailableBytes() {
        this.externalStorageAvailableBytes = 0L;
        this.bitField0_ &= -5;
        return this;
     }

     public Proto.GlassInfoResponse setExternalStorageAvailableBytes(long value) {
        this.bitField0_ |= 4;
        this.externalStorageAvailableBytes = value;
        return this;
     }

     public String getDeviceName() {
        return this.deviceName;
     }

     public boolean hasDeviceName() {
        return (this.bitField0_ & 8) != 0;
     }

     public Proto.GlassInfoResponse clearDeviceName() {
        // Cleared strings go back to "" rather than null, which keeps equals and hashCode free of
        // null checks.
        this.deviceName = "";
        this.bitField0_ &= -9;
        return this;
     }

     /**
      * Null is rejected so that deviceName never holds null. equals and hashCode call methods on it
      * without a null check.
      */
     public Proto.GlassInfoResponse setDeviceName(String value) {
        if(value == null) {
           throw new NullPointerException();
        } else {
           this.bitField0_ |= 8;
           this.deviceName = value;
           return this;
        }
     }

     public String getSoftwareVersion() {
        return this.softwareVersion;
     }

     public boolean hasSoftwareVersion() {
        return (this.bitField0_ & 16) != 0;
     }

     public Proto.GlassInfoResponse clearSoftwareVersion() {
        this.softwareVersion = "";
        this.bitField0_ &= -17;
        return this;
     }

     /**
      * Null is rejected for the same reason as in setDeviceName, because equals and hashCode
      * dereference softwareVersion directly.
      */
     public Proto.GlassInfoResponse setSoftwareVersion(String value) {
        if(value == null) {
           throw new NullPointerException();
        } else {
           this.bitField0_ |= 16;
           this.softwareVersion = value;
           return this;
        }
     }

     public boolean getNeedSetup() {
        return this.needSetup;
     }

     public boolean hasNeedSetup() {
        return (this.bitField0_ & 32) != 0;
     }

     public Proto.GlassInfoResponse clearNeedSetup() {
        this.needSetup = false;
        this.bitField0_ &= -33;
        return this;
     }

     public Proto.GlassInfoResponse setNeedSetup(boolean value) {
        this.bitField0_ |= 32;
        this.needSetup = value;
        return this;
     }

     public int getGlassScreenWidthPixels() {
        return this.glassScreenWidthPixels;
     }

     public boolean hasGlassScreenWidthPixels() {
        return (this.bitField0_ & 64) != 0;
     }

     public Proto.GlassInfoResponse clearGlassScreenWidthPixels() {
        this.glassScreenWidthPixels = 0;
        this.bitField0_ &= -65;
        return this;
     }

     public Proto.GlassInfoResponse setGlassScreenWidthPixels(int value) {
        this.bitField0_ |= 64;
        this.glassScreenWidthPixels = value;
        return this;
     }

     public int getGlassScreenHeightPixels() {
        return this.glassScreenHeightPixels;
     }

     public boolean hasGlassScreenHeightPixels() {
        return (this.bitField0_ & 128) != 0;
     }

     public Proto.GlassInfoResponse clearGlassScreenHeightPixels() {
        this.glassScreenHeightPixels = 0;
        this.bitField0_ &= -129;
        return this;
     }

     public Proto.GlassInfoResponse setGlassScreenHeightPixels(int value) {
        this.bitField0_ |= 128;
        this.glassScreenHeightPixels = value;
        return this;
     }

     public GlassInfoResponse() {
        this.clear();
     }

     public Proto.GlassInfoResponse clear() {
        this.bitField0_ = 0;
        this.batteryLevel = 0;
        this.externalStorageTotalBytes = 0L;
        this.externalStorageAvailableBytes = 0L;
        this.deviceName = "";
        this.softwareVersion = "";
        this.needSetup = false;
        this.glassScreenWidthPixels = 0;
        this.glassScreenHeightPixels = 0;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, so the message is measured again before
        // its next write.
        this.cachedSize = -1;
        return this;
     }

     /**
      * Writes only fields whose presence bit is set, in ascending field number, then any unknown
      * fields kept from parsing.
      */
     public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if((this.bitField0_ & 1) != 0) {
           // Int32 encoding sign-extends negatives to 64 bits. A batteryLevel of -1 therefore takes
           // 10 value bytes plus 1 tag byte.
           output.writeInt32(1, this.batteryLevel);
        }

        if((this.bitField0_ & 2) != 0) {
           output.writeInt64(2, this.externalStorageTotalBytes);
        }

        if((this.bitField0_ & 4) != 0) {
           output.writeInt64(3, this.externalStorageAvailableBytes);
        }

        if((this.bitField0_ & 8) != 0) {
           output.writeString(4, this.deviceName);
        }

        if((this.bitField0_ & 16) != 0) {
           output.writeString(5, this.softwareVersion);
        }

        if((this.bitField0_ & 32) != 0) {
           output.writeBool(6, this.needSetup);
        }

        if((this.bitField0_ & 64) != 0) {
           output.writeInt32(7, this.glassScreenWidthPixels);
        }

        if((this.bitField0_ & 128) != 0) {
           output.writeInt32(8, this.glassScreenHeightPixels);
        }

        super.writeTo(output);
     }

     /**
      * Must count exactly the fields that writeTo emits, or the output buffer can run out of space.
      * For example, a deviceName of "abc" adds 5 bytes: tag 34, length 3 and three bytes of text.
      */
     protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if((this.bitField0_ & 1) != 0) {
           size += CodedOutputByteBufferNano.computeInt32Size(1, this.batteryLevel);
        }

        if((this.bitField0_ & 2) != 0) {
           size += CodedOutputByteBufferNano.computeInt64Size(2, this.externalStorageTotalBytes);
        }

        if((this.bitField0_ & 4) != 0) {
           size += CodedOutputByteBufferNano.computeInt64Size(3, this.externalStorageAvailableBytes);
        }

        if((this.bitField0_ & 8) != 0) {
           size += CodedOutputByteBufferNano.computeStringSize(4, this.deviceName);
        }

        if((this.bitField0_ & 16) != 0) {
           size += CodedOutputByteBufferNano.computeStringSize(5, this.softwareVersion);
        }

        if((this.bitField0_ & 32) != 0) {
           size += CodedOutputByteBufferNano.computeBoolSize(6, this.needSetup);
        }

        if((this.bitField0_ & 64) != 0) {
           size += CodedOutputByteBufferNano.computeInt32Size(7, this.glassScreenWidthPixels);
        }

        if((this.bitField0_ & 128) != 0) {
           size += CodedOutputByteBufferNano.computeInt32Size(8, this.glassScreenHeightPixels);
        }

        return size;
     }

     /**
      * Each tag is the field number shifted left 3 bits, ORed with the wire type. Varint fields use
      * type 0, so field 2 reads as 16. The two strings use type 2, so field 4 reads as 34 and field
      * 5 as 42. A string field arriving with any other wire type does not match its case and goes to
      * the unknown-field path.
      */
     public Proto.GlassInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        readLoop:
        while(true) {
           int tag = input.readTag();
           switch(tag) {
           // A tag of 0 means the input is exhausted.
           case 0:
              break readLoop;
           case 8:
              this.batteryLevel = input.readInt32();
              this.bitField0_ |= 1;
              break;
           case 16:
              this.externalStorageTotalBytes = input.readInt64();
              this.bitField0_ |= 2;
              break;
           case 24:
              this.externalStorageAvailableBytes = input.readInt64();
              this.bitField0_ |= 4;
              break;
           case 34:
              this.deviceName = input.readString();
              this.bitField0_ |= 8;
              break;
           case 42:
              this.softwareVersion = input.readString();
              this.bitField0_ |= 16;
              break;
           case 48:
              this.needSetup = input.readBool();
              this.bitField0_ |= 32;
              break;
           case 56:
              this.glassScreenWidthPixels = input.readInt32();
              this.bitField0_ |= 64;
              break;
           case 64:
              this.glassScreenHeightPixels = input.readInt32();
              this.bitField0_ |= 128;
              break;
           default:
              // Unrecognized tags are kept so that super.writeTo can write them back. A false return
              // ends the read.
              if(!super.storeUnknownField(input, tag)) {
                 break readLoop;
              }
           }
        }

        return this;
     }

     public static Proto.GlassInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Proto.GlassInfoResponse)MessageNano.mergeFrom(new Proto.GlassInfoResponse(), data);
     }

     public static Proto.GlassInfoResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new Proto.GlassInfoResponse()).mergeFrom(input);
     }

     public boolean equals(Object other) {
        if(other == this) {
           return true;
        } else if(!(other instanceof Proto.GlassInfoResponse)) {
           return false;
        } else {
           Proto.GlassInfoResponse response = (Proto.GlassInfoResponse)other;
           // Each level compares both the presence bit and the value, and any mismatch returns
           // false. Unknown field data that is null counts as equal to data that is empty.
           if((this.bitField0_ & 1) == (response.bitField0_ & 1) && this.batteryLevel == response.batteryLevel) {
              if((this.bitField0_ & 2) == (response.bitField0_ & 2) && this.externalStorageTotalBytes == response.externalStorageTotalBytes) {
                 if((this.bitField0_ & 4) == (response.bitField0_ & 4) && this.externalStorageAvailableBytes == response.externalStorageAvailableBytes) {
                    if((this.bitField0_ & 8) == (response.bitField0_ & 8) && this.deviceName.equals(response.deviceName)) {
                       if((this.bitField0_ & 16) == (response.bitField0_ & 16) && this.softwareVersion.equals(response.softwareVersion)) {
                          if((this.bitField0_ & 32) == (response.bitField0_ & 32) && this.needSetup == response.needSetup) {
                             if((this.bitField0_ & 64) == (response.bitField0_ & 64) && this.glassScreenWidthPixels == response.glassScreenWidthPixels) {
                                if((this.bitField0_ & 128) == (response.bitField0_ & 128) && this.glassScreenHeightPixels == response.glassScreenHeightPixels) {
                                   if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                                      return this.unknownFieldData.equals(response.unknownFieldData);
                                   } else {
                                      return response.unknownFieldData == null || response.unknownFieldData.isEmpty();
                                   }
                                } else {
                                   return false;
                                }
                             } else {
                                return false;
                             }
                          } else {
                             return false;
                          }
                       } else {
                          return false;
                       }
                    } else {
                       return false;
                    }
                 } else {
                    return false;
                 }
              } else {
                 return false;
              }
           } else {
              return false;
           }
        }
     }

     /**
      * Presence bits are left out of the hash, so a field set to its default hashes the same as one
      * never set. This keeps the contract, because equal messages still produce equal hashes. Each
      * long is folded by XORing its high 32 bits into its low 32 bits, as Long.hashCode does.
      */
     public int hashCode() {
        int seed = 17;
        int classHash = seed * 31 + this.getClass().getName().hashCode();
        int batteryHash = classHash * 31 + this.batteryLevel;
        int totalBytesHash = batteryHash * 31 + (int)(this.externalStorageTotalBytes ^ this.externalStorageTotalBytes >>> 32);
        int availableBytesHash = totalBytesHash * 31 + (int)(this.externalStorageAvailableBytes ^ this.externalStorageAvailableBytes >>> 32);
        int deviceNameHash = availableBytesHash * 31 + this.deviceName.hashCode();
        int softwareHash = deviceNameHash * 31 + this.softwareVersion.hashCode();
        int base = softwareHash * 31;
        int needSetupHash;
        if(this.needSetup) {
           needSetupHash = 1231;
        } else {
           needSetupHash = 1237;
        }

        int widthHash = (base + needSetupHash) * 31 + this.glassScreenWidthPixels;
        int heightHash = widthHash * 31 + this.glassScreenHeightPixels;
        // The total is multiplied once more before the unknown-field hash is added. Null and empty
        // unknown data both add 0, matching equals.
        int result = heightHash * 31;
        int unknownHash = 0;
        if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
           unknownHash = this.unknownFieldData.hashCode();
        }

        return result + unknownHash;
     }
  }

  /**
   * Nano protobuf message with control (field 1, accepted as 1 or 2 when parsed), updatedInput
   * (field 2, string) and diffStartIndex (field 3, int32). Bits 1, 2 and 4 of bitField0_ mark which
   * fields are set, and unset fields are not written.
   */
  public static final class OpenEndedInputResponse extends ExtendableMessageNano
  {

      private static volatile Proto.OpenEndedInputResponse _emptyArray[] = null;
      private int bitField0_;
      private int control_;
      private String updatedInput_;
      private int diffStartIndex_;

      /**
       * Lazily creates a single shared zero-length array. The volatile field and the recheck under
       * the lock ensure only one instance is ever published.
       */
      public static Proto.OpenEndedInputResponse[] emptyArray()
      {
          if(_emptyArray == null)
              synchronized(InternalNano.LAZY_INIT_LOCK)
              {
                  if(_emptyArray == null)
                      _emptyArray = new Proto.OpenEndedInputResponse[0];
              }
          return _emptyArray;
      }

      public final int getControl()
      {
          return control_;
      }

      public final Proto.OpenEndedInputResponse setControl(int control)
      {
          control_ = control;
          bitField0_ = 1 | bitField0_;
          return this;
      }

      public final boolean hasControl()
      {
          return (bitField0_ & 1) != 0;
      }

      public final Proto.OpenEndedInputResponse clearControl()
      {
          // Clears only bit 1. Control returns to its default of 1.
          bitField0_ = -2 & bitField0_;
          control_ = 1;
          return this;
      }

      public final String getUpdatedInput()
      {
          return updatedInput_;
      }

      public final boolean hasUpdatedInput()
      {
          return (bitField0_ & 2) != 0;
      }

      public final Proto.OpenEndedInputResponse clearUpdatedInput()
      {
          updatedInput_ = "";
          bitField0_ = -3 & bitField0_;
          return this;
      }

      public final Proto.OpenEndedInputResponse setUpdatedInput(String updatedInput)
      {
          // Null is refused so later String calls never need a null check. Use clearUpdatedInput to
          // unset the field.
          if(updatedInput == null)
          {
              throw new NullPointerException();
          } else
          {
              bitField0_ = 2 | bitField0_;
              updatedInput_ = updatedInput;
              return this;
          }
      }

      public final int getDiffStartIndex()
      {
          return diffStartIndex_;
      }

      public final boolean hasDiffStartIndex()
      {
          return (bitField0_ & 4) != 0;
      }

      public final Proto.OpenEndedInputResponse clearDiffStartIndex()
      {
          diffStartIndex_ = 0;
          bitField0_ = -5 & bitField0_;
          return this;
      }

      public final Proto.OpenEndedInputResponse setDiffStartIndex(int diffStartIndex)
      {
          bitField0_ = 4 | bitField0_;
          diffStartIndex_ = diffStartIndex;
          return this;
      }

      public OpenEndedInputResponse()
      {
          clear();
      }

      public final Proto.OpenEndedInputResponse clear()
      {
          // A cachedSize of -1 forces the serialized size to be recomputed after a reset.
          bitField0_ = 0;
          control_ = 1;
          updatedInput_ = "";
          diffStartIndex_ = 0;
          unknownFieldData = null;
          cachedSize = -1;
          return this;
      }

      public final boolean equals(Object obj)
      {
          boolean result = obj == this;
          if(result)
              return result;
          if(!(obj instanceof Proto.OpenEndedInputResponse))
              return false;
          Proto.OpenEndedInputResponse other = (Proto.OpenEndedInputResponse)obj;
          // Values and has-bits must both match, so a field set to its default differs from an unset
          // one.
          if ((bitField0_ & 1) == (other.bitField0_ & 1) && control_ == other.control_ && (bitField0_ & 2) == (other.bitField0_ & 2) && updatedInput_.equals(other.updatedInput_) && (bitField0_ & 4) == (other.bitField0_ & 4) && diffStartIndex_ == other.diffStartIndex_)
          {
              // Null and empty unknown-field data are treated alike.
              if(unknownFieldData == null || unknownFieldData.isEmpty())
                  return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
              else
                  return unknownFieldData.equals(other.unknownFieldData);
          }
          else
          {
              return false;
          }
      }

      public final int hashCode()
      {
          // The hash ignores has-bits, so equal objects still produce equal hashes.
          int result = (527 + getClass().getName().hashCode()) * 31 + control_;
          result = result * 31 + updatedInput_.hashCode();
          result = (result * 31 + diffStartIndex_) * 31;
          if(unknownFieldData != null && !unknownFieldData.isEmpty())
              result += unknownFieldData.hashCode();
          return result;
      }

      public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano)
          throws IOException
      {
          if((bitField0_ & 1) != 0)
              codedOutputByteBufferNano.writeInt32(1, control_);
          if((bitField0_ & 2) != 0)
              codedOutputByteBufferNano.writeString(2, updatedInput_);
          if((bitField0_ & 4) != 0)
              codedOutputByteBufferNano.writeInt32(3, diffStartIndex_);
          // Preserved unknown fields are written after the known fields.
          super.writeTo(codedOutputByteBufferNano);
      }

      protected final int computeSerializedSize()
      {
          // This must check the same bits as writeTo, or the precomputed size will not match the
          // output.
          int size = super.computeSerializedSize();
          if((bitField0_ & 1) != 0)
              size += CodedOutputByteBufferNano.computeInt32Size(1, control_);
          if((bitField0_ & 2) != 0)
              size += CodedOutputByteBufferNano.computeStringSize(2, updatedInput_);
          if((bitField0_ & 4) != 0)
              size += CodedOutputByteBufferNano.computeInt32Size(3, diffStartIndex_);
          return size;
      }

      public final Proto.OpenEndedInputResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException
      {
          do
          {
              // Each tag is (field number << 3) | wire type. A tag of 0 marks the end of input.
              int tag = codedInputByteBufferNano.readTag();
              switch(tag)
              {
              default:
                  // A false return, for a tag that cannot be skipped, ends parsing of this message.
                  if(!super.storeUnknownField(codedInputByteBufferNano, tag))
                      return this;
                  break;

              case 0:
                  return this;

              case 8:
                  bitField0_ = 1 | bitField0_;
                  // The position is kept so that a control value other than 1 or 2 is rewound and
                  // stored as unknown data, which preserves it on re-serialization.
                  int position = codedInputByteBufferNano.getPosition();
                  int value = codedInputByteBufferNano.readInt32();
                  switch(value)
                  {
                  case 1:
                  case 2:
                      control_ = value;
                      bitField0_ = 1 | bitField0_;
                      break;

                  default:
                      codedInputByteBufferNano.rewindToPosition(position);
                      super.storeUnknownField(codedInputByteBufferNano, tag);
                      break;
                  }
                  break;

              // Tag 18 = (2 << 3) | 2: field 2, length-delimited.
              case 18:
                  updatedInput_ = codedInputByteBufferNano.readString();
                  bitField0_ = 2 | bitField0_;
                  break;

              // Tag 24 = (3 << 3) | 0: field 3, varint. Any int32 value is accepted here, negative
              // included.
              case 24:
                  diffStartIndex_ = codedInputByteBufferNano.readInt32();
                  bitField0_ = 4 | bitField0_;
                  break;
              }
          } while(true);
      }

      /**
       * Parses a complete buffer. For a repeated field number, the last value wins.
       */
      public static Proto.OpenEndedInputResponse parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
      {
          return (Proto.OpenEndedInputResponse)MessageNano.mergeFrom(new Proto.OpenEndedInputResponse(), data);
      }

      public static Proto.OpenEndedInputResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException
      {
          return (new Proto.OpenEndedInputResponse()).mergeFrom(codedInputByteBufferNano);
      }
  }

  /**
   * id and update each carry a presence bit, 1 and 2. update holds a
   * Proto.SetWallpaperResponse.Update value.
   */
  public static final class SetWallpaperResponse extends ExtendableMessageNano {
      private static volatile Proto.SetWallpaperResponse[] _emptyArray;
      private int bitField0_;
      private int id_;
      private int update_;

      public static Proto.SetWallpaperResponse[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.SetWallpaperResponse[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final int getId() {
          return id_;
      }

      public final boolean hasId() {
          return (bitField0_ & 1) != 0;
      }

      public final Proto.SetWallpaperResponse clearId() {
          id_ = 0;
          bitField0_ &= -2;
          return this;
      }

      public final Proto.SetWallpaperResponse setId(int value) {
          bitField0_ |= 1;
          id_ = value;
          return this;
      }

      public final int getUpdate() {
          return update_;
      }

      /**
       * Accepts any int. Only mergeFrom limits stored values to 0 through 3.
       */
      public final Proto.SetWallpaperResponse setUpdate(int value) {
          update_ = value;
          bitField0_ |= 2;
          return this;
      }

      public final boolean hasUpdate() {
          return (bitField0_ & 2) != 0;
      }

      public final Proto.SetWallpaperResponse clearUpdate() {
          // -3 is ~2, so only update's presence bit is cleared.
          bitField0_ &= -3;
          update_ = 0;
          return this;
      }

      public SetWallpaperResponse() {
          clear();
      }

      public final Proto.SetWallpaperResponse clear() {
          bitField0_ = 0;
          id_ = 0;
          update_ = 0;
          unknownFieldData = null;
          cachedSize = -1;
          return this;
      }

      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Proto.SetWallpaperResponse)) {
              return false;
          }
          Proto.SetWallpaperResponse other = (Proto.SetWallpaperResponse) o;
          // Presence bits and values must both match for each field.
          if ((bitField0_ & 1) == (other.bitField0_ & 1) && id_ == other.id_ && (bitField0_ & 2) == (other.bitField0_ & 2) && update_ == other.update_) {
              if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                  return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
              } else {
                  return unknownFieldData.equals(other.unknownFieldData);
              }
          } else {
              return false;
          }
      }

      public final int hashCode() {
          // Presence bits are not hashed, which keeps hashCode consistent with equals.
          int result = (((((getClass().getName().hashCode() + 527) * 31) + id_) * 31) + update_) * 31;
          if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
              return result + unknownFieldData.hashCode();
          }
          return result;
      }

      /**
       * Fields are written only when their presence bit is set, followed by any stored unknown
       * fields.
       */
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((bitField0_ & 1) != 0) {
              output.writeInt32(1, id_);
          }
          if ((bitField0_ & 2) != 0) {
              output.writeInt32(2, update_);
          }
          super.writeTo(output);
      }

      protected final int computeSerializedSize() {
          // Must count exactly what writeTo writes.
          int size = super.computeSerializedSize();
          if ((bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(1, id_);
          }
          if ((bitField0_ & 2) != 0) {
              return size + CodedOutputByteBufferNano.computeInt32Size(2, update_);
          }
          return size;
      }

      public final Proto.SetWallpaperResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  case 8:
                      id_ = input.readInt32();
                      bitField0_ |= 1;
                      break;
                  case 16: {
                      // The position is saved before reading, so an out-of-range value can be read
                      // again from its first byte.
                      int position = input.getPosition();
                      int value = input.readInt32();
                      // Only 0 to 3, the Proto.SetWallpaperResponse.Update values, are stored in
                      // update_.
                      switch (value) {
                          case 0:
                          case 1:
                          case 2:
                          case 3:
                              update_ = value;
                              bitField0_ |= 2;
                              break;
                          default:
                              // Values outside the enum are kept as an unknown field
                              input.rewindToPosition(position);
                              storeUnknownField(input, tag);
                              break;
                      }
                      break;
                  }
                  default:
                      // Unrecognized fields are kept. A false return ends this message.
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      } else {
                          return this;
                      }
              }
          }
      }

      public static Proto.SetWallpaperResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.SetWallpaperResponse) MessageNano.mergeFrom(new Proto.SetWallpaperResponse(), data);
      }

      public static Proto.SetWallpaperResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.SetWallpaperResponse().mergeFrom(input);
      }

    /**
     * Values for update in SetWallpaperResponse; parsing keeps only these four.
     */
    public static interface Update {
        public static final int DISPLAYED = 1;
        public static final int FAILED = 2;
        public static final int IN_PROGRESS = 3;
        public static final int UNKNOWN = 0;
    }
  }

  /**
   * Message with two optional bools, both defaulting to false. Presence bits in bitField0_ keep an
   * explicit false distinct from absence.
   */
  public static final class CompanionFeatureInfo extends ExtendableMessageNano {
    private static volatile Proto.CompanionFeatureInfo[] _emptyArray;
    // Presence bits of the optional fields
    private int bitField0_;
    private boolean isPhotoSyncEnabled_;
    private boolean isKeyboardTextEntrySupported_;

    /**
     * Lazily created shared zero-length array. It is double-checked under the shared lock and relies
     * on the field being volatile.
     */
    public static Proto.CompanionFeatureInfo[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Proto.CompanionFeatureInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public final boolean getIsPhotoSyncEnabled()
    {
      return this.isPhotoSyncEnabled_;
    }

    public final boolean hasIsPhotoSyncEnabled()
    {
      return (this.bitField0_ & 0x1) != 0;
    }

    public final Proto.CompanionFeatureInfo clearIsPhotoSyncEnabled()
    {
      this.isPhotoSyncEnabled_ = false;
      // -2 is ~0x1, so only the photo-sync presence bit is dropped.
      this.bitField0_ &= -2;
      return this;
    }

    public final Proto.CompanionFeatureInfo setIsPhotoSyncEnabled(boolean value)
    {
      this.bitField0_ |= 1;
      this.isPhotoSyncEnabled_ = value;
      return this;
    }

    public final boolean getIsKeyboardTextEntrySupported()
    {
      return this.isKeyboardTextEntrySupported_;
    }

    public final boolean hasIsKeyboardTextEntrySupported()
    {
      return (this.bitField0_ & 0x2) != 0;
    }

    public final Proto.CompanionFeatureInfo clearIsKeyboardTextEntrySupported()
    {
      this.isKeyboardTextEntrySupported_ = false;
      // -3 is ~0x2, so only the keyboard presence bit is dropped.
      this.bitField0_ &= -3;
      return this;
    }

    public final Proto.CompanionFeatureInfo setIsKeyboardTextEntrySupported(boolean value)
    {
      this.bitField0_ |= 2;
      this.isKeyboardTextEntrySupported_ = value;
      return this;
    }

    public CompanionFeatureInfo()
    {
      clear();
    }

    /**
     * Also runs from the constructor. cachedSize -1 forces the size to be recomputed before the next
     * serialization, and unknown fields are discarded.
     */
    public final Proto.CompanionFeatureInfo clear()
    {
      this.bitField0_ = 0;
      this.isPhotoSyncEnabled_ = false;
      this.isKeyboardTextEntrySupported_ = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Presence bits are compared along with values, so a set false and an absent field are unequal.
     * Null and empty unknown-field data are treated alike.
     */
    public final boolean equals(Object o)
    {
      boolean equals = true;
      if (o == this)
        return true;
      if (!(o instanceof Proto.CompanionFeatureInfo)) {
        return false;
      }
      Proto.CompanionFeatureInfo other = (Proto.CompanionFeatureInfo)o;
      if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (this.isPhotoSyncEnabled_ != other.isPhotoSyncEnabled_) || ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) || (this.isKeyboardTextEntrySupported_ != other.isKeyboardTextEntrySupported_))
      {
        return false;
      }if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
      {
        if ((other.unknownFieldData != null) && (!other.unknownFieldData.isEmpty())) {
          equals = false;
        }
      }
      else equals = this.unknownFieldData.equals(other.unknownFieldData);
      return equals;
    }

    /**
     * Presence bits are not hashed, which is still consistent with equals. 1231/1237 are the Boolean
     * hash values.
     */
    public final int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (this.isPhotoSyncEnabled_ ? 1231 : 1237);
      result = 31 * result + (this.isKeyboardTextEntrySupported_ ? 1231 : 1237);
      result = 31 * result + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());

      return result;
    }

    /**
     * Absent fields are not written at all. Field order and conditions must stay identical in
     * computeSerializedSize.
     */
    public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0)
        output.writeBool(1, this.isPhotoSyncEnabled_);
      if ((this.bitField0_ & 0x2) != 0)
        output.writeBool(2, this.isKeyboardTextEntrySupported_);
      super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x1) != 0)
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.isPhotoSyncEnabled_);
      if ((this.bitField0_ & 0x2) != 0)
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.isKeyboardTextEntrySupported_);
      return size;
    }

    /**
     * 8 and 16 are fields 1 and 2 with varint wire type ((n << 3) | 0). When a field occurs twice,
     * the last value wins and its presence bit is set.
     */
    public final Proto.CompanionFeatureInfo mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          // End of input
          return this;
        case 8:
          this.isPhotoSyncEnabled_ = input.readBool();
          this.bitField0_ |= 1;
          break;
        case 16:
          this.isKeyboardTextEntrySupported_ = input.readBool();
          this.bitField0_ |= 2;
          break;
        default:
          // Unknown tags are preserved. A false return ends parsing.
          if (!super.storeUnknownField(input, tag))
            return this;
        }
      }
    }

    public static Proto.CompanionFeatureInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return (Proto.CompanionFeatureInfo)MessageNano.mergeFrom(new Proto.CompanionFeatureInfo(), data);
    }

    public static Proto.CompanionFeatureInfo parseFrom(CodedInputByteBufferNano input) throws IOException
    {
      return new Proto.CompanionFeatureInfo().mergeFrom(input);
    }
  }

  /**
   * All three fields are optional, with bits 1 bytes, 2 sha1HashCode and 4 mimeType. A message with
   * no bits set writes only its unknown fields.
   */
  public static final class Media extends ExtendableMessageNano {
      private static volatile Proto.Media[] _emptyArray;
      private int bitField0_;
      private byte[] bytes_;
      private String mimeType_;
      private byte[] sha1HashCode_;

      public static Proto.Media[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.Media[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final byte[] getBytes() {
          return this.bytes_;
      }

      public final boolean hasBytes() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.Media clearBytes() {
          // A cleared field points at the shared EMPTY_BYTES rather than null, so Arrays.equals and
          // Arrays.hashCode see an empty array.
          this.bytes_ = WireFormatNano.EMPTY_BYTES;
          this.bitField0_ &= -2;
          return this;
      }

      /**
       * The array is stored as given, not copied. Later changes by the caller show in the message
       * and in what getBytes returns.
       */
      public final Proto.Media setBytes(byte[] data) {
          if (data == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.bytes_ = data;
          return this;
      }

      public final byte[] getSha1HashCode() {
          return this.sha1HashCode_;
      }

      public final boolean hasSha1HashCode() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Proto.Media clearSha1HashCode() {
          this.sha1HashCode_ = WireFormatNano.EMPTY_BYTES;
          this.bitField0_ &= -3;
          return this;
      }

      /**
       * Stored without a copy, just like setBytes.
       */
      public final Proto.Media setSha1HashCode(byte[] data) {
          if (data == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 2;
          this.sha1HashCode_ = data;
          return this;
      }

      public final String getMimeType() {
          return this.mimeType_;
      }

      public final boolean hasMimeType() {
          return (this.bitField0_ & 4) != 0;
      }

      public final Proto.Media clearMimeType() {
          this.mimeType_ = "";
          this.bitField0_ &= -5;
          return this;
      }

      /**
       * Rejecting null keeps mimeType_ non-null. equals and hashCode call it without a check.
       */
      public final Proto.Media setMimeType(String mimeType) {
          if (mimeType == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 4;
          this.mimeType_ = mimeType;
          return this;
      }

      public Media() {
          clear();
      }

      public final Proto.Media clear() {
          this.bitField0_ = 0;
          this.bytes_ = WireFormatNano.EMPTY_BYTES;
          this.sha1HashCode_ = WireFormatNano.EMPTY_BYTES;
          this.mimeType_ = "";
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      public final boolean equals(Object obj) {
          if (obj == this) {
              return true;
          }
          if (!(obj instanceof Proto.Media)) {
              return false;
          }
          Proto.Media other = (Proto.Media) obj;
          // The presence bit is compared before the contents, so unset bytes and explicitly set
          // empty bytes are unequal.
          if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
              return false;
          }
          // Arrays.equals compares contents, so two separately decoded copies still compare equal.
          if (!Arrays.equals(this.bytes_, other.bytes_)) {
              return false;
          }
          if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
              return false;
          }
          if (!Arrays.equals(this.sha1HashCode_, other.sha1HashCode_)) {
              return false;
          }
          if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
              return false;
          }
          if (!this.mimeType_.equals(other.mimeType_)) {
              return false;
          }
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                  return true;
              }
              return false;
          }
          return this.unknownFieldData.equals(other.unknownFieldData);
      }

      public final int hashCode() {
          // Presence bits are not hashed. Equal messages still hash alike, because equals is only
          // stricter.
          int hashCode = (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode();
          return hashCode + ((((((((getClass().getName().hashCode() + 527) * 31) + Arrays.hashCode(this.bytes_)) * 31) + Arrays.hashCode(this.sha1HashCode_)) * 31) + this.mimeType_.hashCode()) * 31);
      }

      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((this.bitField0_ & 1) != 0) {
              output.writeBytes(1, this.bytes_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeBytes(2, this.sha1HashCode_);
          }
          if ((this.bitField0_ & 4) != 0) {
              output.writeString(3, this.mimeType_);
          }
          super.writeTo(output);
      }

      /**
       * This must add exactly the fields that writeTo writes, or the computed size will not match
       * the output.
       */
      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeBytesSize(1, this.bytes_);
          }
          if ((this.bitField0_ & 2) != 0) {
              size += CodedOutputByteBufferNano.computeBytesSize(2, this.sha1HashCode_);
          }
          if ((this.bitField0_ & 4) != 0) {
              return size + CodedOutputByteBufferNano.computeStringSize(3, this.mimeType_);
          }
          return size;
      }

      public final Proto.Media mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              // Tags: 10 is field 1, 18 is field 2 and 26 is field 3, all length-delimited. Tag 0
              // ends the input.
              int tag = input.readTag();
              if (tag == 0) {
                  return this;
              }
              switch (tag) {
                  case 0:
                      return this;
                  case 10:
                      this.bytes_ = input.readBytes();
                      this.bitField0_ |= 1;
                      break;
                  case 18:
                      this.sha1HashCode_ = input.readBytes();
                      this.bitField0_ |= 2;
                      break;
                  case 26:
                      this.mimeType_ = input.readString();
                      this.bitField0_ |= 4;
                      break;
                  default:
                      // A false return stops parsing and returns the fields read so far.
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      } else {
                          return this;
                      }
              }
          }
      }

      public static Proto.Media parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.Media) MessageNano.mergeFrom(new Proto.Media(), data);
      }

      public static Proto.Media parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.Media().mergeFrom(input);
      }
  }

  /**
   * Optional id tracked by a presence bit, plus an optional wallpaper message whose only presence
   * marker is being non-null.
   */
  public static final class SetWallpaperRequest extends ExtendableMessageNano {
      private static volatile Proto.SetWallpaperRequest[] _emptyArray;
      private int bitField0_;
      private int id_;
      public Proto.Media wallpaper;

      public static Proto.SetWallpaperRequest[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.SetWallpaperRequest[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final int getId() {
          return id_;
      }

      public final boolean hasId() {
          return (bitField0_ & 1) != 0;
      }

      public final Proto.SetWallpaperRequest clearId() {
          id_ = 0;
          bitField0_ &= -2;
          return this;
      }

      public final Proto.SetWallpaperRequest setId(int value) {
          bitField0_ |= 1;
          id_ = value;
          return this;
      }

      public SetWallpaperRequest() {
          clear();
      }

      public final Proto.SetWallpaperRequest clear() {
          bitField0_ = 0;
          id_ = 0;
          // wallpaper has no bit in bitField0_; null is its only absent state.
          wallpaper = null;
          unknownFieldData = null;
          cachedSize = -1;
          return this;
      }

      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Proto.SetWallpaperRequest)) {
              return false;
          }
          Proto.SetWallpaperRequest other = (Proto.SetWallpaperRequest) o;
          // The presence of id and its value must both match.
          if ((bitField0_ & 1) != (other.bitField0_ & 1) || id_ != other.id_) {
              return false;
          }
          // Nested messages compare with their own equals, and two nulls are equal.
          if (wallpaper == null) {
              if (other.wallpaper != null) {
                  return false;
              }
          } else if (!wallpaper.equals(other.wallpaper)) {
              return false;
          }
          if (unknownFieldData == null || unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          } else {
              return unknownFieldData.equals(other.unknownFieldData);
          }
      }

      public final int hashCode() {
          int result = ((getClass().getName().hashCode() + 527) * 31) + id_;
          // A null wallpaper hashes as 0.
          result = ((result * 31) + (wallpaper == null ? 0 : wallpaper.hashCode())) * 31;
          if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
              return result + unknownFieldData.hashCode();
          }
          return result;
      }

      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((bitField0_ & 1) != 0) {
              output.writeInt32(1, id_);
          }
          // wallpaper is written whenever it is non-null, not according to a bit.
          if (wallpaper != null) {
              output.writeMessage(2, wallpaper);
          }
          super.writeTo(output);
      }

      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(1, id_);
          }
          if (wallpaper != null) {
              // Must match writeTo exactly, including the unknown fields counted by the super call.
              return size + CodedOutputByteBufferNano.computeMessageSize(2, wallpaper);
          }
          return size;
      }

      public final Proto.SetWallpaperRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  case 8:
                      id_ = input.readInt32();
                      bitField0_ |= 1;
                      break;
                  case 18:
                      // 18 is field 2 length-delimited (2*8+2). A second occurrence merges into the
                      // existing wallpaper instead of replacing it.
                      if (wallpaper == null) {
                          wallpaper = new Proto.Media();
                      }
                      input.readMessage(wallpaper);
                      break;
                  default:
                      // Unrecognized fields are kept for re-serialization. A false return ends this
                      // message.
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      } else {
                          return this;
                      }
              }
          }
      }

      public static Proto.SetWallpaperRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Proto.SetWallpaperRequest) MessageNano.mergeFrom(new Proto.SetWallpaperRequest(), data);
      }

      public static Proto.SetWallpaperRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.SetWallpaperRequest().mergeFrom(input);
      }
  }

  /**
   * Country codes of the phone, sent to Glass in CompanionInfo.responseLocaleInfo. Each
   * optional string is set only when the phone knows it.
   */
  public static final class LocaleInfo extends ExtendableMessageNano {
      private static volatile Proto.LocaleInfo[] _emptyArray;
      private int bitField0_;
      private String networkBasedCountryIso_;
      private String simBasedCountryIso_;

      public static Proto.LocaleInfo[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.LocaleInfo[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final String getNetworkBasedCountryIso() {
          return this.networkBasedCountryIso_;
      }

      public final boolean hasNetworkBasedCountryIso() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.LocaleInfo clearNetworkBasedCountryIso() {
          this.networkBasedCountryIso_ = "";
          this.bitField0_ &= -2;
          return this;
      }

      public final Proto.LocaleInfo setNetworkBasedCountryIso(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.networkBasedCountryIso_ = value;
          return this;
      }

      public final String getSimBasedCountryIso() {
          return this.simBasedCountryIso_;
      }

      public final boolean hasSimBasedCountryIso() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Proto.LocaleInfo clearSimBasedCountryIso() {
          this.simBasedCountryIso_ = "";
          this.bitField0_ &= -3;
          return this;
      }

      public final Proto.LocaleInfo setSimBasedCountryIso(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 2;
          this.simBasedCountryIso_ = value;
          return this;
      }

      public LocaleInfo() {
          clear();
      }

      public final Proto.LocaleInfo clear() {
          this.bitField0_ = 0;
          this.networkBasedCountryIso_ = "";
          this.simBasedCountryIso_ = "";
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      @Override
      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Proto.LocaleInfo)) {
              return false;
          }
          Proto.LocaleInfo other = (Proto.LocaleInfo) o;
          if ((this.bitField0_ & 1) != (other.bitField0_ & 1)
              || !this.networkBasedCountryIso_.equals(other.networkBasedCountryIso_)) {
              return false;
          }
          if ((this.bitField0_ & 2) != (other.bitField0_ & 2)
              || !this.simBasedCountryIso_.equals(other.simBasedCountryIso_)) {
              return false;
          }
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          }
          return this.unknownFieldData.equals(other.unknownFieldData);
      }

      @Override
      public final int hashCode() {
          int result = 527 + getClass().getName().hashCode();
          result = 31 * result + this.networkBasedCountryIso_.hashCode();
          result = 31 * result + this.simBasedCountryIso_.hashCode();
          result = 31 * result
              + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
              ? 0 : this.unknownFieldData.hashCode());
          return result;
      }

      @Override
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((this.bitField0_ & 1) != 0) {
              output.writeString(1, this.networkBasedCountryIso_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeString(2, this.simBasedCountryIso_);
          }
          super.writeTo(output);
      }

      @Override
      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(1, this.networkBasedCountryIso_);
          }
          if ((this.bitField0_ & 2) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(2, this.simBasedCountryIso_);
          }
          return size;
      }

      @Override
      public final Proto.LocaleInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  default:
                      if (!super.storeUnknownField(input, tag)) {
                          return this;
                      }
                      break;
                  case 10:
                      this.networkBasedCountryIso_ = input.readString();
                      this.bitField0_ |= 1;
                      break;
                  case 18:
                      this.simBasedCountryIso_ = input.readString();
                      this.bitField0_ |= 2;
                      break;
              }
          }
      }

      public static Proto.LocaleInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new Proto.LocaleInfo(), data);
      }

      public static Proto.LocaleInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.LocaleInfo().mergeFrom(input);
      }
  }

  /**
   * One location fix of the phone, carried by LocationMessage.location. Latitude, longitude
   * and time are always set by the senders; the other optional fields only when the fix has them.
   */
  public static final class Location extends ExtendableMessageNano {
      private static volatile Proto.Location[] _emptyArray;
      private int bitField0_;
      private double latitude_;
      private double longitude_;
      private long time_;
      private float accuracy_;
      private double altitude_;
      private float bearing_;
      private float speed_;
      private int satellitesUsedInFix_;
      private int visibleSatellites_;
      private String levelId_;
      private int levelNumberE3_;

      public static Proto.Location[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.Location[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final double getLatitude() {
          return this.latitude_;
      }

      public final boolean hasLatitude() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.Location clearLatitude() {
          this.latitude_ = 0.0;
          this.bitField0_ &= -2;
          return this;
      }

      public final Proto.Location setLatitude(double value) {
          this.bitField0_ |= 1;
          this.latitude_ = value;
          return this;
      }

      public final double getLongitude() {
          return this.longitude_;
      }

      public final boolean hasLongitude() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Proto.Location clearLongitude() {
          this.longitude_ = 0.0;
          this.bitField0_ &= -3;
          return this;
      }

      public final Proto.Location setLongitude(double value) {
          this.bitField0_ |= 2;
          this.longitude_ = value;
          return this;
      }

      public final long getTime() {
          return this.time_;
      }

      public final boolean hasTime() {
          return (this.bitField0_ & 4) != 0;
      }

      public final Proto.Location clearTime() {
          this.time_ = 0L;
          this.bitField0_ &= -5;
          return this;
      }

      public final Proto.Location setTime(long value) {
          this.bitField0_ |= 4;
          this.time_ = value;
          return this;
      }

      public final float getAccuracy() {
          return this.accuracy_;
      }

      public final boolean hasAccuracy() {
          return (this.bitField0_ & 8) != 0;
      }

      public final Proto.Location clearAccuracy() {
          this.accuracy_ = 0.0f;
          this.bitField0_ &= -9;
          return this;
      }

      public final Proto.Location setAccuracy(float value) {
          this.bitField0_ |= 8;
          this.accuracy_ = value;
          return this;
      }

      public final double getAltitude() {
          return this.altitude_;
      }

      public final boolean hasAltitude() {
          return (this.bitField0_ & 16) != 0;
      }

      public final Proto.Location clearAltitude() {
          this.altitude_ = 0.0;
          this.bitField0_ &= -17;
          return this;
      }

      public final Proto.Location setAltitude(double value) {
          this.bitField0_ |= 16;
          this.altitude_ = value;
          return this;
      }

      public final float getBearing() {
          return this.bearing_;
      }

      public final boolean hasBearing() {
          return (this.bitField0_ & 32) != 0;
      }

      public final Proto.Location clearBearing() {
          this.bearing_ = 0.0f;
          this.bitField0_ &= -33;
          return this;
      }

      public final Proto.Location setBearing(float value) {
          this.bitField0_ |= 32;
          this.bearing_ = value;
          return this;
      }

      public final float getSpeed() {
          return this.speed_;
      }

      public final boolean hasSpeed() {
          return (this.bitField0_ & 64) != 0;
      }

      public final Proto.Location clearSpeed() {
          this.speed_ = 0.0f;
          this.bitField0_ &= -65;
          return this;
      }

      public final Proto.Location setSpeed(float value) {
          this.bitField0_ |= 64;
          this.speed_ = value;
          return this;
      }

      public final int getSatellitesUsedInFix() {
          return this.satellitesUsedInFix_;
      }

      public final boolean hasSatellitesUsedInFix() {
          return (this.bitField0_ & 128) != 0;
      }

      public final Proto.Location clearSatellitesUsedInFix() {
          this.satellitesUsedInFix_ = 0;
          this.bitField0_ &= -129;
          return this;
      }

      public final Proto.Location setSatellitesUsedInFix(int value) {
          this.bitField0_ |= 128;
          this.satellitesUsedInFix_ = value;
          return this;
      }

      public final int getVisibleSatellites() {
          return this.visibleSatellites_;
      }

      public final boolean hasVisibleSatellites() {
          return (this.bitField0_ & 256) != 0;
      }

      public final Proto.Location clearVisibleSatellites() {
          this.visibleSatellites_ = 0;
          this.bitField0_ &= -257;
          return this;
      }

      public final Proto.Location setVisibleSatellites(int value) {
          this.bitField0_ |= 256;
          this.visibleSatellites_ = value;
          return this;
      }

      public final String getLevelId() {
          return this.levelId_;
      }

      public final boolean hasLevelId() {
          return (this.bitField0_ & 512) != 0;
      }

      public final Proto.Location clearLevelId() {
          this.levelId_ = "";
          this.bitField0_ &= -513;
          return this;
      }

      public final Proto.Location setLevelId(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 512;
          this.levelId_ = value;
          return this;
      }

      public final int getLevelNumberE3() {
          return this.levelNumberE3_;
      }

      public final boolean hasLevelNumberE3() {
          return (this.bitField0_ & 1024) != 0;
      }

      public final Proto.Location clearLevelNumberE3() {
          this.levelNumberE3_ = 0;
          this.bitField0_ &= -1025;
          return this;
      }

      public final Proto.Location setLevelNumberE3(int value) {
          this.bitField0_ |= 1024;
          this.levelNumberE3_ = value;
          return this;
      }

      public Location() {
          clear();
      }

      public final Proto.Location clear() {
          this.bitField0_ = 0;
          this.latitude_ = 0.0;
          this.longitude_ = 0.0;
          this.time_ = 0L;
          this.accuracy_ = 0.0f;
          this.altitude_ = 0.0;
          this.bearing_ = 0.0f;
          this.speed_ = 0.0f;
          this.satellitesUsedInFix_ = 0;
          this.visibleSatellites_ = 0;
          this.levelId_ = "";
          this.levelNumberE3_ = 0;
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      @Override
      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Proto.Location)) {
              return false;
          }
          Proto.Location other = (Proto.Location) o;
          if ((this.bitField0_ & 1) != (other.bitField0_ & 1)
              || Double.doubleToLongBits(this.latitude_) != Double.doubleToLongBits(other.latitude_)) {
              return false;
          }
          if ((this.bitField0_ & 2) != (other.bitField0_ & 2)
              || Double.doubleToLongBits(this.longitude_) != Double.doubleToLongBits(other.longitude_)) {
              return false;
          }
          if ((this.bitField0_ & 4) != (other.bitField0_ & 4)
              || this.time_ != other.time_) {
              return false;
          }
          if ((this.bitField0_ & 8) != (other.bitField0_ & 8)
              || Float.floatToIntBits(this.accuracy_) != Float.floatToIntBits(other.accuracy_)) {
              return false;
          }
          if ((this.bitField0_ & 16) != (other.bitField0_ & 16)
              || Double.doubleToLongBits(this.altitude_) != Double.doubleToLongBits(other.altitude_)) {
              return false;
          }
          if ((this.bitField0_ & 32) != (other.bitField0_ & 32)
              || Float.floatToIntBits(this.bearing_) != Float.floatToIntBits(other.bearing_)) {
              return false;
          }
          if ((this.bitField0_ & 64) != (other.bitField0_ & 64)
              || Float.floatToIntBits(this.speed_) != Float.floatToIntBits(other.speed_)) {
              return false;
          }
          if ((this.bitField0_ & 128) != (other.bitField0_ & 128)
              || this.satellitesUsedInFix_ != other.satellitesUsedInFix_) {
              return false;
          }
          if ((this.bitField0_ & 256) != (other.bitField0_ & 256)
              || this.visibleSatellites_ != other.visibleSatellites_) {
              return false;
          }
          if ((this.bitField0_ & 512) != (other.bitField0_ & 512)
              || !this.levelId_.equals(other.levelId_)) {
              return false;
          }
          if ((this.bitField0_ & 1024) != (other.bitField0_ & 1024)
              || this.levelNumberE3_ != other.levelNumberE3_) {
              return false;
          }
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          }
          return this.unknownFieldData.equals(other.unknownFieldData);
      }

      @Override
      public final int hashCode() {
          int result = 527 + getClass().getName().hashCode();
          result = 31 * result + (int) (Double.doubleToLongBits(this.latitude_) ^ (Double.doubleToLongBits(this.latitude_) >>> 32));
          result = 31 * result + (int) (Double.doubleToLongBits(this.longitude_) ^ (Double.doubleToLongBits(this.longitude_) >>> 32));
          result = 31 * result + (int) (this.time_ ^ (this.time_ >>> 32));
          result = 31 * result + Float.floatToIntBits(this.accuracy_);
          result = 31 * result + (int) (Double.doubleToLongBits(this.altitude_) ^ (Double.doubleToLongBits(this.altitude_) >>> 32));
          result = 31 * result + Float.floatToIntBits(this.bearing_);
          result = 31 * result + Float.floatToIntBits(this.speed_);
          result = 31 * result + this.satellitesUsedInFix_;
          result = 31 * result + this.visibleSatellites_;
          result = 31 * result + this.levelId_.hashCode();
          result = 31 * result + this.levelNumberE3_;
          result = 31 * result
              + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
              ? 0 : this.unknownFieldData.hashCode());
          return result;
      }

      @Override
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((this.bitField0_ & 1) != 0) {
              output.writeDouble(1, this.latitude_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeDouble(2, this.longitude_);
          }
          if ((this.bitField0_ & 4) != 0) {
              output.writeInt64(3, this.time_);
          }
          if ((this.bitField0_ & 8) != 0) {
              output.writeFloat(4, this.accuracy_);
          }
          if ((this.bitField0_ & 16) != 0) {
              output.writeDouble(5, this.altitude_);
          }
          if ((this.bitField0_ & 32) != 0) {
              output.writeFloat(6, this.bearing_);
          }
          if ((this.bitField0_ & 64) != 0) {
              output.writeFloat(7, this.speed_);
          }
          if ((this.bitField0_ & 128) != 0) {
              output.writeInt32(8, this.satellitesUsedInFix_);
          }
          if ((this.bitField0_ & 256) != 0) {
              output.writeInt32(9, this.visibleSatellites_);
          }
          if ((this.bitField0_ & 512) != 0) {
              output.writeString(10, this.levelId_);
          }
          if ((this.bitField0_ & 1024) != 0) {
              output.writeInt32(11, this.levelNumberE3_);
          }
          super.writeTo(output);
      }

      @Override
      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeDoubleSize(1, this.latitude_);
          }
          if ((this.bitField0_ & 2) != 0) {
              size += CodedOutputByteBufferNano.computeDoubleSize(2, this.longitude_);
          }
          if ((this.bitField0_ & 4) != 0) {
              size += CodedOutputByteBufferNano.computeInt64Size(3, this.time_);
          }
          if ((this.bitField0_ & 8) != 0) {
              size += CodedOutputByteBufferNano.computeFloatSize(4, this.accuracy_);
          }
          if ((this.bitField0_ & 16) != 0) {
              size += CodedOutputByteBufferNano.computeDoubleSize(5, this.altitude_);
          }
          if ((this.bitField0_ & 32) != 0) {
              size += CodedOutputByteBufferNano.computeFloatSize(6, this.bearing_);
          }
          if ((this.bitField0_ & 64) != 0) {
              size += CodedOutputByteBufferNano.computeFloatSize(7, this.speed_);
          }
          if ((this.bitField0_ & 128) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(8, this.satellitesUsedInFix_);
          }
          if ((this.bitField0_ & 256) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(9, this.visibleSatellites_);
          }
          if ((this.bitField0_ & 512) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(10, this.levelId_);
          }
          if ((this.bitField0_ & 1024) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(11, this.levelNumberE3_);
          }
          return size;
      }

      @Override
      public final Proto.Location mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  default:
                      if (!super.storeUnknownField(input, tag)) {
                          return this;
                      }
                      break;
                  case 9:
                      this.latitude_ = input.readDouble();
                      this.bitField0_ |= 1;
                      break;
                  case 17:
                      this.longitude_ = input.readDouble();
                      this.bitField0_ |= 2;
                      break;
                  case 24:
                      this.time_ = input.readInt64();
                      this.bitField0_ |= 4;
                      break;
                  case 37:
                      this.accuracy_ = input.readFloat();
                      this.bitField0_ |= 8;
                      break;
                  case 41:
                      this.altitude_ = input.readDouble();
                      this.bitField0_ |= 16;
                      break;
                  case 53:
                      this.bearing_ = input.readFloat();
                      this.bitField0_ |= 32;
                      break;
                  case 61:
                      this.speed_ = input.readFloat();
                      this.bitField0_ |= 64;
                      break;
                  case 64:
                      this.satellitesUsedInFix_ = input.readInt32();
                      this.bitField0_ |= 128;
                      break;
                  case 72:
                      this.visibleSatellites_ = input.readInt32();
                      this.bitField0_ |= 256;
                      break;
                  case 82:
                      this.levelId_ = input.readString();
                      this.bitField0_ |= 512;
                      break;
                  case 88:
                      this.levelNumberE3_ = input.readInt32();
                      this.bitField0_ |= 1024;
                      break;
              }
          }
      }

      public static Proto.Location parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new Proto.Location(), data);
      }

      public static Proto.Location parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.Location().mergeFrom(input);
      }
  }

  /**
   * Companion->Glass. Asks Glass to start navigation to the destination that the uri names.
   */
  public static final class NavigationRequest extends ExtendableMessageNano {
      private static volatile Proto.NavigationRequest[] _emptyArray;
      private int bitField0_;
      private String uri_;

      public static Proto.NavigationRequest[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.NavigationRequest[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final String getUri() {
          return this.uri_;
      }

      public final boolean hasUri() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.NavigationRequest clearUri() {
          this.uri_ = "";
          this.bitField0_ &= -2;
          return this;
      }

      public final Proto.NavigationRequest setUri(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.uri_ = value;
          return this;
      }

      public NavigationRequest() {
          clear();
      }

      public final Proto.NavigationRequest clear() {
          this.bitField0_ = 0;
          this.uri_ = "";
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      @Override
      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Proto.NavigationRequest)) {
              return false;
          }
          Proto.NavigationRequest other = (Proto.NavigationRequest) o;
          if ((this.bitField0_ & 1) != (other.bitField0_ & 1)
              || !this.uri_.equals(other.uri_)) {
              return false;
          }
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          }
          return this.unknownFieldData.equals(other.unknownFieldData);
      }

      @Override
      public final int hashCode() {
          int result = 527 + getClass().getName().hashCode();
          result = 31 * result + this.uri_.hashCode();
          result = 31 * result
              + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
              ? 0 : this.unknownFieldData.hashCode());
          return result;
      }

      @Override
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((this.bitField0_ & 1) != 0) {
              output.writeString(1, this.uri_);
          }
          super.writeTo(output);
      }

      @Override
      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(1, this.uri_);
          }
          return size;
      }

      @Override
      public final Proto.NavigationRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  default:
                      if (!super.storeUnknownField(input, tag)) {
                          return this;
                      }
                      break;
                  case 10:
                      this.uri_ = input.readString();
                      this.bitField0_ |= 1;
                      break;
              }
          }
      }

      public static Proto.NavigationRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new Proto.NavigationRequest(), data);
      }

      public static Proto.NavigationRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.NavigationRequest().mergeFrom(input);
      }
  }

  /**
   * Companion->Glass. A multimedia (MMS) message: the timeline item that shows it and,
   * when the message holds an image, the image bytes with their content type.
   */
  public static final class MultimediaMessage extends ExtendableMessageNano {
      private static volatile Proto.MultimediaMessage[] _emptyArray;
      private int bitField0_;
      private String contentType_;
      private byte[] content_;
      public TimelineItem timelineItem;

      public static Proto.MultimediaMessage[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.MultimediaMessage[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final String getContentType() {
          return this.contentType_;
      }

      public final boolean hasContentType() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.MultimediaMessage clearContentType() {
          this.contentType_ = "";
          this.bitField0_ &= -2;
          return this;
      }

      public final Proto.MultimediaMessage setContentType(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.contentType_ = value;
          return this;
      }

      public final byte[] getContent() {
          return this.content_;
      }

      public final boolean hasContent() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Proto.MultimediaMessage clearContent() {
          this.content_ = WireFormatNano.EMPTY_BYTES;
          this.bitField0_ &= -3;
          return this;
      }

      public final Proto.MultimediaMessage setContent(byte[] value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 2;
          this.content_ = value;
          return this;
      }

      public MultimediaMessage() {
          clear();
      }

      public final Proto.MultimediaMessage clear() {
          this.bitField0_ = 0;
          this.timelineItem = null;
          this.contentType_ = "";
          this.content_ = WireFormatNano.EMPTY_BYTES;
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      @Override
      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Proto.MultimediaMessage)) {
              return false;
          }
          Proto.MultimediaMessage other = (Proto.MultimediaMessage) o;
          if (this.timelineItem == null) {
              if (other.timelineItem != null) {
                  return false;
              }
          } else if (!this.timelineItem.equals(other.timelineItem)) {
              return false;
          }
          if ((this.bitField0_ & 1) != (other.bitField0_ & 1)
              || !this.contentType_.equals(other.contentType_)) {
              return false;
          }
          if ((this.bitField0_ & 2) != (other.bitField0_ & 2)
              || !Arrays.equals(this.content_, other.content_)) {
              return false;
          }
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          }
          return this.unknownFieldData.equals(other.unknownFieldData);
      }

      @Override
      public final int hashCode() {
          int result = 527 + getClass().getName().hashCode();
          result = 31 * result + (this.timelineItem == null ? 0 : this.timelineItem.hashCode());
          result = 31 * result + this.contentType_.hashCode();
          result = 31 * result + Arrays.hashCode(this.content_);
          result = 31 * result
              + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
              ? 0 : this.unknownFieldData.hashCode());
          return result;
      }

      @Override
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if (this.timelineItem != null) {
              output.writeMessage(1, this.timelineItem);
          }
          if ((this.bitField0_ & 1) != 0) {
              output.writeString(2, this.contentType_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeBytes(3, this.content_);
          }
          super.writeTo(output);
      }

      @Override
      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if (this.timelineItem != null) {
              size += CodedOutputByteBufferNano.computeMessageSize(1, this.timelineItem);
          }
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(2, this.contentType_);
          }
          if ((this.bitField0_ & 2) != 0) {
              size += CodedOutputByteBufferNano.computeBytesSize(3, this.content_);
          }
          return size;
      }

      @Override
      public final Proto.MultimediaMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  default:
                      if (!super.storeUnknownField(input, tag)) {
                          return this;
                      }
                      break;
                  case 10:
                      if (this.timelineItem == null) {
                          this.timelineItem = new TimelineItem();
                      }
                      input.readMessage(this.timelineItem);
                      break;
                  case 18:
                      this.contentType_ = input.readString();
                      this.bitField0_ |= 1;
                      break;
                  case 26:
                      this.content_ = input.readBytes();
                      this.bitField0_ |= 2;
                      break;
              }
          }
      }

      public static Proto.MultimediaMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new Proto.MultimediaMessage(), data);
      }

      public static Proto.MultimediaMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.MultimediaMessage().mergeFrom(input);
      }
  }

  /**
   * Companion->Glass. A phone notification to show on Glass (title, text and package icon),
   * or, with dismiss set, the dismissal of the notification that notificationId names.
   */
  public static final class Notification extends ExtendableMessageNano {
      private static volatile Proto.Notification[] _emptyArray;
      private int bitField0_;
      private String title_;
      private String text_;
      private byte[] packageIcon_;
      private boolean dismiss_;
      public Proto.Notification.NotificationId notificationId;

      public static Proto.Notification[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.Notification[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final String getTitle() {
          return this.title_;
      }

      public final boolean hasTitle() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.Notification clearTitle() {
          this.title_ = "";
          this.bitField0_ &= -2;
          return this;
      }

      public final Proto.Notification setTitle(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.title_ = value;
          return this;
      }

      public final String getText() {
          return this.text_;
      }

      public final boolean hasText() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Proto.Notification clearText() {
          this.text_ = "";
          this.bitField0_ &= -3;
          return this;
      }

      public final Proto.Notification setText(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 2;
          this.text_ = value;
          return this;
      }

      public final byte[] getPackageIcon() {
          return this.packageIcon_;
      }

      public final boolean hasPackageIcon() {
          return (this.bitField0_ & 4) != 0;
      }

      public final Proto.Notification clearPackageIcon() {
          this.packageIcon_ = WireFormatNano.EMPTY_BYTES;
          this.bitField0_ &= -5;
          return this;
      }

      public final Proto.Notification setPackageIcon(byte[] value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 4;
          this.packageIcon_ = value;
          return this;
      }

      public final boolean getDismiss() {
          return this.dismiss_;
      }

      public final boolean hasDismiss() {
          return (this.bitField0_ & 8) != 0;
      }

      public final Proto.Notification clearDismiss() {
          this.dismiss_ = false;
          this.bitField0_ &= -9;
          return this;
      }

      public final Proto.Notification setDismiss(boolean value) {
          this.bitField0_ |= 8;
          this.dismiss_ = value;
          return this;
      }

      public Notification() {
          clear();
      }

      public final Proto.Notification clear() {
          this.bitField0_ = 0;
          this.notificationId = null;
          this.title_ = "";
          this.text_ = "";
          this.packageIcon_ = WireFormatNano.EMPTY_BYTES;
          this.dismiss_ = false;
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      @Override
      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Proto.Notification)) {
              return false;
          }
          Proto.Notification other = (Proto.Notification) o;
          if (this.notificationId == null) {
              if (other.notificationId != null) {
                  return false;
              }
          } else if (!this.notificationId.equals(other.notificationId)) {
              return false;
          }
          if ((this.bitField0_ & 1) != (other.bitField0_ & 1)
              || !this.title_.equals(other.title_)) {
              return false;
          }
          if ((this.bitField0_ & 2) != (other.bitField0_ & 2)
              || !this.text_.equals(other.text_)) {
              return false;
          }
          if ((this.bitField0_ & 4) != (other.bitField0_ & 4)
              || !Arrays.equals(this.packageIcon_, other.packageIcon_)) {
              return false;
          }
          if ((this.bitField0_ & 8) != (other.bitField0_ & 8)
              || this.dismiss_ != other.dismiss_) {
              return false;
          }
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          }
          return this.unknownFieldData.equals(other.unknownFieldData);
      }

      @Override
      public final int hashCode() {
          int result = 527 + getClass().getName().hashCode();
          result = 31 * result + (this.notificationId == null ? 0 : this.notificationId.hashCode());
          result = 31 * result + this.title_.hashCode();
          result = 31 * result + this.text_.hashCode();
          result = 31 * result + Arrays.hashCode(this.packageIcon_);
          result = 31 * result + (this.dismiss_ ? 1231 : 1237);
          result = 31 * result
              + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
              ? 0 : this.unknownFieldData.hashCode());
          return result;
      }

      @Override
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if (this.notificationId != null) {
              output.writeMessage(1, this.notificationId);
          }
          if ((this.bitField0_ & 1) != 0) {
              output.writeString(2, this.title_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeString(3, this.text_);
          }
          if ((this.bitField0_ & 4) != 0) {
              output.writeBytes(4, this.packageIcon_);
          }
          if ((this.bitField0_ & 8) != 0) {
              output.writeBool(5, this.dismiss_);
          }
          super.writeTo(output);
      }

      @Override
      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if (this.notificationId != null) {
              size += CodedOutputByteBufferNano.computeMessageSize(1, this.notificationId);
          }
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(2, this.title_);
          }
          if ((this.bitField0_ & 2) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(3, this.text_);
          }
          if ((this.bitField0_ & 4) != 0) {
              size += CodedOutputByteBufferNano.computeBytesSize(4, this.packageIcon_);
          }
          if ((this.bitField0_ & 8) != 0) {
              size += CodedOutputByteBufferNano.computeBoolSize(5, this.dismiss_);
          }
          return size;
      }

      @Override
      public final Proto.Notification mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  default:
                      if (!super.storeUnknownField(input, tag)) {
                          return this;
                      }
                      break;
                  case 10:
                      if (this.notificationId == null) {
                          this.notificationId = new Proto.Notification.NotificationId();
                      }
                      input.readMessage(this.notificationId);
                      break;
                  case 18:
                      this.title_ = input.readString();
                      this.bitField0_ |= 1;
                      break;
                  case 26:
                      this.text_ = input.readString();
                      this.bitField0_ |= 2;
                      break;
                  case 34:
                      this.packageIcon_ = input.readBytes();
                      this.bitField0_ |= 4;
                      break;
                  case 40:
                      this.dismiss_ = input.readBool();
                      this.bitField0_ |= 8;
                      break;
              }
          }
      }

      public static Proto.Notification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new Proto.Notification(), data);
      }

      public static Proto.Notification parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.Notification().mergeFrom(input);
      }

      /**
       * Identifies one phone notification by its package, numeric key and optional tag, so that
       * a later dismissal names the same notification.
       */
      public static final class NotificationId extends ExtendableMessageNano {
          private static volatile Proto.Notification.NotificationId[] _emptyArray;
          private int bitField0_;
          private String packageName_;
          private int notificationKey_;
          private String notificationTag_;

          public static Proto.Notification.NotificationId[] emptyArray() {
              if (_emptyArray == null) {
                  synchronized (InternalNano.LAZY_INIT_LOCK) {
                      if (_emptyArray == null) {
                          _emptyArray = new Proto.Notification.NotificationId[0];
                      }
                  }
              }
              return _emptyArray;
          }

          public final String getPackageName() {
              return this.packageName_;
          }

          public final boolean hasPackageName() {
              return (this.bitField0_ & 1) != 0;
          }

          public final Proto.Notification.NotificationId clearPackageName() {
              this.packageName_ = "";
              this.bitField0_ &= -2;
              return this;
          }

          public final Proto.Notification.NotificationId setPackageName(String value) {
              if (value == null) {
                  throw new NullPointerException();
              }
              this.bitField0_ |= 1;
              this.packageName_ = value;
              return this;
          }

          public final int getNotificationKey() {
              return this.notificationKey_;
          }

          public final boolean hasNotificationKey() {
              return (this.bitField0_ & 2) != 0;
          }

          public final Proto.Notification.NotificationId clearNotificationKey() {
              this.notificationKey_ = 0;
              this.bitField0_ &= -3;
              return this;
          }

          public final Proto.Notification.NotificationId setNotificationKey(int value) {
              this.bitField0_ |= 2;
              this.notificationKey_ = value;
              return this;
          }

          public final String getNotificationTag() {
              return this.notificationTag_;
          }

          public final boolean hasNotificationTag() {
              return (this.bitField0_ & 4) != 0;
          }

          public final Proto.Notification.NotificationId clearNotificationTag() {
              this.notificationTag_ = "";
              this.bitField0_ &= -5;
              return this;
          }

          public final Proto.Notification.NotificationId setNotificationTag(String value) {
              if (value == null) {
                  throw new NullPointerException();
              }
              this.bitField0_ |= 4;
              this.notificationTag_ = value;
              return this;
          }

          public NotificationId() {
              clear();
          }

          public final Proto.Notification.NotificationId clear() {
              this.bitField0_ = 0;
              this.packageName_ = "";
              this.notificationKey_ = 0;
              this.notificationTag_ = "";
              this.unknownFieldData = null;
              this.cachedSize = -1;
              return this;
          }

          @Override
          public final boolean equals(Object o) {
              if (o == this) {
                  return true;
              }
              if (!(o instanceof Proto.Notification.NotificationId)) {
                  return false;
              }
              Proto.Notification.NotificationId other = (Proto.Notification.NotificationId) o;
              if ((this.bitField0_ & 1) != (other.bitField0_ & 1)
                  || !this.packageName_.equals(other.packageName_)) {
                  return false;
              }
              if ((this.bitField0_ & 2) != (other.bitField0_ & 2)
                  || this.notificationKey_ != other.notificationKey_) {
                  return false;
              }
              if ((this.bitField0_ & 4) != (other.bitField0_ & 4)
                  || !this.notificationTag_.equals(other.notificationTag_)) {
                  return false;
              }
              if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                  return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
              }
              return this.unknownFieldData.equals(other.unknownFieldData);
          }

          @Override
          public final int hashCode() {
              int result = 527 + getClass().getName().hashCode();
              result = 31 * result + this.packageName_.hashCode();
              result = 31 * result + this.notificationKey_;
              result = 31 * result + this.notificationTag_.hashCode();
              result = 31 * result
                  + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
                  ? 0 : this.unknownFieldData.hashCode());
              return result;
          }

          @Override
          public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
              if ((this.bitField0_ & 1) != 0) {
                  output.writeString(1, this.packageName_);
              }
              if ((this.bitField0_ & 2) != 0) {
                  output.writeInt32(2, this.notificationKey_);
              }
              if ((this.bitField0_ & 4) != 0) {
                  output.writeString(3, this.notificationTag_);
              }
              super.writeTo(output);
          }

          @Override
          protected final int computeSerializedSize() {
              int size = super.computeSerializedSize();
              if ((this.bitField0_ & 1) != 0) {
                  size += CodedOutputByteBufferNano.computeStringSize(1, this.packageName_);
              }
              if ((this.bitField0_ & 2) != 0) {
                  size += CodedOutputByteBufferNano.computeInt32Size(2, this.notificationKey_);
              }
              if ((this.bitField0_ & 4) != 0) {
                  size += CodedOutputByteBufferNano.computeStringSize(3, this.notificationTag_);
              }
              return size;
          }

          @Override
          public final Proto.Notification.NotificationId mergeFrom(CodedInputByteBufferNano input) throws IOException {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default:
                          if (!super.storeUnknownField(input, tag)) {
                              return this;
                          }
                          break;
                      case 10:
                          this.packageName_ = input.readString();
                          this.bitField0_ |= 1;
                          break;
                      case 16:
                          this.notificationKey_ = input.readInt32();
                          this.bitField0_ |= 2;
                          break;
                      case 26:
                          this.notificationTag_ = input.readString();
                          this.bitField0_ |= 4;
                          break;
                  }
              }
          }

          public static Proto.Notification.NotificationId parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
              return MessageNano.mergeFrom(new Proto.Notification.NotificationId(), data);
          }

          public static Proto.Notification.NotificationId parseFrom(CodedInputByteBufferNano input) throws IOException {
              return new Proto.Notification.NotificationId().mergeFrom(input);
          }
      }
  }

  /**
   * Companion->Glass. A touch event of the screen-share view, in the form of
   * android.view.MotionEvent: its scalar state, then one PointerProperties and one PointerCoords
   * per pointer (coordinates in percent of the phone screen).
   */
  public static final class MotionEvent extends ExtendableMessageNano {
      private static volatile Proto.MotionEvent[] _emptyArray;
      private int bitField0_;
      private long downTime_;
      private long eventTime_;
      private int action_;
      private int pointerCount_;
      private int metaState_;
      private int buttonState_;
      private float xPrecision_;
      private float yPrecision_;
      private int deviceId_;
      private int edgeFlags_;
      private int source_;
      private int flags_;
      public Proto.MotionEvent.PointerProperties[] pointerProperties;
      public Proto.MotionEvent.PointerCoords[] pointerCoords;

      public static Proto.MotionEvent[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Proto.MotionEvent[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final long getDownTime() {
          return this.downTime_;
      }

      public final boolean hasDownTime() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Proto.MotionEvent clearDownTime() {
          this.downTime_ = 0L;
          this.bitField0_ &= -2;
          return this;
      }

      public final Proto.MotionEvent setDownTime(long value) {
          this.bitField0_ |= 1;
          this.downTime_ = value;
          return this;
      }

      public final long getEventTime() {
          return this.eventTime_;
      }

      public final boolean hasEventTime() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Proto.MotionEvent clearEventTime() {
          this.eventTime_ = 0L;
          this.bitField0_ &= -3;
          return this;
      }

      public final Proto.MotionEvent setEventTime(long value) {
          this.bitField0_ |= 2;
          this.eventTime_ = value;
          return this;
      }

      public final int getAction() {
          return this.action_;
      }

      public final boolean hasAction() {
          return (this.bitField0_ & 4) != 0;
      }

      public final Proto.MotionEvent clearAction() {
          this.action_ = 0;
          this.bitField0_ &= -5;
          return this;
      }

      public final Proto.MotionEvent setAction(int value) {
          this.bitField0_ |= 4;
          this.action_ = value;
          return this;
      }

      public final int getPointerCount() {
          return this.pointerCount_;
      }

      public final boolean hasPointerCount() {
          return (this.bitField0_ & 8) != 0;
      }

      public final Proto.MotionEvent clearPointerCount() {
          this.pointerCount_ = 0;
          this.bitField0_ &= -9;
          return this;
      }

      public final Proto.MotionEvent setPointerCount(int value) {
          this.bitField0_ |= 8;
          this.pointerCount_ = value;
          return this;
      }

      public final int getMetaState() {
          return this.metaState_;
      }

      public final boolean hasMetaState() {
          return (this.bitField0_ & 16) != 0;
      }

      public final Proto.MotionEvent clearMetaState() {
          this.metaState_ = 0;
          this.bitField0_ &= -17;
          return this;
      }

      public final Proto.MotionEvent setMetaState(int value) {
          this.bitField0_ |= 16;
          this.metaState_ = value;
          return this;
      }

      public final int getButtonState() {
          return this.buttonState_;
      }

      public final boolean hasButtonState() {
          return (this.bitField0_ & 32) != 0;
      }

      public final Proto.MotionEvent clearButtonState() {
          this.buttonState_ = 0;
          this.bitField0_ &= -33;
          return this;
      }

      public final Proto.MotionEvent setButtonState(int value) {
          this.bitField0_ |= 32;
          this.buttonState_ = value;
          return this;
      }

      public final float getXPrecision() {
          return this.xPrecision_;
      }

      public final boolean hasXPrecision() {
          return (this.bitField0_ & 64) != 0;
      }

      public final Proto.MotionEvent clearXPrecision() {
          this.xPrecision_ = 0.0f;
          this.bitField0_ &= -65;
          return this;
      }

      public final Proto.MotionEvent setXPrecision(float value) {
          this.bitField0_ |= 64;
          this.xPrecision_ = value;
          return this;
      }

      public final float getYPrecision() {
          return this.yPrecision_;
      }

      public final boolean hasYPrecision() {
          return (this.bitField0_ & 128) != 0;
      }

      public final Proto.MotionEvent clearYPrecision() {
          this.yPrecision_ = 0.0f;
          this.bitField0_ &= -129;
          return this;
      }

      public final Proto.MotionEvent setYPrecision(float value) {
          this.bitField0_ |= 128;
          this.yPrecision_ = value;
          return this;
      }

      public final int getDeviceId() {
          return this.deviceId_;
      }

      public final boolean hasDeviceId() {
          return (this.bitField0_ & 256) != 0;
      }

      public final Proto.MotionEvent clearDeviceId() {
          this.deviceId_ = 0;
          this.bitField0_ &= -257;
          return this;
      }

      public final Proto.MotionEvent setDeviceId(int value) {
          this.bitField0_ |= 256;
          this.deviceId_ = value;
          return this;
      }

      public final int getEdgeFlags() {
          return this.edgeFlags_;
      }

      public final boolean hasEdgeFlags() {
          return (this.bitField0_ & 512) != 0;
      }

      public final Proto.MotionEvent clearEdgeFlags() {
          this.edgeFlags_ = 0;
          this.bitField0_ &= -513;
          return this;
      }

      public final Proto.MotionEvent setEdgeFlags(int value) {
          this.bitField0_ |= 512;
          this.edgeFlags_ = value;
          return this;
      }

      public final int getSource() {
          return this.source_;
      }

      public final boolean hasSource() {
          return (this.bitField0_ & 1024) != 0;
      }

      public final Proto.MotionEvent clearSource() {
          this.source_ = 0;
          this.bitField0_ &= -1025;
          return this;
      }

      public final Proto.MotionEvent setSource(int value) {
          this.bitField0_ |= 1024;
          this.source_ = value;
          return this;
      }

      public final int getFlags() {
          return this.flags_;
      }

      public final boolean hasFlags() {
          return (this.bitField0_ & 2048) != 0;
      }

      public final Proto.MotionEvent clearFlags() {
          this.flags_ = 0;
          this.bitField0_ &= -2049;
          return this;
      }

      public final Proto.MotionEvent setFlags(int value) {
          this.bitField0_ |= 2048;
          this.flags_ = value;
          return this;
      }

      public MotionEvent() {
          clear();
      }

      public final Proto.MotionEvent clear() {
          this.bitField0_ = 0;
          this.downTime_ = 0L;
          this.eventTime_ = 0L;
          this.action_ = 0;
          this.pointerCount_ = 0;
          this.pointerProperties = Proto.MotionEvent.PointerProperties.emptyArray();
          this.pointerCoords = Proto.MotionEvent.PointerCoords.emptyArray();
          this.metaState_ = 0;
          this.buttonState_ = 0;
          this.xPrecision_ = 0.0f;
          this.yPrecision_ = 0.0f;
          this.deviceId_ = 0;
          this.edgeFlags_ = 0;
          this.source_ = 0;
          this.flags_ = 0;
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      @Override
      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Proto.MotionEvent)) {
              return false;
          }
          Proto.MotionEvent other = (Proto.MotionEvent) o;
          if ((this.bitField0_ & 1) != (other.bitField0_ & 1)
              || this.downTime_ != other.downTime_) {
              return false;
          }
          if ((this.bitField0_ & 2) != (other.bitField0_ & 2)
              || this.eventTime_ != other.eventTime_) {
              return false;
          }
          if ((this.bitField0_ & 4) != (other.bitField0_ & 4)
              || this.action_ != other.action_) {
              return false;
          }
          if ((this.bitField0_ & 8) != (other.bitField0_ & 8)
              || this.pointerCount_ != other.pointerCount_) {
              return false;
          }
          if (!InternalNano.equals(this.pointerProperties, other.pointerProperties)) {
              return false;
          }
          if (!InternalNano.equals(this.pointerCoords, other.pointerCoords)) {
              return false;
          }
          if ((this.bitField0_ & 16) != (other.bitField0_ & 16)
              || this.metaState_ != other.metaState_) {
              return false;
          }
          if ((this.bitField0_ & 32) != (other.bitField0_ & 32)
              || this.buttonState_ != other.buttonState_) {
              return false;
          }
          if ((this.bitField0_ & 64) != (other.bitField0_ & 64)
              || Float.floatToIntBits(this.xPrecision_) != Float.floatToIntBits(other.xPrecision_)) {
              return false;
          }
          if ((this.bitField0_ & 128) != (other.bitField0_ & 128)
              || Float.floatToIntBits(this.yPrecision_) != Float.floatToIntBits(other.yPrecision_)) {
              return false;
          }
          if ((this.bitField0_ & 256) != (other.bitField0_ & 256)
              || this.deviceId_ != other.deviceId_) {
              return false;
          }
          if ((this.bitField0_ & 512) != (other.bitField0_ & 512)
              || this.edgeFlags_ != other.edgeFlags_) {
              return false;
          }
          if ((this.bitField0_ & 1024) != (other.bitField0_ & 1024)
              || this.source_ != other.source_) {
              return false;
          }
          if ((this.bitField0_ & 2048) != (other.bitField0_ & 2048)
              || this.flags_ != other.flags_) {
              return false;
          }
          if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          }
          return this.unknownFieldData.equals(other.unknownFieldData);
      }

      @Override
      public final int hashCode() {
          int result = 527 + getClass().getName().hashCode();
          result = 31 * result + (int) (this.downTime_ ^ (this.downTime_ >>> 32));
          result = 31 * result + (int) (this.eventTime_ ^ (this.eventTime_ >>> 32));
          result = 31 * result + this.action_;
          result = 31 * result + this.pointerCount_;
          result = 31 * result + InternalNano.hashCode(this.pointerProperties);
          result = 31 * result + InternalNano.hashCode(this.pointerCoords);
          result = 31 * result + this.metaState_;
          result = 31 * result + this.buttonState_;
          result = 31 * result + Float.floatToIntBits(this.xPrecision_);
          result = 31 * result + Float.floatToIntBits(this.yPrecision_);
          result = 31 * result + this.deviceId_;
          result = 31 * result + this.edgeFlags_;
          result = 31 * result + this.source_;
          result = 31 * result + this.flags_;
          result = 31 * result
              + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
              ? 0 : this.unknownFieldData.hashCode());
          return result;
      }

      @Override
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((this.bitField0_ & 1) != 0) {
              output.writeInt64(1, this.downTime_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeInt64(2, this.eventTime_);
          }
          if ((this.bitField0_ & 4) != 0) {
              output.writeInt32(3, this.action_);
          }
          if ((this.bitField0_ & 8) != 0) {
              output.writeInt32(4, this.pointerCount_);
          }
          if (this.pointerProperties != null) {
              for (Proto.MotionEvent.PointerProperties element : this.pointerProperties) {
                  if (element != null) {
                      output.writeMessage(5, element);
                  }
              }
          }
          if (this.pointerCoords != null) {
              for (Proto.MotionEvent.PointerCoords element : this.pointerCoords) {
                  if (element != null) {
                      output.writeMessage(6, element);
                  }
              }
          }
          if ((this.bitField0_ & 16) != 0) {
              output.writeInt32(7, this.metaState_);
          }
          if ((this.bitField0_ & 32) != 0) {
              output.writeInt32(8, this.buttonState_);
          }
          if ((this.bitField0_ & 64) != 0) {
              output.writeFloat(9, this.xPrecision_);
          }
          if ((this.bitField0_ & 128) != 0) {
              output.writeFloat(10, this.yPrecision_);
          }
          if ((this.bitField0_ & 256) != 0) {
              output.writeInt32(11, this.deviceId_);
          }
          if ((this.bitField0_ & 512) != 0) {
              output.writeInt32(12, this.edgeFlags_);
          }
          if ((this.bitField0_ & 1024) != 0) {
              output.writeInt32(13, this.source_);
          }
          if ((this.bitField0_ & 2048) != 0) {
              output.writeInt32(14, this.flags_);
          }
          super.writeTo(output);
      }

      @Override
      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeInt64Size(1, this.downTime_);
          }
          if ((this.bitField0_ & 2) != 0) {
              size += CodedOutputByteBufferNano.computeInt64Size(2, this.eventTime_);
          }
          if ((this.bitField0_ & 4) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(3, this.action_);
          }
          if ((this.bitField0_ & 8) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(4, this.pointerCount_);
          }
          if (this.pointerProperties != null) {
              for (Proto.MotionEvent.PointerProperties element : this.pointerProperties) {
                  if (element != null) {
                      size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                  }
              }
          }
          if (this.pointerCoords != null) {
              for (Proto.MotionEvent.PointerCoords element : this.pointerCoords) {
                  if (element != null) {
                      size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                  }
              }
          }
          if ((this.bitField0_ & 16) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(7, this.metaState_);
          }
          if ((this.bitField0_ & 32) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(8, this.buttonState_);
          }
          if ((this.bitField0_ & 64) != 0) {
              size += CodedOutputByteBufferNano.computeFloatSize(9, this.xPrecision_);
          }
          if ((this.bitField0_ & 128) != 0) {
              size += CodedOutputByteBufferNano.computeFloatSize(10, this.yPrecision_);
          }
          if ((this.bitField0_ & 256) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(11, this.deviceId_);
          }
          if ((this.bitField0_ & 512) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(12, this.edgeFlags_);
          }
          if ((this.bitField0_ & 1024) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(13, this.source_);
          }
          if ((this.bitField0_ & 2048) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(14, this.flags_);
          }
          return size;
      }

      @Override
      public final Proto.MotionEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  default:
                      if (!super.storeUnknownField(input, tag)) {
                          return this;
                      }
                      break;
                  case 8:
                      this.downTime_ = input.readInt64();
                      this.bitField0_ |= 1;
                      break;
                  case 16:
                      this.eventTime_ = input.readInt64();
                      this.bitField0_ |= 2;
                      break;
                  case 24:
                      this.action_ = input.readInt32();
                      this.bitField0_ |= 4;
                      break;
                  case 32:
                      this.pointerCount_ = input.readInt32();
                      this.bitField0_ |= 8;
                      break;
                  case 42:
                      {
                          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                          int i = this.pointerProperties == null ? 0 : this.pointerProperties.length;
                          Proto.MotionEvent.PointerProperties[] newArray = new Proto.MotionEvent.PointerProperties[i + arrayLength];
                          if (i != 0) {
                              System.arraycopy(this.pointerProperties, 0, newArray, 0, i);
                          }
                          for (; i < newArray.length - 1; i++) {
                              newArray[i] = new Proto.MotionEvent.PointerProperties();
                              input.readMessage(newArray[i]);
                              input.readTag();
                          }
                          newArray[i] = new Proto.MotionEvent.PointerProperties();
                          input.readMessage(newArray[i]);
                          this.pointerProperties = newArray;
                      }
                      break;
                  case 50:
                      {
                          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                          int i = this.pointerCoords == null ? 0 : this.pointerCoords.length;
                          Proto.MotionEvent.PointerCoords[] newArray = new Proto.MotionEvent.PointerCoords[i + arrayLength];
                          if (i != 0) {
                              System.arraycopy(this.pointerCoords, 0, newArray, 0, i);
                          }
                          for (; i < newArray.length - 1; i++) {
                              newArray[i] = new Proto.MotionEvent.PointerCoords();
                              input.readMessage(newArray[i]);
                              input.readTag();
                          }
                          newArray[i] = new Proto.MotionEvent.PointerCoords();
                          input.readMessage(newArray[i]);
                          this.pointerCoords = newArray;
                      }
                      break;
                  case 56:
                      this.metaState_ = input.readInt32();
                      this.bitField0_ |= 16;
                      break;
                  case 64:
                      this.buttonState_ = input.readInt32();
                      this.bitField0_ |= 32;
                      break;
                  case 77:
                      this.xPrecision_ = input.readFloat();
                      this.bitField0_ |= 64;
                      break;
                  case 85:
                      this.yPrecision_ = input.readFloat();
                      this.bitField0_ |= 128;
                      break;
                  case 88:
                      this.deviceId_ = input.readInt32();
                      this.bitField0_ |= 256;
                      break;
                  case 96:
                      this.edgeFlags_ = input.readInt32();
                      this.bitField0_ |= 512;
                      break;
                  case 104:
                      this.source_ = input.readInt32();
                      this.bitField0_ |= 1024;
                      break;
                  case 112:
                      this.flags_ = input.readInt32();
                      this.bitField0_ |= 2048;
                      break;
              }
          }
      }

      public static Proto.MotionEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new Proto.MotionEvent(), data);
      }

      public static Proto.MotionEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Proto.MotionEvent().mergeFrom(input);
      }

      /**
       * Identity and tool type of one pointer, as two optional int32 fields numbered 1 and 2. Their
       * presence is kept in bitField0_: id 0x1, toolType 0x2.
       */
      public static final class PointerProperties
        extends ExtendableMessageNano
      {
        private static volatile Proto.MotionEvent.PointerProperties[] _emptyArray;
        private int bitField0_;
        private int id_;
        private int toolType_;

        public static Proto.MotionEvent.PointerProperties[] emptyArray()
        {
          if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null)
                _emptyArray = new Proto.MotionEvent.PointerProperties[0];
            }
          }
          return _emptyArray;
        }

        public final int getId()
        {
          return this.id_;
        }

        public final boolean hasId() {
          return (this.bitField0_ & 0x1) != 0;
        }

        public final Proto.MotionEvent.PointerProperties clearId() {
          this.id_ = 0;
          // -2 is ~0x1. Zeroing the value too makes a cleared id equal to one never set.
          this.bitField0_ &= -2;
          return this;
        }

        public final Proto.MotionEvent.PointerProperties setId(int id)
        {
          this.bitField0_ |= 1;
          this.id_ = id;
          return this;
        }

        public final int getToolType()
        {
          return this.toolType_;
        }

        public final boolean hasToolType() {
          return (this.bitField0_ & 0x2) != 0;
        }

        public final Proto.MotionEvent.PointerProperties clearToolType() {
          this.toolType_ = 0;
          this.bitField0_ &= -3;
          return this;
        }

        public final Proto.MotionEvent.PointerProperties setToolType(int toolType)
        {
          this.bitField0_ |= 2;
          this.toolType_ = toolType;
          return this;
        }

        public PointerProperties()
        {
          clear();
        }

        public final Proto.MotionEvent.PointerProperties clear()
        {
          this.bitField0_ = 0;
          this.id_ = 0;
          this.toolType_ = 0;
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
        }

        @Override
        public final boolean equals(Object object)
        {
          boolean equal = false;
          if (object == this) {
              equal = true;
          }
          else if (!(object instanceof Proto.MotionEvent.PointerProperties)){
              equal = false;
          }
          else {
              Proto.MotionEvent.PointerProperties other = (Proto.MotionEvent.PointerProperties)object;
              // Presence bits must match as well as values, so an explicitly set 0 differs from an unset
              // field. If any check fails, b keeps its initial false.
              if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1))
              if (this.id_ == other.id_)
                if ((this.bitField0_ & 0x2) == (other.bitField0_ & 0x2))
                  if (this.toolType_ == other.toolType_)
                      if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
                          equal = (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
                      else
                          equal =  this.unknownFieldData.equals(other.unknownFieldData);
                  else
                      equal = false;
              }

          return equal;
        }

        @Override
        public final int hashCode()
        {
          int k = 31;
          // Presence bits are left out of the hash. That stays consistent with equals, which only adds
          // stricter checks.
          int i = ((31 * (31 * (527 + getClass().getName().hashCode()) + this.id_) + this.toolType_) * k);
          int j;
          if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
            j = 0;
          else
            j = this.unknownFieldData.hashCode();

          return i + j;
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output)
          throws IOException
        {
            // int32 values go out as varints. A negative value is sign-extended to 64 bits and so takes
            // 10 bytes after the tag.
            if ((this.bitField0_ & 1) != 0)
                output.writeInt32(1, this.id_);
            if ((this.bitField0_ & 2) != 0)
                output.writeInt32(2, this.toolType_);
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize()
        {
            int i = super.computeSerializedSize();
            // This must mirror the bit tests in writeTo so the computed size matches the output.
            if ((this.bitField0_ & 1) != 0)
                i += CodedOutputByteBufferNano.computeInt32Size(1, this.id_);
            if ((this.bitField0_ & 2) != 0)
                i += CodedOutputByteBufferNano.computeInt32Size(2, this.toolType_);
            return i;
        }

        @Override
        public final Proto.MotionEvent.PointerProperties mergeFrom(CodedInputByteBufferNano input)
          throws IOException
        {
          while (true)
            {
              int tag = input.readTag();
              switch (tag)
              {
              // Tag 0 marks the end of the input.
              case 0:
                  return this;
              // Tag 8 is field 1 and tag 16 is field 2, both wire type 0 (varint): (1 << 3) | 0 and (2
              // << 3) | 0.
              case 8:
                this.id_ = input.readInt32();
                this.bitField0_ |= 1;
                break;
              case 16:
                this.toolType_ = input.readInt32();
                this.bitField0_ |= 2;
                break;
              default:
                  // A declined tag stops parsing and returns the fields read so far.
                  if (!super.storeUnknownField(input, tag)) return this;
                  break;
                }
            }
        }

        public static Proto.MotionEvent.PointerProperties parseFrom(byte[] bytes)
          throws InvalidProtocolBufferNanoException
        {
          return (Proto.MotionEvent.PointerProperties)MessageNano.mergeFrom(new Proto.MotionEvent.PointerProperties(), bytes);
        }

        public static Proto.MotionEvent.PointerProperties parseFrom(CodedInputByteBufferNano input)
          throws IOException
        {
            return new Proto.MotionEvent.PointerProperties().mergeFrom(input);
        }
      }

      /**
       * Coordinates of one pointer, held as nine optional float fields numbered 1 to 9. bitField0_
       * records which fields were set, so an explicit 0.0 is told apart from an unset field.
       */
      public static final class PointerCoords
        extends ExtendableMessageNano
      {
        private static volatile Proto.MotionEvent.PointerCoords[] _emptyArray;
        /**
         * Presence bits: orientation 0x1, pressure 0x2, size 0x4, toolMajor 0x8, toolMinor 0x10,
         * touchMajor 0x20, touchMinor 0x40, x 0x80, y 0x100.
         */
        private int bitField0_;
        private float orientation_;
        private float pressure_;
        private float size_;
        private float toolMajor_;
        private float toolMinor_;
        private float touchMajor_;
        private float touchMinor_;
        private float x_;
        private float y_;

        public static Proto.MotionEvent.PointerCoords[] emptyArray()
        {
          if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null)
                _emptyArray = new Proto.MotionEvent.PointerCoords[0];
            }
          }
          return _emptyArray;
        }

        public final float getOrientation()
        {
          return this.orientation_;
        }

        public final boolean hasOrientation() {
          return (this.bitField0_ & 0x1) != 0;
      }

        public final Proto.MotionEvent.PointerCoords clearOrientation() {
          this.orientation_ = 0.0F;
          // -2 is ~0x1. Resetting the value as well makes a cleared field equal to one that was never
          // set.
          this.bitField0_ &= -2;
          return this;
        }

        public final Proto.MotionEvent.PointerCoords setOrientation(float orientation)
        {
          // The bit is set even for 0.0F, so a zero passed here is still written on output.
          this.bitField0_ |= 1;
          this.orientation_ = orientation;
          return this;
        }

        public final float getPressure()
        {
          return this.pressure_;
        }

        public final boolean hasPressure() {
          return (this.bitField0_ & 0x2) != 0;
        }

        public final Proto.MotionEvent.PointerCoords clearPressure() {
          this.pressure_ = 0.0F;
          // Each clear method masks with the complement of its bit. Here -3 is ~0x2, and y's -257 is
          // ~0x100.
          this.bitField0_ &= -3;
          return this;
        }

        public final Proto.MotionEvent.PointerCoords setPressure(float pressure)
        {
          this.bitField0_ |= 2;
          this.pressure_ = pressure;
          return this;
        }

        public final float getSize()
        {
          return this.size_;
        }

        public final boolean hasSize() {
          return (this.bitField0_ & 0x4) != 0;
        }

        public final Proto.MotionEvent.PointerCoords clearSize() {
          this.size_ = 0.0F;
          this.bitField0_ &= -5;
          return this;
        }

        public final Proto.MotionEvent.PointerCoords setSize(float size)
        {
          this.bitField0_ |= 4;
          this.size_ = size;
          return this;
        }

        public final float getToolMajor()
        {
          return this.toolMajor_;
        }

        public final boolean hasToolMajor() {
          return (this.bitField0_ & 0x8) != 0;
        }

        public final Proto.MotionEvent.PointerCoords clearToolMajor() {
          this.toolMajor_ = 0.0F;
          this.bitField0_ &= -9;
          return this;
        }

        public final Proto.MotionEvent.PointerCoords setToolMajor(float toolMajor)
        {
          this.bitField0_ |= 8;
          this.toolMajor_ = toolMajor;
          return this;
        }

        public final float getToolMinor()
        {
          return this.toolMinor_;
        }

        public final boolean hasToolMinor() {
          return (this.bitField0_ & 0x10) != 0;
        }

        public final Proto.MotionEvent.PointerCoords clearToolMinor() {
          this.toolMinor_ = 0.0F;
          this.bitField0_ &= -17;
          return this;
        }

        public final Proto.MotionEvent.PointerCoords setToolMinor(float toolMinor)
        {
          this.bitField0_ |= 16;
          this.toolMinor_ = toolMinor;
          return this;
        }

        public final float getTouchMajor()
        {
          return this.touchMajor_;
        }

        public final boolean hasTouchMajor() {
          return (this.bitField0_ & 0x20) != 0;
        }

        public final Proto.MotionEvent.PointerCoords clearTouchMajor() {
          this.touchMajor_ = 0.0F;
          this.bitField0_ &= -33;
          return this;
        }

        public final Proto.MotionEvent.PointerCoords setTouchMajor(float touchMajor)
        {
          this.bitField0_ |= 32;
          this.touchMajor_ = touchMajor;
          return this;
        }

        public final float getTouchMinor()
        {
          return this.touchMinor_;
        }

        public final boolean hasTouchMinor() {
          return (this.bitField0_ & 0x40) != 0;
        }

        public final Proto.MotionEvent.PointerCoords clearTouchMinor() {
          this.touchMinor_ = 0.0F;
          this.bitField0_ &= -65;
          return this;
        }

        public final Proto.MotionEvent.PointerCoords setTouchMinor(float touchMinor)
        {
          this.bitField0_ |= 64;
          this.touchMinor_ = touchMinor;
          return this;
        }

        public final float getX()
        {
          return this.x_;
        }

        public final boolean hasX() {
          return (this.bitField0_ & 0x80) != 0;
        }

        public final Proto.MotionEvent.PointerCoords clearX() {
          this.x_ = 0.0F;
          this.bitField0_ &= -129;
          return this;
        }

        public final Proto.MotionEvent.PointerCoords setX(float x)
        {
          this.bitField0_ |= 128;
          this.x_ = x;
          return this;
        }

        public final float getY()
        {
          return this.y_;
        }

        public final boolean hasY() {
          return (this.bitField0_ & 0x100) != 0;
        }

        public final Proto.MotionEvent.PointerCoords clearY() {
          this.y_ = 0.0F;
          this.bitField0_ &= -257;
          return this;
        }

        public final Proto.MotionEvent.PointerCoords setY(float y)
        {
          this.bitField0_ |= 256;
          this.y_ = y;
          return this;
        }

        public PointerCoords()
        {
          clear();
        }

        public final Proto.MotionEvent.PointerCoords clear()
        {
          // Dropping every bit makes all nine fields read as absent; the zeroed values keep equals and
          // hashCode stable.
          this.bitField0_ = 0;
          this.orientation_ = 0.0F;
          this.pressure_ = 0.0F;
          this.size_ = 0.0F;
          this.toolMajor_ = 0.0F;
          this.toolMinor_ = 0.0F;
          this.touchMajor_ = 0.0F;
          this.touchMinor_ = 0.0F;
          this.x_ = 0.0F;
          this.y_ = 0.0F;
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
        }

        @Override
        public final boolean equals(Object object)
        {
          // b starts false, so any check in the nested chain below that fails assigns nothing and the
          // method returns false.
          boolean equal = false;
          if (object == this) {
              equal = true;
          }else if (!(object instanceof Proto.MotionEvent.PointerCoords)) {
              equal = false;
          }else {
              Proto.MotionEvent.PointerCoords other = (Proto.MotionEvent.PointerCoords)object;
              // Each field must match in presence bit and in bit pattern. floatToIntBits makes NaN equal
              // to NaN and tells 0.0 from -0.0, the same bits hashCode uses.
              if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1))

              if (Float.floatToIntBits(this.orientation_) == Float.floatToIntBits(other.orientation_))
                if ((this.bitField0_ & 0x2) == (other.bitField0_ & 0x2))
                  if (Float.floatToIntBits(this.pressure_) == Float.floatToIntBits(other.pressure_))
                    if ((this.bitField0_ & 0x4) == (other.bitField0_ & 0x4))
                      if (Float.floatToIntBits(this.size_) == Float.floatToIntBits(other.size_))
                        if ((this.bitField0_ & 0x8) == (other.bitField0_ & 0x8))
                          if (Float.floatToIntBits(this.toolMajor_) == Float.floatToIntBits(other.toolMajor_))
                            if ((this.bitField0_ & 0x10) == (other.bitField0_ & 0x10))
                              if (Float.floatToIntBits(this.toolMinor_) == Float.floatToIntBits(other.toolMinor_))
                                if ((this.bitField0_ & 0x20) == (other.bitField0_ & 0x20))
                                  if (Float.floatToIntBits(this.touchMajor_) == Float.floatToIntBits(other.touchMajor_))
                                    if ((this.bitField0_ & 0x40) == (other.bitField0_ & 0x40))
                                      if (Float.floatToIntBits(this.touchMinor_) == Float.floatToIntBits(other.touchMinor_))
                                        if ((this.bitField0_ & 0x80) == (other.bitField0_ & 0x80))
                                          if (Float.floatToIntBits(this.x_) == Float.floatToIntBits(other.x_))
                                            if ((this.bitField0_ & 0x100) == (other.bitField0_ & 0x100))
                                              if (Float.floatToIntBits(this.y_) == Float.floatToIntBits(other.y_))
                  if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
                      equal = (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
                  else
                      equal = this.unknownFieldData.equals(other.unknownFieldData);
              else
                      equal = false;
      }
          return equal;
        }

        @Override
        public final int hashCode()
        {
          // Only the value bit patterns are hashed, not the presence bits. Equal objects still hash
          // alike, because equals compares those same bits.
          int i = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (527 + getClass().getName().hashCode()) + Float.floatToIntBits(this.orientation_)) + Float.floatToIntBits(this.pressure_)) + Float.floatToIntBits(this.size_)) + Float.floatToIntBits(this.toolMajor_)) + Float.floatToIntBits(this.toolMinor_)) + Float.floatToIntBits(this.touchMajor_)) + Float.floatToIntBits(this.touchMinor_)) + Float.floatToIntBits(this.x_));
          // Null and empty unknown-field data both hash to 0, matching equals.
          int j = 31 * (i + Float.floatToIntBits(this.y_)) + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
          return j;
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output)
          throws IOException
        {
            // Fields are written in field-number order and only when their presence bit is set; unknown
            // fields follow last.
            if ((this.bitField0_ & 0x1) != 0)
                output.writeFloat(1, this.orientation_);
            if ((this.bitField0_ & 0x2) != 0)
                output.writeFloat(2, this.pressure_);
            if ((this.bitField0_ & 0x4) != 0)
                output.writeFloat(3, this.size_);
            if ((this.bitField0_ & 0x8) != 0)
                output.writeFloat(4, this.toolMajor_);
            if ((this.bitField0_ & 0x10) != 0)
                output.writeFloat(5, this.toolMinor_);
            if ((this.bitField0_ & 0x20) != 0)
                output.writeFloat(6, this.touchMajor_);
            if ((this.bitField0_ & 0x40) != 0)
                output.writeFloat(7, this.touchMinor_);
            if ((this.bitField0_ & 0x80) != 0)
                output.writeFloat(8, this.x_);
            if ((this.bitField0_ & 0x100) != 0)
                output.writeFloat(9, this.y_);
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize()
        {
            int i = super.computeSerializedSize();
            // This must test the same bits as writeTo, or the size will not match the bytes written.
            // Each set float costs 5 bytes, a one-byte tag plus 4 fixed bytes. With only x and y set,
            // that is 10 bytes plus any unknown fields.
            if ((this.bitField0_ & 0x1) != 0)
                i += CodedOutputByteBufferNano.computeFloatSize(1, this.orientation_);
            if ((this.bitField0_ & 0x2) != 0)
                i += CodedOutputByteBufferNano.computeFloatSize(2, this.pressure_);
            if ((this.bitField0_ & 0x4) != 0)
                i += CodedOutputByteBufferNano.computeFloatSize(3, this.size_);
            if ((this.bitField0_ & 0x8) != 0)
                i += CodedOutputByteBufferNano.computeFloatSize(4, this.toolMajor_);
            if ((this.bitField0_ & 0x10) != 0)
                i += CodedOutputByteBufferNano.computeFloatSize(5, this.toolMinor_);
            if ((this.bitField0_ & 0x20) != 0)
                i += CodedOutputByteBufferNano.computeFloatSize(6, this.touchMajor_);
            if ((this.bitField0_ & 0x40) != 0)
                i += CodedOutputByteBufferNano.computeFloatSize(7, this.touchMinor_);
            if ((this.bitField0_ & 0x80) != 0)
                i += CodedOutputByteBufferNano.computeFloatSize(8, this.x_);
            if ((this.bitField0_ & 0x100) != 0)
                i += CodedOutputByteBufferNano.computeFloatSize(9, this.y_);
            return i;
        }

        @Override
        public final Proto.MotionEvent.PointerCoords mergeFrom(CodedInputByteBufferNano input)
          throws IOException
        {
          while (true)
            {
              int tag = input.readTag();
              switch (tag)
              {
              // Tag 0 marks the end of the input.
              case 0:
                return this;
              // Tags are (field << 3) | 5, where wire type 5 is a fixed 32-bit value. Orientation is 13
              // = (1 << 3) | 5, up to y at 77 = (9 << 3) | 5.
              case 13:
                // A field that repeats overwrites the earlier value, so the last one read wins.
                this.orientation_ = input.readFloat();
                this.bitField0_ |= 1;
                break;
              case 21:
                this.pressure_ = input.readFloat();
                this.bitField0_ |= 2;
                break;
              case 29:
                this.size_ = input.readFloat();
                this.bitField0_ |= 4;
                break;
              case 37:
                this.toolMajor_ = input.readFloat();
                this.bitField0_ |= 8;
                break;
              case 45:
                this.toolMinor_ = input.readFloat();
                this.bitField0_ |= 16;
                break;
              case 53:
                this.touchMajor_ = input.readFloat();
                this.bitField0_ |= 32;
                break;
              case 61:
                this.touchMinor_ = input.readFloat();
                this.bitField0_ |= 64;
                break;
              case 69:
                this.x_ = input.readFloat();
                this.bitField0_ |= 128;
                break;
              case 77:
                this.y_ = input.readFloat();
                this.bitField0_ |= 256;
                break;
              default:
                  // A declined tag ends parsing, keeping whatever was read before it.
                  if (!super.storeUnknownField(input, tag))
                    return this;
                  break;
                }
            }
        }

        public static Proto.MotionEvent.PointerCoords parseFrom(byte[] bytes)
          throws InvalidProtocolBufferNanoException
        {
            return (Proto.MotionEvent.PointerCoords)MessageNano.mergeFrom(new Proto.MotionEvent.PointerCoords(), bytes);
        }

        public static Proto.MotionEvent.PointerCoords parseFrom(CodedInputByteBufferNano input)
          throws IOException
        {
            return new Proto.MotionEvent.PointerCoords().mergeFrom(input);
        }
      }
  }
}
