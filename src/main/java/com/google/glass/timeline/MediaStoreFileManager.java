/*
 * Deletes MediaStore index rows that point at an attachment's locally cached file.
 * removeFileFromMediaStore chooses the external images or video table by attachment kind. It then
 * queries that table for rows whose file path equals the cache path and deletes each matching row
 * by its id. The nested Provider passes the base provider a Supplier that builds the manager from
 * the context's content resolver.
 */
package com.google.glass.timeline;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.googlex.glass.common.proto.nano.Attachment;

import unnamed.Checks;
import android.content.Context;
import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

/**
 * Removes attachment files from the MediaStore index.
 */
public class MediaStoreFileManager {

  private final ContentResolver contentResolver;

  MediaStoreFileManager(ContentResolver contentResolver) {
    this.contentResolver =
        (ContentResolver) Checks.checkNotNull(contentResolver, "null contentResolver");
  }

  /**
   * Removes a file from the MediaStore index, if appropriate.
   */
  public void removeFileFromMediaStore(Attachment attachment) {
    // With no cache path there is no file path to match, so nothing is removed.
    if (!attachment.hasClientCachePath()) {
      return;
    }

    Uri mediaStoreEntry;

    if (AttachmentUtils.isPhoto(attachment)) {
      mediaStoreEntry = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    } else if (AttachmentUtils.isVideo(attachment)) {
      mediaStoreEntry = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    } else {
      // Attachments that are neither photos nor videos are left alone.
      return;
    }

    String[] projection = new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
    Cursor c = null;

    try {
      // The path is bound as a selection argument and matched against the DATA column, so it needs
      // no escaping.
      c = contentResolver.query(mediaStoreEntry, projection, MediaStore.MediaColumns.DATA + "=?",
          new String[]{attachment.getClientCachePath()}, null);

      // Every row returned is visited, so several index rows for the same path are all deleted.
      c.moveToFirst();
      while (!c.isAfterLast()) {
        int columnIndex = c.getColumnIndex(MediaStore.MediaColumns._ID);
        int id = c.getInt(columnIndex);
        // Appends the row id to the table URI, giving the single-row URI that delete targets.
        Uri mediaLink = ContentUris.withAppendedId(mediaStoreEntry, id);
        contentResolver.delete(mediaLink, null, null);
        c.moveToNext();
      }
    } finally {
      // The cursor is closed here even if a delete call throws.
      if (c != null) {
        c.close();
      }
    }
  }

  /**
   * Manages the instances of {@link MediaStoreFileManager} in the application.
   */
  final static class Provider extends com.google.glass.inject.Provider {
    private static final MediaStoreFileManager.Provider INSTANCE =
        new MediaStoreFileManager.Provider();

    private Provider() {
    }

    public static MediaStoreFileManager.Provider getInstance() {
      return INSTANCE;
    }

    /**
     * Returns the instance of {@link MediaStoreFileManager}.
     */
    public final MediaStoreFileManager get(final Context context) {
      Checks.checkNotNull(context, "null context");

      return (MediaStoreFileManager) super.get(new Supplier<MediaStoreFileManager>() {
        @Override
        public MediaStoreFileManager get() {
          return new MediaStoreFileManager(context.getContentResolver());
        }
      });
    }
  }
}
