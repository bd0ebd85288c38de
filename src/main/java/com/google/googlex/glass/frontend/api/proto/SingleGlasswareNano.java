/*
 * Defines a request and response pair for one item. The request carries a string token as field 1,
 * and the response carries one nested GlasswareNano.Glassware as field 1. The request tracks
 * presence with a bit in bitField0_. The response treats a non-null result_ as present, so
 * clearResult sets it back to null. Both serialize through the nano runtime: getSerializedSize
 * computes and caches the byte count, writeTo emits only present fields, and mergeFrom reads
 * tagged fields until the input ends, skipping unknown ones.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Protocol buffers for single Glassware API requests and responses.
 */
public interface SingleGlasswareNano {

  public static final class SingleGlasswareRequest extends MessageNano implements Cloneable {

    private String token_;
    private int bitField0_;

    /**
     * The identifier token of the glassware.
     */
    public String getToken() {
      return token_;
    }

    public SingleGlasswareRequest setToken(String value) {
      // Rejecting null keeps token_ non-null, so writeTo and getSerializedSize never receive a
      // null string once the bit is set.
      if (value == null) {
        throw new NullPointerException();
      }
      token_ = value;
      bitField0_ |= 1;
      return this;
    }

    public boolean hasToken() {
      return (bitField0_ & 1) != 0;
    }

    public SingleGlasswareRequest clearToken() {
      // Restores the empty-string default that the constructor also uses. The -2 clears only bit
      // 1.
      token_ = "";
      bitField0_ &= -2;
      return this;
    }

    public static final SingleGlasswareRequest[] EMPTY_ARRAY = new SingleGlasswareRequest[0];

    @Override
    public SingleGlasswareRequest clone() {
      try {
        return (SingleGlasswareRequest) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof SingleGlasswareRequest)) {
        return false;
      }
      SingleGlasswareRequest other = (SingleGlasswareRequest) o;
      // Only the token value is compared, not whether it was set, so a cleared request equals one
      // whose token was set to an empty string.
      return token_ == null ? other.token_ == null : token_.equals(other.token_);
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + (token_ == null ? 0 : token_.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 1) != 0) {
        output.writeString(1, token_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 1) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, token_);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SingleGlasswareRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 10 is (1 << 3) | 2, meaning field 1 length-delimited, as written by writeString. A
          // later occurrence replaces the earlier value.
          case 10:
            token_ = input.readString();
            bitField0_ |= 1;
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static SingleGlasswareRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SingleGlasswareRequest(), data);
    }

    public static SingleGlasswareRequest parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SingleGlasswareRequest().mergeFrom(input);
    }

    public SingleGlasswareRequest() {
      token_ = "";
      bitField0_ = 0;
      cachedSize = -1;
    }
  }

  public static final class SingleGlasswareResponse extends MessageNano implements Cloneable {

    private GlasswareNano.Glassware result_;

    /**
     * The result of the request.
     */
    public GlasswareNano.Glassware getResult() {
      return result_;
    }

    public SingleGlasswareResponse setResult(GlasswareNano.Glassware value) {
      // A null here would be indistinguishable from an absent result, so clearResult is the only
      // way to remove it.
      if (value == null) {
        throw new NullPointerException();
      }
      result_ = value;
      return this;
    }

    public boolean hasResult() {
      return result_ != null;
    }

    public SingleGlasswareResponse clearResult() {
      result_ = null;
      return this;
    }

    public static final SingleGlasswareResponse[] EMPTY_ARRAY = new SingleGlasswareResponse[0];

    @Override
    public SingleGlasswareResponse clone() {
      SingleGlasswareResponse clone = null;
      try {
        clone = (SingleGlasswareResponse) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      if (result_ != null) {
        // The nested message is cloned too, so changes to the copy's result do not reach this
        // instance.
        clone.result_ = result_.clone();
      }
      return clone;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof SingleGlasswareResponse)) {
        return false;
      }
      SingleGlasswareResponse other = (SingleGlasswareResponse) o;
      return result_ == null ? other.result_ == null : result_.equals(other.result_);
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + (result_ == null ? 0 : result_.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (result_ != null) {
        output.writeMessage(1, result_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (result_ != null) {
        // computeMessageSize includes the tag and the length prefix as well as the nested
        // message's own size.
        size += CodedOutputByteBufferNano.computeMessageSize(1, result_);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SingleGlasswareResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            // An existing result is reused rather than replaced. If field 1 appears twice,
            // readMessage merges the second occurrence into the first, following the protocol
            // buffer merge rule for embedded messages.
            if (result_ == null) {
              result_ = new GlasswareNano.Glassware();
            }
            input.readMessage(result_);
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static SingleGlasswareResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SingleGlasswareResponse(), data);
    }

    public static SingleGlasswareResponse parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SingleGlasswareResponse().mergeFrom(input);
    }

    public SingleGlasswareResponse() {
      // The result starts absent, and hasResult stays false until setResult or mergeFrom supplies
      // a message.
      result_ = null;
      cachedSize = -1;
    }
  }

}
