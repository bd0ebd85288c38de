/*
 * Callback that reports sharing progress messages and completion to a listener.
 */
package com.google.glass.companion.sharing;

public interface SharingProgressListener {
  void showProgress(int messageType);

  void onCompleted();
}
