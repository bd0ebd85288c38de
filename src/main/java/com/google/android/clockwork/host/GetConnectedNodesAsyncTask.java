/*
 * Fetches the list of connected nodes on an AsyncTask background thread through the WearableHost
 * client. Getting that client creates the WearableHost singleton if it does not exist yet. The
 * context is kept for the task, and code that reads the result must accept null.
 */
package com.google.android.clockwork.host;

import android.content.Context;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.wearable.Node;
import com.google.android.wearable.gmsclient.WearableException;

import java.util.List;

public class GetConnectedNodesAsyncTask extends AsyncTask<Void, Void, List<Node>> {
  private static final String TAG = "CheckIfConnected";
  private final Context mContext;

  public GetConnectedNodesAsyncTask(Context context) {
    this.mContext = context;
  }

  protected Context getContext() {
    return mContext;
  }

  /**
   * Logs and returns null on a RemoteException or WearableException, so null means the query
   * failed rather than that no node is connected.
   */
  protected List<Node> doInBackground(Void... voids) {
    try {
      return WearableHost.getClient(mContext).getNodeManager().getConnectedNodes();
    } catch (RemoteException e) {
      Log.w(TAG, "RemoteException checking if node is connected", e);
    } catch (WearableException e) {
      Log.w(TAG, "Error checking if node is connected", e);
    }
    return null;
  }
}
