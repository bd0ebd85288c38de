/*
 * Decodes the frame bytes with the activity's decode options on whatever thread runs this task. It
 * then posts a second runnable to the main-thread executor, which shows the bitmap and sets the
 * display prompt. Decoding comes before the streaming check, so a frame that arrives after a pause
 * is still decoded and then dropped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.google.android.apps.myglass.screenshare.ScreenshareActivity;
import com.google.glass.async.MainThreadExecutorManager;

/**
 * Decodes one frame from Glass off the main thread, then shows it on the main thread if the
 * activity still streams.
 */
public final class FrameDeliveryTask implements Runnable {
  final ScreenshareActivity activity;
  private final byte[] data;
  private final boolean isScreenOn;

  public FrameDeliveryTask(ScreenshareActivity activity, byte[] data, boolean isScreenOn) {
    this.activity = activity;
    this.data = data;
    this.isScreenOn = isScreenOn;
  }

  @Override
  public final void run() {
    // decodeByteArray returns null for bytes it cannot decode, and that null is handed on as is.
    final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length,
        ScreenshareActivity.getDecodeOptions(activity));
    MainThreadExecutorManager.getMainThreadExecutor().execute(new Runnable() {
      @Override
      public void run() {
        // The activity may have paused while the frame was decoded.
        if (activity.isOkToStream()) {
          ScreenshareActivity.getDisplayPromptView(activity)
              .setVisibility(isScreenOn ? View.GONE : View.VISIBLE);
          ScreenshareActivity.getFrameView(activity).setImageBitmap(bitmap);
        }
      }
    });
  }
}
