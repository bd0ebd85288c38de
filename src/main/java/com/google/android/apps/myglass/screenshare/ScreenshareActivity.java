/*
 * Mirrors Glass's screen on the phone and sends phone touches back to Glass. onResume checks for a
 * connected device. If one exists, it starts a background HandlerThread, binds CompanionService
 * and registers a broadcast receiver, and onPause undoes these steps. Frames arrive through onData
 * and are posted to the handler as FrameDeliveryTask jobs. Touches pass through dispatchTouchEvent
 * into sendTouchEvent, which builds a protobuf MotionEvent and sends it in an envelope. Both
 * directions need isOkToStream. The static methods let helper classes read views and options and
 * set the service state.
 */
package com.google.android.apps.myglass.screenshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.myglass.base.ConnectivityActivity;
import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.R;
import com.google.glass.companion.nano.Proto;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompanionState;
import unnamed.DataCallback;
import unnamed.FrameDeliveryTask;
import unnamed.ScreenshareBroadcastReceiver;
import unnamed.ScreenshareClickListener;
import unnamed.ScreenshareServiceConnection;

/**
 * Activity which shows frames received from Glass on the phone's screen.  Touches made on the
 * phone's screen are repackaged and sent to Glass.
 */
public class ScreenshareActivity extends Activity implements DataCallback {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Shared with frame decoding through getDecodeOptions and configured once in onCreate.
   */
  private final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
  private View notConnectedPromptView;
  private ImageView frameView;
  private TextView displayPromptView;
  private Button pairButton;
  private DisplayMetrics displayMetrics;

  /**
   * Volatile so a read from any thread sees the latest value written by onResume or onPause.
   */
  private volatile boolean active = false;
  /**
   * Snapshot taken at each onResume; it picks the views shown and decides whether
   * dispatchTouchEvent forwards touches or handles them locally.
   */
  private boolean companionConnected = false;
  /**
   * Set through setServiceBound; onPause unbinds only when it is true and then resets it.
   */
  private boolean serviceBound = false;

  /**
   * Guards handler, which onResume creates, onPause quits and nulls, and onData posts to, so a
   * post never interleaves with the quit and reset.
   */
  private final Object lock = new Object();
  private final ScreenshareBroadcastReceiver receiver = new ScreenshareBroadcastReceiver(this, null);
  private CompanionService companionService;
  private Handler handler;
  /**
   * Reused across resumes: each connected onResume binds with it and onPause unbinds it.
   */
  private ServiceConnection serviceConnection = new ScreenshareServiceConnection(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

    setContentView(R.layout.screenshare_activity);

    frameView = (ImageView) findViewById(R.id.screenshare_frame);
    displayPromptView = (TextView) findViewById(R.id.screenshare_display_prompt);
    notConnectedPromptView = findViewById(R.id.screenshare_not_connected_prompt);

    pairButton = (Button) findViewById(R.id.btn_pair);
    pairButton.setOnClickListener(
        new ScreenshareClickListener(this));

    // Marks decoded bitmaps as purgeable, letting the system reclaim their pixel memory when it
    // needs to.
    decodeOptions.inPurgeable = true;

    // Falls back to "0" when the launching intent has no screencast_source extra; the value is
    // logged under key "s".
    String logValue = "0";
    Intent intent = getIntent();
    if (intent.hasExtra("screencast_source")) {
      logValue = intent.getStringExtra("screencast_source");
    }
    UserEventHelperProvider.getInstance().get(this)
        .log(UserEventAction.COMPANION_SCREENCAST_FROM_COMPANION,
            UserEventHelper.createEventTuple("s", logValue));

    // Screen size is captured once here and is later used to turn touch coordinates into
    // percentages.
    displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

    CompanionState.getInstance().recordNotificationClick(intent);
  }

  private final void startConnectivityActivity() {
    startActivity(
        new Intent(this, ConnectivityActivity.class));
  }

  @Override
  public void onNewIntent(Intent intent) {
    CompanionState.getInstance().recordNotificationClick(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();

    active = true;
    // Read once per resume; the result chooses between the not-connected prompt and the streaming
    // setup below.
    companionConnected = (CompanionState.getInstance().getConnectedDevice() != null);

    // Without a device only the not-connected prompt and its pair button show, and touches reach
    // the views normally.
    if (!companionConnected) {
      displayPromptView.setVisibility(View.GONE);
      frameView.setVisibility(View.GONE);

      notConnectedPromptView.setVisibility(View.VISIBLE);
    } else {
      notConnectedPromptView.setVisibility(View.GONE);
      frameView.setVisibility(View.VISIBLE);

      // A new thread is started on each connected resume; onPause quits its looper, which ends the
      // thread.
      HandlerThread handlerThread = new HandlerThread(ScreenshareActivity.class.getSimpleName()
          + ".onScreenshot");
      handlerThread.start();
      synchronized (lock) {
        handler = new Handler(handlerThread.getLooper());
      }
      bindService(
          new Intent(this, CompanionService.class), serviceConnection, Context.BIND_AUTO_CREATE);
      // onPause leaves companionService null, so this call does nothing until the service is set
      // with setCompanionService and the static startStreamingIfReady(instance) is called again.
      startStreamingIfReady();
      receiver.register(BroadcastReceiverRegistrarProvider.getInstance().from(this));
    }
  }

  /**
   * Starts streaming from the companion service if ready.
   */
  private final void startStreamingIfReady() {
    if (isOkToStream()) {
      // Registers this activity as the DataCallback, so the service's data reaches onData.
      companionService.setDataCallback(this);
      companionService.refreshTimeline();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();

    active = false;

    // refreshPhotos runs before the callback is cleared; nulling companionService makes
    // isOkToStream false, which stops touch forwarding.
    if (companionService != null) {
      companionService.refreshPhotos();
      companionService.setDataCallback(null);
      companionService = null;
    }

    // Quitting under the lock means any later onData finds null and drops its frame instead of
    // posting to a dead looper.
    synchronized (lock) {
      if (handler != null) {
        handler.getLooper().quit();
        handler = null;
      }
    }

    if (serviceBound) {
      unbindService(serviceConnection);
      serviceBound = false;
    }

    receiver.unregister(BroadcastReceiverRegistrarProvider.getInstance().from(this));
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    boolean result;
    // When not connected, events use normal dispatch so the pair button works; otherwise every
    // event is consumed, even when sendTouchEvent drops it because isOkToStream is false.
    if (!companionConnected) {
      result = super.dispatchTouchEvent(event);
    } else {
      sendTouchEvent(event);
      result = true;
    }

    return result;
  }

  /**
   * Receives a frame and hands it to the background handler, dropping any frames still pending.
   */
  @Override
  public final void onData(byte[] data, boolean nullFrame) {
    synchronized (lock) {
      // With a null handler, while paused or never connected, the frame is discarded.
      if (handler != null) {
        handler.removeCallbacksAndMessages(null);
        handler.post(new FrameDeliveryTask(this, data, nullFrame));
      }
    }
  }

  /**
   * True only after onResume and before onPause, while a CompanionService is set.
   */
  public final boolean isOkToStream() {
    return (active && companionService != null);
  }

  /**
   * Function which converts Android's MotionEvent to a protobuf and forwards it to Glass.
   */
  private final void sendTouchEvent(MotionEvent event) {
    if (!isOkToStream()) {
      return;
    }

    int pointerCount = event.getPointerCount();

    Proto.MotionEvent motionEvent = new Proto.MotionEvent();
    motionEvent.setDownTime(event.getDownTime());
    motionEvent.setEventTime(event.getEventTime());
    motionEvent.setAction(event.getAction());
    motionEvent.setPointerCount(pointerCount);
    motionEvent.setMetaState(event.getMetaState());
    motionEvent.setButtonState(event.getButtonState());
    motionEvent.setXPrecision(event.getXPrecision());
    motionEvent.setYPrecision(event.getYPrecision());
    motionEvent.setDeviceId(event.getDeviceId());
    motionEvent.setEdgeFlags(event.getEdgeFlags());
    motionEvent.setSource(event.getSource());
    motionEvent.setFlags(event.getFlags());

    // Pointer properties.
    List<Proto.MotionEvent.PointerProperties> pointerPropertiesList = new ArrayList<>();
    List<Proto.MotionEvent.PointerCoords> pointerCoordsList = new ArrayList<>();
    for (int i = 0; i < pointerCount; i++) {
      MotionEvent.PointerProperties prop = new MotionEvent.PointerProperties();
      event.getPointerProperties(i, prop);
      Proto.MotionEvent.PointerProperties protoProp = new Proto.MotionEvent.PointerProperties();
      // The proto id is the loop index i, so ids run from 0 to pointerCount-1 within this event.
      protoProp.setId(i);
      protoProp.setToolType(prop.toolType);
      pointerPropertiesList.add(protoProp);

      // Pointer coordinates.
      MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
      event.getPointerCoords(i, coords);
      Proto.MotionEvent.PointerCoords protoCoords = new Proto.MotionEvent.PointerCoords();
      protoCoords.setOrientation(coords.orientation);
      protoCoords.setPressure(coords.pressure);
      protoCoords.setSize(coords.size);
      protoCoords.setToolMajor(coords.toolMajor);
      protoCoords.setToolMinor(coords.toolMinor);
      protoCoords.setTouchMajor(coords.touchMajor);
      protoCoords.setTouchMinor(coords.touchMinor);
      // Coordinates become percentages of the screen size read in onCreate: x=540 on a
      // 1080-pixel-wide screen gives 540*100/1080 = 50.0.
      protoCoords.setX(coords.x * 100.0f / displayMetrics.widthPixels);
      protoCoords.setY(coords.y * 100.0f / displayMetrics.heightPixels);
      pointerCoordsList.add(protoCoords);
    }

    Proto.MotionEvent.PointerProperties[] pointerProperties =
        pointerPropertiesList.toArray(
            new Proto.MotionEvent.PointerProperties[pointerPropertiesList.size()]);
    Proto.MotionEvent.PointerCoords[] pointerCoords =
        pointerCoordsList.toArray(new Proto.MotionEvent.PointerCoords[pointerCoordsList.size()]);

    motionEvent.pointerProperties = pointerProperties;
    motionEvent.pointerCoords = pointerCoords;

    // The motion is placed in the envelope's motionC2G field and handed to
    // companionService.matches.
    Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
    envelope.motionC2G = motionEvent;
    companionService.matches(envelope);
  }

  /**
   * Returns the assigned value, as setServiceBound does; these static bridges let other classes
   * update the activity's private state.
   */
  public static CompanionService setCompanionService(ScreenshareActivity instance,
      CompanionService newService) {
    return instance.companionService = newService;
  }

  public static boolean setServiceBound(ScreenshareActivity instance, boolean val) {
    return instance.serviceBound = val;
  }

  /**
   * Static bridge to the private startStreamingIfReady, used once a service has been set.
   */
  public static void startStreamingIfReady(ScreenshareActivity instance) {
    instance.startStreamingIfReady();
  }

  public static void startConnectivityActivity(ScreenshareActivity instance) {
    instance.startConnectivityActivity();
  }

  public static BitmapFactory.Options getDecodeOptions(ScreenshareActivity instance) {
    return instance.decodeOptions;
  }

  public static TextView getDisplayPromptView(ScreenshareActivity instance) {
    return instance.displayPromptView;
  }

  public static ImageView getFrameView(ScreenshareActivity instance) {
    return instance.frameView;
  }

  public static FormattingLogger getConnectionStatusLogger() {
    return connectionStatusLogger;
  }

  /**
   * Although it is declared last, logger is already set when this child logger is built, because
   * static fields initialize in textual order and logger comes first.
   */
  private static final FormattingLogger connectionStatusLogger = FormattingLoggers.getLogger(
      logger, "companionConnectionStatusReceiver");
}
