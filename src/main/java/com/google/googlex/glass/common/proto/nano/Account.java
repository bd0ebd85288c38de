/*
 * Defines a nano protobuf message for an account record, plus two nested messages, AuthToken and
 * UserData, each of which can be built through chained setters, compared, hashed, serialized and
 * parsed. Each singular string field records whether it was set in a private bitmask, and writeTo
 * and computeSerializedSize include a singular field only when its bit is set. Repeated fields are
 * written one element at a time, and null slots are skipped. Parsing goes through mergeFrom, which
 * reads tags until the end of input and dispatches on each one, appending repeated values to any
 * existing arrays. Account holds arrays of the two nested types and hands their encoding to their
 * own writeTo and mergeFrom.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class Account extends ExtendableMessageNano {
    /**
     * Shared zero-length array handed out by emptyArray and created on first use. It is volatile
     * so that a thread which sees it non-null also sees the finished array.
     */
    private static volatile Account[] _emptyArray;
    public Account.AuthToken[] authToken;
    /**
     * Presence bits for the singular strings: 1 is packageName, 2 is type, 4 is name and 8 is
     * password. The has methods, equals, writeTo and computeSerializedSize read these bits, not
     * the string contents, so a field set to "" still counts as present and is still written.
     */
    private int bitField0_;
    /**
     * Repeated field 3. clear resets it to the shared empty array, but writeTo,
     * computeSerializedSize and mergeFrom also accept null here.
     */
    public String[] features;
    private String name_;
    private String packageName_;
    private String password_;
    private String type_;
    public Account.UserData[] userData;

    /**
     * Double-checked locking: the first unlocked read skips the lock once the array exists, and
     * the second read inside the lock stops two racing threads from each creating one.
     */
    public static Account[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Account[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getPackageName() {
        return this.packageName_;
    }

    public final boolean hasPackageName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Account clearPackageName() {
        this.packageName_ = "";
        // -2 is ~1, so this drops only the packageName bit and leaves the others untouched. The
        // same pattern with -3, -5 and -9 clears bits 2, 4 and 8 below.
        this.bitField0_ &= -2;
        return this;
    }

    public final Account setPackageName(String value) {
        // Null is rejected because the getters, equals and hashCode call methods on these strings
        // without null checks. The other setters guard in the same way.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.packageName_ = value;
        return this;
    }

    public final String getType() {
        return this.type_;
    }

    public final boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public final Account clearType() {
        this.type_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    public final Account setType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.type_ = value;
        return this;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 4) != 0;
    }

    public final Account clearName() {
        this.name_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public final Account setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.name_ = value;
        return this;
    }

    public final String getPassword() {
        return this.password_;
    }

    public final boolean hasPassword() {
        return (this.bitField0_ & 8) != 0;
    }

    public final Account clearPassword() {
        this.password_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public final Account setPassword(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.password_ = value;
        return this;
    }

    /**
     * Runs clear so that every field starts at its default and no presence bit is set.
     */
    public Account() {
        clear();
    }

    public final Account clear() {
        this.bitField0_ = 0;
        this.packageName_ = "";
        this.type_ = "";
        this.features = WireFormatNano.EMPTY_STRING_ARRAY;
        this.name_ = "";
        this.password_ = "";
        this.userData = Account.UserData.emptyArray();
        this.authToken = Account.AuthToken.emptyArray();
        // Setting unknownFieldData to null discards fields kept from earlier parsing. A cachedSize
        // of -1 marks the serialized size as not yet computed, so it is recomputed the next time
        // it is requested.
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Account)) {
            return false;
        }
        Account other = (Account) o;
        // Each singular field must match in both its presence bit and its value. The three arrays
        // are compared element by element through InternalNano.equals, so order and length matter.
        if (((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.packageName_.equals(other.packageName_)) && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.type_.equals(other.type_) && InternalNano.equals(this.features, other.features) && (this.bitField0_ & 4) == (other.bitField0_ & 4) && this.name_.equals(other.name_) && (this.bitField0_ & 8) == (other.bitField0_ & 8) && this.password_.equals(other.password_) && InternalNano.equals(this.userData, other.userData) && InternalNano.equals(this.authToken, other.authToken)) {
            // Unknown-field data counts as equal when both sides are null or empty. Otherwise the
            // two collections must be equal.
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                    return true;
                }
            } else if (this.unknownFieldData.equals(other.unknownFieldData)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        // Uses a 31-multiplier hash seeded with the class name. Presence bits are left out, which
        // still keeps it consistent with equals, because objects that are equal have equal values.
        int result = ((((((((getClass().getName().hashCode() + 527) * 31 + this.packageName_.hashCode()) * 31 + this.type_.hashCode()) * 31 + InternalNano.hashCode(this.features)) * 31 + this.name_.hashCode()) * 31 + this.password_.hashCode()) * 31 + InternalNano.hashCode(this.userData)) * 31 + InternalNano.hashCode(this.authToken)) * 31;
        // Null and empty unknown data both contribute 0, matching how equals treats them.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return result + i;
    }

    /**
     * Writes fields in ascending number order, 1 through 7, and then appends any retained unknown
     * fields through super.writeTo. writeString(1, ...) emits tag 10, field number times 8 plus
     * wire type 2.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i = 0;
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.packageName_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.type_);
        }
        // Each repeated string is written as its own tagged entry. Null elements are skipped, so
        // they are absent after a round trip and the parsed array is shorter.
        if (this.features != null && this.features.length > 0) {
            for (String element : this.features) {
                if (element != null) {
                    output.writeString(3, element);
                }
            }
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(4, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(5, this.password_);
        }
        if (this.userData != null && this.userData.length > 0) {
            for (Account.UserData element2 : this.userData) {
                if (element2 != null) {
                    output.writeMessage(6, element2);
                }
            }
        }
        if (this.authToken != null && this.authToken.length > 0) {
            while (i < this.authToken.length) {
                Account.AuthToken element3 = this.authToken[i];
                if (element3 != null) {
                    output.writeMessage(7, element3);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    /**
     * Must match writeTo field for field, including the presence checks and the skipping of nulls,
     * or the computed size would disagree with the bytes actually written.
     */
    protected final int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.packageName_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.type_);
        }
        if (this.features != null && this.features.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (String element : this.features) {
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Each feature tag, 26, fits in one byte, so the tags add dataCount bytes in total.
            // For features {"ab", "c"}, dataSize is 3 + 2 = 5 and dataCount is 2, adding 7.
            size = size + dataSize + (dataCount * 1);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.password_);
        }
        if (this.userData != null && this.userData.length > 0) {
            for (Account.UserData element2 : this.userData) {
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, element2);
                }
            }
        }
        if (this.authToken != null && this.authToken.length > 0) {
            while (i < this.authToken.length) {
                Account.AuthToken element3 = this.authToken[i];
                if (element3 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(7, element3);
                }
                i++;
            }
        }
        return size;
    }

    /**
     * Stops when readTag returns 0 at the end of input. Tags 10, 18, 26, 34, 42, 50 and 58 are
     * fields 1 through 7 with wire type 2. Singular fields overwrite any earlier value and set
     * their bit, while repeated fields append to what is already there.
     */
    public final Account mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.packageName_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.type_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    // getRepeatedFieldArrayLength counts how many consecutive tag-26 entries
                    // follow, starting with the one just read, without consuming them. This lets
                    // the array grow once per run instead of once per element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.features == null ? 0 : this.features.length;
                    // Existing elements are kept. For example, 1 existing feature and a run of 3
                    // give an array of length 4, with reads into indices 1 through 3.
                    String[] newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.features, 0, newArray, 0, i);
                    }
                    // Between elements the loop consumes the next tag, which is known to be 26.
                    // The last element is read after the loop with no trailing readTag, which
                    // leaves the following field's tag for the outer loop to read.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readString();
                    this.features = newArray;
                    break;
                case 34:
                    this.name_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                case 42:
                    this.password_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                case 50:
                    // Same run-based growth as features. Each element is a fresh Account.UserData
                    // filled by readMessage.
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int i2 = this.userData == null ? 0 : this.userData.length;
                    Account.UserData[] newArray2 = new Account.UserData[(i2 + arrayLength2)];
                    if (i2 != 0) {
                        System.arraycopy(this.userData, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = new Account.UserData();
                        input.readMessage(newArray2[i2]);
                        input.readTag();
                        i2++;
                    }
                    newArray2[i2] = new Account.UserData();
                    input.readMessage(newArray2[i2]);
                    this.userData = newArray2;
                    break;
                case 58:
                    // Field 7 follows the same run-based growth as userData, with each element a
                    // fresh AuthToken filled by readMessage.
                    int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int i3 = this.authToken == null ? 0 : this.authToken.length;
                    Account.AuthToken[] newArray3 = new Account.AuthToken[(i3 + arrayLength3)];
                    if (i3 != 0) {
                        System.arraycopy(this.authToken, 0, newArray3, 0, i3);
                    }
                    while (i3 < newArray3.length - 1) {
                        newArray3[i3] = new Account.AuthToken();
                        input.readMessage(newArray3[i3]);
                        input.readTag();
                        i3++;
                    }
                    newArray3[i3] = new Account.AuthToken();
                    input.readMessage(newArray3[i3]);
                    this.authToken = newArray3;
                    break;
                default:
                    // storeUnknownField keeps unrecognized fields in unknownFieldData so that
                    // writeTo can emit them again. When it returns false, mergeFrom returns this
                    // without reading any further.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * Merges into a fresh instance. Malformed bytes surface as InvalidProtocolBufferNanoException
     * rather than as a general IOException.
     */
    public static Account parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Account) MessageNano.mergeFrom(new Account(), data);
    }

    /**
     * Reads from the stream's current position until tag 0 or an unknown field that
     * storeUnknownField declines, leaving the stream just after the last field consumed.
     */
    public static Account parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Account().mergeFrom(input);
    }

  /**
   * Element type of Account.authToken. It has two optional strings: type is field 1 with bit 1,
   * and authToken is field 2 with bit 2.
   */
  public static final class AuthToken extends ExtendableMessageNano {
      private static volatile Account.AuthToken[] _emptyArray;
      private String authToken_;
      private int bitField0_;
      private String type_;

      public static Account.AuthToken[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Account.AuthToken[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final String getType() {
          return this.type_;
      }

      public final boolean hasType() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Account.AuthToken clearType() {
          this.type_ = "";
          // -2 clears bit 1 only; below, -3 clears bit 2 only.
          this.bitField0_ &= -2;
          return this;
      }

      public final Account.AuthToken setType(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.type_ = value;
          return this;
      }

      public final String getAuthToken() {
          return this.authToken_;
      }

      public final boolean hasAuthToken() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Account.AuthToken clearAuthToken() {
          this.authToken_ = "";
          this.bitField0_ &= -3;
          return this;
      }

      /**
       * Null is rejected for the same reason as in Account, since equals and hashCode dereference
       * both strings.
       */
      public final Account.AuthToken setAuthToken(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 2;
          this.authToken_ = value;
          return this;
      }

      public AuthToken() {
          clear();
      }

      /**
       * Resets both strings to "" with no presence bits set, drops any unknown fields and marks
       * the cached size stale.
       */
      public final Account.AuthToken clear() {
          this.bitField0_ = 0;
          this.type_ = "";
          this.authToken_ = "";
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Account.AuthToken)) {
              return false;
          }
          Account.AuthToken other = (Account.AuthToken) o;
          // Both presence bits and both values must match, and then the unknown data is compared
          // as in Account.equals.
          if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.type_.equals(other.type_) && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.authToken_.equals(other.authToken_)) {
              if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                  if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                      return true;
                  }
              } else if (this.unknownFieldData.equals(other.unknownFieldData)) {
                  return true;
              } else {
                  return false;
              }
          }
          return false;
      }

      public final int hashCode() {
          int i = 0;
          int result = (((getClass().getName().hashCode() + 527) * 31 + this.type_.hashCode()) * 31 + this.authToken_.hashCode()) * 31;
          if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
              i = this.unknownFieldData.hashCode();
          }
          return result + i;
      }

      /**
       * Only fields whose bit is set are written, type before authToken, followed by any retained
       * unknown fields.
       */
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((this.bitField0_ & 1) != 0) {
              output.writeString(1, this.type_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeString(2, this.authToken_);
          }
          super.writeTo(output);
      }

      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(1, this.type_);
          }
          if ((this.bitField0_ & 2) != 0) {
              // Returning here gives the same result as adding the size and falling through,
              // because no field follows.
              return size + CodedOutputByteBufferNano.computeStringSize(2, this.authToken_);
          }
          return size;
      }

      /**
       * Tag 10 is field 1 and tag 18 is field 2. A repeated tag overwrites the earlier value, so
       * the last occurrence wins.
       */
      public final Account.AuthToken mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  case 10:
                      this.type_ = input.readString();
                      this.bitField0_ |= 1;
                      break;
                  case 18:
                      this.authToken_ = input.readString();
                      this.bitField0_ |= 2;
                      break;
                  default:
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      }
                      return this;
              }
          }
      }

      /**
       * Parses a standalone AuthToken. Inside an Account, elements are instead read through
       * readMessage in Account.mergeFrom.
       */
      public static Account.AuthToken parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Account.AuthToken) MessageNano.mergeFrom(new Account.AuthToken(), data);
      }

      public static Account.AuthToken parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Account.AuthToken().mergeFrom(input);
      }
  }

  /**
   * Element type of Account.userData, holding a key as field 1 with bit 1 and a value as field 2
   * with bit 2. Account.mergeFrom appends each parsed entry as a new element, so repeated keys are
   * kept as separate elements, not merged.
   */
  public static final class UserData extends ExtendableMessageNano {
      private static volatile Account.UserData[] _emptyArray;
      private int bitField0_;
      private String key_;
      private String value_;

      public static Account.UserData[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Account.UserData[0];
                  }
              }
          }
          return _emptyArray;
      }

      public final String getKey() {
          return this.key_;
      }

      public final boolean hasKey() {
          return (this.bitField0_ & 1) != 0;
      }

      public final Account.UserData clearKey() {
          this.key_ = "";
          this.bitField0_ &= -2;
          return this;
      }

      /**
       * Rejects null so that equals, hashCode and the size computation can call methods on key_
       * without null checks.
       */
      public final Account.UserData setKey(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.key_ = value;
          return this;
      }

      public final String getValue() {
          return this.value_;
      }

      public final boolean hasValue() {
          return (this.bitField0_ & 2) != 0;
      }

      public final Account.UserData clearValue() {
          this.value_ = "";
          this.bitField0_ &= -3;
          return this;
      }

      public final Account.UserData setValue(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 2;
          this.value_ = value;
          return this;
      }

      public UserData() {
          clear();
      }

      public final Account.UserData clear() {
          this.bitField0_ = 0;
          this.key_ = "";
          this.value_ = "";
          this.unknownFieldData = null;
          this.cachedSize = -1;
          return this;
      }

      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (!(o instanceof Account.UserData)) {
              return false;
          }
          Account.UserData other = (Account.UserData) o;
          // Equal only when both presence bits and both strings match, and the unknown data
          // compares as in Account.equals.
          if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.key_.equals(other.key_) && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.value_.equals(other.value_)) {
              if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                  if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                      return true;
                  }
              } else if (this.unknownFieldData.equals(other.unknownFieldData)) {
                  return true;
              } else {
                  return false;
              }
          }
          return false;
      }

      public final int hashCode() {
          int i = 0;
          // Uses the same class-name-seeded 31-multiplier scheme as the other two messages,
          // without the presence bits.
          int result = (((getClass().getName().hashCode() + 527) * 31 + this.key_.hashCode()) * 31 + this.value_.hashCode()) * 31;
          if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
              i = this.unknownFieldData.hashCode();
          }
          return result + i;
      }

      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((this.bitField0_ & 1) != 0) {
              output.writeString(1, this.key_);
          }
          if ((this.bitField0_ & 2) != 0) {
              output.writeString(2, this.value_);
          }
          super.writeTo(output);
      }

      /**
       * Counts key and value only when their bits are set, matching exactly what writeTo emits.
       */
      protected final int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if ((this.bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(1, this.key_);
          }
          if ((this.bitField0_ & 2) != 0) {
              return size + CodedOutputByteBufferNano.computeStringSize(2, this.value_);
          }
          return size;
      }

      /**
       * Tag 10 fills key and tag 18 fills value. Any other tag goes to storeUnknownField, and
       * parsing ends at tag 0.
       */
      public final Account.UserData mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  case 10:
                      this.key_ = input.readString();
                      this.bitField0_ |= 1;
                      break;
                  case 18:
                      this.value_ = input.readString();
                      this.bitField0_ |= 2;
                      break;
                  default:
                      if (super.storeUnknownField(input, tag)) {
                          break;
                      }
                      return this;
              }
          }
      }

      /**
       * Parses a standalone UserData from bytes into a fresh instance.
       */
      public static Account.UserData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return (Account.UserData) MessageNano.mergeFrom(new Account.UserData(), data);
      }

      public static Account.UserData parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Account.UserData().mergeFrom(input);
      }
  }
}
