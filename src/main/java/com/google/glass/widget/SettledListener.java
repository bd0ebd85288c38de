package com.google.glass.widget;

import android.view.View;

/**
 * Callback interface for objects to receive {@link SettledCardScrollView} change notifications.
 */
public interface SettledListener {

  /**
   * An element has "settled".
   * 
   * @param index {@code int} of the adapter element that settled.
   * @param view {@link View} that settled.
   */
  void onSettled(int index, View view);

  /**
   * An element has "unsettled", for example because another element has settled or nothing is
   * selected anymore.
   * 
   * @param index {@code int} of the adapter element that was settled.
   * @param view {@link View} that was settled.
   */
  void onUnsettled(int index, View view);
}
