/*
 * Renders a map image for a stored render request and shows it in an image view, as a
 * deferred-content loading task. loadContent blocks on the future returned by the map helper until
 * the bitmap is ready. bindContent then passes whatever loadContent returned to the view, and
 * prepareContent does nothing.
 */
package com.google.glass.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.glass.deferredcontent.LoadingTask;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.proto.nano.MapRenderRequest;
import com.google.glass.util.Condition;

import java.util.concurrent.ExecutionException;

/**
 * A task that will create and load a map image.
 */
public final class RenderMapLoadingTask extends LoadingTask<Bitmap> {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private final MapHelper mapHelper;
  private final MapRenderRequest renderRequest;
  private final ImageView mapView;

  public RenderMapLoadingTask(Context context, MapHelper mapHelper, MapRenderRequest request,
      ImageView mapView) {
    super(context);
    this.mapHelper = mapHelper;
    this.renderRequest = request;
    this.mapView = mapView;
  }

  @Override
  protected String getUserEventTag() {
    return "sma";
  }

  @Override
  protected void prepareContent() {
    // No preparation
  }

  @Override
  protected Bitmap loadContent(Condition runningCondition) {
    // Stays null when the render is interrupted or fails, so the caller receives null rather than
    // an exception.
    Bitmap mapImage = null;
    try {
      mapImage = mapHelper.renderMap(renderRequest).get();
    } catch (InterruptedException e) {
      logger.i("Interrupted while rendering map for timeline item");
      // Restores the thread's interrupt flag, which is cleared when InterruptedException is
      // thrown, so code further up can still see the interruption.
      Thread.currentThread().interrupt();
    } catch (ExecutionException e) {
      logger.e(e, "Failed to render map for timeline item");
    }

    return mapImage;
  }

  @Override
  protected void bindContent(Bitmap mapImage) {
    mapView.setImageBitmap(mapImage);
  }
}
