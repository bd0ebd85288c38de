/*
 * Click handler for the wallpaper row, which is visible only when the wallpaper feature is
 * enabled. It opens WallpaperActivity.
 */
package unnamed;

import android.view.View;

final class WallpaperClickListener implements View.OnClickListener {
  final GlassDeviceInfoFragment fragment;

  WallpaperClickListener(GlassDeviceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.openWallpaper();
  }
}
