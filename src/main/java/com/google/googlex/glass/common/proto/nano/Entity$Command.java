package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

  /**
   * Nested message for one entry of Entity.acceptCommand. It uses the same scheme of presence
   * bits, defaults and unknown-field retention as Entity.
   */
  public final class Entity$Command extends
          ExtendableMessageNano {
    private static volatile Entity$Command[] _emptyArray;

    /**
     * Bits 0x1 to 0x20 mark type_, isVoiceEnabled_, inputType_, pendingLabel_, completionLabel_
     * and invocationMode_ as set.
     */
    private int bitField0_;

    private int type_;

    private boolean isVoiceEnabled_;

    private int inputType_;

    private String pendingLabel_;

    private String completionLabel_;

    private int invocationMode_;

    /**
     * Same double-checked lazy initialisation as Entity.emptyArray(). Entity.clear() relies on it
     * for acceptCommand.
     */
    public static Entity$Command[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Entity$Command[0];
          }
        }
      }
      return _emptyArray;
    }
    public final int getType() {
      return type_;
    }
    /**
     * Not checked against Entity$Command$CommandType. Out-of-range numbers are written as given.
     */
    public final Entity$Command setType(int value) {
      type_ = value;
      
      bitField0_ |= 0x00000001;
      return this;
    }
    public final boolean hasType() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * 0 matches TAKE_A_NOTE, which is also the default clear() assigns.
     */
    public final Entity$Command clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
      return this;
    }
    public final boolean getIsVoiceEnabled() {
      return isVoiceEnabled_;
    }
    public final boolean hasIsVoiceEnabled() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public final Entity$Command clearIsVoiceEnabled() {
      isVoiceEnabled_ = false;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }
    public final Entity$Command setIsVoiceEnabled(boolean value) {
      bitField0_ |= 0x00000002;
      isVoiceEnabled_ = value;
      return this;
    }
    public final int getInputType() {
      return inputType_;
    }
    public final Entity$Command setInputType(int value) {
      inputType_ = value;
      
      bitField0_ |= 0x00000004;
      return this;
    }
    public final boolean hasInputType() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public final Entity$Command clearInputType() {
      bitField0_ = (bitField0_ & ~0x00000004);
      inputType_ = 0;
      return this;
    }
    public final String getPendingLabel() {
      return pendingLabel_;
    }
    public final boolean hasPendingLabel() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public final Entity$Command clearPendingLabel() {
      pendingLabel_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }
    /**
     * Null is rejected because equals, hashCode and writeTo dereference the label. This applies to
     * completionLabel too.
     */
    public final Entity$Command setPendingLabel(String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      pendingLabel_ = value;
      return this;
    }
    public final String getCompletionLabel() {
      return completionLabel_;
    }
    public final boolean hasCompletionLabel() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public final Entity$Command clearCompletionLabel() {
      completionLabel_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }
    public final Entity$Command setCompletionLabel(String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000010;
      completionLabel_ = value;
      return this;
    }
    public final int getInvocationMode() {
      return invocationMode_;
    }
    public final Entity$Command setInvocationMode(int value) {
      invocationMode_ = value;
      
      bitField0_ |= 0x00000020;
      return this;
    }
    public final boolean hasInvocationMode() {
      return (bitField0_ & 0x00000020) != 0;
    }
    public final Entity$Command clearInvocationMode() {
      bitField0_ = (bitField0_ & ~0x00000020);
      invocationMode_ = 0;
      return this;
    }
    public Entity$Command() {
      
      clear();
    }

    /**
     * Resets every field to its default and drops presence bits and unknown data. cachedSize -1
     * forces the size to be recomputed.
     */
    public final Entity$Command clear() {
      bitField0_ = 0;
      type_ = 0;
      isVoiceEnabled_ = false;
      inputType_ = 0;
      pendingLabel_ = "";
      completionLabel_ = "";
      invocationMode_ = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Compares presence bits as well as values, so an explicit 0 differs from an unset field. Null
     * and empty unknown data count as equal.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Entity$Command)) {
        return false;
      }
      Entity$Command other = (Entity$Command) o;
      return (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && (type_ == other.type_))
       && (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && (isVoiceEnabled_ == other.isVoiceEnabled_))
       && (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004)) && (inputType_ == other.inputType_))
       && (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008)) && (pendingLabel_.equals(other.pendingLabel_)))
       && (((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010)) && (completionLabel_.equals(other.completionLabel_)))
       && (((bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020)) && (invocationMode_ == other.invocationMode_))
      && ((unknownFieldData == null || unknownFieldData.isEmpty())
        ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
        : unknownFieldData.equals(other.unknownFieldData));
    }

    /**
     * Ignores presence bits. It stays consistent with equals because equal messages also have
     * equal values.
     */
    @Override
    public final int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (type_);
      result = 31 * result + (isVoiceEnabled_ ? 1231 : 1237);
      result = 31 * result + (inputType_);
      result = 31 * result + (pendingLabel_.hashCode());
      result = 31 * result + (completionLabel_.hashCode());
      result = 31 * result + (invocationMode_);
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Fields 1 to 6 in order, each only when its bit is set. Unknown data follows last.
     */
    @Override
  public final void writeTo(CodedOutputByteBufferNano output)
                        throws CodedOutputByteBufferNano$OutOfSpaceException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, type_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeBool(2, isVoiceEnabled_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, inputType_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(4, pendingLabel_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeString(5, completionLabel_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        output.writeInt32(6, invocationMode_);
      }
      super.writeTo(output);
    }

    /**
     * Its guards mirror writeTo exactly. Every tag here is one byte, since all field numbers are
     * under 16.
     */
    @Override
  protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, type_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, isVoiceEnabled_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, inputType_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, pendingLabel_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, completionLabel_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, invocationMode_);
      }
      return size;
    }

    /**
     * Tag 0 ends the input. Unknown tags are stored, unless the store reports a closing group tag,
     * which ends the message.
     */
    @Override
  public final Entity$Command mergeFrom(
          CodedInputByteBufferNano input) {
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
          // Field 1, varint. Only CommandType numbers are kept. The saved position lets other
          // numbers be re-read into unknown data, leaving type_ unchanged.
          case 8: {
            int value = input.getPosition();
            bitField0_ |= 0x00000001;
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 3:
              case 7:
              case 8:
              case 10:
              case 11:
                type_ = rawValue;
                bitField0_ |= 0x00000001;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 16: {
            isVoiceEnabled_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
          // Field 3, varint. Only 0 to 3 are accepted, matching Entity$Command$InputType.
          case 24: {
            int value = input.getPosition();
            bitField0_ |= 0x00000004;
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
              case 3:
                inputType_ = rawValue;
                bitField0_ |= 0x00000004;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 34: {
            pendingLabel_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          case 42: {
            completionLabel_ = input.readString();
            bitField0_ |= 0x00000010;
            break;
          }
          // Field 6, (6<<3)|0 = 48. Only 0 to 2 are accepted, matching
          // Entity$Command$InvocationMode.
          case 48: {
            int value = input.getPosition();
            bitField0_ |= 0x00000020;
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
                invocationMode_ = rawValue;
                bitField0_ |= 0x00000020;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
        }
      }
    }

    public static Entity$Command parseFrom(byte[] data) {
      return MessageNano.mergeFrom(new Entity$Command(), data);
    }

    public static Entity$Command parseFrom(CodedInputByteBufferNano input) {
      return new Entity$Command().mergeFrom(input);
    }
  }
