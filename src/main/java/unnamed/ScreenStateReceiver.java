/*
 * Tracks screen on and off broadcasts. Whenever the tracked state changes, it asks the
 * application's companion service, if one exists, to start its background task. The state starts
 * as off whatever the real screen state is, so the first SCREEN_ON after registering counts as a
 * change and a first SCREEN_OFF does not.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.context.BroadcastReceiverRegistrar;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

/**
 * Receiver for screen ON and OFF intents.
 */
public final class ScreenStateReceiver extends SafeBroadcastReceiver
{

  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();

  private boolean screenOn;

  public ScreenStateReceiver()
  {
    super(Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF);
    screenOn = false;
  }

  @Override
  public Intent register(BroadcastReceiverRegistrar registrar)
  {
    return super.register(registrar);
  }

  public boolean isScreenOn()
  {
    return screenOn;
  }

  @Override
  public void onReceiveInternal(Context context, Intent intent)
  {
    // Any action other than SCREEN_ON, including SCREEN_OFF, maps to false.
    boolean newValue = intent.getAction().equals(Intent.ACTION_SCREEN_ON);
    if (newValue != screenOn)
    {
      screenOn = newValue;
      CompanionApplication application = CompanionApplication.fromContext(context);
      CompanionService service = application.getService();
      // The state is updated even when no service exists, so the next identical broadcast does not
      // retry the missed trigger.
      if (service != null)
      {
        service.startBackgroundTask();
      }
    }
  }

  @Override
  protected FormattingLogger getLogger()
  {
    return LOGGER;
  }
}
