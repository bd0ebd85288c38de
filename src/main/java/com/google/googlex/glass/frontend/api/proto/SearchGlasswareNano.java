/*
 * Defines the protocol-buffer messages for a glassware search call: a request holding an optional
 * nested SearchOptions (itself an optional query string) and an optional page number, and a
 * response holding a list of Glassware results. Each class reports its byte count through
 * getSerializedSize, which also stores it in cachedSize, and writeTo emits set fields in
 * field-number order. Parsing reads tags in a loop in mergeFrom until tag 0 or until
 * parseUnknownField stops it. Scalar presence is kept in a private bit mask, while the nested
 * message counts as present whenever its reference is non-null.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface SearchGlasswareNano {
  public static final class SearchGlasswareRequest extends MessageNano implements Cloneable {
    public static final SearchGlasswareRequest[] EMPTY_ARRAY = new SearchGlasswareRequest[0];

    // optional SearchOptions search_options = 1;
    private SearchOptions searchOptions_ = null;

    // optional int32 page_num = 2;
    private int pageNum_ = 0;

    /**
     * Only bit 0x00000001 is used here, marking page_num as set; search_options needs no bit
     * because null already means unset.
     */
    private int bitField0_;

    // optional SearchOptions search_options = 1;
    public SearchOptions getSearchOptions() {
      return searchOptions_;
    }
    /**
     * Null is refused because a null reference is how hasSearchOptions and writeTo tell that the
     * field is unset. The given object is stored, not copied, so later changes to it show up in
     * this request.
     */
    public SearchGlasswareRequest setSearchOptions(SearchOptions value) {
      if (value == null) {
        throw new NullPointerException();
      }
      searchOptions_ = value;

      return this;
    }
    public boolean hasSearchOptions() {
      return searchOptions_ != null;
    }
    public SearchGlasswareRequest clearSearchOptions() {
      searchOptions_ = null;

      return this;
    }

    // optional int32 page_num = 2;
    public int getPageNum() {
      return pageNum_;
    }
    /**
     * The value and the bit are set together, so an explicit 0 is still written by writeTo,
     * whereas a page number that was never set is left out.
     */
    public SearchGlasswareRequest setPageNum(int value) {
      pageNum_ = value;
      bitField0_ |= 0x00000001;

      return this;
    }
    public boolean hasPageNum() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public SearchGlasswareRequest clearPageNum() {
      pageNum_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);

      return this;
    }

    @Override
    public SearchGlasswareRequest clone() {
      SearchGlasswareRequest cloned;
      try {
        cloned = (SearchGlasswareRequest) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      if (searchOptions_ != null) {
        cloned.searchOptions_ = searchOptions_.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof SearchGlasswareRequest)) {
        return false;
      }
      SearchGlasswareRequest other = (SearchGlasswareRequest) o;
      if (searchOptions_ == null) {
        if (other.searchOptions_ != null) {
          return false;
        }
      } else if (!searchOptions_.equals(other.searchOptions_)) {
        return false;
      }
      if (pageNum_ != other.pageNum_) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      // Mixes in the class name so the hash depends on the message type as well as the fields,
      // multiplying the running total by 31 before adding each part.
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (searchOptions_ == null ? 0 : searchOptions_.hashCode());
      result = 31 * result + pageNum_;
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (searchOptions_ != null) {
        output.writeMessage(1, searchOptions_);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(2, pageNum_);
      }
    }

    /**
     * Counts only the fields that writeTo would emit, using the same presence tests, and stores
     * the total in cachedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (searchOptions_ != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, searchOptions_);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, pageNum_);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SearchGlasswareRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Merges into an existing SearchOptions instead of replacing it, so a second
            // occurrence of field 1 adds to the first rather than discarding it.
            if (searchOptions_ == null) {
              searchOptions_ = new SearchOptions();
            }
            input.readMessage(searchOptions_);
            break;
          }
          case 16: {
            pageNum_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }

    public static SearchGlasswareRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SearchGlasswareRequest(), data);
    }

    public static SearchGlasswareRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new SearchGlasswareRequest().mergeFrom(input);
    }

    /**
     * Nested message holding one optional query. Its presence is tracked by bit 0x1 because the
     * value defaults to the empty string, not null.
     */
    public static final class SearchOptions extends MessageNano implements Cloneable {
      public static final SearchOptions[] EMPTY_ARRAY = new SearchOptions[0];

      // optional string query = 1;
      private String query_ = "";

      private int bitField0_;

      // optional string query = 1;
      public String getQuery() {
        return query_;
      }
      /**
       * Setting the empty string still sets the bit, so writeTo emits field 1 with zero length;
       * only clearQuery takes it out of the output.
       */
      public SearchOptions setQuery(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        query_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public boolean hasQuery() {
        return (bitField0_ & 0x00000001) != 0;
      }
      public SearchOptions clearQuery() {
        query_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }

      @Override
      public SearchOptions clone() {
        SearchOptions cloned;
        try {
          cloned = (SearchOptions) super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
        return cloned;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof SearchOptions)) {
          return false;
        }
        SearchOptions other = (SearchOptions) o;
        if (query_ == null) {
          if (other.query_ != null) {
            return false;
          }
        } else if (!query_.equals(other.query_)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + (query_ == null ? 0 : query_.hashCode());
        return result;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeString(1, query_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(1, query_);
        }
        cachedSize = size;
        return size;
      }

      @Override
      public SearchOptions mergeFrom(
              CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // A repeated field 1 overwrites the earlier query, so the last one wins.
            case 10: {
              query_ = input.readString();
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      }

      /**
       * Parses into a fresh SearchOptions, not into this object, which is left unchanged.
       */
      public final SearchOptions parseFrom(byte[] data)
          throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SearchOptions(), data);
      }

      public final SearchOptions parseFrom(
              CodedInputByteBufferNano input)
          throws IOException {
        return new SearchOptions().mergeFrom(input);
      }
    }
  }

  /**
   * Results are held in a public array with no presence bits; an empty array means no results, and
   * nothing is written for it.
   */
  public static final class SearchGlasswareResponse extends MessageNano implements Cloneable {
    public static final SearchGlasswareResponse[] EMPTY_ARRAY = new SearchGlasswareResponse[0];

    // repeated Glassware result = 1;
    public GlasswareNano.Glassware[] result = GlasswareNano.Glassware.EMPTY_ARRAY;

    @Override
    public SearchGlasswareResponse clone() {
      SearchGlasswareResponse cloned;
      try {
        cloned = (SearchGlasswareResponse) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      if (result != null
          && result.length > 0) {
        cloned.result = new GlasswareNano.Glassware[result.length];
        for (int i = 0; i < result.length; i++) {
          if (result[i] != null) {
            cloned.result[i] = result[i].clone();
          }
        }
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof SearchGlasswareResponse)) {
        return false;
      }
      SearchGlasswareResponse other = (SearchGlasswareResponse) o;
      if (!Arrays.equals(result, other.result)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 17;
      hash = 31 * hash + getClass().getName().hashCode();
      // A null array multiplies the hash by 31 while an empty one leaves it unchanged, so the two
      // hash differently, just as Arrays.equals tells them apart.
      if (result == null) {
        hash *= 31;
      } else {
        for (int i = 0; i < result.length; i++) {
          hash = 31 * hash + (result[i] == null ? 0 : result[i].hashCode());
        }
      }
      return hash;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (result != null
          && result.length > 0) {
        // Each element becomes its own field-1 entry, in array order; null entries are skipped
        // here and in getSerializedSize alike, so the counted size matches.
        for (int i = 0; i < result.length; i++) {
          GlasswareNano.Glassware element = result[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (result != null
          && result.length > 0) {
        for (int i = 0; i < result.length; i++) {
          GlasswareNano.Glassware element = result[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SearchGlasswareResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Counts the run of consecutive tag-10 entries, including the one whose tag was just
            // read, so the array grows once per run. Example: with 2 results held and 3 entries
            // back to back, arrayLength is 3, the new array has 5 slots, the old two are copied,
            // the loop fills slots 2 and 3, and slot 4 is filled after it.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = result == null ? 0 : result.length;
            GlasswareNano.Glassware[] newArray = new GlasswareNano.Glassware[i + arrayLength];
            if (i != 0) {
              System.arraycopy(result, 0, newArray, 0, i);
            }
            result = newArray;
            for (; i < result.length - 1; i++) {
              result[i] = new GlasswareNano.Glassware();
              input.readMessage(result[i]);
              // Consumes the tag of the next entry in the run; the last element is read outside
              // the loop so that the tag after the run is left for readTag at the top.
              input.readTag();
            }
            result[i] = new GlasswareNano.Glassware();
            input.readMessage(result[i]);
            break;
          }
        }
      }
    }

    public static SearchGlasswareResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SearchGlasswareResponse(), data);
    }

    public static SearchGlasswareResponse parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new SearchGlasswareResponse().mergeFrom(input);
    }
  }
}
