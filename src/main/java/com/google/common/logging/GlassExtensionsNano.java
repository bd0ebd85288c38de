package com.google.common.logging;

import com.google.common.logging.CompanionNano.Companion;
import com.google.common.logging.FrameworkNano.Framework;
import com.google.common.logging.GalleryNano.Gallery2;
import com.google.common.logging.GlasswareUsageNano.GlasswareUsage;
import com.google.common.logging.HotwordCompilationNano.HotwordCompilation;
import com.google.common.logging.MusicNano.Music;
import com.google.common.logging.NowtownNano.Nowtown;
import com.google.common.logging.TtsNano.Tts;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public interface GlassExtensionsNano {

  /**
   * Container for Glass user events.
   */
  public static final class GlassExtensionsProto extends ExtendableMessageNano {

    /**
     * Glass Session ID.
     */
    private String sessionId_;

    /**
     * Software version of the running Glass code.
     */
    private String softwareVersion_;

    /**
     * User events.
     */
    public GlassUserEventProto[] userEvent;

    /**
     * Hardware version of Glass.
     */
    private int hardwareVersion_;

    /**
     * Manufacturing build of the device.
     */
    private String manufacturingBuild_;

    /**
     * The locale of the device.
     */
    private String locale_;

    /**
     * The region of the device.
     */
    private String region_;

    public GlassExtensionsProto() {
      sessionId_ = "";
      softwareVersion_ = "";
      // A shared zero-length array. Parsing replaces it with a fresh array rather than writing
      // into it.
      userEvent = GlassUserEventProto.EMPTY_ARRAY;
      // hardware_version defaults to 7, not 0. clearHardwareVersion and mergeFrom's fallback for
      // unrecognized numbers use the same 7.
      hardwareVersion_ = 7;
      manufacturingBuild_ = "";
      locale_ = "";
      region_ = "";
    }

    /**
     * Returns the value of the {@code session_id} field.
     */
    public final String getSessionId() {
      return sessionId_;
    }

    /**
     * Sets the value of the {@code session_id} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassExtensionsProto setSessionId(String value) {
      // String setters reject null, so after construction the string fields are only ever non-null
      // through these methods.
      if (value == null) {
        throw new NullPointerException();
      }
      sessionId_ = value;
      // Presence is tracked in bitField0_ rather than inferred from the value. Setting an empty
      // string still marks the field present, and writeTo then emits it.
      bitField0_ |= 0x01;
      return this;
    }

    /**
     * Checks whether the {@code session_id} field is set.
     */
    public final boolean hasSessionId() {
      return (bitField0_ & 0x01) != 0;
    }

    /**
     * Clears the value of the {@code session_id} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassExtensionsProto clearSessionId() {
      sessionId_ = "";
      // Clearing restores the constructor default and drops the presence bit, so the field is
      // omitted by writeTo and hasSessionId returns false.
      bitField0_ &= ~0x01;
      return this;
    }

    /**
     * Returns the value of the {@code software_version} field.
     */
    public final String getSoftwareVersion() {
      return softwareVersion_;
    }

    /**
     * Sets the value of the {@code software_version} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassExtensionsProto setSoftwareVersion(String value) {
      if (value == null) {
        // 130 is field 16 as length-delimited (16 << 3 | 2). From field 16 on, the tag needs two
        // varint bytes on the wire.
        throw new NullPointerException();
      }
      softwareVersion_ = value;
      bitField0_ |= 0x02;
      return this;
    }

    /**
     * Checks whether the {@code software_version} field is set.
     */
    public final boolean hasSoftwareVersion() {
      return (bitField0_ & 0x02) != 0;
    }

    /**
     * Clears the value of the {@code software_version} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassExtensionsProto clearSoftwareVersion() {
      softwareVersion_ = "";
      bitField0_ &= ~0x02;
      return this;
    }

    /**
     * Returns the value of the {@code hardware_version} field.
     */
    public final int getHardwareVersion() {
      return hardwareVersion_;
    }

    /**
     * Sets the value of the {@code hardware_version} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassExtensionsProto setHardwareVersion(int value) {
      hardwareVersion_ = value;
      bitField0_ |= 0x04;
      return this;
    }

    /**
     * Checks whether the {@code hardware_version} field is set.
     */
    public final boolean hasHardwareVersion() {
      return (bitField0_ & 0x04) != 0;
    }

    /**
     * Clears the value of the {@code hardware_version} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassExtensionsProto clearHardwareVersion() {
      // The cleared value is 7, the same non-zero default the constructor and the parse fallback
      // use, not 0.
      hardwareVersion_ = 7;
      bitField0_ &= ~0x04;
      return this;
    }

    /**
     * Returns the value of the {@code manufacturing_build} field.
     */
    public final String getManufacturingBuild() {
      return manufacturingBuild_;
    }

    /**
     * Sets the value of the {@code manufacturing_build} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassExtensionsProto setManufacturingBuild(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      manufacturingBuild_ = value;
      bitField0_ |= 0x08;
      return this;
    }

    /**
     * Checks whether the {@code manufacturing_build} field is set.
     */
    public final boolean hasManufacturingBuild() {
      return (bitField0_ & 0x08) != 0;
    }

    /**
     * Clears the value of the {@code manufacturing_build} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassExtensionsProto clearManufacturingBuild() {
      manufacturingBuild_ = "";
      bitField0_ &= ~0x08;
      return this;
    }

    /**
     * Returns the value of the {@code locale} field.
     */
    public final String getLocale() {
      return locale_;
    }

    /**
     * Sets the value of the {@code locale} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassExtensionsProto setLocale(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      locale_ = value;
      bitField0_ |= 0x10;
      return this;
    }

    /**
     * Checks whether the {@code locale} field is set.
     */
    public final boolean hasLocale() {
      return (bitField0_ & 0x10) != 0;
    }

    /**
     * Clears the value of the {@code locale} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassExtensionsProto clearLocale() {
      locale_ = "";
      bitField0_ &= ~0x10;
      return this;
    }

    /**
     * Returns the value of the {@code region} field.
     */
    public final String getRegion() {
      return region_;
    }

    /**
     * Sets the value of the {@code region} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassExtensionsProto setRegion(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      region_ = value;
      bitField0_ |= 0x20;
      return this;
    }

    /**
     * Checks whether the {@code region} field is set.
     */
    public final boolean hasRegion() {
      return (bitField0_ & 0x20) != 0;
    }

    /**
     * Clears the value of the {@code region} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassExtensionsProto clearRegion() {
      region_ = "";
      bitField0_ &= ~0x20;
      return this;
    }

    /**
     * Field values are compared, not presence bits. Two instances that differ only in whether a
     * field was set to its default compare equal even though writeTo output differs.
     * unknownFieldData is compared as well.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof GlassExtensionsProto)) {
        return false;
      }
      GlassExtensionsProto other = (GlassExtensionsProto) o;
      if (sessionId_ == null) {
        if (other.sessionId_ != null) {
          return false;
        }
      } else if (!sessionId_.equals(other.sessionId_)) {
        return false;
      }
      if (softwareVersion_ == null) {
        if (other.softwareVersion_ != null) {
          return false;
        }
      } else if (!softwareVersion_.equals(other.softwareVersion_)) {
        return false;
      }
      if (!Arrays.equals(userEvent, other.userEvent)) {
        return false;
      }
      if (hardwareVersion_ != other.hardwareVersion_) {
        return false;
      }
      if (manufacturingBuild_ == null) {
        if (other.manufacturingBuild_ != null) {
          return false;
        }
      } else if (!manufacturingBuild_.equals(other.manufacturingBuild_)) {
        return false;
      }
      if (locale_ == null) {
        if (other.locale_ != null) {
          return false;
        }
      } else if (!locale_.equals(other.locale_)) {
        return false;
      }
      if (region_ == null) {
        if (other.region_ != null) {
          return false;
        }
      } else if (!region_.equals(other.region_)) {
        return false;
      }
      if (unknownFieldData == null) {
        if (other.unknownFieldData != null) {
          return false;
        }
      } else if (!unknownFieldData.equals(other.unknownFieldData)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int hash = 17;
      // The class name is mixed in first, so different message classes with matching field values
      // still tend to hash apart.
      hash = 31 * hash + getClass().getName().hashCode();
      hash = 31 * hash + (sessionId_ == null ? 0 : sessionId_.hashCode());
      hash = 31 * hash + (softwareVersion_ == null ? 0 : softwareVersion_.hashCode());
      // A null array multiplies the hash by 31, while an empty array leaves it unchanged. This
      // matches Arrays.equals, which treats null and empty as different.
      if (userEvent == null) {
        hash *= 31;
      } else {
        for (int i = 0; i < userEvent.length; i++) {
          hash = 31 * hash
              + (userEvent[i] == null ? 0 : userEvent[i].hashCode());
        }
      }
      hash = 31 * hash + hardwareVersion_;
      hash = 31 * hash + (manufacturingBuild_ == null ? 0 : manufacturingBuild_.hashCode());
      hash = 31 * hash + (locale_ == null ? 0 : locale_.hashCode());
      hash = 31 * hash + (region_ == null ? 0 : region_.hashCode());
      hash = 31 * hash + (unknownFieldData == null ? 0 : unknownFieldData.hashCode());
      return hash;
    }

    /**
     * Output is in field-number order. The presence bits do not follow that order:
     * manufacturing_build is bit 0x08 but field 7, and locale and region are bits 0x10 and 0x20
     * but fields 5 and 6.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x01) != 0) {
        output.writeString(1, sessionId_);
      }
      if ((bitField0_ & 0x02) != 0) {
        output.writeString(2, softwareVersion_);
      }
      // Null entries in the user_event array are skipped on output and in getSerializedSize, so
      // they do not shift any encoding.
      if (userEvent != null) {
        for (GlassUserEventProto element : userEvent) {
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if ((bitField0_ & 0x04) != 0) {
        output.writeInt32(4, hardwareVersion_);
      }
      if ((bitField0_ & 0x10) != 0) {
        output.writeString(5, locale_);
      }
      if ((bitField0_ & 0x20) != 0) {
        output.writeString(6, region_);
      }
      if ((bitField0_ & 0x08) != 0) {
        output.writeString(7, manufacturingBuild_);
      }
      // Unknown fields kept from parsing are written last, after all known fields, whatever their
      // field numbers.
      super.writeTo(output);
    }

    /**
     * This must mirror writeTo field for field and under the same conditions. Otherwise the length
     * stored for this message when nested, or used to size an output buffer, will not match the
     * bytes written.
     */
    @Override
    public final int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x01) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, sessionId_);
      }
      if ((bitField0_ & 0x02) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, softwareVersion_);
      }
      if (userEvent != null) {
        for (GlassUserEventProto element : userEvent) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if ((bitField0_ & 0x04) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, hardwareVersion_);
      }
      if ((bitField0_ & 0x10) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, locale_);
      }
      if ((bitField0_ & 0x20) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(6, region_);
      }
      if ((bitField0_ & 0x08) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(7, manufacturingBuild_);
      }
      size += super.computeSerializedSize();
      // The result is stored in cachedSize so callers that need the encoded length again can read
      // it without recomputing. It is only current until the next change to a field.
      cachedSize = size;
      return size;
    }

    /**
     * Tags are (field number << 3) | wire type. For example 10 is field 1 as length-delimited (1
     * << 3 | 2), and 32 is field 4 as varint (4 << 3 | 0). A scalar that appears more than once
     * keeps its last value, while repeated fields append.
     */
    @Override
    public final GlassExtensionsProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input or of the current nested-message limit,
          // which ends the merge.
          case 0:
            return this;
          case 10:
            sessionId_ = input.readString();
            bitField0_ |= 0x01;
            break;
          case 18:
            softwareVersion_ = input.readString();
            bitField0_ |= 0x02;
            break;
          case 26: {
            // The count comes from WireFormatNano.getRepeatedFieldArrayLength, which looks ahead
            // over the run of consecutive tag-26 entries and rewinds, so the value is how many
            // adjacent user events follow, including the one whose tag was just read. The array is
            // then grown once by that count rather than once per element.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            // New events are appended after any already present, so merging two encoded lists
            // concatenates them instead of replacing the first.
            int i = userEvent == null ? 0 : userEvent.length;
            GlassUserEventProto[] newArray = new GlassUserEventProto[i + arrayLength];
            if (i != 0) {
              System.arraycopy(userEvent, 0, newArray, 0, i);
            }
            userEvent = newArray;
            // Each element except the last is followed by a readTag call that consumes the next
            // tag-26 header of the same run. The last element is read without it because the outer
            // loop's readTag must see the tag that comes after the run. With three adjacent
            // events, the first two are followed by readTag and the third is not.
            for (; i < userEvent.length - 1; i++) {
              userEvent[i] = new GlassUserEventProto();
              input.readMessage(userEvent[i]);
              input.readTag();
            }
            // Last one without readTag.
            userEvent[i] = new GlassUserEventProto();
            input.readMessage(userEvent[i]);
            break;
          }
          case 32: {
            int value = input.readInt32();
            // Only 7, 1, 2, 3 and 4 are accepted for hardware_version. Any other number leaves the
            // field at its default of 7 and does not set presence bit 0x04, so the value is
            // dropped instead of kept.
            switch (value) {
              case 7:
              case 1:
              case 2:
              case 3:
              case 4:
                hardwareVersion_ = value;
                bitField0_ |= 0x04;
                break;
              // An unrecognized number is not stored in unknownFieldData either, so it does not
              // survive a parse-and-write round trip.
              default:
                hardwareVersion_ = 7;
            }
            break;
          }
          case 42:
            locale_ = input.readString();
            bitField0_ |= 0x10;
            break;
          case 50:
            region_ = input.readString();
            bitField0_ |= 0x20;
            break;
          case 58:
            manufacturingBuild_ = input.readString();
            bitField0_ |= 0x08;
            break;
          // Unrecognized tags are kept in unknownFieldData so they can be re-emitted by writeTo.
          // They also take part in equals and hashCode.
          default:
            // storeUnknownField returns false for a tag that cannot be skipped as an ordinary
            // field (an end-group tag). Parsing stops there and returns what was read so far.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    /**
     * Parses a complete byte array into a fresh instance. MessageNano.mergeFrom reports malformed
     * data as InvalidProtocolBufferNanoException.
     */
    public static GlassExtensionsProto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GlassExtensionsProto(), data);
    }

    /**
     * Reads from the stream's current position until readTag returns 0 or storeUnknownField stops
     * the loop.
     */
    public static GlassExtensionsProto parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GlassExtensionsProto().mergeFrom(input);
    }
    /**
     * Presence bits: 0x01 session_id, 0x02 software_version, 0x04 hardware_version, 0x08
     * manufacturing_build, 0x10 locale, 0x20 region. The user_event array has no bit; only its
     * contents decide what is written.
     */
    private int bitField0_;
    public static final GlassExtensionsProto[] EMPTY_ARRAY = {};
  }

  /**
   * A single logged user event.
   */
  public static final class GlassUserEventProto extends ExtendableMessageNano {

    /**
     * Integer constants. Nothing in this class checks experimentId entries against them, so any
     * int can be stored and written.
     */
    public interface ExperimentId {
      static final int WEAR_PROMO_NOTIFICATION = 8700073;
      static final int WEAR_PROMO_IN_APP = 8700074;
      static final int WEAR_SERVICE_ENABLED = 8700075;
    }

    /**
     * Time when this event has occurred.
     */
    private long eventTimeMs_;

    /**
     * Current timezone of a user, ex: America/Los_Angeles, GMT and so on
     */
    private String timezone_;

    /**
     * Serial of this event.
     */
    private long eventSerial_;

    /**
     * Event type.
     */
    private String eventType_;

    /**
     * Event data.
     */
    private String eventData_;

    /**
     * Performance statistics.
     */
    private GlassUserEventPerformanceStats performanceStats_;

    /**
     * Software version during this event.
     */
    private String eventSoftwareVersion_;

    /**
     * Whether this is a dogfood event.
     */
    private boolean isDogfood_;

    /**
     * Glassware usage statistics.
     */
    private GlasswareUsage glasswareUsage_;

    /**
     * Statistics on the hotword compilation.
     */
    private HotwordCompilation hotwordCompilation_;

    /**
     * Music statistics.
     */
    private Music music_;

    /**
     * Nowtown stats.
     */
    private Nowtown nowtown_;

    /**
     * TTS data.
     */
    private Tts tts_;

    /**
     * Framework specific data.
     */
    private Framework framework_;

    /**
     * Boot count of the device.
     */
    private int bootCount_;

    /**
     * Companion stats.
     */
    private Companion companion_;

    /**
     * Gallery event stats.
     */
    private Gallery2 gallery_;

    /**
     * Experiment identifiers.
     */
    public int[] experimentId;

    /**
     * Message-typed fields are left null and therefore absent. All presence bits start clear, so a
     * fresh instance encodes to nothing.
     */
    public GlassUserEventProto() {
      eventTimeMs_ = 0L;
      timezone_ = "";
      eventSerial_ = 0L;
      eventType_ = "";
      eventData_ = "";
      eventSoftwareVersion_ = "";
      isDogfood_ = false;
      bootCount_ = 0;
      // A shared zero-length array. Since it has no elements it cannot be written into, and
      // mergeFrom replaces it with a new array before storing ids.
      experimentId = WireFormatNano.EMPTY_INT_ARRAY;
    }

    /**
     * Returns the value of the {@code event_time_ms} field.
     */
    public final long getEventTimeMs() {
      return eventTimeMs_;
    }

    /**
     * Sets the value of the {@code event_time_ms} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setEventTimeMs(long value) {
      eventTimeMs_ = value;
      bitField0_ |= 0x01;
      return this;
    }

    /**
     * Checks whether the {@code event_time_ms} field is set.
     */
    public final boolean hasEventTimeMs() {
      return (bitField0_ & 0x01) != 0;
    }

    /**
     * Clears the value of the {@code event_time_ms} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearEventTimeMs() {
      eventTimeMs_ = 0L;
      bitField0_ &= ~0x01;
      return this;
    }

    /**
     * Returns the value of the {@code timezone} field.
     */
    public final String getTimezone() {
      return timezone_;
    }

    /**
     * Sets the value of the {@code timezone} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setTimezone(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      timezone_ = value;
      bitField0_ |= 0x02;
      return this;
    }

    /**
     * Checks whether the {@code timezone} field is set.
     */
    public final boolean hasTimezone() {
      return (bitField0_ & 0x02) != 0;
    }

    /**
     * Clears the value of the {@code timezone} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearTimezone() {
      timezone_ = "";
      bitField0_ &= ~0x02;
      return this;
    }

    /**
     * Returns the value of the {@code event_serial} field.
     */
    public final long getEventSerial() {
      return eventSerial_;
    }

    /**
     * Sets the value of the {@code event_serial} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setEventSerial(long value) {
      eventSerial_ = value;
      bitField0_ |= 0x04;
      return this;
    }

    /**
     * Checks whether the {@code event_serial} field is set.
     */
    public final boolean hasEventSerial() {
      return (bitField0_ & 0x04) != 0;
    }

    /**
     * Clears the value of the {@code event_serial} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearEventSerial() {
      eventSerial_ = 0L;
      bitField0_ &= ~0x04;
      return this;
    }

    /**
     * Returns the value of the {@code event_type} field.
     */
    public final String getEventType() {
      return eventType_;
    }

    /**
     * Sets the value of the {@code event_type} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setEventType(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      eventType_ = value;
      bitField0_ |= 0x08;
      return this;
    }

    /**
     * Checks whether the {@code event_type} field is set.
     */
    public final boolean hasEventType() {
      return (bitField0_ & 0x08) != 0;
    }

    /**
     * Clears the value of the {@code event_type} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearEventType() {
      eventType_ = "";
      bitField0_ &= ~0x08;
      return this;
    }

    /**
     * Returns the value of the {@code event_data} field.
     */
    public final String getEventData() {
      return eventData_;
    }

    /**
     * Sets the value of the {@code event_data} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setEventData(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      eventData_ = value;
      bitField0_ |= 0x10;
      return this;
    }

    /**
     * Checks whether the {@code event_data} field is set.
     */
    public final boolean hasEventData() {
      return (bitField0_ & 0x10) != 0;
    }

    /**
     * Clears the value of the {@code event_data} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearEventData() {
      eventData_ = "";
      bitField0_ &= ~0x10;
      return this;
    }

    /**
     * Returns the value of the {@code performance_stats} field.
     */
    public final GlassUserEventPerformanceStats getPerformanceStats() {
      return performanceStats_;
    }

    /**
     * Sets the value of the {@code performance_stats} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setPerformanceStats(GlassUserEventPerformanceStats value) {
      // The given instance is stored as is, without a copy, so later changes to it show in this
      // event and in what writeTo emits. Presence of a message field is simply a non-null
      // reference.
      if (value == null) {
        throw new NullPointerException();
      }
      performanceStats_ = value;
      return this;
    }

    /**
     * Checks whether the {@code performance_stats} field is set.
     */
    public final boolean hasPerformanceStats() {
      // Message fields use no presence bit: set means non-null. clearPerformanceStats sets the
      // field back to null.
      return performanceStats_ != null;
    }

    /**
     * Clears the value of the {@code performance_stats} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearPerformanceStats() {
      performanceStats_ = null;
      return this;
    }

    /**
     * Returns the value of the {@code event_software_version} field.
     */
    public final String getEventSoftwareVersion() {
      return eventSoftwareVersion_;
    }

    /**
     * Sets the value of the {@code event_software_version} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setEventSoftwareVersion(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      eventSoftwareVersion_ = value;
      bitField0_ |= 0x20;
      return this;
    }

    /**
     * Checks whether the {@code event_software_version} field is set.
     */
    public final boolean hasEventSoftwareVersion() {
      return (bitField0_ & 0x20) != 0;
    }

    /**
     * Clears the value of the {@code event_software_version} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearEventSoftwareVersion() {
      eventSoftwareVersion_ = "";
      bitField0_ &= ~0x20;
      return this;
    }

    /**
     * Returns the value of the {@code is_dogfood} field.
     */
    public final boolean getIsDogfood() {
      return isDogfood_;
    }

    /**
     * Sets the value of the {@code is_dogfood} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setIsDogfood(boolean value) {
      isDogfood_ = value;
      bitField0_ |= 0x40;
      return this;
    }

    /**
     * Checks whether the {@code is_dogfood} field is set.
     */
    public final boolean hasIsDogfood() {
      return (bitField0_ & 0x40) != 0;
    }

    /**
     * Clears the value of the {@code is_dogfood} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearIsDogfood() {
      isDogfood_ = false;
      bitField0_ &= ~0x40;
      return this;
    }

    /**
     * Returns the value of the {@code glassware_usage} field.
     */
    public final GlasswareUsage getGlasswareUsage() {
      return glasswareUsage_;
    }

    /**
     * Sets the value of the {@code glassware_usage} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setGlasswareUsage(GlasswareUsage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      glasswareUsage_ = value;
      return this;
    }

    /**
     * Checks whether the {@code glassware_usage} field is set.
     */
    public final boolean hasGlasswareUsage() {
      return glasswareUsage_ != null;
    }

    /**
     * Clears the value of the {@code glassware_usage} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearGlasswareUsage() {
      glasswareUsage_ = null;
      return this;
    }

    /**
     * Returns the value of the {@code hotword_compilation} field.
     */
    public final HotwordCompilation getHotwordCompilation() {
      return hotwordCompilation_;
    }

    /**
     * Sets the value of the {@code hotword_compilation} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setHotwordCompilation(HotwordCompilation value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hotwordCompilation_ = value;
      return this;
    }

    /**
     * Checks whether the {@code hotword_compilation} field is set.
     */
    public final boolean hasHotwordCompilation() {
      return hotwordCompilation_ != null;
    }

    /**
     * Clears the value of the {@code hotword_compilation} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearHotwordCompilation() {
      hotwordCompilation_ = null;
      return this;
    }

    /**
     * Returns the value of the {@code music} field.
     */
    public final Music getMusic() {
      return music_;
    }

    /**
     * Sets the value of the {@code music} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setMusic(Music value) {
      if (value == null) {
        throw new NullPointerException();
      }
      music_ = value;
      return this;
    }

    /**
     * Checks whether the {@code music} field is set.
     */
    public final boolean hasMusic() {
      return music_ != null;
    }

    /**
     * Clears the value of the {@code music} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearMusic() {
      music_ = null;
      return this;
    }

    /**
     * Returns the value of the {@code nowtown} field.
     */
    public final Nowtown getNowtown() {
      return nowtown_;
    }

    /**
     * Sets the value of the {@code nowtown} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setNowtown(Nowtown value) {
      if (value == null) {
        throw new NullPointerException();
      }
      nowtown_ = value;
      return this;
    }

    /**
     * Checks whether the {@code nowtown} field is set.
     */
    public final boolean hasNowtown() {
      return nowtown_ != null;
    }

    /**
     * Clears the value of the {@code nowtown} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearNowtown() {
      nowtown_ = null;
      return this;
    }

    /**
     * Returns the value of the {@code tts} field.
     */
    public final Tts getTts() {
      return tts_;
    }

    /**
     * Sets the value of the {@code tts} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setTts(Tts value) {
      if (value == null) {
        throw new NullPointerException();
      }
      tts_ = value;
      return this;
    }

    /**
     * Checks whether the {@code tts} field is set.
     */
    public final boolean hasTts() {
      return tts_ != null;
    }

    /**
     * Clears the value of the {@code tts} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearTts() {
      tts_ = null;
      return this;
    }

    /**
     * Returns the value of the {@code companion} field.
     */
    public final Companion getCompanion() {
      return companion_;
    }

    /**
     * Sets the value of the {@code companion} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setCompanion(Companion value) {
      if (value == null) {
        throw new NullPointerException();
      }
      companion_ = value;
      return this;
    }

    /**
     * Checks whether the {@code companion} field is set.
     */
    public final boolean hasCompanion() {
      return companion_ != null;
    }

    /**
     * Clears the value of the {@code companion} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearCompanion() {
      companion_ = null;
      return this;
    }

    /**
     * Returns the value of the {@code gallery} field.
     */
    public final Gallery2 getGallery() {
      return gallery_;
    }

    /**
     * Sets the value of the {@code gallery} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setGallery(Gallery2 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      gallery_ = value;
      return this;
    }

    /**
     * Checks whether the {@code gallery} field is set.
     */
    public final boolean hasGallery() {
      return gallery_ != null;
    }

    /**
     * Clears the value of the {@code gallery} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearGallery() {
      gallery_ = null;
      return this;
    }

    /**
     * Returns the value of the {@code framework} field.
     */
    public final Framework getFramework() {
      return framework_;
    }

    /**
     * Sets the value of the {@code framework} field.
     *
     * @throws NullPointerException if {@code value} is {@code null}
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setFramework(Framework value) {
      if (value == null) {
        throw new NullPointerException();
      }
      framework_ = value;
      return this;
    }

    /**
     * Checks whether the {@code framework} field is set.
     */
    public final boolean hasFramework() {
      return framework_ != null;
    }

    /**
     * Clears the value of the {@code framework} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearFramework() {
      framework_ = null;
      return this;
    }

    /**
     * Returns the value of the {@code boot_count} field.
     */
    public final int getBootCount() {
      return bootCount_;
    }

    /**
     * Sets the value of the {@code boot_count} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto setBootCount(int value) {
      bootCount_ = value;
      bitField0_ |= 0x80;
      return this;
    }

    /**
     * Checks whether the {@code boot_count} field is set.
     */
    public final boolean hasBootCount() {
      return (bitField0_ & 0x80) != 0;
    }

    /**
     * Clears the value of the {@code boot_count} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventProto clearBootCount() {
      bootCount_ = 0;
      bitField0_ &= ~0x80;
      return this;
    }

    /**
     * As in the container message, equality ignores presence bits, and nested messages are
     * compared with their own equals. Any field added to this class must be added here and to
     * hashCode together.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof GlassUserEventProto)) {
        return false;
      }
      GlassUserEventProto other = (GlassUserEventProto) o;
      if (eventTimeMs_ != other.eventTimeMs_) {
        return false;
      }
      if (timezone_ == null) {
        if (other.timezone_ != null) {
          return false;
        }
      } else if (!timezone_.equals(other.timezone_)) {
        return false;
      }
      if (eventSerial_ != other.eventSerial_) {
        return false;
      }
      if (eventType_ == null) {
        if (other.eventType_ != null) {
          return false;
        }
      } else if (!eventType_.equals(other.eventType_)) {
        return false;
      }
      if (eventData_ == null) {
        if (other.eventData_ != null) {
          return false;
        }
      } else if (!eventData_.equals(other.eventData_)) {
        return false;
      }
      if (performanceStats_ == null) {
        if (other.performanceStats_ != null) {
          return false;
        }
      } else if (!performanceStats_.equals(other.performanceStats_)) {
        return false;
      }
      if (eventSoftwareVersion_ == null) {
        if (other.eventSoftwareVersion_ != null) {
          return false;
        }
      } else if (!eventSoftwareVersion_.equals(other.eventSoftwareVersion_)) {
        return false;
      }
      if (isDogfood_ != other.isDogfood_) {
        return false;
      }
      if (glasswareUsage_ == null) {
        if (other.glasswareUsage_ != null) {
          return false;
        }
      } else if (!glasswareUsage_.equals(other.glasswareUsage_)) {
        return false;
      }
      if (hotwordCompilation_ == null) {
        if (other.hotwordCompilation_ != null) {
          return false;
        }
      } else if (!hotwordCompilation_.equals(other.hotwordCompilation_)) {
        return false;
      }
      if (music_ == null) {
        if (other.music_ != null) {
          return false;
        }
      } else if (!music_.equals(other.music_)) {
        return false;
      }
      if (nowtown_ == null) {
        if (other.nowtown_ != null) {
          return false;
        }
      } else if (!nowtown_.equals(other.nowtown_)) {
        return false;
      }
      if (tts_ == null) {
        if (other.tts_ != null) {
          return false;
        }
      } else if (!tts_.equals(other.tts_)) {
        return false;
      }
      if (companion_ == null) {
        if (other.companion_ != null) {
          return false;
        }
      } else if (!companion_.equals(other.companion_)) {
        return false;
      }
      if (gallery_ == null) {
        if (other.gallery_ != null) {
          return false;
        }
      } else if (!gallery_.equals(other.gallery_)) {
        return false;
      }
      if (framework_ == null) {
        if (other.framework_ != null) {
          return false;
        }
      } else if (!framework_.equals(other.framework_)) {
        return false;
      }
      if (bootCount_ != other.bootCount_) {
        return false;
      }
      if (!Arrays.equals(experimentId, other.experimentId)) {
        return false;
      }
      if (unknownFieldData == null) {
        if (other.unknownFieldData != null) {
          return false;
        }
      } else if (!unknownFieldData.equals(other.unknownFieldData)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int hash = 17;
      hash = 31 * hash + getClass().getName().hashCode();
      // A long is folded into the hash by XOR of its high and low 32-bit halves. For example,
      // 0x0000000100000001 folds to 0, the same as 0L.
      hash = 31 * hash + (int) (eventTimeMs_ ^ (eventTimeMs_ >>> 32));
      hash = 31 * hash + (timezone_ == null ? 0 : timezone_.hashCode());
      hash = 31 * hash + (int) (eventSerial_ ^ (eventSerial_ >>> 32));
      hash = 31 * hash + (eventType_ == null ? 0 : eventType_.hashCode());
      hash = 31 * hash + (eventData_ == null ? 0 : eventData_.hashCode());
      hash = 31 * hash + (performanceStats_ == null ? 0 : performanceStats_.hashCode());
      hash = 31 * hash + (eventSoftwareVersion_ == null ? 0 : eventSoftwareVersion_.hashCode());
      // A boolean contributes 1 for true and 2 for false, so false still changes the hash instead
      // of adding zero.
      hash = 31 * hash + (isDogfood_ ? 1 : 2);
      hash = 31 * hash + (glasswareUsage_ == null ? 0 : glasswareUsage_.hashCode());
      hash = 31 * hash + (hotwordCompilation_ == null ? 0 : hotwordCompilation_.hashCode());
      hash = 31 * hash + (music_ == null ? 0 : music_.hashCode());
      hash = 31 * hash + (nowtown_ == null ? 0 : nowtown_.hashCode());
      hash = 31 * hash + (tts_ == null ? 0 : tts_.hashCode());
      hash = 31 * hash + (companion_ == null ? 0 : companion_.hashCode());
      hash = 31 * hash + (gallery_ == null ? 0 : gallery_.hashCode());
      hash = 31 * hash + (framework_ == null ? 0 : framework_.hashCode());
      hash = 31 * hash + bootCount_;
      if (experimentId == null) {
        hash *= 31;
      } else {
        for (int i = 0; i < experimentId.length; i++) {
          hash = 31 * hash + experimentId[i];
        }
      }
      hash = 31 * hash + (unknownFieldData == null ? 0 : unknownFieldData.hashCode());
      return hash;
    }

    /**
     * Field numbers are written in ascending order, while the presence bits follow declaration
     * order. event_type is field 2 but bit 0x08, and timezone is field 7 but bit 0x02.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x01) != 0) {
        output.writeInt64(1, eventTimeMs_);
      }
      if ((bitField0_ & 0x08) != 0) {
        output.writeString(2, eventType_);
      }
      if ((bitField0_ & 0x10) != 0) {
        output.writeString(3, eventData_);
      }
      // Nested messages are written whenever non-null, even if they hold no set fields. An empty
      // nested message costs 2 bytes: its tag and a zero length.
      if (performanceStats_ != null) {
        output.writeMessage(4, performanceStats_);
      }
      if ((bitField0_ & 0x04) != 0) {
        output.writeInt64(5, eventSerial_);
      }
      if ((bitField0_ & 0x20) != 0) {
        output.writeString(6, eventSoftwareVersion_);
      }
      if ((bitField0_ & 0x02) != 0) {
        output.writeString(7, timezone_);
      }
      if ((bitField0_ & 0x40) != 0) {
        output.writeBool(8, isDogfood_);
      }
      if (music_ != null) {
        output.writeMessage(9, music_);
      }
      if (glasswareUsage_ != null) {
        output.writeMessage(10, glasswareUsage_);
      }
      // boot_count is a signed int32, so a negative count would take 10 data bytes.
      if ((bitField0_ & 0x80) != 0) {
        output.writeInt32(11, bootCount_);
      }
      // Experiment ids are written unpacked, one tag-12 varint per element, in array order.
      // getSerializedSize counts them the same way.
      if (experimentId != null && experimentId.length > 0) {
        for (int id : experimentId) {
          output.writeInt32(12, id);
        }
      }
      if (tts_ != null) {
        output.writeMessage(13, tts_);
      }
      if (hotwordCompilation_ != null) {
        output.writeMessage(14, hotwordCompilation_);
      }
      if (companion_ != null) {
        output.writeMessage(15, companion_);
      }
      if (nowtown_ != null) {
        output.writeMessage(16, nowtown_);
      }
      if (gallery_ != null) {
        output.writeMessage(17, gallery_);
      }
      if (framework_ != null) {
        output.writeMessage(18, framework_);
      }
      super.writeTo(output);
    }

    /**
     * This must count the same fields as writeTo under the same tests, including each null check
     * on a message field.
     */
    @Override
    public final int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x01) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, eventTimeMs_);
      }
      if ((bitField0_ & 0x08) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, eventType_);
      }
      if ((bitField0_ & 0x10) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, eventData_);
      }
      if (performanceStats_ != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, performanceStats_);
      }
      if ((bitField0_ & 0x04) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(5, eventSerial_);
      }
      if ((bitField0_ & 0x20) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(6, eventSoftwareVersion_);
      }
      if ((bitField0_ & 0x02) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(7, timezone_);
      }
      if ((bitField0_ & 0x40) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(8, isDogfood_);
      }
      if (music_ != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, music_);
      }
      if (glasswareUsage_ != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, glasswareUsage_);
      }
      if ((bitField0_ & 0x80) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(11, bootCount_);
      }
      // The length check skips an empty array, so no bytes are counted for it, matching writeTo.
      if (experimentId != null && experimentId.length > 0) {
        int dataSize = 0;

        for (int anExperimentId : experimentId) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(anExperimentId);
        }
        size += dataSize;
        // Each unpacked experiment id carries its own tag. Tag 96 fits in one varint byte, hence
        // one byte per element. For ids {5, 300} the data is 1 + 2 bytes and the tags 2 bytes, 5
        // in total. A negative id costs 10 data bytes because int32 is sign-extended to 64 bits.
        size += 1 * experimentId.length;
      }
      if (tts_ != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(13, tts_);
      }
      if (hotwordCompilation_ != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(14, hotwordCompilation_);
      }
      if (companion_ != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(15, companion_);
      }
      if (nowtown_ != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(16, nowtown_);
      }
      if (gallery_ != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(17, gallery_);
      }
      if (framework_ != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(18, framework_);
      }
      size += super.computeSerializedSize();
      cachedSize = size;
      return size;
    }

    @Override
    public final GlassUserEventProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            eventTimeMs_ = input.readInt64();
            bitField0_ |= 0x01;
            break;
          case 18:
            eventType_ = input.readString();
            bitField0_ |= 0x08;
            break;
          case 26:
            eventData_ = input.readString();
            bitField0_ |= 0x10;
            break;
          // An existing performance_stats instance is reused, so a second occurrence of field 4 is
          // merged into the first rather than replacing it. The other message-typed cases below
          // work the same way.
          case 34: {
            if (performanceStats_ == null) {
              performanceStats_ = new GlassUserEventPerformanceStats();
            }
            input.readMessage(performanceStats_);
            break;
          }
          case 40:
            eventSerial_ = input.readInt64();
            bitField0_ |= 0x04;
            break;
          case 50:
            eventSoftwareVersion_ = input.readString();
            bitField0_ |= 0x20;
            break;
          case 58:
            timezone_ = input.readString();
            bitField0_ |= 0x02;
            break;
          case 64:
            isDogfood_ = input.readBool();
            bitField0_ |= 0x40;
            break;
          case 74: {
            if (music_ == null) {
              music_ = new Music();
            }
            input.readMessage(music_);
            break;
          }
          case 82: {
            if (glasswareUsage_ == null) {
              glasswareUsage_ = new GlasswareUsage();
            }
            input.readMessage(glasswareUsage_);
            break;
          }
          case 88:
            bootCount_ = input.readInt32();
            bitField0_ |= 0x80;
            break;
          // Tag 96 is field 12 with varint wire type (12 << 3 | 0). Only the unpacked form matches
          // here. A packed experiment_id list would carry tag 98 (12 << 3 | 2) and would land in
          // the default branch as an unknown field.
          case 96: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 96);
            // Entries from this run are appended after the existing experiment ids, so repeated
            // runs of tag 96 across the input accumulate into one array.
            int i = experimentId.length;
            int[] newArray = new int[arrayLength + i];
            System.arraycopy(experimentId, 0, newArray, 0, i);
            experimentId = newArray;
            // This follows the same look-ahead scheme as the repeated message fields. Every entry
            // but the last consumes the following tag-96 header, and the last leaves the next tag
            // for the outer loop.
            for (; i < experimentId.length - 1; i++) {
              experimentId[i] = input.readInt32();
              input.readTag();
            }
            // Last one without readTag.
            experimentId[i] = input.readInt32();
            break;
          }
          case 106: {
            if (tts_ == null) {
              tts_ = new Tts();
            }
            input.readMessage(tts_);
            break;
          }
          case 114: {
            if (hotwordCompilation_ == null) {
              hotwordCompilation_ = new HotwordCompilation();
            }
            input.readMessage(hotwordCompilation_);
            break;
          }
          case 122: {
            if (companion_ == null) {
              companion_ = new Companion();
            }
            input.readMessage(companion_);
            break;
          }
          case 130: {
            if (nowtown_ == null) {
              nowtown_ = new Nowtown();
            }
            input.readMessage(nowtown_);
            break;
          }
          case 138: {
            if (gallery_ == null) {
              gallery_ = new Gallery2();
            }
            input.readMessage(gallery_);
            break;
          }
          // 146 is field 18 as length-delimited (18 << 3 | 2), a two-byte tag on the wire.
          case 146:
            if (framework_ == null) {
              framework_ = new Framework();
            }
            input.readMessage(framework_);
            break;

          default:
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    /**
     * Parses a complete byte array into a fresh event, with nested messages created only for the
     * fields that are present.
     */
    public static GlassUserEventProto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GlassUserEventProto(), data);
    }

    public static GlassUserEventProto parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GlassUserEventProto().mergeFrom(input);
    }
    /**
     * Presence bits: 0x01 event_time_ms, 0x02 timezone, 0x04 event_serial, 0x08 event_type, 0x10
     * event_data, 0x20 event_software_version, 0x40 is_dogfood, 0x80 boot_count. Message fields
     * have no bit; they count as present when non-null.
     */
    private int bitField0_;
    public static final GlassUserEventProto[] EMPTY_ARRAY = {};
  }

  /**
   * Frequency statistics. Used to indicate the amount of time the cpu spent at
   * various speeds.
   */
  public static final class GlassUserEventFrequencyStat extends ExtendableMessageNano {

    /**
     * Frequency itself.
     */
    public long frequencyHz;

    /**
     * The time spent at the frequency.
     */
    public long durationMs;

    /**
     * The fields are public and plain, with no has/clear methods. Unset and explicitly zero cannot
     * be told apart, either here or on the wire.
     */
    public GlassUserEventFrequencyStat() {
      frequencyHz = 0L;
      durationMs = 0L;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof GlassUserEventFrequencyStat)) {
        return false;
      }
      GlassUserEventFrequencyStat other = (GlassUserEventFrequencyStat) o;
      if (frequencyHz != other.frequencyHz) {
        return false;
      }
      if (durationMs != other.durationMs) {
        return false;
      }
      if (unknownFieldData == null) {
        if (other.unknownFieldData != null) {
          return false;
        }
      } else if (!unknownFieldData.equals(other.unknownFieldData)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int hash = 17;
      hash = 31 * hash + getClass().getName().hashCode();
      hash = 31 * hash + (int) (frequencyHz ^ (frequencyHz >>> 32));
      hash = 31 * hash + (int) (durationMs ^ (durationMs >>> 32));
      hash = 31 * hash + (unknownFieldData == null ? 0 : unknownFieldData.hashCode());
      return hash;
    }

    /**
     * Both fields are written on every call, even when zero, because this message has no presence
     * bits. A fresh instance therefore encodes to 4 bytes: two one-byte tags, each followed by a
     * one-byte zero varint.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeInt64(1, frequencyHz);
      output.writeInt64(2, durationMs);
      super.writeTo(output);
    }

    /**
     * There is no presence test here, so the size always includes both fields. The smallest result
     * is 4 bytes, and a negative value raises a field to 11 bytes.
     */
    @Override
    public final int getSerializedSize() {
      int size = 0;
      size += CodedOutputByteBufferNano.computeInt64Size(1, frequencyHz);
      size += CodedOutputByteBufferNano.computeInt64Size(2, durationMs);
      size += super.computeSerializedSize();
      cachedSize = size;
      return size;
    }

    /**
     * Without presence bits, a repeated field number simply overwrites the earlier value. Any
     * other tag goes to unknownFieldData.
     */
    @Override
    public final GlassUserEventFrequencyStat mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            frequencyHz = input.readInt64();
            break;
          case 16:
            durationMs = input.readInt64();
            break;
          default:
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static GlassUserEventFrequencyStat parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GlassUserEventFrequencyStat(), data);
    }

    public static GlassUserEventFrequencyStat parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GlassUserEventFrequencyStat().mergeFrom(input);
    }
    public static final GlassUserEventFrequencyStat[] EMPTY_ARRAY = {};
  }

  /**
   * Contains information about Glass device performance statistics.
   */
  public static final class GlassUserEventPerformanceStats extends ExtendableMessageNano {

    /**
     * These constants are exactly the values mergeFrom accepts for network_type. A new constant
     * must also be added to that switch, or parsed input carrying it will be dropped.
     */
    public interface NetworkType {
      static final int UNKNOWN_NETWORK = 0;
      static final int NO_NETWORK = -1;
      static final int WIFI = 1;
      static final int BT_TETHERING = 7;
      static final int GLASS_PROXY_OLD = 14;
      static final int GLASS_PROXY = 15;
    }

    /**
     * Frequency statistics.
     * Used to indicate the amount of time Glass spent at various speeds.
     */
    public GlassUserEventFrequencyStat[] frequencyStat;

    /**
     * Total kernel uptime (uptime).
     */
    private long totalKernelMs_;

    /**
     * Board temperature in milli centigrade.
     */
    private int boardTemperatureMilliCentigrade_;

    /**
     * State of charge of the battery in microamp-hours.
     */
    private int batteryStateOfChargeUah_;

    /**
     * Battery charge when it gets full in microamp-hours.
     */
    private int batteryChargeWhenFullUah_;

    /**
     * Battery state of charge reported by battery fuel gage.
     */
    private int reportedSoc_;

    /**
     * Charge passed through battery in Ah.
     */
    private int qpassedInteger_;

    /**
     * Charge passed through battery in Ah fractional part.
     */
    private int qpassedFractional_;

    /**
     * Battery temperature in millicentigrade.
     */
    private int batteryTemperatureMilliCentigrade_;

    /**
     * Total number of bytes sent.
     */
    private long totalBytesSent_;

    /**
     * Frequency scaling governor which is used.
     */
    private int frequencyScalingGovernor_;

    /**
     * Available memory in kilobytes.
     */
    private int availableMemoryKb_;

    /**
     * Total memory in kilobytes.
     */
    private int totalMemoryKb_;

    /**
     * Is glass in low memory situation.
     */
    private boolean isLowMemory_;

    /**
     * Current type of Glass network.
     */
    private int networkType_;

    /**
     * All scalars start at zero with no presence bits set, so an unset network_type reads as 0
     * (UNKNOWN_NETWORK) but is not written.
     */
    public GlassUserEventPerformanceStats() {
      // A shared zero-length array; mergeFrom allocates a new array when frequency stats arrive.
      frequencyStat = GlassUserEventFrequencyStat.EMPTY_ARRAY;
      totalKernelMs_ = 0L;
      boardTemperatureMilliCentigrade_ = 0;
      batteryStateOfChargeUah_ = 0;
      batteryChargeWhenFullUah_ = 0;
      reportedSoc_ = 0;
      qpassedInteger_ = 0;
      qpassedFractional_ = 0;
      batteryTemperatureMilliCentigrade_ = 0;
      totalBytesSent_ = 0L;
      frequencyScalingGovernor_ = 0;
      availableMemoryKb_ = 0;
      totalMemoryKb_ = 0;
      isLowMemory_ = false;
      networkType_ = 0;
    }

    /**
     * Returns the value of the {@code total_kernel_ms} field.
     */
    public final long getTotalKernelMs() {
      return totalKernelMs_;
    }

    /**
     * Sets the value of the {@code total_kernel_ms} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setTotalKernelMs(long value) {
      totalKernelMs_ = value;
      bitField0_ |= 0x01;
      return this;
    }

    /**
     * Checks whether the {@code total_kernel_ms} field is set.
     */
    public final boolean hasTotalKernelMs() {
      return (bitField0_ & 0x01) != 0;
    }

    /**
     * Clears the value of the {@code total_kernel_ms} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearTotalKernelMs() {
      totalKernelMs_ = 0L;
      bitField0_ &= ~0x01;
      return this;
    }

    /**
     * Returns the value of the {@code board_temperature_milli_centigrade} field.
     */
    public final int getBoardTemperatureMilliCentigrade() {
      return boardTemperatureMilliCentigrade_;
    }

    /**
     * Sets the value of the {@code board_temperature_milli_centigrade} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setBoardTemperatureMilliCentigrade(int value) {
      boardTemperatureMilliCentigrade_ = value;
      bitField0_ |= 0x02;
      return this;
    }

    /**
     * Checks whether the {@code board_temperature_milli_centigrade} field is set.
     */
    public final boolean hasBoardTemperatureMilliCentigrade() {
      return (bitField0_ & 0x02) != 0;
    }

    /**
     * Clears the value of the {@code board_temperature_milli_centigrade} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearBoardTemperatureMilliCentigrade() {
      boardTemperatureMilliCentigrade_ = 0;
      bitField0_ &= ~0x02;
      return this;
    }

    /**
     * Returns the value of the {@code battery_state_of_charge_uah} field.
     */
    public final int getBatteryStateOfChargeUah() {
      return batteryStateOfChargeUah_;
    }

    /**
     * Sets the value of the {@code battery_state_of_charge_uah} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setBatteryStateOfChargeUah(int value) {
      batteryStateOfChargeUah_ = value;
      bitField0_ |= 0x04;
      return this;
    }

    /**
     * Checks whether the {@code battery_state_of_charge_uah} field is set.
     */
    public final boolean hasBatteryStateOfChargeUah() {
      return (bitField0_ & 0x04) != 0;
    }

    /**
     * Clears the value of the {@code battery_state_of_charge_uah} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearBatteryStateOfChargeUah() {
      batteryStateOfChargeUah_ = 0;
      bitField0_ &= ~0x04;
      return this;
    }

    /**
     * Returns the value of the {@code battery_charge_when_full_uah} field.
     */
    public final int getBatteryChargeWhenFullUah() {
      return batteryChargeWhenFullUah_;
    }

    /**
     * Sets the value of the {@code battery_charge_when_full_uah} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setBatteryChargeWhenFullUah(int value) {
      batteryChargeWhenFullUah_ = value;
      bitField0_ |= 0x08;
      return this;
    }

    /**
     * Checks whether the {@code battery_charge_when_full_uah} field is set.
     */
    public final boolean hasBatteryChargeWhenFullUah() {
      return (bitField0_ & 0x08) != 0;
    }

    /**
     * Clears the value of the {@code battery_charge_when_full_uah} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearBatteryChargeWhenFullUah() {
      batteryChargeWhenFullUah_ = 0;
      bitField0_ &= ~0x08;
      return this;
    }

    /**
     * Returns the value of the {@code reported_soc} field.
     */
    public final int getReportedSoc() {
      return reportedSoc_;
    }

    /**
     * Sets the value of the {@code reported_soc} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setReportedSoc(int value) {
      reportedSoc_ = value;
      bitField0_ |= 0x10;
      return this;
    }

    /**
     * Checks whether the {@code reported_soc} field is set.
     */
    public final boolean hasReportedSoc() {
      return (bitField0_ & 0x10) != 0;
    }

    /**
     * Clears the value of the {@code reported_soc} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearReportedSoc() {
      reportedSoc_ = 0;
      bitField0_ &= ~0x10;
      return this;
    }

    /**
     * Returns the value of the {@code qpassed_integer} field.
     */
    public final int getQpassedInteger() {
      return qpassedInteger_;
    }

    /**
     * Sets the value of the {@code qpassed_integer} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setQpassedInteger(int value) {
      qpassedInteger_ = value;
      bitField0_ |= 0x20;
      return this;
    }

    /**
     * Checks whether the {@code qpassed_integer} field is set.
     */
    public final boolean hasQpassedInteger() {
      return (bitField0_ & 0x20) != 0;
    }

    /**
     * Clears the value of the {@code qpassed_integer} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearQpassedInteger() {
      qpassedInteger_ = 0;
      bitField0_ &= ~0x20;
      return this;
    }

    /**
     * Returns the value of the {@code qpassed_fractional} field.
     */
    public final int getQpassedFractional() {
      return qpassedFractional_;
    }

    /**
     * Sets the value of the {@code qpassed_fractional} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setQpassedFractional(int value) {
      qpassedFractional_ = value;
      bitField0_ |= 0x40;
      return this;
    }

    /**
     * Checks whether the {@code qpassed_fractional} field is set.
     */
    public final boolean hasQpassedFractional() {
      return (bitField0_ & 0x40) != 0;
    }

    /**
     * Clears the value of the {@code qpassed_fractional} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearQpassedFractional() {
      qpassedFractional_ = 0;
      bitField0_ &= ~0x40;
      return this;
    }

    /**
     * Returns the value of the {@code battery_temperature_milli_centigrade} field.
     */
    public final int getBatteryTemperatureMilliCentigrade() {
      return batteryTemperatureMilliCentigrade_;
    }

    /**
     * Sets the value of the {@code battery_temperature_milli_centigrade} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setBatteryTemperatureMilliCentigrade(int value) {
      batteryTemperatureMilliCentigrade_ = value;
      bitField0_ |= 0x80;
      return this;
    }

    /**
     * Checks whether the {@code battery_temperature_milli_centigrade} field is set.
     */
    public final boolean hasBatteryTemperatureMilliCentigrade() {
      return (bitField0_ & 0x80) != 0;
    }

    /**
     * Clears the value of the {@code battery_temperature_milli_centigrade} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearBatteryTemperatureMilliCentigrade() {
      batteryTemperatureMilliCentigrade_ = 0;
      bitField0_ &= ~0x80;
      return this;
    }

    /**
     * Returns the value of the {@code total_bytes_sent} field.
     */
    public final long getTotalBytesSent() {
      return totalBytesSent_;
    }

    /**
     * Sets the value of the {@code total_bytes_sent} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setTotalBytesSent(long value) {
      totalBytesSent_ = value;
      bitField0_ |= 0x100;
      return this;
    }

    /**
     * Checks whether the {@code total_bytes_sent} field is set.
     */
    public final boolean hasTotalBytesSent() {
      return (bitField0_ & 0x100) != 0;
    }

    /**
     * Clears the value of the {@code total_bytes_sent} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearTotalBytesSent() {
      totalBytesSent_ = 0L;
      bitField0_ &= ~0x100;
      return this;
    }

    /**
     * Returns the value of the {@code frequency_scaling_governor} field.
     */
    public final int getFrequencyScalingGovernor() {
      return frequencyScalingGovernor_;
    }

    /**
     * Sets the value of the {@code frequency_scaling_governor} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setFrequencyScalingGovernor(int value) {
      frequencyScalingGovernor_ = value;
      bitField0_ |= 0x200;
      return this;
    }

    /**
     * Checks whether the {@code frequency_scaling_governor} field is set.
     */
    public final boolean hasFrequencyScalingGovernor() {
      return (bitField0_ & 0x200) != 0;
    }

    /**
     * Clears the value of the {@code frequency_scaling_governor} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearFrequencyScalingGovernor() {
      frequencyScalingGovernor_ = 0;
      bitField0_ &= ~0x200;
      return this;
    }

    /**
     * Returns the value of the {@code available_memory_kb} field.
     */
    public final int getAvailableMemoryKb() {
      return availableMemoryKb_;
    }

    /**
     * Sets the value of the {@code available_memory_kb} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setAvailableMemoryKb(int value) {
      availableMemoryKb_ = value;
      bitField0_ |= 0x400;
      return this;
    }

    /**
     * Checks whether the {@code available_memory_kb} field is set.
     */
    public final boolean hasAvailableMemoryKb() {
      return (bitField0_ & 0x400) != 0;
    }

    /**
     * Clears the value of the {@code available_memory_kb} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearAvailableMemoryKb() {
      availableMemoryKb_ = 0;
      bitField0_ &= ~0x400;
      return this;
    }

    /**
     * Returns the value of the {@code total_memory_kb} field.
     */
    public final int getTotalMemoryKb() {
      return totalMemoryKb_;
    }

    /**
     * Sets the value of the {@code total_memory_kb} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setTotalMemoryKb(int value) {
      totalMemoryKb_ = value;
      bitField0_ |= 0x800;
      return this;
    }

    /**
     * Checks whether the {@code total_memory_kb} field is set.
     */
    public final boolean hasTotalMemoryKb() {
      return (bitField0_ & 0x800) != 0;
    }

    /**
     * Clears the value of the {@code total_memory_kb} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearTotalMemoryKb() {
      totalMemoryKb_ = 0;
      bitField0_ &= ~0x800;
      return this;
    }

    /**
     * Returns the value of the {@code is_low_memory} field.
     */
    public final boolean getIsLowMemory() {
      return isLowMemory_;
    }

    /**
     * Sets the value of the {@code is_low_memory} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setIsLowMemory(boolean value) {
      isLowMemory_ = value;
      bitField0_ |= 0x1000;
      return this;
    }

    /**
     * Checks whether the {@code is_low_memory} field is set.
     */
    public final boolean hasIsLowMemory() {
      return (bitField0_ & 0x1000) != 0;
    }

    /**
     * Clears the value of the {@code is_low_memory} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearIsLowMemory() {
      isLowMemory_ = false;
      bitField0_ &= ~0x1000;
      return this;
    }

    /**
     * Returns the value of the {@code network_type} field.
     */
    public final int getNetworkType() {
      return networkType_;
    }

    /**
     * Sets the value of the {@code network_type} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats setNetworkType(int value) {
      networkType_ = value;
      bitField0_ |= 0x2000;
      return this;
    }

    /**
     * Checks whether the {@code network_type} field is set.
     */
    public final boolean hasNetworkType() {
      return (bitField0_ & 0x2000) != 0;
    }

    /**
     * Clears the value of the {@code network_type} field.
     *
     * @return a reference to the modified instance
     */
    public final GlassUserEventPerformanceStats clearNetworkType() {
      networkType_ = 0;
      bitField0_ &= ~0x2000;
      return this;
    }

    /**
     * Equality covers every field value and the frequency_stat array element by element, but not
     * the presence bits.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof GlassUserEventPerformanceStats)) {
        return false;
      }
      GlassUserEventPerformanceStats other = (GlassUserEventPerformanceStats) o;
      if (!Arrays.equals(frequencyStat, other.frequencyStat)) {
        return false;
      }
      if (totalKernelMs_ != other.totalKernelMs_) {
        return false;
      }
      if (boardTemperatureMilliCentigrade_ != other.boardTemperatureMilliCentigrade_) {
        return false;
      }
      if (batteryStateOfChargeUah_ != other.batteryStateOfChargeUah_) {
        return false;
      }
      if (batteryChargeWhenFullUah_ != other.batteryChargeWhenFullUah_) {
        return false;
      }
      if (reportedSoc_ != other.reportedSoc_) {
        return false;
      }
      if (qpassedInteger_ != other.qpassedInteger_) {
        return false;
      }
      if (qpassedFractional_ != other.qpassedFractional_) {
        return false;
      }
      if (batteryTemperatureMilliCentigrade_ != other.batteryTemperatureMilliCentigrade_) {
        return false;
      }
      if (totalBytesSent_ != other.totalBytesSent_) {
        return false;
      }
      if (frequencyScalingGovernor_ != other.frequencyScalingGovernor_) {
        return false;
      }
      if (availableMemoryKb_ != other.availableMemoryKb_) {
        return false;
      }
      if (totalMemoryKb_ != other.totalMemoryKb_) {
        return false;
      }
      if (isLowMemory_ != other.isLowMemory_) {
        return false;
      }
      if (networkType_ != other.networkType_) {
        return false;
      }
      if (unknownFieldData == null) {
        if (other.unknownFieldData != null) {
          return false;
        }
      } else if (!unknownFieldData.equals(other.unknownFieldData)) {
        return false;
      }
      return true;
    }

    /**
     * Field order here must stay the same as in equals. Longs are folded by high-low XOR, and the
     * boolean adds 1 or 2.
     */
    @Override
    public final int hashCode() {
      int hash = 17;
      hash = 31 * hash + getClass().getName().hashCode();
      if (frequencyStat == null) {
        hash *= 31;
      } else {
        for (int i = 0; i < frequencyStat.length; i++) {
          hash = 31 * hash
              + (frequencyStat[i] == null ? 0 : frequencyStat[i].hashCode());
        }
      }
      hash = 31 * hash + (int) (totalKernelMs_ ^ (totalKernelMs_ >>> 32));
      hash = 31 * hash + boardTemperatureMilliCentigrade_;
      hash = 31 * hash + batteryStateOfChargeUah_;
      hash = 31 * hash + batteryChargeWhenFullUah_;
      hash = 31 * hash + reportedSoc_;
      hash = 31 * hash + qpassedInteger_;
      hash = 31 * hash + qpassedFractional_;
      hash = 31 * hash + batteryTemperatureMilliCentigrade_;
      hash = 31 * hash + (int) (totalBytesSent_ ^ (totalBytesSent_ >>> 32));
      hash = 31 * hash + frequencyScalingGovernor_;
      hash = 31 * hash + availableMemoryKb_;
      hash = 31 * hash + totalMemoryKb_;
      hash = 31 * hash + (isLowMemory_ ? 1 : 2);
      hash = 31 * hash + networkType_;
      hash = 31 * hash + (unknownFieldData == null ? 0 : unknownFieldData.hashCode());
      return hash;
    }

    /**
     * Fields are written in field-number order, which differs from the presence-bit order. Field 6
     * uses bit 0x80, field 8 uses bit 0x10, and fields 10 and 11 use bits 0x20 and 0x40. A new
     * field needs its bit test and its field number kept in step here, in getSerializedSize and in
     * mergeFrom.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Null elements in frequencyStat are skipped, both here and in getSerializedSize.
      if (frequencyStat != null) {
        for (GlassUserEventFrequencyStat element : frequencyStat) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if ((bitField0_ & 0x01) != 0) {
        output.writeInt64(2, totalKernelMs_);
      }
      if ((bitField0_ & 0x02) != 0) {
        // Temperatures below zero take the same 10-byte varint path, so a negative board or
        // battery temperature costs 11 bytes on the wire.
        output.writeInt32(3, boardTemperatureMilliCentigrade_);
      }
      if ((bitField0_ & 0x04) != 0) {
        output.writeInt32(4, batteryStateOfChargeUah_);
      }
      if ((bitField0_ & 0x08) != 0) {
        output.writeInt32(5, batteryChargeWhenFullUah_);
      }
      if ((bitField0_ & 0x80) != 0) {
        output.writeInt32(6, batteryTemperatureMilliCentigrade_);
      }
      if ((bitField0_ & 0x100) != 0) {
        output.writeInt64(7, totalBytesSent_);
      }
      if ((bitField0_ & 0x10) != 0) {
        output.writeInt32(8, reportedSoc_);
      }
      if ((bitField0_ & 0x200) != 0) {
        output.writeInt32(9, frequencyScalingGovernor_);
      }
      // The qpassed fields use fixed32, so each costs exactly 5 bytes: a one-byte tag plus 4 data
      // bytes, whatever the value. A value of 0 still takes 5 bytes once the presence bit is set.
      if ((bitField0_ & 0x20) != 0) {
        output.writeFixed32(10, qpassedInteger_);
      }
      if ((bitField0_ & 0x40) != 0) {
        output.writeFixed32(11, qpassedFractional_);
      }
      if ((bitField0_ & 0x400) != 0) {
        output.writeInt32(12, availableMemoryKb_);
      }
      if ((bitField0_ & 0x800) != 0) {
        output.writeInt32(13, totalMemoryKb_);
      }
      if ((bitField0_ & 0x1000) != 0) {
        output.writeBool(14, isLowMemory_);
      }
      // A negative int32 is sign-extended to a 10-byte varint. Writing NO_NETWORK (-1) here costs
      // 11 bytes with the one-byte tag, against 2 bytes for WIFI (1).
      if ((bitField0_ & 0x2000) != 0) {
        output.writeInt32(15, networkType_);
      }
      super.writeTo(output);
    }

    /**
     * This must count exactly the fields writeTo writes, under the same presence tests. A mismatch
     * makes the length recorded for this message by an enclosing writer differ from the bytes
     * actually written.
     */
    @Override
    public final int getSerializedSize() {
      int size = 0;
      if (frequencyStat != null) {
        for (GlassUserEventFrequencyStat element : frequencyStat) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if ((bitField0_ & 0x01) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, totalKernelMs_);
      }
      if ((bitField0_ & 0x02) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, boardTemperatureMilliCentigrade_);
      }
      if ((bitField0_ & 0x04) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, batteryStateOfChargeUah_);
      }
      if ((bitField0_ & 0x08) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, batteryChargeWhenFullUah_);
      }
      if ((bitField0_ & 0x80) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, batteryTemperatureMilliCentigrade_);
      }
      if ((bitField0_ & 0x100) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(7, totalBytesSent_);
      }
      if ((bitField0_ & 0x10) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, reportedSoc_);
      }
      if ((bitField0_ & 0x200) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, frequencyScalingGovernor_);
      }
      if ((bitField0_ & 0x20) != 0) {
        size += CodedOutputByteBufferNano.computeFixed32Size(10, qpassedInteger_);
      }
      if ((bitField0_ & 0x40) != 0) {
        size += CodedOutputByteBufferNano.computeFixed32Size(11, qpassedFractional_);
      }
      if ((bitField0_ & 0x400) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, availableMemoryKb_);
      }
      if ((bitField0_ & 0x800) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(13, totalMemoryKb_);
      }
      if ((bitField0_ & 0x1000) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(14, isLowMemory_);
      }
      if ((bitField0_ & 0x2000) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(15, networkType_);
      }
      size += super.computeSerializedSize();
      cachedSize = size;
      return size;
    }

    /**
     * Scalars overwrite on repeat, while frequency stats accumulate across separate runs of tag
     * 10.
     */
    @Override
    public final GlassUserEventPerformanceStats mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // This uses the same look-ahead scheme as user_event. The count of adjacent tag-10
          // entries sizes one array growth, and new entries are appended after existing ones.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = frequencyStat == null ? 0 : frequencyStat.length;
            GlassUserEventFrequencyStat[] newArray = new GlassUserEventFrequencyStat[i + arrayLength];
            if (i != 0) {
              System.arraycopy(frequencyStat, 0, newArray, 0, i);
            }
            frequencyStat = newArray;
            // Every element but the last consumes the next tag-10 header. The last leaves the
            // following tag for the outer loop to read.
            for (; i < frequencyStat.length - 1; i++) {
              frequencyStat[i] = new GlassUserEventFrequencyStat();
              input.readMessage(frequencyStat[i]);
              input.readTag();
            }
            // Last one without readTag.
            frequencyStat[i] = new GlassUserEventFrequencyStat();
            input.readMessage(frequencyStat[i]);
            break;
          }
          case 16:
            totalKernelMs_ = input.readInt64();
            bitField0_ |= 0x01;
            break;
          case 24:
            boardTemperatureMilliCentigrade_ = input.readInt32();
            bitField0_ |= 0x02;
            break;
          case 32:
            batteryStateOfChargeUah_ = input.readInt32();
            bitField0_ |= 0x04;
            break;
          case 40:
            batteryChargeWhenFullUah_ = input.readInt32();
            bitField0_ |= 0x08;
            break;
          case 48:
            batteryTemperatureMilliCentigrade_ = input.readInt32();
            bitField0_ |= 0x80;
            break;
          case 56:
            totalBytesSent_ = input.readInt64();
            bitField0_ |= 0x100;
            break;
          case 64:
            reportedSoc_ = input.readInt32();
            bitField0_ |= 0x10;
            break;
          case 72:
            frequencyScalingGovernor_ = input.readInt32();
            bitField0_ |= 0x200;
            break;
          // 85 is field 10 with fixed32 wire type (10 << 3 | 5), and 93 is field 11 the same way
          // (11 << 3 | 5). A varint encoding of these fields would not match and would be kept as
          // an unknown field.
          case 85:
            qpassedInteger_ = input.readFixed32();
            bitField0_ |= 0x20;
            break;
          case 93:
            qpassedFractional_ = input.readFixed32();
            bitField0_ |= 0x40;
            break;
          case 96:
            availableMemoryKb_ = input.readInt32();
            bitField0_ |= 0x400;
            break;
          case 104:
            totalMemoryKb_ = input.readInt32();
            bitField0_ |= 0x800;
            break;
          case 112:
            isLowMemory_ = input.readBool();
            bitField0_ |= 0x1000;
            break;
          // 120 is field 15 as a varint (15 << 3 | 0). The value is read as a signed int32, so -1
          // for NO_NETWORK arrives as -1.
          case 120:
            int value = input.readInt32();
            // Only the six NetworkType values are accepted: -1, 0, 1, 7, 14 and 15. Any other
            // number resets the field to 0 without setting presence bit 0x2000, so it is not
            // written back out.
            switch (value) {
              case -1:
              case 0:
              case 1:
              case 7:
              case 14:
              case 15:
                networkType_ = value;
                bitField0_ |= 0x2000;
                break;
              default:
                networkType_ = 0;
            }
            break;

          default:
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static GlassUserEventPerformanceStats parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GlassUserEventPerformanceStats(), data);
    }

    public static GlassUserEventPerformanceStats parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GlassUserEventPerformanceStats().mergeFrom(input);
    }
    /**
     * Presence bits: 0x01 total_kernel_ms, 0x02 board temperature, 0x04 state of charge, 0x08
     * charge when full, 0x10 reported_soc, 0x20 qpassed_integer, 0x40 qpassed_fractional, 0x80
     * battery temperature, 0x100 total_bytes_sent, 0x200 governor, 0x400 available memory, 0x800
     * total memory, 0x1000 is_low_memory, 0x2000 network_type.
     */
    private int bitField0_;
    public static final GlassUserEventPerformanceStats[] EMPTY_ARRAY = {};
  }
}
