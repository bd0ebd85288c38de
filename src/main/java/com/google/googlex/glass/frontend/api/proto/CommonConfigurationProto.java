package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Common portion of the configuration.
 */
public interface CommonConfigurationProto {
  /**
   * Protocol buffer message for one locale entry, with three optional string fields. Each field's
   * presence is tracked in a bit of bitField0_, separately from its value.
   */
  public static final class GlassLocale extends MessageNano
      implements Cloneable {
    /**
     * Shared zero-length array, used as the default for repeated fields of this type so they start
     * empty rather than null.
     */
    public static final GlassLocale[] EMPTY_ARRAY = {};

    /**
     * Bit 1 is locale, bit 2 is nativeDisplayName and bit 4 is localDisplayName. Only fields whose
     * bit is set are written by writeTo or counted by getSerializedSize.
     */
    private int bitField0_;
    /**
     * The standard locale specifier.
     *
     * <pre>
     * e.g. en, en-US, en-GB, fr, fr-CA
     * </pre>
     *
     * <code>optional string locale = 1;</code>
     */
    private String locale_ = "";
    /**
     * The native display name.
     *
     * <pre>
     * e.g. English, English, English, Français, Français français
     * </pre>
     *
     * <code>optional string nativeDisplayName = 2;</code>
     */
    private String nativeDisplayName_ = "";
    /**
     * The locale's display name in the current locale.
     *
     * <pre>
     * e.g. English, English (US), English (UK), French, French (Canada)
     * </pre>
     *
     * <code>optional string localDisplayName = 3;</code>
     */
    private String localDisplayName_ = "";

    public GlassLocale() {
    }

    /**
     * The standard locale specifier.
     *
     * <pre>
     * e.g. en, en-US, en-GB, fr, fr-CA
     * </pre>
     *
     * <code>optional string locale = 1;</code>
     */
    public final String getLocale() {
      return locale_;
    }
    /**
     * The standard locale specifier.
     *
     * <pre>
     * e.g. en, en-US, en-GB, fr, fr-CA
     * </pre>
     *
     * <code>optional string locale = 1;</code>
     */
    public final GlassLocale setLocale(String locale) {
      // Fields are never null, so getters, equals and writeTo can use the value directly. Passing
      // null throws here, and neither the field nor its bit changes.
      if (locale == null) {
        throw new NullPointerException();
      }
      // Setting the bit marks the field present, so a value of "" set here is still written to the
      // wire.
      bitField0_ |= 1;
      locale_ = locale;
      return this;
    }
    /** <code>optional string locale = 1;</code> */
    public final boolean hasLocale() {
      return (bitField0_ & 1) != 0;
    }
    /** <code>optional string locale = 1;</code> */
    public final GlassLocale clearLocale() {
      // Clearing restores both the default value "" and the unset state. The field is then omitted
      // from writeTo.
      bitField0_ &= ~1;
      locale_ = "";
      return this;
    }

    /**
     * The native display name.
     *
     * <pre>
     * e.g. English, English, English, Français, Français français
     * </pre>
     *
     * <code>optional string nativeDisplayName = 2;</code>
     */
    public final String getNativeDisplayName() {
      return nativeDisplayName_;
    }
    /**
     * The native display name.
     *
     * <pre>
     * e.g. English, English, English, Français, Français français
     * </pre>
     *
     * <code>optional string nativeDisplayName = 2;</code>
     */
    public final GlassLocale setNativeDisplayName(String nativeDisplayName) {
      if (nativeDisplayName == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 2;
      nativeDisplayName_ = nativeDisplayName;
      return this;
    }
    /** <code>optional string nativeDisplayName = 2;</code> */
    public final boolean hasNativeDisplayName() {
      return (bitField0_ & 2) != 0;
    }
    /** <code>optional string nativeDisplayName = 2;</code> */
    public final GlassLocale clearNativeDisplayName() {
      bitField0_ &= ~2;
      nativeDisplayName_ = "";
      return this;
    }

    /**
     * The locale's display name in the current locale.
     *
     * <pre>
     * e.g. English, English (US), English (UK), French, French (Canada)
     * </pre>
     *
     * <code>optional string localDisplayName = 3;</code>
     */
    public final String getLocalDisplayName() {
      return localDisplayName_;
    }
    /**
     * The locale's display name in the current locale.
     *
     * <pre>
     * e.g. English, English (US), English (UK), French, French (Canada)
     * </pre>
     *
     * <code>optional string localDisplayName = 3;</code>
     */
    public final GlassLocale setLocalDisplayName(String localDisplayName) {
      if (localDisplayName == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 4;
      localDisplayName_ = localDisplayName;
      return this;
    }
    /** <code>optional string localDisplayName = 3;</code> */
    public final boolean hasLocalDisplayName() {
      return (bitField0_ & 4) != 0;
    }
    /** <code>optional string localDisplayName = 3;</code> */
    public final GlassLocale clearLocalDisplayName() {
      bitField0_ &= ~4;
      localDisplayName_ = "";
      return this;
    }

    @Override
    public final GlassLocale clone() {
      try {
        // The class implements Cloneable, so super.clone cannot throw here. The copy is shallow,
        // which is enough because every field is an immutable String or an int.
        return (GlassLocale) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof GlassLocale)) {
        return false;
      }
      GlassLocale other = (GlassLocale) o;
      // Only values are compared, not bitField0_. A field set explicitly to "" therefore equals
      // one never set, even though writeTo emits the first and not the second.
      if (locale_ == null
          ? other.locale_ != null
          : !locale_.equals(other.locale_)) {
        return false;
      }
      if (nativeDisplayName_ == null
          ? other.nativeDisplayName_ != null
          : !nativeDisplayName_.equals(other.nativeDisplayName_)) {
        return false;
      }
      if (localDisplayName_ == null
          ? other.localDisplayName_ != null
          : !localDisplayName_.equals(other.localDisplayName_)) {
        return false;
      }

      return true;
    }

    @Override
    public final int hashCode() {
      int result = 17;
      // Mixing in the class name makes messages of different types with equal field values hash
      // differently.
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (locale_ == null ? 0 : locale_.hashCode());
      result = 31 * result
          + (nativeDisplayName_ == null ? 0 : nativeDisplayName_.hashCode());
      result = 31 * result + (localDisplayName_ == null
          ? 0 : localDisplayName_.hashCode());
      return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Fields are written in field-number order. Each one carries its own tag, so the order does
      // not affect decoding.
      if ((bitField0_ & 1) != 0) {
        output.writeString(1, locale_);
      }
      if ((bitField0_ & 2) != 0) {
        output.writeString(2, nativeDisplayName_);
      }
      if ((bitField0_ & 4) != 0) {
        output.writeString(3, localDisplayName_);
      }
    }

    @Override
    public final int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 1) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, locale_);
      }
      if ((bitField0_ & 2) != 0) {
        size += CodedOutputByteBufferNano
            .computeStringSize(2, nativeDisplayName_);
      }
      if ((bitField0_ & 4) != 0) {
        size += CodedOutputByteBufferNano
            .computeStringSize(3, localDisplayName_);
      }
      // writeTo relies on the size cached here being computed from the same bits and values. Any
      // field added to writeTo must also be counted here.
      cachedSize = size;
      return size;
    }

    @Override
    public final GlassLocale mergeFrom(CodedInputByteBufferNano input)
        throws IOException {
      // Reads tags until end of input. Fields already set are overwritten, so merging into a used
      // instance keeps any field the input does not carry.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the message.
          case 0:
            return this;
          // A tag is (fieldNumber << 3) | wireType. Strings use wire type 2, so 10 = (1 << 3) | 2,
          // 18 = (2 << 3) | 2 and 26 = (3 << 3) | 2.
          case 10:
            locale_ = input.readString();
            bitField0_ |= 1;
            break;
          case 18:
            nativeDisplayName_ = input.readString();
            bitField0_ |= 2;
            break;
          case 26:
            localDisplayName_ = input.readString();
            bitField0_ |= 4;
            break;
          default:
            // Unknown fields are skipped and discarded, so re-serializing drops them. A false
            // return, for example on an end-group tag, stops parsing and leaves the fields read so
            // far.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    /**
     * Parses a complete byte array into a new instance. Malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static GlassLocale parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GlassLocale(), data);
    }

    public static GlassLocale parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new GlassLocale().mergeFrom(input);
    }
  }

  /**
   * Protocol buffer message for shared configuration: a repeated list of locales plus eight
   * optional strings.
   */
  public static final class CommonConfiguration extends MessageNano
      implements Cloneable {
    public static final CommonConfiguration[] EMPTY_ARRAY = {};

    /**
     * The supported locales.
     *
     * <code>repeated .GlassLocale supportedLocale = 1;</code>
     */
    public GlassLocale[] supportedLocale;
    /**
     * The URL pointing to the terms of sale.
     *
     * <code>optional string termsOfSaleUrl = 4;</code>
     */
    private String termsOfSaleUrl_ = "";
    /**
     * The URL pointing to the terms of use.
     *
     * <code>optional string termsOfUseUrl = 5;</code>
     */
    private String termsOfUseUrl_ = "";
    /**
     * The URL pointing to the about page.
     *
     * <code>optional string marketingSiteUrl = 6;</code>
     */
    private String marketingSiteUrl_ = "";
    /**
     * The URL pointing to the help page.
     *
     * <code>optional string helpUrl = 7;</code>
     */
    private String helpUrl_ = "";
    /**
     * The URL pointing to the support page.
     *
     * <code>optional string supportUrl = 8;</code>
     */
    private String supportUrl_ = "";
    /**
     * The URL pointing to the policies page.
     *
     * <code>optional string policiesUrl = 9;</code>
     */
    private String policiesUrl_ = "";
    /**
     * Support phone number format for display to the user.
     *
     * <code>optional string supportPhoneDisplay = 2;</code>
     */
    private String supportPhoneDisplay_ = "";
    /**
     * Support phone number format for dialing the phone.
     *
     * <code>optional string supportPhoneNumber = 3;</code>
     */
    private String supportPhoneNumber_ = "";
    /**
     * The bits follow declaration order, not field numbers. Bits 1, 2, 4, 8, 16 and 32 are fields
     * 4 through 9, bit 64 is supportPhoneDisplay (field 2) and bit 128 is supportPhoneNumber
     * (field 3).
     */
    private int bitField0_;

    public CommonConfiguration() {
      // supportedLocale starts as the shared empty array. Because the field is public it may later
      // be null, and every method below checks for that.
      supportedLocale = GlassLocale.EMPTY_ARRAY;
    }

    /**
     * The URL pointing to the terms of sale.
     *
     * <code>optional string termsOfSaleUrl = 4;</code>
     */
    public final String getTermsOfSaleUrl() {
      return termsOfSaleUrl_;
    }
    /**
     * The URL pointing to the terms of sale.
     *
     * <code>optional string termsOfSaleUrl = 4;</code>
     */
    public final CommonConfiguration setTermsOfSaleUrl(String termsOfSaleUrl) {
      if (termsOfSaleUrl == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 1;
      termsOfSaleUrl_ = termsOfSaleUrl;
      return this;
    }
    /** <code>optional string termsOfSaleUrl = 4;</code> */
    public final boolean hasTermsOfSaleUrl() {
      return (bitField0_ & 1) != 0;
    }
    /** <code>optional string termsOfSaleUrl = 4;</code> */
    public final CommonConfiguration clearTermsOfSaleUrl() {
      bitField0_ &= ~1;
      termsOfSaleUrl_ = "";
      return this;
    }

    /**
     * The URL pointing to the terms of use.
     *
     * <code>optional string termsOfUseUrl = 5;</code>
     */
    public final String getTermsOfUseUrl() {
      return termsOfUseUrl_;
    }
    /**
     * The URL pointing to the terms of use.
     *
     * <code>optional string termsOfUseUrl = 5;</code>
     */
    public final CommonConfiguration setTermsOfUseUrl(String termsOfUseUrl) {
      if (termsOfUseUrl == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 2;
      termsOfUseUrl_ = termsOfUseUrl;
      return this;
    }
    /** <code>optional string termsOfUseUrl = 5;</code> */
    public final boolean hasTermsOfUseUrl() {
      return (bitField0_ & 2) != 0;
    }
    /** <code>optional string termsOfUseUrl = 5;</code> */
    public final CommonConfiguration clearTermsOfUseUrl() {
      bitField0_ &= ~2;
      termsOfUseUrl_ = "";
      return this;
    }

    /**
     * The URL pointing to the about page.
     *
     * <code>optional string marketingSiteUrl = 6;</code>
     */
    public final String getMarketingSiteUrl() {
      return marketingSiteUrl_;
    }
    /**
     * The URL pointing to the about page.
     *
     * <code>optional string marketingSiteUrl = 6;</code>
     */
    public final CommonConfiguration setMarketingSiteUrl(String marketingSiteUrl) {
      if (marketingSiteUrl == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 4;
      marketingSiteUrl_ = marketingSiteUrl;
      return this;
    }
    /** <code>optional string marketingSiteUrl = 6;</code> */
    public final boolean hasMarketingSiteUrl() {
      return (bitField0_ & 4) != 0;
    }
    /** <code>optional string marketingSiteUrl = 6;</code> */
    public final CommonConfiguration clearMarketingSiteUrl() {
      bitField0_ &= ~4;
      marketingSiteUrl_ = "";
      return this;
    }

    /**
     * The URL pointing to the help page.
     *
     * <code>optional string helpUrl = 7;</code>
     */
    public final String getHelpUrl() {
      return helpUrl_;
    }
    /**
     * The URL pointing to the help page.
     *
     * <code>optional string helpUrl = 7;</code>
     */
    public final CommonConfiguration setHelpUrl(String helpUrl) {
      if (helpUrl == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 8;
      helpUrl_ = helpUrl;
      return this;
    }
    /** <code>optional string helpUrl = 7;</code> */
    public final boolean hasHelpUrl() {
      return (bitField0_ & 8) != 0;
    }
    /** <code>optional string helpUrl = 7;</code> */
    public final CommonConfiguration clearHelpUrl() {
      bitField0_ &= ~8;
      helpUrl_ = "";
      return this;
    }

    /**
     * The URL pointing to the support page.
     *
     * <code>optional string supportUrl = 8;</code>
     */
    public final String getSupportUrl() {
      return supportUrl_;
    }
    /**
     * The URL pointing to the support page.
     *
     * <code>optional string supportUrl = 8;</code>
     */
    public final CommonConfiguration setSupportUrl(String supportUrl) {
      if (supportUrl == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 16;
      supportUrl_ = supportUrl;
      return this;
    }
    /** <code>optional string supportUrl = 8;</code> */
    public final boolean hasSupportUrl() {
      return (bitField0_ & 16) != 0;
    }
    /** <code>optional string supportUrl = 8;</code> */
    public final CommonConfiguration clearSupportUrl() {
      bitField0_ &= ~16;
      supportUrl_ = "";
      return this;
    }

    /**
     * The URL pointing to the policies page.
     *
     * <code>optional string policiesUrl = 9;</code>
     */
    public final String getPoliciesUrl() {
      return policiesUrl_;
    }
    /**
     * The URL pointing to the policies page.
     *
     * <code>optional string policiesUrl = 9;</code>
     */
    public final CommonConfiguration setPoliciesUrl(String policiesUrl) {
      if (policiesUrl == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 32;
      policiesUrl_ = policiesUrl;
      return this;
    }
    /** <code>optional string policiesUrl = 9;</code> */
    public final boolean hasPoliciesUrl() {
      return (bitField0_ & 32) != 0;
    }
    /** <code>optional string policiesUrl = 9;</code> */
    public final CommonConfiguration clearPoliciesUrl() {
      bitField0_ &= ~32;
      policiesUrl_ = "";
      return this;
    }

    /**
     * Support phone number format for display to the user.
     *
     * <code>optional string supportPhoneDisplay = 2;</code>
     */
    public final String getSupportPhoneDisplay() {
      return supportPhoneDisplay_;
    }
    /**
     * Support phone number format for display to the user.
     *
     * <code>optional string supportPhoneDisplay = 2;</code>
     */
    public final CommonConfiguration setSupportPhoneDisplay(String supportPhoneDisplay) {
      if (supportPhoneDisplay == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 64;
      supportPhoneDisplay_ = supportPhoneDisplay;
      return this;
    }
    /** <code>optional string supportPhoneDisplay = 2;</code> */
    public final boolean hasSupportPhoneDisplay() {
      return (bitField0_ & 64) != 0;
    }
    /** <code>optional string supportPhoneDisplay = 2;</code> */
    public final CommonConfiguration clearSupportPhoneDisplay() {
      bitField0_ &= ~64;
      supportPhoneDisplay_ = "";
      return this;
    }

    /**
     * Support phone number format for dialing the phone.
     *
     * <code>optional string supportPhoneNumber = 3;</code>
     */
    public final String getSupportPhoneNumber() {
      return supportPhoneNumber_;
    }
    /**
     * Support phone number format for dialing the phone.
     *
     * <code>optional string supportPhoneNumber = 3;</code>
     */
    public final CommonConfiguration setSupportPhoneNumber(String supportPhoneNumber) {
      if (supportPhoneNumber == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 128;
      supportPhoneNumber_ = supportPhoneNumber;
      return this;
    }
    /** <code>optional string supportPhoneNumber = 3;</code> */
    public final boolean hasSupportPhoneNumber() {
      return (bitField0_ & 128) != 0;
    }
    /** <code>optional string supportPhoneNumber = 3;</code> */
    public final CommonConfiguration clearSupportPhoneNumber() {
      bitField0_ &= ~128;
      supportPhoneNumber_ = "";
      return this;
    }

    @Override
    public final CommonConfiguration clone() {
      CommonConfiguration cloned;
      try {
        cloned = (CommonConfiguration) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // The locale array is copied element by element, so changing the clone's locales leaves the
      // original unchanged. An empty or null array is kept as the same reference.
      if (supportedLocale != null && supportedLocale.length > 0) {
        cloned.supportedLocale = new GlassLocale[supportedLocale.length];
        for (int i = 0; i < supportedLocale.length; i++) {
          if (supportedLocale[i] != null) {
            cloned.supportedLocale[i] = supportedLocale[i].clone();
          }
        }
      }
      return cloned;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof CommonConfiguration)) {
        return false;
      }
      CommonConfiguration other = (CommonConfiguration) o;
      // Arrays.equals treats null and an empty array as different, and compares elements in order.
      if (!Arrays.equals(supportedLocale, other.supportedLocale)) {
        return false;
      }
      if (termsOfSaleUrl_ == null
          ? other.termsOfSaleUrl_ != null
          : !termsOfSaleUrl_.equals(other.termsOfSaleUrl_)) {
        return false;
      }
      if (termsOfUseUrl_ == null
          ? other.termsOfUseUrl_ != null
          : !termsOfUseUrl_.equals(other.termsOfUseUrl_)) {
        return false;
      }
      if (marketingSiteUrl_ == null
          ? other.marketingSiteUrl_ != null
          : !marketingSiteUrl_.equals(other.marketingSiteUrl_)) {
        return false;
      }
      if (helpUrl_ == null
          ? other.helpUrl_ != null
          : !helpUrl_.equals(other.helpUrl_)) {
        return false;
      }
      if (supportUrl_ == null
          ? other.supportUrl_ != null
          : !supportUrl_.equals(other.supportUrl_)) {
        return false;
      }
      if (policiesUrl_ == null
          ? other.policiesUrl_ != null
          : !policiesUrl_.equals(other.policiesUrl_)) {
        return false;
      }
      if (supportPhoneDisplay_ == null
          ? other.supportPhoneDisplay_ != null
          : !supportPhoneDisplay_.equals(other.supportPhoneDisplay_)) {
        return false;
      }
      if (supportPhoneNumber_ == null
          ? other.supportPhoneNumber_ != null
          : !supportPhoneNumber_.equals(other.supportPhoneNumber_)) {
        return false;
      }

      return true;
    }

    @Override
    public final int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // A null array only multiplies by 31, while an empty array adds nothing. This matches
      // equals, which also tells null apart from empty.
      if (supportedLocale == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < supportedLocale.length; i++) {
          result = 31 * result + (supportedLocale[i] == null
              ? 0 : supportedLocale[i].hashCode());
        }
      }
      result = 31 * result + (termsOfSaleUrl_ == null
          ? 0 : termsOfSaleUrl_.hashCode());
      result = 31 * result + (termsOfUseUrl_ == null
          ? 0 : termsOfUseUrl_.hashCode());
      result = 31 * result + (marketingSiteUrl_ == null
          ? 0 : marketingSiteUrl_.hashCode());
      result = 31 * result + (helpUrl_ == null
          ? 0 : helpUrl_.hashCode());
      result = 31 * result + (supportUrl_ == null
          ? 0 : supportUrl_.hashCode());
      result = 31 * result + (policiesUrl_ == null
          ? 0 : policiesUrl_.hashCode());
      result = 31 * result + (supportPhoneDisplay_ == null
          ? 0 : supportPhoneDisplay_.hashCode());
      result = 31 * result + (supportPhoneNumber_ == null
          ? 0 : supportPhoneNumber_.hashCode());
      return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Null elements are skipped here and in getSerializedSize, so the two stay consistent. The
      // locales still round-trip as a shorter list.
      if (supportedLocale != null) {
        for (GlassLocale element : supportedLocale) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      // Bits 64 and 128 come first because they hold fields 2 and 3. This keeps the output in
      // field-number order.
      if ((bitField0_ & 64) != 0) {
        output.writeString(2, supportPhoneDisplay_);
      }
      if ((bitField0_ & 128) != 0) {
        output.writeString(3, supportPhoneNumber_);
      }
      if ((bitField0_ & 1) != 0) {
        output.writeString(4, termsOfSaleUrl_);
      }
      if ((bitField0_ & 2) != 0) {
        output.writeString(5, termsOfUseUrl_);
      }
      if ((bitField0_ & 4) != 0) {
        output.writeString(6, marketingSiteUrl_);
      }
      if ((bitField0_ & 8) != 0) {
        output.writeString(7, helpUrl_);
      }
      if ((bitField0_ & 16) != 0) {
        output.writeString(8, supportUrl_);
      }
      if ((bitField0_ & 32) != 0) {
        output.writeString(9, policiesUrl_);
      }
    }

    @Override
    public final int getSerializedSize() {
      int size = 0;
      if (supportedLocale != null) {
        for (GlassLocale element : supportedLocale) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if ((bitField0_ & 64) != 0) {
        size += CodedOutputByteBufferNano
            .computeStringSize(2, supportPhoneDisplay_);
      }
      if ((bitField0_ & 128) != 0) {
        size += CodedOutputByteBufferNano
            .computeStringSize(3, supportPhoneNumber_);
      }
      if ((bitField0_ & 1) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, termsOfSaleUrl_);
      }
      if ((bitField0_ & 2) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, termsOfUseUrl_);
      }
      if ((bitField0_ & 4) != 0) {
        size += CodedOutputByteBufferNano
            .computeStringSize(6, marketingSiteUrl_);
      }
      if ((bitField0_ & 8) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(7, helpUrl_);
      }
      if ((bitField0_ & 16) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(8, supportUrl_);
      }
      if ((bitField0_ & 32) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(9, policiesUrl_);
      }
      // Stores the size computed from the same checks that writeTo uses.
      cachedSize = size;
      return size;
    }

    @Override
    public final CommonConfiguration mergeFrom(CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            // Counts how many consecutive entries with tag 10 follow, including the one just read,
            // so the array grows once per run instead of once per element. The input position is
            // left where it was.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                input, 10);
            // New entries are appended after any locales already present. Merging therefore
            // extends the list rather than replacing it.
            int i = supportedLocale == null ? 0 : supportedLocale.length;
            // For example, 2 existing locales and a run of 3 entries give a new array of length 5,
            // filled at indices 2, 3 and 4.
            GlassLocale[] newArray = new GlassLocale[i + arrayLength];
            if (supportedLocale != null) {
              System.arraycopy(supportedLocale, 0, newArray, 0, i);
            }
            supportedLocale = newArray;
            // Every entry but the last is followed by another tag 10, which readTag consumes here
            // so the next readMessage starts at that entry's length.
            for (; i < supportedLocale.length - 1; i++) {
              supportedLocale[i] = new GlassLocale();
              input.readMessage(supportedLocale[i]);
              input.readTag();
            }
            // The last entry is read without consuming the next tag, so the outer loop reads that
            // tag and dispatches it.
            supportedLocale[i] = new GlassLocale();
            input.readMessage(supportedLocale[i]);
            break;
          case 18:
            supportPhoneDisplay_ = input.readString();
            bitField0_ |= 64;
            break;
          case 26:
            supportPhoneNumber_ = input.readString();
            bitField0_ |= 128;
            break;
          // 34 = (4 << 3) | 2. The tags for fields 5 through 9 continue in steps of 8, from 42 up
          // to 74.
          case 34:
            termsOfSaleUrl_ = input.readString();
            bitField0_ |= 1;
            break;
          case 42:
            termsOfUseUrl_ = input.readString();
            bitField0_ |= 2;
            break;
          case 50:
            marketingSiteUrl_ = input.readString();
            bitField0_ |= 4;
            break;
          case 58:
            helpUrl_ = input.readString();
            bitField0_ |= 8;
            break;
          case 66:
            supportUrl_ = input.readString();
            bitField0_ |= 16;
            break;
          case 74:
            policiesUrl_ = input.readString();
            bitField0_ |= 32;
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    /**
     * Parses a complete byte array into a new instance. Malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static CommonConfiguration parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CommonConfiguration(), data);
    }

    /**
     * Reads from the current position until end of input or an end-group tag.
     */
    public static CommonConfiguration parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new CommonConfiguration().mergeFrom(input);
    }
  }
}
