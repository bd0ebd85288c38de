/*
 * Builds a wallpaper image off the UI thread and sends it to Glass as a set-wallpaper request,
 * then reports the outcome to the activity. The source is a URI, a bitmap or an index into the
 * activity's resource ids, in that order of precedence, and a nonzero index first tries a cached
 * file named by index and app version. doInBackground fills the envelope, JPEG bytes, hash,
 * request id and clock preview fields, and onPostExecute reads them on the UI thread.
 * onPostExecute sends the envelope, updates the activity or shows an error toast, and then
 * releases the latch that awaitSent waits on.
 */
package com.google.glass.companion;

import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.glass.android.graphics.BitmapFactoryProvider;
import com.google.glass.android.provider.MediaStoreImagesMediaProvider;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.util.HashFunctions;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Background task that sends a wallpaper to Glass.
 */
class SendWallpaperAsyncTask extends AsyncTask<Void, Void, Bitmap> {
  private final Uri imageUri;
  private final Bitmap imageBitmap;
  private final int imageResourceIdIndex;
  private final WallpaperActivity wallpaperActivity;
  private final CompanionSharedState companionSharedState;
  private final ContentResolver contentResolver;
  private final EnvelopeSender envelopeSender;
  private final FormattingLogger logger;
  private final UserEventHelper userEventHelper;
  private final WallpaperBitmapHelper wallpaperBitmapHelper;
  /**
   * Has a count of one and is counted down once, at the end of onPostExecute, on success and
   * failure alike.
   */
  private final CountDownLatch sentLatch;

  /**
   * Written in doInBackground and read in onPostExecute; AsyncTask makes the background writes
   * visible to the UI thread.
   */
  private Proto.Envelope envelope;
  private byte[] byteArray;
  private Bitmap withClock;
  private byte[] sha1;
  private int requestId;

  SendWallpaperAsyncTask(Uri imageUri, Bitmap imageBitmap, int imageResourceIdIndex,
      WallpaperActivity wallpaperActivity, EnvelopeSender envelopeSender,
      CompanionSharedState companionSharedState, ContentResolver contentResolver,
      FormattingLogger logger, UserEventHelper userEventHelper) {
    this.imageUri = imageUri;
    this.imageBitmap = imageBitmap;
    this.imageResourceIdIndex = imageResourceIdIndex;
    this.wallpaperActivity = wallpaperActivity;
    this.envelopeSender = envelopeSender;
    this.companionSharedState = companionSharedState;
    this.contentResolver = contentResolver;
    this.logger = logger;
    this.userEventHelper = userEventHelper;

    wallpaperBitmapHelper = WallpaperBitmapHelper.Provider.getInstance().get();
    sentLatch = new CountDownLatch(1);
  }

  /**
   * Passes index 0 and a null bitmap, so the cached-file lookup is skipped and the URI path is
   * taken.
   */
  public static SendWallpaperAsyncTask getFromUri(Uri imageUri, WallpaperActivity wallpaperActivity,
      FormattingLogger logger, UserEventHelper userEventHelper) {
    return new SendWallpaperAsyncTask(imageUri, null, 0, wallpaperActivity,
        CompanionApplication.from(wallpaperActivity).getEnvelopeSender(),
        CompanionSharedState.getInstance(), wallpaperActivity.getContentResolver(), logger,
        userEventHelper);
  }

  public static SendWallpaperAsyncTask getFromBitmap(Bitmap bitmap,
      WallpaperActivity wallpaperActivity, FormattingLogger logger,
      UserEventHelper userEventHelper) {
    return new SendWallpaperAsyncTask(null, bitmap, 0, wallpaperActivity,
        CompanionApplication.from(wallpaperActivity).getEnvelopeSender(),
        CompanionSharedState.getInstance(), wallpaperActivity.getContentResolver(), logger,
        userEventHelper);
  }

  /**
   * Index 0 goes straight to decoding imageResourceIds[0]; any other index tries the cached file
   * first.
   */
  public static SendWallpaperAsyncTask getFromResourceId(int resourceIdIndex,
      WallpaperActivity wallpaperActivity, FormattingLogger logger,
      UserEventHelper userEventHelper) {
    return new SendWallpaperAsyncTask(null, null, resourceIdIndex, wallpaperActivity,
        CompanionApplication.from(wallpaperActivity).getEnvelopeSender(),
        CompanionSharedState.getInstance(), wallpaperActivity.getContentResolver(), logger,
        userEventHelper);
  }

  void awaitSent(long timeout, TimeUnit unit) throws InterruptedException {
    // The boolean from await is dropped, so a caller cannot tell a timeout from a finished send.
    sentLatch.await(timeout, unit);
  }

  @Override
  protected Bitmap doInBackground(Void... unused) {
    Bitmap resizedBitmap = getBitmapAndSetBytes();
    // A null here means no source could be loaded, which onPostExecute turns into the error toast.
    if (resizedBitmap == null) {
      return null;
    }
    Proto.Media media = new Proto.Media();

    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
    // The bytes sent are always a fresh JPEG encoding at quality 80 of the returned bitmap, and
    // they replace whatever getBitmapAndSetBytes stored.
    resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteStream);
    byteArray = byteStream.toByteArray();
    if (byteArray == null) {
      return null;
    }
    // The hash covers exactly the bytes placed in the media message.
    sha1 = HashFunctions.toSHA1(byteArray);
    media.setSha1HashCode(sha1);
    media.setBytes(byteArray);
    media.setMimeType("image/jpeg");
    envelope = CompanionMessagingUtil.newEnvelope();
    Proto.SetWallpaperRequest wallpaperRequest = new Proto.SetWallpaperRequest();
    // Any int can result, negative values included.
    requestId = UUID.randomUUID().hashCode();
    wallpaperRequest.setId(requestId);
    wallpaperRequest.setWallpaper(media);
    envelope.setSetWallpaperRequestC2G(wallpaperRequest);
    // The clock overlay is only for the preview in the activity; the envelope carries the bitmap
    // without it.
    withClock = wallpaperBitmapHelper.addClock(resizedBitmap, wallpaperActivity.getResources());
    return resizedBitmap;
  }

  @Override
  protected void onPostExecute(Bitmap resizedBitmap) {
    // Short-circuiting means sendEnvelope runs only when the background work produced both a
    // bitmap and an envelope.
    if (resizedBitmap != null && envelope != null && envelopeSender.sendEnvelope(envelope)) {
      wallpaperActivity.setSelectedPreview(withClock);
      wallpaperActivity.onWallpaperSent(resizedBitmap);
      userEventHelper.log(UserEventAction.COMPANION_SET_WALLPAPER,
          UserEventHelper.createEventTuple("b", Integer.toString(byteArray.length)));
    } else {
      wallpaperActivity.displayErrorToast();
    }
    // Runs after either branch, so awaitSent callers are released even when the send failed.
    sentLatch.countDown();
  }

  /*
   * Loads the wallpaper bitmap and stores its encoded bytes in byteArray.
   */
  private Bitmap getBitmapAndSetBytes() {
    // A cached file is returned as stored and decoded, without the blur and darken steps that
    // getBitmap applies. If decoding yields null, doInBackground stops and the error toast
    // follows.
    byte[] fileBackedByteArray = getBitmapBytesFromFile(imageResourceIdIndex);
    if (fileBackedByteArray != null) {
      byteArray = fileBackedByteArray;
      final Bitmap fileBackedBitmap = BitmapFactoryProvider
          .getInstance()
          .get()
          .decodeByteArray(fileBackedByteArray, 0, fileBackedByteArray.length);
      return fileBackedBitmap;
    }
    final Bitmap resizedBitmap = getBitmap();
    if (resizedBitmap == null) {
      return null;
    }
    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
    resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteStream);
    byteArray = byteStream.toByteArray();

    return resizedBitmap;
  }

  private Bitmap getBitmap() {
    final Bitmap bitmapImage;
    if (imageUri != null) {
      bitmapImage = getBitmapFromUri(imageUri);
      // The activity gets the scaled bitmap before blurring, or null if loading the URI failed.
      wallpaperActivity.setCustomWallpaperBitmap(bitmapImage);
    } else if (imageBitmap != null) {
      bitmapImage = imageBitmap;
    } else {
      bitmapImage = BitmapFactoryProvider.getInstance().get().decodeResource(
          wallpaperActivity.getResources(),
          WallpaperActivity.imageResourceIds[imageResourceIdIndex]);
    }

    // Blurs first, then darkens the blurred result.
    Bitmap scaledBitmap = wallpaperBitmapHelper.blurBitmap(bitmapImage, wallpaperActivity);
    return wallpaperBitmapHelper.darkenBitmap(scaledBitmap);
  }

  private Bitmap getBitmapFromUri(Uri uri) {
    try {
      Bitmap bitmap = MediaStoreImagesMediaProvider.getInstance().get().getBitmap(contentResolver,
          uri);
      return getScaledBitmap(bitmap);
    } catch (IOException e) {
      logger.e(e, "Failed to create wallpaper bitmap from URI.");
    }
    return null;
  }

  /**
   * Try to load the stored wallpaper image for the given index from disk. If the version of the
   * application does not match the version in the file name, or the image does not exist, return
   * null.
   */
  private byte[] getBitmapBytesFromFile(int imageResourceIdIndex) {
    // Index 0 never uses a cached file.
    if (imageResourceIdIndex == 0) {
      return null;
    }

    String appVersionName;
    try {
      PackageInfo packageInfo;
      packageInfo = wallpaperActivity.getPackageManager().getPackageInfo(
          wallpaperActivity.getPackageName(), 0);
      appVersionName = packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }

    // Index 3 gives the files directory plus "/wallpaper3v" followed by the app's versionName, so
    // a file from another app version is not found.
    final String fileName = String.valueOf(wallpaperActivity.getFilesDir()) + "/wallpaper"
        + imageResourceIdIndex + "v" + appVersionName;
    InputStream inputStream = null;
    try {
      inputStream = new FileInputStream(fileName);
      final ByteArrayOutputStream output = new ByteArrayOutputStream();
      final byte[] buffer = new byte[1024];
      int bytesRead;
      // Copies the file in 1024-byte chunks until read returns -1.
      while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
        output.write(buffer, 0, bytesRead);
      }
      output.flush();
      return output.toByteArray();
    } catch (IOException e) {
      logger.w(e, "Failed to create wallpaper bitmap from data file.");
    } finally {
      // Closes the stream whether the read succeeded or failed.
      CloseableUtils.tryClose(inputStream, logger);
    }
    return null;
  }

  /**
   * Ensure the bitmap is the same size as the output space on Glass.
   */
  private Bitmap getScaledBitmap(Bitmap bitmap) {
    // The checks rule out division by zero in the two ratio calculations.
    if (bitmap != null && bitmap.getHeight() > 0 && companionSharedState.getGlassScreenRatioY() > 0) {
      float imageRatio = (float) bitmap.getWidth() / bitmap.getHeight();
      float glassScreenRatio = (float) companionSharedState.getGlassScreenRatioX()
          / companionSharedState.getGlassScreenRatioY();
      int glassMultiples;
      // Picks the largest whole multiple of the Glass aspect ratio that fits inside the image.
      // With a 16:9 ratio, a 1200x1600 image (0.75 < 1.78) is width-limited: 1200/16 = 75, giving
      // a 1200x675 crop. A 4000x1000 image uses height: 1000/9 = 111, giving a 1776x999 crop.
      if (imageRatio < glassScreenRatio) {
        glassMultiples = bitmap.getWidth() / companionSharedState.getGlassScreenRatioX();
      } else {
        glassMultiples = bitmap.getHeight() / companionSharedState.getGlassScreenRatioY();
      }

      int fatGlassX = glassMultiples * companionSharedState.getGlassScreenRatioX();
      int fatGlassY = glassMultiples * companionSharedState.getGlassScreenRatioY();

      try {
        // The crop is anchored at the top-left corner, not centred. An image smaller than one
        // ratio unit gives a multiple of 0 and a zero-size crop, which Bitmap.createBitmap rejects
        // with IllegalArgumentException.
        Bitmap cropBitmap = Bitmap.createBitmap(bitmap, 0, 0, fatGlassX, fatGlassY);
        // Scales to the exact Glass screen size without filtering.
        return Bitmap.createScaledBitmap(
            cropBitmap, companionSharedState.getGlassScreenWidth(),
            companionSharedState.getGlassScreenHeight(), false /* filter */);
      } catch (IllegalArgumentException e) {
        logger.e(e, "Failed to create resized wallpaper bitmap.");
      }
    }
    return null;
  }
}
