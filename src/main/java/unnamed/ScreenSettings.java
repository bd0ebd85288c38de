/*
 * Represents two int32 dimensions and a bool flag as a protobuf nano message. Each field is
 * written only if parsing marked it present, in field-number order, with unknown fields appended
 * last by the base class. computeSerializedSize follows the same conditions, so the size matches
 * what writeTo emits.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ScreenSettings extends ExtendableMessageNano {
   /**
    * Bit 1 is width, 2 height and 4 fullscreen; after reading only width and fullscreen it holds
    * 5.
    */
   private int presenceBits;
   private boolean fullscreen;
   private int height;
   private int width;

   public ScreenSettings() {
      this.reset();
   }

   private ScreenSettings reset() {
      this.presenceBits = 0;
      this.width = 0;
      this.height = 0;
      this.fullscreen = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
   }

   @Override
public final boolean equals(final Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ScreenSettings)) {
         return false;
      }
      final ScreenSettings other = (ScreenSettings) o;
      // Through the bit checks, an unset field and one read with its default value compare as
      // different.
      if ((this.presenceBits & 1) != (other.presenceBits & 1) || this.width != other.width
            || (this.presenceBits & 2) != (other.presenceBits & 2) || this.height != other.height
            || (this.presenceBits & 4) != (other.presenceBits & 4) || this.fullscreen != other.fullscreen) {
         return false;
      }
      if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         return this.unknownFieldData.equals(other.unknownFieldData);
      }
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
   }

   @Override
public final int hashCode() {
      // Seeded with the class name and chained by 31. fullscreen adds 1231 or 1237 as
      // Boolean.hashCode does, and unknown data adds 0 when null or empty.
      int hash = ((this.getClass().getName().hashCode() + 527) * 31 + this.width) * 31 + this.height;
      int part;
      if (this.fullscreen) {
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
         output.writeInt32(1, this.width);
      }

      if ((this.presenceBits & 2) != 0) {
         output.writeInt32(2, this.height);
      }

      if ((this.presenceBits & 4) != 0) {
         output.writeBool(3, this.fullscreen);
      }

      super.writeTo(output);
   }

   @Override
protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.presenceBits & 1) != 0) {
         // int32 values are varint-encoded, so a width of 1920 takes 3 bytes with its tag, while
         // any negative value takes 11.
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.width);
      }

      if ((this.presenceBits & 2) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(2, this.height);
      }

      if ((this.presenceBits & 4) != 0) {
         size += CodedOutputByteBufferNano.computeBoolSize(3, this.fullscreen);
      }

      return size;
   }

   /**
    * Merges rather than replaces: fields missing from the input keep their current values and
    * bits, and a field that appears twice keeps its last value. Width, height and fullscreen take
    * any value without a range check.
    */
   private ScreenSettings mergeFromStream(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
         final int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.width = input.readInt32();
               this.presenceBits |= 1;
               break;
            case 16:
               this.height = input.readInt32();
               this.presenceBits |= 2;
               break;
            case 24:
               this.fullscreen = input.readBool();
               this.presenceBits |= 4;
               break;
            default:
               // Unknown tags are kept for re-emission; a false result ends parsing.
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
