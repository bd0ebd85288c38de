package com.android.volley;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/** A request that is able to deliver parsed responses with a listener whose execution is deferrable. */
public abstract class DeliverableResponseRequest<T> extends Request<T> {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private Response.Listener<T> successListener;
  
  public DeliverableResponseRequest(int method, String url, Response.ErrorListener listener) {
    super(method, url, listener);
  }
  
  /** Sets the success listener. */
  public void setResponseListener(Response.Listener<T> listener) {
    // May be set to null, in which case responses are dropped.
    successListener = listener;
  }

  @Override
  protected void deliverResponse(T response) {
    // The success listener is optional; without one the parsed response is discarded and only a
    // debug line is logged.
    if (successListener != null) {
      successListener.onResponse(response);
    } else {
      logger.d("successListener was null for this request: %s", getClass().getName());
    }
  }

  public Response.Listener<T> getResponseListener() {
    return successListener;
  }
}
