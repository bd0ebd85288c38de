package com.google.android.apps.myglass.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;

import com.google.android.apps.myglass.base.WallpaperActivity;
import com.google.glass.android.graphics.BitmapFactory;
import com.google.glass.android.graphics.BitmapFactoryProvider;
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
import java.util.Locale;

import unnamed.CompanionState;
import unnamed.WallpaperProcessor;
import unnamed.WallpaperProcessorProvider;

/**
 * {@link IntentService} for loading and processing wallpaper resources in the background and
 * publishing SHA-1 hashes of the processed wallpapers. Processed wallpapers are cached in files.
 */
public class WallpaperProcessingService extends IntentService {

  /**
   * Also used as the name of the worker thread.
   */
  private static final String serviceName = WallpaperProcessingService.class.getSimpleName();

  private final WallpaperProcessor wallpaperProcessor = WallpaperProcessorProvider.getInstance()
          .get();
  private final FormattingLogger logger = FormattingLoggers.getLogger(this);

  public WallpaperProcessingService() {
    super(serviceName);
  }

  /**
   * Runs on a worker thread, so IO and heavy processing are done here.
   */
  @Override
  protected void onHandleIntent(Intent intent) {
    // Wallpaper processing only runs on API 17 and up.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return;
    }

    String version;
    try {
      // The app version goes into the cache file names. A new version therefore never reads files
      // written by an older one. Changing the processing without a version change keeps serving
      // the old cached bytes.
      version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      logger.e(e, "Package name not found.");
      return;
    }

    List<String> photoList = new ArrayList<>();

    // Wallpapers before index 2 are not processed.
    for (int i = 2; i < WallpaperActivity.WALLPAPER_IDS.length; ++i) {
      // File name example: index 3 with version "1.2" gives "wallpaper3v1.2". Locale.US keeps the
      // digits ASCII.
      byte[] bitmapBytes;

      // Attempt to read the file containing the processed wallpaper bytes if it exists.
      String filePath = String.format(Locale.US, "wallpaper%dv%s", i, version);
      try {
        // Any IOException, including a failure partway through the read, falls back to
        // regenerating the wallpaper.
        bitmapBytes = readFile(filePath);
      } catch (IOException e) {
        // File does not exist or otherwise inaccessible. Decode bitmap from resource.
        bitmapBytes = createProcessedWallpaper(i, filePath);
      }

      // Given imageBytes, generate SHA1 for adding to the photo list.
      photoList.add(HashFunctions.toSHA1(bitmapBytes));
    }

    // Hashes are published in wallpaper index order, starting from index 2, and only after all
    // wallpapers are done.
    CompanionState.getInstance().setPhotoList(photoList);
  }

  /**
   * Helper method to create a processed wallpaper. Memory-intensive.
   */
  private final byte[] createProcessedWallpaper(int index, String filePath) {
    Resources res = getResources();
    BitmapFactory bitmapFactory = BitmapFactoryProvider.getInstance().get();
    Bitmap bitmap = bitmapFactory.decodeResource(res, WallpaperActivity.WALLPAPER_IDS[index]);
    bitmap = WallpaperProcessor.blur(bitmap, this);
    bitmap = WallpaperProcessor.darken(bitmap);

    // Compress the processed bitmap to JPEG.
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    // The hash covers these compressed bytes, so changing the format or quality 80 changes every
    // published hash.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
    byte[] imageBytes = outputStream.toByteArray();

    // Also write out the imageBytes so we can reuse this next time.
    try {
      writeFile(filePath, imageBytes);
    } catch (IOException e) {
      // A failed save is logged and its partial file deleted. The bytes are still returned and
      // hashed, and the wallpaper is regenerated on the next run.
      logger.e(e, "Failed to save processed wallpaper to file.");
      deleteFile(filePath);
    }

    return imageBytes;
  }

  /**
   * Reads the contents of a file in the app's private files directory into a byte array.
   */
  private final byte[] readFile(String filePath) throws IOException {
    InputStream is = openFileInput(filePath);
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    byte[] data = new byte[1024]; // reasonable read chunk
    int bytesRead;
    // read returns -1 only at end of stream; short reads are handled by writing just bytesRead
    // bytes.
    while ((bytesRead = is.read(data, 0, data.length)) != -1) {
      outputStream.write(data, 0, bytesRead);
    }

    outputStream.flush();
    CloseableUtils.tryClose(is, logger);
    return outputStream.toByteArray();
  }

  /**
   * Writes data to the given filePath.  The file will be opened as MODE_PRIVATE.
   */
  private final void writeFile(String filePath, byte[] byteArray) throws IOException {
    // MODE_PRIVATE replaces any existing file of that name rather than appending.
    FileOutputStream fileOutputStream = openFileOutput(filePath, MODE_PRIVATE);
    try {
      fileOutputStream.write(byteArray);
    } finally {
      CloseableUtils.tryClose(fileOutputStream, logger);
    }
  }
}
