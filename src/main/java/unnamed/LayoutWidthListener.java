/*
 * Watches layout passes of a video container. When its width differs from the width the video
 * controller last recorded, it stores the new width and asks the controller to resize.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.myglass.util.LocalVideoViewController;

/**
 * Custom layout listener which pays attention to width changes on the video container.
 */
public final class LayoutWidthListener implements View.OnLayoutChangeListener {
  final LocalVideoViewController controller;
  final ViewGroup videoContainer;

  public LayoutWidthListener(LocalVideoViewController controller, ViewGroup videoContainer) {
    this.controller = controller;
    this.videoContainer = videoContainer;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top,
      int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
  {
    // Only the container's current width matters; the callback's coordinates are ignored. A
    // relayout that keeps the width, for example 720 to 720, triggers no resize.
    if (videoContainer.getWidth() != LocalVideoViewController.getScreenWidth(controller))
    {
      LocalVideoViewController.setScreenWidth(controller, videoContainer.getWidth());
      LocalVideoViewController.triggerResize(controller);
    }
  }
}
