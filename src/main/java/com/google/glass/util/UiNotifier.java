/*
 * Passes each shown value to every registered listener, in the order the listeners were added;
 * tests add listeners to watch the UI and remove or clear them afterwards.
 */
package com.google.glass.util;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells registered listeners about things the UI has shown, so that tests can follow the flow.
 *
 * @param <T> the type of what is shown
 */
public class UiNotifier<T> {

  /**
   * Told about each thing shown.
   *
   * @param <T> the type of what is shown
   */
  public interface Listener<T> {
    /**
     * Called after the thing was shown.
     */
    void onShown(T shown);
  }

  /**
   * A copy-on-write list lets listeners be added or removed, even from inside a callback, without
   * disturbing a notification already in progress.
   */
  private final CopyOnWriteArrayList<Listener<T>> listeners = new CopyOnWriteArrayList<>();

  /**
   * Tells every listener that the thing was shown.
   */
  public void onShown(T shown) {
    for (Listener<T> listener : listeners) {
      listener.onShown(shown);
    }
  }

  /**
   * Adds a listener.
   */
  public void addListener(Listener<T> listener) {
    listeners.add(listener);
  }

  /**
   * Removes a listener.
   */
  public void removeListener(Listener<T> listener) {
    listeners.remove(listener);
  }

  /**
   * Removes all listeners.
   */
  public void clear() {
    listeners.clear();
  }
}
