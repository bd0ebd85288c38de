package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Reply message with eight optional fields. Whether a field was set is kept in bitField0_ apart
 * from its value, so a field set to 0, "" or false is still written out.
 */
public final class Proto$GlassInfoResponse extends ExtendableMessageNano {
   /**
    * volatile is needed for the double-checked lazy initialization in emptyArray, so other threads
    * see the array once it has been assigned.
    */
   private static volatile Proto$GlassInfoResponse[] _emptyArray;
   private int batteryLevel;
   private long externalStorageTotalBytes;
   private long externalStorageAvailableBytes;
   private String deviceName;
   private String softwareVersion;
   private boolean needSetup;
   private int glassScreenWidthPixels;
   private int glassScreenHeightPixels;
   /**
    * Presence bits are 1 battery, 2 total bytes, 4 available bytes, 8 device name, 16 software
    * version, 32 need setup, 64 width and 128 height. Each bit must agree with its field's
    * writeTo, computeSerializedSize and mergeFrom code.
    */
   private int bitField0_;

   public static Proto$GlassInfoResponse[] emptyArray() {
      if(_emptyArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(_emptyArray == null) {
               _emptyArray = new Proto$GlassInfoResponse[0];
            }
         }
      }

      return _emptyArray;
   }

   public int getBatteryLevel() {
      return this.batteryLevel;
   }

   public boolean hasBatteryLevel() {
      return (this.bitField0_ & 1) != 0;
   }

   public Proto$GlassInfoResponse clearBatteryLevel() {
      this.batteryLevel = 0;
      this.bitField0_ &= -2;
      return this;
   }

   public Proto$GlassInfoResponse setBatteryLevel(int value) {
      this.bitField0_ |= 1;
      this.batteryLevel = value;
      return this;
   }

   public long getExternalStorageTotalBytes() {
      return this.externalStorageTotalBytes;
   }

   public boolean hasExternalStorageTotalBytes() {
      return (this.bitField0_ & 2) != 0;
   }

   public Proto$GlassInfoResponse clearExternalStorageTotalBytes() {
      this.externalStorageTotalBytes = 0L;
      this.bitField0_ &= -3;
      return this;
   }

   public Proto$GlassInfoResponse setExternalStorageTotalBytes(long value) {
      this.bitField0_ |= 2;
      this.externalStorageTotalBytes = value;
      return this;
   }

   public long getExternalStorageAvailableBytes() {
      return this.externalStorageAvailableBytes;
   }

   public boolean hasExternalStorageAvailableBytes() {
      return (this.bitField0_ & 4) != 0;
   }

   public Proto$GlassInfoResponse clearExternalStorageAvailableBytes() {
      this.externalStorageAvailableBytes = 0L;
      this.bitField0_ &= -5;
      return this;
   }

   public Proto$GlassInfoResponse setExternalStorageAvailableBytes(long value) {
      this.bitField0_ |= 4;
      this.externalStorageAvailableBytes = value;
      return this;
   }

   public String getDeviceName() {
      return this.deviceName;
   }

   public boolean hasDeviceName() {
      return (this.bitField0_ & 8) != 0;
   }

   public Proto$GlassInfoResponse clearDeviceName() {
      // Cleared strings go back to "" rather than null, which keeps equals and hashCode free of
      // null checks.
      this.deviceName = "";
      this.bitField0_ &= -9;
      return this;
   }

   /**
    * Null is rejected so that deviceName never holds null. equals and hashCode call methods on it
    * without a null check.
    */
   public Proto$GlassInfoResponse setDeviceName(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 8;
         this.deviceName = value;
         return this;
      }
   }

   public String getSoftwareVersion() {
      return this.softwareVersion;
   }

   public boolean hasSoftwareVersion() {
      return (this.bitField0_ & 16) != 0;
   }

   public Proto$GlassInfoResponse clearSoftwareVersion() {
      this.softwareVersion = "";
      this.bitField0_ &= -17;
      return this;
   }

   /**
    * Null is rejected for the same reason as in setDeviceName, because equals and hashCode
    * dereference softwareVersion directly.
    */
   public Proto$GlassInfoResponse setSoftwareVersion(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 16;
         this.softwareVersion = value;
         return this;
      }
   }

   public boolean getNeedSetup() {
      return this.needSetup;
   }

   public boolean hasNeedSetup() {
      return (this.bitField0_ & 32) != 0;
   }

   public Proto$GlassInfoResponse clearNeedSetup() {
      this.needSetup = false;
      this.bitField0_ &= -33;
      return this;
   }

   public Proto$GlassInfoResponse setNeedSetup(boolean value) {
      this.bitField0_ |= 32;
      this.needSetup = value;
      return this;
   }

   public int getGlassScreenWidthPixels() {
      return this.glassScreenWidthPixels;
   }

   public boolean hasGlassScreenWidthPixels() {
      return (this.bitField0_ & 64) != 0;
   }

   public Proto$GlassInfoResponse clearGlassScreenWidthPixels() {
      this.glassScreenWidthPixels = 0;
      this.bitField0_ &= -65;
      return this;
   }

   public Proto$GlassInfoResponse setGlassScreenWidthPixels(int value) {
      this.bitField0_ |= 64;
      this.glassScreenWidthPixels = value;
      return this;
   }

   public int getGlassScreenHeightPixels() {
      return this.glassScreenHeightPixels;
   }

   public boolean hasGlassScreenHeightPixels() {
      return (this.bitField0_ & 128) != 0;
   }

   public Proto$GlassInfoResponse clearGlassScreenHeightPixels() {
      this.glassScreenHeightPixels = 0;
      this.bitField0_ &= -129;
      return this;
   }

   public Proto$GlassInfoResponse setGlassScreenHeightPixels(int value) {
      this.bitField0_ |= 128;
      this.glassScreenHeightPixels = value;
      return this;
   }

   public Proto$GlassInfoResponse() {
      this.clear();
   }

   public Proto$GlassInfoResponse clear() {
      this.bitField0_ = 0;
      this.batteryLevel = 0;
      this.externalStorageTotalBytes = 0L;
      this.externalStorageAvailableBytes = 0L;
      this.deviceName = "";
      this.softwareVersion = "";
      this.needSetup = false;
      this.glassScreenWidthPixels = 0;
      this.glassScreenHeightPixels = 0;
      this.unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, so the message is measured again before
      // its next write.
      this.cachedSize = -1;
      return this;
   }

   /**
    * Writes only fields whose presence bit is set, in ascending field number, then any unknown
    * fields kept from parsing.
    */
   public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
      if((this.bitField0_ & 1) != 0) {
         // Int32 encoding sign-extends negatives to 64 bits. A batteryLevel of -1 therefore takes
         // 10 value bytes plus 1 tag byte.
         output.writeInt32(1, this.batteryLevel);
      }

      if((this.bitField0_ & 2) != 0) {
         output.writeInt64(2, this.externalStorageTotalBytes);
      }

      if((this.bitField0_ & 4) != 0) {
         output.writeInt64(3, this.externalStorageAvailableBytes);
      }

      if((this.bitField0_ & 8) != 0) {
         output.writeString(4, this.deviceName);
      }

      if((this.bitField0_ & 16) != 0) {
         output.writeString(5, this.softwareVersion);
      }

      if((this.bitField0_ & 32) != 0) {
         output.writeBool(6, this.needSetup);
      }

      if((this.bitField0_ & 64) != 0) {
         output.writeInt32(7, this.glassScreenWidthPixels);
      }

      if((this.bitField0_ & 128) != 0) {
         output.writeInt32(8, this.glassScreenHeightPixels);
      }

      super.writeTo(output);
   }

   /**
    * Must count exactly the fields that writeTo emits, or the output buffer can run out of space.
    * For example, a deviceName of "abc" adds 5 bytes: tag 34, length 3 and three bytes of text.
    */
   protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.bitField0_ & 1) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.batteryLevel);
      }

      if((this.bitField0_ & 2) != 0) {
         size += CodedOutputByteBufferNano.computeInt64Size(2, this.externalStorageTotalBytes);
      }

      if((this.bitField0_ & 4) != 0) {
         size += CodedOutputByteBufferNano.computeInt64Size(3, this.externalStorageAvailableBytes);
      }

      if((this.bitField0_ & 8) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(4, this.deviceName);
      }

      if((this.bitField0_ & 16) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(5, this.softwareVersion);
      }

      if((this.bitField0_ & 32) != 0) {
         size += CodedOutputByteBufferNano.computeBoolSize(6, this.needSetup);
      }

      if((this.bitField0_ & 64) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(7, this.glassScreenWidthPixels);
      }

      if((this.bitField0_ & 128) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(8, this.glassScreenHeightPixels);
      }

      return size;
   }

   /**
    * Each tag is the field number shifted left 3 bits, ORed with the wire type. Varint fields use
    * type 0, so field 2 reads as 16. The two strings use type 2, so field 4 reads as 34 and field
    * 5 as 42. A string field arriving with any other wire type does not match its case and goes to
    * the unknown-field path.
    */
   public Proto$GlassInfoResponse mergeFrom(CodedInputByteBufferNano input) {
      readLoop:
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         // A tag of 0 means the input is exhausted.
         case 0:
            break readLoop;
         case 8:
            this.batteryLevel = input.readInt32();
            this.bitField0_ |= 1;
            break;
         case 16:
            this.externalStorageTotalBytes = input.readInt64();
            this.bitField0_ |= 2;
            break;
         case 24:
            this.externalStorageAvailableBytes = input.readInt64();
            this.bitField0_ |= 4;
            break;
         case 34:
            this.deviceName = input.readString();
            this.bitField0_ |= 8;
            break;
         case 42:
            this.softwareVersion = input.readString();
            this.bitField0_ |= 16;
            break;
         case 48:
            this.needSetup = input.readBool();
            this.bitField0_ |= 32;
            break;
         case 56:
            this.glassScreenWidthPixels = input.readInt32();
            this.bitField0_ |= 64;
            break;
         case 64:
            this.glassScreenHeightPixels = input.readInt32();
            this.bitField0_ |= 128;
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

   public static Proto$GlassInfoResponse parseFrom(byte[] data) {
      return (Proto$GlassInfoResponse)MessageNano.mergeFrom(new Proto$GlassInfoResponse(), data);
   }

   public static Proto$GlassInfoResponse parseFrom(CodedInputByteBufferNano input) {
      return (new Proto$GlassInfoResponse()).mergeFrom(input);
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof Proto$GlassInfoResponse)) {
         return false;
      } else {
         Proto$GlassInfoResponse response = (Proto$GlassInfoResponse)other;
         // Each level compares both the presence bit and the value, and any mismatch returns
         // false. Unknown field data that is null counts as equal to data that is empty.
         if((this.bitField0_ & 1) == (response.bitField0_ & 1) && this.batteryLevel == response.batteryLevel) {
            if((this.bitField0_ & 2) == (response.bitField0_ & 2) && this.externalStorageTotalBytes == response.externalStorageTotalBytes) {
               if((this.bitField0_ & 4) == (response.bitField0_ & 4) && this.externalStorageAvailableBytes == response.externalStorageAvailableBytes) {
                  if((this.bitField0_ & 8) == (response.bitField0_ & 8) && this.deviceName.equals(response.deviceName)) {
                     if((this.bitField0_ & 16) == (response.bitField0_ & 16) && this.softwareVersion.equals(response.softwareVersion)) {
                        if((this.bitField0_ & 32) == (response.bitField0_ & 32) && this.needSetup == response.needSetup) {
                           if((this.bitField0_ & 64) == (response.bitField0_ & 64) && this.glassScreenWidthPixels == response.glassScreenWidthPixels) {
                              if((this.bitField0_ & 128) == (response.bitField0_ & 128) && this.glassScreenHeightPixels == response.glassScreenHeightPixels) {
                                 if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                                    return this.unknownFieldData.equals(response.unknownFieldData);
                                 } else {
                                    return response.unknownFieldData == null || response.unknownFieldData.isEmpty();
                                 }
                              } else {
                                 return false;
                              }
                           } else {
                              return false;
                           }
                        } else {
                           return false;
                        }
                     } else {
                        return false;
                     }
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      }
   }

   /**
    * Presence bits are left out of the hash, so a field set to its default hashes the same as one
    * never set. This keeps the contract, because equal messages still produce equal hashes. Each
    * long is folded by XORing its high 32 bits into its low 32 bits, as Long.hashCode does.
    */
   public int hashCode() {
      int seed = 17;
      int classHash = seed * 31 + this.getClass().getName().hashCode();
      int batteryHash = classHash * 31 + this.batteryLevel;
      int totalBytesHash = batteryHash * 31 + (int)(this.externalStorageTotalBytes ^ this.externalStorageTotalBytes >>> 32);
      int availableBytesHash = totalBytesHash * 31 + (int)(this.externalStorageAvailableBytes ^ this.externalStorageAvailableBytes >>> 32);
      int deviceNameHash = availableBytesHash * 31 + this.deviceName.hashCode();
      int softwareHash = deviceNameHash * 31 + this.softwareVersion.hashCode();
      int base = softwareHash * 31;
      int needSetupHash;
      if(this.needSetup) {
         needSetupHash = 1231;
      } else {
         needSetupHash = 1237;
      }

      int widthHash = (base + needSetupHash) * 31 + this.glassScreenWidthPixels;
      int heightHash = widthHash * 31 + this.glassScreenHeightPixels;
      // The total is multiplied once more before the unknown-field hash is added. Null and empty
      // unknown data both add 0, matching equals.
      int result = heightHash * 31;
      int unknownHash = 0;
      if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         unknownHash = this.unknownFieldData.hashCode();
      }

      return result + unknownHash;
   }
}
