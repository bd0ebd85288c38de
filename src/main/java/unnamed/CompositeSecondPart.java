package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The second part of a {@link CompositeMessage}. The app reads none of its fields: parsing keeps every field it
 * carries as unknown field data, which is written back unchanged, so the message passes through
 * whole.
 */
public final class CompositeSecondPart extends ExtendableMessageNano<CompositeSecondPart> {
  private static volatile CompositeSecondPart[] emptyArrayCache;

  /** Returns the shared empty array of this message. */
  public static CompositeSecondPart[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new CompositeSecondPart[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public CompositeSecondPart() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CompositeSecondPart)) {
      return false;
    }
    CompositeSecondPart other = (CompositeSecondPart) o;
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public int hashCode() {
    int result = 527 + getClass().getName().hashCode();
    return 31 * result
        + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
  }

  @Override
  public CompositeSecondPart mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0 || !storeUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
