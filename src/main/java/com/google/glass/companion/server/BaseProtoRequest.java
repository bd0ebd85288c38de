/*
 * Sends a nano protobuf message as the POST body of an authenticated request and parses a 200
 * response into the response proto with the supplied parser. onPrepareRequest, which
 * ServerConnection's network stack calls just before sending, records a start time that
 * parseNetworkResponse uses to log each request's URL, status and duration as a user event. A 403
 * invalidates the auth token, and any non-200 status or unparsable body becomes a VolleyError.
 */
package com.google.glass.companion.server;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.glass.companion.util.TrackableRequest;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.protobuf.ProtoParser;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Base class for requests that use protos as wire format.
 *
 * @param <RequestProto> The inner proto used for requests.
 * @param <ResponseProto> The inner proto used for responses.
 */
public class BaseProtoRequest<RequestProto extends MessageNano, ResponseProto extends MessageNano>
  extends AuthenticatedRequest<ResponseProto> implements TrackableRequest {
  
  private static final String CONTENT_TYPE = "application/protobuf";
  /**
   * appendProtoParameter adds this to the URL of each request.
   */
  private static final String URL_PARAM_FOR_PROTOS = "rt=b";
  
  private final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private final RequestProto requestProto;
  private final ProtoParser<ResponseProto> responseParser;

  /**
   * Stays 0 until onPrepareRequest runs.
   */
  private long requestStartTimeMs;

  public BaseProtoRequest(Context context, String urlBase, 
      RequestProto requestProto, ProtoParser<ResponseProto> responseParser,
      Response.ErrorListener listener) {
    // The URL is normalised in a static call because nothing can run before the super constructor.
    super(context, Request.Method.POST, appendProtoParameter(urlBase), listener);
    this.requestProto = requestProto;
    this.responseParser = responseParser;
  }

  private static String appendProtoParameter(String urlBase) {
    if (urlBase.indexOf(URL_PARAM_FOR_PROTOS) == -1) {
      // Appended with "?" if the URL has no query yet, otherwise with "&".
      if (urlBase.indexOf("?") == -1) {
        urlBase = urlBase + "?" + URL_PARAM_FOR_PROTOS;
      } else {
        urlBase = urlBase + "&" + URL_PARAM_FOR_PROTOS;
      }
    }

    return urlBase;
  }

  @Override
  public final byte[] getBody() throws AuthFailureError {
    // The proto is serialised when the body is requested, so changes made through getRequestProto
    // before sending are included.
    return MessageNano.toByteArray(requestProto);
  }

  @Override
  protected final Response<ResponseProto> parseNetworkResponse(NetworkResponse response) {
    // Logged for every status before any parsing; "t" is the milliseconds since onPrepareRequest.
    UserEventHelperProvider.getInstance().get(context).log(UserEventAction.COMPANION_API_URL_REQUEST,
        UserEventHelper.createEventTuple(
            "u", getUrl(), 
            "r", response.statusCode, 
            "t", Long.valueOf(System.currentTimeMillis() - requestStartTimeMs)));
    
    if (response.statusCode == 200) {
      try {
        ResponseProto parsedProto = parseResponseProto(response.data);
        // The cache headers let Volley store the entry with the expiry the server gave.
        return Response.success(parsedProto, HttpHeaderParser.parseCacheHeaders(response));
      } catch (InvalidProtocolBufferNanoException e) {
        // A parse failure is only logged and falls through to the error response.
        logger.e(e, e.getMessage());
      }
    } else if (response.statusCode == 403) {
      // A 403 means the server rejected the token, so it is invalidated, and the request still
      // ends in an error.
      onAuthTokenRejectedByServer();
    }

    // Reached for every non-200 status, 403 included, and for a 200 whose body failed to parse.
    return Response.error(new VolleyError(response));
  }

  /**
   * An overridable hook that by default delegates to the parser given at construction.
   */
  protected ResponseProto parseResponseProto(byte[] data) throws InvalidProtocolBufferNanoException {
    return responseParser.parse(data);
  }
  
  public RequestProto getRequestProto() {
    return requestProto;
  }

  @Override
  public String getBodyContentType() {
    return CONTENT_TYPE;
  }

  @Override
  public void onPrepareRequest() {
    // Runs just before the request is sent, so the logged time leaves out queue wait and cache
    // lookup.
    requestStartTimeMs = System.currentTimeMillis();
  }

}
