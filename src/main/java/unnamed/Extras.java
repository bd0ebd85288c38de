/*
 * Parses and compares a message with no declared fields. mergeFrom reads tags until the input ends
 * (tag 0) and gives each one to storeUnknownField. equals and hashCode look only at that stored
 * unknown data and treat null and empty alike, so a fresh Extras equals one parsed from empty
 * input.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The extras part of a {@link RequestMessage} (field 13). The app reads none of its fields: parsing keeps every field it
 * carries as unknown field data, which is written back unchanged, so the message passes through
 * whole.
 */
public final class Extras extends ExtendableMessageNano<Extras> {
    public Extras() {
        unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Extras)) {
            return false;
        }
        Extras other = (Extras) o;
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public int hashCode() {
        // The class name is mixed into the hash, so an empty Extras and an empty Network hash
        // differently. Null or empty unknown data adds 0, which keeps the hash in line with
        // equals.
        int result = 527 + getClass().getName().hashCode();
        return 31 * result
                + (unknownFieldData == null || unknownFieldData.isEmpty()
                ? 0 : unknownFieldData.hashCode());
    }

    @Override
    public Extras mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // storeUnknownField returns false on an end-group tag, which ends this message as
            // well.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
