/*
 * Defines the protobuf nano request and response for fetching enabled contacts: the request
 * carries no fields, and the response holds a repeated Contact message as field 1. parseFrom
 * builds an empty instance and fills it through mergeFrom, which loops over tags until end of
 * input or an end-group tag. writeTo emits one field-1 entry per non-null contact, and
 * getSerializedSize sums exactly those entries and stores the total in cachedSize.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface GetEnabledContactsNano {

  public static final class GetEnabledContactsRequest extends MessageNano implements Cloneable {
    /**
     * Zero-length array shared by all callers that need an empty array of requests.
     */
    public static final GetEnabledContactsRequest[] EMPTY_ARRAY
        = new GetEnabledContactsRequest[0];
    
    public GetEnabledContactsRequest() {
      
    }

    @Override
    public GetEnabledContactsRequest clone() {
      try {
        GetEnabledContactsRequest cloned =
          (GetEnabledContactsRequest) super.clone();
        
        // Nothing beyond the object itself is copied, as the request has no fields.
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);  // This should never happen.
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
      
    }
    
    public static GetEnabledContactsRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetEnabledContactsRequest(), data);
    }
    
    public static GetEnabledContactsRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GetEnabledContactsRequest().mergeFrom(input);
    }
    
    @Override
    public GetEnabledContactsRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 marks end of input, ending the parse.
          case 0:
            
            return this;
          default: {
            // Unknown fields are skipped; a false result means an end-group tag was hit, which
            // closes this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              
              return this;
            }
            break;
          }
          
        }
      }
    }
    
  }
  
  public static final class GetEnabledContactsResponse extends MessageNano implements Cloneable {
    public static final GetEnabledContactsResponse[] EMPTY_ARRAY
        = new GetEnabledContactsResponse[0];
    
    /**
     * Field 1; initialised to the shared empty Contact array so callers see an array, not null,
     * until something else assigns it.
     */
    public ContactProto.Contact[] contact;
    
    public GetEnabledContactsResponse() {
      this.contact = ContactProto.Contact.EMPTY_ARRAY;
    }

    @Override
    public GetEnabledContactsResponse clone() {
      try {
        GetEnabledContactsResponse cloned =
          (GetEnabledContactsResponse) super.clone();
        
        // Only a non-empty array is copied; each Contact in it is cloned so the two messages share
        // no Contact objects, and null slots are left null.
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
    
    
    /**
     * Arrays.equals compares lengths, then each pair of contacts through Contact.equals, with two
     * nulls counting as equal.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof GetEnabledContactsResponse)) {
        return false;
      }
      
      final GetEnabledContactsResponse that = (GetEnabledContactsResponse) obj;
      if (
          !(Arrays.equals(this.contact, that.contact))
      ) {
        return false;
      }

      return true;
    }
    
    @Override
    public int hashCode() {
      // Hash mirrors equals: 31 times the running value plus each element hash, 0 for a null slot;
      // a null array adds a single factor of 31 and an empty array adds none.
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
      // Null slots are skipped here and in getSerializedSize alike, keeping the written bytes
      // equal to the computed size.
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

      // Kept in cachedSize so the inherited MessageNano code can reuse the last computed size.
      this.cachedSize = serializedSize;
      return serializedSize;
    }
    
    public static GetEnabledContactsResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetEnabledContactsResponse(), data);
    }
    
    public static GetEnabledContactsResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GetEnabledContactsResponse().mergeFrom(input);
    }
    
    @Override
    public GetEnabledContactsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          
          // Tag 10 is field 1 with wire type 2 (length-delimited); this case starts a run of one
          // or more contacts whose first tag is already read.
          case 10: {
            // Gives the number of consecutive tag-10 entries ahead, so one new array of old length
            // plus that count holds the whole run.
            final int contactsSize =
                WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int listIndex = this.contact == null ? 0 : this.contact.length;
            final ContactProto.Contact[] expandedList =
                new ContactProto.Contact[contactsSize + listIndex];
            if (this.contact != null) {
              System.arraycopy(this.contact, 0, expandedList, 0, listIndex);
            }
            this.contact = expandedList;
            // Reads the tag between entries but never the tag after the final one, which is left
            // for the outer loop. Example: an empty array and a run of 2 give length 2; the loop
            // reads index 0 and the tag of the second entry, and the final read fills index 1.
            while (listIndex < this.contact.length - 1) {
              this.contact[listIndex] = new ContactProto.Contact();
              input.readMessage(this.contact[listIndex]);
              input.readTag();
              ++listIndex;
            }
            
            // The final entry of the run; calling readTag after it would swallow the next field's
            // tag.
            this.contact[listIndex] = new ContactProto.Contact();
            input.readMessage(this.contact[listIndex]);
            break;
          }
          
        }
      }
    }
    
  }
  
}
