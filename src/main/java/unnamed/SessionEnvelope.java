/*
 * Bundles a TransferStats message, a QualityPreferences message and an int32 enum into one
 * protobuf nano message. The nested messages count as present when non-null and are written with a
 * length prefix taken from their own size computation. The enum uses a presence bit. Parsing
 * creates each nested message the first time it appears and merges later occurrences into the same
 * instance.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class SessionEnvelope extends ExtendableMessageNano {
   private int presenceBits;
   /**
    * Public and nullable: null means absent, and assigning an instance makes writeTo include it as
    * field 1.
    */
   public TransferStats sessionInfo;
   public QualityPreferences streamInfo;
   /**
    * Defaults to 1, the lower of the two values parsing accepts; it is written as field 4 only
    * when bit 1 of presenceBits is set.
    */
   private int mode;
   private int memoizedSize;

   public SessionEnvelope() {
      this.memoizedSize = -1;
      this.reset();
   }

   private SessionEnvelope reset() {
      this.presenceBits = 0;
      this.sessionInfo = null;
      this.streamInfo = null;
      this.mode = 1;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
   }

   @Override
public final boolean equals(final Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof SessionEnvelope)) {
         return false;
      }
      final SessionEnvelope other = (SessionEnvelope) o;
      // Nested messages are compared with their own equals, so null on one side and an empty
      // instance on the other are unequal.
      if (!(this.sessionInfo == null ? other.sessionInfo == null : this.sessionInfo.equals(other.sessionInfo))
            || !(this.streamInfo == null ? other.streamInfo == null : this.streamInfo.equals(other.streamInfo))
            || (this.presenceBits & 1) != (other.presenceBits & 1) || this.mode != other.mode) {
         return false;
      }
      if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         return this.unknownFieldData.equals(other.unknownFieldData);
      }
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
   }

   @Override
public final int hashCode() {
      int hash = (this.getClass().getName().hashCode() + 527) * 31;
      // Each nested message adds 0 when null and its own hash otherwise; mode is hashed without
      // its presence bit.
      hash = ((this.sessionInfo == null ? 0 : this.sessionInfo.hashCode()) + hash) * 31;
      int part;
      if (this.streamInfo == null) {
         part = 0;
      } else {
         part = this.streamInfo.hashCode();
      }

      hash = ((hash + part) * 31 + this.mode) * 31;
      if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         part = this.unknownFieldData.hashCode();
      } else {
         part = 0;
      }

      return hash + part;
   }

   @Override
public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
      if (this.sessionInfo != null) {
         // writeMessage writes the tag, the nested size and then the nested bytes, so that size
         // must match what the nested writeTo produces.
         output.writeMessage(1, this.sessionInfo);
      }

      if (this.streamInfo != null) {
         output.writeMessage(2, this.streamInfo);
      }

      // Field 3 is not read here; any field 3 in the input lands in unknown data and is written
      // after field 4.
      if ((this.presenceBits & 1) != 0) {
         output.writeInt32(4, this.mode);
      }

      super.writeTo(output);
   }

   @Override
protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.sessionInfo != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(1, this.sessionInfo);
      }

      if (this.streamInfo != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(2, this.streamInfo);
      }

      if ((this.presenceBits & 1) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(4, this.mode);
      }

      return size;
   }

   private SessionEnvelope mergeFromStream(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
         final int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10:
               // Creating the instance only when null lets a second field 1 in the input merge
               // into the first instead of replacing it.
               if (this.sessionInfo == null) {
                  this.sessionInfo = new TransferStats();
               }
               input.readMessage(this.sessionInfo);
               break;
            case 18:
               if (this.streamInfo == null) {
                  this.streamInfo = new QualityPreferences();
               }
               input.readMessage(this.streamInfo);
               break;
            case 32: {
               // Only 1 and 2 are accepted. For example, a 0 is rewound and goes to unknown data,
               // leaving mode at 1 with its bit clear.
               final int position = input.getPosition();
               final int value = input.readInt32();
               switch (value) {
                  case 1:
                  case 2:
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
               // A false result ends parsing with what was read so far.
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
