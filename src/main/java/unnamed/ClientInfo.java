/*
 * Holds a protobuf nano message with a string, two int32 values and a bool, and converts it to and
 * from the wire format. Each field has one presence bit, which only parsing sets. writeTo and
 * computeSerializedSize include a field only when its bit is set, in field-number order, followed
 * by unknown fields kept by the base class. equals compares bits, values and non-empty unknown
 * data.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ClientInfo extends ExtendableMessageNano {
   private String label;
   private boolean enabled;
   /**
    * Bit 1 marks label, 2 priority, 4 timeout and 8 enabled; for example, reading only label and
    * enabled leaves 9.
    */
   private int presenceBits;
   private int timeout;
   private int priority;

   public ClientInfo() {
      this.reset();
   }

   /**
    * A cachedSize of -1 tells the base class that the serialized size has not been computed yet.
    */
   private ClientInfo reset() {
      this.presenceBits = 0;
      this.label = "";
      this.priority = 0;
      this.timeout = 0;
      this.enabled = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
   }

   @Override
public final boolean equals(final Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ClientInfo)) {
         return false;
      }
      final ClientInfo other = (ClientInfo) o;
      if ((this.presenceBits & 1) != (other.presenceBits & 1) || !this.label.equals(other.label)
            || (this.presenceBits & 2) != (other.presenceBits & 2) || this.priority != other.priority
            || (this.presenceBits & 4) != (other.presenceBits & 4) || this.timeout != other.timeout
            || (this.presenceBits & 8) != (other.presenceBits & 8) || this.enabled != other.enabled) {
         return false;
      }
      // A null unknown-field map and an empty one count as equal.
      if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         return this.unknownFieldData.equals(other.unknownFieldData);
      }
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
   }

   @Override
public final int hashCode() {
      // Presence bits are left out of the hash, so messages differing only in which fields are
      // marked present hash alike.
      int hash = (((this.getClass().getName().hashCode() + 527) * 31 + this.label.hashCode()) * 31 + this.priority) * 31 + this.timeout;
      int part;
      // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
      if (this.enabled) {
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
         output.writeString(1, this.label);
      }

      if ((this.presenceBits & 2) != 0) {
         output.writeInt32(2, this.priority);
      }

      if ((this.presenceBits & 4) != 0) {
         output.writeInt32(3, this.timeout);
      }

      if ((this.presenceBits & 8) != 0) {
         output.writeBool(4, this.enabled);
      }

      super.writeTo(output);
   }

   @Override
protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.presenceBits & 1) != 0) {
         // For example, a label of "abc" costs 5 bytes: one tag byte, one length byte and three
         // UTF-8 bytes.
         size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
      }

      if ((this.presenceBits & 2) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(2, this.priority);
      }

      if ((this.presenceBits & 4) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.timeout);
      }

      if ((this.presenceBits & 8) != 0) {
         size += CodedOutputByteBufferNano.computeBoolSize(4, this.enabled);
      }

      return size;
   }

   /**
    * Merges into current values instead of clearing them, so fields absent from the input keep
    * what they held, and a repeated field keeps its last value.
    */
   private ClientInfo mergeFromStream(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
         final int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); tags 16, 24 and
            // 32 are fields 2 to 4 as varints.
            case 10:
               this.label = input.readString();
               this.presenceBits |= 1;
               break;
            case 16:
               this.priority = input.readInt32();
               this.presenceBits |= 2;
               break;
            case 24:
               this.timeout = input.readInt32();
               this.presenceBits |= 4;
               break;
            case 32:
               this.enabled = input.readBool();
               this.presenceBits |= 8;
               break;
            default:
               // Other tags are kept in unknownFieldData so that writeTo can emit them again; a
               // false result ends parsing here.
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
