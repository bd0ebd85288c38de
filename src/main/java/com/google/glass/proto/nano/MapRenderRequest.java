/*
 * Describes a map render or cancel request: an id, a type, a uri, pixel width and height, a center
 * LatLng, zoom, latitude and longitude spans, and repeated Marker and Polyline lists. Scalar
 * fields record presence in bitField0_, while center counts as present when non-null and the
 * arrays count as present when they have entries. writeTo and computeSerializedSize test the same
 * conditions field by field, so the computed size matches the bytes written. mergeFrom parses the
 * wire tags back, appending to the arrays and merging into an existing center. equals and hashCode
 * cover every field plus any non-empty unknown data.
 */
package com.google.glass.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class MapRenderRequest extends ExtendableMessageNano {
  private static volatile MapRenderRequest[] _emptyArray;
  private int bitField0_;
  /**
   * Has no presence bit: null means absent, and a non-null center is written as field 5.
   */
  public LatLng center;
  private int height_;
  private String id_;
  private double latSpan_;
  private double lngSpan_;
  /**
   * Never null after clear, which assigns the shared empty array; null entries are skipped when
   * writing and sizing.
   */
  public Marker[] marker;
  public Polyline[] polyline;
  /**
   * Holds a Type constant; clear and clearType reset it to 1 (RENDER_MAP), not 0.
   */
  private int type_;
  /**
   * Written as field 12 on the wire, but its presence bit is 0x4, between type and width.
   */
  private String uri_;
  private int width_;
  private float zoom_;

  public static MapRenderRequest[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new MapRenderRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  public final String getId() {
    return this.id_;
  }

  public final boolean hasId() {
    return (0x1 & this.bitField0_) != 0;
  }

  public final MapRenderRequest clearId() {
    this.id_ = "";
    // -2 is ~0x1; the empty string keeps getId non-null while hasId is false.
    this.bitField0_ &= -2;
    return this;
  }

  public final MapRenderRequest setId(String id) {
    // Rejecting null lets equals and hashCode call methods on id_ without a null check.
    if (id == null)
      throw new NullPointerException();
    this.bitField0_ |= 1;
    this.id_ = id;
    return this;
  }

  public final int getType() {
    return this.type_;
  }

  /**
   * Any int is stored here and will be written, unlike mergeFrom, which stores only the known Type
   * values.
   */
  public final MapRenderRequest setType(int type) {
    this.type_ = type;
    this.bitField0_ |= 2;
    return this;
  }

  public final boolean hasType() {
    return (0x2 & this.bitField0_) != 0;
  }

  public final MapRenderRequest clearType() {
    this.bitField0_ &= -3;
    // Resets to 1 rather than 0, so an unset type reads as RENDER_MAP, matching clear.
    this.type_ = 1;
    return this;
  }

  public final String getUri() {
    return this.uri_;
  }

  public final boolean hasUri() {
    return (0x4 & this.bitField0_) != 0;
  }

  public final MapRenderRequest clearUri() {
    this.uri_ = "";
    this.bitField0_ &= -5;
    return this;
  }

  public final MapRenderRequest setUri(String uri) {
    if (uri == null)
      throw new NullPointerException();
    this.bitField0_ |= 4;
    this.uri_ = uri;
    return this;
  }

  public final int getWidth() {
    return this.width_;
  }

  public final boolean hasWidth() {
    return (0x8 & this.bitField0_) != 0;
  }

  public final MapRenderRequest clearWidth() {
    this.width_ = 0;
    this.bitField0_ &= -9;
    return this;
  }

  public final MapRenderRequest setWidth(int width) {
    this.bitField0_ |= 8;
    this.width_ = width;
    return this;
  }

  public final int getHeight() {
    return this.height_;
  }

  public final boolean hasHeight() {
    return (0x10 & this.bitField0_) != 0;
  }

  public final MapRenderRequest clearHeight() {
    this.height_ = 0;
    this.bitField0_ &= -17;
    return this;
  }

  public final MapRenderRequest setHeight(int height) {
    this.bitField0_ |= 16;
    this.height_ = height;
    return this;
  }

  public final float getZoom() {
    return this.zoom_;
  }

  public final boolean hasZoom() {
    return (0x20 & this.bitField0_) != 0;
  }

  public final MapRenderRequest clearZoom() {
    this.zoom_ = 0.0F;
    this.bitField0_ &= -33;
    return this;
  }

  public final MapRenderRequest setZoom(float zoom) {
    this.bitField0_ |= 32;
    this.zoom_ = zoom;
    return this;
  }

  public final double getLatSpan() {
    return this.latSpan_;
  }

  public final boolean hasLatSpan() {
    return (0x40 & this.bitField0_) != 0;
  }

  public final MapRenderRequest clearLatSpan() {
    this.latSpan_ = 0.0D;
    this.bitField0_ &= -65;
    return this;
  }

  public final MapRenderRequest setLatSpan(double latSpan) {
    this.bitField0_ |= 64;
    this.latSpan_ = latSpan;
    return this;
  }

  public final double getLngSpan() {
    return this.lngSpan_;
  }

  public final boolean hasLngSpan() {
    return (0x80 & this.bitField0_) != 0;
  }

  public final MapRenderRequest clearLngSpan() {
    this.lngSpan_ = 0.0D;
    this.bitField0_ &= -129;
    return this;
  }

  public final MapRenderRequest setLngSpan(double lngSpan) {
    this.bitField0_ |= 128;
    this.lngSpan_ = lngSpan;
    return this;
  }

  public MapRenderRequest() {
    // Runs clear so every field starts at its default, with id_ and uri_ non-null and both arrays
    // empty.
    clear();
  }

  public final MapRenderRequest clear() {
    this.bitField0_ = 0;
    this.id_ = "";
    this.type_ = 1;
    this.uri_ = "";
    this.width_ = 0;
    this.height_ = 0;
    this.center = null;
    this.zoom_ = 0.0F;
    this.latSpan_ = 0.0D;
    this.lngSpan_ = 0.0D;
    // Shared empty arrays avoid an allocation per message; mergeFrom replaces them with new arrays
    // and never writes into them.
    this.marker = Marker.emptyArray();
    this.polyline = Polyline.emptyArray();
    this.unknownFieldData = null;
    // -1 marks the cached serialized size as not yet computed.
    this.cachedSize = -1;
    return this;
  }

  public final boolean equals(Object o) {
    if (o == this)
      return true;
    if (!(o instanceof MapRenderRequest))
      return false;
    MapRenderRequest other = (MapRenderRequest)o;
    // Each presence bit is compared before its value; because the clear methods reset values to
    // defaults, two unset fields also hold equal values.
    if ((0x1 & this.bitField0_) != (0x1 & other.bitField0_))
      return false;
    if (!this.id_.equals(other.id_))
      return false;
    if ((0x2 & this.bitField0_) != (0x2 & other.bitField0_))
      return false;
    if (this.type_ != other.type_)
      return false;
    if ((0x4 & this.bitField0_) != (0x4 & other.bitField0_))
      return false;
    if (!this.uri_.equals(other.uri_))
      return false;
    if ((0x8 & this.bitField0_) != (0x8 & other.bitField0_))
      return false;
    if (this.width_ != other.width_)
      return false;
    if ((0x10 & this.bitField0_) != (0x10 & other.bitField0_))
      return false;
    if (this.height_ != other.height_)
      return false;
    // center has no presence bit, so it is compared by null-ness and then by LatLng.equals.
    if (this.center == null)
    {
      if (other.center != null)
        return false;
    }
    else if (!this.center.equals(other.center))
      return false;
    if ((0x20 & this.bitField0_) != (0x20 & other.bitField0_))
      return false;
    // Bit-pattern comparison makes NaN equal to NaN and makes 0.0 differ from -0.0, matching
    // hashCode.
    if (Float.floatToIntBits(this.zoom_) != Float.floatToIntBits(other.zoom_))
      return false;
    if ((0x40 & this.bitField0_) != (0x40 & other.bitField0_))
      return false;
    if (Double.doubleToLongBits(this.latSpan_) != Double.doubleToLongBits(other.latSpan_))
      return false;
    if ((0x80 & this.bitField0_) != (0x80 & other.bitField0_))
      return false;
    if (Double.doubleToLongBits(this.lngSpan_) != Double.doubleToLongBits(other.lngSpan_))
      return false;
    if (!InternalNano.equals(this.marker, other.marker))
      return false;
    if (!InternalNano.equals(this.polyline, other.polyline))
      return false;
    // An empty unknown-field store counts the same as null on either side.
    if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
      return this.unknownFieldData.equals(other.unknownFieldData);
    return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
  }

  public final int hashCode()
  {
    // Presence bits are not hashed; equal messages still hash alike because equals also requires
    // equal values.
    int result = 31 * (17 + getClass().getName().hashCode());
    result = 31 * (result + this.id_.hashCode());
    result = 31 * (result + this.type_);
    result = 31 * (result + this.uri_.hashCode());
    result = 31 * (result + this.width_);
    result = 31 * (result + this.height_);
    int centerHash;
    if (this.center == null)
      centerHash = 0;
    else
      centerHash = this.center.hashCode();
    result = 31 * (result + centerHash);
    // floatToIntBits matches the bit comparison used in equals.
    result = 31 * (result + Float.floatToIntBits(this.zoom_));
    long latSpanBits = Double.doubleToLongBits(this.latSpan_);
    result = 31 * (result + (int)(latSpanBits ^ latSpanBits >>> 32));
    long lngSpanBits = Double.doubleToLongBits(this.lngSpan_);
    result = 31 * (result + (int)(lngSpanBits ^ lngSpanBits >>> 32));
    result = 31 * (result + InternalNano.hashCode(this.marker));
    result = 31 * (result + InternalNano.hashCode(this.polyline));
    int unknownHash;
    if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
      unknownHash = this.unknownFieldData.hashCode();
    else
      unknownHash = 0;
    return result + unknownHash;
  }

  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Fields go out in field-number order (1 to 6, then 8 to 11), except uri, which is written
    // last as field 12. computeSerializedSize must test the same conditions, or the size will not
    // match the bytes.
    if ((0x1 & this.bitField0_) != 0)
      output.writeString(1, this.id_);
    if ((0x2 & this.bitField0_) != 0)
      output.writeInt32(2, this.type_);
    if ((0x8 & this.bitField0_) != 0)
      output.writeInt32(3, this.width_);
    if ((0x10 & this.bitField0_) != 0)
      output.writeInt32(4, this.height_);
    if (this.center != null)
      output.writeMessage(5, this.center);
    if ((0x20 & this.bitField0_) != 0)
      output.writeFloat(6, this.zoom_);
    if ((0x40 & this.bitField0_) != 0)
      output.writeDouble(8, this.latSpan_);
    if ((0x80 & this.bitField0_) != 0)
      output.writeDouble(9, this.lngSpan_);
    // Each non-null element becomes its own length-delimited field 10 entry; null slots are
    // skipped here and in computeSerializedSize alike.
    if ((this.marker != null) && (this.marker.length > 0))
    {
      for (int i = 0; i < this.marker.length; i++)
      {
        Marker element = this.marker[i];
        if (element != null)
          output.writeMessage(10, element);
      }
    }
    if ((this.polyline != null) && (this.polyline.length > 0))
    {
      for (int i = 0; i < this.polyline.length; i++)
      {
        Polyline element = this.polyline[i];
        if (element != null)
          output.writeMessage(11, element);
      }
    }
    if ((0x4 & this.bitField0_) != 0)
      output.writeString(12, this.uri_);
    super.writeTo(output);
  }

  protected final int computeSerializedSize()
  {
    // Starts from the unknown-field bytes counted by the superclass, then adds each field that
    // writeTo would write, under the same test.
    int size = super.computeSerializedSize();
    if ((0x1 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
    if ((0x2 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.type_);
    if ((0x8 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.width_);
    if ((0x10 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.height_);
    if (this.center != null)
      size += CodedOutputByteBufferNano.computeMessageSize(5, this.center);
    if ((0x20 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeFloatSize(6, this.zoom_);
    if ((0x40 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeDoubleSize(8, this.latSpan_);
    if ((0x80 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeDoubleSize(9, this.lngSpan_);
    if ((this.marker != null) && (this.marker.length > 0))
    {
      for (int i = 0; i < this.marker.length; i++)
      {
        Marker element = this.marker[i];
        if (element != null)
          size += CodedOutputByteBufferNano.computeMessageSize(10, element);
      }
    }
    if ((this.polyline != null) && (this.polyline.length > 0))
    {
      for (int i = 0; i < this.polyline.length; i++)
      {
        Polyline element = this.polyline[i];
        if (element != null)
          size += CodedOutputByteBufferNano.computeMessageSize(11, element);
      }
    }
    if ((0x4 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(12, this.uri_);
    return size;
  }

  public final MapRenderRequest mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      // A tag is the field number << 3 | wire type: 10, 42, 82, 90 and 98 are length-delimited
      // fields 1, 5, 10, 11 and 12; 16, 24 and 32 are varint fields 2 to 4; 53 is the 32-bit float
      // field 6; 65 and 73 are the 64-bit fields 8 and 9.
      int tag = input.readTag();
      switch (tag)
      {
      default:
        // Any other tag is stored as unknown data; a false return ends parsing of this message.
        if (!super.storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 10:
        this.id_ = input.readString();
        this.bitField0_ = (0x1 | this.bitField0_);
        break;
      case 16:
      {
        // Saved before reading so the default branch can rewind and hand the raw varint to
        // storeUnknownField.
        int position = input.getPosition();
        int value = input.readInt32();
        // Only the values 1 and 2 from MapRenderRequest.Type are stored. For any other value,
        // type_ keeps its previous value.
        switch (value)
        {
        default:
          // Unknown enum values are kept as unknown fields.
          input.rewindToPosition(position);
          storeUnknownField(input, tag);
          break;
        case 1:
        case 2:
          this.type_ = value;
          this.bitField0_ = (0x2 | this.bitField0_);
        }
        break;
      }
      case 24:
        this.width_ = input.readInt32();
        this.bitField0_ = (0x8 | this.bitField0_);
        break;
      case 32:
        this.height_ = input.readInt32();
        this.bitField0_ = (0x10 | this.bitField0_);
        break;
      case 42:
        // Reuses an existing center, so a repeated field 5 merges into it rather than replacing
        // it, as protobuf merge rules require for message fields.
        if (this.center == null)
          this.center = new LatLng();
        input.readMessage(this.center);
        break;
      case 53:
        this.zoom_ = input.readFloat();
        this.bitField0_ = (0x20 | this.bitField0_);
        break;
      case 65:
        this.latSpan_ = input.readDouble();
        this.bitField0_ = (0x40 | this.bitField0_);
        break;
      case 73:
        this.lngSpan_ = input.readDouble();
        this.bitField0_ = (0x80 | this.bitField0_);
        break;
      case 82:
      {
        // Counts how many consecutive field-10 entries start here so all of them are read in one
        // pass. For example, with 2 existing markers and 3 incoming, newMarkers has length 5:
        // slots 0 and 1 are copied, slots 2 and 3 are read in the loop, and slot 4 is read after
        // it.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
        int i;
        if (this.marker == null)
          i = 0;
        else
          i = this.marker.length;
        Marker[] newMarkers = new Marker[arrayLength + i];
        if (i != 0)
          System.arraycopy(this.marker, 0, newMarkers, 0, i);
        for (; i < newMarkers.length - 1; i++)
        {
          newMarkers[i] = new Marker();
          input.readMessage(newMarkers[i]);
          // Consumes the next field-10 tag, which the count guarantees follows this element.
          input.readTag();
        }
        // The last element is read without consuming a following tag.
        newMarkers[i] = new Marker();
        input.readMessage(newMarkers[i]);
        this.marker = newMarkers;
        break;
      }
      case 90:
      {
        // Uses the same scheme as the markers for field 11: existing polylines are kept and the
        // new run is appended.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
        int i;
        if (this.polyline == null)
          i = 0;
        else
          i = this.polyline.length;
        Polyline[] newPolylines = new Polyline[arrayLength + i];
        if (i != 0)
          System.arraycopy(this.polyline, 0, newPolylines, 0, i);
        for (; i < newPolylines.length - 1; i++)
        {
          newPolylines[i] = new Polyline();
          input.readMessage(newPolylines[i]);
          input.readTag();
        }
        newPolylines[i] = new Polyline();
        input.readMessage(newPolylines[i]);
        this.polyline = newPolylines;
        break;
      }
      case 98:
        // Field 12 sets bit 0x4, the uri presence bit.
        this.uri_ = input.readString();
        this.bitField0_ = (0x4 | this.bitField0_);
      }
    }
  }

  public static MapRenderRequest parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    // Parses a whole byte array into a fresh message; parse errors surface as
    // InvalidProtocolBufferNanoException.
    return (MapRenderRequest)MessageNano.mergeFrom(new MapRenderRequest(), data);
  }

  public static MapRenderRequest parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    // Reads into a fresh message from its defaults until mergeFrom stops.
    return new MapRenderRequest().mergeFrom(input);
  }

  /**
   * Constants for type_; RENDER_MAP is the value that clear and clearType assign.
   */
  public static abstract interface Type
  {
    public static final int CANCEL = 2;
    public static final int RENDER_MAP = 1;
  }
}
