/*
 * Defines the protobuf nano messages for listing glass devices. The request carries two optional
 * int32 fields, a limit (field 1) and a sort order (field 2), each with a presence bit in
 * bitField0_ that the setters and mergeFrom set and the clear methods reset; writeTo and
 * getSerializedSize emit only fields whose bit is on. The response holds a repeated GlassDevice
 * message as field 1, parsed in runs by mergeFrom and written one entry per non-null device. Both
 * classes are built by parseFrom, which feeds an empty instance to mergeFrom until end of input or
 * an end-group tag.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import com.google.googlex.glass.frontend.api.proto.nano.GlassDevice;
import java.util.Arrays;

public interface GetGlassDevicesNano {

  public static final class GetGlassDevicesRequest extends MessageNano implements Cloneable {
    public static final GetGlassDevicesRequest[] EMPTY_ARRAY
        = new GetGlassDevicesRequest[0];
    
    /**
     * Accepted sort order values; mergeFrom treats any other number as ACTIVITY.
     */
    public interface SortOrder {
      
      public static final int ACTIVITY = 1;
      public static final int REGISTERED = 2;

    }
    /**
     * Presence bits: 1 means limit was set, 2 means sort order was set.
     */
    private int bitField0_;

    
    private int limit_;

    
    private int sortOrder_;

    public int getLimit() { return this.limit_; }
    
    /**
     * Setters return this so calls can be chained, and mark the field present so writeTo emits it.
     */
    public GetGlassDevicesRequest setLimit(int value) {
      this.limit_ = value;
      this.bitField0_ |= 1;
      
      return this;
    }
    
    public boolean hasLimit() { return (this.bitField0_ & 1) != 0; }
    
    /**
     * Restores the constructor default of -1 and clears the presence bit, so the limit is no
     * longer written.
     */
    public GetGlassDevicesRequest clearLimit() { this.limit_ = -1; 
        this.bitField0_ &= ~1;
      return this; }
    
    public int getSortOrder() { return this.sortOrder_; }
    
    public GetGlassDevicesRequest setSortOrder(int value) {
      this.sortOrder_ = value;
      this.bitField0_ |= 2;
      
      return this;
    }
    
    public boolean hasSortOrder() { return (this.bitField0_ & 2) != 0; }
    
    /**
     * Restores ACTIVITY, whose value is 1, and clears the presence bit for field 2.
     */
    public GetGlassDevicesRequest clearSortOrder() { this.sortOrder_ = 1; 
        this.bitField0_ &= ~2;
      return this; }
    
    /**
     * Defaults are set without presence bits, so a new request serializes to zero bytes.
     */
    public GetGlassDevicesRequest() {
      this.limit_ = -1;
      
      this.sortOrder_ = SortOrder.ACTIVITY;
      
    }

    @Override
    public GetGlassDevicesRequest clone() {
      try {
        GetGlassDevicesRequest cloned =
          (GetGlassDevicesRequest) super.clone();
        
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);  // This should never happen.
      }
    }
    
    /**
     * Compares the limit and sort order values only; presence bits are not compared, so a field
     * set to its default equals one never set.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof GetGlassDevicesRequest)) {
        return false;
      }
      
      final GetGlassDevicesRequest that = (GetGlassDevicesRequest) obj;
      if (
          this.limit_ != that.limit_
      ) {
        return false;
      }
      
      if (
          this.sortOrder_ != that.sortOrder_
      ) {
        return false;
      }

      return true;
    }
    
    /**
     * Folds limit then sort order into the seed with factor 31, using the same values equals
     * compares and ignoring bitField0_.
     */
    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + this.limit_;
      
      result = 31 * result + this.sortOrder_;

      return result;
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {      
      // Only fields with their presence bit are written. Example: setLimit(20) alone writes tag
      // byte 8 and value byte 20, two bytes in all, and getSerializedSize returns 2.
      if ((this.bitField0_ & 1) != 0) {
        output.writeInt32(1, this.limit_);
      }
      if ((this.bitField0_ & 2) != 0) {
        output.writeInt32(2, this.sortOrder_);
      }
    }
    
    @Override
    public int getSerializedSize() {
      int serializedSize = 0;
      
      // Sizes use the same presence tests as writeTo so cachedSize matches the written bytes; a
      // set limit of -1 costs 11 bytes, 1 for the tag and 10 for the negative varint.
      if ((this.bitField0_ & 1) != 0) {
        serializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.limit_);
      }
      if ((this.bitField0_ & 2) != 0) {
        serializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.sortOrder_);
      }

      this.cachedSize = serializedSize;
      return serializedSize;
    }
    
    public static GetGlassDevicesRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetGlassDevicesRequest(), data);
    }
    
    public static GetGlassDevicesRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GetGlassDevicesRequest().mergeFrom(input);
    }
    
    @Override
    public GetGlassDevicesRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          
          // Tag 8 is field 1 as a varint; any int32 is kept and the limit marked present.
          case 8: {
            this.limit_ = input.readInt32();
            
            this.bitField0_ |= 1;
            
            break;
          }
          
          // Tag 16 is field 2 as a varint, the sort order.
          case 16: {
            
            int rawValue = input.readInt32();
            // Only 1 and 2 are stored and marked present.
            switch (rawValue) {
              case 1:
              case 2: 
                this.sortOrder_ = rawValue;
                this.bitField0_ |= 2;
                break;
              // Any other number, for example 5, sets the sort order to ACTIVITY and leaves the
              // presence bit as it was, so a fresh request parsed from it reports hasSortOrder
              // false.
              default:
                this.sortOrder_ = SortOrder.ACTIVITY;
                
                break;
            }
            
            break;
          }
          
        }
      }
    }
    
  }
  
  public static final class GetGlassDevicesResponse extends MessageNano implements Cloneable {
    public static final GetGlassDevicesResponse[] EMPTY_ARRAY
        = new GetGlassDevicesResponse[0];
    
    /**
     * Field 1; starts as the array returned by GlassDevice.emptyArray.
     */
    public GlassDevice[] glassDevice;
    
    public GetGlassDevicesResponse() {
      this.glassDevice = GlassDevice.emptyArray();
    }

    @Override
    public GetGlassDevicesResponse clone() {
      try {
        GetGlassDevicesResponse cloned =
          (GetGlassDevicesResponse) super.clone();
        
        // A non-empty array is rebuilt with each GlassDevice cloned, so the copies share no device
        // objects; null slots remain null and null or empty arrays keep the copied reference.
        if (this.glassDevice != null && this.glassDevice.length > 0) {
          cloned.glassDevice = new GlassDevice[this.glassDevice.length];
          for (int i = 0; i < this.glassDevice.length; i++) {
            if (this.glassDevice[i] != null) {
              cloned.glassDevice[i] = this.glassDevice[i].clone();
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
      if (!(obj instanceof GetGlassDevicesResponse)) {
        return false;
      }
      
      final GetGlassDevicesResponse that = (GetGlassDevicesResponse) obj;
      if (
          !(Arrays.equals(this.glassDevice, that.glassDevice))
      ) {
        return false;
      }

      return true;
    }
    
    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      
      if (this.glassDevice == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < this.glassDevice.length; i++) {
          final GlassDevice elem = this.glassDevice[i];
          result = 31 * result
              + (elem == null ? 0 : elem.hashCode());
        }
      }

      return result;
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {      
      // Each non-null device is written as a separate field-1 entry; null slots are skipped here
      // and in getSerializedSize.
      if (this.glassDevice != null) {
        for (GlassDevice element : this.glassDevice) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
    }
    
    @Override
    public int getSerializedSize() {
      int serializedSize = 0;
      
      if (this.glassDevice != null) {
        for (GlassDevice element : this.glassDevice) {
          if (element != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }

      this.cachedSize = serializedSize;
      return serializedSize;
    }
    
    public static GetGlassDevicesResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetGlassDevicesResponse(), data);
    }
    
    public static GetGlassDevicesResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GetGlassDevicesResponse().mergeFrom(input);
    }
    
    @Override
    public GetGlassDevicesResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          
          // Tag 10 is field 1 with wire type 2, one length-delimited GlassDevice; contactsSize
          // holds how many tag-10 entries follow in a row, and the array is grown by that count
          // with old devices kept at the front.
          case 10: {
            final int contactsSize =
                WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int listIndex = this.glassDevice == null ? 0 : this.glassDevice.length;
            final GlassDevice[] expandedList =
                new GlassDevice[contactsSize + listIndex];
            if (this.glassDevice != null) {
              System.arraycopy(this.glassDevice, 0, expandedList, 0, listIndex);
            }
            this.glassDevice = expandedList;
            // Reads a device, then the tag of the next entry; the last device is read after the
            // loop without its trailing tag, leaving that tag for the outer readTag. Example: 0
            // held and a run of 3 give length 3, the loop fills 0 and 1, the final read fills 2.
            while (listIndex < this.glassDevice.length - 1) {
              this.glassDevice[listIndex] = new GlassDevice();
              input.readMessage(this.glassDevice[listIndex]);
              input.readTag();
              ++listIndex;
            }
            
            this.glassDevice[listIndex] = new GlassDevice();
            input.readMessage(this.glassDevice[listIndex]);
            break;
          }
          
        }
      }
    }
    
  }
  
}
