package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Request message with six optional bool fields, numbered 1 to 6 on the wire. Presence is tracked
 * in bitField0_ apart from the value, so a field set to false is still written out. Such a field
 * is also unequal to one never set.
 */
public final class Proto$GlassInfoRequest extends ExtendableMessageNano {
   /**
    * volatile is needed for the double-checked lazy initialization in emptyArray, so other threads
    * see the array once it has been assigned.
    */
   private static volatile Proto$GlassInfoRequest[] _emptyArray;
   private boolean requestBatteryLevel;
   private boolean requestStorageInfo;
   private boolean requestDeviceName;
   private boolean requestSoftwareVersion;
   private boolean requestNeedSetup;
   private boolean requestScreenDimensions;
   /**
    * Presence bits are 1 battery, 2 storage, 4 device name, 8 software version, 16 need setup and
    * 32 screen dimensions. Each bit must agree with its field's writeTo, computeSerializedSize and
    * mergeFrom code.
    */
   private int bitField0_;

   public static Proto$GlassInfoRequest[] emptyArray() {
      if(_emptyArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(_emptyArray == null) {
               _emptyArray = new Proto$GlassInfoRequest[0];
            }
         }
      }

      return _emptyArray;
   }

   public boolean getRequestBatteryLevel() {
      return this.requestBatteryLevel;
   }

   public boolean hasRequestBatteryLevel() {
      return (this.bitField0_ & 1) != 0;
   }

   public Proto$GlassInfoRequest clearRequestBatteryLevel() {
      this.requestBatteryLevel = false;
      // -2 is ~1, so only the battery presence bit is cleared. The other clear methods use ~2, ~4,
      // ~8, ~16 and ~32 the same way.
      this.bitField0_ &= -2;
      return this;
   }

   public Proto$GlassInfoRequest setRequestBatteryLevel(boolean value) {
      this.bitField0_ |= 1;
      this.requestBatteryLevel = value;
      return this;
   }

   public boolean getRequestStorageInfo() {
      return this.requestStorageInfo;
   }

   public boolean hasRequestStorageInfo() {
      return (this.bitField0_ & 2) != 0;
   }

   public Proto$GlassInfoRequest clearRequestStorageInfo() {
      this.requestStorageInfo = false;
      this.bitField0_ &= -3;
      return this;
   }

   public Proto$GlassInfoRequest setRequestStorageInfo(boolean value) {
      this.bitField0_ |= 2;
      this.requestStorageInfo = value;
      return this;
   }

   public boolean getRequestDeviceName() {
      return this.requestDeviceName;
   }

   public boolean hasRequestDeviceName() {
      return (this.bitField0_ & 4) != 0;
   }

   public Proto$GlassInfoRequest clearRequestDeviceName() {
      this.requestDeviceName = false;
      this.bitField0_ &= -5;
      return this;
   }

   public Proto$GlassInfoRequest setRequestDeviceName(boolean value) {
      this.bitField0_ |= 4;
      this.requestDeviceName = value;
      return this;
   }

   public boolean getRequestSoftwareVersion() {
      return this.requestSoftwareVersion;
   }

   public boolean hasRequestSoftwareVersion() {
      return (this.bitField0_ & 8) != 0;
   }

   public Proto$GlassInfoRequest clearRequestSoftwareVersion() {
      this.requestSoftwareVersion = false;
      this.bitField0_ &= -9;
      return this;
   }

   public Proto$GlassInfoRequest setRequestSoftwareVersion(boolean value) {
      this.bitField0_ |= 8;
      this.requestSoftwareVersion = value;
      return this;
   }

   public boolean getRequestNeedSetup() {
      return this.requestNeedSetup;
   }

   public boolean hasRequestNeedSetup() {
      return (this.bitField0_ & 16) != 0;
   }

   public Proto$GlassInfoRequest clearRequestNeedSetup() {
      this.requestNeedSetup = false;
      this.bitField0_ &= -17;
      return this;
   }

   public Proto$GlassInfoRequest setRequestNeedSetup(boolean value) {
      this.bitField0_ |= 16;
      this.requestNeedSetup = value;
      return this;
   }

   public boolean getRequestScreenDimensions() {
      return this.requestScreenDimensions;
   }

   public boolean hasRequestScreenDimensions() {
      return (this.bitField0_ & 32) != 0;
   }

   public Proto$GlassInfoRequest clearRequestScreenDimensions() {
      this.requestScreenDimensions = false;
      this.bitField0_ &= -33;
      return this;
   }

   public Proto$GlassInfoRequest setRequestScreenDimensions(boolean value) {
      this.bitField0_ |= 32;
      this.requestScreenDimensions = value;
      return this;
   }

   public Proto$GlassInfoRequest() {
      this.clear();
   }

   public Proto$GlassInfoRequest clear() {
      this.bitField0_ = 0;
      this.requestBatteryLevel = false;
      this.requestStorageInfo = false;
      this.requestDeviceName = false;
      this.requestSoftwareVersion = false;
      this.requestNeedSetup = false;
      this.requestScreenDimensions = false;
      this.unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, so a cleared message is measured again
      // before its next write.
      this.cachedSize = -1;
      return this;
   }

   /**
    * Writes only fields whose presence bit is set, in ascending field number, then any unknown
    * fields kept from parsing.
    */
   public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
      if((this.bitField0_ & 1) != 0) {
         // A set field costs 2 bytes even when false: tag byte 8, then value byte 0.
         output.writeBool(1, this.requestBatteryLevel);
      }

      if((this.bitField0_ & 2) != 0) {
         output.writeBool(2, this.requestStorageInfo);
      }

      if((this.bitField0_ & 4) != 0) {
         output.writeBool(3, this.requestDeviceName);
      }

      if((this.bitField0_ & 8) != 0) {
         output.writeBool(4, this.requestSoftwareVersion);
      }

      if((this.bitField0_ & 16) != 0) {
         output.writeBool(5, this.requestNeedSetup);
      }

      if((this.bitField0_ & 32) != 0) {
         output.writeBool(6, this.requestScreenDimensions);
      }

      super.writeTo(output);
   }

   /**
    * Must count exactly the fields that writeTo emits, or the output buffer can run short. With
    * all six fields set this gives 12 bytes plus any unknown fields.
    */
   protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.bitField0_ & 1) != 0) {
         size += CodedOutputByteBufferNano.computeBoolSize(1, this.requestBatteryLevel);
      }

      if((this.bitField0_ & 2) != 0) {
         size += CodedOutputByteBufferNano.computeBoolSize(2, this.requestStorageInfo);
      }

      if((this.bitField0_ & 4) != 0) {
         size += CodedOutputByteBufferNano.computeBoolSize(3, this.requestDeviceName);
      }

      if((this.bitField0_ & 8) != 0) {
         size += CodedOutputByteBufferNano.computeBoolSize(4, this.requestSoftwareVersion);
      }

      if((this.bitField0_ & 16) != 0) {
         size += CodedOutputByteBufferNano.computeBoolSize(5, this.requestNeedSetup);
      }

      if((this.bitField0_ & 32) != 0) {
         size += CodedOutputByteBufferNano.computeBoolSize(6, this.requestScreenDimensions);
      }

      return size;
   }

   /**
    * Merges into the current state without clearing it first, so a repeated field overwrites the
    * earlier value. Each tag is the field number shifted left 3 bits with wire type 0, so field 6
    * arrives as 48.
    */
   public Proto$GlassInfoRequest mergeFrom(CodedInputByteBufferNano input) {
      readLoop:
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            // A tag of 0 means the input is exhausted.
            break readLoop;
         case 8:
            this.requestBatteryLevel = input.readBool();
            this.bitField0_ |= 1;
            break;
         case 16:
            this.requestStorageInfo = input.readBool();
            this.bitField0_ |= 2;
            break;
         case 24:
            this.requestDeviceName = input.readBool();
            this.bitField0_ |= 4;
            break;
         case 32:
            this.requestSoftwareVersion = input.readBool();
            this.bitField0_ |= 8;
            break;
         case 40:
            this.requestNeedSetup = input.readBool();
            this.bitField0_ |= 16;
            break;
         case 48:
            this.requestScreenDimensions = input.readBool();
            this.bitField0_ |= 32;
            break;
         default:
            // Unrecognized tags are kept so that super.writeTo can write them back. A false return
            // ends the read.
            if(!super.storeUnknownField(input, tag)) {
               break readLoop;
            }
         }
      }

      return this;
   }

   public static Proto$GlassInfoRequest parseFrom(byte[] data) {
      return (Proto$GlassInfoRequest)MessageNano.mergeFrom(new Proto$GlassInfoRequest(), data);
   }

   public static Proto$GlassInfoRequest parseFrom(CodedInputByteBufferNano input) {
      return (new Proto$GlassInfoRequest()).mergeFrom(input);
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof Proto$GlassInfoRequest)) {
         return false;
      } else {
         Proto$GlassInfoRequest request = (Proto$GlassInfoRequest)other;
         // Presence bits and values must both match. Unknown field data that is null counts as
         // equal to data that is empty, and hashCode gives 0 for both.
         return (this.bitField0_ & 1) == (request.bitField0_ & 1) && this.requestBatteryLevel == request.requestBatteryLevel && (this.bitField0_ & 2) == (request.bitField0_ & 2) && this.requestStorageInfo == request.requestStorageInfo && (this.bitField0_ & 4) == (request.bitField0_ & 4) && this.requestDeviceName == request.requestDeviceName && (this.bitField0_ & 8) == (request.bitField0_ & 8) && this.requestSoftwareVersion == request.requestSoftwareVersion && (this.bitField0_ & 16) == (request.bitField0_ & 16) && this.requestNeedSetup == request.requestNeedSetup && (this.bitField0_ & 32) == (request.bitField0_ & 32) && this.requestScreenDimensions == request.requestScreenDimensions?(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()?this.unknownFieldData.equals(request.unknownFieldData):request.unknownFieldData == null || request.unknownFieldData.isEmpty()):false;
      }
   }

   /**
    * Presence bits are left out of the hash, so a field set to false hashes the same as one never
    * set. This keeps the contract, because equal messages still hash equally. The values 1231 and
    * 1237 are the ones Boolean.hashCode uses.
    */
   public int hashCode() {
      int seed = 17;
      int classHash = seed * 31 + this.getClass().getName().hashCode();
      int batteryHash = classHash * 31 + (this.requestBatteryLevel?1231:1237);
      int storageHash = batteryHash * 31 + (this.requestStorageInfo?1231:1237);
      int deviceNameHash = storageHash * 31 + (this.requestDeviceName?1231:1237);
      int softwareHash = deviceNameHash * 31 + (this.requestSoftwareVersion?1231:1237);
      int needSetupHash = softwareHash * 31 + (this.requestNeedSetup?1231:1237);
      int base = needSetupHash * 31;
      int screenDimensionsHash = this.requestScreenDimensions?1231:1237;

      int result = (base + screenDimensionsHash) * 31;
      int unknownHash = 0;
      if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         unknownHash = this.unknownFieldData.hashCode();
      }

      return result + unknownHash;
   }
}
