/*
 * Nano proto message with no declared fields. Equality and hashing depend only on the stored
 * unknown-field data, with null and empty treated alike, and mergeFrom copies every tag it reads
 * into that data.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The account part of a {@link RequestMessage} (field 14). The app reads none of its fields: parsing keeps every field it
 * carries as unknown field data, which is written back unchanged, so the message passes through
 * whole.
 */
public final class RequestAccount extends ExtendableMessageNano<RequestAccount> {
    public RequestAccount() {
        unknownFieldData = null;
        // cachedSize -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RequestAccount)) {
            return false;
        }
        RequestAccount other = (RequestAccount) o;
        // Null and empty both count as no data, so two empty messages compare equal whichever form
        // each holds.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public int hashCode() {
        // 527 is 17 * 31. The class name seeds the hash, and empty or null data adds 0, which
        // keeps hashCode consistent with equals.
        int result = 527 + getClass().getName().hashCode();
        return 31 * result
                + (unknownFieldData == null || unknownFieldData.isEmpty()
                ? 0 : unknownFieldData.hashCode());
    }

    @Override
    public RequestAccount mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of input. A false return from storeUnknownField also
            // ends the loop, leaving any remaining bytes unread.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
