/*
 * Carries three optional int32 enum tiers and serializes them in protobuf nano form. Parsing
 * accepts 0 to 7 for the first field and 0 to 3 for the other two. Any other value is rewound and
 * kept as unknown data instead of being assigned. Presence bits decide which fields writeTo and
 * computeSerializedSize include. The two methods must stay in step, because SessionEnvelope uses
 * this size as the length prefix when it nests the message.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class QualityPreferences extends ExtendableMessageNano {
   /**
    * Bit 1 covers bitrateTier, 2 resolutionTier and 4 frameRateTier; each is set only when parsing
    * accepts a value.
    */
   private int presenceBits;
   private int bitrateTier;
   private int resolutionTier;
   private int frameRateTier;

   public QualityPreferences() {
      this.reset();
   }

   /**
    * Zero is both the default and an accepted tier, so only the presence bits show whether a value
    * came from the input.
    */
   private QualityPreferences reset() {
      this.presenceBits = 0;
      this.bitrateTier = 0;
      this.resolutionTier = 0;
      this.frameRateTier = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
   }

   @Override
public final boolean equals(final Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof QualityPreferences)) {
         return false;
      }
      final QualityPreferences other = (QualityPreferences) o;
      // Each field is compared by its bit and its value, so an unset field and a field read as 0
      // are not equal.
      if ((this.presenceBits & 1) != (other.presenceBits & 1) || this.bitrateTier != other.bitrateTier
            || (this.presenceBits & 2) != (other.presenceBits & 2) || this.resolutionTier != other.resolutionTier
            || (this.presenceBits & 4) != (other.presenceBits & 4) || this.frameRateTier != other.frameRateTier) {
         return false;
      }
      if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         return this.unknownFieldData.equals(other.unknownFieldData);
      }
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
   }

   @Override
public final int hashCode() {
      // Omits the presence bits; equal messages still get equal hashes, because equals requires
      // equal values and equal unknown data.
      return ((((this.getClass().getName().hashCode() + 527) * 31 + this.bitrateTier) * 31 + this.resolutionTier) * 31 + this.frameRateTier) * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
   }

   @Override
public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
      if ((this.presenceBits & 1) != 0) {
         output.writeInt32(1, this.bitrateTier);
      }

      if ((this.presenceBits & 2) != 0) {
         output.writeInt32(2, this.resolutionTier);
      }

      if ((this.presenceBits & 4) != 0) {
         output.writeInt32(3, this.frameRateTier);
      }

      super.writeTo(output);
   }

   @Override
protected final int computeSerializedSize() {
      // Starts from the unknown-field size reported by the base class and adds each present field.
      // For instance, tiers 2, 1 and 3 all present add 2 bytes apiece, 6 in total.
      int baseSize = super.computeSerializedSize();
      int size = baseSize;
      if ((this.presenceBits & 1) != 0) {
         size = baseSize + CodedOutputByteBufferNano.computeInt32Size(1, this.bitrateTier);
      }

      if ((this.presenceBits & 2) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(2, this.resolutionTier);
      }

      if ((this.presenceBits & 4) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.frameRateTier);
      }

      return size;
   }

   private QualityPreferences mergeFromStream(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
         final int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               // Saved so that storeUnknownField, which expects the input just past the tag, can
               // re-read a rejected value from its first byte.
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
                  case 7:
                     this.bitrateTier = value;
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
            // Tag 16 is field 2 as a varint; the same read, check and rewind path applies with a
            // range of 0 to 3.
            case 16: {
               final int position = input.getPosition();
               final int value = input.readInt32();
               switch (value) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                     this.resolutionTier = value;
                     this.presenceBits |= 2;
                     break;
                  default:
                     // For example, a resolution value of 5 leaves resolutionTier and bit 2 as
                     // they were and stores the raw field as unknown data.
                     input.rewindToPosition(position);
                     this.storeUnknownField(input, tag);
                     break;
               }
               break;
            }
            case 24: {
               final int position = input.getPosition();
               final int value = input.readInt32();
               switch (value) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                     this.frameRateTier = value;
                     this.presenceBits |= 4;
                     break;
                  default:
                     input.rewindToPosition(position);
                     this.storeUnknownField(input, tag);
                     break;
               }
               break;
            }
            default:
               // A false result ends parsing with the fields read so far.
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
