/*
 * Computes SHA-1 hashes of blurred, darkened JPEG versions of the wallpaper images in
 * WallpaperActivity.imageResourceIds, skipping the first NUM_CUSTOM entries, and publishes the
 * list to CompanionSharedState. Each processed image is cached in app-private storage under a name
 * built from its index and the app versionName. A later run reads the cached bytes instead of
 * rebuilding them, and falls back to rebuilding and re-caching when the read fails. The whole pass
 * runs on the IntentService worker thread and only when CompanionHelper.JELLY_BEAN_MR1 is set.
 */
package com.google.glass.companion.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.google.glass.android.graphics.BitmapFactoryProvider;
import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.WallpaperActivity;
import com.google.glass.companion.WallpaperBitmapHelper;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.HashFunctions;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A background service that processes the built-in wallpaper images, stores
 * them locally and records their SHA-1 hashes in the shared state.
 */
@SuppressWarnings("deprecation")
public class WallpaperProcessingService extends IntentService {

  private static final String TAG = WallpaperProcessingService.class.getSimpleName();
  /**
   * Resource indices below this value are not processed, so a 6-entry id array yields 4 hashes.
   */
  private static final int NUM_CUSTOM = 2;
  private static final String FILE_NAME_BASE = "wallpaper";

  private final WallpaperBitmapHelper wallpaperBitmapHelper =
      WallpaperBitmapHelper.Provider.getInstance().get();
  private final FormattingLogger logger = FormattingLoggers.getLogger(this);

  /**
   * IntentService needs a name for its worker thread, and the class's simple name is passed.
   */
  public WallpaperProcessingService() {
    super(TAG);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    if (CompanionHelper.JELLY_BEAN_MR1) {
      PackageInfo packageInfo;
      try {
        // The versionName goes into every cache file name, so a new versionName ignores files
        // cached under the old one and rebuilds them.
        packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
        logger.e(e, "Package name not found.");
        return;
      }
      String appVersion = packageInfo.versionName;
      List<String> wallpaperSHA1s = new ArrayList<String>();
      for (int i = NUM_CUSTOM; i < WallpaperActivity.imageResourceIds.length; i++) {
        // For example, index 2 with versionName "1.0" gives "wallpaper2v1.0".
        String filename = String.valueOf(FILE_NAME_BASE) + i + "v" + appVersion;
        byte[] bytes;
        try {
          // Tries to fetch locally-stored version of processed wallpaper, as
          // this should be faster than building the image from the source
          // again.
          bytes = getBytesFromFile(filename); 
        } catch (IOException e) {
          // openFileInput throws FileNotFoundException, an IOException, when no cached file
          // exists, which routes a first run here.
          bytes = getBytesFromResource(i, filename);
        }
        // Hashes are added in index order, so list position k matches resource index k +
        // NUM_CUSTOM.
        String fileHash = HashFunctions.toSHA1(bytes);
        wallpaperSHA1s.add(fileHash);
      }
      // Reached only after every index is processed; a missing package returns earlier and
      // publishes nothing.
      CompanionSharedState.getInstance().setWallpaperHashCodes(wallpaperSHA1s);
    }
  }

  private byte[] getBytesFromResource(int index, String filename) {
    Bitmap original = BitmapFactoryProvider.getInstance().get()
          .decodeResource(getResources(), WallpaperActivity.imageResourceIds[index].intValue());
    Bitmap bmpBlurred = wallpaperBitmapHelper.blurBitmap(original, this);
    Bitmap bmpDarkened = wallpaperBitmapHelper.darkenBitmap(bmpBlurred);

    ByteArrayOutputStream blob = new ByteArrayOutputStream();
    // The same compressed bytes are both hashed and cached, so a later read of the file yields the
    // same hash.
    bmpDarkened.compress(Bitmap.CompressFormat.JPEG, 80,
        blob);
    byte[] bytes = blob.toByteArray();

    try {
      // Tries to save a local version of the processed wallpaper.
      writeToFile(filename, bytes); 
    } catch (IOException e) {
      // A failed write is logged and its partial file deleted. The hash still comes from the
      // in-memory bytes, and the next run rebuilds the image.
      logger.e(e, "Failed to save processed wallpaper to file.");
      deleteFile(filename);
    }
    return bytes;
  }

  private byte[] getBytesFromFile(String filename) throws IOException {
    InputStream is = openFileInput(filename);
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    int nRead;
    byte[] data = new byte[1024];
    // Copies in 1024-byte chunks until read returns -1 at end of stream.
    while ((nRead = is.read(data, 0, data.length)) != -1) {
      buffer.write(data, 0, nRead);
    }
    buffer.flush();
    CloseableUtils.tryClose(is, logger);
    return buffer.toByteArray();
  }

  private void writeToFile(String filename, byte[] bytes) throws IOException {
    // MODE_PRIVATE replaces any existing file of this name, and the finally block closes the
    // stream even when write throws.
    FileOutputStream outputStream = openFileOutput(filename, Context.MODE_PRIVATE);
    try {
      outputStream.write(bytes);
    } finally {
      CloseableUtils.tryClose(outputStream, logger);
    }
  }
}
