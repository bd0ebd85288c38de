/*
 * Owns the process-wide Volley RequestQueue. createInstance builds the singleton and calls init,
 * which enables Volley debug logging on eng or userdebug builds or when a Google account name ends
 * in google.com. init also wraps the HTTP stack so that TrackableRequests are stamped just before
 * sending, and starts a queue whose cache puts an in-memory level in front of a disk level.
 * postTask answers fresh hits in the in-memory cache directly and queues everything else. The test
 * setters only take effect if called before init, since init creates only the components that are
 * still null.
 */
package com.google.glass.companion.server;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RequestUtils;
import com.android.volley.Response;
import com.android.volley.ResponseDelivery;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.NoCache;
import com.google.android.volley.GoogleHttpClient;
import com.google.glass.android.accounts.AccountManagerProvider;
import com.google.glass.build.BuildHelper;
import com.google.glass.build.BuildHelperProvider;
import com.google.glass.companion.util.TrackableRequest;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

import unnamed.CompanionUtils;

/**
 * Interface with the server.
 */
public class ServerConnection {
  /**
   * A count of entries for InMemoryCache, not a number of bytes.
   */
  private static final int MAX_IN_MEMORY_CACHE_SIZE = 48;
  /**
   * 10 * 1024 * 1024 = 10,485,760 bytes for the disk cache.
   */
  private static final int MAX_CACHE_SIZE_IN_BYTES = 10 * 1024 * 1024;

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  
  /**
   * Null until createInstance or a setter runs; getInstance returns it unchecked.
   */
  private static ServerConnection instance;
  
  public static void createInstance(Context context) {
    instance = new ServerConnection(context);
    instance.init();
  }

  public static ServerConnection getInstance() {
    return instance;
  }
  
  /**
   * Makes {@code connection}, already initialized, the one getInstance returns.
   */
  protected static void setInstance(ServerConnection connection) {
    instance = connection;
  }

  public static void setInstanceForTest(ServerConnection instance) {
    Assert.assertIsTest();
    
    ServerConnection.instance = instance;
  }
  
  private final Context context;
  /**
   * Null until init runs, so postTask must not be called before init.
   */
  private RequestQueue requestQueue;
  private Cache fastCache;
  private Cache slowCache;
  private Network network;
  private ResponseDelivery responseDeliverer;

  public ServerConnection(Context context) {
    this.context = context;
  }

  public void init() {
    VolleyLog.setTag("companion.Volley");
    BuildHelper buildHelper = BuildHelperProvider.getInstance().get();
    // Debug builds always get verbose Volley logging; other builds get it only for a matching
    // account.
    if (buildHelper.isEng() || buildHelper.isUserdebug()) {
      VolleyLog.DEBUG = true;
    } else {
      // Get all accounts whose account name ends with google.com.
      Account[] accounts = AccountManagerProvider.getInstance().get(context).getAccountsByType(
          "com.google");
      if (accounts != null) {
        for (Account account : accounts) {
          // The name is lower-cased first, so a name ending in "Google.COM" also matches.
          if (account.name.toLowerCase().endsWith("google.com")) {
            VolleyLog.DEBUG = true;
            break;
          }
        }
      }
    }

    GoogleHttpClient httpClient = new GoogleHttpClient(context,
        CompanionUtils.getUserAgentTag(context), true);
    network = new BasicNetwork(new HttpClientStack(httpClient) {
      // Called on a Volley network thread only after the queue's cache lookup missed.
      @Override
      public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
              throws IOException, AuthFailureError {
        // Update the start-to-end time at the latest, so it excludes cache
        // access.
        if (request instanceof TrackableRequest) {
          ((TrackableRequest) request).onPrepareRequest();
        }
        return super.performRequest(request, additionalHeaders);
      }
    });

    // Built only when no delivery was injected; it posts responses on the main looper.
    if (responseDeliverer == null) {
      // Create an instance so response delivery works.
      responseDeliverer = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    }
    
    if (slowCache == null) {
      // Prefers external storage, falls back to the internal cache directory, and disables disk
      // caching if neither exists.
      File cacheDir = context.getExternalCacheDir();
      if (cacheDir == null) {
        cacheDir = context.getCacheDir();
      }
      if (cacheDir == null) {
        // Disable disk cache.
        logger.w("No cache directory found.  Not using cache");
        slowCache = new NoCache();
      } else {
        logger.d("Caching requests to : " + cacheDir.getAbsolutePath());
        slowCache = new DiskBasedCache(cacheDir, MAX_CACHE_SIZE_IN_BYTES);
      }
    }
    
    if (fastCache == null) {
      fastCache = new InMemoryCache(MAX_IN_MEMORY_CACHE_SIZE);
    }

    // The order matters because LeveledCache.get returns the first hit, so memory is checked
    // before disk, while puts and removals reach both levels.
    requestQueue = new RequestQueue(new LeveledCache(new Cache[] { fastCache, slowCache }),
        network);
    // Starts the dispatcher threads; requests added before this would not be processed.
    requestQueue.start();
  }
  
  protected void setFastCache(Cache fastCache) {
    Assert.assertIsTest();
    
    this.fastCache = fastCache;
  }
  
  protected void setSlowCache(Cache slowCache) {
    Assert.assertIsTest();
    
    this.slowCache = slowCache;
  }
  
  protected void setResponseDelivery(ResponseDelivery responseDeliverer) {
    Assert.assertIsTest();
    
    this.responseDeliverer = responseDeliverer;
  }

  /**
   * On a hit the response is delivered without the queue; a miss is queued, where Volley checks
   * both cache levels again.
   */
  public void postTask(Request request) {
    if (!checkCache(request)) {
      requestQueue.add(request);
    }
  }
  
  /**
   * Only the in-memory level is checked here, so entries that are only on disk, expired or due for
   * a refresh go through the queue. The hit is parsed on the caller's thread and then posted
   * through responseDeliverer.
   */
  protected boolean checkCache(Request request) {
    if (request.shouldCache()) {
      Cache.Entry entry = fastCache.get(request.getCacheKey());

      if (entry != null && !entry.isExpired() && !entry.refreshNeeded()) {
        NetworkResponse networkResponse = new NetworkResponse(entry.data, entry.responseHeaders);
        Response response = RequestUtils.parseNetworkResponse(request, networkResponse);
        responseDeliverer.postResponse(request, response);

        return true;
      }
    }
    
    return false;
  }

  /**
   * Expires the entry in both levels, then notifies content observers of that URL's Uri, such as a
   * VolleyLoader watching it, so that they reload.
   */
  public void invalidateCacheEntry(String url) {
    fastCache.invalidate(url, true);
    slowCache.invalidate(url, true);
    context.getContentResolver().notifyChange(Uri.parse(url), null);
  }

  /**
   * Clears both levels without notifying any observers.
   */
  public void clearCache() {
    fastCache.clear();
    slowCache.clear();
  }

}
