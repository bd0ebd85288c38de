/*
 * Defines the protobuf nano messages for fetching experiment ids: an empty request and a response
 * whose field 1 is a repeated int32. Parsing goes from parseFrom into mergeFrom, which reads tags
 * until end of input or an end-group tag, skipping anything unknown. The response writes each id
 * as its own tagged varint, and getSerializedSize adds one tag byte per id to the varint sizes.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface GetExperimentsNano {

  public static final class GetExperimentsRequest extends MessageNano implements Cloneable {
    /**
     * Shared zero-length array of requests.
     */
    public static final GetExperimentsRequest[] EMPTY_ARRAY
        = new GetExperimentsRequest[0];
    
    
    public GetExperimentsRequest() {
      
    }

    @Override
    public GetExperimentsRequest clone() {
      try {
        GetExperimentsRequest cloned =
          (GetExperimentsRequest) super.clone();
        
        // No fields exist, so the object copy made by super.clone is complete.
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);  // This should never happen.
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
      
    }
    
    public static GetExperimentsRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetExperimentsRequest(), data);
    }
    
    public static GetExperimentsRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GetExperimentsRequest().mergeFrom(input);
    }
    
    @Override
    public GetExperimentsRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          
        }
      }
    }
    
    
  }
  
  public static final class GetExperimentsResponse extends MessageNano implements Cloneable {
    public static final GetExperimentsResponse[] EMPTY_ARRAY
        = new GetExperimentsResponse[0];
    
    /**
     * Field 1; starts as the shared empty int array from WireFormatNano.
     */
    public int[] experimentId;
    
    public GetExperimentsResponse() {
      this.experimentId = WireFormatNano.EMPTY_INT_ARRAY;
    }

    @Override
    public GetExperimentsResponse clone() {
      try {
        GetExperimentsResponse cloned =
          (GetExperimentsResponse) super.clone();
        
        // A non-empty array gets its own copy of the values, so changing ids in the clone leaves
        // this message as it was; null and empty arrays keep the reference super.clone copied.
        if (this.experimentId != null && this.experimentId.length > 0) {
          cloned.experimentId = (int[]) this.experimentId.clone();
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
      if (!(obj instanceof GetExperimentsResponse)) {
        return false;
      }
      
      final GetExperimentsResponse that = (GetExperimentsResponse) obj;
      if (
          !(Arrays.equals(this.experimentId, that.experimentId))
      ) {
        return false;
      }

      return true;
    }
    
    @Override
    public int hashCode() {
      // Each id is added directly after multiplying by 31; a null array multiplies once and adds
      // nothing, while an empty array leaves the seed unchanged.
      int result = 527 + getClass().getName().hashCode();
      
      if (this.experimentId == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < this.experimentId.length; i++) {
          final int elem = this.experimentId[i];
          result = 31 * result + elem;
        }
      }

      return result;
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {      
      // Writes every id as its own field-1 varint entry, one tag per value, with no packing.
      if (this.experimentId != null) {
        for (int element : this.experimentId) {
          output.writeInt32(1, element);
        }
      }
    }
    
    @Override
    public int getSerializedSize() {
      int serializedSize = 0;
      
      // Example: ids {5, 300} give varint sizes 1 and 2, so dataSize is 3; a negative int32 takes
      // 10 bytes as a varint.
      if (this.experimentId != null && this.experimentId.length > 0) {
        int dataSize = 0;
        for (int element : this.experimentId) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
        }
        
        serializedSize += dataSize;
        // Adds one tag byte per id, since the field-1 varint tag, 8, fits in a single byte; for
        // {5, 300} the total is 3 + 2 = 5.
        serializedSize += 1 * this.experimentId.length;
      }

      this.cachedSize = serializedSize;
      return serializedSize;
    }
    
    public static GetExperimentsResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetExperimentsResponse(), data);
    }
    
    public static GetExperimentsResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GetExperimentsResponse().mergeFrom(input);
    }
    
    @Override
    public GetExperimentsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          
          // Tag 8 is field 1 with varint wire type, one unpacked int32 whose tag has already been
          // consumed.
          case 8: {
            // Counts the consecutive tag-8 entries ahead, so the array is reallocated once per run
            // and new ids are appended after those already held.
            final int paramSize =
                WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int listIndex = this.experimentId == null ? 0 :
                this.experimentId.length;
            final int[] expandedList = new int[listIndex + paramSize];
            if (this.experimentId != null) {
              System.arraycopy(this.experimentId, 0, expandedList, 0,
                  listIndex);
            }
            this.experimentId = expandedList;
            // Reads a value, then the tag of the next entry in the run. Example: 1 id held and a
            // run of 3 give length 4; the loop fills indices 1 and 2.
            while (listIndex < this.experimentId.length - 1) {
              this.experimentId[listIndex] = input.readInt32();
              input.readTag();
              ++listIndex;
            }
            
            // The final value of the run is read without its trailing tag so the outer readTag
            // sees the next field.
            this.experimentId[listIndex] = input.readInt32();
            break;
          }
          
        }
      }
    }
    
  }
  
}
