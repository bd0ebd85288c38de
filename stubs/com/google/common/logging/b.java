// Stand-in for the wearable log event messages of the maker's logging protos (obfuscated here as
// com.google.common.logging.b): nano messages with only the fields the wearable code sets.
package com.google.common.logging;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Wearable log events: an event (d) carrying a notification event (h, about a notification g) or
 * a screen-on event (j).
 */
public final class b {
  private b() {
  }

  /** A wearable log event. */
  public static final class d extends MessageNano {
    /** Android id of the paired device. */
    public long a;
    /** Component that logged the event. */
    public int b;
    /** Notification event. */
    public h d;
    /** Screen event. */
    public j h;

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (a != 0L) {
        output.writeInt64(1, a);
      }
      if (b != 0) {
        output.writeInt32(2, b);
      }
      if (d != null) {
        output.writeMessage(4, d);
      }
      if (h != null) {
        output.writeMessage(8, h);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (a != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, a);
      }
      if (b != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, b);
      }
      if (d != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, d);
      }
      if (h != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, h);
      }
      return size;
    }

    @Override
    public d mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            a = input.readInt64();
            break;
          case 16:
            b = input.readInt32();
            break;
          case 34:
            if (d == null) {
              d = new h();
            }
            input.readMessage(d);
            break;
          case 66:
            if (h == null) {
              h = new j();
            }
            input.readMessage(h);
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }

  /** A notification was posted (b = 1) or dismissed (b = 2). */
  public static final class h extends MessageNano {
    /** The notification. */
    public g a;
    /** What happened to it. */
    public int b;

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (a != null) {
        output.writeMessage(1, a);
      }
      if (b != 0) {
        output.writeInt32(2, b);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (a != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, a);
      }
      if (b != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, b);
      }
      return size;
    }

    @Override
    public h mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (a == null) {
              a = new g();
            }
            input.readMessage(a);
            break;
          case 16:
            b = input.readInt32();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }

  /** A notification: package (a), tag (b), id (c), post time (e). */
  public static final class g extends MessageNano {
    public String a = "";
    public String b = "";
    public int c;
    public long e;

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!a.isEmpty()) {
        output.writeString(1, a);
      }
      if (!b.isEmpty()) {
        output.writeString(2, b);
      }
      if (c != 0) {
        output.writeInt32(3, c);
      }
      if (e != 0L) {
        output.writeInt64(5, e);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!a.isEmpty()) {
        size += CodedOutputByteBufferNano.computeStringSize(1, a);
      }
      if (!b.isEmpty()) {
        size += CodedOutputByteBufferNano.computeStringSize(2, b);
      }
      if (c != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, c);
      }
      if (e != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(5, e);
      }
      return size;
    }

    @Override
    public g mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            a = input.readString();
            break;
          case 18:
            b = input.readString();
            break;
          case 24:
            c = input.readInt32();
            break;
          case 40:
            e = input.readInt64();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }

  /** The screen was on for b milliseconds; c tells whether it was touched. */
  public static final class j extends MessageNano {
    public long b;
    public boolean c;

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (b != 0L) {
        output.writeInt64(2, b);
      }
      if (c) {
        output.writeBool(3, c);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (b != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, b);
      }
      if (c) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, c);
      }
      return size;
    }

    @Override
    public j mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 16:
            b = input.readInt64();
            break;
          case 24:
            c = input.readBool();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }
}
