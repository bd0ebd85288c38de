/*
 * Holds a list of Contact messages and converts it to and from the protobuf wire format.
 * Construction calls clear, which starts the list as an empty array. mergeFrom appends each
 * field-1 element it reads to the current array, and writeTo emits every non-null element.
 * computeSerializedSize has to count exactly the elements writeTo writes. clone, equals and
 * hashCode cover the list plus the unknown field data kept by the base class.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetEnabledContactsResponse extends
        ExtendableMessageNano<GetEnabledContactsResponse> implements Cloneable {

    /**
     * Registers this message type as a message-typed extension under the tag number given, so it
     * can be read from or set on an extendable container message.
     */
    public static final Extension getEnabledContacts =
        Extension.createMessageTyped(Extension.TYPE_MESSAGE,
        GetEnabledContactsResponse.class, 513983322L);

    private static final GetEnabledContactsResponse[] EMPTY_ARRAY =
            new GetEnabledContactsResponse[0];

    /**
     * Returns the same zero-length array on each call; an empty array has no elements to change,
     * so no copy is needed.
     */
    public static GetEnabledContactsResponse[] emptyArray() {
        return EMPTY_ARRAY;
    }

    // repeated message field 1
    public Contact[] contact;

    public GetEnabledContactsResponse() {
        clear();
    }

    /**
     * Resets to the defaults: an empty list, no unknown fields, and cachedSize -1, which marks the
     * serialized size as not yet computed. Returns this so calls can be chained.
     */
    public final GetEnabledContactsResponse clear() {
        contact = Contact.emptyArray();
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public final GetEnabledContactsResponse clone() {
        GetEnabledContactsResponse cloned;
        try {
            cloned = (GetEnabledContactsResponse) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // super.clone copied only the array reference, so a new array of cloned elements is built
        // to keep the copy from sharing Contact objects with the original. Null entries stay null.
        if (contact != null && contact.length > 0) {
            cloned.contact = new Contact[contact.length];
            for (int i = 0; i < contact.length; i++) {
                if (contact[i] != null) {
                    cloned.contact[i] = contact[i].clone();
                }
            }
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetEnabledContactsResponse)) {
            return false;
        }
        GetEnabledContactsResponse other = (GetEnabledContactsResponse) o;
        if (!InternalNano.equals(contact, other.contact)) {
            return false;
        }
        // A null and an empty unknown-field store count as equal, so a message that parsed no
        // unknown fields matches a freshly built one.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public final int hashCode() {
        int result = 17;
        String className = getClass().getName();
        // The class name is mixed in, so messages of different types with the same contents
        // usually hash differently.
        result = 31 * result + className.hashCode();
        result = 31 * result + InternalNano.hashCode(contact);
        // Mirrors equals: null and empty unknown data both add 0.
        result = 31 * result
                + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0
                        : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (contact != null && contact.length > 0) {
            for (int i = 0; i < contact.length; i++) {
                Contact element = contact[i];
                // Null entries are skipped, and computeSerializedSize skips the same entries, so
                // the size it reports matches what is written.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        // Unknown fields and extensions held by the base class are written after the known field.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (contact != null && contact.length > 0) {
            for (int i = 0; i < contact.length; i++) {
                Contact element = contact[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public final GetEnabledContactsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means end of input, and tag 10 is field 1 with the length-delimited wire type.
            // Any other tag goes to the base class; a false result ends this message, as for an
            // end-group tag.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 10:
                    // Counts how many consecutive tag-10 entries follow without consuming them.
                    // New elements are appended after any already held, so merging twice
                    // concatenates. Example: with 2 contacts held and 3 on the wire, newArray has
                    // 5 slots, slots 0 and 1 are copied, and slots 2 to 4 are read.
                    int arrayLength =
                            WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = contact == null ? 0 : contact.length;
                    Contact[] newArray = new Contact[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(contact, 0, newArray, 0, i);
                    }
                    // Each element except the last is followed by reading the next tag, which is
                    // known to be another 10. The tag after the last element is left for the outer
                    // loop to read.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Contact();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new Contact();
                    input.readMessage(newArray[i]);
                    contact = newArray;
                    break;
            }
        }
    }

    public static GetEnabledContactsResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetEnabledContactsResponse(), data);
    }

    public static GetEnabledContactsResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetEnabledContactsResponse().mergeFrom(input);
    }
}
