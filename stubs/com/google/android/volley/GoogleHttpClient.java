// Stand-in for the HTTP client of Google's Android Volley library (com.google.android.volley),
// which no registry serves: a plain Apache HttpClient that sends the app's user agent. It speaks
// plain HTTP only (the frontend stand-in on 127.0.0.1): Android's runtime carries old copies of
// Apache's SSL classes that the newer client's SSL socket factory cannot load next to.
package com.google.android.volley;

import android.content.Context;

import java.io.IOException;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

/**
 * An {@link HttpClient} that sends {@code userAgent} with every request.
 */
@SuppressWarnings("deprecation")
public class GoogleHttpClient implements HttpClient {

  private final CloseableHttpClient client;

  /**
   * @param context the app's context (unused)
   * @param userAgent the User-Agent header sent
   * @param gzipCapable whether gzip answers are accepted
   */
  public GoogleHttpClient(Context context, String userAgent, boolean gzipCapable) {
    // Only the http scheme gets a socket factory, so Apache's client fails an https request with
    // an UnsupportedSchemeException, whereas Volley's own GoogleHttpClient also connects over TLS.
    PoolingHttpClientConnectionManager connections = new PoolingHttpClientConnectionManager(
        RegistryBuilder.<ConnectionSocketFactory>create()
            .register("http", PlainConnectionSocketFactory.getSocketFactory())
            .build());
    HttpClientBuilder builder =
        HttpClientBuilder.create().setUserAgent(userAgent).setConnectionManager(connections);
    if (!gzipCapable) {
      builder.disableContentCompression();
    }
    client = builder.build();
  }

  @Override
  public HttpParams getParams() {
    return client.getParams();
  }

  @Override
  public ClientConnectionManager getConnectionManager() {
    return client.getConnectionManager();
  }

  @Override
  public HttpResponse execute(HttpUriRequest request) throws IOException {
    return client.execute(request);
  }

  @Override
  public HttpResponse execute(HttpUriRequest request, HttpContext context) throws IOException {
    return client.execute(request, context);
  }

  @Override
  public HttpResponse execute(HttpHost target, HttpRequest request) throws IOException {
    return client.execute(target, request);
  }

  @Override
  public HttpResponse execute(HttpHost target, HttpRequest request, HttpContext context)
      throws IOException {
    return client.execute(target, request, context);
  }

  @Override
  public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> handler)
      throws IOException, ClientProtocolException {
    return client.execute(request, handler);
  }

  @Override
  public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> handler,
      HttpContext context) throws IOException, ClientProtocolException {
    return client.execute(request, handler, context);
  }

  @Override
  public <T> T execute(HttpHost target, HttpRequest request,
      ResponseHandler<? extends T> handler) throws IOException, ClientProtocolException {
    return client.execute(target, request, handler);
  }

  @Override
  public <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> handler,
      HttpContext context) throws IOException, ClientProtocolException {
    return client.execute(target, request, handler, context);
  }
}
