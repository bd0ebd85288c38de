/*
 * A LinkedHashMap for RegexCache.LRUCache that drops its eldest entry after each insert that
 * leaves more entries than the cache's b field. With accessOrder true, the eldest entry is the one
 * accessed least recently.
 */
package com.google.android.libraries.phonenumbers;

import java.util.LinkedHashMap;
import java.util.Map;

class RegexCacheLruMap
extends LinkedHashMap {
    final RegexCache.LRUCache cache;

    RegexCacheLruMap(RegexCache.LRUCache cache, int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        this.cache = cache;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry entry) {
        return this.size() > this.cache.b;
    }
}
