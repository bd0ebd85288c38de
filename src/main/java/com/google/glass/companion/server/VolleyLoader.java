package com.google.glass.companion.server;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.Loader;

import com.android.volley.DeliverableResponseRequest;
import com.android.volley.Request;
import com.android.volley.Response;

/**
 * A loader that watches over a Volley request and the action that changes the results that would
 * be returned by that request.  This loader will reinitiate the volley request when
 * {@code notifyChange} is called on a content resource associated with the {@link Loader}.
 *
 * @param <ResponseType> The response type of the Volley request to watch.
 */
public class VolleyLoader<ResponseType> extends Loader<ResponseType> {

  /**
   * A class that specifies a Volley request pending on a {@link Loader}.
   *
   * @param <ResponseType> The response type of this request.
   */
  public static interface VolleyRequestCreator<ResponseType> {
    /**
     * @return The Volley request watched by this {@link Loader}
     */
    public Request<ResponseType> createVolleyRequest();
  }

  /**
   * An observer that watches for changes in a content resource at a specific URI.  This observer
   * drops the saved response and restarts the load when invoked while the loader is started; a
   * stopped loader sends the new request at its next start.
   */
  private final ContentObserver contentObserver = new ContentObserver(new Handler()) {
    // new Handler() binds to the Looper of the thread that builds the loader, so that thread needs
    // a Looper, and onChange runs on it.
    @Override
    public void onChange(boolean selfChange) {
      // Cleared first so startLoading sends a new request instead of redelivering the stale
      // result.
      savedResponse = null;
      if (isStarted()) {
        abandon();
        startLoading();
      }
    }
  };


  /**
   * A listener for a successful Volley request that will keep the request response and dispatch
   * it through the loader.
   */
  private final Response.Listener<ResponseType> responseListener =
      new Response.Listener<ResponseType>() {
        @Override
        public void onResponse(ResponseType response) {
          // Kept so later onStartLoading calls redeliver it without a new request.
          savedResponse = response;
          deliverResult((ResponseType) response);
        }
      };


  private final Uri uriToWatch;
  private final VolleyRequestCreator<ResponseType> requestCreator;

  private boolean changeObserverRegistered = false;
  /**
   * Null means nothing is loaded yet. A null response looks the same, so it triggers a new request
   * on every start.
   */
  ResponseType savedResponse = null;


  public VolleyLoader(Context context, String uriToWatch,
      VolleyRequestCreator<ResponseType> requestCreator) {
    this(context, Uri.parse(uriToWatch), requestCreator);
  }

  public VolleyLoader(Context context, Uri uriToWatch,
      VolleyRequestCreator<ResponseType> requestCreator) {
    super(context);

    this.requestCreator = requestCreator;
    this.uriToWatch = uriToWatch;
  }

  @Override
  protected void onStartLoading() {
    // Registered once per start and reset cycle. The true argument also watches URIs below
    // uriToWatch.
    if (!changeObserverRegistered) {
      getContext().getContentResolver().registerContentObserver(uriToWatch, true, contentObserver);
      changeObserverRegistered = true;
    }

    if (savedResponse != null) {
      deliverResult(savedResponse);
      return;
    }

    Request<ResponseType> request = requestCreator.createVolleyRequest();
    // Only a DeliverableResponseRequest can take the loader's listener. Any other request type
    // throws.
    if (request instanceof DeliverableResponseRequest<?>) {
      @SuppressWarnings("rawtypes")
      DeliverableResponseRequest deliverable = (DeliverableResponseRequest) request;
      @SuppressWarnings("unchecked")
      DeliverableResponseRequest<ResponseType> typedDeliverable =
          (DeliverableResponseRequest<ResponseType>) deliverable;
      typedDeliverable.setResponseListener(responseListener);
    } else {
      throw new IllegalArgumentException();
    }
    // Requires ServerConnection.createInstance to have run.
    ServerConnection.getInstance().postTask(request);
  }

  @Override
  protected void onReset() {
    // Undoes the registration and the saved response so the next start behaves like the first one.
    getContext().getContentResolver().unregisterContentObserver(contentObserver);
    changeObserverRegistered = false;

    savedResponse = null;
  }

}
