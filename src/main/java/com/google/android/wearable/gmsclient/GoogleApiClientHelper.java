package com.google.android.wearable.gmsclient;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.wearable.Wearable;
import com.google.android.wearable.util.Dumpable;
import com.google.android.wearable.util.IndentingPrintWriter;

import java.util.concurrent.TimeUnit;

/**
 * A wrapper for a GoogleApiClient to ensure that the GoogleApiClient is connected
 * and handle errors properly.
 *
 * <p>The helper also ensures that the reconnect response is tracked appropriately in order to
 * attempt reconnect when permissable.
 */
public class GoogleApiClientHelper extends BroadcastReceiver implements Dumpable {

    /**
     * Records connection events for dumpState and drives the reconnect alarm. A failure schedules
     * the alarm and a successful connection cancels it.
     */
    private class ConnectionManager
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

        /**
         * Wall-clock times in milliseconds. Each stays 0 until its event first happens.
         */
        public long lastConnectTime;
        public int lastDisconnectCause;
        public long lastDisconnectTime;

        /**
         * Error code from the last ConnectionResult, 0 until a failure is seen.
         */
        public int lastFailureResult;
        public long lastFailureTime;

        @Override
        public void onConnected(Bundle bundle) {
            Log.i(TAG, "onConnected: " + bundle);
            lastConnectTime = System.currentTimeMillis();

            final AlarmManager alarmManager =
                (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

            // Cancels any reconnect alarm left by an earlier failure so it does not fire against a
            // live connection.
            alarmManager.cancel(mClientConnectIntent);
        }

        @Override
        public void onConnectionSuspended(int cause) {
            // No alarm is set here, because the client itself tries to restore a suspended
            // connection.
            Log.w(TAG, "onConnectionSuspended: " + cause);
            lastDisconnectCause = cause;
            lastDisconnectTime = System.currentTimeMillis();
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            Log.w(TAG, "onConnectionFailed: " + result);
            lastFailureResult = result.getErrorCode();
            lastFailureTime = System.currentTimeMillis();

            AlarmManager alarmManager =
                (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            // ELAPSED_REALTIME_WAKEUP counts time since boot, ignores wall-clock changes and wakes
            // the device. Setting again with the same PendingIntent replaces the earlier alarm, so
            // repeated failures keep one pending retry, 60 seconds after the latest failure.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + CLIENT_CONNECT_DELAY_MS, mClientConnectIntent);
        }
    }

    /**
     * The default time to wait for I/O to complete.
     */
    static final long AWAIT_TIMEOUT_SECONDS = 30L;

    /**
     * Delay before retrying after a failed connection: 60 000 ms.
     */
    private static final long CLIENT_CONNECT_DELAY_MS = TimeUnit.SECONDS.toMillis(60);

    private static final String ACTION_CLIENT_CONNECT =
        "com.google.android.clockwork.ACTION_RECONNECT";
    private static final int CLIENT_CONNECT_REQUEST_CODE = 0x10099;

    private static final String TAG = "WearableClient";

    /**
     * Creates a wrapper manager, registering it as a listener and connecting to the underlying
     * wearable library.
     *
     * @param context the context to host the default binder connection
     * @return manager managing state for the given context
     */
    public static GoogleApiClientHelper createAndRegister(Context context) {
        GoogleApiClientHelper helper = new GoogleApiClientHelper(context);

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_CLIENT_CONNECT);
        // The receiver is registered before connect() so that an alarm scheduled by an early
        // failure has somewhere to arrive.
        // The reconnect alarm is this app's own broadcast, so the receiver is not exported (API 33+
        // requires saying so).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(helper, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(helper, filter);
        }

        helper.mClient.connect();
        return helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive:" + intent);
        // Intent passed to our BroadcastReceiver. Used to handle the client reconnect alarm being
        // fired.
        if (ACTION_CLIENT_CONNECT.equals(intent.getAction()) && !mClient.isConnected()) {
            // reconnect() is skipped when the client is already connected, so a stale alarm does
            // not drop a working connection.
            mClient.reconnect();
        }
    }

    private final GoogleApiClient mClient;
    private final PendingIntent mClientConnectIntent;
    private final ConnectionManager mConnectionManager;

    private final Context mContext;

    private GoogleApiClientHelper(Context context) {
        mContext = context;
        // The same request code and intent always yield the same PendingIntent, so cancel() in
        // onConnected matches the alarm set in onConnectionFailed. setPackage keeps the broadcast
        // within this app's package.
        mClientConnectIntent =
            PendingIntent.getBroadcast(context, CLIENT_CONNECT_REQUEST_CODE,
                new Intent(ACTION_CLIENT_CONNECT).setPackage(context.getPackageName()),
                PendingIntent.FLAG_IMMUTABLE);
        mConnectionManager = new ConnectionManager();
        mClient = new GoogleApiClient.Builder(context).addApi(Wearable.API)
            .addConnectionCallbacks(mConnectionManager)
            .addOnConnectionFailedListener(mConnectionManager).build();
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Created new manager: " + mConnectionManager);
        }
    }

    /**
     * Retrieves the api client to use.
     *
     * @return the api client
     */
    public GoogleApiClient acquire() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "acquire");
        }
        // Always returns the same client, whether or not it is connected yet. Nothing here waits
        // for a connection.
        return mClient;
    }

    /**
     * Helper method to check the status of a result and throw if it does not indicate success. If
     * the status code is 13 or 8, a remote exception is thrown instead.
     *
     * @throws RemoteException if the status code is 13 or 8
     * @throws WearableException for any other failure
     */
    public static void throwIfFailed(Result result, String message)
        throws RemoteException, WearableException {
        // A successful status returns without throwing. Example: a failed getDataItem gives the
        // message "getDataItem failed: " followed by the status.
        if (!result.getStatus().isSuccess()) {
            if (result.getStatus().getStatusCode() == 13) {
                throw new RemoteException(message + " failed: " + result.getStatus());
            }
            if (result.getStatus().getStatusCode() == 8) {
                throw new RemoteException(message + " failed: " + result.getStatus());
            } else {
                throw new WearableException(message + " failed: " + result.getStatus());
            }
        }
    }

    @Override
    public void dumpState(IndentingPrintWriter writer, boolean dumpAll) {
        writer.println("GoogleApiClientHelper");
        writer.increaseIndent();

        String status;
        // isConnected is checked first, so only a client that is not connected is reported as
        // Connecting or Disconnected.
        if (mClient.isConnected()) {
            status = "Connected";
        } else if (mClient.isConnecting()) {
            status = "Connecting";
        } else {
            status = "Disconnected";
        }

        writer.println("lastConnectTime=" + mConnectionManager.lastConnectTime);
        writer.println("lastDisconnectCause=" + mConnectionManager.lastDisconnectCause);
        writer.println("lastDisconnectTime=" + mConnectionManager.lastDisconnectTime);
        writer.println("lastFailureResult=" + mConnectionManager.lastFailureResult);
        writer.println("lastFailureTime=" + mConnectionManager.lastFailureTime);
        writer.println("status=" + status);

        // The looper dump is added only when dumpAll is set.
        if (dumpAll) {
            writer.println("Looper");
            writer.increaseIndent();
            mClient.getLooper().dump(writer, "");
            writer.decreaseIndent();
        }

        writer.decreaseIndent();
    }
}
