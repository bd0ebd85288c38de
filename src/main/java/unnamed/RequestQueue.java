/*
 * A ServerConnection with one static instance. initialize builds and initializes a queue and
 * publishes it both here and through setInstance, and the instance methods forward to
 * ServerConnection's postTask, invalidateCacheEntry and clearCache.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.google.glass.companion.server.ServerConnection;

/**
 * The app's one queue of requests to the web frontend, with its memory and disk caches.
 */
public class RequestQueue extends ServerConnection {

  private static RequestQueue instance;

  /**
   * Returns the queue, or null until {@link #initialize} runs.
   */
  public static RequestQueue getInstance() {
    return instance;
  }

  /**
   * Creates and starts the queue, which then also serves {@link ServerConnection#getInstance}.
   */
  public static void initialize(Context context) {
    RequestQueue queue = new RequestQueue(context);
    queue.init();
    // Published only after init() returns. Calling initialize again replaces the earlier queue in
    // both places.
    instance = queue;
    setInstance(queue);
  }

  public RequestQueue(Context context) {
    super(context);
  }

  /**
   * Sends the request, or answers it from the memory cache.
   */
  public void add(Request request) {
    postTask(request);
  }

  /**
   * Drops the cached answer for {@code url} and tells the loaders watching it to reload.
   */
  public void invalidate(String url) {
    invalidateCacheEntry(url);
  }

  /**
   * Drops every cached answer.
   */
  public void clear() {
    clearCache();
  }
}
