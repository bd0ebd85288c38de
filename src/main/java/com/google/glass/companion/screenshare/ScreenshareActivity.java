/*
 * Mirrors the Glass screen on the phone and forwards touches back to it. onResume checks for a
 * connected device, starts a decoding HandlerThread and binds CompanionService. Streaming starts
 * only once the activity is resumed and the service reference is set; it can be triggered by the
 * binding callback or by the device-connected broadcast. onScreenshot decodes frames off the main
 * thread and shows only the newest one. Touch events are sent to Glass as Proto.MotionEvent
 * envelopes. onPause undoes all of this: it stops streaming, quits the decoder thread, unbinds and
 * unregisters.
 */
package com.google.glass.companion.screenshare;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.ConnectivityActivity;
import com.google.glass.companion.Proto;
import com.google.glass.companion.R;
import com.google.glass.companion.service.CompanionService;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;
import com.google.glass.util.SafeBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

public class ScreenshareActivity extends Activity implements ScreenshotListener {
  public static final String EXTRA_UNPAIR = "unpair";
  public static final String EXTRA_SOURCE = "screencast_source";

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private static final FormattingLogger companionConnectionStatusReceiverLogger =
      FormattingLoggers.getLogger(logger, "companionConnectionStatusReceiver");

  ImageView screenshareFrame;
  TextView displayPrompt;
  /**
   * Shared by every decode in onScreenshot.
   */
  final BitmapFactory.Options options = new BitmapFactory.Options();
  /**
   * Volatile because it is read in isOkToStream, which is not limited to the main thread.
   */
  private volatile boolean resumed = false;
  private View notConnectedPrompt;
  /**
   * Set only in onResume. When false, dispatchTouchEvent hands touches to the normal views so the
   * pair button works.
   */
  private boolean isConnectedToGlass = false;
  private Button pairButton;

  private DisplayMetrics displayMetrics;
  /**
   * Set in onServiceConnected and cleared in onPause. Together with resumed, it decides
   * isOkToStream.
   */
  CompanionService service;
  boolean serviceBound = false;
  private Handler decodingHandler;
  /**
   * Guards decodingHandler, which onResume and onPause replace while onScreenshot may be posting
   * to it.
   */
  private final Object decodingHandlerLock = new Object();

  private final CompanionConnectionStatusBroadcastReceiver companionConnectionStatusReceiver =
      new CompanionConnectionStatusBroadcastReceiver();

  /**
   * Broadcast receiver that listens for Companion connection events.
   */
  private class CompanionConnectionStatusBroadcastReceiver extends SafeBroadcastReceiver {
    private CompanionConnectionStatusBroadcastReceiver() {
      super("com.google.glass.companion.DEVICE_CONNECTED");
    }

    @Override
    public void onReceiveInternal(Context context, Intent intent) {
      String action = intent.getAction();
      // Redundant with the filter passed to super, but it keeps other actions from starting a
      // stream.
      if ("com.google.glass.companion.DEVICE_CONNECTED".equals(action)) {
        startStreamingIfNecessary();
      }
    }

    @Override
    public FormattingLogger getLogger() {
      return companionConnectionStatusReceiverLogger;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Window features must be requested before setContentView, so this has to come first.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.screenshare_activity);
    screenshareFrame = (ImageView) findViewById(R.id.screenshare_frame);
    displayPrompt = (TextView) findViewById(R.id.screenshare_display_prompt);
    notConnectedPrompt = findViewById(R.id.screenshare_not_connected_prompt);

    pairButton = (Button) findViewById(R.id.btn_pair);
    pairButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startConnectivityActivity();
      }
    });
    options.inPurgeable = true;

    // The logged source defaults to "0" when the launching intent has no EXTRA_SOURCE.
    String source = "0";
    if (getIntent().hasExtra(EXTRA_SOURCE)) {
      source = getIntent().getStringExtra(EXTRA_SOURCE);
    }
    UserEventHelperProvider.getInstance().get(this).log(
        UserEventAction.COMPANION_SCREENCAST_FROM_COMPANION,
        UserEventHelper.createEventTuple("s", source));

    displayMetrics = new DisplayMetrics();
    // The screen size is captured once; buildAndSendTouchEvent divides touch coordinates by it.
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
  }

  final void startConnectivityActivity() {
    startActivity(new Intent(ScreenshareActivity.this, ConnectivityActivity.class));
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumed = true;

    // When no device is connected, the method returns before starting a thread, binding or
    // registering, so only the prompt shows.
    isConnectedToGlass = CompanionSharedState.getInstance().getConnectedDevice() != null;
    if (!isConnectedToGlass) {
      displayPrompt.setVisibility(View.GONE);
      screenshareFrame.setVisibility(View.GONE);
      notConnectedPrompt.setVisibility(View.VISIBLE);
      return;
    }
    notConnectedPrompt.setVisibility(View.GONE);
    screenshareFrame.setVisibility(View.VISIBLE);

    // A fresh thread is created on each resume because onPause quits the previous looper.
    HandlerThread handlerThread = new HandlerThread("ScreenshareActivity.onScreenshot");
    handlerThread.start();
    synchronized (decodingHandlerLock) {
      decodingHandler = new Handler(handlerThread.getLooper());
    }
    bindService(new Intent(this, CompanionService.class), serviceConnection, BIND_AUTO_CREATE);

    // Usually a no-op, since onPause cleared service. Streaming then begins from
    // onServiceConnected or the connection broadcast.
    startStreamingIfNecessary();
    companionConnectionStatusReceiver.register(this);
  }

  final void startStreamingIfNecessary() {
    if (isOkToStream()) {
      // Set the listener before starting the stream so the first frames are delivered.
      service.setScreenshotListener(ScreenshareActivity.this);
      service.startScreenStreaming();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();

    // Cleared first, so decoded frames already posted to the main thread are not drawn after this
    // point.
    resumed = false;
    if (service != null) {
      service.stopScreenStreaming();
      service.setScreenshotListener(null);
      service = null;
    }

    synchronized (decodingHandlerLock) {
      if (decodingHandler != null) {
        // Quitting the looper discards queued decodes; nulling the field makes later onScreenshot
        // calls do nothing.
        decodingHandler.getLooper().quit();
        decodingHandler = null;
      }
    }

    if (serviceBound) {
      unbindService(serviceConnection);
      serviceBound = false;
    }

    companionConnectionStatusReceiver.unregister(this);
  }

  public Handler getDecodingHandlerForTesting() {
    Assert.assertIsTest();
    return decodingHandler;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // When connected, all touches are consumed and forwarded, even when streaming is not active.
    if (!isConnectedToGlass) {
      return super.dispatchTouchEvent(event);
    }
    buildAndSendTouchEvent(event);
    return true;
  }

  @Override
  public void onScreenshot(final byte[] bytes, final boolean isScreenOn) {
    synchronized (decodingHandlerLock) {
      if (decodingHandler != null) {
        /*
         * Drop any pending frames so only the newest screenshot gets decoded.
         */
        decodingHandler.removeCallbacksAndMessages(null);
        decodingHandler.post(new Runnable() {
          @Override
          public void run() {
            final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            MainThreadExecutorManager.getMainThreadExecutor().execute(new Runnable() {
              @Override
              public void run() {
                // Checked again on the main thread because the activity may have paused while the
                // bitmap was decoding.
                if (isOkToStream()) {
                  // The prompt is shown whenever Glass reports its screen is off.
                  displayPrompt.setVisibility(isScreenOn ? View.GONE : View.VISIBLE);
                  screenshareFrame.setImageBitmap(bitmap);
                }
              }
            });
          }
        });
      }
    }
  }

  public boolean isOkToStream() {
    return resumed && service != null;
  }

  private void buildAndSendTouchEvent(android.view.MotionEvent event) {
    if (!isOkToStream()) {
      return;
    }

    int pointerCount = event.getPointerCount();

    Proto.MotionEvent eventProto = new Proto.MotionEvent();
    eventProto.setDownTime(event.getDownTime());
    eventProto.setEventTime(event.getEventTime());
    eventProto.setAction(event.getAction());
    eventProto.setPointerCount(pointerCount);
    eventProto.setMetaState(event.getMetaState());
    eventProto.setButtonState(event.getButtonState());
    eventProto.setXPrecision(event.getXPrecision());
    eventProto.setYPrecision(event.getYPrecision());
    eventProto.setDeviceId(event.getDeviceId());
    eventProto.setEdgeFlags(event.getEdgeFlags());
    eventProto.setSource(event.getSource());
    eventProto.setFlags(event.getFlags());

    List<Proto.MotionEvent.PointerProperties> propertiesList =
        new ArrayList<Proto.MotionEvent.PointerProperties>();
    List<Proto.MotionEvent.PointerCoords> coordsList =
        new ArrayList<Proto.MotionEvent.PointerCoords>();
    for (int i = 0; i < pointerCount; i++) {
      android.view.MotionEvent.PointerProperties properties =
          new android.view.MotionEvent.PointerProperties();
      event.getPointerProperties(i, properties);
      Proto.MotionEvent.PointerProperties properties2 = new Proto.MotionEvent.PointerProperties();
      // The pointer index is used as the id, not the platform pointer id.
      properties2.setId(i);
      properties2.setToolType(properties.toolType);
      propertiesList.add(properties2);

      android.view.MotionEvent.PointerCoords coords = new android.view.MotionEvent.PointerCoords();
      event.getPointerCoords(i, coords);
      Proto.MotionEvent.PointerCoords coords2 = new Proto.MotionEvent.PointerCoords();
      coords2.setOrientation(coords.orientation);
      coords2.setPressure(coords.pressure);
      coords2.setSize(coords.size);
      coords2.setToolMajor(coords.toolMajor);
      coords2.setToolMinor(coords.toolMinor);
      coords2.setTouchMajor(coords.touchMajor);
      coords2.setTouchMinor(coords.touchMinor);
      // Coordinates are sent as a percentage of the display size: x = 540 on a 1080-pixel-wide
      // screen becomes 50.
      coords2.setX(100 * coords.x / (float) displayMetrics.widthPixels);
      coords2.setY(100 * coords.y / (float) displayMetrics.heightPixels);
      coordsList.add(coords2);
    }

    eventProto.pointerProperties =
        propertiesList.toArray(new Proto.MotionEvent.PointerProperties[0]);
    eventProto.pointerCoords = coordsList.toArray(new Proto.MotionEvent.PointerCoords[0]);

    Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
    envelope.setMotionC2G(eventProto);
    service.sendEnvelope(envelope);
  }

  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder bin) {
      // Assumes the binder is CompanionService's own binder, which holds for this local service.
      service = ((CompanionService.CompanionBinder) bin).getService();
      serviceBound = true;
      startStreamingIfNecessary();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      // Only the flag is cleared; the service reference is left for onPause to drop.
      serviceBound = false;
    }
  };
}
