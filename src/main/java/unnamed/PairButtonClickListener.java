/*
 * Click handler for the pair button, which is shown only when no bonded Glass is connected. It
 * opens connectivity settings.
 */
package unnamed;

import android.view.View;

final class PairButtonClickListener implements View.OnClickListener {
  final GlassDeviceInfoFragment fragment;

  PairButtonClickListener(GlassDeviceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.openConnectivitySettings();
  }
}
