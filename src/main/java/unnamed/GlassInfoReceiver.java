/*
 * Broadcast receiver that keeps the device info fragment current while it is registered. A
 * photo-sync status update reloads recent photos. A Glass info response re-checks the battery
 * warning when its protobuf payload has a battery level, and a payload that cannot be parsed is
 * only logged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.glass.companion.nano.Proto;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.util.SafeBroadcastReceiver;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

final class GlassInfoReceiver extends SafeBroadcastReceiver {
  final GlassDeviceInfoFragment fragment;

  public GlassInfoReceiver(GlassDeviceInfoFragment fragment) {
    // The filter comes from the fragment, so the filtered actions and the action checks below are
    // defined side by side.
    super("com.google.glass.companion.GLASS_INFO", GlassDeviceInfoFragment.createUpdateFilter());
    this.fragment = fragment;
  }

  @Override
  public final void onReceiveInternal(Context context, Intent intent) {
    // Actions are compared with equals on the constant, so a null action matches neither branch
    // and is ignored.
    if ("com.google.glass.companion.UPDATE_PHOTO_SYNC_STATUS".equals(intent.getAction())) {
      fragment.refreshRecentPhotos();
    } else if ("com.google.glass.companion.GLASS_INFO_RESPONSE".equals(intent.getAction())) {
      try {
        Proto.GlassInfoResponse proto =
            Proto.GlassInfoResponse.parseFrom(
                intent.getByteArrayExtra("glass_info_proto"));
        // Responses without a battery level leave the warning as it is.
        if (proto.hasBatteryLevel()) {
          fragment.refreshBatteryWarning();
        }
      } catch (InvalidProtocolBufferNanoException e) {
        GlassDeviceInfoFragment.LOGGER.w("Unable to parse protobuf response.");
      }
    }
  }

  @Override
  public final FormattingLogger getLogger() {
    return GlassDeviceInfoFragment.LOGGER;
  }
}
