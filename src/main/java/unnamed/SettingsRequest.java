/*
 * Adds no behaviour of its own. The constructor forwards all five arguments to
 * MutateDataProtoRequest, fixing the request type to MessageNano so any nano message can be sent,
 * while the response type stays generic.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.google.glass.companion.server.MutateDataProtoRequest;
import com.google.glass.protobuf.ProtoParser;
import com.google.protobuf.nano.MessageNano;

/**
 * A request that changes data on the web frontend (glassware, settings, contacts, devices); its
 * answer is never cached.
 *
 * @param <ResponseProto> The proto received.
 */
public class SettingsRequest<ResponseProto extends MessageNano>
    extends MutateDataProtoRequest<MessageNano, ResponseProto> {

  /**
   * The response parser fixes the parsed answer's type. ProtoParsers.forClass makes one from a
   * message class.
   */
  public SettingsRequest(Context context, String url, MessageNano requestProto,
      ProtoParser<ResponseProto> responseParser, Response.ErrorListener errorListener) {
    super(context, url, requestProto, responseParser, errorListener);
  }
}
