/*
 * Sends a factory reset request for one device when its dialog button is clicked. The request
 * carries the device id and goes to the factory reset service URL through the shared request
 * queue. Failures reach a FactoryResetErrorListener, which reads the context kept here.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.apps.myglass.base.SettingsActivity;
import com.google.googlex.glass.frontend.api.proto.nano.FactoryResetRequest;
import com.google.googlex.glass.frontend.api.proto.nano.FactoryResetResponse;

public final class FactoryResetConfirmListener implements DialogInterface.OnClickListener {

  final Context context;

  final SettingsActivity activity;

  final String deviceId;

  public FactoryResetConfirmListener(SettingsActivity activity, String deviceId,
      Context context) {
    this.activity = activity;
    this.deviceId = deviceId;
    this.context = context;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The which argument is not checked, so the request goes out for any button this listener is
    // attached to.
    FactoryResetRequest request = new FactoryResetRequest();
    request.setDeviceId(deviceId);
    SettingsRequest<FactoryResetResponse> gsonRequest = new SettingsRequest<FactoryResetResponse>(
        activity,
        ServiceUrls.getFactoryResetUrl(),
        request,
        ProtoParsers.forClass(FactoryResetResponse.class),
        new FactoryResetErrorListener(this));
    RequestQueue.getInstance().add(gsonRequest);
  }

}
