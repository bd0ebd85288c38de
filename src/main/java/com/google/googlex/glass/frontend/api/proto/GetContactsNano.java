/*
 * Defines two protobuf nano messages for a contacts call: a request with no fields and a response
 * holding a repeated Contact message as field 1. Each parseFrom creates an empty instance and
 * hands it to mergeFrom, which reads tags until end of input or an end-group tag and skips fields
 * it does not know. writeTo and getSerializedSize walk the same array and skip the same null
 * slots, so the cached size matches the bytes written.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface GetContactsNano {

  public static final class GetContactsRequest extends MessageNano implements Cloneable {
    /**
     * Shared zero-length array; it has no slots, so handing the same instance to every caller lets
     * none of them affect another.
     */
    public static final GetContactsRequest[] EMPTY_ARRAY
        = new GetContactsRequest[0];
    
    
    public GetContactsRequest() {
      
    }

    @Override
    public GetContactsRequest clone() {
      try {
        GetContactsRequest cloned =
          (GetContactsRequest) super.clone();
        
        // The request has no fields, so the shallow copy from super.clone is already complete.
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);  // This should never happen.
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
      
    }
    
    public static GetContactsRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetContactsRequest(), data);
    }
    
    public static GetContactsRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GetContactsRequest().mergeFrom(input);
    }
    
    @Override
    public GetContactsRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, so parsing stops here with whatever has been merged
          // so far.
          case 0:
            
            return this;
          default: {
            // parseUnknownField skips the bytes of a field this message does not define and
            // returns false on an end-group tag, which also ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              
              return this;
            }
            break;
          }
          
        }
      }
    }
    
  }
  
  public static final class GetContactsResponse extends MessageNano implements Cloneable {
    public static final GetContactsResponse[] EMPTY_ARRAY
        = new GetContactsResponse[0];
    
    /**
     * Field 1; starts as the shared empty array and is replaced by a larger array in mergeFrom
     * rather than grown in place.
     */
    public ContactProto.Contact[] contact;
    
    public GetContactsResponse() {
      this.contact = ContactProto.Contact.EMPTY_ARRAY;
    }

    @Override
    public GetContactsResponse clone() {
      try {
        GetContactsResponse cloned =
          (GetContactsResponse) super.clone();
        
        // Null and empty arrays keep the reference copied by super.clone; a non-empty array
        // becomes a new array with each Contact cloned, so changing the clone's contacts leaves
        // this message untouched. Null slots stay null.
        if (this.contact != null && this.contact.length > 0) {
          cloned.contact = new ContactProto.Contact[this.contact.length];
          for (int i = 0; i < this.contact.length; i++) {
            if (this.contact[i] != null) {
              cloned.contact[i] = this.contact[i].clone();
            }
          }
        }
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);  // This should never happen.
      }
    }
    
    
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof GetContactsResponse)) {
        return false;
      }
      
      final GetContactsResponse that = (GetContactsResponse) obj;
      if (
          !(Arrays.equals(this.contact, that.contact))
      ) {
        return false;
      }

      return true;
    }
    
    @Override
    public int hashCode() {
      // Seed is 527 plus the class name hash, then each element multiplies by 31 and adds its hash
      // (0 for null). A null array multiplies once, an empty array not at all, so they hash
      // differently, in line with Arrays.equals treating them as unequal.
      int result = 527 + getClass().getName().hashCode();
      
      if (this.contact == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < this.contact.length; i++) {
          final ContactProto.Contact elem = this.contact[i];
          result = 31 * result
              + (elem == null ? 0 : elem.hashCode());
        }
      }

      return result;
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {      
      // Each non-null contact becomes its own field-1 entry; null slots are dropped and so cannot
      // be read back.
      if (this.contact != null) {
        for (ContactProto.Contact element : this.contact) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
    }
    
    @Override
    public int getSerializedSize() {
      int serializedSize = 0;
      
      if (this.contact != null) {
        for (ContactProto.Contact element : this.contact) {
          if (element != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }

      // Records the size in the cachedSize field inherited from MessageNano.
      this.cachedSize = serializedSize;
      return serializedSize;
    }
    
    public static GetContactsResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetContactsResponse(), data);
    }
    
    public static GetContactsResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GetContactsResponse().mergeFrom(input);
    }
    
    @Override
    public GetContactsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              
              return this;
            }
            break;
          }
          
          // Tag 10 is field 1 with wire type 2, one length-delimited Contact; the outer readTag
          // has already consumed this tag.
          case 10: {
            // Counts how many tag-10 entries follow back to back starting with this one, so the
            // array is reallocated once per run; entries are appended after any contacts already
            // held.
            final int contactsSize =
                WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int listIndex = this.contact == null ? 0 : this.contact.length;
            final ContactProto.Contact[] expandedList =
                new ContactProto.Contact[contactsSize + listIndex];
            if (this.contact != null) {
              System.arraycopy(this.contact, 0, expandedList, 0, listIndex);
            }
            this.contact = expandedList;
            // Each pass reads one Contact and then the tag of the next entry in the run. The last
            // entry is read after the loop without reading the tag after it, so the outer readTag
            // sees the next field. Example: 2 contacts held and a run of 3 give length 5; the loop
            // fills indices 2 and 3, the final read fills 4.
            while (listIndex < this.contact.length - 1) {
              this.contact[listIndex] = new ContactProto.Contact();
              input.readMessage(this.contact[listIndex]);
              input.readTag();
              ++listIndex;
            }
            
            this.contact[listIndex] = new ContactProto.Contact();
            input.readMessage(this.contact[listIndex]);
            break;
          }
          
        }
      }
    }
    
  }
  
}
