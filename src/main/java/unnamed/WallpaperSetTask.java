/*
 * Prepares a wallpaper for Glass off the main thread, then shows a preview. The factory methods
 * choose the source: a content URI, a bitmap, or a built-in index. doInBackground first tries
 * bytes cached in the app's files directory for a nonzero index. Otherwise it loads the source and
 * blurs and darkens it. It then JPEG-encodes the bitmap into a SetWallpaperRequest inside an
 * envelope, with its SHA-1 and a random request id. onPostExecute offers the envelope to the
 * sender and shows the clock preview on acceptance, or an error otherwise; the latch drops on both
 * outcomes.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.base.WallpaperActivity;
import com.google.glass.android.graphics.BitmapFactoryProvider;
import com.google.glass.android.provider.MediaStoreImagesMediaProvider;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.nano.Proto;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.util.HashFunctions;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/**
 * AsyncTask that loads the given wallpaper image, creates a preview, and shows it in the UI.
 */
public final class WallpaperSetTask extends AsyncTask<Void, Void, Bitmap> {

    /**
     * At most one of sourceUri and sourceBitmap is set. When both are null, wallpaperIndex picks
     * an entry of WallpaperActivity.WALLPAPER_IDS. The URI and bitmap factories pass index 0,
     * which also means no cached file is read for them.
     */
    private final Uri sourceUri;
    private final Bitmap sourceBitmap;
    private final int wallpaperIndex;
    private final ContentResolver resolver;
    private final WallpaperActivity activity;
    private final WallpaperProcessor bitmapProcessor;
    /**
     * Starts at one and reaches zero in finishSetWallpaper, after either the preview or the error
     * has been shown.
     */
    private final CountDownLatch done;
    /**
     * finishSetWallpaper treats a true result from matches(envelope) as the request having been
     * taken for sending. The factories pass the application's handler here.
     */
    private final EnvelopePredicate requestSender;
    private final CompanionState settings;
    private final FormattingLogger logger;
    private final UserEventHelper eventHelper;
    /**
     * The fields below are written in doInBackground and read in onPostExecute. AsyncTask runs the
     * latter after the former, so the main thread sees the finished values.
     */
    private int requestId;
    private byte[] imageSha1;
    private byte[] imageBytes;
    private Bitmap previewBitmap;
    private Proto.Envelope envelope;

    private WallpaperSetTask(Uri sourceUri,
            Bitmap sourceBitmap,
            int wallpaperIndex,
            WallpaperActivity activity,
            EnvelopePredicate requestSender,
            CompanionState settings,
            ContentResolver resolver,
            FormattingLogger logger,
            UserEventHelper eventHelper) {
        this.sourceUri = sourceUri;
        this.sourceBitmap = sourceBitmap;
        this.wallpaperIndex = wallpaperIndex;
        this.activity = activity;
        this.requestSender = requestSender;
        this.settings = settings;
        this.resolver = resolver;
        this.logger = logger;
        this.eventHelper = eventHelper;
        this.bitmapProcessor = WallpaperProcessorProvider.getInstance().get();
        this.done = new CountDownLatch(1);
    }

    public static WallpaperSetTask forUri(Uri sourceUri, WallpaperActivity activity, FormattingLogger logger, UserEventHelper eventHelper) {
        return new WallpaperSetTask(sourceUri, null, 0, activity, CompanionApplication.fromContext(activity).getHandler(), CompanionState.getInstance(), activity.getContentResolver(), logger, eventHelper);
    }

    public static WallpaperSetTask forBitmap(Bitmap bitmap, WallpaperActivity activity, FormattingLogger logger, UserEventHelper eventHelper) {
        return new WallpaperSetTask(null, bitmap, 0, activity, CompanionApplication.fromContext(activity).getHandler(), CompanionState.getInstance(), activity.getContentResolver(), logger, eventHelper);
    }

    /**
     * The id is used as an index into WALLPAPER_IDS and in cached file names, not as a resource id
     * itself.
     */
    public static WallpaperSetTask forResource(int id, WallpaperActivity activity, FormattingLogger logger, UserEventHelper eventHelper) {
        return new WallpaperSetTask(null, null, id, activity, CompanionApplication.fromContext(activity).getHandler(), CompanionState.getInstance(), activity.getContentResolver(), logger, eventHelper);
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return createAndSendWallpaper(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        finishSetWallpaper(bitmap);
    }

    private Bitmap createAndSendWallpaper(Void... params) {
        // A null bitmap here becomes a null task result, which onPostExecute reports as an error.
        Bitmap rotatedBitmap = decodeWallpaper();
        if (rotatedBitmap == null) {
            return null;
        }

        Proto.Media media = new Proto.Media();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is encoded again even when decodeWallpaper already produced bytes, cached
        // ones included. So the request carries a quality-80 JPEG of the decoded bitmap, and
        // imageBytes is replaced.
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 80 /* quality */, baos);
        this.imageBytes = baos.toByteArray();
        if (this.imageBytes == null) {
            return null;
        }

        // The hash covers exactly the bytes placed in the request; it travels as its hex text.
        this.imageSha1 = HashFunctions.toSHA1(imageBytes).getBytes(StandardCharsets.UTF_8);
        media.setSha1HashCode(imageSha1);
        media.setBytes(imageBytes);
        media.setMimeType("image/jpeg");

        envelope = CompanionMessagingUtil.newEnvelope();
        Proto.SetWallpaperRequest request = new Proto.SetWallpaperRequest();
        // The id is the int hash of a random UUID, so it can be negative and is not guaranteed to
        // differ between tasks.
        this.requestId = UUID.randomUUID().hashCode();
        request.setId(requestId);
        request.wallpaper = media;
        envelope.setWallpaperRequestC2G = request;

        // The preview is made from the same bitmap that was encoded; the bitmap returned here is
        // the one later passed to showPreview.
        previewBitmap = WallpaperProcessor.drawClock(rotatedBitmap, activity.getResources());
        return rotatedBitmap;
    }

    private void finishSetWallpaper(Bitmap rotatedBitmap) {
        // matches runs last, so the envelope is offered only when both a bitmap and an envelope
        // exist. A false result shows the same error as a failed decode.
        if (rotatedBitmap != null && envelope != null && requestSender.matches(envelope)) {
            activity.setPreviewBitmap(previewBitmap);
            activity.showPreview(rotatedBitmap);
            // The event records the byte length of the JPEG placed in the request, as decimal text
            // under key b.
            eventHelper.log(
                    UserEventAction.COMPANION_SET_WALLPAPER,
                    UserEventHelper.createEventTuple("b", Integer.toString(imageBytes.length))
            );
        } else {
            activity.showWallpaperError();
        }
        done.countDown();
    }

    /**
     * Index 0 never reads a cache. For another index the file is wallpaper, the index, v, then the
     * app's versionName, in the files directory; index 3 with versionName X reads wallpaper3vX.
     */
    private byte[] readCachedBytes(int wallpaperIndex) {
        if (wallpaperIndex != 0) {
            String appVersion;  // The app version is part of the cached file's name.
            try {
                appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;

                String absFilename = activity.getFilesDir() + "/wallpaper" + wallpaperIndex + "v" + appVersion;
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(absFilename);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    // Reads in 1024-byte chunks until read returns -1, so a file of any length is
                    // copied whole.
                    for (int count = fis.read(buf, 0, buf.length); count != -1; count = fis.read(buf, 0, buf.length)) {
                        bos.write(buf, 0, count);
                    }
                    bos.flush();
                    return bos.toByteArray();
                } catch (IOException e) {
                    logger.w(e, "Failed to create wallpaper bitmap from data file.");
                } finally {
                    // Runs after the return above as well, so the stream is closed on success and
                    // on failure.
                    CloseableUtils.tryClose(fis, logger);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Without the app version there is no cached file name.
            }
        }

        // No cached data, or failed to read.
        return null;
    }

    /**
     * Checks the URI first, then the bitmap, then the resource. Only the URI path also hands the
     * loaded bitmap to the activity as its custom wallpaper.
     */
    private Bitmap resolveSourceBitmap() {
        Bitmap resolvedBitmap;
        if (this.sourceUri != null) {
            resolvedBitmap = this.loadBitmapFromUri(this.sourceUri);
            activity.setCustomBitmap(resolvedBitmap);
        } else if (this.sourceBitmap != null) {
            resolvedBitmap = this.sourceBitmap;
        } else {
            resolvedBitmap = BitmapFactoryProvider.getInstance().get().decodeResource(activity.getResources(), WallpaperActivity.WALLPAPER_IDS[this.wallpaperIndex]);
        }

        // blur and then darken apply to all three sources, but not to cached bytes.
        resolvedBitmap = WallpaperProcessor.darken(WallpaperProcessor.blur(resolvedBitmap, activity));
        return resolvedBitmap;
    }

    private Bitmap decodeWallpaper() {
        Bitmap bitmap;

        byte[] cachedBytes = readCachedBytes(this.wallpaperIndex);
        if (cachedBytes != null) {
            // imageBytes takes the cached data here, but createAndSendWallpaper later re-encodes
            // the decoded bitmap and replaces it.
            imageBytes = cachedBytes;
            // Cached bytes are decoded as-is and skip blur and darken.
            bitmap = BitmapFactoryProvider.getInstance().get().decodeByteArray(imageBytes, 0, imageBytes.length);
        } else {
            Bitmap resolvedBitmap = resolveSourceBitmap();
            // A null from resolveSourceBitmap ends decoding with null, so no request is built.
            if (resolvedBitmap == null) {
                return null;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            resolvedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            imageBytes = baos.toByteArray();
            bitmap = resolvedBitmap;
        }
        return bitmap;
    }

    /**
     * An IOException while loading is logged and yields null. scaleToScreen can also return null.
     */
    private Bitmap loadBitmapFromUri(Uri sourceUri) {
        Bitmap bitmap = null;
        try {
            bitmap = scaleToScreen(MediaStoreImagesMediaProvider.getInstance().get().getBitmap(resolver, sourceUri));
        } catch (IOException e) {
            logger.e(e, "Failed to create wallpaper bitmap from URI.");
        }
        return bitmap;
    }

    /**
     * Crops from the top-left corner to a whole multiple of the screen's aspect size, then scales
     * to the screen's pixel size. For a 4000x3000 image and a 16x9 aspect, 1.33 is below 1.78, so
     * the factor is 4000/16 = 250. That gives a 4000x2250 crop.
     */
    private Bitmap scaleToScreen(Bitmap original) {
        Bitmap scaled = null;
        // A zero image height or zero aspect height returns null without scaling, which also keeps
        // both aspect divisions away from zero.
        if (original != null && original.getHeight() > 0 && this.settings.getAspectHeight() > 0) {
            // Compute how much larger the naturally-sized image is than our screen.
            double originalAspect = (float) original.getWidth() / original.getHeight();
            double screenAspect = (float) this.settings.getAspectWidth() / this.settings.getAspectHeight();
            // Integer division truncates. A 4000x1000 image against 16x9 is wider than the screen,
            // so the factor is 1000/9 = 111 and the crop is 1776x999.
            int scaleFactor = (originalAspect < screenAspect)
                    ? original.getWidth() / this.settings.getAspectWidth()
                    : original.getHeight() / this.settings.getAspectHeight();

            // Crop the original to the aspect ratio of the screen.
            int cropWidth = this.settings.getAspectWidth() * scaleFactor;
            int cropHeight = this.settings.getAspectHeight() * scaleFactor;
            try {
                // If the factor is 0, because the image is smaller than one aspect unit, the crop
                // has zero size. createBitmap then throws IllegalArgumentException, which is
                // logged below and yields null.
                scaled = Bitmap.createBitmap(original, 0, 0, cropWidth, cropHeight);

                // Scale the cropped bitmap to the screen size.
                scaled = Bitmap.createScaledBitmap(scaled, this.settings.getWidth(), this.settings.getHeight(), false);
            } catch (IllegalArgumentException e) {
                logger.e(e, "Failed to create resized wallpaper bitmap.");
                scaled = null;
            }
        }
        return scaled;
    }
}
