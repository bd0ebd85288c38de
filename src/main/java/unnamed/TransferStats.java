/*
 * Records a source-type enum, three int64 counters and a bool flag as a protobuf nano message.
 * Five presence bits track which fields were read, and writeTo and computeSerializedSize include
 * only those, in field-number order, before the base class's unknown fields. Only the enum is
 * range-checked during parsing; the counters and the flag accept any value. SessionEnvelope embeds
 * this message as its field 1.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class TransferStats extends ExtendableMessageNano {
   /**
    * Bit 1 is sourceType, 2 bytesSent, 4 bytesReceived, 8 durationMs and 16 active; reading all
    * five gives 31.
    */
   private int presenceBits;
   private long bytesSent;
   private long bytesReceived;
   private long durationMs;
   private int sourceType;
   private boolean active;

   public TransferStats() {
      this.reset();
   }

   /**
    * The default of 0 for sourceType is also an accepted value, so the bits, not the values, tell
    * whether the input carried a field.
    */
   private TransferStats reset() {
      this.presenceBits = 0;
      this.sourceType = 0;
      this.bytesSent = 0L;
      this.bytesReceived = 0L;
      this.durationMs = 0L;
      this.active = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
   }

   @Override
public final boolean equals(final Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof TransferStats)) {
         return false;
      }
      final TransferStats other = (TransferStats) o;
      if ((this.presenceBits & 1) != (other.presenceBits & 1) || this.sourceType != other.sourceType
            || (this.presenceBits & 2) != (other.presenceBits & 2) || this.bytesSent != other.bytesSent
            || (this.presenceBits & 4) != (other.presenceBits & 4) || this.bytesReceived != other.bytesReceived
            || (this.presenceBits & 8) != (other.presenceBits & 8) || this.durationMs != other.durationMs
            || (this.presenceBits & 16) != (other.presenceBits & 16) || this.active != other.active) {
         return false;
      }
      if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         return this.unknownFieldData.equals(other.unknownFieldData);
      }
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
   }

   @Override
public final int hashCode() {
      // Each long is folded into an int by XOR of its high and low halves, as Long.hashCode does;
      // for instance, a bytesSent of 0x100000001 folds to 0.
      int hash = ((((this.getClass().getName().hashCode() + 527) * 31 + this.sourceType) * 31 + (int)(this.bytesSent ^ this.bytesSent >>> 32)) * 31 + (int)(this.bytesReceived ^ this.bytesReceived >>> 32)) * 31 + (int)(this.durationMs ^ this.durationMs >>> 32);
      int part;
      // 1231 and 1237 stand for true and false, the constants Boolean.hashCode uses.
      if (this.active) {
         part = 1231;
      } else {
         part = 1237;
      }

      hash = (hash * 31 + part) * 31;
      if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         part = this.unknownFieldData.hashCode();
      } else {
         part = 0;
      }

      return hash + part;
   }

   @Override
public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
      if ((this.presenceBits & 1) != 0) {
         output.writeInt32(1, this.sourceType);
      }

      if ((this.presenceBits & 2) != 0) {
         // int64 values are varint-encoded; sending 1,000,000 bytes costs 1 tag byte plus 3 value
         // bytes.
         output.writeInt64(2, this.bytesSent);
      }

      if ((this.presenceBits & 4) != 0) {
         output.writeInt64(3, this.bytesReceived);
      }

      if ((this.presenceBits & 8) != 0) {
         output.writeInt64(4, this.durationMs);
      }

      if ((this.presenceBits & 16) != 0) {
         output.writeBool(5, this.active);
      }

      super.writeTo(output);
   }

   @Override
protected final int computeSerializedSize() {
      // Each condition here mirrors one in writeTo. If they diverge, a copy nested inside
      // SessionEnvelope gets a length prefix that does not match its bytes.
      int size = super.computeSerializedSize();
      if ((this.presenceBits & 1) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.sourceType);
      }

      if ((this.presenceBits & 2) != 0) {
         size += CodedOutputByteBufferNano.computeInt64Size(2, this.bytesSent);
      }

      if ((this.presenceBits & 4) != 0) {
         size += CodedOutputByteBufferNano.computeInt64Size(3, this.bytesReceived);
      }

      if ((this.presenceBits & 8) != 0) {
         size += CodedOutputByteBufferNano.computeInt64Size(4, this.durationMs);
      }

      if ((this.presenceBits & 16) != 0) {
         size += CodedOutputByteBufferNano.computeBoolSize(5, this.active);
      }

      return size;
   }

   private TransferStats mergeFromStream(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
         final int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               // The offset before the varint lets a value outside 0 to 3 be rewound and re-read
               // as an unknown field, leaving sourceType and bit 1 unchanged.
               final int position = input.getPosition();
               final int value = input.readInt32();
               switch (value) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                     this.sourceType = value;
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
            // Tags 16, 24 and 32 are fields 2 to 4 as varints, and tag 40 is field 5; all are read
            // without any range check.
            case 16:
               this.bytesSent = input.readInt64();
               this.presenceBits |= 2;
               break;
            case 24:
               this.bytesReceived = input.readInt64();
               this.presenceBits |= 4;
               break;
            case 32:
               this.durationMs = input.readInt64();
               this.presenceBits |= 8;
               break;
            case 40:
               this.active = input.readBool();
               this.presenceBits |= 16;
               break;
            default:
               // Unrecognised tags are stored for re-emission; a false result stops parsing.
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
