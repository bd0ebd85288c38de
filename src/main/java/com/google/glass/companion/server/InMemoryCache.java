/*
 * Volley Cache backed by an LruCache, which by default counts entries, so maxSize is a number of
 * entries rather than bytes. initialize must run before any other method, because the map is null
 * until then. invalidate removes the entry whatever fullExpire says.
 */
package com.google.glass.companion.server;

import android.support.v4.util.LruCache;

import com.android.volley.Cache;

/**
 * Volley cache implementation which keeps the content in memory.
 */

public class InMemoryCache implements Cache {
  
  private final int maxSize;

  private LruCache<String, Entry> cache;

  public InMemoryCache(int maxSize) {
    this.maxSize = maxSize;
  }

  @Override
  public Entry get(String key) {
    return cache.get(key);
  }

  @Override
  public void put(String key, Entry entry) {
    cache.put(key, entry);
  }

  @Override
  public void initialize() {
    cache = new LruCache<String, Entry>(maxSize);
  }

  @Override
  public void invalidate(String key, boolean fullExpire) {
    cache.remove(key);
  }

  @Override
  public void remove(String key) {
    cache.remove(key);
  }

  @Override
  public void clear() {
    cache.evictAll();
  }

}
