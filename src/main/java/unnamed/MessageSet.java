/*
 * A message with no declared fields. clear resets it, clone copies it through the base clone, and
 * mergeFrom stores each tag it reads as unknown data until the input ends. writeTo and
 * computeSerializedSize defer entirely to the base class, which writes that unknown data back.
 * equals and hashCode compare only the unknown data and treat null and empty alike.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

/**
 * Extra details of an error (ErrorInfo.messageSet, field 10). The code reads and writes none of
 * its fields; what it carries is kept as unknown field data and passes through.
 */
public final class MessageSet extends ExtendableMessageNano implements Cloneable {
    public MessageSet() {
        clear();
    }

    /**
     * Returns this so calls can be chained. The constructor calls it to start with no unknown data
     * and a size of -1, which means not yet computed.
     */
    public final MessageSet clear() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final MessageSet clone() {
        MessageSet cloned;
        try {
            cloned = (MessageSet) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so the base clone does not throw here. The catch
            // only satisfies the checked exception.
            throw new AssertionError(e);
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessageSet)) {
            return false;
        }
        MessageSet other = (MessageSet) o;
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // The class name is part of the hash, so two empty MessageSets hash alike but differ from
        // an empty Network. Null or empty unknown data adds 0, which matches equals.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result
            + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
            ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Nothing is added to the base size, because with no declared fields the size is that of
        // the unknown data alone.
        int size = super.computeSerializedSize();
        return size;
    }

    @Override
    public final MessageSet mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Example: two stored fields followed by end of input. Each tag is stored,
                    // then readTag returns 0 and the message is returned. An end-group tag makes
                    // storeUnknownField return false, which also ends the loop.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
