/*
 * Dialog button handler that sends the user from the device info screen to the connectivity
 * settings activity through the fragment.
 */
package unnamed;

import android.content.DialogInterface;

final class ConnectDialogListener implements DialogInterface.OnClickListener {
  final GlassDeviceInfoFragment fragment;

  ConnectDialogListener(GlassDeviceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    fragment.openConnectivitySettings();
  }
}
