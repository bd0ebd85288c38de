/*
 * Adds nothing to BaseProtoRequest. Its one constructor passes the context, URL, request proto,
 * response parser and error listener straight to the base. Both type parameters are bounded by
 * MessageNano, so any pair of nano messages can be used.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.google.glass.companion.server.BaseProtoRequest;
import com.google.glass.protobuf.ProtoParser;
import com.google.protobuf.nano.MessageNano;

/**
 * A read request to the web frontend: posts a proto and parses the proto answer, which may be
 * cached.
 *
 * @param <RequestProto> The proto sent.
 * @param <ResponseProto> The proto received.
 */
public class GlassDevicesFetcher<RequestProto extends MessageNano,
    ResponseProto extends MessageNano> extends BaseProtoRequest<RequestProto, ResponseProto> {

  public GlassDevicesFetcher(Context context, String url, RequestProto requestProto,
      ProtoParser<ResponseProto> responseParser, Response.ErrorListener errorListener) {
    super(context, url, requestProto, responseParser, errorListener);
  }
}
