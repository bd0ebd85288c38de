/*
 * Carries one device record (id, name, software version, registration time, coordinates, location
 * timestamp and lock code) and converts it to and from the protobuf nano wire format. Presence is
 * tracked apart from the values: each setter sets one bit in bitField0_, each clear method resets
 * that bit and restores the default, and writeTo, computeSerializedSize and equals consult those
 * bits. mergeFrom decodes each known tag into its field and sets the matching bit, and keeps
 * unrecognised tags as unknown fields. Because presence lives in the bits, a field set to its
 * default value is still serialized and still compares unequal to an unset field.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GlassDevice extends ExtendableMessageNano
    implements Cloneable {
  /**
   * Lazily created shared zero-length array; volatile makes the double-checked initialisation in
   * emptyArray publish the array safely across threads.
   */
  private static volatile GlassDevice[] _emptyArray;
  /**
   * One presence bit per field, from 0x1 for deviceId_ up to 0x80 for lockCode_; higher bits stay
   * zero.
   */
  private int bitField0_;
  /**
   * Strings start as "" rather than null, and the setters reject null, so equals and hashCode can
   * call methods on them without checks.
   */
  private String deviceId_ = "";
  private String name_ = "";
  private String softwareVersion_ = "";
  private long registrationTimeMs_ = 0L;
  private double latitude_ = 0.0D;
  private double longitude_ = 0.0D;
  private long locationTimestampMs_ = 0L;
  private long lockCode_ = 0L;
  
  public static GlassDevice[] emptyArray()
  {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null) {
          _emptyArray = new GlassDevice[0];
        }
      }
    }
    return _emptyArray;
  }
  
  public final String getDeviceId()
  {
    return this.deviceId_;
  }
  
  public final boolean hasDeviceId()
  {
    return (0x1 & this.bitField0_) != 0;
  }
  
  public final GlassDevice clearDeviceId()
  {
    this.deviceId_ = "";
    // 0xFFFFFFFE clears bit 0x1 only, leaving the other fields' presence unchanged.
    this.bitField0_ &= 0xFFFFFFFE;
    return this;
  }
  
  public final GlassDevice setDeviceId(String deviceId)
  {
    // Rejecting null keeps the non-null invariant that equals, hashCode and writeTo depend on.
    if (deviceId == null) {
      throw new NullPointerException();
    }
    this.bitField0_ = (0x1 | this.bitField0_);
    this.deviceId_ = deviceId;
    return this;
  }
  
  public final String getName()
  {
    return this.name_;
  }
  
  public final boolean hasName()
  {
    return (0x2 & this.bitField0_) != 0;
  }
  
  public final GlassDevice clearName()
  {
    this.name_ = "";
    this.bitField0_ &= 0xFFFFFFFD;
    return this;
  }
  
  public final GlassDevice setName(String name)
  {
    if (name == null) {
      throw new NullPointerException();
    }
    // Setting the bit even for an empty name means setName("") still emits field 2 and differs
    // from an unset name in equals.
    this.bitField0_ = (0x2 | this.bitField0_);
    this.name_ = name;
    return this;
  }
  
  public final String getSoftwareVersion()
  {
    return this.softwareVersion_;
  }
  
  public final boolean hasSoftwareVersion()
  {
    return (0x4 & this.bitField0_) != 0;
  }
  
  public final GlassDevice clearSoftwareVersion()
  {
    this.softwareVersion_ = "";
    this.bitField0_ &= 0xFFFFFFFB;
    return this;
  }
  
  public final GlassDevice setSoftwareVersion(String softwareVersion)
  {
    if (softwareVersion == null) {
      throw new NullPointerException();
    }
    this.bitField0_ = (0x4 | this.bitField0_);
    this.softwareVersion_ = softwareVersion;
    return this;
  }
  
  public final long getRegistrationTimeMs()
  {
    return this.registrationTimeMs_;
  }
  
  public final boolean hasRegistrationTimeMs()
  {
    return (0x8 & this.bitField0_) != 0;
  }
  
  public final GlassDevice clearRegistrationTimeMs()
  {
    this.registrationTimeMs_ = 0L;
    this.bitField0_ &= 0xFFFFFFF7;
    return this;
  }
  
  public final GlassDevice setRegistrationTimeMs(long registrationTimeMs)
  {
    this.bitField0_ = (0x8 | this.bitField0_);
    this.registrationTimeMs_ = registrationTimeMs;
    return this;
  }
  
  public final double getLatitude()
  {
    return this.latitude_;
  }
  
  public final boolean hasLatitude()
  {
    return (0x10 & this.bitField0_) != 0;
  }
  
  public final GlassDevice clearLatitude()
  {
    this.latitude_ = 0.0D;
    this.bitField0_ &= 0xFFFFFFEF;
    return this;
  }
  
  public final GlassDevice setLatitude(double latitude)
  {
    this.bitField0_ = (0x10 | this.bitField0_);
    this.latitude_ = latitude;
    return this;
  }
  
  public final double getLongitude()
  {
    return this.longitude_;
  }
  
  public final boolean hasLongitude()
  {
    return (0x20 & this.bitField0_) != 0;
  }
  
  public final GlassDevice clearLongitude()
  {
    this.longitude_ = 0.0D;
    this.bitField0_ &= 0xFFFFFFDF;
    return this;
  }
  
  public final GlassDevice setLongitude(double longitude)
  {
    this.bitField0_ = (0x20 | this.bitField0_);
    this.longitude_ = longitude;
    return this;
  }
  
  public final long getLocationTimestampMs()
  {
    return this.locationTimestampMs_;
  }
  
  public final boolean hasLocationTimestampMs()
  {
    return (0x40 & this.bitField0_) != 0;
  }
  
  public final GlassDevice clearLocationTimestampMs()
  {
    this.locationTimestampMs_ = 0L;
    this.bitField0_ &= 0xFFFFFFBF;
    return this;
  }
  
  public final GlassDevice setLocationTimestampMs(long locationTimestampMs)
  {
    this.bitField0_ = (0x40 | this.bitField0_);
    this.locationTimestampMs_ = locationTimestampMs;
    return this;
  }
  
  public final long getLockCode()
  {
    return this.lockCode_;
  }
  
  public final boolean hasLockCode()
  {
    return (0x80 & this.bitField0_) != 0;
  }
  
  public final GlassDevice clearLockCode()
  {
    this.lockCode_ = 0L;
    this.bitField0_ &= 0xFFFFFF7F;
    return this;
  }
  
  public final GlassDevice setLockCode(long lockCode)
  {
    this.bitField0_ = (0x80 | this.bitField0_);
    this.lockCode_ = lockCode;
    return this;
  }
  
  public GlassDevice()
  {
    clear();
  }
  
  public final GlassDevice clear()
  {
    // Clearing bitField0_ marks every field absent, so a reused instance serializes as an empty
    // message apart from any new writes.
    this.bitField0_ = 0;
    this.deviceId_ = "";
    this.name_ = "";
    this.softwareVersion_ = "";
    this.registrationTimeMs_ = 0L;
    this.latitude_ = 0.0D;
    this.longitude_ = 0.0D;
    this.locationTimestampMs_ = 0L;
    this.lockCode_ = 0L;
    this.unknownFieldData = null;
    // -1 marks the cached size stale so it is recomputed on next use.
    this.cachedSize = -1;
    return this;
  }
  
  @Override
  public final GlassDevice clone()
  {
    try
    {
      // A shallow copy is enough here because every field is a primitive or an immutable String.
      GlassDevice device = (GlassDevice)super.clone();
      return device;
    }
    catch (CloneNotSupportedException e)
    {
      throw new AssertionError(e);
    }
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GlassDevice)) {
      return false;
    }
    GlassDevice device = (GlassDevice)other;
    // Presence is compared before the value, so an unset field and a field explicitly set to its
    // default are not equal.
    if ((0x1 & this.bitField0_) != (0x1 & device.bitField0_)) {
      return false;
    }
    if (!this.deviceId_.equals(device.deviceId_)) {
      return false;
    }
    if ((0x2 & this.bitField0_) != (0x2 & device.bitField0_)) {
      return false;
    }
    if (!this.name_.equals(device.name_)) {
      return false;
    }
    if ((0x4 & this.bitField0_) != (0x4 & device.bitField0_)) {
      return false;
    }
    if (!this.softwareVersion_.equals(device.softwareVersion_)) {
      return false;
    }
    if ((0x8 & this.bitField0_) != (0x8 & device.bitField0_)) {
      return false;
    }
    if (this.registrationTimeMs_ != device.registrationTimeMs_) {
      return false;
    }
    if ((0x10 & this.bitField0_) != (0x10 & device.bitField0_)) {
      return false;
    }
    // Comparing bit patterns makes NaN equal to NaN while 0.0 and -0.0 differ, which keeps equals
    // consistent with the hashCode folding of the same bits.
    if (Double.doubleToLongBits(this.latitude_) != Double.doubleToLongBits(device.latitude_)) {
      return false;
    }
    if ((0x20 & this.bitField0_) != (0x20 & device.bitField0_)) {
      return false;
    }
    if (Double.doubleToLongBits(this.longitude_) != Double.doubleToLongBits(device.longitude_)) {
      return false;
    }
    if ((0x40 & this.bitField0_) != (0x40 & device.bitField0_)) {
      return false;
    }
    if (this.locationTimestampMs_ != device.locationTimestampMs_) {
      return false;
    }
    if ((0x80 & this.bitField0_) != (0x80 & device.bitField0_)) {
      return false;
    }
    if (this.lockCode_ != device.lockCode_) {
      return false;
    }
    // A null container and an empty unknown-field container count as equal, matching the 0 that
    // hashCode uses for both.
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      return (device.unknownFieldData == null) || (device.unknownFieldData.isEmpty());
    }
    return this.unknownFieldData.equals(device.unknownFieldData);
  }
  
  @Override
  public final int hashCode()
  {
    // Each long is folded as v ^ (v >>> 32), since >>> binds tighter than ^, mixing the high half
    // into the low 32 bits before the int cast. Presence bits are not hashed, so set and unset
    // defaults hash alike, which equals permits.
    int i = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (527 + getClass().getName().hashCode()) + this.deviceId_.hashCode()) + this.name_.hashCode()) + this.softwareVersion_.hashCode()) + (int)(this.registrationTimeMs_ ^ this.registrationTimeMs_ >>> 32)) + (int)(Double.doubleToLongBits(this.latitude_) ^ Double.doubleToLongBits(this.latitude_) >>> 32)) + (int)(Double.doubleToLongBits(this.longitude_) ^ Double.doubleToLongBits(this.longitude_) >>> 32)) + (int)(this.locationTimestampMs_ ^ this.locationTimestampMs_ >>> 32);
    int j = (int)(this.lockCode_ ^ this.lockCode_ >>> 32);
    // The outer 31 * leaves room to add the unknown-field hash as the final term.
    int k = 31 * (31 * i + j);
    int m;
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      m = 0;
    } else {
      m = this.unknownFieldData.hashCode();
    }
    return k + m;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Only fields whose presence bit is set are written, in field-number order.
    if ((0x1 & this.bitField0_) != 0) {
      output.writeString(1, this.deviceId_);
    }
    if ((0x2 & this.bitField0_) != 0) {
      output.writeString(2, this.name_);
    }
    if ((0x4 & this.bitField0_) != 0) {
      output.writeString(3, this.softwareVersion_);
    }
    if ((0x8 & this.bitField0_) != 0) {
      output.writeInt64(4, this.registrationTimeMs_);
    }
    if ((0x10 & this.bitField0_) != 0) {
      output.writeDouble(5, this.latitude_);
    }
    if ((0x20 & this.bitField0_) != 0) {
      output.writeDouble(6, this.longitude_);
    }
    if ((0x40 & this.bitField0_) != 0) {
      output.writeInt64(7, this.locationTimestampMs_);
    }
    if ((0x80 & this.bitField0_) != 0) {
      output.writeInt64(8, this.lockCode_);
    }
    // Unknown fields and extensions are written after all known fields.
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    // Each condition mirrors writeTo exactly; if one diverges, the precomputed size no longer
    // matches the emitted bytes.
    if ((0x1 & this.bitField0_) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.deviceId_);
    }
    if ((0x2 & this.bitField0_) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(2, this.name_);
    }
    if ((0x4 & this.bitField0_) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(3, this.softwareVersion_);
    }
    if ((0x8 & this.bitField0_) != 0) {
      i += CodedOutputByteBufferNano.computeInt64Size(4, this.registrationTimeMs_);
    }
    if ((0x10 & this.bitField0_) != 0) {
      i += CodedOutputByteBufferNano.computeDoubleSize(5, this.latitude_);
    }
    if ((0x20 & this.bitField0_) != 0) {
      i += CodedOutputByteBufferNano.computeDoubleSize(6, this.longitude_);
    }
    if ((0x40 & this.bitField0_) != 0) {
      i += CodedOutputByteBufferNano.computeInt64Size(7, this.locationTimestampMs_);
    }
    if ((0x80 & this.bitField0_) != 0) {
      i += CodedOutputByteBufferNano.computeInt64Size(8, this.lockCode_);
    }
    return i;
  }
  
  @Override
  public final GlassDevice mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    for (;;)
    {
      int i = input.readTag();
      switch (i)
      {
      default: 
        if (super.storeUnknownField(input, i)) {
          break;
        }
      // Tag 0 signals end of input, and an end-group tag also reaches here by falling out of the
      // default branch.
      case 0: 
        return this;
      // Tag 10 is field 1, length-delimited (1 << 3 | 2); tags 18 and 26 follow the same rule for
      // fields 2 and 3.
      case 10: 
        this.deviceId_ = input.readString();
        this.bitField0_ = (0x1 | this.bitField0_);
        break;
      case 18: 
        this.name_ = input.readString();
        this.bitField0_ = (0x2 | this.bitField0_);
        break;
      case 26: 
        this.softwareVersion_ = input.readString();
        this.bitField0_ = (0x4 | this.bitField0_);
        break;
      // Tag 32 is field 4 as a varint (4 << 3 | 0); tags 56 and 64 are fields 7 and 8 with the
      // same wire type.
      case 32: 
        this.registrationTimeMs_ = input.readInt64();
        this.bitField0_ = (0x8 | this.bitField0_);
        break;
      // Tag 41 is field 5 as a 64-bit fixed value (5 << 3 | 1); tag 49 is field 6 encoded the same
      // way.
      case 41: 
        this.latitude_ = input.readDouble();
        this.bitField0_ = (0x10 | this.bitField0_);
        break;
      case 49: 
        this.longitude_ = input.readDouble();
        this.bitField0_ = (0x20 | this.bitField0_);
        break;
      case 56: 
        this.locationTimestampMs_ = input.readInt64();
        this.bitField0_ = (0x40 | this.bitField0_);
        break;
      case 64: 
        this.lockCode_ = input.readInt64();
        this.bitField0_ = (0x80 | this.bitField0_);
      }
    }
  }
  
  public static GlassDevice parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException
  {
    // Parses a whole byte array into a fresh instance; malformed input is reported as
    // InvalidProtocolBufferNanoException.
    return (GlassDevice)MessageNano.mergeFrom(new GlassDevice(), bytes);
  }
  
  public static GlassDevice parseFrom(CodedInputByteBufferNano input) throws IOException
  {
    // Reads from the stream's current position until tag 0 or an end-group tag, without requiring
    // the whole buffer to be consumed.
    return new GlassDevice().mergeFrom(input);
  }
}
