package com.google.glass.companion.nano;

import com.google.googlex.glass.common.proto.nano.TimelineItem;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/** Message envelope exchanged between Glass and the companion. */
public final class Proto$Envelope extends ExtendableMessageNano {

    /**
     * Shared zero-length array used as the default for repeated fields of this type. It is
     * volatile so that the double-checked initialization below hands other threads a fully built
     * array.
     */
    private static volatile Proto$Envelope[] _emptyArray;
    public static Proto$Envelope[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // Checking again under the shared nano lock means two threads racing past the first check
        // still create only one array.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Proto$Envelope[0];
          }
        }
      }
      return _emptyArray;
    }

    /** Presence bits for the optional scalar and string fields. */
    private int bitField0_;

    /** Version number of the message format. */
    public int version;

    /** Serial number of the message. */
    private int serialNumber_;
    /**
     * Presence bits in bitField0_: 0x01 serialNumber_, 0x02 timeMillis_, 0x04 uptimeMillis_, 0x08
     * messageC2G_, 0x10 timezoneC2G_, 0x20 urlG2C_, 0x40 setupWifiC2G_. The getter returns the
     * stored value whether or not its bit is set, so a 0 here can mean unset or explicitly set to
     * 0. Use hasSerialNumber to tell the two apart.
     */
    public final int getSerialNumber() {
      return serialNumber_;
    }
    public final boolean hasSerialNumber() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Resets both the value and the presence bit, so a cleared field is not written and compares
     * equal to one that was never set.
     */
    public final Proto$Envelope clearSerialNumber() {
      serialNumber_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }
    /**
     * Setting 0 still sets the bit. The field is then written to the wire and compares unequal to
     * an envelope where it was never set.
     */
    public final Proto$Envelope setSerialNumber(int value) {
      bitField0_ |= 0x00000001;
      serialNumber_ = value;
      return this;
    }

    /** Time in milliseconds since Jan 1 1970. */
    private long timeMillis_;
    public final long getTimeMillis() {
      return timeMillis_;
    }
    public final boolean hasTimeMillis() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public final Proto$Envelope clearTimeMillis() {
      timeMillis_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }
    public final Proto$Envelope setTimeMillis(long value) {
      bitField0_ |= 0x00000002;
      timeMillis_ = value;
      return this;
    }

    /** Time in milliseconds of uptime (since the device was last started). */
    private long uptimeMillis_;
    public final long getUptimeMillis() {
      return uptimeMillis_;
    }
    public final boolean hasUptimeMillis() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public final Proto$Envelope clearUptimeMillis() {
      uptimeMillis_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }
    public final Proto$Envelope setUptimeMillis(long value) {
      bitField0_ |= 0x00000004;
      uptimeMillis_ = value;
      return this;
    }

    /**
     * Repeated field 5. After clear it holds a shared empty array rather than null. Null elements
     * are skipped when writing and when sizing.
     */
    public TimelineItem[] timelineItem;

    /** Companion->Glass. Timeline action message. */
    public Proto$TimelineItemResponse[] timelineItemResponseC2G;

    /** Glass->Companion. Location request. */
    public Proto$LocationRequest locationRequestG2C;

    /** Companion->Glass. Location upload. */
    public Proto$LocationMessage locationMessageC2G;

    /** Companion->Glass. Message text. */
    private String messageC2G_;
    public final String getMessageC2G() {
      return messageC2G_;
    }
    public final boolean hasMessageC2G() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public final Proto$Envelope clearMessageC2G() {
      messageC2G_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }
    /**
     * Null is rejected so the string fields are never null. equals and hashCode call methods on
     * them without null checks. The other string setters follow the same rule.
     */
    public final Proto$Envelope setMessageC2G(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      messageC2G_ = value;
      return this;
    }

    /** Companion->Glass. Time zone upload. */
    private String timezoneC2G_;
    public final String getTimezoneC2G() {
      return timezoneC2G_;
    }
    public final boolean hasTimezoneC2G() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public final Proto$Envelope clearTimezoneC2G() {
      timezoneC2G_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }
    public final Proto$Envelope setTimezoneC2G(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      timezoneC2G_ = value;
      return this;
    }

    /** Companion->Glass. Navigation request. */
    public Proto$NavigationRequest navigationRequestC2G;

    /** Glass->Companion. URL. */
    private String urlG2C_;
    public final String getUrlG2C() {
      return urlG2C_;
    }
    public final boolean hasUrlG2C() {
      return (bitField0_ & 0x00000020) != 0;
    }
    public final Proto$Envelope clearUrlG2C() {
      urlG2C_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }
    public final Proto$Envelope setUrlG2C(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      urlG2C_ = value;
      return this;
    }

    /** Companion->Glass. Setup wifi. */
    private String setupWifiC2G_;
    public final String getSetupWifiC2G() {
      return setupWifiC2G_;
    }
    public final boolean hasSetupWifiC2G() {
      return (bitField0_ & 0x00000040) != 0;
    }
    public final Proto$Envelope clearSetupWifiC2G() {
      setupWifiC2G_ = "";
      bitField0_ = (bitField0_ & ~0x00000040);
      return this;
    }
    public final Proto$Envelope setSetupWifiC2G(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      setupWifiC2G_ = value;
      return this;
    }

    public Proto$CompanionInfo companionInfo;

    public Proto$Error error;

    public Proto$ScreenShot screenshot;

    public Proto$Command command;

    public Proto$ApiRequest apiRequestC2G;

    public Proto$ApiResponse apiResponseG2C;

    public Proto$MotionEvent motionC2G;

    public Proto$GlassInfoRequest glassInfoRequestC2G;
    public Proto$GlassInfoResponse glassInfoResponseG2C;

    public Proto$InputBoxRequest inputBoxRequestG2C;
    public Proto$InputBoxResponse inputBoxResponseC2G;

    public Proto$GlassSetupRequest glassSetupRequestC2G;
    public Proto$GlassSetupResponse glassSetupResponseG2C;

    public Proto$SetupWifiRequest setupWifiRequest;

    public Proto$Photo photoG2C;

    public Proto$UpdateCredentialRequest updateCredentialRequestG2C;

    public Proto$AndroidDeviceInfo androidDeviceInfo;

    public Proto$CompanionDeviceInfo companionDeviceInfoC2G;

    public Proto$CompanionFeatureInfo companionFeatureInfoC2G;

    public Proto$GlassFeatureInfo glassFeatureInfoG2C;

    public Proto$Wallpaper wallpaperC2G;

    public Proto$OpenEndedInputRequest openEndedInputRequestG2C;
    public Proto$OpenEndedInputResponse openEndedInputResponseC2G;

    public Proto$MultimediaMessage multimediaMessage;

    public Proto$SetWallpaperRequest setWallpaperRequestC2G;
    public Proto$SetWallpaperResponse setWallpaperResponseG2C;

    public Proto$GetWallpaperInfo getWallpaperInfoC2G;
    public Proto$WallpaperInfo wallpaperInfoG2C;

    public Proto$MediaRemoteControlResponse mediaRemoteControlC2G;

    /** Wifi network configurations. */
    public Proto$WifiConfig[] wifiNetworks;

    public Proto$WifiStatus wifiStatusG2C;

    public Proto$Notification notificationC2G;

    /**
     * Every field starts from its default through clear, so a new envelope and a cleared one are
     * identical.
     */
    public Proto$Envelope() {
      clear();
    }

    /**
     * Returns every field to its default, drops presence bits and unknown fields, and returns this
     * for chaining.
     */
    public final Proto$Envelope clear() {
      bitField0_ = 0;
      version = 0;
      serialNumber_ = 0;
      timeMillis_ = 0L;
      uptimeMillis_ = 0L;
      // Repeated fields reset to shared empty arrays rather than null. writeTo,
      // computeSerializedSize and mergeFrom still tolerate null.
      timelineItem = TimelineItem.emptyArray();
      timelineItemResponseC2G = Proto$TimelineItemResponse.emptyArray();
      locationRequestG2C = null;
      locationMessageC2G = null;
      // Strings reset to "" rather than null, keeping the non-null rule the setters enforce.
      messageC2G_ = "";
      timezoneC2G_ = "";
      navigationRequestC2G = null;
      urlG2C_ = "";
      setupWifiC2G_ = "";
      companionInfo = null;
      error = null;
      screenshot = null;
      command = null;
      apiRequestC2G = null;
      apiResponseG2C = null;
      motionC2G = null;
      glassInfoRequestC2G = null;
      glassInfoResponseG2C = null;
      inputBoxRequestG2C = null;
      inputBoxResponseC2G = null;
      glassSetupRequestC2G = null;
      glassSetupResponseG2C = null;
      setupWifiRequest = null;
      photoG2C = null;
      updateCredentialRequestG2C = null;
      androidDeviceInfo = null;
      companionDeviceInfoC2G = null;
      companionFeatureInfoC2G = null;
      glassFeatureInfoG2C = null;
      wallpaperC2G = null;
      openEndedInputRequestG2C = null;
      openEndedInputResponseC2G = null;
      multimediaMessage = null;
      setWallpaperRequestC2G = null;
      setWallpaperResponseG2C = null;
      getWallpaperInfoC2G = null;
      wallpaperInfoG2C = null;
      mediaRemoteControlC2G = null;
      wifiNetworks = Proto$WifiConfig.emptyArray();
      wifiStatusG2C = null;
      notificationC2G = null;
      unknownFieldData = null;
      // Marks the cached serialized size as not yet computed, so a size taken before clearing is
      // not reused.
      cachedSize = -1;
      return this;
    }

    /**
     * Two envelopes are equal only if every field matches, including which optional scalars and
     * strings are marked present.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Proto$Envelope)) {
        return false;
      }
      Proto$Envelope other = (Proto$Envelope) o;
      // version has no presence bit, so only its value is compared.
      if (version != other.version) {
        return false;
      }
      // Both the presence bit and the value must match. An unset serial number and one set to 0
      // are unequal even though both getters return 0.
      if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
          || serialNumber_ != other.serialNumber_) {
        return false;
      }
      if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
          || timeMillis_ != other.timeMillis_) {
        return false;
      }
      if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)
          || uptimeMillis_ != other.uptimeMillis_) {
        return false;
      }
      // Repeated fields are compared through InternalNano rather than by array reference.
      if (!InternalNano.equals(timelineItem, other.timelineItem)) {
        return false;
      }
      if (!InternalNano.equals(timelineItemResponseC2G, other.timelineItemResponseC2G)) {
        return false;
      }
      // A null sub-message equals only null. Otherwise the nested message's own equals decides.
      if (locationRequestG2C == null) {
        if (other.locationRequestG2C != null) {
          return false;
        }
      } else if (!locationRequestG2C.equals(other.locationRequestG2C)) {
        return false;
      }
      if (locationMessageC2G == null) {
        if (other.locationMessageC2G != null) {
          return false;
        }
      } else if (!locationMessageC2G.equals(other.locationMessageC2G)) {
        return false;
      }
      if ((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)
          || !messageC2G_.equals(other.messageC2G_)) {
        return false;
      }
      if ((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)
          || !timezoneC2G_.equals(other.timezoneC2G_)) {
        return false;
      }
      if (navigationRequestC2G == null) {
        if (other.navigationRequestC2G != null) {
          return false;
        }
      } else if (!navigationRequestC2G.equals(other.navigationRequestC2G)) {
        return false;
      }
      if ((bitField0_ & 0x00000020) != (other.bitField0_ & 0x00000020)
          || !urlG2C_.equals(other.urlG2C_)) {
        return false;
      }
      if ((bitField0_ & 0x00000040) != (other.bitField0_ & 0x00000040)
          || !setupWifiC2G_.equals(other.setupWifiC2G_)) {
        return false;
      }
      if (companionInfo == null) {
        if (other.companionInfo != null) {
          return false;
        }
      } else if (!companionInfo.equals(other.companionInfo)) {
        return false;
      }
      if (error == null) {
        if (other.error != null) {
          return false;
        }
      } else if (!error.equals(other.error)) {
        return false;
      }
      if (screenshot == null) {
        if (other.screenshot != null) {
          return false;
        }
      } else if (!screenshot.equals(other.screenshot)) {
        return false;
      }
      if (command == null) {
        if (other.command != null) {
          return false;
        }
      } else if (!command.equals(other.command)) {
        return false;
      }
      if (apiRequestC2G == null) {
        if (other.apiRequestC2G != null) {
          return false;
        }
      } else if (!apiRequestC2G.equals(other.apiRequestC2G)) {
        return false;
      }
      if (apiResponseG2C == null) {
        if (other.apiResponseG2C != null) {
          return false;
        }
      } else if (!apiResponseG2C.equals(other.apiResponseG2C)) {
        return false;
      }
      if (motionC2G == null) {
        if (other.motionC2G != null) {
          return false;
        }
      } else if (!motionC2G.equals(other.motionC2G)) {
        return false;
      }
      if (glassInfoRequestC2G == null) {
        if (other.glassInfoRequestC2G != null) {
          return false;
        }
      } else if (!glassInfoRequestC2G.equals(other.glassInfoRequestC2G)) {
        return false;
      }
      if (glassInfoResponseG2C == null) {
        if (other.glassInfoResponseG2C != null) {
          return false;
        }
      } else if (!glassInfoResponseG2C.equals(other.glassInfoResponseG2C)) {
        return false;
      }
      if (inputBoxRequestG2C == null) {
        if (other.inputBoxRequestG2C != null) {
          return false;
        }
      } else if (!inputBoxRequestG2C.equals(other.inputBoxRequestG2C)) {
        return false;
      }
      if (inputBoxResponseC2G == null) {
        if (other.inputBoxResponseC2G != null) {
          return false;
        }
      } else if (!inputBoxResponseC2G.equals(other.inputBoxResponseC2G)) {
        return false;
      }
      if (glassSetupRequestC2G == null) {
        if (other.glassSetupRequestC2G != null) {
          return false;
        }
      } else if (!glassSetupRequestC2G.equals(other.glassSetupRequestC2G)) {
        return false;
      }
      if (glassSetupResponseG2C == null) {
        if (other.glassSetupResponseG2C != null) {
          return false;
        }
      } else if (!glassSetupResponseG2C.equals(other.glassSetupResponseG2C)) {
        return false;
      }
      if (setupWifiRequest == null) {
        if (other.setupWifiRequest != null) {
          return false;
        }
      } else if (!setupWifiRequest.equals(other.setupWifiRequest)) {
        return false;
      }
      if (photoG2C == null) {
        if (other.photoG2C != null) {
          return false;
        }
      } else if (!photoG2C.equals(other.photoG2C)) {
        return false;
      }
      if (updateCredentialRequestG2C == null) {
        if (other.updateCredentialRequestG2C != null) {
          return false;
        }
      } else if (!updateCredentialRequestG2C.equals(other.updateCredentialRequestG2C)) {
        return false;
      }
      if (androidDeviceInfo == null) {
        if (other.androidDeviceInfo != null) {
          return false;
        }
      } else if (!androidDeviceInfo.equals(other.androidDeviceInfo)) {
        return false;
      }
      if (companionDeviceInfoC2G == null) {
        if (other.companionDeviceInfoC2G != null) {
          return false;
        }
      } else if (!companionDeviceInfoC2G.equals(other.companionDeviceInfoC2G)) {
        return false;
      }
      if (companionFeatureInfoC2G == null) {
        if (other.companionFeatureInfoC2G != null) {
          return false;
        }
      } else if (!companionFeatureInfoC2G.equals(other.companionFeatureInfoC2G)) {
        return false;
      }
      if (glassFeatureInfoG2C == null) {
        if (other.glassFeatureInfoG2C != null) {
          return false;
        }
      } else if (!glassFeatureInfoG2C.equals(other.glassFeatureInfoG2C)) {
        return false;
      }
      if (wallpaperC2G == null) {
        if (other.wallpaperC2G != null) {
          return false;
        }
      } else if (!wallpaperC2G.equals(other.wallpaperC2G)) {
        return false;
      }
      if (openEndedInputRequestG2C == null) {
        if (other.openEndedInputRequestG2C != null) {
          return false;
        }
      } else if (!openEndedInputRequestG2C.equals(other.openEndedInputRequestG2C)) {
        return false;
      }
      if (openEndedInputResponseC2G == null) {
        if (other.openEndedInputResponseC2G != null) {
          return false;
        }
      } else if (!openEndedInputResponseC2G.equals(other.openEndedInputResponseC2G)) {
        return false;
      }
      if (multimediaMessage == null) {
        if (other.multimediaMessage != null) {
          return false;
        }
      } else if (!multimediaMessage.equals(other.multimediaMessage)) {
        return false;
      }
      if (setWallpaperRequestC2G == null) {
        if (other.setWallpaperRequestC2G != null) {
          return false;
        }
      } else if (!setWallpaperRequestC2G.equals(other.setWallpaperRequestC2G)) {
        return false;
      }
      if (setWallpaperResponseG2C == null) {
        if (other.setWallpaperResponseG2C != null) {
          return false;
        }
      } else if (!setWallpaperResponseG2C.equals(other.setWallpaperResponseG2C)) {
        return false;
      }
      if (getWallpaperInfoC2G == null) {
        if (other.getWallpaperInfoC2G != null) {
          return false;
        }
      } else if (!getWallpaperInfoC2G.equals(other.getWallpaperInfoC2G)) {
        return false;
      }
      if (wallpaperInfoG2C == null) {
        if (other.wallpaperInfoG2C != null) {
          return false;
        }
      } else if (!wallpaperInfoG2C.equals(other.wallpaperInfoG2C)) {
        return false;
      }
      if (mediaRemoteControlC2G == null) {
        if (other.mediaRemoteControlC2G != null) {
          return false;
        }
      } else if (!mediaRemoteControlC2G.equals(other.mediaRemoteControlC2G)) {
        return false;
      }
      if (!InternalNano.equals(wifiNetworks, other.wifiNetworks)) {
        return false;
      }
      if (wifiStatusG2C == null) {
        if (other.wifiStatusG2C != null) {
          return false;
        }
      } else if (!wifiStatusG2C.equals(other.wifiStatusG2C)) {
        return false;
      }
      if (notificationC2G == null) {
        if (other.notificationC2G != null) {
          return false;
        }
      } else if (!notificationC2G.equals(other.notificationC2G)) {
        return false;
      }
      // An envelope with no unknown-field storage equals one whose storage exists but is empty.
      // hashCode matches this by contributing 0 in both cases.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    /**
     * Presence bits are not mixed into the hash. That is consistent with equals, since equal
     * envelopes have equal values; an unset field and one set to 0 simply share a hash.
     */
    @Override
    public final int hashCode() {
      // Seeding with the class name keeps envelopes from colliding with other message types that
      // hold the same field values.
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + version;
      result = 31 * result + serialNumber_;
      // Folds the 64-bit value into 32 bits by XOR-ing its high and low halves. For example,
      // 0x0000000100000002 gives 1 ^ 2 = 3.
      result = 31 * result + (int) (timeMillis_ ^ (timeMillis_ >>> 32));
      result = 31 * result + (int) (uptimeMillis_ ^ (uptimeMillis_ >>> 32));
      result = 31 * result + InternalNano.hashCode(timelineItem);
      result = 31 * result + InternalNano.hashCode(timelineItemResponseC2G);
      result = 31 * result + (locationRequestG2C == null ? 0 : locationRequestG2C.hashCode());
      result = 31 * result + (locationMessageC2G == null ? 0 : locationMessageC2G.hashCode());
      // Hashed without a null check, which relies on clear and the setters never leaving a string
      // null.
      result = 31 * result + messageC2G_.hashCode();
      result = 31 * result + timezoneC2G_.hashCode();
      result = 31 * result + (navigationRequestC2G == null ? 0 : navigationRequestC2G.hashCode());
      result = 31 * result + urlG2C_.hashCode();
      result = 31 * result + setupWifiC2G_.hashCode();
      result = 31 * result + (companionInfo == null ? 0 : companionInfo.hashCode());
      result = 31 * result + (error == null ? 0 : error.hashCode());
      result = 31 * result + (screenshot == null ? 0 : screenshot.hashCode());
      result = 31 * result + (command == null ? 0 : command.hashCode());
      result = 31 * result + (apiRequestC2G == null ? 0 : apiRequestC2G.hashCode());
      result = 31 * result + (apiResponseG2C == null ? 0 : apiResponseG2C.hashCode());
      result = 31 * result + (motionC2G == null ? 0 : motionC2G.hashCode());
      result = 31 * result + (glassInfoRequestC2G == null ? 0 : glassInfoRequestC2G.hashCode());
      result = 31 * result + (glassInfoResponseG2C == null ? 0 : glassInfoResponseG2C.hashCode());
      result = 31 * result + (inputBoxRequestG2C == null ? 0 : inputBoxRequestG2C.hashCode());
      result = 31 * result + (inputBoxResponseC2G == null ? 0 : inputBoxResponseC2G.hashCode());
      result = 31 * result + (glassSetupRequestC2G == null ? 0 : glassSetupRequestC2G.hashCode());
      result = 31 * result + (glassSetupResponseG2C == null ? 0 : glassSetupResponseG2C.hashCode());
      result = 31 * result + (setupWifiRequest == null ? 0 : setupWifiRequest.hashCode());
      result = 31 * result + (photoG2C == null ? 0 : photoG2C.hashCode());
      result =
          31 * result + (updateCredentialRequestG2C == null ? 0 : updateCredentialRequestG2C
              .hashCode());
      result = 31 * result + (androidDeviceInfo == null ? 0 : androidDeviceInfo.hashCode());
      result =
          31 * result
              + (companionDeviceInfoC2G == null ? 0 : companionDeviceInfoC2G.hashCode());
      result =
          31 * result
              + (companionFeatureInfoC2G == null ? 0 : companionFeatureInfoC2G.hashCode());
      result =
          31 * result
              + (glassFeatureInfoG2C == null ? 0 : glassFeatureInfoG2C.hashCode());
      result = 31 * result + (wallpaperC2G == null ? 0 : wallpaperC2G.hashCode());
      result =
          31 * result
              + (openEndedInputRequestG2C == null ? 0 : openEndedInputRequestG2C.hashCode());
      result =
          31 * result
              + (openEndedInputResponseC2G == null ? 0 : openEndedInputResponseC2G.hashCode());
      result = 31 * result + (multimediaMessage == null ? 0 : multimediaMessage.hashCode());
      result =
          31 * result + (setWallpaperRequestC2G == null ? 0 : setWallpaperRequestC2G.hashCode());
      result =
          31 * result + (setWallpaperResponseG2C == null ? 0 : setWallpaperResponseG2C.hashCode());
      result = 31 * result + (getWallpaperInfoC2G == null ? 0 : getWallpaperInfoC2G.hashCode());
      result = 31 * result + (wallpaperInfoG2C == null ? 0 : wallpaperInfoG2C.hashCode());
      result =
          31 * result
              + (mediaRemoteControlC2G == null ? 0 : mediaRemoteControlC2G.hashCode());
      result = 31 * result + InternalNano.hashCode(wifiNetworks);
      result = 31 * result + (wifiStatusG2C == null ? 0 : wifiStatusG2C.hashCode());
      result = 31 * result + (notificationC2G == null ? 0 : notificationC2G.hashCode());
      result = 31 * result
          + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    /**
     * Writes fields in ascending field-number order. Optional scalars and strings go out only when
     * their presence bit is set, and sub-messages only when non-null. Every condition here must
     * match computeSerializedSize, or the size computed for this message will not match the bytes
     * written.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
        throws CodedOutputByteBufferNano$OutOfSpaceException {
      // version has no presence bit, so it is always written, even when 0.
      output.writeUInt32(1, this.version);
      if ((this.bitField0_ & 0x00000001) != 0) {
        output.writeUInt32(2, this.serialNumber_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        output.writeUInt64(3, this.timeMillis_);
      }
      if ((this.bitField0_ & 0x00000004) != 0) {
        output.writeUInt64(4, this.uptimeMillis_);
      }
      // Each non-null element becomes its own field-5 entry. Null elements are skipped, and
      // computeSerializedSize skips the same ones.
      if (this.timelineItem != null && this.timelineItem.length > 0) {
        for (int i = 0; i < this.timelineItem.length; i++) {
          TimelineItem element = this.timelineItem[i];
          if (element != null) {
            output.writeMessage(5, element);
          }
        }
      }
      if (this.locationRequestG2C != null) {
        output.writeMessage(6, this.locationRequestG2C);
      }
      if (this.locationMessageC2G != null) {
        output.writeMessage(7, this.locationMessageC2G);
      }
      if ((this.bitField0_ & 0x00000008) != 0) {
        output.writeString(8, this.messageC2G_);
      }
      if ((this.bitField0_ & 0x00000010) != 0) {
        output.writeString(9, this.timezoneC2G_);
      }
      if (this.navigationRequestC2G != null) {
        output.writeMessage(10, this.navigationRequestC2G);
      }
      if ((this.bitField0_ & 0x00000020) != 0) {
        output.writeString(11, this.urlG2C_);
      }
      if ((this.bitField0_ & 0x00000040) != 0) {
        output.writeString(12, this.setupWifiC2G_);
      }
      if (this.companionInfo != null) {
        output.writeMessage(13, this.companionInfo);
      }
      if (this.error != null) {
        output.writeMessage(14, this.error);
      }
      if (this.screenshot != null) {
        output.writeMessage(15, this.screenshot);
      }
      if (this.command != null) {
        output.writeMessage(16, this.command);
      }
      // Field 17 is written here, between 16 and 18, even though the array is declared near field
      // 5, so output stays in field-number order.
      if (this.timelineItemResponseC2G != null && this.timelineItemResponseC2G.length > 0) {
        for (int i = 0; i < this.timelineItemResponseC2G.length; i++) {
          Proto$TimelineItemResponse element = this.timelineItemResponseC2G[i];
          if (element != null) {
            output.writeMessage(17, element);
          }
        }
      }
      if (this.apiRequestC2G != null) {
        output.writeMessage(18, this.apiRequestC2G);
      }
      if (this.apiResponseG2C != null) {
        output.writeMessage(19, this.apiResponseG2C);
      }
      if (this.motionC2G != null) {
        output.writeMessage(20, this.motionC2G);
      }
      if (this.glassInfoRequestC2G != null) {
        output.writeMessage(21, this.glassInfoRequestC2G);
      }
      if (this.glassInfoResponseG2C != null) {
        output.writeMessage(22, this.glassInfoResponseG2C);
      }
      if (this.inputBoxRequestG2C != null) {
        output.writeMessage(23, this.inputBoxRequestG2C);
      }
      if (this.inputBoxResponseC2G != null) {
        output.writeMessage(24, this.inputBoxResponseC2G);
      }
      if (this.glassSetupRequestC2G != null) {
        output.writeMessage(25, this.glassSetupRequestC2G);
      }
      if (this.glassSetupResponseG2C != null) {
        output.writeMessage(26, this.glassSetupResponseG2C);
      }
      if (this.setupWifiRequest != null) {
        output.writeMessage(27, this.setupWifiRequest);
      }
      if (this.photoG2C != null) {
        output.writeMessage(28, this.photoG2C);
      }
      if (this.updateCredentialRequestG2C != null) {
        output.writeMessage(29, this.updateCredentialRequestG2C);
      }
      if (this.androidDeviceInfo != null) {
        output.writeMessage(30, this.androidDeviceInfo);
      }
      if (this.companionDeviceInfoC2G != null) {
        output.writeMessage(31, this.companionDeviceInfoC2G);
      }
      if (this.companionFeatureInfoC2G != null) {
        output.writeMessage(32, this.companionFeatureInfoC2G);
      }
      if (this.glassFeatureInfoG2C != null) {
        output.writeMessage(33, this.glassFeatureInfoG2C);
      }
      if (this.wallpaperC2G != null) {
        output.writeMessage(34, this.wallpaperC2G);
      }
      if (this.openEndedInputRequestG2C != null) {
        output.writeMessage(35, this.openEndedInputRequestG2C);
      }
      if (this.openEndedInputResponseC2G != null) {
        output.writeMessage(36, this.openEndedInputResponseC2G);
      }
      if (this.multimediaMessage != null) {
        output.writeMessage(37, this.multimediaMessage);
      }
      if (this.setWallpaperRequestC2G != null) {
        output.writeMessage(38, this.setWallpaperRequestC2G);
      }
      if (this.setWallpaperResponseG2C != null) {
        output.writeMessage(39, this.setWallpaperResponseG2C);
      }
      if (this.getWallpaperInfoC2G != null) {
        output.writeMessage(40, this.getWallpaperInfoC2G);
      }
      if (this.wallpaperInfoG2C != null) {
        output.writeMessage(41, this.wallpaperInfoG2C);
      }
      if (this.mediaRemoteControlC2G != null) {
        output.writeMessage(42, this.mediaRemoteControlC2G);
      }
      if (this.wifiNetworks != null && this.wifiNetworks.length > 0) {
        for (int i = 0; i < this.wifiNetworks.length; i++) {
          Proto$WifiConfig element = this.wifiNetworks[i];
          if (element != null) {
            output.writeMessage(43, element);
          }
        }
      }
      if (this.wifiStatusG2C != null) {
        output.writeMessage(44, this.wifiStatusG2C);
      }
      if (this.notificationC2G != null) {
        output.writeMessage(45, this.notificationC2G);
      }
      // Unknown fields kept from parsing are emitted after all known fields.
      super.writeTo(output);
    }

    /**
     * Must count exactly the fields writeTo emits, under the same conditions. The base size covers
     * unknown field data.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Counted unconditionally, mirroring the unconditional write of version.
      size += CodedOutputByteBufferNano.computeUInt32Size(1, this.version);
      if ((this.bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.serialNumber_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.timeMillis_);
      }
      if ((this.bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.uptimeMillis_);
      }
      if (this.timelineItem != null && this.timelineItem.length > 0) {
        for (int i = 0; i < this.timelineItem.length; i++) {
          TimelineItem element = this.timelineItem[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      if (this.locationRequestG2C != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.locationRequestG2C);
      }
      if (this.locationMessageC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.locationMessageC2G);
      }
      if ((this.bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.messageC2G_);
      }
      if ((this.bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.timezoneC2G_);
      }
      if (this.navigationRequestC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, this.navigationRequestC2G);
      }
      if ((this.bitField0_ & 0x00000020) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(11, this.urlG2C_);
      }
      if ((this.bitField0_ & 0x00000040) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(12, this.setupWifiC2G_);
      }
      if (this.companionInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(13, this.companionInfo);
      }
      if (this.error != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(14, this.error);
      }
      if (this.screenshot != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(15, this.screenshot);
      }
      if (this.command != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(16, this.command);
      }
      if (this.timelineItemResponseC2G != null && this.timelineItemResponseC2G.length > 0) {
        for (int i = 0; i < this.timelineItemResponseC2G.length; i++) {
          Proto$TimelineItemResponse element = this.timelineItemResponseC2G[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(17, element);
          }
        }
      }
      if (this.apiRequestC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(18, this.apiRequestC2G);
      }
      if (this.apiResponseG2C != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(19, this.apiResponseG2C);
      }
      if (this.motionC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(20, this.motionC2G);
      }
      if (this.glassInfoRequestC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(21, this.glassInfoRequestC2G);
      }
      if (this.glassInfoResponseG2C != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(22, this.glassInfoResponseG2C);
      }
      if (this.inputBoxRequestG2C != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(23, this.inputBoxRequestG2C);
      }
      if (this.inputBoxResponseC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(24, this.inputBoxResponseC2G);
      }
      if (this.glassSetupRequestC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(25, this.glassSetupRequestC2G);
      }
      if (this.glassSetupResponseG2C != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(26, this.glassSetupResponseG2C);
      }
      if (this.setupWifiRequest != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(27, this.setupWifiRequest);
      }
      if (this.photoG2C != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(28, this.photoG2C);
      }
      if (this.updateCredentialRequestG2C != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(29, this.updateCredentialRequestG2C);
      }
      if (this.androidDeviceInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(30, this.androidDeviceInfo);
      }
      if (this.companionDeviceInfoC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(31, this.companionDeviceInfoC2G);
      }
      if (this.companionFeatureInfoC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(32, this.companionFeatureInfoC2G);
      }
      if (this.glassFeatureInfoG2C != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(33, this.glassFeatureInfoG2C);
      }
      if (this.wallpaperC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(34, this.wallpaperC2G);
      }
      if (this.openEndedInputRequestG2C != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(35, this.openEndedInputRequestG2C);
      }
      if (this.openEndedInputResponseC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(36, this.openEndedInputResponseC2G);
      }
      if (this.multimediaMessage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(37, this.multimediaMessage);
      }
      if (this.setWallpaperRequestC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(38, this.setWallpaperRequestC2G);
      }
      if (this.setWallpaperResponseG2C != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(39, this.setWallpaperResponseG2C);
      }
      if (this.getWallpaperInfoC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(40, this.getWallpaperInfoC2G);
      }
      if (this.wallpaperInfoG2C != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(41, this.wallpaperInfoG2C);
      }
      if (this.mediaRemoteControlC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(42, this.mediaRemoteControlC2G);
      }
      if (this.wifiNetworks != null && this.wifiNetworks.length > 0) {
        for (int i = 0; i < this.wifiNetworks.length; i++) {
          Proto$WifiConfig element = this.wifiNetworks[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(43, element);
          }
        }
      }
      if (this.wifiStatusG2C != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(44, this.wifiStatusG2C);
      }
      if (this.notificationC2G != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(45, this.notificationC2G);
      }
      return size;
    }

    /**
     * Merges wire data into the current state rather than replacing it. Repeated fields append,
     * singular sub-messages merge into any existing instance, and for scalars and strings the last
     * value read wins.
     */
    @Override
    public final Proto$Envelope mergeFrom(CodedInputByteBufferNano input) {
      while (true) {
        // A tag is the field number shifted left by 3, OR-ed with the wire type. For example, 8 =
        // field 1 varint (1<<3 | 0), 42 = field 5 length-delimited (5<<3 | 2), and 362 = field 45
        // length-delimited (45<<3 | 2).
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, which ends the merge.
          case 0:
            return this;
          default: {
            // Unrecognized tags are kept by the base class so writeTo can re-emit them. A false
            // return stops parsing and returns what has been read so far.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // version has no presence bit, so a later occurrence simply overwrites it.
            this.version = input.readUInt32();
            break;
          }
          case 16: {
            // The value and its presence bit are always set together. Without the bit, writeTo
            // would drop the value and hasSerialNumber would report it unset.
            this.serialNumber_ = input.readUInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 24: {
            this.timeMillis_ = input.readUInt64();
            bitField0_ |= 0x00000002;
            break;
          }
          case 32: {
            this.uptimeMillis_ = input.readUInt64();
            bitField0_ |= 0x00000004;
            break;
          }
          case 42: {
            // Counts the run of consecutive field-5 entries, including the one whose tag was just
            // read, so the array grows once per run instead of once per element.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            // Existing elements are kept, so repeated merges append. A null array counts as empty.
            int i = this.timelineItem == null ? 0 : this.timelineItem.length;
            // For example, 2 existing items and a run of 3 on the wire give a new length of 5, and
            // slots 2 to 4 are filled. The run length is at least 1, so the last index is always
            // valid.
            TimelineItem[] newArray = new TimelineItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.timelineItem, 0, newArray, 0, i);
            }
            // After every element but the last, readTag consumes the identical tag of the next
            // element in the run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new TimelineItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The last element is read without consuming the following tag. The main loop's
            // readTag picks it up; consuming it here would swallow whatever field comes next.
            newArray[i] = new TimelineItem();
            input.readMessage(newArray[i]);
            this.timelineItem = newArray;
            break;
          }
          case 50: {
            // A second occurrence of this field merges into the same instance instead of replacing
            // it.
            if (this.locationRequestG2C == null) {
              this.locationRequestG2C = new Proto$LocationRequest();
            }
            input.readMessage(this.locationRequestG2C);
            break;
          }
          case 58: {
            if (this.locationMessageC2G == null) {
              this.locationMessageC2G = new Proto$LocationMessage();
            }
            input.readMessage(this.locationMessageC2G);
            break;
          }
          case 66: {
            // A later occurrence replaces the earlier string, and the presence bit is set so
            // writeTo emits it.
            this.messageC2G_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          case 74: {
            this.timezoneC2G_ = input.readString();
            bitField0_ |= 0x00000010;
            break;
          }
          case 82: {
            if (this.navigationRequestC2G == null) {
              this.navigationRequestC2G = new Proto$NavigationRequest();
            }
            input.readMessage(this.navigationRequestC2G);
            break;
          }
          case 90: {
            this.urlG2C_ = input.readString();
            bitField0_ |= 0x00000020;
            break;
          }
          case 98: {
            this.setupWifiC2G_ = input.readString();
            bitField0_ |= 0x00000040;
            break;
          }
          case 106: {
            if (this.companionInfo == null) {
              this.companionInfo = new Proto$CompanionInfo();
            }
            input.readMessage(this.companionInfo);
            break;
          }
          case 114: {
            if (this.error == null) {
              this.error = new Proto$Error();
            }
            input.readMessage(this.error);
            break;
          }
          case 122: {
            if (this.screenshot == null) {
              this.screenshot = new Proto$ScreenShot();
            }
            input.readMessage(this.screenshot);
            break;
          }
          case 130: {
            if (this.command == null) {
              this.command = new Proto$Command();
            }
            input.readMessage(this.command);
            break;
          }
          case 138: {
            // Same run-based append as field 5, here for field 17 (138 = 17<<3 | 2).
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 138);
            int i = this.timelineItemResponseC2G == null ? 0 : this.timelineItemResponseC2G.length;
            Proto$TimelineItemResponse[] newArray =
                new Proto$TimelineItemResponse[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.timelineItemResponseC2G, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Proto$TimelineItemResponse();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Proto$TimelineItemResponse();
            input.readMessage(newArray[i]);
            this.timelineItemResponseC2G = newArray;
            break;
          }
          case 146: {
            if (this.apiRequestC2G == null) {
              this.apiRequestC2G = new Proto$ApiRequest();
            }
            input.readMessage(this.apiRequestC2G);
            break;
          }
          case 154: {
            if (this.apiResponseG2C == null) {
              this.apiResponseG2C = new Proto$ApiResponse();
            }
            input.readMessage(this.apiResponseG2C);
            break;
          }
          case 162: {
            if (this.motionC2G == null) {
              this.motionC2G = new Proto$MotionEvent();
            }
            input.readMessage(this.motionC2G);
            break;
          }
          case 170: {
            if (this.glassInfoRequestC2G == null) {
              this.glassInfoRequestC2G = new Proto$GlassInfoRequest();
            }
            input.readMessage(this.glassInfoRequestC2G);
            break;
          }
          case 178: {
            if (this.glassInfoResponseG2C == null) {
              this.glassInfoResponseG2C = new Proto$GlassInfoResponse();
            }
            input.readMessage(this.glassInfoResponseG2C);
            break;
          }
          case 186: {
            if (this.inputBoxRequestG2C == null) {
              this.inputBoxRequestG2C = new Proto$InputBoxRequest();
            }
            input.readMessage(this.inputBoxRequestG2C);
            break;
          }
          case 194: {
            if (this.inputBoxResponseC2G == null) {
              this.inputBoxResponseC2G = new Proto$InputBoxResponse();
            }
            input.readMessage(this.inputBoxResponseC2G);
            break;
          }
          case 202: {
            if (this.glassSetupRequestC2G == null) {
              this.glassSetupRequestC2G = new Proto$GlassSetupRequest();
            }
            input.readMessage(this.glassSetupRequestC2G);
            break;
          }
          case 210: {
            if (this.glassSetupResponseG2C == null) {
              this.glassSetupResponseG2C = new Proto$GlassSetupResponse();
            }
            input.readMessage(this.glassSetupResponseG2C);
            break;
          }
          case 218: {
            if (this.setupWifiRequest == null) {
              this.setupWifiRequest = new Proto$SetupWifiRequest();
            }
            input.readMessage(this.setupWifiRequest);
            break;
          }
          case 226: {
            if (this.photoG2C == null) {
              this.photoG2C = new Proto$Photo();
            }
            input.readMessage(this.photoG2C);
            break;
          }
          case 234: {
            if (this.updateCredentialRequestG2C == null) {
              this.updateCredentialRequestG2C = new Proto$UpdateCredentialRequest();
            }
            input.readMessage(this.updateCredentialRequestG2C);
            break;
          }
          case 242: {
            if (this.androidDeviceInfo == null) {
              this.androidDeviceInfo = new Proto$AndroidDeviceInfo();
            }
            input.readMessage(this.androidDeviceInfo);
            break;
          }
          case 250: {
            if (this.companionDeviceInfoC2G == null) {
              this.companionDeviceInfoC2G = new Proto$CompanionDeviceInfo();
            }
            input.readMessage(this.companionDeviceInfoC2G);
            break;
          }
          case 258: {
            if (this.companionFeatureInfoC2G == null) {
              this.companionFeatureInfoC2G = new Proto$CompanionFeatureInfo();
            }
            input.readMessage(this.companionFeatureInfoC2G);
            break;
          }
          case 266: {
            if (this.glassFeatureInfoG2C == null) {
              this.glassFeatureInfoG2C = new Proto$GlassFeatureInfo();
            }
            input.readMessage(this.glassFeatureInfoG2C);
            break;
          }
          case 274: {
            if (this.wallpaperC2G == null) {
              this.wallpaperC2G = new Proto$Wallpaper();
            }
            input.readMessage(this.wallpaperC2G);
            break;
          }
          case 282: {
            if (this.openEndedInputRequestG2C == null) {
              this.openEndedInputRequestG2C = new Proto$OpenEndedInputRequest();
            }
            input.readMessage(this.openEndedInputRequestG2C);
            break;
          }
          case 290: {
            if (this.openEndedInputResponseC2G == null) {
              this.openEndedInputResponseC2G = new Proto$OpenEndedInputResponse();
            }
            input.readMessage(this.openEndedInputResponseC2G);
            break;
          }
          case 298: {
            if (this.multimediaMessage == null) {
              this.multimediaMessage = new Proto$MultimediaMessage();
            }
            input.readMessage(this.multimediaMessage);
            break;
          }
          case 306: {
            if (this.setWallpaperRequestC2G == null) {
              this.setWallpaperRequestC2G = new Proto$SetWallpaperRequest();
            }
            input.readMessage(this.setWallpaperRequestC2G);
            break;
          }
          case 314: {
            if (this.setWallpaperResponseG2C == null) {
              this.setWallpaperResponseG2C = new Proto$SetWallpaperResponse();
            }
            input.readMessage(this.setWallpaperResponseG2C);
            break;
          }
          case 322: {
            if (this.getWallpaperInfoC2G == null) {
              this.getWallpaperInfoC2G = new Proto$GetWallpaperInfo();
            }
            input.readMessage(this.getWallpaperInfoC2G);
            break;
          }
          case 330: {
            if (this.wallpaperInfoG2C == null) {
              this.wallpaperInfoG2C = new Proto$WallpaperInfo();
            }
            input.readMessage(this.wallpaperInfoG2C);
            break;
          }
          case 338: {
            if (this.mediaRemoteControlC2G == null) {
              this.mediaRemoteControlC2G = new Proto$MediaRemoteControlResponse();
            }
            input.readMessage(this.mediaRemoteControlC2G);
            break;
          }
          case 346: {
            // Same run-based append for field 43 (346 = 43<<3 | 2).
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 346);
            int i = this.wifiNetworks == null ? 0 : this.wifiNetworks.length;
            Proto$WifiConfig[] newArray = new Proto$WifiConfig[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.wifiNetworks, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Proto$WifiConfig();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Proto$WifiConfig();
            input.readMessage(newArray[i]);
            this.wifiNetworks = newArray;
            break;
          }
          case 354: {
            if (this.wifiStatusG2C == null) {
              this.wifiStatusG2C = new Proto$WifiStatus();
            }
            input.readMessage(this.wifiStatusG2C);
            break;
          }
          case 362: {
            if (this.notificationC2G == null) {
              this.notificationC2G = new Proto$Notification();
            }
            input.readMessage(this.notificationC2G);
            break;
          }
        }
      }
    }

    /**
     * Parses a complete byte array into a new envelope through MessageNano.mergeFrom.
     */
    public static Proto$Envelope parseFrom(byte[] data) {
      return MessageNano.mergeFrom(new Proto$Envelope(), data);
    }

    /**
     * Parses into a new envelope, reading tags until readTag returns 0.
     */
    public static Proto$Envelope parseFrom(CodedInputByteBufferNano input) {
      return new Proto$Envelope().mergeFrom(input);
    }
}
