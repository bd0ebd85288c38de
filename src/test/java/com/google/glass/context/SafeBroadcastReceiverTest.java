package com.google.glass.context;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Registering the app's receivers through the registrar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeBroadcastReceiverTest {

  private static final String ACTION = "com.google.glass.companion.DEVICE_CONNECTED";

  private final List<String> received = new ArrayList<>();

  private final SafeBroadcastReceiver receiver = new SafeBroadcastReceiver(ACTION) {
    @Override
    public void onReceiveInternal(Context context, Intent intent) {
      received.add(intent.getAction());
    }

    @Override
    protected FormattingLogger getLogger() {
      return FormattingLoggers.getLogger("receiver");
    }
  };

  private void send(Context context, String action) {
    context.sendBroadcast(new Intent(action));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void deliversItsActionsOnceWhileRegistered() {
    Context context = RuntimeEnvironment.getApplication();
    BroadcastReceiverRegistrar registrar =
        BroadcastReceiverRegistrarProvider.getInstance().from(context);
    receiver.register(registrar);
    // A second register is ignored rather than registering the receiver twice.
    receiver.register(registrar);
    send(context, ACTION);
    send(context, "some.other.ACTION");
    assertEquals(List.of(ACTION), received);

    receiver.unregister(registrar);
    // Unregistering when not registered is ignored rather than failing.
    receiver.unregister(registrar);
    send(context, ACTION);
    assertEquals(1, received.size());
  }
}
