/*
 * Keeps the user's set of active experiments in step with the server, and applies manual
 * experiment overrides, each time the service is started. onStartCommand checks the selected
 * account first; if there is none, it clears the experiment list, broadcasts a
 * notification-removal intent and stops. The three override actions read an int "id" extra, pass
 * it to the ExperimentDataStore singleton and stop. Any other start posts a GetExperimentsRequest
 * through ServerConnection and re-arms a repeating alarm that starts this service again. The
 * request's listeners receive the result and stop the service.
 */
package com.google.glass.companion.experiment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.google.glass.android.app.AlarmManagerProvider;
import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.CompanionNanoUtils;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.MyGlassServerConstants;
import com.google.glass.companion.server.BaseProtoRequest;
import com.google.glass.companion.server.ServerConnection;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.protobuf.ProtoParser;
import com.google.googlex.glass.frontend.api.proto.nano.GetExperimentsRequest;
import com.google.googlex.glass.frontend.api.proto.nano.GetExperimentsResponse;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** Syncs with the server to keep track of what experiments are active for the user. */
public class ExperimentDataStoreSyncService extends Service {

    /**
     * Each override action selects its branch in onStartCommand, and each reads
     * EXTRA_EXPERIMENT_ID.
     */
    private static final String ACTION_OVERRIDE_EXPERIMENT_DISABLE =
            "com.google.glass.companion.experiment.ACTION_OVERRIDE_DISABLE";
    private static final String ACTION_OVERRIDE_EXPERIMENT_ENABLE =
            "com.google.glass.companion.experiment.ACTION_OVERRIDE_ENABLE";
    private static final String ACTION_REMOVE_OVERRIDE =
            "com.google.glass.companion.experiment.ACTION_REMOVE_OVERRIDE";

    /**
     * DAY_IN_MILLIS / 2 = 43,200,000 ms, so the first alarm after a sync fires about 12 hours
     * later.
     */
    private static final long FIRST_ALARM_DELAY_MS = DateUtils.DAY_IN_MILLIS / 2;

    private static final String EXTRA_EXPERIMENT_ID = "id";

    /**
     * One shared zero-length array, passed to the store to clear the available experiments.
     */
    static final int[] EMPTY_EXPERIMENT_ID_LIST = new int[0];

    final FormattingLogger logger = FormattingLoggers.getLogger(this);

    /**
     * The request that is in flight; syncExperiments cancels any earlier one before replacing it.
     */
    BaseProtoRequest<GetExperimentsRequest, GetExperimentsResponse> request;

    private AlarmManager alarmManager;
    /**
     * Both listeners are built once per service instance, keep a reference back to it, and are
     * given to every request.
     */
    private ErrorListener errorListener = new SyncErrorListener(this);
    private Listener<GetExperimentsResponse> responseListener = new SyncResponseListener(this);

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before scheduleNextSync, which reads this field.
        alarmManager = AlarmManagerProvider.getInstance().from(this);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // The account check comes first, so with no account even the override actions are ignored.
        if (CompanionSharedState.getInstance().getSelectedAccount() == null) {
            logger.d("No account found. Clear experiment id and remove notification.");
            ExperimentDataStore.getInstance().updateAvailableExperiments(EMPTY_EXPERIMENT_ID_LIST);
            sendBroadcast(new Intent("com.google.glass.companion.wear.action.REMOVE_NOTIFICATION"));
            stopSelf();
        } else if (intent != null && ACTION_OVERRIDE_EXPERIMENT_ENABLE.equals(intent.getAction())) {
            int id = getExperimentId(intent);
            if (id != -1) {
                logger.d("Override enabling experiment %d", id);
                ExperimentDataStore.getInstance().overrideEnableExperiment(id);
            }
            stopSelf();
        } else if (intent != null && ACTION_OVERRIDE_EXPERIMENT_DISABLE.equals(intent.getAction())) {
            int id = getExperimentId(intent);
            if (id != -1) {
                logger.d("Override disabling experiment %d", id);
                ExperimentDataStore.getInstance().overrideDisableExperiment(id);
            }
            stopSelf();
        } else if (intent != null && ACTION_REMOVE_OVERRIDE.equals(intent.getAction())) {
            int id = getExperimentId(intent);
            if (id != -1) {
                logger.d("Removing override for experiment %d", id);
                ExperimentDataStore.getInstance().removeOverride(id);
            }
            stopSelf();
        } else {
            // This also covers the alarm's action-less intent; the service is not stopped here but
            // by the response listener.
            syncExperiments();
            scheduleNextSync(FIRST_ALARM_DELAY_MS);
        }
        // The system will not recreate the service if it is killed; the alarm restarts it instead.
        return START_NOT_STICKY;
    }

    /**
     * Get the experiment id out of the intent extras and return it as an integer. Logs an error
     * if the build is not suitable for overriding or the experiment id can not be retrieved.
     *
     * @param intent the intent to parse the experiment ID from
     *
     * @return the experiment ID or -1 if there was an error
     */
    private int getExperimentId(Intent intent) {
        int id = -1;

        // Overrides are refused only when the build is not dogfood and its tags contain
        // release-keys; -1 is then returned, and callers treat that as a no-op.
        if (!CompanionHelper.isDogfood(this) && Build.TAGS.contains("release-keys")) {
            logger.e("Can not override experiments on release key phones running public builds.");
        } else {
            // A missing extra gives the default -1, so -1 cannot be used as a real experiment ID.
            id = intent.getIntExtra(EXTRA_EXPERIMENT_ID, -1);

            if (id == -1) {
                logger.e("Invalid or unspecified experiment ID.");
            }
        }

        return id;
    }

    private void scheduleNextSync(long scheduleTimeMs) {
        AlarmManager alarmManager = this.alarmManager;
        // Removes any alarm for an equal PendingIntent, so each start resets the first firing to
        // now plus the delay.
        alarmManager.cancel(getSyncPendingIntent());
        // Elapsed time since boot is unaffected by wall-clock changes, and this alarm type does
        // not wake the device; it fires at now + 12 h, then roughly every 12 h.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + scheduleTimeMs,
                AlarmManager.INTERVAL_HALF_DAY,
                getSyncPendingIntent());
    }

    private PendingIntent getSyncPendingIntent() {
        // Request code 0 and an explicit action-less intent give an equal PendingIntent on every
        // call, so cancel matches it and its delivery reaches the sync branch.
        return PendingIntent.getService(this, 0,
                new Intent(this, ExperimentDataStoreSyncService.class), 0);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        throw new UnsupportedOperationException("Who are you, and why you trying to bind, son?");
    }

    private void syncExperiments() {
        // The request field is read and replaced here without locking, so this must run on the UI
        // thread.
        Assert.assertUiThread();

        if (request != null) {
            request.cancel();
            request = null;
        }

        logger.i("Initiating experiment sync request.");
        request = new BaseProtoRequest<GetExperimentsRequest, GetExperimentsResponse>(this,
                MyGlassServerConstants.getGetExperimentsUrl(),
                getRequest(),
                getResponseParser(),
                errorListener);
        request.setResponseListener(responseListener);
        // Queued on the shared connection; the outcome arrives through responseListener or
        // errorListener.
        ServerConnection.getInstance().postTask(request);
    }

    private ProtoParser<GetExperimentsResponse> getResponseParser() {
        return CompanionNanoUtils.createParser(GetExperimentsResponse.class);
    }

    private GetExperimentsRequest getRequest() {
        return new GetExperimentsRequest();
    }

    @Override
    protected void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        // Dump output shows only the data store's state.
        ExperimentDataStore.getInstance().dump(writer);
    }
}
