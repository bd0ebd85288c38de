package com.google.glass.companion.server;

import android.content.Context;

import com.android.volley.Response;
import com.google.glass.protobuf.ProtoParser;
import com.google.protobuf.nano.MessageNano;

/**
 * Base class for requests that mutate data.
 *
 * @param <RequestProto>  The inner proto used for requests.
 * @param <ResponseProto>  The inner proto used for responses.
 */
public class MutateDataProtoRequest<RequestProto extends MessageNano,
    ResponseProto extends MessageNano>
        extends BaseProtoRequest<RequestProto, ResponseProto> {
  public MutateDataProtoRequest(Context context, String urlBase,
      RequestProto requestProto, ProtoParser<ResponseProto> responseParser,
      Response.ErrorListener listener) {
    super(context, urlBase, requestProto, responseParser, listener);
    
    // Responses to mutations are not cached. ServerConnection.checkCache then skips them, so each
    // one goes through the queue to the server.
    setShouldCache(false);
  }

}
