/*
 * Runs a started service that downloads the current glassware list from the server once and uses
 * it to build the default muted-app list. The path runs from startUpdate to onStartCommand, which
 * checks its guards, posts one proto request and returns. The request then finishes in either the
 * response listener or errorListener, and each of those calls stopSelf. The isUpdating flag is
 * shared between onStartCommand and errorListener, so a start command that arrives while a request
 * is in flight is dropped.
 */
package com.google.glass.companion.wear;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.android.volley.DeliverableResponseRequest;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.server.BaseProtoRequest;
import com.google.glass.companion.server.ServerConnection;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.googlex.glass.frontend.api.proto.SearchGlasswareNano;

import unnamed.ProtoParsers;
import unnamed.ServiceUrls;

/**
 * A service which is started to download the current glassware apps and fill out the default mute
 * list.
 * 
 */
public class UpdateMuteListService extends Service {
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Set just before the request is posted and cleared only by errorListener, so while it is true
   * any further start command returns without sending a second request.
   */
  boolean isUpdating = false;

  /**
   * Handed to the request constructor below. Clearing the flag here lets a later start command
   * retry after a failed download.
   */
  private Response.ErrorListener errorListener = new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError error) {
      logger.e("onErrorListener [error=%s]", error.getMessage());
      isUpdating = false;
      stopSelf();
    }

  };

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // START_STICKY is kept here because the earlier request is still pending and the service must
    // stay alive to receive its response.
    if (isUpdating) {
      logger.i("Already updating, ignore duplicate update.");
      return START_STICKY;
    }
    // Each skip path stops the service and returns START_NOT_STICKY, so the system does not
    // recreate it just to fail the same check again.
    if (!CompanionSharedState.getInstance().shouldTriggerWearConnection(this)) {
      logger.i("Skip since wear is not ready yet.");
      stopSelf();
      return START_NOT_STICKY;
    }
    if (CompanionSharedState.getInstance().getSelectedAccount() == null) {
      logger.i("Skip No account present.");
      stopSelf();
      return START_NOT_STICKY;
    }

    // Set before the request is built and posted, so a start command handled before the response
    // arrives hits the duplicate check above.
    isUpdating = true;
    // The request body is an empty SearchGlasswareRequest, and the reply is parsed into a
    // SearchGlasswareResponse by the ProtoParsers parser for that class.
    DeliverableResponseRequest<SearchGlasswareNano.SearchGlasswareResponse> request =
        new BaseProtoRequest<SearchGlasswareNano.SearchGlasswareRequest,
            SearchGlasswareNano.SearchGlasswareResponse>(this, ServiceUrls
            .getSearchGlasswareUrl(), new SearchGlasswareNano.SearchGlasswareRequest(), ProtoParsers
            .forClass(SearchGlasswareNano.SearchGlasswareResponse.class), errorListener);

    Response.Listener<SearchGlasswareNano.SearchGlasswareResponse> listener =
        new Response.Listener<SearchGlasswareNano.SearchGlasswareResponse>() {

          @Override
          public void onResponse(SearchGlasswareNano.SearchGlasswareResponse response) {
            logger.i("onResponse for fetching glassware");

            if (response != null) {
              logger.i("Muting glassware apps...");
              MuteAppUtils.buildMutedAppDataList(UpdateMuteListService.this, response.result);
              CompanionSharedState.getInstance().setIsInitialMuteListPopulated(true);
              logger.i("Finish the initial populating..");
              stopSelf();
            }
          }
        };
    // The success listener is attached before posting, so a reply never arrives without a handler.
    request.setResponseListener(listener);

    logger.i("Downloading glassware...");
    ServerConnection.getInstance().postTask(request);
    return START_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Binding is not supported; the service only runs through startService.
    return null;
  }

  public static void startUpdate(Context ctx) {
    logger.i("Fetching Glassware and populating muted app list..");
    ctx.startService(new Intent(ctx, UpdateMuteListService.class));
  }

}
