package com.google.glass.voice;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.glass.common.R;

/**
 * Represents a voice command, consisting of a literal voice label and the uptime at which the
 * command was created.
 */
public class VoiceCommand implements Parcelable {
  /**
   * @param context the context used to look up the guard phrase.
   * @return a new simple command for the guard phrase.
   */
  public static VoiceCommand getGuardPhrase(Context context) {
    return new VoiceCommand(context.getString(R.string.voice_label_ok_glass));
  }

  /**
   * Convenience method for constructing a VoiceCommand.
   *
   * @param literal the command's literal
   * @return a new simple command with label.
   */
  public static VoiceCommand getVoiceCommand(String literal) {
    return new VoiceCommand(literal);
  }

  private final long commandCreationUpTimeMillis;
  private final String literal;

  /**
   * Keeps the given timestamp, so a command read from a parcel keeps its original creation time
   * instead of being restamped.
   */
  VoiceCommand(String literal, long commandCreationUpTimeMillis) {
    this.literal = literal;
    this.commandCreationUpTimeMillis = commandCreationUpTimeMillis;
  }

  /**
   * @param literal the command's literal
   */
  public VoiceCommand(String literal) {
    // Stamps the uptime at construction. getVoiceCommand and getGuardPhrase both go through here.
    this.literal = literal;
    this.commandCreationUpTimeMillis = SystemClock.uptimeMillis();
  }

  public String getLiteral() {
    return literal;
  }

  public long getCommandCreationUpTimeMillis() {
    return commandCreationUpTimeMillis;
  }

  @Override
  public String toString() {
    return literal;
  }

  /**
   * Hashes only the literal, matching equals. A null literal gives 31.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((literal == null) ? 0 : literal.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null) {
      return false;
    } else if (getClass() != obj.getClass()) {
      return false;
    } else {
      VoiceCommand other = (VoiceCommand) obj;
      if (literal == null) {
        if (other.literal != null) {
          return false;
        }
      } else if (!literal.equals(other.literal)) {
        return false;
      }
      return true;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Field order must match createFromParcel: the string first, then the long.
    parcel.writeString(literal);
    parcel.writeLong(commandCreationUpTimeMillis);
  }

  public static final Parcelable.Creator<VoiceCommand> CREATOR =
      new Parcelable.Creator<VoiceCommand>() {

        @Override
        public VoiceCommand createFromParcel(Parcel parcel) {
          return new VoiceCommand(parcel.readString(), parcel.readLong());
        }

        @Override
        public VoiceCommand[] newArray(int size) {
          return new VoiceCommand[size];
        }
      };

  /**
   * Produces a voice template label phrase from the supplied semantic tag string by removing any
   * white space characters.
   *
   * @param semanticTag the semantic tag phrase (e.g. "post to plus", "ok glass")
   * @return the corresponding label phase (e.g. "posttoplus", "okglass")
   */
  public static final String normalizeSemanticTag(String semanticTag) {
    // Removes every whitespace character, including tabs and line breaks. A null tag throws
    // NullPointerException.
    return semanticTag.replaceAll("\\s", "");
  }
}
