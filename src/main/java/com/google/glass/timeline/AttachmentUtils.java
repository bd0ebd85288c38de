package com.google.glass.timeline;

import com.google.googlex.glass.common.proto.nano.Attachment;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.File;

import unnamed.Checks;

/**
 * Common methods for working with Timeline attachments.
 *
 */
public final class AttachmentUtils {
  private AttachmentUtils() {}

  /**
   * Gets a filename to use when caching an attachment's thumbnail.
   *
   * @param attachment the attachment for which to get a thumbnail filename
   * @return the filename
   */
  public static String getThumbnailFilename(Attachment attachment) {
    // The cache path wins; separators become underscores to form one flat filename, e.g. "a/b.jpg"
    // to "a_b.jpg" where the separator is '/'. Otherwise the id, else null.
    return (attachment.hasClientCachePath())
        ? attachment.getClientCachePath().replace(File.separatorChar, '_')
        : (attachment.hasId()) ? attachment.getId() : null;
  }

  /**
   * Checks if an attachment is a video.
   *
   * @param attachment an attachment to check
   * @return {@code true} if the attachment's content type is
   *         {@code video/mp4}; {@code false} otherwise
   */
  public static boolean isVideo(Attachment attachment) {
    Checks.checkNotNull(attachment, "null attachment");
    // This is an exact, case-sensitive match. Calling equals on the literal gives false for a null
    // content type.
    return "video/mp4".equals(attachment.getContentType());
  }

  /**
   * Checks if an attachment is a photo.
   *
   * @param attachment an attachment to check
   * @return {@code true} if the attachment's content type is
   *         {@code image/jpeg}; {@code false} otherwise
   */
  public static boolean isPhoto(Attachment attachment) {
    Checks.checkNotNull(attachment, "null attachment");
    return "image/jpeg".equals(attachment.getContentType());
  }

  /**
   * Deep-copies an {@link Attachment}.
   *
   * @param attachment the attachment to copy; may be {@code null}
   * @return a copy of the attachment
   */
  static Attachment clone(Attachment attachment) {
    try {
      // Serializing and reparsing builds a new message from bytes; a null input returns null.
      return (attachment == null) ? null : Attachment.parseFrom(MessageNano.toByteArray(attachment));
    } catch (InvalidProtocolBufferNanoException e) {
      throw new RuntimeException("Couldn't clone attachment");
    }
  }
}
