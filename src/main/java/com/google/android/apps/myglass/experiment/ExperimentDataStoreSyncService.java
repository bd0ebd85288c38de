/*
 * Keeps the experiment data store in step with the server, and lets builds that are not public
 * release builds force single experiments on or off. Each start command is handled in one branch.
 * With no account, the store's available experiments are cleared. The three override actions read
 * an "id" extra through parseExperimentId, change that experiment's override, and then stop the
 * service. Any other start sends a fetch request on the shared request queue and re-arms a 12-hour
 * repeating alarm that starts this service again. The syncRequest field holds the request in
 * flight, and the sync listeners reach the service's state through the static accessors at the
 * bottom.
 */
package com.google.android.apps.myglass.experiment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import com.android.volley.Response;
import com.google.glass.android.app.AlarmManagerProvider;
import com.google.glass.companion.experiment.ExperimentDataStore;
import com.google.glass.companion.experiment.SyncErrorListener;
import com.google.glass.companion.experiment.SyncResponseListener;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.protobuf.ProtoParser;
import com.google.googlex.glass.frontend.api.proto.nano.GetExperimentsRequest;
import com.google.googlex.glass.frontend.api.proto.nano.GetExperimentsResponse;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import unnamed.CompanionState;
import unnamed.CompanionUtils;
import unnamed.GlassDevicesFetcher;
import unnamed.ProtoParsers;
import unnamed.RequestQueue;
import unnamed.ServiceUrls;

public class ExperimentDataStoreSyncService extends Service {
  /**
   * Zero-length array passed to updateAvailableExperiments, so the store is left with no available
   * experiments.
   */
  private static final int[] noExperimentIds = new int[0];
  private final FormattingLogger logger = FormattingLoggers.getLogger(this);

  private final Response.ErrorListener errorListener = new SyncErrorListener(this);
  private final Response.Listener responseListener = new SyncResponseListener(this);

  private AlarmManager alarmManager;
  /**
   * The fetch request in flight, or null. startSync cancels a held request before replacing it,
   * and the listeners can reset it through setSyncRequest.
   */
  private GlassDevicesFetcher syncRequest;

  @Override
  public void onCreate() {
    super.onCreate();
    this.alarmManager = AlarmManagerProvider.getInstance().from(this);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The account check comes before the action checks, so without an account override intents are
    // ignored too and the store is emptied.
    if (CompanionState.getInstance().getAccount() == null) {
      this.logger.d("No account found. Clear experiment id and remove notification.");
      ExperimentDataStore.getInstance().updateAvailableExperiments(noExperimentIds);
      stopSelf();
    } else if ((intent != null)
        && ("com.google.glass.companion.experiment.ACTION_OVERRIDE_ENABLE".equals(intent.getAction()))) {
        int enableId = parseExperimentId(intent);
        // -1 means the build refused overrides or the id extra was missing. Either way the service
        // still stops.
        if (enableId != -1) {
          this.logger.d("Override enabling experiment %d", Integer.valueOf(enableId));
          ExperimentDataStore.getInstance().overrideEnableExperiment(enableId);
        }
        stopSelf();
    } else if ( (intent != null)
        && ("com.google.glass.companion.experiment.ACTION_OVERRIDE_DISABLE".equals(intent.getAction())) ) {
      int disableId = parseExperimentId(intent);
      if (disableId != -1) {
        this.logger.d("Override disabling experiment %d", Integer.valueOf(disableId));
        ExperimentDataStore.getInstance().overrideDisableExperiment(disableId);
      }
      stopSelf();
    } else if ( (intent != null) 
        && ("com.google.glass.companion.experiment.ACTION_REMOVE_OVERRIDE".equals(intent.getAction())) ) {
      int removeId = parseExperimentId(intent);
      if (removeId != -1) {
        this.logger.d("Removing override for experiment %d", Integer.valueOf(removeId));
        ExperimentDataStore.getInstance().removeOverride(removeId);
      }
      stopSelf();
    } else {
      // The alarm's PendingIntent carries no action, so it lands here, as does a null intent. Each
      // alarm run therefore syncs and re-arms the alarm.
      startSync();
      scheduleSync(43200000L);
    }

    // START_NOT_STICKY: the system does not restart the service after killing it unless new start
    // intents are pending.
    return START_NOT_STICKY;
  }

  /**
   * Overrides are refused only when the app is not a debug build and Build.TAGS contains
   * "release-keys". For example, a debug build on a release-keys phone may override. Returns -1 on
   * refusal or when the "id" extra is absent. An id of -1 sent explicitly cannot be told apart
   * from a missing one.
   */
  private final int parseExperimentId(Intent intent) {
    boolean canOverrideExperiments;
    boolean isDebugBuild = CompanionUtils.isDebugBuild(this);
    int returnExperimentId = -1;
    if ((!isDebugBuild) && (Build.TAGS.contains("release-keys")))
      canOverrideExperiments = false;
    else
      canOverrideExperiments = true;

    if (!canOverrideExperiments) {
      this.logger.e("Can not override experiments on release key phones running public builds.");
    } else {
        int experimentId = intent.getIntExtra("id", -1);
        if (experimentId == -1) {
          this.logger.e("Invalid or unspecified experiment ID.");
        } else {
          returnExperimentId = experimentId;
        }
    }
    return returnExperimentId;
  }

  private final void scheduleSync(long delayMillis) {
    // Cancelling the equal PendingIntent drops any earlier alarm, so each start leaves a single
    // schedule whose first run is counted from now.
    this.alarmManager.cancel(createSyncIntent());
    // ELAPSED_REALTIME_WAKEUP is measured on the boot clock. With a delay of 43200000, the first
    // run is 12 h from now and the next runs follow every 12 h.
    this.alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, delayMillis + SystemClock.elapsedRealtime(), AlarmManager.INTERVAL_HALF_DAY, createSyncIntent());
  }

  /**
   * Request code 0, no action and flags 0 make every call produce an equal PendingIntent, which is
   * what lets the cancel in scheduleSync match an alarm set by an earlier start.
   */
  private final PendingIntent createSyncIntent() {
    return PendingIntent.getService(this, 0, new Intent(this, ExperimentDataStoreSyncService.class), 0);
  }

  private final void startSync() {
    // Asserts that the caller is on the UI thread. Any request still held is cancelled first, so
    // the service keeps at most one.
    Assert.assertUiThread();
    if (this.syncRequest != null) {
      this.syncRequest.cancel();
      this.syncRequest = null;
    }
    this.logger.i("Initiating experiment sync request.");
    // Sends an empty GetExperimentsRequest. The reply is parsed as GetExperimentsResponse,
    // failures go to errorListener, and a success goes to the listener set on the next line.
    this.syncRequest = new GlassDevicesFetcher(this, ServiceUrls.getExperimentsUrl(), createRequest(),
        createResponseParser(), this.errorListener);
    this.syncRequest.setResponseListener(this.responseListener);
    RequestQueue.getInstance().add(this.syncRequest);
  }

  private static ProtoParser createResponseParser() {
    return ProtoParsers.forClass(GetExperimentsResponse.class);
  }

  private static GetExperimentsRequest createRequest() {
    return new GetExperimentsRequest();
  }

  @Override
  public IBinder onBind(Intent intent) {
    // The service supports only being started. Any attempt to bind throws.
    throw new UnsupportedOperationException("Who are you, and why you trying to bind, son?");
  }

  @Override
  protected void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
    // dumpsys output shows the data store's state instead of the service's own.
    ExperimentDataStore.getInstance().dump(writer);
  }

  // Accessors used by the sync listeners.
  public static FormattingLogger getLogger(ExperimentDataStoreSyncService service) {
    return service.logger;
  }

  public static GlassDevicesFetcher setSyncRequest(ExperimentDataStoreSyncService service, GlassDevicesFetcher syncRequest) {
    // Returns the value it stores, so a caller can assign and use it in one expression.
    service.syncRequest = syncRequest;
    return syncRequest;
  }

  public static int[] getNoExperimentIds() {
    return noExperimentIds;
  }
}
