// Stand-in for the HTTP client of Google's Android Volley library (com.google.android.volley),
// which no registry serves: a plain Apache HttpClient that sends the app's user agent.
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
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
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
    HttpClientBuilder builder = HttpClientBuilder.create().setUserAgent(userAgent);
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
