package com.google.glass.companion.server;

import com.android.volley.Cache;

/**
 * Levels multiple Cache instances.  The first instance to answer a get request will be used, but
 * all other operations will be passed to all instances.  This can be used to create a multi-level
 * caching structure, where entries are stored both in a faster but smaller cache and a slower but
 * larger cache.
 */
public class LeveledCache implements Cache {
  
  /**
   * Order matters: get returns the first hit, so faster caches go first.
   */
  private final Cache[] caches;

  public LeveledCache(Cache[] caches) {
    this.caches = caches;
  }

  @Override
  public Entry get(String key) {
    // A hit in a later cache is not copied into the earlier ones.
    for (Cache cache : caches) {
      Entry entry = cache.get(key);
      if (entry != null) {
        return entry;
      }
    }
    
    // Null means every level missed.
    return null;
  }

  @Override
  public void put(String key, Entry entry) {
    // Every level gets the entry so each one can answer for it later.
    for (Cache cache : caches) {
      cache.put(key, entry);
    }
  }

  @Override
  public void initialize() {
    for (Cache cache : caches) {
      cache.initialize();
    }
  }

  @Override
  public void invalidate(String key, boolean fullExpire) {
    for (Cache cache : caches) {
      cache.invalidate(key, fullExpire);
    }
  }

  @Override
  public void remove(String key) {
    for (Cache cache : caches) {
      cache.remove(key);
    }
  }

  @Override
  public void clear() {
    for (Cache cache : caches) {
      cache.clear();
    }
  }

}
