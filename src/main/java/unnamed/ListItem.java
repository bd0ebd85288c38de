/*
 * An entry message with no declared fields. mergeFrom stores every tag it reads as unknown data
 * until the input ends. equals and hashCode compare only that data and treat null and empty alike.
 * emptyArray lazily creates one zero-length array that all callers share.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

/**
 * An entry of a {@link MessageList}. The app reads none of its fields: parsing keeps every field it
 * carries as unknown field data, which is written back unchanged, so the message passes through
 * whole.
 */
public final class ListItem extends ExtendableMessageNano<ListItem> {
    /**
     * volatile, so a thread that reads a non-null reference also sees the finished array. It is
     * written only while InternalNano.LAZY_INIT_LOCK is held.
     */
    private static volatile ListItem[] emptyArrayCache;

    /** Returns the shared empty array of this message. */
    public static ListItem[] emptyArray() {
        // Double-checked locking. The outer check skips the lock once the array exists. The inner
        // check stops two threads that both saw null from each creating an array, so every caller
        // gets the same instance.
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ListItem[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public ListItem() {
        unknownFieldData = null;
        // A cachedSize of -1 means the serialized size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ListItem)) {
            return false;
        }
        ListItem other = (ListItem) o;
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public int hashCode() {
        // The class name is part of the hash, so an empty ListItem and an empty Extras differ.
        // Null or empty unknown data adds 0, which matches equals.
        int result = 527 + getClass().getName().hashCode();
        return 31 * result
                + (unknownFieldData == null || unknownFieldData.isEmpty()
                ? 0 : unknownFieldData.hashCode());
    }

    @Override
    public ListItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Reading stops at end of input (tag 0) or at an end-group tag, for which
            // storeUnknownField returns false.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
