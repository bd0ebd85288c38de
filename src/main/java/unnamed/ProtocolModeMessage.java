/*
 * Wraps one optional int32 enum field, accepting only values 0 to 6 when parsing and writing it
 * back only when its presence bit is set. Output, size and equality follow the same presence rules
 * as the other message classes, with the known field written before unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ProtocolModeMessage extends ExtendableMessageNano {
   private int mode;
   /**
    * Bit 1 is set only after an accepted mode value is read.
    */
   private int presenceBits;

   public ProtocolModeMessage() {
      this.reset();
   }

   private ProtocolModeMessage reset() {
      this.presenceBits = 0;
      this.mode = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
   }

   @Override
public final boolean equals(final Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ProtocolModeMessage)) {
         return false;
      }
      final ProtocolModeMessage other = (ProtocolModeMessage) o;
      // Checking the bit as well as the value keeps an explicitly read 0 distinct from an unset
      // field that also holds 0.
      if ((this.presenceBits & 1) != (other.presenceBits & 1) || this.mode != other.mode) {
         return false;
      }
      if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         return this.unknownFieldData.equals(other.unknownFieldData);
      }
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
   }

   @Override
public final int hashCode() {
      // The presence bit is left out of the hash, so a read 0 and an unset field hash alike, while
      // equals still separates them.
      return ((this.getClass().getName().hashCode() + 527) * 31 + this.mode) * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
   }

   @Override
public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
      if ((this.presenceBits & 1) != 0) {
         output.writeInt32(1, this.mode);
      }

      super.writeTo(output);
   }

   @Override
protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.presenceBits & 1) != 0) {
         // A mode of 3 costs 2 bytes: one tag byte and one varint byte.
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
      }

      return size;
   }

   private ProtocolModeMessage mergeFromStream(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
         final int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            // Tag 8 is field 1 as a varint.
            case 8: {
               // The position is saved before reading so that a rejected value can be re-read from
               // its start. For example, a value of 9 leaves mode and its bit unchanged, and the
               // raw field ends up in unknownFieldData, so writeTo re-emits it after the known
               // field.
               final int position = input.getPosition();
               final int value = input.readInt32();
               switch (value) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                     this.mode = value;
                     this.presenceBits |= 1;
                     break;
                  default:
                     // Unrecognised enum values are kept as unknown fields.
                     input.rewindToPosition(position);
                     this.storeUnknownField(input, tag);
                     break;
               }
               break;
            }
            default:
               // A false result from storeUnknownField ends parsing and returns the message as
               // filled so far.
               if (!super.storeUnknownField(input, tag)) {
                  return this;
               }
               break;
         }
      }
   }

   @Override
public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      return this.mergeFromStream(input);
   }
}
